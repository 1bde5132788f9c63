package com.melvavik.caijing1945;

import com.melvavik.caijing1945.Boss.Boss2Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject  {
	
	/**
	 * Fixed time step per frame, 1/60 s.
	 */
	private double INTERVAL_TIME = 1/60.0;
	
	int m_SessionDrawCount;		//DrawCount Of Class
	private GL10 m_gl;
	private int m_ScreenWidth = 0; //Current Screen Width
	private int m_ScreenHeight = 0; //Current Screen Height
	int m_hardLevel;
	
	PicControl m_Pic = new PicControl();
	MainControl m_Main = new MainControl();
	boolean m_bShowEnemyLife;	//is Show Enemy Life
	ArrayList<BulletControl> m_bulletEnemyArray = new ArrayList<BulletControl>(); //enemy bullet data
	ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();    //bomb data
	
	int m_currEnemyLifeValue;   //boss Life value,for show
	
	
	
	//==============================================
	//==============================================
	//Boss2
	Boss2Control m_boss2;
	boolean m_bBossOver;
	private void drawBoss2() {
		if (m_boss2 == null) {
			drawBoss2_Load();
		}
		// Sum of every part's life. It drives the life bar and the defeat check below, so a new
		// part with its own life must be added here too.
		m_currEnemyLifeValue = m_boss2.LifeValueBody1_roundgun_1
							+m_boss2.LifeValueBody1_roundgun_2
							+m_boss2.LifeValueBody1_roundgun_3
							+m_boss2.LifeValueBody1_roundgun_4
							+m_boss2.LifeValueBody1_fanggun
							+m_boss2.LifeValueBody2_center
							+m_boss2.LifeValueBody3_gun_1
							+m_boss2.LifeValueBody3_gun_2
							+m_boss2.LifeValueBody3_gun_3
							+m_boss2.LifeValueBody3_gun_4
							+m_boss2.LifeValueBody3
							+m_boss2.LifeValueBody4
							+m_boss2.LifeValueBody5
							+m_boss2.LifeValueBody6;
		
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
}
