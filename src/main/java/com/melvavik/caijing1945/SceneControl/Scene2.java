/*
 * Holds the twelve textures of the second background scene, built by Load from asset bitmaps and
 * handed to delete by UnLoad with the GL10 object. Ten come from Pic/Bk/2, while the two tank
 * images reuse the Pic/Bk/1 paths. Fields are null until Load runs, so calling UnLoad first throws
 * a NullPointerException.
 */
package com.melvavik.caijing1945.SceneControl;

import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.SelfDefine.CGSize;
import com.melvavik.caijing1945.Texture2D;

import javax.microedition.khronos.opengles.GL10;

public class Scene2 {
	public Texture2D tS2;
	public Texture2D tLand1; 
	public Texture2D tLand3; 
	public Texture2D tLand2;
	public Texture2D tGun1; 
	public Texture2D tGun1over; 
	public Texture2D tGun2; 
	public Texture2D tGun2over; 
	public Texture2D tHouse1; 
	public Texture2D tHouse1over;
	/**
	 * Built from the same file as Scene1's tank, but as a separate Texture2D, so deleting it here
	 * leaves Scene1's copy untouched.
	 */
	public Texture2D tTank1;
	public Texture2D tTank1Gun;
	/**
	 * Loads the background first, then the lands, the guns with their over images, the house pair
	 * and the borrowed tank pair.
	 */
	public void Load(CGSize FrameSize)
	{
		tS2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/2/s2.jpg"));
		tLand1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/2/s2-land1.png"));
		tLand2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/2/s2-land2.png"));
		tLand3=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/2/s2-land3.png"));
		tGun1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/2/s2-gun1.png"));
		tGun1over=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/2/s2-gun1over.png"));
		tGun2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/2/s2-gun2.png"));
		tGun2over=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/2/s2-gun2over.png"));
		tHouse1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/2/s2-house1.png"));
		tHouse1over=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/2/s2-house1over.png"));
		tTank1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-tank1.png"));
		tTank1Gun=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-tank1gun.png"));
	}
	
	/**
	 * Deletes exactly the twelve fields Load assigned, in the same order, using the caller's GL10
	 * object.
	 */
	public void UnLoad(GL10 gl)
	{
		tS2.delete(gl);
		tLand1.delete(gl);
		tLand2.delete(gl);
		tLand3.delete(gl);
		tGun1.delete(gl);
		tGun1over.delete(gl);
		tGun2.delete(gl);
		tGun2over.delete(gl);
		tHouse1.delete(gl);
		tHouse1over.delete(gl);
		tTank1.delete(gl);
		tTank1Gun.delete(gl);
	}
}
