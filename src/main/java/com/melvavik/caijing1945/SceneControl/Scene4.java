/*
 * Holds the eight textures of the fourth background scene, all from Pic/Bk/4, created by Load and
 * deleted by UnLoad with the GL10 object. The fields are null until Load runs, which UnLoad relies
 * on not being the case.
 */
package com.melvavik.caijing1945.SceneControl;

import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.SelfDefine.CGSize;
import com.melvavik.caijing1945.Texture2D;

import javax.microedition.khronos.opengles.GL10;

public class Scene4 {
	public Texture2D tBk;
	public Texture2D tGun1; 
	public Texture2D tLand1; 
	/**
	 * plane1 and plane2 each come with an over image; plane3 is loaded without one.
	 */
	public Texture2D tPlane1;
	public Texture2D tPlane1over; 
	public Texture2D tPlane2; 
	public Texture2D tPlane2over; 
	public Texture2D tPlane3; 
	/**
	 * Every texture is built from a bitmap fetched through the GameSystem singleton.
	 */
	public void Load(CGSize FrameSize)
	{
		tBk=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/4/s4.jpg"));
		tGun1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/4/s4-gun1.png"));
		tLand1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/4/s4-land1.png"));
		tPlane1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/4/s4-plane1.png"));
		tPlane1over=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/4/s4-plane1over.png"));
		tPlane2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/4/s4-plane2.png"));
		tPlane2over=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/4/s4-plane2over.png"));
		tPlane3=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/4/s4-plane3.png"));
		

	}
	
	/**
	 * Deletes the eight textures in the order Load created them.
	 */
	public void UnLoad(GL10 gl)
	{
		tBk.delete(gl);
		tGun1.delete(gl);
		tLand1.delete(gl);
		tPlane1.delete(gl);
		tPlane1over.delete(gl);
		tPlane2.delete(gl);
		tPlane2over.delete(gl);
		tPlane3.delete(gl);
	}
}
