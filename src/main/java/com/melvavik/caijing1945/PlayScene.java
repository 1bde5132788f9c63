package com.melvavik.caijing1945;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;
import android.widget.PopupWindow;

import com.melvavik.caijing1945.Base.SaveFile;
import com.melvavik.caijing1945.Base.ScoreInfo;
import com.melvavik.caijing1945.Boss.Boss1Control;
import com.melvavik.caijing1945.Boss.Boss2Control;
import com.melvavik.caijing1945.Boss.Boss3Control;
import com.melvavik.caijing1945.Boss.Boss4Control;
import com.melvavik.caijing1945.Boss.Boss5Control;
import com.melvavik.caijing1945.Boss.Boss6Control;
import com.melvavik.caijing1945.Boss.Boss7Control;
import com.melvavik.caijing1945.Boss.Boss8Control;
import com.melvavik.caijing1945.Control.BaseBanControl;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.ExploControl;
import com.melvavik.caijing1945.Control.GridControl;
import com.melvavik.caijing1945.Control.MisControl;
import com.melvavik.caijing1945.Control.ObjectControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SceneControl.Scene1;
import com.melvavik.caijing1945.SceneControl.Scene2;
import com.melvavik.caijing1945.SceneControl.Scene3;
import com.melvavik.caijing1945.SceneControl.Scene4;
import com.melvavik.caijing1945.SceneControl.Scene5;
import com.melvavik.caijing1945.SceneControl.Scene6;
import com.melvavik.caijing1945.SceneControl.Scene7;
import com.melvavik.caijing1945.SceneControl.Scene8;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import com.melvavik.caijing1945.SelfDefine.CGSize;

import java.io.IOException;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Runs one mission: touch input, the collision grid, per-mission loading and unloading of scenes
 * and bosses, background music and saving.
 */
public class PlayScene extends GlObject
{
	
	//运行参数,不保存==...////////////////////////////////////////////
	boolean m_bCurrMissionOver;		//该关卡是否完成
	boolean m_bMusic;				//是否播放音乐
	short m_checkGridCols,m_checkGridRows;		//列数、行数
	boolean m_bBossOver;		//赢得了这一关
	boolean m_bScenePause;
	CGPoint m_ptDirectControlkey=new CGPoint();			//方向键原点
	int m_BKBlackPicIndex;		//黑屏背景
	double m_CurrSceneOverWaitTime;				//game结束后需要等待的时间
	double m_sceneMoveYOffset;		//背景每帧移动距离
	double m_sceneYTotalDis;		//背景当前已移动距离
	double m_dSessionTime;							//时间
	int m_SessionDrawCount;						//这一大秒内画了多少次
	int m_PowerBulletCount;		//连发子弹数
	int m_currEnemyLifeValue;
    int m_totalEnemyLifeValue;	//boss总血量
    int m_addPlaneScore;		//加血飞机出现分数累积
	int m_hardLevel;
	boolean m_bShowEnemyLife,m_bDrawBoss;

    boolean m_bLoadBaseImage;
	
	Context m_context;
	/**
	 * One frame at 60 frames per second.
	 */
	private double INTERVAL_TIME = 0.016666666666666666;	//时间间隔，约1/60秒
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;
	int  m_HighScore;
	int  m_currScore;
	boolean m_bLoadImage;
	boolean m_bPause;
	private Thread m_LoadImageThread;
	boolean m_bLoadThread;
    Activity m_Activity;
    PopupWindow m_PopupWindowLoading;
    View m_viewLoading;
	int m_LoadingCount = 0;
	Texture2D m_texLoading;
	private GL10 m_gl;
	long m_PreSysTimeMillis = 0L;
	
	boolean m_bLite = true;							//是否是lite版本
	//声音
	MediaPlayer m_mpBK = null;								//当前背景音乐
	boolean m_bLoadSoundIDAllover = false;
	SoundPool m_soundPool = null;
	int m_soundID_bullet1 = -1,m_soundID_bullet2 = -1,m_soundID_bullet3 = -1,m_soundID_explobig = -1,m_soundID_exploboss = -1,
	m_soundID_explosmall = -1;
	int m_smallExploMusicCount;		//声音频率控制
	
