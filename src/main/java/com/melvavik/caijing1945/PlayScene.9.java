package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Base.ScoreInfo;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.ObjectControl;
import com.melvavik.caijing1945.SceneControl.Scene1;
import com.melvavik.caijing1945.SceneControl.Scene2;
import com.melvavik.caijing1945.SceneControl.Scene5;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject{

	int m_currScore=0;//当前游戏积分
    int m_SessionDrawCount = 0;//整个游戏绘制循环计数
    //当前关游戏结束
	boolean m_bCurrMissionOver=false;
	/********boss相关*************/
	boolean m_bScenePause=false;//boss关到达指定地点后，滚动暂停，等boss打败后再继续
	
    private GL10 m_gl; //绘图句柄
    
	/**
	 * Per-frame time step: movement per frame is speed multiplied by this.
	 */
	private double INTERVAL_TIME=1.0/60.0;//刷屏时间间隔
	private int m_ScreenWidth=0;//屏幕宽度
	private int m_ScreenHeight=0;//屏幕高度
	boolean m_bLite=true;
	
	double m_sceneMoveYOffset=0;//场景滚动Y偏移量
	double m_sceneYTotalDis=0;//场景Y总共滚动的距离	
	int m_BKBlackPicIndex=0;//背景淡出图索引，小于等于0时才进入下一关
	
	double m_CurrSceneOverWaitTime=0;//当前关游戏结束等待时间
	//游戏积分信息对象
	ScoreInfo m_scoreInfo=new ScoreInfo();
	
	PicControl m_Pic=new PicControl();
	MainControl m_Main=new MainControl();
	
	int m_missionIndex=1;//当前关第几关	
	ArrayList<BombControl> m_BombArray=new ArrayList<BombControl>();
	
	//炸弹按钮和暂停按钮的区域
	CGRect m_rcBomb=new CGRect();
	CGRect m_rcPause=new CGRect();
	
	//boss是否已经死了
	boolean m_bBossOver=false;
	
	//各关的场景设定
	Scene1 m_scene1;
	Scene2 m_scene2;
	Scene5 m_scene5;
	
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
						// INTERVAL_TIME is one frame at 60 fps.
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
	
}
