/*
 * Each test starts ViewPlay from the stored settings, waits for the plane to fly in, and then
 * drives its popups. Host.popup returns the showing popup, and host.controller pauses and resumes
 * the screen as leaving and returning would.
 */
package com.melvavik.caijing1945;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvavik.caijing1945.Base.SaveFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ViewPlay's popups around a running mission. */
@RunWith(RobolectricTestRunner.class)
public class ViewPlayTest {
	Host host = new Host();

	@After
	public void close() {
		host.close();
	}

	/**
	 * The same start as PlaySceneTest.play, without setting a plane.
	 */
	PlayScene play() {
		PlayScene scene = ((ViewPlay) host.start(ViewPlay.class)).m_scenePlay;
		assertTrue(host.runUntil(() -> scene.m_Main.State != 0, 20000));
		return scene;
	}

	@Test
	public void pausePopupResumesAndGoesToTheMenuWithTheScore() {
		PlayScene scene = play();
		host.touch(MotionEvent.ACTION_DOWN, PlaySceneTest.centreX(scene.m_rcPause), PlaySceneTest.centreY(scene.m_rcPause));
		assertTrue(scene.getPause());
		// The popup is kept to check, after Resume, that this same one was dismissed.
		PopupWindow pause = Host.popup();
		// a second touch below the pause menu brings up no second one
		host.touch(MotionEvent.ACTION_DOWN, 10, host.current.getResources().getDisplayMetrics().heightPixels - 5);
		host.button("Resume").performClick();
		assertFalse(scene.getPause());
		assertFalse(pause.isShowing());
		assertNull(Host.popup());
		// The frame count must grow during a second's run, showing that frames resume after the
		// pause.
		int frames = scene.m_SessionDrawCount;
		host.run(1000);
		assertTrue(scene.m_SessionDrawCount > frames);

		// Leaving the screen pauses too; Menu then keeps the score and opens the menu.
		host.controller.pause();
		assertTrue(scene.getPause());
		host.controller.resume();
		int score = scene.getCurrScore();
		host.button("Menu").performClick();
		assertTrue(host.runUntil(ViewMenu.class, 2000));
		// The score is expected in the normal table, as no level was stored.
		assertTrue(new SaveFile(RuntimeEnvironment.getApplication()).ScoreArrayNormal.contains(score));
	}

	@Test
	public void losingEveryPlaneShowsTheTableAndAgainStartsOver() {
		PlayScene scene = play();
		// No touches are sent, so the planes are lost to enemy fire; 120 s is allowed for that.
		assertTrue(host.runUntil(() -> scene.GetbAllMainPlaneOver(), 120000));
		// The 1.5 s gives the score table time to show as a popup.
		host.run(1500);
		int score = scene.getCurrScore();
		TextView first = (TextView) Host.popup().getContentView().findViewById(R.id.txt1score);
		assertEquals(String.valueOf(score), first.getText().toString());
		// The new score is the top row, marked red.
		assertEquals(Color.RED, first.getCurrentTextColor());
		// leaving and coming back keeps the table with its buttons, under no pause menu
		host.controller.pause();
		host.controller.resume();
		// The same TextView after pause and resume shows that the table popup was kept, not
		// replaced by a pause popup.
		assertEquals(first, Host.popup().getContentView().findViewById(R.id.txt1score));

		host.button("Again").performClick();
		// Again restarts with 3 planes, score 0 and mission 1, and unpaused frames follow.
		assertEquals(3, scene.m_Main.MainNum);
		assertEquals(0, scene.getCurrScore());
		assertEquals(1, scene.m_missionIndex);
		assertFalse(scene.getPause());
		assertTrue(host.runUntil(() -> scene.m_SessionDrawCount > 10, 5000));
	}

	@Test
	public void aTickQueuedAsTheScreenClosesIsDropped() {
		play();
		// The sleep lets a tick come due without idling the looper; the idle after close runs it,
		// and the test fails if it throws.
		Host.sleep(700); // a tick of ViewPlay's timer now waits in the main looper
		host.close();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
