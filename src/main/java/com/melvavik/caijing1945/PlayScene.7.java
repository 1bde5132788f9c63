package com.melvavik.caijing1945;

import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.ObjectControl;
import com.melvavik.caijing1945.SceneControl.Scene1;
import com.melvavik.caijing1945.SceneControl.Scene2;
import com.melvavik.caijing1945.SceneControl.Scene3;
import com.melvavik.caijing1945.SceneControl.Scene4;
import com.melvavik.caijing1945.SceneControl.Scene5;
import com.melvavik.caijing1945.SceneControl.Scene7;
import com.melvavik.caijing1945.SceneControl.Scene8;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Play-field renderer for one mission. Each scene object is scrolled, drawn, allowed to fire,
 * hit-tested and removed in one pass. All sizes and speeds scale from m_ScreenWidth, so they stay
 * in proportion on any screen.
 */
public class PlayScene extends GlObject
{
	
	//内部变量
	private double INTERVAL_TIME = 1.0 / 60;
	/**
	 * Both stay 0 until set. While m_ScreenWidth is 0, every object size, speed and bullet speed
	 * below is also 0.
	 */
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;
	
	private GL10 m_gl = null;//OPENGL
	
	//各种控制类对象
	PicControl m_Pic = new PicControl();//图片控制类
	MainControl m_Main = new MainControl();//战斗机控制类
	
	//各场景控制
	int m_missionIndex = 1;//场景序号
	int m_SessionDrawCount = 0;//当前场景已绘制过的帧数
	Scene1 m_scene1;//各关卡的场景对象
	Scene2 m_scene2;
	Scene3 m_scene3;
	Scene4 m_scene4;
	Scene5 m_scene5;
	Scene7 m_scene7;
	Scene8 m_scene8;
	
	//Y坐标滚动相关
	double m_sceneMoveYOffset = 0;//绘制时,Y坐标偏移量
	double m_sceneYTotalDis = 0;//场景移动的总距离(绝对值)
	
	ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();//炸弹列表
	
