/*
 * Runs the gameplay screen: it builds a PlayScene from the saved settings, registers it with
 * GameSystem, shows it in a GLSurfaceView drawn by MyRenderer and passes touch events to it. A
 * Timer fires every 500 ms and posts work to the UI thread; each tick creates the ad banner once,
 * moves to the next mission when the scene reports the current one passed (saving progress through
 * SaveFile), and shows an end popup after the last mission or when every plane is lost. A pause
 * popup appears from onPause, or on touch while the scene is paused, and its buttons resume play
 * or go back to the menu. The popup fields are null whenever their popup is closed, and the pause
 * and touch code check them to decide whether a popup may open. m_bClose marks that the activity
 * is leaving, so the onPause that follows does not open a pause menu.
 */
package com.melvavik.caijing1945;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qq.e.ads.AdListener;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;
import com.melvavik.caijing1945.Base.SaveFile;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity owns m_scenePlay until onDestroy sets it to null, so work that can run after
 * destroy must check m_timerRun first.
 */
@SuppressLint("NewApi")
public class ViewPlay extends Activity {   
	Button 			m_BtnResume;
	Button 			m_BtnMenu;
	
	Button 			m_BtnOverHintAgain;
	Button 			m_BtnOverHintMenu;
	Button 			m_BtnOverHintOK;
	
	Button			m_BtnStatOK;
	private View 	m_viewPause;
	private View	m_viewOverHint;
	
	PlayScene 		m_scenePlay;
	/**
	 * Non-null only while the pause menu is on screen; onPause and onTouchEvent test it so a
	 * second pause popup is never stacked on the first.
	 */
	private PopupWindow m_popupWindowPause;
	private PopupWindow m_popupWindowOverHint;
	/**
	 * Makes sure the end popup is created only once, even though the timer checks for the end
	 * every 500 ms; RunTimerFunc resets it and Again clears it.
	 */
	private boolean m_bOverHintShow = false;
	/**
	 * Set just before finishing to another activity, so the onPause that runs during the switch
	 * neither pauses the scene nor opens a pause popup.
	 */
	private boolean m_bClose = false;
	/**
	 * Set to null in onDestroy; ticks already queued on the UI thread test this to learn the
	 * activity is gone.
	 */
	public Timer 	m_timerRun;
	
	/**
	 * Latch so a mission-over report from the scene is handled by one tick only; it stays true
	 * after the final mission, so later ticks do not increment the saved mission again.
	 */
	private boolean m_bCurrMissionOver = false;
	
	AdView 			m_adView;
	private View 	m_viewAdMob = null;
	private PopupWindow m_popupWindowAD;
	/**
	 * Guards createViewAD so the banner is built at most once; onCreate leaves it false and the
	 * first timer tick builds the banner.
	 */
	boolean			m_bShowAD = false;
	
	/**
	 * Missions are numbered 1 to MAX_MISSION; passing mission 8 saves CurrMission as 9, which
	 * exceeds the limit and brings up the completion popup.
	 */
	int MAX_MISSION = 8;
	
