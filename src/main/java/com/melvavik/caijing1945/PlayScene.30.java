package com.melvavik.caijing1945;

import com.melvavik.caijing1945.Boss.Boss8Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {


	Boss8Control m_boss8;

	

	private GL10 m_gl;

	private double INTERVAL_TIME = 1.0D / 60.0D;
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;
	

	
	
	MainControl m_Main = new MainControl();
	ArrayList<BombControl> m_BombArray = new ArrayList<>();
	int m_hardLevel;
	int m_SessionDrawCount;
	private void drawBoss8_PlaneArray() {
		if (m_boss8.planeArray.size() == 0)
			return;
		CGRect rr = new CGRect();
		
		// Planes are removed by index inside this loop, so it walks backwards; a removal then
		// shifts only entries that were already visited.
		for (int i = m_boss8.planeArray.size() - 1; i >= 0; --i) {
			PlaneControl plane = m_boss8.planeArray.get(i);

			plane.DrawCount++;
			// Distance per frame, assuming 60 frames a second. For a 720 px wide screen: 1/60 *
			// 720 * 0.2 = 2.4 px. Type 1 moves at half this (1.2 px) and type 2 at 1.5 times (3.6
			// px).
			double Offset = INTERVAL_TIME * m_ScreenWidth*0.2;
			if (plane.Type == 1) {
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
						m_Main.PosY), new CGPoint(plane.PosX, plane.PosY));
				plane.PosX += 0.5 * Offset
						* Math.cos(Const.Angle2Radian(angle));
				plane.PosY -= 0.5 * Offset
						* Math.sin(Const.Angle2Radian(angle));

				plane.SelfAngle += 6;
				
				double ww = m_ScreenWidth * 0.1;
				double hh = ww * 1.0;
				
				
				// Reset the matrix so the translate and rotate do not stack with earlier ones. It
				// is reset again after the draw so later rects are placed in plain screen
				// coordinates.
				m_gl.glLoadIdentity();
				m_gl.glTranslatef((float) plane.PosX,
						(float) plane.PosY, 0.0f);
				m_gl.glRotatef(-(float) plane.SelfAngle, 0f, 0f, 1f);
				
				// The rect is centred on the origin, because the translation already places it and
				// the rotation then turns it about its centre.
				rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
				m_boss8.tBody3_ball.drawInRect(m_gl, rr);
				m_gl.glLoadIdentity();
				
				// One volley every 80 frames: three bullets at angle-10, angle and angle+10.
				if (plane.DrawCount%80==2) {
					
					for (int j = 0; j < 3; j++) {
						addEnemyBullet(plane.PosX,
								plane.PosY, 1, angle - 10 + j * 10,
								m_ScreenWidth * 0.015);
					}

				}
			} else if (plane.Type == 2) {// 二号飞机只是左右降落
				// Type 2 stops moving once it is 0.8 boss heights below the boss centre, and stays
				// there.
				if (plane.PosY < m_boss8.PosY + m_boss8.height * 0.8) {
					plane.PosX += 1.5 * Offset
							* Math.cos(Const.Angle2Radian(plane.angle));
					plane.PosY -= 1.5 * Offset
							* Math.sin(Const.Angle2Radian(plane.angle));
				}
				double ww = m_ScreenWidth * 0.25;
				double hh = ww * 0.63;

				rr.Make(plane.PosX - ww / 2, plane.PosY - hh / 2, ww, hh);

				if (plane.bSendBullet) {
					m_boss8.tBody4_plane2.drawInRect(m_gl, rr);
				} else {
					m_boss8.tBody4_plane1.drawInRect(m_gl, rr);
				}


				// Firing is switched on and off every 110 frames. While it is on, a two-bullet
				// volley 20 degrees apart goes out every 60 frames.
				if (plane.DrawCount % 110 == 0) {
					plane.bSendBullet = !plane.bSendBullet;
				}

				if (plane.bSendBullet && plane.DrawCount % 60 == 0) {

					double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
							m_Main.PosY), new CGPoint(plane.PosX, plane.PosY));
					for (int j = 0; j < 2; j++) {
						addEnemyBullet(plane.PosX,
								plane.PosY, 3, angle - 10 + j * 20,
								m_ScreenWidth * 0.015);
					}

				}

			}
			
			

			
				// One 10%-of-width hit box is used for both types, so a type 2 plane is hit only
				// near its centre of its 25%-wide sprite.
				double ww = m_ScreenWidth * 0.1;
				double hh = ww * 1.0;

				rr.Make(plane.PosX - ww / 2, plane.PosY - hh / 2, ww, hh);

				plane.LifeValue -= judgeMyBulletPeng(rr);
				// A live bomb takes 1 life every second session frame, but only while the plane is
				// inside the left, right and top edges.
				if(m_BombArray.size()>0&&m_SessionDrawCount%2==0&&plane.PosY>0&&plane.PosX>0&&plane.PosX<m_ScreenWidth)
					plane.LifeValue-=1;
				if (plane.LifeValue <= 0) {
					addExplo(2,plane.PosX, plane.PosY);
					m_boss8.planeArray.remove(i);
				} else {
					rr.Make(plane.PosX - ww / 2, plane.PosY - hh / 2, ww, hh);
					if (judgeMyPlanePeng(rr, (short)plane.LifeValue)) {
						addExplo(2,plane.PosX, plane.PosY);
						m_boss8.planeArray.remove(i);
					} else if (plane.PosX-ww>m_ScreenWidth||plane.PosX+ww<0
							||plane.PosY-hh>m_ScreenHeight) {
						m_boss8.planeArray.remove(i);
					}
				}
			

			
			
		}

	}
	private void drawBoss8_Body3() {
		CGRect rr = new CGRect();

		// Each body draw overwrites the shared width and height. Code that runs after this,
		// including the hit boxes and bullet origins, uses whichever body set them last.
		m_boss8.width = m_ScreenWidth * 0.18;
		m_boss8.height = m_boss8.width * 2.3;

		rr.Make(m_boss8.PosX - m_boss8.width / 2,
				m_boss8.PosY - m_boss8.height / 2, m_boss8.width,
				m_boss8.height);
		m_boss8.tBody3.drawInRect(m_gl, rr);

		if (m_boss8.Step == 6) {
			if (m_boss8.DrawCount % 120 == 0) {
				for (int i = 0; i < 5; i++) {
					addEnemyBullet(m_boss8.PosX,
							m_boss8.PosY + m_boss8.height * 0.1, 3, i * 20
									- 130, m_ScreenWidth * 0.015);
				}
			}
			if (m_boss8.DrawCount % 140 == 0 || m_boss8.DrawCount % 170 == 0) {
				for (int i = 0; i < 4; i++) {
					addEnemyBullet(m_boss8.PosX,
							m_boss8.PosY + m_boss8.height * 0.1, 2, i * 20
									- 120, m_ScreenWidth * 0.015);
				}

			}
			// A small plane is launched one frame after each 140- and 170-frame volley.
			if (m_boss8.DrawCount % 141 == 0 || m_boss8.DrawCount % 171 == 0) {//小飞机
				PlaneControl plane = new PlaneControl();
				plane.PosX = m_boss8.PosX;
				plane.PosY = m_boss8.PosY;
				// Life scales with difficulty; for example, level 3 gives 24.
				plane.LifeValue = m_hardLevel * 8;
				plane.angle = -90;
				plane.Type = 1;

				m_boss8.planeArray.add(plane);
			}
			
			if(m_boss8.Step == 6){
				double www = m_boss8.width * 0.3;
				int vv = judgeMyBulletPeng(new CGRect(m_boss8.PosX - www / 2,
						m_boss8.PosY - www / 2, www, www));
				// A live bomb adds 1 damage every fourth session frame.
				if(m_BombArray.size()>0&&m_SessionDrawCount%4==0)
					vv+=1;
				m_boss8.LifeValueBody3 -= vv;

				if (m_boss8.LifeValueBody3 <= 0) {
					addExplo(4,m_boss8.PosX, m_boss8.PosY);
					addExplo(4,m_boss8.PosX, m_boss8.PosY-m_boss8.height/2);
					addExplo(4,m_boss8.PosX, m_boss8.PosY+m_boss8.height/2);
				}
			}
			
		}

	}

	private void drawBoss8_Body2() {
		CGRect rr = new CGRect();

		m_boss8.width = m_ScreenWidth * 0.5;
		m_boss8.height = m_boss8.width * 1.0;

		rr.Make(m_boss8.Body2PosX - m_boss8.width / 2,
				m_boss8.Body2PosY - m_boss8.height / 2, m_boss8.width,
				m_boss8.height);
		m_boss8.tBody2.drawInRect(m_gl, rr);

		// This uses the same rect as the body, so the centre layer is drawn over it. The armour
		// and shields are then drawn on top.
		rr.Make(m_boss8.Body2PosX - m_boss8.width / 2,
				m_boss8.Body2PosY - m_boss8.height / 2, m_boss8.width,
				m_boss8.height);
		m_boss8.tBody2_cen.drawInRect(m_gl, rr);

		drawBoss8_Body2_jia();
		drawBoss8_Body2_huban();
		// Body2 runs a 480-frame cycle of attack phases. All bounds are strict, so frames 30, 190,
		// 220, 230 and so on start no phase.
		if (m_boss8.Step >= 4) {
			
			double offset = m_ScreenHeight * 0.003;
			int TimeCount = 480;
			if (m_boss8.DrawCount % TimeCount < 30 && m_boss8.DrawCount % 1 == 0
					&& m_boss8.Body2JiaAngle < 20) {
				m_boss8.Body2JiaAngle += 1;
			}
			if (m_boss8.DrawCount % TimeCount > 30
					&& m_boss8.DrawCount % TimeCount < 190
					&& m_boss8.DrawCount % 40 == 0) {
				// 18 bullets 20 degrees apart, from -90 to 250, make a full ring.
				for (int i = 0; i < 18; i++) {
					addEnemyBullet(m_boss8.Body2PosX,
							m_boss8.PosY + m_boss8.height * 0.25, 3, i * 20 - 90,
							m_ScreenWidth * 0.02);
				}
			}
			if (m_boss8.DrawCount % TimeCount > 190
					&& m_boss8.DrawCount % TimeCount < 220
					&& m_boss8.DrawCount % 1 == 0
					&& m_boss8.Body2JiaAngle > -40) {
				m_boss8.Body2JiaAngle -= 3;
			}
			if (m_boss8.DrawCount % TimeCount > 220
					&& m_boss8.DrawCount % TimeCount < 230
					&& m_boss8.DrawCount % 5 == 0) {
				for (int i = 0; i < 5; i++) {
					addEnemyBullet(m_boss8.Body2PosX,
							m_boss8.PosY + m_boss8.height * 0.1, 3, i * 20
									- 130, m_ScreenWidth * 0.02);
				}
			}
			// The right and left shields slide out by 0.3% of screen height per frame, up to 45%
			// of the body width. Nothing here pulls them back.
			if (m_boss8.DrawCount % TimeCount > 230
					&& m_boss8.DrawCount % TimeCount < 280
					&& m_boss8.Body2HubanRightDis < m_boss8.width * 0.45) {
				m_boss8.Body2HubanRightDis += offset;
			}

			if (m_boss8.DrawCount % TimeCount > 280
					&& m_boss8.DrawCount % TimeCount < 290
					&& m_boss8.DrawCount % 5 == 0) {
				for (int i = 0; i < 10; i++) {
					addEnemyBullet(m_boss8.Body2PosX + m_boss8.width * 0.2,
							m_boss8.PosY - m_boss8.height * 0.1, 2, i * 10
									- 120, m_ScreenWidth * 0.02);
					addEnemyBullet(m_boss8.Body2PosX - m_boss8.width * 0.2,
							m_boss8.PosY - m_boss8.height * 0.1, 2, -60 - i
									* 10, m_ScreenWidth * 0.02);
				}
			}
			if (m_boss8.DrawCount % TimeCount > 290
					&& m_boss8.DrawCount % TimeCount < 300
					&& m_boss8.DrawCount % 5 == 0) {
				for (int i = 0; i < 4; i++) {
					addEnemyBullet(m_boss8.Body2PosX + m_boss8.width * 0.2,
							m_boss8.PosY, 1, i * 10 - 105, m_ScreenWidth * 0.02);
					addEnemyBullet(m_boss8.Body2PosX - m_boss8.width * 0.2,
							m_boss8.PosY, 1, i * 10 - 105, m_ScreenWidth * 0.02);
				}
			}

			if (m_boss8.DrawCount % TimeCount > 300
					&& m_boss8.DrawCount % TimeCount < 460
					&& m_boss8.DrawCount % 5 == 0) {
				// The angle sweeps by 10 degrees every 5 frames, turning around past -140 and -40.
				if (m_boss8.bBody2LeftSendBullet) {
					m_boss8.SendAngle -= 10;
					if (m_boss8.SendAngle < -140)
						m_boss8.bBody2LeftSendBullet = false;

				} else {
					m_boss8.SendAngle += 10;
					if (m_boss8.SendAngle > -40)
						m_boss8.bBody2LeftSendBullet = true;
				}

				addEnemyBullet(m_boss8.Body2PosX + m_boss8.width * 0.2,
						m_boss8.PosY, 1, m_boss8.SendAngle,
						m_ScreenWidth * 0.02);
				// 180 - angle mirrors the right-hand bullet across the vertical axis.
				addEnemyBullet(m_boss8.Body2PosX - m_boss8.width * 0.2,
						m_boss8.PosY, 1, 180.0 - m_boss8.SendAngle,
						m_ScreenWidth * 0.02);
			}

			if (m_boss8.DrawCount % TimeCount > 460
					&& m_boss8.DrawCount % TimeCount < 470
					&& m_boss8.DrawCount % 5 == 0) {
				for (int i = 0; i < 5; i++) {
					addEnemyBullet(m_boss8.Body2PosX,
							m_boss8.PosY + m_boss8.height * 0.1, 3, i * 20
									- 130, m_ScreenWidth * 0.015);
				}

			}

			// The attack cycle runs for every Step from 4 up, but Body2 only takes damage while
			// Step is 4.
			if (m_boss8.Step == 4) {
				double www = m_boss8.width * 0.3;
				int vv = judgeMyBulletPeng(new CGRect(m_boss8.Body2PosX - www
						/ 2, m_boss8.Body2PosY - www / 2, www, www));
				
				
				// The hit overlay is drawn only on frames where bullets struck.
				if (vv > 0) {
					rr.Make(m_boss8.Body2PosX - m_boss8.width / 2,
							m_boss8.Body2PosY - m_boss8.height / 2,
							m_boss8.width, m_boss8.height);
					m_boss8.tBody2hit.drawInRect(m_gl, rr);
				}

				if (m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0)
					vv += 1;
				m_boss8.LifeValueBody2 -= vv;

				if (m_boss8.LifeValueBody2 <= 0) {
					addExplo(4,m_boss8.Body2PosX, m_boss8.PosY);
					addExplo(4,m_boss8.Body2PosX, m_boss8.PosY-m_boss8.height/2);
					addExplo(4,m_boss8.Body2PosX, m_boss8.PosY+m_boss8.height/2);
				}

				
			}

		}
	}
	private void drawBoss8_Body2_jia() {
		CGRect rr = new CGRect();

		{
			double ww = m_boss8.width * 0.78;
			double hh = ww * 1.9;

			m_gl.glLoadIdentity();

			m_gl.glTranslatef(
					(float) (m_boss8.Body2PosX + m_boss8.Body2JiaDis),
					(float) (m_boss8.Body2PosY - m_boss8.height * 0.0), 0.0f);
			m_gl.glRotatef(-(float) m_boss8.Body2JiaAngle, 0f, 0f, 1f);
			rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
			m_boss8.tBody2_jia.drawInRect(m_gl, rr);

			m_gl.glLoadIdentity();

		}
		{
			m_gl.glLoadIdentity();

			m_gl.glTranslatef(
					(float) (m_boss8.Body2PosX - m_boss8.Body2JiaDis),
					(float) (m_boss8.Body2PosY - m_boss8.height * 0.0), 0.0f);
			// 360 - angle mirrors the right piece's rotation.
			m_gl.glRotatef(-(float) (360.0 - m_boss8.Body2JiaAngle), 0f, 0f, 1f);
			double ww = m_boss8.width * 0.78;
			double hh = ww * 1.9;
			rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
			m_boss8.tBody2_jia_left.drawInRect(m_gl, rr);

			m_gl.glLoadIdentity();
		}

	}
	private void drawBoss8_Body2_huban() {
		CGRect rr = new CGRect();

		rr.Make(m_boss8.Body2PosX - m_boss8.width / 2,
				m_boss8.Body2PosY + m_boss8.Body2HubanBottomDis - m_boss8.height
						/ 2, m_boss8.width, m_boss8.height);
		m_boss8.tBody2_huban_bottom.drawInRect(m_gl, rr);

		// The bottom corner pieces move diagonally, 1.7 px sideways for each 1 px down.
		rr.Make(
				m_boss8.Body2PosX + m_boss8.Body2HubanBottomRightDis * 1.7
						- m_boss8.width / 2, m_boss8.Body2PosY
						+ m_boss8.Body2HubanBottomRightDis - m_boss8.height / 2,
				m_boss8.width, m_boss8.height);
		m_boss8.tBody2_huban_bottomright.drawInRect(m_gl, rr);

		rr.Make(
				m_boss8.Body2PosX - m_boss8.Body2HubanBottomRightDis * 1.7
						- m_boss8.width / 2, m_boss8.Body2PosY
						+ m_boss8.Body2HubanBottomRightDis - m_boss8.height / 2,
				m_boss8.width, m_boss8.height);
		m_boss8.tBody2_huban_bottomleft.drawInRect(m_gl, rr);

		rr.Make(
				m_boss8.Body2PosX + m_boss8.Body2HubanRightDis * 1.0
						- m_boss8.width / 2, m_boss8.Body2PosY
						- m_boss8.height * 0.1 - m_boss8.height / 2,
				m_boss8.width, m_boss8.height);
		m_boss8.tBody2_huban_right.drawInRect(m_gl, rr);

		rr.Make(
				m_boss8.Body2PosX - m_boss8.Body2HubanRightDis * 1.0
						- m_boss8.width / 2, m_boss8.Body2PosY
						- m_boss8.height * 0.1 - m_boss8.height / 2,
				m_boss8.width, m_boss8.height);
		m_boss8.tBody2_huban_left.drawInRect(m_gl, rr);

		rr.Make(m_boss8.Body2PosX - m_boss8.width / 2,
				m_boss8.Body2PosY - m_boss8.Body2HubanTopDis - m_boss8.height
						/ 2, m_boss8.width, m_boss8.height);
		m_boss8.tBody2_huban_top.drawInRect(m_gl, rr);

	}


	private void drawBoss8_Body1() {
		CGRect rr = new CGRect();

		m_boss8.width = m_ScreenWidth * 0.2;
		m_boss8.height = m_boss8.width * 0.92;

		rr.Make(m_boss8.PosX - m_boss8.width / 2, m_boss8.PosY - m_boss8.height
				/ 2, m_boss8.width, m_boss8.height);
		m_boss8.tBody1.drawInRect(m_gl, rr);

		// Body1 fires 9 bullets from -170 to -10 degrees every 50 frames whatever the Step. It
		// takes damage only in Step 1.
		if (m_boss8.DrawCount % 50 == 0) {
			for (int i = 0; i < 9; i++) {
				addEnemyBullet(m_boss8.PosX,
						m_boss8.PosY, 2, i * 20
								- 170, m_ScreenWidth * 0.02);
			}
		}
		if (m_boss8.Step == 1) {

			double www = m_boss8.width * 0.3;
			int vv = judgeMyBulletPeng(new CGRect(m_boss8.PosX - www / 2,
					m_boss8.PosY - www / 2, www, www));

			if (vv > 0) {
				rr.Make(m_boss8.PosX - m_boss8.width / 2, m_boss8.PosY
						- m_boss8.height / 2, m_boss8.width, m_boss8.height);
				m_boss8.tBody1hit.drawInRect(m_gl, rr);
			}
			if (m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0)
				vv += 1;
			m_boss8.LifeValueBody1 -= vv;

			if (m_boss8.LifeValueBody1 <= 0) {
				addExplo(4,m_boss8.PosX, m_boss8.PosY);
				addExplo(4,m_boss8.PosX, m_boss8.PosY-m_boss8.height/2);
				addExplo(4,m_boss8.PosX, m_boss8.PosY+m_boss8.height/2);
			}
		}
	}

	

	

}
