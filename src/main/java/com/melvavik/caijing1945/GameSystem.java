package com.melvavik.caijing1945;

import android.app.Activity;
import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

/**
 * The single holder of the running activity, the window size and the scene being played.
 * MyRenderer draws the scene through glVisit, and every picture is loaded through
 * getBitmapFromAssets, also from the scene's loading thread.
 */
public class GameSystem {
	
	private static final GameSystem s_instance = new GameSystem();
	
	private volatile Activity m_mainActivity;
	private int m_windowWidth;
	private int m_windowHeight;
	private volatile GlObject m_scene;
	
	private GameSystem() {
	}
	
	public static GameSystem getInstance() {
		return s_instance;
	}
	
	public void setMainActivity(Activity activity) {
		m_mainActivity = activity;
	}
	
	public void setWindowSize(int width, int height) {
		m_windowWidth = width;
		m_windowHeight = height;
	}
	
	public void setScene(GlObject scene) {
		m_scene = scene;
	}
	
	/**
	 * Draws the current scene for one frame. Nothing is drawn before a scene is set.
	 */
	public void glVisit(GL10 gl) {
		GlObject scene = m_scene;
		if (scene != null) {
			scene.draw(gl);
		}
	}
	
	/**
	 * Decodes a picture from the main activity's assets. Returns null when no activity is set or
	 * the file is missing.
	 */
	public Bitmap getBitmapFromAssets(String fileName) {
		Activity activity = m_mainActivity;
		if (activity == null) {
			return null;
		}
		return Const.GetAssetBitmap(activity, fileName);
	}
}
