/*
 * Holds the player plane's state (position, size, weapon level, bombs, life, skill and
 * entry-sequence flags) and the textures it draws with. Init must run first, because it stores the
 * frame size that LoadPic reads to size the plane. Init then calls StartReborn, which resets
 * weapons and life and ends by calling StartMission to place the plane for its entry. LoadPic
 * builds every asset path from the plane-type number, and UnLoadPic frees those textures through
 * the GL context.
 */
package com.melvavik.caijing1945;

import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGSize;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class MainControl {
	
	/**
	 * Plane position in screen units; with the renderer's top-left origin, a larger PosY is lower
	 * on the screen.
	 */
	double PosX;
	double PosY;
	short Type;
	short ControlType; //0-toch 1-accelor
	short MainNum;
	short BulletType;
	short BulletLevel;
	double width;
	double height;
	int MisInterCount;
	
	Texture2D tMain;
	Texture2D tMain_left;
	Texture2D tMain_right;
	Texture2D tBullet1;
	Texture2D tBullet2;
	Texture2D tBullet3;
	Texture2D tBulletAdd1;
	Texture2D tBulletAdd2;
	Texture2D tAdd;
	Texture2D tBomb;
	Texture2D tMis;
	Texture2D tBombAddPlane;
	Texture2D tBuyBullet;
	Texture2D tGuard;
	
	/**
	 * Frame lists whose lengths depend on the plane type; any of them can be empty.
	 */
	ArrayList<Texture2D> tBombPlaneArray;
	ArrayList<Texture2D> tBombArray;
	ArrayList<Texture2D> tBombLightArray;
	
	short State; //0-Normal 1-pause   -10 -donot draw
	short Step;
	short MisType;

	CGPoint posCurrFinger = new CGPoint();
    CGPoint posPreFinger = new CGPoint();
    CGPoint posPre = new CGPoint();
    CGPoint m_preAccelerPoint = new CGPoint();
    double GuardAngle;
    
	boolean bGuard;
	
	short LifeValue;
	int BombNum;
	int DrawCount;
	
	boolean bDraw;//Dead Draw or not
	
	boolean bStart;
	short StartStep; //0-move up 1-body swing
	int StartDrawCount;
	short BodyState; // 1-positive  2-one side
	
	CGPoint SKillPos = new CGPoint();
	CGPoint SKillTrackPos = new CGPoint();
	boolean bSKill;
	double SKillAngle;
	int SKillCount;
	
	double OverTime;
	boolean bBuyBullet;
	
	boolean bMain;
	CGSize UIFrameSize = new CGSize();
	
	
	/**
	 * With a 720-wide frame, the default size is 0.15*720 = 108 wide and 108*0.8 = 86.4 high;
	 * LoadPic later replaces it per plane type.
	 */
	public void Init(double width,double height)
	{
		this.UIFrameSize.width = width;
		this.UIFrameSize.height = height;
        this.width = 0.15*width;
        this.height = this.width*.8;
        MainNum = 3;
        Type = 1;
        
        
        this.ControlType = 0;
        StartReborn(width,height);
	}
	
	/**
	 * Types 1 to 6 each set their own width fraction and aspect ratio. Any other value keeps the
	 * earlier size but still builds paths from the number. For type 4 on a 720-wide frame, width
	 * is 0.14*720 = 100.8 and height is 100.8*0.85 = 85.68.
	 */
	public void LoadPic(int PlaneType)
	{
		if(PlaneType == 1)
		{
			width = UIFrameSize.width*0.15;
			this.height = width*0.62;
		}
		else if(PlaneType == 2)
		{
			width = UIFrameSize.width*0.15;
			this.height = width*0.8;
		}
		else if(PlaneType == 3)
		{
			width = UIFrameSize.width*0.15;
			this.height = width*0.7;
		}
		else if(PlaneType == 4)
		{
			width = UIFrameSize.width*0.14;
			this.height = width*0.85;
		}
		else if(PlaneType == 5)
		{
			width = UIFrameSize.width*0.15;
			this.height = width*0.76;
		}
		else if(PlaneType == 6)
		{
			width = UIFrameSize.width*0.14;
			this.height = width*0.83;
		}
		
		String sMainName= "Pic/Main/mainplane"+PlaneType+".png";
		String sMainLeftName = "Pic/Main/mainplane"+PlaneType+"-left.png";
		String sMainRightName = "Pic/Main/mainplane"+PlaneType+"-right.png";
		String sBullet1 = "Pic/Main/mainplane"+PlaneType+"-bullet1.png";
		String sBullet2 = "Pic/Main/mainplane"+PlaneType+"-bullet2.png";
		String sBullet3 = "Pic/Main/mainplane"+PlaneType+"-bullet3.png";
		String sBulletAdd1 = "Pic/Main/mainplane"+PlaneType+"-bulletadd1.png";
		String sBulletAdd2 = "Pic/Main/mainplane"+PlaneType+"-bulletadd2.png";
		
		tMain = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(sMainName));
		tMain_left = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(sMainLeftName));
		tMain_right = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(sMainRightName));
		tBullet1 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(sBullet1));
		tBullet2 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(sBullet2));
		tBullet3 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(sBullet3));
		tBulletAdd1 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(sBulletAdd1));
		tBulletAdd2 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(sBulletAdd2));
		
		// Each type has its own frame count; a count of 0 creates the list but loads no files
		// (type 3 gets no bombplane frames).
		int BombPlaneNum =0;
		if(PlaneType == 1)
			BombPlaneNum =15;
		else if(PlaneType == 2)
			BombPlaneNum =1;
		else if(PlaneType == 3)
			BombPlaneNum =0;
		else if(PlaneType == 4)
			BombPlaneNum =9;
		else if(PlaneType == 5)
			BombPlaneNum =0;
		else if(PlaneType == 6)
			BombPlaneNum =12;
		tBombPlaneArray = new ArrayList<Texture2D>();
		// Frames are numbered from 1, so type 1 loads bombplane1 to bombplane15 in order, and list
		// index i holds frame i+1.
		for(int i=1;i<=BombPlaneNum;i++)
		{
			String ss= "Pic/Main/mainplane"+PlaneType+"-bombplane"+i+".png";
			Texture2D tex = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss));
			tBombPlaneArray.add(tex);
		}
		
		// These paths have no type number, so every plane type shares them.
		tAdd = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Main/mainplane-add.png"));
		tBomb = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Main/mainplane-bomb.png"));
		
		int count =0;
		if(PlaneType ==1)
			count =3;
		else if(PlaneType ==2)
			count =0;
		else if(PlaneType ==3)
			count =2;
		else if(PlaneType ==4)
			count =0;
		else if(PlaneType ==5)
			count =0;
		else if(PlaneType ==6)
			count =6;
		
		tBombArray = new ArrayList<Texture2D>();
		for(int i=1;i<=count;i++)
		{
			String ss= "Pic/Main/mainplane"+PlaneType+"-bomb"+i+".png";
			Texture2D tex = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss));
			tBombArray.add(tex);
		}
		
		String ss1= "Pic/Main/mainplane"+PlaneType+"-mis.png";
		tMis = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss1));
		ss1= "Pic/Main/mainplane"+PlaneType+"-bombaddplane.png";
		tBombAddPlane = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss1));
		
		
		// count is reused here for the bomblight frames; types 1, 3 and 6 load none.
		count =0;
		if(PlaneType ==1)
			count =0;
		else if(PlaneType ==2)
			count =1;
		else if(PlaneType ==3)
			count =0;
		else if(PlaneType ==4)
			count =1;
		else if(PlaneType ==5)
			count =4;
		else if(PlaneType ==6)
			count =0;
		
		tBombLightArray = new ArrayList<Texture2D>();
		for(int i=1;i<=count;i++)
		{
			String ss= "Pic/Main/mainplane"+PlaneType+"-bomblight"+i+".png";
			Texture2D tex = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss));
			tBombLightArray.add(tex);
		}
		ss1= "Pic/Main/mainplane"+PlaneType+"-buybullet.png";
		tBuyBullet = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss1));
		
		
		tGuard = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Main/mainplane-guard.png"));
		
		
	}
	
	/**
	 * Deletes GL textures, so it must run where the GL context is current. Each field is set to
	 * null after deletion so that the tMain check skips that group on a second call. A later
	 * LoadPic creates every texture again.
	 */
	public void UnLoadPic(GL10 gl)
	{
		if(tMain !=null)
		{
			tMain.delete(gl);
			tMain = null;
			tMain_left.delete(gl);
			tMain_left = null;
			tMain_right.delete(gl);
			tMain_right = null;
			tBullet1.delete(gl);
			tBullet1 = null;
			tBullet2.delete(gl);
			tBullet2 = null;
			tBullet3.delete(gl);
			tBullet3 = null;
			tBulletAdd1.delete(gl);
			tBulletAdd1 = null;
			tBulletAdd2.delete(gl);
			tBulletAdd2 = null;
			tAdd.delete(gl);
			tAdd = null;
			tBomb.delete(gl);
			tBomb = null;
			tMis.delete(gl);
			tMis = null;
			tBuyBullet.delete(gl);
			tBuyBullet = null;
			
			tGuard.delete(gl);
			tGuard = null;
			
		}
		
		PicControl.deleteAll(tBombPlaneArray, gl);
		
		PicControl.deleteAll(tBombArray, gl);
		
		tBombAddPlane.delete(gl);
		tBombAddPlane = null;
		
		PicControl.deleteAll(tBombLightArray, gl);
		
	}
	
	
	/**
	 * The plane starts below the visible area, at y = 1.2*1280 = 1536 on a 1280-high frame, while
	 * the finger target sits at 0.7*1280 = 896 and x is centred. bStart with StartStep 0 marks the
	 * opening step of the entry sequence, and BodyState 1 starts the plane level.
	 */
	public void StartMission(double width,double height)
	{
		PosX = 0.5*width;
		PosY = 1.2*height;
		posCurrFinger.Make(PosX, 0.7*height);
		// posPreFinger refers to the same CGPoint object; posPre takes a copy, because the plane's
		// position is written into it every second frame and must not move the finger point.
		posPreFinger = posCurrFinger;
        posPre.Make(posCurrFinger.x, posCurrFinger.y);
        
        DrawCount = 0;
        Step = 0;
        LifeValue = 30;
		
		State = 0;
		
		// Clears the stored accelerometer reading so tilt control starts from a zero baseline.
		m_preAccelerPoint.Make(0, 0);
		
		SKillCount=0;
        
        OverTime = 0;
        
        bStart = true;
        StartStep = 0;
        StartDrawCount = 0;
        BodyState = 1;
        
        bSKill = false;
        
	}
	/**
	 * Restores weapons (level 1), three bombs and 30 life, and centres the skill track point. It
	 * sets bDraw back on so a plane that was hidden after death is drawn again. It ends with
	 * StartMission, so a reborn plane also goes through the entry sequence.
	 */
	public void StartReborn(double width,double height)
	{
    	MisType =0;
    	MisInterCount = 0;
    	
        BombNum = 3;
        
        LifeValue = 30;
        
        BulletLevel = 1;
        
        bSKill = false;
        SKillAngle = 0;
        SKillCount =0;
        
        SKillTrackPos.Make(0.5*width, 0.5*height);
        bDraw = true;
        
        StartMission(width, height);
	}


}
