package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss2Control;
import com.melvavik.caijing1945.Boss.Boss3Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject{
	
	//每帧的时间（秒）
	private double INTERVAL_TIME = 0.016666666666666666;
	
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;
	
	boolean m_bShowEnemyLife = false;
	boolean m_bBossOver = false;
	
	int m_totalEnemyLifeValue = 0;
	int m_currEnemyLifeValue = 0;
	
	private GL10 m_gl;
	
	//子弹数组
	ArrayList<BulletControl> m_bulletEnemyArray = new ArrayList<BulletControl>();
	ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();
	
	int m_SessionDrawCount;
	PicControl m_Pic = new PicControl();
	MainControl m_Main = new MainControl();
	Boss2Control m_boss2;
	Boss3Control m_boss3;
	
	/**
	 * Advances Boss2 through a fixed sequence of steps, one check per call. Each move step adds
	 * hhMove, one sixtieth of 30% of the screen width (2.4 px per frame at width 480), until a
	 * screen fraction is reached. Each wait step passes only when its parts' life values are all
	 * at or below 0. Every transition resets DrawCount, so counted waits start from zero.
	 */
	private void drawBoss2_Step(){
		//Boss2的移动
		double hhMove = INTERVAL_TIME*m_ScreenWidth*0.15*2;						//每帧里移动了多远

		if(m_boss2.Step == 0){
			//出现
			if(m_boss2.PosY < m_ScreenHeight*0.15){
				m_boss2.PosY += hhMove;
			}
			else{
				m_boss2.Step = 1;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 1){
			//停留40帧
			if (m_boss2.DrawCount > 40)
			{
				m_boss2.Step = 2;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 2){
			//大飞碟四个圆炮和方炮全被打掉
			if(m_boss2.LifeValueBody1_roundgun_1 <= 0 && m_boss2.LifeValueBody1_roundgun_2 <= 0 && 
			m_boss2.LifeValueBody1_roundgun_3 <= 0 && m_boss2.LifeValueBody1_roundgun_4 <= 0 && 
			m_boss2.LifeValueBody1_fanggun <= 0 ){
				m_boss2.Step = 3;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 3){
			//继续下移
			if(m_boss2.PosY < m_ScreenHeight*0.6){
				m_boss2.PosY += hhMove;
			}
			else{
				m_boss2.Step = 4;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 4){
			//继续下移
			if (m_boss2.PosY < m_ScreenHeight * 0.7)
			{
				m_boss2.PosY += hhMove;
			}
			else
			{
				m_boss2.Step = 5;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 5){
			//变!
			if (m_boss2.Body2CenterYPos < m_boss2.PosY - m_boss2.height*0.6){
				m_boss2.Body2CenterYPos += hhMove;
			}
			else{
				m_boss2.Step = 6;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 6){
			//变！
			if (m_boss2.Body2JiaXPos <= m_ScreenWidth*0.65){
				m_boss2.Body2JiaXPos += hhMove;
			}
			else{
				m_boss2.Step = 7;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 7){
			//飞碟中心枪全被打掉
			if(m_boss2.LifeValueBody2_center <= 0){
				m_boss2.Step = 8;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 8){
			//继续下移
			if (m_boss2.PosY < m_ScreenHeight * 0.9)
			{
				// Body and center part move together at half speed so they stay aligned.
				m_boss2.PosY += 0.5 * hhMove;
				m_boss2.Body2CenterYPos += 0.5 * hhMove;
			}
			else
			{
				m_boss2.Step = 9;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 9){
			//变！
			if (m_boss2.Body3DoorPosX <= m_ScreenWidth * 0.67){
				m_boss2.Body3DoorPosX += hhMove;
			}
			else{
				m_boss2.Step = 10;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 10){
			//变！
			if (m_boss2.Body3Width <= m_boss2.width){
				m_boss2.Body3Width += hhMove;
			}
			else{
				m_boss2.Step = 11;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 11){
			//人马全部打掉
			if (m_boss2.LifeValueBody3_gun_1 <= 0 && m_boss2.LifeValueBody3_gun_2 <= 0 && 
				m_boss2.LifeValueBody3_gun_3 <= 0 && m_boss2.LifeValueBody3_gun_4 <= 0 && 
				m_boss2.LifeValueBody3 <= 0){

				addExplo(4, m_boss2.PosX, m_boss2.PosY - m_boss2.height*1.0);
				m_boss2.Step = 12;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 12){
			//继续前行
			if (m_boss2.PosY < m_ScreenHeight * 1.1){
				m_boss2.PosY += 0.5 * hhMove;
				m_boss2.Body2CenterYPos += 0.5 * hhMove;
			}
			else{
				m_boss2.Step = 13;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 13){
			//吊绳打掉了
			if (m_boss2.LifeValueBody4 <= 0){
				m_boss2.Step = 14;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 14){
			//前行 然后翅膀旋转
			if (m_boss2.PosY < m_ScreenHeight * 1.2){
				m_boss2.PosY += 0.5 * hhMove;
				m_boss2.Body2CenterYPos += 0.5 * hhMove;
			}
			else{
				m_boss2.Step = 15;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 15){
			//变
			if (m_boss2.Body4ChibangPosX < m_boss2.width * 0.15){
				m_boss2.Body4ChibangPosX += hhMove;
			}
			else{
				m_boss2.Step = 16;
				m_boss2.DrawCount = 0;
			}
		}
		else if(m_boss2.Step == 16){
			// Can overshoot 70 by up to 5, since the check comes before the step of 6.
			if (m_boss2.Body5ChibangAngle < 70){
				m_boss2.Body5ChibangAngle += 6;
			}
			if (m_boss2.Body5PosY < m_ScreenHeight * 0.3){
				m_boss2.Body5PosY += hhMove;
			}
			
			//继续前行
			if (m_boss2.PosY < m_ScreenHeight * 3){
				m_boss2.PosY += 3 * hhMove;
				m_boss2.Body2CenterYPos += 3 * hhMove;
			}
			else{
				m_boss2.Step = 17;
				m_boss2.DrawCount = 0;
				// Starts the free flight heading down and to the right; steps 17 and 18 move only
				// through the shared block below.
				m_boss2.FlyAngle = 340;
			}
		}
		else if(m_boss2.Step == 17){
			//本体全部打掉
			if (m_boss2.LifeValueBody5 <= 0){
				m_boss2.Step = 18;
				m_boss2.DrawCount = 0;
				m_boss2.SendStep = 1;
				m_boss2.SendAngle = 200;
			}
		}
		else if(m_boss2.Step == 18){
			
		}
		
		if(m_boss2.Step == 17 || m_boss2.Step == 18){
			//BOSS2满屏自由飞舞
			m_boss2.FlyAngle %= 360;
			// Java's % keeps the sign of the left operand, so a negative angle such as -20 is
			// still -20 after the % 360 line; adding 360 brings it into 0..359 (here 340) so
			// exactly one quadrant branch below matches.
			if (m_boss2.FlyAngle < 0){
				m_boss2.FlyAngle += 360;
			}
			
			//反弹
			if (m_boss2.FlyAngle >= 0 && m_boss2.FlyAngle < 90)//第一象限 
			{
				if (m_boss2.Body5PosX + m_boss2.width*0.25 >= m_ScreenWidth)
				{
					m_boss2.FlyAngle += 90;
				}
				else if (m_boss2.Body5PosY - m_boss2.height*0.25 <= 0)
				{
					// Bouncing off the top turns, for example, 30 into -30; the negative value is
					// wrapped to 330 on the next frame.
					m_boss2.FlyAngle = -(m_boss2.FlyAngle);
				}
			}
			else if (m_boss2.FlyAngle >= 90 && m_boss2.FlyAngle < 180)//第二象限
			{
				if (m_boss2.Body5PosX - m_boss2.width*0.25 <= 0)
				{
					m_boss2.FlyAngle -= 90;
				}
				else if (m_boss2.Body5PosY - m_boss2.height*0.25 <= 0)
				{
					m_boss2.FlyAngle = 360 - m_boss2.FlyAngle;
				}
			}
			else if (m_boss2.FlyAngle >= 180 && m_boss2.FlyAngle < 270)//第三象限
			{
				if (m_boss2.Body5PosX - m_boss2.width*0.25 <= 0)
				{
					// Reflects off the left wall as 540 - angle, for example 200 into 340.
					m_boss2.FlyAngle = 360 - (m_boss2.FlyAngle - 180);
				}
				else if (m_boss2.Body5PosY + m_boss2.height*0.25 >= m_ScreenHeight / 2)
				{
					m_boss2.FlyAngle = 360 - m_boss2.FlyAngle;
				}
			}
			else if (m_boss2.FlyAngle >= 270 && m_boss2.FlyAngle < 360)//第四象限
			{
				if (m_boss2.Body5PosX + m_boss2.width*0.25 >= m_ScreenWidth)
				{
					// Reflects off the right wall as 540 - angle, for example 300 into 240.
					m_boss2.FlyAngle = 270 - (m_boss2.FlyAngle - 270);
				}
				else if (m_boss2.Body5PosY + m_boss2.height*0.25 >= m_ScreenHeight / 2)
				{
					// Reflects off the lower edge as 360 - angle, for example 300 into 60.
					m_boss2.FlyAngle = 90 - (m_boss2.FlyAngle - 270);
				}
			}
			
			// One sixtieth of 10% of the screen width per frame, for example 0.8 px at width 480,
			// or 2.4 px once step 18 triples it.
			double Offset = INTERVAL_TIME * m_ScreenWidth * 0.1;
			if (m_boss2.Step == 18)
			{
				//小斗士发疯
				Offset *= 3;
			}
			
			m_boss2.Body5PosX += Math.cos(Const.Angle2Radian(m_boss2.FlyAngle)) * Offset;
			// Y is subtracted, so angles 0..180 move the body up the screen; the bounce checks use
			// 0 as the top edge and half the screen height as the lower edge, keeping Body5 in the
			// upper half.
			m_boss2.Body5PosY -= Math.sin(Const.Angle2Radian(m_boss2.FlyAngle)) * Offset;
		}	
	}

	private void drawBoss3_Load(){
		double wwBody = m_ScreenWidth*0.8;
		// The body is 3.9 times as tall as it is wide, for example 384 by 1497.6 at width 480.
		double hhBody = wwBody*3.9;
		
		if(m_boss3 == null){
			m_boss3 = new Boss3Control();
			m_boss3.Load();
			m_boss3.Step = 0;
			m_boss3.Angle = -90;
			// Starts with the whole body above the screen, 10% of the height above the top edge.
			m_boss3.PosY = 0 - m_ScreenHeight*0.10 - hhBody*0.5;
			m_boss3.PosX = m_ScreenWidth/2;
			m_boss3.width = wwBody;
			m_boss3.height = hhBody;
			
			m_boss3.LifeValueBigGun1 = setEnemyLifeValueByHardLevel(300);
			m_boss3.LifeValueBigGun2 = setEnemyLifeValueByHardLevel(300);
			m_boss3.LifeValueBigGun3 = setEnemyLifeValueByHardLevel(300);
			m_boss3.LifeValueCenterGun = setEnemyLifeValueByHardLevel(400);
			m_boss3.LifeValueSmallGun1 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun2 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun3 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun4 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun5 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun6 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun7 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueSmallGun8 = setEnemyLifeValueByHardLevel(200);
			m_boss3.LifeValueBody2 = setEnemyLifeValueByHardLevel(1000);
			
			m_totalEnemyLifeValue =
			m_boss3.LifeValueBigGun1 + m_boss3.LifeValueBigGun2 + m_boss3.LifeValueBigGun3 + m_boss3.LifeValueSmallGun1 + m_boss3.LifeValueSmallGun2 + 
			m_boss3.LifeValueSmallGun3 + m_boss3.LifeValueSmallGun4 + m_boss3.LifeValueSmallGun5 + m_boss3.LifeValueSmallGun6 + m_boss3.LifeValueSmallGun7 + 
			m_boss3.LifeValueSmallGun8 + m_boss3.LifeValueBody2;
			m_currEnemyLifeValue = m_totalEnemyLifeValue;
			
			m_boss3.Body2Angle = 90;
			m_boss3.Body2Width = wwBody*0.5;
			m_boss3.FireSize = m_boss3.Body2Width*0.5;
			m_boss3.bFireBig = true;
			
			//初始化手臂角度，脖子角度
			m_boss3.HandAngle = -90;
			m_boss3.HeadAngle = (int)m_boss3.Body2Angle;
		}
	}
	
	private void drawBoss3(){
		if(m_boss3 == null){
			drawBoss3_Load();
		}
		
		// Recomputed before the parts are drawn, so damage dealt by this frame's draws is only
		// seen by the death check on the next frame.
		m_currEnemyLifeValue = 
		m_boss3.LifeValueBigGun1 + m_boss3.LifeValueBigGun2 + m_boss3.LifeValueBigGun3 + m_boss3.LifeValueSmallGun1 + m_boss3.LifeValueSmallGun2 + 
		m_boss3.LifeValueSmallGun3 + m_boss3.LifeValueSmallGun4 + m_boss3.LifeValueSmallGun5 + m_boss3.LifeValueSmallGun6 + m_boss3.LifeValueSmallGun7  +
		m_boss3.LifeValueSmallGun8 + m_boss3.LifeValueBody2;
		
		m_boss3.DrawCount ++;
		
		//判断BOSS3跳到哪一步骤了
		drawBoss3_Step();
		
		// From step 7 Body1 is no longer drawn, so its guns can no longer be hit or fire.
		if (m_boss3.Step < 7){
			drawBoss3_Body1();
		}
		
		drawBoss3_Body2();
		
		//小兵
			if (m_currEnemyLifeValue > 0 && m_SessionDrawCount%400 == 0){
				//每隔400帧出现一拨怪物
				for (int i = 0; i < 4; i++){
					double yy;
					if (i == 1 || i == 2){
						yy = -m_ScreenHeight*0.10;
					}
					else{
						yy = -m_ScreenHeight*0.15;
					}
					// Four planes at 20%, 40%, 60% and 80% of the width; the middle two start
					// higher.
					addEnemyPlane(1, 7, (m_ScreenWidth*0.2)+(m_ScreenWidth*0.2)*i, yy, -90, -90);
				}
				
				//大怪
				if(m_SessionDrawCount%1200 == 0){
					// 1200 is a multiple of 400, so this fires on every third wave.
					addEnemyPlane(2, 7, m_ScreenWidth*0.3, -m_ScreenHeight*0.25, -90, -90);
				}
			}
		
		//死亡特效渲染
		if (m_currEnemyLifeValue <= 0){
			
			//清空所有怪物子弹
			m_bulletEnemyArray.clear();
			
			m_boss3.OverCount++;
			if (m_boss3.OverCount % 20 == 0){
				// Each burst places three explosions inside a square of side Body2Width around
				// Body2. (int)Body2Width must not be 0 or the modulo throws.
				addExplo(4, m_boss3.Body2PosX - (m_boss3.Body2Width/2) + Const.IntRandom() % (int)m_boss3.Body2Width, m_boss3.Body2PosY - (m_boss3.Body2Width/2) + Const.IntRandom() % (int)m_boss3.Body2Width);
				addExplo(4, m_boss3.Body2PosX - (m_boss3.Body2Width/2) + Const.IntRandom() % (int)m_boss3.Body2Width, m_boss3.Body2PosY - (m_boss3.Body2Width/2) + Const.IntRandom() % (int)m_boss3.Body2Width);
				addExplo(4, m_boss3.Body2PosX - (m_boss3.Body2Width/2) + Const.IntRandom() % (int)m_boss3.Body2Width, m_boss3.Body2PosY - (m_boss3.Body2Width/2) + Const.IntRandom() % (int)m_boss3.Body2Width);
			}
			
			// 150 frames is 2.5 s at 60 frames per second, giving bursts at frames 20 to 140. The
			// boss is then unloaded and the field cleared.
			if (m_boss3.OverCount >= 150){
				addScore(5000, 1);		//击毁BOSS3加5000分
				m_boss3.UnLoad(m_gl);
				m_boss3 = null;
				
				m_bShowEnemyLife = false;
				m_bBossOver = true;
			}
		}
	}
	
	private void drawBoss3_Body1(){
		CGRect rr = new CGRect();
		
		//画身体
		rr.Make(m_boss3.PosX - m_boss3.width/2, m_boss3.PosY - m_boss3.height/2, m_boss3.width, m_boss3.height);
		m_boss3.tBody1.drawInRect(m_gl, rr);
		
		//3个大枪
		for (int i = 1; i <= 3; i++){
			drawBoss3_BigGun(i);
		}
		
		//中间的枪
		drawBoss3_CenterGun();
		
		//8个小枪
		for (int i = 1; i <= 8; i++){
			drawBoss3_SmallGun(i);
		}
		
	}
	
	/**
	 * Odd indexes sit left of center and even ones right, in pairs at 0, 5%, 10% and 15% of the
	 * body height above PosY.
	 */
	private void drawBoss3_SmallGun(int index){
		CGRect rr = new CGRect();
		
		double xx = 0;
		double yy = 0;
		//小炮大小
		double ww = m_boss3.width*0.2;
		
		
		int lifeValue = 0;
		if (index == 1){
			xx = m_boss3.PosX - m_boss3.width*0.28;
			yy = m_boss3.PosY + m_boss3.height*0;
			lifeValue = m_boss3.LifeValueSmallGun1;
		}
		else if (index == 2){
			
			xx = m_boss3.PosX + m_boss3.width*0.28;
			yy = m_boss3.PosY + m_boss3.height*0;
			lifeValue = m_boss3.LifeValueSmallGun2;
		}
		else if (index == 3){
			
			xx = m_boss3.PosX - m_boss3.width*0.28;
			yy = m_boss3.PosY - m_boss3.height*0.05;
			lifeValue = m_boss3.LifeValueSmallGun3;
		}
		
		else if (index == 4){
			
			xx = m_boss3.PosX + m_boss3.width*0.28;
			yy = m_boss3.PosY - m_boss3.height*0.05;
			lifeValue = m_boss3.LifeValueSmallGun4;
		}
		else if (index == 5){
			
			xx = m_boss3.PosX - m_boss3.width*0.28;
			yy = m_boss3.PosY - m_boss3.height*0.10;
			lifeValue = m_boss3.LifeValueSmallGun5;
		}
		else if (index == 6){
			
			xx = m_boss3.PosX + m_boss3.width*0.28;
			yy = m_boss3.PosY - m_boss3.height*0.10;
			lifeValue = m_boss3.LifeValueSmallGun6;
		}
		
		else if (index == 7){
			
			xx = m_boss3.PosX - m_boss3.width*0.28;
			yy = m_boss3.PosY - m_boss3.height*0.15;
			lifeValue = m_boss3.LifeValueSmallGun7;
		}
		else if (index == 8){
			
			xx = m_boss3.PosX + m_boss3.width*0.28;
			yy = m_boss3.PosY - m_boss3.height*0.15;
			lifeValue = m_boss3.LifeValueSmallGun8;
		}
		
		if (lifeValue > 0){
			// Guns still above the top edge are not drawn and can neither be hit nor fire.
			if (yy < 0){
				return;
			}else{
				double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));
				
				m_gl.glLoadIdentity();
				m_gl.glTranslatef((float)xx, (float)yy, 0);
				// Turns the sprite to face the player's position.
				m_gl.glRotatef(-(float)((double)90 + angle), 0, 0, 1);
				rr.Make(0-ww/2, 0-ww/2, ww, ww);
				m_boss3.tSmallgun.drawInRect(m_gl, rr);
				m_gl.glLoadIdentity();
			
				int vv = judgeMyBulletPeng(new CGRect(xx - ww/2, yy - ww/2, ww, ww));
				//有炸弹时每4帧额外扣1点血
				if (m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0){
					vv += 1;
				}
				
				lifeValue -= vv;
				// The enclosing branch needs life above 0, so the explosion fires only once.
				if (lifeValue <= 0)
				{
					addExplo(2, xx, yy);
				}
				
				if (index == 1){
					m_boss3.LifeValueSmallGun1 = lifeValue;
				}
				else if (index == 2){
					m_boss3.LifeValueSmallGun2 = lifeValue;
				}
				else if (index == 3){
					m_boss3.LifeValueSmallGun3 = lifeValue;
				}
				else if (index == 4){
					m_boss3.LifeValueSmallGun4 = lifeValue;
				}
				else if (index == 5){
					m_boss3.LifeValueSmallGun5 = lifeValue;
				}
				else if (index == 6){
					m_boss3.LifeValueSmallGun6 = lifeValue;
				}
				else if (index == 7){
					m_boss3.LifeValueSmallGun7 = lifeValue;
				}
				else if (index == 8){
					m_boss3.LifeValueSmallGun8 = lifeValue;
				}
				
				//发射子弹
				boolean bSend = false;
				if (index == 1 || index == 2){
					// The pairs fire at offsets 1, 41, 81 and 121 of a 160-frame cycle, so the
					// volleys are staggered 40 frames apart.
					if (m_boss3.DrawCount % 160 == 1){
						bSend = true;
					}
				}
				else if (index == 3 || index == 4){
					if (m_boss3.DrawCount % 160 == 41){
						bSend = true;
					}
				}
				else if (index == 5 || index == 6){
					if (m_boss3.DrawCount % 160 == 81){
						bSend = true;
					}
				}
				else if (index == 7 || index == 8){
					if (m_boss3.DrawCount % 160 == 121){
						bSend = true;
					}
				}
				
				//发射子弹
				if(bSend){
					addEnemyBullet(xx, yy, 1, angle, m_ScreenWidth*0.015);
				}
			}
		}
		else{
			// Destroyed guns are drawn as a shell sprite with no hit test.
			rr.Make(xx - ww/2, yy - ww/2, ww, ww);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
		}
	}
}
