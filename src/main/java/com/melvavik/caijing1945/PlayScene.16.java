package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss1Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {
	boolean m_bDrawBoss;
	boolean m_bBossOver;

	int m_SessionDrawCount;

	private GL10 m_gl;
	/**
	 * Fixed frame time of 1/60 second; all per-frame movement is scaled by it.
	 */
	private double INTERVAL_TIME=1/60.0;
	private int m_ScreenWidth=0;
	private int m_ScreenHeight=0;
	PicControl m_Pic=new PicControl();
	MainControl m_Main=new MainControl();

	int m_missionIndex = 1;

	ArrayList<BulletControl> m_bulletEnemyArray=new ArrayList<BulletControl>();
	ArrayList<BombControl> m_BombArray=new ArrayList<BombControl>();
	ArrayList<BulletControl>m_PowerArray=new ArrayList<BulletControl>();
	ArrayList<BulletControl> m_NumArray=new ArrayList<BulletControl>();
	
	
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
	
	
	//-----------------------------------------------------
	
	int m_currEnemyLifeValue;
	int m_totalEnemyLifeValue;
	boolean m_bShowEnemyLife;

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
	


	//---------------------------------------------------------------------------------------------------------------
	//					    南京长江大桥
	//---------------------------------------------------------------------------------------------------------------

	Boss1Control m_boss1;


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
		m_currEnemyLifeValue=m_boss1.LifeValueGun1_1+m_boss1.LifeValueGun1_2+
		m_boss1.LifeValueGun2_1+m_boss1.LifeValueGun2_2+
		m_boss1.LifeValueGun3+
		m_boss1.LifeValueGun4_1+m_boss1.LifeValueGun4_2+
		m_boss1.LifeValueBody2Gun1+m_boss1.LifeValueBody2Gun2+m_boss1.LifeValueBody2;
		
		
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
				int hit=0;
				
				//hit
				ww=m_boss1.width*0.2;
				hit = judgeMyBulletPeng(new CGRect((m_boss1.Body2PosX)-ww/2,(m_boss1.Body2PosY)-ww/2,ww,ww));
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
			int hit=0;
			
			//hit
			ww=m_boss1.width*0.2;
			hit = judgeMyBulletPeng(new CGRect((m_boss1.Body2PosX+m_boss1.width*0.25)-ww/2,(m_boss1.Body2PosY)-ww/2,ww,ww));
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
			int hit=0;
			
			//hit
			ww=m_boss1.width*0.2;
			
			hit = judgeMyBulletPeng(new CGRect((m_boss1.Body2PosX-m_boss1.width*0.25)-ww,(m_boss1.Body2PosY)-ww/2,ww,ww));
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
	
}
