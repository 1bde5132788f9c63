/*
 * Shows the saved score tables and returns to the menu. onCreate goes fullscreen, inflates the
 * layout, installs the crash handler and reads one SaveFile for the music switch and the three
 * score lists, each turned into text by GetScoreText. It also prepares a click sound, which
 * onBtnBackClick plays before BtnBackFunc leaves, and which onDestroy releases.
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
import android.widget.TextView;

import com.melvavik.caijing1945.Base.SaveFile;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Score table screen. It lists the saved scores of each difficulty, best first, and back opens
 * ViewMenu again.
 */
public class ViewScore extends Activity {
	TextView m_TxtTitle;
	TextView m_TxtScoreEasy;
	TextView m_TxtScoreNormal;
	TextView m_TxtScoreHard;
	Button m_BtnBack;
	
	boolean m_bMusic = false;
    MediaPlayer m_mpButton;
    
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Window features must be requested before setContentView on the next lines, or Android
    	// throws when content is already set.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.activity_viewscore);
        
        CrashHandler.getInstance().init(this);
        
        m_TxtTitle = findViewById(R.id.TxtScoreTitle);
        m_TxtTitle.setText(getString(R.string.Score_title));
        m_BtnBack = findViewById(R.id.BtnBack);
        m_BtnBack.setText(getString(R.string.btn_back));
        
        // A single read supplies both the music switch and all three lists, so the tables and the
        // click sound reflect the same saved state.
        SaveFile sf = new SaveFile(this);
        m_bMusic = sf.bMusic;
        
        m_TxtScoreEasy = findViewById(R.id.TxtScoreEasy);
        m_TxtScoreEasy.setText(GetScoreText(getString(R.string.Set_easy), sf.ScoreArrayEasy));
        m_TxtScoreNormal = findViewById(R.id.TxtScoreNormal);
        m_TxtScoreNormal.setText(GetScoreText(getString(R.string.Set_normal), sf.ScoreArrayNormal));
        m_TxtScoreHard = findViewById(R.id.TxtScoreHard);
        m_TxtScoreHard.setText(GetScoreText(getString(R.string.Set_hard), sf.ScoreArrayHard));
        
        m_mpButton = new MediaPlayer(); 
        AssetManager am = this.getAssets();
		// When the sound asset cannot be opened or prepared, the player is set to null; the null
		// checks in onBtnBackClick and onDestroy then keep the screen working silently.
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
    	if(m_mpButton != null) m_mpButton.release();
    	m_mpButton = null;
    }
    
    /**
     * Builds one table: the difficulty's name, then one line "1. score" per entry in the order
     * SaveFile keeps them, best first. Entries are Integer, as AddScore stores them.
     */
    private String GetScoreText(String title, ArrayList scoreArray){
    	String text = title;
    	// An empty list leaves only the title; for title "Easy" and entries 300 and 120 the text
    	// is "Easy\n1. 300\n2. 120".
    	for(int i=0;i<scoreArray.size();i++){
    		text += "\n" + (i+1) + ". " + ((Integer)scoreArray.get(i)).intValue();
    	}
    	return text;
    }
    
    public void onBtnBackClick(View v) {
    	// The sound plays only when music is on and the player was prepared.
    	if(m_bMusic && m_mpButton != null) m_mpButton.start();
    	BtnBackFunc();
    }
    
    public void BtnBackFunc(){
    	Intent intent = new Intent();
		// ViewMenu finished itself when it opened this screen, so back starts it again instead
		// of just finishing.
		intent.setClass(this, com.melvavik.caijing1945.ViewMenu.class);
		startActivity(intent);  
		this.finish();
    }
}
