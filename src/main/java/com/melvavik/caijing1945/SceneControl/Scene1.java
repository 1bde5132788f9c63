/*
 * Holds the textures for one background scene: Load builds a Texture2D from each of twelve asset
 * bitmaps under Pic/Bk/1, and UnLoad calls delete on the same twelve with the GL10 object. The
 * fields are public, so drawing code reads them directly between the two calls. UnLoad has to
 * follow a Load, because before it every field is null and the first delete would throw a
 * NullPointerException.
 */
package com.melvavik.caijing1945.SceneControl;

import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.SelfDefine.CGSize;
import com.melvavik.caijing1945.Texture2D;

import javax.microedition.khronos.opengles.GL10;

public class Scene1 {
	/**
	 * Background image, the only texture of this scene read from a .jpg; the rest are .png files.
	 */
	public Texture2D tS1;
	public Texture2D tLand1; 
	public Texture2D tTank1;
	public Texture2D tTank1Gun;
	public Texture2D tTank2;
	public Texture2D tTank3;
	public Texture2D tTank2Over;
	public Texture2D tTank3Over;
	public Texture2D tTrain;
	public Texture2D tTrainGun;
	public Texture2D tTrainOver;
	public Texture2D tTrack;
	/**
	 * Each asset is fetched as a bitmap through the GameSystem singleton and wrapped straight away
	 * in a new Texture2D stored in its field.
	 */
	public void Load(CGSize FrameSize)
	{
		tS1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1.jpg"));
		tLand1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-land1.png"));
		tTrack=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-track.png"));
		tTank1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-tank1.png"));
		tTank1Gun=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-tank1gun.png"));
		tTank2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-tank2.png"));
		tTank2Over=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-tank2over.png"));
		tTank3=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-tank3.png"));
		tTank3Over=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-tank3over.png"));
		tTrain=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-train.png"));
		tTrainGun=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-traingun.png"));
		tTrainOver=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/1/s1-trainover.png"));
	}
	
	/**
	 * The same GL10 object is passed to every delete; the fields still point at the deleted
	 * objects afterward, and only a new Load assigns fresh ones.
	 */
	public void UnLoad(GL10 gl)
	{
		tS1.delete(gl);
		tLand1.delete(gl);
		tTrack.delete(gl);
		tTank1.delete(gl);
		tTank1Gun.delete(gl);
		tTank2.delete(gl);
		tTank2Over.delete(gl);
		tTank3.delete(gl);
		tTank3Over.delete(gl);
		tTrain.delete(gl);
		tTrainGun.delete(gl);
		tTrainOver.delete(gl);
	}
}