	ScoreInfo m_scoreInfo = new ScoreInfo();
	//OBJECT
	PicControl m_Pic = new PicControl();
	MainControl m_Main = new MainControl();		//玩家
	int m_missionIndex = 1;		//关卡
	// Container
	ArrayList<BulletControl> m_bulletSelfArray = new ArrayList<>();		//包括玩家的普通子弹和导弹
	ArrayList<BulletControl> m_bulletEnemyArray = new ArrayList<>();		//包括敌机子弹和boss子弹
	ArrayList<GridControl> m_checkGridArray = new ArrayList<>();
	
	ArrayList<BombControl> m_BombArray = new ArrayList<>();
	ArrayList<BombControl> m_BombLightArray = new ArrayList<>();
	ArrayList<PlaneControl> m_EnemyPlaneArray = new ArrayList<>();
	ArrayList<ExploControl> m_exploInfoArray = new ArrayList<>();
	ArrayList<MisControl> m_SelfMisArray = new ArrayList<>();	//玩家导弹
	ArrayList<MisControl> m_EnemyMisArray = new ArrayList<>();	//boss追踪导弹
	ArrayList<BulletControl> m_PowerArray = new ArrayList<>();		//吃了可以增加火力
	ArrayList<BulletControl> m_NumArray = new ArrayList<>();
	ArrayList<BaseBanControl> m_BaseBanArray = new ArrayList<>();		//背景中的飞行物,玩家飞机下层
	ArrayList<BaseBanControl> m_BaseBan2Array = new ArrayList<>();		//玩家飞机上层
	ArrayList<ObjectControl> m_ObjectArray = new ArrayList<>();		//背景物体,玩家飞机下层
	ArrayList<ObjectControl> m_Object2Array = new ArrayList<>();		//第二层
	ArrayList<ObjectControl> m_Object3Array = new ArrayList<>();		//第三层
	ArrayList<ObjectControl> m_ObjectTopArray = new ArrayList<>();		//boss区,在最上层
	
	int m_LastBaseBanIndex,m_LastBaseBan2Index;
	
	Scene1 m_scene1;
	Scene2 m_scene2;
	Scene3 m_scene3;
	Scene4 m_scene4;
	Scene5 m_scene5;
	Scene6 m_scene6;
	Scene7 m_scene7;
	Scene8 m_scene8;
	
	///////关卡boss
	Boss1Control m_boss1;
	Boss2Control m_boss2;
	Boss3Control m_boss3;
	Boss4Control m_boss4;
	Boss5Control m_boss5;
	Boss6Control m_boss6;
	Boss7Control m_boss7;
	Boss8Control m_boss8;
	
	CGRect m_rcBomb = new CGRect(),m_rcPause = new CGRect();		//炸弹按钮、暂停按钮位置
	
	/////////////////////////////////////////////////////////////
	public void setPause(boolean bPause)
	{
		this.m_bPause = bPause;
	}
	
	public boolean getPause()
	{
		return this.m_bPause;
	}
	
	public void setWindowSize(int width, int height) {
		this.m_ScreenWidth = width;
		this.m_ScreenHeight = height;
		this.m_Main.Init(width, height);
		//设置检测矩阵区域大小
		initCheckArray();
	}

	// Set the index of the main plane
	public void setMainPlaneIndex(int index) {
		this.m_Main.Type = (short) index;
		this.m_Main.LoadPic(index);
	}

	// Set the index of mission;
	public void setMissionIndex(int index) {
		// Tests the index held before this call, so the score counter resets when leaving mission
		// 1, not when entering it.
		if(m_missionIndex==1)
		{
			m_addPlaneScore=0;
		}
		this.m_missionIndex = (short) index;
	}
	
    //Set hard level
	public void setHardLevel(short level)
	{
		this.m_hardLevel = level;
	}
    //Set high score
	public void setHighScore(int score)
	{
		this.m_HighScore=score;
	}
	
