/*
 * Holds the four textures of the seventh background scene from Pic/Bk/7: Load builds each from an
 * asset bitmap, and UnLoad calls delete on each with the GL10 object, which needs a prior Load.
 */
package com.melvavik.caijing1945.SceneControl;

import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.SelfDefine.CGSize;
import com.melvavik.caijing1945.Texture2D;

import javax.microedition.khronos.opengles.GL10;

public class Scene7 {
	public Texture2D tBk;
	public Texture2D tLand1; 
	public Texture2D tGun1;
	public Texture2D tGun2; 
	/**
	 * Background first from s7.jpg, then the land and the two guns from .png files.
	 */
	public void Load(CGSize FrameSize)
	{
		tBk=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/7/s7.jpg"));
		tLand1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/7/s7-land1.png"));
		tGun1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/7/s7-gun1.png"));
		tGun2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/7/s7-gun2.png"));
		

	}
	
	public void UnLoad(GL10 gl)
	{
		tBk.delete(gl);
		tLand1.delete(gl);
		tGun1.delete(gl);
		tGun2.delete(gl);
	}
}
