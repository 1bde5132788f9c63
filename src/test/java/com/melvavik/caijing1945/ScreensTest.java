/*
 * Each test sets the save through a screen's buttons or through SaveFile, then starts the screen
 * that reads it and checks what it shows or does.
 */
package com.melvavik.caijing1945;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvavik.caijing1945.Base.SaveFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 5: the settings, score and end screens as the game reads and shows them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	Host host = new Host();

	@After
	public void close() {
		host.close();
	}

	@Test
	public void settingsAreWhatTheMenuAndTheGameRead() {
		host.start(ViewSet.class);
		// One press of Music is expected to leave music off, on the menu and in the game alike.
		host.button("Music").performClick();
		host.button("Hard").performClick();
		host.button("OK").performClick();
		assertTrue(host.runUntil(ViewMenu.class, 2000));
		assertFalse("the menu plays no music", ((ViewMenu) host.current).m_mpBK.isPlaying());

		PlayScene scene = ((ViewPlay) host.start(ViewPlay.class)).m_scenePlay;
		// The Hard button stores level 3, and a new game reads it back.
		assertEquals(3, scene.m_hardLevel);
		assertFalse("the game plays no music", scene.m_mpBK.isPlaying());
	}

	@Test
	public void scoreTableShowsStoredScoresBestFirst() {
		// Scores are stored out of order and at two levels; level 2 gets none.
		SaveFile sf = new SaveFile(RuntimeEnvironment.getApplication());
		sf.AddScore(3, 300);
		sf.AddScore(3, 900);
		sf.AddScore(3, 500);
		sf.AddScore(1, 70);
		ViewScore screen = (ViewScore) host.start(ViewScore.class);
		// Each table lists eight rows, best first, with empty rows shown as 0.
		assertEquals("Hard\n1. 900\n2. 500\n3. 300\n4. 0\n5. 0\n6. 0\n7. 0\n8. 0", screen.m_TxtScoreHard.getText().toString());
		assertEquals("Easy\n1. 70\n2. 0\n3. 0\n4. 0\n5. 0\n6. 0\n7. 0\n8. 0", screen.m_TxtScoreEasy.getText().toString());
		assertEquals("Normal\n1. 0\n2. 0\n3. 0\n4. 0\n5. 0\n6. 0\n7. 0\n8. 0", screen.m_TxtScoreNormal.getText().toString());
		host.button("Back").performClick();
		// Back leads to the menu within 2 s, as Host follows the started screen.
		assertTrue(host.runUntil(ViewMenu.class, 2000));
	}

	@Test
	public void endButtonOpensTheMenu() {
		host.start(ViewEnd.class);
		host.button("Menu").performClick();
		assertTrue(host.runUntil(ViewMenu.class, 2000));
	}
}