	public void setbMusic(boolean bMusic)
	{
		m_bMusic=bMusic;
	}
	// Set control type
	public void setControlType(int controlType) {
		this.m_Main.ControlType = (short) controlType;
	}

	public void SetContext(Context context) {
		this.m_context = context;
		// 设置日志
		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(context);
	}
	
	public void SetActivity(Activity act)
	{
		m_Activity=act;
	}
	
	public void SetPopupWindowLoading(PopupWindow popupWindow,View view)
	{
		m_PopupWindowLoading=popupWindow;
		m_viewLoading=view;
	}
	
	public int getHighScore()
	{
		return m_HighScore;
	}
	
	public int getCurrScore()
	{
		return m_currScore;
	}
	
	public boolean GetbCurrMissionOver()
	{
		return m_bCurrMissionOver;
	}
	
	public boolean GetbAllMainPlaneOver()
	{
		// Zero or a negative count both mean no planes are left.
		if(m_Main.MainNum<=0)
		{
			return true;
		}
		return false;
	}

	public ScoreInfo GetScoreInfo()
	{
		return m_scoreInfo;
	}
	
	public void releaseBomb()
	{
		this.addBomb(m_Main.Type, m_Main.PosX, m_Main.PosY);
	}
	
	///////////////////////////////////////////////////////////////////
	private short setEnemyLifeValueByHardLevel(int easyLevelValue)
	{
		// Life scales with hard level and rises by half once the player bullet level is 3 or more.
		// Example: level 2 and value 100 gives 200, or 300 with strong bullets. The result is cast
		// to short, so it must stay within 32767.
		short ret = (short) (m_hardLevel * easyLevelValue);
		if(m_Main.BulletLevel>=3)
		{
			ret=(short) (ret * 1.5);//boss的血量增加50%
		}
		return ret;
	}
	
	/////背景图二维网格，用于提高子弹打敌机或主体机时的判断效率
	private void initCheckArray()
	{
		double ww = this.m_ScreenWidth*0.05;
		double hh = this.m_ScreenHeight * 0.05;
		if(m_checkGridArray!=null)
		{
			m_checkGridArray.clear();
		}
		m_checkGridArray = new ArrayList<GridControl>();
		// Cell size is 5% of the screen, giving about 20 columns and 20 rows. Example: 720 wide
		// gives ww=36 and 720/36 = 20 columns. A screen under 20 pixels in either direction makes
		// the divisor 0 and throws.
		m_checkGridCols = (short) (this.m_ScreenWidth / (short) (int) ww);
		m_checkGridRows = (short) (this.m_ScreenHeight / (short) (int) hh);
		for (int i = 0; i < m_checkGridRows; i++) {
			for (int j = 0; j < m_checkGridCols; j++) {
				GridControl grid = new GridControl();
				grid.bulletArrayIndex = -1;
				grid.bulletType = 0;
				m_checkGridArray.add(grid);
			}
		}
	}
	
	/////清空背景图二维网格
	private void clearCheckArray()
	{
		if(m_checkGridArray!=null)
		{
			for(int i=0;i<m_checkGridArray.size();i++)
			{
				GridControl grid = m_checkGridArray.get(i);
				grid.bulletArrayIndex = -1;
				grid.bulletType = 0;
				grid.BulletHost = 0;
			}
		}
	}
	
	private void setCheckArrayValue(double bulletPosX,double bulletPosY,short bulletType,int index)
	{
		setCheckArrayValue(bulletPosX, bulletPosY, bulletType, index,false);
	}
	/**
	 * First writer wins: a cell keeps the first index stored since the last clearCheckArray, and
	 * later entries for the same cell are dropped.
	 */
	private void setCheckArrayValue(double bulletPosX,double bulletPosY,short bulletType,int index,boolean bMainPlane)
	{
		int checkGridIndex = this.getCheckGridIndex(bulletPosX, bulletPosY);
		if(checkGridIndex!=-1)
		{
			GridControl grid = m_checkGridArray.get(checkGridIndex);
			//如果子弹或飞机或雷达没有占据这个格仔(最多只能由一个占据),填上
			if(grid.bulletArrayIndex==-1)
			{
				grid.bulletArrayIndex = index;
				grid.bulletType = bulletType;
			}
		}
	}

