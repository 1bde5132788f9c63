package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss8Control;
import com.melvavik.caijing1945.Control.BaseBanControl;
import com.melvavik.caijing1945.SceneControl.Scene4;
import com.melvavik.caijing1945.SceneControl.Scene5;
import com.melvavik.caijing1945.SceneControl.Scene6;
import com.melvavik.caijing1945.SceneControl.Scene7;
import com.melvavik.caijing1945.SceneControl.Scene8;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import com.melvavik.caijing1945.SelfDefine.CGSize;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {

	private GL10 m_gl;
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;
	boolean m_bDrawBoss;
	Boss8Control m_boss8;
	double m_sceneMoveYOffset;
	double m_sceneYTotalDis;
	int m_SessionDrawCount;
	
	MainControl m_Main = new MainControl();
	ArrayList<BaseBanControl> m_BaseBanArray = new ArrayList<BaseBanControl>();
	int m_LastBaseBanIndex;
	
	ArrayList<BaseBanControl> m_BaseBan2Array = new ArrayList<BaseBanControl>();
	int m_LastBaseBan2Index;
	
	Scene4 m_scene4 ;
	Scene5 m_scene5;
	Scene6 m_scene6;
	Scene7 m_scene7;
	Scene8 m_scene8;
	
	private void drawBK4_Base()
	{
		double hhBaseBan = m_ScreenHeight*0.6;
		double wwBaseBan = m_ScreenWidth*1.05;
		double wwBk = m_ScreenWidth;
		double hhBk = wwBk*4.88;
		// Strips and enemies are built only while the array is empty, so this setup runs once
		// until the array is cleared.
		if(m_BaseBanArray.size()==0)
		{
			// Strips are laid out upward from a point half a screen width below the background's
			// bottom edge. Each is spaced 0.8 of its height from the previous, so neighbours start
			// out overlapping by 20%.
			double prePosY = m_ScreenHeight-hhBk+m_sceneYTotalDis+m_ScreenWidth*0.5;
			for(int i=1;i<=4;i++)
			{
				BaseBanControl ban = new BaseBanControl();
				ban.Height = hhBaseBan;
				ban.Width = wwBaseBan;
				ban.PosX = m_ScreenWidth*0.5;
				ban.PosY = prePosY-ban.Height*0.4;
				prePosY -= ban.Height*0.8;
				m_BaseBanArray.add(ban);
			}
			m_LastBaseBanIndex = m_BaseBanArray.size()-1;
			
			// Enemy positions are given as fractions of the background height. With a width of
			// 480, hhBk is 2342.4, so 0.32 places the object at about 749.6.
			addObject(13,m_ScreenWidth*0.4,scenePos2Screen(hhBk*0.32),-90,false);
			addObject(13,m_ScreenWidth*0.52,scenePos2Screen(hhBk*0.345),-90,false);
			addObject(13,m_ScreenWidth*0.65,scenePos2Screen(hhBk*0.37),-90,false);
			addObject(13,m_ScreenWidth*0.78,scenePos2Screen(hhBk*0.396),-90,false);
			
			addObject(13,m_ScreenWidth*0.3,scenePos2Screen(hhBk*0.345),-90,false);
			addObject(13,m_ScreenWidth*0.42,scenePos2Screen(hhBk*0.37),-90,false);
			addObject(13,m_ScreenWidth*0.54,scenePos2Screen(hhBk*0.396),-90,false);
			addObject(13,m_ScreenWidth*0.66,scenePos2Screen(hhBk*0.421),-90,false);
			
			addObject(24,m_ScreenWidth*0.865,scenePos2Screen(hhBk*0.430),-90,false);

			addObject(22,m_ScreenWidth*0.35,scenePos2Screen(hhBk*0.580),-90,false);
			addObject(22,m_ScreenWidth*0.80,scenePos2Screen(hhBk*0.550),-90,false);
			addObject(26,m_ScreenWidth*1.2,scenePos2Screen(hhBk*0.630),135,true);
		}
		
		// The background's top edge is m_ScreenHeight + m_sceneYTotalDis - hhBk. It is drawn only
		// while that edge is still above the bottom of the screen. With a width of 480 this holds
		// until about 2342 units have scrolled.
		if(m_ScreenHeight+m_sceneYTotalDis-hhBk<m_ScreenHeight)
			m_scene4.tBk.drawInRect(m_gl, new CGRect(0, m_ScreenHeight+m_sceneYTotalDis-hhBk,wwBk,hhBk));
		
		//draw base land
		for(int i=m_BaseBanArray.size()-1;i>=0;i--)
		{
			BaseBanControl ban = m_BaseBanArray.get(i);
			// The scroll offset is applied before the visibility test, so strips still above the
			// screen keep moving with the scene.
			ban.PosY += m_sceneMoveYOffset;
			// The strip is still wholly above the screen, so it is skipped without drawing.
			if(ban.PosY+ban.Height<0)
				continue;
			double ww = ban.Width*1.0D;
			// Drawn 8% taller than its slot, so each strip overlaps its neighbours by 4% of its
			// height at each edge.
			double hh = ban.Height*1.08D;
			Texture2D td = m_scene4.tLand1;
			for(int j=0;j<1;j++)
			{
				td.drawInRect(m_gl, new CGRect(ban.PosX-ban.Width/2+ban.Width*j,ban.PosY-hh/2,ww,hh));
			}
			
			//last
			if(ban.PosY-ban.Height>m_ScreenHeight)
			{
				BaseBanControl last = m_BaseBanArray.get(m_LastBaseBanIndex);
				ban.PosY = last.PosY-last.Height/2-ban.Height/2;
				m_LastBaseBanIndex = i;
			}
		}
	}
	
	private void drawBK5()
	{
		// The scene's textures are loaded on first use and kept afterwards.
		if(m_scene5==null)
		{
			m_scene5 = new Scene5();
			m_scene5.Load(new CGSize(m_ScreenWidth,m_ScreenHeight));
		}
		
		// base xie
		drawBK5_Base();
		
		// The boss appears after 6.75 screen widths of scrolling, 3240 for a width of 480.
		if (m_sceneYTotalDis > m_ScreenWidth * 1.5D * 4.5D)
			this.m_bDrawBoss = true;
	}
	
	private void drawBK5_Base()
	{
		double hhBaseBan = m_ScreenHeight*0.3;
		double wwBaseBan = m_ScreenWidth*1.0D;
		double wwBk = m_ScreenWidth;
		double hhBk = wwBk*8.78D;
		if(m_BaseBanArray.size()==0)
		{
			// Unlike level 4, these strips are stacked flush, one full height apart.
			double prePosY = m_ScreenHeight-hhBk+m_sceneYTotalDis+m_ScreenWidth*0.1D;
			for(int i=1;i<=5;i++)
			{
				BaseBanControl ban = new BaseBanControl();
				ban.Height = hhBaseBan;
				ban.Width = wwBaseBan;
				ban.PosX = m_ScreenWidth*0.5D;
				ban.PosY = prePosY-ban.Height/2;
				prePosY -= ban.Height;
				m_BaseBanArray.add(ban);
			}
			m_LastBaseBanIndex = m_BaseBanArray.size()-1;
			
			addObject(27,m_ScreenWidth*0.4D,scenePos2Screen(hhBk*0.250D),-90,true);
			addObject(27,m_ScreenWidth*0.6D,scenePos2Screen(hhBk*0.250D),-90,true);
			addObject(27,m_ScreenWidth*0.3D,scenePos2Screen(hhBk*0.245D),-90,true);
			addObject(27,m_ScreenWidth*0.7D,scenePos2Screen(hhBk*0.245D),-90,true);
			addObject(27,m_ScreenWidth*0.15D,scenePos2Screen(hhBk*0.240D),-90,true);
			addObject(27,m_ScreenWidth*0.85D,scenePos2Screen(hhBk*0.240D),-90,true);
			addObject(27,m_ScreenWidth*0.35D,scenePos2Screen(hhBk*0.237D),-90,true);
			addObject(27,m_ScreenWidth*0.65D,scenePos2Screen(hhBk*0.237D),-90,true);
			addObject(27,m_ScreenWidth*0.5D,scenePos2Screen(hhBk*0.234D),-90,true);
			
			addObject(15,m_ScreenWidth*0.4D,scenePos2Screen(hhBk*0.285D),-90,false);
			addObject(15,m_ScreenWidth*0.7D,scenePos2Screen(hhBk*0.285D),-90,false);
			
			addObject(13,m_ScreenWidth*0.2D,scenePos2Screen(hhBk*0.370D),-90,false);
			addObject(13,m_ScreenWidth*0.8D,scenePos2Screen(hhBk*0.550D),-90,false);
			
			addObject(5,m_ScreenWidth*0.175D,scenePos2Screen(hhBk*0.630D),0,false);
			addObject(5,m_ScreenWidth*0.175D,scenePos2Screen(hhBk*0.645D),0,false);
			
			addObject(18,m_ScreenWidth*0.5D,scenePos2Screen(hhBk*0.85D),-90,false);
			addObject(15,m_ScreenWidth*0.25D,scenePos2Screen(hhBk*0.82D),-90,false);
			addObject(15,m_ScreenWidth*0.75D,scenePos2Screen(hhBk*0.82D),-90,false);
			
			addObject(17,m_ScreenWidth*0.3D,scenePos2Screen(hhBk*0.80D),-90,false);
			addObject(17,m_ScreenWidth*0.7D,scenePos2Screen(hhBk*0.80D),-90,false);
			addObject(17,m_ScreenWidth*0.16D,scenePos2Screen(hhBk*0.845D),-90,false);
			addObject(17,m_ScreenWidth*0.84D,scenePos2Screen(hhBk*0.845D),-90,false);
		}
		
		if(m_ScreenHeight+m_sceneYTotalDis-hhBk<m_ScreenHeight)
			m_scene5.tBk.drawInRect(m_gl, new CGRect(0, m_ScreenHeight+m_sceneYTotalDis-hhBk,wwBk,hhBk));
		
		//draw base land
		for(int i=m_BaseBanArray.size()-1;i>=0;i--)
		{
			BaseBanControl ban = m_BaseBanArray.get(i);
			ban.PosY += m_sceneMoveYOffset;
			if(ban.PosY+ban.Height<0)
				continue;

			double ww = ban.Width*1.0D;
			double hh = ban.Height*1.08D;
			Texture2D td = m_scene5.tLand1;
			for(int j=0;j<1;j++)
			{
				td.drawInRect(m_gl, new CGRect(ban.PosX-ban.Width/2+ban.Width*j,ban.PosY-hh/2,ww,hh));
			}
			
			//last
			if(ban.PosY-ban.Height>m_ScreenHeight)
			{
				BaseBanControl last = m_BaseBanArray.get(m_LastBaseBanIndex);
				ban.PosY = last.PosY-last.Height/2-ban.Height/2;
				m_LastBaseBanIndex = i;
			}
		}
	}
	
	private void drawBK6()
	{
		if(m_scene6==null)
		{
			m_scene6 = new Scene6();
			m_scene6.Load(new CGSize(m_ScreenWidth,m_ScreenHeight));
		}
		
		// base xie
		drawBK6_Base();
		
		//draw boss way
		if(m_sceneYTotalDis>m_ScreenWidth*1.5*3)
			m_bDrawBoss = true;
		
		// After 250 draws the rocket and its flame are no longer drawn.
		if(m_SessionDrawCount>250)
			return;
		
		//draw rocket
		double ww = m_ScreenWidth*0.06;
		double hh = ww*3.98;
		// The threshold is 0.7 of this level's background height (4.46 widths). Until then the
		// rocket sits on the player's position, pointing straight up.
		if(m_sceneYTotalDis<m_ScreenWidth*4.46*0.700)
		{
			m_scene6.RocketPosX = m_Main.PosX;
			m_scene6.RocketPosY = m_Main.PosY;
			m_scene6.RocketAngle = 90;
		}
		else
		{
			// After that it turns 2 degrees and moves by a fixed step every frame.
			m_scene6.RocketAngle -= 2;
			m_scene6.RocketPosX += m_ScreenWidth*0.005D;
			m_scene6.RocketPosY += m_ScreenWidth*0.02D;
		}
		// Resets the matrix so the rotation below applies only to the rocket.
		m_gl.glLoadIdentity();
		m_gl.glTranslatef((float)m_scene6.RocketPosX, (float)m_scene6.RocketPosY, 0);
		// An angle of 90 gives no rotation.
		m_gl.glRotatef(-(float)(m_scene6.RocketAngle-90), 0, 0, 1);
		m_scene6.tRocket.drawInRect(m_gl, new CGRect(0-ww/2,0-hh/2,ww,hh));
		
		//draw fire
		m_gl.glLoadIdentity();
		// The flame is shown only for the first half of the background height.
		if(m_sceneYTotalDis<m_ScreenWidth*4.46*0.500)
		{
			// For the first 30 draws the flame is a 0.4-width square. After that it narrows and
			// lengthens by 0.05 width per frame until the limits below are passed.
			if(m_SessionDrawCount<30)
			{
				m_scene6.wwFire = m_ScreenWidth*0.4D;
				m_scene6.hhFire = m_ScreenWidth*0.4D;
			}
			else
			{
				if(m_scene6.wwFire>m_ScreenWidth*0.2)
				{
					m_scene6.wwFire-=m_ScreenWidth*0.05D;
				}
				if(m_scene6.hhFire<m_ScreenWidth*0.6)
				{
					m_scene6.hhFire+=m_ScreenWidth*0.05D;
				}
			}
			CGRect rr = new CGRect(m_scene6.RocketPosX-m_scene6.wwFire/2,m_scene6.RocketPosY+hh*0.4D,m_scene6.wwFire,m_scene6.hhFire);
			m_scene6.tRocketfire.drawInRect(m_gl, rr);
		}
	}
	
	private void drawBK6_Base()
	{
		double hhBaseBan = m_ScreenHeight*0.3;
		double wwBaseBan = m_ScreenWidth*1.0D;
		double wwBk = m_ScreenWidth;
		double hhBk = wwBk*4.46D;
		if(m_BaseBanArray.size()==0)
		{
			double prePosY = m_ScreenHeight-hhBk+m_sceneYTotalDis+m_ScreenWidth*0.1D;
			for(int i=1;i<=5;i++)
			{
				BaseBanControl ban = new BaseBanControl();
				ban.Height = hhBaseBan;
				ban.Width = wwBaseBan;
				ban.PosX = m_ScreenWidth*0.5D;
				ban.PosY = prePosY-ban.Height/2;
				prePosY -= ban.Height;
				m_BaseBanArray.add(ban);
			}
			m_LastBaseBanIndex = m_BaseBanArray.size()-1;
		}
		
		if(m_BaseBan2Array.size()==0)
		{
			// The second strip set starts 1.35 background heights up, so it arrives later than the
			// first set. It keeps its own last index and recycles independently.
			double prePosY = m_ScreenHeight-hhBk*1.35+m_sceneYTotalDis;
			for(int i=1;i<=5;i++)
			{
				BaseBanControl ban = new BaseBanControl();
				ban.Height = hhBaseBan;
				ban.Width = wwBaseBan;
				ban.PosX = m_ScreenWidth*0.5D;
				ban.PosY = prePosY-ban.Height/2;
				prePosY -= ban.Height;
				m_BaseBan2Array.add(ban);
			}
			m_LastBaseBan2Index = m_BaseBan2Array.size()-1;
		}
		
		if(m_ScreenHeight+m_sceneYTotalDis-hhBk<m_ScreenHeight)
			m_scene6.tBk.drawInRect(m_gl, new CGRect(0, m_ScreenHeight+m_sceneYTotalDis-hhBk,wwBk,hhBk));
		
		//draw base land
		for(int i=m_BaseBanArray.size()-1;i>=0;i--)
		{
			BaseBanControl ban = m_BaseBanArray.get(i);
			ban.PosY += m_sceneMoveYOffset;
			if(ban.PosY+ban.Height<0)
				continue;
			
			double ww = ban.Width*1.0D;
			double hh = ban.Height*1.08D;
			for(int j=0;j<1;j++)
			{
				m_scene6.tLand1.drawInRect(m_gl, new CGRect(ban.PosX-ban.Width/2+ban.Width*j,ban.PosY-hh/2,ww,hh));
			}
			
			//last
			if(ban.PosY-ban.Height>m_ScreenHeight)
			{
				BaseBanControl last = m_BaseBanArray.get(m_LastBaseBanIndex);
				ban.PosY = last.PosY-last.Height/2-ban.Height/2;
				m_LastBaseBanIndex = i;
			}
		}
		//draw base land2
		for(int i=m_BaseBan2Array.size()-1;i>=0;i--)
		{
			BaseBanControl ban = m_BaseBan2Array.get(i);
			ban.PosY += m_sceneMoveYOffset;
			if(ban.PosY+ban.Height<0)
				continue;

			double ww = ban.Width*1.0D;
			double hh = ban.Height*1.08D;
			for(int j=0;j<1;j++)
			{
				// Land2 is drawn 1.6 times the strip's height, extending below its slot.
				m_scene6.tLand2.drawInRect(m_gl, new CGRect(ban.PosX-ban.Width/2+ban.Width*j,ban.PosY-hh/2,ww,hh*1.6D));
			}
			
			//last
			if(ban.PosY-ban.Height>m_ScreenHeight)
			{
				BaseBanControl last = m_BaseBan2Array.get(m_LastBaseBan2Index);
				ban.PosY = last.PosY-last.Height/2-ban.Height/2;
				m_LastBaseBan2Index = i;
			}
		}
	}
	
	private void drawBK7()
	{
		if(m_scene7==null)
		{
			m_scene7 = new Scene7();
			m_scene7.Load(new CGSize(m_ScreenWidth,m_ScreenHeight));
		}
		
		// base xie
		drawBK7_Base();
		
	}
	
	private void drawBK7_Base()
	{
		double hhBaseBan = m_ScreenHeight*0.7D;
		double wwBaseBan = m_ScreenWidth*1.0D;
		double wwBk = m_ScreenWidth;
		double hhBk = wwBk*7.32D;
		
		// The boss check runs every frame, before the one-time setup. It triggers at 0.3 of the
		// background height, about 2.2 screen widths.
		if(m_sceneYTotalDis>hhBk*0.3)
			m_bDrawBoss = true;
		
		if(m_BaseBanArray.size()==0)
		{
			double prePosY = m_ScreenHeight-hhBk+m_sceneYTotalDis+m_ScreenWidth*0.1D;
			for(int i=1;i<=3;i++)
			{
				BaseBanControl ban = new BaseBanControl();
				ban.Height = hhBaseBan;
				ban.Width = wwBaseBan;
				ban.PosX = m_ScreenWidth*0.5D;
				ban.PosY = prePosY-ban.Height/2;
				prePosY -= ban.Height;
				m_BaseBanArray.add(ban);
			}
			m_LastBaseBanIndex = m_BaseBanArray.size()-1;
			
			addObject(13,m_ScreenWidth*0.35D,scenePos2Screen(hhBk*0.190D),-90,false);
			
			addObject(15,m_ScreenWidth*0.65D,scenePos2Screen(hhBk*0.180D),-90,false);
			addObject(15,m_ScreenWidth*0.75D,scenePos2Screen(hhBk*0.190D),-90,false);
			addObject(15,m_ScreenWidth*0.10D,scenePos2Screen(hhBk*0.210D),-90,false);
			
			addObject(15,m_ScreenWidth*0.30D,scenePos2Screen(hhBk*0.280D),-90,false);
			addObject(15,m_ScreenWidth*0.55D,scenePos2Screen(hhBk*0.270D),-90,false);
			addObject(15,m_ScreenWidth*0.65D,scenePos2Screen(hhBk*0.265D),-90,false);
		}
		
		if(m_ScreenHeight+m_sceneYTotalDis-hhBk<m_ScreenHeight)
			m_scene7.tBk.drawInRect(m_gl, new CGRect(0, m_ScreenHeight+m_sceneYTotalDis-hhBk,wwBk,hhBk));
		
		//draw base land
		for(int i=m_BaseBanArray.size()-1;i>=0;i--)
		{
			BaseBanControl ban = m_BaseBanArray.get(i);
			ban.PosY += m_sceneMoveYOffset;
			if(ban.PosY+ban.Height<0)
				continue;

			double ww = ban.Width*1.0D;
			double hh = ban.Height*1.08D;
			for(int j=0;j<1;j++)
			{
				m_scene7.tLand1.drawInRect(m_gl, new CGRect(ban.PosX-ban.Width/2+ban.Width*j,ban.PosY-hh/2,ww,hh));
			}
			
			//last
			if(ban.PosY-ban.Height>m_ScreenHeight)
			{
				BaseBanControl last = m_BaseBanArray.get(m_LastBaseBanIndex);
				ban.PosY = last.PosY-last.Height/2-ban.Height/2;
				m_LastBaseBanIndex = i;
			}
		}
	}
	
	private void drawBK8()
	{
		if(m_scene8==null)
		{
			m_scene8 = new Scene8();
			m_scene8.Load(new CGSize(m_ScreenWidth,m_ScreenHeight));
		}
		
		//star
		drawBK8_Star();

		// base xie
		drawBK8_Base();
		
	}
	
	private void drawBK8_Base()
	{
		double wwBaseBan = m_ScreenWidth*1.0D;
		double hhBaseBan = wwBaseBan*0.580;
		double wwBk = m_ScreenWidth;
		double hhBk = wwBk*7.32D;
		
		// The boss appears at 0.4 of the background height, about 2.93 screen widths.
		if(m_sceneYTotalDis>hhBk*0.4)
			m_bDrawBoss = true;
		
		if(m_BaseBanArray.size()==0)
		{
			double prePosY = m_ScreenHeight-hhBk+m_sceneYTotalDis+m_ScreenWidth*0.1D;
			for(int i=1;i<=5;i++)
			{
				BaseBanControl ban = new BaseBanControl();
				ban.Height = hhBaseBan;
				ban.Width = wwBaseBan;
				ban.PosX = m_ScreenWidth*0.5D;
				ban.PosY = prePosY-ban.Height/2;
				prePosY -= ban.Height;
				m_BaseBanArray.add(ban);
			}
			m_LastBaseBanIndex = m_BaseBanArray.size()-1;
			
			addObject(13,m_ScreenWidth*0.5D,scenePos2Screen(hhBk*0.260D),-90,false);
			addObject(13,m_ScreenWidth*0.23D,scenePos2Screen(hhBk*0.350D),-90,false);
			addObject(13,m_ScreenWidth*0.77D,scenePos2Screen(hhBk*0.350D),-90,false);
		}
		
		if(m_ScreenHeight+m_sceneYTotalDis-hhBk<m_ScreenHeight)
			m_scene8.tBk.drawInRect(m_gl, new CGRect(0, m_ScreenHeight+m_sceneYTotalDis-hhBk,wwBk,hhBk));
		
		//draw base land
		for(int i=m_BaseBanArray.size()-1;i>=0;i--)
		{
			BaseBanControl ban = m_BaseBanArray.get(i);
			ban.PosY += m_sceneMoveYOffset;
			if(ban.PosY+ban.Height<0)
				continue;

			double ww = ban.Width*1.0D;
			double hh = ban.Height*1.08D;
			for(int j=0;j<1;j++)
			{
				m_scene8.tLand1.drawInRect(m_gl, new CGRect(ban.PosX-ban.Width/2+ban.Width*j,ban.PosY-hh/2,ww,hh));
			}
			
			//last
			if(ban.PosY-ban.Height>m_ScreenHeight)
			{
				//land stops moving back to the top once boss body 3 is destroyed
				if(m_boss8!=null && m_boss8.LifeValueBody3<=0)
					continue;
				
				BaseBanControl last = m_BaseBanArray.get(m_LastBaseBanIndex);
				ban.PosY = last.PosY-last.Height/2-ban.Height/2;
				m_LastBaseBanIndex = i;
			}
		}
	}
	
}
