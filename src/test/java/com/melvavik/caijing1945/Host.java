package com.melvavik.caijing1945;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.melvavik.caijing1945.stub.GLStub;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

/**
 * The host's part under Robolectric, for the start and the tests: the device's media, real time
 * with the main looper idled, following the screens an activity starts, and the GL thread that
 * calls ViewPlay's renderer.
 */
public class Host {
	public Activity current;
	ActivityController<? extends Activity> controller;
	GLSurfaceView.Renderer renderer;
	GL10 gl = GLStub.create();

	public Host() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	public Activity start(Class<? extends Activity> cls) {
		return show(Robolectric.buildActivity(cls, new Intent()));
	}

	/** Brings a screen to the front; the one it covers is paused and stopped, or destroyed once finished. */
	Activity show(ActivityController<? extends Activity> next) {
		if (controller != null) {
			controller.pause().stop();
			if (current.isFinishing()) {
				controller.destroy();
			}
		}
		controller = next.setup();
		current = controller.get();
		renderer = null;
		return current;
	}

	/** Lets real time pass with the main looper idled; follows a screen the current one starts. */
	public void run(long ms) {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			if (current instanceof ViewPlay) {
				frame();
			} else {
				sleep(20);
			}
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(current).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				show(Robolectric.buildActivity(classOf(next), next));
			}
		}
	}

	/** Runs until the current screen is of the given class, for at most ms. */
	public boolean runUntil(Class<? extends Activity> cls, long ms) {
		return runUntil(() -> cls.isInstance(current), ms);
	}

	/** Runs until the condition holds, for at most ms. */
	public boolean runUntil(BooleanSupplier condition, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			run(50);
		}
		return condition.getAsBoolean();
	}

	/**
	 * Leaves the current screen at a test's end as Android would: paused, stopped and destroyed,
	 * ViewPlay once its loading thread is done, so no timer or thread of it outlives the test.
	 */
	public void close() {
		if (controller == null) {
			return;
		}
		long end = System.currentTimeMillis() + 5000;
		while (current instanceof ViewPlay && !((ViewPlay) current).m_scenePlay.getbLoadImage() && System.currentTimeMillis() < end) {
			run(20);
		}
		controller.pause().stop().destroy();
		controller = null;
		if (popup() != null) {
			popup().dismiss(); // Android removes the windows a destroyed screen leaves
		}
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> classOf(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** One frame of the GL thread: the renderer of ViewPlay's GLSurfaceView, at 17 ms apart. */
	void frame() {
		if (renderer == null) {
			View content = ((ViewGroup) current.findViewById(android.R.id.content)).getChildAt(0);
			try {
				Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
				field.setAccessible(true);
				renderer = (GLSurfaceView.Renderer) field.get(content);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			renderer.onSurfaceCreated(gl, null);
			renderer.onSurfaceChanged(gl, content.getResources().getDisplayMetrics().widthPixels,
					content.getResources().getDisplayMetrics().heightPixels);
		}
		sleep(17);
		renderer.onDrawFrame(gl);
	}

	public void touch(int action, float x, float y) {
		MotionEvent ev = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
		current.dispatchTouchEvent(ev);
		ev.recycle();
	}

	public static PopupWindow popup() {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		return popup != null && popup.isShowing() ? popup : null;
	}

	/** The visible buttons of the showing popup, else of the current screen. */
	public List<Button> buttons() {
		List<Button> list = new ArrayList<>();
		if (popup() != null) {
			collect(popup().getContentView(), list);
		}
		if (list.isEmpty()) {
			collect(current.getWindow().getDecorView(), list);
		}
		return list;
	}

	static void collect(View view, List<Button> list) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof Button) {
			list.add((Button) view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), list);
			}
		}
	}

	public Button button(String text) {
		for (Button b : buttons()) {
			if (text.contentEquals(b.getText())) {
				return b;
			}
		}
		throw new IllegalArgumentException("no button " + text + " on " + current.getClass().getSimpleName());
	}

	public void savePicture(String path) throws Exception {
		View view = popup() != null ? popup().getContentView() : current.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