	/**
	 * Maps a screen position to a cell of the flat grid list, or -1 when outside the screen.
	 * Column and row are 1-based and rounded up, and row 0 is lifted to 1. Example with cells of
	 * 36 by 64 and 20 rows: x=100 gives col 3, y=200 gives row 4, index (4-1)*20+3-1 = 62.
	 */
	private int getCheckGridIndex(double PosX,double PosY)
	{
		if(PosX > this.m_ScreenWidth || PosX < 0 || PosY > this.m_ScreenHeight || PosY < 0)
		{
			return -1;
		}
		// Integer division, so the cell size is truncated before use.
		double perX = this.m_ScreenWidth / m_checkGridCols;
		double perY = this.m_ScreenHeight / m_checkGridRows;
		int col = (int)PosX / (int)perX;
		if(((int)PosX % (int)perX)>0)
		{
			col++;
		}
		int row = (int)PosY / (int)perY;
		if(((int)PosY % (int)perY)>0)
		{
			row++;
		}
		if(row==0)
		{
			row=1;
		}
		int checkGridIndex = (row-1)*m_checkGridRows+col-1;
		if(checkGridIndex >= m_checkGridArray.size() || checkGridIndex < 0)
		{
			checkGridIndex = -1;
		}
		return checkGridIndex;

	} 
	
	//Handle touch
	public void setTouchBegin(float x,float y)
	{
		if(m_bPause ==true || m_bBossOver==true)
		{
			return;
		}
		if(this.m_Main.State == 0 || this.m_Main.State == 6)
		{
			return;
		}
		CGPoint pp=new CGPoint(x,y);
		//1.如果在暂停处，则暂停
	    double gap = this.m_ScreenWidth*0.05;
	    // The pause hit area is widened by 5% of the screen width on every side. Example: at 720
	    // wide the gap is 36, so the box grows by 72 in width and height.
	    CGRect rr = new CGRect(m_rcPause.origin.x-gap,m_rcPause.origin.y-gap,m_rcPause.size.width+2.0*gap,m_rcPause.size.height+2.0*gap);
	    if(Const.CGRectContainsPoint(rr, pp))
	    {
        	m_bPause=true;
        	return;		//2.防止暂停时碰到炸弹位置
	    }
	    //3.如果在炸弹处，则释放炸弹
	    boolean bShowBomb = false;
	    if(Const.CGRectContainsPoint(m_rcBomb, pp))
	    {
	    	bShowBomb = true;
        }
	    // A tap on the bomb button with no bombs left neither fires a bomb nor moves the plane.
	    if(bShowBomb==true && m_Main.BombNum>0)
	    {
	    		addBomb(m_Main.Type, this.m_ScreenWidth*0.5, this.m_ScreenHeight*0.5);
	    		m_Main.BombNum--;
    	}
	    //4.触摸移动飞机
	    if(bShowBomb==false)
	    {
	       	m_Main.posCurrFinger.Make(pp.x,pp.y);
	    }
	}
	
	public void setTouchMove(float x,float y)
	{
		if(m_bPause ==true || m_bBossOver==true)
		{
			return;
		}
		if(this.m_Main.State == 0 || this.m_Main.State == 6)
		{
			return;
		}
		//根据当前手指位置和预手指位置判断飞机姿态state
		m_Main.posCurrFinger.Make(x,y-m_Main.height*1.95);	///如果手指在飞机上面
		
		// Horizontal turns need a dead zone of 2% of the width, about 14 pixels at 720 wide.
		// Vertical turns need only that the vertical distance is the larger one.
		double cha = this.m_ScreenWidth * 0.02;
		if(m_Main.posCurrFinger.y<m_Main.PosY && Const.dabs(m_Main.posCurrFinger.y-m_Main.PosY)>Const.dabs(m_Main.posCurrFinger.x-m_Main.PosX))	//上
		{
			m_Main.State = 4;
		}
		else if(m_Main.posCurrFinger.y>m_Main.PosY && Const.dabs(m_Main.posCurrFinger.y-m_Main.PosY)>Const.dabs(m_Main.posCurrFinger.x-m_Main.PosX))	//下
		{
			m_Main.State = 5;
		}
		else if(m_Main.posCurrFinger.x+cha<m_Main.PosX && Const.dabs(m_Main.posCurrFinger.x-m_Main.PosX)>Const.dabs(m_Main.posCurrFinger.y-m_Main.PosY))		//左
		{
			m_Main.State = 2;
		}
		else if(m_Main.posCurrFinger.x-cha>m_Main.PosX && Const.dabs(m_Main.posCurrFinger.x-m_Main.PosX)>Const.dabs(m_Main.posCurrFinger.y-m_Main.PosY))		//右
		{
			m_Main.State = 3;
		}
		else
		{
			m_Main.State = 1;
		}
	}
	
