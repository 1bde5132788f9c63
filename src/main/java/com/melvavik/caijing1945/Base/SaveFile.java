/*
 * Keeps the game's saved settings and three top-eight score tables, one per difficulty, in Android
 * SharedPreferences. The constructor loads both stores: settings go into public fields from one
 * preference file, and scores go into three lists from another. Callers read and change the fields
 * directly, then call SaveInfoFile to persist them. AddScore picks the list for difficulty 1, 2 or
 * 3, and AddScoreSub inserts the score in descending order, updates that difficulty's high score
 * on a first-place entry, and rewrites both files.
 */
package com.melvavik.caijing1945.Base;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;

public class SaveFile 
{
	/**
	 * Table length: loading adds this many entries per list, saving writes this many keys, and
	 * each insert removes one entry so the size holds.
	 */
	private static int SCORE_MAX_NUM=8;//积分表最多保存条数
	/**
	 * Prefix joined with the 1-based slot to form a key, e.g. "EASY" plus slot 3 gives "EASY3";
	 * renaming this or any key string below leaves data already saved on a device unread.
	 */
	private static String SCORE_EASY="EASY";//积分表中较易的积分
	private static String SCORE_NORMAL="NORMAL";//积分表中普通难度的积分
	private static String SCORE_HARD="HARD";//积分表中较难的积分
	private static String SCORE_FILE_NAME="Caijing1945ScoreFile";//保存积分的文件名(共享数据)    
	private static String INFO_FILE_NAME="Caijing1945InfoFile";//保存游戏各种信息的文件名(共享数据)    
	
	private static String SAVE_PLANEINDEX="SAVE_PLANEINDEX";//最终选择的战机
	private static String SAVE_HARDLEVEL="SAVE_HARDLEVEL";//最终选择的游戏难度
	private static String SAVE_CURRMISSION="SAVE_CURRMISSION";//当前选择的关卡
	private static String SAVE_MUSIC="SAVE_MISIC";//是否播放背景音乐
	private static String SAVE_CONTROLTYPE="SAVE_CONTROLTYPE";//游戏操作类型
	private static String SAVE_HIGHSCORE_EASY="SAVE_HIGHSCORE_EASY";//历史最高分(较易)
	private static String SAVE_HIGHSCORE_NORMAL="SAVE_HIGHSCORE_MORMAL";//历史最高分(普通)
	private static String SAVE_HIGHSCORE_HARD="SAVE_HIGHSCORE_HARD";//历史最高分(较难)
	private static String SAVE_MAXMISSION="SAVE_MAXMISSION";//历史最高关卡
	
	/**
	 * These public fields mirror the info preference file; changes made by callers stay in memory
	 * until SaveInfoFile writes them.
	 */
	public int MainPlaneIndex;
	public int HardLevel;
	public int CurrMission=1;//目前关卡
	public boolean bMusic=true;//背景音乐是否播放
	public int ControlType;//控制类型
	public int HighScore_easy;//历史最高分
	public int HighScore_normal;//历史最高分
	public int HighScore_hard;//历史最高分  
	public int MaxMissionNo=1;//当前历史最高关卡
	
	/**
	 * Null only if the constructor gets null, and then every load and save below is skipped,
	 * leaving the lists empty.
	 */
	Context m_context=null;
	/**
	 * Raw lists of Integer, sorted highest first, so index 0 is the record.
	 */
	public ArrayList ScoreArrayEasy;//积分表(较易)
	public ArrayList ScoreArrayNormal;//积分表(普通)
	public ArrayList ScoreArrayHard;//积分表(较难)
	
	public SaveFile(Context context)
	{
		this.m_context=context;
		
		ScoreArrayEasy=new ArrayList();
		ScoreArrayNormal=new ArrayList();
		ScoreArrayHard=new ArrayList();
		
		// Runs last so the lists exist before LoadScoreFile appends to them.
		LoadInfoFile();
		LoadScoreFile();
	}


