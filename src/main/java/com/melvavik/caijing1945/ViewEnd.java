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
import android.widget.TextView;

import com.melvavik.caijing1945.Base.SaveFile;

import java.io.IOException;

/**
 * End screen, opened by ViewPlay after the last mission. It says all missions are done, shows the
 * high score of the difficulty played, and its button opens ViewMenu.
 */
public class ViewEnd extends Activity {
	TextView m_TxtEnd;
	TextView m_TxtHighScore;
	Button m_BtnMenu;
	
	boolean m_bMusic = false;
    MediaPlayer m_mpButton;
    
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.activity_viewend);
        
        CrashHandler.getInstance().init(this);
        
        m_TxtEnd = findViewById(R.id.TxtEnd);
        m_TxtEnd.setText(getString(R.string.End_text));
        m_BtnMenu = findViewById(R.id.BtnMenu);
        m_BtnMenu.setText(getString(R.string.btn_menu));
        
        SaveFile sf = new SaveFile(this);
        m_bMusic = sf.bMusic;
        
        // The high score of the difficulty played, picked the same way ViewPlay hands it to the
        // scene. Any other HardLevel shows 0.
        int nHighScore = 0;
        if(sf.HardLevel == 1){
        	nHighScore = sf.HighScore_easy;
        }else if(sf.HardLevel == 2){
        	nHighScore = sf.HighScore_normal;
        }else if(sf.HardLevel == 3){
        	nHighScore = sf.HighScore_hard;
        }
        m_TxtHighScore = findViewById(R.id.TxtHighScore);
        m_TxtHighScore.setText(getString(R.string.End_highscore) + ": " + nHighScore);
        
        m_mpButton = new MediaPlayer(); 
        AssetManager am = this.getAssets();
		try {
			AssetFileDescriptor afd = am.openFd("Music/button.wav");
			// An asset sits inside the APK, so the offset and length locate it within that file.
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
    	if(m_mpButton != null) m_mpButton.release();
    	m_mpButton = null;
    }
    
    public void onBtnMenuClick(View v) {
    	if(m_bMusic && m_mpButton != null) m_mpButton.start();
    	BtnMenuFunc();
    }
    
    public void BtnMenuFunc(){
    	Intent intent = new Intent();
		// ViewPlay finished itself when it opened this screen, so the menu is started anew.
		intent.setClass(this, com.melvavik.caijing1945.ViewMenu.class);
		startActivity(intent);  
		this.finish();
    }
}
