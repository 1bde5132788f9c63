/*
 * Holds the state and textures of a boss made of several body parts. Load decodes each part's
 * image from the assets folder through the GameSystem singleton into a Texture2D, and sets the
 * starting flags and angles. UnLoad deletes every one of those textures with the given GL10 handle
 * and empties the plane list. Load has to run before UnLoad: otherwise UnLoad calls delete on null
 * fields and throws. All fields are public, so position, life and animation state are read and
 * changed directly on the instance.
 */
package com.melvavik.caijing1945.Boss;

import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.Texture2D;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Boss8Control {
	/**
	 * Load never sets these, so size, position and Angle keep the Java default of 0.0 until they
	 * are assigned.
	 */
	public double height, width, PosX, PosY;
	public double Angle;
	public Texture2D
	tBody1,		//Boss身体1
	tBody1hit,	//Boss身体1击中
	//BOSS身体2
	tBody2_cen,
	tBody2_huban_bottom,	//boss身体2外壳，下部
	tBody2_huban_bottomright,	//boss身体2外壳，下右
	tBody2_huban_bottomleft,	//boss身体2外壳，下左
	tBody2_huban_right,		//boss身体2外壳，右
	tBody2_huban_left,		//boss身体2外壳，左
	tBody2_huban_top,		//boss身体2外壳，上部
	tBody2, tBody2hit,
	tBody2_jia,				//boss身体2夹子(夹是夹在结构中的夹子)
	tBody2_jia_left,
	tBody3_ball,
	tBody3;		//boss身体3(三角结构)
	public Texture2D
	//boss身体4部分
	tBody4_jia1, tBody4_jia2, tBody4_jia3,
	tBody4_jia1_left, tBody4_jia2_left, tBody4_jia3_left,
	tBody4, tBody4hit, tBody4_plane1, tBody4_plane2;
	
	//boss身体5
	public Texture2D
	tBody5_jiaback, tBody5_jiaback_left,
	tBody5_jiafront, tBody5_jiafront_left, 
	tBody5, tBody5hit,
	tBody6;		//boss身体6(boss传送飞机)
	

	
	/**
	 * One life counter per body part. Load leaves them all at 0, so they must be set before any
	 * damage logic relies on them.
	 */
	public int LifeValueBody1, LifeValueBody2, LifeValueBody3, LifeValueBody4, LifeValueBody5, LifeValueBody6;
	public boolean bOver;		//飞机死亡爆炸完毕
	public int OverCount;
	
	/**
	 * Load creates this list and UnLoad only clears it, so the field stays non-null after UnLoad.
	 */
	public ArrayList<PlaneControl> planeArray;	//飞机列表
	
	//身体2相关
	public boolean
	bBody2Left,		//身体2左移，否则右移
	bBody2LeftSendBullet;	//身体2左侧发射完毕
	/**
	 * Load does not initialise these distances or Body2PosX/PosY, so they start at 0.0.
	 */
	public double	//body2外壳夹角和距离
	Body2JiaAngle, Body2JiaDis,
	
	Body2HubanTopDis,
	Body2HubanBottomDis,
	Body2HubanBottomRightDis,
	Body2HubanRightDis,
	Body2PosX, Body2PosY;
	
	//身体4
	public boolean bBody4Jia1Left,	//身体4的对称夹子（左侧）
	bBody4Jia2Left,
	bBody4Left;	//body4向左运动，否则为右
	/**
	 * Load starts both clamp angles at 0.0, with clamp 1 flagged left and clamp 2 not, so the pair
	 * begins in opposite directions.
	 */
	public double Body4Jia1Angle, Body4Jia2Angle;	//夹子角度
	//身体5
	public double Body5JiaFrontLeftAngle, Body5JiaFrontRightAngle, Body5JiaBackLeftAngle, Body5JiaBackRightAngle;
	
	//boss6
	public boolean bBody6Large;
	/**
	 * DrawCount, Step and SendStep are not reset by Load, so reusing an instance carries their old
	 * values over.
	 */
	public int DrawCount;
	public int Step;
	public short SendStep;
	/**
	 * Load sets this to -90.0, and no other method here changes it.
	 */
	public double SendAngle;
	
	//飞行运动方式
	public int FlyAngle;	//飞行控制角度
	
	/**
	 * Each call builds new Texture2D objects and a new empty planeArray, replacing the previous
	 * references. Running it a second time without UnLoad does not delete the earlier textures.
	 */
	public void Load()
	{
		tBody1 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body1.png"));
		tBody1hit = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body1hit.png"));

		//BOSS身体2
		tBody2_cen = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body2-cen.png"));
		tBody2_huban_bottom = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body2-huban-bottom.png"));
		tBody2_huban_bottomright = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body2-huban-bottomright.png"));
		tBody2_huban_bottomleft = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body2-huban-bottomleft.png"));
		tBody2_huban_right = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body2-huban-right.png"));
		tBody2_huban_left = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body2-huban-left.png"));
		tBody2_huban_top = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body2-huban-top.png"));
		tBody2 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body2.png"));
		tBody2hit = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body2hit.png"));
		
		tBody2_jia = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body2-jia.png"));
		tBody2_jia_left = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body2-jia-left.png"));
		
		
		tBody3_ball = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body3-ball.png"));
		tBody3 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body3.png"));
		

		
		
		tBody4_jia1 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body4-jia1.png"));
		tBody4_jia2 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body4-jia2.png"));
		tBody4_jia3 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body4-jia3.png"));
		
		tBody4_jia1_left = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body4-jia1-left.png"));
		tBody4_jia2_left = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body4-jia2-left.png"));
		tBody4_jia3_left = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body4-jia3-left.png"));
		
		tBody4 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body4.png"));
		tBody4hit = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body4hit.png"));
		tBody4_plane1 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body4-plane1.png"));
		tBody4_plane2 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body4-plane2.png"));

		tBody5_jiaback = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body5-jiaback.png"));
		tBody5_jiaback_left = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body5-jiaback-left.png"));
		tBody5_jiafront = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body5-jiafront.png"));
		tBody5_jiafront_left = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body5-jiafront-left.png"));
		tBody5 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body5.png"));
		tBody5hit = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body5hit.png"));
		
		tBody6 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss8/boss8-body6.png"));
	
		
		// Resetting the death flag lets a reused instance start as not yet finished.
		bOver = false;
		
		planeArray = new ArrayList<PlaneControl>();
		
		Body2JiaAngle = 0.0;
		// The body 2 flags both start true: moving left and left-side firing done.
		bBody2LeftSendBullet = true;
		
		bBody2Left = true;
		SendAngle = -90.0;
		bBody4Jia1Left = true;
		bBody4Jia2Left = false;
		Body4Jia1Angle = 0.0;
		Body4Jia2Angle = 0.0;
		
		bBody4Left = true;
	}
	
	/**
	 * Deletes the textures in the same order Load created them. It does not set the fields to
	 * null, so Load must run again before the textures are used.
	 */
	public void UnLoad(GL10 gl10)
	{
		tBody1.delete(gl10);
		tBody1hit.delete(gl10);

		//BOSS身体2
		tBody2_cen.delete(gl10);
		tBody2_huban_bottom.delete(gl10);
		tBody2_huban_bottomright.delete(gl10);
		tBody2_huban_bottomleft.delete(gl10);
		tBody2_huban_right.delete(gl10);
		tBody2_huban_left.delete(gl10);
		tBody2_huban_top.delete(gl10);
		tBody2.delete(gl10);
		tBody2hit.delete(gl10);
		
		tBody2_jia.delete(gl10);
		tBody2_jia_left.delete(gl10);
		
		
		//boss身体3
		tBody3_ball.delete(gl10);
		tBody3.delete(gl10);
		
		
		tBody4_jia1.delete(gl10);
		tBody4_jia2.delete(gl10);
		tBody4_jia3.delete(gl10);
		
		tBody4_jia1_left.delete(gl10);
		tBody4_jia2_left.delete(gl10);
		tBody4_jia3_left.delete(gl10);
		
		tBody4.delete(gl10);
		tBody4hit.delete(gl10);
		tBody4_plane1.delete(gl10);
		tBody4_plane2.delete(gl10);

		tBody5_jiaback.delete(gl10);
		tBody5_jiaback_left.delete(gl10);
		tBody5_jiafront.delete(gl10);
		tBody5_jiafront_left.delete(gl10);
		tBody5.delete(gl10);
		tBody5hit.delete(gl10);
		
		tBody6.delete(gl10);
		// clear rather than null keeps planeArray usable, so later calls that add to or loop over
		// it do not throw.
		planeArray.clear();
	}
}
