package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

// This file shows one section of the PlayScene class. It covers creating and drawing
// the player's bullets and the enemy bullets, and adding enemy planes to the field.
// Members used here but declared elsewhere in the class:
//   private void setCheckArrayValue(double bulletPosX, double bulletPosY, short bulletType, int index)
//   private void PlayMusic(int musicID)
//   private int judgeMyBulletAddPeng(CGRect rectSour)
//   private boolean judgeMyPlanePeng(CGRect rectSour, short power)
//   private void createSelfBullet(MainControl plane)
public class PlayScene extends GlObject{
	/**
	 * Fixed per-frame time step of 1/60 s. Speeds below are screen widths per second multiplied by
	 * this, so bullet motion scales with screen width and not with real elapsed time.
	 */
	private double INTERVAL_TIME = 1.0/60.0 ;
	private int m_ScreenWidth=0, m_ScreenHeight=0;
	int m_soundID_bullet3=-1;
	PicControl	m_Pic	=new PicControl();
	MainControl	m_Main	=new MainControl();	//主角飞机
	int m_SessionDrawCount;	//每一次进入绘制时，所计时的间隔次数
	int m_hardLevel;	//难度系数  1  2  3   
	
	ArrayList<BulletControl> m_bulletSelfArray	=new ArrayList<BulletControl>();
	ArrayList<BulletControl> m_bulletEnemyArray	=new ArrayList<BulletControl>();
	ArrayList<PlaneControl> m_EnemyPlaneArray	=new ArrayList<PlaneControl>();
	private GL10 m_gl ;
	//产生主角飞机的子弹
	private void createSelfBullet6(MainControl plane) {
		// A volley is fired only on every 5th counted frame, which at 60 frames per second is 12
		// volleys per second.
		if( m_SessionDrawCount%5==0 ){
			PlayMusic( m_soundID_bullet3 );
			if(plane.BulletLevel==1){
				for(int i=1;i<=2;i++){
					BulletControl bullet =new BulletControl();
					bullet.bulletPosX=plane.PosX;	
					bullet.bulletPosY= plane.PosY-plane.height*0.3;	//子弹的生成位置
					bullet.bulletType=1;	//第一种子弹
					bullet.bulletLevel=plane.BulletLevel;
					bullet.runLen=0;
					bullet.angle=90;
					m_bulletSelfArray.add(bullet);
				}		
			}else if(plane.BulletLevel==2){
				for(int i=1;i<=2;i++){
					BulletControl bullet =new BulletControl();
					bullet.bulletPosX=plane.PosX;	
					bullet.bulletPosY= plane.PosY-plane.height*0.3;	
					bullet.bulletType=2;	//第二种子弹
					bullet.bulletLevel=plane.BulletLevel;
					bullet.runLen=0;
					bullet.angle=90;
					m_bulletSelfArray.add(bullet);
				}
			}else if (plane.BulletLevel==3){
				for(int i=1;i<=4;i++){
					BulletControl bullet =new BulletControl();
					if(i==1){
						bullet.bulletPosX = plane.PosX-plane.width*0.25;
						bullet.bulletPosY = plane.PosY-plane.height*0.3;	
						bullet.angle=90;
						bullet.bulletType=2;	
					}else if(i==2){
						bullet.bulletPosX = plane.PosX-plane.width*0.1;
						bullet.bulletPosY = plane.PosY-plane.height*0.5;	
						bullet.angle=90;
						bullet.bulletType=2;	
					}else if(i==3){
						bullet.bulletPosX = plane.PosX+plane.width*0.1;
						bullet.bulletPosY = plane.PosY-plane.height*0.5;	
						bullet.angle=90;
						bullet.bulletType=2;	
					}else if(i==4){
						bullet.bulletPosX = plane.PosX+plane.width*0.25;
						bullet.bulletPosY = plane.PosY-plane.height*0.3;	
						bullet.angle=90;
						bullet.bulletType=2;	
					}
					bullet.bulletLevel=plane.BulletLevel;
					bullet.runLen=0;
					m_bulletSelfArray.add(bullet);
				}
			}else if (plane.BulletLevel>=4){
				// Level 4 and above all share this five-bullet spread. The outer bullets leave at
				// 92 and 88 degrees, so they fan outward, while the inner three fly straight up.
				for(int i=1;i<=5;i++){
					BulletControl bullet =new BulletControl();
					if(i==1){
						bullet.bulletPosX = plane.PosX-plane.width*0.3;
						bullet.bulletType=2;	
						bullet.bulletPosY = plane.PosY-plane.height*0.3;	
						bullet.angle=92;
					}else if(i==2){
						bullet.bulletPosX = plane.PosX-plane.width*	0.14;
						bullet.bulletType=2;	
						bullet.bulletPosY = plane.PosY-plane.height*	0.45;	
						bullet.angle=90;
					}else if(i==3){
						bullet.bulletPosX = plane.PosX;
						bullet.bulletType=2;	
						bullet.bulletPosY = plane.PosY-plane.height*	0.6;	
						bullet.angle=90;
					}else if(i==4){
						bullet.bulletPosX = plane.PosX+plane.width*	0.14;
						bullet.bulletType=2;	
						bullet.bulletPosY = plane.PosY-plane.height*	0.45;	
						bullet.angle=90;
					}else if(i==5){
						bullet.bulletPosX = plane.PosX+plane.width*	0.3;
						bullet.bulletType=2;	
						bullet.bulletPosY = plane.PosY-plane.height*	0.3;	
						bullet.angle=88;
					}
					bullet.bulletLevel=plane.BulletLevel;
					bullet.runLen=0;
					m_bulletSelfArray.add(bullet);
				}
			}
		}
		
	}
	//画主角的子弹，同时判断是否打到敌机
	private void drawBulletSelf(){
		createSelfBullet(m_Main);
		
		if( m_bulletSelfArray.size()!=0 ){
		      double Offset = INTERVAL_TIME*(m_ScreenWidth*2.0) ;
			   double ww=0,hh=0;
			   CGRect	rr=new CGRect();
			   Texture2D tBullet =null;
			   // Walks the list backwards so that remove(i) only shifts entries that have already
			   // been handled this frame.
			   for(int i=m_bulletSelfArray.size()-1;i>=0;i--){
				   BulletControl bullet =m_bulletSelfArray.get(i);
				   if(m_Main.Type==1){
					   if(bullet.bulletType==1){
						   ww=m_ScreenWidth*0.03;hh=m_ScreenWidth*0.15;
					   }else if(bullet.bulletType==2){
						   ww=m_ScreenWidth*0.032;hh=m_ScreenWidth*0.16;
					   }else if(bullet.bulletType==3){
						   ww=m_ScreenWidth*0.04;hh=m_ScreenWidth*0.18;
					   }else if(bullet.bulletType==4){
						   ww=m_ScreenWidth*0.02;hh=m_ScreenWidth*0.08;
					   }
				   }else if(m_Main.Type==2){
					   if(bullet.bulletType==1){
						   ww=m_ScreenWidth*0.03;hh=m_ScreenWidth*0.15;
					   }else if(bullet.bulletType==2){
						   ww=m_ScreenWidth*0.032;hh=m_ScreenWidth*0.1;
					   }else if(bullet.bulletType==3){
						   ww=m_ScreenWidth*0.04;hh=m_ScreenWidth*0.18;
					   }
				   }else if(m_Main.Type==3){
					   if(bullet.bulletType==1){
						   ww=m_ScreenWidth*0.03;hh=m_ScreenWidth*0.1;
					   }else if(bullet.bulletType==2){
						   ww=m_ScreenWidth*0.032;hh=m_ScreenWidth*0.11;
					   }else if(bullet.bulletType==3){
						   ww=m_ScreenWidth*0.04;hh=m_ScreenWidth*0.18;
					   }else if(bullet.bulletType==4){
						   ww=m_ScreenWidth*0.02;hh=m_ScreenWidth*0.08;
					   }
				   }else if(m_Main.Type==4){
					   if(bullet.bulletType==1){
						   ww=m_ScreenWidth*0.03;hh=m_ScreenWidth*0.15;
					   }else if(bullet.bulletType==2){
						   ww=m_ScreenWidth*0.032;hh=m_ScreenWidth*0.13;
					   }else if(bullet.bulletType==3){
						   ww=m_ScreenWidth*0.04;hh=m_ScreenWidth*0.15;
					   }else if(bullet.bulletType==4){
						   ww=m_ScreenWidth*0.05;hh=m_ScreenWidth*0.15;
					   }else if(bullet.bulletType==5){
						   ww=m_ScreenWidth*0.05;hh=m_ScreenWidth*0.15;
					   }					   
				   }else if(m_Main.Type==5){
					   if(bullet.bulletType==1){
						   ww=m_ScreenWidth*0.03;hh=m_ScreenWidth*0.13;
					   }else if(bullet.bulletType==2){
						   ww=m_ScreenWidth*0.032;hh=m_ScreenWidth*0.11;
					   }else if(bullet.bulletType==3){
						   ww=m_ScreenWidth*0.04;hh=m_ScreenWidth*0.15;
					   }else if(bullet.bulletType==4){
						   ww=m_ScreenWidth*0.04;
						   hh=ww*2.5;
					   }
				   }else if(m_Main.Type==6){
					   if(bullet.bulletType==1){
						   ww=m_ScreenWidth*0.03;hh=m_ScreenWidth*0.12;
					   }else if(bullet.bulletType==2){
						   ww=m_ScreenWidth*0.034;hh=m_ScreenWidth*0.11;
					   }else if(bullet.bulletType==3){
						   ww=m_ScreenWidth*0.04;hh=m_ScreenWidth*0.15;
					   }
				   }

				   // Type 6 is checked after the per-plane table, so its size wins for every plane
				   // type.
				   if(bullet.bulletType==6){
					   ww=m_ScreenWidth*0.09;
					   hh=ww*2.6;
				   }
				   if(bullet.bulletType==1){
					   tBullet = m_Main.tBullet1 ;
				   }else if (bullet.bulletType==2){
					   tBullet = m_Main.tBullet2 ;
				   }else if(bullet.bulletType==3){
					   tBullet = m_Main.tBullet3;
				   }else if(bullet.bulletType==4){
					   tBullet = m_Main.tBulletAdd1;
				   }else if(bullet.bulletType==5){
					   tBullet = m_Main.tBulletAdd2;
				   }else if(bullet.bulletType==6){
					   tBullet = m_Main.tBuyBullet;
				   }

				     // Replaces the value computed above. On a 480-wide screen it is 480*2.3/60 =
				     // 18.4 units per frame.
				     Offset = INTERVAL_TIME*m_ScreenWidth*2.3 ;  //每次的移动距离，越大，速度越快
					 double du=Const.Angle2Radian( bullet.angle );
					 bullet.bulletPosX += Math.cos (du)*Offset;		//控制子弹的飞行x坐标和y坐标
					 // Y is subtracted, so 90 degrees moves the bullet toward smaller Y, which is
					 // up the screen.
					 bullet.bulletPosY -= Math.sin (du)*Offset;	
					 
					 m_gl.glLoadIdentity();		
					 m_gl.glTranslatef( (float)bullet.bulletPosX , (float)bullet.bulletPosY , 0f);
					 // Rotates by the bullet's deviation from straight up, so 90 gives no turn and
					 // 92 gives -2 degrees.
					 m_gl.glRotatef( -(float)(bullet.angle-90) ,0f,0f,1f);
				 	 
					 // Centred on the origin because the translate above already placed it at the
					 // bullet position.
					 rr.Make(0-(ww)/2, 0-(hh)/2, ww,hh);
					 tBullet.drawInRect(m_gl, rr );
				
					 m_gl.glLoadIdentity();
					 
					//设置该子弹的碰撞检测数据
					setCheckArrayValue(bullet.bulletPosX,bullet.bulletPosY,(short) bullet.bulletType,i );
					 
					//一旦飞出屏幕区域内，就删除该子弹
					if( (bullet.bulletPosX-ww) >m_ScreenWidth || (bullet.bulletPosX+ww)<0
							|| (bullet.bulletPosY-hh) >m_ScreenHeight || (bullet.bulletPosY+hh)<0 ){
						// The ww/hh margin keeps a bullet until it is fully past the edge.
						m_bulletSelfArray.remove(i);	
					}	
				}
		}
	}
	//画敌机的子弹
	private void drawBulletEnemy(){
		if( m_bulletEnemyArray.size()!=0 ){
		      double Offset = INTERVAL_TIME*(m_ScreenWidth*0.3)*1.5 ;  //每次的移动距离，越大，速度越快
		      if( m_hardLevel==2 ){
		    	  Offset = INTERVAL_TIME*(m_ScreenWidth*0.3)*2 ;  //每次的移动距离，越大，速度越快
		      }else if(m_hardLevel==3){
		    	  Offset = INTERVAL_TIME*(m_ScreenWidth*0.3)*2.2 ;  //每次的移动距离，越大，速度越快
		      }
		     	// The base step is scaled again here. On a 480-wide screen, level 1 gives
		     	// 480*0.3/60*1.5*1.5 = 5.4 units per frame, and level 3 gives 7.92.
		     	Offset *=1.5;	//增加实际运行时的速度
		     	Offset *=1.0;
		     BulletControl bullet ;
		     double du;
		     double www =m_ScreenWidth*0.05;
		     double hhh =www;
		     // The extra size check stops the pass once the list has become empty.
		     for(int i=m_bulletEnemyArray.size()-1;i >=0 && m_bulletEnemyArray.size()!=0;i--)	{
		    	 bullet =m_bulletEnemyArray.get(i);
		     //增加一个子弹速度和方向相结合的变化，看子弹自身速度，和子弹本身的运行方向，设定一点的改变就OK			    	
		    	double currOffset = Offset;
		    	// SubType 1 decelerates by 0.1 screen widths per second each frame until it falls
		    	// below 0.01 widths per frame, then holds. SubType 2 keeps accelerating with no
		    	// upper bound.
		    	if( bullet.subType==1 && bullet.speed >=m_ScreenWidth*0.01 ){
		    		bullet.speed -= INTERVAL_TIME*m_ScreenWidth*0.1;
		    	}else if(bullet.subType==2){
		    		bullet.speed += INTERVAL_TIME*m_ScreenWidth*0.05;
		    	}
		    	
				 // A non-zero own speed replaces the level-based step. It is then scaled by 1.2 on
				 // level 3 and 0.7 on level 1; level 2 uses it unchanged.
				 if( bullet.speed!=0 ){
					 currOffset = bullet.speed ;
					if( m_hardLevel==3 ){
						currOffset *=1.2 ;
					}else if( m_hardLevel==1 ){	//温和
						currOffset *=0.7 ;
					}
				 }
				currOffset *=1.0;
				www = m_ScreenWidth*0.05 ;
			    hhh = www;
				// The bullet's own size only survives for types other than 1–3, because those
				// branches below reset www and hhh.
				if( bullet.bSetSize ){
					www = bullet.size.width ;
					hhh = bullet.size.height ;
				}
				 du = Const.Angle2Radian( bullet.angle );
				 bullet.bulletPosX += Math.cos(du)*currOffset;	//此处是子弹运行的轨迹
				 bullet.bulletPosY -= Math.sin(du)*currOffset;	

				 CGRect rect =new CGRect();
				 //画子弹（不同角度的敌机朝向决定了不同的子弹飞行轨迹）
				 m_gl.glLoadIdentity();		
				 if( bullet.bulletType==1 ){
					 // Type 1 spins 10 degrees per frame regardless of its flight direction. Types
					 // 2 and 3 are instead turned to face angle+90.
					 bullet.rotateAngle += 10;
					 www = m_ScreenWidth*0.035 ;
					 hhh = (www)*1.3 ;
					 m_gl.glTranslatef( (float)bullet.bulletPosX , (float)bullet.bulletPosY , 0f);	//旋转，平移
					 m_gl.glRotatef( -(float)(bullet.rotateAngle) ,0f,0f,1f);
					 
					 rect.Make(bullet.bulletPosX-(www)/2, bullet.bulletPosY-(hhh)/2, www,hhh);//子弹所在区域
					 m_Pic.tBullet_Enemy1.drawInRect(m_gl, new CGRect(0-(www)/2,0-(hhh)/2,www,hhh) );	//画子弹
					 
				 }else if( bullet.bulletType==2 ){
					 www = m_ScreenWidth*0.044 ;
					 hhh = www  ;
					 m_gl.glTranslatef( (float)bullet.bulletPosX , (float)bullet.bulletPosY , 0f);	//旋转，平移
					 m_gl.glRotatef( (float)(bullet.angle+90) ,0f,0f,1f);
					 
					 rect.Make(bullet.bulletPosX-www/2, bullet.bulletPosY-hhh/2, www,hhh);//子弹所在区域
					 m_Pic.tBullet_Enemy2.drawInRect(m_gl, new CGRect(0-(www)/2,0-(hhh)/2,www,hhh) );
					 
				 }else if( bullet.bulletType==3 ){
					 www = m_ScreenWidth*0.06 ;
					 hhh = www  ;
					 m_gl.glTranslatef( (float)bullet.bulletPosX , (float)bullet.bulletPosY , 0f);	//旋转，平移
					 m_gl.glRotatef( (float)(bullet.angle+90) ,0f,0f,1f);
					 
					 rect.Make(bullet.bulletPosX-(www)/2, bullet.bulletPosY-(hhh)/2,www,hhh );
					 m_Pic.tBullet_Enemy2.drawInRect(m_gl, new CGRect(0-(www)/2,0-(hhh)/2,www,hhh) );
					 
				 }

				 m_gl.glLoadIdentity();
				 //判断是否击中主角飞机
				 if( judgeMyPlanePeng( new CGRect(bullet.bulletPosX-(www)/2, 
						 bullet.bulletPosY-(hhh)/2,www,hhh),(short) 3 )	){
					
						// The checks form an else chain: hitting the player, then hitting a player
						// bullet, then leaving the screen. A bullet is therefore removed at most
						// once per frame.
						m_bulletEnemyArray.remove(i);	
				 }else{	//未击中主角飞机，再看是否击中主角飞机的子弹
					 if( judgeMyBulletAddPeng(new CGRect(bullet.bulletPosX-(www)/2, 
							 bullet.bulletPosY-(hhh)/2,www,hhh) )>0  ){
							//彼此碰撞销毁
							m_bulletEnemyArray.remove(i);	//销毁敌机子弹
							
					 }else{//都未碰撞，判断是否超出运行范围
							//一旦飞出屏幕区域内，就删除该子弹
							if( (bullet.bulletPosX-www) >m_ScreenWidth || (bullet.bulletPosX+www)<0
									|| (bullet.bulletPosY-hhh) >m_ScreenHeight || (bullet.bulletPosY+hhh)<0 ){
								m_bulletEnemyArray.remove(i);	
								}	 
						 } 
					 }
				}
			}
	}
	
