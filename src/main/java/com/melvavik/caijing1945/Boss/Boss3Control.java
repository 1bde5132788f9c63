/*
 * Keeps the state of another multi-part boss: public position, angles, life values for eight small
 * guns, three big guns, a center gun and body2, plus head, hand and body2 animation counters. It
 * also holds fourteen textures read from Pic/Boss/boss3. Load creates the textures through the
 * GameSystem singleton and sets starting values for the big-gun angles and Body2SendStep; UnLoad
 * deletes each texture with the caller's GL10. UnLoad expects Load to have run first, because it
 * dereferences each texture field.
 */
package com.melvavik.caijing1945.Boss;

import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.Texture2D;

import javax.microedition.khronos.opengles.GL10;

public class Boss3Control {
	public double PosX;
	public double PosY;
	public double width;
	public double height;
	public double Angle;
	/**
	 * SendStep has no access modifier, so unlike the other fields only classes in this package can
	 * reach it.
	 */
	short SendStep;
	public double SendAngle;
	/**
	 * These life values are ints rather than shorts as in Boss2Control, so they are not capped at
	 * 32767.
	 */
	public int LifeValueSmallGun1;
	public int LifeValueSmallGun2;
	public int LifeValueSmallGun3;
	public int LifeValueSmallGun4;
	public int LifeValueSmallGun5;
	public int LifeValueSmallGun6;
	public int LifeValueSmallGun7;
	public int LifeValueSmallGun8;
	public int LifeValueBigGun1;
	public int LifeValueBigGun2;
	public int LifeValueBigGun3;
	public int LifeValueCenterGun;
	public int LifeValueBody2;
	public boolean bOver;
	public int Step;
	
	public int HeadSendStep;
	public int HeadSendGap;
	public boolean bHeadLeft;
	public int HeadAngle;
	public double HandAngle;
	public int HeadRunAngle;
	public boolean bFireBig;
	public double FireSize;
	public boolean bBody2Left;
	public double Body2Angle;
	public int OverCount;
	public int DrawCount;
	
	public Texture2D tSmallgun;
	public Texture2D tCentergun;
	public Texture2D tCentergun_hit;
	public Texture2D tCentergun_over;
	public Texture2D tBiggun;
	public Texture2D tBiggun_base;
	public Texture2D tBiggun_hit;
	public Texture2D tBody2_hand_right;
	public Texture2D tBody2_hand;
	public Texture2D tBody2_fire;
	public Texture2D tBody2_head;
	public Texture2D tBody2;
	public Texture2D tBody2_hit;
	public Texture2D tBody1;
	
	/**
	 * Each of the three big guns keeps its own angle, and Load gives all three the same starting
	 * value.
	 */
	public double bigGun1Angle;
	public double bigGun2Angle;
	public double bigGun3Angle;
	
	//2
	public double Body2PosX;
	public double Body2PosY;
	public double Body2Width;
	public int Body2SendStep;
	
	/**
	 * Only bOver, the three big-gun angles and Body2SendStep are reset here. Every other counter
	 * and life value keeps its earlier value or Java's default, so Step, OverCount and DrawCount
	 * start at 0 only on a new instance.
	 */
	public void Load()
	{
		GameSystem gs=GameSystem.getInstance();
		tBody1=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-body1.png"));
		tBody2_hand=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-body2-hand.png"));
		tBody2_hand_right=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-body2-hand-right.png"));
		tBody2=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-body2.png"));
		tBody2_fire=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-body2-fire.png"));
		tBody2_head=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-body2-head.png"));
		tBody2_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-body2-hit.png"));
		tBiggun_base=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-biggun-base.png"));
		tBiggun=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-biggun.png"));
		tBiggun_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-biggun-hit.png"));
		tCentergun=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-centergun.png"));
		tCentergun_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-centergun-hit.png"));
		tCentergun_over=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-centergun-over.png"));
		tSmallgun=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss3/boss3-smallgun.png"));
		
		bOver=false;
		bigGun1Angle=270;
		bigGun2Angle=270;
		bigGun3Angle=270;
		
		Body2SendStep=3;
	}

	/**
	 * Frees exactly the fourteen textures that Load created. The fields keep their references
	 * afterwards.
	 */
	public void UnLoad(GL10 gl) {
		tBody1.delete(gl);
		tBody2_hand.delete(gl);
		tBody2_hand_right.delete(gl);
		tBody2.delete(gl);
		tBody2_fire.delete(gl);
		tBody2_head.delete(gl);
		tBody2_hit.delete(gl);
		tBiggun_base.delete(gl);
		tBiggun.delete(gl);
		tBiggun_hit.delete(gl);
		tCentergun.delete(gl);
		tCentergun_hit.delete(gl);
		tCentergun_over.delete(gl);
		tSmallgun.delete(gl);
	}
}
