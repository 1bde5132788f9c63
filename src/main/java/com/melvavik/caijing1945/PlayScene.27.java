package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss7Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject{

	int m_hardLevel;
	int m_SessionDrawCount;
	private GL10 m_gl;
	/**
	 * One frame at 60 frames per second. Moving 0.1*m_ScreenWidth per second on a 480-wide screen
	 * is 0.8 per frame.
	 */
	private double INTERVAL_TIME=0.016666666666666666;
	private int m_ScreenWidth=0;
	private int m_ScreenHeight=0;
	MainControl m_Main=new MainControl();
	Boss7Control m_boss7;
	ArrayList<BombControl> m_BombArray=new ArrayList<BombControl>();

	private void drawBoss7_Body2_1()
	{
		if(m_boss7.Step!=2) return ;	
		CGRect rr=new CGRect();

		double ww=m_ScreenWidth*0.18;
		double hh=m_boss7.width*0.82;
		
		// slowly move down the screen
		m_boss7.PosY+=INTERVAL_TIME*m_ScreenWidth*0.1;
		rr.Make(m_boss7.PosX-ww/2,m_boss7.PosY-hh/2,ww,hh);
		m_boss7.tBody2.drawInRect(m_gl, rr);
		// The body is drawn while still above the top edge. It only fires and takes hits once PosY
		// reaches 0.
		if(m_boss7.PosY<0) return ;
		// Two bullets every 20 frames during the first 160 of each 200-frame cycle: eight volleys,
		// then 40 quiet frames.
		if(m_boss7.DrawCount%200<160&& m_boss7.DrawCount%20==0)
		{
			addEnemyBullet(m_boss7.PosX+0.2*ww,m_boss7.PosY,2,-90, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX-0.2*ww,m_boss7.PosY,2,-90, m_ScreenWidth*0.015);
		}
		// The hit box is a ww by ww square, not the drawn ww by hh rectangle.
		int vv=judgeMyBulletPeng(new CGRect(m_boss7.PosX-ww/2.0,m_boss7.PosY-ww/2.0,ww,ww));
		// an active bomb deals extra damage every 4th frame
		if(m_BombArray.size()>0&& m_SessionDrawCount%4==0)
		vv++;
		m_boss7.LifeValueBody21-=vv;
		// This runs on every frame the life stays at or below zero.
		if(m_boss7.LifeValueBody21<=0)
		{		
			addExplo(4,m_boss7.PosX,m_boss7.PosY);
		}
		// left the screen at the bottom
		if(m_boss7.PosY>m_ScreenHeight)
		m_boss7.LifeValueBody21=0;
		
		// spawn an escort plane
		if(m_boss7.DrawCount%60==0)
		{
			PlaneControl plane=new PlaneControl();
			// Spawns between 0.2 and 0.8 of the width, 10% of the height above the top edge. The
			// modulo needs (int)(m_ScreenWidth*0.6) to be at least 1, or it divides by zero.
			plane.PosX=m_ScreenWidth*0.2+Const.IntRandom()%(int)(m_ScreenWidth*0.6);
			plane.PosY=-m_ScreenHeight*0.1;		
			plane.LifeValue=m_hardLevel*8;	
			// Gives -100 to -81 degrees when IntRandom is non-negative.
			plane.angle=(Const.IntRandom()%20-100);
			plane.Type=2;			
			m_boss7.planeArray.add(plane);
		}
	}

	private void drawBoss7_Body2_2()
	{
		if(m_boss7.Step!=3) return ;	
		CGRect rr=new CGRect();
		double ww=m_ScreenWidth*0.18;
		double hh=m_boss7.width*0.82;	
		double xx=0;
		double yy=0;
		// slowly move down the screen
		m_boss7.PosY+=INTERVAL_TIME*m_ScreenWidth*0.1;
		
		for(int i=1;i<=3;i++)
		{
			// skip parts that are already destroyed
			if(i==1&&m_boss7.LifeValueBody22<=0) continue;
			if(i==2&&m_boss7.LifeValueBody23<=0) continue;
			if(i==3&&m_boss7.LifeValueBody24<=0) continue;
			if(i==1) {xx=m_boss7.PosX;yy=m_boss7.PosY;}
			if(i==2) {xx=m_boss7.PosX-m_ScreenWidth*0.2;yy=m_boss7.PosY-m_ScreenWidth*0.2;}
			if(i==3) {xx=m_boss7.PosX+m_ScreenWidth*0.2;yy=m_boss7.PosY-m_ScreenWidth*0.2;}
			rr.Make(xx-ww/2,yy-hh/2,ww,hh);
			m_boss7.tBody2.drawInRect(m_gl, rr);
			// This return leaves the whole method, not just the loop. While PosY is negative, only
			// the first surviving part is drawn, and nothing fires, takes damage or spawns an
			// escort.
			if(m_boss7.PosY<0) return ;		
			// Each surviving part fires during the first 120 of every 200 frames.
			if(m_boss7.DrawCount%200<120&& m_boss7.DrawCount%20==0)
			{
				addEnemyBullet(xx+0.2*ww,yy,2,-90, m_ScreenWidth*0.015);
				addEnemyBullet(xx-0.2*ww,yy,2,-90, m_ScreenWidth*0.015);
			}
			int vv=judgeMyBulletPeng(new CGRect(xx-ww/2.0,yy-ww/2.0,ww,ww));
			// an active bomb deals extra damage every 4th frame
			if(m_BombArray.size()>0&& m_SessionDrawCount%4==0)
			vv++;
			// Each part keeps its own life and explodes or leaves the screen on its own.
			if(i==1)
			{
				m_boss7.LifeValueBody22-=vv;
				if(m_boss7.LifeValueBody22<=0)
					addExplo(4,xx,yy);
				if(yy>m_ScreenHeight)
				m_boss7.LifeValueBody22=0;
			}
			else if(i==2)
			{
				m_boss7.LifeValueBody23-=vv;
				if(m_boss7.LifeValueBody23<=0)
					addExplo(4,xx,yy);
				if(yy>m_ScreenHeight)
				m_boss7.LifeValueBody23=0;
			}
			else if(i==3)
			{	
				m_boss7.LifeValueBody24-=vv;
				if(m_boss7.LifeValueBody24<=0)
					addExplo(4,xx,yy);
				if(yy>m_ScreenHeight)
				m_boss7.LifeValueBody24=0;
			}			
		}
		
		// spawn an escort plane
		if(m_boss7.DrawCount%100==0)
		{
			PlaneControl plane=new PlaneControl();
			plane.PosX=m_ScreenWidth*0.2+Const.IntRandom()%(int)(m_ScreenWidth*0.6);
			plane.PosY=-m_ScreenHeight*0.1;		
			plane.LifeValue=m_hardLevel*8;	
			plane.angle=(Const.IntRandom()%20-100);
			plane.Type=2;			
			m_boss7.planeArray.add(plane);
		}
	}
	
	private void drawBoss7_Body3()
	{
		CGRect rr=new CGRect();
		double angle=0;
		double ww=m_boss7.width*0.52;
		double hh=ww*2.6;
		// the four diagonal arms
		for(int i=1;i<=4;i++)
		{
			if(i==1) angle=180-45;
			else if(i==2) angle=45;
			else if(i==3) angle=225;
			else if(i==4) angle=315;
			
			double www=m_boss7.width*0.95;
			double xxx=m_boss7.PosX+(m_boss7.Body3PanDis+0.32*hh)*Math.cos(Const.Angle2Radian(angle));
			// Y is subtracted because screen y grows downward, so 45 points up and right. The
			// flame sits 0.32*hh further out than the arm joint.
			double yyy=m_boss7.PosY-(m_boss7.Body3PanDis+0.32*hh)*Math.sin(Const.Angle2Radian(angle));
			rr.Make(xxx-www/2.0,yyy-www/2,www,www);
			m_boss7.tBody3_fire.drawInRect(m_gl, rr);

			double xx=m_boss7.PosX+m_boss7.Body3PanDis*Math.cos(Const.Angle2Radian(angle));
			double yy=m_boss7.PosY-m_boss7.Body3PanDis*Math.sin(Const.Angle2Radian(angle));
			// draw the arm rotated around its own position
			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)xx, (float)yy, 0);
			// The arm texture stands upright, so turning by angle-90 lines its long side up with
			// the arm. The sign is flipped because y grows downward.
			m_gl.glRotatef(-(float)(angle-90),0, 0, 1);
			rr.Make(0.0-ww/2,0.0-hh/2,ww,hh);
			m_boss7.tBody3_pan.drawInRect(m_gl, rr);
			m_gl.glLoadIdentity();
		}

		m_boss7.height=m_boss7.width*0.92;
		rr.Make(m_boss7.PosX-m_boss7.width/2,m_boss7.PosY-m_boss7.height/2,m_boss7.width,m_boss7.height);
		m_boss7.tBody3.drawInRect(m_gl, rr);
		
		// One pattern cycle lasts 500 frames. Arms grow by 0.02*width every second frame in frames
		// 0-29 until past 0.25*width, then retract in 31-59. All bounds are strict, so each border
		// frame belongs to neither window.
		int TimeCount=500;
		// arms move out, then back in
		if(m_boss7.DrawCount%TimeCount<30&&m_boss7.DrawCount%2==0&&m_boss7.Body3PanDis<m_boss7.width*0.25)
			m_boss7.Body3PanDis+=m_boss7.width*0.02;
		if(m_boss7.DrawCount%TimeCount>30&&m_boss7.DrawCount%TimeCount<60&&m_boss7.DrawCount%2==0&&m_boss7.Body3PanDis>m_boss7.width*0.01)
			m_boss7.Body3PanDis-=m_boss7.width*0.02;
		
		if(m_boss7.DrawCount%TimeCount>60&&m_boss7.DrawCount%TimeCount<150&&m_boss7.DrawCount%5==0)
		{
			// Each pair is mirrored about the vertical axis through 180 minus the angle.
			m_boss7.SendAngle-=10;
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY-m_boss7.height*0.10,2,m_boss7.SendAngle, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY-m_boss7.height*0.10,2,180-m_boss7.SendAngle, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY+m_boss7.height*0.10,1,m_boss7.SendAngle+180, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY+m_boss7.height*0.10,1,180-(m_boss7.SendAngle+180), m_ScreenWidth*0.015);
		}
		// aimed at the player
		if(m_boss7.DrawCount%TimeCount>100&&m_boss7.DrawCount%TimeCount<200&&m_boss7.DrawCount%20==0)
		{
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(m_boss7.PosX,m_boss7.PosY));		
			addEnemyBullet(m_boss7.PosX-m_boss7.height*0.2,m_boss7.PosY,1,angle-2, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX-m_boss7.height*0.2,m_boss7.PosY,1,angle+2, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX+m_boss7.height*0.2,m_boss7.PosY,1,angle-2, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX+m_boss7.height*0.2,m_boss7.PosY,1,angle+2, m_ScreenWidth*0.015);
		}		
		// fan of five aimed at the player
		if(m_boss7.DrawCount%TimeCount>200&&m_boss7.DrawCount%TimeCount<400&&m_boss7.DrawCount%40==0)
		{
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(m_boss7.PosX,m_boss7.PosY));		
			for(int j=0;j<5;j++)
			{
				// Five bullets from angle-40 to angle+40 in 20-degree steps.
				addEnemyBullet(m_boss7.PosX,m_boss7.PosY+m_boss7.height*0.2,3,angle-40+20*j, m_ScreenWidth*0.015);
			}
		}		
		if(m_boss7.DrawCount%TimeCount>400&&m_boss7.DrawCount%TimeCount<500&&m_boss7.DrawCount%5==0)
		{
			m_boss7.SendAngle-=10;
			addEnemyBullet(m_boss7.PosX-m_boss7.height*0.3,m_boss7.PosY,2,m_boss7.SendAngle, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX+m_boss7.height*0.3,m_boss7.PosY,2,180-m_boss7.SendAngle, m_ScreenWidth*0.015);
		}		
		// Body 3 draws and fires whatever the step, but takes damage only in step 5.
		if(m_boss7.Step!=5) return ;  
		double www=m_boss7.width*0.3;
		int vv=judgeMyBulletPeng(new CGRect(m_boss7.PosX-www/2.0,m_boss7.PosY-www/2.0,www,www));
		if(vv>0)
		{
			rr.Make(m_boss7.PosX-m_boss7.width/2,m_boss7.PosY-m_boss7.height/2,m_boss7.width,m_boss7.height);
			m_boss7.tBody3hit.drawInRect(m_gl, rr);
		}
		// an active bomb deals extra damage every 4th frame
		if(m_BombArray.size()>0&& m_SessionDrawCount%4==0)
		vv++;
		m_boss7.LifeValueBody3-=vv;
		if(m_boss7.LifeValueBody3<=0)
		{		
			addExplo(4,m_boss7.PosX,m_boss7.PosY);
			addExplo(4,m_boss7.PosX,m_boss7.PosY-m_boss7.height/2.0);
			addExplo(4,m_boss7.PosX,m_boss7.PosY+m_boss7.height/2.0);
		}		
	}

	private void drawBoss7_Body4()
	{

		CGRect rr=new CGRect();
		// Recomputed every frame. A 480-wide screen gives width 168 and height about 63.8.
		m_boss7.width=m_ScreenWidth*0.35;
		m_boss7.height=m_boss7.width*0.38;
		double ww=m_boss7.height*1.5;
		double yy=m_boss7.PosY-m_boss7.height*0.1;
		double xx=m_boss7.PosX-m_boss7.width*0.35;
		rr.Make(xx-ww/2.0,yy-ww/2.0,ww,ww);
		m_boss7.tBody3_fire.drawInRect(m_gl, rr);
		xx=m_boss7.PosX+m_boss7.width*0.35;
		rr.Make(xx-ww/2.0,yy-ww/2.0,ww,ww);
		m_boss7.tBody3_fire.drawInRect(m_gl, rr);
		rr.Make(m_boss7.PosX-m_boss7.width/2,m_boss7.PosY-m_boss7.height/2,m_boss7.width,m_boss7.height);
		m_boss7.tBody4.drawInRect(m_gl, rr);

		// One pattern cycle lasts 580 frames.
		int TimeCount=580;
		// ring of 18 bullets, alternating left and right
		if(m_boss7.DrawCount%TimeCount>20&&m_boss7.DrawCount%TimeCount<150&&m_boss7.DrawCount%30==0)
		{
			m_boss7.SendStep++;
			int j=0;
			yy=m_boss7.PosY-m_boss7.height*0.15;
			if(m_boss7.SendStep%2==0)
			xx=m_boss7.PosX-m_boss7.width*0.1;
			if(m_boss7.SendStep%2==1)
			xx=m_boss7.PosX+m_boss7.width*0.1;
			// 18 bullets 20 degrees apart make a full ring. Rings fire at frames 30, 60, 90 and
			// 120, switching sides by SendStep parity; after the reset below, a cycle's first ring
			// comes from the right.
			for(j=0;j<18;j++)
			addEnemyBullet(xx,yy,1,j*20, m_ScreenWidth*0.015);
			
		}	
		if(m_boss7.DrawCount%TimeCount>160&&m_boss7.DrawCount%TimeCount<280&&m_boss7.DrawCount%15==0)
		{
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY,2,-90, m_ScreenWidth*0.015);
			// This reset makes the sweep below start from 0 each cycle. It climbs to 50 by frame
			// 305, then falls to -80 by frame 375.
			m_boss7.SendStep=0;
			m_boss7.SendAngle=0;
		}		
		if(m_boss7.DrawCount%TimeCount>280&&m_boss7.DrawCount%TimeCount<310&&m_boss7.DrawCount%5==0)
		{
			m_boss7.SendAngle+=10;
			double angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(m_boss7.PosX,m_boss7.PosY));		
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY,2,angle+m_boss7.SendAngle, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY,2,180-(angle+m_boss7.SendAngle), m_ScreenWidth*0.015);
		}
		if(m_boss7.DrawCount%TimeCount>310&&m_boss7.DrawCount%TimeCount<380&&m_boss7.DrawCount%5==0)
		{
			m_boss7.SendAngle-=10;
			double angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(m_boss7.PosX,m_boss7.PosY));		
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY,2,angle+m_boss7.SendAngle, m_ScreenWidth*0.015);
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY,2,180-(angle+m_boss7.SendAngle), m_ScreenWidth*0.015);
		}				
		// aimed at the player
		if(m_boss7.DrawCount%TimeCount>380&&m_boss7.DrawCount%TimeCount<560&&m_boss7.DrawCount%10==0)
		{
			double angle=Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY),new CGPoint(m_boss7.PosX,m_boss7.PosY));		
			addEnemyBullet(m_boss7.PosX,m_boss7.PosY,2,angle, m_ScreenWidth*0.015);
		}				
		
		// Drawing and firing run in any step; damage is taken only in step 6.
		if(m_boss7.Step!=6) return ;  
		ww=m_boss7.width*0.3;
		int vv=judgeMyBulletPeng(new CGRect(m_boss7.PosX-ww/2.0,m_boss7.PosY-ww/2.0,ww,ww));
		if(vv>0)
		{
			rr.Make(m_boss7.PosX-m_boss7.width/2,m_boss7.PosY-m_boss7.height/2,m_boss7.width,m_boss7.height);
			m_boss7.tBody4hit.drawInRect(m_gl, rr);
		}
		// an active bomb deals extra damage every 4th frame
		if(m_BombArray.size()>0&& m_SessionDrawCount%4==0)
		vv++;
		m_boss7.LifeValueBody4-=vv;
		if(m_boss7.LifeValueBody4<=0)
		{		
			addExplo(4,m_boss7.PosX,m_boss7.PosY);
			addExplo(4,m_boss7.PosX,m_boss7.PosY-m_boss7.height/2.0);
			addExplo(4,m_boss7.PosX,m_boss7.PosY+m_boss7.height/2.0);
		}				
	}
	
	
	
}
