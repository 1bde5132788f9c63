package com.melvavik.caijing1945;

import com.melvavik.caijing1945.Boss.Boss3Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject
{
	private GL10 m_gl = null;	//OpenGL绘图接口
		
	private int m_ScreenWidth = 0;		//屏幕宽度 
   	
    PicControl m_Pic = new PicControl();
    MainControl m_Main = new MainControl();
    
    int m_SessionDrawCount = 0;
    
    ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();
    Boss3Control m_boss3 = null;
        
    //画boss3 of Centergun
    private void drawBoss3_CenterGun(){
		CGRect rr = new CGRect();
		// With width 200: ww 100, hh 180, and the hit box www is a 50 square centred on the gun.
		double ww = m_boss3.width * 0.5;
		double hh = ww * 1.8;
		double xx = m_boss3.PosX;
		double yy = m_boss3.PosY - m_boss3.height * 0.07;
		double yyy;
	    
		//-- centergun		
		rr.Make(xx - ww / 2, yy - hh / 2, ww, hh);
		if(m_boss3.LifeValueCenterGun > 0){
			m_boss3.tCentergun.drawInRect(m_gl, rr);				//白天图片
			
			//判断子弹打中机身
			double www = ww * 0.5;
			int vv = judgeMyBulletPeng(new CGRect(xx - www / 2, yy - www / 2, www, www));
			if(vv > 0){
				m_boss3.tCentergun_hit.drawInRect(m_gl, rr);
			}
			if((m_BombArray.size() > 0) && (m_SessionDrawCount % 4 == 0))
				vv ++;
			m_boss3.LifeValueCenterGun -= vv;
			if(m_boss3.LifeValueCenterGun <= 0){
				addExplo(4, m_boss3.PosX, yy);
			}			
		}else{
			m_boss3.tCentergun_over.drawInRect(m_gl, rr);			//白天图片
			
			double www = ww * 0.8;
			rr.Make(m_boss3.PosX - 0.7 * www, yy - 0.7 * www, www, www);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
			
			rr.Make(m_boss3.PosX - 0.3 * www, yy, www, www);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
		}
		
		//-- 发射导弹		
		if(yy < 0) 
			return;
		if(m_boss3.LifeValueCenterGun <= 0)
			return;
	
		// Aimed pairs go out at frames 1, 51 and 101 of each 200, each pair from a lower point on
		// the gun. The fixed-angle scatter pairs go out at frame 58 of each 80.
		if(m_boss3.DrawCount % 200 == 1){
			//------------------------------------------- 第1波
			yyy = yy + 0.3 * hh;
			xx = m_boss3.PosX - 0.35 * ww;
			double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yyy));	//计算发射子弹角度，对准己方
			this.addEnemyBullet(xx, yyy, 1, angle, m_ScreenWidth * 0.015);
			
			xx = m_boss3.PosX + 0.35 * ww;
			angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yyy));	//计算发射子弹角度，对准己方
			this.addEnemyBullet(xx, yyy, 1, angle, m_ScreenWidth * 0.015);
		}
				
		if(m_boss3.DrawCount % 200 == 51){
			yyy = yy + 0.05 * hh;
			xx = m_boss3.PosX - 0.35 * ww;
			double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yyy));	//计算发射子弹角度，对准己方
			this.addEnemyBullet(xx, yyy, 1, angle, m_ScreenWidth * 0.015);
			
			xx = m_boss3.PosX + 0.35 * ww;
			angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yyy));	//计算发射子弹角度，对准己方
			this.addEnemyBullet(xx, yyy, 1, angle, m_ScreenWidth * 0.015);
		}
		
		if(m_boss3.DrawCount % 200 == 101){
			yyy = yy - 0.15 * hh;
			xx = m_boss3.PosX - 0.35 * ww;
			double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yyy));	//计算发射子弹角度，对准己方
			this.addEnemyBullet(xx, yyy, 1, angle, m_ScreenWidth * 0.015);
			
			xx = m_boss3.PosX + 0.35 * ww;
			angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yyy));	//计算发射子弹角度，对准己方
			this.addEnemyBullet(xx, yyy, 1, angle, m_ScreenWidth * 0.015);
		}

		//散弹
		if(m_boss3.DrawCount % 80 == 58){
			//------------------------------------------- 第1波
			int i = 1;
			int jj = 2;
			for(i = 1; i <= jj; i ++){
				yyy = yy + 0.15 * hh;
				if(i == 1) xx = m_boss3.PosX - 0.20 * ww;
				if(i == 2) xx = m_boss3.PosX + 0.20 * ww;
				this.addEnemyBullet(xx, yyy, 2, 245 + (i - 1) * 50, m_ScreenWidth * 0.015);	//类型2: 散弹
			}
			for(i = 1; i <= jj; i ++){
				yyy = yy + 0.0 * hh;
				if(i == 1) xx = m_boss3.PosX - 0.32 * ww;
				if(i == 2) xx = m_boss3.PosX + 0.32 * ww;
				this.addEnemyBullet(xx, yyy, 2, 227 + (i - 1) * 86, m_ScreenWidth * 0.015);	//类型2: 散弹
			}
			for(i = 1; i <= jj; i ++){
				yyy = yy - 0.20 * hh;
				if(i == 1) xx = m_boss3.PosX - 0.32 * ww;
				if(i == 2) xx = m_boss3.PosX + 0.32 * ww;
				this.addEnemyBullet(xx, yyy, 2, 215 + (i - 1) * 110, m_ScreenWidth * 0.015);	//类型2: 散弹
			}		
		}
	}
    	
    //画Boss3 of BigGun
    private void drawBoss3_BigGun(int bbBigGun){
    	CGRect rr = new CGRect();
    	
		double xx = 0;
		double yy = 0;
	    double ww = m_boss3.width * 0.6;
	    
	    if(bbBigGun == 1){
	    	yy = m_boss3.PosY + m_boss3.height * 0.18;
	    }else if(bbBigGun == 2){
	    	yy = m_boss3.PosY + m_boss3.height * 0.11;
	    }else if(bbBigGun == 3){
	    	yy = m_boss3.PosY + m_boss3.height * 0.06;
	    	ww = ww * 0.6;
	    }
	    
	    //-- 取得角度
		double angle = 0;
		int LifeValue = 0;
		// For bbBigGun other than 1 to 3, LifeValue stays 0 and yy stays 0, so only the wreck is
		// drawn, at y 0.
		if(bbBigGun == 1){
			angle = m_boss3.bigGun1Angle;
			LifeValue = m_boss3.LifeValueBigGun1;
		}else if(bbBigGun == 2){
			angle = m_boss3.bigGun2Angle;
			LifeValue = m_boss3.LifeValueBigGun2;
		}else if(bbBigGun == 3){
			angle = m_boss3.bigGun3Angle;
			LifeValue = m_boss3.LifeValueBigGun3;
		}	    
	    
		//-- Biggun	    
		if(LifeValue > 0){
			//-- 新角度
			if(m_boss3.DrawCount % 10 == 0){
				angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(m_boss3.PosX, yy));
				if(angle < 0) angle += 360;
				// The int cast drops the fraction before wrapping into 0..359.
				angle = ((int)angle % 360);
				if(angle < 225) angle = 225;
				if(angle > 315) angle = 315;
				
				//-- 角度不能动地太快
				double oldAngle = 0;
				if(bbBigGun == 1){
					oldAngle = m_boss3.bigGun1Angle;
				}else if(bbBigGun == 2){
					oldAngle = m_boss3.bigGun2Angle;
				}else if(bbBigGun == 3){
					oldAngle = m_boss3.bigGun3Angle;
				}
				
				double inter = 10.0;
				if(angle < oldAngle){
					if(Const.dabs(angle - oldAngle) > inter){
						angle = oldAngle - inter;
					}
				}
				if(angle > oldAngle){
					if(Const.dabs(angle - oldAngle) > inter){
						angle = oldAngle + inter;
					}					
				}
			}
						
			rr.Make(m_boss3.PosX - ww / 2, yy - ww / 2, ww, ww);
			this.m_boss3.tBiggun_base.drawInRect(m_gl, rr);
			
			//-- 导弹
			m_gl.glLoadIdentity();
			m_gl.glTranslatef((float)m_boss3.PosX, (float)yy, 0);
		    m_gl.glRotatef(-(float)(90 + angle), 0, 0, 1);
	
			rr.Make(0 - ww / 2, 0 - ww / 2, ww, ww);				//-- 恢复原点下的矩形，即只以图片中心为原点
			this.m_boss3.tBiggun.drawInRect(m_gl, rr);
			

			//------------------------------------------------------- 判断子弹打中机身
			double www = m_boss3.width * 0.2;
			int vv = judgeMyBulletPeng(new CGRect(m_boss3.PosX - www / 2, yy - www / 2, www, www));
			// The hit overlay is drawn while the rotation is still loaded, so it lines up with the
			// turned barrel; the identity reset follows.
			if(vv > 0){
				m_boss3.tBiggun_hit.drawInRect(m_gl, rr);
			}
			m_gl.glLoadIdentity();
			
			// While a bomb is active, every 4th session frame adds one extra damage on top of
			// bullet hits.
			if((m_BombArray.size() > 0) && (m_SessionDrawCount % 4 == 0))
				vv ++;
			LifeValue -= vv;
			// The explosion fires only once, because from the next frame the zero life takes the
			// wreck branch.
			if((LifeValue <= 0)){
				addExplo(2, m_boss3.PosX, yy);
			}
			
			
			//-- 恢复原值!!!!
			if(bbBigGun == 1){
				m_boss3.bigGun1Angle = angle;
				m_boss3.LifeValueBigGun1 = LifeValue;
			}else if(bbBigGun == 2){
				m_boss3.bigGun2Angle = angle;
				m_boss3.LifeValueBigGun2 = LifeValue;
			}else if(bbBigGun == 3){
				m_boss3.bigGun3Angle = angle;
				m_boss3.LifeValueBigGun3 = LifeValue;
			}
			
			//发射导弹
			if(yy > 0){
				double dis = ww * 0.45;
				int i;
				// The three barrels fire 10 frames apart at holeAngle -8, 0 and +8. Gun 1 fires at
				// 11/21/31 and gun 2 at 71/81/91 of each 150 frames, gun 3 at 111/121/131 of each
				// 200, so the volleys do not overlap.
				for(i = 0; i < 3; i ++){
					boolean bSend = false;
					if(bbBigGun == 1){
						if((i == 0) && (m_boss3.DrawCount % 150 == 11))
							bSend = true;
						if((i == 1) && (m_boss3.DrawCount % 150 == 21))
							bSend = true;
						if((i == 2) && (m_boss3.DrawCount % 150 == 31))
							bSend = true;					
					}
					if(bbBigGun == 2){
						if((i == 0) && (m_boss3.DrawCount % 150 == 71))
							bSend = true;
						if((i == 1) && (m_boss3.DrawCount % 150 == 81))
							bSend = true;
						if((i == 2) && (m_boss3.DrawCount % 150 == 91))
							bSend = true;
					}				
					if(bbBigGun == 3){
						if((i == 0) && (m_boss3.DrawCount % 200 == 111))
							bSend = true;
						if((i == 1) && (m_boss3.DrawCount % 200 == 121))
							bSend = true;
						if((i == 2) && (m_boss3.DrawCount % 200 == 131))
							bSend = true;
					}					
					
					if(bSend){
						double holeAngle = 0;
						if(i == 0)
							holeAngle = angle - 8;
						else if(i == 1)
							holeAngle = angle - 0;
						else if(i == 2)
							holeAngle = angle + 8;
						// The muzzle uses +cos for x and -sin for y, matching the negated
						// glRotatef used to draw the barrel.
						xx = m_boss3.PosX + Math.cos(Const.Angle2Radian(holeAngle)) * dis;
						double yyy = yy - Math.sin(Const.Angle2Radian(holeAngle)) * dis;
						
						if(bbBigGun == 1 || bbBigGun == 2){
							this.addEnemyBullet(xx, yyy, 3, angle, this.m_ScreenWidth * 0.015);
							//计算发射子弹角度，对准己方 全弹
						}
						if(bbBigGun == 3)
							this.addEnemyBullet(xx, yyy, 2, angle, this.m_ScreenWidth * 0.015);
							//计算发射子弹角度，对准己方 散弹
					}
				}			
			}
		}else{
			ww = m_boss3.width * 0.38;
			rr.Make(m_boss3.PosX - ww / 2, yy - ww / 2, ww, ww);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
		}
    }
    
    private void drawBoss3_Body2(){
    	//-- 机身
    	CGRect rr = new CGRect();
		double ww = m_boss3.Body2Width;
		
    	//-------------------------------------- 发射导弹的位置		
		//-- 内部
		this.drawBoss3_Body2_fire();
		
		double xx = m_boss3.Body2PosX;
		double yy = m_boss3.Body2PosY;
		
		//-- 尾翼
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)xx, (float)yy, 0);
	    m_gl.glRotatef(-(float)(m_boss3.Body2Angle + 90), 0, 0, 1);

		rr.Make(0 - ww / 2, 0 - ww / 2, ww, ww);				//-- 恢复原点下的矩形，即只以图片中心为原点
		this.m_boss3.tBody2.drawInRect(m_gl, rr);
		
		//--主体
		m_gl.glLoadIdentity();
		
		//判断子弹打中机身
		if((m_boss3.LifeValueBody2 > 0) && (m_boss3.Step >= 7)){
			double www = m_boss3.Body2Width * 0.5;
			int vv = judgeMyBulletPeng(new CGRect(xx - www / 2, yy - www / 2, www, www));
			if(vv > 0){
				rr.Make(m_boss3.Body2PosX - m_boss3.Body2Width / 2, m_boss3.Body2PosY - m_boss3.Body2Width / 2, m_boss3.Body2Width, m_boss3.Body2Width);
				m_boss3.tBody2_hit.drawInRect(m_gl, rr);
			}
			if((m_BombArray.size() > 0) && (m_SessionDrawCount % 4 == 0))
				vv ++;	
			m_boss3.LifeValueBody2 -= vv;
			if(m_boss3.LifeValueBody2 <= 0){
				addExplo(2, m_boss3.Body2PosX, m_boss3.Body2PosY);
			}			
		}
		
    	//-------------------------------------- 发射导弹的位置				
		if((m_boss3.LifeValueBody2 > 0) && (m_boss3.Step >= 7)){
			//-- 第1步 双枪
			if((m_boss3.Body2SendStep == 1) && (m_boss3.Step == 7) && (m_boss3.DrawCount % 200 < 100)){
				if(m_boss3.DrawCount % 30 == 0){
					yy = m_boss3.Body2PosY - m_boss3.Body2Width * 0.1;
					xx = m_boss3.Body2PosX - m_boss3.Body2Width * 0.2;
					double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));	//计算发射子弹角度，对准己方
					this.addEnemyBullet(xx, yy, 2, angle, m_ScreenWidth * 0.015);			//发射散弹
					
					xx = m_boss3.Body2PosX + m_boss3.Body2Width * 0.2;
					angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));	//计算发射子弹角度，对准己方
					this.addEnemyBullet(xx, yy, 2, angle, m_ScreenWidth * 0.015);			//发射散弹
				}
			}
			
			//-- 第3步
			if((m_boss3.Body2SendStep == 3) && ((m_boss3.DrawCount % 200 > 1) && (m_boss3.DrawCount % 200 < 50))){
				if(m_boss3.DrawCount % 10 == 0){
					yy = m_boss3.Body2PosY + m_boss3.Body2Width * 0.2;
					double x1 = m_boss3.Body2PosX - m_boss3.Body2Width * 0.1;
					this.addEnemyBullet(x1, yy, 1, -90, m_ScreenWidth * 0.015);			//发射子弹

					x1 = m_boss3.Body2PosX + m_boss3.Body2Width * 0.1;
					this.addEnemyBullet(x1, yy, 1, -90, m_ScreenWidth * 0.015);			//发射子弹					
				}
			}
		}		

		
		//-- 头部
		double dis = m_boss3.Body2Width * 0.2;
		xx = m_boss3.Body2PosX + Math.cos(Const.Angle2Radian(m_boss3.Body2Angle + 180)) * dis;
		yy = m_boss3.Body2PosY - Math.sin(Const.Angle2Radian(m_boss3.Body2Angle + 180)) * dis;
		
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)xx, (float)yy, 0);
	    m_gl.glRotatef(-(float)(m_boss3.HeadAngle + 90), 0, 0, 1);

		rr.Make(0 - ww / 2, 0 - ww / 2, ww, ww);				//-- 恢复原点下的矩形，即只以图片中心为原点
		this.m_boss3.tBody2_head.drawInRect(m_gl, rr);
				
		m_gl.glLoadIdentity();
		
		//-------------------------------------------- 发射子弹
		if((m_boss3.LifeValueBody2 > 0) && (m_boss3.Step >= 7) && (m_boss3.Body2SendStep == 1)){
			// The head sweeps 2 degrees per frame between -134 and -44. Firing and the switch to
			// step 2 test exact angles, so the step size and the turn points must keep HeadAngle
			// landing on -134, -90 and -44.
			if(m_boss3.HeadSendStep == 1){
				int inter = 2;
				m_boss3.HeadRunAngle += inter;
				if(m_boss3.bHeadLeft){
					m_boss3.HeadAngle -= inter;
					if(m_boss3.HeadAngle <= -90 - 44){
						m_boss3.bHeadLeft = false;
					}
				}else{
					m_boss3.HeadAngle += inter;
					if(m_boss3.HeadAngle >= -90 + 46){
						m_boss3.bHeadLeft = true;
					}
				}			

				// HeadRunAngle grows 2 per frame, so the sweep lasts more than 75 frames and ends
				// only when the head is back at -90.
				if((m_boss3.HeadRunAngle > 150) && ((m_boss3.HeadAngle == -90))){
					m_boss3.HeadSendStep = 2;
					m_boss3.HeadSendGap = 0;
					m_boss3.HeadRunAngle = 0;
				}
				
				//-- 发射子弹
				if((m_boss3.HeadAngle == -90 + 46) || (m_boss3.HeadAngle == -90 - 44) || (m_boss3.HeadAngle == -90)){
					int i;
					for(i = 0; i < 3; i ++){
						// Three shots at -20, 0 and +20 degrees around the head direction.
						this.addEnemyBullet(xx, yy, 1, m_boss3.HeadAngle - 20 + i * 20, this.m_ScreenWidth * 0.015);
					}
				}					
			}
			
			if(m_boss3.HeadSendStep == 2){
				m_boss3.HeadSendGap ++;
				// After 200 idle frames the head rearms and the hands take over with Body2SendStep
				// 2.
				if(m_boss3.HeadSendGap >= 200){
					m_boss3.HeadSendStep = 1;
					m_boss3.Body2SendStep = 2;
					m_boss3.DrawCount = 0;			//-- 重新走下一部
				}
			}			
		}
		
		//画两只手
		this.drawBoss3_Body2_hand();
    }
    
	//画boss3 of 手
	private void drawBoss3_Body2_hand(){
		CGRect rr = new CGRect();
		
		//-- 左
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)(m_boss3.Body2PosX - m_boss3.Body2Width * 0.25), (float)m_boss3.Body2PosY, 0);
	    m_gl.glRotatef(-(float)(m_boss3.Body2Angle + 90 + m_boss3.HandAngle + 90), 0, 0, 1);
	
		rr.Make(0 - m_boss3.Body2Width / 2, 0 - m_boss3.Body2Width / 2, m_boss3.Body2Width, m_boss3.Body2Width);				//-- 恢复原点下的矩形，即只以图片中心为原点
		this.m_boss3.tBody2_hand.drawInRect(m_gl, rr);

		//-- 右
		m_gl.glLoadIdentity();
		
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)(m_boss3.Body2PosX + m_boss3.Body2Width * 0.25), (float)m_boss3.Body2PosY, 0);
	    // The right hand mirrors the left by rotating through 360 minus the same angle.
	    m_gl.glRotatef(-(float)(360 - (m_boss3.Body2Angle + 90 + m_boss3.HandAngle + 90)), 0, 0, 1);
	
		rr.Make(0 - m_boss3.Body2Width / 2, 0 - m_boss3.Body2Width / 2, m_boss3.Body2Width, m_boss3.Body2Width);				//-- 恢复原点下的矩形，即只以图片中心为原点
		this.m_boss3.tBody2_hand_right.drawInRect(m_gl, rr);
		m_gl.glLoadIdentity();		
		
		//-------------------------------------------- 发射子弹
		if((m_boss3.LifeValueBody2 > 0) && (m_boss3.Step >= 7)){
			if(m_boss3.Body2SendStep == 2){
				// During step 2 the hands are held at -65 degrees and fire a 3-shot scatter fan
				// every 20 frames. At DrawCount 150 or more the hands reset to -90 and step 3
				// begins.
				m_boss3.HandAngle = -90 + 25;
				double dis = m_boss3.Body2Width * 0.55;
				double xx = m_boss3.Body2PosX + Math.cos(Const.Angle2Radian(m_boss3.HandAngle - 68)) * dis;
				double yy = m_boss3.Body2PosY - Math.sin(Const.Angle2Radian(m_boss3.HandAngle - 68)) * dis;
					
				
				if(m_boss3.DrawCount % 20 == 0){
					int i;
					for(i = 0; i < 3; i ++){
						this.addEnemyBullet(xx, yy, 2, m_boss3.HandAngle - 20 + i * 20, this.m_ScreenWidth * 0.015);
						//散弹
					}
					
					if((m_boss3.DrawCount >= 150)){
						m_boss3.Body2SendStep = 3;
						m_boss3.DrawCount = 0;
						m_boss3.HandAngle = -90 + 0;
					}
				}
			}
			
			if(m_boss3.Body2SendStep == 3){
				// In step 3 the body fires straight shots in frames 2..49 of each 200, and the
				// hands fire 4-shot fans from both sides in frames 51..149. At 200 the cycle
				// returns to step 1.
				if((m_boss3.DrawCount % 200 > 50) && (m_boss3.DrawCount % 200 < 150)){
					if(m_boss3.DrawCount % 20 == 0){
						double dis = m_boss3.Body2Width * 0.65;
						double xx = m_boss3.Body2PosX + Math.cos(Const.Angle2Radian(m_boss3.HandAngle - 60)) * dis;
						double yy = m_boss3.Body2PosY - Math.sin(Const.Angle2Radian(m_boss3.HandAngle - 60)) * dis;
						
						int i;
						for(i = 0; i < 4; i ++){
							this.addEnemyBullet(xx, yy, 1, m_boss3.HandAngle - 30 + i * 20, this.m_ScreenWidth * 0.015);
						}
	
						xx = m_boss3.Body2PosX + Math.cos(Const.Angle2Radian(m_boss3.HandAngle + 60)) * dis;
						yy = m_boss3.Body2PosY - Math.sin(Const.Angle2Radian(m_boss3.HandAngle + 60)) * dis;
						
						for(i = 0; i < 4; i ++){
							this.addEnemyBullet(xx, yy, 1, m_boss3.HandAngle - 30 + i * 20, this.m_ScreenWidth * 0.015);
						}						
					}
				}
				
				if((m_boss3.DrawCount >= 200)){
					m_boss3.Body2SendStep = 1;
					m_boss3.DrawCount = 0;
					m_boss3.HandAngle = -90 + 0;
				}
			}
		}		
	}    

}
