/*
 * Holds the textures and animation and firing state of a two-part boss, a first body with guns and
 * a second body with eye, fire and numbered gun frames. Load builds each texture from a bitmap
 * that the GameSystem singleton reads out of the app's assets, then sets the two gun5 fire flags.
 * UnLoad releases every one of those textures through the GL10 handle it is given. Load must run
 * before UnLoad, because every texture field starts null. The remaining public position, counter
 * and life fields are not written here, so they stay at zero or false until other code sets them.
 */
package com.melvavik.caijing1945.Boss;

import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.Texture2D;

import javax.microedition.khronos.opengles.GL10;

public class Boss1Control 
{
	//=====boss1图片=====
	public Texture2D tBody1=null;
	/**
	 * Each texture below is null until Load assigns it.
	 */
	public Texture2D tBody1_kuai=null;
	public Texture2D tGun1=null;
	public Texture2D tGun2=null;
	public Texture2D tGun3=null;
	public Texture2D tBody2=null;
	public Texture2D tBody2_eye=null;
	public Texture2D tBody2_fire=null;
	public Texture2D tBody2_gun1=null;
	/**
	 * Texture pairs whose asset names end in "-left" or "-right" are loaded as separate images
	 * next to the base image.
	 */
	public Texture2D tBody2_gun1_left=null;
	public Texture2D tBody2_gun2=null;
	public Texture2D tBody2_gun2_left=null;
	public Texture2D tBody2_gun3=null;
	public Texture2D tBody2_gun3_left=null;
	public Texture2D tBody2_gun4=null;
	public Texture2D tBody2_gun4_left=null;
	public Texture2D tBody2_gun5=null;
	public Texture2D tBody2_gun5_left=null;
	public Texture2D tBody2_gunover=null;
	public Texture2D tBody2_gunover_left=null;
	public Texture2D tBody2_sidegun=null;
	public Texture2D tBody2_sidegun_right=null;
	/**
	 * The hit textures are kept apart from the normal frames of the same parts.
	 */
	public Texture2D tGun1_hit1=null;
	public Texture2D tGun1_hit1_right=null;
	public Texture2D tGun1_hit2=null;
	public Texture2D tGun1_hit2_right=null;
	public Texture2D tGun3_hit=null;
	public Texture2D tBody2_hit=null;
	public Texture2D tBody2_gun5_hit=null;
	public Texture2D tBody2_gun5_hit_left=null;
	 
	 //======图片位置信息=========
	public double height;
	/**
	 * Stored as a double, like the other position and size fields, so fractional movement keeps
	 * its precision.
	 */
	public double width;
	public int FlyAngle;//飞行角度
	
	//body2位置信息
	public double Body2PosX;
	public double Body2PosY;
	//gun5位置信息
	public double PosX;
	public double PosY;
	/**
	 * Not assigned in this class, so it starts at 0.
	 */
	public int Body2GunPicIndex;//gun5图片索引

	public double FireWidth;
	 
	
	/**
	 * Kept as a double while FlyAngle is an int.
	 */
	public double Angle;
		
	/**
	 * Step and DrawCount start at 0 and are not changed by Load.
	 */
	public int Step;//当前boss的动作第几步
	public int DrawCount;//绘制次数
	/**
	 * OverCount is not reset by Load, unlike bOver and bFireLarge.
	 */
	public int OverCount;//gun5发射时间
	public boolean bOver;//gun5是否发射
	public boolean bFireLarge;//gun5是否发射大子弹

	public double SendAngle;//发子弹第几个角度?
	
	/**
	 * 
	 * 生命值表
	 */
	public short LifeValueGun1_1;
	/**
	 * A short holds values up to 32767, so any life value set here must stay within that range.
	 */
	public short LifeValueGun1_2;
	public short LifeValueGun2_1;
	public short LifeValueGun2_2;	
	public short LifeValueGun3;	
	public short LifeValueGun4_1;	 
	public short LifeValueGun4_2;	
	public short LifeValueBody2;	
	public short LifeValueBody2Gun1;	
	public short LifeValueBody2Gun2;	
	 
