package com.melvavik.caijing1945;

import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.ExploControl;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

// 游戏场景控制类
public class PlayScene extends GlObject {
	private GL10 m_gl;			
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;
	PicControl m_Pic = new PicControl();
	MainControl m_Main = new MainControl();
	
	ArrayList<BulletControl> m_bulletEnemyArray = new ArrayList<BulletControl>();
	ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();
	ArrayList<BombControl> m_BombLightArray = new ArrayList<BombControl>();
	ArrayList<ExploControl> m_exploInfoArray = new ArrayList<ExploControl>();
	double m_sceneMoveYOffset = 0;		// 地图背景移动距离差
	int m_soundID_exploboss = -1;
	boolean m_bShowEnemyLife = false;
	
	// 显示爆炸
	private void drawExplo(){
		// Walk backwards so remove(i) does not shift entries that have not been visited yet.
		for( int i = m_exploInfoArray.size() -1; i >= 0; --i)
		{
			ExploControl explo = m_exploInfoArray.get(i);
			// A negative picIndex works as a start delay: the explosion is not drawn and counts up
			// one per frame, so -3 waits three frames before frame 0 shows.
			if( explo.picIndex < 0 ){
				explo.picIndex++;
				continue;
			}
			
			explo.drawCount++;
			if( m_bShowEnemyLife==false ){
				explo.PosY += m_sceneMoveYOffset*0.5;	// 地图背景位置移动时，要更改爆炸当前位置
			}
			
			// 放大 1.5 倍
			double size = explo.size * 1.5;
			if( explo.type==0 || explo.type==1 ){	// 小爆炸
				// Removal happens once picIndex+1 reaches the frame count, so the last texture is
				// never drawn; with 10 frames, indexes 0 to 8 show.
				if( explo.picIndex + 1 >= m_Pic.tExploSmallArray.size() ){
					m_exploInfoArray.remove(i);
					continue;
				}
				// Small explosions override the 1.5 scale and use their raw size.
				size = explo.size;
				Texture2D tExploPic = m_Pic.tExploSmallArray.get(explo.picIndex);
				tExploPic.drawInRect(m_gl, new CGRect(explo.PosX - size/2, explo.PosY - size/2,
						size, size));
			}
			else if( explo.type==2 || explo.type==3 ){	// 中等爆炸
				if( explo.picIndex + 1 >= m_Pic.tExploMedArray.size() ){
					m_exploInfoArray.remove(i);
					continue;
				}
				Texture2D tExploPic = m_Pic.tExploMedArray.get(explo.picIndex);
				// Reset before and after so the translate and rotate only affect this quad, and
				// later draws start from identity.
				m_gl.glLoadIdentity();	//重置当前的模型观察矩阵
				m_gl.glTranslatef((float)explo.PosX, (float)explo.PosY, 0);
				m_gl.glRotatef((float)explo.angle, 0, 0, 1);
				tExploPic.drawInRect(m_gl, new CGRect(0-size/2, 0-size/2, size, size));
				m_gl.glLoadIdentity();
			}
			else if( explo.type==4 ){		// 大爆炸
				if( explo.picIndex + 1 >= m_Pic.tExploBigArray.size() ){
					m_exploInfoArray.remove(i);
					continue;
				}
				Texture2D tExploPic = m_Pic.tExploBigArray.get(explo.picIndex);
				m_gl.glLoadIdentity();	//重置当前的模型观察矩阵
				m_gl.glTranslatef((float)explo.PosX, (float)explo.PosY, 0);
				m_gl.glRotatef((float)explo.angle, 0, 0, 1);
				tExploPic.drawInRect(m_gl, new CGRect(0-size/2, 0-size/2, size, size));
				m_gl.glLoadIdentity();
			}
			
			if( explo.type==5 || explo.type==6 ){
				if( explo.drawCount%1==0 ){
					explo.picIndex++;
				}
			}
			else if( explo.drawCount%1==0 ){
				explo.picIndex++;
			}
		}
	}

