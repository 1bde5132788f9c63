package com.melvavik.caijing1945;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseArray;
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
import android.media.AudioManager;
import com.melvavik.caijing1945.Control.StarControl;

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
	
	//boss是否已经死了
	boolean m_bBossOver;
	/********boss相关*************/
	boolean m_bScenePause;//boss关到达指定地点后，滚动暂停，等boss打败后再继续
	CGPoint m_ptDirectControlkey=new CGPoint();			//方向键原点
	int m_BKBlackPicIndex;//背景淡出图索引，小于等于0时才进入下一关
	double m_CurrSceneOverWaitTime;				//game结束后需要等待的时间

    /**
     * This is the per-frame scroll distance. Every object that moves with the background adds it
     * to PosY each frame.
     */
    double m_sceneMoveYOffset; //背景移动的固定距离

    /**
     * This is the accumulated scroll. Spawn positions subtract it to convert on-screen Y.
     */
    double m_sceneYTotalDis;  //背景移动的总距离
	double m_dSessionTime;							//时间
	
	/**
	 * Read as a frame counter to pace firing: bullets every 4th frame, missiles every 8th, 20th or
	 * 40th.
	 */
	int m_SessionDrawCount;
	int m_PowerBulletCount;		//连发子弹数
	
	
	//-----------------------------------------------------
	
	int m_currEnemyLifeValue;
    int m_totalEnemyLifeValue;	//boss总血量
    int m_addPlaneScore;		//加血飞机出现分数累积
	int m_hardLevel;	//难度系数  1  2  3   
	boolean m_bShowEnemyLife,m_bDrawBoss;

    boolean m_bLoadBaseImage;
	
	Context m_context;

    /**
     * Frame time in seconds, 1/60 s (≈0.01667) until draw measures it: draw sets it from the time
     * since the last frame, 0.025 s on the first frame and below 40 fps, 0 above 80 fps. Every
     * Offset is screen size × factor × this, so the factor is the fraction of the screen crossed per
     * second. For example, a width of 1080 with factor 0.6 gives 10.8 px per frame at 60 fps.
     */
    private double INTERVAL_TIME = 0.016666666666666666;    //动画间隔时间
	/**
	 * Every spawn position scales with these. At the default 0, all planes start at the origin, so
	 * both must be set before the first wave.
	 */
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0; //Current Screen Height
	int  m_HighScore;

	int  m_currScore;//当前游戏积分
	boolean m_bLoadImage;
	boolean m_bPause;
	private Thread m_LoadImageThread;
	boolean m_bLoadThread;
    Activity m_Activity;
    PopupWindow m_PopupWindowLoading;
    View m_viewLoading;
	int m_LoadingCount = 0;
	Texture2D m_texLoading;
	private GL10 m_gl;	//OpenGL绘图接口
	long m_PreSysTimeMillis = 0L;
	
	boolean m_bLite = true;							//是否是lite版本
	//声音
	MediaPlayer m_mpBK = null;								//当前背景音乐
	boolean m_bLoadSoundIDAllover = false;
	SoundPool m_soundPool = null;
	int m_soundID_bullet1 = -1,m_soundID_bullet2 = -1,m_soundID_bullet3 = -1,m_soundID_explobig = -1,m_soundID_exploboss = -1,
	m_soundID_explosmall = -1;
	SparseArray<Float> m_soundVolume = new SparseArray<Float>();	// play volume by sound ID; 1 when unset
	int m_smallExploMusicCount;		//声音频率控制
	//游戏积分信息对象
	ScoreInfo m_scoreInfo = new ScoreInfo();
	
	//各种控制类对象
	PicControl m_Pic = new PicControl();//图片控制类
	
	//====主机====
	MainControl m_Main = new MainControl();
	
	//各场景控制
	int m_missionIndex = 1;//场景序号
	// Container
	ArrayList<BulletControl> m_bulletSelfArray = new ArrayList<>();		//包括玩家的普通子弹和导弹
	ArrayList<BulletControl> m_bulletEnemyArray = new ArrayList<>(); //enemy bullet data
	ArrayList<GridControl> m_checkGridArray = new ArrayList<>();
	ArrayList<BombControl> m_BombArray = new ArrayList<>();    //bomb data
	ArrayList<BombControl> m_BombLightArray = new ArrayList<>();
	ArrayList<PlaneControl> m_EnemyPlaneArray = new ArrayList<>();//敌机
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
	Scene1 m_scene1;//各关卡的场景对象

    //场景2
    Scene2 m_scene2;

    //卡3背景
    Scene3 m_scene3;
	Scene4 m_scene4;
	Scene5 m_scene5;
	Scene6 m_scene6;
	Scene7 m_scene7;
	Scene8 m_scene8;
	


	//---------------------------------------------------------------------------------------------------------------
	//					    南京长江大桥
	//---------------------------------------------------------------------------------------------------------------

	Boss1Control m_boss1;
	
	
	
	//==============================================
	//==============================================
	//Boss2
	Boss2Control m_boss2;
	Boss3Control m_boss3;
	///第4Boss
	Boss4Control m_boss4;
	///第5Boss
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
		// The score counter starts again with a game at mission 1.
		if(index==1)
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
		CrashHandler.getInstance().init(context);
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
		m_checkGridCols = (short) (this.m_ScreenWidth / (short) ww);
		m_checkGridRows = (short) (this.m_ScreenHeight / (short) hh);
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

	// After the bullet at index is removed, cells holding a later bullet point one lower
	private void shiftCheckArrayIndex(int index)
	{
		for (GridControl grid : m_checkGridArray) {
			if (grid.bulletArrayIndex > index) {
				grid.bulletArrayIndex--;
			}
		}
	}

	/**
	 * Maps a screen position to a cell of the flat grid list, or -1 when outside the screen.
	 * Column and row are 1-based and rounded up, and row 0 is lifted to 1. Example with cells of
	 * 36 by 64 and 20 columns: x=100 gives col 3, y=200 gives row 4, index (4-1)*20+3-1 = 62.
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
		int checkGridIndex = (row-1)*m_checkGridCols+col-1;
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
			fileDescriptor.close();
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
	
	
	


	private void LoadMusic() {
		m_soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		m_soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				// the sixth sample is the last one loaded below
				if (sampleId == 6) {
					m_bLoadSoundIDAllover = true;
				}
			}
		});

		m_soundID_bullet1 = LoadMusicSub("Music/bullet1.wav");
		m_soundVolume.put(m_soundID_bullet1, 0.02f);
		m_soundID_bullet2 = LoadMusicSub("Music/bullet2.wav");
		m_soundVolume.put(m_soundID_bullet2, 0.02f);
		m_soundID_bullet3 = LoadMusicSub("Music/bullet3.wav");
		m_soundVolume.put(m_soundID_bullet3, 0.02f);
		m_soundID_explobig = LoadMusicSub("Music/explo-big.wav");
		m_soundID_exploboss = LoadMusicSub("Music/explo-boss.wav");
		m_soundVolume.put(m_soundID_exploboss, 0.3f);
		m_soundID_explosmall = LoadMusicSub("Music/explo-small.wav");
	}

	private int LoadMusicSub(String sName) {
		// -1 marks a failed load; PlayMusic and StopMusic skip it.
		int MusicID = -1;
		try {
			AssetManager assetManager = m_Activity.getAssets();
			AssetFileDescriptor fileDescriptor = assetManager.openFd(sName);
			MusicID = m_soundPool.load(fileDescriptor, 1);
			fileDescriptor.close();
		} catch (IOException ie) {
		}

		return MusicID;
	}

	private void PlayMusic(int musicID) {
		// Sounds requested before every sample has loaded are dropped silently.
		if (musicID != -1 && m_soundPool != null && m_bMusic && m_bLoadSoundIDAllover) {
			// The sound's own volume (1 when none is set), priority 0, no loop, normal rate.
			float volume = m_soundVolume.get(musicID, 1f);
			m_soundPool.play(musicID, volume, volume, 0, 0, 1);
		}
	}

	public void StopBKSound() {
		if (m_mpBK != null && m_mpBK.isPlaying()) {
			// Pausing keeps the player so StartBKSound can resume it.
			m_mpBK.pause();

		}
	}

	public void StartBKSound() {
		if (m_mpBK != null && !m_mpBK.isPlaying()) {
			if (m_bMusic) {
				m_mpBK.start();
			}
		}
	}

	public void StopMusic() {
		if (m_mpBK != null) {
			if (m_mpBK.isPlaying()) {
				m_mpBK.stop();
			}
			m_mpBK.release();
			// After release the player is nulled, so later start or stop calls do nothing.
			m_mpBK = null;
		}

		if (m_soundPool != null) {
			if (m_soundID_bullet1 != -1) {
				m_soundPool.unload(m_soundID_bullet1);
			}
			if (m_soundID_bullet2 != -1) {
				m_soundPool.unload(m_soundID_bullet2);
			}
			if (m_soundID_bullet3 != -1) {
				m_soundPool.unload(m_soundID_bullet3);
			}
			if (m_soundID_explobig != -1) {
				m_soundPool.unload(m_soundID_explobig);
			}
			if (m_soundID_exploboss != -1) {
				m_soundPool.unload(m_soundID_exploboss);
			}
			if (m_soundID_explosmall != -1) {
				m_soundPool.unload(m_soundID_explosmall);
			}
			m_soundPool.release();
			// With the pool nulled, PlayMusic does nothing afterwards.
			m_soundPool = null;
		}
	}

	private void addExplo(int type, double xPos, double yPos) {
		if (type == 1) {
			// small explosions are only added every other frame
			if (m_SessionDrawCount % 2 != 0) {
				return;
			}
			// and only every 30th one plays a sound
			m_smallExploMusicCount++;
			if (m_smallExploMusicCount >= 30) {
				m_smallExploMusicCount = 0;
				PlayMusic(m_soundID_explosmall);
			}
		} else if (type == 2 || type == 5) {

			PlayMusic(m_soundID_explosmall);
		} else if (type == 3 || type == 6) {

			PlayMusic(m_soundID_explobig);
		} else if (type == 4) {

			PlayMusic(m_soundID_exploboss);
		}

		// The base size is 30% of screen width. At 720 px it is 216, so types 0/1 get 108, 2/5 get
		// 151.2, 3 gets 259.2, 4 gets 345.6 and 6 gets 324.
		double size = m_ScreenWidth * 0.3;

		ExploControl explo = new ExploControl();
		if (type == 0) {
			explo.size = size / 2;
			explo.picIndex = 0;
			explo.PosX = xPos;
			explo.PosY = yPos;
		} else if (type == 1) {
			explo.size = size / 2;
			explo.picIndex = 0;

			// The x offset is up to 24 either way and the y offset is the remainder modulo 25.
			if (Const.IntRandom() % 2 == 0) {
				explo.PosX = xPos + Const.IntRandom() % 25;
			} else {
				explo.PosX = xPos - Const.IntRandom() % 25;
			}
			explo.PosY = yPos + Const.IntRandom() % 25;
		} else if (type == 2) {
			explo.size = size * 0.7;
			explo.picIndex = 0;
			explo.PosX = xPos;
			explo.PosY = yPos;
		} else if (type == 3) {
			explo.size = size * 1.2;
			explo.picIndex = 0;
			explo.PosX = xPos;
			explo.PosY = yPos;
		} else if (type == 4) {
			explo.size = size * 1.6;
			explo.picIndex = 0;
			explo.PosX = xPos;
			explo.PosY = yPos;
		} else if (type == 5) {
			explo.size = size * 0.7;
			explo.picIndex = 0;
			explo.PosX = xPos;
			explo.PosY = yPos;
		} else if (type == 6) {
			explo.size = size * 1.5;
			explo.picIndex = 0;
			explo.PosX = xPos;
			explo.PosY = yPos;
		}
		// Any other type keeps size 0 and position 0,0 but is still added.
		explo.type = type;
		explo.drawCount = 0;
		explo.angle = (short) (Const.abs(Const.IntRandom()) % 360);
		m_exploInfoArray.add(explo);
	}

	private void addScore(int score, int type) {
		m_currScore += score;
		if (m_HighScore < m_currScore) {
			m_HighScore = m_currScore;
		}
		// The counter resets to 0 once it reaches 50000 and the overshoot is dropped, so 49990 +
		// 20 gives 0, not 10.
		m_addPlaneScore += score;
		if (m_addPlaneScore >= 50000) {
			m_addPlaneScore = 0;
		}
		// The type picks the ScoreInfo tally; any other type only changes the totals.
		if (type == 1) {
			m_scoreInfo.Enemy += score;
			m_scoreInfo.EnemyNum++;
		} else if (type == 2) {
			m_scoreInfo.MyBullet += score;
			m_scoreInfo.MyBulletNum++;
		} else if (type == 3) {
			m_scoreInfo.MyBaohu += score;
			m_scoreInfo.MyBaohuNum++;
		} else if (type == 4) {
			m_scoreInfo.MyLife += score;
			m_scoreInfo.MyLifeNum++;
		} else if (type == 5) {
			m_scoreInfo.MyJiafen += score;
			m_scoreInfo.MyJiafenNum++;
		} else if (type == 6) {
			m_scoreInfo.Bomb += score;
			m_scoreInfo.BombNum++;
		}
	}

	private void addObject(int Type, double PosX, double PosY, double angle, boolean bMove) {
		addObjectBase(m_ObjectArray, Type, PosX, PosY, angle, bMove, -1);
	}

	private void addObjectEx(int Type, double PosX, double PosY, double angle, boolean bMove, int index) {
		addObjectBase(m_ObjectArray, Type, PosX, PosY, angle, bMove, index);
	}

	// index -1 appends the object, any other value inserts it at that position
	private void addObjectBase(ArrayList<ObjectControl> objArray, int Type, double PosX, double PosY, double angle,
			boolean bMove, int index) {
		ObjectControl obj = new ObjectControl();
		obj.Type = Type;
		obj.PosX = PosX;
		// The caller's PosY is relative to the current scroll and is stored absolute by adding the
		// scrolled distance.
		obj.PosY = m_sceneYTotalDis + PosY;
		obj.Angle = angle;
		obj.LifeValue = 0;
		obj.Step = 0;
		obj.PicIndex = 0;
		obj.bMove = bMove;
		obj.width = 0;
		obj.height = 0;
		// Each object starts its animation count at a random value below 200.
		obj.DrawCount = Const.abs(Const.IntRandom()) % 200;
		if (Type == 5 || Type == 6 || Type == 8 || Type == 22 || Type == 24 || Type == 27) {
			obj.LifeValue = setEnemyLifeValueByHardLevel(10);
		} else if (Type == 1 || Type == 3 || Type == 19) {
			obj.LifeValue = setEnemyLifeValueByHardLevel(20);
		} else if (Type == 13 || Type == 15) {
			if (m_missionIndex == 4) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(10);
			} else if (m_missionIndex == 5 && Type == 15) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(30);
			} else if (m_missionIndex == 5 && Type == 13) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(40);
			} else if (m_missionIndex == 7 && Type == 15) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(10);
			} else if (m_missionIndex == 8 && Type == 13) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(40);
			} else {
				obj.LifeValue = setEnemyLifeValueByHardLevel(80);
			}
		} else if (Type == 17) {
			if (m_missionIndex == 5) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(15);
			}
		} else if (Type == 18) {
			if (m_missionIndex == 5) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(80);
			}
		} else if (obj.Type == 10) {
			if (m_missionIndex == 1) {
				int value = setEnemyLifeValueByHardLevel(3);
				obj.LifeValue1 = value;
				obj.LifeValue2 = value;
				obj.LifeValue3 = value;
				obj.LifeValue4 = value;
				obj.LifeValue5 = value;
				obj.LifeValue6 = value;
			}
		} else if (obj.Type == 21) {
			if (m_missionIndex == 3) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(30);
				obj.LifeValue1 = setEnemyLifeValueByHardLevel(20);
				obj.LifeValue2 = setEnemyLifeValueByHardLevel(20);
			}
		}
		if (index == -1) {
			objArray.add(obj);
		} else {
			objArray.add(index, obj);
		}
	}

	private int getMyBulletPower(int BulletType) {
		int power = 2;
		// The base power is 2 and type 6 triples it to 6.
		if (BulletType == 6) {
			power *= 3;
		}
		return power;
	}

	// returns the damage dealt by whatever of the player's weapons hits rectSour, or 0
	private int judgeMyBulletPeng(CGRect rectSour) {
		int ret = judgeMyBulletAddPeng(rectSour);
		if (ret > 0)
			return ret;
		ret = judgeMyMisPeng(rectSour);
		if (ret > 0)
			return ret;

		// Clipping the target to the screen keeps the grid lookups on-screen; a target fully
		// off-screen scores 0.
		CGRect rr = new CGRect(1, 1, m_ScreenWidth - 1, m_ScreenHeight - 1);
		CGRect rect = Const.CGRectIntersection(rr, rectSour);
		if (Const.CGRectIsNull(rect)) {
			ret = 0;
		} else {
			// grid cells of the top-left and bottom-right corners
			int index1 = getCheckGridIndex(rect.origin.x, rect.origin.y);
			int index4 = getCheckGridIndex(rect.origin.x + rect.size.width, rect.origin.y + rect.size.height);

			if (index1 < 0 && index4 < 0) { 
				ret = 0;
			} else if (index1 < 0 && index4 > 0) { 
				GridControl grid = m_checkGridArray.get(index4);
				if (grid.bulletArrayIndex != -1) {
					if (judgeMyBulletPeng_DealGrid(grid, rectSour)) {
						// The cell is marked empty so it cannot score again.
						grid.bulletArrayIndex = -1;
						addExplo(1, rectSour.origin.x + rectSour.size.width / 2,
								rectSour.origin.y + rectSour.size.height / 2);
						ret = getMyBulletPower(grid.bulletType);
					} else {
						ret = 0;
					}
				} else {
					ret = 0;
				}
			} else {
				// A cell index splits into row = index / cols and col = index % cols. For example,
				// with 8 columns, index 19 is row 2, col 3.
				int row1 = index1 / m_checkGridCols;
				int col1 = index1 % m_checkGridCols;
				int row2 = index4 / m_checkGridCols;
				int col2 = index4 % m_checkGridCols;
				if (row1 > row2 || col1 > col2) {
					ret = 0;
				} else {

					// This scans every cell of the covered block and returns on the first hit, so
					// one call removes at most one bullet.
					for (int i = row1; i <= row2; i++) {
						for (int j = col1; j <= col2; j++) {
							int currIndex = (m_checkGridCols * i + j);
							if (m_checkGridArray.size() < currIndex) {
							} else {
								GridControl grid = m_checkGridArray.get(currIndex);
								if (grid.bulletArrayIndex != -1) {
									if (judgeMyBulletPeng_DealGrid(grid, rectSour)) {
										grid.bulletArrayIndex = -1;
										addExplo(1, rectSour.origin.x + rectSour.size.width / 2,
												rectSour.origin.y + rectSour.size.height / 2);
										ret = getMyBulletPower(grid.bulletType);
										return ret;
									}
								}
							}
						}
					}
					ret = 0;
				}
			}
		}
		return ret;
	}

	private int judgeMyMisPeng(CGRect rectSour) {
		int ret = 0;
		// The missile box is 5% of screen width wide and half that tall, for example 36 x 18 on a
		// 720 px screen.
		double ww = m_ScreenWidth * 0.05;
		double hh = ww * 0.5;
		if (m_SelfMisArray.size() > 0) {
			// Walking backwards lets remove(i) run without skipping an element; only the first
			// missile found hits.
			for (int i = m_SelfMisArray.size() - 1; i >= 0; i--) {
				MisControl bullet = m_SelfMisArray.get(i);
				CGRect rectMis = new CGRect(bullet.PosX - ww / 2, bullet.PosY - hh / 2, ww, hh);
				CGRect rect = Const.CGRectIntersection(rectMis, rectSour);
				if (!Const.CGRectIsNull(rect)) {
					addExplo(1, bullet.PosX, bullet.PosY);
					if (bullet.PathArray != null)
						bullet.PathArray.clear();
					m_SelfMisArray.remove(i);
					ret = 8;
					break;
				}
			}
		}
		return ret;
	}

	private int judgeMyBulletAddPeng(CGRect rectSour) {
		// The skill area only hits while Main.Type is 2 and only on even DrawCount frames, dealing
		// 2.
		if (m_Main.Type != 2) {
			return 0;
		} else if (m_Main.DrawCount % 2 != 0) {
			return 0;
		} else {
			double radius = m_ScreenWidth * 0.15;
			CGRect rr = new CGRect(m_Main.SKillPos.x - radius, m_Main.SKillPos.y - radius, radius * 2,
					radius * 2);
			CGRect rect = Const.CGRectIntersection(rr, rectSour);
			if (Const.CGRectIsNull(rect)) {
				return 0;
			} else {
				addExplo(1, rectSour.origin.x + rectSour.size.width / 2, rectSour.origin.y + rectSour.size.height / 2);
				return 2;
			}
		}
	}

	private boolean judgeMyBulletPeng_DealGrid(GridControl grid, CGRect rectSour) {
		boolean result;
		// An index past the end of the current bullet list counts as a miss.
		if (grid.bulletArrayIndex < m_bulletSelfArray.size()) {
			result = true;
			m_bulletSelfArray.remove(grid.bulletArrayIndex);
			shiftCheckArrayIndex(grid.bulletArrayIndex);
		} else {
			result = false;
		}
		return result;
	}

	private boolean judgeMyPlanePeng(CGRect rectSour, short power) {
		boolean bPeng = false;

		if (m_bPause) {
			bPeng = false;
		} else if (m_Main.LifeValue <= 0) {
			bPeng = false;
		} else if (m_Main.MainNum > 0 && m_Main.bStart == true) {
			bPeng = false;
		} else {
			// The hit box is 30% of the plane's size, or 150% when guarded. For example, a 100 x
			// 100 plane gives 30 x 30, or 150 x 150.
			double range = 0.3;
			if (m_Main.bGuard) {
				range = 1.5;
			}
			CGRect rectMain = new CGRect(m_Main.PosX - m_Main.width * range / 2,
					m_Main.PosY - m_Main.height * range / 2, m_Main.width * range, m_Main.height * range);
			CGRect rect = Const.CGRectIntersection(rectSour, rectMain);
			if (Const.CGRectIsNull(rect)) {
				bPeng = false;
			} else {
				bPeng = true;
				addExplo(1, rect.origin.x, rect.origin.y);
				// A guarded plane still registers the hit and the explosion but loses no life.
				if (!m_Main.bGuard) {
					m_Main.LifeValue -= power;
				}
				if (m_Main.LifeValue <= 0) {
					addExplo(2, rect.origin.x, rect.origin.y);
					addExplo(3, rect.origin.x, rect.origin.y);

					saveGame();

					// Negative life from overkill is clamped to 0.
					m_Main.LifeValue = 0;

					// drop the extra bullet levels as power-ups
					if (m_Main.BulletLevel >= 3) {
						// For example, level 5 drops 3 power-ups.
						int addCount = m_Main.BulletLevel - 2;
						for (int i = 0; i < addCount; i++) {
							addPower(1, m_Main.PosX, m_Main.PosY);
						}
					}
				}
				addExplo(0, rectSour.origin.x + rectSour.size.width / 2,
						rectSour.origin.y + rectSour.size.height * 0.8);

			}
		}
		return bPeng;
	}

	@Override
	public void draw(GL10 gl) {
		if (m_bCurrMissionOver) {
			return;
		}

		loadImageThread();
		// The scene runs once the images are loaded or after more than 80 loading frames; until
		// then only the loading picture is shown.
		if (m_bLoadImage || m_LoadingCount > 80) {

			// The loading texture is freed only when both conditions hold, and it is nulled so it
			// is freed once.
			if (m_bLoadImage && m_LoadingCount > 80) {
				if (m_texLoading != null) {
					m_texLoading.delete(m_gl);
					m_texLoading = null;
				}
			}
			long now = System.currentTimeMillis();
			long dis = now - m_PreSysTimeMillis;
			m_PreSysTimeMillis = now;
			// The first counted frame has no earlier timestamp to measure from, so it uses a fixed
			// 0.025 s step.
			if (m_SessionDrawCount == 0) {
				INTERVAL_TIME = 0.025f;
			} else {
				// Elapsed milliseconds become seconds. For example, 16 ms gives 0.016 s (about 62
				// fps) and is kept, 10 ms (100 fps) becomes 0, and 30 ms (33 fps) becomes 0.025. A
				// 0 ms gap gives an infinite rate, so the step is zero.
				INTERVAL_TIME = dis / 1000.0;
				// above 80 fps the frame does not advance, below 40 fps the step is capped
				double ddd = 1 / INTERVAL_TIME;
				if (ddd > 80) {
					INTERVAL_TIME = 0;
				}
				if (ddd < 40) {
					INTERVAL_TIME = 0.025f;
				}
			}
			// The draw helpers use m_gl rather than the parameter, so it must be stored before any
			// of them run.
			m_gl = gl;
			// The counter is frozen while paused, so effects that run every other or every 4th
			// frame hold still.
			if (!m_bPause) {
				m_SessionDrawCount++;
			}
			drawBK();

			// While paused only the background is drawn.
			if (!m_bPause) {
				drawObject();
				drawObject2();
				drawObject3();
				drawBoss();
				drawEnemyPlane();
				clearCheckArray();
				drawBulletSelf();
				drawSelfMis();
				drawBulletEnemy();
				drawEnemyMis();

				drawPower();
				drawNum();
				drawBomb();
				drawRole();
				drawExplo();
				drawObjectTop();
				drawScore();
				drawDirectControl();
				drawBKBlackStart();
				drawBKBlackEnd();
			}
		} else {
			if (m_texLoading != null) {
				m_texLoading.drawInRect(gl, new CGRect(0, 0, m_ScreenWidth, m_ScreenHeight));
			}
			m_LoadingCount++;
		}
	}

	private void drawDirectControl() {
		if (m_Main.ControlType != 1) {
			return;
		}
		double bottomPos = 0;
		if (m_bLite) {
			bottomPos = m_ScreenHeight * 0.1;
		}
		double size = m_ScreenWidth * 0.35;
		// The pad sits 8% of the height above the bottom, plus 10% more in lite mode. For example,
		// 720 x 1280 gives size 252 and top 797.6.
		CGRect rect = new CGRect(0, m_ScreenHeight - m_ScreenHeight * 0.08 - size - bottomPos, size, size);
		m_Pic.tDirectControlBK.drawInRect(m_gl, rect);
		// The key is 60% of the pad and is centred on the touch point.
		size = size * 0.6;
		m_Pic.tDirectControlKey.drawInRect(m_gl,
				new CGRect(m_ptDirectControlkey.x - size / 2, m_ptDirectControlkey.y - size / 2, size, size));
		
	}

	private void drawBKBlackStart() {
		// Fade-in frames start after 40 loading frames and advance every 4th frame until the index
		// runs past the end.
		if (m_LoadingCount < 40 || m_bBossOver || m_BKBlackPicIndex >= m_Pic.tBKBlackArray.size()) {
		} else {

			Texture2D tex = m_Pic.tBKBlackArray.get(m_BKBlackPicIndex);
			CGRect rr = new CGRect(0, 0, m_ScreenWidth, m_ScreenHeight);
			tex.drawInRect(m_gl, rr);
			if (m_SessionDrawCount % 4 == 0) {
				m_BKBlackPicIndex++;
			}
		}
	}

	private void drawBKBlackEnd() {
		// After the boss, once the plane is at or above the top, the frames play backwards and
		// stop at the first.
		if (m_bBossOver && !(m_Main.PosY > 0)) {
			if (m_BKBlackPicIndex >= m_Pic.tBKBlackArray.size()) {
				// The start sequence leaves the index one past the end, so it is pulled back to
				// the last frame.
				m_BKBlackPicIndex = m_Pic.tBKBlackArray.size() - 1;
			}
			Texture2D tex = m_Pic.tBKBlackArray.get(m_BKBlackPicIndex);
			CGRect rr = new CGRect(0, 0, m_ScreenWidth, m_ScreenHeight);
			tex.drawInRect(m_gl, rr);
			if (m_SessionDrawCount % 4 == 0) {
				m_BKBlackPicIndex--;
			}
			if (m_BKBlackPicIndex < 0) {
				m_BKBlackPicIndex = 0;
			}
		}
	}
	
	// 显示爆炸
	private void drawExplo(){
		// Walk backwards so remove(i) does not shift entries that have not been visited yet.
		for( int i = m_exploInfoArray.size() -1; i >= 0; --i)
		{
			ExploControl explo = m_exploInfoArray.get(i);
			// A negative picIndex works as a start delay: the explosion is not drawn and counts up
			// one per frame, so -3 waits three frames before frame 0 shows.
			if( explo.picIndex < 0 ){
				explo.picIndex++;
				continue;
			}
			
			explo.drawCount++;
			if( m_bShowEnemyLife==false ){
				explo.PosY += m_sceneMoveYOffset*0.5;	// 地图背景位置移动时，要更改爆炸当前位置
			}
			
			// 放大 1.5 倍
			double size = explo.size * 1.5;
			if( explo.type==0 || explo.type==1 ){	// 小爆炸
				// Removal happens once picIndex+1 reaches the frame count, so the last texture is
				// never drawn; with 10 frames, indexes 0 to 8 show.
				if( explo.picIndex + 1 >= m_Pic.tExploSmallArray.size() ){
					m_exploInfoArray.remove(i);
					continue;
				}
				// Small explosions override the 1.5 scale and use their raw size.
				size = explo.size;
				Texture2D tExploPic = m_Pic.tExploSmallArray.get(explo.picIndex);
				tExploPic.drawInRect(m_gl, new CGRect(explo.PosX - size/2, explo.PosY - size/2,
						size, size));
			}
			else if( explo.type==2 || explo.type==3 ){	// 中等爆炸
				if( explo.picIndex + 1 >= m_Pic.tExploMedArray.size() ){
					m_exploInfoArray.remove(i);
					continue;
				}
				Texture2D tExploPic = m_Pic.tExploMedArray.get(explo.picIndex);
				// Reset before and after so the translate and rotate only affect this quad, and
				// later draws start from identity.
				m_gl.glLoadIdentity();	//重置当前的模型观察矩阵
				m_gl.glTranslatef((float)explo.PosX, (float)explo.PosY, 0);
				m_gl.glRotatef(explo.angle, 0, 0, 1);
				tExploPic.drawInRect(m_gl, new CGRect(0-size/2, 0-size/2, size, size));
				m_gl.glLoadIdentity();
			}
			else if( explo.type==4 ){		// 大爆炸
				if( explo.picIndex + 1 >= m_Pic.tExploBigArray.size() ){
					m_exploInfoArray.remove(i);
					continue;
				}
				Texture2D tExploPic = m_Pic.tExploBigArray.get(explo.picIndex);
				m_gl.glLoadIdentity();	//重置当前的模型观察矩阵
				m_gl.glTranslatef((float)explo.PosX, (float)explo.PosY, 0);
				m_gl.glRotatef(explo.angle, 0, 0, 1);
				tExploPic.drawInRect(m_gl, new CGRect(0-size/2, 0-size/2, size, size));
				m_gl.glLoadIdentity();
			}
			
			if( explo.type==5 || explo.type==6 ){
				if( explo.drawCount%1==0 ){
					explo.picIndex++;
				}
			}
			else if( explo.drawCount%1==0 ){
				explo.picIndex++;
			}
		}
	}

	// 添加 主机的终极技
	private void addBomb(int type, double xPos, double yPos){
		
		// Only one bomb can run at a time, and this check comes before the decrement so a rejected
		// call does not spend a bomb.
		if( m_BombArray.size() > 0 ){
			return;
		}
		
		if( m_Main.BombNum <= 0 ) {
			return;
		}
		m_Main.BombNum--;
		m_bulletEnemyArray.clear();
		
		BombControl bomb = new BombControl();
		bomb.Type = type;
		bomb.PosX = xPos;
		bomb.PosY = yPos;
		if( type==2 ){
			// Starts at 1.1 times the screen height; drawBomb2 then lowers PosY each frame so the
			// planes fly up.
			bomb.PosY = m_ScreenHeight*1.1 ;	// 从屏幕底部飞来
		}
		bomb.DrawCount = 0;
		bomb.Step = 0;
		bomb.picIndex = 0;
		bomb.picPlaneIndex = 0;
		bomb.bOver = false;
		bomb.StepCount = 0;
		
		bomb.width = m_ScreenWidth*0.1;
		bomb.height = bomb.width;
		
		bomb.BombPlanePosY = yPos;
		bomb.AddPlanePosLen = m_ScreenWidth*0.6;
		bomb.wwAddPlane = m_ScreenWidth*0.7;

		m_BombArray.add(bomb);
		
		// 播放 爆炸音频
		PlayMusic(m_soundID_exploboss);	// 播放 Boss音频
	}
	
	private void drawBombLight(){
		
		for( int i=m_BombLightArray.size()-1; i>=0; --i ){
			BombControl bomb = m_BombLightArray.get(i);
			bomb.DrawCount++;
			
			// Grow by 5% of the width per frame, from 10% to 40% in six frames, hold while
			// StepCount goes past 5, then shrink by 2% per frame and remove at 30% or less.
			if( bomb.Step==0 ){
				bomb.width += m_ScreenWidth*0.05;
				bomb.height += m_ScreenWidth*0.05;
				if( bomb.width >= m_ScreenWidth*0.4 ){
					bomb.Step = 1;
					bomb.StepCount = 0;
				}
			}
			else if( bomb.Step==1 ){
				bomb.StepCount++;
				if( bomb.StepCount > 5 ){
					bomb.Step = 2;
				}
			}
			else if( bomb.Step==2 ){
				bomb.width -= m_ScreenWidth*0.02;
				bomb.height -= m_ScreenWidth*0.02;
				if( bomb.width <= m_ScreenWidth*0.3 ){
					m_BombLightArray.remove(i);
					continue;
				}
			}
			
			CGRect rr = new CGRect(bomb.PosX-bomb.width/2, bomb.PosY-bomb.height/2, bomb.width, bomb.height);
			m_Main.tBombLightArray.get(0).drawInRect(m_gl, rr);
		}
	}
	
	private void drawBombLight2(){
		
		double ww = m_ScreenWidth * 0.2;
		double hh = m_ScreenHeight * 0.9;
		for( int i=m_BombLightArray.size()-1; i>=0; --i ){
			BombControl bomb = m_BombLightArray.get(i);
			bomb.DrawCount++;
			
			Texture2D tex = m_Main.tBombLightArray.get(bomb.picIndex);
			
			CGRect rr = new CGRect(bomb.PosX-ww/2, bomb.PosY, ww, hh);
			tex.drawInRect(m_gl, rr);
			
			if( bomb.DrawCount%2==0 ) bomb.picIndex++;
			
			// Unlike explosions, the last frame is drawn before removal; picIndex advances every
			// second frame.
			if( bomb.picIndex >= m_Main.tBombLightArray.size() ){
				m_BombLightArray.remove(i);
				continue;
			}
		}
	}
	
	private void drawBombLight3(){
		
		double ww = m_ScreenWidth * 0.3;
		double hh = ww * 1.88;
		CGRect rr = new CGRect();
		for( int i=m_BombLightArray.size()-1; i>=0; --i ){
			BombControl bomb = m_BombLightArray.get(i);
			bomb.DrawCount++;
			
			bomb.PosY -= m_ScreenHeight*0.08;
			// Frames 0 to picIndex are stacked, each 5% of the height lower. picIndex advances
			// every third frame and stops at the last index.
			for( int j=0; j<=bomb.picIndex; ++j ){
				Texture2D tex = m_Main.tBombArray.get(j);
				
				rr.Make( bomb.PosX-ww/2, bomb.PosY+m_ScreenHeight*j*0.05, ww, hh);
				tex.drawInRect(m_gl, rr);
			}
			
			if( bomb.DrawCount%3==0  && bomb.picIndex<m_Main.tBombArray.size()-1 ) 
				bomb.picIndex++;
			
			// Each frame the light rises 8% of the height, and it is removed once it is half a
			// screen above the top.
			if( bomb.PosY <=  - m_ScreenHeight*0.5 ){
				m_BombLightArray.remove(i);
				continue;
			}
		}
	}

	private void drawBomb() {

		for (int i = m_BombArray.size() - 1; i >= 0; --i) {
			BombControl bomb = m_BombArray.get(i);
			bomb.DrawCount++;

			if (bomb.Type == 1)
				drawBomb1(bomb);
			else if (bomb.Type == 2)
				drawBomb2(bomb);
			else if (bomb.Type == 3)
				drawBomb3(bomb);
			else if (bomb.Type == 4)
				drawBomb4(bomb);
			else if (bomb.Type == 5)
				drawBomb5(bomb);
			else if (bomb.Type == 6)
				drawBomb6(bomb);

			if (bomb.bOver)
				m_BombArray.remove(i);
		}

		// Which light routine runs depends on m_Main.Type, not on each light's Type. It runs after
		// the bombs, so lights added this frame are drawn in the same frame.
		if (m_Main.Type == 5) {
			drawBombLight2();
		} else if (m_Main.Type == 6) {
			drawBombLight3();
		} else {
			drawBombLight();
		}
	}
	
	private void drawBomb6(BombControl bomb){
		CGRect rr = new CGRect();
		if( bomb.picPlaneIndex < m_Main.tBombPlaneArray.size() ){
			double ww = m_ScreenWidth * 0.8;
			double hh = ww;
			Texture2D tex = m_Main.tBombPlaneArray.get(bomb.picPlaneIndex);
			
			double yy = bomb.PosY;
			// Plane frames in the first half sit one plane height above the main plane, the middle
			// frame sits on it, and later frames sit half a height below.
			if( bomb.picPlaneIndex<m_Main.tBombPlaneArray.size()/2 )
				yy = m_Main.PosY - m_Main.height*1;
			else if( bomb.picPlaneIndex==m_Main.tBombPlaneArray.size()/2 )
				yy = m_Main.PosY ;
			else
				yy = m_Main.PosY + m_Main.height*0.5;	
			
			rr.Make( m_Main.PosX-ww/2, yy-hh/2, ww, hh );
			tex.drawInRect(m_gl, rr);
			
			if( bomb.DrawCount%3==0 ) bomb.picPlaneIndex++;
			// Hide the main plane while the sequence plays; it is shown again once the frames run
			// out.
			m_Main.bDraw = false;
		}
		else 
			m_Main.bDraw = true;
		
		if( bomb.DrawCount%10==0 ){
			BombControl bomb2 = new BombControl();
			bomb2.Type = 6;
			bomb2.PosX =  m_ScreenWidth*0.2 + Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.7);	
			bomb2.PosY = m_ScreenHeight*0.9;
			bomb2.DrawCount = 0;
			bomb2.Step = 0;
			bomb2.picIndex = 0;
			bomb2.StepCount = 0;
			m_BombLightArray.add(bomb2);
			
			// 加中等爆炸（3）
			addExplo(3, m_ScreenWidth*0.2+Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.8), 
						m_ScreenHeight*0.2 + Const.abs(Const.IntRandom())%(int)(m_ScreenHeight*0.6) );
		}
		
		// Ends after 360 frames, whatever the plane sequence has reached.
		if( bomb.DrawCount > 360 )
			bomb.bOver = true;
	}
	
	private void drawBomb5(BombControl bomb){
		if( bomb.DrawCount%3==0 ){
			BombControl bomb2 = new BombControl();
			bomb2.Type = 5;
			bomb2.PosX =  m_ScreenWidth*0.1 + Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.8);
			bomb2.PosY = -m_ScreenHeight * 0.1 + Const.abs(Const.IntRandom())%(int)(m_ScreenHeight*0.1);
			bomb2.DrawCount = 0;
			bomb2.picIndex = 0;
			m_BombLightArray.add(bomb2);
		}
		
		if( bomb.DrawCount%6==0 ){
			addExplo(3, m_ScreenWidth*0.2+Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.8), 
						m_ScreenHeight*0.2 + Const.abs(Const.IntRandom())%(int)(m_ScreenHeight*0.6) );
		}
		
		if( bomb.DrawCount>400 )
			bomb.bOver = true;
	}
	
	private void drawBomb4(BombControl bomb){
		
		CGRect rr = new CGRect();
		// The plane sprite stops drawing once it has passed 1.5 times the screen height. The main
		// plane is drawn again once it passes 0.8.
		if( bomb.BombPlanePosY < m_ScreenHeight*1.5 ){
			double ww = m_ScreenWidth * 0.7;	// 图片宽度
			double hh = ww * 0.76;	// 图片高度
			Texture2D tex = m_Main.tBombPlaneArray.get(bomb.picPlaneIndex);
			
			if( bomb.picPlaneIndex < m_Main.tBombPlaneArray.size()/2 )
				bomb.BombPlanePosY = bomb.PosY - m_Main.height * 0.5;
			else if( bomb.picPlaneIndex == m_Main.tBombPlaneArray.size()/2 )
				bomb.BombPlanePosY = bomb.PosY;
			else
				bomb.BombPlanePosY += m_Main.height*0.2;
			
			rr.Make( bomb.PosX-ww/2, bomb.BombPlanePosY-hh/2, ww, hh );
			tex.drawInRect(m_gl, rr);
			
			if( bomb.picPlaneIndex < m_Main.tBombPlaneArray.size() - 1 && bomb.DrawCount%3==0 ) 
				bomb.picPlaneIndex++;
			
			if( bomb.BombPlanePosY < m_ScreenHeight * 0.8 )
				m_Main.bDraw = false;
			else 
				m_Main.bDraw = true;
		}
		
		// The ring radius shrinks from 0.6 to 0.1 of the width, about 25 frames at 2% per frame,
		// then grows to 2 widths, about 95 frames. Step 2 stops drawing the ring.
		if( bomb.Step==0 ){
			bomb.AddPlanePosLen -= m_ScreenWidth*0.02;
			if( bomb.AddPlanePosLen <= m_ScreenWidth * 0.1 )
				bomb.Step = 1;
		}
		else if( bomb.Step==1 ){
			bomb.AddPlanePosLen += m_ScreenWidth*0.02;
			if( bomb.AddPlanePosLen >= m_ScreenWidth * 2 )
				bomb.Step = 2;
		}
		
		// Ring plane width shrinks 1% per frame from 0.7 of the width to about 0.3, about 40
		// frames.
		if( bomb.wwAddPlane > m_ScreenWidth*0.3 )
			bomb.wwAddPlane -= m_ScreenWidth*0.01;
		
		double xx;
		double yy;
		if( bomb.Step<2 ){
			// Six directions 60 degrees apart, with two planes each at radius R and 1.2R.
			for( int i=0; i<6; ++i ){
				double angle = i*60;
				for( int j=0; j<2; ++j ){
					xx = m_ScreenWidth * 0.5 + (bomb.AddPlanePosLen +
							bomb.AddPlanePosLen*0.2*j)*Math.cos(Const.Angle2Radian(angle))  ;
					yy = m_ScreenHeight * 0.5 - (bomb.AddPlanePosLen +
							bomb.AddPlanePosLen*0.2*j)*Math.sin(Const.Angle2Radian(angle)) ;

					m_gl.glLoadIdentity();	//重置当前的模型观察矩阵
					m_gl.glTranslatef((float)xx, (float)yy, 0);
					m_gl.glRotatef((float)-(90+angle), 0, 0, 1);
					rr.Make(0-bomb.wwAddPlane/2, 0-bomb.wwAddPlane*0.38/2, bomb.wwAddPlane, bomb.wwAddPlane*0.38);
					m_Main.tBombAddPlane.drawInRect(m_gl, rr);
					m_gl.glLoadIdentity();
				}
			}
		}
		
		// Lights and explosions only start once the ring has begun expanding.
		if( bomb.Step>=1 ){
			if( bomb.DrawCount%15==0 ){
				BombControl bomb2 = new BombControl();
				bomb2.Type = 2;
				// 光线划过的位置
				bomb2.PosX =  m_ScreenWidth*0.2 + Const.abs(Const.IntRandom()) % (int)(m_ScreenWidth*0.6);	// 在 0.2-0.8之间
				bomb2.PosY =  m_ScreenHeight*0.2 + Const.abs(Const.IntRandom()) % (int)(m_ScreenHeight*0.6);
				bomb2.DrawCount = 0;
				bomb2.Step = 0;
				bomb2.picIndex = 0;
				bomb2.picPlaneIndex = 0;
				bomb2.bOver = false;
				bomb2.StepCount = 0;
				
				bomb2.width = m_ScreenWidth*0.1;
				bomb2.height = bomb2.width;
				m_BombLightArray.add(bomb2);
			}
			
			// 加中等爆炸（3）
			if( bomb.DrawCount%6==0 ){
				addExplo(3, m_ScreenWidth*0.2+Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.8), m_ScreenHeight*0.2 + Const.abs(Const.IntRandom())%(int)(m_ScreenHeight*0.6) );
			}
		}
		
		
		if( bomb.DrawCount > 400 )
			bomb.bOver = true;
	}
	
	private void drawBomb3(BombControl bomb) {
		if (bomb.Step == 0) {
			if (bomb.width < m_ScreenWidth * 0.4)
				bomb.width += m_ScreenWidth * 0.1;
			if (bomb.height < m_ScreenHeight * 1.1)
				bomb.height += m_ScreenHeight * 0.2;
			// Leave step 0 only when both limits are reached. Steps 1 and 2 then swing the width
			// between about 0.35 and 0.45 of the screen width until frame 400.
			if (bomb.width >= m_ScreenWidth * 0.4
					&& bomb.height >= m_ScreenHeight * 1.1) {
				bomb.Step = 1;
				bomb.StepCount = 0;
			}
		} else if (bomb.Step == 1) {
			if (bomb.width < m_ScreenWidth * 0.45)
				bomb.width += m_ScreenWidth * 0.05;
			else
				bomb.Step = 2;

			if (bomb.DrawCount > 400)
				bomb.Step = 3;
		}

		else if (bomb.Step == 2) {
			if (bomb.width > m_ScreenWidth * 0.35)
				bomb.width -= m_ScreenWidth * 0.05;
			else
				bomb.Step = 1;

			if (bomb.DrawCount > 400)
				bomb.Step = 3;
		} else if (bomb.Step == 3) {
			if (bomb.width > m_ScreenWidth * 0.05)
				bomb.width -= m_ScreenWidth * 0.02;

			if (bomb.height > m_ScreenHeight * 0.0)
				bomb.height -= m_ScreenHeight * 0.15;
			if (bomb.height < 0)
				bomb.height = 0;

			if (bomb.width <= m_ScreenWidth * 0.05
					&& bomb.height <= m_ScreenHeight * 0.0)
				bomb.bOver = true;
		}

		// 绘制召唤术
		Texture2D tex = m_Main.tBombArray.get(0);
		// The rect's bottom edge stays at 1.1 plane heights below the plane's PosY and grows
		// upward by height.
		CGRect rr = new CGRect(m_Main.PosX - bomb.width / 2, m_Main.PosY
				+ m_Main.height * 1.1 - bomb.height, bomb.width, bomb.height);
		tex.drawInRect(m_gl, rr);

		// Every third frame the second texture is drawn over the first.
		if (bomb.DrawCount % 3 == 0) {
			tex = m_Main.tBombArray.get(1);
			tex.drawInRect(m_gl, rr);
		}
	}
	
	// 三架飞机一起飞过屏幕，沿途产生光线和爆炸
	private void drawBomb2(BombControl bomb){
		
		CGRect rr = new CGRect();
		// Speed uses the screen width, not the height: 1.5% of the width per frame.
		bomb.PosY -= m_ScreenWidth*0.015;
		if( bomb.PosY <= -m_ScreenHeight*0.5 )
			bomb.bOver = true;
		
		double ww = m_ScreenWidth * 0.6;
		double hh = ww * 0.63;
		rr.Make( m_ScreenWidth*0.15-ww/2, bomb.PosY+m_ScreenWidth*0.3-hh/2, ww, hh );
		m_Main.tBombPlaneArray.get(0).drawInRect(m_gl, rr);
		rr.Make( m_ScreenWidth*0.55-ww/2, bomb.PosY-hh/2, ww, hh );
		m_Main.tBombPlaneArray.get(0).drawInRect(m_gl, rr);
		rr.Make( m_ScreenWidth*0.8-ww/2, bomb.PosY+m_ScreenWidth*0.5-hh/2, ww, hh );
		m_Main.tBombPlaneArray.get(0).drawInRect(m_gl, rr);
		
		// Every 7 frames, one light and two medium explosions appear below the formation.
		if( bomb.DrawCount%7==0 ){
			BombControl bomb2 = new BombControl();
			bomb2.Type = 2;
			bomb2.PosX =  m_ScreenWidth*0.2 + Const.abs(Const.IntRandom()) % (int)(m_ScreenWidth*0.6);
			bomb2.PosY =  bomb.PosY + m_ScreenWidth*0.6 + Const.abs(Const.IntRandom()) % (int)(m_ScreenWidth*0.6);
			bomb2.DrawCount = 0;
			bomb2.Step = 0;
			bomb2.picIndex = 0;
			bomb2.picPlaneIndex = 0;
			bomb2.bOver = false;
			bomb2.StepCount = 0;
			
			bomb2.width = m_ScreenWidth*0.1;
			bomb2.height = bomb2.width;
			m_BombLightArray.add(bomb2);
			
			// 加中等爆炸（2）
			for( int j=0; j<2; ++j ){
				addExplo(2, m_ScreenWidth*0.05+Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.8),
						bomb.PosY + m_ScreenWidth*0.6 + Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.6) );
			}
		}
	}

    private void drawBomb1( BombControl bomb ) {
        CGRect rr = new CGRect();
        double ww, hh;
        // The bomb-plane frames play first. While any remain m_Main.bDraw is false; it turns true
        // once picPlaneIndex passes the last frame.
        if ( bomb.picPlaneIndex < m_Main.tBombPlaneArray.size() ) {
            ww = m_ScreenWidth*0.5;
            hh = ww * 0.7;
            Texture2D tex = m_Main.tBombPlaneArray.get(bomb.picPlaneIndex);
            double yy;
            // The first half of the frames sits half a player height above PosY, the middle frame
            // on it, the rest half a height below; with 9 frames, 0–3 above, 4 on, 5–8 below.
            if ( bomb.picPlaneIndex < m_Main.tBombPlaneArray.size()/2 ) {
                yy = m_Main.PosY-m_Main.height*(0.5);
            }
            else if ( bomb.picPlaneIndex == m_Main.tBombPlaneArray.size()/2 ) {
                yy = m_Main.PosY;
            }
            else {
                yy = m_Main.PosY+m_Main.height*(0.5);
            }
            rr.Make( m_Main.PosX-ww/2, yy - hh/2, ww, hh );
            tex.drawInRect( m_gl, rr );
            // A frame advances only when DrawCount is a multiple of 3, so each shows for three
            // draws if DrawCount rises by one per call.
            if ( bomb.DrawCount%3 == 0 ) {
                bomb.picPlaneIndex++;
            }
            m_Main.bDraw = false;
        }
        else {
            m_Main.bDraw = true;
        }

        bomb.StepCount++;
        // Step 0: the small bomb rises 0.045 widths per call (48.6 pixels at width 1080) and moves
        // to step 1 on the 11th call, when StepCount exceeds 10.
        if ( bomb.Step == 0 ) {
            ww = m_ScreenWidth*0.04;
            hh = ww * 1.23;
            bomb.PosY -= m_ScreenWidth*0.045;
            rr.Make( bomb.PosX-ww/2, bomb.PosY-hh/2, ww, hh );
            m_Main.tBomb.drawInRect( m_gl, rr );
            if ( bomb.StepCount > 10 ) {
                bomb.Step = 1;
            }
        }
        else if ( bomb.Step == 1 ) {
            // Step 1 grows 0.05 widths per call until the width reaches 0.7 widths; StepCount
            // restarts so step 2 counts from zero.
            bomb.width += m_ScreenWidth*0.05;
            bomb.height += m_ScreenWidth*0.05;
            if ( bomb.width >= m_ScreenWidth*0.7 ) {
                bomb.Step = 2;
                bomb.StepCount = 0;
            }
        }
        else
        if ( bomb.Step == 2 ) {
            // Step 2 holds for 121 calls, about two seconds at 60 per second.
            if ( bomb.StepCount > 4*30 ) {
                bomb.Step = 3;
            }
        }
        else if ( bomb.Step == 3 ) {
            // Step 3 shrinks 0.02 widths per call and sets bOver once the width is at most 0.2
            // widths.
            bomb.width -= m_ScreenWidth*0.02;
            bomb.height -= m_ScreenWidth*0.02;
            if ( bomb.width <= m_ScreenWidth*0.2 ) {
                bomb.bOver = true;
            }
        }
        if ( bomb.Step >= 1 ) {
            if ( bomb.DrawCount%3 == 0 ) {
                bomb.picIndex++;
            }
            // Explosion frames loop; the wrap check follows the increment, so get always receives
            // an index below the size.
            if ( bomb.picIndex >= m_Main.tBombArray.size() ) {
                bomb.picIndex=0;
            }
            Texture2D tex = m_Main.tBombArray.get(bomb.picIndex);
            rr.Make( bomb.PosX - bomb.width/2, bomb.PosY - bomb.height/2, bomb.width, bomb.height );
            tex.drawInRect( m_gl, rr );
        }
    }

    /**
     * Turns a height measured up from the screen bottom into a screen y that grows downward; with
     * height 1920, 100 becomes 1820.
     */
    private double scenePos2Screen( double pos ) {
        return m_ScreenHeight-pos;
    }
    private void drawBK() {
        if ( !m_bPause ) {
            if ( !m_bScenePause ) {
                // Scaled by the measured frame time. At width 1080 and 60 fps: 1080 × 0.8 × 0.15
                // / 60 ≈ 2.16 pixels per frame.
                m_sceneMoveYOffset = INTERVAL_TIME * m_ScreenWidth*0.8*0.15;
                // Mission 6 scrolls at 7×, then 5×, then 3× the base speed until m_sceneYTotalDis
                // reaches 0.6, 0.7 and 0.8 of 4.46 widths; past that the base speed applies.
                if ( m_missionIndex == 6 ) {
                    if ( m_sceneYTotalDis < m_ScreenWidth*4.46*0.6 ) {
                        m_sceneMoveYOffset = m_sceneMoveYOffset + m_sceneMoveYOffset*6;
                    }
                    else if ( m_sceneYTotalDis < m_ScreenWidth*4.46*0.7 ) {
                        m_sceneMoveYOffset = m_sceneMoveYOffset + m_sceneMoveYOffset*4;
                    }
                    else if ( m_sceneYTotalDis < m_ScreenWidth*4.46*0.8 ) {
                        m_sceneMoveYOffset = m_sceneMoveYOffset + m_sceneMoveYOffset*2;
                    }
                }
                else if ( m_missionIndex == 8 && m_boss8 != null && m_boss8.Step > 5 ) {
                    m_sceneMoveYOffset = m_sceneMoveYOffset + m_sceneMoveYOffset*4;
                }
                m_sceneYTotalDis += m_sceneMoveYOffset;
            }
            else {
                // Either pause flag stops scrolling and keeps m_sceneYTotalDis unchanged, but the
                // background is still drawn in place.
                m_sceneMoveYOffset = 0;
            }
        }
        else {
            m_sceneMoveYOffset = 0;
        }

        CGRect	rr = new CGRect( 0, 0, m_ScreenWidth, m_ScreenHeight );
        // The black fill goes first so anything the mission layers leave uncovered is black; a
        // mission index outside 1 to 8 shows only this.
        m_Pic.tBk_black.drawInRect( m_gl, rr );
        if ( m_missionIndex == 1 ) {
            drawBK1();
        }
        else if ( m_missionIndex == 2 ) {
            drawBK2();
        }
        else if ( m_missionIndex == 3 ) {
            drawBK3();
        }
        else if ( m_missionIndex == 4 ) {
            drawBK4();
        }
        else if ( m_missionIndex == 5 ) {
            drawBK5();
        }
        else if ( m_missionIndex == 6 ) {
            drawBK6();
        }
        else if ( m_missionIndex == 7 ) {
            drawBK7();
        }
        else if ( m_missionIndex == 8 ) {
            drawBK8();
        }
    }

    private void drawBK1_Base() {
        double hhBaseBan = m_ScreenHeight*0.4;
        double wwBaseBan = m_ScreenWidth*1;

        double wwS1 = m_ScreenWidth;
        double hhS1 = wwS1*5.33;

        double NowPosY;
        BaseBanControl ban;
        // Runs only while the floor array is empty, so clearing m_BaseBanArray places every object
        // again. Object positions are fractions of the scene image height, measured up from its
        // bottom. scenePos2Screen maps them correctly only while m_sceneYTotalDis is 0, when the
        // image bottom sits on the screen bottom.
        if ( m_BaseBanArray.size() == 0 ) {
            // NowPosY starts at the top edge of the scene image, which is drawn from H +
            // m_sceneYTotalDis - hhS1. The four tiles of 0.4 H each are stacked above it, reaching
            // 1.6 H higher.
            NowPosY = m_ScreenHeight-hhS1 + m_sceneYTotalDis;
            //向上生成4块地板
            for ( int i = 1; i <= 4; i++ ) {
                ban = new BaseBanControl();
                ban.Height = hhBaseBan;
                ban.Width = wwBaseBan;
                ban.PosX = m_ScreenWidth*0.5;
                ban.PosY = NowPosY - ban.Height/2;
                NowPosY = NowPosY - ban.Height;
                m_BaseBanArray.add( ban );
            }
            // The last tile added is the topmost one; a recycled tile is always placed above the
            // tile at this index.
            m_LastBaseBanIndex = m_BaseBanArray.size()-1;

            //在地图上放置对象
            addObject( 8, m_ScreenWidth*0.2, scenePos2Screen(hhS1*0.045), 45, true );
            addObject( 8, m_ScreenWidth*0.35, scenePos2Screen(hhS1*0.07), 45, true );
            addObject( 8, m_ScreenWidth*0.15, scenePos2Screen(hhS1*0.23), -45, true );
            addObject( 8, m_ScreenWidth*0.5, scenePos2Screen(hhS1*0.3), -135, true );
            addObject( 8, m_ScreenWidth*0.75, scenePos2Screen(hhS1*0.345), -135, true );

            addObject( 5, m_ScreenWidth*0.55, scenePos2Screen(hhS1*0.289), -135, true );
            addObject( 5, m_ScreenWidth*0.70, scenePos2Screen(hhS1*0.318), -135, true );
            addObject( 5, m_ScreenWidth*0.87, scenePos2Screen(hhS1*0.374), -135, true );
            addObject( 5, m_ScreenWidth*0.99, scenePos2Screen(hhS1*0.394), -135, true );
            addObject( 5, m_ScreenWidth*0.20, scenePos2Screen(hhS1*0.44), -135, true );
            addObject( 5, m_ScreenWidth*0.30, scenePos2Screen(hhS1*0.46), -135, true );
            addObject( 5, m_ScreenWidth*0.40, scenePos2Screen(hhS1*0.48), -135, true );
            addObject( 5, m_ScreenWidth*0.10, scenePos2Screen(hhS1*0.47), 45, true );
            addObject( 5, m_ScreenWidth*0.90, scenePos2Screen(hhS1*0.57), -135, true );
            addObject( 5, m_ScreenWidth*1.00, scenePos2Screen(hhS1*0.62), -135, true );

            addObject( 10, m_ScreenWidth*0.56, scenePos2Screen(hhS1*0.45), 90, true );
            addObject( 10, m_ScreenWidth*0.44, scenePos2Screen(hhS1*1.04), -90, true );

            //不移动的对象
            addObject( 5, m_ScreenWidth*0.1, scenePos2Screen(hhS1*0.73), 0, false );
            addObject( 5, m_ScreenWidth*0.8, scenePos2Screen(hhS1*0.76), -135, false );
            addObject( 5, m_ScreenWidth*0.12, scenePos2Screen(hhS1*0.88), -45, false );

            addObject( 6, m_ScreenWidth*0.28, scenePos2Screen(hhS1*0.85), -90, false );
            addObject( 6, m_ScreenWidth*0.28, scenePos2Screen(hhS1*0.93), -90, false );
            addObject( 6, m_ScreenWidth*0.72, scenePos2Screen(hhS1*0.90), -90, false );
            addObject( 6, m_ScreenWidth*0.72, scenePos2Screen(hhS1*0.96), -90, false );
        }
        // True while m_sceneYTotalDis < hhS1, that is until the whole image has scrolled below the
        // screen; at width 1080 that is 5.33 × 1080 ≈ 5756 pixels.
        if ( m_ScreenHeight + m_sceneYTotalDis - hhS1 < m_ScreenHeight ) {
            m_scene1.tS1.drawInRect( m_gl, new CGRect(0, m_ScreenHeight + m_sceneYTotalDis - hhS1, wwS1, hhS1 ) );
        }
        //绘制地面
        for ( int i = m_BaseBanArray.size()-1; i >= 0; i-- ) {
            ban = m_BaseBanArray.get( i );
            ban.PosY += m_sceneMoveYOffset;
            // A tile whose centre is still more than a height above the top edge is neither drawn
            // nor checked for recycling.
            if ( ban.PosY + ban.Height < 0 ) {
                continue;
            }
            //画到屏幕上
            double ww = ban.Width*1;
            double hh = ban.Height*1.08;//高度要左右有些重叠，否则在移动时会留微缝
            Texture2D td = m_scene1.tLand1;

            for ( int j = 0; j < 1; j++ ) {
                td.drawInRect( m_gl, new CGRect( ban.PosX - ban.Width/2 + ban.Width*j, ban.PosY - hh/2, ww, hh ) );
            }
            ww = m_ScreenWidth*0.2;
            hh = ban.Height*1;
            m_scene1.tTrack.drawInRect( m_gl, new CGRect(m_ScreenWidth*0.5 - ww/2, ban.PosY-hh/2, ww, hh ) );
            //回到首项
            if ( ban.PosY - ban.Height > m_ScreenHeight ) {
                BaseBanControl last = m_BaseBanArray.get( m_LastBaseBanIndex );
                ban.PosY = last.PosY - last.Height/2 - ban.Height/2;
                m_LastBaseBanIndex = i;
            }
        }
    }
    private void drawBK1() {
        // Scene1 is loaded on the first draw of mission 1, sized to the screen; drawBK1_Base uses
        // m_scene1 and needs it set here first.
        if ( m_scene1 == null ) {
            m_scene1 = new Scene1();
            m_scene1.Load( new CGSize(m_ScreenWidth, m_ScreenHeight) );
        }
        drawBK1_Base();

        // Threshold 1.5 × 2.8 = 4.2 widths: 4536 pixels at width 1080, about 2100 frames at base
        // speed. This only sets the flag, never clears it.
        if ( m_sceneYTotalDis > m_ScreenWidth*1.5*2.8+0 ) {   //m_sceneYTotalDis是一个不断增长的数字，这里配置个显示boss的动画时间
            m_bDrawBoss = true;
        }
    }

    private void drawBK2_Base() {
        double hhBaseBan = m_ScreenHeight*0.4;
        double wwBaseBan = m_ScreenWidth*1.05;

        double wwS2 = m_ScreenWidth;
        double hhS2 = wwS2*5.7;

        double NowPosY;
        BaseBanControl ban;
        if ( m_BaseBanArray.size() == 0 ) {
            NowPosY = m_ScreenHeight-hhS2 + m_sceneYTotalDis;
            //向上生成4块地板
            for ( int i = 1; i <= 4; i++ ) {
                ban = new BaseBanControl();
                ban.Height = hhBaseBan;
                ban.Width = wwBaseBan;
                ban.PosX = m_ScreenWidth*0.5;
                ban.PosY = NowPosY - ban.Height/2;
                NowPosY = NowPosY - ban.Height;
                m_BaseBanArray.add( ban );
            }
            m_LastBaseBanIndex = m_BaseBanArray.size()-1;

            //在地图上放置对象
            addObject( 5, m_ScreenWidth*0.45, scenePos2Screen(hhS2*0.37), -90, false );

            addObject( 5, m_ScreenWidth*0.3, scenePos2Screen(hhS2*0.4), 0, true );
            addObject( 5, m_ScreenWidth*0.6, scenePos2Screen(hhS2*0.42), 180, true );
            addObject( 5, m_ScreenWidth*0.8, scenePos2Screen(hhS2*0.42), 180, true );
            addObject( 5, m_ScreenWidth*0.2, scenePos2Screen(hhS2*0.46), 0, true );

            addObject( 1, m_ScreenWidth*0.15, scenePos2Screen(hhS2*0.42), -90, false );
            addObject( 3, m_ScreenWidth*0.75, scenePos2Screen(hhS2*0.45), -90, false );

            addObject( 13, m_ScreenWidth*0.22, scenePos2Screen(hhS2*0.74), -90, false );
            addObject( 15, m_ScreenWidth*1, scenePos2Screen(hhS2*0.885), -90, false );
        }
        if ( m_BaseBan2Array.size() == 0 ) {
            NowPosY = m_ScreenHeight-hhS2 + m_sceneYTotalDis;
            //向上生成4块地板
            for ( int i = 1; i <= 4; i++ ) {
                ban = new BaseBanControl();
                ban.SceneIndex = 0;
                // From the bottom up the pieces are a tall tLand2 piece (1.8 times its width), a
                // 0.1 H gap, a square tLand3 piece, then a 0.2 H gap.
                if ( i == 1 ) {
                    ban.Width = m_ScreenWidth*1.05;
                    ban.Height = ban.Width*1.8;
                    ban.SceneIndex = 1;
                }
                else if ( i == 3 ) {
                    ban.Width = m_ScreenWidth*1.05;
                    ban.Height = ban.Width*1.0;
                    ban.SceneIndex = 2;
                }
                else if ( i == 2 ) {
                    ban.Width = m_ScreenWidth*1.0;
                    ban.Height = m_ScreenHeight*0.1;
                }
                else if ( i == 4 ) {
                    ban.Width = m_ScreenWidth*1.0;
                    ban.Height = m_ScreenHeight*0.2;
                }
                ban.PosX = m_ScreenWidth*0.5;
                ban.PosY = NowPosY - ban.Height/2;
                NowPosY = NowPosY - ban.Height;
                m_BaseBan2Array.add( ban );
            }
            m_LastBaseBan2Index = m_BaseBan2Array.size()-1;
        }
        if ( m_ScreenHeight + m_sceneYTotalDis - hhS2 < m_ScreenHeight ) {
            m_scene2.tS2.drawInRect( m_gl, new CGRect(0, m_ScreenHeight + m_sceneYTotalDis - hhS2, wwS2, hhS2 ) );
        }
        //绘制地面
        for ( int i = m_BaseBanArray.size()-1; i >= 0; i-- ) {
            ban = m_BaseBanArray.get( i );
            ban.PosY += m_sceneMoveYOffset;
            if ( ban.PosY + ban.Height < 0 ) {
                continue;
            }
            //画到屏幕上
            double ww = ban.Width*1;
            double hh = ban.Height*1.08;//高度要左右有些重叠，否则在移动时会留微缝
            Texture2D td = m_scene2.tLand1;

            for ( int j = 0; j < 1; j++ ) {
                td.drawInRect( m_gl, new CGRect( ban.PosX - ban.Width/2 + ban.Width*j, ban.PosY - hh/2, ww, hh ) );
            }
            //回到首项
            if ( ban.PosY - ban.Height > m_ScreenHeight ) {
                BaseBanControl last = m_BaseBanArray.get( m_LastBaseBanIndex );
                ban.PosY = last.PosY - last.Height/2 - ban.Height/2;
                m_LastBaseBanIndex = i;
            }
        }
        for ( int i = m_BaseBan2Array.size()-1; i >= 0; i-- ) {
            ban = m_BaseBan2Array.get( i );
            ban.PosY += m_sceneMoveYOffset;
            if ( ban.PosY + ban.Height < 0 ) {
                continue;
            }
            // Pieces with SceneIndex 0 are gaps: they are not drawn, but they still take up height
            // and are recycled like the others.
            if ( ban.SceneIndex == 1 || ban.SceneIndex == 2 ) {
                double ww = ban.Width;
                double hh = ban.Height;
                Texture2D td = m_scene2.tLand2;
                if ( ban.SceneIndex == 1 ) {
                    td = m_scene2.tLand2;
                }
                else if ( ban.SceneIndex == 2 ) {
                    td = m_scene2.tLand3;
                }
                td.drawInRect( m_gl, new CGRect( ban.PosX - ww/2, ban.PosY - hh/2, ww, hh ) );
            }
            //回到首项
            if ( ban.PosY - ban.Height/2 > m_ScreenHeight ) {
                BaseBanControl last = m_BaseBan2Array.get( m_LastBaseBan2Index );
                ban.PosY = last.PosY - last.Height/2 - ban.Height/2;
                m_LastBaseBan2Index = i;
            }
        }
    }

    private void drawBK2() {
        if ( m_scene2 == null ) {
            m_scene2 = new Scene2();
            m_scene2.Load( new CGSize(m_ScreenWidth, m_ScreenHeight) );
        }
        drawBK2_Base();
        if ( m_sceneYTotalDis > m_ScreenWidth*1.5*2.8+0 ) {   //m_sceneYTotalDis是一个不断增长的数字，这里配置个显示boss的动画时间
            m_bDrawBoss = true;
        }
    }

    private void drawBK3_Base() {
        double hhBaseBan = m_ScreenHeight*0.4;
        double wwBaseBan = m_ScreenWidth*1.05;

        double wwBk = m_ScreenWidth;
        double hhBk = wwBk*7.32;

        double NowPosY;
        BaseBanControl ban;
        if ( m_BaseBanArray.size() == 0 ) {
            NowPosY = m_ScreenHeight-hhBk + m_sceneYTotalDis;
            //向上生成4块地板
            for ( int i = 1; i <= 4; i++ ) {
                ban = new BaseBanControl();
                ban.Height = hhBaseBan;
                ban.Width = wwBaseBan;
                ban.PosX = m_ScreenWidth*0.5;
                ban.PosY = NowPosY - ban.Height/2;
                NowPosY = NowPosY - ban.Height;
                m_BaseBanArray.add( ban );
            }
            m_LastBaseBanIndex = m_BaseBanArray.size()-1;

            //在地图上放置对象
            addObject( 1, m_ScreenWidth*0.15, scenePos2Screen(hhBk*0.19), -90, false );

            addObject( 3, m_ScreenWidth*0.88, scenePos2Screen(hhBk*0.15), -90, false );

            addObject( 19, m_ScreenWidth*0.50, scenePos2Screen(hhBk*0.23), -90, false );
            addObject( 19, m_ScreenWidth*0.8, scenePos2Screen(hhBk*0.235), -90, false );
            addObject( 21, m_ScreenWidth*0.8, scenePos2Screen(hhBk*0.245), -90, false );
            addObject( 21, m_ScreenWidth*0.7, scenePos2Screen(hhBk*0.295), -90, false );
            addObject( 21, m_ScreenWidth*0.7, scenePos2Screen(hhBk*0.35), -90, true );

            addObject( 1, m_ScreenWidth*0.15, scenePos2Screen(hhBk*0.47), -90, false );
            addObject( 3, m_ScreenWidth*0.15, scenePos2Screen(hhBk*0.53), -90, false );

            addObject( 19, m_ScreenWidth*0.65, scenePos2Screen(hhBk*0.565), -90, false );
        }
        if ( m_ScreenHeight + m_sceneYTotalDis - hhBk < m_ScreenHeight ) {
            m_scene3.tBk.drawInRect( m_gl, new CGRect(0, m_ScreenHeight + m_sceneYTotalDis - hhBk, wwBk, hhBk ) );
        }
        //绘制地面
        for ( int i = m_BaseBanArray.size()-1; i >= 0; i-- ) {
            ban = m_BaseBanArray.get( i );
            ban.PosY += m_sceneMoveYOffset;
            if ( ban.PosY + ban.Height < 0 ) {
                continue;
            }
            //画到屏幕上
            double ww = ban.Width*1;
            double hh = ban.Height*1.08;//高度要左右有些重叠，否则在移动时会留微缝
            Texture2D td = m_scene3.tLand1;
            for ( int j = 0; j < 1; j++ ) {
                td.drawInRect( m_gl, new CGRect( ban.PosX - ban.Width/2 + ban.Width*j, ban.PosY - hh/2, ww, hh ) );
            }
            //回到首项
            if ( ban.PosY - ban.Height > m_ScreenHeight ) {
                BaseBanControl last = m_BaseBanArray.get( m_LastBaseBanIndex );
                ban.PosY = last.PosY - last.Height/2 - ban.Height/2;
                m_LastBaseBanIndex = i;
            }
        }
    }

    private void drawBK3() {
        if ( m_scene3 == null ) {
            m_scene3 = new Scene3();
            m_scene3.Load( new CGSize(m_ScreenWidth, m_ScreenHeight) );
        }
        drawBK3_Base();
        // 1.5 × 2.39 ≈ 3.59 widths of scrolling before the boss flag is set.
        if ( m_sceneYTotalDis > m_ScreenWidth*1.5*2.39+0 ) {   //m_sceneYTotalDis是一个不断增长的数字，这里配置个显示boss的动画时间
            m_bDrawBoss = true;
        }
    }

    private void drawBK4() {
        if ( m_scene4 == null ) {
            m_scene4 = new Scene4();
            m_scene4.Load( new CGSize(m_ScreenWidth, m_ScreenHeight) );
        }
        drawBK4_Base();
        // 1.5 × 2.6 = 3.9 widths of scrolling before the boss flag is set.
        if ( m_sceneYTotalDis > m_ScreenWidth*1.5*2.6+0 ) {   //m_sceneYTotalDis是一个不断增长的数字，这里配置个显示boss的动画时间
            m_bDrawBoss = true;
        }
    }
	
	private void drawBK4_Base()
	{
		double hhBaseBan = m_ScreenHeight*0.6;
		double wwBaseBan = m_ScreenWidth*1.05;
		double wwBk = m_ScreenWidth;
		double hhBk = wwBk*4.88;
		// Strips and enemies are built only while the array is empty, so this setup runs once
		// until the array is cleared.
		if(m_BaseBanArray.size()==0)
		{
			// Strips are laid out upward from a point half a screen width below the background's
			// bottom edge. Each is spaced 0.8 of its height from the previous, so neighbours start
			// out overlapping by 20%.
			double prePosY = m_ScreenHeight-hhBk+m_sceneYTotalDis+m_ScreenWidth*0.5;
			for(int i=1;i<=4;i++)
			{
				BaseBanControl ban = new BaseBanControl();
				ban.Height = hhBaseBan;
				ban.Width = wwBaseBan;
				ban.PosX = m_ScreenWidth*0.5;
				ban.PosY = prePosY-ban.Height*0.4;
				prePosY -= ban.Height*0.8;
				m_BaseBanArray.add(ban);
			}
			m_LastBaseBanIndex = m_BaseBanArray.size()-1;
			
			// Enemy positions are given as fractions of the background height. With a width of
			// 480, hhBk is 2342.4, so 0.32 places the object at about 749.6.
			addObject(13,m_ScreenWidth*0.4,scenePos2Screen(hhBk*0.32),-90,false);
			addObject(13,m_ScreenWidth*0.52,scenePos2Screen(hhBk*0.345),-90,false);
			addObject(13,m_ScreenWidth*0.65,scenePos2Screen(hhBk*0.37),-90,false);
			addObject(13,m_ScreenWidth*0.78,scenePos2Screen(hhBk*0.396),-90,false);
			
			addObject(13,m_ScreenWidth*0.3,scenePos2Screen(hhBk*0.345),-90,false);
			addObject(13,m_ScreenWidth*0.42,scenePos2Screen(hhBk*0.37),-90,false);
			addObject(13,m_ScreenWidth*0.54,scenePos2Screen(hhBk*0.396),-90,false);
			addObject(13,m_ScreenWidth*0.66,scenePos2Screen(hhBk*0.421),-90,false);
			
			addObject(24,m_ScreenWidth*0.865,scenePos2Screen(hhBk*0.430),-90,false);

			addObject(22,m_ScreenWidth*0.35,scenePos2Screen(hhBk*0.580),-90,false);
			addObject(22,m_ScreenWidth*0.80,scenePos2Screen(hhBk*0.550),-90,false);
			addObject(26,m_ScreenWidth*1.2,scenePos2Screen(hhBk*0.630),135,true);
		}
		
		// The background's top edge is m_ScreenHeight + m_sceneYTotalDis - hhBk. It is drawn only
		// while that edge is still above the bottom of the screen. With a width of 480 this holds
		// until about 2342 units have scrolled.
		if(m_ScreenHeight+m_sceneYTotalDis-hhBk<m_ScreenHeight)
			m_scene4.tBk.drawInRect(m_gl, new CGRect(0, m_ScreenHeight+m_sceneYTotalDis-hhBk,wwBk,hhBk));
		
		//draw base land
		for(int i=m_BaseBanArray.size()-1;i>=0;i--)
		{
			BaseBanControl ban = m_BaseBanArray.get(i);
			// The scroll offset is applied before the visibility test, so strips still above the
			// screen keep moving with the scene.
			ban.PosY += m_sceneMoveYOffset;
			// The strip is still wholly above the screen, so it is skipped without drawing.
			if(ban.PosY+ban.Height<0)
				continue;
			double ww = ban.Width*1.0D;
			// Drawn 8% taller than its slot, so each strip overlaps its neighbours by 4% of its
			// height at each edge.
			double hh = ban.Height*1.08D;
			Texture2D td = m_scene4.tLand1;
			for(int j=0;j<1;j++)
			{
				td.drawInRect(m_gl, new CGRect(ban.PosX-ban.Width/2+ban.Width*j,ban.PosY-hh/2,ww,hh));
			}
			
			//last
			if(ban.PosY-ban.Height>m_ScreenHeight)
			{
				BaseBanControl last = m_BaseBanArray.get(m_LastBaseBanIndex);
				ban.PosY = last.PosY-last.Height/2-ban.Height/2;
				m_LastBaseBanIndex = i;
			}
		}
	}
	
	private void drawBK5()
	{
		// The scene's textures are loaded on first use and kept afterwards.
		if(m_scene5==null)
		{
			m_scene5 = new Scene5();
			m_scene5.Load(new CGSize(m_ScreenWidth,m_ScreenHeight));
		}
		
		// base xie
		drawBK5_Base();
		
		// The boss appears after 6.75 screen widths of scrolling, 3240 for a width of 480.
		if (m_sceneYTotalDis > m_ScreenWidth * 1.5D * 4.5D)
			this.m_bDrawBoss = true;
	}
	
	private void drawBK5_Base()
	{
		double hhBaseBan = m_ScreenHeight*0.3;
		double wwBaseBan = m_ScreenWidth*1.0D;
		double wwBk = m_ScreenWidth;
		double hhBk = wwBk*8.78D;
		if(m_BaseBanArray.size()==0)
		{
			// Unlike level 4, these strips are stacked flush, one full height apart.
			double prePosY = m_ScreenHeight-hhBk+m_sceneYTotalDis+m_ScreenWidth*0.1D;
			for(int i=1;i<=5;i++)
			{
				BaseBanControl ban = new BaseBanControl();
				ban.Height = hhBaseBan;
				ban.Width = wwBaseBan;
				ban.PosX = m_ScreenWidth*0.5D;
				ban.PosY = prePosY-ban.Height/2;
				prePosY -= ban.Height;
				m_BaseBanArray.add(ban);
			}
			m_LastBaseBanIndex = m_BaseBanArray.size()-1;
			
			addObject(27,m_ScreenWidth*0.4D,scenePos2Screen(hhBk*0.250D),-90,true);
			addObject(27,m_ScreenWidth*0.6D,scenePos2Screen(hhBk*0.250D),-90,true);
			addObject(27,m_ScreenWidth*0.3D,scenePos2Screen(hhBk*0.245D),-90,true);
			addObject(27,m_ScreenWidth*0.7D,scenePos2Screen(hhBk*0.245D),-90,true);
			addObject(27,m_ScreenWidth*0.15D,scenePos2Screen(hhBk*0.240D),-90,true);
			addObject(27,m_ScreenWidth*0.85D,scenePos2Screen(hhBk*0.240D),-90,true);
			addObject(27,m_ScreenWidth*0.35D,scenePos2Screen(hhBk*0.237D),-90,true);
			addObject(27,m_ScreenWidth*0.65D,scenePos2Screen(hhBk*0.237D),-90,true);
			addObject(27,m_ScreenWidth*0.5D,scenePos2Screen(hhBk*0.234D),-90,true);
			
			addObject(15,m_ScreenWidth*0.4D,scenePos2Screen(hhBk*0.285D),-90,false);
			addObject(15,m_ScreenWidth*0.7D,scenePos2Screen(hhBk*0.285D),-90,false);
			
			addObject(13,m_ScreenWidth*0.2D,scenePos2Screen(hhBk*0.370D),-90,false);
			addObject(13,m_ScreenWidth*0.8D,scenePos2Screen(hhBk*0.550D),-90,false);
			
			addObject(5,m_ScreenWidth*0.175D,scenePos2Screen(hhBk*0.630D),0,false);
			addObject(5,m_ScreenWidth*0.175D,scenePos2Screen(hhBk*0.645D),0,false);
			
			addObject(18,m_ScreenWidth*0.5D,scenePos2Screen(hhBk*0.85D),-90,false);
			addObject(15,m_ScreenWidth*0.25D,scenePos2Screen(hhBk*0.82D),-90,false);
			addObject(15,m_ScreenWidth*0.75D,scenePos2Screen(hhBk*0.82D),-90,false);
			
			addObject(17,m_ScreenWidth*0.3D,scenePos2Screen(hhBk*0.80D),-90,false);
			addObject(17,m_ScreenWidth*0.7D,scenePos2Screen(hhBk*0.80D),-90,false);
			addObject(17,m_ScreenWidth*0.16D,scenePos2Screen(hhBk*0.845D),-90,false);
			addObject(17,m_ScreenWidth*0.84D,scenePos2Screen(hhBk*0.845D),-90,false);
		}
		
		if(m_ScreenHeight+m_sceneYTotalDis-hhBk<m_ScreenHeight)
			m_scene5.tBk.drawInRect(m_gl, new CGRect(0, m_ScreenHeight+m_sceneYTotalDis-hhBk,wwBk,hhBk));
		
		//draw base land
		for(int i=m_BaseBanArray.size()-1;i>=0;i--)
		{
			BaseBanControl ban = m_BaseBanArray.get(i);
			ban.PosY += m_sceneMoveYOffset;
			if(ban.PosY+ban.Height<0)
				continue;

			double ww = ban.Width*1.0D;
			double hh = ban.Height*1.08D;
			Texture2D td = m_scene5.tLand1;
			for(int j=0;j<1;j++)
			{
				td.drawInRect(m_gl, new CGRect(ban.PosX-ban.Width/2+ban.Width*j,ban.PosY-hh/2,ww,hh));
			}
			
			//last
			if(ban.PosY-ban.Height>m_ScreenHeight)
			{
				BaseBanControl last = m_BaseBanArray.get(m_LastBaseBanIndex);
				ban.PosY = last.PosY-last.Height/2-ban.Height/2;
				m_LastBaseBanIndex = i;
			}
		}
	}
	
	private void drawBK6()
	{
		if(m_scene6==null)
		{
			m_scene6 = new Scene6();
			m_scene6.Load(new CGSize(m_ScreenWidth,m_ScreenHeight));
		}
		
		// base xie
		drawBK6_Base();
		
		//draw boss way
		if(m_sceneYTotalDis>m_ScreenWidth*1.5*3)
			m_bDrawBoss = true;
		
		// After 250 draws the rocket and its flame are no longer drawn.
		if(m_SessionDrawCount>250)
			return;
		
		//draw rocket
		double ww = m_ScreenWidth*0.06;
		double hh = ww*3.98;
		// The threshold is 0.7 of this level's background height (4.46 widths). Until then the
		// rocket sits on the player's position, pointing straight up.
		if(m_sceneYTotalDis<m_ScreenWidth*4.46*0.700)
		{
			m_scene6.RocketPosX = m_Main.PosX;
			m_scene6.RocketPosY = m_Main.PosY;
			m_scene6.RocketAngle = 90;
		}
		else
		{
			// After that it turns 2 degrees and moves by a fixed step every frame.
			m_scene6.RocketAngle -= 2;
			m_scene6.RocketPosX += m_ScreenWidth*0.005D;
			m_scene6.RocketPosY += m_ScreenWidth*0.02D;
		}
		// Resets the matrix so the rotation below applies only to the rocket.
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)m_scene6.RocketPosX, (float)m_scene6.RocketPosY, 0);
		// An angle of 90 gives no rotation.
		m_gl.glRotatef(-(float)(m_scene6.RocketAngle-90), 0, 0, 1);
		m_scene6.tRocket.drawInRect(m_gl, new CGRect(0-ww/2,0-hh/2,ww,hh));
		
		//draw fire
		m_gl.glLoadIdentity();
		// The flame is shown only for the first half of the background height.
		if(m_sceneYTotalDis<m_ScreenWidth*4.46*0.500)
		{
			// For the first 30 draws the flame is a 0.4-width square. After that it narrows and
			// lengthens by 0.05 width per frame until the limits below are passed.
			if(m_SessionDrawCount<30)
			{
				m_scene6.wwFire = m_ScreenWidth*0.4D;
				m_scene6.hhFire = m_ScreenWidth*0.4D;
			}
			else
			{
				if(m_scene6.wwFire>m_ScreenWidth*0.2)
				{
					m_scene6.wwFire-=m_ScreenWidth*0.05D;
				}
				if(m_scene6.hhFire<m_ScreenWidth*0.6)
				{
					m_scene6.hhFire+=m_ScreenWidth*0.05D;
				}
			}
			CGRect rr = new CGRect(m_scene6.RocketPosX-m_scene6.wwFire/2,m_scene6.RocketPosY+hh*0.4D,m_scene6.wwFire,m_scene6.hhFire);
			m_scene6.tRocketfire.drawInRect(m_gl, rr);
		}
	}
	
	private void drawBK6_Base()
	{
		double hhBaseBan = m_ScreenHeight*0.3;
		double wwBaseBan = m_ScreenWidth*1.0D;
		double wwBk = m_ScreenWidth;
		double hhBk = wwBk*4.46D;
		if(m_BaseBanArray.size()==0)
		{
			double prePosY = m_ScreenHeight-hhBk+m_sceneYTotalDis+m_ScreenWidth*0.1D;
			for(int i=1;i<=5;i++)
			{
				BaseBanControl ban = new BaseBanControl();
				ban.Height = hhBaseBan;
				ban.Width = wwBaseBan;
				ban.PosX = m_ScreenWidth*0.5D;
				ban.PosY = prePosY-ban.Height/2;
				prePosY -= ban.Height;
				m_BaseBanArray.add(ban);
			}
			m_LastBaseBanIndex = m_BaseBanArray.size()-1;
		}
		
		if(m_BaseBan2Array.size()==0)
		{
			// The second strip set starts 1.35 background heights up, so it arrives later than the
			// first set. It keeps its own last index and recycles independently.
			double prePosY = m_ScreenHeight-hhBk*1.35+m_sceneYTotalDis;
			for(int i=1;i<=5;i++)
			{
				BaseBanControl ban = new BaseBanControl();
				ban.Height = hhBaseBan;
				ban.Width = wwBaseBan;
				ban.PosX = m_ScreenWidth*0.5D;
				ban.PosY = prePosY-ban.Height/2;
				prePosY -= ban.Height;
				m_BaseBan2Array.add(ban);
			}
			m_LastBaseBan2Index = m_BaseBan2Array.size()-1;
		}
		
		if(m_ScreenHeight+m_sceneYTotalDis-hhBk<m_ScreenHeight)
			m_scene6.tBk.drawInRect(m_gl, new CGRect(0, m_ScreenHeight+m_sceneYTotalDis-hhBk,wwBk,hhBk));
		
		//draw base land
		for(int i=m_BaseBanArray.size()-1;i>=0;i--)
		{
			BaseBanControl ban = m_BaseBanArray.get(i);
			ban.PosY += m_sceneMoveYOffset;
			if(ban.PosY+ban.Height<0)
				continue;
			
			double ww = ban.Width*1.0D;
			double hh = ban.Height*1.08D;
			for(int j=0;j<1;j++)
			{
				m_scene6.tLand1.drawInRect(m_gl, new CGRect(ban.PosX-ban.Width/2+ban.Width*j,ban.PosY-hh/2,ww,hh));
			}
			
			//last
			if(ban.PosY-ban.Height>m_ScreenHeight)
			{
				BaseBanControl last = m_BaseBanArray.get(m_LastBaseBanIndex);
				ban.PosY = last.PosY-last.Height/2-ban.Height/2;
				m_LastBaseBanIndex = i;
			}
		}
		//draw base land2
		for(int i=m_BaseBan2Array.size()-1;i>=0;i--)
		{
			BaseBanControl ban = m_BaseBan2Array.get(i);
			ban.PosY += m_sceneMoveYOffset;
			if(ban.PosY+ban.Height<0)
				continue;

			double ww = ban.Width*1.0D;
			double hh = ban.Height*1.08D;
			for(int j=0;j<1;j++)
			{
				// Land2 is drawn 1.6 times the strip's height, extending below its slot.
				m_scene6.tLand2.drawInRect(m_gl, new CGRect(ban.PosX-ban.Width/2+ban.Width*j,ban.PosY-hh/2,ww,hh*1.6D));
			}
			
			//last
			if(ban.PosY-ban.Height>m_ScreenHeight)
			{
				BaseBanControl last = m_BaseBan2Array.get(m_LastBaseBan2Index);
				ban.PosY = last.PosY-last.Height/2-ban.Height/2;
				m_LastBaseBan2Index = i;
			}
		}
	}
	
	private void drawBK7()
	{
		if(m_scene7==null)
		{
			m_scene7 = new Scene7();
			m_scene7.Load(new CGSize(m_ScreenWidth,m_ScreenHeight));
		}
		
		// base xie
		drawBK7_Base();
		
	}
	
	private void drawBK7_Base()
	{
		double hhBaseBan = m_ScreenHeight*0.7D;
		double wwBaseBan = m_ScreenWidth*1.0D;
		double wwBk = m_ScreenWidth;
		double hhBk = wwBk*7.32D;
		
		// The boss check runs every frame, before the one-time setup. It triggers at 0.3 of the
		// background height, about 2.2 screen widths.
		if(m_sceneYTotalDis>hhBk*0.3)
			m_bDrawBoss = true;
		
		if(m_BaseBanArray.size()==0)
		{
			double prePosY = m_ScreenHeight-hhBk+m_sceneYTotalDis+m_ScreenWidth*0.1D;
			for(int i=1;i<=3;i++)
			{
				BaseBanControl ban = new BaseBanControl();
				ban.Height = hhBaseBan;
				ban.Width = wwBaseBan;
				ban.PosX = m_ScreenWidth*0.5D;
				ban.PosY = prePosY-ban.Height/2;
				prePosY -= ban.Height;
				m_BaseBanArray.add(ban);
			}
			m_LastBaseBanIndex = m_BaseBanArray.size()-1;
			
			addObject(13,m_ScreenWidth*0.35D,scenePos2Screen(hhBk*0.190D),-90,false);
			
			addObject(15,m_ScreenWidth*0.65D,scenePos2Screen(hhBk*0.180D),-90,false);
			addObject(15,m_ScreenWidth*0.75D,scenePos2Screen(hhBk*0.190D),-90,false);
			addObject(15,m_ScreenWidth*0.10D,scenePos2Screen(hhBk*0.210D),-90,false);
			
			addObject(15,m_ScreenWidth*0.30D,scenePos2Screen(hhBk*0.280D),-90,false);
			addObject(15,m_ScreenWidth*0.55D,scenePos2Screen(hhBk*0.270D),-90,false);
			addObject(15,m_ScreenWidth*0.65D,scenePos2Screen(hhBk*0.265D),-90,false);
		}
		
		if(m_ScreenHeight+m_sceneYTotalDis-hhBk<m_ScreenHeight)
			m_scene7.tBk.drawInRect(m_gl, new CGRect(0, m_ScreenHeight+m_sceneYTotalDis-hhBk,wwBk,hhBk));
		
		//draw base land
		for(int i=m_BaseBanArray.size()-1;i>=0;i--)
		{
			BaseBanControl ban = m_BaseBanArray.get(i);
			ban.PosY += m_sceneMoveYOffset;
			if(ban.PosY+ban.Height<0)
				continue;

			double ww = ban.Width*1.0D;
			double hh = ban.Height*1.08D;
			for(int j=0;j<1;j++)
			{
				m_scene7.tLand1.drawInRect(m_gl, new CGRect(ban.PosX-ban.Width/2+ban.Width*j,ban.PosY-hh/2,ww,hh));
			}
			
			//last
			if(ban.PosY-ban.Height>m_ScreenHeight)
			{
				BaseBanControl last = m_BaseBanArray.get(m_LastBaseBanIndex);
				ban.PosY = last.PosY-last.Height/2-ban.Height/2;
				m_LastBaseBanIndex = i;
			}
		}
	}
	
	private void drawBK8()
	{
		if(m_scene8==null)
		{
			m_scene8 = new Scene8();
			m_scene8.Load(new CGSize(m_ScreenWidth,m_ScreenHeight));
		}
		
		//star
		drawBK8_Star();

		// base xie
		drawBK8_Base();
		
	}
	
	private void drawBK8_Base()
	{
		double wwBaseBan = m_ScreenWidth*1.0D;
		double hhBaseBan = wwBaseBan*0.580;
		double wwBk = m_ScreenWidth;
		double hhBk = wwBk*7.32D;
		
		// The boss appears at 0.4 of the background height, about 2.93 screen widths.
		if(m_sceneYTotalDis>hhBk*0.4)
			m_bDrawBoss = true;
		
		if(m_BaseBanArray.size()==0)
		{
			double prePosY = m_ScreenHeight-hhBk+m_sceneYTotalDis+m_ScreenWidth*0.1D;
			for(int i=1;i<=5;i++)
			{
				BaseBanControl ban = new BaseBanControl();
				ban.Height = hhBaseBan;
				ban.Width = wwBaseBan;
				ban.PosX = m_ScreenWidth*0.5D;
				ban.PosY = prePosY-ban.Height/2;
				prePosY -= ban.Height;
				m_BaseBanArray.add(ban);
			}
			m_LastBaseBanIndex = m_BaseBanArray.size()-1;
			
			addObject(13,m_ScreenWidth*0.5D,scenePos2Screen(hhBk*0.260D),-90,false);
			addObject(13,m_ScreenWidth*0.23D,scenePos2Screen(hhBk*0.350D),-90,false);
			addObject(13,m_ScreenWidth*0.77D,scenePos2Screen(hhBk*0.350D),-90,false);
		}
		
		if(m_ScreenHeight+m_sceneYTotalDis-hhBk<m_ScreenHeight)
			m_scene8.tBk.drawInRect(m_gl, new CGRect(0, m_ScreenHeight+m_sceneYTotalDis-hhBk,wwBk,hhBk));
		
		//draw base land
		for(int i=m_BaseBanArray.size()-1;i>=0;i--)
		{
			BaseBanControl ban = m_BaseBanArray.get(i);
			ban.PosY += m_sceneMoveYOffset;
			if(ban.PosY+ban.Height<0)
				continue;

			double ww = ban.Width*1.0D;
			double hh = ban.Height*1.08D;
			for(int j=0;j<1;j++)
			{
				m_scene8.tLand1.drawInRect(m_gl, new CGRect(ban.PosX-ban.Width/2+ban.Width*j,ban.PosY-hh/2,ww,hh));
			}
			
			//last
			if(ban.PosY-ban.Height>m_ScreenHeight)
			{
				//land stops moving back to the top once boss body 3 is destroyed
				if(m_boss8!=null && m_boss8.LifeValueBody3<=0)
					continue;
				
				BaseBanControl last = m_BaseBanArray.get(m_LastBaseBanIndex);
				ban.PosY = last.PosY-last.Height/2-ban.Height/2;
				m_LastBaseBanIndex = i;
			}
		}
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////
	// | 画背景星空，雾气 |//
	///////////////////////////////////////////////////////////////////////////////////////////////////
	private void drawBK8_Star() {
		int i;

		// Seeds the stars and fog only on the first draw, while StarArray is empty. Screen width
		// and height must be nonzero here, since random values are taken modulo them.
		if (m_scene8.StarArray.size() == 0) {
			// 星星
			for (i = 0; i < 30; i++) {
				StarControl star = new StarControl();
				star.PosX = m_ScreenWidth * 0.05
						+ (Const.abs(Const.IntRandom()) % m_ScreenWidth);
				star.PosY = (Const.abs(Const.IntRandom()) % m_ScreenHeight);
				star.angle = 0;

				star.size = Const.abs(Const.IntRandom())
						% (int) (m_ScreenWidth * 0.03);
				// A zero size is replaced by 2% of the width. For example, at width 480 sizes fall
				// in 0..13, and 0 becomes 9.6.
				if (star.size == 0) {
					star.size = m_ScreenWidth * 0.02;
				}
				m_scene8.StarArray.add(star);
			}

			// 雾气
			double prePosY = m_ScreenHeight;
			for (i = 1; i <= 3; i++) {
				StarControl star = new StarControl();
				star.PosX = m_ScreenWidth * 0.2
						+ (Const.abs(Const.IntRandom()) % (int) (m_ScreenWidth * 0.8));
				star.angle = Const.IntRandom() % 360;
				star.Type = i;

				if (i == 1) {
					star.cgSize = new CGSize(m_ScreenWidth * 0.6,
							m_ScreenWidth * 0.6 * 0.8);
				} else if (i == 2) {
					star.cgSize = new CGSize(m_ScreenWidth * 0.5,
							m_ScreenWidth * 0.5 * 0.75);
				} else if (i == 3) {
					star.cgSize = new CGSize(m_ScreenWidth * 0.8,
							m_ScreenWidth * 0.8 * 0.8);
				}

				// The first fog patch has its centre half its height above the bottom edge. Each
				// later one starts 30% of the screen height higher; at height 800 the offsets are
				// 800, 560 and 320.
				star.PosY = prePosY - star.cgSize.height / 2;

				prePosY -= m_ScreenHeight * 0.3;

				m_scene8.FogArray.add(star);
			}
			m_scene8.LastFogIndex = m_scene8.FogArray.size() - 1;
		}

		for (i = 0; i < m_scene8.StarArray.size(); i++) {
			StarControl star = m_scene8.StarArray.get(i);

			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float) star.PosX, (float) star.PosY, 0);
			m_gl.glRotatef(-(float) star.angle, 0.0f, 0.0f, 1.0f);
			CGRect rr = new CGRect(0 - star.size / 2, 0 - star.size / 2,
					star.size, star.size);
			if (i % 2 == 0) {
				m_scene8.tStarCyan.drawInRect(m_gl, rr);
			} else if (i % 2 == 1) {
				m_scene8.tStarBlue.drawInRect(m_gl, rr);
			}
			m_gl.glLoadIdentity();

			// Stars move at half the scene offset. They wrap to just above the top once fully past
			// the bottom.
			star.PosY += m_sceneMoveYOffset * 0.5;
			if (star.PosY - star.size > m_ScreenHeight) {
				star.PosY = -star.size;
			}
		}

		for (i = 0; i < m_scene8.FogArray.size(); i++) {
			StarControl star = m_scene8.FogArray.get(i);

			star.PosY += m_sceneMoveYOffset * 0.5;
			// Fog above the top edge keeps moving but is neither rotated nor drawn.
			if (star.PosY + star.cgSize.height < 0) {
				continue;
			}
			star.angle += 0.05;

			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float) star.PosX, (float) star.PosY, 0);
			m_gl.glRotatef(-(float) star.angle, 0.0f, 0.0f, 1.0f);
			CGRect rr = new CGRect(0 - star.cgSize.width / 2, 0
					- star.cgSize.height / 2, star.cgSize.width,
					star.cgSize.height);

			m_scene8.tFog1.drawInRect(m_gl, rr);
			m_gl.glLoadIdentity();

			if (star.PosY - star.cgSize.height > m_ScreenHeight) {
				star.PosY = 0 - star.cgSize.height * 0.8;

				star.PosX = m_ScreenWidth * 0.2
						+ (Const.abs(Const.IntRandom()) % (int) (m_ScreenWidth * 0.8));

				// Records the patch most recently recycled to the top.
				m_scene8.LastFogIndex = i;
			}

		}

	}// void drawBK8_Star()

	///////////////////////////////////////////////////////////////////////////////////////////////////

	// 画一些物体
	private void drawObject() {

		drawObjectBase(m_ObjectArray);

	}

	private void drawObject2() {

		drawObjectBase(m_Object2Array);

	}

	private void drawObject3() {

		drawObjectBase(m_Object3Array);

	} // void drawObject3()

	// 画一些覆盖物体
	private void drawObjectTop() {

		drawObjectBase(m_ObjectTopArray);

	} // void drawObjectTop()
	
	//物件绘制基类
	private void drawObjectBase(ArrayList<ObjectControl> objArray)
	{
		// Walks backwards so objArray.remove(i) only shifts entries that were already visited. The
		// size check stops the loop if a helper empties the list.
		for(int i = objArray.size()-1; i>=0 && objArray.size()!=0; i --)
		{
			ObjectControl obj = objArray.get(i);
			// Counted before the off-screen skip below, so firing cycles keep advancing while an
			// object is still above the screen.
			obj.DrawCount ++;//绘制次数增1
			
			//火炮-坦克类
			if(obj.Type == 10)
			{
				drawObject_Train(obj, objArray, i);
			}
			else if(obj.Type == 13 && m_missionIndex == 2)//地面火炮(类型13)
			{
				drawObject_Gun1_mission2(obj, objArray, i);
			}
			else if(obj.Type == 15 && m_missionIndex == 2)//地面导弹(类型15)
			{
				drawObject_Gun2_mission2(obj, objArray, i);
			}
			else if(obj.Type == 13 && m_missionIndex == 5)//地面火炮(类型13)
			{
				drawObject_Gun1_mission5(obj, objArray, i);
			}
			else if(obj.Type == 18 && m_missionIndex == 5)//地面火炮4(类型18)
			{
				drawObject_Gun4_mission5(obj, objArray, i);
			}
			else if(obj.Type == 21 && m_missionIndex == 3)//地面战舰(类型21)
			{
				drawObject_Ship_mission3(obj, objArray, i);
			}
			else//其余物件
			{
				// The scroll offset is added to the stored position every frame, so PosY is the
				// current on-screen position. Larger PosY is lower on the screen.
				obj.PosY += m_sceneMoveYOffset;
				//物体的高度有值且物体已经移出屏幕，则跳过渲染处理
				if((int)obj.height != 0 && obj.PosY + obj.height < 0)
				{
					continue;
				}
				
				//敌人坦克、火箭弹、敌机SU-33坐标每帧需要重新计算
				if(obj.Type == 5 || obj.Type == 6 || obj.Type == 8 || obj.Type == 26)
				{
					if(obj.bMove)
					{
						// One frame's step of a tenth of the screen width per second. With
						// m_ScreenWidth 480 that is 0.8 per frame, or 4 for type 26.
						double Offset = INTERVAL_TIME * m_ScreenWidth * 0.1;//移动距离
						if(obj.Type == 26)//敌机速度加快
						{
							Offset *= 5;
						}
						obj.PosX += Math.cos(Const.Angle2Radian(obj.Angle)) * Offset;
						// Y is subtracted because screen Y grows downward. An Angle of -90
						// increases PosY by Offset, so the object moves down.
						obj.PosY -= Math.sin(Const.Angle2Radian(obj.Angle)) * Offset;
					}
				}

				// Each sprite is drawn centred on the origin. The matrix is rebuilt per object so
				// earlier translations and rotations do not add up.
				m_gl.glLoadIdentity();
				m_gl.glTranslatef((float)obj.PosX, (float)obj.PosY, 0);
				m_gl.glRotatef(-(float)(obj.Angle+90), 0, 0, 1);//由于GL中的角度是逆时针增长的，且GL默认朝上的坐标为0，右边为90；需要调整成顺时针增长，且0在右边
	 			
				//场景物件:敌机SU-33上层
	 			if(obj.Type == 22)
	 			{
	 				if(m_missionIndex == 4)
	 				{
	 					// Fixed aspect ratio. With m_ScreenWidth 480 this gives 192 by about
	 					// 203.5.
	 					obj.width = m_ScreenWidth * 0.4;
						obj.height = obj.width * 1.06;
						m_scene4.tPlane1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}	 			
	 			//场景物件:敌机SU-33上层变色
	 			else if(obj.Type == 23)
	 			{
	 				if(m_missionIndex == 4)
	 				{
	 					obj.width = m_ScreenWidth * 0.4;
						obj.height = obj.width * 1.06;
						m_scene4.tPlane1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			//场景物件:敌机F-10上层
	 			else if(obj.Type == 24)
	 			{
	 				if(m_missionIndex == 4)
	 				{
	 					obj.width = m_ScreenWidth * 0.4;
						obj.height = obj.width * 1.06;
						m_scene4.tPlane2.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			//场景物件:敌机F-10上层变色
	 			else if(obj.Type == 25)
	 			{
	 				if(m_missionIndex == 4)
	 				{
	 					obj.width = m_ScreenWidth * 0.4;
						obj.height = obj.width * 1.06;
						m_scene4.tPlane2over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			//场景物件:敌机SU-33
	 			else if(obj.Type == 26)
	 			{
	 				if(m_missionIndex == 4)
	 				{
	 					obj.width = m_ScreenWidth * 0.48;
						obj.height = obj.width * 0.75;
						m_scene4.tPlane3.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
				//场景物件:地面火炮(类型13)
	 			else if(obj.Type == 13)
	 			{
	 				//第4关地面火炮
	 				if(m_missionIndex == 4)
		 			{
		 				// The gun turns to face the player every frame. Bullets use the same
		 				// angle.
		 				obj.Angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
	 					obj.width = m_ScreenWidth * 0.1;
						obj.height = obj.width * 1;
						
						m_scene4.tGun1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
						
						// One aimed bullet every 40 drawn frames.
						if(obj.DrawCount % 40 == 0)
						{
							addEnemyBullet(obj.PosX, obj.PosY, 1, obj.Angle, m_ScreenWidth * 0.015);
						}
		 			}
	 				//第7关地面火炮
	 				else if(m_missionIndex == 7)
		 			{
	 					obj.width = m_ScreenWidth * 0.3;
						obj.height = obj.width * 1.53;
						
						m_scene7.tGun1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
						
						if(obj.LifeValue > 0)
						{
							// Within each 160-frame cycle only remainders 1 to 49 fire. Shots fall
							// on remainders 10, 20, 30 and 40, giving four paired volleys from the
							// left and right barrels.
							if(obj.DrawCount % 160 > 0 && obj.DrawCount % 160 < 50)//开火
							{
								if(obj.DrawCount % 10 == 0)
								{
									double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
									//左右子弹
									addEnemyBullet(obj.PosX - obj.width*0.1, obj.PosY + obj.height*0.2, 1, angle, m_ScreenWidth * 0.015);
									addEnemyBullet(obj.PosX + obj.width*0.1, obj.PosY + obj.height*0.2, 1, angle, m_ScreenWidth * 0.015);
								}
							}
							
							// Also every 60 frames, a three-way spread at angle-15, angle and
							// angle+15.
							if(obj.DrawCount % 60 == 0)
							{
								double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
								for(int j=0; j<3; j++)
								{
									addEnemyBullet(obj.PosX, obj.PosY - obj.height*0.2, 2, (angle - 15)+ j*15, m_ScreenWidth * 0.015);
								}
							}
						}
		 			}
	 				//第8关地面火炮
	 				else if(m_missionIndex == 8)
		 			{
	 					obj.width = m_ScreenWidth * 0.4;
						obj.height = obj.width * 0.58;

						m_scene8.tGun1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
						
						// Same 160-frame window as mission 7, but each shot is a three-way spread
						// 5 degrees apart.
						if(obj.LifeValue>0 && obj.DrawCount % 160 > 0 && obj.DrawCount % 160 < 50)
						{
							if(obj.DrawCount % 10 == 0)
							{
								double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
								for(int j=0; j<3; j++)
								{
									addEnemyBullet(obj.PosX, obj.PosY, 2, angle - 5+ j*5, m_ScreenWidth * 0.015);
								}
							}
						}
		 			}
	 			}	
	 			else if(obj.Type == 14)//场景物件:地面火炮3-13bombing
	 			{
	 				if(m_missionIndex == 2)
	 				{
	 					obj.width = m_ScreenWidth * 0.3;
	 					obj.height = obj.width * 1.1;
	 					
	 					m_scene2.tGun1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 				else if(m_missionIndex == 8)
	 				{
	 					obj.width = m_ScreenWidth * 0.4;
						obj.height = obj.width * 0.58;
						m_scene8.tGun1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 15)//场景物件:地面导弹(类型15)
	 			{
	 				if(m_missionIndex == 5)
	 				{
	 					obj.width = m_ScreenWidth * 0.23;
						obj.height = obj.width * 0.68;
						m_scene5.tGun2.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
						
						// Fires on remainders 10 through 90 of a 130-frame cycle: nine aimed
						// shots, then a pause.
						if(obj.DrawCount % 130 > 0 && obj.DrawCount % 130 < 100)
						{
							if(obj.DrawCount % 10 == 0)
							{	
								double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
								addEnemyBullet(obj.PosX, obj.PosY, 1, angle, m_ScreenWidth * 0.015);
							}
						}
						
	 				}
	 				else if(m_missionIndex == 7)
	 				{
	 					obj.width = m_ScreenWidth * 0.1;
						obj.height = obj.width * 1.31;
						m_scene7.tGun2.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
						
						// Fires on remainders 6, 12, 18 and 24 of a 60-frame cycle: four fast
						// shots, then a pause.
						if(obj.DrawCount % 60 > 0 && obj.DrawCount % 60 < 30)
						{
							if(obj.DrawCount % 6 == 0)
							{	
								double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
								addEnemyBullet(obj.PosX, obj.PosY, 2, angle, m_ScreenWidth * 0.025);
							}
						}
	 				}
	 			}
	 			else if(obj.Type == 17)//场景物件:地面火炮(类型17)
	 			{
	 				if(m_missionIndex == 5)
	 				{
	 					obj.width = m_ScreenWidth * 0.15;
						obj.height = obj.width * 0.6;
						m_scene5.tGun3.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
					
						if(obj.DrawCount % 130 > 0 && obj.DrawCount % 130 < 100)
						{
							// Fires on remainders 15, 30, 45, 60, 75 and 90 of a 130-frame cycle.
							if(obj.DrawCount % 15 == 0)
							{	
								double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
								addEnemyBullet(obj.PosX, obj.PosY, 2, angle, m_ScreenWidth * 0.015);
							}
						}
	 				}
	 			}
	 			else if(obj.Type == 16)//场景物件:地面导弹(类型16)
	 			{
	 				if(m_missionIndex == 2)
	 				{
	 					obj.width = m_ScreenWidth * 0.3;
						obj.height = obj.width * 1.1;
						m_scene2.tGun2over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 				else if(m_missionIndex == 5)
	 				{
	 					obj.width = m_ScreenWidth * 0.23;
						obj.height = obj.width * 0.68;
						m_scene5.tGun2over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 1)//场景物件:地面房屋1
	 			{
	 				if(m_missionIndex == 2)
	 				{
	 					obj.width = m_ScreenWidth * 0.38;
						obj.height = obj.width * 0.53;
						m_scene2.tHouse1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 				else if(m_missionIndex == 3)
	 				{
	 					obj.width = m_ScreenWidth * 0.35;
						obj.height = obj.width * 1.03;
						m_scene3.tHouse1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 2)//场景物件:地面房屋1倒塌
	 			{
	 				if(m_missionIndex == 2)
	 				{
	 					obj.width = m_ScreenWidth * 0.38;
						obj.height = obj.width * 0.53;
						m_scene2.tHouse1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 				else if(m_missionIndex == 3)
	 				{
	 					obj.width = m_ScreenWidth * 0.35;
						obj.height = obj.width * 1.03;
						m_scene3.tHouse1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 3)//场景物件:地面房屋2
	 			{
	 				if(m_missionIndex == 2)
	 				{
	 					obj.width = m_ScreenWidth * 0.28;
						obj.height = obj.width * 0.50;
						m_scene2.tHouse1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 				else if(m_missionIndex == 3)
	 				{
	 					obj.width = m_ScreenWidth * 0.3;
						obj.height = obj.width * 1.56;
						m_scene3.tHouse2.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 4)//场景物件:地面房屋2倒塌
	 			{
	 				if(m_missionIndex == 2)
	 				{
	 					obj.width = m_ScreenWidth * 0.25;
						obj.height = obj.width * 0.53;
						m_scene2.tHouse1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 				else if(m_missionIndex == 3)
	 				{
	 					obj.width = m_ScreenWidth * 0.3;
						obj.height = obj.width * 1.56;
						m_scene3.tHouse2over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 6)//场景物件:左右往中间开的敌方坦克
	 			{
	 				if(m_missionIndex == 1)
	 				{
	 					obj.width = m_ScreenWidth * 0.12;
						obj.height = obj.width * 1.81;
						m_scene1.tTank2.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));

						if(obj.DrawCount % 160 == 0)//每160帧从炮口发射一次子弹
						{
							// Bullets start 30% of the tank height ahead of its centre, along
							// Angle, so they leave from the barrel.
							double dis = obj.height * 0.3;
							double xx = obj.PosX + Math.cos(Const.Angle2Radian(obj.Angle)) * dis;
							double yy = obj.PosY - Math.sin(Const.Angle2Radian(obj.Angle)) * dis;
							addEnemyBullet(xx, yy, 3, obj.Angle, m_ScreenWidth * 0.01);
						}

	 				}
	 			}
	 			else if(obj.Type == 7)//场景物件:左右往中间开的敌方坦克左右爆炸
	 			{
	 				if(m_missionIndex == 1)
	 				{
	 					obj.width = m_ScreenWidth * 0.12;
						obj.height = obj.width * 1.81;
						m_scene1.tTank2Over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 8)//场景物件:左右往中间开的敌方坦克
	 			{
	 				if(m_missionIndex == 1)
	 				{
	 					obj.width = m_ScreenWidth * 0.085;
						obj.height = obj.width * 1.81;
						m_scene1.tTank3.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 9)//场景物件:左右往中间开的敌方坦克左右爆炸
	 			{
	 				if(m_missionIndex == 1)
	 				{
	 					obj.width = m_ScreenWidth * 0.085;
						obj.height = obj.width * 1.81;
						m_scene1.tTank3Over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 19)//场景物件:地面港口钢架
	 			{
	 				if(m_missionIndex == 3)
	 				{
	 					obj.width = m_ScreenWidth * 0.12;
						obj.height = obj.width * 3.62;
						m_scene3.tGangjia1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 20)//场景物件:地面港口坍塌
	 			{
	 				if(m_missionIndex == 3)
	 				{
	 					obj.width = m_ScreenWidth * 0.12;
						obj.height = obj.width * 3.62;
						m_scene3.tGangjia1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 27)//场景物件:导弹(下移速度加快)
	 			{
	 				if(m_missionIndex == 5)
	 				{
	 					// Moves four extra scroll offsets on top of the one added above, so it
	 					// falls at five times the scroll speed.
	 					obj.PosY += m_sceneMoveYOffset * 4;
	 					obj.width = m_ScreenWidth * 0.05;
						obj.height = obj.width * 5.46;
						
						m_scene5.tMis1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 12)//爆炸图片
	 			{
	 				//改变爆炸图片
	 				if(m_SessionDrawCount % 10 == 0)
	 				{
	 					if(obj.bPicIndexAdd)
	 					{
	 						obj.PicIndex ++;
	 						if(obj.PicIndex >= m_Pic.tLandShellArray.size())
		 					{
		 						obj.bPicIndexAdd = false;
		 						obj.PicIndex = m_Pic.tLandShellArray.size() - 1;
		 					}
	 					}
	 					else
	 					{
	 						obj.PicIndex --;
	 						if(obj.PicIndex <0)
		 					{
		 						obj.bPicIndexAdd = true;
		 						obj.PicIndex = 0;
		 					}
	 					}
	 				}
	 				
	 				obj.width = m_ScreenWidth * 0.15;					 
	 				obj.height = obj.width * 1.25;
	 				
	 				m_Pic.tLandShellArray.get(obj.PicIndex).drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 			}
	 			else if(obj.Type == 11)//加力光块
	 			{
	 				obj.width = m_ScreenWidth * 0.08;
					obj.height = obj.width * 0.56;
					
					m_Pic.tLightKuai.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
				}
				
	 			// Reset so the collision work and helper draws below start from the identity
	 			// matrix.
	 			m_gl.glLoadIdentity();

	 			if(obj.Type == 11)//加力光块
 				{
	 				// The player's pickup box is its own rectangle shrunk to 80% around its
	 				// centre. The pickup's own box is its full size.
	 				CGRect rectMain = new CGRect(m_Main.PosX - m_Main.width*0.8/2.0, m_Main.PosY - m_Main.height*0.8/2.0, m_Main.width*0.8, m_Main.height*0.8);
	 				CGRect rectSour = new CGRect(obj.PosX - obj.width/2.0, obj.PosY - obj.height/2.0, obj.width, obj.height);
	 				if(!Const.CGRectIsNull(Const.CGRectIntersection(rectSour, rectMain)))
	 				{
	 					addNum(1, obj.PosX, obj.PosY);
	 					addScore(200, 1);

	 					// The collected pickup is removed and skips the damage and off-screen
	 					// steps.
	 					objArray.remove(i);
	 					continue;
	 				}
 				}
	 			
	 			//坦克类
	 			if(obj.Type == 5)
	 			{
	 				drawObject_Tank(obj);
	 			}
	 			
	 			//地面房子1(类型1)
	 			if(obj.Type == 1 && m_missionIndex == 3)
	 			{
	 				drawObject_House1Gun_mission3(obj);
	 			}
	 			 //地面房屋2(类型3)
	 			if(obj.Type == 3 && m_missionIndex == 3)
	 			{
	 				drawObject_House2Gun_mission3(obj);
	 			}
	 			 			
	 			//减血
	 			if(obj.LifeValue > 0)
	 			{
	 				// Only objects with life left take damage. Wrecks and explosions are only hit
	 				// if they were created with positive LifeValue.
	 				obj.LifeValue -= judgeMyBulletPeng(new CGRect(obj.PosX-obj.width/2.0, obj.PosY-obj.height/2.0, obj.width, obj.height));

	 				//飞机炸弹
	 				if(m_BombArray.size()>0 && m_SessionDrawCount % 4 == 0 && obj.PosY>0)
	 				{
	 					obj.LifeValue -= 1;
	 				}

	 				if(obj.LifeValue <= 0)//被打死了
	 				{
	 					// Explosions, numbers and power items take the on-screen position. Objects
	 					// spawned with addObject get PosY minus m_sceneYTotalDis instead.
	 					addExplo(2, obj.PosX, obj.PosY);
	 					
	 					addScore(1000, 1);
	 					
	 					// What a kill leaves behind depends on the mission. Pickups (type 11) use
	 					// Angle -90, which makes them drift downward. Wrecks keep the dead
	 					// object's Angle.
	 					if(m_missionIndex == 1)
	 					{
	 						if(obj.Type == 5)
	 						{
	 							addObject(11,obj.PosX, obj.PosY - m_sceneYTotalDis,-90, false);
	 						}
	 						else if(obj.Type == 6)
	 						{
	 							addObject(11,obj.PosX, obj.PosY-m_sceneYTotalDis+obj.height*0.1,-90, false);
	 							addObject(11,obj.PosX, obj.PosY-m_sceneYTotalDis-obj.height*0.1,-90, false);
	 							addObject(7,obj.PosX,  obj.PosY-m_sceneYTotalDis, obj.Angle,false);
	 						}
	 						else if(obj.Type == 8)
	 						{
	 							addObject(9,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
	 						}

	 						//爆炸
	 						addObject(12,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
	 					}
	 					else if(m_missionIndex == 2)
	 					{
	 						if(obj.Type == 1 || obj.Type == 3)//房子
	 						{
	 							// Four pickups at the corners of a box 30% of the house width wide
	 							// and 34% of its height tall.
	 							addObject(11,obj.PosX-obj.width*0.15, obj.PosY-m_sceneYTotalDis-obj.height*0.17,-90, false);
	 							addObject(11,obj.PosX+obj.width*0.15, obj.PosY-m_sceneYTotalDis-obj.height*0.17,-90, false);
	 							addObject(11,obj.PosX-obj.width*0.15, obj.PosY-m_sceneYTotalDis+obj.height*0.17,-90, false);
	 							addObject(11,obj.PosX+obj.width*0.15, obj.PosY-m_sceneYTotalDis+obj.height*0.17,-90, false);
	 						}

	 						//爆炸
	 						addObject(12,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
	 					}
	 					else if(m_missionIndex == 3)
	 					{
	 						if(obj.Type == 1 || obj.Type == 3)//房子
	 						{
	 							addObject(11,obj.PosX, obj.PosY-m_sceneYTotalDis-obj.height*0.17,-90, false);
	 							addObject(11,obj.PosX, obj.PosY-m_sceneYTotalDis+obj.height*0.17,-90, false);
	 						}
	 						else if(obj.Type == 19)//港口钢架
	 						{
	 							addObject(11,obj.PosX, obj.PosY-m_sceneYTotalDis+obj.height*0.25,-90, false);
	 							addObject(20,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 						}
	 					}
	 					else if(m_missionIndex == 4)
	 					{
	 						if(obj.Type == 13)
	 						{
	 							addObject(11,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 							//爆炸
	 							addObject(12,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
	 						}
	 						else if(obj.Type == 22)
	 						{
	 							addExplo(3, obj.PosX, obj.PosY);
	 							addExplo(3, obj.PosX-obj.width*0.2, obj.PosY-obj.height*0.2);
	 							addExplo(3, obj.PosX+obj.width*0.2, obj.PosY+obj.height*0.1);
	 							addObject(11,obj.PosX+obj.width*0.1,  obj.PosY-m_sceneYTotalDis-obj.height*0.1,-90, false);
	 							addObject(11,obj.PosX+obj.width*0.2,  obj.PosY-m_sceneYTotalDis-obj.height*0.2,-90, false);
	 							
	 							addObject(23,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 						}
	 						else if(obj.Type == 24)
	 						{
	 							addExplo(3, obj.PosX, obj.PosY);
	 							addExplo(3, obj.PosX-obj.width*0.2, obj.PosY-obj.height*0.2);
	 							addExplo(3, obj.PosX+obj.width*0.2, obj.PosY+obj.height*0.1);
	 							
	 							addObject(11,obj.PosX+obj.width*0.1,  obj.PosY-m_sceneYTotalDis-obj.height*0.1,-90, false);
	 							addObject(11,obj.PosX+obj.width*0.2,  obj.PosY-m_sceneYTotalDis-obj.height*0.2,-90, false);
	 							
	 							addObject(25,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 						}
	 					}
	 					else if(m_missionIndex == 5)
	 					{
	 						if(obj.Type == 15)
	 						{
	 							addObject(11,obj.PosX,  obj.PosY-m_sceneYTotalDis-obj.height*0.1,-90, false);
	 							addObject(11,obj.PosX,  obj.PosY-m_sceneYTotalDis+obj.height*0.1,-90, false);
	 							
	 							addObject(16,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 						}
	 					}
	 					else if(m_missionIndex == 7)
	 					{
	 						if(obj.Type == 13)//BOSS
	 						{
	 							addExplo(3, obj.PosX-obj.width*0.3, obj.PosY);
	 							addExplo(3, obj.PosX+obj.width*0.3, obj.PosY);

	 							//一列爆炸
	 							addObjectEx(12,obj.PosX,  obj.PosY-m_sceneYTotalDis-obj.height*0.2,obj.Angle, false,0);
	 							addObjectEx(12,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false,0);
	 							addObjectEx(12,obj.PosX,  obj.PosY-m_sceneYTotalDis+obj.height*0.2,obj.Angle, false,0);
	 							//左右各生成3个加力光块
	 							for(int j=0; j<3; j++)
	 							{
	 								// Two columns of three pickups, spaced a tenth of the height
	 								// apart from 20% above the centre.
	 								addObjectEx(11,obj.PosX-obj.width*0.1, obj.PosY-m_sceneYTotalDis-obj.height*0.2+j*obj.height*0.1,-90, false,0);
	 								addObjectEx(11,obj.PosX+obj.width*0.1, obj.PosY-m_sceneYTotalDis-obj.height*0.2+j*obj.height*0.1,-90, false,0);
	 							}
	 							
	 							addPower(1, obj.PosX, obj.PosY);//生成加力物件
	 							continue;
	 						}
	 						else if(obj.Type == 15)
	 						{						
	 							addObject(11,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 							//爆炸
	 							addObject(12,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
	 						}
	 					}
	 					else if(m_missionIndex == 8)
	 					{
	 						if(obj.Type == 13)
	 						{
	 							//爆炸
	 							addExplo(3, obj.PosX, obj.PosY);

	 							addObject(11,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);

	 							addObject(14,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 							
	 							addPower(1, obj.PosX, obj.PosY);//生成加力物件
	 						}
	 					}
	 					
	 					// A second pass for missions 2 and 3 that swaps houses for their ruins.
	 					// Houses killed here get both the pickups above and a ruin.
	 					if(m_missionIndex == 2)
	 					{
	 						if(obj.Type == 1)//炸弹2-1bombing
		 					{
		 						addObject(2,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
		 					}
		 					if(obj.Type == 3)//炸弹2-2bombing
		 					{
		 						addObject(4,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
		 					}
	 					}
	 					else if(m_missionIndex == 3)
	 					{
	 						if(obj.Type == 1)//炸弹1bombing
		 					{
		 						addObject(2,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
		 					}
		 					if(obj.Type == 3)//炸弹2bombing
		 					{
		 						addObject(4,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
		 					}
		 					
		 					if(obj.Type == 1 || obj.Type == 3)//炸弹1-4bombing
		 					{
		 						addExplo(3, obj.PosX-obj.width*0.3, obj.PosY);
		 						addExplo(3, obj.PosX+obj.width*0.3, obj.PosY);
		 					}
	 					}
	 					

	 					// The dead object is removed only after its replacements are queued.
	 					// Removing at i does not disturb the backward walk.
	 					objArray.remove(i);
	 					continue;
	 				}
	 			}
	 			 			
	 			// Removed once even its top edge is below the screen. The test uses the full
	 			// height, so a sprite goes one half-height further than its own edge before
	 			// removal.
	 			if(obj.PosY - obj.height > m_ScreenHeight)//如果物件已经跑到屏幕下了，就移除
	 			{
	 				objArray.remove(i);
	 			}
			}
		}
	}

    private void drawObject_Ship_mission3(final ObjectControl obj,
                                          final ArrayList<ObjectControl> objArray, final int ArrayIndex) {
        // Size follows the screen. On a 720-wide screen the ship is 864 wide and about 268 high.
        obj.width = m_ScreenWidth * 1.2;
        obj.height = obj.width * 0.31;
        obj.PosY += m_sceneMoveYOffset;
        // The check is skipped while height truncates to 0. Returning here also skips firing,
        // damage and the removal check for this frame.
        if (0 != (int) (obj.height) && (obj.PosY + obj.height < 0.0))//完全在屏幕上方时不画
            return;
        CGRect rr = new CGRect(obj.PosX - obj.width / 2, obj.PosY
                - obj.height / 2, obj.width, obj.height);
        m_scene3.tShip.drawInRect(m_gl, rr);

        //坠毁后远远看到的火苗
        if (obj.LifeValue <= 0 && obj.LifeValue1 <= 0 && obj.LifeValue2 <= 0) {
            double ww = obj.height * 0.6;
            // Five flames are spaced 0.3 height apart, starting 0.1 height right of centre.
            for (int i = 0; i < 5; i++) {
                //画起火
                rr.Make(obj.PosX + obj.height * 0.1 + obj.height * 0.3 * i
                                - ww / 2,
                        obj.PosY - ww / 2,
                        ww, ww);
                m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
            }
        }

        // A moving ship drifts left at half the scroll speed until its centre reaches 45% of the
        // screen width.
        if (obj.bMove) {
            if (obj.PosX > m_ScreenWidth * 0.45)
            {
                obj.PosX -= m_sceneMoveYOffset * 0.5;
            }
        }
        double angle = 0;
        double xx = 0;
        double yy = 0;
        if (obj.LifeValue > 0) {
            yy = obj.PosY + obj.height * 0.2;
            //发射导弹
            if (obj.DrawCount % 70 == 0) {
                xx = obj.PosX - obj.width * 0.05;
                angle = Const.calGLAngle(
                        new CGPoint(m_Main.PosX, m_Main.PosY),
                        new CGPoint(xx, yy));
                addEnemyBullet(xx, yy, 1, angle,
                        m_ScreenWidth * 0.018);

                xx = obj.PosX + obj.width * 0.05;
                angle = Const.calGLAngle(
                        new CGPoint(m_Main.PosX, m_Main.PosY),
                        new CGPoint(xx, yy));
                addEnemyBullet(xx, yy, 1, angle,
                        m_ScreenWidth * 0.018);
            }

            //定义发射子弹的频率
            int inter = 100;
            //发射子弹 左
            if (obj.DrawCount % inter > 0 && obj.DrawCount % inter < 90 && obj.DrawCount % inter == 30) {
                addEnemyBullet(obj.PosX + obj.width * 0.2, obj.PosY - obj.height * 0.2, 1, 120,
                        m_ScreenWidth * 0.018);
                addEnemyBullet(obj.PosX + obj.width * 0.2, obj.PosY + obj.height * 0.2, 1, -120,
                        m_ScreenWidth * 0.018);
            }
            //发射子弹 中 左
            if (obj.DrawCount % inter > 0 && obj.DrawCount % inter < 90 && obj.DrawCount % inter == 40) {
                addEnemyBullet(obj.PosX + obj.width * 0.25, obj.PosY - obj.height * 0.2, 1, 120,
                        m_ScreenWidth * 0.018);
                addEnemyBullet(obj.PosX + obj.width * 0.25, obj.PosY + obj.height * 0.2, 1, -120,
                        m_ScreenWidth * 0.018);
            }
            //发射子弹 中
            if (obj.DrawCount % inter > 0 && obj.DrawCount % inter < 90 && obj.DrawCount % inter == 50) {
                addEnemyBullet(obj.PosX + obj.width * 0.3, obj.PosY - obj.height * 0.2, 1, 120,
                        m_ScreenWidth * 0.018);
                addEnemyBullet(obj.PosX + obj.width * 0.3, obj.PosY + obj.height * 0.2, 1, -120,
                        m_ScreenWidth * 0.018);
            }
            //发射子弹 中 右
            if (obj.DrawCount % inter > 0 && obj.DrawCount % inter < 90 && obj.DrawCount % inter == 60) {
                addEnemyBullet(obj.PosX + obj.width * 0.35, obj.PosY - obj.height * 0.2, 1, 120,
                        m_ScreenWidth * 0.018);
                addEnemyBullet(obj.PosX + obj.width * 0.35, obj.PosY + obj.height * 0.2, 1, -120,
                        m_ScreenWidth * 0.018);
            }
            // The hit box is two hull heights wide, from half a height left of PosX to 1.5 heights
            // right of it. With height 268, that is 536 wide.
            int vv = judgeMyBulletPeng(new CGRect(obj.PosX - obj.height / 2, obj.PosY
                    - obj.height / 2, obj.height * 2, obj.height));
            if (m_BombArray.size() > 0)//画面上有大招
            {
                // While a bomb is on screen, every 4th session frame adds 1 damage, on top of any
                // bullet hits.
                if (m_SessionDrawCount % 4 == 0)
                    vv += 1;
            }
            obj.LifeValue -= vv;

            //坠毁的时候画个爆炸什么的
            // The turrets still alive are zeroed below in this same frame.
            if (obj.LifeValue <= 0) {
                addExplo(3, obj.PosX, obj.PosY);
                addExplo(3, obj.PosX - obj.height * 0.5, obj.PosY);
                addExplo(3, obj.PosX + obj.height * 0.5, obj.PosY);
                addScore(1000, 1);
                if (obj.bMove) {
                    addPower(2, obj.PosX, obj.PosY);
                }
            }
        }

        // Turrets are 8% of the ship width, with height 1.5 times that.
        double ww = obj.width * 0.08;
        double hh = ww * 1.5;
        for (int i = 1; i <= 2; i++) {
            int LifeValue = 0;
            if (1 == i) {
                LifeValue = obj.LifeValue1;
                xx = obj.PosX - obj.width * 0.2;
            } else if (2 == i) {
                LifeValue = obj.LifeValue2;
                xx = obj.PosX - obj.width * 0.1;
            }
            yy = obj.PosY + obj.height * 0.1;

            if (LifeValue > 0) {
                angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
                        m_Main.PosY), new CGPoint(xx, yy));

                if (obj.DrawCount % 100 == 0)
                    addEnemyBullet(
                            xx,
                            yy,
                            1,
                            angle,
                            m_ScreenWidth * 0.018);

                // Identity is loaded so the turret can be drawn around the origin after the
                // translate and rotate. It is reloaded after drawing so later draws use screen
                // coordinates again.
                m_gl.glLoadIdentity();							    //清除模式
                m_gl.glTranslatef((float) xx, (float) yy, 0.0f);	//移动到炮台的位置
                m_gl.glRotatef(-(float) (90 + angle), 0.0f, 0.0f, 1.0f);//旋转一定的角度
                m_scene3.tShipGun.drawInRect(m_gl, new CGRect(
                        0 - ww / 2,
                        0 - hh / 2,
                        ww, hh));
                m_gl.glLoadIdentity();    //恢复模式

                int vv = judgeMyBulletPeng(new CGRect(xx - ww / 2, yy - ww / 2,
                        ww, ww));
                if (m_BombArray.size() > 0)//画面上有大招
                {
                    if (m_SessionDrawCount % 4 == 0)
                        vv += 1;
                }

                LifeValue -= vv;
                // Once the hull is dead, each turret is zeroed here in the same frame, so it
                // explodes at the check below and is drawn as wreckage from then on.
                if (obj.LifeValue <= 0) LifeValue = 0;
                if (1 == i) {
                    obj.LifeValue1 = LifeValue;
                } else if (2 == i) {
                    obj.LifeValue2 = LifeValue;
                }
                if (LifeValue <= 0)
                    addExplo(2, xx, yy);
            } else {
                //直接画个残骸上去-----------
                rr.Make(
                        xx
                                - 1.2 * ww / 2,
                        yy
                                - 0.2 * hh
                                - 1.2 * ww / 2, ww * 1.2, ww * 1.2);
                m_Pic.tLandShellArray.get(
                        0).drawInRect(m_gl, rr);
            }

        }

        // Removal waits until the top edge is below the screen, so the hull and wreckage stay
        // drawn until then.
        if (obj.PosY - obj.height > m_ScreenHeight) {
            // Removing by index shifts every later element down one, so the element after this
            // ship now sits at ArrayIndex.
            objArray.remove(ArrayIndex);
        }
    }//舰船

    /**
     * There are two turrets, at 30% of the height above and below centre. Each fires a slow aimed
     * bullet every 40 frames. This method never applies damage or removes the object.
     */
    private void drawObject_House2Gun_mission3(final ObjectControl obj) {
        double ww = m_ScreenWidth * 0.1;
        double hh = ww * 1.2;
        double xx = obj.PosX - obj.width * 0.1;
        double yy = 0;
        double angle = 0;
        for (int i = 1; i <= 2; i++) {
            if (1 == i) {
                yy = obj.PosY + obj.height * 0.3;
            } else if (2 == i)
                yy = obj.PosY - obj.height * 0.3;

            angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
                    m_Main.PosY), new CGPoint(xx, yy));

            m_gl.glLoadIdentity();							    //清除模式
            m_gl.glTranslatef((float) xx, (float) yy, 0.0f);	//移动到炮台的位置
            m_gl.glRotatef(-(float) (90 + angle), 0.0f, 0.0f, 1.0f);//旋转一定的角度
            m_scene3.tGun1.drawInRect(m_gl, new CGRect(
                    0 - ww / 2,
                    0 - hh / 2,
                    ww, hh));
            m_gl.glLoadIdentity();    //恢复模式

            if (obj.DrawCount % 40 == 0)
                addEnemyBullet(
                        xx,
                        yy,
                        1,
                        angle,
                        m_ScreenWidth * 0.01);
        }
    }//炮房

    /**
     * A single turret at 30% of the height below centre fires a slow aimed bullet every 40 frames.
     */
    private void drawObject_House1Gun_mission3(final ObjectControl obj) {
        double ww = m_ScreenWidth * 0.1;
        double hh = ww * 1.2;
        double xx = obj.PosX - obj.width * 0.1;
        double yy = obj.PosY + obj.height * 0.3;
        //绘制旋转炮
        double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
                m_Main.PosY), new CGPoint(xx, yy));

        m_gl.glLoadIdentity();							    //清除模式
        m_gl.glTranslatef((float) xx, (float) yy, 0.0f);	//移动到炮台的位置
        m_gl.glRotatef(-(float) (90 + angle), 0.0f, 0.0f, 1.0f);//旋转一定的角度
        m_scene3.tGun1.drawInRect(m_gl, new CGRect(
                0 - ww / 2,
                0 - hh / 2,
                ww, hh));
        m_gl.glLoadIdentity();    //恢复模式

        if (obj.DrawCount % 40 == 0)
            addEnemyBullet(
                    xx,
                    yy,
                    1,
                    angle,
                    m_ScreenWidth * 0.01);
    }//炮房

    private void drawObject_Gun1_mission2(final ObjectControl obj,
                                          final ArrayList<ObjectControl> objArray, final int ArrayIndex) {
        obj.width = m_ScreenWidth * 0.3;
        obj.height = obj.width * 1.1;
        // Step 0 scrolls down to 40% of the height. Step 1 climbs at 3x the scroll until 10% above
        // the top edge. Step 2 scrolls down for good.
        if (obj.Step == 0) {//下
            obj.PosY += m_sceneMoveYOffset;
            if (obj.PosY >= m_ScreenHeight * 0.4)
                obj.Step = 1;
        } else if (obj.Step == 1) {//上
            obj.PosY -= m_sceneMoveYOffset * 3;
            if (obj.PosY <= -m_ScreenHeight * 0.1)
                obj.Step = 2;
        } else if (obj.Step == 2) {//下
            obj.PosY += m_sceneMoveYOffset;
        }
        if (obj.PosY + obj.height < 0)//完全在屏幕上方时不画
            return;

        if (obj.PosY > m_ScreenHeight) {
            objArray.remove(ArrayIndex);
            return;
        }

        CGRect rr = new CGRect(obj.PosX - obj.width / 2, obj.PosY
                - obj.height / 2, obj.width, obj.height);
        m_scene2.tGun1.drawInRect(m_gl, rr);

        double angle = 0;

        double xx = obj.PosX - obj.width * 0.2;
        int inter = 100;
        // Within each 100-frame cycle, residues 8, 16, 24 and 32 fire a single aimed bullet.
        // Residue 43 fires a fan.
        if (obj.DrawCount % inter > 0 && obj.DrawCount % inter < 40 && obj.DrawCount % 8 == 0) {
            angle = Const.calGLAngle(
                    new CGPoint(m_Main.PosX, m_Main.PosY),
                    new CGPoint(xx, obj.PosY));
            addEnemyBullet(xx, obj.PosY, 2, angle,
                    m_ScreenWidth * 0.018);
        }
        if (obj.DrawCount % inter == 43) {
            angle = Const.calGLAngle(
                    new CGPoint(m_Main.PosX, m_Main.PosY),
                    new CGPoint(xx, obj.PosY));
            for (int i = 0; i < 5; i++) {
                // This gives five bullets from angle-30 to angle+30 in 15-degree steps, for
                // example -30, -15, 0, 15 and 30 around the aim.
                addEnemyBullet(xx, obj.PosY, 2, angle - 30 + i * 15,
                        m_ScreenWidth * 0.018);
            }
        }

        // Damage is taken only once the centre is below the top edge, so the gun can't be shot
        // down before it is visible.
        if (obj.PosY > 0) {
            double ww = obj.width * 0.5;
            int vv = judgeMyBulletPeng(new CGRect(obj.PosX - ww / 2,
                    obj.PosY - ww / 2, ww, ww));
            if (m_BombArray.size() > 0)//画面上有大招
            {
                if (m_SessionDrawCount % 4 == 0)
                    vv += 1;
            }
            obj.LifeValue -= vv;
        }
        if (obj.LifeValue <= 0) {
            addExplo(2, obj.PosX, obj.PosY);
            addExplo(2, obj.PosX - obj.width * 0.25, obj.PosY);
            addExplo(2, obj.PosX + obj.width * 0.25, obj.PosY);
            // Spawn positions subtract m_sceneYTotalDis, turning the on-screen Y into a position
            // relative to the total background scroll.
            addObject(
                    11,
                    obj.PosX,
                    obj.PosY - m_sceneYTotalDis + obj.height * 0.15,
                    -90, false);
            addObject(
                    11,
                    obj.PosX,
                    obj.PosY - m_sceneYTotalDis - obj.height * 0.15,
                    -90, false);
            addObject(
                    14,
                    obj.PosX,
                    obj.PosY - m_sceneYTotalDis,
                    -90, false);
            // After removal the object must not be used through objArray at this index.
            objArray.remove(ArrayIndex);
            addScore(500, 1);
        }
    }

    private void drawObject_Gun2_mission2(final ObjectControl obj,
                                          final ArrayList<ObjectControl> objArray, final int ArrayIndex) {
        obj.width = m_ScreenWidth * 0.33;
        obj.height = obj.width * 1.55;

        obj.PosY += m_sceneMoveYOffset;
        if (obj.PosY + obj.height < 0)//完全在屏幕上方时不画
            return;

        if (obj.Step == 0) {
            if (obj.PosY > m_ScreenWidth * 0.2)
                obj.PosX -= m_sceneMoveYOffset * 1.5;
            if (obj.PosX <= m_ScreenWidth * 0.4)
                obj.Step = 1;
        }
        if (obj.PosY > m_ScreenHeight) {
            objArray.remove(ArrayIndex);
            return;
        }

        CGRect rr = new CGRect(obj.PosX - obj.width / 2, obj.PosY
                - obj.height / 2, obj.width, obj.height);
        m_scene2.tGun2.drawInRect(m_gl, rr);

        double angle = 0;

        double xx = obj.PosX - obj.width * 0.1;
        // A five-bullet fan fires twice per 100 frames, at residues 20 and 40.
        if (obj.DrawCount % 100 == 20 || obj.DrawCount % 100 == 40) {
            angle = Const.calGLAngle(
                    new CGPoint(m_Main.PosX, m_Main.PosY),
                    new CGPoint(xx, obj.PosY));
            for (int i = 0; i < 5; i++) {
                addEnemyBullet(xx, obj.PosY, 2, angle - 30 + i * 15,
                        m_ScreenWidth * 0.018);
            }
        }

        if (obj.PosY > 0) {
            double ww = obj.width * 0.5;
            int vv = judgeMyBulletPeng(new CGRect(obj.PosX - ww / 2,
                    obj.PosY - ww / 2, ww, ww));
            if (m_BombArray.size() > 0)//画面上有大招
            {
                if (m_SessionDrawCount % 4 == 0)
                    vv += 1;
            }
            obj.LifeValue -= vv;
        }
        if (obj.LifeValue <= 0) {
            addExplo(2, obj.PosX, obj.PosY);
            addExplo(2, obj.PosX - obj.width * 0.25, obj.PosY);
            addExplo(2, obj.PosX + obj.width * 0.25, obj.PosY);
            addObject(
                    11,
                    obj.PosX,
                    obj.PosY - m_sceneYTotalDis + obj.height * 0.1,
                    -90, false);
            addObject(
                    11,
                    obj.PosX,
                    obj.PosY - m_sceneYTotalDis - obj.height * 0.1,
                    -90, false);
            addObject(
                    16,
                    obj.PosX,
                    obj.PosY - m_sceneYTotalDis,
                    -90, false);
            //加能量
            addPower(1, obj.PosX, obj.PosY);
            objArray.remove(ArrayIndex);
            addScore(500, 1);
        }
    }

    private void drawObject_Gun1_mission5(final ObjectControl obj,
                                          final ArrayList<ObjectControl> objArray, final int ArrayIndex) {
        obj.width = m_ScreenWidth * 0.35;
        obj.height = obj.width * 1.18;

        // Steps 0 to 3 swing down to 25% and back up to 10% of the height twice, at 3x scroll on
        // the way up. Step 4 then just scrolls.
        if (obj.Step == 0) {
            obj.PosY += m_sceneMoveYOffset;
            if (obj.PosY >= m_ScreenHeight * 0.25)
                obj.Step = 1;
        } else if (obj.Step == 1) {
            obj.PosY -= m_sceneMoveYOffset * 3;
            if (obj.PosY <= m_ScreenHeight * 0.1)
                obj.Step = 2;
        }
        // This chain is separate from the one above, so a ship that reaches Step 2 this frame also
        // moves under the Step 2 rule in the same frame.
        if (obj.Step == 2) {
            obj.PosY += m_sceneMoveYOffset;
            if (obj.PosY >= m_ScreenHeight * 0.25)
                obj.Step = 3;
        } else if (obj.Step == 3) {
            obj.PosY -= m_sceneMoveYOffset * 3;
            if (obj.PosY <= m_ScreenHeight * 0.1) {
                obj.Step = 4;
            }
        } else if (obj.Step == 4) {
            obj.PosY += m_sceneMoveYOffset;
        }
        if (obj.PosY + obj.height < 0)//完全在屏幕上方时不画
            return;

        if (obj.PosY > m_ScreenHeight) {
            objArray.remove(ArrayIndex);
            return;
        }

        CGRect rr = new CGRect(obj.PosX - obj.width / 2, obj.PosY
                - obj.height / 2, obj.width, obj.height);
        m_scene5.tGun1.drawInRect(m_gl, rr);

        if (obj.LifeValue <= 0) {
            // Forcing Step 4 makes the dead gun only scroll with the background. It stays in the
            // list as wreckage until it passes the bottom edge.
            obj.Step = 4;
            double ww = obj.width * 0.9;
            rr.Make(obj.PosX - ww / 2, obj.PosY - obj.height * 0.1
                    - ww / 2, ww, ww);
            m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
            rr.Make(obj.PosX - ww / 2, obj.PosY + obj.height * 0.1
                    - ww / 2, ww, ww);
            m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
        } else
        //活着的状态攻击
        {
            int inter = 200;
            // Residues 10, 20, 30 and 40 of 200 fire four type-1 bullets from angle-15 to angle+15
            // in 10-degree steps.
            if (obj.DrawCount % inter > 0 && obj.DrawCount % inter < 50 && obj.DrawCount % 10 == 0) {
                double angle = Const.calGLAngle(
                        new CGPoint(m_Main.PosX, m_Main.PosY),
                        new CGPoint(obj.PosX, obj.PosY));
                for (int i = 0; i < 4; i++) {
                    addEnemyBullet(obj.PosX, obj.PosY, 1,
                            angle - 15 + i * 10,
                            m_ScreenWidth * 0.015);
                }
            }
            // Residues 60 to 140, every 10 frames, fire a faster type-2 pair at angle-5 and
            // angle+5.
            if (obj.DrawCount % inter > 50 && obj.DrawCount % inter < 150 && obj.DrawCount % 10 == 0) {
                double angle = Const.calGLAngle(
                        new CGPoint(m_Main.PosX, m_Main.PosY),
                        new CGPoint(obj.PosX, obj.PosY));
                for (int i = 0; i < 2; i++) {
                    addEnemyBullet(obj.PosX, obj.PosY, 2,
                            angle - 5 + i * 10,
                            m_ScreenWidth * 0.02);
                }
            }
            if (obj.PosY > 0) {
                double ww = obj.width * 0.5;
                int vv = judgeMyBulletPeng(new CGRect(obj.PosX - ww / 2,
                        obj.PosY - ww / 2, ww, ww));
                // The hit overlay depends only on bullet hits, because bomb damage is added after
                // this check.
                if (vv > 0) {
                    m_scene5.tGun1hit.drawInRect(m_gl, rr);
                }
                if (m_BombArray.size() > 0)//画面上有大招
                {
                    if (m_SessionDrawCount % 4 == 0)
                        vv += 1;
                }
                obj.LifeValue -= vv;
            }
            if (obj.LifeValue <= 0) {
                addExplo(2, obj.PosX, obj.PosY);
                addExplo(2, obj.PosX - obj.width * 0.2, obj.PosY);
                addExplo(2, obj.PosX + obj.width * 0.2, obj.PosY);
                addScore(500, 1);
                // This spawns six type-11 objects in two columns at ±0.2 width, with rows at -0.2,
                // 0 and +0.2 of the height.
                for (int i = 0; i < 3; i++) {
                    addObjectEx(
                            11,
                            obj.PosX - obj.width * 0.2,
                            obj.PosY - m_sceneYTotalDis - obj.height
                                    * 0.2 + (obj.height * 0.2) * i,
                            -90, false, 0);
                    addObjectEx(
                            11,
                            obj.PosX + obj.width * 0.2,
                            obj.PosY - m_sceneYTotalDis - obj.height
                                    * 0.2 + (obj.height * 0.2) * i,
                            -90, false, 0);
                }
            }
        }

    }//card5中的炮台
	
	private void drawObject_Gun4_mission5(ObjectControl obj,ArrayList<ObjectControl> objArray,int ArrayIndex)
	{
		obj.width=m_ScreenWidth*0.4;
		obj.height=obj.width*0.89;

		obj.PosY+=m_sceneMoveYOffset;
		// The cannon moves with the scene. It is skipped while still above the screen and removed
		// once below it.
		if(obj.PosY+obj.height<0)
			return;
		if(obj.PosY>m_ScreenHeight)
		{
			// Removing the entry shifts every later element down by one, so ArrayIndex then names
			// the next object.
			objArray.remove(ArrayIndex);
			return;
		}
		//判断大炮到达某个位置停止位置
		if(obj.PosY>m_ScreenHeight*0.2)
		{
			m_bScenePause=true;
		}	
		
		CGRect rr=new CGRect(obj.PosX-obj.width/2, obj.PosY-obj.height/2, obj.width, obj.height);
		m_scene5.tGun4.drawInRect(m_gl, rr);
			
		
		if(m_bScenePause==true)
		{
			//炮弹发射
			int inter=200; 
			int i=0;
			// The cycle is 200 frames. Frames 10 to 70 of each cycle (every 10th) fire seven fan
			// volleys. Each volley is three bullets from each side, at -120/-110/-100 and
			// -60/-70/-80 degrees.
			if(obj.DrawCount%inter>0&&obj.DrawCount%inter<80&&obj.DrawCount%10==0)
			{
				for(i=0;i<3;i++)
				{					
					this.addEnemyBullet(obj.PosX-obj.width*0.2, obj.PosY, 1, i*10-120, m_ScreenWidth*0.015);
					this.addEnemyBullet(obj.PosX+obj.width*0.2, obj.PosY, 1, -60-i*10, m_ScreenWidth*0.015);
				}
			}
			// Frames 110 to 170 of the same cycle fire seven aimed volleys. Each is two bullets at
			// 5 degrees either side of the line to the player.
			if(obj.DrawCount%inter>100&&obj.DrawCount%inter<180&&obj.DrawCount%10==0)
			{
				double angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(obj.PosX,obj.PosY));
				for(i=0;i<2;i++)
				{
					this.addEnemyBullet(obj.PosX, obj.PosY+obj.height*0.2, 2, angle-5+i*10, m_ScreenWidth*0.015);
				}
			}

			//判断被打
			if(obj.PosY>0&&this.m_bScenePause==true)
			{
				double ww=obj.width*0.5;
				int vv=this.judgeMyBulletPeng(new CGRect(obj.PosX-ww/2, obj.PosY-ww/2, ww, ww));
				// While any bomb is active, every 4th session frame adds 1 damage on top of bullet
				// hits.
				if(m_BombArray.size()>0&&m_SessionDrawCount%4==0)
				{
					vv+=1;
				}
				obj.LifeValue-=vv;
			}
			
			if(obj.LifeValue<=0)
			{
				// Destroying the cannon resumes scrolling, then adds explosions, power, removal
				// and 500 points.
				this.m_bScenePause=false;
				this.addExplo(3, obj.PosX, obj.PosY);
				this.addExplo(3, obj.PosX-obj.width*0.25, obj.PosY);
				this.addExplo(3, obj.PosX+obj.width*0.25, obj.PosY);
				this.addPower(2, obj.PosX, obj.PosY);
			
				objArray.remove(ArrayIndex);
				this.addScore(500, 1);
			}	
			
		}
	}	
	
	//绘制第一关火车
	private void drawObject_Train(ObjectControl obj,ArrayList<ObjectControl> objArray,int ArrayIndex)
	{
		double ww=0;
		double hh=0;
		if(m_missionIndex==1)
		{
			ww=m_ScreenWidth*0.15;
			hh=ww*9.05;
	
			obj.width=ww;
			obj.height=hh;
		}
		
		obj.PosY+=m_sceneMoveYOffset;
		
		if(m_missionIndex==1&&obj.Angle>0)
		{
			//快速下移时
			if(obj.Step==0)
			{
				if(obj.PosY-hh/2>=m_ScreenHeight)
				{
					obj.Step=1;
				}				
				else
				{
					return;
				}
			}
			else if(obj.Step==1)
				obj.PosY-=m_sceneMoveYOffset*3;
		}
		if(m_missionIndex==1&&obj.Angle<0)
		{
			//快速上升
			if(obj.Step==0)
			{
				if(obj.PosY+hh/2>=0)
				{
					obj.Step=1;
				}				
				else
				{
					return;
				}
			}
			else if(obj.Step==1)
				obj.PosY+=m_sceneMoveYOffset*2;
		}
		m_gl.glLoadIdentity();//归置原点
		
		//移动到要绘制位置并旋转
		m_gl.glTranslatef((float)obj.PosX, (float)obj.PosY, 0);
		m_gl.glRotatef(-(float)(obj.Angle+90), 0, 0, 1);
		
		CGRect rr;
		
		//绘制火车身
		if(m_missionIndex==1)
		{
			rr=new CGRect(0-ww/2, 0-hh/2, ww, hh);
			this.m_scene1.tTrain.drawInRect(m_gl, rr);

			if(obj.Step==2)
			{
				rr=new CGRect(0-ww/2, 0-hh/2, ww, hh);
				this.m_scene1.tTrainOver.drawInRect(m_gl, rr);
			}
		}
		
		m_gl.glLoadIdentity();//归置原点		
   
		//绘制火车身的6个敌人
		if(m_missionIndex==1)
		{
			int i=0;
			for(i=1;i<=6;i++)
			{
				this.drawObject_Train_mission1Gun(obj,i);
			}
			//轮流选择发射子弹的枪
			if(obj.DrawCount%50==0)
			{
				obj.PicIndex+=1;
				if(obj.PicIndex>6)
					obj.PicIndex=1;
			}
		}
		
		//判断是否打掉了
		if(m_missionIndex==1)
		{
			//判断火车是否全部打掉了
			if(obj.LifeValue1<=0&&obj.LifeValue2<=0&&obj.LifeValue3<=0
			&&obj.LifeValue4<=0&&obj.LifeValue5<=0&&obj.LifeValue6<=0)
			{
				// Only a train in Step 1 becomes wrecked (Step 2). The wreck overlay, score and
				// power are therefore awarded once.
				if(obj.Step==1)
				{
					//绘制轮子爆炸
					obj.Step=2;
					double xx=obj.PosX+0.35*hh*Math.cos(Const.Angle2Radian(obj.Angle));
					double yy=obj.PosY-0.35*hh*Math.sin(Const.Angle2Radian(obj.Angle));
					this.addExplo(2,xx,yy);
					
					this.addScore(1000, 1);
					if(xx>m_ScreenWidth*0.5)
						this.addPower(2, xx, yy);
				}
			}
		
			//判断是否出屏了
			if(obj.Angle>0)
			{					
				if(obj.Step==2&&obj.PosY-hh/2>m_ScreenHeight)
				{						
					objArray.remove(ArrayIndex);		
					return;
				}
				if(obj.Step==1&&obj.PosY+hh/2<0)
				{
					objArray.remove(ArrayIndex);		
				}
			}
			else 
			{
				if(obj.PosY-hh/2>m_ScreenHeight)
				{	
					objArray.remove(ArrayIndex);		
				}
			}
		}
	}
	
	//绘制第一关火车上的枪
	private void drawObject_Train_mission1Gun(ObjectControl obj,int index)
	{
		Texture2D td=null;
		double xx=0;
		double yy=0;
		double ww=obj.width;
		double hh=obj.height;
		int LifeValue=0;
		
		if(index==1)
		{
			xx=obj.PosX+0.15*hh*Math.cos(Const.Angle2Radian(obj.Angle));
			yy=obj.PosY-0.15*hh*Math.sin(Const.Angle2Radian(obj.Angle));
			td=this.m_scene1.tTrainGun;
			LifeValue=obj.LifeValue1;
		}
		else if(index==2)
		{
			xx=obj.PosX+0.05*hh*Math.cos(Const.Angle2Radian(obj.Angle));
			yy=obj.PosY-0.05*hh*Math.sin(Const.Angle2Radian(obj.Angle));
			td=this.m_scene1.tTrainGun;
			LifeValue=obj.LifeValue2;
		}
		else if(index==3)
		{
			xx=obj.PosX+0.10*hh*Math.cos(Const.Angle2Radian(obj.Angle+180));
			yy=obj.PosY-0.10*hh*Math.sin(Const.Angle2Radian(obj.Angle+180));
			td=this.m_scene1.tTank1Gun;
			LifeValue=obj.LifeValue3;
		}
		else if(index==4)
		{
			xx=obj.PosX+0.19*hh*Math.cos(Const.Angle2Radian(obj.Angle+180));
			yy=obj.PosY-0.19*hh*Math.sin(Const.Angle2Radian(obj.Angle+180));
			td=this.m_scene1.tTank1Gun;
			LifeValue=obj.LifeValue4;
		}
		else if(index==5)
		{
			xx=obj.PosX+0.30*hh*Math.cos(Const.Angle2Radian(obj.Angle+180));
			yy=obj.PosY-0.30*hh*Math.sin(Const.Angle2Radian(obj.Angle+180));
			td=this.m_scene1.tTrainGun;
			LifeValue=obj.LifeValue5;
		}
		else if(index==6)
		{
			xx=obj.PosX+0.43*hh*Math.cos(Const.Angle2Radian(obj.Angle+180));
			yy=obj.PosY-0.43*hh*Math.sin(Const.Angle2Radian(obj.Angle+180));
			td=this.m_scene1.tTrainGun;
			LifeValue=obj.LifeValue6;
		}
		
		if(LifeValue>0)
		{
			CGRect rr;
			double angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(xx,yy));
			//绘制地面坦克
			if(index==3||index==4)
			{
				rr=new CGRect(xx-ww*0.7/2,yy-ww*0.7/2,ww*0.7,ww*0.7);
				m_scene1.tTank1.drawInRect(m_gl, rr);
			}
			m_gl.glLoadIdentity();//归置原点
			
			//移动到要绘制位置并旋转
			m_gl.glTranslatef((float)xx, (float)yy, 0);
			m_gl.glRotatef(-(float)(90+angle), 0, 0, 1);
			
			rr=new CGRect(0-ww*0.6/2, 0-ww*0.6/2, ww*0.6, ww*0.6);
			td.drawInRect(m_gl, rr);
			m_gl.glLoadIdentity();
			

			//发射子弹
			if(obj.DrawCount%50==0&&obj.PicIndex==index)
			{
				this.addEnemyBullet(xx, yy, 1, angle, m_ScreenWidth*0.01);
			}
			
			//判断是否被打
			if(LifeValue>0&&yy<m_ScreenHeight)
			{
				double www=obj.width*0.5;
				int vv=this.judgeMyBulletPeng(new CGRect(xx-www/2, yy-www/2, www, www));
				if(m_BombArray.size()>0&&m_SessionDrawCount%4==0)
				{
					vv+=1;
				}
				if(index==1)
					obj.LifeValue1-=vv;
				else if(index==2)
					obj.LifeValue2-=vv;
				else if(index==3)
					obj.LifeValue3-=vv;
				else if(index==4)
					obj.LifeValue4-=vv;
				else if(index==5)
					obj.LifeValue5-=vv;
				else if(index==6)
					obj.LifeValue6-=vv;
				
				//判断是否打坏了
				if(LifeValue-vv<=0)
				{
					//炸毁
					this.addExplo(2,xx,yy);
				}
			}
		}
		else
		{
			//绘制被炸毁后的弹坑
			double www=obj.width*0.8;
			// The crater is 0.8 train widths wide and 1.5 times that tall. It spans from yy minus
			// one width to yy plus half a width.
			CGRect rr=new CGRect(xx-www/2, yy-www, www, 1.5*www);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
		}
		
	}
	

	//绘制坦克
	private void drawObject_Tank(ObjectControl obj)
	{
		// Size is set only for missions 1, 2 and 5. Other missions keep the size already on the
		// object.
		if(m_missionIndex==1||m_missionIndex==2||m_missionIndex==5)
		{
			obj.width=m_ScreenWidth*0.11;
			obj.height=obj.width*1.25;
		}
		
		m_gl.glLoadIdentity();//归置原点
		
		//移动到要绘制位置并旋转
		m_gl.glTranslatef((float)obj.PosX, (float)obj.PosY, 0);
		m_gl.glRotatef(-(float)(obj.Angle+90), 0, 0, 1);
		
		CGRect rr;
		//绘制坦克身
		if(m_missionIndex==1)
		{
			rr=new CGRect(0-obj.width/2, 0-obj.height/2, obj.width, obj.height);
			this.m_scene1.tTank1.drawInRect(m_gl, rr);
		}
		else if(m_missionIndex==2)
		{
			rr=new CGRect(0-obj.width/2, 0-obj.height/2, obj.width, obj.height);
			this.m_scene2.tTank1.drawInRect(m_gl, rr);
		}
		else if(m_missionIndex==5)
		{
			rr=new CGRect(0-obj.width/2, 0-obj.height/2, obj.width, obj.height);
			this.m_scene5.tTank1.drawInRect(m_gl, rr);
		}
		
		m_gl.glLoadIdentity();//归置原点
		//绘制炮管
		m_gl.glLoadIdentity();//归置原点
		
		//移动到要绘制位置并旋转
		m_gl.glTranslatef((float)obj.PosX, (float)obj.PosY, 0);
		
		double angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(obj.PosX,obj.PosY));
		m_gl.glRotatef(-(float)(90+angle), 0, 0, 1);
		
		if(m_missionIndex==1)
		{
			rr=new CGRect(0-obj.width/2, 0-obj.height/2, obj.width, obj.height);
			this.m_scene1.tTank1Gun.drawInRect(m_gl, rr);
		}
		else if(m_missionIndex==2)
		{
			rr=new CGRect(0-obj.width/2, 0-obj.height/2, obj.width, obj.height);
			this.m_scene2.tTank1Gun.drawInRect(m_gl, rr);
		}	
		else if(m_missionIndex==5)
		{
			rr=new CGRect(0-obj.width/2, 0-obj.height/2, obj.width, obj.height);
			this.m_scene5.tTank1Gun.drawInRect(m_gl, rr);
		}	
		
		m_gl.glLoadIdentity();//归置原点
				
		//发射子弹
		if(obj.DrawCount%160==0&&this.m_sceneYTotalDis>m_ScreenHeight)
		{
			//计算发射位置
			double dis=obj.height*0.3;
			double xx=obj.PosX+Math.cos(Const.Angle2Radian(angle))*dis;
			double yy=obj.PosY-Math.sin(Const.Angle2Radian(angle))*dis;
			
			if(m_missionIndex==1||m_missionIndex==2||m_missionIndex==5)
				this.addEnemyBullet(xx, yy, 1, angle, 0.01*m_ScreenWidth);
		}
	}
	
	private void drawScore()
	{
		CGRect rr=new CGRect();
		double ww=0;
		double hh=0;
		double bottomPos=0;
		if(this.m_bLite)
			bottomPos=this.m_ScreenHeight*0.1;
		//绘制炸弹图标
		ww=this.m_ScreenWidth*0.05;
		hh=ww*1.2;
		for(int i=0;i<m_Main.BombNum;i++)
		{
			rr.Make(m_ScreenWidth*0.03+m_ScreenWidth*0.07*i, m_ScreenHeight*0.9-bottomPos, ww, hh);
			this.m_Pic.tScore_bombnum.drawInRect(m_gl, rr);
		}
		
		ww=this.m_ScreenWidth*0.18;
		hh=ww;
		rr.Make(m_ScreenWidth*0.81, m_ScreenHeight*0.86-bottomPos, ww, hh);
		this.m_Pic.tScore_bombButton.drawInRect(m_gl, rr);
		// The bomb touch area is copied from the drawn rectangle each frame, so it follows the
		// icon.
		this.m_rcBomb.Make(rr.origin.x, rr.origin.y, rr.size.width, rr.size.height);
		
		//暂停按钮背景
		ww=this.m_ScreenWidth*0.2;
		hh=this.m_ScreenWidth*0.15;
		rr.Make(0, 0, ww, hh);
		this.m_Pic.tPlayPauseBK.drawInRect(m_gl, rr);
		
		//自己命数图标
		ww=this.m_ScreenWidth*0.07;
		hh=ww*0.7;
		rr.Make(m_ScreenWidth*0.17, m_ScreenHeight*0.02, ww, hh);
		this.m_Pic.tScore_mainnum.drawInRect(m_gl, rr);
		
		//绘制数字
		drawNumber(this.m_currScore,new CGPoint(m_ScreenWidth*0.25,m_ScreenHeight*0.02));
		
		//绘制主角剩余情况
		if(this.m_Main.MainNum>0)
		{
			ww=this.m_ScreenWidth*0.06;
			hh=ww*0.8;
			// MainNum - 1 icons are drawn, so the plane in play is not shown as a spare life.
			for(int i=0;i<m_Main.MainNum-1;i++)
			{
				rr.Make(m_ScreenWidth*0.18+m_ScreenWidth*0.07*i, m_ScreenHeight*0.06, ww, hh);
				this.m_Main.tMain.drawInRect(m_gl, rr);
			}
		}

		//左上角的暂停按钮
		this.m_rcPause.Make(0, 0, m_ScreenWidth*0.1, m_ScreenWidth*0.1);
		this.m_Pic.tPlayPause.drawInRect(m_gl, this.m_rcPause);
	}
	

	//绘制数字
	private void drawNumber(int num,CGPoint startPos)
	{
		double ww=this.m_ScreenWidth*0.027;
		double hh=this.m_ScreenHeight*0.03;
		int i=0,tt=0;
		double xPos=startPos.x;
		Texture2D tNum;
		String str=String.valueOf(num);
		String ss="";
		// Digits are drawn one texture each. num must not be negative, because Integer.valueOf on
		// a minus sign throws.
		for(i=0;i<str.length();i++)
		{
			ss=str.substring(i,i+1);
			tt=Integer.valueOf(ss);//转换成数字
			if(tt>=m_Pic.tNumberArray.size())//避免特殊错误
			{
				break;
			}
			
			tNum=m_Pic.tNumberArray.get(tt);
			// xPos advances before drawing, so the first digit starts one digit width right of
			// startPos.
			xPos+=ww;
			tNum.drawInRect(m_gl,new CGRect(xPos,startPos.y,ww,hh));
		}
	}

	private void drawRole()
	{
		//绘制主角本体
		drawRoleMain();
		if(this.m_Main.LifeValue>0)
			drawRoleMainAdd();
	}

	//绘制主角本体
	private void drawRoleMain(){		
		CGRect rr=new CGRect();
		this.m_Main.DrawCount+=1;
		
		if(this.m_Main.LifeValue>0)
		{
			//当BOSS被打败后不能再进入操作状况
			if(!this.m_bBossOver)
			{
				if(this.m_Main.State==0)
				{
					//重生状况													
					if(this.m_missionIndex==6){
						//针对特殊情况的调整
						if(this.m_sceneYTotalDis<m_ScreenWidth*4.46*0.7)
						{
							if(m_Main.PosY>=m_ScreenHeight*0.3)
							m_Main.PosY-=INTERVAL_TIME*m_ScreenWidth*1.0;
						}
						else
						{
							if(m_Main.PosY<=m_ScreenHeight*0.8)
								m_Main.PosY+=INTERVAL_TIME*m_ScreenWidth*1.0;
							else
							{
								m_Main.State=1;
								m_Main.posCurrFinger.Make(this.m_Main.PosX, this.m_Main.PosY);
								// Both fields now refer to the same CGPoint object, so the first
								// move after respawn starts from the plane itself.
								m_Main.posPreFinger=m_Main.posCurrFinger;
							}
								
						}
					}
					else{
						// Respawning flies the plane up at one screen width per second, since
						// INTERVAL_TIME is the frame time in seconds.
						m_Main.PosY-=INTERVAL_TIME*m_ScreenWidth*1.0;
					
						if(m_Main.PosY<=m_ScreenHeight*0.8)
						{
							m_Main.State=1;
							m_Main.posCurrFinger.Make(this.m_Main.PosX, this.m_Main.PosY);
							m_Main.posPreFinger=m_Main.posCurrFinger;
						}
					}
				}
				else
				{
					//正常状况
									
					if(m_Main.bStart)
					{
						m_Main.StartDrawCount+=1;
						// 180 frames is 3 seconds at 60 fps.
						if(m_Main.StartDrawCount>=180)
							m_Main.bStart=false;
					}
					
					double Offset=m_ScreenWidth*0.10;
					//反向移动逐步到达
					double dis=Const.CalDistance2Points(m_Main.PosX,m_Main.PosY,m_Main.posCurrFinger.x,m_Main.posCurrFinger.y);
					// The plane moves at most 10% of the screen width per frame toward the finger.
					// Closer than that, it snaps onto the finger.
					if(dis>=Offset)
					{
						double angle=Const.calGLAngle(m_Main.PosX, m_Main.PosY, m_Main.posCurrFinger.x, m_Main.posCurrFinger.y)+180;
						double xx=m_Main.PosX+Math.cos(Const.Angle2Radian(angle))*Offset;
						double yy=m_Main.PosY-Math.sin(Const.Angle2Radian(angle))*Offset;
						m_Main.PosX=xx;
						m_Main.PosY=yy;
					}
					else
					{
						m_Main.PosX=m_Main.posCurrFinger.x;
						m_Main.PosY=m_Main.posCurrFinger.y;
					}
					
					
					// Every second frame, if the whole-pixel position has not changed since the
					// last sample, State goes back to 1.
					if(m_SessionDrawCount%2==0)
					{
						if((int)m_Main.posPre.x==(int)m_Main.PosX
						&&(int)m_Main.posPre.y==(int)m_Main.PosY)
						{
							m_Main.State=1;
						}
						m_Main.posPre.Make(m_Main.PosX, m_Main.PosY);		
					}
				}			
			}
			
			//当BOSS关结束时，直接跑出屏幕外
			if(this.m_bBossOver)
			{
				this.m_CurrSceneOverWaitTime+=this.INTERVAL_TIME;
				// After a 2 second wait the plane leaves upward at five screen widths per second.
				if(this.m_CurrSceneOverWaitTime>=2)
					m_Main.PosY-=INTERVAL_TIME*m_ScreenWidth*5.0;
				//判断是否可以进入下一关
				if(m_Main.PosY<-m_ScreenHeight*1.5)
				{	
					//绘制背景，进行淡出操作，此时不允许流动
					if(m_BKBlackPicIndex<=0)
					{
						m_bCurrMissionOver=true;
						
						this.m_scoreInfo.CurrBombNum=this.m_Main.BombNum;
						this.m_scoreInfo.CurrMainPlaneNum=this.m_Main.MainNum;
						this.m_scoreInfo.TotalScore=this.m_currScore;
					}
				}
			}	
			
			//绘制主角本身
			if(m_Main.bDraw)
			{
				rr.Make(m_Main.PosX-m_Main.width/2, m_Main.PosY-m_Main.height/2, m_Main.width, m_Main.height);
				
				if(m_Main.BodyState==2)
					this.m_Main.tMain_left.drawInRect(m_gl, rr);
				else if(m_Main.BodyState==3)
				{
					m_gl.glLoadIdentity();		//归置原点

					//移动到要绘制位置旋转
					m_gl.glTranslatef((float)(m_Main.PosX+m_Main.width/2), (float)(m_Main.PosY-m_Main.height/2), 0);
					m_gl.glRotatef(-180, 0, 1, 0);
					
					rr.Make(0, 0, m_Main.width, m_Main.height);
					this.m_Main.tMain_left.drawInRect(m_gl, rr);
					
					m_gl.glLoadIdentity();		//归置原点
				}
				else
				{
					this.m_Main.tMain.drawInRect(m_gl, rr);
				}
			}	
		}
		//当主角被打死后
		else
		{
			this.m_Main.OverTime+=this.INTERVAL_TIME;
			// After death the plane waits 1.2 seconds before a life is taken.
			if(this.m_Main.OverTime<1.2f)
				return;
			// This guard keeps MainNum from going below zero while the wait stays over 1.2
			// seconds.
			if(this.m_Main.MainNum>0)
				this.m_Main.MainNum-=1;
			//开始重新出现
			if(this.m_Main.MainNum>0)
			{
				this.m_Main.StartReborn(m_ScreenWidth, m_ScreenHeight);
			}
		}
	}
	
	/**
	 * 画主机必杀加成
	 */
	private void drawRoleMainAdd(){
		//画子弹
		if(m_Main.BulletLevel==1){
			// Level 1 has no pods, so any pending special attack is cancelled here before it can
			// start.
			m_Main.bSKill = false;
			return;//等级1不画加成
		}
		
		CGRect rr = new CGRect();
		double ww = m_ScreenWidth*0.05;
		double hh = ww*1.15;
		double xx1=0,yy1=0,xx2=0,yy2=0,xx3=0,yy3=0,xx4=0,yy4=0;//1-左 2-右
		// Idle layout: four pods level with the ship, 1 and 3 on the left, 2 and 4 on the right, 3
		// and 4 further out.
		if(!m_Main.bSKill){
			yy4 = m_Main.PosY+m_Main.height*0.3;
			yy3 = yy4;
			yy2 = yy4;
			yy1 = yy4;
			xx1 = m_Main.PosX-m_Main.width*0.6;
			xx2 = m_Main.PosX+m_Main.width*0.6;
			xx3 = m_Main.PosX-m_Main.width*0.9;
			xx4 = m_Main.PosX+m_Main.width*0.9;
		}else {
			if(m_Main.Type == 1){
				if(m_Main.BulletLevel == 2){
					xx1 = m_Main.SKillPos.x;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,90);
				}else if(m_Main.BulletLevel == 3){
					xx1 = m_Main.SKillPos.x-m_Main.width*0.3;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					xx2 = m_Main.SKillPos.x+m_Main.width*0.3;
					yy2 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,90);
					addAddBullet(4,xx2,yy2,90);
				}else if(m_Main.BulletLevel == 4){
					xx1 = m_Main.SKillPos.x-m_Main.width*0.8;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					xx2 = m_Main.SKillPos.x;
					yy2 = m_Main.SKillPos.y-m_Main.height*1.2;
					xx3 = m_Main.SKillPos.x+m_Main.width*0.8;
					yy3 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,90);
					addAddBullet(4,xx2,yy2,90);
					addAddBullet(4,xx3,yy3,90);
				}else if(m_Main.BulletLevel >= 5){
					xx1 = m_Main.SKillPos.x-m_Main.width*1.2;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					xx2 = m_Main.SKillPos.x-m_Main.width*0.3;
					yy2 = m_Main.SKillPos.y-m_Main.height*1.2;
					xx3 = m_Main.SKillPos.x+m_Main.width*0.3;
					yy3 = m_Main.SKillPos.y-m_Main.height*1.2;
					xx4 = m_Main.SKillPos.x+m_Main.width*1.2;
					yy4 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,90);
					addAddBullet(4,xx2,yy2,90);
					addAddBullet(4,xx3,yy3,90);
					addAddBullet(4,xx4,yy4,90);
				}
				// Types 1 and 3 end the special attack after 400 frames rather than when it leaves
				// the screen.
				m_Main.SKillCount++;
				if(m_Main.SKillCount>400){
					m_Main.bSKill = false;
					m_Main.SKillCount = 0;
				}
			}else if(m_Main.Type == 2){
				drawRoleMainAdd2();
				return;
			}else if(m_Main.Type == 3){
				if(m_Main.BulletLevel == 2){
					xx1 = m_Main.SKillPos.x;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,90);
				}else if(m_Main.BulletLevel == 3){
					xx1 = m_Main.SKillPos.x-m_Main.width*0.3;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					xx2 = m_Main.SKillPos.x+m_Main.width*0.3;
					yy2 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,110);
					addAddBullet(4,xx1-m_Main.width*0.2,yy1,110);
					addAddBullet(4,xx2,yy2,70);
					addAddBullet(4,xx2+m_Main.width*0.2,yy2,70);
				}else if(m_Main.BulletLevel == 4){
					xx1 = m_Main.SKillPos.x-m_Main.width*0.8;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					xx2 = m_Main.SKillPos.x;
					yy2 = m_Main.SKillPos.y-m_Main.height*1.2;
					xx3 = m_Main.SKillPos.x+m_Main.width*0.8;
					yy3 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,110);
					addAddBullet(4,xx1-m_Main.width*0.2,yy1,110);
					addAddBullet(4,xx2-m_Main.width*0.1,yy2,90);
					addAddBullet(4,xx2+m_Main.width*0.1,yy2,90);
					addAddBullet(4,xx3,yy3,70);
					addAddBullet(4,xx3+m_Main.width*0.2,yy3,70);
				}else if(m_Main.BulletLevel >= 5){
					xx1 = m_Main.SKillPos.x-m_Main.width*1.2;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					xx2 = m_Main.SKillPos.x-m_Main.width*0.35;
					yy2 = m_Main.SKillPos.y-m_Main.height*1.2;
					xx3 = m_Main.SKillPos.x+m_Main.width*0.35;
					yy3 = m_Main.SKillPos.y-m_Main.height*1.2;
					xx4 = m_Main.SKillPos.x+m_Main.width*1.2;
					yy4 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,110);
					addAddBullet(4,xx1-m_Main.width*0.2,yy1,110);
					addAddBullet(4,xx2-m_Main.width*0.1,yy2,100);
					addAddBullet(4,xx2+m_Main.width*0.1,yy2,100);
					addAddBullet(4,xx3-m_Main.width*0.1,yy3,80);
					addAddBullet(4,xx3+m_Main.width*0.1,yy3,80);
					addAddBullet(4,xx4,yy4,70);
					addAddBullet(4,xx4+m_Main.width*0.2,yy4,70);
				}
				m_Main.SKillCount++;
				if(m_Main.SKillCount>400){
					m_Main.bSKill = false;
					m_Main.SKillCount = 0;
				}
			}else if(m_Main.Type == 4){
				drawRoleMainAdd4();
				return;
			}else if(m_Main.Type == 5){
				drawRoleMainAdd5();
				return;
			}else if(m_Main.Type == 6){
				drawRoleMainAdd6();
				return;
			}
		}
		// Pods shown equal BulletLevel-1, so levels 2..5 give 1..4 pods. addSelfMis fires nothing
		// while bSKill is set, so pods only launch missiles in the idle layout.
		if(m_Main.BulletLevel>=2){
			rr.Make(xx1-ww/2.0, yy1-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			addSelfMis(xx1, yy1, 90);
		}
		if(m_Main.BulletLevel>=3){
			rr.Make(xx2-ww/2.0, yy2-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			addSelfMis(xx2, yy2, 90);
		}
		if(m_Main.BulletLevel>=4){
			rr.Make(xx3-ww/2.0, yy3-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			addSelfMis(xx3, yy3, 90);
		}
		if(m_Main.BulletLevel>=5){
			rr.Make(xx4-ww/2.0, yy4-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			addSelfMis(xx4, yy4, 90);
		}
	}
	
	/**
	 *画飞机2加成
	 */
	private void drawRoleMainAdd2(){
		// The special attack drifts up 0.15% of the screen height per frame.
		m_Main.SKillPos.Make(m_Main.SKillPos.x, m_Main.SKillPos.y-m_ScreenHeight*0.0015);
		
		double radius = m_ScreenWidth*0.17;
		double ww = m_ScreenWidth*0.1;
		double hh = ww*1;
		CGRect rr = new CGRect();
		// The pod ring spins 16 degrees per frame.
		m_Main.SKillAngle += 16;
		for(int i=0;i<m_Main.BulletLevel-1;i++){
			// Integer division spaces pods evenly: level 5 gives 360/4 = 90 degrees, level 4 gives
			// 120. The level-1 return in drawRoleMainAdd keeps the divisor from being zero at that
			// level.
			double angle = m_Main.SKillAngle+360/(m_Main.BulletLevel-1)*i;
			double xx = m_Main.SKillPos.x+Math.cos(Const.Angle2Radian(angle))*radius;
			double yy = m_Main.SKillPos.y-Math.sin(Const.Angle2Radian(angle))*radius;
			
			m_gl.glLoadIdentity();
			// Each pod is drawn around the origin after a translate and rotate, so its sprite
			// faces along its orbit angle.
			m_gl.glTranslatef((float)xx, (float)yy, 0);
			
			//旋转
			m_gl.glRotatef(-(float)(90+angle), 0, 0, 1);
						
			rr.Make(0-ww/2.0, 0-hh/2.0, ww, hh);
			m_Main.tBulletAdd1.drawInRect(m_gl, rr);

			// Resets the matrix so later drawInRect calls use plain screen coordinates.
			m_gl.glLoadIdentity();
			
		}
		
		// Ends only once the whole ring, radius included, has passed above y = 0.
		if(m_Main.SKillPos.y+radius<0){
			m_Main.bSKill = false;
		}
	}
	
	/**
	 *画飞行器4加成
	 */
	private void drawRoleMainAdd4(){
		m_Main.SKillPos.Make(m_Main.SKillPos.x, m_Main.SKillPos.y-m_ScreenHeight*0.0015);
		
		double radius = m_ScreenWidth*0.1;
		double ww = m_ScreenWidth*0.05;
		double hh = ww*1.15;
		CGRect rr = new CGRect();
		m_Main.SKillAngle += 16;
		for(int i=0;i<m_Main.BulletLevel-1;i++){
			double angle = m_Main.SKillAngle+360/(m_Main.BulletLevel-1)*i;
			double xx = m_Main.SKillPos.x+Math.cos(Const.Angle2Radian(angle))*radius;
			double yy = m_Main.SKillPos.y-Math.sin(Const.Angle2Radian(angle))*radius;
			
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			if(i%2==0){
				// Even pods fire bullet type 4 and odd pods fire type 5.
				addAddBullet(4, xx, yy+m_ScreenWidth*0.05, 90);
			}else {
				addAddBullet(5, xx, yy+m_ScreenWidth*0.05, 90);
			}
		}
		
		if(m_Main.SKillPos.y+radius<0){
			m_Main.bSKill = false;
		}
	}
	
	/**
	 *画飞机5加成
	 */
	private void drawRoleMainAdd5(){
		
		//来回回旋在主机周围
		double radius = m_ScreenWidth*0.05;
		double ww = m_ScreenWidth*0.05;
		double hh = ww*1.15;
		
		CGRect rr = new CGRect();
		
		//位置追踪
		if(Const.CalDistance2Points(m_Main.SKillPos, m_Main.SKillTrackPos)>m_ScreenWidth*0.05){
			// Adding 180 turns the heading toward SKillTrackPos. Each frame it steps 3% of the
			// width until it is within 5% of the width of the target.
			double angle = Const.calGLAngle(m_Main.SKillPos, m_Main.SKillTrackPos);
			angle = angle+180;
			double runlen = m_ScreenWidth*0.03;
			double xx = m_Main.SKillPos.x+Math.cos(Const.Angle2Radian(angle))*runlen;
			double yy = m_Main.SKillPos.y-Math.sin(Const.Angle2Radian(angle))*runlen;
			m_Main.SKillPos.Make(xx,yy);
		}
		
		// Turns the opposite way from types 2 and 4, at 3 degrees per frame.
		m_Main.SKillAngle -= 3;
		for(int i=0;i<m_Main.BulletLevel-1;i++){
			double angle = m_Main.SKillAngle+360/(m_Main.BulletLevel-1)*i;
			double xx = m_Main.SKillPos.x+Math.cos(Const.Angle2Radian(angle))*radius;
			double yy = m_Main.SKillPos.y-Math.sin(Const.Angle2Radian(angle))*radius;
			
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy+m_ScreenWidth*0.05, 90);
		}
		
		m_Main.SKillCount++;
		if(m_Main.SKillCount>400){
			m_Main.bSKill = false;
			m_Main.SKillCount = 0;
		}
	}
	
	/**
	 *画飞机6加成
	 */
	private void drawRoleMainAdd6(){
		// Drifts up more slowly than types 2 and 4, at 0.1% of the height per frame.
		m_Main.SKillPos.Make(m_Main.SKillPos.x, m_Main.SKillPos.y-m_ScreenHeight*0.001);
		
		double ww = m_ScreenWidth*0.05;
		double hh = ww*1.15;
		double xx =0;
		double yy =0;
		CGRect rr = new CGRect();
		if(m_Main.BulletLevel==2){
			rr.Make(m_Main.SKillPos.x-ww/2.0, m_Main.SKillPos.y-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, m_Main.SKillPos.x-ww, m_Main.SKillPos.y, 90);
			addAddBullet(4, m_Main.SKillPos.x+ww, m_Main.SKillPos.y, 90);
		}else if(m_Main.BulletLevel==3){
			// Side pods fire outward, the left one at 180 and the right one at 0, two rows hh
			// apart.
			xx = m_Main.SKillPos.x-1.5*ww;
			yy = m_Main.SKillPos.y;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy, 180);
			addAddBullet(4, xx, yy+hh, 180);
			
			xx = m_Main.SKillPos.x+1.5*ww;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy, 0);
			addAddBullet(4, xx, yy+hh, 0);
		}else if(m_Main.BulletLevel==4){
			rr.Make(m_Main.SKillPos.x-ww/2.0, m_Main.SKillPos.y-hh, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, m_Main.SKillPos.x-ww, m_Main.SKillPos.y, 90);
			addAddBullet(4, m_Main.SKillPos.x+ww, m_Main.SKillPos.y, 90);
			
			xx = m_Main.SKillPos.x-1.5*ww;
			yy = m_Main.SKillPos.y;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy, 180);
			addAddBullet(4, xx, yy+hh, 180);
			
			xx = m_Main.SKillPos.x+1.5*ww;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy, 0);
			addAddBullet(4, xx, yy+hh, 0);
		}else if(m_Main.BulletLevel>=5){
			// Level 5 puts a pair of pods above the centre, then resets yy for the side pods.
			yy = m_Main.SKillPos.y-hh;
			xx = m_Main.SKillPos.x-ww/2.0;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx-ww, yy, 90);
			addAddBullet(4, xx+ww, yy, 90);
			
			xx = m_Main.SKillPos.x+ww/2.0;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx-ww, yy, 90);
			addAddBullet(4, xx+ww, yy, 90);
			
			xx = m_Main.SKillPos.x-1.5*ww;
			yy = m_Main.SKillPos.y;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy, 180);
			addAddBullet(4, xx, yy+hh, 180);
			
			xx = m_Main.SKillPos.x+1.5*ww;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy, 0);
			addAddBullet(4, xx, yy+hh, 0);
		}
		
		// Ends once the centre is more than one pod width above y = 0.
		if(m_Main.SKillPos.y+ww<0){
			m_Main.bSKill = false;
		}
	}
	
	/**
	 * 加子弹
	 * @param bulletType
	 * @param xPos
	 * @param yPos
	 * @param angle
	 */
	private void addAddBullet(int bulletType,double xPos,double yPos,double angle){
		// Fires only on every fourth frame, so calls made on other frames are dropped.
		if(m_SessionDrawCount%4!=0){
			return;
		}
		
		BulletControl bullet = new BulletControl();
		bullet.bulletPosX = xPos;
		// Spawns 5% of the screen width above the given point.
		bullet.bulletPosY = yPos-m_ScreenWidth*0.05;
		bullet.bulletType = bulletType;
		bullet.runLen = 0;
		// The angle is truncated to whole degrees.
		bullet.angle = (int) angle;
		m_bulletSelfArray.add(bullet);
	}
	
	/**
	 *加导弹
	 * @param xPos
	 * @param yPos
	 * @param angle
	 */
	private void addSelfMis(double xPos,double yPos,double angle){
		// Missiles are held back for the whole special attack.
		if(m_Main.bSKill)return;
		if(m_Main.Type == 4){
			// Fire rate depends on type: type 4 every 8 frames, type 5 every 20, all others every
			// 40.
			if(m_SessionDrawCount%8!=0){
				return;
			}
		}else {
			if(m_Main.Type == 5){
				if(m_SessionDrawCount%20!=0){
					return;
				}
			}else {
				if(m_SessionDrawCount%40!=0){
					return;
				}
			}
		}
		
		
		MisControl mis = new MisControl();
		mis.PosX = xPos;
		mis.PosY = yPos-m_ScreenWidth*0.05;
		mis.runLen = 0;
		mis.DrawCount = 0;
		if(m_Main.Type == 4){
			// Type 4 aims at the position returned for index 0 at launch. Other types fly at the
			// given angle.
			CGPoint pos = drawSelfMis_GetTrackPos(0,xPos);
			mis.angle = Const.calGLAngle(new CGPoint(pos.x,pos.y), new CGPoint(xPos,yPos));
			// Launch speed 1.6/60 of the width per frame, about 12.8 px on a 480-wide screen. The
			// other types launch at 0.8 px.
			mis.speed = INTERVAL_TIME*m_ScreenWidth*1.6;
		}else {
			mis.angle = angle;
			mis.speed = INTERVAL_TIME*m_ScreenWidth*0.1;
		}
		
		m_SelfMisArray.add(mis);
	}
	
	/**
	 * 画主机发射的导弹
	 */
	private void drawSelfMis(){
		double ww = 0;
		double hh = 0;
		// Iterates backwards so remove(i) does not skip the next missile.
		for(int i = m_SelfMisArray.size()-1;i>=0;i--){
			MisControl bullet = m_SelfMisArray.get(i);
			// Every missile speeds up each frame, by 0.32 px per frame on a 480-wide screen.
			bullet.speed += INTERVAL_TIME*m_ScreenWidth*0.04;
			if(m_Main.Type == 1){
				ww = m_ScreenWidth*0.04;
				hh = ww*1.5;
				
				//位置追踪
				CGPoint pos = drawSelfMis_GetTrackPos(i,bullet.PosX);
				
				//角度追踪
				double angle = Const.calGLAngle(new CGPoint(pos.x,pos.y), new CGPoint(bullet.PosX,bullet.PosY));
				// A type 1 missile turns at most 4 degrees per frame toward its target and snaps
				// to the target angle when closer than that.
				int chaju = 4;
				if(Const.dabs(angle-bullet.angle)<chaju){
					bullet.angle = angle;
				}else {
					if(angle>=bullet.angle){
						bullet.angle = bullet.angle + chaju;
					}else {
						bullet.angle = bullet.angle - chaju;
					}
				}
			}else if(m_Main.Type == 2){
				ww = m_ScreenWidth*0.03;
				hh = ww*3.88;
			}else if(m_Main.Type == 3){
				ww = m_ScreenWidth*0.03;
				hh = ww*3.05;
			}else if(m_Main.Type == 4){
				ww = m_ScreenWidth*0.03;
				hh = ww*3.05;
			}else if(m_Main.Type == 5){
				ww = m_ScreenWidth*0.03;
				hh = ww*3.6;
				// A type 5 missile climbs straight up 40% of the screen height, explodes once,
				// then stays 60 frames before removal. The continue skips drawing after the climb.
				if(bullet.runLen<m_ScreenHeight*0.4){
					//往上飞
					bullet.runLen += bullet.speed;
					bullet.PosY -= bullet.speed;					
					if(bullet.runLen>=m_ScreenHeight*0.4){
						bullet.DrawCount=0;
						//====添加爆炸====
						addExplo(2,bullet.PosX,bullet.PosY);
					}
				}else {
					bullet.DrawCount++;
					if(bullet.DrawCount>=60){
						m_SelfMisArray.remove(i);
					}
					continue;
				}
			}else if(m_Main.Type == 6){
				ww = m_ScreenWidth*0.03;
				hh = ww*3.05;
			}
			
			// Angles follow x += cos, y -= sin, so 90 moves toward smaller y, which this code
			// treats as up.
			if(m_Main.Type!=5){
				bullet.PosX += bullet.speed*Math.cos(Const.Angle2Radian(bullet.angle));
				bullet.PosY -= bullet.speed*Math.sin(Const.Angle2Radian(bullet.angle));
			}
			
			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)bullet.PosX, (float)bullet.PosY, 0);
			
			//旋转
			m_gl.glRotatef(-(float)(bullet.angle-90), 0, 0, 1);
						
			CGRect rr = new CGRect(0-ww/2.0, 0-hh/2.0, ww, hh);
			m_Main.tMis.drawInRect(m_gl, rr);
			m_gl.glLoadIdentity();
			
			// A missile is removed only when it is two sprite sizes beyond an edge. Its path list
			// is cleared first.
			if(bullet.PosX-2*ww>m_ScreenWidth||
					bullet.PosX+2*ww<0||
					bullet.PosY-2*hh>m_ScreenHeight||
					bullet.PosY+2*hh<0){
				if(bullet.PathArray!=null){
					bullet.PathArray.clear();
				}
				m_SelfMisArray.remove(i);
			}
		}
	}
	//产生主角飞机的子弹
	private void createSelfBullet6(MainControl plane) {
		// A volley is fired only on every 5th counted frame, which at 60 frames per second is 12
		// volleys per second.
		if( m_SessionDrawCount%5==0 ){
			PlayMusic( m_soundID_bullet3 );
			if(plane.BulletLevel==1){
				for(int i=1;i<=2;i++){
					BulletControl bullet =new BulletControl();
					bullet.bulletPosX=plane.PosX;	
					bullet.bulletPosY= plane.PosY-plane.height*0.3;	//子弹的生成位置
					bullet.bulletType=1;	//第一种子弹
					bullet.bulletLevel=plane.BulletLevel;
					bullet.runLen=0;
					bullet.angle=90;
					m_bulletSelfArray.add(bullet);
				}		
			}else if(plane.BulletLevel==2){
				for(int i=1;i<=2;i++){
					BulletControl bullet =new BulletControl();
					bullet.bulletPosX=plane.PosX;	
					bullet.bulletPosY= plane.PosY-plane.height*0.3;	
					bullet.bulletType=2;	//第二种子弹
					bullet.bulletLevel=plane.BulletLevel;
					bullet.runLen=0;
					bullet.angle=90;
					m_bulletSelfArray.add(bullet);
				}
			}else if (plane.BulletLevel==3){
				for(int i=1;i<=4;i++){
					BulletControl bullet =new BulletControl();
					if(i==1){
						bullet.bulletPosX = plane.PosX-plane.width*0.25;
						bullet.bulletPosY = plane.PosY-plane.height*0.3;	
						bullet.angle=90;
						bullet.bulletType=2;	
					}else if(i==2){
						bullet.bulletPosX = plane.PosX-plane.width*0.1;
						bullet.bulletPosY = plane.PosY-plane.height*0.5;	
						bullet.angle=90;
						bullet.bulletType=2;	
					}else if(i==3){
						bullet.bulletPosX = plane.PosX+plane.width*0.1;
						bullet.bulletPosY = plane.PosY-plane.height*0.5;	
						bullet.angle=90;
						bullet.bulletType=2;	
					}else if(i==4){
						bullet.bulletPosX = plane.PosX+plane.width*0.25;
						bullet.bulletPosY = plane.PosY-plane.height*0.3;	
						bullet.angle=90;
						bullet.bulletType=2;	
					}
					bullet.bulletLevel=plane.BulletLevel;
					bullet.runLen=0;
					m_bulletSelfArray.add(bullet);
				}
			}else if (plane.BulletLevel>=4){
				// Level 4 and above all share this five-bullet spread. The outer bullets leave at
				// 92 and 88 degrees, so they fan outward, while the inner three fly straight up.
				for(int i=1;i<=5;i++){
					BulletControl bullet =new BulletControl();
					if(i==1){
						bullet.bulletPosX = plane.PosX-plane.width*0.3;
						bullet.bulletType=2;	
						bullet.bulletPosY = plane.PosY-plane.height*0.3;	
						bullet.angle=92;
					}else if(i==2){
						bullet.bulletPosX = plane.PosX-plane.width*	0.14;
						bullet.bulletType=2;	
						bullet.bulletPosY = plane.PosY-plane.height*	0.45;	
						bullet.angle=90;
					}else if(i==3){
						bullet.bulletPosX = plane.PosX;
						bullet.bulletType=2;	
						bullet.bulletPosY = plane.PosY-plane.height*	0.6;	
						bullet.angle=90;
					}else if(i==4){
						bullet.bulletPosX = plane.PosX+plane.width*	0.14;
						bullet.bulletType=2;	
						bullet.bulletPosY = plane.PosY-plane.height*	0.45;	
						bullet.angle=90;
					}else if(i==5){
						bullet.bulletPosX = plane.PosX+plane.width*	0.3;
						bullet.bulletType=2;	
						bullet.bulletPosY = plane.PosY-plane.height*	0.3;	
						bullet.angle=88;
					}
					bullet.bulletLevel=plane.BulletLevel;
					bullet.runLen=0;
					m_bulletSelfArray.add(bullet);
				}
			}
		}
		
	}
	//产生主角飞机的子弹，按飞机类型分发
	private void createSelfBullet(MainControl plane) {
		if(plane.Type==6){
			createSelfBullet6(plane);
			return;
		}
		// Types 1 to 5 fire a volley on every 6th counted frame: level 1 two bullets of type 1,
		// level 2 three of type 2, level 3 and above level+1 (at most 5) of type 3, fanned 2
		// degrees apart around straight up.
		if( m_SessionDrawCount%6==0 ){
			if(plane.Type<=2){
				PlayMusic( m_soundID_bullet1 );
			}else if(plane.Type<=4){
				PlayMusic( m_soundID_bullet2 );
			}else {
				PlayMusic( m_soundID_bullet3 );
			}
			int bulletType = Math.min(plane.BulletLevel, 3);
			int count = Math.min(plane.BulletLevel+1, 5);
			for(int i=0;i<count;i++){
				double k = i-(count-1)/2.0;		//离中心的位置
				BulletControl bullet =new BulletControl();
				bullet.bulletPosX = plane.PosX+plane.width*0.12*k;
				bullet.bulletPosY = plane.PosY-plane.height*0.3;	//子弹的生成位置
				bullet.bulletType = bulletType;
				bullet.bulletLevel = plane.BulletLevel;
				bullet.runLen = 0;
				bullet.angle = bulletType==3 ? (int)(90-2*k) : 90;
				m_bulletSelfArray.add(bullet);
			}
		}
	}
	/**
	 * 导弹追踪位置: the index-th (wrapping) enemy plane on screen; with none, the boss while it is
	 * drawn; with nothing to track, a point straight above posX, so the missile flies up.
	 */
	private CGPoint drawSelfMis_GetTrackPos(int index,double posX){
		ArrayList<PlaneControl> targets = new ArrayList<PlaneControl>();
		for(PlaneControl plane : m_EnemyPlaneArray){
			if(plane.PosX>0 && plane.PosX<m_ScreenWidth && plane.PosY>0 && plane.PosY<m_ScreenHeight){
				targets.add(plane);
			}
		}
		if(targets.size()>0){
			PlaneControl plane = targets.get(index%targets.size());
			return new CGPoint(plane.PosX,plane.PosY);
		}
		if(m_bDrawBoss){
			if(m_missionIndex==1 && m_boss1!=null) return new CGPoint(m_boss1.PosX,m_boss1.PosY);
			if(m_missionIndex==2 && m_boss2!=null) return new CGPoint(m_boss2.PosX,m_boss2.PosY);
			if(m_missionIndex==3 && m_boss3!=null) return new CGPoint(m_boss3.PosX,m_boss3.PosY);
			if(m_missionIndex==4 && m_boss4!=null) return new CGPoint(m_boss4.PosX,m_boss4.PosY);
			if(m_missionIndex==5 && m_boss5!=null) return new CGPoint(m_boss5.PosX,m_boss5.PosY);
			if(m_missionIndex==6 && m_boss6!=null) return new CGPoint(m_boss6.PosX,m_boss6.PosY);
			if(m_missionIndex==7 && m_boss7!=null) return new CGPoint(m_boss7.PosX,m_boss7.PosY);
			if(m_missionIndex==8 && m_boss8!=null) return new CGPoint(m_boss8.PosX,m_boss8.PosY);
		}
		return new CGPoint(posX,-m_ScreenHeight);
	}
	//画主角的子弹，同时判断是否打到敌机
	private void drawBulletSelf(){
		createSelfBullet(m_Main);
		
		if( m_bulletSelfArray.size()!=0 ){
		      double Offset = INTERVAL_TIME*(m_ScreenWidth*2.0) ;
			   double ww=0,hh=0;
			   CGRect	rr=new CGRect();
			   Texture2D tBullet =null;
			   // Walks the list backwards so that remove(i) only shifts entries that have already
			   // been handled this frame.
			   for(int i=m_bulletSelfArray.size()-1;i>=0;i--){
				   BulletControl bullet =m_bulletSelfArray.get(i);
				   if(m_Main.Type==1){
					   if(bullet.bulletType==1){
						   ww=m_ScreenWidth*0.03;hh=m_ScreenWidth*0.15;
					   }else if(bullet.bulletType==2){
						   ww=m_ScreenWidth*0.032;hh=m_ScreenWidth*0.16;
					   }else if(bullet.bulletType==3){
						   ww=m_ScreenWidth*0.04;hh=m_ScreenWidth*0.18;
					   }else if(bullet.bulletType==4){
						   ww=m_ScreenWidth*0.02;hh=m_ScreenWidth*0.08;
					   }
				   }else if(m_Main.Type==2){
					   if(bullet.bulletType==1){
						   ww=m_ScreenWidth*0.03;hh=m_ScreenWidth*0.15;
					   }else if(bullet.bulletType==2){
						   ww=m_ScreenWidth*0.032;hh=m_ScreenWidth*0.1;
					   }else if(bullet.bulletType==3){
						   ww=m_ScreenWidth*0.04;hh=m_ScreenWidth*0.18;
					   }
				   }else if(m_Main.Type==3){
					   if(bullet.bulletType==1){
						   ww=m_ScreenWidth*0.03;hh=m_ScreenWidth*0.1;
					   }else if(bullet.bulletType==2){
						   ww=m_ScreenWidth*0.032;hh=m_ScreenWidth*0.11;
					   }else if(bullet.bulletType==3){
						   ww=m_ScreenWidth*0.04;hh=m_ScreenWidth*0.18;
					   }else if(bullet.bulletType==4){
						   ww=m_ScreenWidth*0.02;hh=m_ScreenWidth*0.08;
					   }
				   }else if(m_Main.Type==4){
					   if(bullet.bulletType==1){
						   ww=m_ScreenWidth*0.03;hh=m_ScreenWidth*0.15;
					   }else if(bullet.bulletType==2){
						   ww=m_ScreenWidth*0.032;hh=m_ScreenWidth*0.13;
					   }else if(bullet.bulletType==3){
						   ww=m_ScreenWidth*0.04;hh=m_ScreenWidth*0.15;
					   }else if(bullet.bulletType==4){
						   ww=m_ScreenWidth*0.05;hh=m_ScreenWidth*0.15;
					   }else if(bullet.bulletType==5){
						   ww=m_ScreenWidth*0.05;hh=m_ScreenWidth*0.15;
					   }					   
				   }else if(m_Main.Type==5){
					   if(bullet.bulletType==1){
						   ww=m_ScreenWidth*0.03;hh=m_ScreenWidth*0.13;
					   }else if(bullet.bulletType==2){
						   ww=m_ScreenWidth*0.032;hh=m_ScreenWidth*0.11;
					   }else if(bullet.bulletType==3){
						   ww=m_ScreenWidth*0.04;hh=m_ScreenWidth*0.15;
					   }else if(bullet.bulletType==4){
						   ww=m_ScreenWidth*0.04;
						   hh=ww*2.5;
					   }
				   }else if(m_Main.Type==6){
					   if(bullet.bulletType==1){
						   ww=m_ScreenWidth*0.03;hh=m_ScreenWidth*0.12;
					   }else if(bullet.bulletType==2){
						   ww=m_ScreenWidth*0.034;hh=m_ScreenWidth*0.11;
					   }else if(bullet.bulletType==3){
						   ww=m_ScreenWidth*0.04;hh=m_ScreenWidth*0.15;
					   }
				   }

				   // Type 6 is checked after the per-plane table, so its size wins for every plane
				   // type.
				   if(bullet.bulletType==6){
					   ww=m_ScreenWidth*0.09;
					   hh=ww*2.6;
				   }
				   if(bullet.bulletType==1){
					   tBullet = m_Main.tBullet1 ;
				   }else if (bullet.bulletType==2){
					   tBullet = m_Main.tBullet2 ;
				   }else if(bullet.bulletType==3){
					   tBullet = m_Main.tBullet3;
				   }else if(bullet.bulletType==4){
					   tBullet = m_Main.tBulletAdd1;
				   }else if(bullet.bulletType==5){
					   tBullet = m_Main.tBulletAdd2;
				   }else if(bullet.bulletType==6){
					   tBullet = m_Main.tBuyBullet;
				   }

				     // Replaces the value computed above. On a 480-wide screen it is 480*2.3/60 =
				     // 18.4 units per frame.
				     Offset = INTERVAL_TIME*m_ScreenWidth*2.3 ;  //每次的移动距离，越大，速度越快
					 double du=Const.Angle2Radian( bullet.angle );
					 bullet.bulletPosX += Math.cos (du)*Offset;		//控制子弹的飞行x坐标和y坐标
					 // Y is subtracted, so 90 degrees moves the bullet toward smaller Y, which is
					 // up the screen.
					 bullet.bulletPosY -= Math.sin (du)*Offset;	
					 
					 m_gl.glLoadIdentity();		
					 m_gl.glTranslatef( (float)bullet.bulletPosX , (float)bullet.bulletPosY , 0f);
					 // Rotates by the bullet's deviation from straight up, so 90 gives no turn and
					 // 92 gives -2 degrees.
					 m_gl.glRotatef( -(float)(bullet.angle-90) ,0f,0f,1f);
				 	 
					 // Centred on the origin because the translate above already placed it at the
					 // bullet position.
					 rr.Make(0-(ww)/2, 0-(hh)/2, ww,hh);
					 tBullet.drawInRect(m_gl, rr );
				
					 m_gl.glLoadIdentity();
					 
					//设置该子弹的碰撞检测数据
					setCheckArrayValue(bullet.bulletPosX,bullet.bulletPosY,(short) bullet.bulletType,i );
					 
					//一旦飞出屏幕区域内，就删除该子弹
					if( (bullet.bulletPosX-ww) >m_ScreenWidth || (bullet.bulletPosX+ww)<0
							|| (bullet.bulletPosY-hh) >m_ScreenHeight || (bullet.bulletPosY+hh)<0 ){
						// The ww/hh margin keeps a bullet until it is fully past the edge.
						m_bulletSelfArray.remove(i);	
						shiftCheckArrayIndex(i);
					}	
				}
		}
	}
	//画敌机的子弹
	private void drawBulletEnemy(){
		if( m_bulletEnemyArray.size()!=0 ){
		      double Offset = INTERVAL_TIME*(m_ScreenWidth*0.3)*1.5 ;  //每次的移动距离，越大，速度越快
		      if( m_hardLevel==2 ){
		    	  Offset = INTERVAL_TIME*(m_ScreenWidth*0.3)*2 ;  //每次的移动距离，越大，速度越快
		      }else if(m_hardLevel==3){
		    	  Offset = INTERVAL_TIME*(m_ScreenWidth*0.3)*2.2 ;  //每次的移动距离，越大，速度越快
		      }
		     	// The base step is scaled again here. On a 480-wide screen, level 1 gives
		     	// 480*0.3/60*1.5*1.5 = 5.4 units per frame, and level 3 gives 7.92.
		     	Offset *=1.5;	//增加实际运行时的速度
		     	Offset *=1.0;
		     BulletControl bullet ;
		     double du;
		     double www =m_ScreenWidth*0.05;
		     double hhh =www;
		     // The extra size check stops the pass once the list has become empty.
		     for(int i=m_bulletEnemyArray.size()-1;i >=0 && m_bulletEnemyArray.size()!=0;i--)	{
		    	 bullet =m_bulletEnemyArray.get(i);
		     //增加一个子弹速度和方向相结合的变化，看子弹自身速度，和子弹本身的运行方向，设定一点的改变就OK			    	
		    	double currOffset = Offset;
		    	// SubType 1 decelerates by 0.1 screen widths per second each frame until it falls
		    	// below 0.01 widths per frame, then holds. SubType 2 keeps accelerating with no
		    	// upper bound.
		    	if( bullet.subType==1 && bullet.speed >=m_ScreenWidth*0.01 ){
		    		bullet.speed -= INTERVAL_TIME*m_ScreenWidth*0.1;
		    	}else if(bullet.subType==2){
		    		bullet.speed += INTERVAL_TIME*m_ScreenWidth*0.05;
		    	}
		    	
				 // A non-zero own speed replaces the level-based step. It is then scaled by 1.2 on
				 // level 3 and 0.7 on level 1; level 2 uses it unchanged.
				 if( bullet.speed!=0 ){
					 currOffset = bullet.speed ;
					if( m_hardLevel==3 ){
						currOffset *=1.2 ;
					}else if( m_hardLevel==1 ){	//温和
						currOffset *=0.7 ;
					}
				 }
				currOffset *=1.0;
				www = m_ScreenWidth*0.05 ;
			    hhh = www;
				// The bullet's own size only survives for types other than 1–3, because those
				// branches below reset www and hhh.
				if( bullet.bSetSize ){
					www = bullet.size.width ;
					hhh = bullet.size.height ;
				}
				 du = Const.Angle2Radian( bullet.angle );
				 bullet.bulletPosX += Math.cos(du)*currOffset;	//此处是子弹运行的轨迹
				 bullet.bulletPosY -= Math.sin(du)*currOffset;	

				 CGRect rect =new CGRect();
				 //画子弹（不同角度的敌机朝向决定了不同的子弹飞行轨迹）
				 m_gl.glLoadIdentity();		
				 if( bullet.bulletType==1 ){
					 // Type 1 spins 10 degrees per frame regardless of its flight direction. Types
					 // 2 and 3 are instead turned to face angle+90.
					 bullet.rotateAngle += 10;
					 www = m_ScreenWidth*0.035 ;
					 hhh = (www)*1.3 ;
					 m_gl.glTranslatef( (float)bullet.bulletPosX , (float)bullet.bulletPosY , 0f);	//旋转，平移
					 m_gl.glRotatef( -(float)(bullet.rotateAngle) ,0f,0f,1f);
					 
					 rect.Make(bullet.bulletPosX-(www)/2, bullet.bulletPosY-(hhh)/2, www,hhh);//子弹所在区域
					 m_Pic.tBullet_Enemy1.drawInRect(m_gl, new CGRect(0-(www)/2,0-(hhh)/2,www,hhh) );	//画子弹
					 
				 }else if( bullet.bulletType==2 ){
					 www = m_ScreenWidth*0.044 ;
					 hhh = www  ;
					 m_gl.glTranslatef( (float)bullet.bulletPosX , (float)bullet.bulletPosY , 0f);	//旋转，平移
					 m_gl.glRotatef( bullet.angle+90 ,0f,0f,1f);
					 
					 rect.Make(bullet.bulletPosX-www/2, bullet.bulletPosY-hhh/2, www,hhh);//子弹所在区域
					 m_Pic.tBullet_Enemy2.drawInRect(m_gl, new CGRect(0-(www)/2,0-(hhh)/2,www,hhh) );
					 
				 }else if( bullet.bulletType==3 ){
					 www = m_ScreenWidth*0.06 ;
					 hhh = www  ;
					 m_gl.glTranslatef( (float)bullet.bulletPosX , (float)bullet.bulletPosY , 0f);	//旋转，平移
					 m_gl.glRotatef( bullet.angle+90 ,0f,0f,1f);
					 
					 rect.Make(bullet.bulletPosX-(www)/2, bullet.bulletPosY-(hhh)/2,www,hhh );
					 m_Pic.tBullet_Enemy2.drawInRect(m_gl, new CGRect(0-(www)/2,0-(hhh)/2,www,hhh) );
					 
				 }

				 m_gl.glLoadIdentity();
				 //判断是否击中主角飞机
				 if( judgeMyPlanePeng( new CGRect(bullet.bulletPosX-(www)/2, 
						 bullet.bulletPosY-(hhh)/2,www,hhh),(short) 3 )	){
					
						// The checks form an else chain: hitting the player, then hitting a player
						// bullet, then leaving the screen. A bullet is therefore removed at most
						// once per frame.
						m_bulletEnemyArray.remove(i);	
				 }else{	//未击中主角飞机，再看是否击中主角飞机的子弹
					 if( judgeMyBulletAddPeng(new CGRect(bullet.bulletPosX-(www)/2, 
							 bullet.bulletPosY-(hhh)/2,www,hhh) )>0  ){
							//彼此碰撞销毁
							m_bulletEnemyArray.remove(i);	//销毁敌机子弹
							
					 }else{//都未碰撞，判断是否超出运行范围
							//一旦飞出屏幕区域内，就删除该子弹
							if( (bullet.bulletPosX-www) >m_ScreenWidth || (bullet.bulletPosX+www)<0
									|| (bullet.bulletPosY-hhh) >m_ScreenHeight || (bullet.bulletPosY+hhh)<0 ){
								m_bulletEnemyArray.remove(i);	
								}	 
						 } 
					 }
				}
			}
	}
	
	private void addEnemyPlane(int planeType, int	flyType, double	xPos,double yPos, double angle,double	selfAngle){
		PlaneControl plane=new PlaneControl();
		plane.Type=planeType;
		// 游戏难度越为Hard则生命持久力越强
	    if( planeType < 100 ){	//小飞机、中飞机
	    	// Life scales linearly with difficulty 1–3. Planes with types below 100 get 4, 8 or
	    	// 12; type 102 gets 60 per level, types 103, 105 and 106 get 40, and all other types
	    	// get 30.
	    	plane.LifeValue = m_hardLevel*4 ;
	    }else if( planeType==102 ){
	    	plane.LifeValue =m_hardLevel*60 ;
	    }else if( planeType==103 ||
	    		  planeType==105 || planeType==106 ){
	    	plane.LifeValue = m_hardLevel*40 ;
	    }else if( planeType==104 ){
	    	plane.LifeValue = m_hardLevel*30 ;
	    }else if( planeType==107 ){
	    	plane.LifeValue = m_hardLevel*30 ;
	    }else{
	    	plane.LifeValue = m_hardLevel*30 ;
	    }
	    
	    plane.flyType=flyType; //采取的飞行策略
	    plane.DrawCount=1;	//1次就现身，绘制图形
	    plane.runStep=0;	//初始运行帧
	    // The fractional part of the angle is dropped, while selfAngle is kept as a double.
	    plane.angle=(int) angle;	//飞行的角度
	    plane.SelfAngle =selfAngle ;	//飞机旋转的角度
	    plane.bOver=false;
	    
		plane.PosX = xPos;
		plane.StartPosX = xPos;
		plane.PosY = yPos;
		plane.bShooted=false;	//是否发射过子弹
		plane.SendStep=0;//发送子弹的帧率
		
	    // Only type 3 gets a width set here (0.01 of the screen width). Every other type keeps
	    // whatever width PlaneControl starts with.
	    if( planeType==	3 ){
	    	plane.width = m_ScreenWidth*0.01 ;
	    }

		m_EnemyPlaneArray.add(plane);
	}

	/**
	 * Spawns the scripted waves for the current mission. Each wave is keyed to one exact
	 * m_SessionDrawCount value, so this must run once per count: a skipped count never spawns its
	 * wave, and a repeated count spawns it again. Mission indexes other than 1 to 8 spawn nothing.
	 */
	private void createEnemyPlane() {

		if (m_missionIndex == 1) { // 第一关
			/* 第一批敌机一个编队出场的处理 */
			if (m_SessionDrawCount == 80 || m_SessionDrawCount == 1100) {
				for (int ii = 1; ii <= 3; ii++) { // 三架小飞机
					// Diagonal staircase. With W=480 and H=800, ii = 1..3 gives x = 96, 144, 192
					// and y = -80, -160, -240.
					addEnemyPlane(1, 1, m_ScreenWidth * 0.1 + (m_ScreenWidth * 0.1 * ii), -(m_ScreenHeight * 0.1 * ii), -90.0, -90.0);
				}
				// 中央的飞机
				addEnemyPlane(2, 1, m_ScreenWidth * 0.5, -(m_ScreenHeight * 0.4), -90.0, -90.0);
				// Returning skips every later mission 1 check for this count, so a wave added
				// below with count 80 or 1100 would never fire.
				return;
			}

			/* 第二批敌机一个编队出场的处理 */
			if (m_SessionDrawCount == 280 || m_SessionDrawCount == 1300) {
				for (int ii = 1; ii <= 3; ii++) { // 三架小飞机
					// Mirror of the first wave. With W=480, x = 384, 336, 288.
					addEnemyPlane(1, 2, m_ScreenWidth * 0.9 - (m_ScreenWidth * 0.1 * ii), -(m_ScreenHeight * 0.1 * ii), -90.0, -90.0);
				}
				addEnemyPlane(2, 2, m_ScreenWidth * 0.5, -(m_ScreenHeight * 0.4), -90.0, -90.0); // 中央的飞机
				// 左右两架100型飞机
				addEnemyPlane(100, 3, m_ScreenWidth * 0.75, -(m_ScreenHeight * 0.5), -90.0, -90.0);
				// Starts 0.7H further up than its partner at -0.5H.
				addEnemyPlane(100, 3, m_ScreenWidth * 0.25, -(m_ScreenHeight * 1.2), -90.0, -90.0);

				return;
			}

			if (m_SessionDrawCount == 390) { // 从左出现
				for (int ii = 1; ii <= 4; ii++) {
					addEnemyPlane(1, 10, m_ScreenWidth * 0.2, -(m_ScreenHeight * 0.1 * ii), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 550) { // 从右出现
				for (int ii = 1; ii <= 4; ii++) {
					addEnemyPlane(1, 11, m_ScreenWidth * 0.8, -(m_ScreenHeight * 0.1 * ii), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount
					== 666) { // 左右两侧沿圆弧轨迹出现
				double xx; // 出发点x坐标
				double yy; // 出发点y坐标
				/* 左侧的飞机出发座标 */
				xx = m_ScreenWidth * 0.3 + m_ScreenHeight * 0.7 * Math.cos(Const.Angle2Radian(240.0)); // 以0.3为宽度中心, 0.7为半径。
				yy = m_ScreenHeight * 0.2 - m_ScreenHeight * 0.7 * Math.sin(Const.Angle2Radian(240.0));
				addEnemyPlane(100, 4, xx, yy, 60, 90);
				/* 右侧的飞机出发座标 */
				xx = m_ScreenWidth * 0.7 + m_ScreenHeight * 0.7 * Math.cos(Const.Angle2Radian(300.0)); // 以0.7为宽度中心, 0.7为半径。
				yy = m_ScreenHeight * 0.2 - m_ScreenHeight * 0.7 * Math.sin(Const.Angle2Radian(300.0));
				addEnemyPlane(100, 5, xx, yy, 120, 90);

			}
			else if (m_SessionDrawCount == 736) {
				addEnemyPlane(3, 6, 0.65 * m_ScreenWidth, 0.3 * m_ScreenHeight, 0.0, 0.0);
			}
			else if (m_SessionDrawCount == 766) {
				addEnemyPlane(3, 6, 0.35 * m_ScreenWidth, 0.35 * m_ScreenHeight, 0.0, 0.0);
				addEnemyPlane(3, 6, 0.4 * m_ScreenWidth, 0.4 * m_ScreenHeight, 0.0, 0.0);
			}
			else if (m_SessionDrawCount == 900) { // 从中央出现
				for (int ii = 1; ii <= 4; ii++) { // 斜线排列
					addEnemyPlane(1, 7, m_ScreenWidth * 0.3 + (m_ScreenWidth * 0.1 * ii), (-(m_ScreenHeight * 0.1) * ii), -90.0, -90.0);
				}
			}
		} // end missionIndex
		else if (m_missionIndex == 2) { // 第二关
			// In this mission every wave is a separate if, so waves that list the same count all
			// fire together.
			if (m_SessionDrawCount == 40) { // side
				addEnemyPlane(101, 8, m_ScreenWidth * 0.7, -(m_ScreenHeight * 0.05), -90.0, 90.0);
			}
			if (m_SessionDrawCount == 100) { // side
				addEnemyPlane(101, 8, m_ScreenWidth * 0.3, -(m_ScreenHeight * 0.05), -90.0, 90.0);
			}
			if (m_SessionDrawCount == 300) {
				for (int ii = 0; ii < 2; ii++) { // side
					addEnemyPlane(1, 2, m_ScreenWidth * 0.6 + m_ScreenWidth * 0.2 * ii, -(m_ScreenHeight * 0.1), -90.0, -90.0);
				}
				for (int ii = 0; ii < 3; ii++) {
					addEnemyPlane(1, 1, m_ScreenWidth * 0.5 + m_ScreenWidth * 0.2 * ii, -(m_ScreenHeight * 0.2), -90.0, -90.0);
				}
			}
			if (m_SessionDrawCount == 380 || m_SessionDrawCount == 700) {
				for (int ii = 0; ii < 2; ii++) { // side
					addEnemyPlane(1, 2, m_ScreenWidth * 0.2 + m_ScreenWidth * 0.2 * ii, -(m_ScreenHeight * 0.1), -90.0, -90.0); // side
				}
				for (int ii = 0; ii < 3; ii++) {
					addEnemyPlane(1, 1, m_ScreenWidth * 0.1 + m_ScreenWidth * 0.2 * ii, -(m_ScreenHeight * 0.2), -90.0, -90.0);
				}
			}
			if (m_SessionDrawCount == 410) { // center
				addEnemyPlane(102, 8, m_ScreenWidth * 0.5, -(m_ScreenHeight * 0.1), -90.0, 90.0);
			}
			if (m_SessionDrawCount == 500) {
				for (int ii = 0; ii < 3; ii++) {
					addEnemyPlane(1, 1, m_ScreenWidth * 0.1 + m_ScreenWidth * 0.15 * ii, -(m_ScreenHeight * 0.1) - (m_ScreenHeight * 0.1 * ii), -90.0,
							-90.0);
				}
			}
			if (m_SessionDrawCount == 600) {
				for (int ii = 0; ii < 3; ii++) { // side
					addEnemyPlane(1, 2, m_ScreenWidth * 0.1 + m_ScreenWidth * 0.15 * ii, -(m_ScreenHeight * 0.1) - (m_ScreenHeight * 0.1 * ii), -90.0,
							-90.0);
				}
			}
			// repeat
			if (m_SessionDrawCount == 800 || m_SessionDrawCount == 860 || m_SessionDrawCount == 920 || m_SessionDrawCount == 980
					|| m_SessionDrawCount == 1180 || m_SessionDrawCount == 1240 || m_SessionDrawCount == 1300 || m_SessionDrawCount == 1360) {
				// Enters from the right edge heading -120. The left-edge wave below uses -60, the
				// same angle reflected about -90.
				addEnemyPlane(4, 9, m_ScreenWidth * 1.05, m_ScreenHeight * 0.15, -120.0, 90.0);
			}
			if (m_SessionDrawCount == 830 || m_SessionDrawCount == 890 || m_SessionDrawCount == 950 || m_SessionDrawCount == 1010
					|| m_SessionDrawCount == 1030 || m_SessionDrawCount == 1100 || m_SessionDrawCount == 1160 || m_SessionDrawCount == 1220) {
				addEnemyPlane(4, 9, -m_ScreenWidth * 0.05, m_ScreenHeight * 0.15, -60.0, 90.0);
			}
			if (m_SessionDrawCount == 1400) { // side
				addEnemyPlane(101, 8, m_ScreenWidth * 0.7, -(m_ScreenHeight * 0.05), -90.0, 90.0);
				addEnemyPlane(101, 8, m_ScreenWidth * 0.3, -(m_ScreenHeight * 0.05), -90.0, 90.0);
			}
			if (m_SessionDrawCount == 1600) { // side
				addEnemyPlane(101, 8, m_ScreenWidth * 0.75, -(m_ScreenHeight * 0.05), -90.0, 90.0);
				addEnemyPlane(101, 8, m_ScreenWidth * 0.25, -(m_ScreenHeight * 0.05), -90.0, 90.0);
			}
			if (m_SessionDrawCount == 1640) {
				for (int ii = 0; ii < 3; ii++) {
					addEnemyPlane(1, 1, m_ScreenWidth * 0.5 + m_ScreenWidth * 0.15 * ii, -(m_ScreenHeight * 0.1) - (m_ScreenHeight * 0.1 * ii), -90.0,
							-90.0);
				}
			}
			if (m_SessionDrawCount == 1680) {
				for (int ii = 0; ii < 3; ii++) { // side
					addEnemyPlane(1, 2, m_ScreenWidth * 0.3 + m_ScreenWidth * 0.15 * ii, -(m_ScreenHeight * 0.1) - (m_ScreenHeight * 0.1 * ii), -90.0,
							-90.0);
				}
			}

		} // end missionIndex
		else if (m_missionIndex == 3) {
			if (m_SessionDrawCount == 80) { // 5级  - 10级
				addEnemyPlane(5, 10, 0.1 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(5, 10, 0.3 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(5, 10, 0.2 * m_ScreenWidth, 0.15 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(5, 11, 0.9 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(5, 11, 0.7 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(5, 11, 0.8 * m_ScreenWidth, 0.15 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 230) { // 5级 - 12级
				// y also scales with width, so both axes get equal offsets and each start lies on
				// the -45 heading line. With W=480 the starts are (-24,-24), (-72,-72) and
				// (-144,-144).
				addEnemyPlane(5, 12, -0.05 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -45, -45);
				addEnemyPlane(5, 12, -0.15 * m_ScreenWidth, 0.15 * -m_ScreenWidth, -45, -45);
				addEnemyPlane(5, 12, -0.3 * m_ScreenWidth, 0.3 * -m_ScreenWidth, -45, -45);
			}
			if (m_SessionDrawCount == 580) { // 第一个13级
				addEnemyPlane(103, 13, 0.2 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, 90.0);
			}
			if (m_SessionDrawCount == 750) { // 第二个13级
				addEnemyPlane(103, 13, 0.8 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, 90.0);
			}
			if (m_SessionDrawCount == 650 || m_SessionDrawCount == 800) { // 5级 - 12级 Left, 14级 Right
				addEnemyPlane(5, 12, -0.05 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -45, -45);
				addEnemyPlane(5, 12, -0.15 * m_ScreenWidth, 0.15 * -m_ScreenWidth, -45, -45);

				// Mirror of the left pair: x starts past the right edge, and -135 is -45 reflected
				// about -90.
				addEnemyPlane(5, 14, 1.05 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -135, -135);
				addEnemyPlane(5, 14, 1.15 * m_ScreenWidth, 0.15 * -m_ScreenWidth, -135, -135);
			}
			if (m_SessionDrawCount == 850) { // 5级 - 7级
				addEnemyPlane(5, 7, 0.1 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -90.0, -90.0);
				addEnemyPlane(5, 7, 0.25 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 880) { // 5级 - 7级
				addEnemyPlane(5, 7, 0.7 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -90.0, -90.0);
				addEnemyPlane(5, 7, 0.85 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 910) { // 5级 - 7级
				addEnemyPlane(5, 7, 0.3 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -90.0, -90.0);
				addEnemyPlane(5, 7, 0.45 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1100) {
				addEnemyPlane(104, 3, 0.5 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1150) {
				addEnemyPlane(104, 3, 0.3 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1200) {
				addEnemyPlane(104, 3, 0.75 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1250) {
				addEnemyPlane(104, 3, 0.25 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1300) {
				addEnemyPlane(104, 3, 0.7 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1350) {
				addEnemyPlane(104, 3, 0.5 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1400) {
				addEnemyPlane(104, 3, 0.3 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1450) {
				addEnemyPlane(104, 3, 0.7 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1800) { // 12，14
				addEnemyPlane(5, 12, -0.05 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -45, -45);
				addEnemyPlane(5, 14, 1.05 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -135, -135);
			}
			if (m_SessionDrawCount == 2800) { // 第一个13级
				addEnemyPlane(103, 13, 0.2 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, 90.0);
			}
			if (m_SessionDrawCount == 3800) { // 第二个13级 repeat
				addEnemyPlane(103, 13, 0.8 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, 90.0);
			}
		}
		// 第四关
		else if (m_missionIndex == 4) {
			// The waves are chained with else-if; a count listed by two waves (800) starts a second
			// chain for the later one.
			if (m_SessionDrawCount == 80) { // 1级
				addEnemyPlane(1, 1, 0.1 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(1, 1, 0.25 * m_ScreenWidth, 0.15 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(1, 1, 0.40 * m_ScreenWidth, 0.25 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(2, 1, 0.55 * m_ScreenWidth, 0.35 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 280 || m_SessionDrawCount == 390) { // 6级
				addEnemyPlane(6, 7, 0.5 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(6, 7, 0.38 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(6, 7, 0.62 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 330 || m_SessionDrawCount == 440) { // 6级
				addEnemyPlane(6, 7, 0.2 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(6, 7, 0.08 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(6, 7, 0.32 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 360 || m_SessionDrawCount == 470) { // 6级
				addEnemyPlane(6, 7, 0.8 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(6, 7, 0.68 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(6, 7, 0.92 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 590 || m_SessionDrawCount == 800 || m_SessionDrawCount == 900) { // 1级
				addEnemyPlane(1, 1, 0.35 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(1, 1, 0.5 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(1, 1, 0.65 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				// second
				addEnemyPlane(2, 1, 0.5 * m_ScreenWidth, 0.25 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 600 || m_SessionDrawCount == 700) { // 10级
				addEnemyPlane(7, 10, 0.15 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(7, 10, 0.3 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(7, 10, 0.45 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 650 || m_SessionDrawCount == 800) { // 11级
				addEnemyPlane(7, 11, 0.85 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(7, 11, 0.7 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(7, 11, 0.55 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 1000) { // 15级
				// Starts 0.2W past the left edge. The 16 wave below starts 0.2W past the right
				// edge.
				addEnemyPlane(105, 15, -0.2 * m_ScreenWidth, 0.3 * m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 1100) { // 16级
				addEnemyPlane(105, 16, 1.2 * m_ScreenWidth, 0.2 * m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 1200) { // 17级
				addEnemyPlane(106, 17, 0.5 * m_ScreenWidth, 0.2 * -m_ScreenHeight, -90.0, -90.0);
			}
		}
		// 第五关
		else if (m_missionIndex == 5) {
			if (m_SessionDrawCount == 180 || m_SessionDrawCount == 1500) { // 18级
				for (int ii = 0; ii < 10; ii++) {
					// Column spacing scales with width, not height. With W=480 and H=800 the ten
					// rows run from y = -40 to -40 - 864 = -904.
					addEnemyPlane(3, 18, 0.3 * m_ScreenWidth, -(m_ScreenHeight * 0.05) - (m_ScreenWidth * ii * 0.2), -90.0, -90.0);
					addEnemyPlane(3, 18, 0.7 * m_ScreenWidth, -(m_ScreenHeight * 0.05) - (m_ScreenWidth * ii * 0.2), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 660) {
				for (int ii = 0; ii < 16; ii++) {
					// Sixteen planes spaced 0.3W apart. With W=480 and H=800 the last one starts
					// at y = -40 - 2160 = -2200.
					addEnemyPlane(3, 1, 0.7 * m_ScreenWidth, -(m_ScreenHeight * 0.05) - (m_ScreenWidth * ii * 0.3), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 700) {
				addEnemyPlane(2, 1, 0.5 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 860) {
				for (int ii = 0; ii < 16; ii++) {
					addEnemyPlane(3, 2, 0.3 * m_ScreenWidth, -(m_ScreenHeight * 0.05) - (m_ScreenWidth * ii * 0.3), -90.0, -90.0);
				}
			}
			if (m_SessionDrawCount == 1000 || m_SessionDrawCount == 1500) { // 1500 also has the 18级 wave above
				for (int ii = 0; ii < 4; ii++) {
					addEnemyPlane(1, 7, 0.25 * m_ScreenWidth + (m_ScreenWidth * ii * 0.2), 0.05 * -m_ScreenHeight, -90.0, -90.0);
				}
			}
		}
		// 第六关
		else if (m_missionIndex == 6) {
			if (m_SessionDrawCount == 300 || m_SessionDrawCount == 400) {// 19, 20级
				for (int ii = 0; ii < 4; ii++) {
					// Both columns start beside the screen and step outward and downward. At ii=3
					// the right one is at x = 1.55W, y = 0.8H + 0.6W.
					addEnemyPlane(8, 19, 1.1 * m_ScreenWidth + (m_ScreenWidth * 0.15 * ii), m_ScreenHeight * 0.8 + (m_ScreenWidth * ii * 0.2), 45, 90.0);
					addEnemyPlane(8, 20, -0.1 * m_ScreenWidth - (m_ScreenWidth * 0.15 * ii), m_ScreenHeight * 0.8 + (m_ScreenWidth * ii * 0.2), 45, 90.0);
				}
			}
			else if (m_SessionDrawCount >= 500 && m_SessionDrawCount <= 700 && m_SessionDrawCount % 10 == 0) { // 21级
				double xx; // 出发点x坐标
				// The remainder is below (int)(0.8W), so x falls in [0.1W, 0.9W). If that cast
				// gives 0, as with any width below 2 including the default 0, % throws
				// ArithmeticException. The width must therefore be set before mission 6 reaches
				// count 500.
				xx = 0.1 * m_ScreenWidth + (Const.abs(Const.IntRandom()) % (int)(0.8 * m_ScreenWidth));
				addEnemyPlane(9, 21, xx, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
		}
		// 第七关
		else if (m_missionIndex == 7) {
			if (m_SessionDrawCount == 200) { // 22级
				addEnemyPlane(107, 22, 0.4 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 500) { // 23级
				addEnemyPlane(107, 23, 0.6 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 600) { // 22, 23级
				addEnemyPlane(107, 22, 0.4 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(107, 23, 0.6 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
		}
		// 第八关
		else if (m_missionIndex == 8) {
			if (m_SessionDrawCount == 40 || m_SessionDrawCount == 850) { // 10级
				for (int ii = 0; ii < 4; ii++) {
					addEnemyPlane(10, 10, 0.2 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 160 || m_SessionDrawCount == 1000) { // 10级
				for (int ii = 0; ii < 4; ii++) {
					addEnemyPlane(11, 10, 0.2 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
				}
				// Takes the ii=4 slot of the column above, 0.1W + 0.8W below the top, so it trails
				// the four planes as a fifth.
				addEnemyPlane(12, 10, 0.2 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.8), -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 300 || m_SessionDrawCount == 700) { // 11级
				for (int ii = 0; ii < 6; ii++) {
					addEnemyPlane(10, 11, 0.8 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 500 || m_SessionDrawCount == 750) { // 10, 11级
				for (int ii = 0; ii < 6; ii++) {
					addEnemyPlane(13, 10, 0.45 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
					// The extra 0.1W in the start offset staggers the right column behind the left
					// one.
					addEnemyPlane(13, 11, 0.55 * m_ScreenWidth, -(m_ScreenWidth * 0.2) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 1100 || m_SessionDrawCount == 1300) { // 10, 11级
				for (int ii = 0; ii < 6; ii++) {
					addEnemyPlane(13, 10, 0.3 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
					addEnemyPlane(13, 11, 0.7 * m_ScreenWidth, -(m_ScreenWidth * 0.2) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 1500 || m_SessionDrawCount == 1700) { // 1, 2级
				for (int ii = 0; ii < 6; ii++) {
					addEnemyPlane(13, 1, 0.7 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
					addEnemyPlane(13, 2, 0.3 * m_ScreenWidth, -(m_ScreenWidth * 0.2) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
				}
			}
		}

	}

    /**
     * A flyType outside 1..23 leaves the plane untouched and never sets bOver.
     */
    private void changeFlyPos(PlaneControl plane){
        if(plane.flyType == 1){
            changeFlyPos_1(plane);
        }else if(plane.flyType == 2){
            changeFlyPos_2(plane);
        }else if(plane.flyType == 3){
            changeFlyPos_3(plane);
        }else if(plane.flyType == 4){
            changeFlyPos_4(plane);
        }else if(plane.flyType == 5){
            changeFlyPos_5(plane);
        }else if(plane.flyType == 6){
            changeFlyPos_6(plane);
        }else if(plane.flyType == 7){
            changeFlyPos_7(plane);
        }else if(plane.flyType == 8){
            changeFlyPos_8(plane);
        }else if(plane.flyType == 9){
            changeFlyPos_9(plane);
        }else if(plane.flyType == 10){
            changeFlyPos_10(plane);
        }else if(plane.flyType == 11){
            changeFlyPos_11(plane);
        }else if(plane.flyType == 12){
            changeFlyPos_12(plane);
        }else if(plane.flyType == 13){
            changeFlyPos_13(plane);
        }else if(plane.flyType == 14){
            changeFlyPos_14(plane);
        }else if(plane.flyType == 15){
            changeFlyPos_15(plane);
        }else if(plane.flyType == 16){
            changeFlyPos_16(plane);
        }else if(plane.flyType == 17){
            changeFlyPos_17(plane);
        }else if(plane.flyType == 18){
            changeFlyPos_18(plane);
        }else if(plane.flyType == 19){
            changeFlyPos_19(plane);
        }else if(plane.flyType == 20){
            changeFlyPos_20(plane);
        }else if(plane.flyType == 21){
            changeFlyPos_21(plane);
        }else if(plane.flyType == 22){
            changeFlyPos_22(plane);
        }else if(plane.flyType == 23){
            changeFlyPos_23(plane);
        }
    }

    //1.从上往下，然后绕圈，然后飞走
    private void changeFlyPos_1(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.6;
        if(plane.runStep==0){
            plane.PosY += Offset;
            if(plane.PosY >= m_ScreenHeight * 0.6){
                plane.runStep = 1;
                plane.AroundAngle = 0;
                // The centre is one radius left, so with AroundAngle 0 the circle starts exactly
                // at the current position and there is no jump.
                plane.RoundCenter.Make(plane.PosX-m_ScreenWidth*0.15, plane.PosY);
            }
        }else if(plane.runStep==1){
            plane.AroundAngle -= 8;
            // Heading turns in step with the circle so the sprite faces along the path.
            plane.SelfAngle -= 8;
            double rd = m_ScreenWidth * 0.15;
            plane.PosX = plane.RoundCenter.x + Math.cos(Const.Angle2Radian(plane.AroundAngle))*rd ;
            // Minus because screen y grows downward. A rising angle turns counter-clockwise on
            // screen; a falling one, as here, turns clockwise.
            plane.PosY = plane.RoundCenter.y - Math.sin(Const.Angle2Radian(plane.AroundAngle)) * rd ;
            // With steps of 8 from 0, this ends after 21 calls, at -168.
            if(plane.AroundAngle < -160){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.PosX -= 0.3 * Offset;
            plane.PosY -= 0.5 * Offset;
            if(plane.PosY + 50 < 0){
                plane.bOver = true;
            }
        }
    }

    //2.从上往下，然后反方向绕圈，然后飞走
    private void changeFlyPos_2(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.6;
        if(plane.runStep==0){
            plane.PosY += Offset;
            if(plane.PosY >= m_ScreenHeight * 0.6){
                plane.runStep = 1;
                plane.AroundAngle = -180;
                // The centre is one radius right, and cos(-180) = -1 puts the start at the current
                // position.
                plane.RoundCenter.Make(plane.PosX+m_ScreenWidth*0.15, plane.PosY);
            }
        }else if(plane.runStep==1){
            plane.AroundAngle += 8;
            plane.SelfAngle += 8;
            double rd = m_ScreenWidth * 0.15;
            plane.PosX = plane.RoundCenter.x + Math.cos(Const.Angle2Radian(plane.AroundAngle))*rd ;
            plane.PosY = plane.RoundCenter.y - Math.sin(Const.Angle2Radian(plane.AroundAngle)) * rd ;
            // From -180 in steps of 8, this exits at -12 after 21 calls.
            if(plane.AroundAngle > -20){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.PosX += 0.3 * Offset;
            plane.PosY -= 0.5 * Offset;
            if(plane.PosY + 50 < 0){
                plane.bOver = true;
            }
        }
    }

    //3.从上往下，然后飞走
    private void changeFlyPos_3(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.8;
        if(plane.runStep==0){
            plane.PosY += Offset;
            if(plane.PosY >= m_ScreenHeight * 0.25){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
            // Speed drops to 0.3 of the approach speed after reaching 25% height.
            plane.PosY += 0.3 * Offset;
            if(plane.PosY - 50 > m_ScreenHeight){
                plane.bOver = true;
            }
        }
    }

    //4.沿angle方向飞行
    private void changeFlyPos_4(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.5;
        if(plane.runStep==0){
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset ;
            // Subtracted because y points down: angle 90 moves up, 270 moves down.
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            // Step 1 has no branch, so the plane freezes once at or above 20% height. Path 5
            // behaves identically.
            if(plane.PosY <= m_ScreenHeight*0.2){
                plane.runStep = 1;
            }
        }
    }
    //5.沿angle方向飞行
    private void changeFlyPos_5(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.5;
        if(plane.runStep==0){
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset ;
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            if(plane.PosY <= m_ScreenHeight*0.2){
                plane.runStep = 1;
            }
        }
    }

    //6.第1步时慢慢往下飞走
    private void changeFlyPos_6(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.8;
        // Step 0 does nothing. The plane moves only once runStep is 1, which this method never
        // sets.
        if(plane.runStep==0){

        }else if(plane.runStep==1){
            plane.PosY += 0.3 * Offset;
            if(plane.PosY - 50 > m_ScreenHeight){
                plane.bOver = true;
            }
        }
    }

    //7.直线飞走
    private void changeFlyPos_7(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.5;
        plane.PosY += Offset;
        if(plane.PosY - 50 > m_ScreenHeight){
            plane.bOver = true;
        }
    }
    //8.慢慢往下飞，然后停住
    private void changeFlyPos_8(PlaneControl plane){
        // After reaching 25% height it stays put, and this path never sets bOver.
        if(plane.runStep==0){
            plane.PosY += INTERVAL_TIME * m_ScreenWidth * 0.3;
            if(plane.PosY >= m_ScreenHeight * 0.25){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
        }
    }
    //9.沿angle方向飞行，停顿，然后调头飞走
    private void changeFlyPos_9(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.7;
        if(plane.runStep==0){
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset;
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            // Step 1 is reached only if angle carries the plane down to 60% height.
            if(plane.PosY >= m_ScreenHeight*0.6){
                plane.runStep = 1;
                // Reset on arrival so the pause in step 1 counts from here. This method only reads
                // DrawCount afterwards.
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==1){
            if(plane.DrawCount > 10){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.PosY -= Offset;
            if(plane.PosY + 50 < 0){
                plane.bOver = true;
            }
        }
    }

    //10.往下飞，绕圈后向右下方飞走
    private void changeFlyPos_10(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.4;
        if(plane.runStep==0){
            plane.PosY += Offset;
            plane.SelfAngle = -90;
            if(plane.PosY >= m_ScreenHeight*0.2){
                plane.runStep = 1;
                plane.AroundAngle = 180;
                // cos(180) = -1 and sin(180) = 0 keep the start point unchanged.
                plane.RoundCenter.Make(plane.PosX+m_ScreenWidth*0.2, plane.PosY);
            }
        }else if(plane.runStep==1){
            plane.AroundAngle += 3;
            plane.SelfAngle += 3;
            double rd = m_ScreenWidth * 0.2;
            plane.PosX = plane.RoundCenter.x + Math.cos(Const.Angle2Radian(plane.AroundAngle))*rd ;
            plane.PosY = plane.RoundCenter.y - Math.sin(Const.Angle2Radian(plane.AroundAngle)) * rd ;
            // SelfAngle rises from -90 by 3, so the turn lasts 15 calls, ending at AroundAngle
            // 225.
            if(plane.SelfAngle >= -45){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.SelfAngle = -45;
            plane.PosX += Offset;
            plane.PosY += Offset;
            if(plane.PosY + 50 > m_ScreenHeight || plane.PosX - 50 > m_ScreenWidth){
                plane.bOver = true;
            }
        }
    }

    //11.往下飞，绕圈后向左下方飞走
    private void changeFlyPos_11(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.4;
        if(plane.runStep==0){
            plane.PosY += Offset;
            plane.SelfAngle = -90;
            if(plane.PosY >= m_ScreenHeight*0.2){
                plane.runStep = 1;
                plane.AroundAngle = 0;
                plane.RoundCenter.Make(plane.PosX-m_ScreenWidth*0.2, plane.PosY);
            }
        }else if(plane.runStep==1){
            plane.AroundAngle -= 3;
            plane.SelfAngle -= 3;
            double rd = m_ScreenWidth * 0.2;
            plane.PosX = plane.RoundCenter.x + Math.cos(Const.Angle2Radian(plane.AroundAngle))*rd ;
            plane.PosY = plane.RoundCenter.y - Math.sin(Const.Angle2Radian(plane.AroundAngle)) * rd ;
            // Mirror of path 10: 15 calls from -90 down to -135.
            if(plane.SelfAngle <= -135){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.SelfAngle = -135;
            plane.PosX -= Offset;
            plane.PosY += Offset;
            if(plane.PosY + 50 > m_ScreenHeight || plane.PosX + 50 < 0){
                plane.bOver = true;
            }
        }
    }



    //12. 斜线飞行
    private void changeFlyPos_12(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.4;
        if(plane.runStep==0){
            // Equal x and y steps give a 45° diagonal toward the bottom right. The plane ends past
            // either the bottom or the right edge.
            plane.SelfAngle = -45;
            plane.PosX += Offset;
            plane.PosY += Offset;
            if(plane.PosY + 50 > m_ScreenHeight || plane.PosX - 50 > m_ScreenWidth){
                plane.bOver = true;
            }
        }
    }

    // 13. 往下飞两段，每段后停顿，然后往上飞走
    private void changeFlyPos_13(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.3;

        if(plane.runStep==0){
            plane.PosY += Offset;
            // Two descent legs to 20% and 50% height, each followed by a pause until DrawCount
            // exceeds 40.
            if(plane.PosY > m_ScreenHeight*0.2){
                plane.runStep = 1;
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==1){
            if(plane.DrawCount > 40){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.PosY += Offset;
            if(plane.PosY > m_ScreenHeight*0.5){
                plane.runStep = 3;
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==3){
            if(plane.DrawCount > 40){
                plane.runStep = 4;
            }
        }else if(plane.runStep==4){
            plane.PosY -= Offset;
            // Ends 50 px past the top edge, as the other paths do.
            if(plane.PosY + 50 < 0){
                plane.bOver = true;
            }
        }
    }

    // 14. 斜线飞行
    private void changeFlyPos_14(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.4;
        if(plane.runStep==0){
            // Mirror of path 12, toward the bottom left.
            plane.SelfAngle = -135;
            plane.PosX -= Offset;
            plane.PosY += Offset;
            if(plane.PosY + 50 > m_ScreenHeight || plane.PosX + 50 < 0){
                plane.bOver = true;
            }
        }
    }

    // 15. 左右来回飞行
    private void changeFlyPos_15(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.2;
        if(plane.runStep==0){
            plane.PosX += Offset;
            // Bounces between 60% and 80% width at 0.2 width per second, and never sets bOver.
            if(plane.PosX >= m_ScreenWidth*0.8){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
            plane.PosX -= Offset;
            if(plane.PosX <= m_ScreenWidth*0.6){
                plane.runStep = 0;
            }
        }
    }
    // 16. 左右来回飞行
    private void changeFlyPos_16(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.2;
        if(plane.runStep==0){
            plane.PosX -= Offset;
            // Bounces between 20% and 40% width, and never sets bOver.
            if(plane.PosX <= m_ScreenWidth*0.2){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
            plane.PosX += Offset;
            if(plane.PosX >= m_ScreenWidth*0.4){
                plane.runStep = 0;
            }
        }
    }

    // 17. 往下飞，然后左右来回飞行
    private void changeFlyPos_17(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.2;
        if(plane.runStep==0){
            plane.PosY += Offset;
            if(plane.PosY >= m_ScreenHeight*0.2){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
            // Half speed (0.1 width per second) between 40% and 60% width, and never sets bOver.
            plane.PosX -= Offset * 0.5;
            if(plane.PosX <= m_ScreenWidth*0.4){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.PosX += Offset * 0.5;
            if(plane.PosX >= m_ScreenWidth*0.6){
                plane.runStep = 1;
            }
        }
    }

    //18. 颤抖一直往下飞
    private void changeFlyPos_18(PlaneControl plane){
        // This path alone scales speed by screen height: 0.3 × 1.5 = 0.45 of the height per
        // second.
        double Offset = INTERVAL_TIME * m_ScreenHeight * 0.3 * 1.5;
        plane.PosY += Offset;
        // Sway is driven by height, not time: amplitude 60 px around StartPosX, argument in
        // radians. One full sway takes about 314 px of descent; at a height of 1920 (14.4 px per
        // call) that is about 22 calls.
        plane.PosX = plane.StartPosX + 60 * Math.sin(plane.PosY / 50);
        if(plane.PosY - 50 > m_ScreenHeight){
            plane.bOver = true;
        }
    }

    //19.从右到左，然后斜方向飞
    private void changeFlyPos_19(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.8;
        if(plane.runStep==0){
            // Written every call, overriding any angle set earlier. At 135 the plane moves left
            // and up by about 0.707 × Offset on each axis.
            plane.angle = 135;
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset;
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            if(plane.PosX <= m_ScreenWidth*0.4){
                plane.runStep = 1;
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==1){
            if(plane.DrawCount > 20){
                plane.runStep = 2;
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==2){
            // 45 turns the exit to right and up.
            plane.angle = 45;
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset;
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            if(plane.PosY+50 <= 0){
                plane.bOver=true;
            }
        }
    }

    //20.从左到右，然后斜方向飞
    private void changeFlyPos_20(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.8;
        if(plane.runStep==0){
            // Mirror of path 19: right and up until 60% width, pause, then left and up.
            plane.angle = 45;
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset;
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            if(plane.PosX >= m_ScreenWidth*0.6){
                plane.runStep = 1;
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==1){
            if(plane.DrawCount > 20){
                plane.runStep = 2;
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==2){
            plane.angle = 135;
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset;
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            if(plane.PosY+50 <= 0){
                plane.bOver=true;
            }
        }
    }

    //21.直线飞走
    private void changeFlyPos_21(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 1.0;
        plane.PosY += Offset;
        if(plane.PosY - 50 > m_ScreenHeight){
            plane.bOver = true;
        }
    }

    //22.直线飞走,左右飘动
    private void changeFlyPos_22(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.3;
        // Vertical drift is 0.3 of the sideways speed, 0.09 width per second against 0.3.
        plane.PosY += Offset*0.3;

        if(plane.runStep==0){
            plane.PosX -= Offset;
            // Swings ±20% of width around StartPosX, starting leftward. Path 23 starts rightward.
            if(plane.PosX < plane.StartPosX-m_ScreenWidth*0.2){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
            plane.PosX += Offset;
            if(plane.PosX > plane.StartPosX+m_ScreenWidth*0.2){
                plane.runStep = 0;
            }
        }

        // Checked on every call regardless of runStep.
        if(plane.PosY - 50 > m_ScreenHeight){
            plane.bOver = true;
        }
    }

    //23.直线飞走,左右飘动
    private void changeFlyPos_23(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.3;
        plane.PosY += Offset*0.3;

        if(plane.runStep==0){
            plane.PosX += Offset;
            if(plane.PosX > plane.StartPosX+m_ScreenWidth*0.2){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
            plane.PosX -= Offset;
            if(plane.PosX < plane.StartPosX-m_ScreenWidth*0.2){
                plane.runStep = 0;
            }
        }

        if(plane.PosY - 50 > m_ScreenHeight){
            plane.bOver = true;
        }
    }
	
	private void createEnemyBullet(PlaneControl plane)
	{
		if(m_BombArray.size() > 0)
		{
			return;
		}
		// Only planes fully inside the screen fire, so off-screen spawns never shoot; bSendBullet
		// also suppresses firing.
		if(plane.PosX >= m_ScreenWidth || plane.PosX < 0 || plane.PosY >= m_ScreenHeight || plane.PosY < 0 || plane.bSendBullet)
		{
			return;
		}
		// Frames between shots; a higher hardLevel value gives a shorter gap (1: 230, 2: 180,
		// otherwise 100). Boss branches below replace it with their own cycle.
		int inter = 100;
		if(m_hardLevel == 2)
		{
			inter = 180;
		}
		if(m_hardLevel == 1)
		{
			inter = 230;
		}
		
		if(plane.Type < 100)
		{
			// Regular planes fire one aimed bullet per cycle, on the frame where DrawCount % inter
			// == 50.
			if(plane.PosY > 0 && plane.DrawCount % inter == 50)
			{
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY),
					new CGPoint(plane.PosX, plane.PosY));				
				addEnemyBullet(plane.PosX, plane.PosY, 1, angle, m_ScreenWidth * 0.01);
			}			
		}
		if(plane.Type == 100)//Boss / 子弹从飞机的炮筒底部发出
		{
			if(plane.DrawCount % inter == 2 || plane.DrawCount % inter == 12)
			{
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY),
					new CGPoint(plane.PosX, plane.PosY + m_ScreenWidth * 0.05));
				addEnemyBullet(plane.PosX - m_ScreenWidth * 0.04, plane.PosY + m_ScreenWidth * 0.05, 1, angle, m_ScreenWidth * 0.01);
				addEnemyBullet(plane.PosX + m_ScreenWidth * 0.04, plane.PosY + m_ScreenWidth * 0.05, 1, angle, m_ScreenWidth * 0.01);				
			}
		}
		else if(plane.Type == 101) //Boss
		{			
			if(plane.DrawCount % inter == 32 || plane.DrawCount % inter == 52)
			{				
				addEnemyBullet(plane.PosX, plane.PosY, 1, -70, m_ScreenWidth * 0.01);
				addEnemyBullet(plane.PosX, plane.PosY, 1, -110, m_ScreenWidth * 0.01);				
			}
		}
		else if(plane.Type == 102)//Boss 子弹密集连射
		{
			inter = 230;
			// The first window fires single aimed shots; the second fires a three-way spread at
			// -20, 0 and +20 degrees around the aim.
			if(plane.DrawCount % inter > 2 && plane.DrawCount % inter < 80 && plane.DrawCount % 15 == 0)
			{
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY),
					new CGPoint(plane.PosX, plane.PosY));
				addEnemyBullet(plane.PosX, plane.PosY, 1, angle, m_ScreenWidth * 0.01);	
			}
			if(plane.DrawCount % inter > 100 && plane.DrawCount % inter < 190 && plane.DrawCount % 20 == 0)
			{
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY),
					new CGPoint(plane.PosX, plane.PosY));
				for(int i=0; i<3; i++)
				{
					addEnemyBullet(plane.PosX, plane.PosY, 1, angle - 20 + i * 20, m_ScreenWidth * 0.01);	
				}
			}
		}
		else if(plane.Type == 103)//Boss
		{
			inter = 160;
			if(plane.DrawCount % inter > 2 && plane.DrawCount % inter < 80 && plane.DrawCount % 15 == 0)
			{
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY),
					new CGPoint(plane.PosX, plane.PosY));
				// SendStep alternates single and double shots on successive firing frames.
				if(plane.SendStep == 0)
				{
					addEnemyBullet(plane.PosX, plane.PosY, 1, angle, m_ScreenWidth * 0.015);
					plane.SendStep = 1;
				}
				else if(plane.SendStep == 1)
				{
					for(int i=0; i<2; i++)
					{
						addEnemyBullet(plane.PosX, plane.PosY, 1, angle - 5 + i * 10, m_ScreenWidth * 0.015);	
					}
					plane.SendStep = 0;
				}				
			}
		}
		else if(plane.Type == 104)//Boss
		{
			inter = 120;
			// With a 120-frame cycle this fires at 12, 24 and 36; the pair at 24 is placed wider
			// apart.
			if(plane.DrawCount % inter > 2 && plane.DrawCount % inter < 40 && plane.DrawCount % 12 == 0)
			{				
				if(plane.DrawCount % inter == 24)
				{
					addEnemyBullet(plane.PosX - m_ScreenWidth * 0.08, plane.PosY, 2, -90, m_ScreenWidth * 0.02);
					addEnemyBullet(plane.PosX + m_ScreenWidth * 0.08, plane.PosY, 2, -90, m_ScreenWidth * 0.02);	
				}
				else
				{
					addEnemyBullet(plane.PosX - m_ScreenWidth * 0.04, plane.PosY, 2, -90, m_ScreenWidth * 0.02);
					addEnemyBullet(plane.PosX + m_ScreenWidth * 0.04, plane.PosY, 2, -90, m_ScreenWidth * 0.02);
				}
			}
		}
		else if(plane.Type == 105)//Boss
		{
			inter = 160;
			// Only frame 5 of each 160-frame cycle qualifies, giving angles -100 and -80 from each
			// side.
			if(plane.DrawCount % inter > 2 && plane.DrawCount % inter < 10 && plane.DrawCount % 5 == 0)
			{//两侧发出
				for(int i=0; i<2; i++)
				{
					addEnemyBullet(plane.PosX - m_ScreenWidth * 0.1, plane.PosY, 1, i * 20 - 100, m_ScreenWidth * 0.01);
					addEnemyBullet(plane.PosX + m_ScreenWidth * 0.1, plane.PosY, 1, i * 20 - 100, m_ScreenWidth * 0.01);
				}
			}			
			if(plane.DrawCount % inter > 15 && plane.DrawCount % inter < 50 && plane.DrawCount % 10 == 0)
			{
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY),
					new CGPoint(plane.PosX, plane.PosY));
				for(int i=0; i<3; i++)
				{
					addEnemyBullet(plane.PosX, plane.PosY, 1, angle - 10 + i * 10, m_ScreenWidth * 0.015);
				}
			}
			// Only frame 80 qualifies, firing eight bullets from -150 to -45 degrees in 15-degree
			// steps.
			if(plane.DrawCount % inter > 70 && plane.DrawCount % inter < 90 &&  plane.DrawCount % 10 == 0)
			{
				for(int i=0; i<8; i++)
				{			
					addEnemyBullet(plane.PosX, plane.PosY, 2, i * 15 - 150, m_ScreenWidth * 0.015);
				}
			}
		}
		else if(plane.Type == 106)//Boss
		{
			inter = 200;
			if(plane.DrawCount % inter > 2 && plane.DrawCount % inter < 90 && plane.DrawCount % 15 == 0)
			{
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY),
					new CGPoint(plane.PosX, plane.PosY));
				addEnemyBullet(plane.PosX, plane.PosY, 2, angle, m_ScreenWidth * 0.015);
			}		
			if(plane.DrawCount % inter > 90 && plane.DrawCount % inter < 150 && plane.DrawCount % 15 == 0)
			{
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY),
					new CGPoint(plane.PosX, plane.PosY));
				for(int i=0; i<5; i++)
				{
					addEnemyBullet(plane.PosX, plane.PosY, 1, angle - 20 + 10 * i, m_ScreenWidth * 0.015);
				}
			}
		}		
		else if(plane.Type == 107)//Boss
		{
			inter = 80;
			// Fires at frames 5, 10, 15 and 20 of each 80-frame cycle.
			if(plane.DrawCount % inter > 0 && plane.DrawCount % inter < 25 && plane.DrawCount % 5 == 0)
			{				
				addEnemyBullet(plane.PosX - m_ScreenWidth * 0.07, plane.PosY, 2, -90, m_ScreenWidth * 0.03);
				addEnemyBullet(plane.PosX + m_ScreenWidth * 0.07, plane.PosY, 2, -90, m_ScreenWidth * 0.03);	
			}
		}
	}

	private void addEnemyBullet(double PosX, double PosY, int bulletType, double bulletAngle, double speed)
	{
		addEnemyBulletBase(PosX, PosY, bulletType, bulletAngle, speed, false, new CGSize(0, 0), 0);
	}

	private void addEnemyBulletBase(double PosX, double PosY, int bulletType,
									double bulletAngle, double speed, boolean bSetSize, CGSize size, int subType)
	{
		// No enemy bullets are created while a bomb is active.
		if(m_BombArray.size() > 0)
		{//有宝弹存在
			return;
		}
		BulletControl bullet = new BulletControl();
		bullet.bulletType = bulletType;
		bullet.subType = subType;
		bullet.bulletPosX = PosX;
		bullet.bulletPosY = PosY;
		// The angle is truncated to whole degrees.
		bullet.angle = (int) bulletAngle;
		bullet.speed = speed;
		bullet.bShow = true;
		bullet.bSetSize = bSetSize;
		bullet.size = size;
		m_bulletEnemyArray.add(bullet);
		// Sound plays only on even session frames, which limits how often firing sounds repeat.
		if(m_SessionDrawCount % 2 == 0)
		{
			if(bulletType % 3 == 0)
			{
			    PlayMusic(m_soundID_bullet1);
			}
			else if(bulletType % 3 == 1)
			{
			    PlayMusic(m_soundID_bullet2);
			}
			else if(bulletType % 3 == 2)
			{
			    PlayMusic(m_soundID_bullet3);
			}
		}
	}
	
	private void drawEnemyPlane()
	{		
		createEnemyPlane();
		double ww = m_ScreenWidth * 0.08;
		double hh = ww;		
		boolean bTrack = false;//敌机跟踪位置是否已更新
		//绘制敌机
		for(int i=m_EnemyPlaneArray.size()-1; i>=0; i--)
		{
			PlaneControl plane = m_EnemyPlaneArray.get(i);
			++plane.DrawCount;
			changeFlyPos(plane);
			drawEnemyPlane_sub(plane);

			// Only the first qualifying plane, counted from the end of the list, sets the track
			// point, placed 10% of the screen height below it.
			if(!bTrack)
			{//贴图敌机跟踪				
				if(m_Main.Type == 5 && plane.PosY > m_ScreenHeight * 0.05 && 
					plane.PosX > m_ScreenWidth * 0.05 && plane.PosX < m_ScreenWidth * 0.95)				
				{
					m_Main.SKillTrackPos.Make(plane.PosX, plane.PosY + m_ScreenHeight * 0.10);
					bTrack = true;
				}
			}
			
			// A type 3 plane with flyType 6 in runStep 0 takes no bullet hits.
			if(plane.Type != 3 || plane.flyType != 6 || plane.runStep != 0)
			{//抗打击
			    int HitValue = judgeMyBulletPeng(new CGRect(plane.PosX - ww / 2, plane.PosY - hh / 2, ww, hh));
			    plane.LifeValue -= HitValue;
			    if(HitValue > 0)
			    {
			        // bShooted reflects hits from this frame only.
			        plane.bShooted = true;
			    }
			    else
			    {
			        plane.bShooted = false;
			    }
			}
			if(m_BombArray.size() > 0)
			{
				if(m_SessionDrawCount % 2 == 0)
				{//宝弹射击
					// While a bomb is active, each on-screen plane loses 1 life every other frame.
					if(plane.PosY > 0 && plane.PosX > 0 && plane.PosX < m_ScreenWidth)
					{
						plane.LifeValue -= 1;
					}
				}
			}
			if(plane.LifeValue <= 0)
			{//死亡爆炸
				addScore(500, 1);
				// Bosses score twice, 1000 in all.
				if(plane.Type >= 100)
				{
					addScore(500, 1);
				}
			    addExplo(2, plane.PosX, plane.PosY);
			    if(plane.Type == 102)
                {
			        addExplo(4, plane.PosX, plane.PosY);
			        addPower(2, plane.PosX, plane.PosY);	        
                }
			    else if(plane.Type == 103) 
			    {
			    	addExplo(3, plane.PosX, plane.PosY); 
			    }			    			    
			    if(plane.Type == 2 || plane.Type == 12)
			    {
			    	m_PowerBulletCount += 1;
			        
			    	// Every tenth kill of a type 2 or 12 plane drops the stronger power item.
			    	if(m_PowerBulletCount % 10 == 0)
			        {
			            addPower(2, plane.PosX, plane.PosY);
			        }
			        else
			        {
			            addPower(1, plane.PosX, plane.PosY);
			        }
			    }
			    
				m_EnemyPlaneArray.remove(i);			
			}
			else
			{
				createEnemyBullet(plane);
			    // A plane that collides with the player is destroyed without adding score.
			    if(judgeMyPlanePeng(new CGRect(plane.PosX - ww / 2, plane.PosY - hh / 2, ww, hh), (short) plane.LifeValue))
			    {
			        addExplo(2, plane.PosX, plane.PosY);
			        m_EnemyPlaneArray.remove(i);
			    }
			    else if(plane.bOver)
			    {
			        m_EnemyPlaneArray.remove(i);
			    }
			}
		}
		// If no plane qualified, the track point falls back to the screen centre.
		if(!bTrack)
		{
			m_Main.SKillTrackPos.Make(m_ScreenWidth * 0.5, m_ScreenHeight * 0.5);
		}
	}

	private void drawEnemyPlane_sub(PlaneControl plane)
	{
		double ww = m_ScreenWidth*0.12;
		double hh = ww;
		CGRect rect = new CGRect(plane.PosX-ww/2, plane.PosY-hh/2, ww, hh);
		// Each branch resets the matrix, moves to the plane's centre and rotates there. The rect
		// is centred on the origin so the sprite turns about its own middle. Identity is restored
		// afterwards so later draws are not shifted. For example, type 100 at width 720 is 252 by
		// 113.4.
		if(plane.Type==100)
		{
			ww = m_ScreenWidth*0.35;
			hh = ww*0.45;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig1.drawInRect(m_gl, rect);
			// The red overlay is drawn on top of the normal sprite in the same rect while the
			// plane is marked as shot.
			if(plane.bShooted==true)
				m_Pic.tEnemyBig1_red.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==101)
		{
			ww = m_ScreenWidth*0.25;
			hh = ww*0.65;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig2.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig2hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==102)
		{
			ww = m_ScreenWidth*0.65;
			hh = ww*0.6;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig3.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig3hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==103)
		{
			ww = m_ScreenWidth*0.38;
			hh = ww*0.7;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig4.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig4hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==104)
		{
			ww = m_ScreenWidth*0.2;
			hh = ww*0.62;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig5.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig5hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==105)
		{
			ww = m_ScreenWidth*0.5;
			hh = ww*0.4;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig6.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig6hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==106)
		{
			ww = m_ScreenWidth*0.8;
			hh = ww*0.68;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig7.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig7hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==107)
		{
			ww = m_ScreenWidth*0.2;
			hh = ww*0.78;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig8.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig8hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==1)
		{
			ww = m_ScreenWidth*0.1;
			hh = ww*1.0;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall1.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==2)
		{
			ww = m_ScreenWidth*0.1;
			hh = ww*1.0;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall2.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==3)
		{
			// A flyType 6 plane that has not grown yet expands by 1% of screen width per frame
			// until it reaches 15%, then runStep 1 stops the growth. From 0 this takes 15 frames.
			// Every other plane of this type is fixed at 15%.
			if(plane.flyType==6 && plane.runStep==0)
			{
				plane.width += m_ScreenWidth*0.01;
				if(plane.width>=m_ScreenWidth*0.15)	plane.runStep = 1;
			}
			else	plane.width = m_ScreenWidth*0.15;
			ww = plane.width;
			hh = ww*1.0;
			// Spins 26 degrees on every draw. The rotation below has no +90 offset, unlike the
			// other types.
			plane.SelfAngle += 26;//旋转
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall3.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==4)
		{
			ww = m_ScreenWidth*0.11;
			hh = ww*1.13;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall4.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==5)
		{
			ww = m_ScreenWidth*0.1;
			hh = ww*1.0;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall5.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==6)
		{
			ww = m_ScreenWidth*0.14;
			hh = ww*0.77;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall6.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==7)
		{
			ww = m_ScreenWidth*0.14;
			hh = ww*0.7;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall7.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==8)
		{
			ww = m_ScreenWidth*0.13;
			hh = ww*0.75;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall8.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==9)
		{
			ww = m_ScreenWidth*0.10;
			hh = ww*1.91;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall9.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==10)
		{
			ww = m_ScreenWidth*0.1;
			hh = ww*0.87;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall10.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==11)
		{
			// Spin uses RotateAngle, so SelfAngle keeps the heading unchanged.
			plane.RotateAngle += 16;//旋转
			ww = m_ScreenWidth*0.10;
			hh = ww*1;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.RotateAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall11.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==12)
		{
			plane.RotateAngle += 16;//旋转
			ww = m_ScreenWidth*0.1;
			hh = ww*1;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.RotateAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall12.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==13)
		{
			ww = m_ScreenWidth*0.1;
			hh = ww*0.92;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall13.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
	}

	private void addEnemyMis(int Type,double PosX,double PosY,double angle,boolean bTrack,boolean bSendBullet)
	{
		// No enemy missiles are added while any bomb exists.
		if(m_BombArray.size()<=0)//炸弹存在时不添加敌机导弹
		{
			MisControl mis = new MisControl();
			mis.Type = Type;
			mis.PosX = PosX;
			mis.PosY = PosY;
			mis.angle = angle;
			// Starts slow, at 0.1% of screen width per frame. drawEnemyMis accelerates it.
			mis.speed = m_ScreenWidth*0.001;
			mis.LifeValue = 6;
			mis.bTrack = bTrack;
			mis.bSendBullet = bSendBullet;
			mis.PathArray = new ArrayList<>();
			m_EnemyMisArray.add(mis);
		}
	}
	private void drawEnemyMis()
	{
		double ww = m_ScreenWidth*0.08;
		double hh = ww*2.2;
		CGRect rr = new CGRect();
		// Walks the list backwards so that remove(i) inside the loop never skips the next missile.
		for(int i=m_EnemyMisArray.size()-1;i>=0;i--)
		{
			MisControl mis = m_EnemyMisArray.get(i);
			mis.DrawCount++;
			// Steers only on every second frame, turning at most 3 degrees. The side of the main
			// plane the missile is on, not the sign of the gap, decides the turn direction.
			if(mis.bTrack==true && m_SessionDrawCount%2==0)
			{
				double TrackAngle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(mis.PosX,mis.PosY));
				// Negative angles are wrapped into 0..360 before the gap is taken, so that -10 and
				// 350 compare as equal.
				if(TrackAngle<0)	TrackAngle += 360;
				if(mis.angle<0)		mis.angle += 360;
				double gap = Const.dabs(TrackAngle-mis.angle);
				gap = Const.dmin(gap,3);
				if(mis.PosX<=m_Main.PosX)//导弹在主机左边
					mis.angle += gap;
				else if(mis.PosX>m_Main.PosX)//导弹在主机右边
					mis.angle -= gap;
			}
			// Fires once every 30 of this missile's own frames, and only after it has entered the
			// screen (PosY > 0).
			if(mis.bSendBullet==true && mis.PosY>0 && mis.DrawCount%30==0)
			{
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(mis.PosX,mis.PosY));
				addEnemyBullet(mis.PosX, mis.PosY, 1, angle, m_ScreenWidth * 0.01);
			}
			// Speeds up by 0.1% of screen width per frame until it passes 2%. At width 720 that is
			// 0.72 per frame, reaching about 14.4 after roughly 20 frames.
			if(mis.speed<=m_ScreenWidth*0.02)
				mis.speed += m_ScreenWidth*0.001;
			mis.PosX += mis.speed*Math.cos(Const.Angle2Radian(mis.angle));
			// Y grows downward, so a positive sine moves the missile up the screen. This is also
			// why glRotatef takes the negated angle.
			mis.PosY -= mis.speed*Math.sin(Const.Angle2Radian(mis.angle));
			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)mis.PosX, (float)mis.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(mis.angle+90), 0, 0, 1);
			
			m_Pic.tEnemy_mis1.drawInRect(m_gl, new CGRect(0-ww/2,0-hh/2, ww, hh));
	
			m_gl.glLoadIdentity();
			//摧毁自己
			rr.Make(mis.PosX-ww/2, mis.PosY-ww/2, ww, ww);
			// The hit box is a square ww wide, smaller than the drawn ww by hh sprite. A missile
			// that hits the main plane is removed with no explosion and no score.
			if(judgeMyPlanePeng(rr,(short)mis.LifeValue) == true)//与我机碰撞
			{
				m_EnemyMisArray.remove(i);
			}
			else
			{
				mis.LifeValue -= judgeMyBulletPeng(rr);
				// While a bomb is on screen, every on-screen missile loses one life point every
				// 4th frame.
				if(m_BombArray.size()>0 && m_SessionDrawCount%4==0 && mis.PosY>0)//屏幕有炸弹
					mis.LifeValue --;
				if(mis.LifeValue<=0)//生命值消完
				{
					mis.PathArray.clear();
					addExplo(2,mis.PosX,mis.PosY);//爆炸
					m_EnemyMisArray.remove(i);
					addScore(300,1); //加分
				}
				else if(mis.PosX-ww>m_ScreenWidth || mis.PosX+ww<0 || mis.PosY-hh>m_ScreenHeight)//出屏
				{
					mis.PathArray.clear();
					m_EnemyMisArray.remove(i);
				}
			}
		}
	}
	private void addPower(int Type,double PosX,double PosY)
	{
		BulletControl bullet = new BulletControl();
		bullet.bulletPosX = PosX;
		bullet.bulletPosY = PosY;
		bullet.picIndex = 0;
		// Takes the random value modulo 90 and adds 45, giving a launch angle of 45 to 134
		// degrees.
		bullet.angle = Const.abs(Const.IntRandom())%90+45;
		bullet.bulletType = Type;
		m_PowerArray.add(bullet);
	}
	
	
	private void drawPower()
	{		
		BulletControl bullet;
		Texture2D td=null;
		double ww,hh;
		CGRect rectSour,rectMain;
		
		ww=m_ScreenWidth*0.1;
		hh=ww*0.66;
		
		// Distance moved per frame: at 60 frames a second this is a quarter of screen width per
		// second, e.g. width 480 gives 2 units per frame.
		double Offset=INTERVAL_TIME*m_ScreenWidth*0.25;
		
		// Walk backwards because entries are removed in place with remove(i); going forward would
		// skip the element that shifts into slot i.
		for (int i=m_PowerArray.size()-1;i>=0;i--)
		{
			bullet=m_PowerArray.get(i);
			bullet.drawCount++;
			
			//力量弹和超级炸弹
			if (bullet.bulletType==1||bullet.bulletType==2)
			{
				bullet.bulletPosX+=Math.cos(Const.Angle2Radian(bullet.angle))*Offset;
				// Screen y grows downward, so y is subtracted to make an angle of 90 move upward.
				bullet.bulletPosY-=Math.sin(Const.Angle2Radian(bullet.angle))*Offset;
				bullet.runLen+=Offset;
				
				if (bullet.bulletType==1)
				{
				   //力量弹
					ww=m_ScreenWidth*0.1;
					hh=ww*0.66;					
					td=m_Pic.tPowerBulletArray.get(bullet.picIndex);;	
				}
				else if (bullet.bulletType==2)
				{
					//超级炸弹
					
					ww=m_ScreenWidth*0.11;
					hh=ww*0.45;					
					td=m_Pic.tPowerBombArray.get(bullet.picIndex);				
				}		
				
				rectSour=new CGRect(bullet.bulletPosX-ww/2,bullet.bulletPosY-hh/2,ww,hh);
				td.drawInRect(m_gl, rectSour);						
					
				//播放频率
				if (bullet.drawCount%3==0)
				{
				  bullet.picIndex++;
				  
				  if (bullet.bulletType==1)
				  {
				    if (bullet.picIndex>=m_Pic.tPowerBulletArray.size())
				    	bullet.picIndex=0;
				  }
				  else if (bullet.bulletType==2)
				  {
					  if (bullet.picIndex>=m_Pic.tPowerBombArray.size())
					    	bullet.picIndex=0;
				  }
				}
				
				// Java % keeps the sign of the dividend, so -30 % 360 is -30; adding 360 gives
				// 330, keeping angle in [0,360) for the quadrant tests below.
				bullet.angle%=360;
				if (bullet.angle<0)
					bullet.angle+=360;
				
				//对反射进行处理
				if (bullet.angle>=0 && bullet.angle<90)
				{
					if (bullet.bulletPosX+ww/2>=m_ScreenWidth*0.8)
					{
						//右边反射
						bullet.angle+=90;
					}
					else if (bullet.bulletPosY-hh/2<=m_ScreenHeight*0.1)
					{
						//上边反射
						bullet.angle=-bullet.angle;
					}	
				}
				else if (bullet.angle>=90 && bullet.angle<180)
				{
					if (bullet.bulletPosX-ww/2<=m_ScreenWidth*0.2)
					{
						//左边反射
						bullet.angle-=90;
					}
					else if (bullet.bulletPosY-hh/2<=m_ScreenHeight*0.1)
					{
						//上边反射
						bullet.angle=360-bullet.angle;
					}							
				}
				else if (bullet.angle>=180 && bullet.angle<270)
				{
					if (bullet.bulletPosX-ww/2<=m_ScreenWidth*0.2)
					{
						//左边反射
						bullet.angle=360-(bullet.angle-180);
					}
					else if (bullet.bulletPosY+hh/2>=m_ScreenHeight*0.6)
					{
						//下边反射
						bullet.angle=360-bullet.angle;
					}						
				}	
				else if (bullet.angle>=270 && bullet.angle<360)
				{
					if (bullet.bulletPosX+ww/2>=m_ScreenWidth*0.8)
					{
						//右边反射
						bullet.angle=270-(bullet.angle-270);
					}
					else if (bullet.bulletPosY+hh/2>=m_ScreenHeight*0.6)
					{
						//下边反射
						bullet.angle=90-(bullet.angle-270);
					}							
				}
				
				if (m_Main.LifeValue>0)
				{
					// Hit box is the player rectangle shrunk to 80% around its centre; pickups
					// only count while the player is alive.
					rectMain=new CGRect(m_Main.PosX-(m_Main.width*0.8)/2,m_Main.PosY-(m_Main.height)*0.8/2,m_Main.width*0.8,m_Main.height*0.8);
					
					if (!Const.CGRectIsNull(Const.CGRectIntersection(rectSour, rectMain)))
					{
						// After pickup, angle is reused as a frame counter for the rising label,
						// so it restarts at 0; picIndex 0 makes the blink start on the white
						// frame.
						bullet.picIndex=0;
						bullet.drawCount=0;		
						bullet.angle=0;					
						addScore(200,1);
						
						if (bullet.bulletType==1)
						{
							// 力量弹
						  if (m_Main.BulletLevel<5)
						     m_Main.BulletLevel++;
						  
						  // A power bullet is not removed but turns into the type 3 rising label,
						  // which drawPower removes itself after 60 frames.
						  bullet.bulletType=3;
						}
						else if (bullet.bulletType==2)
						{
							//超级炸弹
							m_Main.BombNum++;	
							m_PowerArray.remove(i);
						}		
						
					}
				}				
			}			
			else if (bullet.bulletType==3)
			{
				//闪烁并向上滚动
				bullet.angle++;
				// picIndex toggles every 8 frames, swapping the white and blue textures to make
				// the label blink.
				if (bullet.drawCount>=8)
				{
					if (bullet.picIndex==0)
						bullet.picIndex=1;
					else if (bullet.picIndex==1)
						bullet.picIndex=0;
						
					bullet.drawCount=0;
				}
				
				if (bullet.picIndex==0)
				{
					td=m_Pic.tPowerup_white;
				}							
				else if (bullet.picIndex==1)
				{
					td=m_Pic.tPowerup_blue;
				}
								
				//直逐往上跑，屏幕的5%
				bullet.bulletPosY-=INTERVAL_TIME*m_ScreenWidth*0.05;
				ww=m_ScreenWidth*0.12;
				hh=ww*0.68;		
				td.drawInRect(m_gl, new CGRect(bullet.bulletPosX-ww/2,bullet.bulletPosY-hh/2,ww,hh));
				
				// angle counts frames here; 60 frames is one second at INTERVAL_TIME.
				if (bullet.angle>=60)
				{
				   m_PowerArray.remove(i);
				}
			}
		}		
	}
	
	private void addNum(int Type,double PosX,double PosY)
	{
		BulletControl bullet=new BulletControl();
		
		bullet.bulletPosX=PosX;
		bullet.bulletPosY=PosY;
		bullet.bulletType=Type;
		bullet.picIndex=0;
		bullet.angle=0;
		
		m_NumArray.add(bullet);
	}
	
	private void drawNum()
	{
		double ww=0.0,hh=0.0;
		
		Texture2D td=null;
		BulletControl bullet;
		
		for (int i=m_NumArray.size()-1;i>=0;i--)
		{
			bullet=m_NumArray.get(i);
			bullet.drawCount++;
			
			//闪烁并向上滚动
			bullet.angle++;
			
			if (bullet.drawCount>=8)
			{
				if (bullet.picIndex==0)
					bullet.picIndex=1;
				else if (bullet.picIndex==1)
					bullet.picIndex=0;
					
				bullet.drawCount=0;
			}
			
			// Texture and size are set only for type 1, the 200 label.
			if (bullet.bulletType==1)
			{
				//200				
				if (bullet.picIndex==0)
				{
					td=m_Pic.tNum200_white;
				}							
				else if (bullet.picIndex==1)
				{
					td=m_Pic.tNum200_blue;
				}
				
				ww=m_ScreenWidth*0.06;
			    hh=ww*0.5;
			}
			
			//直逐往上跑，屏幕的5%
			bullet.bulletPosY-=INTERVAL_TIME*m_ScreenWidth*0.05;

			td.drawInRect(m_gl, new CGRect(bullet.bulletPosX-ww/2,bullet.bulletPosY-hh/2,ww,hh));
			
			if (bullet.angle>=60)
			{
			   m_NumArray.remove(i);
			}			
		}			
	}

	private void drawBoss_Init()
	{
		m_bShowEnemyLife=true;	
	}

	private void drawBoss()
   {
   	// Bosses are drawn only once the boss phase starts and until its death sequence ends;
   	// m_missionIndex picks the boss.
   	if (m_bDrawBoss && !m_bBossOver)
   	{
   		if (m_missionIndex==1)
   		{
   			//1、南京长江大桥
   			drawBoss1();
   		}
   		else if (m_missionIndex==2)
   		{
   			//2、无锡电视塔
   			drawBoss2();
   		}
   		else if (m_missionIndex==3)
   		{
   			//3、台湾海峡
   			drawBoss3();
   		}
   		else if (m_missionIndex==4)
   		{
   			//4、钓鱼岛
   			drawBoss4();
   		}
   		else if (m_missionIndex==5)
   		{
   			//5、元宵节的兰州夜空
   			drawBoss5();	
   		}
   		else if (m_missionIndex==6)
   		{
   			//6、教学楼前的曲线
   			drawBoss6();
   		}
   		else if (m_missionIndex==7)
   		{
   			//7、成都双子塔
   			drawBoss7();
   		}
   		else if (m_missionIndex==8)
   		{
   			//8、已出台
   			drawBoss8();
   		}
   	}
   }


	private void drawBoss1_Load()
   {
   	double wwBody=m_ScreenWidth*0.8;//不缩放
   	double hhBody=wwBody;
   	
   	// The boss is built only once per mission; the body is square at 80% of screen width and
   	// starts 1.5 body heights above the top edge.
   	if (m_boss1==null)
   	{  	

   		m_boss1=new Boss1Control();
   		
   		m_boss1.Load();
   		
   		m_boss1.Step=0;
   		m_boss1.Angle=-90;
   		m_boss1.PosY=0-1.5*hhBody;
   		m_boss1.PosX=m_ScreenWidth/2;
   		
   		m_boss1.width=wwBody;
   		m_boss1.height=hhBody;		
   		m_boss1.Body2GunPicIndex=1;
   		m_boss1.FireWidth=0.6*wwBody;
		
		m_boss1.LifeValueGun1_1=setEnemyLifeValueByHardLevel(150);
   		m_boss1.LifeValueGun1_2=setEnemyLifeValueByHardLevel(150);
   		m_boss1.LifeValueGun2_1=setEnemyLifeValueByHardLevel(150);
   		m_boss1.LifeValueGun2_2=setEnemyLifeValueByHardLevel(150);
   		m_boss1.LifeValueGun3=setEnemyLifeValueByHardLevel(300);
   		m_boss1.LifeValueGun4_1=setEnemyLifeValueByHardLevel(300);
   		m_boss1.LifeValueGun4_2=setEnemyLifeValueByHardLevel(300);
   		m_boss1.LifeValueBody2Gun1=setEnemyLifeValueByHardLevel(300);
   		m_boss1.LifeValueBody2Gun2=setEnemyLifeValueByHardLevel(300);
   		m_boss1.LifeValueBody2=setEnemyLifeValueByHardLevel(300);
   		
   		// The total is fixed at load and is the reference for the life bar; each part is scaled by
   		// setEnemyLifeValueByHardLevel.
   		m_totalEnemyLifeValue=m_boss1.LifeValueGun1_1+m_boss1.LifeValueGun1_2+
   		m_boss1.LifeValueGun2_1+m_boss1.LifeValueGun2_2+
   		m_boss1.LifeValueGun3+
   		m_boss1.LifeValueGun4_1+m_boss1.LifeValueGun4_2+
   		m_boss1.LifeValueBody2Gun1+m_boss1.LifeValueBody2Gun2+m_boss1.LifeValueBody2;
   		
   		m_currEnemyLifeValue=m_totalEnemyLifeValue;   
   		
   	}	
   }
	
	private void drawBoss1()
	{
		CGRect rr=new CGRect();
		
		if (m_boss1==null)
		{
			drawBoss1_Load();
		}
		
		// Current boss life is recomputed every frame as the sum of all part lives, so it must
		// list the same parts as the total in drawBoss1_Load or the life bar ratio drifts.
		m_currEnemyLifeValue=Math.max(0, m_boss1.LifeValueGun1_1)+Math.max(0, m_boss1.LifeValueGun1_2)+
		Math.max(0, m_boss1.LifeValueGun2_1)+Math.max(0, m_boss1.LifeValueGun2_2)+
		Math.max(0, m_boss1.LifeValueGun3)+
		Math.max(0, m_boss1.LifeValueGun4_1)+Math.max(0, m_boss1.LifeValueGun4_2)+
		Math.max(0, m_boss1.LifeValueBody2Gun1)+Math.max(0, m_boss1.LifeValueBody2Gun2)+Math.max(0, m_boss1.LifeValueBody2);
		
		
		// DrawCount is advanced before the step logic so all timers in this frame see the same
		// value.
		m_boss1.DrawCount++;
		
		drawBoss1_Step();
		
		//----------------------------------------------------------
		//								身体
		//----------------------------------------------------------
		if (m_boss1.Step<3)
		{
		    rr.Make(m_boss1.PosX-m_boss1.width/2,m_boss1.PosY-m_boss1.height/2,m_boss1.width,m_boss1.height);
   		    m_boss1.tBody1.drawInRect(m_gl, rr);
   		    
   		    // In step 0 a missile spawns every 10 frames at a random x between 10% and 90% of
   		    // width and up to one screen height above the top.
   		    if (m_boss1.Step==0&&m_boss1.DrawCount%10==0)
   		    {
   		    	//在随机位置添加mis
   		    	double xx=m_ScreenWidth*0.1+Const.IntRandom()%(int)(m_ScreenWidth*0.8);
   		    	double yy=0-Const.IntRandom()%m_ScreenHeight;
   		    	addEnemyMis(1,xx,yy,-90,false,false);
   		    }
		}
		
		//----------------------------------------------------------
		//							被动的环形枪
		//----------------------------------------------------------	
		
		if (m_boss1.Step<3)
		{
		    for (int i=1;i<=6;i++)
		    {
			    drawBoss1_Body1SmallGun(i);
		    }		
		}
	    
		//----------------------------------------------------------
		//							枪1和枪2
		//----------------------------------------------------------		
	
		drawBoss1_Body2();
		
		//----------------------------------------------------------
		//							中央开火的枪
		//----------------------------------------------------------	
		if (m_boss1.Step<3)
		{
		    drawBoss1_Body1CenterGun();		
		}
		
		//----------------------------------------------------------
		//								添加飞机
		//----------------------------------------------------------

		if(m_currEnemyLifeValue>0&&m_SessionDrawCount%200==0)	//剩余生命值大于0	
   		{
   			//逐次添加
   			double yy;
   			for (int i=0;i<4;i++)
   			{
   				if (i==1||i==2)
   				{
   					yy=0-m_ScreenHeight*0.1;	
   				}
   				else
   					yy=0-m_ScreenHeight*0.15;
   				
   				
   				addEnemyPlane(1,7,m_ScreenWidth*0.2+m_ScreenWidth*0.2*i,yy,-90,-90);
   			}
   			
   			if (m_SessionDrawCount%1200==0)
   			{
   				addEnemyPlane(2,7,m_ScreenWidth*0.5,0-m_ScreenHeight*0.25,-90,-90);	
   			}
   		}
		
		//----------------------------------------------------------
		//								爆炸
		//----------------------------------------------------------	
		if (m_currEnemyLifeValue<=0)
		{
			// Enemy bullets are cleared on every frame of the death sequence, not just once.
			m_bulletEnemyArray.clear();	
			
			m_boss1.OverCount++;
			
			// Every 20 frames three random explosions land on the second body; after 150 frames
			// the score is awarded and the boss is unloaded.
			if (m_boss1.OverCount%20==0)
			{
				double leftX=m_boss1.Body2PosX-m_boss1.width/2;
				double boomX=leftX+Const.IntRandom()%(int)m_boss1.width;
				double topY=m_boss1.Body2PosY-m_boss1.height/2;
				double boomY=topY+Const.IntRandom()%(int)m_boss1.height;
				addExplo(4,boomX,boomY);	
				
				leftX=m_boss1.Body2PosX-m_boss1.width/2;
				boomX=leftX+Const.IntRandom()%(int)m_boss1.width;
				topY=m_boss1.Body2PosY-m_boss1.height/2;
				boomY=topY+Const.IntRandom()%(int)m_boss1.height;
				addExplo(4,boomX,boomY);	
				
				leftX=m_boss1.Body2PosX-m_boss1.width/2;
				boomX=leftX+Const.IntRandom()%(int)m_boss1.width;
				topY=m_boss1.Body2PosY-m_boss1.height/2;
				boomY=topY+Const.IntRandom()%(int)m_boss1.height;
				addExplo(4,boomX,boomY);
			}
			
			if (m_boss1.OverCount>=150)
			{
				addScore(5000,1);
				
				m_boss1.UnLoad(m_gl);
				// Nulling the boss is only safe because m_bBossOver is set below; drawBoss then
				// stops calling drawBoss1, which would otherwise load a fresh boss.
				m_boss1 = null;
				
				m_bShowEnemyLife=false;
				
				m_bBossOver=true;
			}
		}
		
	}
	
	private void drawBoss1_Body2()
	{
		double ww;
		CGRect rr=new CGRect();
		Texture2D tex=null;
		Texture2D tex_left=null;
		
		// Fire is drawn before the body so it appears underneath it.
		if (m_boss1.Step>1)
		{
		    drawBoss1_Body2_fire();
		}
		
		rr.Make(m_boss1.Body2PosX-m_boss1.width/2,m_boss1.Body2PosY-m_boss1.height/2,m_boss1.width,m_boss1.height);
		m_boss1.tBody2.drawInRect(m_gl, rr);					
		drawBoss1_Body2_sidegun();
		
		//眼睛
		if (m_boss1.Step>1)
		{
		    m_boss1.tBody2_eye.drawInRect(m_gl, rr);
		}	
		
		if (m_boss1.LifeValueBody2>0)
		{
			// The core takes damage only from step 3 on; a bomb in flight adds one point of damage
			// every fourth session frame.
			if (m_boss1.Step>=3)
		    {
				//hit
				ww=m_boss1.width*0.2;
				int hit = judgeMyBulletPeng(new CGRect((m_boss1.Body2PosX)-ww/2,(m_boss1.Body2PosY)-ww/2,ww,ww));
				if (hit>0)
		        {
					m_boss1.tBody2_hit.drawInRect(m_gl, rr);
		        }
				if (m_BombArray.size()>0 && m_SessionDrawCount%4==0)
				{
					hit++;
				}
				m_boss1.LifeValueBody2-=hit;
			}
		}
		
		
		// Body2GunPicIndex is expected to be 1 to 5, picking one of five gun frames for each side.
		if (m_boss1.Body2GunPicIndex==1)
			tex=m_boss1.tBody2_gun1;
		else if (m_boss1.Body2GunPicIndex==2)
			tex=m_boss1.tBody2_gun2;
		else if (m_boss1.Body2GunPicIndex==3)
			tex=m_boss1.tBody2_gun3;
		else if (m_boss1.Body2GunPicIndex==4)
			tex=m_boss1.tBody2_gun4;
		else if (m_boss1.Body2GunPicIndex==5)
			tex=m_boss1.tBody2_gun5;	
		
		if (m_boss1.Body2GunPicIndex==1)
			tex_left=m_boss1.tBody2_gun1_left;
		else if (m_boss1.Body2GunPicIndex==2)
			tex_left=m_boss1.tBody2_gun2_left;
		else if (m_boss1.Body2GunPicIndex==3)
			tex_left=m_boss1.tBody2_gun3_left;
		else if (m_boss1.Body2GunPicIndex==4)
			tex_left=m_boss1.tBody2_gun4_left;
		else if (m_boss1.Body2GunPicIndex==5)
			tex_left=m_boss1.tBody2_gun5_left;	
		
		//----------------------
		//	炮2
		//----------------------
		
		if (m_boss1.LifeValueBody2Gun2>0)
		{
		    tex.drawInRect(m_gl, rr);
		}
		else
		{
			m_boss1.tBody2_gunover.drawInRect(m_gl, rr);
		}
		
		if (m_boss1.LifeValueBody2Gun2>0 && m_boss1.Step>=3)
		{
			//hit
			ww=m_boss1.width*0.2;
			int hit = judgeMyBulletPeng(new CGRect((m_boss1.Body2PosX+m_boss1.width*0.25)-ww/2,(m_boss1.Body2PosY)-ww/2,ww,ww));
			if (hit>0)
		    {
				m_boss1.tBody2_gun5_hit.drawInRect(m_gl, rr);
		    }
			if (m_BombArray.size()>0 && m_SessionDrawCount%4==0)
			{
				hit++;
			}
			
			
			m_boss1.LifeValueBody2Gun2-=hit;
			
			// The explosion fires once, on the frame life reaches zero or below, because the
			// enclosing test then stays false.
			if (m_boss1.LifeValueBody2Gun2<=0)
			{
  				addExplo(2,m_boss1.Body2PosX+m_boss1.width*0.35,m_boss1.Body2PosY);		
			}
		}
		
		//----------------------
		//	炮1
		//----------------------
		
		if (m_boss1.LifeValueBody2Gun1>0)
		{
		    tex_left.drawInRect(m_gl, rr);
		}
		else
		{
		    m_boss1.tBody2_gunover_left.drawInRect(m_gl, rr);
		}
		
		if (m_boss1.LifeValueBody2Gun1>0 && m_boss1.Step>=3)
		{
			//hit
			ww=m_boss1.width*0.2;
			
			int hit = judgeMyBulletPeng(new CGRect((m_boss1.Body2PosX-m_boss1.width*0.25)-ww/2,(m_boss1.Body2PosY)-ww/2,ww,ww));
			if (hit>0)
		    {
				m_boss1.tBody2_gun5_hit_left.drawInRect(m_gl, rr);
		    }
			if (m_BombArray.size()>0 && m_SessionDrawCount%4==0)
			{
				hit++;
			}
			
			m_boss1.LifeValueBody2Gun1-=hit;
			
			if (m_boss1.LifeValueBody2Gun1<=0)
			{
  				addExplo(2,m_boss1.Body2PosX-m_boss1.width*0.35,m_boss1.Body2PosY);		
			}
		}	
		
		//发射子弹
		if (m_boss1.Step==1)
		{
			// Step 1 fires the inner pair at 23% of width, then the outer pair at 35% twenty
			// frames later, once every 200 frames.
			if (m_boss1.DrawCount%200==0)
			{
				addEnemyBullet(m_boss1.Body2PosX-m_boss1.width*0.23,m_boss1.Body2PosY+m_boss1.height*0.2,2,-90,m_ScreenWidth*0.015);
				addEnemyBullet(m_boss1.Body2PosX+m_boss1.width*0.23,m_boss1.Body2PosY+m_boss1.height*0.2,2,-90,m_ScreenWidth*0.015);
			}	
			if (m_boss1.DrawCount%200==20)
			{
				addEnemyBullet(m_boss1.Body2PosX-m_boss1.width*0.35,m_boss1.Body2PosY+m_boss1.height*0.2,2,-90,m_ScreenWidth*0.015);
				addEnemyBullet(m_boss1.Body2PosX+m_boss1.width*0.35,m_boss1.Body2PosY+m_boss1.height*0.2,2,-90,m_ScreenWidth*0.015);				
			}			
		}
		
		if (m_boss1.Step==3)
		{
			// Step 3 alternates inner (28%) and outer (39%) pairs every 10 frames, four volleys
			// every 150 frames.
			if (m_boss1.DrawCount%150==10 || m_boss1.DrawCount%150==30)
			{
				addEnemyBullet(m_boss1.Body2PosX-m_boss1.width*0.28,m_boss1.Body2PosY+m_boss1.height*0.2,2,-90,m_ScreenWidth*0.015);
				addEnemyBullet(m_boss1.Body2PosX+m_boss1.width*0.28,m_boss1.Body2PosY+m_boss1.height*0.2,2,-90,m_ScreenWidth*0.015);
			}	
			if (m_boss1.DrawCount%150==20 || m_boss1.DrawCount%150==40)
			{
				addEnemyBullet(m_boss1.Body2PosX-m_boss1.width*0.39,m_boss1.Body2PosY+m_boss1.height*0.2,2,-90,m_ScreenWidth*0.015);
				addEnemyBullet(m_boss1.Body2PosX+m_boss1.width*0.39,m_boss1.Body2PosY+m_boss1.height*0.2,2,-90,m_ScreenWidth*0.015);	
			}			
		}
		
	}

	/*
	 * 画boss1 的机身的翅膀
	 */
	private void drawBoss1_Body2_sidegun() {

		if (m_boss1.Step >= 3) {
			CGRect rr = new CGRect();
			rr.Make(m_boss1.Body2PosX - m_boss1.width / 2, m_boss1.Body2PosY - m_boss1.height / 2, m_boss1.width,
					m_boss1.height);
			m_boss1.tBody2_sidegun.drawInRect(m_gl, rr);

			rr.Make(m_boss1.Body2PosX - m_boss1.width / 2, m_boss1.Body2PosY - m_boss1.height / 2, m_boss1.width,
					m_boss1.height);
			m_boss1.tBody2_sidegun_right.drawInRect(m_gl, rr);

			// Integer arithmetic gives 160 / 8 * 5 = 100. This fan fires at remainder 0 and the
			// wider fan below at remainder 50, so the two volleys take turns every 50 frames.
			if (m_boss1.LifeValueBody2 > 0 && m_boss1.DrawCount % (160 / 8 * 5) == 0) { // 机身翅膀旁两侧扇形逐渐集中射击
				for (int i = 1; i <= 4; i++) {
					double xx = 0;
					double angle = 0;
					double yy = m_boss1.Body2PosY;

					if (i == 1) {
						xx = m_boss1.Body2PosX - m_boss1.width * 0.1;
						// The four bullets are aimed at the main plane, offset by -12, -6, +6 and
						// +12 degrees.
						angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy))
								- 12;
					} else if (i == 2) {
						xx = m_boss1.Body2PosX - m_boss1.width * 0.08;
						angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy))
								- 6;
					} else if (i == 3) {
						xx = m_boss1.Body2PosX + m_boss1.width * 0.08;
						angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy))
								+ 6;
					} else if (i == 4) {
						xx = m_boss1.Body2PosX + m_boss1.width * 0.1;
						angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy))
								+ 12;
					}
					addEnemyBullet(xx, yy, 1, angle, m_ScreenWidth * 0.015);
				}
			}
			if (m_boss1.LifeValueBody2 > 0 && m_boss1.DrawCount % (160 / 8 * 5) == 50) { // 机身翅膀旁两侧扇形射击
				for (int i = 1; i <= 6; i++) {
					double xx = 0;
					double angle = 0;
					double yy = m_boss1.Body2PosY;

					if (i == 1) {
						xx = m_boss1.Body2PosX - m_boss1.width * 0.1;
						angle = 200;
					} else if (i == 2) {
						xx = m_boss1.Body2PosX - m_boss1.width * 0.09;
						angle = 220;
					} else if (i == 3) {
						xx = m_boss1.Body2PosX - m_boss1.width * 0.08;
						angle = 225;
					} else if (i == 4) {
						xx = m_boss1.Body2PosX + m_boss1.width * 0.08;
						angle = 315;
					} else if (i == 5) {
						xx = m_boss1.Body2PosX + m_boss1.width * 0.09;
						angle = 320;
					} else if (i == 6) {
						xx = m_boss1.Body2PosX + m_boss1.width * 0.1;
						angle = 340;
					}
					addEnemyBullet(xx, yy, 1, angle, m_ScreenWidth * 0.015);
				}
			}
		}
	}

	/*
	 * 绘制Boss1机身四角火焰
	 */
	private void drawBoss1_Body2_fire() {
		if (m_boss1.Step <= 1) {
			return;
		}

		CGRect rr = new CGRect();

		// The flame grows 0.03 width per frame and shrinks 0.01, moving between 0.6 and 0.8 width.
		// That is about 7 frames up and 20 frames down.
		if (m_boss1.bFireLarge) {
			m_boss1.FireWidth += m_boss1.width * 0.03;
			if (m_boss1.FireWidth >= m_boss1.width * 0.8) {
				m_boss1.bFireLarge = false;
			}
		} else {
			m_boss1.FireWidth -= m_boss1.width * 0.01;
			if (m_boss1.FireWidth <= m_boss1.width * 0.6) {
				m_boss1.bFireLarge = true;
			}
		}

		double dis = m_boss1.width * 0.2;
		for (int i = 0; i < 4; i++) {
			// The four flames sit at 45, 135, 225 and 315 degrees, 0.2 width from the body centre.
			// Y is subtracted because screen y grows downward.
			double xx = m_boss1.Body2PosX + Math.cos(Const.Angle2Radian(i * 90 + 45)) * dis;
			double yy = m_boss1.Body2PosY - Math.sin(Const.Angle2Radian(i * 90 + 45)) * dis;

			rr.Make(xx - m_boss1.FireWidth / 2, yy - m_boss1.FireWidth / 2, m_boss1.FireWidth, m_boss1.FireWidth);
			m_boss1.tBody2_fire.drawInRect(m_gl, rr);
		}
	}

	/*
	 * 绘制机身中心炮 和 菱形核心
	 */
	private void drawBoss1_Body1CenterGun() {
		if (m_boss1.LifeValueGun3 > 0) {
			CGRect rr = new CGRect();
			rr.Make(m_boss1.PosX - m_boss1.width / 2, m_boss1.PosY - m_boss1.height / 2, m_boss1.width, m_boss1.height);
			m_boss1.tBody1_kuai.drawInRect(m_gl, rr);
			m_boss1.tGun3.drawInRect(m_gl, rr);

			if (m_boss1.DrawCount % 160 == 0) { // 发射中心点3发散格状导弹
				// Three bullets at -100, -90 and -80 degrees.
				for (int i = 0; i < 3; i++) {
					addEnemyBullet(m_boss1.PosX, m_boss1.PosY + m_boss1.height * 0.05, 2, i * 10 - 100,
							m_ScreenWidth * 0.015);
				}
			}

			// 判断自己的子弹是否打中
			if (m_boss1.LifeValueGun3 > 0 && m_boss1.Step > 0) {
				double ww = m_boss1.width * 0.05;
				// The hit box is a square 0.05 boss-width wide, centred on the core.
				int vv = judgeMyBulletPeng(new CGRect(m_boss1.PosX - ww / 2, m_boss1.PosY - ww / 2, ww, ww));
				if (vv > 0) {
					m_boss1.tGun3_hit.drawInRect(m_gl, rr);
				}

				// Bomb damage is a flat 1 point every 4th session frame while any bomb exists,
				// however many bombs are active.
				if (m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0) { // 如果可以被炸弹炸到
					vv++;
				}
				m_boss1.LifeValueGun3 -= vv;
				// The outer check needs LifeValueGun3 > 0 before this frame's damage, so the
				// explosion fires once, on the frame the core is destroyed.
				if (m_boss1.LifeValueGun3 <= 0) {
					addExplo(2, m_boss1.PosX, m_boss1.PosY);
				}
			}
		}
	}

	/*
	 * 绘制Boss1小炮
	 */
	private void drawBoss1_Body1SmallGun(int index) {

		double xx = 0, yy = 0;
		CGRect rr = new CGRect();
		// LifeValue is a short copy of the gun's life field. Lowering it later does not touch the
		// boss; it only decides whether this frame's hit destroyed the gun. An index outside 1 to
		// 6 leaves it at 0, so only the shell is drawn and the gun neither fires nor takes damage.
		short LifeValue = 0;

		Texture2D tex = null;
		if (index == 1) {
			double dis = m_boss1.width * 0.45;
			xx = m_boss1.PosX + Math.cos(Const.Angle2Radian(m_boss1.Angle - 45)) * dis;
			yy = m_boss1.PosY - Math.sin(Const.Angle2Radian(m_boss1.Angle - 45)) * dis;

			LifeValue = m_boss1.LifeValueGun1_1;
			tex = m_boss1.tGun1;

		} else if (index == 2) {
			double dis = m_boss1.width * 0.45;
			xx = m_boss1.PosX + Math.cos(Const.Angle2Radian(m_boss1.Angle + 45)) * dis;
			yy = m_boss1.PosY - Math.sin(Const.Angle2Radian(m_boss1.Angle + 45)) * dis;

			LifeValue = m_boss1.LifeValueGun1_2;
			tex = m_boss1.tGun1;

		} else if (index == 3) {
			double dis = m_boss1.width * 0.3;
			xx = m_boss1.PosX + Math.cos(Const.Angle2Radian(m_boss1.Angle - 43)) * dis;
			yy = m_boss1.PosY - Math.sin(Const.Angle2Radian(m_boss1.Angle - 43)) * dis;

			LifeValue = m_boss1.LifeValueGun2_1;
			tex = m_boss1.tGun2;

		} else if (index == 4) {
			double dis = m_boss1.width * 0.3;
			xx = m_boss1.PosX + Math.cos(Const.Angle2Radian(m_boss1.Angle + 43)) * dis;
			yy = m_boss1.PosY - Math.sin(Const.Angle2Radian(m_boss1.Angle + 43)) * dis;

			LifeValue = m_boss1.LifeValueGun2_2;
			tex = m_boss1.tGun2;

		} else if (index == 5) {
			double dis = m_boss1.width * 0.45;
			xx = m_boss1.PosX + Math.cos(Const.Angle2Radian(m_boss1.Angle - 180 + 45)) * dis;
			yy = m_boss1.PosY - Math.sin(Const.Angle2Radian(m_boss1.Angle - 180 + 45)) * dis;

			LifeValue = m_boss1.LifeValueGun4_1;
			tex = m_boss1.tGun1;

		} else if (index == 6) {
			double dis = m_boss1.width * 0.45;
			xx = m_boss1.PosX + Math.cos(Const.Angle2Radian(m_boss1.Angle - 180 - 45)) * dis;
			yy = m_boss1.PosY - Math.sin(Const.Angle2Radian(m_boss1.Angle - 180 - 45)) * dis;

			LifeValue = m_boss1.LifeValueGun4_2;
			tex = m_boss1.tGun1;
		}

		// 计算远点和敌机炮的角度
		double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));

		// 将坐标原点移到炮的中心点
		m_gl.glLoadIdentity();
		// Moving the origin to the gun centre makes the rotation below pivot on the gun, because
		// the rect is built around (0, 0).
		m_gl.glTranslatef((float) xx, (float) yy, 0);

		if (LifeValue > 0) {
			// GL的角度和笛卡尔坐标的角度相反
			m_gl.glRotatef(-(float) (90 + angle), 0, 0, 1);

			rr.Make(0 - m_boss1.width / 2, 0 - m_boss1.height / 2, m_boss1.width, m_boss1.height);
			tex.drawInRect(m_gl, rr);
		} else {
			// GL的角度和笛卡尔坐标的角度相反
			m_gl.glRotatef(-(float) (m_boss1.Angle + 90), 0, 0, 1);

			// A destroyed gun is drawn as a shell 0.16 screen width wide, turned with the boss
			// body rather than toward the player.
			double ww = m_ScreenWidth * 0.16;
			rr.Make(0 - ww / 2, 0 - ww / 2, ww, ww);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
		}

		// 将坐标原点重置
		m_gl.glLoadIdentity();

		if (LifeValue > 0 && m_boss1.Step != 0) {
			// 每隔一段时间就向主飞机发送子弹
			if (m_boss1.DrawCount % (160 / 2) == 0 && index <= 4) { // 每80帧发射子弹
				addEnemyBullet(xx, yy, 1, angle, m_ScreenWidth * 0.015);
			}
			if (m_boss1.DrawCount % (160 / 8 * 5) == 0 && index > 4) { // 每100帧发射子弹
				addEnemyBullet(xx, yy, 1, angle, m_ScreenWidth * 0.015);
			}
			// 判断自己的子弹是否打中
			if (LifeValue > 0 && m_boss1.Step > 0) {
				double ww = m_boss1.width * 0.05;
				int vv = judgeMyBulletPeng(new CGRect(xx - ww / 2, yy - ww / 2, ww, ww));
				if (vv > 0) {
					if (index == 1) {
						rr.Make(m_boss1.PosX - m_boss1.width / 2, m_boss1.PosY - m_boss1.height / 2, m_boss1.width,
								m_boss1.height);
						m_boss1.tGun1_hit1.drawInRect(m_gl, rr);
					} else if (index == 2) {
						rr.Make(m_boss1.PosX - m_boss1.width / 2, m_boss1.PosY - m_boss1.height / 2, m_boss1.width,
								m_boss1.height);
						m_boss1.tGun1_hit1_right.drawInRect(m_gl, rr);
					} else if (index == 5) {
						rr.Make(m_boss1.PosX - m_boss1.width / 2, m_boss1.PosY - m_boss1.height / 2, m_boss1.width,
								m_boss1.height);
						m_boss1.tGun1_hit2.drawInRect(m_gl, rr);
					} else if (index == 6) {
						rr.Make(m_boss1.PosX - m_boss1.width / 2, m_boss1.PosY - m_boss1.height / 2, m_boss1.width,
								m_boss1.height);
						m_boss1.tGun1_hit2_right.drawInRect(m_gl, rr);
					}
				}

				int v2 = 0;
				if (m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0) { // 如果可以被炸弹炸到
					v2 = 1;
				}
				vv += v2;
				if (index == 1) {
					m_boss1.LifeValueGun1_1 -= vv;
				} else if (index == 2) {
					m_boss1.LifeValueGun1_2 -= vv;
				} else if (index == 3) {
					m_boss1.LifeValueGun2_1 -= vv;
				} else if (index == 4) {
					m_boss1.LifeValueGun2_2 -= vv;
				} else if (index == 5) {
					m_boss1.LifeValueGun4_1 -= vv;
				} else if (index == 6) {
					m_boss1.LifeValueGun4_2 -= vv;
				}

				LifeValue = (short) (LifeValue - vv);
				// The enclosing check needs LifeValue > 0 before damage, so the explosion is added
				// only on the frame the gun's life first drops to 0 or below.
				if (LifeValue <= 0) {

					addExplo(2, xx, yy);
				}
			}

		}
	}

	/*
	 * 改变boss1移动方式
	 */
	private void drawBoss1_Step() {

		// Each step change resets DrawCount to 0, which restarts every modulo-based volley timer
		// from frame 0.
		if (m_boss1.Step == 0) { // boss飞入画面
			m_boss1.Body2PosX = m_boss1.PosX;
			m_boss1.Body2PosY = m_boss1.PosY;
			if ((m_boss1.PosY - m_boss1.height / 2) < 0) {
				// This moves 0.15 screen width per second at 60 fps. For a 720-pixel screen that
				// is 1.8 pixels per frame.
				m_boss1.PosY += INTERVAL_TIME * m_ScreenWidth * 0.15;
			} else {
				m_boss1.Step = 1;
				m_boss1.DrawCount = 0;
			}
		} else if (m_boss1.Step == 1) { // 全部小防具
			m_boss1.Body2PosX = m_boss1.PosX;
			m_boss1.Body2PosY = m_boss1.PosY;
			// Step 1 ends only when all seven gun life values are 0 or below.
			if (m_boss1.LifeValueGun1_1 <= 0 && m_boss1.LifeValueGun1_2 <= 0 && m_boss1.LifeValueGun2_1 <= 0
					&& m_boss1.LifeValueGun2_2 <= 0 && m_boss1.LifeValueGun3 <= 0 && m_boss1.LifeValueGun4_1 <= 0
					&& m_boss1.LifeValueGun4_2 <= 0) {
				m_boss1.Step = 2;
				m_boss1.DrawCount = 0;
			}
		} else if (m_boss1.Step == 2) { // 机甲飞离居中
			// Step 2 moves a fixed fraction of the screen per frame, not per second. Body2 rises
			// to 10% of screen height while the frame sinks off the bottom. Step 3 starts only
			// after both are done.
			if (m_boss1.Body2PosY > m_ScreenHeight * 0.1) {
				m_boss1.Body2PosY -= m_ScreenHeight * 0.003;
			}
			if ((m_boss1.PosY - m_boss1.height * 0.6) < m_ScreenHeight) {
				m_boss1.PosY += m_ScreenHeight * 0.007;
			}
			// The body2 gun animation moves on one picture every 10 frames and stops at index 5.
			if (m_boss1.Body2GunPicIndex < 5) {
				if (m_boss1.DrawCount % 10 == 0) {
					m_boss1.Body2GunPicIndex++;
				}
			}
			if (m_boss1.Body2PosY <= m_ScreenHeight * 0.1 && (m_boss1.PosY - m_boss1.height * 0.6) >= m_ScreenHeight) {
				m_boss1.Step = 3;
				m_boss1.DrawCount = 0;
				m_boss1.FlyAngle = 300;
			}
		} else if (m_boss1.Step == 3) { // 机身飞行

			// Java's % keeps the sign of the left operand, so a negative angle such as -60 becomes
			// -60 here and needs the +360 below to land at 300.
			m_boss1.FlyAngle = m_boss1.FlyAngle % 360;
			if (m_boss1.FlyAngle < 0) {
				m_boss1.FlyAngle += 360;
			}

			// Bounce rules for each quadrant. The lower limit is half the screen height, so the
			// body stays in the upper half. For example, 300 at the right wall becomes 240, and
			// 300 at the half-height line becomes 60.
			if (m_boss1.FlyAngle >= 0 && m_boss1.FlyAngle < 90) {
				if (m_boss1.Body2PosX + m_boss1.width / 2 >= m_ScreenWidth) {
					m_boss1.FlyAngle += 90;
				} else if (m_boss1.Body2PosY - m_boss1.height * 0.25 <= 0) {
					m_boss1.FlyAngle = -m_boss1.FlyAngle;
				}
			} else if (m_boss1.FlyAngle >= 90 && m_boss1.FlyAngle < 180) {
				if (m_boss1.Body2PosX - m_boss1.width / 2 <= 0) {
					m_boss1.FlyAngle -= 90;
				} else if (m_boss1.Body2PosY - m_boss1.height * 0.25 <= 0) {
					m_boss1.FlyAngle = 360 - m_boss1.FlyAngle;
				}
			} else if (m_boss1.FlyAngle >= 180 && m_boss1.FlyAngle < 270) {
				if (m_boss1.Body2PosX - m_boss1.width / 2 <= 0) {
					m_boss1.FlyAngle = 360 - (m_boss1.FlyAngle - 180);
				} else if (m_boss1.Body2PosY + m_boss1.height * 0.25 >= m_ScreenHeight / 2) {
					m_boss1.FlyAngle = 360 - m_boss1.FlyAngle;
				}
			} else if (m_boss1.FlyAngle >= 270 && m_boss1.FlyAngle < 360) {
				if (m_boss1.Body2PosX + m_boss1.width / 2 >= m_ScreenWidth) {
					m_boss1.FlyAngle = 270 - (m_boss1.FlyAngle - 270);
				} else if (m_boss1.Body2PosY + m_boss1.height * 0.25 >= m_ScreenHeight / 2) {
					m_boss1.FlyAngle = 90 - (m_boss1.FlyAngle - 270);
				}
			}

			// This is 0.3 screen width per second. For a 720-pixel screen that is 3.6 pixels per
			// frame.
			double Offset = INTERVAL_TIME * m_ScreenWidth * 0.3;
			m_boss1.Body2PosX += Math.cos(Const.Angle2Radian(m_boss1.FlyAngle)) * Offset;
			m_boss1.Body2PosY -= Math.sin(Const.Angle2Radian(m_boss1.FlyAngle)) * Offset;
		}
	}

	/********************************************************/
	/*********************** Boss2 *************************/
	/********************************************************/

	// 装载第二个Boss
	private void drawBoss2_Load() {
		// Boss2 is 0.8 screen width wide, with its height 1.26 times that.
		double wwBody = m_ScreenWidth * 0.8;
		double hhBody = wwBody * 1.26;
		// Boss2 is loaded only once, while m_boss2 is still null.
		if (m_boss2 == null) { // 第二个Boss装载
			m_boss2 = new Boss2Control();
			m_boss2.Load();

			m_boss2.Step = 0;
			m_boss2.Angle = -90;
			// Starting 1.5 body heights above the top edge keeps Boss2 fully off screen at first.
			m_boss2.PosY = -1.5 * hhBody;
			m_boss2.PosX = m_ScreenWidth / 2;
			m_boss2.width = wwBody;
			m_boss2.height = hhBody;

			m_boss2.Body2CenterYPos = -hhBody / 2;
			m_boss2.Body2JiaXPos = m_ScreenWidth * 0.5;

			m_boss2.Body3Width = 0.6 * wwBody;
			m_boss2.Body3DoorPosX = m_ScreenWidth * 0.5;

			m_boss2.Body5PosX = m_boss2.PosX;

			// 生命值装载
			m_boss2.LifeValueBody1_roundgun_1 = setEnemyLifeValueByHardLevel(70);
			m_boss2.LifeValueBody1_roundgun_2 = setEnemyLifeValueByHardLevel(70);
			m_boss2.LifeValueBody1_roundgun_3 = setEnemyLifeValueByHardLevel(70);
			m_boss2.LifeValueBody1_roundgun_4 = setEnemyLifeValueByHardLevel(70);
			m_boss2.LifeValueBody1_fanggun = setEnemyLifeValueByHardLevel(100);
			m_boss2.LifeValueBody2_center = setEnemyLifeValueByHardLevel(200);
			m_boss2.LifeValueBody3_gun_1 = setEnemyLifeValueByHardLevel(200);
			m_boss2.LifeValueBody3_gun_2 = setEnemyLifeValueByHardLevel(200);
			m_boss2.LifeValueBody3_gun_3 = setEnemyLifeValueByHardLevel(200);
			m_boss2.LifeValueBody3_gun_4 = setEnemyLifeValueByHardLevel(200);
			m_boss2.LifeValueBody3 = setEnemyLifeValueByHardLevel(400);
			m_boss2.LifeValueBody4 = setEnemyLifeValueByHardLevel(400);
			m_boss2.LifeValueBody5 = setEnemyLifeValueByHardLevel(800);
			m_boss2.LifeValueBody6 = setEnemyLifeValueByHardLevel(800);

			// The total covers all 14 Boss2 parts, and the current value starts equal to it.
			m_totalEnemyLifeValue = m_boss2.LifeValueBody1_roundgun_1 + m_boss2.LifeValueBody1_roundgun_2
					+ m_boss2.LifeValueBody1_roundgun_3 + m_boss2.LifeValueBody1_roundgun_4
					+ m_boss2.LifeValueBody1_fanggun + m_boss2.LifeValueBody2_center + m_boss2.LifeValueBody3_gun_1
					+ m_boss2.LifeValueBody3_gun_2 + m_boss2.LifeValueBody3_gun_3 + m_boss2.LifeValueBody3_gun_4
					+ m_boss2.LifeValueBody3 + m_boss2.LifeValueBody4 + m_boss2.LifeValueBody5
					+ m_boss2.LifeValueBody6;
			m_currEnemyLifeValue = m_totalEnemyLifeValue;
		}
	}
	private void drawBoss2() {
		if (m_boss2 == null) {
			drawBoss2_Load();
		}
		// Sum of every part's life, a part hit below zero counting as 0. It drives the life bar and
		// the defeat check below, so a new part with its own life must be added here too.
		m_currEnemyLifeValue = Math.max(0, m_boss2.LifeValueBody1_roundgun_1)
							+Math.max(0, m_boss2.LifeValueBody1_roundgun_2)
							+Math.max(0, m_boss2.LifeValueBody1_roundgun_3)
							+Math.max(0, m_boss2.LifeValueBody1_roundgun_4)
							+Math.max(0, m_boss2.LifeValueBody1_fanggun)
							+Math.max(0, m_boss2.LifeValueBody2_center)
							+Math.max(0, m_boss2.LifeValueBody3_gun_1)
							+Math.max(0, m_boss2.LifeValueBody3_gun_2)
							+Math.max(0, m_boss2.LifeValueBody3_gun_3)
							+Math.max(0, m_boss2.LifeValueBody3_gun_4)
							+Math.max(0, m_boss2.LifeValueBody3)
							+Math.max(0, m_boss2.LifeValueBody4)
							+Math.max(0, m_boss2.LifeValueBody5)
							+Math.max(0, m_boss2.LifeValueBody6);
		
		m_boss2.DrawCount++;
		
		drawBoss2_Step();
		
		// After Step 17 only Body5 and Body6 are still drawn. Body2 is drawn before Body1 so Body1
		// covers it.
		if (m_boss2.Step < 17) {
			drawBoss2_Body2();
			drawBoss2_Body1();
			drawBoss2_Body3();
		}
		drawBoss2_Body5();
		drawBoss2_Body6();
		if (m_boss2.Step < 17) {
			drawBoss2_Body4();
		}

		drawBoss2_Body2PlaneArray();
		//generate enemy plane begin
		if (m_currEnemyLifeValue > 0) {
			// Escort waves come every 200 frames while the boss lives. 1200 is a multiple of 200,
			// so the larger plane joins every sixth wave. Planes go at 20%, 40%, 60% and 80% of
			// the width, and the middle two start at a different height.
			if (m_SessionDrawCount % 200 == 0) {
				for (int i = 0; i < 4; i++) {
					double yy;
					if (i == 1 || i ==2) {
						yy = (-m_ScreenHeight * 0.10);
					}else {
						yy = (-m_ScreenHeight * 0.15);
					}
					addEnemyPlane(1, 7, (m_ScreenWidth * 0.20 + m_ScreenWidth * 0.20 * i),
							yy, -90, -90);
				}
				if (m_SessionDrawCount % 1200 == 0) {
					addEnemyPlane(2, 7, m_ScreenWidth * 0.5, (-m_ScreenHeight * 0.25), -90, -90);
				}
			}
		}
		//generate enemy plane end
		
		if (m_currEnemyLifeValue <= 0) {
			// Clears enemy bullets on every frame of the death sequence, not just once.
			m_bulletEnemyArray.clear();
			
			m_boss2.OverCount++;
			if (m_boss2.OverCount % 20 == 0) {
				// Random point inside the boss rect around Body5. (int)width and (int)height must
				// be at least 1 so the modulus has a nonzero divisor.
				addExplo(4, 
						m_boss2.Body5PosX - m_boss2.width/2.0+Const.IntRandom()%(int)m_boss2.width,
						m_boss2.Body5PosY - m_boss2.height/2.0+Const.IntRandom()%(int)m_boss2.height
						);
				addExplo(4, 
						m_boss2.Body5PosX - m_boss2.width/2.0+Const.IntRandom()%(int)m_boss2.width,
						m_boss2.Body5PosY - m_boss2.height/2.0+Const.IntRandom()%(int)m_boss2.height
						);
				addExplo(4, 
						m_boss2.Body5PosX - m_boss2.width/2.0+Const.IntRandom()%(int)m_boss2.width,
						m_boss2.Body5PosY - m_boss2.height/2.0+Const.IntRandom()%(int)m_boss2.height
						);
			}
			// Ends after 150 frames of the death sequence, which gives seven explosion bursts (at
			// 20, 40, ... 140). m_boss2 is null from here on, so nothing after this may touch it.
			if (m_boss2.OverCount>=150) {
				addScore(5000, 1);				
				m_boss2.UnLoad(m_gl);
				m_boss2 = null;
				m_bShowEnemyLife = false;
				m_bBossOver = true;
			}
		}
		
	} 	
	
	private void drawBoss2_Body1() {
		Texture2D tex;
		CGRect rr = new CGRect();
		rr.Make(m_boss2.PosX - m_boss2.width/2.0, m_boss2.PosY-m_boss2.height/2.0, 
				m_boss2.width, m_boss2.height);
		m_boss2.tBody1.drawInRect(m_gl, rr);
		for (int i=1; i<=4; i++) {
			drawBoss2_Body1RoundGun(i);
		}

		if (m_boss2.LifeValueBody1_fanggun > 0) {
			double ww = m_boss2.width*0.20;
			double xx = m_boss2.PosX;
			double yy = m_boss2.PosY-ww/2.0;
			int vv=0;
			if (m_boss2.Step == 2) {
				vv = judgeMyBulletPeng(new CGRect(xx-ww/2.0, 
						yy-ww/2.0, ww, ww));			
			}

            if (vv > 0) {
                tex = m_boss2.tBody1_fanggun_hit;
            } else {
                tex = m_boss2.tBody1_fanggun;
            }
            // Bomb damage adds 1 on every 4th frame whatever the Step, while bullet damage counts
            // only in Step 2.
            if (m_BombArray.size() >  0 && (m_SessionDrawCount%4==0)) {
                vv++;
            }
            m_boss2.LifeValueBody1_fanggun-=vv;
            // Inside the life > 0 branch, so the explosion is added only on the frame the part
            // dies.
            if (m_boss2.LifeValueBody1_fanggun <= 0) {
                addExplo(2, xx, yy);
            }

            tex.drawInRect(m_gl, rr);


            double angle = Const.calGLAngle(
                    new CGPoint(m_Main.PosX, m_Main.PosY),
                    new CGPoint(xx, yy));

            // Two bullets, 10 degrees either side of the aim at the player, once every 200 boss
            // frames.
            if (m_boss2.DrawCount % 200 == 1) {
                if (m_boss2.Step != 2) {
                    return;
                }
                for (int i=0; i<2; i++) {
                    addEnemyBullet(xx, yy, 2, angle-10+i*20, 
                            m_ScreenWidth * 0.015);
                }
            }
            

        } else {
			double ww = m_ScreenWidth * 0.25;
			rr.Make(m_boss2.PosX - ww/2.0, 
					m_boss2.PosY - ww,
					ww, ww*1.5);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
        }
	} 
	/**
	 * Places gun 1..4 on a circle around PosX/PosY at 233, 307, 15 and 165 degrees. Y is
	 * subtracted, so larger angles go toward smaller y. Example: width 200, gun 3 gives dis 34, so
	 * x is about PosX+32.8 and y about PosY-8.8. Any other index leaves xx and yy at 0.
	 */
	private void drawBoss2_Body1RoundGun(int index) {
		Texture2D tex;
		CGRect rr = new CGRect();
		double xx=0, yy=0, dis;
		if (index == 1) {
			dis = m_boss2.width * 0.15;
			xx = m_boss2.PosX + Math.cos(Const.Angle2Radian(233))*dis;
			yy = m_boss2.PosY - Math.sin(Const.Angle2Radian(233))*dis;			
		}else if (index ==2) {
			dis = m_boss2.width * 0.15;
			xx = m_boss2.PosX + Math.cos(Const.Angle2Radian(307))*dis;
			yy = m_boss2.PosY - Math.sin(Const.Angle2Radian(307))*dis;							
		}else if (index == 3) {
			dis = m_boss2.width * 0.17;
			xx = m_boss2.PosX + Math.cos(Const.Angle2Radian(15))*dis;
			yy = m_boss2.PosY - Math.sin(Const.Angle2Radian(15))*dis;
		}else if (index == 4) {
			dis = m_boss2.width * 0.17;
			xx = m_boss2.PosX + Math.cos(Const.Angle2Radian(165))*dis;
			yy = m_boss2.PosY - Math.sin(Const.Angle2Radian(165))*dis;				
		}
		rr.Make(xx-m_boss2.width/2.0, yy-m_boss2.height/2.0,
				m_boss2.width, m_boss2.height);
		
		if (m_boss2.Step == 0) {	
			tex = m_boss2.tBody1_gundoor1;
		}else if (m_boss2.Step == 1) {
			// Door opening animation keyed on the boss DrawCount: frames below 5, then below 10,
			// then the open gun.
			if (m_boss2.DrawCount < 5) {
				tex = m_boss2.tBody1_gundoor2;
			}else if (m_boss2.DrawCount < 10){
				tex = m_boss2.tBody1_gundoor3;
			}else {
				tex = m_boss2.tBody1_roundgun;
			}
		}else {
			// From Step 2 on, round guns take damage in every step but fire only in Step 2. The
			// short local copy is written back to the matching field below.
			int vv=0;
            short lifeValue=0;
			if (index == 1) {
				lifeValue = m_boss2.LifeValueBody1_roundgun_1;
			}
			else if (index == 2) {
				lifeValue = m_boss2.LifeValueBody1_roundgun_2;
			}
			else if (index == 3) {
				lifeValue = m_boss2.LifeValueBody1_roundgun_3;
			}
			else if (index == 4) {
				lifeValue = m_boss2.LifeValueBody1_roundgun_4;
			}
			if (lifeValue > 0) {
                double ww = m_boss2.width*0.20;
                vv = judgeMyBulletPeng(new CGRect(xx-ww/2.0,
                        yy-ww/2.0, ww, ww));
                if (vv > 0) {
                    tex = m_boss2.tBody1_roundgun_hit;
                } else {
                    tex = m_boss2.tBody1_roundgun;
                }
                if (m_BombArray.size() >  0 && (m_SessionDrawCount%4==0)) {
                    vv++;
                }
                lifeValue-=vv;
                if (lifeValue <= 0) {
                    addExplo(2, xx, yy);
                }
                if (index == 1) {
                    m_boss2.LifeValueBody1_roundgun_1 = lifeValue;
                } else if (index == 2) {
                    m_boss2.LifeValueBody1_roundgun_2 = lifeValue;
                } else if (index == 3) {
                    m_boss2.LifeValueBody1_roundgun_3 = lifeValue;
                } else if (index == 4) {
                    m_boss2.LifeValueBody1_roundgun_4 = lifeValue;
                }

                double angle = Const.calGLAngle(
                        new CGPoint(m_Main.PosX, m_Main.PosY),
                        new CGPoint(xx, yy));
                if (index == 1 || index == 2) {
                    // Guns 1 and 2 fire at frame 1 of each 150-frame cycle and guns 3 and 4 at
                    // frame 40, so the two pairs alternate. Each volley is 3 bullets at -20, 0 and
                    // +20 degrees around the aim at the player.
                    if (m_boss2.DrawCount % 150 == 1 && m_boss2.Step == 2) {
                        for (int i=0; i<3; i++) {
                            addEnemyBullet(xx, yy, 1, angle-20+i*20,
                                    m_ScreenWidth * 0.015);
                        }
                    }
                }
                if (index == 3 || index ==4) {
                    if (m_boss2.DrawCount % 150 == 40 && m_boss2.Step == 2) {
                        for (int i=0; i<3; i++) {
                            addEnemyBullet(xx, yy, 1, angle-20+i*20,
                                    m_ScreenWidth * 0.015);
                        }
                    }
                }
            } else {
                double ww = m_ScreenWidth * 0.1;
                rr.Make(xx-ww/2.0,
                        yy-ww/2.0,
                        ww, ww);
                tex = m_Pic.tLandShellArray.get(0);
            }
		}
		tex.drawInRect(m_gl, rr);
	}
	private void drawBoss2_Body2() {
		CGRect rr = new CGRect();
		rr.Make(m_boss2.PosX - m_boss2.width/2.0, m_boss2.PosY-m_boss2.height, 
				m_boss2.width, m_boss2.height);
		m_boss2.tBody2.drawInRect(m_gl, rr);
		rr.Make(m_boss2.PosX - m_boss2.width/2.0, m_boss2.PosY-m_boss2.height*1.5,
				m_boss2.width, m_boss2.height);		
		m_boss2.tBody2.drawInRect(m_gl, rr);		
		rr.Make(m_boss2.Body2JiaXPos - m_boss2.width/2.0, m_boss2.Body2CenterYPos-m_boss2.height*0.6, 
				m_boss2.width, m_boss2.height);
		m_boss2.tBody2_jia_right.drawInRect(m_gl, rr);
		// Left piece is the right piece mirrored about the screen width.
		rr.Make(m_ScreenWidth-m_boss2.Body2JiaXPos - m_boss2.width/2.0, 
				m_boss2.Body2CenterYPos-m_boss2.height*0.6,
				m_boss2.width, m_boss2.height);
		m_boss2.tBody2_jia_left.drawInRect(m_gl, rr);		

		if (m_boss2.LifeValueBody2_center > 0) {
			// Center launches two planes every 40 frames, only in Step 7.
			if (	m_boss2.Step == 7) {
				if (m_boss2.DrawCount % 40 == 0) {
					for (int i=1; i<=2; i++) {
						PlaneControl plane = new PlaneControl();
						if (i==1)
							plane.PosX = m_boss2.Body2JiaXPos - m_boss2.width*0.6;
						if (i==2)
							plane.PosX = m_boss2.Body2JiaXPos + m_boss2.width*0.2;
						plane.PosY = (m_boss2.Body2CenterYPos-m_boss2.height*0.1);
						// Planes spawned by the center get life scaled by difficulty. For example,
						// hardLevel 3 gives 12.
						plane.LifeValue = m_hardLevel*4;
						plane.Type = 1;
						m_boss2.planeArray.add(plane);					
					}
				}
			}
		}
		
		rr.Make(m_boss2.PosX - m_boss2.width/2.0, m_boss2.Body2CenterYPos-m_boss2.height/2.0, 
				m_boss2.width, m_boss2.height);
		m_boss2.tBody2_center.drawInRect(m_gl, rr);

		if (m_boss2.LifeValueBody2_center > 0) {
            if (m_boss2.Step == 7) {
                double ww = m_boss2.width*0.20;
                int vv = judgeMyBulletPeng(new CGRect(m_boss2.PosX-ww/2.0,
                        m_boss2.Body2CenterYPos-ww/2.0, ww, ww));
                if (vv > 0) {
                    m_boss2.tBody2_center_hit.drawInRect(m_gl, rr);
                }

                if (m_BombArray.size() >  0 && (m_SessionDrawCount%4==0)) {
                    vv++;
                }
                m_boss2.LifeValueBody2_center-=vv;
                if (m_boss2.LifeValueBody2_center <= 0) {
                    addExplo(2, m_boss2.PosX, m_boss2.Body2CenterYPos);
                }
                // In the first 50 frames of each 160, one bullet every 4th frame (13 bullets).
                // SendIndex*36 steps through ten directions, 0 to 324 degrees. The index carries
                // over between bursts, so each burst starts where the last one stopped.
                if (m_boss2.DrawCount % 160 >= 0
                        && m_boss2.DrawCount % 160 < 50) {
                    if (m_boss2.DrawCount % 4 == 0) {
                        addEnemyBullet(m_boss2.PosX, m_boss2.Body2CenterYPos,
                                2, m_boss2.Body2CenterSendIndex*36, m_ScreenWidth * 0.015);
                        m_boss2.Body2CenterSendIndex++;
                        if (m_boss2.Body2CenterSendIndex >= 10) {
                            m_boss2.Body2CenterSendIndex = 0;
                        }
                    }
                }
            }
        } else {
            double ww = m_ScreenWidth * 0.20;
            rr.Make(m_boss2.PosX - ww/2.0, m_boss2.Body2CenterYPos - ww, ww, ww*2);
            m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);			
        }		
	}

	private void drawBoss2_Body2PlaneArray() {
		if (m_boss2.planeArray.size() == 0 ) {
			return;
		}
		double ww = m_ScreenWidth * 0.08;
		double hh = 1.0 * ww;
		CGRect rr = new CGRect();		
		// Walks the list backwards so remove(loop) never skips the next plane.
		for (int loop=m_boss2.planeArray.size()-1; loop>=0; loop--) {
			PlaneControl plane = m_boss2.planeArray.get(loop);
			plane.DrawCount++;
			if (plane.Type == 1) {
				// Speeds are screen widths per second times INTERVAL_TIME, which assumes 60 frames
				// a second. Here that is half a screen width per second.
				plane.PosY -= INTERVAL_TIME * m_ScreenWidth * 0.5;
				rr.Make(plane.PosX-ww/2.0, plane.PosY-hh/2.0,
						ww, hh);
				m_boss2.tBody2_plane.drawInRect(m_gl, rr);
				if (plane.DrawCount % 40 == 0 || plane.DrawCount == 1) {
					double angle = Const.calGLAngle(
							new CGPoint(m_Main.PosX, m_Main.PosY), 
							new CGPoint(plane.PosX, plane.PosY));
					addEnemyBullet(plane.PosX, plane.PosY, 1, angle,
							m_ScreenWidth * 0.015);
				}				
			}else if (plane.Type == 2) {
				if (plane.runStep == 0) {
					double speed = INTERVAL_TIME * m_ScreenWidth * 0.5;
					plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*speed;
					plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*speed;
					// flyType picks the x where the plane stops its angled run and starts drifting
					// slowly along y. Types 0-2 stop when moving left past it, types 3-5 when
					// moving right past it.
					if (plane.flyType == 0) {
						if (plane.PosX <= m_ScreenWidth * 0.10) {
							plane.runStep = 1;
						}
					}
					if (plane.flyType == 1) {
						if (plane.PosX <= m_ScreenWidth * 0.25) {
							plane.runStep = 1;
						}
					}
					if (plane.flyType == 2) {
						if (plane.PosX <= m_ScreenWidth * 0.35) {
							plane.runStep = 1;
						}
					}
					if (plane.flyType == 3) {
						if (plane.PosX >= m_ScreenWidth * 0.65) {
							plane.runStep = 1;
						}
					}
					if (plane.flyType == 4) {
						if (plane.PosX >= m_ScreenWidth * 0.75) {
							plane.runStep = 1;
						}
					}
					if (plane.flyType == 5) {
						if (plane.PosX >= m_ScreenWidth * 0.90) {
							plane.runStep = 1;
						}
					}					
				}else if (plane.runStep == 1) {
					plane.PosY += INTERVAL_TIME * m_ScreenWidth * 0.1;
				}
				
				plane.SelfAngle += 6;
				// Type 2 is drawn rotated around its own center. The matrix is reset afterwards so
				// later draws keep the identity transform.
				m_gl.glLoadIdentity();
				m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0);
				m_gl.glRotatef(-(float)(plane.SelfAngle), 0, 0, 1);
				rr.Make(0-ww/2.0, 0-ww/2.0, ww, ww);

				m_boss2.tBody5_plane.drawInRect(m_gl, rr);
				m_gl.glLoadIdentity();					
			}
			
			rr.Make(plane.PosX-ww/2.0, plane.PosY-hh/2.0, ww, hh);
			plane.LifeValue -= judgeMyBulletPeng(rr);
			if (m_BombArray.size() > 0) {
				// Bombs hurt these planes only on even frames and only while they are on screen.
				if (m_SessionDrawCount%2 == 0 && plane.PosY > 0 && plane.PosX > 0 && plane.PosX < m_ScreenWidth) {
					plane.LifeValue--;
				}
			}
			if (plane.LifeValue <= 0) {
				addExplo(2, plane.PosX, plane.PosY);
				m_boss2.planeArray.remove(loop);
			}else {
                rr.Make(plane.PosX-ww/2.0, plane.PosY-hh/2.0, ww, hh);
                // Collision with the player's plane destroys the enemy plane. Otherwise it is
                // dropped once it leaves the screen or reaches y <= 0.
                if (judgeMyPlanePeng(rr, (short)plane.LifeValue)) {
                    addExplo(2, plane.PosX, plane.PosY);
                    m_boss2.planeArray.remove(loop);
                }else if (plane.PosX-ww > m_ScreenWidth || plane.PosX+ww < 0
                    || plane.PosY-hh > m_ScreenHeight || plane.PosY <= 0) {
                    m_boss2.planeArray.remove(loop);
                }
			}
		}
	} 
	
	private void drawBoss2_Body3() {
		CGRect rr = new CGRect();
		// Body3 sits one boss height from PosY, and its guns and doors share this y.
		double posY = m_boss2.PosY - m_boss2.height*1.0;
		rr.Make(
				m_boss2.PosX-m_boss2.Body3Width/2.0,
				posY-m_boss2.height/2.0, 
				m_boss2.Body3Width, m_boss2.height);
		m_boss2.tBody3.drawInRect(m_gl, rr);
		if (m_boss2.LifeValueBody3 > 0) {
			// Body3 takes damage only in Step 11.
			if (m_boss2.Step == 11) {
				double xx = m_boss2.PosX;
				double yy = posY;
				double ww = m_boss2.width*0.20;
                int vv = judgeMyBulletPeng(new CGRect(xx-ww/2.0,
                        yy-ww/2.0, ww, ww));
                if (vv > 0) {
                    m_boss2.tBody3_hit.drawInRect(m_gl, rr);
                }
                if (m_BombArray.size() >  0 && (m_SessionDrawCount%4==0)) {
                    vv++;
                }
                m_boss2.LifeValueBody3-=vv;
			if (m_boss2.LifeValueBody3 <= 0) {
				addExplo(2, xx, yy);
			}
				// Two volleys per 80 frames: at frame 51, five bullets from 230 to 310 degrees; at
				// frame 70, three bullets from 250 to 290.
				if (m_boss2.DrawCount % 80 == 51) {
					for (int i=0; i<5; i++) {
						addEnemyBullet(xx, yy, 2, i*20+230, m_ScreenWidth * 0.015);
					}
				}
				if (m_boss2.DrawCount % 80 == 70) {
					for (int i=0; i<3; i++) {
						addEnemyBullet(xx, yy, 2, i*20+250, m_ScreenWidth * 0.015);
					}
				}				
			}
			
		}

		if (m_boss2.LifeValueBody3 <= 0) {
			double ww = m_boss2.width*0.10;
			rr.Make(m_boss2.PosX - ww/2.0,
					posY-ww,
					ww, ww*2);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);		
		}
		
		for (int i=1; i<=4; i++) {
			drawBoss2_Body3Gun(i, posY);
		}
		
		rr.Make(m_boss2.Body3DoorPosX - m_boss2.width/2.0,
				posY-m_boss2.height/2.0,
				m_boss2.width, m_boss2.height);
		m_boss2.tBody3_door_right.drawInRect(m_gl, rr);
		rr.Make(
				m_ScreenWidth - m_boss2.Body3DoorPosX - m_boss2.width/2.0,
				posY-m_boss2.height/2.0,
				m_boss2.width, m_boss2.height);
		m_boss2.tBody3_door_left.drawInRect(m_gl, rr);
	} 


	/**
	 * Draws one of the four body-3 guns, where index 1 to 4 picks the position and life field. Any
	 * other index leaves the position at 0,0 and life at 0, so only a shell is drawn there.
	 */
	private void drawBoss2_Body3Gun(int index,double PosY){
		CGRect rr =  new CGRect();
		double xx = 0, yy = 0;
	
		
		if (index == 1) {
			xx = m_boss2.PosX - (m_boss2.Body3Width * 0.2);
			yy = PosY;

		} else if (index == 2) {
			xx = m_boss2.PosX + (m_boss2.Body3Width * 0.2);
			yy = PosY;

		} else if (index == 3) {
			xx = m_boss2.PosX + (m_boss2.Body3Width * 0.25);
			yy = PosY - (m_boss2.height * 0.13);

		} else if (index == 4) {
			xx = m_boss2.PosX - (m_boss2.Body3Width * 0.25);
			yy = PosY - (m_boss2.height * 0.13);

		}
		
		
		int lifeValue = 0;
		
		
		if (index == 1) {
			lifeValue =  m_boss2.LifeValueBody3_gun_1;

		} else if (index == 2) {
			lifeValue =  m_boss2.LifeValueBody3_gun_2;

		} else if (index == 3) {
			lifeValue =  m_boss2.LifeValueBody3_gun_3;

		} else if (index == 4) {
			lifeValue =  m_boss2.LifeValueBody3_gun_4;

		}
		
		
		Texture2D tex ;
		if (lifeValue > 0) {
			
			double ww = m_boss2.width * 0.2;
			
			int vv = 0;
			// Player bullets only hurt the guns in step 11. At other steps they are drawn but take
			// no hit damage.
			if (m_boss2.Step == 11)
			 vv = judgeMyBulletPeng(new CGRect(xx - ww / 2, yy - ww / 2, ww, ww));
			
			if (vv > 0) {
				tex = m_boss2.tBody3_gun_hit;
			} else {
				tex = m_boss2.tBody3_gun;
			}

			// While any bomb is active, each part loses one extra point every fourth session
			// frame, even with no bullet hit.
			if (m_BombArray.size() > 0) {
				if (m_SessionDrawCount % 4 == 0) {
					vv++;
				}
			}
			lifeValue -= vv;
			// This branch is only entered while life was above zero, so the explosion fires once,
			// on the frame life crosses to zero or below.
			if (lifeValue <= 0) {
				addExplo(2, xx, yy);
			}
			
			
			if (index == 1) {
				// Stored back as short, so the life value must stay within the short range.
				m_boss2.LifeValueBody3_gun_1 = (short)lifeValue;
			} else if (index == 2) {
				m_boss2.LifeValueBody3_gun_2 = (short)lifeValue;
			} else if (index == 3) {
				m_boss2.LifeValueBody3_gun_3 = (short)lifeValue;
			} else if (index == 4) {
				m_boss2.LifeValueBody3_gun_4 = (short)lifeValue;
			}
			 
		
			// 发射子弹
			double angle = Const.calGLAngle(new CGPoint( m_Main.PosX,
					 m_Main.PosY), new CGPoint( xx,
							 yy));
			
			
			// Fires one aimed bullet per gun every 80 boss frames, and only during step 11.
			if (m_boss2.DrawCount % 80 == 0 && m_boss2.Step == 11) {
				addEnemyBullet(xx, yy, 1, angle, m_ScreenWidth * 0.015);
			}

		
			
			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float) xx, (float) yy, 0);
			// Turns the sprite to face the player. The extra 90 degrees lines the texture's axis
			// up with the aim angle.
			m_gl.glRotatef(-((float) (90 + angle)), 0, 0, 1);
			rr.Make(
					0.0 - m_boss2.width / 2,
					0.0 - m_boss2.height / 2,m_boss2.width , m_boss2.height);
			tex.drawInRect(m_gl,rr);
			m_gl.glLoadIdentity();
			
		}else{
			// A destroyed gun stays as a shell sprite 10% of the screen wide.
			double ww = m_ScreenWidth * 0.1;
			rr.Make(xx - ww / 2, yy - ww / 2, ww, ww);
			tex = m_Pic.tLandShellArray.get(0);
			tex.drawInRect(m_gl,rr);
			
		}

		

	}


	private void drawBoss2_Body4(){

		CGRect rr =  new CGRect();
		
		
		double xx = 0, yy = 0;
		
		
	
		double posY = m_boss2.PosY - m_boss2.height * 1.4;
		rr.Make(
				m_boss2.PosX - m_boss2.width / 2,
				posY - m_boss2.height / 2,m_boss2.width , m_boss2.height);
		m_boss2.tBody4.drawInRect(m_gl,rr);


		
		// 翅膀left

		double posY1 = m_boss2.PosY-m_boss2.height*1.65;
		// Body 5 follows just below the wings up to step 14. After that its position is no longer
		// set here.
		if(m_boss2.Step<=14){
			m_boss2.Body5PosY=posY1+m_boss2.height*0.2;
		}
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)(m_boss2.PosX - m_boss2.Body4ChibangPosX), (float)posY1, 0);
		m_gl.glRotatef(-((float)0), 0, 0, 0);
		rr.Make(
				0.0 - m_boss2.width / 2,
				0.0 - m_boss2.height / 2,m_boss2.width , m_boss2.height);
		m_boss2.tBody4_chibang_left.drawInRect(m_gl,rr);
		m_gl.glLoadIdentity();		
		
		// 翅膀right
			
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)(m_boss2.PosX + m_boss2.Body4ChibangPosX), (float)posY1, 0);
		m_gl.glRotatef(-((float)0), 0, 0, 0);
		rr.Make(
				0.0 - m_boss2.width / 2,
				0.0 - m_boss2.height / 2,m_boss2.width , m_boss2.height);
		m_boss2.tBody4_chibang_right.drawInRect(m_gl,rr);
		m_gl.glLoadIdentity();
		
		
		// 中间圆形螺丝		
		
		Texture2D tex = m_boss2.tBody4_centergun;
	
		xx = m_boss2.PosX;
		yy = posY + m_boss2.height * 0.1;
		rr.Make(m_boss2.PosX - m_boss2.width / 2,yy - m_boss2.height / 2, m_boss2.width ,m_boss2.height);
		tex.drawInRect(m_gl,rr);
		
		
		// The centre gun only takes damage and fires in step 13, and only while alive.
		if (m_boss2.LifeValueBody4 > 0 && m_boss2.Step == 13) {
		
			double ww = m_boss2.width * 0.2;
			int vv = judgeMyBulletPeng(new CGRect(xx - ww / 2, yy - ww / 2, ww, ww));
			
			if (vv > 0) {
				tex = m_boss2.tBody4_centergun_hit;				
				tex.drawInRect(m_gl,rr);
			}

			if (m_BombArray.size() > 0) {
				if (m_SessionDrawCount % 4 == 0) {
					vv++;
				}
			}
			m_boss2.LifeValueBody4 -= vv;
			if ( m_boss2.LifeValueBody4 <= 0) {
				addExplo(2, xx, yy);
			}	
			
			
			double angle;
			
			// On frames 51 and 56 of each 80, a five-bullet fan is aimed at the player. Offsets
			// run from -40 to +40 in steps of 20.
			if (m_boss2.DrawCount % 80 == 51 || m_boss2.DrawCount % 80 == 56) {
				
				angle = Const.calGLAngle(new CGPoint( m_Main.PosX,
						 m_Main.PosY), new CGPoint( xx,
								 yy));
				for (int i = 0; i < 5; i++) {
					addEnemyBullet(xx, yy, 1, angle - 40.0 + i * 20,
							m_ScreenWidth * 0.015);
				}
				
			} 

			// On frames 70 and 76, two bullets go out at -10 and +10 around the aim angle.
			if (m_boss2.DrawCount % 80 == 70 || m_boss2.DrawCount % 80 == 76) {
				
				angle = Const.calGLAngle(new CGPoint( m_Main.PosX,
						 m_Main.PosY), new CGPoint( xx,
								 yy));
				for (int i = 0; i < 2; i++) {
					addEnemyBullet(xx, yy, 1, angle - 10.0 + i * 20,
							m_ScreenWidth * 0.015);
				}
				
			} 

		
		}
		// The burnt-out texture is drawn over the gun once life is gone. The cover plate is drawn
		// last so it sits on top of everything.
		if (m_boss2.LifeValueBody4 <= 0){
			tex = m_boss2.tBody4_centergunover;
			tex.drawInRect(m_gl,rr);
		}
		
		// 盖板

	
	
		tex = m_boss2.tBody4_gaiban;
		posY = posY - m_boss2.height * 0.12;
		rr.Make(m_boss2.PosX - m_boss2.width / 2,
				posY - m_boss2.height / 2,m_boss2.width , m_boss2.height);
		tex.drawInRect(m_gl,rr);
	
		
		
	}
	
	
	private void drawBoss2_Body5(){
		// The early return also makes the explosion cluster below fire only once.
		if (m_boss2.LifeValueBody5 <=0) return;
		CGRect rr =  new CGRect();
		
		Texture2D tex = m_boss2.tBody5;
		rr.Make(m_boss2.Body5PosX - m_boss2.width / 2, m_boss2.Body5PosY - m_boss2.height / 2,m_boss2.width , m_boss2.height);	
		tex.drawInRect(m_gl,rr);
	
		
		// 翅膀left
			
		tex = m_boss2.tBody5_chibang_left; 
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)(m_boss2.Body5PosX - m_boss2.width*0.2), (float)m_boss2.Body5PosY, 0);
		m_gl.glRotatef(-((float)-m_boss2.Body5ChibangAngle), 0, 0, 1);
		rr.Make(
				0.0 - m_boss2.width / 2,
				0.0 - m_boss2.height / 2,m_boss2.width , m_boss2.height);
		tex.drawInRect(m_gl,rr);
		m_gl.glLoadIdentity();		
		
		// 翅膀right
			
		tex = m_boss2.tBody5_chibang_right; 
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)(m_boss2.Body5PosX + m_boss2.width*0.2), (float)m_boss2.Body5PosY, 0);
		m_gl.glRotatef(-((float)(m_boss2.Body5ChibangAngle)), 0, 0, 1);
		rr.Make(
				0.0 - m_boss2.width / 2,
				0.0 - m_boss2.height / 2,m_boss2.width , m_boss2.height);
		tex.drawInRect(m_gl,rr);
		m_gl.glLoadIdentity();
		
		// 前方左侧激光镭
		double posX = m_boss2.Body5PosX - m_boss2.width*0.15;
		// Both lasers share this Y. The left one fires straight down on frames 1 and 11 of each
		// 200, the right one on 31 and 41.
		double posY =m_boss2.Body5PosY - m_boss2.height*0.1 ;
		if (m_boss2.DrawCount % 200 == 1 || m_boss2.DrawCount % 200 == 11) {
			addEnemyBullet(posX, posY, 2, -90, m_ScreenWidth*0.015);
		}
		posX = m_boss2.Body5PosX + m_boss2.width*0.15;
		if (m_boss2.DrawCount % 200 == 31 || m_boss2.DrawCount % 200 == 41) {
			addEnemyBullet(posX, posY, 2, -90, m_ScreenWidth*0.015);
		}
				
		
		if ((m_boss2.DrawCount % 130 == 71  ||  m_boss2.DrawCount % 130 == 101)) {
			for (int i = 0; i < 5; i++) {
				// This fan runs from -140 to -100 degrees, and the next one from -40 to -80.
				addEnemyBullet(m_boss2.Body5PosX, m_boss2.Body5PosY, 1, i*10-140, m_ScreenWidth*0.015);				
			}
		}   
		if ((m_boss2.DrawCount % 130 == 86 ||  m_boss2.DrawCount % 130 == 116)) {
			for (int i = 0; i < 5; i++) {
				addEnemyBullet(m_boss2.Body5PosX, m_boss2.Body5PosY, 1, -40-i*10, m_ScreenWidth*0.015);				
			}
		}
		
		if ((m_boss2.DrawCount % 200 == 131 ||  m_boss2.DrawCount % 200 == 151)) {
			for (int i = 0; i < 3; i++) {
				addEnemyBullet(m_boss2.Body5PosX, m_boss2.Body5PosY, 2, i*15-105, m_ScreenWidth*0.015);				
			}
		}	
		
		// In step 17, six escort planes spawn every 300 frames, each with its own fly type and
		// angle. Life scales with difficulty, so hard level 3 gives 18.
		if (m_boss2.Step ==17 && m_boss2.DrawCount%300==1) {
			for (int i = 0; i<6; i++) {
				PlaneControl plane = new PlaneControl();
				plane.PosX = m_boss2.Body5PosX;
				plane.PosY = m_boss2.Body5PosY + m_boss2.height*0.1;
				plane.flyType = i;
				if (i == 0) {
					plane.angle = -150;
				} else if (i == 1) {
					plane.angle = -140;
				} else if (i == 2) {
					plane.angle = -130;
				} else if (i == 3) {
					plane.angle = -50;
				} else if (i == 4) {
					plane.angle =  -40;
				} else if (i == 5) {
					plane.angle = -30;
				}
				plane.runStep = 0;
				plane.LifeValue =  m_hardLevel*6;
				plane.Type = 2;
				m_boss2.planeArray.add(plane);
			}
		}
		
		double ww = m_boss2.width * 0.2;
		
		int vv = judgeMyBulletPeng(new CGRect(m_boss2.Body5PosX - ww / 2,
				m_boss2.Body5PosY - ww / 2, ww, ww));
		if (vv > 0) {
			rr.Make(m_boss2.Body5PosX - m_boss2.width / 2,
					m_boss2.Body5PosY - m_boss2.height / 2,m_boss2.width , m_boss2.height);	
			m_boss2.tBody5_hit.drawInRect(m_gl,rr);
		}

		if (m_BombArray.size() > 0) {
			if (m_SessionDrawCount % 4 == 0) {
				vv++;
			}
		}
		m_boss2.LifeValueBody5 -= vv;
		if (m_boss2.LifeValueBody5 <= 0) {
			addExplo(4, m_boss2.Body5PosX, m_boss2.Body5PosY);
			addExplo(2, m_boss2.Body5PosX - m_boss2.width * 0.5,
					m_boss2.Body5PosY);
			addExplo(2, m_boss2.Body5PosX + m_boss2.width * 0.5,
					m_boss2.Body5PosY);
			addExplo(4, m_boss2.Body5PosX - m_boss2.width * 0.25,
					m_boss2.Body5PosY);
			addExplo(4, m_boss2.Body5PosX + m_boss2.width * 0.25,
					m_boss2.Body5PosY);
			addExplo(4, m_boss2.Body5PosX - m_boss2.width * 0.25,
					m_boss2.Body5PosY - m_boss2.height * 0.25);
			addExplo(4, m_boss2.Body5PosX + m_boss2.width * 0.25,
					m_boss2.Body5PosY - m_boss2.height * 0.25);

		}			
	}
	
	private void drawBoss2_Body6(){

		CGRect rr =  new CGRect();
		double xx,yy;
	
		double dis = m_boss2.width*0.15;
		for (int i = 0; i<4; i++) {
			 // Four lights sit at 45, 135, 225 and 315 degrees, at 15% of the width from the
			 // centre. Sine is subtracted, so Y runs opposite to the angle.
			 xx = m_boss2.Body5PosX + Math.cos(Const.Angle2Radian(i * 90 + 45)) * dis;
			 yy = m_boss2.Body5PosY - Math.sin(Const.Angle2Radian(i * 90 + 45)) * dis;
			 rr.Make(xx - m_boss2.width / 4, yy - m_boss2.height / 4,m_boss2.width/2 ,  m_boss2.height/2);
			 m_boss2.tBody6_light.drawInRect(m_gl,rr);
		}

		Texture2D tex = m_boss2.tBody6; 
		rr.Make(m_boss2.Body5PosX - m_boss2.width / 2, m_boss2.Body5PosY - m_boss2.height / 2,m_boss2.width , m_boss2.height);
		tex.drawInRect(m_gl,rr);
		
		if (m_boss2.LifeValueBody6 > 0) {
			// The sweep goes up past 340, then back down below 200, then pauses. The pause resets
			// DrawCount, which shifts every other DrawCount-based timer, and waits until DrawCount
			// passes 100.
			if (m_boss2.SendStep == 1) {
				m_boss2.SendAngle += 1.0;
				if (m_boss2.SendAngle > 340.0) {
					m_boss2.SendStep = 2;
				}
			} else if (m_boss2.SendStep == 2) {
				m_boss2.SendAngle -= 1.0;
				if (m_boss2.SendAngle < 200.0) {
					m_boss2.SendStep = 3;
					m_boss2.DrawCount = 0;
				}

			} else if (m_boss2.SendStep == 3) {
				if (m_boss2.DrawCount > 100) {
					m_boss2.SendStep = 1;
				}

			}
		
			if(m_boss2.SendStep<3){				
				
				if (  m_boss2.DrawCount % 8 == 0) {
					addEnemyBullet(m_boss2.Body5PosX, m_boss2.Body5PosY, 1, m_boss2.SendAngle, m_ScreenWidth*0.015);
				}   
			}
			
			// The first 30 frames of each 100 add a three-bullet spread at -30, 0 and +30 around
			// the player every 8 frames.
			if (m_boss2.DrawCount % 100 < 30) {
				
				if ( m_boss2.DrawCount % 8 == 0) {
					double angle = Const.calGLAngle(new CGPoint( m_Main.PosX,
							 m_Main.PosY), new CGPoint( m_boss2.Body5PosX,
									 m_boss2.Body5PosY));
					 
					
			
					for (int i = 0; i < 3; i++) {
						addEnemyBullet(m_boss2.Body5PosX, m_boss2.Body5PosY, 2, angle
								+ -30.0 + i * 30, m_ScreenWidth*0.015);
					}
				}
	            
				
			}
			
			
			// Body 6 can only be damaged from step 18 on. Nothing here triggers an explosion when
			// it dies.
			if (m_boss2.Step >=18) {
				double ww = m_boss2.width * 0.2;
				
				int vv = judgeMyBulletPeng(new CGRect(m_boss2.Body5PosX - ww / 2,
						m_boss2.Body5PosY - ww / 2, ww, ww));
				if (vv > 0) {
					rr.Make(m_boss2.Body5PosX - m_boss2.width / 2,
							m_boss2.Body5PosY - m_boss2.height / 2,m_boss2.width , m_boss2.height);
					m_boss2.tBody6_hit.drawInRect(m_gl,rr);
				}

				if (m_BombArray.size() > 0) {
					if (m_SessionDrawCount % 4 == 0) {
						vv++;
					}
				}
				m_boss2.LifeValueBody6 -= vv;
			}
		}
	
		
	}
	
	/**
	 * Advances Boss2 through a fixed sequence of steps, one check per call. Each move step adds
	 * hhMove, one sixtieth of 30% of the screen width (2.4 px per frame at width 480), until a
	 * screen fraction is reached. Each wait step passes only when its parts' life values are all
	 * at or below 0. Every transition resets DrawCount, so counted waits start from zero.
	 */
	private void drawBoss2_Step(){
		//Boss2的移动
		double hhMove = INTERVAL_TIME*m_ScreenWidth*0.15*2;						//每帧里移动了多远

		if(m_boss2.Step == 0){
			//出现
			if(m_boss2.PosY < m_ScreenHeight*0.15){
				m_boss2.PosY += hhMove;
			}
			else{
				m_boss2.Step = 1;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 1){
			//停留40帧
			if (m_boss2.DrawCount > 40)
			{
				m_boss2.Step = 2;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 2){
			//大飞碟四个圆炮和方炮全被打掉
			if(m_boss2.LifeValueBody1_roundgun_1 <= 0 && m_boss2.LifeValueBody1_roundgun_2 <= 0 && 
			m_boss2.LifeValueBody1_roundgun_3 <= 0 && m_boss2.LifeValueBody1_roundgun_4 <= 0 && 
			m_boss2.LifeValueBody1_fanggun <= 0 ){
				m_boss2.Step = 3;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 3){
			//继续下移
			if(m_boss2.PosY < m_ScreenHeight*0.6){
				m_boss2.PosY += hhMove;
			}
			else{
				m_boss2.Step = 4;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 4){
			//继续下移
			if (m_boss2.PosY < m_ScreenHeight * 0.7)
			{
				m_boss2.PosY += hhMove;
			}
			else
			{
				m_boss2.Step = 5;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 5){
			//变!
			if (m_boss2.Body2CenterYPos < m_boss2.PosY - m_boss2.height*0.6){
				m_boss2.Body2CenterYPos += hhMove;
			}
			else{
				m_boss2.Step = 6;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 6){
			//变！
			if (m_boss2.Body2JiaXPos <= m_ScreenWidth*0.65){
				m_boss2.Body2JiaXPos += hhMove;
			}
			else{
				m_boss2.Step = 7;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 7){
			//飞碟中心枪全被打掉
			if(m_boss2.LifeValueBody2_center <= 0){
				m_boss2.Step = 8;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 8){
			//继续下移
			if (m_boss2.PosY < m_ScreenHeight * 0.9)
			{
				// Body and center part move together at half speed so they stay aligned.
				m_boss2.PosY += 0.5 * hhMove;
				m_boss2.Body2CenterYPos += 0.5 * hhMove;
			}
			else
			{
				m_boss2.Step = 9;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 9){
			//变！
			if (m_boss2.Body3DoorPosX <= m_ScreenWidth * 0.67){
				m_boss2.Body3DoorPosX += hhMove;
			}
			else{
				m_boss2.Step = 10;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 10){
			//变！
			if (m_boss2.Body3Width <= m_boss2.width){
				m_boss2.Body3Width += hhMove;
			}
			else{
				m_boss2.Step = 11;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 11){
			//人马全部打掉
			if (m_boss2.LifeValueBody3_gun_1 <= 0 && m_boss2.LifeValueBody3_gun_2 <= 0 && 
				m_boss2.LifeValueBody3_gun_3 <= 0 && m_boss2.LifeValueBody3_gun_4 <= 0 && 
				m_boss2.LifeValueBody3 <= 0){

				addExplo(4, m_boss2.PosX, m_boss2.PosY - m_boss2.height*1.0);
				m_boss2.Step = 12;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 12){
			//继续前行
			if (m_boss2.PosY < m_ScreenHeight * 1.1){
				m_boss2.PosY += 0.5 * hhMove;
				m_boss2.Body2CenterYPos += 0.5 * hhMove;
			}
			else{
				m_boss2.Step = 13;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 13){
			//吊绳打掉了
			if (m_boss2.LifeValueBody4 <= 0){
				m_boss2.Step = 14;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 14){
			//前行 然后翅膀旋转
			if (m_boss2.PosY < m_ScreenHeight * 1.2){
				m_boss2.PosY += 0.5 * hhMove;
				m_boss2.Body2CenterYPos += 0.5 * hhMove;
			}
			else{
				m_boss2.Step = 15;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 15){
			//变
			if (m_boss2.Body4ChibangPosX < m_boss2.width * 0.15){
				m_boss2.Body4ChibangPosX += hhMove;
			}
			else{
				m_boss2.Step = 16;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 16){
			// Can overshoot 70 by up to 5, since the check comes before the step of 6.
			if (m_boss2.Body5ChibangAngle < 70){
				m_boss2.Body5ChibangAngle += 6;
			}
			if (m_boss2.Body5PosY < m_ScreenHeight * 0.3){
				m_boss2.Body5PosY += hhMove;
			}
			
			//继续前行
			if (m_boss2.PosY < m_ScreenHeight * 3){
				m_boss2.PosY += 3 * hhMove;
				m_boss2.Body2CenterYPos += 3 * hhMove;
			}
			else{
				m_boss2.Step = 17;
				m_boss2.DrawCount = 0;
				// Starts the free flight heading down and to the right; steps 17 and 18 move only
				// through the shared block below.
				m_boss2.FlyAngle = 340;
			}
		}
		else if(m_boss2.Step == 17){
			//本体全部打掉
			if (m_boss2.LifeValueBody5 <= 0){
				m_boss2.Step = 18;
				m_boss2.DrawCount = 0;
				m_boss2.SendStep = 1;
				m_boss2.SendAngle = 200;
			}
		}
		else if(m_boss2.Step == 18){
			
		}
		
		if(m_boss2.Step == 17 || m_boss2.Step == 18){
			//BOSS2满屏自由飞舞
			m_boss2.FlyAngle %= 360;
			// Java's % keeps the sign of the left operand, so a negative angle such as -20 is
			// still -20 after the % 360 line; adding 360 brings it into 0..359 (here 340) so
			// exactly one quadrant branch below matches.
			if (m_boss2.FlyAngle < 0){
				m_boss2.FlyAngle += 360;
			}
			
			//反弹
			if (m_boss2.FlyAngle >= 0 && m_boss2.FlyAngle < 90)//第一象限 
			{
				if (m_boss2.Body5PosX + m_boss2.width*0.25 >= m_ScreenWidth)
				{
					m_boss2.FlyAngle += 90;
				}
				else if (m_boss2.Body5PosY - m_boss2.height*0.25 <= 0)
				{
					// Bouncing off the top turns, for example, 30 into -30; the negative value is
					// wrapped to 330 on the next frame.
					m_boss2.FlyAngle = -(m_boss2.FlyAngle);
				}
			}
			else if (m_boss2.FlyAngle >= 90 && m_boss2.FlyAngle < 180)//第二象限
			{
				if (m_boss2.Body5PosX - m_boss2.width*0.25 <= 0)
				{
					m_boss2.FlyAngle -= 90;
				}
				else if (m_boss2.Body5PosY - m_boss2.height*0.25 <= 0)
				{
					m_boss2.FlyAngle = 360 - m_boss2.FlyAngle;
				}
			}
			else if (m_boss2.FlyAngle >= 180 && m_boss2.FlyAngle < 270)//第三象限
			{
				if (m_boss2.Body5PosX - m_boss2.width*0.25 <= 0)
				{
					// Reflects off the left wall as 540 - angle, for example 200 into 340.
					m_boss2.FlyAngle = 360 - (m_boss2.FlyAngle - 180);
				}
				else if (m_boss2.Body5PosY + m_boss2.height*0.25 >= m_ScreenHeight / 2)
				{
					m_boss2.FlyAngle = 360 - m_boss2.FlyAngle;
				}
			}
			else if (m_boss2.FlyAngle >= 270 && m_boss2.FlyAngle < 360)//第四象限
			{
				if (m_boss2.Body5PosX + m_boss2.width*0.25 >= m_ScreenWidth)
				{
					// Reflects off the right wall as 540 - angle, for example 300 into 240.
					m_boss2.FlyAngle = 270 - (m_boss2.FlyAngle - 270);
				}
				else if (m_boss2.Body5PosY + m_boss2.height*0.25 >= m_ScreenHeight / 2)
				{
					// Reflects off the lower edge as 360 - angle, for example 300 into 60.
					m_boss2.FlyAngle = 90 - (m_boss2.FlyAngle - 270);
				}
			}
			
			// One sixtieth of 10% of the screen width per frame, for example 0.8 px at width 480,
			// or 2.4 px once step 18 triples it.
			double Offset = INTERVAL_TIME * m_ScreenWidth * 0.1;
			if (m_boss2.Step == 18)
			{
				//小斗士发疯
				Offset *= 3;
			}
			
			m_boss2.Body5PosX += Math.cos(Const.Angle2Radian(m_boss2.FlyAngle)) * Offset;
			// Y is subtracted, so angles 0..180 move the body up the screen; the bounce checks use
			// 0 as the top edge and half the screen height as the lower edge, keeping Body5 in the
			// upper half.
			m_boss2.Body5PosY -= Math.sin(Const.Angle2Radian(m_boss2.FlyAngle)) * Offset;
		}	
	}

	private void drawBoss3_Load(){
		double wwBody = m_ScreenWidth*0.8;
		// The body is 3.9 times as tall as it is wide, for example 384 by 1497.6 at width 480.
		double hhBody = wwBody*3.9;
		
		if(m_boss3 == null){
			m_boss3 = new Boss3Control();
			m_boss3.Load();
			m_boss3.Step = 0;
			m_boss3.Angle = -90;
			// Starts with the whole body above the screen, 10% of the height above the top edge.
			m_boss3.PosY = 0 - m_ScreenHeight*0.10 - hhBody*0.5;
			m_boss3.PosX = m_ScreenWidth/2;
			m_boss3.width = wwBody;
			m_boss3.height = hhBody;
			
			m_boss3.LifeValueBigGun1 = setEnemyLifeValueByHardLevel(300);
			m_boss3.LifeValueBigGun2 = setEnemyLifeValueByHardLevel(300);
			m_boss3.LifeValueBigGun3 = setEnemyLifeValueByHardLevel(300);
			m_boss3.LifeValueCenterGun = setEnemyLifeValueByHardLevel(400);
			m_boss3.LifeValueSmallGun1 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun2 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun3 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun4 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun5 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun6 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun7 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun8 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueBody2 = setEnemyLifeValueByHardLevel(1000);
			
			m_totalEnemyLifeValue =
			m_boss3.LifeValueBigGun1 + m_boss3.LifeValueBigGun2 + m_boss3.LifeValueBigGun3 + m_boss3.LifeValueSmallGun1 + m_boss3.LifeValueSmallGun2 + 
			m_boss3.LifeValueSmallGun3 + m_boss3.LifeValueSmallGun4 + m_boss3.LifeValueSmallGun5 + m_boss3.LifeValueSmallGun6 + m_boss3.LifeValueSmallGun7 + 
			m_boss3.LifeValueSmallGun8 + m_boss3.LifeValueBody2;
			m_currEnemyLifeValue = m_totalEnemyLifeValue;
			
			m_boss3.Body2Angle = 90;
			m_boss3.Body2Width = wwBody*0.5;
			m_boss3.FireSize = m_boss3.Body2Width*0.5;
			m_boss3.bFireBig = true;
			
			//初始化手臂角度，脖子角度
			m_boss3.HandAngle = -90;
			m_boss3.HeadAngle = (int)m_boss3.Body2Angle;
		}
	}
	
	private void drawBoss3(){
		if(m_boss3 == null){
			drawBoss3_Load();
		}
		
		// Recomputed before the parts are drawn, so damage dealt by this frame's draws is only
		// seen by the death check on the next frame.
		m_currEnemyLifeValue = 
		Math.max(0, m_boss3.LifeValueBigGun1) + Math.max(0, m_boss3.LifeValueBigGun2) + Math.max(0, m_boss3.LifeValueBigGun3) + Math.max(0, m_boss3.LifeValueSmallGun1) + Math.max(0, m_boss3.LifeValueSmallGun2) + 
		Math.max(0, m_boss3.LifeValueSmallGun3) + Math.max(0, m_boss3.LifeValueSmallGun4) + Math.max(0, m_boss3.LifeValueSmallGun5) + Math.max(0, m_boss3.LifeValueSmallGun6) + Math.max(0, m_boss3.LifeValueSmallGun7)  +
		Math.max(0, m_boss3.LifeValueSmallGun8) + Math.max(0, m_boss3.LifeValueBody2);
		
		m_boss3.DrawCount ++;
		
		//判断BOSS3跳到哪一步骤了
		drawBoss3_Step();
		
		// From step 7 Body1 is no longer drawn, so its guns can no longer be hit or fire.
		if (m_boss3.Step < 7){
			drawBoss3_Body1();
		}
		
		drawBoss3_Body2();
		
		//小兵
			if (m_currEnemyLifeValue > 0 && m_SessionDrawCount%400 == 0){
				//每隔400帧出现一拨怪物
				for (int i = 0; i < 4; i++){
					double yy;
					if (i == 1 || i == 2){
						yy = -m_ScreenHeight*0.10;
					}
					else{
						yy = -m_ScreenHeight*0.15;
					}
					// Four planes at 20%, 40%, 60% and 80% of the width; the middle two start
					// higher.
					addEnemyPlane(1, 7, (m_ScreenWidth*0.2)+(m_ScreenWidth*0.2)*i, yy, -90, -90);
				}
				
				//大怪
				if(m_SessionDrawCount%1200 == 0){
					// 1200 is a multiple of 400, so this fires on every third wave.
					addEnemyPlane(2, 7, m_ScreenWidth*0.3, -m_ScreenHeight*0.25, -90, -90);
				}
			}
		
		//死亡特效渲染
		if (m_currEnemyLifeValue <= 0){
			
			//清空所有怪物子弹
			m_bulletEnemyArray.clear();
			
			m_boss3.OverCount++;
			if (m_boss3.OverCount % 20 == 0){
				// Each burst places three explosions inside a square of side Body2Width around
				// Body2. (int)Body2Width must not be 0 or the modulo throws.
				addExplo(4, m_boss3.Body2PosX - (m_boss3.Body2Width/2) + Const.IntRandom() % (int)m_boss3.Body2Width, m_boss3.Body2PosY - (m_boss3.Body2Width/2) + Const.IntRandom() % (int)m_boss3.Body2Width);
				addExplo(4, m_boss3.Body2PosX - (m_boss3.Body2Width/2) + Const.IntRandom() % (int)m_boss3.Body2Width, m_boss3.Body2PosY - (m_boss3.Body2Width/2) + Const.IntRandom() % (int)m_boss3.Body2Width);
				addExplo(4, m_boss3.Body2PosX - (m_boss3.Body2Width/2) + Const.IntRandom() % (int)m_boss3.Body2Width, m_boss3.Body2PosY - (m_boss3.Body2Width/2) + Const.IntRandom() % (int)m_boss3.Body2Width);
			}
			
			// 150 frames is 2.5 s at 60 frames per second, giving bursts at frames 20 to 140. The
			// boss is then unloaded and the field cleared.
			if (m_boss3.OverCount >= 150){
				addScore(5000, 1);		//击毁BOSS3加5000分
				m_boss3.UnLoad(m_gl);
				m_boss3 = null;
				
				m_bShowEnemyLife = false;
				m_bBossOver = true;
			}
		}
	}
	
	private void drawBoss3_Body1(){
		CGRect rr = new CGRect();
		
		//画身体
		rr.Make(m_boss3.PosX - m_boss3.width/2, m_boss3.PosY - m_boss3.height/2, m_boss3.width, m_boss3.height);
		m_boss3.tBody1.drawInRect(m_gl, rr);
		
		//3个大枪
		for (int i = 1; i <= 3; i++){
			drawBoss3_BigGun(i);
		}
		
		//中间的枪
		drawBoss3_CenterGun();
		
		//8个小枪
		for (int i = 1; i <= 8; i++){
			drawBoss3_SmallGun(i);
		}
		
	}
	
	/**
	 * Odd indexes sit left of center and even ones right, in pairs at 0, 5%, 10% and 15% of the
	 * body height above PosY.
	 */
	private void drawBoss3_SmallGun(int index){
		CGRect rr = new CGRect();
		
		double xx = 0;
		double yy = 0;
		//小炮大小
		double ww = m_boss3.width*0.2;
		
		
		int lifeValue = 0;
		if (index == 1){
			xx = m_boss3.PosX - m_boss3.width*0.28;
			yy = m_boss3.PosY + m_boss3.height*0;
			lifeValue = m_boss3.LifeValueSmallGun1;
		}
		else if (index == 2){
			
			xx = m_boss3.PosX + m_boss3.width*0.28;
			yy = m_boss3.PosY + m_boss3.height*0;
			lifeValue = m_boss3.LifeValueSmallGun2;
		}
		else if (index == 3){
			
			xx = m_boss3.PosX - m_boss3.width*0.28;
			yy = m_boss3.PosY - m_boss3.height*0.05;
			lifeValue = m_boss3.LifeValueSmallGun3;
		}
		
		else if (index == 4){
			
			xx = m_boss3.PosX + m_boss3.width*0.28;
			yy = m_boss3.PosY - m_boss3.height*0.05;
			lifeValue = m_boss3.LifeValueSmallGun4;
		}
		else if (index == 5){
			
			xx = m_boss3.PosX - m_boss3.width*0.28;
			yy = m_boss3.PosY - m_boss3.height*0.10;
			lifeValue = m_boss3.LifeValueSmallGun5;
		}
		else if (index == 6){
			
			xx = m_boss3.PosX + m_boss3.width*0.28;
			yy = m_boss3.PosY - m_boss3.height*0.10;
			lifeValue = m_boss3.LifeValueSmallGun6;
		}
		
		else if (index == 7){
			
			xx = m_boss3.PosX - m_boss3.width*0.28;
			yy = m_boss3.PosY - m_boss3.height*0.15;
			lifeValue = m_boss3.LifeValueSmallGun7;
		}
		else if (index == 8){
			
			xx = m_boss3.PosX + m_boss3.width*0.28;
			yy = m_boss3.PosY - m_boss3.height*0.15;
			lifeValue = m_boss3.LifeValueSmallGun8;
		}
		
		if (lifeValue > 0){
			// Guns still above the top edge are not drawn and can neither be hit nor fire.
			if (yy < 0){
				return;
			}else{
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
				
				m_gl.glLoadIdentity();
				m_gl.glTranslatef((float)xx, (float)yy, 0);
				// Turns the sprite to face the player's position.
				m_gl.glRotatef(-(float)(90 + angle), 0, 0, 1);
				rr.Make(0-ww/2, 0-ww/2, ww, ww);
				m_boss3.tSmallgun.drawInRect(m_gl, rr);
				m_gl.glLoadIdentity();
			
				int vv = judgeMyBulletPeng(new CGRect(xx - ww/2, yy - ww/2, ww, ww));
				//有炸弹时每4帧额外扣1点血
				if (m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0){
					vv += 1;
				}
				
				lifeValue -= vv;
				// The enclosing branch needs life above 0, so the explosion fires only once.
				if (lifeValue <= 0)
				{
					addExplo(2, xx, yy);
				}
				
				if (index == 1){
					m_boss3.LifeValueSmallGun1 = lifeValue;
				}
				else if (index == 2){
					m_boss3.LifeValueSmallGun2 = lifeValue;
				}
				else if (index == 3){
					m_boss3.LifeValueSmallGun3 = lifeValue;
				}
				else if (index == 4){
					m_boss3.LifeValueSmallGun4 = lifeValue;
				}
				else if (index == 5){
					m_boss3.LifeValueSmallGun5 = lifeValue;
				}
				else if (index == 6){
					m_boss3.LifeValueSmallGun6 = lifeValue;
				}
				else if (index == 7){
					m_boss3.LifeValueSmallGun7 = lifeValue;
				}
				else if (index == 8){
					m_boss3.LifeValueSmallGun8 = lifeValue;
				}
				
				//发射子弹
				boolean bSend = false;
				if (index == 1 || index == 2){
					// The pairs fire at offsets 1, 41, 81 and 121 of a 160-frame cycle, so the
					// volleys are staggered 40 frames apart.
					if (m_boss3.DrawCount % 160 == 1){
						bSend = true;
					}
				}
				else if (index == 3 || index == 4){
					if (m_boss3.DrawCount % 160 == 41){
						bSend = true;
					}
				}
				else if (index == 5 || index == 6){
					if (m_boss3.DrawCount % 160 == 81){
						bSend = true;
					}
				}
				else if (index == 7 || index == 8){
					if (m_boss3.DrawCount % 160 == 121){
						bSend = true;
					}
				}
				
				//发射子弹
				if(bSend){
					addEnemyBullet(xx, yy, 1, angle, m_ScreenWidth*0.015);
				}
			}
		}
		else{
			// Destroyed guns are drawn as a shell sprite with no hit test.
			rr.Make(xx - ww/2, yy - ww/2, ww, ww);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
		}
	}
        
    //画boss3 of Centergun
    private void drawBoss3_CenterGun(){
		CGRect rr = new CGRect();
		// With width 200: ww 100, hh 180, and the hit box www is a 50 square centred on the gun.
		double ww = m_boss3.width * 0.5;
		double hh = ww * 1.8;
		double xx = m_boss3.PosX;
		double yy = m_boss3.PosY - m_boss3.height * 0.07;
		double yyy;
	    
		//-- centergun		
		rr.Make(xx - ww / 2, yy - hh / 2, ww, hh);
		if(m_boss3.LifeValueCenterGun > 0){
			m_boss3.tCentergun.drawInRect(m_gl, rr);				//白天图片
			
			//判断子弹打中机身
			double www = ww * 0.5;
			int vv = judgeMyBulletPeng(new CGRect(xx - www / 2, yy - www / 2, www, www));
			if(vv > 0){
				m_boss3.tCentergun_hit.drawInRect(m_gl, rr);
			}
			if((m_BombArray.size() > 0) && (m_SessionDrawCount % 4 == 0))
				vv ++;
			m_boss3.LifeValueCenterGun -= vv;
			if(m_boss3.LifeValueCenterGun <= 0){
				addExplo(4, m_boss3.PosX, yy);
			}			
		}else{
			m_boss3.tCentergun_over.drawInRect(m_gl, rr);			//白天图片
			
			double www = ww * 0.8;
			rr.Make(m_boss3.PosX - 0.7 * www, yy - 0.7 * www, www, www);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
			
			rr.Make(m_boss3.PosX - 0.3 * www, yy, www, www);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
		}
		
		//-- 发射导弹		
		if(yy < 0) 
			return;
		if(m_boss3.LifeValueCenterGun <= 0)
			return;
	
		// Aimed pairs go out at frames 1, 51 and 101 of each 200, each pair from a lower point on
		// the gun. The fixed-angle scatter pairs go out at frame 58 of each 80.
		if(m_boss3.DrawCount % 200 == 1){
			//------------------------------------------- 第1波
			yyy = yy + 0.3 * hh;
			xx = m_boss3.PosX - 0.35 * ww;
			double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yyy));	//计算发射子弹角度，对准己方
			this.addEnemyBullet(xx, yyy, 1, angle, m_ScreenWidth * 0.015);
			
			xx = m_boss3.PosX + 0.35 * ww;
			angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yyy));	//计算发射子弹角度，对准己方
			this.addEnemyBullet(xx, yyy, 1, angle, m_ScreenWidth * 0.015);
		}
				
		if(m_boss3.DrawCount % 200 == 51){
			yyy = yy + 0.05 * hh;
			xx = m_boss3.PosX - 0.35 * ww;
			double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yyy));	//计算发射子弹角度，对准己方
			this.addEnemyBullet(xx, yyy, 1, angle, m_ScreenWidth * 0.015);
			
			xx = m_boss3.PosX + 0.35 * ww;
			angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yyy));	//计算发射子弹角度，对准己方
			this.addEnemyBullet(xx, yyy, 1, angle, m_ScreenWidth * 0.015);
		}
		
		if(m_boss3.DrawCount % 200 == 101){
			yyy = yy - 0.15 * hh;
			xx = m_boss3.PosX - 0.35 * ww;
			double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yyy));	//计算发射子弹角度，对准己方
			this.addEnemyBullet(xx, yyy, 1, angle, m_ScreenWidth * 0.015);
			
			xx = m_boss3.PosX + 0.35 * ww;
			angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yyy));	//计算发射子弹角度，对准己方
			this.addEnemyBullet(xx, yyy, 1, angle, m_ScreenWidth * 0.015);
		}

		//散弹
		if(m_boss3.DrawCount % 80 == 58){
			//------------------------------------------- 第1波
			int i = 1;
			int jj = 2;
			for(i = 1; i <= jj; i ++){
				yyy = yy + 0.15 * hh;
				if(i == 1) xx = m_boss3.PosX - 0.20 * ww;
				if(i == 2) xx = m_boss3.PosX + 0.20 * ww;
				this.addEnemyBullet(xx, yyy, 2, 245 + (i - 1) * 50, m_ScreenWidth * 0.015);	//类型2: 散弹
			}
			for(i = 1; i <= jj; i ++){
				yyy = yy + 0.0 * hh;
				if(i == 1) xx = m_boss3.PosX - 0.32 * ww;
				if(i == 2) xx = m_boss3.PosX + 0.32 * ww;
				this.addEnemyBullet(xx, yyy, 2, 227 + (i - 1) * 86, m_ScreenWidth * 0.015);	//类型2: 散弹
			}
			for(i = 1; i <= jj; i ++){
				yyy = yy - 0.20 * hh;
				if(i == 1) xx = m_boss3.PosX - 0.32 * ww;
				if(i == 2) xx = m_boss3.PosX + 0.32 * ww;
				this.addEnemyBullet(xx, yyy, 2, 215 + (i - 1) * 110, m_ScreenWidth * 0.015);	//类型2: 散弹
			}		
		}
	}
    	
    //画Boss3 of BigGun
    private void drawBoss3_BigGun(int bbBigGun){
    	CGRect rr = new CGRect();
    	
		double xx = 0;
		double yy = 0;
	    double ww = m_boss3.width * 0.6;
	    
	    if(bbBigGun == 1){
	    	yy = m_boss3.PosY + m_boss3.height * 0.18;
	    }else if(bbBigGun == 2){
	    	yy = m_boss3.PosY + m_boss3.height * 0.11;
	    }else if(bbBigGun == 3){
	    	yy = m_boss3.PosY + m_boss3.height * 0.06;
	    	ww = ww * 0.6;
	    }
	    
	    //-- 取得角度
		double angle = 0;
		int LifeValue = 0;
		// For bbBigGun other than 1 to 3, LifeValue stays 0 and yy stays 0, so only the wreck is
		// drawn, at y 0.
		if(bbBigGun == 1){
			angle = m_boss3.bigGun1Angle;
			LifeValue = m_boss3.LifeValueBigGun1;
		}else if(bbBigGun == 2){
			angle = m_boss3.bigGun2Angle;
			LifeValue = m_boss3.LifeValueBigGun2;
		}else if(bbBigGun == 3){
			angle = m_boss3.bigGun3Angle;
			LifeValue = m_boss3.LifeValueBigGun3;
		}	    
	    
		//-- Biggun	    
		if(LifeValue > 0){
			//-- 新角度
			if(m_boss3.DrawCount % 10 == 0){
				angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(m_boss3.PosX, yy));
				if(angle < 0) angle += 360;
				// The int cast drops the fraction before wrapping into 0..359.
				angle = ((int)angle % 360);
				if(angle < 225) angle = 225;
				if(angle > 315) angle = 315;
				
				//-- 角度不能动地太快
				double oldAngle = 0;
				if(bbBigGun == 1){
					oldAngle = m_boss3.bigGun1Angle;
				}else if(bbBigGun == 2){
					oldAngle = m_boss3.bigGun2Angle;
				}else if(bbBigGun == 3){
					oldAngle = m_boss3.bigGun3Angle;
				}
				
				double inter = 10.0;
				if(angle < oldAngle){
					if(Const.dabs(angle - oldAngle) > inter){
						angle = oldAngle - inter;
					}
				}
				if(angle > oldAngle){
					if(Const.dabs(angle - oldAngle) > inter){
						angle = oldAngle + inter;
					}					
				}
			}
						
			rr.Make(m_boss3.PosX - ww / 2, yy - ww / 2, ww, ww);
			this.m_boss3.tBiggun_base.drawInRect(m_gl, rr);
			
			//-- 导弹
			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)m_boss3.PosX, (float)yy, 0);
		    m_gl.glRotatef(-(float)(90 + angle), 0, 0, 1);
	
			rr.Make(0 - ww / 2, 0 - ww / 2, ww, ww);				//-- 恢复原点下的矩形，即只以图片中心为原点
			this.m_boss3.tBiggun.drawInRect(m_gl, rr);
			

			//------------------------------------------------------- 判断子弹打中机身
			double www = m_boss3.width * 0.2;
			int vv = judgeMyBulletPeng(new CGRect(m_boss3.PosX - www / 2, yy - www / 2, www, www));
			// The hit overlay is drawn while the rotation is still loaded, so it lines up with the
			// turned barrel; the identity reset follows.
			if(vv > 0){
				m_boss3.tBiggun_hit.drawInRect(m_gl, rr);
			}
			m_gl.glLoadIdentity();
			
			// While a bomb is active, every 4th session frame adds one extra damage on top of
			// bullet hits.
			if((m_BombArray.size() > 0) && (m_SessionDrawCount % 4 == 0))
				vv ++;
			LifeValue -= vv;
			// The explosion fires only once, because from the next frame the zero life takes the
			// wreck branch.
			if((LifeValue <= 0)){
				addExplo(2, m_boss3.PosX, yy);
			}
			
			
			//-- 恢复原值!!!!
			if(bbBigGun == 1){
				m_boss3.bigGun1Angle = angle;
				m_boss3.LifeValueBigGun1 = LifeValue;
			}else if(bbBigGun == 2){
				m_boss3.bigGun2Angle = angle;
				m_boss3.LifeValueBigGun2 = LifeValue;
			}else if(bbBigGun == 3){
				m_boss3.bigGun3Angle = angle;
				m_boss3.LifeValueBigGun3 = LifeValue;
			}
			
			//发射导弹
			if(yy > 0){
				double dis = ww * 0.45;
				int i;
				// The three barrels fire 10 frames apart at holeAngle -8, 0 and +8. Gun 1 fires at
				// 11/21/31 and gun 2 at 71/81/91 of each 150 frames, gun 3 at 111/121/131 of each
				// 200, so the volleys do not overlap.
				for(i = 0; i < 3; i ++){
					boolean bSend = false;
					if(bbBigGun == 1){
						if((i == 0) && (m_boss3.DrawCount % 150 == 11))
							bSend = true;
						if((i == 1) && (m_boss3.DrawCount % 150 == 21))
							bSend = true;
						if((i == 2) && (m_boss3.DrawCount % 150 == 31))
							bSend = true;					
					}
					if(bbBigGun == 2){
						if((i == 0) && (m_boss3.DrawCount % 150 == 71))
							bSend = true;
						if((i == 1) && (m_boss3.DrawCount % 150 == 81))
							bSend = true;
						if((i == 2) && (m_boss3.DrawCount % 150 == 91))
							bSend = true;
					}				
					if(bbBigGun == 3){
						if((i == 0) && (m_boss3.DrawCount % 200 == 111))
							bSend = true;
						if((i == 1) && (m_boss3.DrawCount % 200 == 121))
							bSend = true;
						if((i == 2) && (m_boss3.DrawCount % 200 == 131))
							bSend = true;
					}					
					
					if(bSend){
						double holeAngle = 0;
						if(i == 0)
							holeAngle = angle - 8;
						else if(i == 1)
							holeAngle = angle - 0;
						else if(i == 2)
							holeAngle = angle + 8;
						// The muzzle uses +cos for x and -sin for y, matching the negated
						// glRotatef used to draw the barrel.
						xx = m_boss3.PosX + Math.cos(Const.Angle2Radian(holeAngle)) * dis;
						double yyy = yy - Math.sin(Const.Angle2Radian(holeAngle)) * dis;
						
						if(bbBigGun == 1 || bbBigGun == 2){
							this.addEnemyBullet(xx, yyy, 3, angle, this.m_ScreenWidth * 0.015);
							//计算发射子弹角度，对准己方 全弹
						}
						if(bbBigGun == 3)
							this.addEnemyBullet(xx, yyy, 2, angle, this.m_ScreenWidth * 0.015);
							//计算发射子弹角度，对准己方 散弹
					}
				}			
			}
		}else{
			ww = m_boss3.width * 0.38;
			rr.Make(m_boss3.PosX - ww / 2, yy - ww / 2, ww, ww);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
		}
    }
    
    private void drawBoss3_Body2(){
    	//-- 机身
    	CGRect rr = new CGRect();
		double ww = m_boss3.Body2Width;
		
    	//-------------------------------------- 发射导弹的位置		
		//-- 内部
		this.drawBoss3_Body2_fire();
		
		double xx = m_boss3.Body2PosX;
		double yy = m_boss3.Body2PosY;
		
		//-- 尾翼
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)xx, (float)yy, 0);
	    m_gl.glRotatef(-(float)(m_boss3.Body2Angle + 90), 0, 0, 1);

		rr.Make(0 - ww / 2, 0 - ww / 2, ww, ww);				//-- 恢复原点下的矩形，即只以图片中心为原点
		this.m_boss3.tBody2.drawInRect(m_gl, rr);
		
		//--主体
		m_gl.glLoadIdentity();
		
		//判断子弹打中机身
		if((m_boss3.LifeValueBody2 > 0) && (m_boss3.Step >= 7)){
			double www = m_boss3.Body2Width * 0.5;
			int vv = judgeMyBulletPeng(new CGRect(xx - www / 2, yy - www / 2, www, www));
			if(vv > 0){
				rr.Make(m_boss3.Body2PosX - m_boss3.Body2Width / 2, m_boss3.Body2PosY - m_boss3.Body2Width / 2, m_boss3.Body2Width, m_boss3.Body2Width);
				m_boss3.tBody2_hit.drawInRect(m_gl, rr);
			}
			if((m_BombArray.size() > 0) && (m_SessionDrawCount % 4 == 0))
				vv ++;	
			m_boss3.LifeValueBody2 -= vv;
			if(m_boss3.LifeValueBody2 <= 0){
				addExplo(2, m_boss3.Body2PosX, m_boss3.Body2PosY);
			}			
		}
		
    	//-------------------------------------- 发射导弹的位置				
		if((m_boss3.LifeValueBody2 > 0) && (m_boss3.Step >= 7)){
			//-- 第1步 双枪
			if((m_boss3.Body2SendStep == 1) && (m_boss3.Step == 7) && (m_boss3.DrawCount % 200 < 100)){
				if(m_boss3.DrawCount % 30 == 0){
					yy = m_boss3.Body2PosY - m_boss3.Body2Width * 0.1;
					xx = m_boss3.Body2PosX - m_boss3.Body2Width * 0.2;
					double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));	//计算发射子弹角度，对准己方
					this.addEnemyBullet(xx, yy, 2, angle, m_ScreenWidth * 0.015);			//发射散弹
					
					xx = m_boss3.Body2PosX + m_boss3.Body2Width * 0.2;
					angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));	//计算发射子弹角度，对准己方
					this.addEnemyBullet(xx, yy, 2, angle, m_ScreenWidth * 0.015);			//发射散弹
				}
			}
			
			//-- 第3步
			if((m_boss3.Body2SendStep == 3) && ((m_boss3.DrawCount % 200 > 1) && (m_boss3.DrawCount % 200 < 50))){
				if(m_boss3.DrawCount % 10 == 0){
					yy = m_boss3.Body2PosY + m_boss3.Body2Width * 0.2;
					double x1 = m_boss3.Body2PosX - m_boss3.Body2Width * 0.1;
					this.addEnemyBullet(x1, yy, 1, -90, m_ScreenWidth * 0.015);			//发射子弹

					x1 = m_boss3.Body2PosX + m_boss3.Body2Width * 0.1;
					this.addEnemyBullet(x1, yy, 1, -90, m_ScreenWidth * 0.015);			//发射子弹					
				}
			}
		}		

		
		//-- 头部
		double dis = m_boss3.Body2Width * 0.2;
		xx = m_boss3.Body2PosX + Math.cos(Const.Angle2Radian(m_boss3.Body2Angle + 180)) * dis;
		yy = m_boss3.Body2PosY - Math.sin(Const.Angle2Radian(m_boss3.Body2Angle + 180)) * dis;
		
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)xx, (float)yy, 0);
	    m_gl.glRotatef(-(float)(m_boss3.HeadAngle + 90), 0, 0, 1);

		rr.Make(0 - ww / 2, 0 - ww / 2, ww, ww);				//-- 恢复原点下的矩形，即只以图片中心为原点
		this.m_boss3.tBody2_head.drawInRect(m_gl, rr);
				
		m_gl.glLoadIdentity();
		
		//-------------------------------------------- 发射子弹
		if((m_boss3.LifeValueBody2 > 0) && (m_boss3.Step >= 7) && (m_boss3.Body2SendStep == 1)){
			// The head sweeps 2 degrees per frame between -134 and -44. Firing and the switch to
			// step 2 test exact angles, so the step size and the turn points must keep HeadAngle
			// landing on -134, -90 and -44.
			if(m_boss3.HeadSendStep == 1){
				int inter = 2;
				m_boss3.HeadRunAngle += inter;
				if(m_boss3.bHeadLeft){
					m_boss3.HeadAngle -= inter;
					if(m_boss3.HeadAngle <= -90 - 44){
						m_boss3.bHeadLeft = false;
					}
				}else{
					m_boss3.HeadAngle += inter;
					if(m_boss3.HeadAngle >= -90 + 46){
						m_boss3.bHeadLeft = true;
					}
				}			

				// HeadRunAngle grows 2 per frame, so the sweep lasts more than 75 frames and ends
				// only when the head is back at -90.
				if((m_boss3.HeadRunAngle > 150) && ((m_boss3.HeadAngle == -90))){
					m_boss3.HeadSendStep = 2;
					m_boss3.HeadSendGap = 0;
					m_boss3.HeadRunAngle = 0;
				}
				
				//-- 发射子弹
				if((m_boss3.HeadAngle == -90 + 46) || (m_boss3.HeadAngle == -90 - 44) || (m_boss3.HeadAngle == -90)){
					int i;
					for(i = 0; i < 3; i ++){
						// Three shots at -20, 0 and +20 degrees around the head direction.
						this.addEnemyBullet(xx, yy, 1, m_boss3.HeadAngle - 20 + i * 20, this.m_ScreenWidth * 0.015);
					}
				}					
			}
			
			if(m_boss3.HeadSendStep == 2){
				m_boss3.HeadSendGap ++;
				// After 200 idle frames the head rearms and the hands take over with Body2SendStep
				// 2.
				if(m_boss3.HeadSendGap >= 200){
					m_boss3.HeadSendStep = 1;
					m_boss3.Body2SendStep = 2;
					m_boss3.DrawCount = 0;			//-- 重新走下一部
				}
			}			
		}
		
		//画两只手
		this.drawBoss3_Body2_hand();
    }
    
	//画boss3 of 手
	private void drawBoss3_Body2_hand(){
		CGRect rr = new CGRect();
		
		//-- 左
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)(m_boss3.Body2PosX - m_boss3.Body2Width * 0.25), (float)m_boss3.Body2PosY, 0);
	    m_gl.glRotatef(-(float)(m_boss3.Body2Angle + 90 + m_boss3.HandAngle + 90), 0, 0, 1);
	
		rr.Make(0 - m_boss3.Body2Width / 2, 0 - m_boss3.Body2Width / 2, m_boss3.Body2Width, m_boss3.Body2Width);				//-- 恢复原点下的矩形，即只以图片中心为原点
		this.m_boss3.tBody2_hand.drawInRect(m_gl, rr);

		//-- 右
		m_gl.glLoadIdentity();
		
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)(m_boss3.Body2PosX + m_boss3.Body2Width * 0.25), (float)m_boss3.Body2PosY, 0);
	    // The right hand mirrors the left by rotating through 360 minus the same angle.
	    m_gl.glRotatef(-(float)(360 - (m_boss3.Body2Angle + 90 + m_boss3.HandAngle + 90)), 0, 0, 1);
	
		rr.Make(0 - m_boss3.Body2Width / 2, 0 - m_boss3.Body2Width / 2, m_boss3.Body2Width, m_boss3.Body2Width);				//-- 恢复原点下的矩形，即只以图片中心为原点
		this.m_boss3.tBody2_hand_right.drawInRect(m_gl, rr);
		m_gl.glLoadIdentity();		
		
		//-------------------------------------------- 发射子弹
		if((m_boss3.LifeValueBody2 > 0) && (m_boss3.Step >= 7)){
			if(m_boss3.Body2SendStep == 2){
				// During step 2 the hands are held at -65 degrees and fire a 3-shot scatter fan
				// every 20 frames. At DrawCount 150 or more the hands reset to -90 and step 3
				// begins.
				m_boss3.HandAngle = -90 + 25;
				double dis = m_boss3.Body2Width * 0.55;
				double xx = m_boss3.Body2PosX + Math.cos(Const.Angle2Radian(m_boss3.HandAngle - 68)) * dis;
				double yy = m_boss3.Body2PosY - Math.sin(Const.Angle2Radian(m_boss3.HandAngle - 68)) * dis;
					
				
				if(m_boss3.DrawCount % 20 == 0){
					int i;
					for(i = 0; i < 3; i ++){
						this.addEnemyBullet(xx, yy, 2, m_boss3.HandAngle - 20 + i * 20, this.m_ScreenWidth * 0.015);
						//散弹
					}
					
					if((m_boss3.DrawCount >= 150)){
						m_boss3.Body2SendStep = 3;
						m_boss3.DrawCount = 0;
						m_boss3.HandAngle = -90 + 0;
					}
				}
			}
			
			if(m_boss3.Body2SendStep == 3){
				// In step 3 the body fires straight shots in frames 2..49 of each 200, and the
				// hands fire 4-shot fans from both sides in frames 51..149. At 200 the cycle
				// returns to step 1.
				if((m_boss3.DrawCount % 200 > 50) && (m_boss3.DrawCount % 200 < 150)){
					if(m_boss3.DrawCount % 20 == 0){
						double dis = m_boss3.Body2Width * 0.65;
						double xx = m_boss3.Body2PosX + Math.cos(Const.Angle2Radian(m_boss3.HandAngle - 60)) * dis;
						double yy = m_boss3.Body2PosY - Math.sin(Const.Angle2Radian(m_boss3.HandAngle - 60)) * dis;
						
						int i;
						for(i = 0; i < 4; i ++){
							this.addEnemyBullet(xx, yy, 1, m_boss3.HandAngle - 30 + i * 20, this.m_ScreenWidth * 0.015);
						}
	
						xx = m_boss3.Body2PosX + Math.cos(Const.Angle2Radian(m_boss3.HandAngle + 60)) * dis;
						yy = m_boss3.Body2PosY - Math.sin(Const.Angle2Radian(m_boss3.HandAngle + 60)) * dis;
						
						for(i = 0; i < 4; i ++){
							this.addEnemyBullet(xx, yy, 1, m_boss3.HandAngle - 30 + i * 20, this.m_ScreenWidth * 0.015);
						}						
					}
				}
				
				if((m_boss3.DrawCount >= 200)){
					m_boss3.Body2SendStep = 1;
					m_boss3.DrawCount = 0;
					m_boss3.HandAngle = -90 + 0;
				}
			}
		}		
	}    
	
	
			
	private void drawBoss3_Body2_fire()
	{
		if (m_boss3.Step >= 6) {
			CGRect rr = new CGRect();
			double xx = 0, yy = 0;
			// The fire grows four times faster than it shrinks. It swings between 0.5 and 0.6 of
			// Body2Width.
			if (m_boss3.bFireBig)
			{
				m_boss3.FireSize += m_ScreenWidth * 0.008;
				if (m_boss3.FireSize > m_boss3.Body2Width * 0.6) {
					m_boss3.bFireBig = false;
				}
			}
			else
			{
				m_boss3.FireSize -= m_ScreenWidth * 0.002; 
				if (m_boss3.FireSize < m_boss3.Body2Width * 0.5) {
					m_boss3.bFireBig = true;
				}
			}
			
			for (int i = 1; i <= 3; i ++) {
				if (i == 1) {
					xx = m_boss3.Body2PosX - m_boss3.Body2Width * 0.29;
					yy = m_boss3.Body2PosY + m_boss3.Body2Width * 0.25;
				}
				else if (i == 2) {
					xx = m_boss3.Body2PosX + m_boss3.Body2Width * 0.29;
					yy = m_boss3.Body2PosY + m_boss3.Body2Width * 0.25;
				}
				else if (i == 3) {
					xx = m_boss3.Body2PosX;
					yy = m_boss3.Body2PosY - m_boss3.Body2Width * 0.3;
				}
				rr.Make(xx - m_boss3.FireSize / 2, yy - m_boss3.FireSize / 2, m_boss3.FireSize, m_boss3.FireSize);
				m_boss3.tBody2_fire.drawInRect(m_gl, rr);
			}
		}
	}
	
	private void drawBoss3_Step()
	{
		// This is the per-frame descent at 60 frames per second. For a 480 px wide screen it is
		// 480 * 0.15 / 60 = 1.2 px per frame.
		double yOffset = INTERVAL_TIME * m_ScreenWidth * 0.15;
		
		if (m_boss3.Step == 0)
		{
			if (m_boss3.PosY < -m_ScreenHeight * 0.2) {
				m_boss3.PosY += yOffset;
			}
			else
			{
				m_boss3.Step = 1;
				m_boss3.DrawCount = 0;
			}	
		}
		else if (m_boss3.Step == 1)
		{
			if (m_boss3.LifeValueBigGun1 <= 0) {
				if (m_boss3.PosY < -m_ScreenHeight * 0.1) {
					m_boss3.PosY += yOffset;
				}
				else
				{
					m_boss3.Step = 2;
					m_boss3.DrawCount = 0;
				}	
			}
		}
		else if (m_boss3.Step == 2)
		{
			if (m_boss3.LifeValueBigGun2 <= 0) {
				if (m_boss3.PosY < m_ScreenHeight * 0.3) {
					m_boss3.PosY += yOffset;
				}
				else
				{
					m_boss3.Step = 3;
					m_boss3.DrawCount = 0;
				}	
			}
		}
		else if (m_boss3.Step == 3)
		{
			// This step drifts at a tenth of the speed. It advances only when all nine guns are
			// destroyed, wherever the boss is.
			if (m_boss3.PosY < m_ScreenHeight * 0.7) {
				m_boss3.PosY += yOffset * 0.1;
			}
			
			if (m_boss3.LifeValueCenterGun <= 0 &&
				m_boss3.LifeValueSmallGun1 <= 0 &&
				m_boss3.LifeValueSmallGun2 <= 0 &&
				m_boss3.LifeValueSmallGun3 <= 0 &&
				m_boss3.LifeValueSmallGun4 <= 0 &&
				m_boss3.LifeValueSmallGun5 <= 0 &&
				m_boss3.LifeValueSmallGun6 <= 0 &&
				m_boss3.LifeValueSmallGun7 <= 0 &&
				m_boss3.LifeValueSmallGun8 <= 0)
			{
				m_boss3.Step = 4;
				m_boss3.DrawCount = 0;
			}
		}
		else if (m_boss3.Step == 4)
		{
			if (m_boss3.PosY < m_ScreenHeight * 0.9) {
				m_boss3.PosY += yOffset;
			}
			else
			{
				m_boss3.Step = 5;
				m_boss3.DrawCount = 0;
			}
		}
		else if (m_boss3.Step == 5)
		{
			if (m_boss3.Body2Angle > -90) {
				m_boss3.Body2Angle -= 6;
			}
			
			if (m_boss3.Body2Width < m_boss3.width * 0.6) {
				m_boss3.Body2Width += m_boss3.width * 0.01;
			}
			
			m_boss3.HeadAngle = (int) m_boss3.Body2Angle;
			
			// Step 5 ends only when both the turn and the widening have finished. Either one alone
			// keeps the boss in step 5.
			if (m_boss3.Body2Angle <= -90 && m_boss3.Body2Width >= m_boss3.width * 0.6)
			{
				m_boss3.Step = 6;
				m_boss3.DrawCount = 0;	
			}
			
		}
		else if (m_boss3.Step == 6)
		{
			// Step 6 moves on once the hull's top edge passes 1.1 screen heights.
			if (m_boss3.PosY - m_boss3.height/2 < m_ScreenHeight * 1.1) {
				m_boss3.PosY += yOffset * 2.0;
			}
			else
			{
				m_boss3.Step = 7;
				m_boss3.DrawCount = 0;
				
				m_boss3.bBody2Left = true;
				m_boss3.bHeadLeft = true;
				m_boss3.HeadAngle = -90;
				m_boss3.HeadRunAngle = 0;
				m_boss3.HeadSendStep = 1;
				m_boss3.HeadSendGap = 250;
			}
		}
		else if (m_boss3.Step == 7)
		{
			if (m_boss3.bBody2Left)
			{
				// Body2 sways between 0.1 and 0.9 of the width, moving 0.1% of the width per
				// frame.
				m_boss3.Body2PosX -= m_ScreenWidth * 0.001;
				if (m_boss3.Body2PosX - m_boss3.Body2Width * 0.5 <= m_ScreenWidth * 0.1) {
					m_boss3.bBody2Left = false;					
				}
			}
			else
			{
				m_boss3.Body2PosX += m_ScreenWidth * 0.001; 
				if (m_boss3.Body2PosX + m_boss3.Body2Width * 0.5 >= m_ScreenWidth * 0.9) {
					m_boss3.bBody2Left = true;
				}
			}
		}
		
		// Body2 follows the hull only before step 5. From then on it keeps its own position, so in
		// step 6 the hull flies off without it and step 7 moves it alone.
		if (m_boss3.Step < 5)
		{
			m_boss3.Body2PosX = m_boss3.PosX;
			m_boss3.Body2PosY = m_boss3.PosY - m_boss3.height * 0.3;
		}
	}
	
	private void drawBoss4_Load() {
		double wwBody = m_ScreenWidth * 1.4;
		double hhBody = wwBody * 0.33;
		
		if (m_boss4 == null) {
			m_boss4 = new Boss4Control();
			m_boss4.Load();
			
			m_boss4.Step = 0;
			m_boss4.Angle = -90;
			
			// The boss starts fully above the screen. For a 480 px screen, width = 672, height =
			// 221.76 and PosY = -332.64.
			m_boss4.PosY = - 1.5 * hhBody;
			m_boss4.PosX = m_ScreenWidth / 2;
			m_boss4.width = wwBody; 
			m_boss4.height = hhBody;
			
			m_boss4.GunCoverHeight = m_boss4.width * 0.035;
			
			m_boss4.FireHeight = hhBody * 0.2;
			m_boss4.bFireHigh = true;
			
			m_boss4.Body2ArmBackAngle = -90;
			m_boss4.Body2ArmFrontAngle = -90;
			
			m_boss4.LifeValueBody11 = setEnemyLifeValueByHardLevel(1000);
			m_boss4.LifeValueBody12 = setEnemyLifeValueByHardLevel(100);
			m_boss4.LifeValueBody2  = setEnemyLifeValueByHardLevel(1500);
			
			m_totalEnemyLifeValue = m_boss4.LifeValueBody11 + m_boss4.LifeValueBody12 + m_boss4.LifeValueBody2; 
			m_currEnemyLifeValue = m_totalEnemyLifeValue;
		}	
	}
	
	private void drawBoss4() {
		if (m_boss4 == null) {
			drawBoss4_Load();
		}
		
		// Life is recomputed every frame from the three part values. m_totalEnemyLifeValue stays
		// at the loaded sum, so the ratio shows remaining health.
		m_currEnemyLifeValue = Math.max(0, m_boss4.LifeValueBody11) + Math.max(0, m_boss4.LifeValueBody12) + Math.max(0, m_boss4.LifeValueBody2); 
		m_boss4.DrawCount ++;
		
		drawBoss4_Step(); 		
		
		// Body2 is drawn before Body1 so the hull covers it. From step 5 the hull is no longer
		// drawn.
		if (m_boss4.Step >= 2) {
			drawBoss4_Body2();
		}
		
		if (m_boss4.Step <= 4) {
			drawBoss4_Body1(); 			
		}

		if (m_currEnemyLifeValue > 0) {
			// Every 200 frames four planes spawn at 0.2, 0.4, 0.6 and 0.8 of the width. The middle
			// two start lower.
			if (m_SessionDrawCount % 200 == 0) {
				double yy;
				for (int i = 0; i < 4; i ++) 
				{
					if (i == 1 || i == 2) {
						yy = - m_ScreenHeight * 0.1;
					} else {
						yy = - m_ScreenHeight * 0.15;
					}
					addEnemyPlane(1, 7, 
							m_ScreenWidth * 0.2 + m_ScreenWidth * 0.2 * i, 
							yy, -90, -90);
				}
				
				// 1200 is a multiple of 200, so this check is reached on every sixth wave. That
				// wave adds one type-2 plane.
				if (m_SessionDrawCount % 1200 == 0) {
					addEnemyPlane(2, 7, 
							m_ScreenWidth * 0.5, 
							-m_ScreenHeight * 0.25, -90, -90);
				}
			}						
		}
		
		// Enemy bullets are cleared every frame of the death sequence. Three random explosions go
		// off every 20 frames. After 150 frames (2.5 s at 60 fps) the score is added and the boss
		// is unloaded.
		if (m_currEnemyLifeValue <= 0) {
			m_bulletEnemyArray.clear();
			
			m_boss4.OverCount ++;
			if (m_boss4.OverCount % 20 == 0) {
				int dx,dy;
				double ww = m_boss4.Body2Width;
				for (int i = 0; i < 3; i ++) {
					// (int) ww is the modulus divisor, so Body2Width must be at least 1 here. It
					// is set only by drawBoss4_Body2, which runs from step 2 onward.
					dx = Const.IntRandom() % (int) ww;
					dy = Const.IntRandom() % (int) ww;	
					addExplo(4, m_boss4.PosX - ww / 2 + dx, m_boss4.PosY - ww / 2 + dy);
				}
			}
			
			if (m_boss4.OverCount >= 150) {							
				addScore(5000, 1);
				
				m_boss4.UnLoad(m_gl);
				m_boss4 = null;

				m_bShowEnemyLife = false;				
				m_bBossOver = true;
			}

		}
	}
	
	
	private void drawBoss4_Body2() {
		CGRect rr = new CGRect();
		
		// Body2's size is recomputed each frame from the hull width. For a 672 px hull it is 268.8
		// by 188.16.
		m_boss4.Body2Width = m_boss4.width * 0.4;
		m_boss4.Body2Height = m_boss4.Body2Width * 0.7;
		
		double ww, hh;
		ww = m_boss4.Body2Width * 1.5;
		hh = ww * 0.5; 
		
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float) (m_boss4.PosX + m_boss4.Body2Width * 0.2), 
				(float) (m_boss4.PosY - m_boss4.Body2Height * 0.25), 0);
		// The wings mirror each other. The right one turns by -angle and the left by -(360 -
		// angle). Each glRotatef follows glLoadIdentity so the rotations do not stack. The
		// identity reset afterwards keeps later screen-space rects untransformed.
		m_gl.glRotatef(- (float) m_boss4.Body2ChibangAngle, 0, 0, 1);
		rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);	
		m_boss4.tBody2_chibang_right.drawInRect(m_gl, rr);
		
		m_gl.glLoadIdentity();
		
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float) (m_boss4.PosX - m_boss4.Body2Width * 0.2), 
				(float) (m_boss4.PosY - m_boss4.Body2Height * 0.25), 0);
		m_gl.glRotatef(- (float) (360 - m_boss4.Body2ChibangAngle), 0, 0, 1);
		rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
		m_boss4.tBody2_chibang_left.drawInRect(m_gl, rr);
		
		m_gl.glLoadIdentity();

		drawBoss4_Body2_arm();
				
		rr.Make(m_boss4.PosX - m_boss4.Body2Width / 2, m_boss4.PosY - m_boss4.Body2Height / 2,  
				m_boss4.Body2Width, m_boss4.Body2Height);
		m_boss4.tBody2.drawInRect(m_gl, rr);
		
		double yy, sx, sy, angle, v;
		if (m_boss4.Body2Step == 3 && m_boss4.LifeValueBody2 > 0) {
			// Every 20 frames a fan of 5 bullets is fired. Their offsets from the aimed angle are
			// -25, -15, -5, 5 and 15 degrees.
			if (m_boss4.DrawCount % 20 == 1) {
				yy = m_boss4.PosY + m_boss4.Body2Height * 0.3;
				sx = m_boss4.PosX;
				sy = yy;
				angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(sx, sy));
				v = m_ScreenWidth * 0.015;
				for (int k = 0; k < 5; k ++)
				{
					addEnemyBullet(sx, sy, 1, angle - 25 + k * 10, v);
				}
			}
		}
		
		// In step 6 damage keeps applying even after LifeValueBody2 reaches zero, so the value can
		// go below zero.
		if (m_boss4.Step == 6 || m_boss4.LifeValueBody2 > 0) {
			ww = m_boss4.width * 0.3;
			int vv = judgeMyBulletPeng(new CGRect(m_boss4.PosX - ww / 2, m_boss4.PosY - ww / 2, ww, ww));
			if (vv > 0) {
				rr.Make(m_boss4.PosX - m_boss4.Body2Width / 2, m_boss4.PosY - m_boss4.Body2Height / 2,  
						m_boss4.Body2Width, m_boss4.Body2Height); 	
				m_boss4.tBody2_hit.drawInRect(m_gl, rr);
			}
			// While any bomb is active, one extra point of damage lands every fourth session
			// frame, even with no bullet hit.
			if (m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0) vv ++;
			m_boss4.LifeValueBody2 -= vv;
		}
		
	}
	
	
	private void drawBoss4_Body2_arm() {
		CGRect rr = new CGRect();
		double ww, hh;
		ww = m_boss4.Body2Width;
		hh = m_boss4.Body2Height;
		
		double xx1 = m_boss4.PosX + m_boss4.Body2Width * 0.1;
		double yy1 = m_boss4.PosY - m_boss4.Body2Height * 0.25;
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float) xx1, (float) yy1, 0);
		m_gl.glRotatef(- (float) (m_boss4.Body2ArmBackAngle + 90), 0, 0, 1);
		rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
		m_boss4.tBody2_armback_right.drawInRect(m_gl, rr);
		
		m_gl.glLoadIdentity();
		
		double xx2 = m_boss4.PosX - m_boss4.Body2Width * 0.1;
		double yy2 = m_boss4.PosY - m_boss4.Body2Height * 0.25;
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float) xx2, (float) yy2, 0);
		m_gl.glRotatef(- (float) (360 - (m_boss4.Body2ArmBackAngle + 90)), 0, 0, 1);
		rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
		m_boss4.tBody2_armback_left.drawInRect(m_gl, rr);
		m_gl.glLoadIdentity();
		
		double len1 = m_boss4.Body2Width * 0.2;
		// The forearm pivots at the end of the upper arm, 0.2 * Body2Width out along the back
		// angle. The sine is subtracted because screen y grows downward. The left arm uses 180 -
		// angle to mirror it.
		double xx = xx1 + Math.cos(Const.Angle2Radian(m_boss4.Body2ArmBackAngle)) * len1;
		double yy = yy1 - Math.sin(Const.Angle2Radian(m_boss4.Body2ArmBackAngle)) * len1;
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float) xx, (float) yy, 0);
		m_gl.glRotatef(- (float) (m_boss4.Body2ArmFrontAngle + 90), 0, 0, 1);
		rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
		m_boss4.tBody2_armfront_right.drawInRect(m_gl, rr);
		m_gl.glLoadIdentity();
		
		xx = xx2 + Math.cos(Const.Angle2Radian(180 - m_boss4.Body2ArmBackAngle)) * len1;
		yy = yy2 - Math.sin(Const.Angle2Radian(180 - m_boss4.Body2ArmBackAngle)) * len1;
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float) xx, (float) yy, 0);
		m_gl.glRotatef(- (float) (360 - (m_boss4.Body2ArmFrontAngle + 90)), 0, 0, 1);
		rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
		m_boss4.tBody2_armfront_left.drawInRect(m_gl, rr);
		m_gl.glLoadIdentity();
		
		if (m_boss4.Body2Step == 1 && m_boss4.LifeValueBody2 > 0) {
			int i;
			double yy3;
			
			yy3 = m_boss4.PosY - m_boss4.Body2Height * 0.7;
			if (m_boss4.DrawCount % 50 == 1) {
				for (i = 0; i < 18; i ++)
				{
					addEnemyBullet(m_boss4.PosX, yy3, 2, i * 10 + 180, m_ScreenWidth * 0.015);
				}	
			}
			// A second ring follows 10 frames after the first, offset by 5 degrees to fill the
			// gaps. Each ring has 18 bullets 10 degrees apart, covering 180 to 350 degrees.
			if (m_boss4.DrawCount % 50 == 11) {	
				for (i = 0; i < 18; i ++)
				{
					addEnemyBullet(m_boss4.PosX, yy3, 2, i * 10 + 185, m_ScreenWidth * 0.015);
				}	
			}	
		} 
	}
	
	private void drawBoss4_Body1() {
		CGRect rr = new CGRect();
		
		if (m_boss4.Step == 3 || m_boss4.Step == 4) {
			drawBoss4_Body1_fire();
		}
		
		rr.Make(m_boss4.PosX - m_boss4.width / 2, m_boss4.PosY - m_boss4.height / 2, m_boss4.width, m_boss4.height);
		m_boss4.tBody1.drawInRect(m_gl, rr);
		
		for (int i = 1; i <= 10; i ++) {
			drawBoss4_Body1_gun(i);
		}
		
		drawBoss4_Body1_chibang();
		drawBoss4_Body1_SendBullet();
		
		if (m_boss4.Step == 1 || m_boss4.Step == 4) {
			double ww = m_boss4.width * 0.3;
			int vv = judgeMyBulletPeng(new CGRect(m_boss4.PosX - ww / 2, m_boss4.PosY - ww / 2, ww, ww));
			if (vv > 0) {
				rr.Make(m_boss4.PosX - m_boss4.width / 2, m_boss4.PosY - m_boss4.height / 2, m_boss4.width, m_boss4.height);
				m_boss4.tBody1_hit.drawInRect(m_gl, rr);
			}
			if (m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0) vv ++;
			if (m_boss4.Step == 1) m_boss4.LifeValueBody11 -= vv;
			if (m_boss4.Step == 4) m_boss4.LifeValueBody12 -= vv;
			
			// This fires every frame for as long as the life is spent and Step is still 1.
			if (m_boss4.LifeValueBody11 <= 0 && m_boss4.Step == 1) {
				addExplo(2, m_boss4.PosX, m_boss4.PosY);
				addExplo(2, m_boss4.PosX + m_boss4.width * 0.3, m_boss4.PosY + m_boss4.height * 0.2);
				addExplo(2, m_boss4.PosX - m_boss4.width * 0.3, m_boss4.PosY + m_boss4.height * 0.2);
				addExplo(2, m_boss4.PosX + m_boss4.width * 0.2, m_boss4.PosY - m_boss4.height * 0.1);
				addExplo(2, m_boss4.PosX - m_boss4.width * 0.2, m_boss4.PosY - m_boss4.height * 0.1);
			}
			
			if (m_boss4.LifeValueBody12 <= 0 && m_boss4.Step == 4) {
				addExplo(4, m_boss4.PosX, m_boss4.PosY - m_boss4.height * 0.4);
				addExplo(4, m_boss4.PosX + m_boss4.width * 0.2, m_boss4.PosY + m_boss4.height * 0.2);
				addExplo(4, m_boss4.PosX - m_boss4.width * 0.2, m_boss4.PosY + m_boss4.height * 0.2);
				addExplo(4, m_boss4.PosX + m_boss4.width * 0.2, m_boss4.PosY - m_boss4.height * 0.1);
				addExplo(4, m_boss4.PosX - m_boss4.width * 0.2, m_boss4.PosY - m_boss4.height * 0.1);
			}
		}		
		
	}
	
	private void drawBoss4_Body1_fire() {
		double xx = 0, yy = 0; 
		CGRect rr = new CGRect();
		
		// The flame rises by 3% of the height per frame until it reaches half the height. It then
		// falls by 1% per frame until it drops to 0.35.
		if (m_boss4.bFireHigh) {
			if (m_boss4.FireHeight < m_boss4.height * 0.5) {
				m_boss4.FireHeight += m_boss4.height * 0.03;
			} else {
				m_boss4.bFireHigh = false;
			}
		} else {
			if (m_boss4.FireHeight > m_boss4.height * 0.35) {
				m_boss4.FireHeight -= m_boss4.height * 0.01;
			} else {
				m_boss4.bFireHigh = true;
			}
		}
		
		double ww = m_boss4.width * 0.05;
		for (int i = 1; i <= 6; i ++) {
			if (i == 1) {
				xx = m_boss4.PosX - m_boss4.width * 0.05;
				yy = m_boss4.PosY + m_boss4.height * 0.25;
			}
			else if (i == 2) {
				xx = m_boss4.PosX + m_boss4.width * 0.05;
				yy = m_boss4.PosY + m_boss4.height * 0.25;
			}
			else if (i == 3) {
				xx = m_boss4.PosX  - m_boss4.width * 0.09;
				yy = m_boss4.PosY + m_boss4.height * 0.2;
			}
			else if (i == 4) {
				xx = m_boss4.PosX + m_boss4.width * 0.09;
				yy = m_boss4.PosY + m_boss4.height * 0.2;
			}
			else if (i == 5) {
				xx = m_boss4.PosX - m_boss4.width * 0.13;
				yy = m_boss4.PosY + m_boss4.height * 0.15;
			}
			else if (i == 6) {
				xx = m_boss4.PosX + m_boss4.width * 0.13;
				yy = m_boss4.PosY + m_boss4.height * 0.15;
			}
			// Each flame rect starts at yy and extends FireHeight downward.
			rr.Make(xx - ww / 2, yy, ww, m_boss4.FireHeight);
			m_boss4.tBody1_fire.drawInRect(m_gl, rr);
		}
	}	

	///第4Boss第1体的炮
	private void drawBoss4_Body1_gun(int num)
	{
		CGRect rr=new CGRect();
		double xx=0;
		double yy=0;
		if (num==1) {
			yy=m_boss4.PosY-m_boss4.width*0.065;
			xx=m_boss4.PosX-m_boss4.width*0.045;
		}
		else if(num==2){
			yy=m_boss4.PosY-m_boss4.width*0.065;
			xx=m_boss4.PosX+m_boss4.width*0.045;
		}
		else if(num==3){
			yy=m_boss4.PosY-m_boss4.width*0.025;
			xx=m_boss4.PosX-m_boss4.width*0.045;
		}
		else if(num==4){
			yy=m_boss4.PosY-m_boss4.width*0.025;
			xx=m_boss4.PosX+m_boss4.width*0.045;
		}
		// Guns 5 to 10 start a second if-chain. A num outside 1 to 10 leaves xx and yy at 0.
		if (num==5) {
			yy=m_boss4.PosY+m_boss4.width*0.025;
			xx=m_boss4.PosX-m_boss4.width*0.17;
		}
		else if(num==6){
			yy=m_boss4.PosY+m_boss4.width*0.025;
			xx=m_boss4.PosX+m_boss4.width*0.17;
		}
		else if(num==7){
			yy=m_boss4.PosY+m_boss4.width*0.027;
			xx=m_boss4.PosX-m_boss4.width*0.2;
		}
		else if(num==8){
			yy=m_boss4.PosY+m_boss4.width*0.027;
			xx=m_boss4.PosX+m_boss4.width*0.2;
		}
		else if(num==9){
			yy=m_boss4.PosY+m_boss4.width*0.029;
			xx=m_boss4.PosX-m_boss4.width*0.23;
		}
		else if(num==10){
			yy=m_boss4.PosY+m_boss4.width*0.029;
			xx=m_boss4.PosX+m_boss4.width*0.23;
		}
		// The gun sprite has the full boss size and is centred on the gun point.
		rr.Make(xx-m_boss4.width/2, yy-m_boss4.height/2, m_boss4.width,m_boss4.height);
		m_boss4.tGun.drawInRect(m_gl, rr);

		double ww=m_boss4.width*0.025;//枪管宽度
		double hh=ww*1.4;//枪管高度
		// The cover uses GunCoverHeight, which shrinks in step 3. hh only offsets where bullets
		// spawn.
		rr.Make(xx-ww/2, yy-hh/2, ww,m_boss4.GunCoverHeight);
		m_boss4.tGunCover.drawInRect(m_gl, rr);

		// Guns fire only in step 4. Within each 60-frame cycle the gun pairs take turns: 5–6 at
		// frame 19, 1–2 at 29, 7–8 at 39, and 3–4 together with 7–8 again at 59. So guns 7 and 8
		// fire twice per cycle. Each shot is a pair at ±10° around the aim at the player.
		if (m_boss4.Step==4) {
			if (m_boss4.DrawCount%60==29) {
				double angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
				if (num==1||num==2) {
					addEnemyBullet(xx,yy+hh,2,angle-10,m_ScreenWidth*0.015);
					addEnemyBullet(xx,yy+hh,2,angle+10,m_ScreenWidth*0.015);
				}
			}
			if (m_boss4.DrawCount%60==59) {
				double angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
				if (num==3||num==4) {
					addEnemyBullet(xx,yy+hh,2,angle-10,m_ScreenWidth*0.015);
					addEnemyBullet(xx,yy+hh,2,angle+10,m_ScreenWidth*0.015);
				}
			}
			if (m_boss4.DrawCount%60==19) {
				double angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
				if (num==5||num==6) {
					addEnemyBullet(xx,yy+hh,1,angle-10,m_ScreenWidth*0.015);
					addEnemyBullet(xx,yy+hh,1,angle+10,m_ScreenWidth*0.015);
				}
			}
			if (m_boss4.DrawCount%60==39) {
				double angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
				if (num==7||num==8) {
					addEnemyBullet(xx,yy+hh,1,angle-10,m_ScreenWidth*0.015);
					addEnemyBullet(xx,yy+hh,1,angle+10,m_ScreenWidth*0.015);
				}
			}
			if (m_boss4.DrawCount%60==59) {
				double angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
				if (num==7||num==8) {
					addEnemyBullet(xx,yy+hh,1,angle-10,m_ScreenWidth*0.015);
					addEnemyBullet(xx,yy+hh,1,angle+10,m_ScreenWidth*0.015);
				}
			}
		}
	}

	//第4Boss第1体的翅膀
	private void drawBoss4_Body1_chibang()
	{
		// Wings are drawn only up to step 2, while they open.
		if (m_boss4.Step>2) {
			return ;
		}
		CGRect rr=new CGRect();
		rr.Make(m_boss4.PosX-m_boss4.width/2-m_boss4.Body1ChibangDis, m_boss4.PosY-m_boss4.height/2-m_boss4.Body1ChibangDis, m_boss4.width,m_boss4.height);
		m_boss4.tBody1_chibangtop_left.drawInRect(m_gl, rr);

		rr.Make(m_boss4.PosX-m_boss4.width/2+m_boss4.Body1ChibangDis, m_boss4.PosY-m_boss4.height/2-m_boss4.Body1ChibangDis, m_boss4.width,m_boss4.height);
		m_boss4.tBody1_chibangtop_right.drawInRect(m_gl, rr);

		rr.Make(m_boss4.PosX-m_boss4.width/2-m_boss4.Body1ChibangDis, m_boss4.PosY-m_boss4.height/2+m_boss4.Body1ChibangDis, m_boss4.width,m_boss4.height);
		m_boss4.tBody1_chibangbottom_left.drawInRect(m_gl, rr);

		rr.Make(m_boss4.PosX-m_boss4.width/2+m_boss4.Body1ChibangDis, m_boss4.PosY-m_boss4.height/2+m_boss4.Body1ChibangDis, m_boss4.width,m_boss4.height);
		m_boss4.tBody1_chibangbottom_right.drawInRect(m_gl, rr);
	}

	//第4Boss第1体的攻击,第1步骤
	private void drawBoss4_Body1_SendBullet()
	{
		if (m_boss4.Step!=1) {
			return ;
		}
		double yy,xx;
		double angle;
		// Aimed pairs come every 40 frames, alternating inner muzzles (0.1 width, frame 19) and
		// outer ones (0.15 width, frame 39). Each pair is split ±3° around the direction to the
		// player.
		if (m_boss4.DrawCount%40==19) {
			yy=m_boss4.PosY-m_boss4.height*0.2;
			xx=m_boss4.PosX-m_boss4.width*0.1;
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
			addEnemyBullet(xx,yy,1,angle-3,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,1,angle+3,m_ScreenWidth*0.015);
			xx=m_boss4.PosX+m_boss4.width*0.1;
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
			addEnemyBullet(xx,yy,1,angle-3,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,1,angle+3,m_ScreenWidth*0.015);
		}
		if (m_boss4.DrawCount%40==39) {
			yy=m_boss4.PosY-m_boss4.height*0.1;
			xx=m_boss4.PosX-m_boss4.width*0.15;
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
			addEnemyBullet(xx,yy,1,angle-3,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,1,angle+3,m_ScreenWidth*0.015);
			xx=m_boss4.PosX+m_boss4.width*0.15;
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
			addEnemyBullet(xx,yy,1,angle-3,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,1,angle+3,m_ScreenWidth*0.015);
		}

		// Side guns fire in a 120-frame cascade that moves inward. Offsets are 0.35, 0.3, 0.25 and
		// 0.2 of width at frames 29, 59, 89 and 119, each firing a pair at -150° and -30°.
		yy=m_boss4.PosY+m_boss4.height*0.18;
		if (m_boss4.DrawCount%120==119) {
			xx=m_boss4.PosX-m_boss4.width*0.2;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
			xx=m_boss4.PosX+m_boss4.width*0.2;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
		}
		if (m_boss4.DrawCount%120==89) {
			xx=m_boss4.PosX-m_boss4.width*0.25;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
			xx=m_boss4.PosX+m_boss4.width*0.25;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
		}
		if (m_boss4.DrawCount%120==59) {
			xx=m_boss4.PosX-m_boss4.width*0.3;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
			xx=m_boss4.PosX+m_boss4.width*0.3;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
		}
		if (m_boss4.DrawCount%120==29) {
			xx=m_boss4.PosX-m_boss4.width*0.35;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
			xx=m_boss4.PosX+m_boss4.width*0.35;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
		}
	}

	///第4Boss步
	private void drawBoss4_Step()
	{
		//移动速度
		//（帧时间）*m_ScreenWidth*0.15
		double fSpeed=INTERVAL_TIME*m_ScreenWidth*0.15;
		if (m_boss4.Step==0) {
			//第0步骤，移动到正常游戏区域
			if(m_boss4.PosY<m_ScreenHeight*0.2){
				m_boss4.PosY+=fSpeed;
			}
			else{
				m_boss4.Step=1;
				// DrawCount restarts on every step change, so each step's modulo-timed patterns
				// begin at frame 0.
				m_boss4.DrawCount=0;
			}
		}
		else if (m_boss4.Step==1) {
			//第1步骤，左右移动
			if (m_boss4.bBody1Left) {
				m_boss4.PosX-=0.1*fSpeed;
				if(m_boss4.PosX<=m_ScreenWidth*0.2)m_boss4.bBody1Left=false;
			}
			else {
				m_boss4.PosX+=0.1*fSpeed;
				if(m_boss4.PosX>=m_ScreenWidth*0.8)m_boss4.bBody1Left=true;
			}
			if(m_boss4.LifeValueBody11<=0)
			{
				m_boss4.Step=2;
				m_boss4.DrawCount=0;
			}
		}
		else if (m_boss4.Step==2) {
			//第2步骤，翅膀开始张开
			if (m_boss4.Body1ChibangDis<m_ScreenHeight*0.4) {
				m_boss4.Body1ChibangDis+=2*fSpeed;
			}
			else {
				m_boss4.Step=3;
				m_boss4.DrawCount=0;
			}
		}
		else if (m_boss4.Step==3) {
			//第3步骤，炮管从炮口出来
			if (m_boss4.GunCoverHeight>m_boss4.width*0.01) {
				m_boss4.GunCoverHeight-=m_boss4.width*0.001;
			}
			else {
				m_boss4.Step=4;
				m_boss4.DrawCount=0;
			}
		}
		else if(m_boss4.Step==4)
		{
			//第4步骤，炮管攻击
			if(m_boss4.LifeValueBody12<=0)
			{
				m_boss4.Step=5;
				m_boss4.DrawCount=0;
			}
		}
		else if(m_boss4.Step==5)
		{
			//第5步骤，机体往下降，翅膀全展开
			if(m_boss4.PosY<m_ScreenHeight*0.3)
			{
				m_boss4.PosY+=fSpeed;
			}
			// This step ends on the wing angle alone. The descent toward 0.3 height stops once
			// step 6 begins, whether or not it got there. Starting from 0, the angle takes four
			// raises (to 12) before the step ends.
			if(m_boss4.Body2ChibangAngle<=10)
			{
				m_boss4.Body2ChibangAngle+=3;
			}
			else {
				m_boss4.Step=6;
				m_boss4.DrawCount=0;
				m_boss4.Body2Step=0;
			}
		}
		else if(m_boss4.Step==6)
		{
			//第6步骤，手往上抬，往下压
			//抬
			if (m_boss4.Body2Step==0) {
				if(m_boss4.Body2ArmBackAngle<60)
				{
					m_boss4.Body2ArmBackAngle+=5;
				}
				if(m_boss4.Body2ArmFrontAngle<120)
				{
					m_boss4.Body2ArmFrontAngle+=5;
				}
				else {
					m_boss4.Body2Step=1;
					m_boss4.DrawCount=0;
				}
			}
			else if(m_boss4.Body2Step==1)
			{
				if (m_boss4.DrawCount>200) {
					m_boss4.Body2Step=2;
				}
			}
			//压
			if (m_boss4.Body2Step==2) {
				if(m_boss4.Body2ArmBackAngle>20)
				{
					m_boss4.Body2ArmBackAngle-=5;
				}
				if(m_boss4.Body2ArmFrontAngle>-70)
				{
					m_boss4.Body2ArmFrontAngle-=5;
				}
				else {
					m_boss4.Body2Step=3;
					m_boss4.DrawCount=0;
				}
			}
			else if(m_boss4.Body2Step==3)
			{
				if (m_boss4.DrawCount>200) {
					m_boss4.Body2Step=0;
				}
			}
		}
	}

	///第5Boss加载
	private void drawBoss5_Load()
	{
		double wwBody=m_ScreenWidth*0.8;
		double hhBody=wwBody;
		// The boss is created on first use. It is a square 80% of screen width and starts one body
		// height above the top edge.
		if (m_boss5==null) {
			m_boss5=new Boss5Control();
			m_boss5.Load();
			m_boss5.Step=0;
			m_boss5.Angle=-90;
			m_boss5.PosY=-1*hhBody;
			m_boss5.PosX=m_ScreenWidth/2;
			m_boss5.width=wwBody;
			m_boss5.height=hhBody;
			m_boss5.MidCoverHeight=hhBody;
			m_boss5.Body2HeadSendAngle=-90;
			m_boss5.LifeValueBody1= setEnemyLifeValueByHardLevel(1000);
			m_boss5.LifeValueBody2= setEnemyLifeValueByHardLevel(1500);
			// The health bar total covers both bodies. drawBoss5 recomputes the current value
			// every frame.
			m_totalEnemyLifeValue=m_boss5.LifeValueBody1+m_boss5.LifeValueBody2;
			m_currEnemyLifeValue=m_totalEnemyLifeValue;
		}
	}

	///第5Boss
	private void drawBoss5()
	{
		if (m_boss5==null) {
			drawBoss5_Load();
		}
		m_currEnemyLifeValue=Math.max(0, m_boss5.LifeValueBody1)+Math.max(0, m_boss5.LifeValueBody2);
		m_boss5.DrawCount++;
		drawBoss5_Step();
		// Body2 is drawn first so Body1 is layered over it.
		drawBoss5_Body2();
		drawBoss5_Body1();
		if (m_currEnemyLifeValue>0) {
			//小怪
			if(m_SessionDrawCount%200==0)
			{
				double yy;
				for (int i = 0; i < 4; i++) {
					if (i==1||i==2) {
						yy=-m_ScreenHeight*0.1;
					}
					else {
						yy=-m_ScreenHeight*0.15;
					}
					addEnemyPlane(1, 7, m_ScreenWidth*0.2+m_ScreenWidth*0.2*i, yy, -90, -90);
				}
				if (m_SessionDrawCount%1200==0) {
					addEnemyPlane(2, 7, m_ScreenWidth*0.75, -m_ScreenHeight*0.25, -90, -90);
				}
			}
		}
		else {
			// While the boss is dying, enemy bullets are cleared every frame.
			m_bulletEnemyArray.clear();
			m_boss5.OverCount++;
			// Three explosions come every 20 frames, spread across the boss width and its upper
			// half. Width is used for both axes because the boss is square.
			if(m_boss5.OverCount%20==0)
			{
				addExplo(4, m_boss5.PosX-m_boss5.width/2+ Const.IntRandom()%((int)m_boss5.width), m_boss5.PosY-m_boss5.width/2+ Const.IntRandom()%((int)(m_boss5.width*0.5)));
				addExplo(4, m_boss5.PosX-m_boss5.width/2+ Const.IntRandom()%((int)m_boss5.width), m_boss5.PosY-m_boss5.width/2+ Const.IntRandom()%((int)(m_boss5.width*0.5)));
				addExplo(4, m_boss5.PosX-m_boss5.width/2+ Const.IntRandom()%((int)m_boss5.width), m_boss5.PosY-m_boss5.width/2+ Const.IntRandom()%((int)(m_boss5.width*0.5)));
			}
			// Bursts at frames 20 to 140 give 7 volleys before removal at 150. After this m_boss5
			// is null, so a later drawBoss5 call would load a new boss.
			if(m_boss5.OverCount>=150)
			{
				addScore(5000,1);
				m_boss5.UnLoad(m_gl);
				m_boss5=null;
				this.m_bShowEnemyLife=false;
				m_bBossOver=true;
			}
		}
	}

	///第5Boss第2体
	private void drawBoss5_Body2()
	{
		CGRect rr=new CGRect();
		drawBoss5_Body2_foot();
		rr.Make(m_boss5.PosX-m_boss5.width/2, m_boss5.PosY-m_boss5.height/2, m_boss5.width,m_boss5.height);
		m_boss5.tBody2.drawInRect(m_gl, rr);
		drawBoss5_Body2_head();
		drawBoss5_Body2_mid();
		drawBoss5_Body2_SendBullet();
		if (m_boss5.Step==5) {
			if (m_boss5.LifeValueBody2>0) {
				double ww=m_boss5.width*0.3;
				// The hit box is a square 0.3 of width, centred 0.25 of height above the boss
				// centre. It is checked only in step 5.
				int vv=judgeMyBulletPeng(new CGRect(m_boss5.PosX-ww/2, m_boss5.PosY-m_boss5.height*0.25-ww/2, ww,ww));
				if (vv>0) {
					rr.Make(m_boss5.PosX-m_boss5.width/2, m_boss5.PosY-m_boss5.height/2, m_boss5.width,m_boss5.height);
					m_boss5.tBody2_hit.drawInRect(m_gl, rr);
				}
				// While any bomb exists, every fourth session frame adds one damage even without a
				// bullet hit. Life can drop below zero.
				if (m_BombArray.size()>0&&m_SessionDrawCount%4==0) {
					vv++;
				}
				m_boss5.LifeValueBody2-=vv;
			}
		}
	}

	///第5Boss第2体攻击
	private void drawBoss5_Body2_SendBullet()
	{
		if(m_boss5.Step!=5||m_boss5.LifeValueBody2<=0)return ;
		// The head turns 6° per frame. Firing every 6th frame therefore spaces shots 36° apart,
		// each with a twin at +180°.
		m_boss5.Body2HeadSendAngle+=6;
		// The spiral fires in frames 0–120 of each 200-frame cycle. The downward volleys run in
		// frames 71–199, so both overlap in 71–120.
		if(m_boss5.DrawCount%200<=120&&m_boss5.DrawCount%6==1)
		{
			addEnemyBullet(m_boss5.PosX,m_boss5.PosY+m_boss5.height*0.05,3,m_boss5.Body2HeadSendAngle,m_ScreenWidth*0.015);
			addEnemyBullet(m_boss5.PosX,m_boss5.PosY+m_boss5.height*0.05,3,m_boss5.Body2HeadSendAngle+180,m_ScreenWidth*0.015);
		}
		if(m_boss5.DrawCount%60==39)
		{
			//自機狙击
			double yy,xx;
			yy=m_boss5.PosY-m_boss5.height*0.25;
			xx=m_boss5.PosX-m_boss5.width*0.13;
			double angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
			addEnemyBullet(xx,yy,2,angle,m_ScreenWidth*0.02);
			xx=m_boss5.PosX+m_boss5.width*0.13;
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
			addEnemyBullet(xx,yy,2,angle,m_ScreenWidth*0.02);
		}

		if(m_boss5.DrawCount%200>70&&m_boss5.DrawCount%10==1)
		{
			//向下单发或两发，交替
			double yy,xx;
			// The flag toggles before firing, so single shots and ±10° doubles around straight
			// down alternate.
			m_boss5.bBody2SendSingle=!m_boss5.bBody2SendSingle;
			yy=m_boss5.PosY+m_boss5.height*0.1;
			xx=m_boss5.PosX-m_boss5.width*0.3;
			if(m_boss5.bBody2SendSingle)
			{
				addEnemyBullet(xx,yy,1,-90,m_ScreenWidth*0.015);
			}
			else {
				addEnemyBullet(xx,yy,1,-100,m_ScreenWidth*0.015);
				addEnemyBullet(xx,yy,1,-80,m_ScreenWidth*0.015);
			}

			xx=m_boss5.PosX+m_boss5.width*0.3;
			if(m_boss5.bBody2SendSingle)
			{
				addEnemyBullet(xx,yy,1,-90,m_ScreenWidth*0.015);
			}
			else {
				addEnemyBullet(xx,yy,1,-100,m_ScreenWidth*0.015);
				addEnemyBullet(xx,yy,1,-80,m_ScreenWidth*0.015);
			}

		}
	}
	
	
	
	private void drawBoss5_Body2_mid()
	{
		CGRect rr = new CGRect();
		
		//画1中间段
		rr.Make(m_boss5.PosX - m_boss5.width/2.0,m_boss5.PosY - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
		m_boss5.tBody2_mid.drawInRect(m_gl, rr);
		rr.Make(m_boss5.PosX + m_boss5.MidCoverDis - m_boss5.width/2.0,m_boss5.PosY - m_boss5.height/2.0,m_boss5.width,m_boss5.MidCoverHeight);
		m_boss5.tBody2_mid_cover.drawInRect(m_gl, rr);
		rr.Make(m_boss5.PosX - m_boss5.MidCoverDis - m_boss5.width/2.0,m_boss5.PosY - m_boss5.height/2.0,m_boss5.width,m_boss5.MidCoverHeight);
		m_boss5.tBody2_mid_cover_left.drawInRect(m_gl, rr);
		
		//pic tube right
		m_gl.glLoadIdentity();
		// Translating before rotating turns the tube about its own center. The identity load
		// afterwards keeps later rect draws in plain screen coordinates.
		m_gl.glTranslatef((float)(m_boss5.PosX + m_boss5.width*0.3)  ,(float)(m_boss5.PosY - m_boss5.height*0.4)  ,0.0f);
		m_gl.glRotatef((float)(m_boss5.TubeAngle), 0.0f, 0.0f, 1.0f);	
		rr.Make(0 - m_boss5.width/2.0,0 - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
		m_boss5.tBody2_tube.drawInRect(m_gl, rr);
		
		m_gl.glLoadIdentity();
		
		//pic tube left
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)(m_boss5.PosX - m_boss5.width*0.3)  ,(float)(m_boss5.PosY - m_boss5.height*0.4)  ,0.0f);
		// -(180 + angle) mirrors the right tube's rotation for the left side.
		m_gl.glRotatef((float)(-(180.0 + m_boss5.TubeAngle)), 0.0f, 0.0f, 1.0f);	
		rr.Make(0 - m_boss5.width/2.0,0 - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
		m_boss5.tBody2_tube.drawInRect(m_gl, rr);
	
		m_gl.glLoadIdentity();
		
	}
	
	private void drawBoss5_Body2_head()
	{
		CGRect rr = new CGRect();
		//画2头
		rr.Make(m_boss5.PosX - m_boss5.width/2.0,m_boss5.PosY - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
		m_boss5.tBody2_head.drawInRect(m_gl, rr);
		rr.Make(m_boss5.PosX + m_boss5.HeadCoverDis - m_boss5.width/2.0,m_boss5.PosY - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
		m_boss5.tBody2_head_cover.drawInRect(m_gl, rr);
		rr.Make(m_boss5.PosX - m_boss5.HeadCoverDis - m_boss5.width/2.0,m_boss5.PosY - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
		m_boss5.tBody2_head_cover_left.drawInRect(m_gl, rr);
	}
	
	private void drawBoss5_Body2_foot()
	{
		CGRect rr = new CGRect();
		//画1脚
		rr.Make(m_boss5.PosX + m_boss5.width*0.15-m_boss5.width/2.0,m_boss5.PosY - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
		m_boss5.tBody2_foot_right.drawInRect(m_gl, rr);
		rr.Make(m_boss5.PosX + m_boss5.width*0.15 - m_boss5.width/2.0,m_boss5.PosY-m_boss5.height*0.4 - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
		m_boss5.tBody2_foot_right.drawInRect(m_gl, rr);
		rr.Make(m_boss5.PosX - m_boss5.width*0.15 - m_boss5.width/2.0,m_boss5.PosY - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
		m_boss5.tBody2_foot_left.drawInRect(m_gl, rr);
		rr.Make(m_boss5.PosX - m_boss5.width*0.15 - m_boss5.width/2.0,m_boss5.PosY - m_boss5.height*0.4 - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
		m_boss5.tBody2_foot_left.drawInRect(m_gl, rr);
	}
	
	private void drawBoss5_Body1()
	{
		if(m_boss5.LifeValueBody1 > 0)
		{
			CGRect rr = new CGRect();
	
			//画机体
			rr.Make(m_boss5.PosX - m_boss5.width/2.0,m_boss5.PosY - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
			m_boss5.tBody1.drawInRect(m_gl, rr);
		
			//发射子弹
			drawBoss5_Body1_SendBullet();
			
			int bulletPengCount = 0;
			
			//计算被我方子弹击中情况
			if(m_boss5.Step == 1 && m_boss5.LifeValueBody1 > 0)
			{
				double ww2 = m_boss5.width*0.3;			
				// Hit box is a square 0.3 of width across, centered a quarter height above PosY.
				bulletPengCount = judgeMyBulletPeng(new CGRect(m_boss5.PosX - ww2/2.0, m_boss5.PosY - m_boss5.height*0.25 - ww2/2.0, ww2, ww2));
				if(bulletPengCount > 0)
				{
					rr.Make(m_boss5.PosX - m_boss5.width/2.0,m_boss5.PosY - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
					m_boss5.tBody1_hit.drawInRect(m_gl, rr);
				}
				
				// While any bomb exists, every fourth session frame adds one extra damage. At 60
				// frames per second that is 15 extra points per second, even with no bullet hits.
				if(m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0)
				{
					//炸弹显示时，加快掉敌人血
					bulletPengCount++;
				}
				
				// Life can go below zero. The explosion burst runs only on the crossing frame,
				// because the enclosing checks need life above zero.
				m_boss5.LifeValueBody1 -= bulletPengCount;
				if(m_boss5.LifeValueBody1 <= 0)
				{
					//产生爆炸
					addExplo(4, m_boss5.PosX  ,m_boss5.PosY );
					addExplo(4, m_boss5.PosX + m_boss5.width*0.3  ,m_boss5.PosY + m_boss5.height*0.2 );
					addExplo(4, m_boss5.PosX - m_boss5.width*0.3  ,m_boss5.PosY + m_boss5.height*0.2 );
					addExplo(4, m_boss5.PosX + m_boss5.width*0.2  ,m_boss5.PosY - m_boss5.height*0.1  );
					addExplo(4, m_boss5.PosX - m_boss5.width*0.2  ,m_boss5.PosY - m_boss5.height*0.1  );
				}
			}
		}
	}

	private void drawBoss5_Body1_SendBullet()
	{
		if(m_boss5.Step == 1 && m_boss5.LifeValueBody1 > 0)
		{
			double yy,xx;
			double angle;
			int i = 0;
			// A volley every 40 frames: three bullets per gun at the aim angle -45, 0 and +45
			// degrees.
			if((m_boss5.DrawCount % 40) == 1)
			{
				//左机枪
				yy = m_boss5.PosY - m_boss5.height*0.2;
				xx = m_boss5.PosX - m_boss5.width*0.16;
				angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(xx, yy));
				for(i = 0; i < 3; i++)
				{	
					addEnemyBullet(xx,yy,2,angle - 45.0 + i*45,m_ScreenWidth*0.02);
				}	
				
				//右机枪
				xx = m_boss5.PosX + m_boss5.width*0.16;
				angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(xx, yy));
				for(i = 0; i < 3; i++)
				{	
					addEnemyBullet(xx,yy,2,angle - 45.0 + i*45,m_ScreenWidth*0.02);
				}	
			}
			
			int TimeCount = 200; 
			// In each 200-frame cycle, lasers fire at remainders 11, 31 ... 111, giving 6 volleys.
			// Nothing fires from 121 to 199.
			if((m_boss5.DrawCount % TimeCount) <= 120)
			{	
				//激光
				//左激光坐标
				if((m_boss5.DrawCount % 20) == 11)
				{
					yy = m_boss5.PosY - m_boss5.height*0.1;
					xx = m_boss5.PosX - m_boss5.width*0.3;
					angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(xx, yy));
					addEnemyBullet(xx,yy,1,angle - 10.0,m_ScreenWidth*0.02);
					addEnemyBullet(xx,yy,1,angle + 10.0,m_ScreenWidth*0.02);
	
					//右激光坐标
					xx = m_boss5.PosX + m_boss5.width*0.3;
					angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(xx, yy));
					addEnemyBullet(xx,yy,1,angle - 10.0,m_ScreenWidth*0.02);
					addEnemyBullet(xx,yy,1,angle + 10.0,m_ScreenWidth*0.02);
				}			
			}
		}
	}

	/**
	 * Every step change resets DrawCount, so firing timers restart in each phase. Step 3 needs
	 * both the climb and the head cover to finish before it moves to step 4.
	 */
	private void drawBoss5_Step()
	{
		//0:入场 1：正常使用ARM
		//2：处于hidedown状态，3：hideup状态 4:hidemiddle状态
		//5:上下往返移动
		
		double yStep = (INTERVAL_TIME*m_ScreenWidth)*0.15;
		if(m_boss5.Step == 0)
		{		
			if(m_boss5.PosY < m_ScreenHeight*0.30 )
			{
				m_boss5.PosY += yStep;
			}else
			{
				m_boss5.Step = 1;
				m_boss5.DrawCount = 0;
			}
		}else if(m_boss5.Step == 1)
		{
			if(m_boss5.LifeValueBody1 <= 0)
			{
				m_boss5.Step = 2;
				m_boss5.DrawCount = 0;
			}
		}else if(m_boss5.Step == 2)
		{
			if(m_boss5.PosY < m_ScreenHeight*0.50)
			{
				m_boss5.PosY += yStep;
			}else
			{
				m_boss5.Step = 3;
				m_boss5.DrawCount = 0;
			}
		}else if(m_boss5.Step == 3)
		{
			if(m_boss5.PosY > m_ScreenHeight*0.30)
			{
				m_boss5.PosY -= yStep;
			}		
			
			if(m_boss5.HeadCoverDis < m_boss5.width*0.08)
			{
				m_boss5.HeadCoverDis += m_boss5.width*0.01;
			}
		
			if(m_boss5.PosY <= m_ScreenHeight*0.30 && m_boss5.HeadCoverDis >= m_boss5.width*0.08)
			{
				m_boss5.Step = 4;
				m_boss5.DrawCount = 0;
			}
		}else if(m_boss5.Step == 4)
		{
			// The mid cover first slides out, then shrinks in height, and only then moves on to
			// step 5. TubeAngle rises 6 per frame to 30 alongside, taking 5 frames.
			if(m_boss5.MidCoverDis < m_boss5.width*0.06)
			{
				m_boss5.MidCoverDis += m_boss5.width*0.01;
			}else if(m_boss5.MidCoverHeight > m_boss5.width*0.6)
			{
				m_boss5.MidCoverHeight -= m_boss5.width*0.03;
			}else
			{
				m_boss5.Step = 5;
				m_boss5.DrawCount = 0;
			}
			
			if(m_boss5.TubeAngle < 30)
			{
				m_boss5.TubeAngle += 6;
			}
			
			
		}else if(m_boss5.Step == 5)
		{
			// Step 5 bobs between 30% and 50% of screen height at half speed.
			if(m_boss5.bBody2Up == true)
			{
				m_boss5.PosY -= yStep*0.5;
				if(m_boss5.PosY < m_ScreenHeight*0.30)
				{
					m_boss5.bBody2Up = false;
				}
			}else
			{
				m_boss5.PosY += yStep*0.5;
				if(m_boss5.PosY > m_ScreenHeight*0.50)
				{
					m_boss5.bBody2Up = true;
				}
			}
		}
	}
		
	private void drawBoss6_Load()
	{
		double ww = m_ScreenWidth * 0.4;
		if(m_boss6 == null)
		{
			m_boss6 = new Boss6Control();
			m_boss6.Load();
			
			m_boss6.Step  = 0;
			m_boss6.Angle = -90.0;
			m_boss6.width = ww;;
			// Starts half a screen above the top, so the entry steps bring it into view.
			m_boss6.PosY = -m_ScreenHeight*0.5;;
			m_boss6.PosX = m_ScreenWidth/2;
			
			m_boss6.Body1_2DoorWidth = ww*0.25;
			m_boss6.Body1_3DoorWidth = ww*0.20;
			
			m_boss6.hhFire = m_boss6.width *1.5;
			
			//各部位生命值
			m_boss6.LifeValueBody1_1 = setEnemyLifeValueByHardLevel(500);
			m_boss6.LifeValueBody1_2 = setEnemyLifeValueByHardLevel(1000);
			m_boss6.LifeValueBody1_3 = setEnemyLifeValueByHardLevel(1000);
			m_boss6.LifeValueBody1_4 = setEnemyLifeValueByHardLevel(700);
			m_boss6.LifeValueBody2 = setEnemyLifeValueByHardLevel(1000);
			m_boss6.LifeValueBody3_1 = setEnemyLifeValueByHardLevel(1000);
			m_boss6.LifeValueBody3_2 = setEnemyLifeValueByHardLevel(1000);
					
			// Summed once as the life-bar maximum; the current value is resummed every frame in
			// drawBoss6.
			m_totalEnemyLifeValue = m_boss6.LifeValueBody1_1+m_boss6.LifeValueBody1_2+m_boss6.LifeValueBody1_3+m_boss6.LifeValueBody1_4+m_boss6.LifeValueBody2+m_boss6.LifeValueBody3_1+m_boss6.LifeValueBody3_2;
			m_currEnemyLifeValue = m_totalEnemyLifeValue;
		}
	
	}
	

	
	private void drawBoss6()
	{
		if(m_boss6 == null)
		{
			drawBoss6_Load();
		}
		
		//总生命
		m_currEnemyLifeValue  = Math.max(0, m_boss6.LifeValueBody1_1)+ Math.max(0, m_boss6.LifeValueBody1_2)+ Math.max(0, m_boss6.LifeValueBody1_3)+ Math.max(0, m_boss6.LifeValueBody1_4)+ Math.max(0, m_boss6.LifeValueBody2)+ Math.max(0, m_boss6.LifeValueBody3_1)+ Math.max(0, m_boss6.LifeValueBody3_2);
		
		// DrawCount is bumped before the step update, so step logic and attack timers see the new
		// count.
		m_boss6.DrawCount = m_boss6.DrawCount + 1;
					
		//设置画面 step
		drawBoss6_Step();
	
		//机体1
		if(m_boss6.Step <= 10)
		{
			drawBoss6_Body1();
		}
		
		//机体2
		if(m_boss6.Step >= 11 && m_boss6.Step <= 12)
		{
			drawBoss6_Body2();
		}
		
		//机体3
		if(m_boss6.Step >= 13)
		{
			drawBoss6_Body3();
		}
		
		//画单机和群机
		drawBoss6_PlaneArray();
		
		// Escort waves every 200 session frames while alive and before step 13. The middle two
		// planes start closer to the top. Since 1200 is a multiple of 200, the nested check adds a
		// type-2 plane every sixth wave.
		if(m_currEnemyLifeValue > 0 && m_SessionDrawCount%200 == 0 && m_boss6.Step < 13)
		{	

			for(int i = 0;i < 4;i++)
			{
								
				double yOff = -m_ScreenHeight*0.15;;
				if(i == 1 || i == 2)
				{
					yOff = -m_ScreenHeight*0.1;
				}
				addEnemyPlane(1,7,m_ScreenWidth*0.2 + m_ScreenWidth*0.2*i,yOff,-90,-90);
			}
			
			if(m_SessionDrawCount%1200 == 0)
			{
				addEnemyPlane(2,7,m_ScreenWidth*0.75,-m_ScreenHeight*0.25,-90,-90);	
			}
		}
		
		// After death, bullets and planes are cleared every frame. Explosions come every 20 frames
		// until OverCount reaches 150, so 7 bursts of three (20, 40 ... 140).
		if(m_currEnemyLifeValue <= 0)
		{
			m_bulletEnemyArray.clear();
			m_boss6.planeArray.clear();
			
			m_boss6.OverCount++;
			
			if(m_boss6.OverCount%20 == 0)
			{
				//产生爆炸
				addExplo(4,m_boss6.PosX - m_boss6.width/2.0 + Const.IntRandom()%(int)m_boss6.width,m_boss6.PosY - m_boss6.width/2.0 + Const.IntRandom()%(int)(m_boss6.width*0.5));
				addExplo(4,m_boss6.PosX - m_boss6.width/2.0 + Const.IntRandom()%(int)m_boss6.width,m_boss6.PosY - m_boss6.width/2.0 + Const.IntRandom()%(int)(m_boss6.width*0.5));
				addExplo(4,m_boss6.PosX - m_boss6.width/2.0 + Const.IntRandom()%(int)m_boss6.width,m_boss6.PosY - m_boss6.width/2.0 + Const.IntRandom()%(int)(m_boss6.width*0.5));
		
			}
									
			//结束
			if(m_boss6.OverCount >= 5*30)
			{
				addScore(5000,1);
				
				// m_boss6 is null from here on, so nothing after this point in the frame may touch
				// it.
				m_boss6.UnLoad(m_gl);
				m_boss6 = null;
				
				m_bShowEnemyLife 	= false;
				m_bBossOver 		= true;
			}
		}
	}



	private void drawBoss6_Body3()
	{	
		// At step 14 both sub-parts are drawn.
		int Step = m_boss6.Step;		
		
		//副机体画
		if(Step == 13 || Step == 14)
		{
			drawBoss6_Body3_1();
		}
		
		if(Step >= 14)
		{
			//机体2画
			drawBoss6_Body3_2();	
		}
	}
	
	private void drawBoss6_Body3_2()
	{
		CGRect rr = new CGRect();
		double ww = m_ScreenWidth*0.5;
		double hh = ww * 0.86;
		
		if(m_boss6.Step >= 16)
		{
			if(m_boss6.Body3PicIndex < 5)
			{
				if(m_boss6.DrawCount % 10 == 0)
				{
					m_boss6.Body3PicIndex++;
				}
			}
		}
		
		// Index 0 falls back to the first frame. From step 16 the index advances every 10 frames
		// up to 5.
		Texture2D tex = m_boss6.tBody3_21;
		if(m_boss6.Body3PicIndex == 1)
		{
			tex = m_boss6.tBody3_21;
		}
		if(m_boss6.Body3PicIndex == 2)
		{
			tex = m_boss6.tBody3_22;
		}
		if(m_boss6.Body3PicIndex == 3)
		{
			tex = m_boss6.tBody3_23;
		}
		if(m_boss6.Body3PicIndex == 4)
		{
			tex = m_boss6.tBody3_24;
		}
		if(m_boss6.Body3PicIndex == 5)
		{
			tex = m_boss6.tBody3_25;
		}
		
		rr.Make(m_boss6.PosX - ww/2.0,m_boss6.PosY - hh/2.0,ww,hh );	
		tex.drawInRect(m_gl, rr);
		
		if(m_boss6.Step == 17)
		{
			// Returning once this part's life is gone means the explosion below fires only on the
			// frame life crosses to zero or less, and attacks and plane spawns stop.
			if(m_boss6.LifeValueBody3_2 <= 0)
			{
				return;
			}
			
			// In each 350-frame cycle: twin guns at remainders 0-90 (10 volleys), lasers at
			// 130-180 (6 volleys of three pairs at -110, -90, -70), aimed shots at 240, 260, 280.
			int TimeCount = 350;
			
			if((m_boss6.DrawCount % TimeCount) < 100)
			{
				//双手枪
				if((m_boss6.DrawCount % 10) == 0)
				{
					addEnemyBullet(m_boss6.PosX - m_boss6.width*0.2,m_boss6.PosY + m_boss6.height * 0.1,2,-90.0,m_ScreenWidth*0.015);
					addEnemyBullet(m_boss6.PosX + m_boss6.width*0.2,m_boss6.PosY + m_boss6.height * 0.1,2,-90.0,m_ScreenWidth*0.015);
				}			
			}	
			
			if((m_boss6.DrawCount % TimeCount) > 120 && (m_boss6.DrawCount % TimeCount) < 190)
			{	
				if((m_boss6.DrawCount % 10) == 0)
				{
					
					//多道激光
					double angle = -110;
					int i;
					for(i = 0;i < 3;i++)
					{
						addEnemyBullet(m_boss6.PosX - ww*0.2,m_boss6.PosY + m_boss6.height * 0.1,1, angle+ 20*i,m_ScreenWidth*0.015);				
						addEnemyBullet(m_boss6.PosX + ww*0.2,m_boss6.PosY + m_boss6.height * 0.1,1, angle+ 20*i,m_ScreenWidth*0.015);				
					}
				}
			}
			
			
			if((m_boss6.DrawCount % TimeCount) > (120+100) && (m_boss6.DrawCount % TimeCount) < (190+110))
			{
				if((m_boss6.DrawCount % 20) == 0)
				{
					//瞄准式攻击
					double angle;
					double yy,xx;
				
					yy = m_boss6.PosY + m_boss6.height * 0.1;
					xx = m_boss6.PosX - ww*0.2;
					angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(xx, yy));
					addEnemyBullet(xx,yy,3,angle ,m_ScreenWidth*0.02);
					
					yy = m_boss6.PosY + m_boss6.height * 0.1;
					xx = m_boss6.PosX + ww*0.2;
					angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(xx, yy));
					addEnemyBullet(xx,yy,3,angle ,m_ScreenWidth*0.02);
				}			
			}
			
			
			if((m_boss6.DrawCount % 200) == 0)
			{
				for(int j = 0;j < 4;j++)
				{
					
					PlaneControl plane = new PlaneControl();
					// X offsets are -0.3, -0.1, 0.1, 0.3 of boss width. The inner two sit higher.
					plane.PosX = m_boss6.PosX - m_boss6.width*0.3 + m_boss6.width*0.2*j;
					
					if(j == 0 || j == 3)
					{
						plane.PosY = m_boss6.PosY - m_boss6.height*0.2;
					}else
					{
						plane.PosY = m_boss6.PosY - m_boss6.height*0.3;
					}
					
					// Plane life scales with m_hardLevel, so level 0 spawns planes with zero life.
					plane.LifeValue  = m_hardLevel*8;
					plane.Type = 3;
		
					m_boss6.planeArray.add(plane);
						
				}
			}
			
			double www2 = m_boss6.width*0.3;			
			int bulletPengCount = judgeMyBulletPeng(new CGRect(m_boss6.PosX - www2/2.0, m_boss6.PosY - www2/2.0, www2, www2));
			if(bulletPengCount > 0)
			{
				// Reuses rr from the body draw, so the hit overlay lines up with it.
				m_boss6.tBody3hit.drawInRect(m_gl, rr);
			}
			if(m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0)
			{
				//炸弹显示时，加快掉敌人血
				bulletPengCount++;
			}

			m_boss6.LifeValueBody3_2 -= bulletPengCount;
			if(m_boss6.LifeValueBody3_2 <= 0)
			{
				//产生爆炸
				addExplo(4,m_boss6.PosX ,m_boss6.PosY  );
			}
		}	
	}

	/**
	 * Only this method, of those here, sets m_boss6.width and height. The Body1 segments size and
	 * place themselves from that width.
	 */
	private void drawBoss6_Body3_1(){
		CGRect rr = new CGRect();
		double ww = m_ScreenWidth*0.5;
		double hh = ww*0.86;
		m_boss6.width = ww;
		m_boss6.height = hh;
		rr.Make(m_boss6.PosX-ww/2,m_boss6.PosY-hh/2,ww,hh);
		if (m_boss6.Step==13||m_boss6.Step==14){
			m_boss6.tBody3_1.drawInRect(m_gl, rr);
		}

		// One attack cycle is 450 frames. Attack 1 fires in 0–99, attack 2 in 121–199, attack 3 in
		// 221–299 and attack 4 in 321–399, each on its own frame interval.
		int TimeCount = 15*30;
		if (m_boss6.Step==14){
			//boss 攻击方式1
			if (m_boss6.DrawCount%TimeCount<10*10 &&
					m_boss6.DrawCount%5==0 && m_boss6.SendAngle>=-90){
				// SendAngle drops 10 per volley until it is below -90, and attack 3 raises it
				// again. Each shot is paired with its mirror at 180 minus the angle.
				m_boss6.SendAngle -= 10;
				addEnemyBullet(m_boss6.PosX, m_boss6.PosY, 2, m_boss6.SendAngle, m_ScreenWidth*0.02);
				addEnemyBullet(m_boss6.PosX, m_boss6.PosY, 2, 180-m_boss6.SendAngle, m_ScreenWidth*0.02);
			}

			//boss 攻击方式2
			if (m_boss6.DrawCount%TimeCount>4*30 && m_boss6.DrawCount%TimeCount<200 &&
					m_boss6.DrawCount%10==0){
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(m_boss6.PosX,m_boss6.PosY));
				addEnemyBullet(m_boss6.PosX, m_boss6.PosY, 2, angle-5, m_ScreenWidth*0.015);
				addEnemyBullet(m_boss6.PosX, m_boss6.PosY, 2, angle+5, m_ScreenWidth*0.015);
			}

			//boss 攻击方式3
			if (m_boss6.DrawCount%TimeCount>220 && m_boss6.DrawCount%TimeCount<10*30 &&
					m_boss6.DrawCount%5==0){
				m_boss6.SendAngle += 10;
				addEnemyBullet(m_boss6.PosX, m_boss6.PosY, 1, m_boss6.SendAngle, m_ScreenWidth*0.015);
				addEnemyBullet(m_boss6.PosX, m_boss6.PosY, 1, 180-m_boss6.SendAngle, m_ScreenWidth*0.015);
			}

			//boss 攻击方式4
			if (m_boss6.DrawCount%TimeCount>320 && m_boss6.DrawCount%TimeCount<400 &&
					m_boss6.DrawCount%20==0){
				for (int i=0; i<10; i++){
					addEnemyBullet(m_boss6.PosX-ww*0.1, m_boss6.PosY, 2, 0-i*10, m_ScreenWidth*0.015);
					addEnemyBullet(m_boss6.PosX+ww*0.1, m_boss6.PosY, 2, 180+i*10, m_ScreenWidth*0.015);
				}
			}

			if (m_boss6.Step==14){
				double www = m_boss6.width*0.3;
				int vv = judgeMyBulletPeng(new CGRect(m_boss6.PosX-www/2, m_boss6.PosY-www/2, www, www));
				// While a bomb is active, every 4th session frame adds 1 damage, even when no
				// bullet hit.
				if (m_BombArray.size() > 0 && m_SessionDrawCount%4==0) {
					++vv;
				}
				m_boss6.LifeValueBody3_1 -= vv;

				if (m_boss6.LifeValueBody3_1<=0){
					addExplo(4,m_boss6.PosX,m_boss6.PosY);
				}
			}
		}
	}

	/**
	 * Body2 is drawn twice, at the boss and as a mirrored copy. Both copies subtract from the same
	 * LifeValueBody2, so a hit on either one counts.
	 */
	private void drawBoss6_Body2(){
		CGRect rr = new CGRect();
		double ww = m_ScreenWidth*0.23;
		double hh = ww*2.66;

		rr.Make(m_boss6.PosX-ww/2,m_boss6.PosY-hh/2,ww,hh);
		m_boss6.tBody2.drawInRect(m_gl, rr);

		if (m_boss6.Step == 12){
			int vv = judgeMyBulletPeng(rr);
			if (vv>0)
				m_boss6.tBody2hit.drawInRect(m_gl, rr);
			if (m_BombArray.size() > 0 && m_SessionDrawCount%4==0) {
				++vv;
			}
			m_boss6.LifeValueBody2 -= vv;
		}

		//boss 攻击方式1
		if (m_boss6.DrawCount%200<3*30 && m_boss6.DrawCount%20==0 &&
				m_boss6.Step == 12){
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, 45, m_ScreenWidth*0.015);
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, 40, m_ScreenWidth*0.015);
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, -45, m_ScreenWidth*0.015);
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, -40, m_ScreenWidth*0.015);
		}

		//boss 攻击方式2
		if (m_boss6.DrawCount%200>110 && m_boss6.DrawCount%20==0 &&
				m_boss6.Step == 12){
			double xx = rr.origin.x+rr.size.width/2;
			double yy = rr.origin.y+rr.size.height*0.25;
			double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(xx,yy));
			addEnemyBullet(xx, yy, 2, angle-5, m_ScreenWidth*0.015);
			addEnemyBullet(xx, yy, 2, angle+5, m_ScreenWidth*0.015);
		}
		//背屏挂载模式
		if (m_boss6.Step == 11){
			// The copy sits at screenWidth minus PosX. In step 12 its Y is 0.8×height minus PosY,
			// so PosY 0.3H gives a centre at 0.5H. In any other step rr keeps the first rect, and
			// the copy draws over the first one.
			rr.Make(m_ScreenWidth-m_boss6.PosX-ww/2,m_boss6.PosY-hh/2,ww,hh);
		}else if (m_boss6.Step == 12){
			rr.Make(m_ScreenWidth-m_boss6.PosX-ww/2,
					m_ScreenHeight*0.3+(m_ScreenHeight*0.5-m_boss6.PosY)-hh/2,ww,hh);
		}
		m_boss6.tBody2.drawInRect(m_gl, rr);

		if (m_boss6.Step == 12){
			int vv = judgeMyBulletPeng(rr);
			if (vv>0)
				m_boss6.tBody2hit.drawInRect(m_gl, rr);
			if (m_BombArray.size() > 0 && m_SessionDrawCount%4==0) {
				++vv;
			}
			m_boss6.LifeValueBody2 -= vv;
		}

		//boss 攻击方式1
		if (m_boss6.DrawCount%200>110 && m_boss6.DrawCount%20==0 &&
				m_boss6.Step == 12){
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, 135, m_ScreenWidth*0.015);
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, 130, m_ScreenWidth*0.015);
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, 225, m_ScreenWidth*0.015);
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, 220, m_ScreenWidth*0.015);
		}

		//boss 攻击方式2
		if (m_boss6.DrawCount%200<3*30 && m_boss6.DrawCount%20==0 &&
				m_boss6.Step == 12){
			double xx = rr.origin.x+rr.size.width/2;
			double yy = rr.origin.y+rr.size.height*0.25;
			double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(xx,yy));
			addEnemyBullet(xx, yy, 2, angle-5, m_ScreenWidth*0.015);
			addEnemyBullet(xx, yy, 2, angle+5, m_ScreenWidth*0.015);
		}
		if (m_boss6.LifeValueBody2<=0){
			addExplo(4,m_boss6.PosX,m_boss6.PosY);
			addExplo(4,m_boss6.PosX,m_boss6.PosY-0.5*hh);
			addExplo(4,m_boss6.PosX,m_boss6.PosY+0.5*hh);

			addExplo(4,rr.origin.x+rr.size.width/2,rr.origin.y+rr.size.height/2);
			addExplo(4,rr.origin.x+rr.size.width/2,rr.origin.y);
			addExplo(4,rr.origin.x+rr.size.width/2,rr.origin.y+rr.size.height);

		}
	}

	/**
	 * Later calls draw on top, so the order sets the layering. Segments 1_3 to 1_1 stop being
	 * called once their falling connector has left the screen.
	 */
	private void drawBoss6_Body1() {
		drawBoss6_Body1_4();
		if (!m_boss6.bBody1_3Over){
			drawBoss6_Body1_3();
		}
		if (!m_boss6.bBody1_2Over){
			drawBoss6_Body1_2();
		}
		if (!m_boss6.bBody1_1Over){
			drawBoss6_Body1_1();
		}
	}

	private void drawBoss6_Body1_4() {
		if (m_boss6.LifeValueBody1_4<=0)
			return;
		CGRect rr = new CGRect();
		//boss6的身体
		double posY = m_boss6.PosY-m_boss6.width*3.7;
		double hhBody = m_boss6.width*0.95;
		rr.Make(m_boss6.PosX-m_boss6.width/2, posY-hhBody/2, m_boss6.width, hhBody);

		if (m_boss6.Body1_4PicIndex==1){
			m_boss6.tBody1_41.drawInRect(m_gl, rr);
		}else if (m_boss6.Body1_4PicIndex==2){
			m_boss6.tBody1_42.drawInRect(m_gl, rr);
		}else if (m_boss6.Body1_4PicIndex==3){
			m_boss6.tBody1_43.drawInRect(m_gl, rr);
		}

		if (m_boss6.Step == 10){
			double ww = m_boss6.width*0.3;
			// The hit box is a square 0.3 widths wide at the segment centre, smaller than the
			// drawn rect.
			int vv = judgeMyBulletPeng(new CGRect(m_boss6.PosX-ww/2, posY-ww/2, ww, ww));
			if (vv>0){
				m_boss6.tBody1_4hit.drawInRect(m_gl, rr);
			}
			if (m_BombArray.size() > 0 && m_SessionDrawCount%4==0) {
				++vv;
			}
			m_boss6.LifeValueBody1_4 -= vv;

			//boss6被击碎
			if (m_boss6.LifeValueBody1_4<=0){
				addExplo(4,m_boss6.PosX,posY);
				addExplo(4,m_boss6.PosX,posY-0.5*hhBody);
				addExplo(4,m_boss6.PosX,posY+0.5*hhBody);

				addPower(1,m_boss6.PosX,posY);
			}

			//boss6攻击动作 2way
			if (m_boss6.DrawCount%(12*10)<10*10 && m_boss6.DrawCount%10==0){
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(m_boss6.PosX,posY));
				addEnemyBullet(m_boss6.PosX, posY, 2, angle-5, m_ScreenWidth*0.015);
				addEnemyBullet(m_boss6.PosX, posY, 2, angle+5, m_ScreenWidth*0.015);
			}
		}
	}
	
	private void drawBoss6_Body1_3() {
		CGRect rr = new CGRect();
		// hhBody stays 0 when the segment is dead. The falling connector only uses its stored
		// position.
		double hhBody = 0;
		//--------------------------------------
		//boss6的身体2
		double posY = m_boss6.PosY-m_boss6.width*2.5;
		if (m_boss6.LifeValueBody1_3>0){
			hhBody = m_boss6.width*1.45;
			rr.Make(m_boss6.PosX-m_boss6.width/2, posY-hhBody/2, m_boss6.width, hhBody);
			m_boss6.tBody1_3.drawInRect(m_gl, rr);

			if (m_boss6.Step == 7){
				double ww = m_boss6.width*0.3;
				int vv = judgeMyBulletPeng(new CGRect(m_boss6.PosX-ww/2, posY-ww/2, ww, ww));
				if (vv>0){
					m_boss6.tBody1_3hit.drawInRect(m_gl, rr);
				}
				if (m_BombArray.size() > 0 && m_SessionDrawCount%4==0) {
					++vv;
				}
				m_boss6.LifeValueBody1_3 -= vv;

				//boss6被击碎
				if (m_boss6.LifeValueBody1_3<=0){
					addExplo(4,m_boss6.PosX,posY);
					addExplo(4,m_boss6.PosX,posY-0.5*hhBody);
					addExplo(4,m_boss6.PosX,posY+0.5*hhBody);

					addPower(2,m_boss6.PosX,posY);
				}
			}

			//doorLeft
			double hh = m_boss6.width*0.56;
			rr.Make(m_boss6.PosX-m_boss6.width*0.10-m_boss6.Body1_3DoorWidth, posY+m_boss6.width*0.05-hh/2,
					m_boss6.Body1_3DoorWidth, hh);
			m_boss6.tBody1_3door.drawInRect(m_gl, rr);

			//召唤飞机 从门口放出4架飞机
			if (m_boss6.DrawCount%60==0 && m_boss6.Step == 7){
				for (int j=0; j<4; ++j){
					PlaneControl plane = new PlaneControl();
					plane.PosX = m_boss6.PosX-m_boss6.width*0.12-m_boss6.Body1_3DoorWidth;
					plane.PosY = posY+m_boss6.width*0.05;
					// Plane life scales with difficulty, 8 per level.
					plane.LifeValue = m_hardLevel*8;
					plane.angle = Const.IntRandom()%90+135;
					plane.Type = 2;
					plane.DrawCount = Const.IntRandom()%60;
					m_boss6.planeArray.add(plane);
				}
			}
			//boss6攻击动作 2way
			if (m_boss6.DrawCount%(16*10)>10*10 && m_boss6.DrawCount%(16*10)<17*10
					&& m_boss6.DrawCount%20==0 && m_boss6.Step == 7){
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(m_boss6.PosX,posY));
				addEnemyBullet(m_boss6.PosX, posY, 1, angle-5, m_ScreenWidth*0.015);
				addEnemyBullet(m_boss6.PosX, posY, 1, angle+5, m_ScreenWidth*0.015);
			}
		}

		//--------------------------------------
		//boss6的身体 连接部分
		double hh = m_boss6.width*0.15;
		if (m_boss6.LifeValueBody1_3>0){
			// The connector position is refreshed every frame while the segment lives, so the fall
			// starts where it last stood.
			m_boss6.Body1_3connectPosX = m_boss6.PosX;
			m_boss6.Body1_3connectPosY = posY-hhBody/2-0.5*hh;
			rr.Make(m_boss6.Body1_3connectPosX-m_boss6.width/2, m_boss6.Body1_3connectPosY-hh/2,
					m_boss6.width, hh);
			m_boss6.tBody1_2connect.drawInRect(m_gl, rr);
		}else{	//connect坠落的效果
			// Each frame the connector moves 0.002 widths right and 0.01 widths down, and turns 1
			// degree.
			m_boss6.Body1_3connectPosX += m_ScreenWidth*0.002;
			m_boss6.Body1_3connectPosY += m_ScreenWidth*0.01;
			m_boss6.Body1_3connectAngle += 1;

			// The rect is built around the origin so the rotation turns about the connector's
			// centre. Identity is loaded again afterwards so the transform doesn't leak into later
			// draws.
			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)m_boss6.Body1_3connectPosX,
					(float) m_boss6.Body1_3connectPosY, 0);
			m_gl.glRotatef(-(float)m_boss6.Body1_3connectAngle,0,0,1);
			rr.Make(0-m_boss6.width/2, 0-hh/2, m_boss6.width, hh);
			m_boss6.tBody1_2connect.drawInRect(m_gl, rr);
			m_gl.glLoadIdentity();

			//下落出屏幕时，消亡
			if (m_boss6.Body1_3connectPosY-m_boss6.width > m_ScreenHeight){
				m_boss6.bBody1_3Over = true;
			}
		}
	}

	private void drawBoss6_Body1_2() {
		CGRect rr = new CGRect();
		double hhBody = 0;
		//--------------------------------------
		//boss6的身体1
		double posY = m_boss6.PosY-m_boss6.width*1.35;
		if (m_boss6.LifeValueBody1_2>0){
			hhBody = m_boss6.width*1.02;
			rr.Make(m_boss6.PosX-m_boss6.width/2, posY-hhBody/2, m_boss6.width, hhBody);
			m_boss6.tBody1_2.drawInRect(m_gl, rr);

			if (m_boss6.Step == 4){
				double ww = m_boss6.width*0.3;
				int vv = judgeMyBulletPeng(new CGRect(m_boss6.PosX-ww/2, posY-ww/2, ww, ww));
				if (vv>0){
					m_boss6.tBody1_2hit.drawInRect(m_gl, rr);
				}
				if (m_BombArray.size() > 0 && m_SessionDrawCount%4==0) {
					++vv;
				}
				m_boss6.LifeValueBody1_2 -= vv;

				//boss6被击碎
				if (m_boss6.LifeValueBody1_2<=0){
					addExplo(4,m_boss6.PosX,posY);
					addExplo(4,m_boss6.PosX,posY-0.5*hhBody);
					addExplo(4,m_boss6.PosX,posY+0.5*hhBody);

					addPower(1,m_boss6.PosX,posY);
				}
			}

			//doorRight
			double hh = m_boss6.width*0.46;
			rr.Make(m_boss6.PosX+m_boss6.width*0.25-m_boss6.Body1_2DoorWidth, posY-m_boss6.width*0.10-hh/2,
					m_boss6.Body1_2DoorWidth, hh);
			m_boss6.tBody1_2door.drawInRect(m_gl, rr);
			//doorLeft
			rr.Make(m_boss6.PosX-m_boss6.width*0.25, posY-m_boss6.width*0.10-hh/2,
					m_boss6.Body1_2DoorWidth, hh);
			m_boss6.tBody1_2door_left.drawInRect(m_gl, rr);

			//召唤飞机 没有飞机时放出4架飞机
			if (m_boss6.planeArray.size()==0 && m_boss6.Step == 4){
				for (int j=0; j<4; ++j){
					PlaneControl plane = new PlaneControl();
					plane.PosX = m_boss6.PosX;
					plane.PosY = posY-m_boss6.width*0.10-0.4*hh+j*hh*0.15;
					plane.LifeValue = m_hardLevel*8;
					plane.angle = Const.IntRandom()%360-135;
					plane.Type = 1;
					plane.DrawCount = Const.IntRandom()%60;
					m_boss6.planeArray.add(plane);
				}
			}
		}

		//--------------------------------------
		//boss6的身体 连接部分
		double hh = m_boss6.width*0.15;
		if (m_boss6.LifeValueBody1_2>0){
			m_boss6.Body1_2connectPosX = m_boss6.PosX;
			m_boss6.Body1_2connectPosY = posY-hhBody/2-0.5*hh;
			rr.Make(m_boss6.Body1_2connectPosX-m_boss6.width/2, m_boss6.Body1_2connectPosY-hh/2,
					m_boss6.width, hh);
			m_boss6.tBody1_2connect.drawInRect(m_gl, rr);
		}else{	//connect坠落的效果
			m_boss6.Body1_2connectPosX += m_ScreenWidth*0.002;
			m_boss6.Body1_2connectPosY += m_ScreenWidth*0.01;
			m_boss6.Body1_2connectAngle += 1;

			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)m_boss6.Body1_2connectPosX,
					(float) m_boss6.Body1_2connectPosY, 0);
			m_gl.glRotatef(-(float)m_boss6.Body1_2connectAngle,0,0,1);
			rr.Make(0-m_boss6.width/2, 0-hh/2, m_boss6.width, hh);
			m_boss6.tBody1_2connect.drawInRect(m_gl, rr);
			m_gl.glLoadIdentity();

			//下落出屏幕时，消亡
			if (m_boss6.Body1_2connectPosY-m_boss6.width > m_ScreenHeight){
				m_boss6.bBody1_2Over = true;
			}
		}
	}
	
	private void drawBoss6_PlaneArray() {
		if (m_boss6.planeArray.size() == 0) {
			return;
		}
		
		
		CGRect rr = new CGRect();
		int i;
		// Walk the list backwards so that remove(i) below only shifts planes that have already
		// been handled this frame.
		for (i = m_boss6.planeArray.size() - 1; i >= 0; i--) {
			PlaneControl plane = m_boss6.planeArray.get(i);
			
			plane.DrawCount++;
			
			double ww, hh;
			
			if (plane.Type == 1 || plane.Type == 2) {				
				
				// Java's % keeps the sign, so -30 stays -30 and is then lifted to 330, keeping the
				// quadrant tests below in [0, 360).
				plane.angle %= 360;
				if (plane.angle < 0) {
					plane.angle += 360;
				}
				 
				// Reflect the heading when the plane reaches the edge it is moving toward. This
				// keeps types 1 and 2 roughly inside x 0.2W to 0.8W and y 0.2H to 0.6H.
				if (plane.angle >= 0 && plane.angle < 90) {
					if (plane.PosX >= m_ScreenWidth * 0.8) {
						plane.angle += 90;
					} else if (plane.PosY <= m_ScreenHeight * 0.2) {					
						plane.angle = -plane.angle;
					}
				} else if (plane.angle >= 90 && plane.angle < 180) {
					if (plane.PosX <= m_ScreenWidth * 0.2) {
						plane.angle -= 90;
					} else if (plane.PosY <= m_ScreenHeight * 0.2) {
						plane.angle = 360 - plane.angle;
					}
				} else if (plane.angle >= 180 && plane.angle < 270) {
					if (plane.PosX <= m_ScreenWidth * 0.2) {
						plane.angle = 360 - (plane.angle - 180);					
					} else if (plane.PosY >= m_ScreenHeight * 0.6) {
						plane.angle = 360 - plane.angle;
					}
				} else if (plane.angle >= 270 && plane.angle < 360) {
					if (plane.PosX >= m_ScreenWidth * 0.8) {
						plane.angle = 270 - (plane.angle - 270);
					} else if (plane.PosY >= m_ScreenHeight * 0.6) {
						plane.angle = 90 - (plane.angle - 270);
					}
				}
								 
				double Offset = INTERVAL_TIME * m_ScreenWidth * 0.2;					 
				plane.PosX += Math.cos(Const.Angle2Radian(plane.angle)) * Offset;
				// PosY grows downward on screen, so it is decreased by the sine: angle 90 moves up
				// and -90 moves down.
				plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle)) * Offset;
	
				if (plane.Type == 1) {
					double SpeedAngle = 6.0;
					plane.SelfAngle += SpeedAngle;
											
					ww = m_ScreenWidth * 0.1;
					hh = ww * 1.0;
					// Draw rotated about the plane's centre, then reset the matrix so later
					// untransformed draws are unaffected.
					m_gl.glLoadIdentity();
					m_gl.glTranslatef((float)plane.PosX,(float) plane.PosY, 0.0f);
					m_gl.glRotatef(-(float)plane.SelfAngle, 0.0f, 0.0f, 1.0f);
					rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
					m_boss6.tBody1_2ball.drawInRect(m_gl, rr);
					m_gl.glLoadIdentity();
								
				} else if (plane.Type == 2) {
					ww = m_ScreenWidth * 0.05;
					hh = ww * 1.5;
					rr.Make(plane.PosX - ww / 2, plane.PosY - hh / 2, ww, hh);
					m_boss6.tBody1_3plane.drawInRect(m_gl, rr);
				}
										
				// DrawCount is incremented first, so the first aimed shot comes on frame 30, then
				// one every 30 frames.
				if (plane.DrawCount % 30 == 0) {					
					double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(plane.PosX, plane.PosY));
					addEnemyBullet(plane.PosX, plane.PosY, 1, angle, m_ScreenWidth * 0.015);     		
				}				
			}
			
			if (plane.Type == 3) {
				double Offset = INTERVAL_TIME * m_ScreenWidth * 0.2;					 
				plane.PosY += Offset;
								
				double SpeedAngle = 6.0;
				plane.SelfAngle += SpeedAngle;
										
				ww = m_ScreenWidth * 0.1;
				hh = ww * 0.71;
				m_gl.glLoadIdentity();
				m_gl.glTranslatef((float)plane.PosX,(float) plane.PosY, 0.0f);
				m_gl.glRotatef(-(float)plane.SelfAngle, 0.0f, 0.0f, 1.0f);
				rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
				m_boss6.tBody3_plane.drawInRect(m_gl, rr);
				m_gl.glLoadIdentity();
								
				// Fires once every 100 frames, starting at frame 21. The five bullets fan out at
				// -150, -120, -90, -60 and -30 degrees.
				if (plane.DrawCount % 100 == 21) {								
					int j;
					for (j = 0; j < 5; j++) {     		
						addEnemyBullet(plane.PosX, plane.PosY, 1, j * 30 - 150, m_ScreenWidth * 0.015);
					}
				}
			}
										
			// Hit box is a 0.1W square for every plane type, whatever size was drawn.
			ww=m_ScreenWidth*0.1;
			hh=ww*1.0;
			rr.Make(plane.PosX - ww / 2, plane.PosY - hh / 2, ww, hh);
			
			plane.LifeValue -= judgeMyBulletPeng(rr);

			// While a bomb is active, an on-screen plane loses 1 life every second frame on top of
			// bullet damage.
			if (m_BombArray.size() > 0 && (m_SessionDrawCount % 2 == 0) && plane.PosY > 0 && plane.PosX > 0 && plane.PosX < m_ScreenWidth) {
				plane.LifeValue--;
			}
			
			rr.Make(plane.PosX - ww / 2, plane.PosY - hh / 2, ww, hh);	
			if (plane.LifeValue <= 0) {					
				addExplo(2, plane.PosX, plane.PosY);				
				m_boss6.planeArray.remove(i);
			} else if(judgeMyPlanePeng(rr,(short)plane.LifeValue)) {				
				addExplo(2, plane.PosX, plane.PosY);							
				m_boss6.planeArray.remove(i);					
			}									 
		}
	}
	
	
	private void drawBoss6_Body1_1() {		
		CGRect rr = new CGRect();
						
		if (m_boss6.LifeValueBody1_1 > 0) {
			if (m_boss6.bFireLong == false) {
				// The flame shrinks to 1.3 widths at 0.25W per second, then grows back to 1.5
				// widths at twice that speed.
				if (m_boss6.hhFire > m_boss6.width * 1.3) {
					m_boss6.hhFire -= (INTERVAL_TIME * m_ScreenWidth * 0.25);
				} else {
					m_boss6.bFireLong = true;
				}
				
			} else {
				if (m_boss6.hhFire < m_boss6.width * 1.5) {
					m_boss6.hhFire += (INTERVAL_TIME * m_ScreenWidth * 0.5);					
				} else {
					m_boss6.bFireLong = false;
				}								
			}
			
			rr.Make(m_boss6.PosX - (m_boss6.width * 0.8) / 2, m_boss6.PosY + m_boss6.width * 0.5, m_boss6.width * 0.8, m_boss6.hhFire);
			m_boss6.tFire.drawInRect(m_gl, rr);
					
			double hh = m_boss6.width * 1.43;
			rr.Make(m_boss6.PosX - m_boss6.width / 2, m_boss6.PosY - hh / 2, m_boss6.width, hh);
			m_boss6.tBody1_1.drawInRect(m_gl, rr);
			
			 			
			if (m_boss6.Step == 1) {	//射击状态	
				double ww = m_boss6.width * 0.3;
				// Only a central square 0.3 of the boss width counts as a hit.
				int vv = judgeMyBulletPeng(new CGRect(m_boss6.PosX - ww / 2, m_boss6.PosY - ww / 2, ww, ww));
				if (vv > 0) {					
					m_boss6.tBody1_1hit.drawInRect(m_gl, rr);
				}
				
				// A bomb adds 1 damage only every fourth frame, and only while the core is in the
				// firing step.
				if (m_BombArray.size() > 0 && (m_SessionDrawCount % 4 == 0)) {
					vv++;
				}
				
				m_boss6.LifeValueBody1_1 -= vv;
				// This runs once only. From the next frame LifeValueBody1_1 is not above 0, so the
				// outer branch is skipped.
				if (m_boss6.LifeValueBody1_1 <= 0) {				
					addExplo(4, m_boss6.PosX, m_boss6.PosY);
					addExplo(4, m_boss6.PosX, m_boss6.PosY - 0.5 * hh);
					addExplo(4, m_boss6.PosX, m_boss6.PosY + 0.5 * hh);
					addPower(1, m_boss6.PosX, m_boss6.PosY);
				}	
				
			}
		}
			
		//画连接体
		double hh = m_boss6.width * 0.31;
		
		if (m_boss6.LifeValueBody1_1 > 0) {
			m_boss6.Body1_1connectPosX = m_boss6.PosX;
			m_boss6.Body1_1connectPosY = m_boss6.PosY - m_boss6.width * 0.87;
			
			rr.Make(m_boss6.Body1_1connectPosX - m_boss6.width / 2, m_boss6.Body1_1connectPosY - hh / 2, m_boss6.width, hh);
			m_boss6.tBody1_1connect.drawInRect(m_gl, rr);
		} else {
			// Once destroyed, the connector drifts down and spins until fully below the screen,
			// which sets bBody1_1Over.
			m_boss6.Body1_1connectPosX += m_ScreenWidth * 0.002;
			m_boss6.Body1_1connectPosY += m_ScreenWidth * 0.01;
			m_boss6.Body1_1connectAngle += 1.0;
			
			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)m_boss6.Body1_1connectPosX,(float) m_boss6.Body1_1connectPosY, 0.0f);
			m_gl.glRotatef(-(float)m_boss6.Body1_1connectAngle, 0.0f, 0.0f, 1.0f);
			rr.Make(0 - m_boss6.width / 2, 0 - hh / 2, m_boss6.width, hh);
			m_boss6.tBody1_1connect.drawInRect(m_gl, rr);
			m_gl.glLoadIdentity();					
			
			if(m_boss6.Body1_1connectPosY - m_boss6.width > m_ScreenHeight){
				m_boss6.bBody1_1Over = true;
			}
		}				
			
		if (m_boss6.Step <= 1) {
			if (m_boss6.DrawCount % 20 == 0) {
				// Both modulo divisors must be nonzero, or this throws ArithmeticException.
				// (int)(m_ScreenWidth * 0.8) is 0 for any width below 2, and m_ScreenHeight must
				// be nonzero.
				double xx = m_ScreenWidth * 0.1 + Const.IntRandom() % (int)(m_ScreenWidth * 0.8);
				double yy = 0 - Const.IntRandom()  % m_ScreenHeight;
				addEnemyMis(1, xx, yy, -90, false, true);
			}
		}
 	}
	
	/**
	 * Stage machine. Each transition resets DrawCount so per-stage timers start at 0. OffsetY is
	 * 0.005W per frame, for example 2.4 px at W = 480.
	 */
	private void drawBoss6_Step() {
		double OffsetY = INTERVAL_TIME * m_ScreenWidth * 0.15 * 2;
		
		if (m_boss6.Step == 0) {
			if (m_boss6.PosY < m_ScreenHeight * 0.3) {
				m_boss6.PosY += OffsetY; 
			} else {
				m_boss6.Step = 1;
				m_boss6.DrawCount = 0;
			}
		} else if (m_boss6.Step == 1) {
			if (m_boss6.LifeValueBody1_1 <= 0) {
				m_boss6.Step = 2;
				m_boss6.DrawCount = 0;
			}
		} else if (m_boss6.Step == 2) {
			if (m_boss6.PosY < m_ScreenHeight * 0.7) {
				m_boss6.PosY += OffsetY; 
			} else {
				m_boss6.Step = 3;
				m_boss6.DrawCount = 0;
			}
		} else if (m_boss6.Step == 3) {			
			if (m_boss6.Body1_2DoorWidth > m_boss6.width * 0.08) {
				m_boss6.Body1_2DoorWidth -= m_boss6.width * 0.01;
			} else {
				m_boss6.Step = 4;
				m_boss6.DrawCount = 0;
			}			
		} else if (m_boss6.Step == 4) {
			if (m_boss6.LifeValueBody1_2 <= 0) {
				m_boss6.Step = 5;
				m_boss6.DrawCount = 0;	
			}	
		} else if (m_boss6.Step == 5) {
			if (m_boss6.PosY < m_ScreenHeight * 1.0) {
				m_boss6.PosY += OffsetY; 
			} else {
				m_boss6.Step = 6;
				m_boss6.DrawCount = 0;
			}
		} else if (m_boss6.Step == 6) {		
			if (m_boss6.Body1_3DoorWidth < m_boss6.width * 0.3) {
				m_boss6.Body1_3DoorWidth += m_boss6.width * 0.01;
			} else {
				m_boss6.Step = 7;
				m_boss6.DrawCount = 0;
			}
		} else if (m_boss6.Step == 7) {
			if (m_boss6.LifeValueBody1_3 <= 0) {
				m_boss6.Step = 8;
				m_boss6.DrawCount = 0;	
			}	
		} else if (m_boss6.Step == 8) {
			if (m_boss6.PosY < m_ScreenHeight * 1.3) {			
				m_boss6.PosY += OffsetY; 
			} else {
				m_boss6.Step = 9;
				m_boss6.DrawCount = 0;
			}
		} else if (m_boss6.Step == 9) {			
			if (m_boss6.DrawCount % 10 == 0) {
				if (m_boss6.Body1_4PicIndex < 3) {
					m_boss6.Body1_4PicIndex++;
				} else {
					m_boss6.Step = 10;
					m_boss6.DrawCount = 0;
				}					
			}
		} else if (m_boss6.Step == 10) {
			if (m_boss6.LifeValueBody1_4 <= 0) {
				m_boss6.Step = 11;
				m_boss6.DrawCount = 0;
				m_boss6.PosX = -m_ScreenWidth * 0.2;
				m_boss6.PosY = m_ScreenHeight * 0.4;
			}	
		} else if (m_boss6.Step == 11) {
			if (m_boss6.PosX < m_ScreenWidth * 0.25) {
				m_boss6.PosX += (OffsetY * 0.5); 
			} else {
				m_boss6.Step = 12;
				m_boss6.DrawCount = 0;
			}
		} else if (m_boss6.Step == 12) {
			if (m_boss6.bBody2Up) {
				m_boss6.PosY -= (OffsetY * 0.5);
				if (m_boss6.PosY < m_ScreenHeight * 0.3) {
					m_boss6.bBody2Up = false;
				}
			} else {
				m_boss6.PosY += (OffsetY * 0.5);
				if (m_boss6.PosY > m_ScreenHeight * 0.5) {					
					m_boss6.bBody2Up = true;
				}
			}
			
			if (m_boss6.LifeValueBody2 <= 0) {
				m_boss6.Step = 13;
				m_boss6.DrawCount = 0;
				m_boss6.PosX = m_ScreenWidth * 0.5;
				m_boss6.PosY = -m_ScreenHeight * 0.2;
			}
		} else if (m_boss6.Step == 13) {
			if (m_boss6.PosY < m_ScreenHeight * 0.3) {
				m_boss6.PosY += OffsetY; 
			} else {
				m_boss6.Step = 14;
				m_boss6.DrawCount = 0;
				m_boss6.SendAngle = 90;
				m_boss6.FlyAngle = 120;
			}
		} else if (m_boss6.Step == 14) {
			if (m_boss6.LifeValueBody3_1 <= 0) {
				m_boss6.Step = 15;
				m_boss6.DrawCount = 0;
				m_boss6.Body3PicIndex = 1;
			}
		}  else if (m_boss6.Step == 15) {
			// DrawCount > 80 means the stage lasts 81 frames.
			if (m_boss6.DrawCount > 80) {
				m_boss6.Step = 16;
				m_boss6.DrawCount = 0;
			}	
		} else if (m_boss6.Step == 16) {
			if (m_boss6.DrawCount > 80) {
				m_boss6.Step = 17;
				m_boss6.DrawCount = 0;
			}	
		}
		
		// During steps 1 to 10 the boss sways between 0.3W and 0.7W at half its descent speed.
		if (m_boss6.Step >= 1 && m_boss6.Step < 11) {
			if (m_boss6.bLeft) {
				m_boss6.PosX -= (OffsetY * 0.5);
				if (m_boss6.PosX <= m_ScreenWidth * 0.3) {
					m_boss6.bLeft = false;
				}
			} else {
				m_boss6.PosX += (OffsetY * 0.5);
				if (m_boss6.PosX >= m_ScreenWidth * 0.7) {
					m_boss6.bLeft = true;
				}
			}	
		}
		
		// From step 14 the boss bounces off the screen sides, the top, and the screen's horizontal
		// midline.
		if (m_boss6.Step >= 14) {	
			m_boss6.FlyAngle %= 360;
			if (m_boss6.FlyAngle < 0) {
				m_boss6.FlyAngle += 360;
			}
			 
			if (m_boss6.FlyAngle >= 0 && m_boss6.FlyAngle < 90) {
				if (m_boss6.PosX + m_boss6.width * 0.5 >= m_ScreenWidth) {
					m_boss6.FlyAngle += 90;
				} else if (m_boss6.PosY - m_boss6.height * 0.5 <= 0) {					
					m_boss6.FlyAngle = -m_boss6.FlyAngle;
				}
			} else if (m_boss6.FlyAngle >= 90 && m_boss6.FlyAngle < 180) {
				if (m_boss6.PosX - m_boss6.width * 0.5 <= 0) {
					m_boss6.FlyAngle -= 90;
				} else if (m_boss6.PosY - m_boss6.height * 0.5 <= 0) {
					m_boss6.FlyAngle = 360 - m_boss6.FlyAngle;
				}
			} else if (m_boss6.FlyAngle >= 180 && m_boss6.FlyAngle < 270) {
				if (m_boss6.PosX - m_boss6.width * 0.5 <= 0) {
					m_boss6.FlyAngle = 360 - (m_boss6.FlyAngle - 180);					
				} else if (m_boss6.PosY + m_boss6.height * 0.5 >= m_ScreenHeight / 2) {
					m_boss6.FlyAngle = 360 - m_boss6.FlyAngle;
				}
			} else if (m_boss6.FlyAngle >= 270 && m_boss6.FlyAngle < 360) {
				if (m_boss6.PosX + m_boss6.width * 0.5 >= m_ScreenWidth) {
					m_boss6.FlyAngle = 270 - (m_boss6.FlyAngle - 270);
				} else if (m_boss6.PosY + m_boss6.height * 0.5 >= m_ScreenHeight / 2) {
					m_boss6.FlyAngle = 90 - (m_boss6.FlyAngle - 270);
				}
			}
							 
			double Offset = INTERVAL_TIME * m_ScreenWidth * 0.3;					 
			m_boss6.PosX += Math.cos(Const.Angle2Radian(m_boss6.FlyAngle)) * Offset;
			m_boss6.PosY -= Math.sin(Const.Angle2Radian(m_boss6.FlyAngle)) * Offset;
		}
	}
	
	/**
	 * Does nothing if the boss already exists. The total is kept so the life bar can compare it
	 * with the current sum.
	 */
	private void drawBoss7_Load() {
		if (m_boss7 == null) {
			m_boss7 = new Boss7Control();
			m_boss7.Load();						
			m_boss7.Step = 0;
			m_boss7.Angle = -90;		
			m_boss7.width = m_ScreenWidth * 0.1;
			m_boss7.PosY = -m_ScreenHeight * 0.1;
			m_boss7.PosX = m_ScreenWidth / 2;
			
			m_boss7.LifeValueBody1 = setEnemyLifeValueByHardLevel(400);
			m_boss7.LifeValueBody21 = setEnemyLifeValueByHardLevel(600);
			m_boss7.LifeValueBody22 = setEnemyLifeValueByHardLevel(600);
			m_boss7.LifeValueBody23 = setEnemyLifeValueByHardLevel(600);
			m_boss7.LifeValueBody24 = setEnemyLifeValueByHardLevel(600);
			m_boss7.LifeValueBody3 = setEnemyLifeValueByHardLevel(1000);
			m_boss7.LifeValueBody4 = setEnemyLifeValueByHardLevel(1000);
			
			m_totalEnemyLifeValue = m_boss7.LifeValueBody1 + m_boss7.LifeValueBody21 + 
									m_boss7.LifeValueBody22 +
									m_boss7.LifeValueBody23 +
									m_boss7.LifeValueBody24 +
									m_boss7.LifeValueBody3 +
									m_boss7.LifeValueBody4 ;
			m_currEnemyLifeValue = m_totalEnemyLifeValue;						
		}
	}
	
	private void drawBoss7() {
		if (m_boss7 == null) {
			drawBoss7_Load();
		}
		
		// Recomputed every frame from all parts. It reaches 0 only when every part is at or below
		// 0, assuming no part goes negative enough to offset others.
		m_currEnemyLifeValue = Math.max(0, m_boss7.LifeValueBody1) + Math.max(0, m_boss7.LifeValueBody21) + 
				Math.max(0, m_boss7.LifeValueBody22) +
				Math.max(0, m_boss7.LifeValueBody23) +
				Math.max(0, m_boss7.LifeValueBody24) +
				Math.max(0, m_boss7.LifeValueBody3) +
				Math.max(0, m_boss7.LifeValueBody4) ;
		
		m_boss7.DrawCount++;	
		drawBoss7_Step();
		
		// The core is drawn only up to step 1, body 3 only in steps 4 and 5, and body 4 only in
		// step 6.
		if (m_boss7.Step <= 1) {
			drawBoss7_Body1();
		}
		drawBoss7_PlaneArray();
		drawBoss7_Body2_1();
		drawBoss7_Body2_2();
		if (m_boss7.Step == 4 || m_boss7.Step == 5) {
			drawBoss7_Body3();
		} 
		if (m_boss7.Step == 6) {
			drawBoss7_Body4();
		}
		
			
		// Every 200 session frames, four planes enter at 0.2W, 0.4W, 0.6W and 0.8W. The middle two
		// start at -0.1H, closer to the screen than the outer two at -0.15H.
		if (m_currEnemyLifeValue > 0 && (m_SessionDrawCount % 200 == 0) && m_boss7.Step < 13) { //小飞机的飞行轨迹和数量
			int i;
			for (i = 0; i < 4; i++) {
				double yy;
				
				if (i == 1 || i == 2) {
					yy = -m_ScreenHeight * 0.1;
				} else {
					yy = -m_ScreenHeight * 0.15;
				}
				
				addEnemyPlane(1, 7, m_ScreenWidth * 0.2 + m_ScreenWidth * 0.2 * i, yy, -90, -90);
			}				
			
			// This only runs inside the 200-frame check, so 1200 must stay a multiple of 200 or
			// the type-2 plane never spawns.
			if ( (m_SessionDrawCount % 1200) == 0 ) {
				addEnemyPlane(2, 7, m_ScreenWidth * 0.75, -m_ScreenHeight * 0.25, -90, -90);								
			}
		}
		
		
		if (m_currEnemyLifeValue <= 0) {		
			// Cleared every frame of the death sequence, so nothing spawned meanwhile survives.
			m_bulletEnemyArray.clear();
			m_boss7.planeArray.clear();
			
			m_boss7.OverCount ++;
			if (m_boss7.OverCount % 20 == 0) {			
				// (int)m_boss7.width and (int)(m_boss7.width * 0.5) are divisors here. A boss
				// narrower than 2 px would throw.
				addExplo(4, m_boss7.PosX - m_boss7.width / 2 + Const.IntRandom() % (int)m_boss7.width, m_boss7.PosY - m_boss7.width / 2 + Const.IntRandom() % (int)(m_boss7.width * 0.5));
				addExplo(4, m_boss7.PosX - m_boss7.width / 2 + Const.IntRandom() % (int)m_boss7.width, m_boss7.PosY - m_boss7.width / 2 + Const.IntRandom() % (int)(m_boss7.width * 0.5));
				addExplo(4, m_boss7.PosX - m_boss7.width / 2 + Const.IntRandom() % (int)m_boss7.width, m_boss7.PosY - m_boss7.width / 2 + Const.IntRandom() % (int)(m_boss7.width * 0.5));
			} 
			
			// After 150 frames of explosions the boss is unloaded and nulled. A later call to
			// drawBoss7 would load a fresh boss through drawBoss7_Load.
			if (m_boss7.OverCount >= 150) {	
				
					addScore(5000, 1);
					
					m_boss7.UnLoad(m_gl);
					m_boss7 = null;
					
					m_bShowEnemyLife = false;	
					m_bBossOver = true;
					 
			}
		}			
	}

	private void drawBoss7_Body2_1()
	{
		if(m_boss7.Step!=2) return ;	
		CGRect rr=new CGRect();

		double ww=m_ScreenWidth*0.18;
		double hh=m_boss7.width*0.82;
		
		// slowly move down the screen
		m_boss7.PosY+=INTERVAL_TIME*m_ScreenWidth*0.1;
		rr.Make(m_boss7.PosX-ww/2,m_boss7.PosY-hh/2,ww,hh);
		m_boss7.tBody2.drawInRect(m_gl, rr);
		// The body is drawn while still above the top edge. It only fires and takes hits once PosY
		// reaches 0.
		if(m_boss7.PosY<0) return ;
		// Two bullets every 20 frames during the first 160 of each 200-frame cycle: eight volleys,
		// then 40 quiet frames.
		if(m_boss7.DrawCount%200<160&& m_boss7.DrawCount%20==0)
		{
			addEnemyBullet(m_boss7.PosX+0.2*ww,m_boss7.PosY,2,-90, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX-0.2*ww,m_boss7.PosY,2,-90, m_ScreenWidth*0.015);
		}
		// The hit box is a ww by ww square, not the drawn ww by hh rectangle.
		int vv=judgeMyBulletPeng(new CGRect(m_boss7.PosX-ww/2.0,m_boss7.PosY-ww/2.0,ww,ww));
		// an active bomb deals extra damage every 4th frame
		if(m_BombArray.size()>0&& m_SessionDrawCount%4==0)
		vv++;
		m_boss7.LifeValueBody21-=vv;
		// This runs on every frame the life stays at or below zero.
		if(m_boss7.LifeValueBody21<=0)
		{		
			addExplo(4,m_boss7.PosX,m_boss7.PosY);
		}
		// left the screen at the bottom
		if(m_boss7.PosY>m_ScreenHeight)
		m_boss7.LifeValueBody21=0;
		
		// spawn an escort plane
		if(m_boss7.DrawCount%60==0)
		{
			PlaneControl plane=new PlaneControl();
			// Spawns between 0.2 and 0.8 of the width, 10% of the height above the top edge. The
			// modulo needs (int)(m_ScreenWidth*0.6) to be at least 1, or it divides by zero.
			plane.PosX=m_ScreenWidth*0.2+Const.IntRandom()%(int)(m_ScreenWidth*0.6);
			plane.PosY=-m_ScreenHeight*0.1;		
			plane.LifeValue=m_hardLevel*8;	
			// Gives -100 to -81 degrees when IntRandom is non-negative.
			plane.angle=(Const.IntRandom()%20-100);
			plane.Type=2;			
			m_boss7.planeArray.add(plane);
		}
	}

	private void drawBoss7_Body2_2()
	{
		if(m_boss7.Step!=3) return ;	
		CGRect rr=new CGRect();
		double ww=m_ScreenWidth*0.18;
		double hh=m_boss7.width*0.82;	
		double xx=0;
		double yy=0;
		// slowly move down the screen
		m_boss7.PosY+=INTERVAL_TIME*m_ScreenWidth*0.1;
		
		for(int i=1;i<=3;i++)
		{
			// skip parts that are already destroyed
			if(i==1&&m_boss7.LifeValueBody22<=0) continue;
			if(i==2&&m_boss7.LifeValueBody23<=0) continue;
			if(i==3&&m_boss7.LifeValueBody24<=0) continue;
			if(i==1) {xx=m_boss7.PosX;yy=m_boss7.PosY;}
			if(i==2) {xx=m_boss7.PosX-m_ScreenWidth*0.2;yy=m_boss7.PosY-m_ScreenWidth*0.2;}
			if(i==3) {xx=m_boss7.PosX+m_ScreenWidth*0.2;yy=m_boss7.PosY-m_ScreenWidth*0.2;}
			rr.Make(xx-ww/2,yy-hh/2,ww,hh);
			m_boss7.tBody2.drawInRect(m_gl, rr);
			// This return leaves the whole method, not just the loop. While PosY is negative, only
			// the first surviving part is drawn, and nothing fires, takes damage or spawns an
			// escort.
			if(m_boss7.PosY<0) return ;		
			// Each surviving part fires during the first 120 of every 200 frames.
			if(m_boss7.DrawCount%200<120&& m_boss7.DrawCount%20==0)
			{
				addEnemyBullet(xx+0.2*ww,yy,2,-90, m_ScreenWidth*0.015);
				addEnemyBullet(xx-0.2*ww,yy,2,-90, m_ScreenWidth*0.015);
			}
			int vv=judgeMyBulletPeng(new CGRect(xx-ww/2.0,yy-ww/2.0,ww,ww));
			// an active bomb deals extra damage every 4th frame
			if(m_BombArray.size()>0&& m_SessionDrawCount%4==0)
			vv++;
			// Each part keeps its own life and explodes or leaves the screen on its own.
			if(i==1)
			{
				m_boss7.LifeValueBody22-=vv;
				if(m_boss7.LifeValueBody22<=0)
					addExplo(4,xx,yy);
				if(yy>m_ScreenHeight)
				m_boss7.LifeValueBody22=0;
			}
			else if(i==2)
			{
				m_boss7.LifeValueBody23-=vv;
				if(m_boss7.LifeValueBody23<=0)
					addExplo(4,xx,yy);
				if(yy>m_ScreenHeight)
				m_boss7.LifeValueBody23=0;
			}
			else if(i==3)
			{	
				m_boss7.LifeValueBody24-=vv;
				if(m_boss7.LifeValueBody24<=0)
					addExplo(4,xx,yy);
				if(yy>m_ScreenHeight)
				m_boss7.LifeValueBody24=0;
			}			
		}
		
		// spawn an escort plane
		if(m_boss7.DrawCount%100==0)
		{
			PlaneControl plane=new PlaneControl();
			plane.PosX=m_ScreenWidth*0.2+Const.IntRandom()%(int)(m_ScreenWidth*0.6);
			plane.PosY=-m_ScreenHeight*0.1;		
			plane.LifeValue=m_hardLevel*8;	
			plane.angle=(Const.IntRandom()%20-100);
			plane.Type=2;			
			m_boss7.planeArray.add(plane);
		}
	}
	
	private void drawBoss7_Body3()
	{
		CGRect rr=new CGRect();
		double angle=0;
		double ww=m_boss7.width*0.52;
		double hh=ww*2.6;
		// the four diagonal arms
		for(int i=1;i<=4;i++)
		{
			if(i==1) angle=180-45;
			else if(i==2) angle=45;
			else if(i==3) angle=225;
			else if(i==4) angle=315;
			
			double www=m_boss7.width*0.95;
			double xxx=m_boss7.PosX+(m_boss7.Body3PanDis+0.32*hh)*Math.cos(Const.Angle2Radian(angle));
			// Y is subtracted because screen y grows downward, so 45 points up and right. The
			// flame sits 0.32*hh further out than the arm joint.
			double yyy=m_boss7.PosY-(m_boss7.Body3PanDis+0.32*hh)*Math.sin(Const.Angle2Radian(angle));
			rr.Make(xxx-www/2.0,yyy-www/2,www,www);
			m_boss7.tBody3_fire.drawInRect(m_gl, rr);

			double xx=m_boss7.PosX+m_boss7.Body3PanDis*Math.cos(Const.Angle2Radian(angle));
			double yy=m_boss7.PosY-m_boss7.Body3PanDis*Math.sin(Const.Angle2Radian(angle));
			// draw the arm rotated around its own position
			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)xx, (float)yy, 0);
			// The arm texture stands upright, so turning by angle-90 lines its long side up with
			// the arm. The sign is flipped because y grows downward.
			m_gl.glRotatef(-(float)(angle-90),0, 0, 1);
			rr.Make(0.0-ww/2,0.0-hh/2,ww,hh);
			m_boss7.tBody3_pan.drawInRect(m_gl, rr);
			m_gl.glLoadIdentity();
		}

		m_boss7.height=m_boss7.width*0.92;
		rr.Make(m_boss7.PosX-m_boss7.width/2,m_boss7.PosY-m_boss7.height/2,m_boss7.width,m_boss7.height);
		m_boss7.tBody3.drawInRect(m_gl, rr);
		
		// One pattern cycle lasts 500 frames. Arms grow by 0.02*width every second frame in frames
		// 0-29 until past 0.25*width, then retract in 31-59. All bounds are strict, so each border
		// frame belongs to neither window.
		int TimeCount=500;
		// arms move out, then back in
		if(m_boss7.DrawCount%TimeCount<30&&m_boss7.DrawCount%2==0&&m_boss7.Body3PanDis<m_boss7.width*0.25)
			m_boss7.Body3PanDis+=m_boss7.width*0.02;
		if(m_boss7.DrawCount%TimeCount>30&&m_boss7.DrawCount%TimeCount<60&&m_boss7.DrawCount%2==0&&m_boss7.Body3PanDis>m_boss7.width*0.01)
			m_boss7.Body3PanDis-=m_boss7.width*0.02;
		
		if(m_boss7.DrawCount%TimeCount>60&&m_boss7.DrawCount%TimeCount<150&&m_boss7.DrawCount%5==0)
		{
			// Each pair is mirrored about the vertical axis through 180 minus the angle.
			m_boss7.SendAngle-=10;
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY-m_boss7.height*0.10,2,m_boss7.SendAngle, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY-m_boss7.height*0.10,2,180-m_boss7.SendAngle, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY+m_boss7.height*0.10,1,m_boss7.SendAngle+180, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY+m_boss7.height*0.10,1,180-(m_boss7.SendAngle+180), m_ScreenWidth*0.015);
		}
		// aimed at the player
		if(m_boss7.DrawCount%TimeCount>100&&m_boss7.DrawCount%TimeCount<200&&m_boss7.DrawCount%20==0)
		{
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(m_boss7.PosX,m_boss7.PosY));		
			addEnemyBullet(m_boss7.PosX-m_boss7.height*0.2,m_boss7.PosY,1,angle-2, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX-m_boss7.height*0.2,m_boss7.PosY,1,angle+2, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX+m_boss7.height*0.2,m_boss7.PosY,1,angle-2, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX+m_boss7.height*0.2,m_boss7.PosY,1,angle+2, m_ScreenWidth*0.015);
		}		
		// fan of five aimed at the player
		if(m_boss7.DrawCount%TimeCount>200&&m_boss7.DrawCount%TimeCount<400&&m_boss7.DrawCount%40==0)
		{
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(m_boss7.PosX,m_boss7.PosY));		
			for(int j=0;j<5;j++)
			{
				// Five bullets from angle-40 to angle+40 in 20-degree steps.
				addEnemyBullet(m_boss7.PosX,m_boss7.PosY+m_boss7.height*0.2,3,angle-40+20*j, m_ScreenWidth*0.015);
			}
		}		
		if(m_boss7.DrawCount%TimeCount>400&&m_boss7.DrawCount%TimeCount<500&&m_boss7.DrawCount%5==0)
		{
			m_boss7.SendAngle-=10;
			addEnemyBullet(m_boss7.PosX-m_boss7.height*0.3,m_boss7.PosY,2,m_boss7.SendAngle, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX+m_boss7.height*0.3,m_boss7.PosY,2,180-m_boss7.SendAngle, m_ScreenWidth*0.015);
		}		
		// Body 3 draws and fires whatever the step, but takes damage only in step 5.
		if(m_boss7.Step!=5) return ;  
		double www=m_boss7.width*0.3;
		int vv=judgeMyBulletPeng(new CGRect(m_boss7.PosX-www/2.0,m_boss7.PosY-www/2.0,www,www));
		if(vv>0)
		{
			rr.Make(m_boss7.PosX-m_boss7.width/2,m_boss7.PosY-m_boss7.height/2,m_boss7.width,m_boss7.height);
			m_boss7.tBody3hit.drawInRect(m_gl, rr);
		}
		// an active bomb deals extra damage every 4th frame
		if(m_BombArray.size()>0&& m_SessionDrawCount%4==0)
		vv++;
		m_boss7.LifeValueBody3-=vv;
		if(m_boss7.LifeValueBody3<=0)
		{		
			addExplo(4,m_boss7.PosX,m_boss7.PosY);
			addExplo(4,m_boss7.PosX,m_boss7.PosY-m_boss7.height/2.0);
			addExplo(4,m_boss7.PosX,m_boss7.PosY+m_boss7.height/2.0);
		}		
	}

	private void drawBoss7_Body4()
	{

		CGRect rr=new CGRect();
		// Recomputed every frame. A 480-wide screen gives width 168 and height about 63.8.
		m_boss7.width=m_ScreenWidth*0.35;
		m_boss7.height=m_boss7.width*0.38;
		double ww=m_boss7.height*1.5;
		double yy=m_boss7.PosY-m_boss7.height*0.1;
		double xx=m_boss7.PosX-m_boss7.width*0.35;
		rr.Make(xx-ww/2.0,yy-ww/2.0,ww,ww);
		m_boss7.tBody3_fire.drawInRect(m_gl, rr);
		xx=m_boss7.PosX+m_boss7.width*0.35;
		rr.Make(xx-ww/2.0,yy-ww/2.0,ww,ww);
		m_boss7.tBody3_fire.drawInRect(m_gl, rr);
		rr.Make(m_boss7.PosX-m_boss7.width/2,m_boss7.PosY-m_boss7.height/2,m_boss7.width,m_boss7.height);
		m_boss7.tBody4.drawInRect(m_gl, rr);

		// One pattern cycle lasts 580 frames.
		int TimeCount=580;
		// ring of 18 bullets, alternating left and right
		if(m_boss7.DrawCount%TimeCount>20&&m_boss7.DrawCount%TimeCount<150&&m_boss7.DrawCount%30==0)
		{
			m_boss7.SendStep++;
			int j=0;
			yy=m_boss7.PosY-m_boss7.height*0.15;
			if(m_boss7.SendStep%2==0)
			xx=m_boss7.PosX-m_boss7.width*0.1;
			if(m_boss7.SendStep%2==1)
			xx=m_boss7.PosX+m_boss7.width*0.1;
			// 18 bullets 20 degrees apart make a full ring. Rings fire at frames 30, 60, 90 and
			// 120, switching sides by SendStep parity; after the reset below, a cycle's first ring
			// comes from the right.
			for(j=0;j<18;j++)
			addEnemyBullet(xx,yy,1,j*20, m_ScreenWidth*0.015);
			
		}	
		if(m_boss7.DrawCount%TimeCount>160&&m_boss7.DrawCount%TimeCount<280&&m_boss7.DrawCount%15==0)
		{
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY,2,-90, m_ScreenWidth*0.015);
			// This reset makes the sweep below start from 0 each cycle. It climbs to 50 by frame
			// 305, then falls to -80 by frame 375.
			m_boss7.SendStep=0;
			m_boss7.SendAngle=0;
		}		
		if(m_boss7.DrawCount%TimeCount>280&&m_boss7.DrawCount%TimeCount<310&&m_boss7.DrawCount%5==0)
		{
			m_boss7.SendAngle+=10;
			double angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(m_boss7.PosX,m_boss7.PosY));		
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY,2,angle+m_boss7.SendAngle, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY,2,180-(angle+m_boss7.SendAngle), m_ScreenWidth*0.015);
		}
		if(m_boss7.DrawCount%TimeCount>310&&m_boss7.DrawCount%TimeCount<380&&m_boss7.DrawCount%5==0)
		{
			m_boss7.SendAngle-=10;
			double angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(m_boss7.PosX,m_boss7.PosY));		
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY,2,angle+m_boss7.SendAngle, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY,2,180-(angle+m_boss7.SendAngle), m_ScreenWidth*0.015);
		}				
		// aimed at the player
		if(m_boss7.DrawCount%TimeCount>380&&m_boss7.DrawCount%TimeCount<560&&m_boss7.DrawCount%10==0)
		{
			double angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(m_boss7.PosX,m_boss7.PosY));		
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY,2,angle, m_ScreenWidth*0.015);
		}				
		
		// Drawing and firing run in any step; damage is taken only in step 6.
		if(m_boss7.Step!=6) return ;  
		ww=m_boss7.width*0.3;
		int vv=judgeMyBulletPeng(new CGRect(m_boss7.PosX-ww/2.0,m_boss7.PosY-ww/2.0,ww,ww));
		if(vv>0)
		{
			rr.Make(m_boss7.PosX-m_boss7.width/2,m_boss7.PosY-m_boss7.height/2,m_boss7.width,m_boss7.height);
			m_boss7.tBody4hit.drawInRect(m_gl, rr);
		}
		// an active bomb deals extra damage every 4th frame
		if(m_BombArray.size()>0&& m_SessionDrawCount%4==0)
		vv++;
		m_boss7.LifeValueBody4-=vv;
		if(m_boss7.LifeValueBody4<=0)
		{		
			addExplo(4,m_boss7.PosX,m_boss7.PosY);
			addExplo(4,m_boss7.PosX,m_boss7.PosY-m_boss7.height/2.0);
			addExplo(4,m_boss7.PosX,m_boss7.PosY+m_boss7.height/2.0);
		}				
	}
	
	
	/////////////////////////////////////////////////
	// Boss7绘制方法
	private void drawBoss7_Body1()
	{
		CGRect rr = new CGRect();
		double ww = m_boss7.width;
		// Height is derived from width on every draw. The edge bounce in drawBoss7_Step reads it,
		// so it must be set before the boss moves.
		double hh = m_boss7.width * 0.91;	
		m_boss7.height = hh;
		rr.Make(m_boss7.PosX-ww/2.0, m_boss7.PosY-hh/2.0, ww, hh);
		
		////////////////////////////////////
		// 绘制Boss7_Body1
		m_boss7.tBody1.drawInRect(m_gl, rr);		
		
		Texture2D tex = m_boss7.tBody1_eye1;
		if(m_boss7.Body1EyeIndex==1) tex = m_boss7.tBody1_eye1;
		else if(m_boss7.Body1EyeIndex==2) tex = m_boss7.tBody1_eye2;
		else if(m_boss7.Body1EyeIndex==3) tex = m_boss7.tBody1_eye3;
		else if(m_boss7.Body1EyeIndex==4) tex = m_boss7.tBody1_eye4;
		
		Texture2D texLeft = m_boss7.tBody1_eye1_left;
		if(m_boss7.Body1EyeIndex==1) texLeft = m_boss7.tBody1_eye1_left;
		else if(m_boss7.Body1EyeIndex==2) texLeft = m_boss7.tBody1_eye2_left;
		else if(m_boss7.Body1EyeIndex==3) texLeft = m_boss7.tBody1_eye3_left;
		else if(m_boss7.Body1EyeIndex==4) texLeft = m_boss7.tBody1_eye4_left;
		
		////////////////
		// 绘制眼睛
		double yyEye = m_boss7.PosY - hh*0.18;
		double xxEye1 = m_boss7.PosX - m_boss7.width * 0.1;
		rr.Make(xxEye1 - ww/2.0, yyEye-hh/2.0, ww, hh);
		texLeft.drawInRect(m_gl, rr);
		double xxEye2 = m_boss7.PosX + m_boss7.width * 0.1;
		rr.Make(xxEye2 - ww/2.0, yyEye-hh/2.0, ww, hh);
		tex.drawInRect(m_gl, rr);
		
		if(m_boss7.LifeValueBody1 > 0)
		{
			int TimeCount = 410;
			// Each 410-frame cycle runs: 0–159 fan shots every 20 frames, 161–189 eyes open,
			// 201–359 aimed eye shots and spawned planes, 361–399 eyes close. Frames 160, 190–200,
			// 360 and 400–409 do nothing.
			if(m_boss7.DrawCount % TimeCount < 160)
			{	
				if(m_boss7.DrawCount % 20 == 0)
				{
					
					for(int i=0; i<4; i++)
					{
						// The two fans are mirrored around -90: -80 to -35 on one side and -100 to
						// -145 on the other.
						addEnemyBullet(m_boss7.PosX + m_boss7.width*0.25, m_boss7.PosY, 2, i*15 - 80, m_ScreenWidth*0.015);
						addEnemyBullet(m_boss7.PosX - m_boss7.width*0.25, m_boss7.PosY, 2, -100 - i*15, m_ScreenWidth*0.015);
					}
				}
			}
			if(m_boss7.DrawCount % TimeCount > 160 && m_boss7.DrawCount % TimeCount < 190)
			{
				if(m_boss7.DrawCount % 6 == 0) if(m_boss7.Body1EyeIndex<4) m_boss7.Body1EyeIndex++;
			}
			
			if(m_boss7.DrawCount % TimeCount > 200 && m_boss7.DrawCount % TimeCount < 360)
			{
				if(m_boss7.DrawCount % 12 == 0)
				{		
					if(m_boss7.bBody1EyeLeftSendBullet)
					{
						double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xxEye1, yyEye));
						addEnemyBullet(xxEye1, yyEye, 3, angle, m_ScreenWidth*0.015);
					}else{
						double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xxEye2, yyEye));
						addEnemyBullet(xxEye2, yyEye, 3, angle, m_ScreenWidth*0.015);
					}
					
					// Aimed shots alternate between the two eyes, one every 12 frames.
					m_boss7.bBody1EyeLeftSendBullet = !m_boss7.bBody1EyeLeftSendBullet;
				}
				
				if(m_boss7.DrawCount % 30 == 0)
				{
					PlaneControl plane = new PlaneControl();
					// The modulo divisor must be non-zero, so this needs the screen width set to
					// at least 2 before the boss fires.
					plane.PosX = m_ScreenWidth*0.2 + Const.IntRandom()%(int)(m_ScreenWidth*0.6);
					plane.PosY = -m_ScreenHeight*0.1;
					plane.LifeValue = m_hardLevel*8;
					plane.angle = Const.IntRandom()%20 - 100;
					plane.Type = 1;
					m_boss7.planeArray.add(plane);
				}
			}
			if(m_boss7.DrawCount % TimeCount > 360 && m_boss7.DrawCount % TimeCount < 400)
			{
				if(m_boss7.DrawCount % 6 == 0) if(m_boss7.Body1EyeIndex>1) m_boss7.Body1EyeIndex--;
			}
			
			
			////////////////////////////////////
			// 判断玩家子弹是否击中敌人
			if(m_boss7.Step==1)
			{
				double www = m_boss7.width*0.3;
				int vv = judgeMyBulletPeng(new CGRect(m_boss7.PosX-www/2.0, m_boss7.PosY-www/2.0, www, www));
				if(vv > 0) 
				{
					rr.Make(m_boss7.PosX-ww/2.0, m_boss7.PosY-hh/2.0, ww, hh);
					m_boss7.tBody1hit.drawInRect(m_gl, rr);
				}
				
				// While a bomb is active, the boss loses 1 extra life every 4th scene frame even
				// with no bullet hit.
				if(m_BombArray.size()>0 && m_SessionDrawCount%4 == 0) vv += 1;
				
				m_boss7.LifeValueBody1 -= vv;
				
				if(m_boss7.LifeValueBody1 <= 0)
				{
					addExplo(4, (m_boss7.PosX), (m_boss7.PosY));
					addExplo(4, (m_boss7.PosX), (m_boss7.PosY - hh/2.0));
					addExplo(4, (m_boss7.PosX), (m_boss7.PosY + hh/2.0));
				}
			}
		}
	}
	
	
	/////////////////////////////////////////////////
	// 绘制Boss7放出的小型敌机
	private void drawBoss7_PlaneArray()
	{
		if(m_boss7.planeArray.size()==0) return;
		
		CGRect rr = new CGRect();
		// Walk backwards because a plane may be removed inside the loop; going forward would skip
		// the element that slides into slot i.
		for(int i=m_boss7.planeArray.size()-1; i>=0; i--)
		{
			PlaneControl plane = m_boss7.planeArray.get(i);
			plane.DrawCount++;
			double Offset = INTERVAL_TIME * m_ScreenWidth * 0.2;
			plane.PosX += Math.cos(Const.Angle2Radian(plane.angle)) * Offset;
			plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle)) * Offset;
			
			double ww, hh;
			//////////////////////////////////
			// 1型敌机
			if(plane.Type==1)
			{
				plane.SelfAngle += 6;
				ww = m_ScreenWidth * 0.1; 
				hh = ww * 1.0;
				// Type 1 spins about its own centre by drawing in a translated, rotated matrix.
				// The identity reset afterwards puts the following draws back in screen
				// coordinates.
				m_gl.glLoadIdentity();
				m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0);
				m_gl.glRotatef(-(float)plane.SelfAngle, 0.0f, 0.0f, 1.0f);
				rr.Make(0-ww/2.0, 0-hh/2.0, ww, hh);
				m_boss7.tPlane1.drawInRect(m_gl, rr);
				
				m_gl.glLoadIdentity();
			}
			//////////////////////////////////
			// 2型敌机
			else if(plane.Type==2)
			{
				ww = m_ScreenWidth * 0.06; 
				hh = ww * 1.6;
				rr.Make(plane.PosX-ww/2.0, plane.PosY-hh/2.0, ww, hh);
				m_boss7.tPlane2.drawInRect(m_gl, rr);
				if(plane.DrawCount % 40 == 0)
				{
					double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(plane.PosX, plane.PosY));
					for(int j=0; j<3; j++)
					{
						addEnemyBullet(plane.PosX, plane.PosY, 1, angle - 5 + j*5, m_ScreenWidth*0.015);
					}
				}
			}
			
			// Hit and collision use the same 0.1-width box for both plane types, whatever size is
			// drawn.
			ww = m_ScreenWidth * 0.1; 
			hh = ww * 1.0;
			rr.Make(plane.PosX-ww/2.0, plane.PosY-hh/2.0, ww, hh);
			plane.LifeValue -= judgeMyBulletPeng(rr);
			// Bomb damage applies every 2nd frame, and only to planes inside the screen
			// horizontally and below its top.
			if(m_BombArray.size()>0 && m_SessionDrawCount%2 == 0 && plane.PosY > 0 && plane.PosX > 0 && plane.PosX < m_ScreenWidth) plane.LifeValue -= 1;	// 判断炸弹伤害
			if(plane.LifeValue <= 0)
			{
				addExplo(2, plane.PosX, plane.PosY);
				m_boss7.planeArray.remove(i);
			}
			else
			{
				//////////////////////////////////////////////////
				// 判断敌机与玩家飞机碰撞
				rr.Make(plane.PosX-ww/2.0, plane.PosY-hh/2.0, ww, hh);
				if(judgeMyPlanePeng(rr, (short)plane.LifeValue))
				{
					addExplo(2, plane.PosX, plane.PosY);
					m_boss7.planeArray.remove(i);
				}
				else
				{
					// The top edge is not tested, because planes spawn above the screen and would
					// be removed at once.
					if((plane.PosX - ww)>m_ScreenWidth || (plane.PosX + ww)<0 || (plane.PosY - hh)>m_ScreenHeight)
					{
						m_boss7.planeArray.remove(i);
					}
				}
			}
		}
	}
	
	
	private void drawBoss7_Step()
	{
		// Growth per frame is a fixed share of screen width. On a 480-wide screen it is
		// 480/60*0.15 = 1.2 px.
		double widthOffset = INTERVAL_TIME * m_ScreenWidth * 0.15;
		if(m_boss7.Step==0)
		{
			if(m_boss7.width < (m_ScreenWidth*0.25)) 
			{
				m_boss7.width += widthOffset;
				m_boss7.PosY += m_sceneMoveYOffset;
			} else {
				m_boss7.Step = 1;
				m_boss7.DrawCount = 0;
				m_boss7.FlyAngle = 30;
			}
		}
		else if(m_boss7.Step==1)
		{
			if(m_boss7.LifeValueBody1 <= 0)
			{
				// The boss is parked above the screen before the next body part's step begins.
				m_boss7.Step = 2;
				m_boss7.DrawCount = 0;
				m_boss7.PosX = m_ScreenWidth * 0.5;
				m_boss7.PosY = -m_ScreenHeight*0.1;
			}
		}
		else if(m_boss7.Step==2)
		{
			if(m_boss7.LifeValueBody21 <= 0)
			{
				m_boss7.Step = 3;
				m_boss7.DrawCount = 0;
				m_boss7.PosX = m_ScreenWidth * 0.5;
				m_boss7.PosY = -m_ScreenHeight*0.1;
			}
		}
		else if(m_boss7.Step==3)
		{
			if(m_boss7.LifeValueBody22 <= 0 && m_boss7.LifeValueBody23 <= 0 && m_boss7.LifeValueBody24<=0)
			{
				m_boss7.Step = 4;
				m_boss7.DrawCount = 0;
				m_boss7.PosX = m_ScreenWidth * 0.5;
				m_boss7.PosY = m_ScreenHeight*0.4;
				m_boss7.width = m_ScreenWidth*0.2;
			}
		}
		else if(m_boss7.Step==4)
		{
			if(m_boss7.width < m_ScreenWidth*0.45) 
			{
				m_boss7.width += widthOffset;
			} else {
				m_boss7.Step = 5;
				m_boss7.DrawCount = 0;
				m_boss7.FlyAngle = 30;
			}
		}
		else if(m_boss7.Step==5)
		{
			if(m_boss7.LifeValueBody3 <= 0)
			{
				m_boss7.Step = 6;
				m_boss7.DrawCount = 0;
				m_boss7.SendStep=0;
			}
		}
		else if(m_boss7.Step==6)
		{
			if(m_boss7.LifeValueBody4 <= 0)
			{
				m_boss7.Step = 7;
				m_boss7.DrawCount = 0;
			}
		}
		
		if(m_boss7.Step==1 || m_boss7.Step==5 || m_boss7.Step==6)
		{
			// Java's % keeps the sign of the dividend, so -30 % 360 stays -30 and the +360 below
			// turns it into 330. The quadrant tests need a value in [0, 360).
			m_boss7.FlyAngle = m_boss7.FlyAngle % 360;
			if(m_boss7.FlyAngle<0) m_boss7.FlyAngle += 360;
			if(m_boss7.FlyAngle >= 0 && m_boss7.FlyAngle < 90)
			{
				if(m_boss7.PosX + m_boss7.width*0.5 >= m_ScreenWidth)
				{
					// Each branch reflects the heading off the wall it touched. For example, 30
					// hitting the right edge becomes 120. The lower bound is half the screen
					// height, so the boss stays in the top half.
					m_boss7.FlyAngle = 90 + m_boss7.FlyAngle;
				}
				else if(m_boss7.PosY - m_boss7.height*0.5 <= 0)
				{
					// This can leave a negative angle, such as 30 becoming -30. The normalisation
					// above maps it to 330 on the next frame.
					m_boss7.FlyAngle = 0-m_boss7.FlyAngle;
				}
			}
			else if(m_boss7.FlyAngle >= 90 && m_boss7.FlyAngle < 180)
			{
				if(m_boss7.PosX - m_boss7.width*0.5 <= 0)
				{
					m_boss7.FlyAngle = m_boss7.FlyAngle - 90;
				}
				else if(m_boss7.PosY - m_boss7.height*0.5 <= 0)
				{
					m_boss7.FlyAngle = 360 - m_boss7.FlyAngle;
				}
			}
			else if(m_boss7.FlyAngle >= 180 && m_boss7.FlyAngle < 270)
			{
				if(m_boss7.PosX - m_boss7.width*0.5 <= 0)
				{
					m_boss7.FlyAngle = 360 - (m_boss7.FlyAngle-180);
				}
				else if(m_boss7.PosY + m_boss7.height*0.5 >= m_ScreenHeight/2)
				{
					m_boss7.FlyAngle = 360 - m_boss7.FlyAngle;
				}
			}
			else if(m_boss7.FlyAngle >= 270 && m_boss7.FlyAngle < 360)
			{
				if(m_boss7.PosX + m_boss7.width*0.5 >= m_ScreenWidth)
				{
					m_boss7.FlyAngle = 270 - (m_boss7.FlyAngle-270);
				}
				else if(m_boss7.PosY + m_boss7.height*0.5 >= m_ScreenHeight/2)
				{
					m_boss7.FlyAngle = 90 - (m_boss7.FlyAngle-270);
				}
			}
			double Offset = INTERVAL_TIME * m_ScreenWidth * 0.3;
			m_boss7.PosX += Math.cos(Const.Angle2Radian(m_boss7.FlyAngle)) * Offset;
			// Y is subtracted, so angles 0–180 move up the screen and angles near -90 or 270 move
			// down.
			m_boss7.PosY -= Math.sin(Const.Angle2Radian(m_boss7.FlyAngle)) * Offset;
		}
	}
	
	
	/////////////////////////////////////////////////
	// Boss8装载方法
	private void drawBoss8_Load()
	{	
		if(m_boss8==null)
		{
			m_boss8 = new Boss8Control();
			m_boss8.Load();
			
			m_boss8.Step = 0;
			m_boss8.Angle = -90;
			m_boss8.PosY = -m_ScreenHeight*0.2;
			m_boss8.PosX = m_ScreenWidth/2;
			
			m_boss8.LifeValueBody1 = this.setEnemyLifeValueByHardLevel(600);
			m_boss8.LifeValueBody2 = this.setEnemyLifeValueByHardLevel(800);
			m_boss8.LifeValueBody3 = this.setEnemyLifeValueByHardLevel(1000);
			m_boss8.LifeValueBody4 = this.setEnemyLifeValueByHardLevel(1000);
			m_boss8.LifeValueBody5 = this.setEnemyLifeValueByHardLevel(1000);
			m_boss8.LifeValueBody6 = this.setEnemyLifeValueByHardLevel(1000);
			
			m_totalEnemyLifeValue = m_boss8.LifeValueBody1 + m_boss8.LifeValueBody2 
					+ m_boss8.LifeValueBody3 + m_boss8.LifeValueBody4
					+ m_boss8.LifeValueBody5 + m_boss8.LifeValueBody6;
			m_currEnemyLifeValue = m_totalEnemyLifeValue;
		}
	}
	
	
	/////////////////////////////////////////////////=
	// Boss8战斗绘制函数
	private void drawBoss8()
	{
		// Loaded lazily on first draw. The total life is fixed at load, and the current sum is
		// refreshed every frame from the part values.
		if(m_boss8==null) drawBoss8_Load();
		m_currEnemyLifeValue = Math.max(0, m_boss8.LifeValueBody1) + Math.max(0, m_boss8.LifeValueBody2) 
				+ Math.max(0, m_boss8.LifeValueBody3) + Math.max(0, m_boss8.LifeValueBody4)
				+ Math.max(0, m_boss8.LifeValueBody5) + Math.max(0, m_boss8.LifeValueBody6);
		m_boss8.DrawCount++;

		/////////////////
		// Boss8移动步聚
		drawBoss8_Step();
		
		////////////////////////////////////
		// 绘制Boss8_Body1
		if(m_boss8.Step<=1)	drawBoss8_Body1();
		
		////////////////////////////////////
		// 绘制Boss8_Body2
		if(m_boss8.Step==2 || m_boss8.Step==3 || m_boss8.Step==4)	drawBoss8_Body2();
								
		////////////////////////////////////
		// 绘制Boss8_Body3
		if(m_boss8.Step==5 || m_boss8.Step==6)	drawBoss8_Body3();
		
		////////////////////////////////////
		// 绘制Boss8_Body4
		if(m_boss8.Step==7 || m_boss8.Step==8)	drawBoss8_Body4();
		
		////////////////////////////////////
		// 绘制Boss8_Body5
		if(m_boss8.Step==9 || m_boss8.Step==10)	drawBoss8_Body5();
		
		////////////////////////////////////
		// 绘制Boss8_Body6
		if(m_boss8.Step==11)	drawBoss8_Body6();
		
		//////////////////////////////////
		// 绘制出现的敌机
		drawBoss8_PlaneArray();
		
		if(m_currEnemyLifeValue > 0)
		{
			// Session frame 0 also passes this test. The 1200 test sits inside the 300 one, and
			// every multiple of 1200 is also a multiple of 300.
			if(m_SessionDrawCount % 300 == 0 && m_boss8.Step <11)
			{
				for(int i=0; i<4; i++)
				{
					double yy = 0;
					if(i==1 || i==2) yy = -m_ScreenHeight*0.1;
			        else yy = -m_ScreenHeight*0.15;
					
					addEnemyPlane(1, 7, (m_ScreenWidth*0.2 + m_ScreenWidth*0.2*i), yy, -90, -90);
				}
				
				if(m_SessionDrawCount % 1200==0)
				{
					addEnemyPlane(2, 7, (m_ScreenWidth*0.5), -m_ScreenHeight*0.25, -90, -90);
				}
			}
		}
		//////////////////////////////////////////
		// 敌人要死翘翘，产生连续爆炸
		if(m_currEnemyLifeValue <= 0)
		{
			// Once all parts are dead, bullets and planes are cleared every frame. At 150 frames
			// that gives seven bursts of three explosions, at counts 20 to 140, before scoring.
			m_bulletEnemyArray.clear();
			m_boss8.planeArray.clear();
			m_boss8.OverCount++;
			if(m_boss8.OverCount%20==0)
			{
				// The boss width must be at least 2, or the modulo divisor becomes 0.
				addExplo(4, (m_boss8.PosX - m_boss8.width/2.0 + Const.IntRandom()%(int)(m_boss8.width)), (m_boss8.PosY - m_boss8.width/2.0 + Const.IntRandom()%(int)(m_boss8.width*0.5)));
				addExplo(4, (m_boss8.PosX - m_boss8.width/2.0 + Const.IntRandom()%(int)(m_boss8.width)), (m_boss8.PosY - m_boss8.width/2.0 + Const.IntRandom()%(int)(m_boss8.width*0.5)));
				addExplo(4, (m_boss8.PosX - m_boss8.width/2.0 + Const.IntRandom()%(int)(m_boss8.width)), (m_boss8.PosY - m_boss8.width/2.0 + Const.IntRandom()%(int)(m_boss8.width*0.5)));
			}
			
			if(m_boss8.OverCount>=150)
			{
				addScore(5000, 1);
				
				m_boss8.UnLoad(m_gl);
				// With the boss nulled, a later drawBoss8 call would load a fresh boss.
				// m_bBossOver marks the fight as finished.
				m_boss8 = null;
				m_bShowEnemyLife = false;
				
				m_bBossOver = true;
			}
		}
	}

    /**
     * Step 11 form. The body pulses in width between about 0.2 and 0.4 of the screen, spins 3
     * degrees per call and fires in a 320-frame cycle. The bounds are checked after each move, so
     * the width can pass a limit by one step (0.008 of the screen) before it turns back.
     */
    private void drawBoss8_Body6() {
        if (m_boss8.bBody6Large) {
            m_boss8.width += m_ScreenWidth * 0.008;
            if (m_boss8.width > m_ScreenWidth * 0.4)
                m_boss8.bBody6Large = false;
        } else {
            m_boss8.width -= m_ScreenWidth * 0.008;
            if (m_boss8.width < m_ScreenWidth * 0.2)
                m_boss8.bBody6Large = true;
        }
        CGRect rr = new CGRect();
        m_boss8.height = m_boss8.width * 0.93;
        m_boss8.Angle += 3;
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX), (float) (m_boss8.PosY), 0);
        m_gl.glRotatef(-(float) (m_boss8.Angle), 0, 0, 1.0f);
        // The rect is centred on the origin because the translate and rotate above already put it
        // at the boss.
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody6.drawInRect(m_gl, rr);
        // This rotation adds to the one above, so the second copy is drawn at Angle + SendAngle.
        m_gl.glRotatef(-(float) (m_boss8.SendAngle), 0, 0, 1.0f);
        m_boss8.tBody6.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        if (m_boss8.Step == 11) {
            int TimeCount = 320;
            // Phase (10,110) with every 20th frame fires at phases 20, 40, 60, 80 and 100, which
            // is five volleys. Each volley turns SendAngle by 120 and fires two opposite fans of
            // five bullets 10 degrees apart.
            if (m_boss8.DrawCount % TimeCount > 10
                    && m_boss8.DrawCount % TimeCount < 110
                    && m_boss8.DrawCount % 20 == 0) {
                m_boss8.SendAngle += 120;
                for (int i = 0; i < 5; i++) {
                    addEnemyBullet(m_boss8.PosX, m_boss8.PosY,
                            2, m_boss8.SendAngle + i * 10,
                            m_ScreenWidth * 0.015);
                    addEnemyBullet(m_boss8.PosX, m_boss8.PosY,
                            2, m_boss8.SendAngle + 180 + i
                                    * 10, m_ScreenWidth * 0.015);
                }
            }
            // Phases 80 to 180 fire 3 bullets aimed at the player, at -10, 0 and +10 degrees.
            // Phases 80 and 100 overlap with the volleys above.
            if (m_boss8.DrawCount % TimeCount > 70
                    && m_boss8.DrawCount % TimeCount < 190
                    && m_boss8.DrawCount % 20 == 0) {
                double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
                        m_Main.PosY), new CGPoint(m_boss8.PosX, m_boss8.PosY));
                for (int i = 0; i < 3; i++) {
                    addEnemyBullet(m_boss8.PosX, m_boss8.PosY,
                            3, angle - 10 + i * 10,
                            m_ScreenWidth * 0.015);
                }
            }
            // 320 is not a multiple of 30, so which phases in (160,250) fire moves from cycle to
            // cycle. Each shot is a full ring of 18 bullets, 20 degrees apart.
            if (m_boss8.DrawCount % TimeCount > 160
                    && m_boss8.DrawCount % TimeCount < 250
                    && m_boss8.DrawCount % 30 == 0) {
                for (int i = 0; i < 18; i++) {
                    addEnemyBullet(m_boss8.PosX, m_boss8.PosY,
                            3, i * 20, m_ScreenWidth * 0.015);
                }
            }
            if (m_boss8.DrawCount % TimeCount > 250
                    && m_boss8.DrawCount % TimeCount < 310
                    && m_boss8.DrawCount % 30 == 0) {
                // A fan of 9 aimed bullets, from -40 to +40 degrees in steps of 10.
                double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
                        m_Main.PosY), new CGPoint(m_boss8.PosX, m_boss8.PosY));
                for (int i = 0; i < 9; i++) {
                    addEnemyBullet(m_boss8.PosX, m_boss8.PosY,
                            3, angle - 40 + i * 10,
                            m_ScreenWidth * 0.015);
                }
            }
            if (m_boss8.Step == 11) {
                // The hit box is a square of 0.3 of the width, centred on the boss.
                double www = m_boss8.width * 0.3;
                int vv = judgeMyBulletPeng(new CGRect(m_boss8.PosX - www / 2,
                        m_boss8.PosY - www / 2, www, www));
                // an active bomb adds one extra point of damage every 4th frame
                if (m_BombArray.size()>0&&m_SessionDrawCount % 4 == 0)
                    vv += 1;
                m_boss8.LifeValueBody6 -= vv;
                if (m_boss8.LifeValueBody6 <= 0) {
                    // On death there are explosions at the centre, the top edge and the bottom
                    // edge, and any escort planes are cleared.
                    addExplo(4, m_boss8.PosX, m_boss8.PosY);
                    addExplo(4, m_boss8.PosX, m_boss8.PosY
                            - m_boss8.height / 2);
                    addExplo(4, m_boss8.PosX, m_boss8.PosY
                            + m_boss8.height / 2);
                    m_boss8.planeArray.clear();
                }
            }
        }
    }

    /**
     * Step 10 form. A body with two pairs of jointed pieces and a 690-frame cycle. The pieces are
     * drawn before the body so the body lies over their ends. Example: width 400 gives ww 100, hh
     * 492 and dis 98.4.
     */
    private void drawBoss8_Body5() {
        CGRect rr = new CGRect();
        m_boss8.height = m_boss8.width * 0.41;
        double ww = m_boss8.width * 0.25;
        double hh = ww * 4.92;
        
        double yyBack = m_boss8.PosY-m_boss8.height*0.1;
        double xxBackRight=(m_boss8.PosX+m_boss8.width*0.2);
        
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (xxBackRight), (float) (yyBack), 0);
        // The right back piece pivots 0.2 of the width right of centre and 0.1 of the height above
        // it.
        m_gl.glRotatef(-(float) (m_boss8.Body5JiaBackRightAngle+90), 0, 0, 1.0f);
        rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
        m_boss8.tBody5_jiaback.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();

        double xxBackLeft=(m_boss8.PosX-m_boss8.width*0.2);
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (xxBackLeft), (float) (yyBack), 0);
        // The left back piece turns with its own angle, as the left front piece is placed from it.
        m_gl.glRotatef(-(float) (m_boss8.Body5JiaBackLeftAngle+90), 0, 0, 1.0f);
        rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
        m_boss8.tBody5_jiaback_left.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();

        double dis = hh*0.2;
        // The front piece hangs dis along the back piece's angle. y is subtracted, to match the
        // negated glRotatef angles.
        double xx = xxBackRight+Math.cos(Const.Angle2Radian(m_boss8.Body5JiaBackRightAngle))*dis;
        double yy = yyBack-Math.sin(Const.Angle2Radian(m_boss8.Body5JiaBackRightAngle))*dis;
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (xx), (float) (yy), 0);
        m_gl.glRotatef(-(float) (m_boss8.Body5JiaFrontRightAngle+90), 0, 0, 1.0f);
        rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
        m_boss8.tBody5_jiafront.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();

        // This tip, 0.45*hh along the front angle, is where the right-side volleys start.
        double xxFrontRight = xx+0.45*hh*Math.cos(Const.Angle2Radian(m_boss8.Body5JiaFrontRightAngle));
        double yyFrontRight = yy-0.45*hh*Math.sin(Const.Angle2Radian(m_boss8.Body5JiaFrontRightAngle));

        //左边
        xx = xxBackLeft+Math.cos(Const.Angle2Radian(m_boss8.Body5JiaBackLeftAngle))*dis;
        yy = yyBack-Math.sin(Const.Angle2Radian(m_boss8.Body5JiaBackLeftAngle))*dis;
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (xx), (float) (yy), 0);
        m_gl.glRotatef(-(float) (360-(m_boss8.Body5JiaFrontRightAngle+90)), 0, 0, 1.0f);
        rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
        m_boss8.tBody5_jiafront_left.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        
        double xxFrontLeft = xx+0.45*hh*Math.cos(Const.Angle2Radian(m_boss8.Body5JiaFrontLeftAngle));
        double yyFrontLeft = yy-0.45*hh*Math.sin(Const.Angle2Radian(m_boss8.Body5JiaFrontLeftAngle));
        
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX), (float) (m_boss8.PosY), 0);
        m_gl.glRotatef(-(float) (m_boss8.Angle+90), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2,
                m_boss8.width, m_boss8.height);
        m_boss8.tBody5.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        
        // Every check below uses strict bounds, so the phase values at each edge do nothing.
        if (m_boss8.Step == 10) {
            int TimeCount = 690;
            // Every 3rd frame of phases 0 to 59 gives 20 volleys. SendAngle drops 15 each time and
            // 3 bullets go out 120 degrees apart, making a turning three-arm spiral.
            if (m_boss8.DrawCount % TimeCount < 60 && m_boss8.DrawCount % 3 == 0) {
                m_boss8.SendAngle -= 15;
                for (int i = 0; i < 3; i++) {
                    addEnemyBullet(m_boss8.PosX,
                            m_boss8.PosY + m_boss8.height * 0.25,
                            2, m_boss8.SendAngle + i * 120,
                            m_ScreenWidth * 0.015);
                }
            }
            // 690 is not a multiple of 20, so the firing phases in these windows shift between
            // cycles.
            if (m_boss8.DrawCount % TimeCount > 70
                    && m_boss8.DrawCount % TimeCount < 190
                    && m_boss8.DrawCount % 20 == 0) {
                double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(m_boss8.PosX, m_boss8.PosY));
                for (int i = 0; i < 9; i++) {
                    addEnemyBullet(m_boss8.PosX,
                            m_boss8.PosY + m_boss8.height * 0.25,
                            1, angle - 40 + i * 10,
                            m_ScreenWidth * 0.015);
                }
            }
            if (m_boss8.DrawCount % TimeCount > 200
                    && m_boss8.DrawCount % TimeCount < 300
                    && m_boss8.DrawCount % 20 == 0) {
                double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(m_boss8.PosX, m_boss8.PosY));
                // 4 aimed bullets at -15, -5, +5 and +15 degrees.
                for (int i = 0; i < 4; i++) {
                    addEnemyBullet(m_boss8.PosX,
                            m_boss8.PosY + m_boss8.height * 0.25,
                            2, angle - 15 + i * 10,
                            m_ScreenWidth * 0.015);
                }
            }
            if (m_boss8.DrawCount % TimeCount > 300
                    && m_boss8.DrawCount % TimeCount < 420
                    && m_boss8.DrawCount % 20 == 0) {
                double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(m_boss8.PosX, m_boss8.PosY));
                for (int i = 0; i < 9; i++) {
                    addEnemyBullet(m_boss8.PosX,
                            m_boss8.PosY + m_boss8.height * 0.25,
                            1, angle - 40 + i * 10,
                            m_ScreenWidth * 0.015);
                }
            }
            
            // % 1 is always 0, so the angle moves every frame. From 0 it takes 8 frames to reach
            // -40, where the guard stops it.
            if (m_boss8.DrawCount % TimeCount > 420
                    && m_boss8.DrawCount % TimeCount < 450
                    && m_boss8.DrawCount % 1 == 0) {
                if(m_boss8.Body5JiaBackRightAngle>-40)
                    m_boss8.Body5JiaBackRightAngle -= 5;
            }
            if (m_boss8.DrawCount % TimeCount > 450
                    && m_boss8.DrawCount % TimeCount < 520
                    && m_boss8.DrawCount % 20 == 0) {
                    // Fires from the right front tip at -125, -115, -105 and -95 degrees.
                    for (int i = 0; i < 4; i++) {
                        addEnemyBullet(xxFrontRight,
                                yyFrontRight,
                                 3, i*10-125,
                                m_ScreenWidth * 0.015);
                }
            }
            if (m_boss8.DrawCount % TimeCount > 520
                    && m_boss8.DrawCount % TimeCount < 550
                    && m_boss8.DrawCount % 1 == 0) {
                if(m_boss8.Body5JiaBackRightAngle<40)
                    m_boss8.Body5JiaBackRightAngle += 5;
            }
            if (m_boss8.DrawCount % TimeCount > 550
                    && m_boss8.DrawCount % TimeCount < 580
                    && m_boss8.DrawCount % 1 == 0) {
                if(m_boss8.Body5JiaBackLeftAngle<220)
                    m_boss8.Body5JiaBackLeftAngle += 5;
            }
            if (m_boss8.DrawCount % TimeCount > 580
                    && m_boss8.DrawCount % TimeCount < 650
                    && m_boss8.DrawCount % 20 == 0) {
                    // Fires from the left front tip at -85 to -55 degrees.
                    for (int i = 0; i < 4; i++) {
                        addEnemyBullet(xxFrontLeft,
                                yyFrontLeft,
                                 3, i*10-85,
                                m_ScreenWidth * 0.015);
                }
            }
            if (m_boss8.DrawCount % TimeCount > 650
                    && m_boss8.DrawCount % TimeCount < 680
                    && m_boss8.DrawCount % 1 == 0) {
                if(m_boss8.Body5JiaBackLeftAngle>140)
                    m_boss8.Body5JiaBackLeftAngle -= 5;
            }
            if (m_boss8.Step == 10) {
                // The hit box is a square of only 0.1 of the width.
                double www = m_boss8.width * 0.1;
                int vv = judgeMyBulletPeng(new CGRect(m_boss8.PosX - www / 2,
                        m_boss8.PosY - www / 2, www, www));
                if (vv > 0) {
                    // Absolute coordinates are used here because the matrix was reset after the
                    // body was drawn.
                    rr.Make(m_boss8.PosX - m_boss8.width / 2, m_boss8.PosY
                            - m_boss8.height / 2, m_boss8.width,
                            m_boss8.height);
                    m_boss8.tBody5hit.drawInRect(m_gl, rr);
                }
                // Same bomb bonus as in the Step 11 form.
                if (m_BombArray.size()>0&&m_SessionDrawCount % 4 == 0)
                    vv += 1;
                m_boss8.LifeValueBody5 -= vv;
                if (m_boss8.LifeValueBody5 <= 0) {
                    addExplo(4, m_boss8.PosX, m_boss8.PosY);
                    addExplo(4, m_boss8.PosX, m_boss8.PosY
                            - m_boss8.height / 2);
                    addExplo(4, m_boss8.PosX, m_boss8.PosY
                            + m_boss8.height / 2);
                    m_boss8.planeArray.clear();
                }
            }
        }
    }

    /**
     * Step 8 form. Three mirrored pairs of swinging pieces, each drawn at the full body size, and
     * escort planes.
     */
    private void drawBoss8_Body4() {
        CGRect rr = new CGRect();
        m_boss8.height = m_boss8.width * 0.93;
        
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX+m_boss8.width*0.10), (float) (m_boss8.PosY-m_boss8.height*0.00), 0);
        m_gl.glRotatef(-(float) (90-m_boss8.Body4Jia2Angle), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody4_jia3.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();

        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX-m_boss8.width*0.10), (float) (m_boss8.PosY-m_boss8.height*0.00), 0);
        m_gl.glRotatef(-(float) (360-(90-m_boss8.Body4Jia2Angle)), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody4_jia3_left.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();

        
        // Body4Jia2Angle swings by 2 per call between about -30 and 20. It is updated after the
        // jia3 pair is drawn, so that pair always shows last call's angle.
        if (m_boss8.bBody4Jia2Left) {
            m_boss8.Body4Jia2Angle -= 2;
            if (m_boss8.Body4Jia2Angle < -30) {
                m_boss8.bBody4Jia2Left = false;
            }
        } else {
            m_boss8.Body4Jia2Angle += 2;
            if (m_boss8.Body4Jia2Angle > 20) {
                m_boss8.bBody4Jia2Left = true;
            }
        }
        
        
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX+m_boss8.width*0.15), (float) (m_boss8.PosY+m_boss8.height*0.00), 0);
        m_gl.glRotatef(-(float) (90+m_boss8.Body4Jia2Angle), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody4_jia2.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX-m_boss8.width*0.15), (float) (m_boss8.PosY+m_boss8.height*0.00), 0);
        m_gl.glRotatef(-(float) (360-(90+m_boss8.Body4Jia2Angle)), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody4_jia2_left.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        
        
        // This swing is uneven: -3 one way and +2 the other, so it moves faster toward -20.
        if (m_boss8.bBody4Jia1Left) {
            m_boss8.Body4Jia1Angle -= 3;
            if (m_boss8.Body4Jia1Angle < -20) {
                m_boss8.bBody4Jia1Left = false;
            }
        } else {
            m_boss8.Body4Jia1Angle += 2;
            if (m_boss8.Body4Jia1Angle > 20) {
                m_boss8.bBody4Jia1Left = true;
            }
        }
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX+m_boss8.width*0.08), (float) (m_boss8.PosY+m_boss8.height*0.15), 0);
        m_gl.glRotatef(-(float) (m_boss8.Body4Jia1Angle), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody4_jia1.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX-m_boss8.width*0.08), (float) (m_boss8.PosY+m_boss8.height*0.15), 0);
        m_gl.glRotatef(-(float) (360-m_boss8.Body4Jia1Angle), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody4_jia1_left.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        
        // The matrix was reset just above, so this rect is in screen coordinates.
        rr.Make(m_boss8.PosX - m_boss8.width / 2, m_boss8.PosY
                - m_boss8.height / 2, m_boss8.width, m_boss8.height);
        m_boss8.tBody4.drawInRect(m_gl, rr);
        // Escorts and shots depend only on life. The shots fire even when Step is not 8.
        if (m_boss8.LifeValueBody4 > 0) {
            // Two escorts are spawned again each time both are gone. Their life is m_hardLevel*30,
            // which is 0 when m_hardLevel is 0.
            if (m_boss8.planeArray.size() == 0 && m_boss8.Step == 8) {
                for (int i = 1; i <= 2; i++) {
                    PlaneControl plane = new PlaneControl();
                    plane.PosX = m_boss8.PosX;
                    plane.PosY = m_boss8.PosY;
                    plane.LifeValue = m_hardLevel*30;
                    if (i == 1)
                        plane.angle = -120;
                    if (i == 2)
                        plane.angle = -60;
                    plane.Type = 2;
                    plane.bSendBullet = false;
                    m_boss8.planeArray.add(plane);
                }
            }
            // Fires at DrawCount 80, 100, 160, 200, 240, 300, 320 and 400. At 400 both tests are
            // true but it still fires only once.
            if (m_boss8.DrawCount % 80 == 0 || m_boss8.DrawCount % 100 == 0) {
                double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
                        m_Main.PosY), new CGPoint(m_boss8.PosX, m_boss8.PosY));
                // The spread is -50 to +55 in steps of 15, so it leans slightly to one side of the
                // player.
                for (int i = 0; i < 8; i++) {
                    addEnemyBullet(m_boss8.PosX, m_boss8.PosY + m_boss8.height
                            * 0.1, 2, angle - 50 + i * 15,
                            m_ScreenWidth * 0.015);
                }
            }

            if (m_boss8.Step == 8) {
                double www = m_boss8.width * 0.3;
                int vv = judgeMyBulletPeng(new CGRect(m_boss8.PosX - www / 2,
                        m_boss8.PosY - www / 2, www, www));
                if (vv > 0) {
                    rr.Make(m_boss8.PosX - m_boss8.width / 2, m_boss8.PosY
                            - m_boss8.height / 2, m_boss8.width,
                            m_boss8.height);
                    m_boss8.tBody4hit.drawInRect(m_gl, rr);
                }
                if (m_BombArray.size()>0&&m_SessionDrawCount % 4 == 0)
                    vv += 1;
                m_boss8.LifeValueBody4 -= vv;
                if (m_boss8.LifeValueBody4 <= 0) {
                    addExplo(4, m_boss8.PosX, m_boss8.PosY);
                    addExplo(4, m_boss8.PosX, m_boss8.PosY
                            - m_boss8.height / 2);
                    addExplo(4, m_boss8.PosX, m_boss8.PosY
                            + m_boss8.height / 2);
                    m_boss8.planeArray.clear();
                }
            }
        }
    }
	private void drawBoss8_PlaneArray() {
		if (m_boss8.planeArray.size() == 0)
			return;
		CGRect rr = new CGRect();
		
		// Planes are removed by index inside this loop, so it walks backwards; a removal then
		// shifts only entries that were already visited.
		for (int i = m_boss8.planeArray.size() - 1; i >= 0; --i) {
			PlaneControl plane = m_boss8.planeArray.get(i);

			plane.DrawCount++;
			// Distance per frame, assuming 60 frames a second. For a 720 px wide screen: 1/60 *
			// 720 * 0.2 = 2.4 px. Type 1 moves at half this (1.2 px) and type 2 at 1.5 times (3.6
			// px).
			double Offset = INTERVAL_TIME * m_ScreenWidth*0.2;
			if (plane.Type == 1) {
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
						m_Main.PosY), new CGPoint(plane.PosX, plane.PosY));
				plane.PosX += 0.5 * Offset
						* Math.cos(Const.Angle2Radian(angle));
				plane.PosY -= 0.5 * Offset
						* Math.sin(Const.Angle2Radian(angle));

				plane.SelfAngle += 6;
				
				double ww = m_ScreenWidth * 0.1;
				double hh = ww * 1.0;
				
				
				// Reset the matrix so the translate and rotate do not stack with earlier ones. It
				// is reset again after the draw so later rects are placed in plain screen
				// coordinates.
				m_gl.glLoadIdentity();
				m_gl.glTranslatef((float) plane.PosX,
						(float) plane.PosY, 0.0f);
				m_gl.glRotatef(-(float) plane.SelfAngle, 0f, 0f, 1f);
				
				// The rect is centred on the origin, because the translation already places it and
				// the rotation then turns it about its centre.
				rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
				m_boss8.tBody3_ball.drawInRect(m_gl, rr);
				m_gl.glLoadIdentity();
				
				// One volley every 80 frames: three bullets at angle-10, angle and angle+10.
				if (plane.DrawCount%80==2) {
					
					for (int j = 0; j < 3; j++) {
						addEnemyBullet(plane.PosX,
								plane.PosY, 1, angle - 10 + j * 10,
								m_ScreenWidth * 0.015);
					}

				}
			} else if (plane.Type == 2) {// 二号飞机只是左右降落
				// Type 2 stops moving once it is 0.8 boss heights below the boss centre, and stays
				// there.
				if (plane.PosY < m_boss8.PosY + m_boss8.height * 0.8) {
					plane.PosX += 1.5 * Offset
							* Math.cos(Const.Angle2Radian(plane.angle));
					plane.PosY -= 1.5 * Offset
							* Math.sin(Const.Angle2Radian(plane.angle));
				}
				double ww = m_ScreenWidth * 0.25;
				double hh = ww * 0.63;

				rr.Make(plane.PosX - ww / 2, plane.PosY - hh / 2, ww, hh);

				if (plane.bSendBullet) {
					m_boss8.tBody4_plane2.drawInRect(m_gl, rr);
				} else {
					m_boss8.tBody4_plane1.drawInRect(m_gl, rr);
				}


				// Firing is switched on and off every 110 frames. While it is on, a two-bullet
				// volley 20 degrees apart goes out every 60 frames.
				if (plane.DrawCount % 110 == 0) {
					plane.bSendBullet = !plane.bSendBullet;
				}

				if (plane.bSendBullet && plane.DrawCount % 60 == 0) {

					double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
							m_Main.PosY), new CGPoint(plane.PosX, plane.PosY));
					for (int j = 0; j < 2; j++) {
						addEnemyBullet(plane.PosX,
								plane.PosY, 3, angle - 10 + j * 20,
								m_ScreenWidth * 0.015);
					}

				}

			}
			
			

			
				// One 10%-of-width hit box is used for both types, so a type 2 plane is hit only
				// near its centre of its 25%-wide sprite.
				double ww = m_ScreenWidth * 0.1;
				double hh = ww * 1.0;

				rr.Make(plane.PosX - ww / 2, plane.PosY - hh / 2, ww, hh);

				plane.LifeValue -= judgeMyBulletPeng(rr);
				// A live bomb takes 1 life every second session frame, but only while the plane is
				// inside the left, right and top edges.
				if(m_BombArray.size()>0&&m_SessionDrawCount%2==0&&plane.PosY>0&&plane.PosX>0&&plane.PosX<m_ScreenWidth)
					plane.LifeValue-=1;
				if (plane.LifeValue <= 0) {
					addExplo(2,plane.PosX, plane.PosY);
					m_boss8.planeArray.remove(i);
				} else {
					rr.Make(plane.PosX - ww / 2, plane.PosY - hh / 2, ww, hh);
					if (judgeMyPlanePeng(rr, (short)plane.LifeValue)) {
						addExplo(2,plane.PosX, plane.PosY);
						m_boss8.planeArray.remove(i);
					} else if (plane.PosX-ww>m_ScreenWidth||plane.PosX+ww<0
							||plane.PosY-hh>m_ScreenHeight) {
						m_boss8.planeArray.remove(i);
					}
				}
			

			
			
		}

	}
	private void drawBoss8_Body3() {
		CGRect rr = new CGRect();

		// Each body draw overwrites the shared width and height. Code that runs after this,
		// including the hit boxes and bullet origins, uses whichever body set them last.
		m_boss8.width = m_ScreenWidth * 0.18;
		m_boss8.height = m_boss8.width * 2.3;

		rr.Make(m_boss8.PosX - m_boss8.width / 2,
				m_boss8.PosY - m_boss8.height / 2, m_boss8.width,
				m_boss8.height);
		m_boss8.tBody3.drawInRect(m_gl, rr);

		if (m_boss8.Step == 6) {
			if (m_boss8.DrawCount % 120 == 0) {
				for (int i = 0; i < 5; i++) {
					addEnemyBullet(m_boss8.PosX,
							m_boss8.PosY + m_boss8.height * 0.1, 3, i * 20
									- 130, m_ScreenWidth * 0.015);
				}
			}
			if (m_boss8.DrawCount % 140 == 0 || m_boss8.DrawCount % 170 == 0) {
				for (int i = 0; i < 4; i++) {
					addEnemyBullet(m_boss8.PosX,
							m_boss8.PosY + m_boss8.height * 0.1, 2, i * 20
									- 120, m_ScreenWidth * 0.015);
				}

			}
			// A small plane is launched one frame after each 140- and 170-frame volley.
			if (m_boss8.DrawCount % 141 == 0 || m_boss8.DrawCount % 171 == 0) {//小飞机
				PlaneControl plane = new PlaneControl();
				plane.PosX = m_boss8.PosX;
				plane.PosY = m_boss8.PosY;
				// Life scales with difficulty; for example, level 3 gives 24.
				plane.LifeValue = m_hardLevel * 8;
				plane.angle = -90;
				plane.Type = 1;

				m_boss8.planeArray.add(plane);
			}
			
			if(m_boss8.Step == 6){
				double www = m_boss8.width * 0.3;
				int vv = judgeMyBulletPeng(new CGRect(m_boss8.PosX - www / 2,
						m_boss8.PosY - www / 2, www, www));
				// A live bomb adds 1 damage every fourth session frame.
				if(m_BombArray.size()>0&&m_SessionDrawCount%4==0)
					vv+=1;
				m_boss8.LifeValueBody3 -= vv;

				if (m_boss8.LifeValueBody3 <= 0) {
					addExplo(4,m_boss8.PosX, m_boss8.PosY);
					addExplo(4,m_boss8.PosX, m_boss8.PosY-m_boss8.height/2);
					addExplo(4,m_boss8.PosX, m_boss8.PosY+m_boss8.height/2);
				}
			}
			
		}

	}

	private void drawBoss8_Body2() {
		CGRect rr = new CGRect();

		m_boss8.width = m_ScreenWidth * 0.5;
		m_boss8.height = m_boss8.width * 1.0;

		rr.Make(m_boss8.Body2PosX - m_boss8.width / 2,
				m_boss8.Body2PosY - m_boss8.height / 2, m_boss8.width,
				m_boss8.height);
		m_boss8.tBody2.drawInRect(m_gl, rr);

		// This uses the same rect as the body, so the centre layer is drawn over it. The armour
		// and shields are then drawn on top.
		rr.Make(m_boss8.Body2PosX - m_boss8.width / 2,
				m_boss8.Body2PosY - m_boss8.height / 2, m_boss8.width,
				m_boss8.height);
		m_boss8.tBody2_cen.drawInRect(m_gl, rr);

		drawBoss8_Body2_jia();
		drawBoss8_Body2_huban();
		// Body2 runs a 480-frame cycle of attack phases. All bounds are strict, so frames 30, 190,
		// 220, 230 and so on start no phase.
		if (m_boss8.Step >= 4) {
			
			double offset = m_ScreenHeight * 0.003;
			int TimeCount = 480;
			if (m_boss8.DrawCount % TimeCount < 30 && m_boss8.DrawCount % 1 == 0
					&& m_boss8.Body2JiaAngle < 20) {
				m_boss8.Body2JiaAngle += 1;
			}
			if (m_boss8.DrawCount % TimeCount > 30
					&& m_boss8.DrawCount % TimeCount < 190
					&& m_boss8.DrawCount % 40 == 0) {
				// 18 bullets 20 degrees apart, from -90 to 250, make a full ring.
				for (int i = 0; i < 18; i++) {
					addEnemyBullet(m_boss8.Body2PosX,
							m_boss8.PosY + m_boss8.height * 0.25, 3, i * 20 - 90,
							m_ScreenWidth * 0.02);
				}
			}
			if (m_boss8.DrawCount % TimeCount > 190
					&& m_boss8.DrawCount % TimeCount < 220
					&& m_boss8.DrawCount % 1 == 0
					&& m_boss8.Body2JiaAngle > -40) {
				m_boss8.Body2JiaAngle -= 3;
			}
			if (m_boss8.DrawCount % TimeCount > 220
					&& m_boss8.DrawCount % TimeCount < 230
					&& m_boss8.DrawCount % 5 == 0) {
				for (int i = 0; i < 5; i++) {
					addEnemyBullet(m_boss8.Body2PosX,
							m_boss8.PosY + m_boss8.height * 0.1, 3, i * 20
									- 130, m_ScreenWidth * 0.02);
				}
			}
			// The right and left shields slide out by 0.3% of screen height per frame, up to 45%
			// of the body width. Nothing here pulls them back.
			if (m_boss8.DrawCount % TimeCount > 230
					&& m_boss8.DrawCount % TimeCount < 280
					&& m_boss8.Body2HubanRightDis < m_boss8.width * 0.45) {
				m_boss8.Body2HubanRightDis += offset;
			}

			if (m_boss8.DrawCount % TimeCount > 280
					&& m_boss8.DrawCount % TimeCount < 290
					&& m_boss8.DrawCount % 5 == 0) {
				for (int i = 0; i < 10; i++) {
					addEnemyBullet(m_boss8.Body2PosX + m_boss8.width * 0.2,
							m_boss8.PosY - m_boss8.height * 0.1, 2, i * 10
									- 120, m_ScreenWidth * 0.02);
					addEnemyBullet(m_boss8.Body2PosX - m_boss8.width * 0.2,
							m_boss8.PosY - m_boss8.height * 0.1, 2, -60 - i
									* 10, m_ScreenWidth * 0.02);
				}
			}
			if (m_boss8.DrawCount % TimeCount > 290
					&& m_boss8.DrawCount % TimeCount < 300
					&& m_boss8.DrawCount % 5 == 0) {
				for (int i = 0; i < 4; i++) {
					addEnemyBullet(m_boss8.Body2PosX + m_boss8.width * 0.2,
							m_boss8.PosY, 1, i * 10 - 105, m_ScreenWidth * 0.02);
					addEnemyBullet(m_boss8.Body2PosX - m_boss8.width * 0.2,
							m_boss8.PosY, 1, i * 10 - 105, m_ScreenWidth * 0.02);
				}
			}

			if (m_boss8.DrawCount % TimeCount > 300
					&& m_boss8.DrawCount % TimeCount < 460
					&& m_boss8.DrawCount % 5 == 0) {
				// The angle sweeps by 10 degrees every 5 frames, turning around past -140 and -40.
				if (m_boss8.bBody2LeftSendBullet) {
					m_boss8.SendAngle -= 10;
					if (m_boss8.SendAngle < -140)
						m_boss8.bBody2LeftSendBullet = false;

				} else {
					m_boss8.SendAngle += 10;
					if (m_boss8.SendAngle > -40)
						m_boss8.bBody2LeftSendBullet = true;
				}

				addEnemyBullet(m_boss8.Body2PosX + m_boss8.width * 0.2,
						m_boss8.PosY, 1, m_boss8.SendAngle,
						m_ScreenWidth * 0.02);
				// 180 - angle mirrors the right-hand bullet across the vertical axis.
				addEnemyBullet(m_boss8.Body2PosX - m_boss8.width * 0.2,
						m_boss8.PosY, 1, 180.0 - m_boss8.SendAngle,
						m_ScreenWidth * 0.02);
			}

			if (m_boss8.DrawCount % TimeCount > 460
					&& m_boss8.DrawCount % TimeCount < 470
					&& m_boss8.DrawCount % 5 == 0) {
				for (int i = 0; i < 5; i++) {
					addEnemyBullet(m_boss8.Body2PosX,
							m_boss8.PosY + m_boss8.height * 0.1, 3, i * 20
									- 130, m_ScreenWidth * 0.015);
				}

			}

			// The attack cycle runs for every Step from 4 up, but Body2 only takes damage while
			// Step is 4.
			if (m_boss8.Step == 4) {
				double www = m_boss8.width * 0.3;
				int vv = judgeMyBulletPeng(new CGRect(m_boss8.Body2PosX - www
						/ 2, m_boss8.Body2PosY - www / 2, www, www));
				
				
				// The hit overlay is drawn only on frames where bullets struck.
				if (vv > 0) {
					rr.Make(m_boss8.Body2PosX - m_boss8.width / 2,
							m_boss8.Body2PosY - m_boss8.height / 2,
							m_boss8.width, m_boss8.height);
					m_boss8.tBody2hit.drawInRect(m_gl, rr);
				}

				if (m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0)
					vv += 1;
				m_boss8.LifeValueBody2 -= vv;

				if (m_boss8.LifeValueBody2 <= 0) {
					addExplo(4,m_boss8.Body2PosX, m_boss8.PosY);
					addExplo(4,m_boss8.Body2PosX, m_boss8.PosY-m_boss8.height/2);
					addExplo(4,m_boss8.Body2PosX, m_boss8.PosY+m_boss8.height/2);
				}

				
			}

		}
	}
	private void drawBoss8_Body2_jia() {
		CGRect rr = new CGRect();

		{
			double ww = m_boss8.width * 0.78;
			double hh = ww * 1.9;

			m_gl.glLoadIdentity();

			m_gl.glTranslatef(
					(float) (m_boss8.Body2PosX + m_boss8.Body2JiaDis),
					(float) (m_boss8.Body2PosY - m_boss8.height * 0.0), 0.0f);
			m_gl.glRotatef(-(float) m_boss8.Body2JiaAngle, 0f, 0f, 1f);
			rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
			m_boss8.tBody2_jia.drawInRect(m_gl, rr);

			m_gl.glLoadIdentity();

		}
		{
			m_gl.glLoadIdentity();

			m_gl.glTranslatef(
					(float) (m_boss8.Body2PosX - m_boss8.Body2JiaDis),
					(float) (m_boss8.Body2PosY - m_boss8.height * 0.0), 0.0f);
			// 360 - angle mirrors the right piece's rotation.
			m_gl.glRotatef(-(float) (360.0 - m_boss8.Body2JiaAngle), 0f, 0f, 1f);
			double ww = m_boss8.width * 0.78;
			double hh = ww * 1.9;
			rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
			m_boss8.tBody2_jia_left.drawInRect(m_gl, rr);

			m_gl.glLoadIdentity();
		}

	}
	private void drawBoss8_Body2_huban() {
		CGRect rr = new CGRect();

		rr.Make(m_boss8.Body2PosX - m_boss8.width / 2,
				m_boss8.Body2PosY + m_boss8.Body2HubanBottomDis - m_boss8.height
						/ 2, m_boss8.width, m_boss8.height);
		m_boss8.tBody2_huban_bottom.drawInRect(m_gl, rr);

		// The bottom corner pieces move diagonally, 1.7 px sideways for each 1 px down.
		rr.Make(
				m_boss8.Body2PosX + m_boss8.Body2HubanBottomRightDis * 1.7
						- m_boss8.width / 2, m_boss8.Body2PosY
						+ m_boss8.Body2HubanBottomRightDis - m_boss8.height / 2,
				m_boss8.width, m_boss8.height);
		m_boss8.tBody2_huban_bottomright.drawInRect(m_gl, rr);

		rr.Make(
				m_boss8.Body2PosX - m_boss8.Body2HubanBottomRightDis * 1.7
						- m_boss8.width / 2, m_boss8.Body2PosY
						+ m_boss8.Body2HubanBottomRightDis - m_boss8.height / 2,
				m_boss8.width, m_boss8.height);
		m_boss8.tBody2_huban_bottomleft.drawInRect(m_gl, rr);

		rr.Make(
				m_boss8.Body2PosX + m_boss8.Body2HubanRightDis * 1.0
						- m_boss8.width / 2, m_boss8.Body2PosY
						- m_boss8.height * 0.1 - m_boss8.height / 2,
				m_boss8.width, m_boss8.height);
		m_boss8.tBody2_huban_right.drawInRect(m_gl, rr);

		rr.Make(
				m_boss8.Body2PosX - m_boss8.Body2HubanRightDis * 1.0
						- m_boss8.width / 2, m_boss8.Body2PosY
						- m_boss8.height * 0.1 - m_boss8.height / 2,
				m_boss8.width, m_boss8.height);
		m_boss8.tBody2_huban_left.drawInRect(m_gl, rr);

		rr.Make(m_boss8.Body2PosX - m_boss8.width / 2,
				m_boss8.Body2PosY - m_boss8.Body2HubanTopDis - m_boss8.height
						/ 2, m_boss8.width, m_boss8.height);
		m_boss8.tBody2_huban_top.drawInRect(m_gl, rr);

	}


	private void drawBoss8_Body1() {
		CGRect rr = new CGRect();

		m_boss8.width = m_ScreenWidth * 0.2;
		m_boss8.height = m_boss8.width * 0.92;

		rr.Make(m_boss8.PosX - m_boss8.width / 2, m_boss8.PosY - m_boss8.height
				/ 2, m_boss8.width, m_boss8.height);
		m_boss8.tBody1.drawInRect(m_gl, rr);

		// Body1 fires 9 bullets from -170 to -10 degrees every 50 frames whatever the Step. It
		// takes damage only in Step 1.
		if (m_boss8.DrawCount % 50 == 0) {
			for (int i = 0; i < 9; i++) {
				addEnemyBullet(m_boss8.PosX,
						m_boss8.PosY, 2, i * 20
								- 170, m_ScreenWidth * 0.02);
			}
		}
		if (m_boss8.Step == 1) {

			double www = m_boss8.width * 0.3;
			int vv = judgeMyBulletPeng(new CGRect(m_boss8.PosX - www / 2,
					m_boss8.PosY - www / 2, www, www));

			if (vv > 0) {
				rr.Make(m_boss8.PosX - m_boss8.width / 2, m_boss8.PosY
						- m_boss8.height / 2, m_boss8.width, m_boss8.height);
				m_boss8.tBody1hit.drawInRect(m_gl, rr);
			}
			if (m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0)
				vv += 1;
			m_boss8.LifeValueBody1 -= vv;

			if (m_boss8.LifeValueBody1 <= 0) {
				addExplo(4,m_boss8.PosX, m_boss8.PosY);
				addExplo(4,m_boss8.PosX, m_boss8.PosY-m_boss8.height/2);
				addExplo(4,m_boss8.PosX, m_boss8.PosY+m_boss8.height/2);
			}
		}
	}

// Advances the eighth boss through its stages and moves it around the screen.
private void drawBoss8_Step()
{
	// Each frame moves 0.005 screen widths, e.g. 2.4 pixels at width 480.
	double Offset = INTERVAL_TIME * m_ScreenWidth * 0.15 * 2;

	if (m_boss8.Step <= 4)
	{
		// Scrolling stops after 4.85 screen widths only while Step is 4 or less. Body 2's death
		// clears the pause as Step passes 4, so scrolling then stays on.
		if (m_sceneYTotalDis > 4.85 * m_ScreenWidth)
			m_bScenePause = true;
	}		

	if (m_boss8.Step == 0)	//subboss1出现
	{
		if (m_boss8.PosY < m_ScreenHeight * 0.3)
			m_boss8.PosY += m_sceneMoveYOffset;
		else
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;
		}
	}
	else if (m_boss8.Step == 1)	//身体1 正在演示攻击
	{
		if (m_boss8.LifeValueBody1 <= 0)
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;

			m_boss8.Body2PosX = m_ScreenWidth * 0.5;
			m_boss8.Body2PosY = -m_ScreenHeight * 0.3;
			m_boss8.Body2HubanBottomDis = m_boss8.height * 1.0;
			m_boss8.Body2HubanBottomRightDis = m_boss8.width * 0.6;
			m_boss8.Body2HubanRightDis = m_boss8.width * 1.5;
			m_boss8.Body2HubanTopDis = m_boss8.height * 1.6;
			m_boss8.Body2JiaDis = m_boss8.width * 4;
			m_boss8.Body2JiaAngle = -10.0;
		}
	}
	else if (m_boss8.Step == 2)	//subboss2出现
	{
		if (m_boss8.Body2PosY < m_boss8.PosY)
			m_boss8.Body2PosY += 3 * Offset;
		else
		{
			m_boss8.Step = 3;
			m_boss8.DrawCount = 0;
		}
	}
	else if (m_boss8.Step == 3)		//Body2与Body1合为一体
	{
		m_boss8.Body2PosX = m_boss8.PosX;
		m_boss8.Body2PosY = m_boss8.PosY;

		// E.g. 7.44 pixels per frame at height 800.
		double ChangeValue = m_ScreenHeight * 0.0093;
		if (m_boss8.Body2HubanBottomDis > m_boss8.height * 0.1)
			m_boss8.Body2HubanBottomDis -= ChangeValue;
		if (m_boss8.Body2HubanBottomRightDis > m_boss8.width * 0.1)
			m_boss8.Body2HubanBottomRightDis -= ChangeValue;
		if (m_boss8.Body2HubanRightDis > m_boss8.width * 0.3)
			m_boss8.Body2HubanRightDis -= ChangeValue;
		if (m_boss8.Body2HubanTopDis > m_boss8.height  * 0.25)
			m_boss8.Body2HubanTopDis -= ChangeValue;
		// Only Body2JiaDis ends the merge. The other distances just stop shrinking at their
		// limits, and each may end up to one ChangeValue below its limit.
		if (m_boss8.Body2JiaDis > m_boss8.width *  0.5)
			m_boss8.Body2JiaDis -= ChangeValue;
		else
		{
			m_boss8.Step = 4;
			m_boss8.DrawCount = 0;
		}
	}
	else if (m_boss8.Step == 4)	//演示
	{
		if (m_boss8.bBody2Left)
		{
			m_boss8.Body2PosX -= (m_ScreenWidth * 0.001);
			if (m_boss8.Body2PosX <= m_ScreenWidth *0.35)
				m_boss8.bBody2Left = false;
		}
		else
		{
			m_boss8.Body2PosX += (m_ScreenWidth * 0.001);
			if (m_boss8.Body2PosX >= m_ScreenWidth *0.65)
				m_boss8.bBody2Left = true;
		}

		if (m_boss8.LifeValueBody2 <= 0)
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;

			m_boss8.PosY = -m_ScreenHeight * 0.2;
			// Integer division: an odd width of 481 puts the boss at 240.
			m_boss8.PosX = m_ScreenWidth / 2;

			m_bScenePause = false;
		}
	}
	else if (m_boss8.Step == 5)	//subboss3出现
	{
		if (m_boss8.PosY < m_ScreenHeight * 0.2)
			m_boss8.PosY += Offset;
		else
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;

			// Step 6 starts heading down-left, into the bounce loop below.
			m_boss8.FlyAngle = 210;
		}
	}
	else if (m_boss8.Step == 6)	//卫星
	{
		if (m_boss8.LifeValueBody3 <= 0)
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;

			m_boss8.PosY = m_ScreenHeight * 0.2;
			m_boss8.PosX = m_ScreenWidth / 2;
			m_boss8.width = m_ScreenWidth * 0.1;
		}
	}
	else if (m_boss8.Step == 7)		//subboss4出现
	{
		if (m_boss8.width < m_ScreenWidth * 0.45)
			m_boss8.width += Offset;
		else
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;
		}
	}
	else if (m_boss8.Step == 8)	//正在演示激光攻击
	{
		if (m_boss8.bBody4Left)
		{
			if (m_boss8.PosX > m_ScreenWidth * 0.2)
				m_boss8.PosX -= Offset;
			else
				m_boss8.bBody4Left = false;
		}
		else
		{
			if (m_boss8.PosX < m_ScreenWidth * 0.8)
				m_boss8.PosX += Offset;
			else
				m_boss8.bBody4Left = true;
		}

		if (m_boss8.LifeValueBody4 <= 0)
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;
			m_boss8.PosY = m_ScreenHeight * 0.2;
			m_boss8.PosX = m_ScreenWidth / 2;
			m_boss8.width = m_ScreenWidth * 0.1;

			m_boss8.Angle = -90.0;
			m_boss8.Body5JiaBackRightAngle = 40.0;
			m_boss8.Body5JiaFrontRightAngle = 240.0;
			m_boss8.Body5JiaBackLeftAngle = 140.0;
			m_boss8.Body5JiaFrontLeftAngle = -60.0;
		}
	}
	else if (m_boss8.Step == 9)		//subboss5出现
	{
		if (m_boss8.width < m_ScreenWidth * 0.7)
			m_boss8.width += Offset * 1.5;
		else
		{
			m_boss8.Step = 10;
			m_boss8.DrawCount = 0;
			m_boss8.FlyAngle = 230;
		}			
	}
	else if (m_boss8.Step == 10)	//老大显示
	{
		if (m_boss8.LifeValueBody5 <= 0)
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;
			m_boss8.PosY = m_ScreenHeight * 0.2;
			m_boss8.PosX = m_ScreenWidth / 2;
			m_boss8.width = m_ScreenWidth * 0.1;
			m_boss8.bBody6Large = true;
		}
	}
	else if (m_boss8.Step == 11)	//核心显示
	{
		if (m_boss8.LifeValueBody6 <= 0)
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;
		}
	}

	// In these stages the boss flies around and bounces off the edges of the upper half of the screen
	if (m_boss8.Step == 6 || m_boss8.Step == 10 || m_boss8.Step == 11)
	{
		// Java's % keeps the sign of the left operand, so a negative angle left by the
		// top-edge bounce stays negative until 360 is added. The ranges below assume 0 to 360.
		m_boss8.FlyAngle = m_boss8.FlyAngle % 360;
		if (m_boss8.FlyAngle < 0)
			m_boss8.FlyAngle += 360;

		if (m_boss8.FlyAngle >= 0 && m_boss8.FlyAngle < 90)	//向右上飞
		{
			if (m_boss8.PosX + m_boss8.width * 0.5 >= m_ScreenWidth)
				m_boss8.FlyAngle += 90;
			else if (m_boss8.PosY - m_boss8.height * 0.5 <= 0)
				m_boss8.FlyAngle = -m_boss8.FlyAngle;
		}
		else if (m_boss8.FlyAngle >= 90 && m_boss8.FlyAngle < 180)	//向左上飞
		{
			if (m_boss8.PosX - m_boss8.width * 0.5 <= 0)
				m_boss8.FlyAngle -= 90;
			else if (m_boss8.PosY - m_boss8.height * 0.5 <= 0)
				m_boss8.FlyAngle = 360 - (m_boss8.FlyAngle);
		}
		else if (m_boss8.FlyAngle >= 180 && m_boss8.FlyAngle < 270)	//向左下飞
		{
			if (m_boss8.PosX - m_boss8.width * 0.5 <= 0)
				m_boss8.FlyAngle = 360 - (m_boss8.FlyAngle - 180);
			else if (m_boss8.PosY + m_boss8.height * 0.5 >= m_ScreenHeight / 2)
				m_boss8.FlyAngle = 360 - m_boss8.FlyAngle;
		}
		else if (m_boss8.FlyAngle >= 270 && m_boss8.FlyAngle < 360)	//向右下飞
		{
			if (m_boss8.PosX + m_boss8.width * 0.5 >= m_ScreenWidth)
				m_boss8.FlyAngle = 270 - (m_boss8.FlyAngle - 270);
			else if (m_boss8.PosY + m_boss8.height * 0.5 >= m_ScreenHeight / 2)
				m_boss8.FlyAngle = 90 - (m_boss8.FlyAngle - 270);
		}

		// Roaming speed is 0.01 screen widths per frame, twice the entrance speed.
		Offset = INTERVAL_TIME * m_ScreenWidth * 0.2 * 3;
		m_boss8.PosX += Math.cos(Const.Angle2Radian(m_boss8.FlyAngle)) * Offset;
		// PosY grows downward, so the sine is subtracted: angles from 0 to 180 move the boss up
		// the screen.
		m_boss8.PosY -= Math.sin(Const.Angle2Radian(m_boss8.FlyAngle)) * Offset;
	}
}
}
