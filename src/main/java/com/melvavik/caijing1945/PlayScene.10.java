package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.MisControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {

	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;
	private GL10 m_gl;
	/**
	 * Frame time in seconds. Speeds below are per-frame steps written as INTERVAL_TIME*width*k;
	 * for a 480-wide screen, k=0.1 gives 0.8 px per frame.
	 */
	private double INTERVAL_TIME = 1/60.0;
	
	//====主机====
	MainControl m_Main = new MainControl();
	
	//====玩家子弹====
	ArrayList<BulletControl> m_bulletSelfArray = new ArrayList<BulletControl>();
	ArrayList<MisControl> m_SelfMisArray = new ArrayList<MisControl>();//追踪导弹
	
	/**
	 * Read as a frame counter to pace firing: bullets every 4th frame, missiles every 8th, 20th or
	 * 40th.
	 */
	int m_SessionDrawCount;
	
	/**
	 * 画主机必杀加成
	 */
	private void drawRoleMainAdd(){
		//画子弹
		if(m_Main.BulletLevel==1){
			// Level 1 has no pods, so any pending special attack is cancelled here before it can
			// start.
			m_Main.bSKill = false;
			return;//等级1不画加成
		}
		
		CGRect rr = new CGRect();
		double ww = m_ScreenWidth*0.05;
		double hh = ww*1.15;
		double xx1=0,yy1=0,xx2=0,yy2=0,xx3=0,yy3=0,xx4=0,yy4=0;//1-左 2-右
		// Idle layout: four pods level with the ship, 1 and 3 on the left, 2 and 4 on the right, 3
		// and 4 further out.
		if(!m_Main.bSKill){
			yy4 = m_Main.PosY+m_Main.height*0.3;
			yy3 = yy4;
			yy2 = yy4;
			yy1 = yy4;
			xx1 = m_Main.PosX-m_Main.width*0.6;
			xx2 = m_Main.PosX+m_Main.width*0.6;
			xx3 = m_Main.PosX-m_Main.width*0.9;
			xx4 = m_Main.PosX+m_Main.width*0.9;
		}else {
			if(m_Main.Type == 1){
				if(m_Main.BulletLevel == 2){
					xx1 = m_Main.SKillPos.x;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,90);
				}else if(m_Main.BulletLevel == 3){
					xx1 = m_Main.SKillPos.x-m_Main.width*0.3;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					xx2 = m_Main.SKillPos.x+m_Main.width*0.3;
					yy2 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,90);
					addAddBullet(4,xx2,yy2,90);
				}else if(m_Main.BulletLevel == 4){
					xx1 = m_Main.SKillPos.x-m_Main.width*0.8;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					xx2 = m_Main.SKillPos.x;
					yy2 = m_Main.SKillPos.y-m_Main.height*1.2;
					xx3 = m_Main.SKillPos.x+m_Main.width*0.8;
					yy3 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,90);
					addAddBullet(4,xx2,yy2,90);
					addAddBullet(4,xx3,yy3,90);
				}else if(m_Main.BulletLevel >= 5){
					xx1 = m_Main.SKillPos.x-m_Main.width*1.2;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					xx2 = m_Main.SKillPos.x-m_Main.width*0.3;
					yy2 = m_Main.SKillPos.y-m_Main.height*1.2;
					xx3 = m_Main.SKillPos.x+m_Main.width*0.3;
					yy3 = m_Main.SKillPos.y-m_Main.height*1.2;
					xx4 = m_Main.SKillPos.x+m_Main.width*1.2;
					yy4 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,90);
					addAddBullet(4,xx2,yy2,90);
					addAddBullet(4,xx3,yy3,90);
					addAddBullet(4,xx4,yy4,90);
				}
				// Types 1 and 3 end the special attack after 400 frames rather than when it leaves
				// the screen.
				m_Main.SKillCount++;
				if(m_Main.SKillCount>400){
					m_Main.bSKill = false;
					m_Main.SKillCount = 0;
				}
			}else if(m_Main.Type == 2){
				drawRoleMainAdd2();
				return;
			}else if(m_Main.Type == 3){
				if(m_Main.BulletLevel == 2){
					xx1 = m_Main.SKillPos.x;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,90);
				}else if(m_Main.BulletLevel == 3){
					xx1 = m_Main.SKillPos.x-m_Main.width*0.3;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					xx2 = m_Main.SKillPos.x+m_Main.width*0.3;
					yy2 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,110);
					addAddBullet(4,xx1-m_Main.width*0.2,yy1,110);
					addAddBullet(4,xx2,yy2,70);
					addAddBullet(4,xx2+m_Main.width*0.2,yy2,70);
				}else if(m_Main.BulletLevel == 4){
					xx1 = m_Main.SKillPos.x-m_Main.width*0.8;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					xx2 = m_Main.SKillPos.x;
					yy2 = m_Main.SKillPos.y-m_Main.height*1.2;
					xx3 = m_Main.SKillPos.x+m_Main.width*0.8;
					yy3 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,110);
					addAddBullet(4,xx1-m_Main.width*0.2,yy1,110);
					addAddBullet(4,xx2-m_Main.width*0.1,yy2,90);
					addAddBullet(4,xx2+m_Main.width*0.1,yy2,90);
					addAddBullet(4,xx3,yy3,70);
					addAddBullet(4,xx3+m_Main.width*0.2,yy3,70);
				}else if(m_Main.BulletLevel >= 5){
					xx1 = m_Main.SKillPos.x-m_Main.width*1.2;
					yy1 = m_Main.SKillPos.y-m_Main.height*1.0;
					xx2 = m_Main.SKillPos.x-m_Main.width*0.35;
					yy2 = m_Main.SKillPos.y-m_Main.height*1.2;
					xx3 = m_Main.SKillPos.x+m_Main.width*0.35;
					yy3 = m_Main.SKillPos.y-m_Main.height*1.2;
					xx4 = m_Main.SKillPos.x+m_Main.width*1.2;
					yy4 = m_Main.SKillPos.y-m_Main.height*1.0;
					//====画子弹====//临时需要
					addAddBullet(4,xx1,yy1,110);
					addAddBullet(4,xx1-m_Main.width*0.2,yy1,110);
					addAddBullet(4,xx2-m_Main.width*0.1,yy2,100);
					addAddBullet(4,xx2+m_Main.width*0.1,yy2,100);
					addAddBullet(4,xx3-m_Main.width*0.1,yy3,80);
					addAddBullet(4,xx3+m_Main.width*0.1,yy3,80);
					addAddBullet(4,xx4,yy4,70);
					addAddBullet(4,xx4+m_Main.width*0.2,yy4,70);
				}
				m_Main.SKillCount++;
				if(m_Main.SKillCount>400){
					m_Main.bSKill = false;
					m_Main.SKillCount = 0;
				}
			}else if(m_Main.Type == 4){
				drawRoleMainAdd4();
				return;
			}else if(m_Main.Type == 5){
				drawRoleMainAdd5();
				return;
			}else if(m_Main.Type == 6){
				drawRoleMainAdd6();
				return;
			}
		}
		// Pods shown equal BulletLevel-1, so levels 2..5 give 1..4 pods. addSelfMis fires nothing
		// while bSKill is set, so pods only launch missiles in the idle layout.
		if(m_Main.BulletLevel>=2){
			rr.Make(xx1-ww/2.0, yy1-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			addSelfMis(xx1, yy1, 90);
		}
		if(m_Main.BulletLevel>=3){
			rr.Make(xx2-ww/2.0, yy2-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			addSelfMis(xx2, yy2, 90);
		}
		if(m_Main.BulletLevel>=4){
			rr.Make(xx3-ww/2.0, yy3-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			addSelfMis(xx3, yy3, 90);
		}
		if(m_Main.BulletLevel>=5){
			rr.Make(xx4-ww/2.0, yy4-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			addSelfMis(xx4, yy4, 90);
		}
	}
	
	/**
	 *画飞机2加成
	 */
	private void drawRoleMainAdd2(){
		// The special attack drifts up 0.15% of the screen height per frame.
		m_Main.SKillPos.Make(m_Main.SKillPos.x, m_Main.SKillPos.y-m_ScreenHeight*0.0015);
		
		double radius = m_ScreenWidth*0.17;
		double ww = m_ScreenWidth*0.1;
		double hh = ww*1;
		CGRect rr = new CGRect();
		// The pod ring spins 16 degrees per frame.
		m_Main.SKillAngle += 16;
		for(int i=0;i<m_Main.BulletLevel-1;i++){
			// Integer division spaces pods evenly: level 5 gives 360/4 = 90 degrees, level 4 gives
			// 120. The level-1 return in drawRoleMainAdd keeps the divisor from being zero at that
			// level.
			double angle = m_Main.SKillAngle+360/(m_Main.BulletLevel-1)*i;
			double xx = m_Main.SKillPos.x+Math.cos(Const.Angle2Radian(angle))*radius;
			double yy = m_Main.SKillPos.y-Math.sin(Const.Angle2Radian(angle))*radius;
			
			m_gl.glLoadIdentity();
			// Each pod is drawn around the origin after a translate and rotate, so its sprite
			// faces along its orbit angle.
			m_gl.glTranslatef((float)xx, (float)yy, (float)0);
			
			//旋转
			m_gl.glRotatef(-(float)(90+angle), 0, 0, 1);
						
			rr.Make(0-ww/2.0, 0-hh/2.0, ww, hh);
			m_Main.tBulletAdd1.drawInRect(m_gl, rr);

			// Resets the matrix so later drawInRect calls use plain screen coordinates.
			m_gl.glLoadIdentity();
			
		}
		
		// Ends only once the whole ring, radius included, has passed above y = 0.
		if(m_Main.SKillPos.y+radius<0){
			m_Main.bSKill = false;
		}
	}
	
	/**
	 *画飞行器4加成
	 */
	private void drawRoleMainAdd4(){
		m_Main.SKillPos.Make(m_Main.SKillPos.x, m_Main.SKillPos.y-m_ScreenHeight*0.0015);
		
		double radius = m_ScreenWidth*0.1;
		double ww = m_ScreenWidth*0.05;
		double hh = ww*1.15;
		CGRect rr = new CGRect();
		m_Main.SKillAngle += 16;
		for(int i=0;i<m_Main.BulletLevel-1;i++){
			double angle = m_Main.SKillAngle+360/(m_Main.BulletLevel-1)*i;
			double xx = m_Main.SKillPos.x+Math.cos(Const.Angle2Radian(angle))*radius;
			double yy = m_Main.SKillPos.y-Math.sin(Const.Angle2Radian(angle))*radius;
			
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			if(i%2==0){
				// Even pods fire bullet type 4 and odd pods fire type 5.
				addAddBullet(4, xx, yy+m_ScreenWidth*0.05, 90);
			}else {
				addAddBullet(5, xx, yy+m_ScreenWidth*0.05, 90);
			}
		}
		
		if(m_Main.SKillPos.y+radius<0){
			m_Main.bSKill = false;
		}
	}
	
	/**
	 *画飞机5加成
	 */
	private void drawRoleMainAdd5(){
		
		//来回回旋在主机周围
		double radius = m_ScreenWidth*0.05;
		double ww = m_ScreenWidth*0.05;
		double hh = ww*1.15;
		
		CGRect rr = new CGRect();
		
		//位置追踪
		if(Const.CalDistance2Points(m_Main.SKillPos, m_Main.SKillTrackPos)>m_ScreenWidth*0.05){
			// Adding 180 turns the heading toward SKillTrackPos. Each frame it steps 3% of the
			// width until it is within 5% of the width of the target.
			double angle = Const.calGLAngle(m_Main.SKillPos, m_Main.SKillTrackPos);
			angle = angle+180;
			double runlen = m_ScreenWidth*0.03;
			double xx = m_Main.SKillPos.x+Math.cos(Const.Angle2Radian(angle))*runlen;
			double yy = m_Main.SKillPos.y-Math.sin(Const.Angle2Radian(angle))*runlen;
			m_Main.SKillPos.Make(xx,yy);
		}
		
		// Turns the opposite way from types 2 and 4, at 3 degrees per frame.
		m_Main.SKillAngle -= 3;
		for(int i=0;i<m_Main.BulletLevel-1;i++){
			double angle = m_Main.SKillAngle+360/(m_Main.BulletLevel-1)*i;
			double xx = m_Main.SKillPos.x+Math.cos(Const.Angle2Radian(angle))*radius;
			double yy = m_Main.SKillPos.y-Math.sin(Const.Angle2Radian(angle))*radius;
			
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy+m_ScreenWidth*0.05, 90);
		}
		
		m_Main.SKillCount++;
		if(m_Main.SKillCount>400){
			m_Main.bSKill = false;
			m_Main.SKillCount = 0;
		}
	}
	
	/**
	 *画飞机6加成
	 */
	private void drawRoleMainAdd6(){
		// Drifts up more slowly than types 2 and 4, at 0.1% of the height per frame.
		m_Main.SKillPos.Make(m_Main.SKillPos.x, m_Main.SKillPos.y-m_ScreenHeight*0.001);
		
		double ww = m_ScreenWidth*0.05;
		double hh = ww*1.15;
		double xx =0;
		double yy =0;
		CGRect rr = new CGRect();
		if(m_Main.BulletLevel==2){
			rr.Make(m_Main.SKillPos.x-ww/2.0, m_Main.SKillPos.y-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, m_Main.SKillPos.x-ww, m_Main.SKillPos.y, 90);
			addAddBullet(4, m_Main.SKillPos.x+ww, m_Main.SKillPos.y, 90);
		}else if(m_Main.BulletLevel==3){
			// Side pods fire outward, the left one at 180 and the right one at 0, two rows hh
			// apart.
			xx = m_Main.SKillPos.x-1.5*ww;
			yy = m_Main.SKillPos.y;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy, 180);
			addAddBullet(4, xx, yy+hh, 180);
			
			xx = m_Main.SKillPos.x+1.5*ww;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy, 0);
			addAddBullet(4, xx, yy+hh, 0);
		}else if(m_Main.BulletLevel==4){
			rr.Make(m_Main.SKillPos.x-ww/2.0, m_Main.SKillPos.y-hh, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, m_Main.SKillPos.x-ww, m_Main.SKillPos.y, 90);
			addAddBullet(4, m_Main.SKillPos.x+ww, m_Main.SKillPos.y, 90);
			
			xx = m_Main.SKillPos.x-1.5*ww;
			yy = m_Main.SKillPos.y;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy, 180);
			addAddBullet(4, xx, yy+hh, 180);
			
			xx = m_Main.SKillPos.x+1.5*ww;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy, 0);
			addAddBullet(4, xx, yy+hh, 0);
		}else if(m_Main.BulletLevel>=5){
			// Level 5 puts a pair of pods above the centre, then resets yy for the side pods.
			yy = m_Main.SKillPos.y-hh;
			xx = m_Main.SKillPos.x-ww/2.0;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx-ww, yy, 90);
			addAddBullet(4, xx+ww, yy, 90);
			
			xx = m_Main.SKillPos.x+ww/2.0;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx-ww, yy, 90);
			addAddBullet(4, xx+ww, yy, 90);
			
			xx = m_Main.SKillPos.x-1.5*ww;
			yy = m_Main.SKillPos.y;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy, 180);
			addAddBullet(4, xx, yy+hh, 180);
			
			xx = m_Main.SKillPos.x+1.5*ww;
			rr.Make(xx-ww/2.0, yy-hh/2.0, ww, hh);
			m_Main.tAdd.drawInRect(m_gl, rr);
			
			//子弹
			addAddBullet(4, xx, yy, 0);
			addAddBullet(4, xx, yy+hh, 0);
		}
		
		// Ends once the centre is more than one pod width above y = 0.
		if(m_Main.SKillPos.y+ww<0){
			m_Main.bSKill = false;
		}
	}
	
	/**
	 * 加子弹
	 * @param bulletType
	 * @param xPos
	 * @param yPos
	 * @param angle
	 */
	private void addAddBullet(int bulletType,double xPos,double yPos,double angle){
		// Fires only on every fourth frame, so calls made on other frames are dropped.
		if(m_SessionDrawCount%4!=0){
			return;
		}
		
		BulletControl bullet = new BulletControl();
		bullet.bulletPosX = xPos;
		// Spawns 5% of the screen width above the given point.
		bullet.bulletPosY = yPos-m_ScreenWidth*0.05;
		bullet.bulletType = bulletType;
		bullet.runLen = 0;
		// The angle is truncated to whole degrees.
		bullet.angle = (int) angle;
		m_bulletSelfArray.add(bullet);
	}
	
	/**
	 *加导弹
	 * @param xPos
	 * @param yPos
	 * @param angle
	 */
	private void addSelfMis(double xPos,double yPos,double angle){
		// Missiles are held back for the whole special attack.
		if(m_Main.bSKill)return;
		if(m_Main.Type == 4){
			// Fire rate depends on type: type 4 every 8 frames, type 5 every 20, all others every
			// 40.
			if(m_SessionDrawCount%8!=0){
				return;
			}
		}else {
			if(m_Main.Type == 5){
				if(m_SessionDrawCount%20!=0){
					return;
				}
			}else {
				if(m_SessionDrawCount%40!=0){
					return;
				}
			}
		}
		
		
		MisControl mis = new MisControl();
		mis.PosX = xPos;
		mis.PosY = yPos-m_ScreenWidth*0.05;
		mis.runLen = 0;
		mis.DrawCount = 0;
		if(m_Main.Type == 4){
			// Type 4 aims at the position returned for index 0 at launch. Other types fly at the
			// given angle.
			CGPoint pos = drawSelfMis_GetTrackPos(0,xPos);
			mis.angle = Const.calGLAngle(new CGPoint(pos.x,pos.y), new CGPoint(xPos,yPos));
			// Launch speed 1.6/60 of the width per frame, about 12.8 px on a 480-wide screen. The
			// other types launch at 0.8 px.
			mis.speed = INTERVAL_TIME*m_ScreenWidth*1.6;
		}else {
			mis.angle = angle;
			mis.speed = INTERVAL_TIME*m_ScreenWidth*0.1;
		}
		
		m_SelfMisArray.add(mis);
	}
	
	/**
	 * 画主机发射的导弹
	 */
	private void drawSelfMis(){
		double ww = 0;
		double hh = 0;
		// Iterates backwards so remove(i) does not skip the next missile.
		for(int i = m_SelfMisArray.size()-1;i>=0;i--){
			MisControl bullet = m_SelfMisArray.get(i);
			// Every missile speeds up each frame, by 0.32 px per frame on a 480-wide screen.
			bullet.speed += INTERVAL_TIME*m_ScreenWidth*0.04;
			if(m_Main.Type == 1){
				ww = m_ScreenWidth*0.04;
				hh = ww*1.5;
				
				//位置追踪
				CGPoint pos = drawSelfMis_GetTrackPos(i,bullet.PosX);
				
				//角度追踪
				double angle = Const.calGLAngle(new CGPoint(pos.x,pos.y), new CGPoint(bullet.PosX,bullet.PosY));
				// A type 1 missile turns at most 4 degrees per frame toward its target and snaps
				// to the target angle when closer than that.
				int chaju = 4;
				if(Const.dabs(angle-bullet.angle)<chaju){
					bullet.angle = angle;
				}else {
					if(angle>=bullet.angle){
						bullet.angle = bullet.angle + chaju;
					}else {
						bullet.angle = bullet.angle - chaju;
					}
				}
			}else if(m_Main.Type == 2){
				ww = m_ScreenWidth*0.03;
				hh = ww*3.88;
			}else if(m_Main.Type == 3){
				ww = m_ScreenWidth*0.03;
				hh = ww*3.05;
			}else if(m_Main.Type == 4){
				ww = m_ScreenWidth*0.03;
				hh = ww*3.05;
			}else if(m_Main.Type == 5){
				ww = m_ScreenWidth*0.03;
				hh = ww*3.6;
				// A type 5 missile climbs straight up 40% of the screen height, explodes once,
				// then stays 60 frames before removal. The continue skips drawing after the climb.
				if(bullet.runLen<m_ScreenHeight*0.4){
					//往上飞
					bullet.runLen += bullet.speed;
					bullet.PosY -= bullet.speed;					
					if(bullet.runLen>=m_ScreenHeight*0.4){
						bullet.DrawCount=0;
						//====添加爆炸====
						addExplo(2,bullet.PosX,bullet.PosY);
					}
				}else {
					bullet.DrawCount++;
					if(bullet.DrawCount>=60){
						m_SelfMisArray.remove(i);
					}
					continue;
				}
			}else if(m_Main.Type == 6){
				ww = m_ScreenWidth*0.03;
				hh = ww*3.05;
			}
			
			// Angles follow x += cos, y -= sin, so 90 moves toward smaller y, which this code
			// treats as up.
			if(m_Main.Type!=5){
				bullet.PosX += bullet.speed*Math.cos(Const.Angle2Radian(bullet.angle));
				bullet.PosY -= bullet.speed*Math.sin(Const.Angle2Radian(bullet.angle));
			}
			
			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)bullet.PosX, (float)bullet.PosY, (float)0);
			
			//旋转
			m_gl.glRotatef(-(float)(bullet.angle-90), 0, 0, 1);
						
			CGRect rr = new CGRect(0-ww/2.0, 0-hh/2.0, ww, hh);
			m_Main.tMis.drawInRect(m_gl, rr);
			m_gl.glLoadIdentity();
			
			// A missile is removed only when it is two sprite sizes beyond an edge. Its path list
			// is cleared first.
			if(bullet.PosX-2*ww>m_ScreenWidth||
					bullet.PosX+2*ww<0||
					bullet.PosY-2*hh>m_ScreenHeight||
					bullet.PosY+2*hh<0){
				if(bullet.PathArray!=null){
					bullet.PathArray.clear();
				}
				m_SelfMisArray.remove(i);
			}
		}
	}
}