	// 添加 主机的终极技
	private void addBomb(int type, double xPos, double yPos){
		
		// Only one bomb can run at a time, and this check comes before the decrement so a rejected
		// call does not spend a bomb.
		if( m_BombArray.size() > 0 ){
			return;
		}
		
		if( m_Main.BombNum <= 0 ) {
			return;
		}
		m_Main.BombNum--;
		m_bulletEnemyArray.clear();
		
		BombControl bomb = new BombControl();
		bomb.Type = type;
		bomb.PosX = xPos;
		bomb.PosY = yPos;
		if( type==2 ){
			// Starts at 1.1 times the screen height; drawBomb2 then lowers PosY each frame so the
			// planes fly up.
			bomb.PosY = m_ScreenHeight*1.1 ;	// 从屏幕底部飞来
		}
		bomb.DrawCount = 0;
		bomb.Step = 0;
		bomb.picIndex = 0;
		bomb.picPlaneIndex = 0;
		bomb.bOver = false;
		bomb.StepCount = 0;
		
		bomb.width = m_ScreenWidth*0.1;
		bomb.height = bomb.width;
		
		bomb.BombPlanePosY = yPos;
		bomb.AddPlanePosLen = m_ScreenWidth*0.6;
		bomb.wwAddPlane = m_ScreenWidth*0.7;

		m_BombArray.add(bomb);
		
		// 播放 爆炸音频
		PlayMusic(m_soundID_exploboss);	// 播放 Boss音频
	}
	
	private void drawBombLight(){
		
		for( int i=m_BombLightArray.size()-1; i>=0; --i ){
			BombControl bomb = (BombControl)m_BombLightArray.get(i);
			bomb.DrawCount++;
			
			// Grow by 5% of the width per frame, from 10% to 40% in six frames, hold while
			// StepCount goes past 5, then shrink by 2% per frame and remove at 30% or less.
			if( bomb.Step==0 ){
				bomb.width += m_ScreenWidth*0.05;
				bomb.height += m_ScreenWidth*0.05;
				if( bomb.width >= m_ScreenWidth*0.4 ){
					bomb.Step = 1;
					bomb.StepCount = 0;
				}
			}
			else if( bomb.Step==1 ){
				bomb.StepCount++;
				if( bomb.StepCount > 5 ){
					bomb.Step = 2;
				}
			}
			else if( bomb.Step==2 ){
				bomb.width -= m_ScreenWidth*0.02;
				bomb.height -= m_ScreenWidth*0.02;
				if( bomb.width <= m_ScreenWidth*0.3 ){
					m_BombLightArray.remove(i);
					continue;
				}
			}
			
			CGRect rr = new CGRect(bomb.PosX-bomb.width/2, bomb.PosY-bomb.height/2, bomb.width, bomb.height);
			m_Main.tBombLightArray.get(0).drawInRect(m_gl, rr);
		}
	}
	
	private void drawBombLight2(){
		
		double ww = m_ScreenWidth * 0.2;
		double hh = m_ScreenHeight * 0.9;
		for( int i=m_BombLightArray.size()-1; i>=0; --i ){
			BombControl bomb = (BombControl)m_BombLightArray.get(i);
			bomb.DrawCount++;
			
			Texture2D tex = m_Main.tBombLightArray.get(bomb.picIndex);
			
			CGRect rr = new CGRect(bomb.PosX-ww/2, bomb.PosY, ww, hh);
			tex.drawInRect(m_gl, rr);
			
			if( bomb.DrawCount%2==0 ) bomb.picIndex++;
			
			// Unlike explosions, the last frame is drawn before removal; picIndex advances every
			// second frame.
			if( bomb.picIndex >= m_Main.tBombLightArray.size() ){
				m_BombLightArray.remove(i);
				continue;
			}
		}
	}
	
	private void drawBombLight3(){
		
		double ww = m_ScreenWidth * 0.3;
		double hh = ww * 1.88;
		CGRect rr = new CGRect();
		for( int i=m_BombLightArray.size()-1; i>=0; --i ){
			BombControl bomb = (BombControl)m_BombLightArray.get(i);
			bomb.DrawCount++;
			
			bomb.PosY -= m_ScreenHeight*0.08;
			// Frames 0 to picIndex are stacked, each 5% of the height lower. picIndex advances
			// every third frame and stops at the last index.
			for( int j=0; j<=bomb.picIndex; ++j ){
				Texture2D tex = m_Main.tBombArray.get(j);
				
				rr.Make( bomb.PosX-ww/2, bomb.PosY+m_ScreenHeight*j*0.05, ww, hh);
				tex.drawInRect(m_gl, rr);
			}
			
			if( bomb.DrawCount%3==0  && bomb.picIndex<m_Main.tBombArray.size()-1 ) 
				bomb.picIndex++;
			
			// Each frame the light rises 8% of the height, and it is removed once it is half a
			// screen above the top.
			if( bomb.PosY <=  - m_ScreenHeight*0.5 ){
				m_BombLightArray.remove(i);
				continue;
			}
		}
	}

