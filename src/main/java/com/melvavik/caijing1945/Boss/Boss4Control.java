/*
 * Keeps the state of a two-stage boss: position, size, angle, three life values (LifeValueBody11,
 * LifeValueBody12 and LifeValueBody2), fire and gun-cover heights, and wing and arm angles for
 * body2. It also holds seventeen textures from Pic/Boss/boss4. Load builds the textures through
 * the GameSystem singleton and sets the starting wing and direction values; UnLoad deletes every
 * texture with the caller's GL10. Load has to come first, because UnLoad dereferences each texture
 * field.
 */
package com.melvavik.caijing1945.Boss;

import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.Texture2D;

import javax.microedition.khronos.opengles.GL10;

public class Boss4Control {
	public double PosX;
	public double PosY;
	public double width;
	public double height;
	public double Angle;
	public short SendStep;
	public double SendAngle;
	/**
	 * Three separate counters, so body1 has two independently damaged values and body2 has one.
	 */
	public int LifeValueBody11;
	public int LifeValueBody12;
	public int LifeValueBody2;
	public boolean bOver;
	public int Step;
	
	public Texture2D tBody1_hit;
	public Texture2D tBody1;
	public Texture2D tBody1_fire;
	public Texture2D tBody1_chibangtop_left;
	public Texture2D tBody1_chibangtop_right;
	public Texture2D tBody1_chibangbottom_left;
	public Texture2D tBody1_chibangbottom_right;
	public Texture2D tGunCover;
	public Texture2D tGun;
	public Texture2D tBody2_hit;
	public Texture2D tBody2;
	public Texture2D tBody2_chibang_left;
	public Texture2D tBody2_chibang_right;
	public Texture2D tBody2_armfront_left;
	public Texture2D tBody2_armfront_right;
	public Texture2D tBody2_armback_left;
	public Texture2D tBody2_armback_right;
	
	public int OverCount;
	public int DrawCount;
	public double Body1ChibangDis;
	public boolean bBody1Left;
	
	//shoot 2 body
	public double FireHeight;
	public double GunCoverHeight;
	public boolean bFireHigh;
	//2-1
	public double Body2Width;
	public double Body2Height;
	public double Body2ChibangAngle;
	//2-2
	public double Body2ArmBackAngle;
	public double Body2ArmFrontAngle;
	//2-3
	public int Body2Step;

	
	/**
	 * Loads body1's sprites, then the gun and its cover, then body2's, for seventeen textures in
	 * all. It resets only bOver, bBody1Left, Body1ChibangDis and Body2ChibangAngle, so body1
	 * starts with its direction flag true and its wing distance at 0.0, and body2's wing angle
	 * starts at -90.0.
	 */
	public void Load()
	{
		GameSystem gs=GameSystem.getInstance();

		tBody1=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body1.png"));
		tBody1_chibangbottom_right=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body1-chibangbottom-right.png"));
		tBody1_chibangbottom_left=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body1-chibangbottom-left.png"));
		tBody1_chibangtop_right=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body1-chibangtop-right.png"));
		tBody1_chibangtop_left=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body1-chibangtop-left.png"));
		tBody1_fire=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body1-fire.png"));
		tBody1_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body1-hit.png"));
		
		tGun=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-gun.png"));
		tGunCover=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-guncover.png"));
		
		tBody2=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body2.png"));
		tBody2_hit=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body2-hit.png"));
		tBody2_armback_right=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body2-armback-right.png"));
		tBody2_armback_left=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body2-armback-left.png"));
		tBody2_armfront_right=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body2-armfront-right.png"));
		tBody2_armfront_left=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body2-armfront-left.png"));
		tBody2_chibang_right=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body2-chibang-right.png"));
		tBody2_chibang_left=new Texture2D(gs.getBitmapFromAssets("Pic/Boss/boss4/boss4-body2-chibang-left.png"));
		
		bOver=false;
		bBody1Left=true;
		Body1ChibangDis=0.0;
		
		//2-1
		Body2ChibangAngle=-90.0;
	}

	/**
	 * Deletes the same seventeen textures in the order Load created them; the fields are not
	 * nulled afterwards.
	 */
	public void UnLoad(GL10 gl) {
		tBody1.delete(gl);
		tBody1_chibangbottom_right.delete(gl);
		tBody1_chibangbottom_left.delete(gl);
		tBody1_chibangtop_right.delete(gl);
		tBody1_chibangtop_left.delete(gl);
		tBody1_fire.delete(gl);
		tBody1_hit.delete(gl);
		
		tGun.delete(gl);
		tGunCover.delete(gl);
		
		tBody2.delete(gl);
		tBody2_hit.delete(gl);
		tBody2_armback_right.delete(gl);
		tBody2_armback_left.delete(gl);
		tBody2_armfront_right.delete(gl);
		tBody2_armfront_left.delete(gl);
		tBody2_chibang_right.delete(gl);
		tBody2_chibang_left.delete(gl);
	}
}
