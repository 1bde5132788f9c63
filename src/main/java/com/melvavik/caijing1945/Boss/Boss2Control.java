/*
 * Holds the state and textures for a multi-part boss. Its public fields are position, size, angle,
 * a life value for each numbered body part and gun, and phase and draw counters, and other code
 * reads and writes all of them. It also keeps one Texture2D for each sprite of body parts 1 to 6.
 * Load builds every texture from a PNG under Pic/Boss/boss2 through the GameSystem singleton, then
 * resets a few animation fields and the plane list; UnLoad releases the same textures through a
 * GL10 handle. Load must run before UnLoad, because UnLoad dereferences each texture field and
 * would throw on one that is still null.
 */
package com.melvavik.caijing1945.Boss;

import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.Texture2D;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * There is no constructor, so each field starts at Java's default (0, 0.0, false or null) until
 * Load or outside code assigns it.
 */
public class Boss2Control {
	public double PosX;
	public double PosY;
	public double width;
	public double height;
	public double Angle;
	public short SendStep;
	public double SendAngle;
	/**
	 * Life values are shorts, so each holds at most 32767, and every gun on a body part keeps its
	 * own counter, such as four round guns on body1 and four guns on body3.
	 */
	public short LifeValueBody6;
	public short LifeValueBody5;
	public short LifeValueBody4;
	public short LifeValueBody3;
	public short LifeValueBody3_gun_1;
	public short LifeValueBody3_gun_2;
	public short LifeValueBody3_gun_3;
	public short LifeValueBody3_gun_4;
	public short LifeValueBody2_center;
	public short LifeValueBody1_fanggun;
	public short LifeValueBody1_roundgun_1;
	public short LifeValueBody1_roundgun_2;
	public short LifeValueBody1_roundgun_3;
	public short LifeValueBody1_roundgun_4;
	/**
	 * Load clears bOver, and nothing in this class ever sets it to true.
	 */
	public boolean bOver;
	public int Step;
	
	public int OverCount;
	public int FlyAngle;
	public int DrawCount;
	
	/**
	 * Most parts have a _hit texture next to their normal one; both are loaded and freed together,
	 * and nothing here chooses which one is drawn.
	 */
	public Texture2D tBody6;
	public Texture2D tBody6_light;
	public Texture2D tBody6_hit;
	public Texture2D tBody5_chibang_right;
	public Texture2D tBody5_chibang_left;
	public Texture2D tBody5;
	public Texture2D tBody5_hit;
	public Texture2D tBody5_plane;
	public Texture2D tBody4_chibang_right;
	public Texture2D tBody4_chibang_left;
	public Texture2D tBody4;
	public Texture2D tBody4_gaiban;
	public Texture2D tBody4_centergun;
	public Texture2D tBody4_centergun_hit;
	public Texture2D tBody4_centergunover;
	public Texture2D tBody3_gun;
	public Texture2D tBody3_gun_hit;
	public Texture2D tBody3_gunover;
	public Texture2D tBody3;
	public Texture2D tBody3_hit;
	public Texture2D tBody3_door_left;
	public Texture2D tBody3_door_right;
	
	public Texture2D tBody2_center_hit;
	public Texture2D tBody2_plane;
	public Texture2D tBody2;
	public Texture2D tBody2_center;
	public Texture2D tBody2_jia_left;
	public Texture2D tBody2_jia_right;
	
	public Texture2D tBody1;
	public Texture2D tBody1_roundgun_hit;
	public Texture2D tBody1_roundgun;
	public Texture2D tBody1_gundoor3;
	public Texture2D tBody1_gundoor2;
	public Texture2D tBody1_gundoor1;
	public Texture2D tBody1_fanggun_hit;
	public Texture2D tBody1_fanggun;
	//4-5
	public double Body4ChibangPosX;
	//5-1
	public ArrayList<PlaneControl> planeArray;
	
	//5-2
	public double Body5ChibangAngle;
	
	//5-3
	public double Body5PosX;
	public double Body5PosY;
	//2center
	public int Body2CenterSendIndex;
	//2-4
	public double Body2JiaXPos;
	public double Body2CenterYPos;
	//3-door
	public double Body3DoorPosX;
	public double Body3Width;
	
