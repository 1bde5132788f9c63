/*
 * One long test plays mission 1 with touches only, and steer decides each touch from the scene's
 * state after every 35 ms step. Steer chooses an aim on the screen's x axis from parts, or else
 * from enemy planes. It then scores a grid of targets with danger plus distance and moves a held
 * finger below the best target. The down, fingerX, fingerY and lastBomb fields carry the finger's
 * state from one steer call to the next.
 */
package com.melvavik.caijing1945;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import com.melvavik.caijing1945.Base.SaveFile;
import com.melvavik.caijing1945.Boss.Boss1Control;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.MisControl;
import com.melvavik.caijing1945.Control.PlaneControl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Mission 1 from the plane choice's Play, played as a player would with touches only, until its
 * boss comes and is destroyed; then ViewPlay's timer saves and starts the next mission.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionTest {
	Host host = new Host();
	/**
	 * True while a finger is held, so steer sends ACTION_DOWN only once before its moves; it is
	 * cleared after a bomb tap lifts the finger.
	 */
	boolean down;
	float fingerX, fingerY;
	/**
	 * The m_SessionDrawCount value at the last bomb, which keeps bombs at least 400 frames apart.
	 */
	int lastBomb;

	@After
	public void close() {
		host.close();
	}

	@Test
	public void missionOneFromThePlaneChoiceToItsBossThenTheNextMission() {
		// The level is stored through the application before ViewNewGame starts, so the mission
		// reads it from the save.
		SaveFile save = new SaveFile(RuntimeEnvironment.getApplication());
		save.HardLevel = 1;
		save.SaveInfoFile();
		host.start(ViewNewGame.class);
		host.button("Plane 1").performClick();
		host.run(300);
		host.button("Play").performClick();
		assertTrue(host.runUntil(ViewPlay.class, 3000));
		ViewPlay play = (ViewPlay) host.current;
		PlayScene s = play.m_scenePlay;

		boolean moved = false;
		boolean sawBoss = false;
		int score = -1, planes = -1;
		MediaPlayer music = null;
		// The loop is capped at 300000 ms, five minutes; it ends as soon as m_missionIndex leaves
		// 1.
		long end = System.currentTimeMillis() + 300000;
		while (s.m_missionIndex == 1 && System.currentTimeMillis() < end) {
			host.run(35);
			sawBoss |= s.m_bDrawBoss;
			// Only counted before the boss: the plane must stand more than its own width from the
			// screen's centre, e.g. with a width of 320 and a plane 40 wide, outside 120 to 200.
			moved |= !sawBoss && Math.abs(s.m_Main.PosX - s.m_Main.UIFrameSize.width / 2) > s.m_Main.width;
			// Score, planes and music are taken at the first frame with the boss over, so the next
			// mission can be compared against them.
			if (s.m_bBossOver && score < 0) {
				score = s.getCurrScore();
				planes = s.m_Main.MainNum;
				music = s.m_mpBK;
			}
			// No touches are sent before the images have loaded, or after the boss is over.
			if (s.m_bLoadImage && !s.m_bBossOver) {
				steer(s);
			}
		}
		assertTrue("touches moved the plane", moved);
		assertTrue("the boss came", sawBoss);
		assertTrue("the boss was destroyed", score > 0);
		assertEquals("the next mission started", 2, s.m_missionIndex);
		save = new SaveFile(play);
		assertEquals(2, save.CurrMission);
		assertEquals(2, save.MaxMissionNo);
		// Mission 1's scene, its boss and its big enemy texture are released once mission 2
		// starts.
		assertNull(s.m_scene1);
		assertNull(s.m_boss1);
		assertNull(s.m_Pic.tEnemyBig1);
		host.run(3000);
		assertTrue("score kept", s.getCurrScore() >= score);
		assertEquals("planes kept", planes, s.m_Main.MainNum);
		assertFalse(s.m_bDrawBoss || s.m_bBossOver || s.GetbCurrMissionOver());
		assertNotNull(s.m_scene2);
		assertNotNull(s.m_Pic.tEnemyBig2);
		// The old player must be another object, and released: ShadowMediaPlayer reports END after
		// release.
		assertNotSame(music, s.m_mpBK);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		assertTrue(s.m_mpBK.isPlaying());
	}

	/** Touches that keep the plane under a live part of the boss, away from what is coming, and bomb. */
	void steer(PlayScene s) {
		double w = s.m_Main.UIFrameSize.width, h = s.m_Main.UIFrameSize.height;
		// The aim defaults to the screen's centre when there is nothing to aim at.
		double want = w / 2, near = Double.MAX_VALUE;
		List<double[]> parts = parts(s.m_boss1);
		List<double[]> aims = new ArrayList<>(parts);
		// With no live boss part, the aims are enemy planes that are on screen and in the top 60%
		// of its height.
		if (parts.isEmpty()) {
			for (PlaneControl p : s.m_EnemyPlaneArray) {
				if (p.PosY > 0 && p.PosY < h * 0.6) {
					aims.add(new double[] {p.PosX});
				}
			}
		}
		for (double[] a : aims) {
			if (Math.abs(a[0] - s.m_Main.PosX) < near) {
				near = Math.abs(a[0] - s.m_Main.PosX);
				want = a[0];
			}
		}
		double bx = 0, by = 0, best = Double.MAX_VALUE;
		// A grid of 31 by 6 targets: x from 6% to 94% of the width, y from 50% to 83% of the
		// height; e.g. w = 320 and i = 15 give x = 320 × 0.5 = 160.
		for (int i = 0; i <= 30; i++) {
			for (int j = 0; j <= 5; j++) {
				double x = w * (0.06 + 0.88 * i / 30), y = h * (0.5 + 0.33 * j / 5);
				// Danger at the target, plus half the danger at the midway point, is weighted
				// 1000, so it outweighs the other terms: the distance to the aim, half the
				// distance to 80% of the height, and a fifth of the travel.
				double cost = 1000 * (danger(s, x, y) + danger(s, (x + s.m_Main.PosX) / 2, (y + s.m_Main.PosY) / 2) / 2)
						+ Math.abs(x - want) + Math.abs(y - h * 0.8) / 2 + Math.hypot(x - s.m_Main.PosX, y - s.m_Main.PosY) / 5;
				if (cost < best) {
					best = cost;
					bx = x;
					by = y;
				}
			}
		}
		// A finger below the plane: setTouchMove puts the plane 1.95 of its height above it.
		fingerX = (float) bx;
		// The finger is clamped to h - 1 so the touch stays inside the screen.
		fingerY = (float) Math.min(h - 1, by + s.m_Main.height * 1.95);
		if (!down) {
			host.touch(MotionEvent.ACTION_DOWN, fingerX, fingerY);
			down = true;
		}
		host.touch(MotionEvent.ACTION_MOVE, fingerX, fingerY);
		// A bomb is only dropped while boss parts live, bombs are left, none is flying and 400
		// frames have passed.
		if (!parts.isEmpty() && s.m_Main.BombNum > 0 && s.m_BombArray.isEmpty() && s.m_SessionDrawCount - lastBomb > 400) {
			lastBomb = s.m_SessionDrawCount;
			float x = PlaySceneTest.centreX(s.m_rcBomb), y = PlaySceneTest.centreY(s.m_rcBomb);
			// The steering finger is lifted before the bomb button is tapped; down = false makes
			// the next steer call press again.
			host.touch(MotionEvent.ACTION_UP, fingerX, fingerY);
			host.touch(MotionEvent.ACTION_DOWN, x, y);
			host.touch(MotionEvent.ACTION_UP, x, y);
			down = false;
		}
	}

	/** Where the live parts of boss 1 are, while they can be hit. */
	static List<double[]> parts(Boss1Control b) {
		List<double[]> list = new ArrayList<>();
		// A null boss, or Step 0, gives an empty list, and steer then aims at enemy planes.
		if (b == null || b.Step == 0) {
			return list;
		}
		// Steps 1 and 2 place each live gun at an angle from b.Angle and a fraction of the width;
		// only its x is kept. For example, Angle 0 with +45° and 0.45 gives PosX + 0.318 × width.
		if (b.Step < 3) {
			short[] life = {b.LifeValueGun1_1, b.LifeValueGun1_2, b.LifeValueGun2_1, b.LifeValueGun2_2, b.LifeValueGun4_1, b.LifeValueGun4_2};
			double[][] at = {{-45, 0.45}, {45, 0.45}, {-43, 0.3}, {43, 0.3}, {-135, 0.45}, {-225, 0.45}};
			for (int i = 0; i < 6; i++) {
				if (life[i] > 0) {
					double a = Math.toRadians(b.Angle + at[i][0]);
					list.add(new double[] {b.PosX + Math.cos(a) * b.width * at[i][1]});
				}
			}
			if (b.LifeValueGun3 > 0) {
				list.add(new double[] {b.PosX});
			}
		} else {
			if (b.LifeValueBody2Gun1 > 0) {
				list.add(new double[] {b.Body2PosX - b.width * 0.35});
			}
			if (b.LifeValueBody2Gun2 > 0) {
				list.add(new double[] {b.Body2PosX + b.width * 0.25});
			}
			if (b.LifeValueBody2 > 0) {
				list.add(new double[] {b.Body2PosX});
			}
		}
		return list;
	}

	/** How close what the enemy fires, or flies, comes to (x, y) in the next frames. */
	static double danger(PlayScene s, double x, double y) {
		// r is 7% of the width, e.g. 22.4 for 320; danger grows linearly as a projected position
		// comes closer than r.
		double w = s.m_Main.UIFrameSize.width, r = w * 0.07, d = 0;
		for (BulletControl b : s.m_bulletEnemyArray) {
			// Bullets are projected 40 frames ahead at 0.7 of their speed, or 1.12% of the width
			// when speed is 0; y is negated since angles count upward.
			double v = b.speed != 0 ? b.speed * 0.7 : w * 0.0112;
			double vx = Math.cos(Math.toRadians(b.angle)) * v, vy = -Math.sin(Math.toRadians(b.angle)) * v;
			for (int k = 0; k < 40; k++) {
				// The first 12 frames weigh 3 times more, e.g. a bullet exactly on the point adds
				// r / r × 3 = 3 at k = 0.
				d += Math.max(0, r - Math.hypot(b.bulletPosX + vx * k - x, b.bulletPosY + vy * k - y)) / r * (k < 12 ? 3 : 1);
			}
		}
		for (MisControl m : s.m_EnemyMisArray) {
			// Missiles move at least 2% of the width a frame, over 30 frames, with a reach of 1.6
			// r and a weight of 2.
			double v = Math.max(m.speed, w * 0.02);
			for (int k = 0; k < 30; k++) {
				double dist = Math.hypot(m.PosX + Math.cos(Math.toRadians(m.angle)) * v * k - x, m.PosY - Math.sin(Math.toRadians(m.angle)) * v * k - y);
				d += Math.max(0, r * 1.6 - dist) / r * 2;
			}
		}
		for (PlaneControl p : s.m_EnemyPlaneArray) {
			// Planes count where they are now, with a reach of 10% of the width plus r and a
			// weight of 5.
			d += Math.max(0, w * 0.1 + r - Math.hypot(p.PosX - x, p.PosY - y)) / r * 5;
		}
		return d;
	}
}