	private void drawBomb() {

		for (int i = m_BombArray.size() - 1; i >= 0; --i) {
			BombControl bomb = (BombControl) m_BombArray.get(i);
			bomb.DrawCount++;

			if (bomb.Type == 1)
				drawBomb1(bomb);
			else if (bomb.Type == 2)
				drawBomb2(bomb);
			else if (bomb.Type == 3)
				drawBomb3(bomb);
			else if (bomb.Type == 4)
				drawBomb4(bomb);
			else if (bomb.Type == 5)
				drawBomb5(bomb);
			else if (bomb.Type == 6)
				drawBomb6(bomb);

			if (bomb.bOver)
				m_BombArray.remove(i);
		}

		// Which light routine runs depends on m_Main.Type, not on each light's Type. It runs after
		// the bombs, so lights added this frame are drawn in the same frame.
		if (m_Main.Type == 5) {
			drawBombLight2();
		} else if (m_Main.Type == 6) {
			drawBombLight3();
		} else {
			drawBombLight();
		}
	}
	
	private void drawBomb6(BombControl bomb){
		CGRect rr = new CGRect();
		if( bomb.picPlaneIndex < m_Main.tBombPlaneArray.size() ){
			double ww = m_ScreenWidth * 0.8;
			double hh = ww;
			Texture2D tex = m_Main.tBombPlaneArray.get(bomb.picPlaneIndex);
			
			double yy = bomb.PosY;
			// Plane frames in the first half sit one plane height above the main plane, the middle
			// frame sits on it, and later frames sit half a height below.
			if( bomb.picPlaneIndex<m_Main.tBombPlaneArray.size()/2 )
				yy = m_Main.PosY - m_Main.height*1;
			else if( bomb.picPlaneIndex==m_Main.tBombPlaneArray.size()/2 )
				yy = m_Main.PosY ;
			else
				yy = m_Main.PosY + m_Main.height*0.5;	
			
			rr.Make( m_Main.PosX-ww/2, yy-hh/2, ww, hh );
			tex.drawInRect(m_gl, rr);
			
			if( bomb.DrawCount%3==0 ) bomb.picPlaneIndex++;
			// Hide the main plane while the sequence plays; it is shown again once the frames run
			// out.
			m_Main.bDraw = false;
		}
		else 
			m_Main.bDraw = true;
		
		if( bomb.DrawCount%10==0 ){
			BombControl bomb2 = new BombControl();
			bomb2.Type = 6;
			bomb2.PosX =  m_ScreenWidth*0.2 + Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.7);	
			bomb2.PosY = m_ScreenHeight*0.9;
			bomb2.DrawCount = 0;
			bomb2.Step = 0;
			bomb2.picIndex = 0;
			bomb2.StepCount = 0;
			m_BombLightArray.add(bomb2);
			
			// 加中等爆炸（3）
			addExplo(3, m_ScreenWidth*0.2+Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.8), 
						m_ScreenHeight*0.2 + Const.abs(Const.IntRandom())%(int)(m_ScreenHeight*0.6) );
		}
		
		// Ends after 360 frames, whatever the plane sequence has reached.
		if( bomb.DrawCount > 360 )
			bomb.bOver = true;
	}
	
	private void drawBomb5(BombControl bomb){
		if( bomb.DrawCount%3==0 ){
			BombControl bomb2 = new BombControl();
			bomb2.Type = 5;
			bomb2.PosX =  m_ScreenWidth*0.1 + Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.8);
			bomb2.PosY = -m_ScreenHeight * 0.1 + Const.abs(Const.IntRandom())%(int)(m_ScreenHeight*0.1);
			bomb2.DrawCount = 0;
			bomb2.picIndex = 0;
			m_BombLightArray.add(bomb2);
		}
		
		if( bomb.DrawCount%6==0 ){
			addExplo(3, m_ScreenWidth*0.2+Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.8), 
						m_ScreenHeight*0.2 + Const.abs(Const.IntRandom())%(int)(m_ScreenHeight*0.6) );
		}
		
		if( bomb.DrawCount>400 )
			bomb.bOver = true;
	}
	
	private void drawBomb4(BombControl bomb){
		
		CGRect rr = new CGRect();
		// The plane sprite stops drawing once it has passed 1.5 times the screen height. The main
		// plane is drawn again once it passes 0.8.
		if( bomb.BombPlanePosY < m_ScreenHeight*1.5 ){
			double ww = m_ScreenWidth * 0.7;	// 图片宽度
			double hh = ww * 0.76;	// 图片高度
			Texture2D tex = m_Main.tBombPlaneArray.get(bomb.picPlaneIndex);
			
			if( bomb.picPlaneIndex < m_Main.tBombPlaneArray.size()/2 )
				bomb.BombPlanePosY = bomb.PosY - m_Main.height * 0.5;
			else if( bomb.picPlaneIndex == m_Main.tBombPlaneArray.size()/2 )
				bomb.BombPlanePosY = bomb.PosY;
			else
				bomb.BombPlanePosY += m_Main.height*0.2;
			
			rr.Make( bomb.PosX-ww/2, bomb.BombPlanePosY-hh/2, ww, hh );
			tex.drawInRect(m_gl, rr);
			
			if( bomb.picPlaneIndex < m_Main.tBombPlaneArray.size() - 1 && bomb.DrawCount%3==0 ) 
				bomb.picPlaneIndex++;
			
			if( bomb.BombPlanePosY < m_ScreenHeight * 0.8 )
				m_Main.bDraw = false;
			else 
				m_Main.bDraw = true;
		}
		
		// The ring radius shrinks from 0.6 to 0.1 of the width, about 25 frames at 2% per frame,
		// then grows to 2 widths, about 95 frames. Step 2 stops drawing the ring.
		if( bomb.Step==0 ){
			bomb.AddPlanePosLen -= m_ScreenWidth*0.02;
			if( bomb.AddPlanePosLen <= m_ScreenWidth * 0.1 )
				bomb.Step = 1;
		}
		else if( bomb.Step==1 ){
			bomb.AddPlanePosLen += m_ScreenWidth*0.02;
			if( bomb.AddPlanePosLen >= m_ScreenWidth * 2 )
				bomb.Step = 2;
		}
		
		// Ring plane width shrinks 1% per frame from 0.7 of the width to about 0.3, about 40
		// frames.
		if( bomb.wwAddPlane > m_ScreenWidth*0.3 )
			bomb.wwAddPlane -= m_ScreenWidth*0.01;
		
		double xx;
		double yy;
		if( bomb.Step<2 ){
			// Six directions 60 degrees apart, with two planes each at radius R and 1.2R.
			for( int i=0; i<6; ++i ){
				double angle = i*60;
				for( int j=0; j<2; ++j ){
					xx = m_ScreenWidth * 0.5 + (bomb.AddPlanePosLen +
							bomb.AddPlanePosLen*0.2*j)*Math.cos(Const.Angle2Radian(angle))  ;
					yy = m_ScreenHeight * 0.5 - (bomb.AddPlanePosLen +
							bomb.AddPlanePosLen*0.2*j)*Math.sin(Const.Angle2Radian(angle)) ;

					m_gl.glLoadIdentity();	//重置当前的模型观察矩阵
					m_gl.glTranslatef((float)xx, (float)yy, 0);
					m_gl.glRotatef((float)-(90+angle), 0, 0, 1);
					rr.Make(0-bomb.wwAddPlane/2, 0-bomb.wwAddPlane*0.38/2, bomb.wwAddPlane, bomb.wwAddPlane*0.38);
					m_Main.tBombAddPlane.drawInRect(m_gl, rr);
					m_gl.glLoadIdentity();
				}
			}
		}
		
		// Lights and explosions only start once the ring has begun expanding.
		if( bomb.Step>=1 ){
			if( bomb.DrawCount%15==0 ){
				BombControl bomb2 = new BombControl();
				bomb2.Type = 2;
				// 光线划过的位置
				bomb2.PosX =  m_ScreenWidth*0.2 + Const.abs(Const.IntRandom()) % (int)(m_ScreenWidth*0.6);	// 在 0.2-0.8之间
				bomb2.PosY =  m_ScreenHeight*0.2 + Const.abs(Const.IntRandom()) % (int)(m_ScreenHeight*0.6);
				bomb2.DrawCount = 0;
				bomb2.Step = 0;
				bomb2.picIndex = 0;
				bomb2.picPlaneIndex = 0;
				bomb2.bOver = false;
				bomb2.StepCount = 0;
				
				bomb2.width = m_ScreenWidth*0.1;
				bomb2.height = bomb2.width;
				m_BombLightArray.add(bomb2);
			}
			
			// 加中等爆炸（3）
			if( bomb.DrawCount%6==0 ){
				addExplo(3, m_ScreenWidth*0.2+Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.8), m_ScreenHeight*0.2 + Const.abs(Const.IntRandom())%(int)(m_ScreenHeight*0.6) );
			}
		}
		
		
		if( bomb.DrawCount > 400 )
			bomb.bOver = true;
	}
	
	private void drawBomb3(BombControl bomb) {
		if (bomb.Step == 0) {
			if (bomb.width < m_ScreenWidth * 0.4)
				bomb.width += m_ScreenWidth * 0.1;
			if (bomb.height < m_ScreenHeight * 1.1)
				bomb.height += m_ScreenHeight * 0.2;
			// Leave step 0 only when both limits are reached. Steps 1 and 2 then swing the width
			// between about 0.35 and 0.45 of the screen width until frame 400.
			if (bomb.width >= m_ScreenWidth * 0.4
					&& bomb.height >= m_ScreenHeight * 1.1) {
				bomb.Step = 1;
				bomb.StepCount = 0;
			}
		} else if (bomb.Step == 1) {
			if (bomb.width < m_ScreenWidth * 0.45)
				bomb.width += m_ScreenWidth * 0.05;
			else
				bomb.Step = 2;

			if (bomb.DrawCount > 400)
				bomb.Step = 3;
		}

		else if (bomb.Step == 2) {
			if (bomb.width > m_ScreenWidth * 0.35)
				bomb.width -= m_ScreenWidth * 0.05;
			else
				bomb.Step = 1;

			if (bomb.DrawCount > 400)
				bomb.Step = 3;
		} else if (bomb.Step == 3) {
			if (bomb.width > m_ScreenWidth * 0.05)
				bomb.width -= m_ScreenWidth * 0.02;

			if (bomb.height > m_ScreenHeight * 0.0)
				bomb.height -= m_ScreenHeight * 0.15;
			if (bomb.height < 0)
				bomb.height = 0;

			if (bomb.width <= m_ScreenWidth * 0.05
					&& bomb.height <= m_ScreenHeight * 0.0)
				bomb.bOver = true;
		}

		// 绘制召唤术
		Texture2D tex = m_Main.tBombArray.get(0);
		// The rect's bottom edge stays at 1.1 plane heights below the plane's PosY and grows
		// upward by height.
		CGRect rr = new CGRect(m_Main.PosX - bomb.width / 2, m_Main.PosY
				+ m_Main.height * 1.1 - bomb.height, bomb.width, bomb.height);
		tex.drawInRect(m_gl, rr);

		// Every third frame the second texture is drawn over the first.
		if (bomb.DrawCount % 3 == 0) {
			tex = m_Main.tBombArray.get(1);
			tex.drawInRect(m_gl, rr);
		}
	}
	
	// 三架飞机一起飞过屏幕，沿途产生光线和爆炸
	private void drawBomb2(BombControl bomb){
		
		CGRect rr = new CGRect();
		// Speed uses the screen width, not the height: 1.5% of the width per frame.
		bomb.PosY -= m_ScreenWidth*0.015;
		if( bomb.PosY <= -m_ScreenHeight*0.5 )
			bomb.bOver = true;
		
		double ww = m_ScreenWidth * 0.6;
		double hh = ww * 0.63;
		rr.Make( m_ScreenWidth*0.15-ww/2, bomb.PosY+m_ScreenWidth*0.3-hh/2, ww, hh );
		m_Main.tBombPlaneArray.get(0).drawInRect(m_gl, rr);
		rr.Make( m_ScreenWidth*0.55-ww/2, bomb.PosY-hh/2, ww, hh );
		m_Main.tBombPlaneArray.get(0).drawInRect(m_gl, rr);
		rr.Make( m_ScreenWidth*0.8-ww/2, bomb.PosY+m_ScreenWidth*0.5-hh/2, ww, hh );
		m_Main.tBombPlaneArray.get(0).drawInRect(m_gl, rr);
		
		// Every 7 frames, one light and two medium explosions appear below the formation.
		if( bomb.DrawCount%7==0 ){
			BombControl bomb2 = new BombControl();
			bomb2.Type = 2;
			bomb2.PosX =  m_ScreenWidth*0.2 + Const.abs(Const.IntRandom()) % (int)(m_ScreenWidth*0.6);
			bomb2.PosY =  bomb.PosY + m_ScreenWidth*0.6 + Const.abs(Const.IntRandom()) % (int)(m_ScreenWidth*0.6);
			bomb2.DrawCount = 0;
			bomb2.Step = 0;
			bomb2.picIndex = 0;
			bomb2.picPlaneIndex = 0;
			bomb2.bOver = false;
			bomb2.StepCount = 0;
			
			bomb2.width = m_ScreenWidth*0.1;
			bomb2.height = bomb2.width;
			m_BombLightArray.add(bomb2);
			
			// 加中等爆炸（2）
			for( int j=0; j<2; ++j ){
				addExplo(2, m_ScreenWidth*0.05+Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.8),
						bomb.PosY + m_ScreenWidth*0.6 + Const.abs(Const.IntRandom())%(int)(m_ScreenWidth*0.6) );
			}
		}
	}
	
}