	public void setTouchEnd()
	{
		if(m_bPause ==true)
		{
			return;
		}
		if(this.m_Main.State == 0)
		{
			return;
		}
		m_Main.State = 1;
	    // The release position is recorded only when bSKill is not already set, so repeated
	    // releases keep the first position.
	    if(!m_Main.bSKill)
	    {
	    	m_Main.bSKill = true;
	    	m_Main.SKillPos.Make(m_Main.PosX,m_Main.PosY);
	    	m_Main.SKillCount = 0;
	    }
	}
	
	private void clearObject()
	{
		m_BombArray.clear();
		m_BombLightArray.clear();
		m_bulletEnemyArray.clear();
		m_bulletSelfArray.clear();
		m_EnemyPlaneArray.clear();
		m_exploInfoArray.clear();
		m_EnemyMisArray.clear();
		m_SelfMisArray.clear();
		m_BaseBanArray.clear();
		m_BaseBan2Array.clear();
		m_ObjectArray.clear();
		m_Object2Array.clear();
		m_Object3Array.clear();
		m_ObjectTopArray.clear();
		m_PowerArray.clear();
		m_NumArray.clear();
		clearCheckArray();
		
		if(m_scene1!=null)
		{
			m_scene1.UnLoad(m_gl);
			m_scene1=null;
		}
		if(m_scene2!=null)
		{
			m_scene2.UnLoad(m_gl);
			m_scene2=null;
		}
		if(m_scene3!=null)
		{
			m_scene3.UnLoad(m_gl);
			m_scene3=null;
		}
		if(m_scene4!=null)
		{
			m_scene4.UnLoad(m_gl);
			m_scene4=null;
		}
		if(m_scene5!=null)
		{
			m_scene5.UnLoad(m_gl);
			m_scene5=null;
		}
		if(m_scene6!=null)
		{
			m_scene6.UnLoad(m_gl);
			m_scene6=null;
		}
		if(m_scene7!=null)
		{
			m_scene7.UnLoad(m_gl);
			m_scene7=null;
		}
		if(m_scene8!=null)
		{
			m_scene8.UnLoad(m_gl);
			m_scene8=null;
		}
		
		m_Pic.UnLoadMissionPic(m_gl);
		
		if(m_boss1!=null)
		{
			m_boss1.UnLoad(m_gl);
			m_boss1=null;
		}
		if(m_boss2!=null)
		{
			m_boss2.UnLoad(m_gl);
			m_boss2=null;
		}
		if(m_boss3!=null)
		{
			m_boss3.UnLoad(m_gl);
			m_boss3=null;
		}
		if(m_boss4!=null)
		{
			m_boss4.UnLoad(m_gl);
			m_boss4=null;
		}
		if(m_boss5!=null)
		{
			m_boss5.UnLoad(m_gl);
			m_boss5=null;
		}
		
		if(m_boss6!=null)
		{
			m_boss6.UnLoad(m_gl);
			m_boss6=null;
		}
		if(m_boss7!=null)
		{
			m_boss7.UnLoad(m_gl);
			m_boss7=null;
		}
		if(m_boss8!=null)
		{
			m_boss8.UnLoad(m_gl);
			m_boss8=null;
		}
	}
	