	public void LoadInfoFile()
	{
		if(m_context!=null)
		{
			// Mode 0 is MODE_PRIVATE; absent keys fall back to the defaults below.
			SharedPreferences sharedata = m_context.getSharedPreferences(INFO_FILE_NAME, 0);
			
			this.MainPlaneIndex=sharedata.getInt(SAVE_PLANEINDEX, 1);
			// Default 2 matches the normal-difficulty level used by the score methods.
			this.HardLevel=sharedata.getInt(SAVE_HARDLEVEL, 2);
			this.CurrMission=sharedata.getInt(SAVE_CURRMISSION, 1);
			this.MaxMissionNo=sharedata.getInt(SAVE_MAXMISSION, 1);
			this.bMusic=sharedata.getBoolean(SAVE_MUSIC, true);
			this.ControlType=sharedata.getInt(SAVE_CONTROLTYPE, 0);
			this.HighScore_easy=sharedata.getInt(SAVE_HIGHSCORE_EASY, 0);
			this.HighScore_normal=sharedata.getInt(SAVE_HIGHSCORE_NORMAL, 0);
			this.HighScore_hard=sharedata.getInt(SAVE_HIGHSCORE_HARD, 0);
		}		 
	}
	
	public void SaveInfoFile()
	{
		if(m_context!=null)
		{	
			SharedPreferences sharedata = m_context.getSharedPreferences(INFO_FILE_NAME, 0);		 	
			SharedPreferences.Editor editor = sharedata.edit();					 
			editor.putInt(SAVE_PLANEINDEX, this.MainPlaneIndex);
			editor.putInt(SAVE_HARDLEVEL, this.HardLevel);
			editor.putInt(SAVE_CURRMISSION, this.CurrMission);
			editor.putBoolean(SAVE_MUSIC, this.bMusic);
			editor.putInt(SAVE_CONTROLTYPE, this.ControlType);
			editor.putInt(SAVE_HIGHSCORE_EASY, this.HighScore_easy);
			editor.putInt(SAVE_HIGHSCORE_NORMAL, this.HighScore_normal);
			editor.putInt(SAVE_HIGHSCORE_HARD, this.HighScore_hard);	
			editor.putInt(SAVE_MAXMISSION, this.MaxMissionNo);	
			// commit writes synchronously, so all nine values land together before returning.
			editor.commit();  //提交
		}
	}
	
	/**
	 * 
	 * 读取积分文件 
	 */
	public void LoadScoreFile()
	{
		LoadScoreFileSub(1, ScoreArrayEasy);
		LoadScoreFileSub(2, ScoreArrayNormal);
		LoadScoreFileSub(3, ScoreArrayHard);
	}
	/**
	 * 
	 * 读取积分文件 
	 * @param hardLevel 难度类型
	 * @param scoreArray 积分表
	 */
	public void LoadScoreFileSub(int hardLevel,ArrayList scoreArray)
	{
		if(m_context!=null)
		{
			SharedPreferences sharedata = m_context.getSharedPreferences(SCORE_FILE_NAME, 0);
		 
			String ss="";
			if(hardLevel==1) ss=SCORE_EASY;
			else if(hardLevel==2) ss=SCORE_NORMAL;
			else if(hardLevel==3) ss=SCORE_HARD;
						
			// Appends instead of replacing, so a list ends at exactly eight entries only when it
			// starts empty, as from the constructor; missing keys read as 0.
			for(int i=1;i<=SCORE_MAX_NUM;i++)
			{
				scoreArray.add(sharedata.getInt(ss+i, 0));			 
			}	
		}		 
	}	
	
