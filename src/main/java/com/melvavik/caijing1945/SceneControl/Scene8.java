/*
 * Holds the eight textures of the eighth background scene from Pic/Bk/8, plus two lists of
 * StarControl entries. Load creates the textures and fresh empty lists. UnLoad deletes the
 * textures with the GL10 object and empties both lists. Before Load every reference field is null,
 * so UnLoad must follow it.
 */
package com.melvavik.caijing1945.SceneControl;

import com.melvavik.caijing1945.Control.StarControl;
import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.SelfDefine.CGSize;
import com.melvavik.caijing1945.Texture2D;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Scene8 {
	public Texture2D tBk;
	public Texture2D tLand1; 
	public Texture2D tGun1; 
	public Texture2D tGun1over; 
	public Texture2D tFog1; 
	/**
	 * Three star textures in white, blue and cyan, each from its own .png file.
	 */
	public Texture2D tStarWhite; 
	public Texture2D tStarBlue; 
	public Texture2D tStarCyan; 
	
	public ArrayList<StarControl> StarArray;
	public ArrayList<StarControl> FogArray;
	/**
	 * Neither method sets this index, so it starts at Java's default 0 and keeps its value across
	 * UnLoad.
	 */
	public int LastFogIndex;
	
	public void Load(CGSize FrameSize)
	{
		tBk=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/8/s8.jpg"));
		tLand1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/8/s8-land1.png"));
		tGun1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/8/s8-gun1.png"));
		tGun1over=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/8/s8-gun1over.png"));
		tFog1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/8/s8-fog1.png"));
		tStarBlue=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/8/s8-star-blue.png"));
		tStarCyan=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/8/s8-star-cyan.png"));
		tStarWhite=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/8/s8-star-white.png"));
		
		// Each Load replaces both lists with new empty ones, so any entries from an earlier Load
		// are dropped.
		StarArray=new ArrayList<StarControl>();
		FogArray=new ArrayList<StarControl>();
	}
	
	public void UnLoad(GL10 gl)
	{
		tBk.delete(gl);
		tLand1.delete(gl);
		tGun1.delete(gl);
		tGun1over.delete(gl);
		tFog1.delete(gl);
		tStarBlue.delete(gl);
		tStarCyan.delete(gl);
		tStarWhite.delete(gl);
		// Clearing keeps the two list objects but removes their entries, so the lists are empty,
		// not null, after UnLoad.
		StarArray.clear();
		FogArray.clear();
	}
}
