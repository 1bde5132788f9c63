/*
 * Lets the player pick one of six planes and then start a new game or go back to the menu.
 * Choosing a plane swaps the thumbnail backgrounds and the large preview and records the index.
 * Play and Cancel use the same timer-driven fade as the menu, and the screen switches only when it
 * ends. Starting a game writes the chosen plane and mission 1 through SaveFile before ViewPlay
 * opens, and both paths finish this screen.
 */
package com.melvavik.caijing1945;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.melvavik.caijing1945.Base.SaveFile;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class ViewNewGame extends Activity {
	Button m_BtnPlane1;
	Button m_BtnPlane2;
	Button m_BtnPlane3;
	Button m_BtnPlane4;
	Button m_BtnPlane5;
	Button m_BtnPlane6;
	boolean m_bMusicOn = true;
	
	Button m_BtnPlaneShow;
	
	Button m_BtnCancel;
	Button m_BtnPlay;
	
	int m_Hard = 2;
	/**
	 * Last chosen plane, set from the saved index in onCreate and then by the plane buttons.
	 */
	int m_PlaneIndex = 1;
	
	/**
	 * Fade phase, 0 while alpha falls and 1 while it rises, as in the menu.
	 */
	int m_btnClickShowStep = 0;
	float m_BtnAlpha = 1.0f;
	Button m_CurrClickBtn;
	/**
	 * Non-null only while a fade runs; cancelled by BtnClick and onDestroy.
	 */
	public Timer m_timerBtnClick;
	
	boolean m_bMusic = false;
    MediaPlayer m_mpButton;
    
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.activity_viewnewgame);
        
        m_BtnCancel = findViewById(R.id.BtnCancel);
        m_BtnCancel.setText(getString(R.string.btn_cancel));
         
        m_BtnPlay = findViewById(R.id.BtnPlay);
        m_BtnPlay.setText(getString(R.string.btn_play));
        
        SaveFile sf = new SaveFile(this);
        // This runs before m_bMusic and m_mpButton are set, so the click sound inside SetPlanePic
        // stays silent on startup.
        SetPlanePic((short)sf.MainPlaneIndex);
        m_bMusic = sf.bMusic;
        
        m_mpButton = new MediaPlayer(); 
        AssetManager am = this.getAssets();
		try {
			AssetFileDescriptor afd = am.openFd("Music/button.wav");
			m_mpButton.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			m_mpButton.prepare();
			m_mpButton.setLooping(false);
			m_mpButton.setVolume(1,1);
		} catch (IOException e) {
			e.printStackTrace();
			m_mpButton = null;
		}
    }
    
    protected void onDestroy() {
    	super.onDestroy();
    	// A fade still running ends here, so it starts no screen after this one is closed.
    	if(m_timerBtnClick != null){
    		m_timerBtnClick.cancel();
    		m_timerBtnClick = null;
    	}
    	if(m_mpButton != null) m_mpButton.release();
    	m_mpButton = null;
    }
    
    /**
     * Every thumbnail is first reset to its plain picture, and then only the chosen one gets its
     * marked picture, with the preview following it. An index outside 1 to 6 leaves all six plain
     * and the preview on plane 1, yet it is still stored in m_PlaneIndex.
     */
    private void SetPlanePic(short nIndex){
    	if(m_bMusic && m_mpButton != null) m_mpButton.start();
    	// The views are looked up on every call, and the first call from onCreate is what fills
    	// these fields.
    	m_BtnPlaneShow = findViewById(R.id.BtnPlaneShow);
    	m_BtnPlaneShow.setBackgroundResource(R.drawable.selplane1show);
    	
    	m_BtnPlane1 = findViewById(R.id.BtnPlane1);
    	m_BtnPlane1.setBackgroundResource(R.drawable.selectplane1);
    	
    	m_BtnPlane2 = findViewById(R.id.BtnPlane2);
    	m_BtnPlane2.setBackgroundResource(R.drawable.selectplane2);
    	
    	m_BtnPlane3 = findViewById(R.id.BtnPlane3);
    	m_BtnPlane3.setBackgroundResource(R.drawable.selectplane3);
    	
    	m_BtnPlane4 = findViewById(R.id.BtnPlane4);
    	m_BtnPlane4.setBackgroundResource(R.drawable.selectplane4);
    	
    	m_BtnPlane5 = findViewById(R.id.BtnPlane5);
    	m_BtnPlane5.setBackgroundResource(R.drawable.selectplane5);
    	
    	m_BtnPlane6 = findViewById(R.id.BtnPlane6);
    	m_BtnPlane6.setBackgroundResource(R.drawable.selectplane6);
    	
    	if(nIndex == 1){
    		m_BtnPlane1.setBackgroundResource(R.drawable.selectplane1ok);
    		m_BtnPlaneShow.setBackgroundResource(R.drawable.selplane1show);
    	}else if(nIndex == 2){
    		m_BtnPlane2.setBackgroundResource(R.drawable.selectplane2ok);
    		m_BtnPlaneShow.setBackgroundResource(R.drawable.selplane2show);
    	}else if(nIndex == 3){
    		m_BtnPlane3.setBackgroundResource(R.drawable.selectplane3ok);
    		m_BtnPlaneShow.setBackgroundResource(R.drawable.selplane3show);
    	}else if(nIndex == 4){
    		m_BtnPlane4.setBackgroundResource(R.drawable.selectplane4ok);
    		m_BtnPlaneShow.setBackgroundResource(R.drawable.selplane4show);
    	}else if(nIndex == 5){
    		m_BtnPlane5.setBackgroundResource(R.drawable.selectplane5ok);
    		m_BtnPlaneShow.setBackgroundResource(R.drawable.selplane5show);
    	}else if(nIndex == 6){
    		m_BtnPlane6.setBackgroundResource(R.drawable.selectplane6ok);
    		m_BtnPlaneShow.setBackgroundResource(R.drawable.selplane6show);
    	}
    	m_PlaneIndex = nIndex;
    	
    }
    
    public void onBtnPlane1Click(View v){
    	// Each plane button passes its fixed index; the selection is applied at once, with no
    	// fade.
    	SetPlanePic((short)1);
    }
    
    public void onBtnPlane2Click(View v){
    	SetPlanePic((short)2);
    }
    
    public void onBtnPlane3Click(View v){
    	SetPlanePic((short)3);
    }
    
    public void onBtnPlane4Click(View v){
    	SetPlanePic((short)4);
    }
    
    public void onBtnPlane5Click(View v){
    	SetPlanePic((short)5);
    }
    
    public void onBtnPlane6Click(View v){
    	SetPlanePic((short)6);
    }
    
    public void onBtnCancelClick(View v) {
    	BtnClick(m_BtnCancel);
    }
    
    public void BtnCancelFunc(){
    	Intent intent = new Intent();
		// The menu was finished when this screen opened, so going back starts a new ViewMenu.
		intent.setClass(this, com.melvavik.caijing1945.ViewMenu.class);
		startActivity(intent);  
		this.finish();
    }
    
    public void onBtnPlayClick(View v) {
    	BtnClick(m_BtnPlay);
    }
    
    public void BtnPlayFunc(){
    	// A fresh SaveFile is loaded and only the plane index and the mission are changed before
    	// saving, so a game started here begins at mission 1.
    	SaveFile sf = new SaveFile(this);
        sf.MainPlaneIndex = m_PlaneIndex;
        
        sf.CurrMission = 1;
        sf.SaveInfoFile();
        
        Intent intent = new Intent();
        intent.setClass(this, com.melvavik.caijing1945.ViewPlay.class);
		startActivity(intent);  
		this.finish();
    }
    
    private void BtnClick(Button btn) {
    	if(m_bMusic && m_mpButton != null) m_mpButton.start();
    	
    	m_btnClickShowStep = 0;
		m_CurrClickBtn = btn;
		// A second press restarts the fade on a new timer; the earlier one stops.
		if(m_timerBtnClick != null) m_timerBtnClick.cancel();
    	m_timerBtnClick = new Timer();
    	// The Timer thread only posts each tick, and the fade state and views are changed on the
    	// UI thread.
    	TimerTask BtnClickTask = new TimerTask() {
            @Override
            public void run() {
                   runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        	if(m_btnClickShowStep == 0){
                        		// From alpha 1.0 the ticks give 0.8, 0.6 and 0.4; after that, 0.2
                        		// is added per 20 ms tick until the alpha reaches 1.0.
                        		m_BtnAlpha -= 0.2f;
                        		// Below API 11 the alpha is not shown, but the timing and the
                        		// screen switch still run.
                        		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                        		   	m_CurrClickBtn.setAlpha(m_BtnAlpha);
                        		if(m_BtnAlpha <= 0.5f){
                        			m_btnClickShowStep = 1;
                        		}
                        	}else if(m_btnClickShowStep == 1){
                        		m_BtnAlpha += 0.2f;
                        		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                         		   	m_CurrClickBtn.setAlpha(m_BtnAlpha);
                        		// Once onDestroy has cleared the timer, this check keeps a late
                        		// tick from opening a screen.
                        		if(m_BtnAlpha >= 1.0f && m_timerBtnClick != null){
                        			m_timerBtnClick.cancel();
                        			m_timerBtnClick = null;
                        			
                        			// The screen is chosen by the button's view id; Play saves and
                        			// starts the game, and Cancel returns to the menu.
                        			if(m_CurrClickBtn.getId() == R.id.BtnPlay){
                        				BtnPlayFunc();
                        			}else if(m_CurrClickBtn.getId() == R.id.BtnCancel){
                        				BtnCancelFunc();
                        			}
                        		}
                        	}
                        }
                   });
            }
        };
        m_timerBtnClick.schedule(BtnClickTask, 0, 20);
    }
}