	// 通关提示界面的按钮响应
	OnClickListener OverHintOKListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			{
				// This button is visible only on the type 2 (all missions passed) popup; it closes
				// the popup and hands over to ViewEnd.
				m_popupWindowOverHint.dismiss();
				m_popupWindowOverHint = null;
				m_viewOverHint = null;
				m_bCurrMissionOver = false;
				m_bClose = true;
				Intent intent = new Intent(ViewPlay.this, ViewEnd.class);
				startActivity(intent);
				ViewPlay.this.finish();
			}
		}
	};
	
	OnClickListener OverHintAgainListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			{
				// This button is visible only on the type 1 (all planes lost) popup; it restarts
				// the scene and clears both end flags so the timer checks resume.
				m_popupWindowOverHint.dismiss();
				m_popupWindowOverHint = null;
				m_viewOverHint = null;

				m_scenePlay.ReStartMain();
				m_scenePlay.setPause(false);
				m_bOverHintShow = false;
				m_scenePlay.StartBKSound();
				m_bCurrMissionOver = false;
				
				// Again 表示任务从第一关重来
				SaveFile saveFile = new SaveFile(ViewPlay.this);
				// The restart is also written to the save file. For example, after losing on
				// mission 5 the saved mission becomes 1, so a later StartGame begins at mission 1
				// too.
				saveFile.CurrMission = 1;
				saveFile.SaveInfoFile();				
				
				// The mission index must be set before start() so the restarted run loads mission
				// 1.
				m_scenePlay.setMissionIndex(saveFile.CurrMission);
				m_scenePlay.start();
				m_scenePlay.setPause(false);
				m_scenePlay.StartBKSound();
				m_bCurrMissionOver = false;
			}
		}
	};
	
	OnClickListener OverHintMenuListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			{
				// Leaves for the menu after a lost game; the score was already added to the
				// ranking when this popup was built.
				m_popupWindowOverHint.dismiss();
				m_popupWindowOverHint = null;
				m_viewOverHint = null;
				m_bCurrMissionOver = false;
				m_bClose = true;
				Intent intent = new Intent(ViewPlay.this, ViewMenu.class);
				startActivity(intent);
				ViewPlay.this.finish();
			}
		}
	};
	
	// 继续游戏
	OnClickListener ResumeListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			{
				// Clearing the popup field lets a later onPause or touch open the pause menu
				// again.
				m_popupWindowPause.dismiss();
				m_popupWindowPause = null;
				m_viewPause = null;
				m_scenePlay.setPause(false);
				m_scenePlay.StartBKSound();
			}
		}
	};
	
	// 返回主菜单
	OnClickListener MenuListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			{
				
				// 添加得分进排行榜
				SaveFile saveFile = new SaveFile(ViewPlay.this);
				// Adds the current score to the ranking for the saved difficulty before the player
				// leaves mid-game.
				saveFile.AddScore(saveFile.HardLevel, m_scenePlay.getCurrScore());
				
				m_popupWindowPause.dismiss();
				m_popupWindowPause = null;
				m_viewPause = null;
				m_bClose = true;
				Intent intent = new Intent(ViewPlay.this, ViewMenu.class);
				startActivity(intent);
				ViewPlay.this.finish();
			}
		}
	};
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // The scene is fully set up and registered with GameSystem before StartGame starts the
        // timer and before the renderer and GLSurfaceView are created.
        super.onCreate(savedInstanceState);
        
        // 抓取崩溃日志文件
        CrashHandler.getInstance().init(getApplicationContext());  
                
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏状态栏设置
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);		
	
		GameSystem.getInstance().setMainActivity(this);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm); 
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;		
		// The same screen pixel size is passed to GameSystem here and, measured again below, to
		// the scene.
		GameSystem.getInstance().setWindowSize(screenWidth, screenHeight);
		
		// 新建游戏场景
		m_scenePlay = new PlayScene();
		// 根据窗体大小设置场景大小
		DisplayMetrics pm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(pm); 
		int nScreenWidth = pm.widthPixels;
		int nScreenHeight = pm.heightPixels;		
		m_scenePlay.setWindowSize(nScreenWidth, nScreenHeight);
		
		// The scene receives the application context, not this activity, for its resources.
		m_scenePlay.SetContext(getApplicationContext());
		
		// 传递主Activity到场景
		m_scenePlay.SetActivity(this);
		
		GameSystem.getInstance().setScene(m_scenePlay);

		// 开始游戏
		StartGame();
	
	    // 新建渲染器
	    Renderer renderer = new MyRenderer();

		// 定义GLSurfaceView和它的内容
		final GLSurfaceView glView = new GLSurfaceView(this);
		glView.setRenderer(renderer);
		// The GL view fills the activity, so popups are drawn on top of it.
		setContentView(glView);

        // 设置游戏时的音量键
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
        // The banner is deferred to the first timer tick, about one second after the timer starts.
        m_bShowAD = false;
        
        m_bCurrMissionOver = false;
    }
	                
	
	
	// 创建广告条的函数
	private void createViewAD(){
		
		// Called on every tick; the flag makes every call after the first do nothing.
		if ( !m_bShowAD ){
			
			m_bShowAD = true;
			
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			// The inflated root is both the popup content and the anchor passed to showAsDropDown.
			m_viewAdMob = inflater.inflate(R.layout.activity_viewadmob, null);
			
			// 新建一个广告组件并显示
			LinearLayout layout = m_viewAdMob.findViewById(R.id.mainLayout);
			// 创建广告view
			// 参数：Activity context，广告条规格，App ID，广告位 ID
			m_adView = new AdView(this, AdSize.BANNER, "YOUR_APP_ID", "YOUR_AD_POS_ID");
			// 加入布局
			layout.addView(m_adView);
			AdRequest adr = new AdRequest();
		    adr.setTestAd(false);
			adr.setRefresh(31);
			m_adView.setAdListener(new AdListener() {
				public void onNoAd() {
					Log.i("no ad cb:", "no");
				}

				public void onAdReceiv() {
					Log.i("ad recv cb:", "revc");
				}

				@Override
				public void onAdExposure() {
					
				}

				@Override
				public void onBannerClosed() {
					
				}

				@Override
				public void onAdClicked() {
					
				}
			});
			m_adView.fetchAd(adr);
			// 设定广告view的弹出效果
			m_popupWindowAD = new PopupWindow(m_viewAdMob, dm.widthPixels, (int)(dm.heightPixels * 0.08));
			m_popupWindowAD.showAsDropDown(m_viewAdMob, 0, dm.heightPixels - (int)(dm.heightPixels * 0.08));
			
		}
	}
	
	/**
	 * Loads the saved mission, plane, difficulty, music and control settings into the scene, then
	 * starts the scene and the timer.
	 */
	private void StartGame(){
		
		// 读取配置参数并设置游戏
		SaveFile saveFile = new SaveFile(this);

		// 设置游戏参数
		m_scenePlay.setMissionIndex(saveFile.CurrMission);
		m_scenePlay.setMainPlaneIndex(saveFile.MainPlaneIndex);
		m_scenePlay.setHardLevel((short)saveFile.HardLevel);
		// Difficulty 1, 2 and 3 choose the easy, normal and hard high score; any other value
		// leaves the scene's high score unset.
		if (saveFile.HardLevel == 1){
			m_scenePlay.setHighScore(saveFile.HighScore_easy);
		}
		else if (saveFile.HardLevel == 2){
			m_scenePlay.setHighScore(saveFile.HighScore_normal);
		}
		else if (saveFile.HardLevel == 3){
			m_scenePlay.setHighScore(saveFile.HighScore_hard);
		}
		m_scenePlay.setbMusic(saveFile.bMusic);
		m_scenePlay.setControlType(saveFile.ControlType);

		// 开始游戏
		m_scenePlay.start();
		
		m_bCurrMissionOver = false;
		
		// 启动定时器函数
		RunTimerFunc();
	}
	
	/**
	 * The Timer runs on its own thread, so each tick posts a Runnable to the UI thread that builds
	 * the banner, then checks for a passed mission, then checks for a lost game.
	 */
	private void RunTimerFunc(){
		
		m_bOverHintShow = false;
		
		// 建立定时器，并执行
		m_timerRun = new Timer();
		TimerTask RunTask = new TimerTask()
		{
			@Override
			public void run() {
				// 必须在runOnUiThread中才能操作主GUI去创建页面
				 runOnUiThread(new Runnable(){
				        public void run(){
				    		// A tick queued before onDestroy finds the timer gone and the scene cleared.
				    		if ( m_timerRun == null ){
				    			return;
				    		}
				    		
				    		// 创建广告条
				    		createViewAD();
				    		
				        	// 判断当前关卡是否通过
				    		if ( !m_bCurrMissionOver ){
				    			// Handles a passed mission only while the latch is clear; the
				    			// latch is set first so later ticks skip this block.
				    			if (m_scenePlay.GetbCurrMissionOver()){
				    				
				    				m_bCurrMissionOver = true;
				    				
				    				// 切换到下一关卡
				    				SaveFile saveFile = new SaveFile(ViewPlay.this);
				    				// Both counters are saved before deciding what comes next. For
				    				// example, passing mission 3 saves 4, restarts the scene at
				    				// mission 4 and clears the latch; passing mission 8 saves 9
				    				// and leaves the latch set.
				    				saveFile.CurrMission++;
				    				saveFile.MaxMissionNo++;
				    				saveFile.SaveInfoFile();
				    				
				    				if ( saveFile.CurrMission <= MAX_MISSION ){
				    					// 切入下一关
				    					m_scenePlay.setMissionIndex(saveFile.CurrMission);
				    					m_scenePlay.start();
				    					m_scenePlay.setPause(false);
				    					m_scenePlay.StartBKSound();
				    					m_bCurrMissionOver = false;
				    				}
				    				else{
				    					// 最后一关已通过，停止游戏
				    					if ( m_bOverHintShow == false ){
				    						m_bOverHintShow = true;
				    						// Type 2 shows only the OK button, which leads to
				    						// ViewEnd.
				    						createViewOverHint(2);
				    					}
				    				}
				    			}
				    		}
				    		
				    		// 判断游戏是否结束
				    		if ( m_bOverHintShow == false ){
					    		// Skipped once any end popup is shown, so a lost game after the
					    		// completion popup, or a second loss, does not build another
					    		// popup.
					    		if ( m_scenePlay.GetbAllMainPlaneOver() ){
				    				m_bOverHintShow = true;
				    				createViewOverHint(1);
					    		}
				    		}
				        }
				    });
			}
		};
		
		// 定时器，开始时从x毫秒执行，以x毫秒为间隔
		m_timerRun.schedule(RunTask, 1000, 500);
	}
	
	
	// 重写onDestroy，全部清理
	@Override
	protected void onDestroy(){
		super.onDestroy();
		
		// The timer is stopped and nulled before the scene is released, so ticks already queued
		// return early instead of using the null scene.
		m_timerRun.cancel();
		m_timerRun = null;
		
		m_scenePlay.UnLoadImage();
		m_scenePlay.StopMusic();
		m_scenePlay = null;
		
		if ( m_adView != null ){
			m_adView.destroyDrawingCache();
		}
		// The ad popup is dismissed so it does not outlive the activity's window.
		if ( m_popupWindowAD != null ){
			m_popupWindowAD.dismiss();
		}
		
		System.gc();
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		
		// 停止背景音乐
		m_scenePlay.StopBKSound();
		
		// if current state is ingaming (is NOT in menuing), and no end popup shows.
		if ( !m_bClose && m_popupWindowPause == null && m_popupWindowOverHint == null ) {
			// The scene is paused only during play with no popup open; after Resume or Again,
			// onResume restarts the music.
			m_scenePlay.setPause(true);
			createViewPause();
		}
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		
		// 播放背景音乐, unless a pause menu or end popup keeps the game paused
		if ( !m_scenePlay.getPause() ){
			m_scenePlay.StartBKSound();
		}
	}
	
	// 暂停游戏
	private void createViewPause(){
		
		// 停止背景音乐
		m_scenePlay.StopBKSound();
		
		// 生成暂停菜单界面			
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm); 
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        m_viewPause = inflater.inflate(R.layout.activity_viewpause, null);  
        m_BtnResume = m_viewPause.findViewById(R.id.BtnResume);
        m_BtnResume.setText(getString(R.string.btn_resume));
        m_BtnResume.setOnClickListener(ResumeListener);
        m_BtnMenu = m_viewPause.findViewById(R.id.BtnMenu);
        m_BtnMenu.setText(getString(R.string.btn_menu));
        m_BtnMenu.setOnClickListener(MenuListener);
        m_popupWindowPause = new PopupWindow(m_viewPause, dm.widthPixels, dm.heightPixels-(int)(dm.heightPixels*0.1));
        // The transparent background keeps the game visible around the menu buttons.
        m_popupWindowPause.setBackgroundDrawable(new ColorDrawable(0x00000000));
        m_popupWindowPause.update();
        m_popupWindowPause.showAsDropDown(m_viewPause, 0, 0);
	}
	
	// 通关提示界面
	private void createViewOverHint(int type){
		// type = 1 所有飞机阵亡，任务失败，可以“再来一次”和“返回菜单”
		// type = 2 任务圆满完成，进入“通关界面”
		// 停止背景音乐
		m_scenePlay.StopBKSound();
		
		// 停止游戏的所有活动
		m_scenePlay.setPause(true);
		
		// 生成提示通关界面			
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm); 
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        m_viewOverHint = inflater.inflate(R.layout.activity_viewoverhint, null);  
       
        ((TextView) m_viewOverHint.findViewById(R.id.txt1)).setTextColor(Color.CYAN);
        ((TextView) m_viewOverHint.findViewById(R.id.txt1score)).setTextColor(Color.CYAN);
        
        ((TextView) m_viewOverHint.findViewById(R.id.txt2)).setTextColor(Color.CYAN);
        ((TextView) m_viewOverHint.findViewById(R.id.txt2score)).setTextColor(Color.CYAN);
        
        ((TextView) m_viewOverHint.findViewById(R.id.txt3)).setTextColor(Color.CYAN);
        ((TextView) m_viewOverHint.findViewById(R.id.txt3score)).setTextColor(Color.CYAN);
        
        ((TextView) m_viewOverHint.findViewById(R.id.txt4)).setTextColor(Color.CYAN);
        ((TextView) m_viewOverHint.findViewById(R.id.txt4score)).setTextColor(Color.CYAN);
        
        ((TextView) m_viewOverHint.findViewById(R.id.txt5)).setTextColor(Color.CYAN);
        ((TextView) m_viewOverHint.findViewById(R.id.txt5score)).setTextColor(Color.CYAN);
        
        ((TextView) m_viewOverHint.findViewById(R.id.txt6)).setTextColor(Color.CYAN);
        ((TextView) m_viewOverHint.findViewById(R.id.txt6score)).setTextColor(Color.CYAN);
        
        ((TextView) m_viewOverHint.findViewById(R.id.txt7)).setTextColor(Color.CYAN);
        ((TextView) m_viewOverHint.findViewById(R.id.txt7score)).setTextColor(Color.CYAN);
        
        ((TextView) m_viewOverHint.findViewById(R.id.txt8)).setTextColor(Color.CYAN);
        ((TextView) m_viewOverHint.findViewById(R.id.txt8score)).setTextColor(Color.CYAN);
        
        // 排行榜显示
        SaveFile saveFile = new SaveFile(this);
        // AddScore returns the rank of the new score. For example, rank 3 turns txt3 and txt3score
        // red; a rank outside 1 to 8 leaves every row cyan.
        int rank = saveFile.AddScore(saveFile.HardLevel, m_scenePlay.getCurrScore());
        if ( saveFile.HardLevel == 1 ){
        	ShowEndHintScore(saveFile.ScoreArrayEasy);
        }else if ( saveFile.HardLevel == 2 ){
        	ShowEndHintScore(saveFile.ScoreArrayNormal);
        }else if ( saveFile.HardLevel == 3 ){
        	ShowEndHintScore(saveFile.ScoreArrayHard);
        }
        
        int nHighColor = Color.RED;
        if ( rank == 1 ){
        	((TextView) m_viewOverHint.findViewById(R.id.txt1)).setTextColor(nHighColor);
        	((TextView) m_viewOverHint.findViewById(R.id.txt1score)).setTextColor(nHighColor);
        }
        else if ( rank == 2 ){
        	((TextView) m_viewOverHint.findViewById(R.id.txt2)).setTextColor(nHighColor);
        	((TextView) m_viewOverHint.findViewById(R.id.txt2score)).setTextColor(nHighColor);
        }
        else if ( rank == 3 ){
        	((TextView) m_viewOverHint.findViewById(R.id.txt3)).setTextColor(nHighColor);
        	((TextView) m_viewOverHint.findViewById(R.id.txt3score)).setTextColor(nHighColor);
        }
        else if ( rank == 4 ){
        	((TextView) m_viewOverHint.findViewById(R.id.txt4)).setTextColor(nHighColor);
        	((TextView) m_viewOverHint.findViewById(R.id.txt4score)).setTextColor(nHighColor);
        }
        else if ( rank == 5 ){
        	((TextView) m_viewOverHint.findViewById(R.id.txt5)).setTextColor(nHighColor);
        	((TextView) m_viewOverHint.findViewById(R.id.txt5score)).setTextColor(nHighColor);
        }
        else if ( rank == 6 ){
        	((TextView) m_viewOverHint.findViewById(R.id.txt6)).setTextColor(nHighColor);
        	((TextView) m_viewOverHint.findViewById(R.id.txt6score)).setTextColor(nHighColor);
        }
        else if ( rank == 7 ){
        	((TextView) m_viewOverHint.findViewById(R.id.txt7)).setTextColor(nHighColor);
        	((TextView) m_viewOverHint.findViewById(R.id.txt7score)).setTextColor(nHighColor);
        }
        else if ( rank == 8 ){
        	((TextView) m_viewOverHint.findViewById(R.id.txt8)).setTextColor(nHighColor);
        	((TextView) m_viewOverHint.findViewById(R.id.txt8score)).setTextColor(nHighColor);
        }
        
        // 三个功能按钮
        m_BtnOverHintAgain = m_viewOverHint.findViewById(R.id.BtnAgain);
        m_BtnOverHintAgain.setText(getString(R.string.btn_again));
        m_BtnOverHintAgain.setOnClickListener(OverHintAgainListener);

        m_BtnOverHintMenu = m_viewOverHint.findViewById(R.id.BtnMenu);
        m_BtnOverHintMenu.setText(getString(R.string.btn_menu));
        m_BtnOverHintMenu.setOnClickListener(OverHintMenuListener);
        
        m_BtnOverHintOK = m_viewOverHint.findViewById(R.id.BtnOK);
        m_BtnOverHintOK.setText(getString(R.string.btn_ok));
        m_BtnOverHintOK.setOnClickListener(OverHintOKListener);
        
        // The type chooses which buttons are visible; any other value leaves the three buttons as
        // the layout sets them.
        if ( type == 1 ){
        	m_BtnOverHintAgain.setVisibility(Button.VISIBLE);
        	m_BtnOverHintMenu.setVisibility(Button.VISIBLE);
        	m_BtnOverHintOK.setVisibility(Button.INVISIBLE);
        }
        else if ( type == 2 ){
        	m_BtnOverHintAgain.setVisibility(Button.INVISIBLE);
        	m_BtnOverHintMenu.setVisibility(Button.INVISIBLE);
        	m_BtnOverHintOK.setVisibility(Button.VISIBLE);
        }
        
        // The end popup covers the full screen and stays until one of its buttons is pressed.
        m_popupWindowOverHint = new PopupWindow(m_viewOverHint, dm.widthPixels, dm.heightPixels);
        m_popupWindowOverHint.setBackgroundDrawable(new ColorDrawable(0x00000000));
        m_popupWindowOverHint.update();
        m_popupWindowOverHint.showAsDropDown(m_viewOverHint, 0, 0);
	}
	
	// 显示排行榜
	private void ShowEndHintScore(ArrayList array){
		
		// Fills the eight rows from the first eight entries, which must be Integer or the cast
		// throws; a list shorter than eight leaves the layout's text unchanged.
		if (array.size() >= 8){
			((TextView) m_viewOverHint.findViewById(R.id.txt1score)).setText(String.valueOf((Integer)array.get(0)));
			((TextView) m_viewOverHint.findViewById(R.id.txt2score)).setText(String.valueOf((Integer)array.get(1)));
			((TextView) m_viewOverHint.findViewById(R.id.txt3score)).setText(String.valueOf((Integer)array.get(2)));
			((TextView) m_viewOverHint.findViewById(R.id.txt4score)).setText(String.valueOf((Integer)array.get(3)));
			((TextView) m_viewOverHint.findViewById(R.id.txt5score)).setText(String.valueOf((Integer)array.get(4)));
			((TextView) m_viewOverHint.findViewById(R.id.txt6score)).setText(String.valueOf((Integer)array.get(5)));
			((TextView) m_viewOverHint.findViewById(R.id.txt7score)).setText(String.valueOf((Integer)array.get(6)));
			((TextView) m_viewOverHint.findViewById(R.id.txt8score)).setText(String.valueOf((Integer)array.get(7)));			
		}
		
	}

	// 触屏监听
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// 获取触屏坐标
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) { 
		case MotionEvent.ACTION_DOWN: 
			// A press starts a touch in the scene and, if the scene is paused with no pause menu
			// open, also brings the pause menu back.
			m_scenePlay.setTouchBegin(x, y);
			
			// 如果处于暂停状态，显示暂停菜单 (once)
			if ( m_scenePlay.getPause() && m_popupWindowPause == null ){
				createViewPause();
			}

			break; 
		case MotionEvent.ACTION_UP: 
			m_scenePlay.setTouchEnd();
			break; 
		case MotionEvent.ACTION_MOVE: 
			m_scenePlay.setTouchMove(x, y);
			break; 
		} 
		// Returning true claims every event, which Android needs after ACTION_DOWN to deliver the
		// later MOVE and UP events of the same gesture.
		return true;
	}
}
