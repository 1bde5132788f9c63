package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss3Control;
import com.melvavik.caijing1945.Boss.Boss4Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {
	
	private GL10 m_gl;
	/**
	 * This is the frame time at 60 frames per second. It scales per-frame movement to screen size.
	 */
	private double INTERVAL_TIME = 1.0 / 60.0;
	
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;
	
	int m_SessionDrawCount;
	
	MainControl m_Main = new MainControl();
	
	boolean m_bShowEnemyLife;

	ArrayList<BulletControl> m_bulletEnemyArray = new ArrayList<BulletControl>();
	
	ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();
	
	int     m_totalEnemyLifeValue;
	int     m_currEnemyLifeValue;
	
	boolean m_bBossOver;
	
	Boss3Control m_boss3;
	
	Boss4Control m_boss4;
	
	
			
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
		m_currEnemyLifeValue = m_boss4.LifeValueBody11 + m_boss4.LifeValueBody12 + m_boss4.LifeValueBody2; 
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
}
