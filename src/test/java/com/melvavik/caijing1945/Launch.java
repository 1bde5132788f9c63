package com.melvavik.caijing1945;

import android.view.MotionEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: `mvn test -Dtest=Launch` opens the splash as Android would and follows it to the
 * menu. -Dpress="Play;Plane2;Play;wait 20;touch 160 400" then presses buttons by their text,
 * lets seconds pass, or touches the screen. Each screen shown is printed with its buttons and
 * saved as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	Host host = new Host();
	int shots = 0;

	@Test
	public void launch() throws Exception {
		host.start(ViewLogo.class);
		show();
		host.runUntil(ViewMenu.class, 10000);
		show();
		for (String step : System.getProperty("press", "").split(";")) {
			String[] words = step.trim().split(" +");
			if (words[0].isEmpty()) {
				continue;
			}
			System.out.println("> " + step.trim());
			if (words[0].equals("wait")) {
				host.run((long) (Double.parseDouble(words[1]) * 1000));
			} else if (words[0].equals("touch")) {
				float x = Float.parseFloat(words[1]), y = Float.parseFloat(words[2]);
				host.touch(MotionEvent.ACTION_DOWN, x, y);
				host.run(300);
				host.touch(MotionEvent.ACTION_UP, x, y);
			} else {
				host.button(step.trim()).performClick();
				host.run(1500);
			}
			show();
		}
	}

	void show() throws Exception {
		StringBuilder line = new StringBuilder("Screen " + host.current.getClass().getSimpleName());
		if (host.current instanceof ViewPlay) {
			PlayScene scene = ((ViewPlay) host.current).m_scenePlay;
			line.append(" (mission ").append(scene.m_missionIndex).append(", score ").append(scene.getCurrScore())
					.append(", planes ").append(scene.m_Main.MainNum).append(scene.m_bDrawBoss ? ", boss" : "")
					.append(scene.getPause() ? ", paused" : "").append(")");
		}
		line.append(", buttons:");
		for (Button b : host.buttons()) {
			line.append(" [").append(b.getText()).append("]");
		}
		String path = new File("target", "screen-" + (++shots) + ".png").getPath();
		host.savePicture(path);
		System.out.println(line + "  (" + path + ")");
	}
}