    public void saveGame() 
    {
    	// Reads the stored file first, so fields not set here keep their saved values. The high
    	// score is written only for hard levels 1 to 3.
    	SaveFile saveFile=new SaveFile(m_context);
		saveFile.LoadInfoFile();
		saveFile.MainPlaneIndex=m_Main.Type;
		saveFile.HardLevel=m_hardLevel;
		saveFile.CurrMission=m_missionIndex;
		saveFile.bMusic=m_bMusic;
		if(saveFile.HardLevel==1)
		{
			saveFile.HighScore_easy=this.m_HighScore;
		}
		else if(saveFile.HardLevel==2)
		{
			saveFile.HighScore_normal=this.m_HighScore;
		}
		else if(saveFile.HardLevel==3)
		{
			saveFile.HighScore_hard=this.m_HighScore;
		}
		saveFile.SaveInfoFile();
    }

	/////////////////////////////////////////////////////////////////// Play Scene
	// 游戏开始
	public void start() 
	{
		m_dSessionTime = 0.0;
		m_SessionDrawCount=0;
		m_bBossOver = false;		//赢得了这一关
		m_CurrSceneOverWaitTime=0.0;
		m_bCurrMissionOver = false;		//该关卡是否完成
		m_smallExploMusicCount=0;
		m_bShowEnemyLife=false;
		m_sceneYTotalDis = this.m_ScreenHeight*0.0;		//背景当前已移动距离
		m_bDrawBoss=false;
		m_bScenePause=false;
		m_BKBlackPicIndex=0;
		m_bLoadImage=false;
		m_bLoadThread=false;
		m_PowerBulletCount=0;
		m_LoadingCount=0;
		if(m_texLoading!=null)
		{
			m_texLoading.delete(m_gl);
			m_texLoading=null;
		}
		double size=this.m_ScreenWidth*0.35;
		m_ptDirectControlkey.Make(size/2.0, this.m_ScreenHeight-this.m_ScreenHeight*0.08-size/2.0);		//方向键原点

		m_Main.m_preAccelerPoint.Make(0, 0);
		
		m_Main.StartMission(m_ScreenWidth,m_ScreenHeight);
		
		// Mission 6 starts the plane at 29% of the width, and all other missions start it
		// centered.
		if(m_missionIndex==6)
		{
			m_Main.PosX = this.m_ScreenWidth*0.29;
		}
		else
		{
			m_Main.PosX = this.m_ScreenWidth*0.5;
		}
		m_Main.posCurrFinger.Make(m_Main.PosX, this.m_ScreenHeight*0.8);
		// Both fields now point at the same CGPoint object, so a later Make on one also changes
		// the other.
		m_Main.posPreFinger=m_Main.posCurrFinger;

		// Objects, scenes and bosses are released before the game is saved and the music restarts.
		this.clearObject();
		
		this.saveGame();
		//播放背景音乐
		if (m_mpBK != null) 
		{
			if (m_mpBK.isPlaying()) 
			{
				m_mpBK.stop();
			}
			m_mpBK.release();
			m_mpBK = null;
		}
		m_mpBK = new MediaPlayer();
		try 
		{
			AssetManager assetManager = m_context.getAssets();
			AssetFileDescriptor fileDescriptor = assetManager.openFd("Music/bk" + m_missionIndex + ".wav");
			m_mpBK.setDataSource(fileDescriptor.getFileDescriptor(),fileDescriptor.getStartOffset(), fileDescriptor.getLength());
			// The player is prepared and looped even when music is off, so it can be started later
			// without reloading.
			m_mpBK.prepare();
			m_mpBK.setLooping(true);
			m_mpBK.setVolume(0.35f, 0.35f);
			if(m_bMusic==true)
			{
				m_mpBK.start();
			}
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			// If the asset cannot be opened, m_mpBK stays null, and later users must check for
			// that.
			m_mpBK = null;
		}
		m_bCurrMissionOver = false;
	}

	// 重新开始
	public void ReStartMain() {
		// A restart gives three lives and a zero score.
		m_Main.MainNum = 3;
		m_currScore = 0;
		m_Main.StartReborn(m_ScreenWidth, m_ScreenHeight);
	}
    
