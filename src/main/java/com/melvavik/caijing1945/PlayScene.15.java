package com.melvavik.caijing1945;

import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.MisControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {

	int m_SessionDrawCount = 0;
	private GL10 m_gl = null;
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;
	PicControl m_Pic = new PicControl();
	MainControl m_Main = new MainControl();
	ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();
	ArrayList<MisControl> m_EnemyMisArray = new ArrayList<MisControl>();
	ArrayList<BulletControl> m_PowerArray = new ArrayList<BulletControl>();

	private void drawEnemyPlane_sub(PlaneControl plane)
	{
		double ww = m_ScreenWidth*0.12;
		double hh = ww;
		CGRect rect = new CGRect(plane.PosX-ww/2, plane.PosY-hh/2, ww, hh);
		// Each branch resets the matrix, moves to the plane's centre and rotates there. The rect
		// is centred on the origin so the sprite turns about its own middle. Identity is restored
		// afterwards so later draws are not shifted. For example, type 100 at width 720 is 252 by
		// 113.4.
		if(plane.Type==100)
		{
			ww = m_ScreenWidth*0.35;
			hh = ww*0.45;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig1.drawInRect(m_gl, rect);
			// The red overlay is drawn on top of the normal sprite in the same rect while the
			// plane is marked as shot.
			if(plane.bShooted==true)
				m_Pic.tEnemyBig1_red.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==101)
		{
			ww = m_ScreenWidth*0.25;
			hh = ww*0.65;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig2.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig2hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==102)
		{
			ww = m_ScreenWidth*0.65;
			hh = ww*0.6;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig3.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig3hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==103)
		{
			ww = m_ScreenWidth*0.38;
			hh = ww*0.7;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig4.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig4hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==104)
		{
			ww = m_ScreenWidth*0.2;
			hh = ww*0.62;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig5.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig5hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==105)
		{
			ww = m_ScreenWidth*0.5;
			hh = ww*0.4;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig6.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig6hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==106)
		{
			ww = m_ScreenWidth*0.8;
			hh = ww*0.68;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig7.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig7hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==107)
		{
			ww = m_ScreenWidth*0.2;
			hh = ww*0.78;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemyBig8.drawInRect(m_gl, rect);
			if(plane.bShooted==true)
				m_Pic.tEnemyBig8hit.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==1)
		{
			ww = m_ScreenWidth*0.1;
			hh = ww*1.0;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall1.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==2)
		{
			ww = m_ScreenWidth*0.1;
			hh = ww*1.0;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall2.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==3)
		{
			// A flyType 6 plane that has not grown yet expands by 1% of screen width per frame
			// until it reaches 15%, then runStep 1 stops the growth. From 0 this takes 15 frames.
			// Every other plane of this type is fixed at 15%.
			if(plane.flyType==6 && plane.runStep==0)
			{
				plane.width += m_ScreenWidth*0.01;
				if(plane.width>=m_ScreenWidth*0.15)	plane.runStep = 1;
			}
			else	plane.width = m_ScreenWidth*0.15;
			ww = plane.width;
			hh = ww*1.0;
			// Spins 26 degrees on every draw. The rotation below has no +90 offset, unlike the
			// other types.
			plane.SelfAngle += 26;//旋转
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall3.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==4)
		{
			ww = m_ScreenWidth*0.11;
			hh = ww*1.13;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall4.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==5)
		{
			ww = m_ScreenWidth*0.1;
			hh = ww*1.0;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall5.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==6)
		{
			ww = m_ScreenWidth*0.14;
			hh = ww*0.77;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall6.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==7)
		{
			ww = m_ScreenWidth*0.14;
			hh = ww*0.7;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall7.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==8)
		{
			ww = m_ScreenWidth*0.13;
			hh = ww*0.75;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall8.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==9)
		{
			ww = m_ScreenWidth*0.10;
			hh = ww*1.91;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall9.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==10)
		{
			ww = m_ScreenWidth*0.1;
			hh = ww*0.87;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall10.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==11)
		{
			// Spin uses RotateAngle, so SelfAngle keeps the heading unchanged.
			plane.RotateAngle += 16;//旋转
			ww = m_ScreenWidth*0.10;
			hh = ww*1;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.RotateAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall11.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==12)
		{
			plane.RotateAngle += 16;//旋转
			ww = m_ScreenWidth*0.1;
			hh = ww*1;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.RotateAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall12.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
		else if(plane.Type==13)
		{
			ww = m_ScreenWidth*0.1;
			hh = ww*0.92;
			m_gl.glLoadIdentity();//必须要有，否则会产生缩放影响 ？？？
			m_gl.glTranslatef((float)plane.PosX, (float)plane.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(plane.SelfAngle+90), 0, 0, 1);
			rect.Make(0-ww/2,0-hh/2,ww,hh);
			m_Pic.tEnemySmall13.drawInRect(m_gl, rect);
			m_gl.glLoadIdentity();
		}
	}

	private void addEnemyMis(int Type,double PosX,double PosY,double angle,boolean bTrack,boolean bSendBullet)
	{
		// No enemy missiles are added while any bomb exists.
		if(m_BombArray.size()<=0)//炸弹存在时不添加敌机导弹
		{
			MisControl mis = new MisControl();
			mis.Type = Type;
			mis.PosX = PosX;
			mis.PosY = PosY;
			mis.angle = angle;
			// Starts slow, at 0.1% of screen width per frame. drawEnemyMis accelerates it.
			mis.speed = m_ScreenWidth*0.001;
			mis.LifeValue = 6;
			mis.bTrack = bTrack;
			mis.bSendBullet = bSendBullet;
			mis.PathArray = new ArrayList<>();
			m_EnemyMisArray.add(mis);
		}
	}
	private void drawEnemyMis()
	{
		double ww = m_ScreenWidth*0.08;
		double hh = ww*2.2;
		CGRect rr = new CGRect();
		// Walks the list backwards so that remove(i) inside the loop never skips the next missile.
		for(int i=m_EnemyMisArray.size()-1;i>=0;i--)
		{
			MisControl mis = m_EnemyMisArray.get(i);
			mis.DrawCount++;
			// Steers only on every second frame, turning at most 3 degrees. The side of the main
			// plane the missile is on, not the sign of the gap, decides the turn direction.
			if(mis.bTrack==true && m_SessionDrawCount%2==0)
			{
				double TrackAngle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(mis.PosX,mis.PosY));
				// Negative angles are wrapped into 0..360 before the gap is taken, so that -10 and
				// 350 compare as equal.
				if(TrackAngle<0)	TrackAngle += 360;
				if(mis.angle<0)		mis.angle += 360;
				double gap = Const.dabs(TrackAngle-mis.angle);
				gap = Const.dmin(gap,3);
				if(mis.PosX<=m_Main.PosX)//导弹在主机左边
					mis.angle += gap;
				else if(mis.PosX>m_Main.PosX)//导弹在主机右边
					mis.angle -= gap;
			}
			// Fires once every 30 of this missile's own frames, and only after it has entered the
			// screen (PosY > 0).
			if(mis.bSendBullet==true && mis.PosY>0 && mis.DrawCount%30==0)
			{
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(mis.PosX,mis.PosY));
				addEnemyBullet(mis.PosX, mis.PosY, 1, angle, m_ScreenWidth * 0.01);
			}
			// Speeds up by 0.1% of screen width per frame until it passes 2%. At width 720 that is
			// 0.72 per frame, reaching about 14.4 after roughly 20 frames.
			if(mis.speed<=m_ScreenWidth*0.02)
				mis.speed += m_ScreenWidth*0.001;
			mis.PosX += mis.speed*Math.cos(Const.Angle2Radian(mis.angle));
			// Y grows downward, so a positive sine moves the missile up the screen. This is also
			// why glRotatef takes the negated angle.
			mis.PosY -= mis.speed*Math.sin(Const.Angle2Radian(mis.angle));
			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)mis.PosX, (float)mis.PosY, 0); //移到指定位置
			m_gl.glRotatef(-(float)(mis.angle+90), 0, 0, 1);
			
			m_Pic.tEnemy_mis1.drawInRect(m_gl, new CGRect(0-ww/2,0-hh/2, ww, hh));
	
			m_gl.glLoadIdentity();
			//摧毁自己
			rr.Make(mis.PosX-ww/2, mis.PosY-ww/2, ww, ww);
			// The hit box is a square ww wide, smaller than the drawn ww by hh sprite. A missile
			// that hits the main plane is removed with no explosion and no score.
			if(judgeMyPlanePeng(rr,(short)mis.LifeValue) == true)//与我机碰撞
			{
				m_EnemyMisArray.remove(i);
			}
			else
			{
				mis.LifeValue -= judgeMyBulletPeng(rr);
				// While a bomb is on screen, every on-screen missile loses one life point every
				// 4th frame.
				if(m_BombArray.size()>0 && m_SessionDrawCount%4==0 && mis.PosY>0)//屏幕有炸弹
					mis.LifeValue --;
				if(mis.LifeValue<=0)//生命值消完
				{
					mis.PathArray.clear();
					addExplo(2,mis.PosX,mis.PosY);//爆炸
					m_EnemyMisArray.remove(i);
					addScore(300,1); //加分
				}
				else if(mis.PosX-ww>m_ScreenWidth || mis.PosX+ww<0 || mis.PosY-hh>m_ScreenHeight)//出屏
				{
					mis.PathArray.clear();
					m_EnemyMisArray.remove(i);
				}
			}
		}
	}
	private void addPower(int Type,double PosX,double PosY)
	{
		BulletControl bullet = new BulletControl();
		bullet.bulletPosX = PosX;
		bullet.bulletPosY = PosY;
		bullet.picIndex = 0;
		// Takes the random value modulo 90 and adds 45, giving a launch angle of 45 to 134
		// degrees.
		bullet.angle = Const.abs(Const.IntRandom())%90+45;
		bullet.bulletType = Type;
		m_PowerArray.add(bullet);
	}
}
