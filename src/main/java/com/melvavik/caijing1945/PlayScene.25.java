package com.melvavik.caijing1945;

import com.melvavik.caijing1945.Boss.Boss6Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * 画面绘图场景
 */
public class PlayScene extends GlObject{
	
	private GL10 m_gl;
	MainControl m_Main = new MainControl();	
	ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();	
	int m_SessionDrawCount; //全局绘画计数
	int m_hardLevel;     //游戏难度级别
	Boss6Control m_boss6;
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;

	/**
	 * Only this method, of those here, sets m_boss6.width and height. The Body1 segments size and
	 * place themselves from that width.
	 */
	private void drawBoss6_Body3_1(){
		CGRect rr = new CGRect();
		double ww = m_ScreenWidth*0.5;
		double hh = ww*0.86;
		m_boss6.width = ww;
		m_boss6.height = hh;
		rr.Make(m_boss6.PosX-ww/2,m_boss6.PosY-hh/2,ww,hh);
		if (m_boss6.Step==13||m_boss6.Step==14){
			m_boss6.tBody3_1.drawInRect(m_gl, rr);
		}

		// One attack cycle is 450 frames. Attack 1 fires in 0–99, attack 2 in 121–199, attack 3 in
		// 221–299 and attack 4 in 321–399, each on its own frame interval.
		int TimeCount = 15*30;
		if (m_boss6.Step==14){
			//boss 攻击方式1
			if (m_boss6.DrawCount%TimeCount<10*10 &&
					m_boss6.DrawCount%5==0 && m_boss6.SendAngle>=-90){
				// SendAngle drops 10 per volley until it is below -90, and attack 3 raises it
				// again. Each shot is paired with its mirror at 180 minus the angle.
				m_boss6.SendAngle -= 10;
				addEnemyBullet(m_boss6.PosX, m_boss6.PosY, 2, m_boss6.SendAngle, m_ScreenWidth*0.02);
				addEnemyBullet(m_boss6.PosX, m_boss6.PosY, 2, 180-m_boss6.SendAngle, m_ScreenWidth*0.02);
			}

			//boss 攻击方式2
			if (m_boss6.DrawCount%TimeCount>4*30 && m_boss6.DrawCount%TimeCount<200 &&
					m_boss6.DrawCount%10==0){
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(m_boss6.PosX,m_boss6.PosY));
				addEnemyBullet(m_boss6.PosX, m_boss6.PosY, 2, angle-5, m_ScreenWidth*0.015);
				addEnemyBullet(m_boss6.PosX, m_boss6.PosY, 2, angle+5, m_ScreenWidth*0.015);
			}

			//boss 攻击方式3
			if (m_boss6.DrawCount%TimeCount>220 && m_boss6.DrawCount%TimeCount<10*30 &&
					m_boss6.DrawCount%5==0){
				m_boss6.SendAngle += 10;
				addEnemyBullet(m_boss6.PosX, m_boss6.PosY, 1, m_boss6.SendAngle, m_ScreenWidth*0.015);
				addEnemyBullet(m_boss6.PosX, m_boss6.PosY, 1, 180-m_boss6.SendAngle, m_ScreenWidth*0.015);
			}

			//boss 攻击方式4
			if (m_boss6.DrawCount%TimeCount>320 && m_boss6.DrawCount%TimeCount<400 &&
					m_boss6.DrawCount%20==0){
				for (int i=0; i<10; i++){
					addEnemyBullet(m_boss6.PosX-ww*0.1, m_boss6.PosY, 2, 0-i*10, m_ScreenWidth*0.015);
					addEnemyBullet(m_boss6.PosX+ww*0.1, m_boss6.PosY, 2, 180+i*10, m_ScreenWidth*0.015);
				}
			}

			if (m_boss6.Step==14){
				double www = m_boss6.width*0.3;
				int vv = judgeMyBulletPeng(new CGRect(m_boss6.PosX-www/2, m_boss6.PosY-www/2, www, www));
				// While a bomb is active, every 4th session frame adds 1 damage, even when no
				// bullet hit.
				if (m_BombArray.size() > 0 && m_SessionDrawCount%4==0) {
					++vv;
				}
				m_boss6.LifeValueBody3_1 -= vv;

				if (m_boss6.LifeValueBody3_1<=0){
					addExplo(4,m_boss6.PosX,m_boss6.PosY);
				}
			}
		}
	}

	/**
	 * Body2 is drawn twice, at the boss and as a mirrored copy. Both copies subtract from the same
	 * LifeValueBody2, so a hit on either one counts.
	 */
	private void drawBoss6_Body2(){
		CGRect rr = new CGRect();
		double ww = m_ScreenWidth*0.23;
		double hh = ww*2.66;

		rr.Make(m_boss6.PosX-ww/2,m_boss6.PosY-hh/2,ww,hh);
		m_boss6.tBody2.drawInRect(m_gl, rr);

		if (m_boss6.Step == 12){
			int vv = judgeMyBulletPeng(rr);
			if (vv>0)
				m_boss6.tBody2hit.drawInRect(m_gl, rr);
			if (m_BombArray.size() > 0 && m_SessionDrawCount%4==0) {
				++vv;
			}
			m_boss6.LifeValueBody2 -= vv;
		}

		//boss 攻击方式1
		if (m_boss6.DrawCount%200<3*30 && m_boss6.DrawCount%20==0 &&
				m_boss6.Step == 12){
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, 45, m_ScreenWidth*0.015);
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, 40, m_ScreenWidth*0.015);
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, -45, m_ScreenWidth*0.015);
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, -40, m_ScreenWidth*0.015);
		}

		//boss 攻击方式2
		if (m_boss6.DrawCount%200>110 && m_boss6.DrawCount%20==0 &&
				m_boss6.Step == 12){
			double xx = rr.origin.x+rr.size.width/2;
			double yy = rr.origin.y+rr.size.height*0.25;
			double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(xx,yy));
			addEnemyBullet(xx, yy, 2, angle-5, m_ScreenWidth*0.015);
			addEnemyBullet(xx, yy, 2, angle+5, m_ScreenWidth*0.015);
		}
		//背屏挂载模式
		if (m_boss6.Step == 11){
			// The copy sits at screenWidth minus PosX. In step 12 its Y is 0.8×height minus PosY,
			// so PosY 0.3H gives a centre at 0.5H. In any other step rr keeps the first rect, and
			// the copy draws over the first one.
			rr.Make(m_ScreenWidth-m_boss6.PosX-ww/2,m_boss6.PosY-hh/2,ww,hh);
		}else if (m_boss6.Step == 12){
			rr.Make(m_ScreenWidth-m_boss6.PosX-ww/2,
					m_ScreenHeight*0.3+(m_ScreenHeight*0.5-m_boss6.PosY)-hh/2,ww,hh);
		}
		m_boss6.tBody2.drawInRect(m_gl, rr);

		if (m_boss6.Step == 12){
			int vv = judgeMyBulletPeng(rr);
			if (vv>0)
				m_boss6.tBody2hit.drawInRect(m_gl, rr);
			if (m_BombArray.size() > 0 && m_SessionDrawCount%4==0) {
				++vv;
			}
			m_boss6.LifeValueBody2 -= vv;
		}

		//boss 攻击方式1
		if (m_boss6.DrawCount%200>110 && m_boss6.DrawCount%20==0 &&
				m_boss6.Step == 12){
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, 135, m_ScreenWidth*0.015);
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, 130, m_ScreenWidth*0.015);
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, 225, m_ScreenWidth*0.015);
			addEnemyBullet(rr.origin.x+rr.size.width/2, rr.origin.y+rr.size.height*0.25,
					1, 220, m_ScreenWidth*0.015);
		}

		//boss 攻击方式2
		if (m_boss6.DrawCount%200<3*30 && m_boss6.DrawCount%20==0 &&
				m_boss6.Step == 12){
			double xx = rr.origin.x+rr.size.width/2;
			double yy = rr.origin.y+rr.size.height*0.25;
			double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(xx,yy));
			addEnemyBullet(xx, yy, 2, angle-5, m_ScreenWidth*0.015);
			addEnemyBullet(xx, yy, 2, angle+5, m_ScreenWidth*0.015);
		}
		if (m_boss6.LifeValueBody2<=0){
			addExplo(4,m_boss6.PosX,m_boss6.PosY);
			addExplo(4,m_boss6.PosX,m_boss6.PosY-0.5*hh);
			addExplo(4,m_boss6.PosX,m_boss6.PosY+0.5*hh);

			addExplo(4,rr.origin.x+rr.size.width/2,rr.origin.y+rr.size.height/2);
			addExplo(4,rr.origin.x+rr.size.width/2,rr.origin.y);
			addExplo(4,rr.origin.x+rr.size.width/2,rr.origin.y+rr.size.height);

		}
	}

	/**
	 * Later calls draw on top, so the order sets the layering. Segments 1_3 to 1_1 stop being
	 * called once their falling connector has left the screen.
	 */
	private void drawBoss6_Body1() {
		drawBoss6_Body1_4();
		if (!m_boss6.bBody1_3Over){
			drawBoss6_Body1_3();
		}
		if (!m_boss6.bBody1_2Over){
			drawBoss6_Body1_2();
		}
		if (!m_boss6.bBody1_1Over){
			drawBoss6_Body1_1();
		}
	}

	private void drawBoss6_Body1_4() {
		if (m_boss6.LifeValueBody1_4<=0)
			return;
		CGRect rr = new CGRect();
		//boss6的身体
		double posY = m_boss6.PosY-m_boss6.width*3.7;
		double hhBody = m_boss6.width*0.95;
		rr.Make(m_boss6.PosX-m_boss6.width/2, posY-hhBody/2, m_boss6.width, hhBody);

		if (m_boss6.Body1_4PicIndex==1){
			m_boss6.tBody1_41.drawInRect(m_gl, rr);
		}else if (m_boss6.Body1_4PicIndex==2){
			m_boss6.tBody1_42.drawInRect(m_gl, rr);
		}else if (m_boss6.Body1_4PicIndex==3){
			m_boss6.tBody1_43.drawInRect(m_gl, rr);
		}

		if (m_boss6.Step == 10){
			double ww = m_boss6.width*0.3;
			// The hit box is a square 0.3 widths wide at the segment centre, smaller than the
			// drawn rect.
			int vv = judgeMyBulletPeng(new CGRect(m_boss6.PosX-ww/2, posY-ww/2, ww, ww));
			if (vv>0){
				m_boss6.tBody1_4hit.drawInRect(m_gl, rr);
			}
			if (m_BombArray.size() > 0 && m_SessionDrawCount%4==0) {
				++vv;
			}
			m_boss6.LifeValueBody1_4 -= vv;

			//boss6被击碎
			if (m_boss6.LifeValueBody1_4<=0){
				addExplo(4,m_boss6.PosX,posY);
				addExplo(4,m_boss6.PosX,posY-0.5*hhBody);
				addExplo(4,m_boss6.PosX,posY+0.5*hhBody);

				addPower(1,m_boss6.PosX,posY);
			}

			//boss6攻击动作 2way
			if (m_boss6.DrawCount%(12*10)<10*10 && m_boss6.DrawCount%10==0){
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(m_boss6.PosX,posY));
				addEnemyBullet(m_boss6.PosX, posY, 2, angle-5, m_ScreenWidth*0.015);
				addEnemyBullet(m_boss6.PosX, posY, 2, angle+5, m_ScreenWidth*0.015);
			}
		}
	}
	
	private void drawBoss6_Body1_3() {
		CGRect rr = new CGRect();
		// hhBody stays 0 when the segment is dead. The falling connector only uses its stored
		// position.
		double hhBody = 0;
		//--------------------------------------
		//boss6的身体2
		double posY = m_boss6.PosY-m_boss6.width*2.5;
		if (m_boss6.LifeValueBody1_3>0){
			hhBody = m_boss6.width*1.45;
			rr.Make(m_boss6.PosX-m_boss6.width/2, posY-hhBody/2, m_boss6.width, hhBody);
			m_boss6.tBody1_3.drawInRect(m_gl, rr);

			if (m_boss6.Step == 7){
				double ww = m_boss6.width*0.3;
				int vv = judgeMyBulletPeng(new CGRect(m_boss6.PosX-ww/2, posY-ww/2, ww, ww));
				if (vv>0){
					m_boss6.tBody1_3hit.drawInRect(m_gl, rr);
				}
				if (m_BombArray.size() > 0 && m_SessionDrawCount%4==0) {
					++vv;
				}
				m_boss6.LifeValueBody1_3 -= vv;

				//boss6被击碎
				if (m_boss6.LifeValueBody1_3<=0){
					addExplo(4,m_boss6.PosX,posY);
					addExplo(4,m_boss6.PosX,posY-0.5*hhBody);
					addExplo(4,m_boss6.PosX,posY+0.5*hhBody);

					addPower(2,m_boss6.PosX,posY);
				}
			}

			//doorLeft
			double hh = m_boss6.width*0.56;
			rr.Make(m_boss6.PosX-m_boss6.width*0.10-m_boss6.Body1_3DoorWidth, posY+m_boss6.width*0.05-hh/2,
					m_boss6.Body1_3DoorWidth, hh);
			m_boss6.tBody1_3door.drawInRect(m_gl, rr);

			//召唤飞机 从门口放出4架飞机
			if (m_boss6.DrawCount%60==0 && m_boss6.Step == 7){
				for (int j=0; j<4; ++j){
					PlaneControl plane = new PlaneControl();
					plane.PosX = m_boss6.PosX-m_boss6.width*0.12-m_boss6.Body1_3DoorWidth;
					plane.PosY = posY+m_boss6.width*0.05;
					// Plane life scales with difficulty, 8 per level.
					plane.LifeValue = m_hardLevel*8;
					plane.angle = Const.IntRandom()%90+135;
					plane.Type = 2;
					plane.DrawCount = Const.IntRandom()%60;
					m_boss6.planeArray.add(plane);
				}
			}
			//boss6攻击动作 2way
			if (m_boss6.DrawCount%(16*10)>10*10 && m_boss6.DrawCount%(16*10)<17*10
					&& m_boss6.DrawCount%20==0 && m_boss6.Step == 7){
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(m_boss6.PosX,posY));
				addEnemyBullet(m_boss6.PosX, posY, 1, angle-5, m_ScreenWidth*0.015);
				addEnemyBullet(m_boss6.PosX, posY, 1, angle+5, m_ScreenWidth*0.015);
			}
		}

		//--------------------------------------
		//boss6的身体 连接部分
		double hh = m_boss6.width*0.15;
		if (m_boss6.LifeValueBody1_3>0){
			// The connector position is refreshed every frame while the segment lives, so the fall
			// starts where it last stood.
			m_boss6.Body1_3connectPosX = m_boss6.PosX;
			m_boss6.Body1_3connectPosY = posY-hhBody/2-0.5*hh;
			rr.Make(m_boss6.Body1_3connectPosX-m_boss6.width/2, m_boss6.Body1_3connectPosY-hh/2,
					m_boss6.width, hh);
			m_boss6.tBody1_2connect.drawInRect(m_gl, rr);
		}else{	//connect坠落的效果
			// Each frame the connector moves 0.002 widths right and 0.01 widths down, and turns 1
			// degree.
			m_boss6.Body1_3connectPosX += m_ScreenWidth*0.002;
			m_boss6.Body1_3connectPosY += m_ScreenWidth*0.01;
			m_boss6.Body1_3connectAngle += 1;

			// The rect is built around the origin so the rotation turns about the connector's
			// centre. Identity is loaded again afterwards so the transform doesn't leak into later
			// draws.
			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)m_boss6.Body1_3connectPosX,
					(float) m_boss6.Body1_3connectPosY, 0);
			m_gl.glRotatef(-(float)m_boss6.Body1_3connectAngle,0,0,1);
			rr.Make(0-m_boss6.width/2, 0-hh/2, m_boss6.width, hh);
			m_boss6.tBody1_2connect.drawInRect(m_gl, rr);
			m_gl.glLoadIdentity();

			//下落出屏幕时，消亡
			if (m_boss6.Body1_3connectPosY-m_boss6.width > m_ScreenHeight){
				m_boss6.bBody1_3Over = true;
			}
		}
	}

	private void drawBoss6_Body1_2() {
		CGRect rr = new CGRect();
		double hhBody = 0;
		//--------------------------------------
		//boss6的身体1
		double posY = m_boss6.PosY-m_boss6.width*1.35;
		if (m_boss6.LifeValueBody1_2>0){
			hhBody = m_boss6.width*1.02;
			rr.Make(m_boss6.PosX-m_boss6.width/2, posY-hhBody/2, m_boss6.width, hhBody);
			m_boss6.tBody1_2.drawInRect(m_gl, rr);

			if (m_boss6.Step == 4){
				double ww = m_boss6.width*0.3;
				int vv = judgeMyBulletPeng(new CGRect(m_boss6.PosX-ww/2, posY-ww/2, ww, ww));
				if (vv>0){
					m_boss6.tBody1_2hit.drawInRect(m_gl, rr);
				}
				if (m_BombArray.size() > 0 && m_SessionDrawCount%4==0) {
					++vv;
				}
				m_boss6.LifeValueBody1_2 -= vv;

				//boss6被击碎
				if (m_boss6.LifeValueBody1_2<=0){
					addExplo(4,m_boss6.PosX,posY);
					addExplo(4,m_boss6.PosX,posY-0.5*hhBody);
					addExplo(4,m_boss6.PosX,posY+0.5*hhBody);

					addPower(1,m_boss6.PosX,posY);
				}
			}

			//doorRight
			double hh = m_boss6.width*0.46;
			rr.Make(m_boss6.PosX+m_boss6.width*0.25-m_boss6.Body1_2DoorWidth, posY-m_boss6.width*0.10-hh/2,
					m_boss6.Body1_2DoorWidth, hh);
			m_boss6.tBody1_2door.drawInRect(m_gl, rr);
			//doorLeft
			rr.Make(m_boss6.PosX-m_boss6.width*0.25, posY-m_boss6.width*0.10-hh/2,
					m_boss6.Body1_2DoorWidth, hh);
			m_boss6.tBody1_2door_left.drawInRect(m_gl, rr);

			//召唤飞机 没有飞机时放出4架飞机
			if (m_boss6.planeArray.size()==0 && m_boss6.Step == 4){
				for (int j=0; j<4; ++j){
					PlaneControl plane = new PlaneControl();
					plane.PosX = m_boss6.PosX;
					plane.PosY = posY-m_boss6.width*0.10-0.4*hh+j*hh*0.15;
					plane.LifeValue = m_hardLevel*8;
					plane.angle = Const.IntRandom()%360-135;
					plane.Type = 1;
					plane.DrawCount = Const.IntRandom()%60;
					m_boss6.planeArray.add(plane);
				}
			}
		}

		//--------------------------------------
		//boss6的身体 连接部分
		double hh = m_boss6.width*0.15;
		if (m_boss6.LifeValueBody1_2>0){
			m_boss6.Body1_2connectPosX = m_boss6.PosX;
			m_boss6.Body1_2connectPosY = posY-hhBody/2-0.5*hh;
			rr.Make(m_boss6.Body1_2connectPosX-m_boss6.width/2, m_boss6.Body1_2connectPosY-hh/2,
					m_boss6.width, hh);
			m_boss6.tBody1_2connect.drawInRect(m_gl, rr);
		}else{	//connect坠落的效果
			m_boss6.Body1_2connectPosX += m_ScreenWidth*0.002;
			m_boss6.Body1_2connectPosY += m_ScreenWidth*0.01;
			m_boss6.Body1_2connectAngle += 1;

			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)m_boss6.Body1_2connectPosX,
					(float) m_boss6.Body1_2connectPosY, 0);
			m_gl.glRotatef(-(float)m_boss6.Body1_2connectAngle,0,0,1);
			rr.Make(0-m_boss6.width/2, 0-hh/2, m_boss6.width, hh);
			m_boss6.tBody1_2connect.drawInRect(m_gl, rr);
			m_gl.glLoadIdentity();

			//下落出屏幕时，消亡
			if (m_boss6.Body1_2connectPosY-m_boss6.width > m_ScreenHeight){
				m_boss6.bBody1_2Over = true;
			}
		}
	}
	
}
