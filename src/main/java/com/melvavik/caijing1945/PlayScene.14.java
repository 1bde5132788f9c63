package com.melvavik.caijing1945;

import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import com.melvavik.caijing1945.SelfDefine.CGSize;
import java.util.ArrayList;

public class PlayScene extends GlObject
{
	int m_PowerBulletCount;
	int m_SessionDrawCount;
	int m_hardLevel;
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;
	int m_soundID_bullet1 = -1;
	int m_soundID_bullet2 = -1;
	int m_soundID_bullet3 = -1;

	MainControl m_Main = new MainControl();
	ArrayList<BulletControl> m_bulletEnemyArray = new ArrayList<BulletControl>();//敌机子弹
	ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();//宝弹
	ArrayList<PlaneControl> m_EnemyPlaneArray = new ArrayList<PlaneControl>();//敌机
	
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
					addEnemyBullet(plane.PosX, plane.PosY, 1, angle - 15 + i * 10, m_ScreenWidth * 0.015);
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
		double ww = (double) (m_ScreenWidth * 0.08);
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
}
