/*
 * Holds the public state of a boss, including seven life values, an eye picture index, an eye
 * flag, a pan offset, a PlaneControl list and nineteen textures. Load decodes each texture from a
 * PNG under Pic/Boss/boss7. It then resets the over flag, plane list, eye index, eye flag, pan
 * offset and send angle. UnLoad hands each texture to delete with a GL10 and empties the list.
 * UnLoad reads every texture field and planeArray without a null check, so Load has to have run
 * first.
 */
package com.melvavik.caijing1945.Boss;

import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.Texture2D;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Boss7Control
{
	public double PosX,PosY;
	public double width,height;
	public double Angle;
	public int Step;	
	/**
	 * SendStep, Step, FlyAngle, DrawCount and OverCount are not touched by Load, so they carry
	 * over from any earlier fight.
	 */
	public short SendStep;
	public double SendAngle;
	public int FlyAngle;
	public int DrawCount;
	public int OverCount;
	/**
	 * None of these seven life values is set in Load. They are zero on a new object and otherwise
	 * keep their last values.
	 */
	public int LifeValueBody1;
	public int LifeValueBody24;
	public int LifeValueBody4;
	public int LifeValueBody22;
	public int LifeValueBody21;
	public int LifeValueBody23;
	public int LifeValueBody3;
	
	public boolean bOver;
	/**
	 * Load sets this to 1, not 0, at the start of every fight.
	 */
	public int Body1EyeIndex;
	public boolean bBody1EyeLeftSendBullet;
	public double Body3PanDis;
	
	/**
	 * Load replaces this with a new empty list, and UnLoad clears it in place.
	 */
	public ArrayList<PlaneControl> planeArray;
	
	public Texture2D tBody1;
	public Texture2D tBody1hit;
	public Texture2D tBody1_eye1;
	public Texture2D tBody1_eye2;
	public Texture2D tBody1_eye3;
	public Texture2D tBody1_eye4;
	public Texture2D tBody1_eye1_left;
	public Texture2D tBody1_eye2_left;
	public Texture2D tBody1_eye3_left;
	public Texture2D tBody1_eye4_left;
	public Texture2D tBody2;
	public Texture2D tBody3;
	public Texture2D tBody3hit;
	public Texture2D tBody3_pan;
	public Texture2D tBody3_fire;
	public Texture2D tBody4;
	public Texture2D tBody4hit;
	public Texture2D tPlane1;
	public Texture2D tPlane2;
	
	/**
	 * Textures are rebuilt from their assets on every call, so the previous Texture2D objects are
	 * not reused.
	 */
	public void Load()
	{
		tBody1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body1.png"));
		tBody1hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body1hit.png"));
		tBody1_eye1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body1-eye1.png"));
		tBody1_eye2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body1-eye2.png"));
		tBody1_eye3=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body1-eye3.png"));
		tBody1_eye4=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body1-eye4.png"));
		tBody1_eye1_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body1-eye1-left.png"));
		tBody1_eye2_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body1-eye2-left.png"));
		tBody1_eye3_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body1-eye3-left.png"));
		tBody1_eye4_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body1-eye4-left.png"));
		tBody2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body2.png"));
		tBody3=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body3.png"));
		tBody3hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body3hit.png"));
		tBody3_pan=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body3-pan.png"));
		tBody3_fire=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body3-fire.png"));
		tBody4=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body4.png"));
		tBody4hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-body4hit.png"));
		tPlane1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-plane1.png"));
		tPlane2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss7/boss7-plane2.png"));
		
		bOver=false;
		planeArray=new ArrayList<PlaneControl>();
		Body1EyeIndex=1;
		// Starts true on each load.
		bBody1EyeLeftSendBullet=true;
		Body3PanDis=0.0;
		// Among the three classes in this package, only this one resets SendAngle in Load. Every
		// fight here begins with SendAngle at 90.0, whatever value the previous fight left.
		SendAngle=90.0;
	}
	/**
	 * Deletes all nineteen textures in the order Load created them. Calling this before Load
	 * throws a NullPointerException on tBody1.
	 */
	public void UnLoad(GL10 gl)
	{
		tBody1.delete(gl);
		tBody1hit.delete(gl);
		tBody1_eye1.delete(gl);
		tBody1_eye2.delete(gl);
		tBody1_eye3.delete(gl);
		tBody1_eye4.delete(gl);
		tBody1_eye1_left.delete(gl);
		tBody1_eye2_left.delete(gl);
		tBody1_eye3_left.delete(gl);
		tBody1_eye4_left.delete(gl);
		tBody2.delete(gl);
		tBody3.delete(gl);
		tBody3hit.delete(gl);
		tBody3_pan.delete(gl);
		tBody3_fire.delete(gl);
		tBody4.delete(gl);
		tBody4hit.delete(gl);
		tPlane1.delete(gl);
		tPlane2.delete(gl);
		
		// Clearing keeps the same list object. The next Load then swaps in a new list rather than
		// reusing this one.
		planeArray.clear();
	}
}
