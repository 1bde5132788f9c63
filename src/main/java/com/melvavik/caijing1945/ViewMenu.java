/*
 * Runs the main menu screen: it reads the music setting, plays a looping background track and a
 * click sound from the app's assets, and turns each menu press into a short fade of the pressed
 * button. The fade runs on a Timer whose ticks are posted to the UI thread. Only when the button
 * has faded back in does the matching method start the next screen and finish this one. The
 * lifecycle methods pause, resume and release the players and cancel a fade still running; every
 * use of a player first checks it for null, because a failed load leaves it null.
 */
package com.melvavik.caijing1945;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.melvavik.caijing1945.Base.SaveFile;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class ViewMenu extends Activity {
    Button m_BtnPlay;
    Button m_BtnSet;
    Button m_BtnHelp;
    Button m_BtnScore;
    Button m_BtnMoreGame;
    Button m_BtnShare;

    MediaPlayer m_mpBK;
    MediaPlayer m_mpButton;

    /**
     * Fade phase of the pressed button: 0 while its alpha falls, 1 while it rises back. BtnClick
     * resets it to 0.
     */
    int m_btnClickShowStep = 0;
    /**
     * Current alpha of the pressed button, changed by 0.2 on each timer tick.
     */
    float m_BtnAlpha = 1.0f;
    Button m_CurrClickBtn;
    /**
     * Non-null only while a fade is running; both BtnClick and onDestroy cancel it.
     */
    public Timer m_timerBtnClick;

    /**
     * Copied from SaveFile in onCreate; while false, neither sound is played.
     */
    boolean m_bMusic = false;

    //////////////////////////// share /////////////////////////////////
    private static final String WXAPP_ID = "YOUR_WX_APP_ID";
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.activity_viewmenu);
        
        CrashHandler.getInstance().init(this);
        m_BtnPlay = findViewById(R.id.BtnPlay);
        m_BtnPlay.setText(getString(R.string.Menu_play));
        m_BtnSet = findViewById(R.id.BtnSet);
        m_BtnSet.setText(getString(R.string.Menu_set));
        m_BtnScore = findViewById(R.id.BtnScore);
        m_BtnScore.setText(getString(R.string.Menu_score));
        m_BtnMoreGame = findViewById(R.id.BtnMoreGame);
        m_BtnMoreGame.setText(getString(R.string.Menu_moregame));
        m_BtnShare = findViewById(R.id.BtnShare);
        m_BtnShare.setText(getString(R.string.Menu_share));
        m_BtnShare.setVisibility(View.INVISIBLE);
        
        SaveFile sf = new SaveFile(this);
        m_bMusic = sf.bMusic;
        
        // Lets the hardware volume keys change the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        m_mpBK = new MediaPlayer();
        AssetManager am = this.getAssets();
		try {
			// The asset is read through a descriptor with a start offset and length because the
			// file lies inside the package; the descriptor may be closed once setDataSource has
			// returned.
			AssetFileDescriptor afd = am.openFd("Music/menuBK.wav");
			m_mpBK.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			// prepare blocks until the player can start; any IOException above leaves the field
			// null.
			m_mpBK.prepare();
		    m_mpBK.setLooping(true);
		    m_mpBK.setVolume(1,1);
		    
		    if( m_bMusic )
		    	m_mpBK.start();
		} catch (IOException e) {
			e.printStackTrace();
			m_mpBK = null;
		}
		
		m_mpButton = new MediaPlayer();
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
		
		//////////////////////////// share /////////////////////////////////
		regToWx();
    }
    
    private void regToWx() {
	}

	protected void onDestroy() { 
    	super.onDestroy(); 
    	// A fade still running ends here, so it starts no screen after this one is closed.
    	if(m_timerBtnClick != null) {
    		m_timerBtnClick.cancel();
    		m_timerBtnClick = null;
    	}
    	// A player whose sound failed to load is null.
    	if(m_mpBK != null) m_mpBK.release();
        m_mpBK = null;
        if(m_mpButton != null) m_mpButton.release();
        m_mpButton = null;
    } 

    protected void onPause() { 
    	super.onPause(); 
    	if(m_mpBK != null && m_mpBK.isPlaying()) {
    		m_mpBK.pause();
    	}
	}
    	
    protected void onResume() {
    	super.onResume();
    	// onResume also runs right after onCreate, and the isPlaying test keeps a track already
    	// started there from being started again.
    	if(m_mpBK != null && !m_mpBK.isPlaying() && m_bMusic) {
    		m_mpBK.start();
    	}
	}
    public void onBtnPlayClick(View v){
    	// The screen switch waits for the fade in BtnClick to finish.
    	BtnClick(m_BtnPlay);
    }
    
    public void BtnPlayFunc() {
    	Intent intent = new Intent();
		intent.setClass(this, com.melvavik.caijing1945.ViewNewGame.class);
		startActivity(intent);  
		// Finishing the menu means going back from the next screen does not return here, which is
		// why ViewNewGame's cancel starts a new menu.
		this.finish();
    }
    
    public void onBtnSetClick(View v){
    	BtnClick(m_BtnSet);
    }
    
    public void BtnSetFunc() {
    	Intent intent = new Intent();
		intent.setClass(this,com.melvavik.caijing1945.ViewSet.class);
		startActivity(intent);  
		this.finish();
    }
    
    public void onBtnHelpClick(View v){
    	BtnClick(m_BtnHelp);
    }
    
    public void BtnHelpFunc() {
    }
    
    public void onBtnScoreClick(View v){
    	BtnClick(m_BtnScore);
    }
    
    public void BtnScoreFunc() {
    	Intent intent = new Intent();
		intent.setClass(this,com.melvavik.caijing1945.ViewScore.class);
		startActivity(intent);  
		this.finish();
    }
    
    public void onBtnMoreGameClick(View v) {
    	Uri uri = Uri.parse("http://games.example/mob.html"); 
    	// Opens the page in whatever app handles ACTION_VIEW, with no fade and without finishing
    	// the menu.
    	Intent it = new Intent(Intent.ACTION_VIEW,uri); 
    	startActivity(it); 
    }
    
    public void onBtnShareClick(View v) {
    	SaveFile sf = new SaveFile(this);
    	// Starting at 0, the largest of the three difficulty high scores is kept, and negative
    	// scores yield 0.
    	int nMaxScore = 0;
    	if(sf.HighScore_easy > nMaxScore){
    		nMaxScore = sf.HighScore_easy;
    	}
    	if(sf.HighScore_normal > nMaxScore){
    		nMaxScore = sf.HighScore_normal;
    	}
    	if(sf.HighScore_hard > nMaxScore){
    		nMaxScore = sf.HighScore_hard;
    	}
    	
    	
    	sendWX(nMaxScore);
    	
    }
    
    private void sendWX(int nScore){
    }
    
    private void BtnClick(Button btn) {
    	// On a non-looping player that has finished, start plays the clip again from the
    	// beginning.
    	if(m_bMusic && m_mpButton != null)	m_mpButton.start();
    	
    	// m_BtnAlpha is not reset here, so a new fade continues from the alpha the last one left.
    	m_btnClickShowStep = 0;
		m_CurrClickBtn = btn;
		// A second press restarts the fade on a new timer; the earlier one stops.
		if(m_timerBtnClick != null) m_timerBtnClick.cancel();
    	m_timerBtnClick = new Timer();
    	// Timer runs the task on its own thread, so each tick is posted to the UI thread, where
    	// all fade state and view calls are handled.
    	TimerTask BtnClickTask = new TimerTask() {
            @Override
            public void run() {
                   runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        	if(m_btnClickShowStep == 0){
                        		// Traced from 1.0, the ticks give 0.8, 0.6 and 0.4; at 0.4 the
                        		// phase switches to rising.
                        		m_BtnAlpha -= 0.2f;
                        		// setAlpha exists only from API 11. On older systems the button
                        		// does not change its look, but the timing and the screen switch
                        		// still happen.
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
                        		// tick from starting a screen.
                        		if(m_BtnAlpha >= 1.0f && m_timerBtnClick != null){
                        			m_timerBtnClick.cancel();
                        			m_timerBtnClick = null;
                        			
                        			// The target is chosen by view id; any other button only ends
                        			// the fade.
                        			if(m_CurrClickBtn.getId() == R.id.BtnPlay){
                        				BtnPlayFunc();
                        			}else if(m_CurrClickBtn.getId() == R.id.BtnSet){
                        				BtnSetFunc();
                        			}else if(m_CurrClickBtn.getId() == R.id.BtnScore){
                        				BtnScoreFunc();
                        			}
                        		}
                        	}
                        }
                   });
            }
        };
        // With no delay and a 20 ms period, the fall takes three ticks and the rise at least as
        // many, so the switch comes after roughly 120 ms or more.
        m_timerBtnClick.schedule(BtnClickTask, 0, 20);
    }
}