	/**
	 * Decodes 36 bitmaps from assets and wraps each one in a new Texture2D, grouped by body part.
	 * Nothing here checks the returned bitmap, so any failure handling rests with
	 * getBitmapFromAssets and Texture2D.
	 */
	public void Load()
	{
		GameSystem gs=GameSystem.getInstance();
		tBody1=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body1.png"));
		tBody1_fanggun=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body1-fanggun.png"));
		tBody1_fanggun_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body1-fanggun-hit.png"));
		tBody1_gundoor1=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body1-gundoor1.png"));
		tBody1_gundoor2=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body1-gundoor2.png"));
		tBody1_gundoor3=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body1-gundoor3.png"));
		tBody1_roundgun=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body1-roundgun.png"));
		tBody1_roundgun_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body1-roundgun-hit.png"));
		
		tBody2=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body2.png"));
		tBody2_center=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body2-center.png"));
		tBody2_center_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body2-center-hit.png"));
		tBody2_jia_right=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body2-jia-right.png"));
		tBody2_jia_left=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body2-jia-left.png"));
		tBody2_plane=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body2-plane.png"));
		
		tBody3=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body3.png"));
		tBody3_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body3-hit.png"));
		tBody3_door_right=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body3-door-right.png"));
		tBody3_door_left=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body3-door-left.png"));
		tBody3_gun=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body3-gun.png"));
		tBody3_gun_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body3-gun-hit.png"));
		tBody3_gunover=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body3-gunover.png"));
		
		tBody4=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body4.png"));
		tBody4_centergun=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body4-centergun.png"));
		tBody4_centergun_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body4-centergun-hit.png"));
		tBody4_centergunover=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body4-centergunover.png"));
		tBody4_chibang_left=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body4-chibang-left.png"));
		tBody4_chibang_right=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body4-chibang-right.png"));
		tBody4_gaiban=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body4-gaiban.png"));
		
		tBody5_chibang_left=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body5-chibang-left.png"));
		tBody5_chibang_right=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body5-chibang-right.png"));
		tBody5=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body5.png"));
		tBody5_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body5-hit.png"));
		tBody5_plane=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body5-plane.png"));
		
		tBody6=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body6.png"));
		tBody6_light=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body6-light.png"));
		tBody6_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss2/boss2-body6-hit.png"));
		
		// Only bOver, Body2CenterSendIndex, planeArray, Body5ChibangAngle and Body4ChibangPosX are
		// reset here. Life values, Step, PosX and the other counters keep whatever they held
		// before, and a second Load creates new textures instead of reusing the old ones.
		bOver=false;
		
		Body2CenterSendIndex=0;
		planeArray=new ArrayList<PlaneControl>();
		
		//5-2
		Body5ChibangAngle=0.0;
		Body4ChibangPosX=0.0;
	}

	/**
	 * Calls delete(gl) on the same 36 textures that Load created, in the same part order, using
	 * the GL10 the caller passes in. The fields still point at the deleted objects afterwards,
	 * because they are not set to null.
	 */
	public void UnLoad(GL10 gl) {
		tBody1.delete(gl);
		tBody1_fanggun.delete(gl);
		tBody1_fanggun_hit.delete(gl);
		tBody1_gundoor1.delete(gl);
		tBody1_gundoor2.delete(gl);
		tBody1_gundoor3.delete(gl);
		tBody1_roundgun.delete(gl);
		tBody1_roundgun_hit.delete(gl);
		
		tBody2.delete(gl);
		tBody2_center.delete(gl);
		tBody2_center_hit.delete(gl);
		tBody2_jia_right.delete(gl);
		tBody2_jia_left.delete(gl);
		tBody2_plane.delete(gl);
		
		tBody3.delete(gl);
		tBody3_hit.delete(gl);
		tBody3_door_right.delete(gl);
		tBody3_door_left.delete(gl);
		tBody3_gun.delete(gl);
		tBody3_gun_hit.delete(gl);
		tBody3_gunover.delete(gl);
		
		tBody4.delete(gl);
		tBody4_centergun.delete(gl);
		tBody4_centergun_hit.delete(gl);
		tBody4_centergunover.delete(gl);
		tBody4_chibang_left.delete(gl);
		tBody4_chibang_right.delete(gl);
		tBody4_gaiban.delete(gl);
		
		tBody5_chibang_left.delete(gl);
		tBody5_chibang_right.delete(gl);
		tBody5.delete(gl);
		tBody5_hit.delete(gl);
		tBody5_plane.delete(gl);
		
		tBody6.delete(gl);
		tBody6_light.delete(gl);
		tBody6_hit.delete(gl);
	}
}
