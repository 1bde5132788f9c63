/*
 * Plays mission 8 on easy to its end by simulating touches: the save is seeded, ViewPlay starts
 * through Host, and each 50 ms run of frames is followed by one steer call until a popup button
 * appears or ten minutes pass. Afterwards only OK may show, the score must sit once in the easy
 * table, OK must lead to ViewEnd, and no crash log may exist. steer predicts every threat along a
 * straight line and moves the finger to the candidate spot with the best weighted score.
 */
package com.melvavik.caijing1945;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.widget.Button;

import com.melvavik.caijing1945.Base.SaveFile;
import com.melvavik.caijing1945.Boss.Boss8Control;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.MisControl;
import com.melvavik.caijing1945.Control.PlaneControl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mission 8 played for real on easy: the plane is steered under the boss's part, dodging what it
 * sees coming, until the boss falls and the game ends with its popup.
 */
@RunWith(RobolectricTestRunner.class)
public class EndTest {
	Host host = new Host();
	/**
	 * Keyed by identity, so each missile or plane keeps its own previous position even when
	 * objects compare equal.
	 */
	Map<Object, double[]> seen = new IdentityHashMap<>();
	double bossX;
	int frame;

	@After
	public void close() {
		host.close();
	}

	@Test
	public void finishingMission8ShowsOnlyOkAndOkOpensViewEnd() {
		Application app = RuntimeEnvironment.getApplication();
		SaveFile save = new SaveFile(app);
		save.CurrMission = 8;
		save.MaxMissionNo = 8;
		save.MainPlaneIndex = 2;
		save.HardLevel = 1;
		save.SaveInfoFile();
		host.start(ViewPlay.class);
		PlayScene scene = ((ViewPlay) host.current).m_scenePlay;
		long t0 = System.currentTimeMillis();
		while (host.buttons().isEmpty() && System.currentTimeMillis() - t0 < 600000) {
			host.run(50);
			steer(scene);
		}
		System.out.println("EndTest: " + (System.currentTimeMillis() - t0) / 1000 + " s, score " + scene.getCurrScore()
				+ ", planes " + scene.m_Main.MainNum);
		List<String> texts = new ArrayList<>();
		for (Button b : host.buttons()) {
			texts.add(b.getText().toString());
		}
		assertEquals(Collections.singletonList("OK"), texts);
		// the score goes into the easy table once
		assertEquals(1, Collections.frequency(new SaveFile(app).ScoreArrayEasy, scene.getCurrScore()));
		host.button("OK").performClick();
		assertTrue(host.runUntil(ViewEnd.class, 5000));
		File[] crashes = app.getFilesDir().listFiles((dir, name) -> name.startsWith("crash-"));
		assertEquals(0, crashes == null ? 0 : crashes.length);
	}

