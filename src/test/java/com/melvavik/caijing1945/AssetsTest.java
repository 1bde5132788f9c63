package com.melvavik.caijing1945;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvavik.caijing1945.SelfDefine.CGSize;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Issue 4: every picture and sound the game's loaders open exists. A missing picture reaches the
 * game as a Texture2D of width 0, a missing sound as an unloaded player or sound id.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
	Host host = new Host();
	Set<String> missing = new TreeSet<>();

	@After
	public void close() {
		host.close();
	}

	@Test
	public void everyPictureAndSoundTheLoadersOpenExists() throws Exception {
		PlayScene scene = ((ViewPlay) host.start(ViewPlay.class)).m_scenePlay;
		for (int m = 1; m <= 8; m++) {
			// As ViewPlay goes on to the next mission; the frames run the loading thread.
			scene.setMissionIndex(m);
			scene.start();
			if (scene.m_mpBK == null) {
				missing.add("Music/bk" + m + ".wav");
			}
			host.run(20);
			empties(scene, "mission " + m + ": ");
			for (long end = System.currentTimeMillis() + 5000; !scene.getbLoadImage() && System.currentTimeMillis() < end;) {
				host.run(20);
			}
			assertTrue("mission " + m + " loads", scene.getbLoadImage());
			empties(scene.m_Pic, "");
			empties(PlayScene.class.getDeclaredField("m_scene" + m).get(scene), "");
			Object boss = Class.forName(getClass().getPackage().getName() + ".Boss.Boss" + m + "Control").newInstance();
			boss.getClass().getMethod("Load").invoke(boss);
			empties(boss, "");
		}
		for (Field f : PlayScene.class.getDeclaredFields()) {
			if (f.getName().startsWith("m_soundID") && f.getInt(scene) == -1) {
				missing.add(f.getName());
			}
		}
		for (int p = 1; p <= 6; p++) {
			scene.setMainPlaneIndex(p);
			empties(scene.m_Main, "plane " + p + ": ");
		}
		assertEquals(Collections.emptySet(), missing);
	}

	/** Notes the Texture2D fields and list entries of a loader that got no picture. */
	void empties(Object loader, String where) throws Exception {
		Field width = Texture2D.class.getDeclaredField("mWidth");
		width.setAccessible(true);
		for (Field f : loader.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			Object value = f.get(loader);
			List<?> list = value instanceof List ? (List<?>) value : Collections.singletonList(value);
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) instanceof Texture2D && width.getInt(list.get(i)) == 0) {
					missing.add(where + loader.getClass().getSimpleName() + "." + f.getName() + (list == value ? "[" + i + "]" : ""));
				}
			}
		}
	}
}
