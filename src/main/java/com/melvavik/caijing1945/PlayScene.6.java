package com.melvavik.caijing1945;

import com.melvavik.caijing1945.Control.ObjectControl;
import com.melvavik.caijing1945.Control.StarControl;
import com.melvavik.caijing1945.SceneControl.Scene8;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import com.melvavik.caijing1945.SelfDefine.CGSize;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {

	private GL10 m_gl;

	Scene8 m_scene8;
	double m_sceneMoveYOffset;

	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;

	ArrayList<ObjectControl> m_ObjectArray = new ArrayList<ObjectControl>();
	ArrayList<ObjectControl> m_Object2Array = new ArrayList<ObjectControl>();
	ArrayList<ObjectControl> m_Object3Array = new ArrayList<ObjectControl>();
	ArrayList<ObjectControl> m_ObjectTopArray = new ArrayList<ObjectControl>();

	///////////////////////////////////////////////////////////////////////////////////////////////////
	// | 画背景星空，雾气 |//
	///////////////////////////////////////////////////////////////////////////////////////////////////
	private void drawBK8_Star() {
		int i;

		// Seeds the stars and fog only on the first draw, while StarArray is empty. Screen width
		// and height must be nonzero here, since random values are taken modulo them.
		if (m_scene8.StarArray.size() == 0) {
			// 星星
			for (i = 0; i < 30; i++) {
				StarControl star = new StarControl();
				star.PosX = m_ScreenWidth * 0.05
						+ (Const.abs(Const.IntRandom()) % m_ScreenWidth);
				star.PosY = (Const.abs(Const.IntRandom()) % m_ScreenHeight);
				star.angle = 0;

				star.size = Const.abs(Const.IntRandom())
						% (int) (m_ScreenWidth * 0.03);
				// A zero size is replaced by 2% of the width. For example, at width 480 sizes fall
				// in 0..13, and 0 becomes 9.6.
				if (star.size == 0) {
					star.size = m_ScreenWidth * 0.02;
				}
				m_scene8.StarArray.add(star);
			}

			// 雾气
			double prePosY = m_ScreenHeight;
			for (i = 1; i <= 3; i++) {
				StarControl star = new StarControl();
				star.PosX = m_ScreenWidth * 0.2
						+ (Const.abs(Const.IntRandom()) % (int) (m_ScreenWidth * 0.8));
				star.angle = Const.IntRandom() % 360;
				star.Type = i;

				if (i == 1) {
					star.cgSize = new CGSize(m_ScreenWidth * 0.6,
							m_ScreenWidth * 0.6 * 0.8);
				} else if (i == 2) {
					star.cgSize = new CGSize(m_ScreenWidth * 0.5,
							m_ScreenWidth * 0.5 * 0.75);
				} else if (i == 3) {
					star.cgSize = new CGSize(m_ScreenWidth * 0.8,
							m_ScreenWidth * 0.8 * 0.8);
				}

				// The first fog patch has its centre half its height above the bottom edge. Each
				// later one starts 30% of the screen height higher; at height 800 the offsets are
				// 800, 560 and 320.
				star.PosY = prePosY - star.cgSize.height / 2;

				prePosY -= m_ScreenHeight * 0.3;

				m_scene8.FogArray.add(star);
			}
			m_scene8.LastFogIndex = m_scene8.FogArray.size() - 1;
		}

		for (i = 0; i < m_scene8.StarArray.size(); i++) {
			StarControl star = m_scene8.StarArray.get(i);

			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float) star.PosX, (float) star.PosY, 0);
			m_gl.glRotatef(-(float) star.angle, 0.0f, 0.0f, 1.0f);
			CGRect rr = new CGRect(0 - star.size / 2, 0 - star.size / 2,
					star.size, star.size);
			if (i % 2 == 0) {
				m_scene8.tStarCyan.drawInRect(m_gl, rr);
			} else if (i % 2 == 1) {
				m_scene8.tStarBlue.drawInRect(m_gl, rr);
			}
			m_gl.glLoadIdentity();

			// Stars move at half the scene offset. They wrap to just above the top once fully past
			// the bottom.
			star.PosY += m_sceneMoveYOffset * 0.5;
			if (star.PosY - star.size > m_ScreenHeight) {
				star.PosY = -star.size;
			}
		}

		for (i = 0; i < m_scene8.FogArray.size(); i++) {
			StarControl star = m_scene8.FogArray.get(i);

			star.PosY += m_sceneMoveYOffset * 0.5;
			// Fog above the top edge keeps moving but is neither rotated nor drawn.
			if (star.PosY + star.cgSize.height < 0) {
				continue;
			}
			star.angle += 0.05;

			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float) star.PosX, (float) star.PosY, 0);
			m_gl.glRotatef(-(float) star.angle, 0.0f, 0.0f, 1.0f);
			CGRect rr = new CGRect(0 - star.cgSize.width / 2, 0
					- star.cgSize.height / 2, star.cgSize.width,
					star.cgSize.height);

			m_scene8.tFog1.drawInRect(m_gl, rr);
			m_gl.glLoadIdentity();

			if (star.PosY - star.cgSize.height > m_ScreenHeight) {
				star.PosY = 0 - star.cgSize.height * 0.8;

				star.PosX = m_ScreenWidth * 0.2
						+ (Const.abs(Const.IntRandom()) % (int) (m_ScreenWidth * 0.8));

				// Records the patch most recently recycled to the top.
				m_scene8.LastFogIndex = i;
			}

		}

	}// void drawBK8_Star()

	///////////////////////////////////////////////////////////////////////////////////////////////////

	// 画一些物体
	private void drawObject() {

		drawObjectBase(m_ObjectArray);

	}

	private void drawObject2() {

		drawObjectBase(m_Object2Array);

	}

	private void drawObject3() {

		drawObjectBase(m_Object3Array);

	} // void drawObject3()

	// 画一些覆盖物体
	private void drawObjectTop() {

		drawObjectBase(m_ObjectTopArray);

	} // void drawObjectTop()

} // class PlayScene