	/**
	 * A short like the life values; it is not reset by Load.
	 */
	public short SendStep;//发送子弹步骤
	
	/**
	 * Each call allocates all 30 textures again without deleting the old ones, so calls are
	 * expected to pair with UnLoad.
	 */
	public void Load()
	{
		// Asset paths are relative to the app's assets folder and all point under Pic/Boss/boss1.
		tBody1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body1.png"));
		tBody1_kuai=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body1-kuai.png"));
		tGun1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-gun1.png"));
		tGun2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-gun2.png"));
		tGun3=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-gun3.png"));
		tBody2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2.png"));
		tBody2_eye=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-eye.png"));
		tBody2_fire=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-fire.png"));
		tBody2_gun1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gun1.png"));
		tBody2_gun1_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gun1-left.png"));
		tBody2_gun2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gun2.png"));
		tBody2_gun2_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gun2-left.png"));
		tBody2_gun3=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gun3.png"));
		tBody2_gun3_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gun3-left.png"));
		tBody2_gun4=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gun4.png"));
		tBody2_gun4_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gun4-left.png"));
		tBody2_gun5=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gun5.png"));
		tBody2_gun5_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gun5-left.png"));
		tBody2_gunover=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gunover.png"));
		tBody2_gunover_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gunover-left.png"));
		tBody2_sidegun=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-sidegun.png"));
		tBody2_sidegun_right=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-sidegun-right.png"));
		
		tGun1_hit1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-gun1-hit1.png"));
		tGun1_hit1_right=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-gun1-hit1-right.png"));
		tGun1_hit2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-gun1-hit2.png"));
		tGun1_hit2_right=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-gun1-hit2-right.png"));
		tGun3_hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-gun3-hit.png"));
		tBody2_hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-hit.png"));
		tBody2_gun5_hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gun5-hit.png"));
		tBody2_gun5_hit_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss1/boss1-body2-gun5-hit-left.png"));
		 
		// Sets the gun5 flags to their starting state each time the boss loads: not fired yet,
		// large bullet selected.
		bOver=false;
		bFireLarge=true;
	}
	
	/**
	 * Every texture field is dereferenced without a null check, so calling this before Load throws
	 * a NullPointerException.
	 */
	public void UnLoad(GL10 gl)
	{
		// Deletes the same 30 textures that Load creates, each through the given GL10 handle.
		tBody1.delete(gl);
		tBody1_kuai.delete(gl);
		tGun1.delete(gl);
		tGun2.delete(gl);
		tGun3.delete(gl);
		tBody2.delete(gl);
		tBody2_eye.delete(gl);
		tBody2_fire.delete(gl);
		tBody2_gun1.delete(gl);
		tBody2_gun1_left.delete(gl);
		tBody2_gun2.delete(gl);
		tBody2_gun2_left.delete(gl);
		tBody2_gun3.delete(gl);
		tBody2_gun3_left.delete(gl);
		tBody2_gun4.delete(gl);
		tBody2_gun4_left.delete(gl);
		tBody2_gun5.delete(gl);
		tBody2_gun5_left.delete(gl);
		tBody2_gunover.delete(gl);
		tBody2_gunover_left.delete(gl);
		tBody2_sidegun.delete(gl); 
		tBody2_sidegun_right.delete(gl); 
		tGun1_hit1.delete(gl); 
		tGun1_hit1_right.delete(gl); 
		tGun1_hit2.delete(gl); 
		tGun1_hit2_right.delete(gl); 
		tGun3_hit.delete(gl); 
		tBody2_hit.delete(gl); 
		tBody2_gun5_hit.delete(gl); 
		tBody2_gun5_hit_left.delete(gl); 
	}
}
