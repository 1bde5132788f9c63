/*
 * Holds the five textures of the sixth background scene from Pic/Bk/6, created by Load and deleted
 * by UnLoad with the GL10 object, plus five public numbers for a rocket and its fire. Neither
 * method touches those numbers.
 */
package com.melvavik.caijing1945.SceneControl;

import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.SelfDefine.CGSize;
import com.melvavik.caijing1945.Texture2D;

import javax.microedition.khronos.opengles.GL10;

public class Scene6 {
	public Texture2D tBk;
	public Texture2D tLand1; 
	public Texture2D tLand2;
	public Texture2D tRocket; 
	public Texture2D tRocketfire; 

	/**
	 * These five doubles are not set by Load or UnLoad, so they hold Java's default 0.0 until
	 * assigned.
	 */
	public double RocketPosX;
	public double RocketPosY;
	public double RocketAngle;
	public double wwFire;
	public double hhFire;
	
	public void Load(CGSize FrameSize)
	{
		tBk=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/6/s6.jpg"));
		tLand1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/6/s6-land1.png"));
		tLand2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/6/s6-land2.png"));
		tRocket=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/6/s6-rocket.png"));
		tRocketfire=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/6/s6-rocketfire.png"));
		

	}
	
	/**
	 * The fields are null before Load, so this method needs a Load first.
	 */
	public void UnLoad(GL10 gl)
	{
		tBk.delete(gl);
		tLand1.delete(gl);
		tLand2.delete(gl);
		tRocket.delete(gl);
		tRocketfire.delete(gl);
	}
}
