/*
 * Each test drives screens through Host: it starts an activity, presses a button found by its
 * text, then runs real time until Host follows the activity that screen starts to the expected
 * class. The @After close destroys whatever screen is current, so no timer or fade from one test
 * runs into the next.
 */
package com.melvavik.caijing1945;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvavik.caijing1945.Base.SaveFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Timer;
import java.util.TimerTask;

/** Issue 2: the splash, the menu's buttons and the plane choice, each as a player reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	Host host = new Host();

	@After
	public void close() {
		host.close();
	}

	@Test
	public void splashOpensTheMenu() {
		// The splash is started alone, with no screen under it, so the menu can only come from the
		// splash's own start of it.
		host.start(ViewLogo.class);
		assertTrue(host.runUntil(ViewMenu.class, 10000));
	}

	@Test
	public void splashLeftWithBackBeforeItsEndOpensNoMenu() {
		host.start(ViewLogo.class);
		host.run(1500);
		host.current.onBackPressed();
		// Close destroys the splash and clears the controller, but current still points at it, so
		// the run below would still follow any activity it starts; the assert passes only if none
		// is started within 5 seconds.
		host.close();
		host.run(5000);
		assertTrue(host.current instanceof ViewLogo);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void menuButtonsOpenTheirScreensAfterTheFade() {
		Object[][] cases = { { "Play", ViewNewGame.class }, { "Settings", ViewSet.class }, { "Score", ViewScore.class } };
		for (Object[] c : cases) {
			// Each case starts a fresh menu; Host pauses and stops the screen shown before, and
			// destroys it only if it was finishing.
			host.start(ViewMenu.class);
			host.button((String) c[0]).performClick();
			assertTrue(c[0] + " opens its screen", host.runUntil((Class<? extends Activity>) c[1], 2000));
		}
		Activity menu = host.start(ViewMenu.class);
		host.button("More games").performClick();
		// The intent is read before any run, and it has no component, so Host would not follow it
		// anyway.
		Intent browser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://games.example/mob.html", browser.getDataString());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void planeChoiceSavesPlaneAndMissionOneForPlayAndCancelReturnsToMenu() {
		// Mission 5 is stored first, so mission 1 in the save afterwards proves that Play rewrote
		// it.
		SaveFile sf = new SaveFile(host.start(ViewNewGame.class));
		sf.CurrMission = 5;
		sf.SaveInfoFile();
		host.button("Plane 3").performClick();
		host.button("Play").performClick();
		Timer firstFade = ((ViewNewGame) host.current).m_timerBtnClick;
		host.button("Play").performClick(); // pressed again before the fade ends
		assertTrue(host.runUntil(ViewPlay.class, 2000));
		// A cancelled java.util.Timer rejects new tasks with IllegalStateException, so this shows
		// that the second press cancelled the first fade's timer.
		assertThrows("the first fade's timer is stopped", IllegalStateException.class, () -> firstFade.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 0));
		PlayScene scene = ((ViewPlay) host.current).m_scenePlay;
		assertEquals(3, scene.m_Main.Type);
		assertEquals(1, scene.m_missionIndex);
		sf = new SaveFile(host.current);
		assertEquals(3, sf.MainPlaneIndex);
		assertEquals(1, sf.CurrMission);

		// The game screen is closed before the plane choice is started again, so its loading and
		// timers stop first.
		host.close();
		host.start(ViewNewGame.class);
		host.button("Cancel").performClick();
		assertTrue(host.runUntil(ViewMenu.class, 2000));
	}
}
