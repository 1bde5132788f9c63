package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss7Control;
import com.melvavik.caijing1945.Boss.Boss8Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {
	double m_sceneMoveYOffset = 0;
	
	private double	INTERVAL_TIME = 1.0/60.0;
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;

	private GL10 m_gl;

	MainControl m_Main = new MainControl();
	ArrayList<BulletControl> m_bulletEnemyArray = new ArrayList<BulletControl>();
	ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();
	
	// 本场景绘制计数
	int m_SessionDrawCount = 0;
	
	Boss7Control m_boss7 = null;
	Boss8Control	m_boss8 = null;
	
	// 游戏难度
	int m_hardLevel; 
	
	// 是否显示敌机血条
	boolean m_bShowEnemyLife = false;
	int m_totalEnemyLifeValue;
	int m_currEnemyLifeValue;
	
	boolean m_bBossOver = false;
	
	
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
		double yOffset = INTERVAL_TIME * m_ScreenWidth * 0.15;
		if(m_boss7.Step==0)
		{
			if(m_boss7.width < (m_ScreenWidth*0.25)) 
			{
				m_boss7.width += yOffset;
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
				m_boss7.width += yOffset;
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
		m_currEnemyLifeValue = m_boss8.LifeValueBody1 + m_boss8.LifeValueBody2 
				+ m_boss8.LifeValueBody3 + m_boss8.LifeValueBody4
				+ m_boss8.LifeValueBody5 + m_boss8.LifeValueBody6;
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
	
		
}