	/** Moves the finger so the plane sits under the boss's part where no shot or plane is coming. */
	void steer(PlayScene s) {
		MainControl m = s.m_Main;
		Boss8Control boss = s.m_boss8;
		double w = s.m_Activity.getResources().getDisplayMetrics().widthPixels;
		double h = s.m_Activity.getResources().getDisplayMetrics().heightPixels;
		// Frames drawn since the last call, at least 1, so position changes divide into per-frame
		// speeds.
		int df = Math.max(1, s.m_SessionDrawCount - frame);
		frame = s.m_SessionDrawCount;
		Map<Object, double[]> now = new IdentityHashMap<>();
		List<double[]> threats = new ArrayList<>();
		for (BulletControl b : s.m_bulletEnemyArray) {
			// easy bullets fly at 0.7 of their speed, or at 0.3 * 1.5 * 1.5 screen widths a second
			double v = b.speed != 0 ? b.speed * 0.7 : w * 0.01125, a = Math.toRadians(b.angle);
			// Entry layout: x, y, half size, dx and dy per frame; heading a moves by (cos a, -sin
			// a), and type 3 gets a larger box.
			threats.add(new double[] {b.bulletPosX, b.bulletPosY, w * (b.bulletType == 3 ? 0.03 : 0.022), Math.cos(a) * v, -Math.sin(a) * v});
		}
		for (MisControl b : s.m_EnemyMisArray) {
			threat(threats, now, df, b, b.PosX, b.PosY, w * 0.04);
		}
		List<PlaneControl> planes = new ArrayList<>(s.m_EnemyPlaneArray);
		if (boss != null) {
			planes.addAll(boss.planeArray);
		}
		for (PlaneControl p : planes) {
			threat(threats, now, df, p, p.PosX, p.PosY, Math.max(w * 0.04, p.width / 2));
		}
		// Replacing the map drops objects that have left the screen.
		seen = now;
		// Threats are still refreshed while no steering happens, so speeds stay correct when
		// steering resumes.
		if (m.LifeValue <= 0 || m.State == 0 || s.m_bBossOver) {
			return;
		}
		double wantX = w / 2, wantY = h * 0.72;
		if (boss != null && s.m_bDrawBoss) {
			boolean two = boss.Step >= 2 && boss.Step <= 4;
			double x = two ? boss.Body2PosX : boss.PosX, y = two ? boss.Body2PosY : boss.PosY;
			// Frames a shot needs to climb from the plane to the boss at w*2.3/60 pixels a frame,
			// plus 4; with w 480 and a 300 pixel gap, 300/18.4+4 is about 20.
			double lead = (m.PosY - y) / (w * 2.3 / 60) + 4;
			wantX = Math.max(w * 0.08, Math.min(w * 0.92, x + (x - bossX) / df * lead));
			wantY = h * 0.78;
			bossX = x;
		} else if (!s.m_EnemyPlaneArray.isEmpty()) {
			wantX = s.m_EnemyPlaneArray.get(0).PosX;
		}
		// A power-up in the middle band replaces the wanted spot; when several are there, the last
		// one in the list wins.
		for (BulletControl b : s.m_PowerArray) {
			if (b.bulletPosY > h * 0.4 && b.bulletPosY < h * 0.9) {
				wantX = b.bulletPosX;
				wantY = b.bulletPosY;
			}
		}
		double best = -1e18, bx = m.PosX, by = m.PosY, danger = 0;
		// 29 columns by 9 rows: columns 0 to 21 span 8% to 92% of the width in 4% steps, columns
		// 22 to 28 sit at wantX -3% to +3% in 1% steps, and rows run from 50% to 90% of the
		// height.
		for (int i = 0; i < 29 * 9; i++) {
			// a row across the screen, and finer steps around the wanted spot
			double cx = i / 9 < 22 ? w * (0.08 + 0.04 * (i / 9)) : wantX + w * 0.01 * (i / 9 - 25);
			double cy = h * (0.5 + 0.05 * (i % 9));
			// The plane is assumed to travel w*0.1 per frame in a straight line, so it reaches the
			// spot at f = steps and waits there.
			double d = 0, near = 0, steps = Math.max(1, Math.hypot(cx - m.PosX, cy - m.PosY) / (w * 0.1));
			for (int f = 0; f <= 20; f++) {
				double a = Math.min(1, f / steps), px = m.PosX + (cx - m.PosX) * a, py = m.PosY + (cy - m.PosY) * a;
				for (double[] t : threats) {
					// shots move before the plane does in each frame
					double gap = Math.max(Math.abs(t[0] + t[3] * (f + 1) - px) - t[2] - m.width * 0.15,
							Math.abs(t[1] + t[4] * (f + 1) - py) - t[2] - m.height * 0.15);
					// Gaps under 1% of the width count as hits and gaps under 5% count as near
					// misses scaled by closeness; 0.85^f gives sooner frames more weight.
					if (gap < w * 0.01) {
						d += Math.pow(0.85, f);
					} else if (gap < w * 0.05) {
						near += (1 - gap / (w * 0.05)) * Math.pow(0.85, f);
					}
				}
			}
			// The weight of 1000 on hits outweighs every distance and travel term.
			double score = -d * 1000 - near * 30 - Math.abs(cx - wantX) / w * 20 - Math.abs(cy - wantY) / h * 8 - steps * 0.2;
			if (score > best) {
				best = score;
				bx = cx;
				by = cy;
				danger = d;
			}
		}
		// A bomb is used only during the boss fight, when even the best spot predicts hits, bombs
		// remain and none is in flight.
		if (danger > 0.5 && s.m_bDrawBoss && m.BombNum > 0 && s.m_BombArray.isEmpty()) {
			host.touch(MotionEvent.ACTION_DOWN, PlaySceneTest.centreX(s.m_rcBomb), PlaySceneTest.centreY(s.m_rcBomb));
		}
		// the finger is held below the plane
		host.touch(MotionEvent.ACTION_MOVE, (float) bx, (float) (by + m.height * 1.95));
	}

	/**
	 * Estimates velocity from the position recorded at the last call divided by df; an object seen
	 * for the first time counts as standing still.
	 */
	void threat(List<double[]> threats, Map<Object, double[]> now, int df, Object o, double x, double y, double r) {
		double[] last = seen.get(o);
		now.put(o, new double[] {x, y});
		threats.add(new double[] {x, y, r, last == null ? 0 : (x - last[0]) / df, last == null ? 0 : (y - last[1]) / df});
	}
}
