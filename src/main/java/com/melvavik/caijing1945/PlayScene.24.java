package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss5Control;
import com.melvavik.caijing1945.Boss.Boss6Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject 
{
	//每帧时间间隔
	private double INTERVAL_TIME = 1.0/60;
		
	private GL10  m_gl;
	
	//屏幕尺寸
	private int m_ScreenWidth  = 0;
	private int m_ScreenHeight = 0;
	
	//绘帧计数
	int m_SessionDrawCount    = 0;
	
	//主角控制
	MainControl m_Main = new MainControl();
	
	//敌方子弹库
	ArrayList<BulletControl> m_bulletEnemyArray = new ArrayList<BulletControl>();
	
	//爆炸库
	ArrayList<BombControl>   m_BombArray  = new ArrayList<BombControl>();
	
	//bosses
	Boss5Control m_boss5;
	Boss6Control m_boss6;
	

	//Life Bar
	boolean m_bShowEnemyLife = false;
	int m_totalEnemyLifeValue = 0;
	int m_currEnemyLifeValue  = 0;
	
	boolean m_bBossOver = false; 
	
	
	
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
		m_gl.glTranslatef((float)(m_boss5.PosX + m_boss5.width*0.3)  ,(float)(m_boss5.PosY - m_boss5.height*0.4)  ,(float)(0.0f));
		m_gl.glRotatef((float)(m_boss5.TubeAngle), 0.0f, 0.0f, 1.0f);	
		rr.Make(0 - m_boss5.width/2.0,0 - m_boss5.height/2.0,m_boss5.width,m_boss5.height);
		m_boss5.tBody2_tube.drawInRect(m_gl, rr);
		
		m_gl.glLoadIdentity();
		
		//pic tube left
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)(m_boss5.PosX - m_boss5.width*0.3)  ,(float)(m_boss5.PosY - m_boss5.height*0.4)  ,(float)(0.0f));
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
				

	
	
	int m_hardLevel = 0;
		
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
		m_currEnemyLifeValue  = m_boss6.LifeValueBody1_1+ m_boss6.LifeValueBody1_2+ m_boss6.LifeValueBody1_3+ m_boss6.LifeValueBody1_4+ m_boss6.LifeValueBody2+ m_boss6.LifeValueBody3_1+ m_boss6.LifeValueBody3_2;
		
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
}
