/*
 * Holds the public state of one boss and the textures it is drawn from. The state covers position,
 * size, angles, step and draw counters, two life values, and the cover, tube and raised-body
 * values. Load decodes fourteen PNG assets into Texture2D objects through the GameSystem singleton
 * and resets a handful of these values. UnLoad hands the same fourteen textures to delete with a
 * GL10. Fields that Load does not set keep their previous values, which are zero, false or null on
 * a new object.
 */
package com.melvavik.caijing1945.Boss;

import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.Texture2D;

import javax.microedition.khronos.opengles.GL10;

public class Boss5Control
{
	public double PosX,PosY;
	public double width,height;
	public double Angle;
	public int Step;	
	public short SendStep;
	public double SendAngle;
	public int DrawCount;
	public int OverCount;
	public int LifeValueBody1;
	public int LifeValueBody2;
	
	
	public boolean bOver;
	public double HeadCoverDis;
	public double MidCoverDis;
	public double MidCoverHeight;
	public double TubeAngle;
	public boolean bBody2Up;
	public double Body2HeadSendAngle;
	
	public boolean bBody2SendSingle;
	
	public Texture2D tBody1;
	public Texture2D tBody1_hit;
	public Texture2D tBody2_foot_left;
	public Texture2D tBody2_foot_right;
	public Texture2D tBody2_head;
	public Texture2D tBody2_head_cover;
	public Texture2D tBody2_head_cover_left;
	public Texture2D tBody2_mid;
	public Texture2D tBody2_mid_cover;
	public Texture2D tBody2_mid_cover_left;
	public Texture2D tBody2_tube;
	public Texture2D tBody2_tube_left;
	public Texture2D tBody2;
	public Texture2D tBody2_hit;
	
	/**
	 * Each path lies under Pic/Boss/boss5. getBitmapFromAssets decodes each one, and the result is
	 * wrapped in a new Texture2D. No GL10 is needed here, unlike UnLoad.
	 */
	public void Load()
	{
		tBody1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body1.png"));
		tBody1_hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body1-hit.png"));
		tBody2_foot_right=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body2-foot-right.png"));
		tBody2_foot_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body2-foot-left.png"));
		tBody2_head_cover=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body2-head-cover.png"));
		tBody2_head_cover_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body2-head-cover-left.png"));
		tBody2_head=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body2-head.png"));
		tBody2_mid=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body2-mid.png"));
		tBody2_mid_cover=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body2-mid-cover.png"));
		tBody2_mid_cover_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body2-mid-cover-left.png"));
		tBody2_tube=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body2-tube.png"));
		tBody2_tube_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body2-tube-left.png"));
		tBody2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body2.png"));
		tBody2_hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss5/boss5-body2-hit.png"));
		
		// Only these five values are reset. Step, SendStep, SendAngle, DrawCount, OverCount, both
		// life values, MidCoverHeight, Body2HeadSendAngle, bBody2SendSingle and the position
		// fields are left as they were, so a second Load keeps them from the previous fight.
		bOver=false;
		HeadCoverDis=0;
		MidCoverDis=0;
		TubeAngle=0;
		bBody2Up=false;
	}
	/**
	 * Every texture field is dereferenced without a null check. Calling this before Load has run
	 * therefore throws a NullPointerException on tBody1.
	 */
	public void UnLoad(GL10 gl)
	{
		tBody1.delete(gl);
		tBody1_hit.delete(gl);
		tBody2_foot_right.delete(gl);
		tBody2_foot_left.delete(gl);
		tBody2_head_cover.delete(gl);
		tBody2_head_cover_left.delete(gl);
		tBody2_head.delete(gl);
		tBody2_mid.delete(gl);
		tBody2_mid_cover.delete(gl);
		tBody2_mid_cover_left.delete(gl);
		tBody2_tube.delete(gl);
		tBody2_tube_left.delete(gl);
		tBody2.delete(gl);
		tBody2_hit.delete(gl);
	}
}
