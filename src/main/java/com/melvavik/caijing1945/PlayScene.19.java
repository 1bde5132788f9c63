package com.melvavik.caijing1945;

import com.melvavik.caijing1945.Boss.Boss2Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject{
	
	private GL10 m_gl;
	private int m_ScreenWidth = 0;

	Boss2Control m_boss2;

	ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();
	PicControl m_Pic = new PicControl();
	MainControl m_Main = new MainControl();
	int m_SessionDrawCount;
	int m_hardLevel;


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
		
		
		double posY = 0.0;
		double xx = 0, yy = 0;
		
		
	
		posY = m_boss2.PosY - m_boss2.height * 1.4;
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
		double posY = 0.0;
		double posX = 0;
		posX = m_boss2.Body5PosX - m_boss2.width*0.15;
		// Both lasers share this Y. The left one fires straight down on frames 1 and 11 of each
		// 200, the right one on 31 and 41.
		posY =m_boss2.Body5PosY - m_boss2.height*0.1 ;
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
	
	
	

}
