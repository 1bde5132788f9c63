package com.melvavik.caijing1945;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.melvavik.caijing1945.Base.SaveFile;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.SelfDefine.CGRect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PlayScene through the calls ViewPlay makes: its touches and its frames. */
@RunWith(RobolectricTestRunner.class)
public class PlaySceneTest {
	Host host = new Host();

	@After
	public void close() {
		host.close();
	}

	/** ViewPlay with the given plane, run until its plane has flown in and takes touches. */
	PlayScene play(int planeType) {
		SaveFile saveFile = new SaveFile(RuntimeEnvironment.getApplication());
		saveFile.MainPlaneIndex = planeType;
		saveFile.SaveInfoFile();
		PlayScene scene = ((ViewPlay) host.start(ViewPlay.class)).m_scenePlay;
		assertTrue(host.runUntil(() -> scene.m_Main.State != 0, 20000));
		return scene;
	}

	static float centreX(CGRect rect) {
		return (float) (rect.origin.x + rect.size.width / 2);
	}

	static float centreY(CGRect rect) {
		return (float) (rect.origin.y + rect.size.height / 2);
	}

	@Test
	public void bombButtonFiresOneBombWhileAnyAreLeft() {
		PlayScene scene = play(1);
		int bombs = scene.m_Main.BombNum;
		for (int left = bombs - 1; left >= 0; left--) {
			host.touch(MotionEvent.ACTION_DOWN, centreX(scene.m_rcBomb), centreY(scene.m_rcBomb));
			assertEquals(left, scene.m_Main.BombNum);
			assertEquals(1, scene.m_BombArray.size());
			host.touch(MotionEvent.ACTION_UP, centreX(scene.m_rcBomb), centreY(scene.m_rcBomb));
			assertTrue(host.runUntil(() -> scene.m_BombArray.isEmpty(), 20000));
		}
		double fingerX = scene.m_Main.posCurrFinger.x;
		host.touch(MotionEvent.ACTION_DOWN, centreX(scene.m_rcBomb), centreY(scene.m_rcBomb));
		assertEquals(0, scene.m_Main.BombNum);
		assertTrue(scene.m_BombArray.isEmpty());
		assertEquals(fingerX, scene.m_Main.posCurrFinger.x, 0);
	}

	@Test
	public void everyPlaneTypeFiresItsVolley() {
		for (int type = 1; type <= 6; type++) {
			PlayScene scene = play(type);
			host.run(500);
			boolean fired = false;
			for (BulletControl bullet : scene.m_bulletSelfArray) {
				fired |= bullet.bulletType == 1 && bullet.angle == 90;
			}
			assertTrue("plane " + type, fired);
			host.close();
		}
	}
}
