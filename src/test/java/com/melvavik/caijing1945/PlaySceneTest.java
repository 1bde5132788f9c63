/*
 * Each test first calls play, which stores a plane type in the save, starts ViewPlay through Host
 * and runs until the main plane's State leaves 0. The test then sends touches at the scene's
 * button rectangles and runs frames through Host's GL loop. centreX and centreY give a rectangle's
 * centre; MissionTest and ViewPlayTest use them too.
 */
package com.melvavik.caijing1945;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.melvavik.caijing1945.Base.SaveFile;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.ExploControl;
import com.melvavik.caijing1945.Control.ObjectControl;
import com.melvavik.caijing1945.SelfDefine.CGRect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
		// The plane type is stored before ViewPlay starts, so its scene reads it.
		SaveFile saveFile = new SaveFile(RuntimeEnvironment.getApplication());
		saveFile.MainPlaneIndex = planeType;
		saveFile.SaveInfoFile();
		PlayScene scene = ((ViewPlay) host.start(ViewPlay.class)).m_scenePlay;
		// State 0 is the fly-in; the wait allows 20 s for loading and the fly-in.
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
		// Each press must take exactly one bomb and leave one in flight; the loop waits for it to
		// finish before the next press.
		for (int left = bombs - 1; left >= 0; left--) {
			host.touch(MotionEvent.ACTION_DOWN, centreX(scene.m_rcBomb), centreY(scene.m_rcBomb));
			assertEquals(left, scene.m_Main.BombNum);
			assertEquals(1, scene.m_BombArray.size());
			host.touch(MotionEvent.ACTION_UP, centreX(scene.m_rcBomb), centreY(scene.m_rcBomb));
			assertTrue(host.runUntil(() -> scene.m_BombArray.isEmpty(), 20000));
		}
		// With no bombs left, a press on the button must neither fire nor move the finger position
		// the plane follows.
		double fingerX = scene.m_Main.posCurrFinger.x;
		host.touch(MotionEvent.ACTION_DOWN, centreX(scene.m_rcBomb), centreY(scene.m_rcBomb));
		assertEquals(0, scene.m_Main.BombNum);
		assertTrue(scene.m_BombArray.isEmpty());
		assertEquals(fingerX, scene.m_Main.posCurrFinger.x, 0);
	}

	@Test
	public void everyPlaneTypeFiresItsVolley() {
		// All six types are tried; each screen is closed at the end of its turn, so the next start
		// begins with no screen under it.
		for (int type = 1; type <= 6; type++) {
			PlayScene scene = play(type);
			host.run(500);
			boolean fired = false;
			for (BulletControl bullet : scene.m_bulletSelfArray) {
				// The volley is found as a type 1 bullet flying at 90 degrees.
				fired |= bullet.bulletType == 1 && bullet.angle == 90;
			}
			assertTrue("plane " + type, fired);
			host.close();
		}
	}

	@Test
	public void shipSunkWhileItsTurretsStandCrashesWithItsExplosions() {
		SaveFile saveFile = new SaveFile(RuntimeEnvironment.getApplication());
		// Mission 3 is stored so the scene runs that mission, where the search looks for type 21
		// objects.
		saveFile.CurrMission = 3;
		saveFile.SaveInfoFile();
		PlayScene scene = play(1);
		ObjectControl[] ship = new ObjectControl[1];
		assertTrue(host.runUntil(() -> {
			for (ObjectControl obj : scene.m_ObjectArray) {
				// The ship must be on screen, alive, and have more than 1 life on both turrets, so
				// the bomb can sink the hull while they stand.
				if (obj.Type == 21 && obj.PosY > 0 && obj.LifeValue > 0 && obj.LifeValue1 > 1 && obj.LifeValue2 > 1) {
					ship[0] = obj;
				}
			}
			return ship[0] != null;
		}, 20000));
		ship[0].LifeValue = 1; // one hit left on the hull, none yet on its turrets
		host.touch(MotionEvent.ACTION_DOWN, centreX(scene.m_rcBomb), centreY(scene.m_rcBomb));
		host.touch(MotionEvent.ACTION_UP, centreX(scene.m_rcBomb), centreY(scene.m_rcBomb));
		assertTrue(host.runUntil(() -> ship[0].LifeValue <= 0, 5000));
		boolean crashed = false;
		for (ExploControl explo : scene.m_exploInfoArray) {
			// The crash explosion is type 3, placed at the ship's x less half its height.
			crashed |= explo.type == 3 && explo.PosX == ship[0].PosX - ship[0].height * 0.5;
		}
		assertTrue(crashed);
	}

	@Test
	public void closingTheGameDeletesTheTexturesOfEveryFrameList() throws Exception {
		PicControl pic = play(1).m_Pic;
		host.run(500);
		List<Texture2D> frames = new ArrayList<>();
		// The nine frame lists are gathered before close, since the test then reads the textures
		// that were in them.
		for (List<Texture2D> list : Arrays.asList(pic.tBKBlackArray, pic.tExploSmallArray, pic.tExploMedArray,
				pic.tExploBigArray, pic.tLandShellArray, pic.tPowerBulletArray, pic.tPowerBombArray,
				pic.tBombLightArray, pic.tNumberArray)) {
			frames.addAll(list);
		}
		host.close();
		// Both fields are private and are read by reflection; after close each texture must have
		// id 0 and no bitmap.
		Field textureId = Texture2D.class.getDeclaredField("textureId");
		Field bitmap = Texture2D.class.getDeclaredField("mBitmap");
		textureId.setAccessible(true);
		bitmap.setAccessible(true);
		for (Texture2D tex : frames) {
			assertEquals(0, textureId.getInt(tex));
			assertNull(bitmap.get(tex));
		}
	}
}
