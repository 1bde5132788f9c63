package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss1Control;
import com.melvavik.caijing1945.Boss.Boss2Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {
	int m_SessionDrawCount;

	/**
	 * Fixed at one 60 fps frame. Movement scaled by it assumes the scene really is drawn 60 times
	 * a second.
	 */
	private double INTERVAL_TIME = 1.00 / 60.00; // 当前设备一画面的时间
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;

	PicControl m_Pic = new PicControl(); // 主要图片打包类

	MainControl m_Main = new MainControl(); // 我方主飞机控制类

	Boss1Control m_boss1; // boss1

	Boss2Control m_boss2; // boss2

	ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>(); // 炸弹数组

	private GL10 m_gl;

	int m_currEnemyLifeValue; // 当前敌人总生命值

	int m_totalEnemyLifeValue; // 敌人总生命值

	/*
	 * 画boss1 的机身的翅膀
	 */
	private void drawBoss1_Body2_sidegun() {

		if (m_boss1.Step >= 3) {
			CGRect rr = new CGRect();
			rr.Make(m_boss1.Body2PosX - m_boss1.width / 2, m_boss1.Body2PosY - m_boss1.height / 2, m_boss1.width,
					m_boss1.height);
			m_boss1.tBody2_sidegun.drawInRect(m_gl, rr);

			rr.Make(m_boss1.Body2PosX - m_boss1.width / 2, m_boss1.Body2PosY - m_boss1.height / 2, m_boss1.width,
					m_boss1.height);
			m_boss1.tBody2_sidegun_right.drawInRect(m_gl, rr);

			// Integer arithmetic gives 160 / 8 * 5 = 100. This fan fires at remainder 0 and the
			// wider fan below at remainder 50, so the two volleys take turns every 50 frames.
			if (m_boss1.LifeValueBody2 > 0 && m_boss1.DrawCount % (160 / 8 * 5) == 0) { // 机身翅膀旁两侧扇形逐渐集中射击
				for (int i = 1; i <= 4; i++) {
					double xx = 0;
					double angle = 0;
					double yy = m_boss1.Body2PosY;

					if (i == 1) {
						xx = m_boss1.Body2PosX - m_boss1.width * 0.1;
						// The four bullets are aimed at the main plane, offset by -12, -6, +6 and
						// +12 degrees.
						angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy))
								- 12;
					} else if (i == 2) {
						xx = m_boss1.Body2PosX - m_boss1.width * 0.08;
						angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy))
								- 6;
					} else if (i == 3) {
						xx = m_boss1.Body2PosX + m_boss1.width * 0.08;
						angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy))
								+ 6;
					} else if (i == 4) {
						xx = m_boss1.Body2PosX + m_boss1.width * 0.1;
						angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy))
								+ 12;
					}
					addEnemyBullet(xx, yy, 1, angle, m_ScreenWidth * 0.015);
				}
			}
			if (m_boss1.LifeValueBody2 > 0 && m_boss1.DrawCount % (160 / 8 * 5) == 50) { // 机身翅膀旁两侧扇形射击
				for (int i = 1; i <= 6; i++) {
					double xx = 0;
					double angle = 0;
					double yy = m_boss1.Body2PosY;

					if (i == 1) {
						xx = m_boss1.Body2PosX - m_boss1.width * 0.1;
						angle = 200;
					} else if (i == 2) {
						xx = m_boss1.Body2PosX - m_boss1.width * 0.09;
						angle = 220;
					} else if (i == 3) {
						xx = m_boss1.Body2PosX - m_boss1.width * 0.08;
						angle = 225;
					} else if (i == 4) {
						xx = m_boss1.Body2PosX + m_boss1.width * 0.08;
						angle = 315;
					} else if (i == 5) {
						xx = m_boss1.Body2PosX + m_boss1.width * 0.09;
						angle = 320;
					} else if (i == 6) {
						xx = m_boss1.Body2PosX + m_boss1.width * 0.1;
						angle = 340;
					}
					addEnemyBullet(xx, yy, 1, angle, m_ScreenWidth * 0.015);
				}
			}
		}
	}

	/*
	 * 绘制Boss1机身四角火焰
	 */
	private void drawBoss1_Body2_fire() {
		if (m_boss1.Step <= 1) {
			return;
		}

		CGRect rr = new CGRect();

		// The flame grows 0.03 width per frame and shrinks 0.01, moving between 0.6 and 0.8 width.
		// That is about 7 frames up and 20 frames down.
		if (m_boss1.bFireLarge) {
			m_boss1.FireWidth += m_boss1.width * 0.03;
			if (m_boss1.FireWidth >= m_boss1.width * 0.8) {
				m_boss1.bFireLarge = false;
			}
		} else {
			m_boss1.FireWidth -= m_boss1.width * 0.01;
			if (m_boss1.FireWidth <= m_boss1.width * 0.6) {
				m_boss1.bFireLarge = true;
			}
		}

		double dis = m_boss1.width * 0.2;
		for (int i = 0; i < 4; i++) {
			// The four flames sit at 45, 135, 225 and 315 degrees, 0.2 width from the body centre.
			// Y is subtracted because screen y grows downward.
			double xx = m_boss1.Body2PosX + Math.cos(Const.Angle2Radian(i * 90 + 45)) * dis;
			double yy = m_boss1.Body2PosY - Math.sin(Const.Angle2Radian(i * 90 + 45)) * dis;

			rr.Make(xx - m_boss1.FireWidth / 2, yy - m_boss1.FireWidth / 2, m_boss1.FireWidth, m_boss1.FireWidth);
			m_boss1.tBody2_fire.drawInRect(m_gl, rr);
		}
	}

	/*
	 * 绘制机身中心炮 和 菱形核心
	 */
	private void drawBoss1_Body1CenterGun() {
		if (m_boss1.LifeValueGun3 > 0) {
			CGRect rr = new CGRect();
			rr.Make(m_boss1.PosX - m_boss1.width / 2, m_boss1.PosY - m_boss1.height / 2, m_boss1.width, m_boss1.height);
			m_boss1.tBody1_kuai.drawInRect(m_gl, rr);
			m_boss1.tGun3.drawInRect(m_gl, rr);

			if (m_boss1.DrawCount % 160 == 0) { // 发射中心点3发散格状导弹
				// Three bullets at -100, -90 and -80 degrees.
				for (int i = 0; i < 3; i++) {
					addEnemyBullet(m_boss1.PosX, m_boss1.PosY + m_boss1.height * 0.05, 2, i * 10 - 100,
							m_ScreenWidth * 0.015);
				}
			}

			// 判断自己的子弹是否打中
			if (m_boss1.LifeValueGun3 > 0 && m_boss1.Step > 0) {
				double ww = m_boss1.width * 0.05;
				// The hit box is a square 0.05 boss-width wide, centred on the core.
				int vv = judgeMyBulletPeng(new CGRect(m_boss1.PosX - ww / 2, m_boss1.PosY - ww / 2, ww, ww));
				if (vv > 0) {
					m_boss1.tGun3_hit.drawInRect(m_gl, rr);
				}

				// Bomb damage is a flat 1 point every 4th session frame while any bomb exists,
				// however many bombs are active.
				if (m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0) { // 如果可以被炸弹炸到
					vv++;
				}
				m_boss1.LifeValueGun3 -= vv;
				// The outer check needs LifeValueGun3 > 0 before this frame's damage, so the
				// explosion fires once, on the frame the core is destroyed.
				if (m_boss1.LifeValueGun3 <= 0) {
					addExplo(2, m_boss1.PosX, m_boss1.PosY);
				}
			}
		}
	}

	/*
	 * 绘制Boss1小炮
	 */
	private void drawBoss1_Body1SmallGun(int index) {

		double xx = 0, yy = 0;
		CGRect rr = new CGRect();
		// LifeValue is a short copy of the gun's life field. Lowering it later does not touch the
		// boss; it only decides whether this frame's hit destroyed the gun. An index outside 1 to
		// 6 leaves it at 0, so only the shell is drawn and the gun neither fires nor takes damage.
		short LifeValue = 0;

		Texture2D tex = null;
		if (index == 1) {
			double dis = m_boss1.width * 0.45;
			xx = m_boss1.PosX + Math.cos(Const.Angle2Radian(m_boss1.Angle - 45)) * dis;
			yy = m_boss1.PosY - Math.sin(Const.Angle2Radian(m_boss1.Angle - 45)) * dis;

			LifeValue = m_boss1.LifeValueGun1_1;
			tex = m_boss1.tGun1;

		} else if (index == 2) {
			double dis = m_boss1.width * 0.45;
			xx = m_boss1.PosX + Math.cos(Const.Angle2Radian(m_boss1.Angle + 45)) * dis;
			yy = m_boss1.PosY - Math.sin(Const.Angle2Radian(m_boss1.Angle + 45)) * dis;

			LifeValue = m_boss1.LifeValueGun1_2;
			tex = m_boss1.tGun1;

		} else if (index == 3) {
			double dis = m_boss1.width * 0.3;
			xx = m_boss1.PosX + Math.cos(Const.Angle2Radian(m_boss1.Angle - 43)) * dis;
			yy = m_boss1.PosY - Math.sin(Const.Angle2Radian(m_boss1.Angle - 43)) * dis;

			LifeValue = m_boss1.LifeValueGun2_1;
			tex = m_boss1.tGun2;

		} else if (index == 4) {
			double dis = m_boss1.width * 0.3;
			xx = m_boss1.PosX + Math.cos(Const.Angle2Radian(m_boss1.Angle + 43)) * dis;
			yy = m_boss1.PosY - Math.sin(Const.Angle2Radian(m_boss1.Angle + 43)) * dis;

			LifeValue = m_boss1.LifeValueGun2_2;
			tex = m_boss1.tGun2;

		} else if (index == 5) {
			double dis = m_boss1.width * 0.45;
			xx = m_boss1.PosX + Math.cos(Const.Angle2Radian(m_boss1.Angle - 180 + 45)) * dis;
			yy = m_boss1.PosY - Math.sin(Const.Angle2Radian(m_boss1.Angle - 180 + 45)) * dis;

			LifeValue = m_boss1.LifeValueGun4_1;
			tex = m_boss1.tGun1;

		} else if (index == 6) {
			double dis = m_boss1.width * 0.45;
			xx = m_boss1.PosX + Math.cos(Const.Angle2Radian(m_boss1.Angle - 180 - 45)) * dis;
			yy = m_boss1.PosY - Math.sin(Const.Angle2Radian(m_boss1.Angle - 180 - 45)) * dis;

			LifeValue = m_boss1.LifeValueGun4_2;
			tex = m_boss1.tGun1;
		}

		// 计算远点和敌机炮的角度
		double angle = Const.calGLAngle(new CGPoint(m_Main.PosX, m_Main.PosY), new CGPoint(xx, yy));

		// 将坐标原点移到炮的中心点
		m_gl.glLoadIdentity();
		// Moving the origin to the gun centre makes the rotation below pivot on the gun, because
		// the rect is built around (0, 0).
		m_gl.glTranslatef((float) xx, (float) yy, 0);

		if (LifeValue > 0) {
			// GL的角度和笛卡尔坐标的角度相反
			m_gl.glRotatef(-(float) (90 + angle), 0, 0, 1);

			rr.Make(0 - m_boss1.width / 2, 0 - m_boss1.height / 2, m_boss1.width, m_boss1.height);
			tex.drawInRect(m_gl, rr);
		} else {
			// GL的角度和笛卡尔坐标的角度相反
			m_gl.glRotatef(-(float) (m_boss1.Angle + 90), 0, 0, 1);

			// A destroyed gun is drawn as a shell 0.16 screen width wide, turned with the boss
			// body rather than toward the player.
			double ww = m_ScreenWidth * 0.16;
			rr.Make(0 - ww / 2, 0 - ww / 2, ww, ww);
			m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
		}

		// 将坐标原点重置
		m_gl.glLoadIdentity();

		if (LifeValue > 0 && m_boss1.Step != 0) {
			// 每隔一段时间就向主飞机发送子弹
			if (m_boss1.DrawCount % (160 / 2) == 0 && index <= 4) { // 每80帧发射子弹
				addEnemyBullet(xx, yy, 1, angle, m_ScreenWidth * 0.015);
			}
			if (m_boss1.DrawCount % (160 / 8 * 5) == 0 && index > 4) { // 每100帧发射子弹
				addEnemyBullet(xx, yy, 1, angle, m_ScreenWidth * 0.015);
			}
			// 判断自己的子弹是否打中
			if (LifeValue > 0 && m_boss1.Step > 0) {
				double ww = m_boss1.width * 0.05;
				int vv = judgeMyBulletPeng(new CGRect(xx - ww / 2, yy - ww / 2, ww, ww));
				if (vv > 0) {
					if (index == 1) {
						rr.Make(m_boss1.PosX - m_boss1.width / 2, m_boss1.PosY - m_boss1.height / 2, m_boss1.width,
								m_boss1.height);
						m_boss1.tGun1_hit1.drawInRect(m_gl, rr);
					} else if (index == 2) {
						rr.Make(m_boss1.PosX - m_boss1.width / 2, m_boss1.PosY - m_boss1.height / 2, m_boss1.width,
								m_boss1.height);
						m_boss1.tGun1_hit1_right.drawInRect(m_gl, rr);
					} else if (index == 5) {
						rr.Make(m_boss1.PosX - m_boss1.width / 2, m_boss1.PosY - m_boss1.height / 2, m_boss1.width,
								m_boss1.height);
						m_boss1.tGun1_hit2.drawInRect(m_gl, rr);
					} else if (index == 6) {
						rr.Make(m_boss1.PosX - m_boss1.width / 2, m_boss1.PosY - m_boss1.height / 2, m_boss1.width,
								m_boss1.height);
						m_boss1.tGun1_hit2_right.drawInRect(m_gl, rr);
					}
				}

				int v2 = 0;
				if (m_BombArray.size() > 0 && m_SessionDrawCount % 4 == 0) { // 如果可以被炸弹炸到
					v2 = 1;
				}
				vv += v2;
				if (index == 1) {
					m_boss1.LifeValueGun1_1 -= vv;
				} else if (index == 2) {
					m_boss1.LifeValueGun1_2 -= vv;
				} else if (index == 3) {
					m_boss1.LifeValueGun2_1 -= vv;
				} else if (index == 4) {
					m_boss1.LifeValueGun2_2 -= vv;
				} else if (index == 5) {
					m_boss1.LifeValueGun4_1 -= vv;
				} else if (index == 6) {
					m_boss1.LifeValueGun4_2 -= vv;
				}

				LifeValue = (short) (LifeValue - vv);
				// The enclosing check needs LifeValue > 0 before damage, so the explosion is added
				// only on the frame the gun's life first drops to 0 or below.
				if (LifeValue <= 0) {

					addExplo(2, xx, yy);
				}
			}

		}
	}

	/*
	 * 改变boss1移动方式
	 */
	private void drawBoss1_Step() {

		// Each step change resets DrawCount to 0, which restarts every modulo-based volley timer
		// from frame 0.
		if (m_boss1.Step == 0) { // boss飞入画面
			m_boss1.Body2PosX = m_boss1.PosX;
			m_boss1.Body2PosY = m_boss1.PosY;
			if ((m_boss1.PosY - m_boss1.height / 2) < 0) {
				// This moves 0.15 screen width per second at 60 fps. For a 720-pixel screen that
				// is 1.8 pixels per frame.
				m_boss1.PosY += INTERVAL_TIME * m_ScreenWidth * 0.15;
			} else {
				m_boss1.Step = 1;
				m_boss1.DrawCount = 0;
			}
		} else if (m_boss1.Step == 1) { // 全部小防具
			m_boss1.Body2PosX = m_boss1.PosX;
			m_boss1.Body2PosY = m_boss1.PosY;
			// Step 1 ends only when all seven gun life values are 0 or below.
			if (m_boss1.LifeValueGun1_1 <= 0 && m_boss1.LifeValueGun1_2 <= 0 && m_boss1.LifeValueGun2_1 <= 0
					&& m_boss1.LifeValueGun2_2 <= 0 && m_boss1.LifeValueGun3 <= 0 && m_boss1.LifeValueGun4_1 <= 0
					&& m_boss1.LifeValueGun4_2 <= 0) {
				m_boss1.Step = 2;
				m_boss1.DrawCount = 0;
			}
		} else if (m_boss1.Step == 2) { // 机甲飞离居中
			// Step 2 moves a fixed fraction of the screen per frame, not per second. Body2 rises
			// to 10% of screen height while the frame sinks off the bottom. Step 3 starts only
			// after both are done.
			if (m_boss1.Body2PosY > m_ScreenHeight * 0.1) {
				m_boss1.Body2PosY -= m_ScreenHeight * 0.003;
			}
			if ((m_boss1.PosY - m_boss1.height * 0.6) < m_ScreenHeight) {
				m_boss1.PosY += m_ScreenHeight * 0.007;
			}
			// The body2 gun animation moves on one picture every 10 frames and stops at index 5.
			if (m_boss1.Body2GunPicIndex < 5) {
				if (m_boss1.DrawCount % 10 == 0) {
					m_boss1.Body2GunPicIndex++;
				}
			}
			if (m_boss1.Body2PosY <= m_ScreenHeight * 0.1 && (m_boss1.PosY - m_boss1.height * 0.6) >= m_ScreenHeight) {
				m_boss1.Step = 3;
				m_boss1.DrawCount = 0;
				m_boss1.FlyAngle = 300;
			}
		} else if (m_boss1.Step == 3) { // 机身飞行

			// Java's % keeps the sign of the left operand, so a negative angle such as -60 becomes
			// -60 here and needs the +360 below to land at 300.
			m_boss1.FlyAngle = m_boss1.FlyAngle % 360;
			if (m_boss1.FlyAngle < 0) {
				m_boss1.FlyAngle += 360;
			}

			// Bounce rules for each quadrant. The lower limit is half the screen height, so the
			// body stays in the upper half. For example, 300 at the right wall becomes 240, and
			// 300 at the half-height line becomes 60.
			if (m_boss1.FlyAngle >= 0 && m_boss1.FlyAngle < 90) {
				if (m_boss1.Body2PosX + m_boss1.width / 2 >= m_ScreenWidth) {
					m_boss1.FlyAngle += 90;
				} else if (m_boss1.Body2PosY - m_boss1.height * 0.25 <= 0) {
					m_boss1.FlyAngle = -m_boss1.FlyAngle;
				}
			} else if (m_boss1.FlyAngle >= 90 && m_boss1.FlyAngle < 180) {
				if (m_boss1.Body2PosX - m_boss1.width / 2 <= 0) {
					m_boss1.FlyAngle -= 90;
				} else if (m_boss1.Body2PosY - m_boss1.height * 0.25 <= 0) {
					m_boss1.FlyAngle = 360 - m_boss1.FlyAngle;
				}
			} else if (m_boss1.FlyAngle >= 180 && m_boss1.FlyAngle < 270) {
				if (m_boss1.Body2PosX - m_boss1.width / 2 <= 0) {
					m_boss1.FlyAngle = 360 - (m_boss1.FlyAngle - 180);
				} else if (m_boss1.Body2PosY + m_boss1.height * 0.25 >= m_ScreenHeight / 2) {
					m_boss1.FlyAngle = 360 - m_boss1.FlyAngle;
				}
			} else if (m_boss1.FlyAngle >= 270 && m_boss1.FlyAngle < 360) {
				if (m_boss1.Body2PosX + m_boss1.width / 2 >= m_ScreenWidth) {
					m_boss1.FlyAngle = 270 - (m_boss1.FlyAngle - 270);
				} else if (m_boss1.Body2PosY + m_boss1.height * 0.25 >= m_ScreenHeight / 2) {
					m_boss1.FlyAngle = 90 - (m_boss1.FlyAngle - 270);
				}
			}

			// This is 0.3 screen width per second. For a 720-pixel screen that is 3.6 pixels per
			// frame.
			double Offset = INTERVAL_TIME * m_ScreenWidth * 0.3;
			m_boss1.Body2PosX += Math.cos(Const.Angle2Radian(m_boss1.FlyAngle)) * Offset;
			m_boss1.Body2PosY -= Math.sin(Const.Angle2Radian(m_boss1.FlyAngle)) * Offset;
		}
	}

	/********************************************************/
	/*********************** Boss2 *************************/
	/********************************************************/

	// 装载第二个Boss
	private void drawBoss2_Load() {
		// Boss2 is 0.8 screen width wide, with its height 1.26 times that.
		double wwBody = m_ScreenWidth * 0.8;
		double hhBody = wwBody * 1.26;
		// Boss2 is loaded only once, while m_boss2 is still null.
		if (m_boss2 == null) { // 第二个Boss装载
			m_boss2 = new Boss2Control();
			m_boss2.Load();

			m_boss2.Step = 0;
			m_boss2.Angle = -90;
			// Starting 1.5 body heights above the top edge keeps Boss2 fully off screen at first.
			m_boss2.PosY = -1.5 * hhBody;
			m_boss2.PosX = m_ScreenWidth / 2;
			m_boss2.width = wwBody;
			m_boss2.height = hhBody;

			m_boss2.Body2CenterYPos = -hhBody / 2;
			m_boss2.Body2JiaXPos = m_ScreenWidth * 0.5;

			m_boss2.Body3Width = 0.6 * wwBody;
			m_boss2.Body3DoorPosX = m_ScreenWidth * 0.5;

			m_boss2.Body5PosX = m_boss2.PosX;

			// 生命值装载
			m_boss2.LifeValueBody1_roundgun_1 = setEnemyLifeValueByHardLevel(70);
			m_boss2.LifeValueBody1_roundgun_2 = setEnemyLifeValueByHardLevel(70);
			m_boss2.LifeValueBody1_roundgun_3 = setEnemyLifeValueByHardLevel(70);
			m_boss2.LifeValueBody1_roundgun_4 = setEnemyLifeValueByHardLevel(70);
			m_boss2.LifeValueBody1_fanggun = setEnemyLifeValueByHardLevel(100);
			m_boss2.LifeValueBody2_center = setEnemyLifeValueByHardLevel(200);
			m_boss2.LifeValueBody3_gun_1 = setEnemyLifeValueByHardLevel(200);
			m_boss2.LifeValueBody3_gun_2 = setEnemyLifeValueByHardLevel(200);
			m_boss2.LifeValueBody3_gun_3 = setEnemyLifeValueByHardLevel(200);
			m_boss2.LifeValueBody3_gun_4 = setEnemyLifeValueByHardLevel(200);
			m_boss2.LifeValueBody3 = setEnemyLifeValueByHardLevel(400);
			m_boss2.LifeValueBody4 = setEnemyLifeValueByHardLevel(400);
			m_boss2.LifeValueBody5 = setEnemyLifeValueByHardLevel(800);
			m_boss2.LifeValueBody6 = setEnemyLifeValueByHardLevel(800);

			// The total covers all 14 Boss2 parts, and the current value starts equal to it.
			m_totalEnemyLifeValue = m_boss2.LifeValueBody1_roundgun_1 + m_boss2.LifeValueBody1_roundgun_2
					+ m_boss2.LifeValueBody1_roundgun_3 + m_boss2.LifeValueBody1_roundgun_4
					+ m_boss2.LifeValueBody1_fanggun + m_boss2.LifeValueBody2_center + m_boss2.LifeValueBody3_gun_1
					+ m_boss2.LifeValueBody3_gun_2 + m_boss2.LifeValueBody3_gun_3 + m_boss2.LifeValueBody3_gun_4
					+ m_boss2.LifeValueBody3 + m_boss2.LifeValueBody4 + m_boss2.LifeValueBody5
					+ m_boss2.LifeValueBody6;
			m_currEnemyLifeValue = m_totalEnemyLifeValue;
		}
	}

}