	private void addEnemyPlane(int planeType, int	flyType, double	xPos,double yPos, double angle,double	selfAngle){
		PlaneControl plane=new PlaneControl();
		plane.Type=planeType;
		// 游戏难度越为Hard则生命持久力越强
	    if( planeType < 100 ){	//小飞机、中飞机
	    	// Life scales linearly with difficulty 1–3. Planes with types below 100 get 4, 8 or
	    	// 12; type 102 gets 60 per level, types 103, 105 and 106 get 40, and all other types
	    	// get 30.
	    	plane.LifeValue = m_hardLevel*4 ;
	    }else if( planeType==102 ){
	    	plane.LifeValue =m_hardLevel*60 ;
	    }else if( planeType==103 ||
	    		  planeType==105 || planeType==106 ){
	    	plane.LifeValue = m_hardLevel*40 ;
	    }else if( planeType==104 ){
	    	plane.LifeValue = m_hardLevel*30 ;
	    }else if( planeType==107 ){
	    	plane.LifeValue = m_hardLevel*30 ;
	    }else{
	    	plane.LifeValue = m_hardLevel*30 ;
	    }
	    
	    plane.flyType=flyType; //采取的飞行策略
	    plane.DrawCount=1;	//1次就现身，绘制图形
	    plane.runStep=0;	//初始运行帧
	    // The fractional part of the angle is dropped, while selfAngle is kept as a double.
	    plane.angle=(int) angle;	//飞行的角度
	    plane.SelfAngle =selfAngle ;	//飞机旋转的角度
	    plane.bOver=false;
	    
		plane.PosX = xPos;
		plane.StartPosX = xPos;
		plane.PosY = yPos;
		plane.bShooted=false;	//是否发射过子弹
		plane.SendStep=0;//发送子弹的帧率
		
	    // Only type 3 gets a width set here (0.01 of the screen width). Every other type keeps
	    // whatever width PlaneControl starts with.
	    if( planeType==	3 ){
	    	plane.width = m_ScreenWidth*0.01 ;
	    }

		m_EnemyPlaneArray.add(plane);
	}
	

}
