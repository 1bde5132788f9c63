/*
 * Shows a splash logo that fades in and holds, then switches the window background to another
 * image. Finally it opens ViewMenu and closes itself. A Timer ticks every 25 ms after a 1 s delay
 * and posts each tick to the UI thread. There a three-step state in m_Step and m_Count drives the
 * sequence.
 */
package com.melvavik.caijing1945;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class ViewLogo extends Activity {
	float m_ImageAlpha = 0;
	int m_Step = 0;
	int m_Count = 0;
	ImageView m_imageLogo;
	public Timer m_timer;
	
	Activity m_this = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_viewlogo);
		
		CrashHandler.getInstance().init(this);
		
		m_this = this;
		
		m_imageLogo = findViewById(R.id.imageViewLogo);
		m_imageLogo.setImageBitmap(Const.GetAssetBitmap(this, "Pic/UI/logo/logo.png"));
		// setAlpha(float) exists only from Honeycomb on; on older devices the alpha is tracked but
		// not applied.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			m_imageLogo.setAlpha(0.0f);
			m_ImageAlpha = m_imageLogo.getAlpha();
		}
		else
			m_ImageAlpha = 0.0f;
		
		m_timer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// The Timer runs on its own thread, and views may only be changed on the UI
				// thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// fade in, hold, then switch to the menu
						if(m_Step == 0) {
							// Adding 0.02 each 25 ms tick reaches 1.0 after about 50 ticks,
							// roughly 1.25 s.
							m_ImageAlpha += 0.02;
							if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
								m_imageLogo.setAlpha(m_ImageAlpha);
							}

							if(m_ImageAlpha >= 1.0f) {
								m_Step = 1;
								m_Count = 0;
							}
						}
						else if(m_Step == 1) {
							m_Count++;
							// 40 ticks of 25 ms hold the full logo for about 1 s, and m_Count is
							// left at 40 for step 2 to count down over another second.
							if(m_Count >= 40) {
								m_Step = 2;
								m_this.getWindow().setBackgroundDrawableResource(R.drawable.logo2);
								m_imageLogo.setAlpha(0);
							}
						}
						else if(m_Step == 2) {
							m_Count--;
							if(m_Count <= 0) {
								// Ticks already posted to the UI thread can still run after
								// cancel; the null check keeps them from opening the menu twice.
								if(m_timer != null) {
									m_timer.cancel();
									m_timer = null;
									
									Intent intent = new Intent();
									intent.setClass(ViewLogo.this, ViewMenu.class);
									startActivity(intent);
									finish();
								}
							}
						}
					}
				});
			}
		};
		m_timer.schedule(task, 1000, 25);
	}
	
	// Leaving the splash early stops the sequence, so it opens no menu afterwards.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(m_timer != null) {
			m_timer.cancel();
			m_timer = null;
		}
	}
}
