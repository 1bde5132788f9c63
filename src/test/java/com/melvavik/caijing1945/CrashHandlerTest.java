/*
 * Checks that CrashHandler, once installed, writes one crash log and passes the exception to the
 * handler that was the default before it. A collecting handler is set as the default first, so
 * init picks it up as the earlier handler. A thread then throws, and the test checks that the
 * handler received that same exception exactly once and that one log file holds its trace.
 */
package com.melvavik.caijing1945;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Issue 2: an uncaught exception is logged in the app's files folder and handed on. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

	@Test
	public void crashIsWrittenToTheLogAndHandedOn() throws Exception {
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		List<Throwable> handedOn = new ArrayList<>();
		// This must become the default before init runs, because init keeps whatever is installed
		// at that moment as the handler it passes crashes to.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
		try {
			Context context = RuntimeEnvironment.getApplication();
			CrashHandler.getInstance().init(context);
			// If the second init took CrashHandler itself as the earlier handler, passing the
			// crash on would loop back into it.
			CrashHandler.getInstance().init(context); // each screen calls it again
			RuntimeException crash = new IllegalStateException("loader failed");
			Thread thread = new Thread(() -> { throw crash; }, "loader");
			thread.start();
			thread.join();

			// Exactly one entry shows that the repeated init did not pass the crash on twice.
			assertEquals(1, handedOn.size());
			assertSame(crash, handedOn.get(0));
			File[] logs = context.getFilesDir().listFiles((dir, name) -> name.startsWith("crash-") && name.endsWith(".log"));
			assertEquals(1, logs.length);
			String log = new String(Files.readAllBytes(logs[0].toPath()));
			assertTrue(log, log.contains("java.lang.IllegalStateException: loader failed"));
			assertTrue(log, log.contains("at com.melvavik.caijing1945.CrashHandlerTest"));
		} finally {
			// Later screens install CrashHandler afresh, handing on to the JVM's own printing.
			Thread.setDefaultUncaughtExceptionHandler(before == CrashHandler.getInstance() ? null : before);
		}
	}
}