	//物件绘制基类
	private void drawObjectBase(ArrayList<ObjectControl> objArray)
	{
		// Walks backwards so objArray.remove(i) only shifts entries that were already visited. The
		// size check stops the loop if a helper empties the list.
		for(int i = objArray.size()-1; i>=0 && objArray.size()!=0; i --)
		{
			ObjectControl obj = objArray.get(i);
			// Counted before the off-screen skip below, so firing cycles keep advancing while an
			// object is still above the screen.
			obj.DrawCount ++;//绘制次数增1
			
			//火炮-坦克类
			if(obj.Type == 10)
			{
				drawObject_Train(obj, objArray, i);
			}
			else if(obj.Type == 13 && m_missionIndex == 2)//地面火炮(类型13)
			{
				drawObject_Gun1_mission2(obj, objArray, i);
			}
			else if(obj.Type == 15 && m_missionIndex == 2)//地面导弹(类型15)
			{
				drawObject_Gun2_mission2(obj, objArray, i);
			}
			else if(obj.Type == 13 && m_missionIndex == 5)//地面火炮(类型13)
			{
				drawObject_Gun1_mission5(obj, objArray, i);
			}
			else if(obj.Type == 18 && m_missionIndex == 5)//地面火炮4(类型18)
			{
				drawObject_Gun4_mission5(obj, objArray, i);
			}
			else if(obj.Type == 21 && m_missionIndex == 3)//地面战舰(类型21)
			{
				drawObject_Ship_mission3(obj, objArray, i);
			}
			else//其余物件
			{
				// The scroll offset is added to the stored position every frame, so PosY is the
				// current on-screen position. Larger PosY is lower on the screen.
				obj.PosY += m_sceneMoveYOffset;
				//物体的高度有值且物体已经移出屏幕，则跳过渲染处理
				if((int)obj.height != 0 && obj.PosY + obj.height < 0)
				{
					continue;
				}
				
				//敌人坦克、火箭弹、敌机SU-33坐标每帧需要重新计算
				if(obj.Type == 5 || obj.Type == 6 || obj.Type == 8 || obj.Type == 26)
				{
					if(obj.bMove)
					{
						// One frame's step of a tenth of the screen width per second. With
						// m_ScreenWidth 480 that is 0.8 per frame, or 4 for type 26.
						double Offset = INTERVAL_TIME * m_ScreenWidth * 0.1;//移动距离
						if(obj.Type == 26)//敌机速度加快
						{
							Offset *= 5;
						}
						obj.PosX += Math.cos(Const.Angle2Radian(obj.Angle)) * Offset;
						// Y is subtracted because screen Y grows downward. An Angle of -90
						// increases PosY by Offset, so the object moves down.
						obj.PosY -= Math.sin(Const.Angle2Radian(obj.Angle)) * Offset;
					}
				}

				// Each sprite is drawn centred on the origin. The matrix is rebuilt per object so
				// earlier translations and rotations do not add up.
				m_gl.glLoadIdentity();
				m_gl.glTranslatef((float)obj.PosX, (float)obj.PosY, 0);
				m_gl.glRotatef(-(float)(obj.Angle+90), 0, 0, 1);//由于GL中的角度是逆时针增长的，且GL默认朝上的坐标为0，右边为90；需要调整成顺时针增长，且0在右边
	 			
				//场景物件:敌机SU-33上层
	 			if(obj.Type == 22)
	 			{
	 				if(m_missionIndex == 4)
	 				{
	 					// Fixed aspect ratio. With m_ScreenWidth 480 this gives 192 by about
	 					// 203.5.
	 					obj.width = m_ScreenWidth * 0.4;
						obj.height = obj.width * 1.06;
						m_scene4.tPlane1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}	 			
	 			//场景物件:敌机SU-33上层变色
	 			else if(obj.Type == 23)
	 			{
	 				if(m_missionIndex == 4)
	 				{
	 					obj.width = m_ScreenWidth * 0.4;
						obj.height = obj.width * 1.06;
						m_scene4.tPlane1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			//场景物件:敌机F-10上层
	 			else if(obj.Type == 24)
	 			{
	 				if(m_missionIndex == 4)
	 				{
	 					obj.width = m_ScreenWidth * 0.4;
						obj.height = obj.width * 1.06;
						m_scene4.tPlane2.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			//场景物件:敌机F-10上层变色
	 			else if(obj.Type == 25)
	 			{
	 				if(m_missionIndex == 4)
	 				{
	 					obj.width = m_ScreenWidth * 0.4;
						obj.height = obj.width * 1.06;
						m_scene4.tPlane2over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			//场景物件:敌机SU-33
	 			else if(obj.Type == 26)
	 			{
	 				if(m_missionIndex == 4)
	 				{
	 					obj.width = m_ScreenWidth * 0.48;
						obj.height = obj.width * 0.75;
						m_scene4.tPlane3.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
				//场景物件:地面火炮(类型13)
	 			else if(obj.Type == 13)
	 			{
	 				//第4关地面火炮
	 				if(m_missionIndex == 4)
		 			{
		 				// The gun turns to face the player every frame. Bullets use the same
		 				// angle.
		 				obj.Angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
	 					obj.width = m_ScreenWidth * 0.1;
						obj.height = obj.width * 1;
						
						m_scene4.tGun1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
						
						// One aimed bullet every 40 drawn frames.
						if(obj.DrawCount % 40 == 0)
						{
							addEnemyBullet(obj.PosX, obj.PosY, 1, obj.Angle, m_ScreenWidth * 0.015);
						}
		 			}
	 				//第7关地面火炮
	 				else if(m_missionIndex == 7)
		 			{
	 					obj.width = m_ScreenWidth * 0.3;
						obj.height = obj.width * 1.53;
						
						m_scene7.tGun1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
						
						if(obj.LifeValue > 0)
						{
							// Within each 160-frame cycle only remainders 1 to 49 fire. Shots fall
							// on remainders 10, 20, 30 and 40, giving four paired volleys from the
							// left and right barrels.
							if(obj.DrawCount % 160 > 0 && obj.DrawCount % 160 < 50)//开火
							{
								if(obj.DrawCount % 10 == 0)
								{
									double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
									//左右子弹
									addEnemyBullet(obj.PosX - obj.width*0.1, obj.PosY + obj.height*0.2, 1, angle, m_ScreenWidth * 0.015);
									addEnemyBullet(obj.PosX + obj.width*0.1, obj.PosY + obj.height*0.2, 1, angle, m_ScreenWidth * 0.015);
								}
							}
							
							// Also every 60 frames, a three-way spread at angle-15, angle and
							// angle+15.
							if(obj.DrawCount % 60 == 0)
							{
								double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
								for(int j=0; j<3; j++)
								{
									addEnemyBullet(obj.PosX, obj.PosY - obj.height*0.2, 2, (angle - 15)+ j*15, m_ScreenWidth * 0.015);
								}
							}
						}
		 			}
	 				//第8关地面火炮
	 				else if(m_missionIndex == 8)
		 			{
	 					obj.width = m_ScreenWidth * 0.4;
						obj.height = obj.width * 0.58;

						m_scene8.tGun1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
						
						// Same 160-frame window as mission 7, but each shot is a three-way spread
						// 5 degrees apart.
						if(obj.LifeValue>0 && obj.DrawCount % 160 > 0 && obj.DrawCount % 160 < 50)
						{
							if(obj.DrawCount % 10 == 0)
							{
								double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
								for(int j=0; j<3; j++)
								{
									addEnemyBullet(obj.PosX, obj.PosY, 2, angle - 5+ j*5, m_ScreenWidth * 0.015);
								}
							}
						}
		 			}
	 			}	
	 			else if(obj.Type == 14)//场景物件:地面火炮3-13bombing
	 			{
	 				if(m_missionIndex == 2)
	 				{
	 					obj.width = m_ScreenWidth * 0.3;
	 					obj.height = obj.width * 1.1;
	 					
	 					m_scene2.tGun1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 				else if(m_missionIndex == 8)
	 				{
	 					obj.width = m_ScreenWidth * 0.4;
						obj.height = obj.width * 0.58;
						m_scene8.tGun1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 15)//场景物件:地面导弹(类型15)
	 			{
	 				if(m_missionIndex == 5)
	 				{
	 					obj.width = m_ScreenWidth * 0.23;
						obj.height = obj.width * 0.68;
						m_scene5.tGun2.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
						
						// Fires on remainders 10 through 90 of a 130-frame cycle: nine aimed
						// shots, then a pause.
						if(obj.DrawCount % 130 > 0 && obj.DrawCount % 130 < 100)
						{
							if(obj.DrawCount % 10 == 0)
							{	
								double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
								addEnemyBullet(obj.PosX, obj.PosY, 1, angle, m_ScreenWidth * 0.015);
							}
						}
						
	 				}
	 				else if(m_missionIndex == 7)
	 				{
	 					obj.width = m_ScreenWidth * 0.1;
						obj.height = obj.width * 1.31;
						m_scene7.tGun2.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
						
						// Fires on remainders 6, 12, 18 and 24 of a 60-frame cycle: four fast
						// shots, then a pause.
						if(obj.DrawCount % 60 > 0 && obj.DrawCount % 60 < 30)
						{
							if(obj.DrawCount % 6 == 0)
							{	
								double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
								addEnemyBullet(obj.PosX, obj.PosY, 2, angle, m_ScreenWidth * 0.025);
							}
						}
	 				}
	 			}
	 			else if(obj.Type == 17)//场景物件:地面火炮(类型17)
	 			{
	 				if(m_missionIndex == 5)
	 				{
	 					obj.width = m_ScreenWidth * 0.15;
						obj.height = obj.width * 0.6;
						m_scene5.tGun3.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
					
						if(obj.DrawCount % 130 > 0 && obj.DrawCount % 130 < 100)
						{
							// Fires on remainders 15, 30, 45, 60, 75 and 90 of a 130-frame cycle.
							if(obj.DrawCount % 15 == 0)
							{	
								double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(obj.PosX, obj.PosY));
								addEnemyBullet(obj.PosX, obj.PosY, 2, angle, m_ScreenWidth * 0.015);
							}
						}
	 				}
	 			}
	 			else if(obj.Type == 16)//场景物件:地面导弹(类型16)
	 			{
	 				if(m_missionIndex == 2)
	 				{
	 					obj.width = m_ScreenWidth * 0.3;
						obj.height = obj.width * 1.1;
						m_scene2.tGun2over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 				else if(m_missionIndex == 5)
	 				{
	 					obj.width = m_ScreenWidth * 0.23;
						obj.height = obj.width * 0.68;
						m_scene5.tGun2over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 1)//场景物件:地面房屋1
	 			{
	 				if(m_missionIndex == 2)
	 				{
	 					obj.width = m_ScreenWidth * 0.38;
						obj.height = obj.width * 0.53;
						m_scene2.tHouse1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 				else if(m_missionIndex == 3)
	 				{
	 					obj.width = m_ScreenWidth * 0.35;
						obj.height = obj.width * 1.03;
						m_scene3.tHouse1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 2)//场景物件:地面房屋1倒塌
	 			{
	 				if(m_missionIndex == 2)
	 				{
	 					obj.width = m_ScreenWidth * 0.38;
						obj.height = obj.width * 0.53;
						m_scene2.tHouse1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 				else if(m_missionIndex == 3)
	 				{
	 					obj.width = m_ScreenWidth * 0.35;
						obj.height = obj.width * 1.03;
						m_scene3.tHouse1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 3)//场景物件:地面房屋2
	 			{
	 				if(m_missionIndex == 2)
	 				{
	 					obj.width = m_ScreenWidth * 0.28;
						obj.height = obj.width * 0.50;
						m_scene2.tHouse1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 				else if(m_missionIndex == 3)
	 				{
	 					obj.width = m_ScreenWidth * 0.3;
						obj.height = obj.width * 1.56;
						m_scene3.tHouse2.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 4)//场景物件:地面房屋2倒塌
	 			{
	 				if(m_missionIndex == 2)
	 				{
	 					obj.width = m_ScreenWidth * 0.25;
						obj.height = obj.width * 0.53;
						m_scene2.tHouse1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 				else if(m_missionIndex == 3)
	 				{
	 					obj.width = m_ScreenWidth * 0.3;
						obj.height = obj.width * 1.56;
						m_scene3.tHouse2over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 6)//场景物件:左右往中间开的敌方坦克
	 			{
	 				if(m_missionIndex == 1)
	 				{
	 					obj.width = m_ScreenWidth * 0.12;
						obj.height = obj.width * 1.81;
						m_scene1.tTank2.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));

						if(obj.DrawCount % 160 == 0)//每160帧从炮口发射一次子弹
						{
							// Bullets start 30% of the tank height ahead of its centre, along
							// Angle, so they leave from the barrel.
							double dis = obj.height * 0.3;
							double xx = obj.PosX + Math.cos(Const.Angle2Radian(obj.Angle)) * dis;
							double yy = obj.PosY - Math.sin(Const.Angle2Radian(obj.Angle)) * dis;
							addEnemyBullet(xx, yy, 3, obj.Angle, m_ScreenWidth * 0.01);
						}

	 				}
	 			}
	 			else if(obj.Type == 7)//场景物件:左右往中间开的敌方坦克左右爆炸
	 			{
	 				if(m_missionIndex == 1)
	 				{
	 					obj.width = m_ScreenWidth * 0.12;
						obj.height = obj.width * 1.81;
						m_scene1.tTank2Over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 8)//场景物件:左右往中间开的敌方坦克
	 			{
	 				if(m_missionIndex == 1)
	 				{
	 					obj.width = m_ScreenWidth * 0.085;
						obj.height = obj.width * 1.81;
						m_scene1.tTank3.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 9)//场景物件:左右往中间开的敌方坦克左右爆炸
	 			{
	 				if(m_missionIndex == 1)
	 				{
	 					obj.width = m_ScreenWidth * 0.085;
						obj.height = obj.width * 1.81;
						m_scene1.tTank3Over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 19)//场景物件:地面港口钢架
	 			{
	 				if(m_missionIndex == 3)
	 				{
	 					obj.width = m_ScreenWidth * 0.12;
						obj.height = obj.width * 3.62;
						m_scene3.tGangjia1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 20)//场景物件:地面港口坍塌
	 			{
	 				if(m_missionIndex == 3)
	 				{
	 					obj.width = m_ScreenWidth * 0.12;
						obj.height = obj.width * 3.62;
						m_scene3.tGangjia1over.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 27)//场景物件:导弹(下移速度加快)
	 			{
	 				if(m_missionIndex == 5)
	 				{
	 					// Moves four extra scroll offsets on top of the one added above, so it
	 					// falls at five times the scroll speed.
	 					obj.PosY += m_sceneMoveYOffset * 4;
	 					obj.width = m_ScreenWidth * 0.05;
						obj.height = obj.width * 5.46;
						
						m_scene5.tMis1.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 				}
	 			}
	 			else if(obj.Type == 12)//爆炸图片
	 			{
	 				//改变爆炸图片
	 				if(m_SessionDrawCount % 10 == 0)
	 				{
	 					if(obj.bPicIndexAdd)
	 					{
	 						obj.PicIndex ++;
	 						if(obj.PicIndex >= m_Pic.tLandShellArray.size())
		 					{
		 						obj.bPicIndexAdd = false;
		 						obj.PicIndex = m_Pic.tLandShellArray.size() - 1;
		 					}
	 					}
	 					else
	 					{
	 						obj.PicIndex --;
	 						if(obj.PicIndex <0)
		 					{
		 						obj.bPicIndexAdd = true;
		 						obj.PicIndex = 0;
		 					}
	 					}
	 				}
	 				
	 				obj.width = m_ScreenWidth * 0.15;					 
	 				obj.height = obj.width * 1.25;
	 				
	 				Texture2D td = m_Pic.tLandShellArray.get(obj.PicIndex);
	 				td.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
	 			}
	 			else if(obj.Type == 11)//加力光块
	 			{
	 				obj.width = m_ScreenWidth * 0.08;
					obj.height = obj.width * 0.56;
					
					m_Pic.tLightKuai.drawInRect(m_gl, new CGRect(0 - obj.width/2.0, 0 - obj.height/2.0, obj.width, obj.height));
				}
				
	 			// Reset so the collision work and helper draws below start from the identity
	 			// matrix.
	 			m_gl.glLoadIdentity();

	 			if(obj.Type == 11)//加力光块
 				{
	 				// The player's pickup box is its own rectangle shrunk to 80% around its
	 				// centre. The pickup's own box is its full size.
	 				CGRect rectMain = new CGRect(m_Main.PosX - m_Main.width*0.8/2.0, m_Main.PosY - m_Main.height*0.8/2.0, m_Main.width*0.8, m_Main.height*0.8);
	 				CGRect rectSour = new CGRect(obj.PosX - obj.width/2.0, obj.PosY - obj.height/2.0, obj.width, obj.height);
	 				if(!Const.CGRectIsNull(Const.CGRectIntersection(rectSour, rectMain)))
	 				{
	 					addNum(1, obj.PosX, obj.PosY);
	 					addScore(200, 1);

	 					// The collected pickup is removed and skips the damage and off-screen
	 					// steps.
	 					objArray.remove(i);
	 					continue;
	 				}
 				}
	 			
	 			//坦克类
	 			if(obj.Type == 5)
	 			{
	 				drawObject_Tank(obj);
	 			}
	 			
	 			//地面房子1(类型1)
	 			if(obj.Type == 1 && m_missionIndex == 3)
	 			{
	 				drawObject_House1Gun_mission3(obj);
	 			}
	 			 //地面房屋2(类型3)
	 			if(obj.Type == 3 && m_missionIndex == 3)
	 			{
	 				drawObject_House2Gun_mission3(obj);
	 			}
	 			 			
	 			//减血
	 			if(obj.LifeValue > 0)
	 			{
	 				// Only objects with life left take damage. Wrecks and explosions are only hit
	 				// if they were created with positive LifeValue.
	 				obj.LifeValue -= judgeMyBulletPeng(new CGRect(obj.PosX-obj.width/2.0, obj.PosY-obj.height/2.0, obj.width, obj.height));

	 				//飞机炸弹
	 				if(m_BombArray.size()>0 && m_SessionDrawCount % 4 == 0 && obj.PosY>0)
	 				{
	 					obj.LifeValue -= 1;
	 				}

	 				if(obj.LifeValue <= 0)//被打死了
	 				{
	 					// Explosions, numbers and power items take the on-screen position. Objects
	 					// spawned with addObject get PosY minus m_sceneYTotalDis instead.
	 					addExplo(2, obj.PosX, obj.PosY);
	 					
	 					addScore(1000, 1);
	 					
	 					// What a kill leaves behind depends on the mission. Pickups (type 11) use
	 					// Angle -90, which makes them drift downward. Wrecks keep the dead
	 					// object's Angle.
	 					if(m_missionIndex == 1)
	 					{
	 						if(obj.Type == 5)
	 						{
	 							addObject(11,obj.PosX, obj.PosY - m_sceneYTotalDis,-90, false);
	 						}
	 						else if(obj.Type == 6)
	 						{
	 							addObject(11,obj.PosX, obj.PosY-m_sceneYTotalDis+obj.height*0.1,-90, false);
	 							addObject(11,obj.PosX, obj.PosY-m_sceneYTotalDis-obj.height*0.1,-90, false);
	 							addObject(7,obj.PosX,  obj.PosY-m_sceneYTotalDis, obj.Angle,false);
	 						}
	 						else if(obj.Type == 8)
	 						{
	 							addObject(9,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
	 						}

	 						//爆炸
	 						addObject(12,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
	 					}
	 					else if(m_missionIndex == 2)
	 					{
	 						if(obj.Type == 1 || obj.Type == 3)//房子
	 						{
	 							// Four pickups at the corners of a box 30% of the house width wide
	 							// and 34% of its height tall.
	 							addObject(11,obj.PosX-obj.width*0.15, obj.PosY-m_sceneYTotalDis-obj.height*0.17,-90, false);
	 							addObject(11,obj.PosX+obj.width*0.15, obj.PosY-m_sceneYTotalDis-obj.height*0.17,-90, false);
	 							addObject(11,obj.PosX-obj.width*0.15, obj.PosY-m_sceneYTotalDis+obj.height*0.17,-90, false);
	 							addObject(11,obj.PosX+obj.width*0.15, obj.PosY-m_sceneYTotalDis+obj.height*0.17,-90, false);
	 						}

	 						//爆炸
	 						addObject(12,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
	 					}
	 					else if(m_missionIndex == 3)
	 					{
	 						if(obj.Type == 1 || obj.Type == 3)//房子
	 						{
	 							addObject(11,obj.PosX, obj.PosY-m_sceneYTotalDis-obj.height*0.17,-90, false);
	 							addObject(11,obj.PosX, obj.PosY-m_sceneYTotalDis+obj.height*0.17,-90, false);
	 						}
	 						else if(obj.Type == 19)//港口钢架
	 						{
	 							addObject(11,obj.PosX, obj.PosY-m_sceneYTotalDis+obj.height*0.25,-90, false);
	 							addObject(20,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 						}
	 					}
	 					else if(m_missionIndex == 4)
	 					{
	 						if(obj.Type == 13)
	 						{
	 							addObject(11,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 							//爆炸
	 							addObject(12,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
	 						}
	 						else if(obj.Type == 22)
	 						{
	 							addExplo(3, obj.PosX, obj.PosY);
	 							addExplo(3, obj.PosX-obj.width*0.2, obj.PosY-obj.height*0.2);
	 							addExplo(3, obj.PosX+obj.width*0.2, obj.PosY+obj.height*0.1);
	 							addObject(11,obj.PosX+obj.width*0.1,  obj.PosY-m_sceneYTotalDis-obj.height*0.1,-90, false);
	 							addObject(11,obj.PosX+obj.width*0.2,  obj.PosY-m_sceneYTotalDis-obj.height*0.2,-90, false);
	 							
	 							addObject(23,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 						}
	 						else if(obj.Type == 24)
	 						{
	 							addExplo(3, obj.PosX, obj.PosY);
	 							addExplo(3, obj.PosX-obj.width*0.2, obj.PosY-obj.height*0.2);
	 							addExplo(3, obj.PosX+obj.width*0.2, obj.PosY+obj.height*0.1);
	 							
	 							addObject(11,obj.PosX+obj.width*0.1,  obj.PosY-m_sceneYTotalDis-obj.height*0.1,-90, false);
	 							addObject(11,obj.PosX+obj.width*0.2,  obj.PosY-m_sceneYTotalDis-obj.height*0.2,-90, false);
	 							
	 							addObject(25,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 						}
	 					}
	 					else if(m_missionIndex == 5)
	 					{
	 						if(obj.Type == 15)
	 						{
	 							addObject(11,obj.PosX,  obj.PosY-m_sceneYTotalDis-obj.height*0.1,-90, false);
	 							addObject(11,obj.PosX,  obj.PosY-m_sceneYTotalDis+obj.height*0.1,-90, false);
	 							
	 							addObject(16,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 						}
	 					}
	 					else if(m_missionIndex == 7)
	 					{
	 						if(obj.Type == 13)//BOSS
	 						{
	 							addExplo(3, obj.PosX-obj.width*0.3, obj.PosY);
	 							addExplo(3, obj.PosX+obj.width*0.3, obj.PosY);

	 							//一列爆炸
	 							addObjectEx(12,obj.PosX,  obj.PosY-m_sceneYTotalDis-obj.height*0.2,obj.Angle, false,0);
	 							addObjectEx(12,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false,0);
	 							addObjectEx(12,obj.PosX,  obj.PosY-m_sceneYTotalDis+obj.height*0.2,obj.Angle, false,0);
	 							//左右各生成3个加力光块
	 							for(int j=0; j<3; j++)
	 							{
	 								// Two columns of three pickups, spaced a tenth of the height
	 								// apart from 20% above the centre.
	 								addObjectEx(11,obj.PosX-obj.width*0.1, obj.PosY-m_sceneYTotalDis-obj.height*0.2+j*obj.height*0.1,-90, false,0);
	 								addObjectEx(11,obj.PosX+obj.width*0.1, obj.PosY-m_sceneYTotalDis-obj.height*0.2+j*obj.height*0.1,-90, false,0);
	 							}
	 							
	 							addPower(1, obj.PosX, obj.PosY);//生成加力物件
	 							continue;
	 						}
	 						else if(obj.Type == 15)
	 						{						
	 							addObject(11,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 							//爆炸
	 							addObject(12,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
	 						}
	 					}
	 					else if(m_missionIndex == 8)
	 					{
	 						if(obj.Type == 13)
	 						{
	 							//爆炸
	 							addExplo(3, obj.PosX, obj.PosY);

	 							addObject(11,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);

	 							addObject(14,obj.PosX,  obj.PosY-m_sceneYTotalDis,-90, false);
	 							
	 							addPower(1, obj.PosX, obj.PosY);//生成加力物件
	 						}
	 					}
	 					
	 					// A second pass for missions 2 and 3 that swaps houses for their ruins.
	 					// Houses killed here get both the pickups above and a ruin.
	 					if(m_missionIndex == 2)
	 					{
	 						if(obj.Type == 1)//炸弹2-1bombing
		 					{
		 						addObject(2,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
		 					}
		 					if(obj.Type == 3)//炸弹2-2bombing
		 					{
		 						addObject(4,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
		 					}
	 					}
	 					else if(m_missionIndex == 3)
	 					{
	 						if(obj.Type == 1)//炸弹1bombing
		 					{
		 						addObject(2,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
		 					}
		 					if(obj.Type == 3)//炸弹2bombing
		 					{
		 						addObject(4,obj.PosX,  obj.PosY-m_sceneYTotalDis,obj.Angle, false);
		 					}
		 					
		 					if(obj.Type == 1 || obj.Type == 3)//炸弹1-4bombing
		 					{
		 						addExplo(3, obj.PosX-obj.width*0.3, obj.PosY);
		 						addExplo(3, obj.PosX+obj.width*0.3, obj.PosY);
		 					}
	 					}
	 					

	 					// The dead object is removed only after its replacements are queued.
	 					// Removing at i does not disturb the backward walk.
	 					objArray.remove(i);
	 					continue;
	 				}
	 			}
	 			 			
	 			// Removed once even its top edge is below the screen. The test uses the full
	 			// height, so a sprite goes one half-height further than its own edge before
	 			// removal.
	 			if(obj.PosY - obj.height > m_ScreenHeight)//如果物件已经跑到屏幕下了，就移除
	 			{
	 				objArray.remove(i);
	 			}
			}
		}
	}

	
}
