/*
 * Holds the eleven textures of the third background scene, all read from Pic/Bk/3. Load wraps each
 * asset bitmap from the GameSystem singleton in a Texture2D, and UnLoad passes the GL10 object to
 * delete on each one. The fields stay null until Load, so UnLoad must come after it or it throws a
 * NullPointerException.
 */
package com.melvavik.caijing1945.SceneControl;

import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.SelfDefine.CGSize;
import com.melvavik.caijing1945.Texture2D;

import javax.microedition.khronos.opengles.GL10;

public class Scene3 {
	/**
	 * Background image read from s3.jpg; every other texture here is a .png.
	 */
	public Texture2D tBk;
	public Texture2D tHouse1; 
	public Texture2D tHouse1over; 
	public Texture2D tHouse2; 
	public Texture2D tHouse2over; 
	public Texture2D tLand1; 
	public Texture2D tShip;
	public Texture2D tShipGun; 
	public Texture2D tGun1; 
	public Texture2D tGangjia1; 
	public Texture2D tGangjia1over; 
	/**
	 * After the background, the files load in alphabetical order of their names, and UnLoad
	 * follows that same order.
	 */
	public void Load(CGSize FrameSize)
	{
		tBk=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/3/s3.jpg"));
		tGangjia1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/3/s3-gangjia1.png"));
		tGangjia1over=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/3/s3-gangjia1over.png"));
		tGun1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/3/s3-gun1.png"));
		tHouse1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/3/s3-house1.png"));
		tHouse1over=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/3/s3-house1over.png"));
		tHouse2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/3/s3-house2.png"));
		tHouse2over=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/3/s3-house2over.png"));
		tLand1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/3/s3-land1.png"));
		tShip=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/3/s3-ship.png"));
		tShipGun=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/3/s3-shipgun.png"));
	}
	
	/**
	 * The fields keep their references after deletion until the next Load overwrites them.
	 */
	public void UnLoad(GL10 gl)
	{
		tBk.delete(gl);
		tGangjia1.delete(gl);
		tGangjia1over.delete(gl);
		tGun1.delete(gl);
		tHouse1.delete(gl);
		tHouse1over.delete(gl);
		tHouse2.delete(gl);
		tHouse2over.delete(gl);
		tLand1.delete(gl);
		tShip.delete(gl);
		tShipGun.delete(gl);
	}
}
