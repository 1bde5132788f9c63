package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.ObjectControl;
import com.melvavik.caijing1945.SceneControl.Scene2;
import com.melvavik.caijing1945.SceneControl.Scene3;
import com.melvavik.caijing1945.SceneControl.Scene5;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {
    private int m_ScreenWidth = 0;
    private int m_ScreenHeight = 0;

    int m_SessionDrawCount = 0;

    PicControl m_Pic = new PicControl();
    MainControl m_Main = new MainControl();
    ArrayList<BombControl> m_BombArray = new ArrayList<>();

    private GL10 m_gl;

    /**
     * This is the per-frame scroll distance. Every object that moves with the background adds it
     * to PosY each frame.
     */
    double m_sceneMoveYOffset = 0; //背景移动的固定距离

    /**
     * This is the accumulated scroll. Spawn positions subtract it to convert on-screen Y.
     */
    double m_sceneYTotalDis = 0;  //背景移动的总距离

    //场景2
    Scene2 m_scene2;

    //卡3背景
    Scene3 m_scene3;

    Scene5 m_scene5;

    private void drawObject_Ship_mission3(final ObjectControl obj,
                                          final ArrayList<ObjectControl> objArray, final int ArrayIndex) {
        // Size follows the screen. On a 720-wide screen the ship is 864 wide and about 268 high.
        obj.width = m_ScreenWidth * 1.2;
        obj.height = obj.width * 0.31;
        obj.PosY += m_sceneMoveYOffset;
        // The check is skipped while height truncates to 0. Returning here also skips firing,
        // damage and the removal check for this frame.
        if (0 != (int) (obj.height) && (obj.PosY + obj.height < 0.0))//完全在屏幕上方时不画
            return;
        CGRect rr = new CGRect(obj.PosX - obj.width / 2, obj.PosY
                - obj.height / 2, obj.width, obj.height);
        m_scene3.tShip.drawInRect(m_gl, rr);

        //坠毁后远远看到的火苗
        if (obj.LifeValue <= 0 && obj.LifeValue1 <= 0 && obj.LifeValue2 <= 0) {
            double ww = obj.height * 0.6;
            // Five flames are spaced 0.3 height apart, starting 0.1 height right of centre.
            for (int i = 0; i < 5; i++) {
                //画起火
                rr.Make(obj.PosX + obj.height * 0.1 + obj.height * 0.3 * i
                                - ww / 2,
                        obj.PosY - ww / 2,
                        ww, ww);
                m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
            }
        }

        // A moving ship drifts left at half the scroll speed until its centre reaches 45% of the
        // screen width.
        if (obj.bMove) {
            if (obj.PosX > m_ScreenWidth * 0.45)
            {
                obj.PosX -= m_sceneMoveYOffset * 0.5;
            }
        }
        double angle = 0;
        double xx = 0;
        double yy = 0;
        if (obj.LifeValue > 0) {
            yy = obj.PosY + obj.height * 0.2;
            //发射导弹
            if (obj.DrawCount % 70 == 0) {
                xx = obj.PosX - obj.width * 0.05;
                angle = Const.calGLAngle(
                        new CGPoint(m_Main.PosX, m_Main.PosY),
                        new CGPoint(xx, yy));
                addEnemyBullet(xx, yy, 1, angle,
                        m_ScreenWidth * 0.018);

                xx = obj.PosX + obj.width * 0.05;
                angle = Const.calGLAngle(
                        new CGPoint(m_Main.PosX, m_Main.PosY),
                        new CGPoint(xx, yy));
                addEnemyBullet(xx, yy, 1, angle,
                        m_ScreenWidth * 0.018);
            }

            //定义发射子弹的频率
            int inter = 100;
            //发射子弹 左
            if (obj.DrawCount % inter > 0 && obj.DrawCount % inter < 90 && obj.DrawCount % inter == 30) {
                addEnemyBullet(obj.PosX + obj.width * 0.2, obj.PosY - obj.height * 0.2, 1, 120,
                        m_ScreenWidth * 0.018);
                addEnemyBullet(obj.PosX + obj.width * 0.2, obj.PosY + obj.height * 0.2, 1, -120,
                        m_ScreenWidth * 0.018);
            }
            //发射子弹 中 左
            if (obj.DrawCount % inter > 0 && obj.DrawCount % inter < 90 && obj.DrawCount % inter == 40) {
                addEnemyBullet(obj.PosX + obj.width * 0.25, obj.PosY - obj.height * 0.2, 1, 120,
                        m_ScreenWidth * 0.018);
                addEnemyBullet(obj.PosX + obj.width * 0.25, obj.PosY + obj.height * 0.2, 1, -120,
                        m_ScreenWidth * 0.018);
            }
            //发射子弹 中
            if (obj.DrawCount % inter > 0 && obj.DrawCount % inter < 90 && obj.DrawCount % inter == 50) {
                addEnemyBullet(obj.PosX + obj.width * 0.3, obj.PosY - obj.height * 0.2, 1, 120,
                        m_ScreenWidth * 0.018);
                addEnemyBullet(obj.PosX + obj.width * 0.3, obj.PosY + obj.height * 0.2, 1, -120,
                        m_ScreenWidth * 0.018);
            }
            //发射子弹 中 右
            if (obj.DrawCount % inter > 0 && obj.DrawCount % inter < 90 && obj.DrawCount % inter == 60) {
                addEnemyBullet(obj.PosX + obj.width * 0.35, obj.PosY - obj.height * 0.2, 1, 120,
                        m_ScreenWidth * 0.018);
                addEnemyBullet(obj.PosX + obj.width * 0.35, obj.PosY + obj.height * 0.2, 1, -120,
                        m_ScreenWidth * 0.018);
            }
            // The hit box is two hull heights wide, from half a height left of PosX to 1.5 heights
            // right of it. With height 268, that is 536 wide.
            int vv = judgeMyBulletPeng(new CGRect(obj.PosX - obj.height / 2, obj.PosY
                    - obj.height / 2, obj.height * 2, obj.height));
            if (m_BombArray.size() > 0)//画面上有大招
            {
                // While a bomb is on screen, every 4th session frame adds 1 damage, on top of any
                // bullet hits.
                if (m_SessionDrawCount % 4 == 0)
                    vv += 1;
            }
            obj.LifeValue -= vv;

            //坠毁的时候画个爆炸什么的
            if (obj.LifeValue <= 0 && obj.LifeValue1 <= 0
                    && obj.LifeValue2 <= 0) {
                addExplo(3, obj.PosX, obj.PosY);
                addExplo(3, obj.PosX - obj.height * 0.5, obj.PosY);
                addExplo(3, obj.PosX + obj.height * 0.5, obj.PosY);
                addScore(1000, 1);
                if (obj.bMove) {
                    addPower(2, obj.PosX, obj.PosY);
                }
            }
        }

        // Turrets are 8% of the ship width, with height 1.5 times that.
        double ww = obj.width * 0.08;
        double hh = ww * 1.5;
        for (int i = 1; i <= 2; i++) {
            int LifeValue = 0;
            if (1 == i) {
                LifeValue = obj.LifeValue1;
                xx = obj.PosX - obj.width * 0.2;
            } else if (2 == i) {
                LifeValue = obj.LifeValue2;
                xx = obj.PosX - obj.width * 0.1;
            }
            yy = obj.PosY + obj.height * 0.1;

            if (LifeValue > 0) {
                angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
                        m_Main.PosY), new CGPoint(xx, yy));

                if (obj.DrawCount % 100 == 0)
                    addEnemyBullet(
                            xx,
                            yy,
                            1,
                            angle,
                            m_ScreenWidth * 0.018);

                // Identity is loaded so the turret can be drawn around the origin after the
                // translate and rotate. It is reloaded after drawing so later draws use screen
                // coordinates again.
                m_gl.glLoadIdentity();							    //清除模式
                m_gl.glTranslatef((float) xx, (float) yy, 0.0f);	//移动到炮台的位置
                m_gl.glRotatef(-(float) (90 + angle), 0.0f, 0.0f, 1.0f);//旋转一定的角度
                m_scene3.tShipGun.drawInRect(m_gl, new CGRect(
                        0 - ww / 2,
                        0 - hh / 2,
                        ww, hh));
                m_gl.glLoadIdentity();    //恢复模式

                int vv = judgeMyBulletPeng(new CGRect(xx - ww / 2, yy - ww / 2,
                        ww, ww));
                if (m_BombArray.size() > 0)//画面上有大招
                {
                    if (m_SessionDrawCount % 4 == 0)
                        vv += 1;
                }

                LifeValue -= vv;
                // Once the hull is dead, each turret is zeroed here in the same frame, so it
                // explodes at the check below and is drawn as wreckage from then on.
                if (obj.LifeValue <= 0) LifeValue = 0;
                if (1 == i) {
                    obj.LifeValue1 = LifeValue;
                } else if (2 == i) {
                    obj.LifeValue2 = LifeValue;
                }
                if (LifeValue <= 0)
                    addExplo(2, xx, yy);
            } else {
                //直接画个残骸上去-----------
                rr.Make(
                        xx
                                - 1.2 * ww / 2,
                        yy
                                - 0.2 * hh
                                - 1.2 * ww / 2, ww * 1.2, ww * 1.2);
                m_Pic.tLandShellArray.get(
                        0).drawInRect(m_gl, rr);
            }

        }

        // Removal waits until the top edge is below the screen, so the hull and wreckage stay
        // drawn until then.
        if (obj.PosY - obj.height > m_ScreenHeight) {
            // Removing by index shifts every later element down one, so the element after this
            // ship now sits at ArrayIndex.
            objArray.remove(ArrayIndex);
        }
    }//舰船

    /**
     * There are two turrets, at 30% of the height above and below centre. Each fires a slow aimed
     * bullet every 40 frames. This method never applies damage or removes the object.
     */
    private void drawObject_House2Gun_mission3(final ObjectControl obj) {
        double ww = m_ScreenWidth * 0.1;
        double hh = ww * 1.2;
        double xx = obj.PosX - obj.width * 0.1;
        double yy = 0;
        double angle = 0;
        for (int i = 1; i <= 2; i++) {
            if (1 == i) {
                yy = obj.PosY + obj.height * 0.3;
            } else if (2 == i)
                yy = obj.PosY - obj.height * 0.3;

            angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
                    m_Main.PosY), new CGPoint(xx, yy));

            m_gl.glLoadIdentity();							    //清除模式
            m_gl.glTranslatef((float) xx, (float) yy, 0.0f);	//移动到炮台的位置
            m_gl.glRotatef(-(float) (90 + angle), 0.0f, 0.0f, 1.0f);//旋转一定的角度
            m_scene3.tGun1.drawInRect(m_gl, new CGRect(
                    0 - ww / 2,
                    0 - hh / 2,
                    ww, hh));
            m_gl.glLoadIdentity();    //恢复模式

            if (obj.DrawCount % 40 == 0)
                addEnemyBullet(
                        xx,
                        yy,
                        1,
                        angle,
                        m_ScreenWidth * 0.01);
        }
    }//炮房

    /**
     * A single turret at 30% of the height below centre fires a slow aimed bullet every 40 frames.
     */
    private void drawObject_House1Gun_mission3(final ObjectControl obj) {
        double ww = m_ScreenWidth * 0.1;
        double hh = ww * 1.2;
        double xx = obj.PosX - obj.width * 0.1;
        double yy = obj.PosY + obj.height * 0.3;
        //绘制旋转炮
        double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
                m_Main.PosY), new CGPoint(xx, yy));

        m_gl.glLoadIdentity();							    //清除模式
        m_gl.glTranslatef((float) xx, (float) yy, 0.0f);	//移动到炮台的位置
        m_gl.glRotatef(-(float) (90 + angle), 0.0f, 0.0f, 1.0f);//旋转一定的角度
        m_scene3.tGun1.drawInRect(m_gl, new CGRect(
                0 - ww / 2,
                0 - hh / 2,
                ww, hh));
        m_gl.glLoadIdentity();    //恢复模式

        if (obj.DrawCount % 40 == 0)
            addEnemyBullet(
                    xx,
                    yy,
                    1,
                    angle,
                    m_ScreenWidth * 0.01);
    }//炮房

    private void drawObject_Gun1_mission2(final ObjectControl obj,
                                          final ArrayList<ObjectControl> objArray, final int ArrayIndex) {
        obj.width = m_ScreenWidth * 0.3;
        obj.height = obj.width * 1.1;
        // Step 0 scrolls down to 40% of the height. Step 1 climbs at 3x the scroll until 10% above
        // the top edge. Step 2 scrolls down for good.
        if (obj.Step == 0) {//下
            obj.PosY += m_sceneMoveYOffset;
            if (obj.PosY >= m_ScreenHeight * 0.4)
                obj.Step = 1;
        } else if (obj.Step == 1) {//上
            obj.PosY -= m_sceneMoveYOffset * 3;
            if (obj.PosY <= -m_ScreenHeight * 0.1)
                obj.Step = 2;
        } else if (obj.Step == 2) {//下
            obj.PosY += m_sceneMoveYOffset;
        }
        if (obj.PosY + obj.height < 0)//完全在屏幕上方时不画
            return;

        if (obj.PosY > m_ScreenHeight) {
            objArray.remove(ArrayIndex);
            return;
        }

        CGRect rr = new CGRect(obj.PosX - obj.width / 2, obj.PosY
                - obj.height / 2, obj.width, obj.height);
        m_scene2.tGun1.drawInRect(m_gl, rr);

        double xx = 0;
        double angle = 0;

        xx = obj.PosX - obj.width * 0.2;
        int inter = 100;
        // Within each 100-frame cycle, residues 8, 16, 24 and 32 fire a single aimed bullet.
        // Residue 43 fires a fan.
        if (obj.DrawCount % inter > 0 && obj.DrawCount % inter < 40 && obj.DrawCount % 8 == 0) {
            angle = Const.calGLAngle(
                    new CGPoint(m_Main.PosX, m_Main.PosY),
                    new CGPoint(xx, obj.PosY));
            addEnemyBullet(xx, obj.PosY, 2, angle,
                    m_ScreenWidth * 0.018);
        }
        if (obj.DrawCount % inter == 43) {
            angle = Const.calGLAngle(
                    new CGPoint(m_Main.PosX, m_Main.PosY),
                    new CGPoint(xx, obj.PosY));
            for (int i = 0; i < 5; i++) {
                // This gives five bullets from angle-30 to angle+30 in 15-degree steps, for
                // example -30, -15, 0, 15 and 30 around the aim.
                addEnemyBullet(xx, obj.PosY, 2, angle - 30 + i * 15,
                        m_ScreenWidth * 0.018);
            }
        }

        // Damage is taken only once the centre is below the top edge, so the gun can't be shot
        // down before it is visible.
        if (obj.PosY > 0) {
            double ww = obj.width * 0.5;
            int vv = judgeMyBulletPeng(new CGRect(obj.PosX - ww / 2,
                    obj.PosY - ww / 2, ww, ww));
            if (m_BombArray.size() > 0)//画面上有大招
            {
                if (m_SessionDrawCount % 4 == 0)
                    vv += 1;
            }
            obj.LifeValue -= vv;
        }
        if (obj.LifeValue <= 0) {
            addExplo(2, obj.PosX, obj.PosY);
            addExplo(2, obj.PosX - obj.width * 0.25, obj.PosY);
            addExplo(2, obj.PosX + obj.width * 0.25, obj.PosY);
            // Spawn positions subtract m_sceneYTotalDis, turning the on-screen Y into a position
            // relative to the total background scroll.
            addObject(
                    11,
                    obj.PosX,
                    obj.PosY - m_sceneYTotalDis + obj.height * 0.15,
                    -90, false);
            addObject(
                    11,
                    obj.PosX,
                    obj.PosY - m_sceneYTotalDis - obj.height * 0.15,
                    -90, false);
            addObject(
                    14,
                    obj.PosX,
                    obj.PosY - m_sceneYTotalDis,
                    -90, false);
            // After removal the object must not be used through objArray at this index.
            objArray.remove(ArrayIndex);
            addScore(500, 1);
        }
    }

    private void drawObject_Gun2_mission2(final ObjectControl obj,
                                          final ArrayList<ObjectControl> objArray, final int ArrayIndex) {
        obj.width = m_ScreenWidth * 0.33;
        obj.height = obj.width * 1.55;

        obj.PosY += m_sceneMoveYOffset;
        if (obj.PosY + obj.height < 0)//完全在屏幕上方时不画
            return;

        if (obj.Step == 0) {
            if (obj.PosY > m_ScreenWidth * 0.2)
                obj.PosX -= m_sceneMoveYOffset * 1.5;
            if (obj.PosX <= m_ScreenHeight * 0.4)
                obj.Step = 1;
        }
        if (obj.PosY > m_ScreenHeight) {
            objArray.remove(ArrayIndex);
            return;
        }

        CGRect rr = new CGRect(obj.PosX - obj.width / 2, obj.PosY
                - obj.height / 2, obj.width, obj.height);
        m_scene2.tGun2.drawInRect(m_gl, rr);

        double xx = 0;
        double angle = 0;

        xx = obj.PosX - obj.width * 0.1;
        // A five-bullet fan fires twice per 100 frames, at residues 20 and 40.
        if (obj.DrawCount % 100 == 20 || obj.DrawCount % 100 == 40) {
            angle = Const.calGLAngle(
                    new CGPoint(m_Main.PosX, m_Main.PosY),
                    new CGPoint(xx, obj.PosY));
            for (int i = 0; i < 5; i++) {
                addEnemyBullet(xx, obj.PosY, 2, angle - 30 + i * 15,
                        m_ScreenWidth * 0.018);
            }
        }

        if (obj.PosY > 0) {
            double ww = obj.width * 0.5;
            int vv = judgeMyBulletPeng(new CGRect(obj.PosX - ww / 2,
                    obj.PosY - ww / 2, ww, ww));
            if (m_BombArray.size() > 0)//画面上有大招
            {
                if (m_SessionDrawCount % 4 == 0)
                    vv += 1;
            }
            obj.LifeValue -= vv;
        }
        if (obj.LifeValue <= 0) {
            addExplo(2, obj.PosX, obj.PosY);
            addExplo(2, obj.PosX - obj.width * 0.25, obj.PosY);
            addExplo(2, obj.PosX + obj.width * 0.25, obj.PosY);
            addObject(
                    11,
                    obj.PosX,
                    obj.PosY - m_sceneYTotalDis + obj.height * 0.1,
                    -90, false);
            addObject(
                    11,
                    obj.PosX,
                    obj.PosY - m_sceneYTotalDis - obj.height * 0.1,
                    -90, false);
            addObject(
                    16,
                    obj.PosX,
                    obj.PosY - m_sceneYTotalDis,
                    -90, false);
            //加能量
            addPower(1, obj.PosX, obj.PosY);
            objArray.remove(ArrayIndex);
            addScore(500, 1);
        }
    }

    private void drawObject_Gun1_mission5(final ObjectControl obj,
                                          final ArrayList<ObjectControl> objArray, final int ArrayIndex) {
        obj.width = m_ScreenWidth * 0.35;
        obj.height = obj.width * 1.18;

        // Steps 0 to 3 swing down to 25% and back up to 10% of the height twice, at 3x scroll on
        // the way up. Step 4 then just scrolls.
        if (obj.Step == 0) {
            obj.PosY += m_sceneMoveYOffset;
            if (obj.PosY >= m_ScreenHeight * 0.25)
                obj.Step = 1;
        } else if (obj.Step == 1) {
            obj.PosY -= m_sceneMoveYOffset * 3;
            if (obj.PosY <= m_ScreenHeight * 0.1)
                obj.Step = 2;
        }
        // This chain is separate from the one above, so a ship that reaches Step 2 this frame also
        // moves under the Step 2 rule in the same frame.
        if (obj.Step == 2) {
            obj.PosY += m_sceneMoveYOffset;
            if (obj.PosY >= m_ScreenHeight * 0.25)
                obj.Step = 3;
        } else if (obj.Step == 3) {
            obj.PosY -= m_sceneMoveYOffset * 3;
            if (obj.PosY <= m_ScreenHeight * 0.1) {
                obj.Step = 4;
            }
        } else if (obj.Step == 4) {
            obj.PosY += m_sceneMoveYOffset;
        }
        if (obj.PosY + obj.height < 0)//完全在屏幕上方时不画
            return;

        if (obj.PosY > m_ScreenHeight) {
            objArray.remove(ArrayIndex);
            return;
        }

        CGRect rr = new CGRect(obj.PosX - obj.width / 2, obj.PosY
                - obj.height / 2, obj.width, obj.height);
        m_scene5.tGun1.drawInRect(m_gl, rr);

        if (obj.LifeValue <= 0) {
            // Forcing Step 4 makes the dead gun only scroll with the background. It stays in the
            // list as wreckage until it passes the bottom edge.
            obj.Step = 4;
            double ww = obj.width * 0.9;
            rr.Make(obj.PosX - ww / 2, obj.PosY - obj.height * 0.1
                    - ww / 2, ww, ww);
            m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
            rr.Make(obj.PosX - ww / 2, obj.PosY + obj.height * 0.1
                    - ww / 2, ww, ww);
            m_Pic.tLandShellArray.get(0).drawInRect(m_gl, rr);
        } else
        //活着的状态攻击
        {
            int inter = 200;
            // Residues 10, 20, 30 and 40 of 200 fire four type-1 bullets from angle-15 to angle+15
            // in 10-degree steps.
            if (obj.DrawCount % inter > 0 && obj.DrawCount % inter < 50 && obj.DrawCount % 10 == 0) {
                double angle = Const.calGLAngle(
                        new CGPoint(m_Main.PosX, m_Main.PosY),
                        new CGPoint(obj.PosX, obj.PosY));
                for (int i = 0; i < 4; i++) {
                    addEnemyBullet(obj.PosX, obj.PosY, 1,
                            angle - 15 + i * 10,
                            m_ScreenWidth * 0.015);
                }
            }
            // Residues 60 to 140, every 10 frames, fire a faster type-2 pair at angle-5 and
            // angle+5.
            if (obj.DrawCount % inter > 50 && obj.DrawCount % inter < 150 && obj.DrawCount % 10 == 0) {
                double angle = Const.calGLAngle(
                        new CGPoint(m_Main.PosX, m_Main.PosY),
                        new CGPoint(obj.PosX, obj.PosY));
                for (int i = 0; i < 2; i++) {
                    addEnemyBullet(obj.PosX, obj.PosY, 2,
                            angle - 5 + i * 10,
                            m_ScreenWidth * 0.02);
                }
            }
            if (obj.PosY > 0) {
                double ww = obj.width * 0.5;
                int vv = judgeMyBulletPeng(new CGRect(obj.PosX - ww / 2,
                        obj.PosY - ww / 2, ww, ww));
                // The hit overlay depends only on bullet hits, because bomb damage is added after
                // this check.
                if (vv > 0) {
                    m_scene5.tGun1hit.drawInRect(m_gl, rr);
                }
                if (m_BombArray.size() > 0)//画面上有大招
                {
                    if (m_SessionDrawCount % 4 == 0)
                        vv += 1;
                }
                obj.LifeValue -= vv;
            }
            if (obj.LifeValue <= 0) {
                addExplo(2, obj.PosX, obj.PosY);
                addExplo(2, obj.PosX - obj.width * 0.2, obj.PosY);
                addExplo(2, obj.PosX + obj.width * 0.2, obj.PosY);
                addScore(500, 1);
                // This spawns six type-11 objects in two columns at ±0.2 width, with rows at -0.2,
                // 0 and +0.2 of the height.
                for (int i = 0; i < 3; i++) {
                    addObjectEx(
                            11,
                            obj.PosX - obj.width * 0.2,
                            obj.PosY - m_sceneYTotalDis - obj.height
                                    * 0.2 + (obj.height * 0.2) * i,
                            -90, false, 0);
                    addObjectEx(
                            11,
                            obj.PosX + obj.width * 0.2,
                            obj.PosY - m_sceneYTotalDis - obj.height
                                    * 0.2 + (obj.height * 0.2) * i,
                            -90, false, 0);
                }
            }
        }

    }//card5中的炮台
}
