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
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melvavik.caijing1945.Base.SaveFile;

import java.io.IOException;

/**
 * Settings screen. It shows the saved music switch and difficulty, and OK saves both and opens
 * ViewMenu again.
 */
public class ViewSet extends Activity {
	TextView m_TxtTitle;
	CheckBox m_ChkMusic;
	TextView m_TxtHard;
	RadioGroup m_RadioGroupHard;
	RadioButton m_RadioEasy;
	RadioButton m_RadioNormal;
	RadioButton m_RadioHard;
	Button m_BtnOK;
	
	boolean m_bMusic = false;
    MediaPlayer m_mpButton;
    
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.activity_viewset);
        
        CrashHandler.getInstance().init(this);
        
        m_TxtTitle = findViewById(R.id.TxtSetTitle);
        m_TxtTitle.setText(getString(R.string.Set_title));
        m_ChkMusic = findViewById(R.id.ChkMusic);
        m_ChkMusic.setText(getString(R.string.Set_music));
        m_TxtHard = findViewById(R.id.TxtHard);
        m_TxtHard.setText(getString(R.string.Set_hardlevel));
        m_RadioGroupHard = findViewById(R.id.RadioGroupHard);
        m_RadioEasy = findViewById(R.id.RadioEasy);
        m_RadioEasy.setText(getString(R.string.Set_easy));
        m_RadioNormal = findViewById(R.id.RadioNormal);
        m_RadioNormal.setText(getString(R.string.Set_normal));
        m_RadioHard = findViewById(R.id.RadioHard);
        m_RadioHard.setText(getString(R.string.Set_hard));
        m_BtnOK = findViewById(R.id.BtnOK);
        m_BtnOK.setText(getString(R.string.btn_ok));
        
        // The widgets start from the saved values: HardLevel 1, 2 or 3 checks easy, normal or
        // hard. Any other value leaves no difficulty checked.
        SaveFile sf = new SaveFile(this);
        m_bMusic = sf.bMusic;
        m_ChkMusic.setChecked(sf.bMusic);
        if(sf.HardLevel == 1){
        	m_RadioGroupHard.check(R.id.RadioEasy);
        }else if(sf.HardLevel == 2){
        	m_RadioGroupHard.check(R.id.RadioNormal);
        }else if(sf.HardLevel == 3){
        	m_RadioGroupHard.check(R.id.RadioHard);
        }
        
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
    
    public void onBtnOKClick(View v) {
    	// The click sound follows the switch as the player left it, not the value saved before.
    	m_bMusic = m_ChkMusic.isChecked();
    	if(m_bMusic && m_mpButton != null) m_mpButton.start();
    	BtnOKFunc();
    }
    
    /**
     * Saves the music switch and the difficulty, then starts ViewMenu, which finished itself when
     * it opened this screen. With no difficulty checked the saved one is kept.
     */
    public void BtnOKFunc(){
    	SaveFile sf = new SaveFile(this);
    	sf.bMusic = m_ChkMusic.isChecked();
    	
    	int nCheckedId = m_RadioGroupHard.getCheckedRadioButtonId();
    	if(nCheckedId == R.id.RadioEasy){
    		sf.HardLevel = 1;
    	}else if(nCheckedId == R.id.RadioNormal){
    		sf.HardLevel = 2;
    	}else if(nCheckedId == R.id.RadioHard){
    		sf.HardLevel = 3;
    	}
    	sf.SaveInfoFile();
    	
    	Intent intent = new Intent();
		intent.setClass(this, com.melvavik.caijing1945.ViewMenu.class);
		startActivity(intent);  
		this.finish();
    }
}