    public boolean getbLoadImage()
    {
    	return m_bLoadImage;
    }
	/**
	 * Runs once per start, because start clears m_bLoadThread. The loading texture is built on the
	 * calling thread while loadImage runs on a new thread.
	 */
	private void loadImageThread()
	{
		if(m_bLoadThread==false)
		{
			m_LoadImageThread=new Thread(new Runnable()
	        {
	                    @Override
	                    public void run()
	                    {
	                    	loadImage();
	                    }
	        } );
			m_LoadImageThread.start();
			m_bLoadThread=true;
			
			if(m_texLoading!=null)
			{
				m_texLoading.delete(m_gl);
				m_texLoading=null;
			}
			String ss="Pic/UI/other/loading"+m_missionIndex+".jpg";
			Bitmap androidBitmap = GameSystem.getInstance().getBitmapFromAssets(ss);
			m_texLoading = new Texture2D(androidBitmap);
			
		}
	}

	private void loadImage()
	{
		if(m_bLoadImage==false)
		{
			//运行进来时，先从磁盘里读取多媒体文件
			if(m_bLoadBaseImage==false)
			{
				//载入声音
				this.LoadMusic();
				this.m_Pic.LoadPic();
				m_bLoadBaseImage=true;
			}
			
			//载入关卡所需图片
			this.m_Pic.LoadMissionPic(m_missionIndex);
			
			//载入关卡
			if(m_missionIndex==1)
			{
				// A scene is built only when its field is null, and clearObject sets it back to
				// null. After a clearObject the next load builds the scene again.
				if(m_scene1==null)
				{
					m_scene1 = new Scene1();
					m_scene1.Load(new CGSize(m_ScreenWidth, m_ScreenHeight));
				}
			}
			else if(m_missionIndex==2)
			{
				if(m_scene2==null)
				{
					m_scene2 = new Scene2();
					m_scene2.Load(new CGSize(m_ScreenWidth, m_ScreenHeight));
				}
			}
			else if(m_missionIndex==3)
			{
				if(m_scene3==null)
				{
					m_scene3 = new Scene3();
					m_scene3.Load(new CGSize(m_ScreenWidth, m_ScreenHeight));
				}
			}
			else if(m_missionIndex==4)
			{
				if(m_scene4==null)
				{
					m_scene4 = new Scene4();
					m_scene4.Load(new CGSize(m_ScreenWidth, m_ScreenHeight));
				}
			}
			else if(m_missionIndex==5)
			{
				if(m_scene5==null)
				{
					m_scene5 = new Scene5();
					m_scene5.Load(new CGSize(m_ScreenWidth, m_ScreenHeight));
				}
			}
			else if(m_missionIndex==6)
			{
				if(m_scene6==null)
				{
					m_scene6 = new Scene6();
					m_scene6.Load(new CGSize(m_ScreenWidth, m_ScreenHeight));
				}
			}
			else if(m_missionIndex==7)
			{
				if(m_scene7==null)
				{
					m_scene7 = new Scene7();
					m_scene7.Load(new CGSize(m_ScreenWidth, m_ScreenHeight));
				}
			}
			else if(m_missionIndex==8)
			{
				if(m_scene8==null)
				{
					m_scene8 = new Scene8();
					m_scene8.Load(new CGSize(m_ScreenWidth, m_ScreenHeight));
				}
			}
			// Set only after every load step has finished, so getbLoadImage reports true only when
			// the mission is fully loaded.
			m_bLoadImage=true;
		}
	}
	
	public void UnLoadImage()
	{
		this.m_Pic.UnLoadPic(m_gl);
		this.m_Pic.UnLoadMissionPic(m_gl);
		this.clearObject();
		
		if(m_texLoading!=null)
		{
			m_texLoading.delete(m_gl);
			m_texLoading=null;
		}
		
		// Clearing both flags makes the next loadImage reload the shared media as well as the
		// mission media.
		m_bLoadImage=false;
		m_bLoadBaseImage=false;
		System.gc();
	}
	
	
	
}
