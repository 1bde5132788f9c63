/*
 * Holds the eleven textures of the fifth background scene: nine from Pic/Bk/5, plus the tank and
 * tank gun read from the same Pic/Bk/1 files as Scene1. Load wraps each asset bitmap in a new
 * Texture2D, and UnLoad calls delete on each with the GL10 object. Calling UnLoad before Load
 * throws a NullPointerException, since the fields start as null.
 */
package com.melvavik.caijing1945.SceneControl;

import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.SelfDefine.CGSize;
import com.melvavik.caijing1945.Texture2D;

import javax.microedition.khronos.opengles.GL10;

public class Scene5 {
	public Texture2D tBk;
	public Texture2D tGun1; 
	/**
	 * Paired with tGun1, read from s5-gun1hit.png, while tGun2 is paired with an over image
	 * instead.
	 */
	public Texture2D tGun1hit; 
	public Texture2D tGun2; 
	public Texture2D tGun2over; 
	public Texture2D tGun3; 
	public Texture2D tGun4; 
	public Texture2D tLand1; 
	public Texture2D tTank1;
	public Texture2D tTank1Gun; 
	/**
	 * Read from s5-mis.png.
	 */
	public Texture2D tMis1; 
	public void Load(CGSize FrameSize)
	{
		tBk=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/5/s5.jpg"));

		tGun1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/5/s5-gun1.png"));
		tGun1hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/5/s5-gun1hit.png"));
		tGun2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/5/s5-gun2.png"));
		tGun2over=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/5/s5-gun2over.png"));
		tGun3=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/5/s5-gun3.png"));
		tGun4=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/5/s5-gun4.png"));
		tLand1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/5/s5-land1.png"));
		// The same files as Scene1's tank are loaded into new objects here, so each scene deletes
		// only its own copies.
		tTank1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-tank1.png"));
		tTank1Gun=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-tank1gun.png"));
		tMis1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/5/s5-mis.png"));
		

	}
	
	/**
	 * Deletes the eleven textures in the order Load created them, passing the caller's GL10 object
	 * to each.
	 */
	public void UnLoad(GL10 gl)
	{
		tBk.delete(gl);
		tGun1.delete(gl);
		tGun1hit.delete(gl);
		tGun2.delete(gl);
		tGun2over.delete(gl);
		tGun3.delete(gl);
		tGun4.delete(gl);
		tLand1.delete(gl);
		tTank1.delete(gl);
		tTank1Gun.delete(gl);
		tMis1.delete(gl);

	}
}