	/**
	 * 
	 * 保存积分文件 
	 */
	public void SaveScoreFile()
	{
		SaveScoreFileSub(1, ScoreArrayEasy);
		SaveScoreFileSub(2, ScoreArrayNormal);
		SaveScoreFileSub(3, ScoreArrayHard);
	}
	/**
	 * 
	 * 保存积分文件 
	 * @param hardLevel 难度类型
	 * @param scoreArray 积分表
	 */
	public void SaveScoreFileSub(int hardLevel,ArrayList scoreArray)
	{
		if(m_context!=null)
		{	
			SharedPreferences sharedata = m_context.getSharedPreferences(SCORE_FILE_NAME, 0);		 	
			SharedPreferences.Editor editor = sharedata.edit();				
			 		
			String ss="";
			if(hardLevel==1) ss=SCORE_EASY;
			else if(hardLevel==2) ss=SCORE_NORMAL;
			else if(hardLevel==3) ss=SCORE_HARD;
			
			// Always writes eight keys, padding with 0 when the list is shorter.
			for(int i=0;i<SCORE_MAX_NUM;i++)
			{
				int score=0;
				if(i<scoreArray.size())
				{
					// The cast needs the list to hold Integer values, as loading and AddScoreSub
					// put there.
					score=(Integer)scoreArray.get(i);
				}			
				editor.putInt(ss+(i+1), score);
			}				 
			editor.commit();  //提交	
		}		 
	}	
	/**
	 * 
	 * 添加积分到积分表
	 * @param hardLevel 难度类型
	 * @param score 积分
	 * @return 位于积分表的哪个位置?从1开始,为0表示未进入积分表
	 */
	public int AddScore(int hardLevel,int score)
	{
		if(hardLevel==1)
			return AddScoreSub(hardLevel,ScoreArrayEasy,score);
		else if(hardLevel==2)
			return AddScoreSub(hardLevel,ScoreArrayNormal,score);
		else if(hardLevel==3)
			return AddScoreSub(hardLevel,ScoreArrayHard,score);
		// Any level other than 1, 2 or 3 never reaches a table.
		return 0;
	}
	/**
	 * 
	 * 添加积分到积分表
	 * @param hardLevel 难度类型 
	 * @param scoreArray 积分表
	 * @param score 积分
	 * @return 位于积分表的哪个位置?从1开始,为0表示未进入积分表
	 */
	public int AddScoreSub(int hardLevel,ArrayList scoreArray,int score)
	{ 
		// Example: table [500, 300, 0, …] and score 300; index 0 fails, index 1 matches on
		// equality, the list becomes [500, 300, 300, 0, …], the last entry drops, and 2 is
		// returned, so ties rank ahead of older equal scores.
		for(int i=0;i<scoreArray.size();i++)
		{
			//得到第i个位置的积分信息
			int score1=(Integer)scoreArray.get(i);
				
			//如果得分大于等于第i个位置的积分,就插入到i位置,原来的i位置移到i+1位置
			if(score>=score1)
			{
				//保存历史最高分
				if(hardLevel==1 && i==0)
					this.HighScore_easy=score;
				else if(hardLevel==2 && i==0)
					this.HighScore_normal=score;
				else if(hardLevel==3 && i==0)
					this.HighScore_hard=score;		
				// Runs on every insert, including ones that leave the high score unchanged.
				this.SaveInfoFile();
				
				scoreArray.add(i, score);//把当前积分插入表中,这样不仅实现了插入同时也实现了移动
				scoreArray.remove(scoreArray.size()-1);//把最后一个值删掉 	
				
				SaveScoreFile();//保存积分文件
				return i+1;
			}
		}
		// Reached when the score is below every entry or the list is empty.
		return 0;
	}
	/**
	 * 
	 * 打印积分表
	 * @param scoreArray 积分表
	 */
	private void PrintScore(ArrayList scoreArray)
	{
		// Writes each entry at error log level under the tag "score".
		for(int i=0;i<scoreArray.size();i++)
		{
			//得到第i个位置的积分信息
			int score1=(Integer)scoreArray.get(i);
			
			Log.e("score", "index("+i+")="+score1);
		}
	}
}
