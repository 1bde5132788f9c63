package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss4Control;
import com.melvavik.caijing1945.Boss.Boss5Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {
	///我的飞机
	MainControl m_Main =new MainControl();
	///敌机的子弹
	ArrayList<BulletControl> m_bulletEnemyArray =new ArrayList<BulletControl>();
	///爆炸
	ArrayList<BombControl> m_BombArray =new ArrayList<BombControl>();
	///第4Boss
	Boss4Control m_boss4;
	///第5Boss
	Boss5Control m_boss5;

	///Boss是否结束
	boolean m_bBossOver;

	///关卡帧计数
	int m_SessionDrawCount;

	private GL10 m_gl;
	///屏幕宽
	private int m_ScreenWidth =0;
	///屏幕高
	private int m_ScreenHeight =0;

 private double INTERVAL_TIME=0.016666666666666666;

	int m_totalEnemyLifeValue;
	int m_currEnemyLifeValue;
	boolean m_bShowEnemyLife;

	///第4Boss第1体的炮
	private void drawBoss4_Body1_gun(int num)
	{
		CGRect rr=new CGRect();
		double xx=0;
		double yy=0;
		if (num==1) {
			yy=m_boss4.PosY-m_boss4.width*0.065;
			xx=m_boss4.PosX-m_boss4.width*0.045;
		}
		else if(num==2){
			yy=m_boss4.PosY-m_boss4.width*0.065;
			xx=m_boss4.PosX+m_boss4.width*0.045;
		}
		else if(num==3){
			yy=m_boss4.PosY-m_boss4.width*0.025;
			xx=m_boss4.PosX-m_boss4.width*0.045;
		}
		else if(num==4){
			yy=m_boss4.PosY-m_boss4.width*0.025;
			xx=m_boss4.PosX+m_boss4.width*0.045;
		}
		// Guns 5 to 10 start a second if-chain. A num outside 1 to 10 leaves xx and yy at 0.
		if (num==5) {
			yy=m_boss4.PosY+m_boss4.width*0.025;
			xx=m_boss4.PosX-m_boss4.width*0.17;
		}
		else if(num==6){
			yy=m_boss4.PosY+m_boss4.width*0.025;
			xx=m_boss4.PosX+m_boss4.width*0.17;
		}
		else if(num==7){
			yy=m_boss4.PosY+m_boss4.width*0.027;
			xx=m_boss4.PosX-m_boss4.width*0.2;
		}
		else if(num==8){
			yy=m_boss4.PosY+m_boss4.width*0.027;
			xx=m_boss4.PosX+m_boss4.width*0.2;
		}
		else if(num==9){
			yy=m_boss4.PosY+m_boss4.width*0.029;
			xx=m_boss4.PosX-m_boss4.width*0.23;
		}
		else if(num==10){
			yy=m_boss4.PosY+m_boss4.width*0.029;
			xx=m_boss4.PosX+m_boss4.width*0.23;
		}
		// The gun sprite has the full boss size and is centred on the gun point.
		rr.Make(xx-m_boss4.width/2, yy-m_boss4.height/2, m_boss4.width,m_boss4.height);
		m_boss4.tGun.drawInRect(m_gl, rr);

		double ww=m_boss4.width*0.025;//枪管宽度
		double hh=ww*1.4;//枪管高度
		// The cover uses GunCoverHeight, which shrinks in step 3. hh only offsets where bullets
		// spawn.
		rr.Make(xx-ww/2, yy-hh/2, ww,m_boss4.GunCoverHeight);
		m_boss4.tGunCover.drawInRect(m_gl, rr);

		// Guns fire only in step 4. Within each 60-frame cycle the gun pairs take turns: 5–6 at
		// frame 19, 1–2 at 29, 7–8 at 39, and 3–4 together with 7–8 again at 59. So guns 7 and 8
		// fire twice per cycle. Each shot is a pair at ±10° around the aim at the player.
		if (m_boss4.Step==4) {
			if (m_boss4.DrawCount%60==29) {
				double angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
				if (num==1||num==2) {
					addEnemyBullet(xx,yy+hh,2,angle-10,m_ScreenWidth*0.015);
					addEnemyBullet(xx,yy+hh,2,angle+10,m_ScreenWidth*0.015);
				}
			}
			if (m_boss4.DrawCount%60==59) {
				double angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
				if (num==3||num==4) {
					addEnemyBullet(xx,yy+hh,2,angle-10,m_ScreenWidth*0.015);
					addEnemyBullet(xx,yy+hh,2,angle+10,m_ScreenWidth*0.015);
				}
			}
			if (m_boss4.DrawCount%60==19) {
				double angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
				if (num==5||num==6) {
					addEnemyBullet(xx,yy+hh,1,angle-10,m_ScreenWidth*0.015);
					addEnemyBullet(xx,yy+hh,1,angle+10,m_ScreenWidth*0.015);
				}
			}
			if (m_boss4.DrawCount%60==39) {
				double angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
				if (num==7||num==8) {
					addEnemyBullet(xx,yy+hh,1,angle-10,m_ScreenWidth*0.015);
					addEnemyBullet(xx,yy+hh,1,angle+10,m_ScreenWidth*0.015);
				}
			}
			if (m_boss4.DrawCount%60==59) {
				double angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
				if (num==7||num==8) {
					addEnemyBullet(xx,yy+hh,1,angle-10,m_ScreenWidth*0.015);
					addEnemyBullet(xx,yy+hh,1,angle+10,m_ScreenWidth*0.015);
				}
			}
		}
	}

	//第4Boss第1体的翅膀
	private void drawBoss4_Body1_chibang()
	{
		// Wings are drawn only up to step 2, while they open.
		if (m_boss4.Step>2) {
			return ;
		}
		CGRect rr=new CGRect();
		rr.Make(m_boss4.PosX-m_boss4.width/2-m_boss4.Body1ChibangDis, m_boss4.PosY-m_boss4.height/2-m_boss4.Body1ChibangDis, m_boss4.width,m_boss4.height);
		m_boss4.tBody1_chibangtop_left.drawInRect(m_gl, rr);

		rr.Make(m_boss4.PosX-m_boss4.width/2+m_boss4.Body1ChibangDis, m_boss4.PosY-m_boss4.height/2-m_boss4.Body1ChibangDis, m_boss4.width,m_boss4.height);
		m_boss4.tBody1_chibangtop_right.drawInRect(m_gl, rr);

		rr.Make(m_boss4.PosX-m_boss4.width/2-m_boss4.Body1ChibangDis, m_boss4.PosY-m_boss4.height/2+m_boss4.Body1ChibangDis, m_boss4.width,m_boss4.height);
		m_boss4.tBody1_chibangbottom_left.drawInRect(m_gl, rr);

		rr.Make(m_boss4.PosX-m_boss4.width/2+m_boss4.Body1ChibangDis, m_boss4.PosY-m_boss4.height/2+m_boss4.Body1ChibangDis, m_boss4.width,m_boss4.height);
		m_boss4.tBody1_chibangbottom_right.drawInRect(m_gl, rr);
	}

	//第4Boss第1体的攻击,第1步骤
	private void drawBoss4_Body1_SendBullet()
	{
		if (m_boss4.Step!=1) {
			return ;
		}
		double yy,xx;
		double angle;
		// Aimed pairs come every 40 frames, alternating inner muzzles (0.1 width, frame 19) and
		// outer ones (0.15 width, frame 39). Each pair is split ±3° around the direction to the
		// player.
		if (m_boss4.DrawCount%40==19) {
			yy=m_boss4.PosY-m_boss4.height*0.2;
			xx=m_boss4.PosX-m_boss4.width*0.1;
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
			addEnemyBullet(xx,yy,1,angle-3,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,1,angle+3,m_ScreenWidth*0.015);
			xx=m_boss4.PosX+m_boss4.width*0.1;
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
			addEnemyBullet(xx,yy,1,angle-3,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,1,angle+3,m_ScreenWidth*0.015);
		}
		if (m_boss4.DrawCount%40==39) {
			yy=m_boss4.PosY-m_boss4.height*0.1;
			xx=m_boss4.PosX-m_boss4.width*0.15;
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
			addEnemyBullet(xx,yy,1,angle-3,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,1,angle+3,m_ScreenWidth*0.015);
			xx=m_boss4.PosX+m_boss4.width*0.15;
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
			addEnemyBullet(xx,yy,1,angle-3,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,1,angle+3,m_ScreenWidth*0.015);
		}

		// Side guns fire in a 120-frame cascade that moves inward. Offsets are 0.35, 0.3, 0.25 and
		// 0.2 of width at frames 29, 59, 89 and 119, each firing a pair at -150° and -30°.
		yy=m_boss4.PosY+m_boss4.height*0.18;
		if (m_boss4.DrawCount%120==119) {
			xx=m_boss4.PosX-m_boss4.width*0.2;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
			xx=m_boss4.PosX+m_boss4.width*0.2;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
		}
		if (m_boss4.DrawCount%120==89) {
			xx=m_boss4.PosX-m_boss4.width*0.25;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
			xx=m_boss4.PosX+m_boss4.width*0.25;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
		}
		if (m_boss4.DrawCount%120==59) {
			xx=m_boss4.PosX-m_boss4.width*0.3;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
			xx=m_boss4.PosX+m_boss4.width*0.3;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
		}
		if (m_boss4.DrawCount%120==29) {
			xx=m_boss4.PosX-m_boss4.width*0.35;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
			xx=m_boss4.PosX+m_boss4.width*0.35;
			addEnemyBullet(xx,yy,2,-150,m_ScreenWidth*0.015);
			addEnemyBullet(xx,yy,2,-30,m_ScreenWidth*0.015);
		}
	}

	///第4Boss步
	private void drawBoss4_Step()
	{
		//移动速度
		//（帧时间）*m_ScreenWidth*0.15
		double fSpeed=INTERVAL_TIME*m_ScreenWidth*0.15;
		if (m_boss4.Step==0) {
			//第0步骤，移动到正常游戏区域
			if(m_boss4.PosY<m_ScreenHeight*0.2){
				m_boss4.PosY+=fSpeed;
			}
			else{
				m_boss4.Step=1;
				// DrawCount restarts on every step change, so each step's modulo-timed patterns
				// begin at frame 0.
				m_boss4.DrawCount=0;
			}
		}
		else if (m_boss4.Step==1) {
			//第1步骤，左右移动
			if (m_boss4.bBody1Left) {
				m_boss4.PosX-=0.1*fSpeed;
				if(m_boss4.PosX<=m_ScreenWidth*0.2)m_boss4.bBody1Left=false;
			}
			else {
				m_boss4.PosX+=0.1*fSpeed;
				if(m_boss4.PosX>=m_ScreenWidth*0.8)m_boss4.bBody1Left=true;
			}
			if(m_boss4.LifeValueBody11<=0)
			{
				m_boss4.Step=2;
				m_boss4.DrawCount=0;
			}
		}
		else if (m_boss4.Step==2) {
			//第2步骤，翅膀开始张开
			if (m_boss4.Body1ChibangDis<m_ScreenHeight*0.4) {
				m_boss4.Body1ChibangDis+=2*fSpeed;
			}
			else {
				m_boss4.Step=3;
				m_boss4.DrawCount=0;
			}
		}
		else if (m_boss4.Step==3) {
			//第3步骤，炮管从炮口出来
			if (m_boss4.GunCoverHeight>m_boss4.width*0.01) {
				m_boss4.GunCoverHeight-=m_boss4.width*0.001;
			}
			else {
				m_boss4.Step=4;
				m_boss4.DrawCount=0;
			}
		}
		else if(m_boss4.Step==4)
		{
			//第4步骤，炮管攻击
			if(m_boss4.LifeValueBody12<=0)
			{
				m_boss4.Step=5;
				m_boss4.DrawCount=0;
			}
		}
		else if(m_boss4.Step==5)
		{
			//第5步骤，机体往下降，翅膀全展开
			if(m_boss4.PosY<m_ScreenHeight*0.3)
			{
				m_boss4.PosY+=fSpeed;
			}
			// This step ends on the wing angle alone. The descent toward 0.3 height stops once
			// step 6 begins, whether or not it got there. Starting from 0, the angle takes four
			// raises (to 12) before the step ends.
			if(m_boss4.Body2ChibangAngle<=10)
			{
				m_boss4.Body2ChibangAngle+=3;
			}
			else {
				m_boss4.Step=6;
				m_boss4.DrawCount=0;
				m_boss4.Body2Step=0;
			}
		}
		else if(m_boss4.Step==6)
		{
			//第6步骤，手往上抬，往下压
			//抬
			if (m_boss4.Body2Step==0) {
				if(m_boss4.Body2ArmBackAngle<60)
				{
					m_boss4.Body2ArmBackAngle+=5;
				}
				if(m_boss4.Body2ArmFrontAngle<120)
				{
					m_boss4.Body2ArmFrontAngle+=5;
				}
				else {
					m_boss4.Body2Step=1;
					m_boss4.DrawCount=0;
				}
			}
			else if(m_boss4.Body2Step==1)
			{
				if (m_boss4.DrawCount>200) {
					m_boss4.Body2Step=2;
				}
			}
			//压
			if (m_boss4.Body2Step==2) {
				if(m_boss4.Body2ArmBackAngle>20)
				{
					m_boss4.Body2ArmBackAngle-=5;
				}
				if(m_boss4.Body2ArmFrontAngle>-70)
				{
					m_boss4.Body2ArmFrontAngle-=5;
				}
				else {
					m_boss4.Body2Step=3;
					m_boss4.DrawCount=0;
				}
			}
			else if(m_boss4.Body2Step==3)
			{
				if (m_boss4.DrawCount>200) {
					m_boss4.Body2Step=0;
				}
			}
		}
	}

	///第5Boss加载
	private void drawBoss5_Load()
	{
		double wwBody=m_ScreenWidth*0.8;
		double hhBody=wwBody;
		// The boss is created on first use. It is a square 80% of screen width and starts one body
		// height above the top edge.
		if (m_boss5==null) {
			m_boss5=new Boss5Control();
			m_boss5.Load();
			m_boss5.Step=0;
			m_boss5.Angle=-90;
			m_boss5.PosY=-1*hhBody;
			m_boss5.PosX=m_ScreenWidth/2;
			m_boss5.width=wwBody;
			m_boss5.height=hhBody;
			m_boss5.MidCoverHeight=hhBody;
			m_boss5.Body2HeadSendAngle=-90;
			m_boss5.LifeValueBody1= setEnemyLifeValueByHardLevel(1000);
			m_boss5.LifeValueBody2= setEnemyLifeValueByHardLevel(1500);
			// The health bar total covers both bodies. drawBoss5 recomputes the current value
			// every frame.
			m_totalEnemyLifeValue=m_boss5.LifeValueBody1+m_boss5.LifeValueBody2;
			m_currEnemyLifeValue=m_totalEnemyLifeValue;
		}
	}

	///第5Boss
	private void drawBoss5()
	{
		if (m_boss5==null) {
			drawBoss5_Load();
		}
		m_currEnemyLifeValue=m_boss5.LifeValueBody1+m_boss5.LifeValueBody2;
		m_boss5.DrawCount++;
		drawBoss5_Step();
		// Body2 is drawn first so Body1 is layered over it.
		drawBoss5_Body2();
		drawBoss5_Body1();
		if (m_currEnemyLifeValue>0) {
			//小怪
			if(m_SessionDrawCount%200==0)
			{
				double yy;
				for (int i = 0; i < 4; i++) {
					if (i==1||i==2) {
						yy=-m_ScreenHeight*0.1;
					}
					else {
						yy=-m_ScreenHeight*0.15;
					}
					addEnemyPlane(1, 7, m_ScreenWidth*0.2+m_ScreenWidth*0.2*i, yy, -90, -90);
				}
				if (m_SessionDrawCount%1200==0) {
					addEnemyPlane(2, 7, m_ScreenWidth*0.75, -m_ScreenHeight*0.25, -90, -90);
				}
			}
		}
		else {
			// While the boss is dying, enemy bullets are cleared every frame.
			m_bulletEnemyArray.clear();
			m_boss5.OverCount++;
			// Three explosions come every 20 frames, spread across the boss width and its upper
			// half. Width is used for both axes because the boss is square.
			if(m_boss5.OverCount%20==0)
			{
				addExplo(4, m_boss5.PosX-m_boss5.width/2+ Const.IntRandom()%((int)m_boss5.width), m_boss5.PosY-m_boss5.width/2+ Const.IntRandom()%((int)(m_boss5.width*0.5)));
				addExplo(4, m_boss5.PosX-m_boss5.width/2+ Const.IntRandom()%((int)m_boss5.width), m_boss5.PosY-m_boss5.width/2+ Const.IntRandom()%((int)(m_boss5.width*0.5)));
				addExplo(4, m_boss5.PosX-m_boss5.width/2+ Const.IntRandom()%((int)m_boss5.width), m_boss5.PosY-m_boss5.width/2+ Const.IntRandom()%((int)(m_boss5.width*0.5)));
			}
			// Bursts at frames 20 to 140 give 7 volleys before removal at 150. After this m_boss5
			// is null, so a later drawBoss5 call would load a new boss.
			if(m_boss5.OverCount>=150)
			{
				addScore(5000,1);
				m_boss5.UnLoad(m_gl);
				m_boss5=null;
				this.m_bShowEnemyLife=false;
				m_bBossOver=true;
			}
		}
	}

	///第5Boss第2体
	private void drawBoss5_Body2()
	{
		CGRect rr=new CGRect();
		drawBoss5_Body2_foot();
		rr.Make(m_boss5.PosX-m_boss5.width/2, m_boss5.PosY-m_boss5.height/2, m_boss5.width,m_boss5.height);
		m_boss5.tBody2.drawInRect(m_gl, rr);
		drawBoss5_Body2_head();
		drawBoss5_Body2_mid();
		drawBoss5_Body2_SendBullet();
		if (m_boss5.Step==5) {
			if (m_boss5.LifeValueBody2>0) {
				double ww=m_boss5.width*0.3;
				// The hit box is a square 0.3 of width, centred 0.25 of height above the boss
				// centre. It is checked only in step 5.
				int vv=judgeMyBulletPeng(new CGRect(m_boss5.PosX-ww/2, m_boss5.PosY-m_boss5.height*0.25-ww/2, ww,ww));
				if (vv>0) {
					rr.Make(m_boss5.PosX-m_boss5.width/2, m_boss5.PosY-m_boss5.height/2, m_boss5.width,m_boss5.height);
					m_boss5.tBody2_hit.drawInRect(m_gl, rr);
				}
				// While any bomb exists, every fourth session frame adds one damage even without a
				// bullet hit. Life can drop below zero.
				if (m_BombArray.size()>0&&m_SessionDrawCount%4==0) {
					vv++;
				}
				m_boss5.LifeValueBody2-=vv;
			}
		}
	}

	///第5Boss第2体攻击
	private void drawBoss5_Body2_SendBullet()
	{
		if(m_boss5.Step!=5||m_boss5.LifeValueBody2<=0)return ;
		// The head turns 6° per frame. Firing every 6th frame therefore spaces shots 36° apart,
		// each with a twin at +180°.
		m_boss5.Body2HeadSendAngle+=6;
		// The spiral fires in frames 0–120 of each 200-frame cycle. The downward volleys run in
		// frames 71–199, so both overlap in 71–120.
		if(m_boss5.DrawCount%200<=120&&m_boss5.DrawCount%6==1)
		{
			addEnemyBullet(m_boss5.PosX,m_boss5.PosY+m_boss5.height*0.05,3,m_boss5.Body2HeadSendAngle,m_ScreenWidth*0.015);
			addEnemyBullet(m_boss5.PosX,m_boss5.PosY+m_boss5.height*0.05,3,m_boss5.Body2HeadSendAngle+180,m_ScreenWidth*0.015);
		}
		if(m_boss5.DrawCount%60==39)
		{
			//自機狙击
			double yy,xx;
			yy=m_boss5.PosY-m_boss5.height*0.25;
			xx=m_boss5.PosX-m_boss5.width*0.13;
			double angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
			addEnemyBullet(xx,yy,2,angle,m_ScreenWidth*0.02);
			xx=m_boss5.PosX+m_boss5.width*0.13;
			angle=Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
			addEnemyBullet(xx,yy,2,angle,m_ScreenWidth*0.02);
		}

		if(m_boss5.DrawCount%200>70&&m_boss5.DrawCount%10==1)
		{
			//向下单发或两发，交替
			double yy,xx;
			// The flag toggles before firing, so single shots and ±10° doubles around straight
			// down alternate.
			m_boss5.bBody2SendSingle=!m_boss5.bBody2SendSingle;
			yy=m_boss5.PosY+m_boss5.height*0.1;
			xx=m_boss5.PosX-m_boss5.width*0.3;
			if(m_boss5.bBody2SendSingle)
			{
				addEnemyBullet(xx,yy,1,-90,m_ScreenWidth*0.015);
			}
			else {
				addEnemyBullet(xx,yy,1,-100,m_ScreenWidth*0.015);
				addEnemyBullet(xx,yy,1,-80,m_ScreenWidth*0.015);
			}

			xx=m_boss5.PosX+m_boss5.width*0.25;
			if(m_boss5.bBody2SendSingle)
			{
				addEnemyBullet(xx,yy,1,-90,m_ScreenWidth*0.015);
			}
			else {
				addEnemyBullet(xx,yy,1,-100,m_ScreenWidth*0.015);
				addEnemyBullet(xx,yy,1,-80,m_ScreenWidth*0.015);
			}

		}
	}
}
