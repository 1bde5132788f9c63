package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss6Control;
import com.melvavik.caijing1945.Boss.Boss7Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {
	private GL10 m_gl = null;	
	private int m_ScreenWidth = 0;	
	private int m_ScreenHeight = 0;	
	
	/**
	 * One frame at 60 frames per second. Speeds are a fraction of screen width per second, so at W
	 * = 480 an offset of INTERVAL_TIME * W * 0.2 is 1.6 px per frame.
	 */
	private double INTERVAL_TIME = 0.016666666666666666;	
	int m_SessionDrawCount;			
	boolean m_bShowEnemyLife;
	int m_totalEnemyLifeValue;		
	int m_currEnemyLifeValue;		
	boolean m_bBossOver; 
	
	Boss6Control m_boss6;
	
	Boss7Control m_boss7;

	ArrayList<BulletControl> m_bulletEnemyArray = new ArrayList<BulletControl>();        
	MainControl m_Main = new MainControl();     
	ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();                  
	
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
		m_currEnemyLifeValue = m_boss7.LifeValueBody1 + m_boss7.LifeValueBody21 + 
				m_boss7.LifeValueBody22 +
				m_boss7.LifeValueBody23 +
				m_boss7.LifeValueBody24 +
				m_boss7.LifeValueBody3 +
				m_boss7.LifeValueBody4 ;
		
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
	
	
	
}
