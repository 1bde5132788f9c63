package com.melvavik.caijing1945;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Catches crashes: an uncaught exception's stack trace is written to a file named
 * crash-<milliseconds>.log in the app's own files folder, then the exception is handed on to
 * the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	
	private static final CrashHandler s_instance = new CrashHandler();
	
	private volatile File m_logDir;
	private volatile Thread.UncaughtExceptionHandler m_defaultHandler;
	
	private CrashHandler() {
	}
	
	public static CrashHandler getInstance() {
		return s_instance;
	}
	
	/**
	 * Installs this handler for all threads. Each activity calls it again; the earlier handler is
	 * only taken while this one is not yet installed, so it never hands on to itself.
	 */
	public synchronized void init(Context context) {
		m_logDir = context.getFilesDir();
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		if (current != this) {
			m_defaultHandler = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		writeLog(thread, ex);
		if (m_defaultHandler != null) {
			m_defaultHandler.uncaughtException(thread, ex);
		} else {
			// What the JVM prints when no handler is set.
			System.err.print("Exception in thread \"" + thread.getName() + "\" ");
			ex.printStackTrace();
		}
	}
	
	private void writeLog(Thread thread, Throwable ex) {
		if (m_logDir == null) {
			return;
		}
		File file = new File(m_logDir, "crash-" + System.currentTimeMillis() + ".log");
		// Failing to write the log must not hide the crash, so any error here is dropped.
		try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
			writer.println("Thread: " + thread.getName());
			ex.printStackTrace(writer);
		} catch (IOException | RuntimeException e) {
		}
	}
}
