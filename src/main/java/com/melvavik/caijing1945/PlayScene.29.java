package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss8Control;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Scene that draws the stages of boss 8. Each drawBoss8_BodyN method draws the pieces, fires
 * bullet patterns timed by m_boss8.DrawCount and applies damage. All of them need m_gl and m_boss8
 * to be set first.
 */
public class PlayScene extends GlObject{
    private GL10 m_gl;
    private int m_ScreenWidth = 0;
    int m_hardLevel = 0;
    
    MainControl m_Main = new MainControl();
    ArrayList<BombControl> m_BombArray = new ArrayList<BombControl>();
    Boss8Control m_boss8;
    int m_SessionDrawCount = 0;

    /**
     * Step 11 form. The body pulses in width between about 0.2 and 0.4 of the screen, spins 3
     * degrees per call and fires in a 320-frame cycle. The bounds are checked after each move, so
     * the width can pass a limit by one step (0.008 of the screen) before it turns back.
     */
    private void drawBoss8_Body6() {
        if (m_boss8.bBody6Large) {
            m_boss8.width += m_ScreenWidth * 0.008;
            if (m_boss8.width > m_ScreenWidth * 0.4)
                m_boss8.bBody6Large = false;
        } else {
            m_boss8.width -= m_ScreenWidth * 0.008;
            if (m_boss8.width < m_ScreenWidth * 0.2)
                m_boss8.bBody6Large = true;
        }
        CGRect rr = new CGRect();
        m_boss8.height = m_boss8.width * 0.93;
        m_boss8.Angle += 3;
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX), (float) (m_boss8.PosY), 0);
        m_gl.glRotatef(-(float) (m_boss8.Angle), 0, 0, 1.0f);
        // The rect is centred on the origin because the translate and rotate above already put it
        // at the boss.
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody6.drawInRect(m_gl, rr);
        // This rotation adds to the one above, so the second copy is drawn at Angle + SendAngle.
        m_gl.glRotatef(-(float) (m_boss8.SendAngle), 0, 0, 1.0f);
        m_boss8.tBody6.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        if (m_boss8.Step == 11) {
            int TimeCount = 320;
            // Phase (10,110) with every 20th frame fires at phases 20, 40, 60, 80 and 100, which
            // is five volleys. Each volley turns SendAngle by 120 and fires two opposite fans of
            // five bullets 10 degrees apart.
            if (m_boss8.DrawCount % TimeCount > 10
                    && m_boss8.DrawCount % TimeCount < 110
                    && m_boss8.DrawCount % 20 == 0) {
                m_boss8.SendAngle += 120;
                for (int i = 0; i < 5; i++) {
                    addEnemyBullet(m_boss8.PosX, m_boss8.PosY,
                            2, m_boss8.SendAngle + i * 10,
                            m_ScreenWidth * 0.015);
                    addEnemyBullet(m_boss8.PosX, m_boss8.PosY,
                            2, m_boss8.SendAngle + 180 + i
                                    * 10, m_ScreenWidth * 0.015);
                }
            }
            // Phases 80 to 180 fire 3 bullets aimed at the player, at -10, 0 and +10 degrees.
            // Phases 80 and 100 overlap with the volleys above.
            if (m_boss8.DrawCount % TimeCount > 70
                    && m_boss8.DrawCount % TimeCount < 190
                    && m_boss8.DrawCount % 20 == 0) {
                double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
                        m_Main.PosY), new CGPoint(m_boss8.PosX, m_boss8.PosY));
                for (int i = 0; i < 3; i++) {
                    addEnemyBullet(m_boss8.PosX, m_boss8.PosY,
                            3, angle - 10 + i * 10,
                            m_ScreenWidth * 0.015);
                }
            }
            // 320 is not a multiple of 30, so which phases in (160,250) fire moves from cycle to
            // cycle. Each shot is a full ring of 18 bullets, 20 degrees apart.
            if (m_boss8.DrawCount % TimeCount > 160
                    && m_boss8.DrawCount % TimeCount < 250
                    && m_boss8.DrawCount % 30 == 0) {
                for (int i = 0; i < 18; i++) {
                    addEnemyBullet(m_boss8.PosX, m_boss8.PosY,
                            3, i * 20, m_ScreenWidth * 0.015);
                }
            }
            if (m_boss8.DrawCount % TimeCount > 250
                    && m_boss8.DrawCount % TimeCount < 310
                    && m_boss8.DrawCount % 30 == 0) {
                // A fan of 9 aimed bullets, from -40 to +40 degrees in steps of 10.
                double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
                        m_Main.PosY), new CGPoint(m_boss8.PosX, m_boss8.PosY));
                for (int i = 0; i < 9; i++) {
                    addEnemyBullet(m_boss8.PosX, m_boss8.PosY,
                            3, angle - 40 + i * 10,
                            m_ScreenWidth * 0.015);
                }
            }
            if (m_boss8.Step == 11) {
                // The hit box is a square of 0.3 of the width, centred on the boss.
                double www = m_boss8.width * 0.3;
                int vv = judgeMyBulletPeng(new CGRect(m_boss8.PosX - www / 2,
                        m_boss8.PosY - www / 2, www, www));
                // an active bomb adds one extra point of damage every 4th frame
                if (m_BombArray.size()>0&&m_SessionDrawCount % 4 == 0)
                    vv += 1;
                m_boss8.LifeValueBody6 -= vv;
                if (m_boss8.LifeValueBody6 <= 0) {
                    // On death there are explosions at the centre, the top edge and the bottom
                    // edge, and any escort planes are cleared.
                    addExplo(4, m_boss8.PosX, m_boss8.PosY);
                    addExplo(4, m_boss8.PosX, m_boss8.PosY
                            - m_boss8.height / 2);
                    addExplo(4, m_boss8.PosX, m_boss8.PosY
                            + m_boss8.height / 2);
                    m_boss8.planeArray.clear();
                }
            }
        }
    }

    /**
     * Step 10 form. A body with two pairs of jointed pieces and a 690-frame cycle. The pieces are
     * drawn before the body so the body lies over their ends. Example: width 400 gives ww 100, hh
     * 492 and dis 98.4.
     */
    private void drawBoss8_Body5() {
        CGRect rr = new CGRect();
        m_boss8.height = m_boss8.width * 0.41;
        double ww = m_boss8.width * 0.25;
        double hh = ww * 4.92;
        
        double yyBack = m_boss8.PosY-m_boss8.height*0.1;
        double xxBackRight=(m_boss8.PosX+m_boss8.width*0.2);
        
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (xxBackRight), (float) (yyBack), 0);
        // The right back piece pivots 0.2 of the width right of centre and 0.1 of the height above
        // it.
        m_gl.glRotatef(-(float) (m_boss8.Body5JiaBackRightAngle+90), 0, 0, 1.0f);
        rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
        m_boss8.tBody5_jiaback.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();

        double xxBackLeft=(m_boss8.PosX-m_boss8.width*0.2);
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (xxBackLeft), (float) (yyBack), 0);
        // 360-(a+90) mirrors the right piece's rotation. Note that this uses
        // Body5JiaBackRightAngle.
        m_gl.glRotatef(-(float) (360-(m_boss8.Body5JiaBackRightAngle+90)), 0, 0, 1.0f);
        rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
        m_boss8.tBody5_jiaback_left.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();

        double dis = hh*0.2;
        // The front piece hangs dis along the back piece's angle. y is subtracted, to match the
        // negated glRotatef angles.
        double xx = xxBackRight+Math.cos(Const.Angle2Radian(m_boss8.Body5JiaBackRightAngle))*dis;
        double yy = yyBack-Math.sin(Const.Angle2Radian(m_boss8.Body5JiaBackRightAngle))*dis;
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (xx), (float) (yy), 0);
        m_gl.glRotatef(-(float) (m_boss8.Body5JiaFrontRightAngle+90), 0, 0, 1.0f);
        rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
        m_boss8.tBody5_jiafront.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();

        // This tip, 0.45*hh along the front angle, is where the right-side volleys start.
        double xxFrontRight = xx+0.45*hh*Math.cos(Const.Angle2Radian(m_boss8.Body5JiaFrontRightAngle));
        double yyFrontRight = yy-0.45*hh*Math.sin(Const.Angle2Radian(m_boss8.Body5JiaFrontRightAngle));

        //左边
        xx = xxBackLeft+Math.cos(Const.Angle2Radian(m_boss8.Body5JiaBackLeftAngle))*dis;
        yy = yyBack-Math.sin(Const.Angle2Radian(m_boss8.Body5JiaBackLeftAngle))*dis;
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (xx), (float) (yy), 0);
        m_gl.glRotatef(-(float) (360-(m_boss8.Body5JiaFrontRightAngle+90)), 0, 0, 1.0f);
        rr.Make(0 - ww / 2, 0 - hh / 2, ww, hh);
        m_boss8.tBody5_jiafront_left.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        
        double xxFrontLeft = xx+0.45*hh*Math.cos(Const.Angle2Radian(m_boss8.Body5JiaFrontLeftAngle));
        double yyFrontLeft = yy-0.45*hh*Math.sin(Const.Angle2Radian(m_boss8.Body5JiaFrontLeftAngle));
        
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX), (float) (m_boss8.PosY), 0);
        m_gl.glRotatef(-(float) (m_boss8.Angle+90), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2,
                m_boss8.width, m_boss8.height);
        m_boss8.tBody5.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        
        // Every check below uses strict bounds, so the phase values at each edge do nothing.
        if (m_boss8.Step == 10) {
            int TimeCount = 690;
            // Every 3rd frame of phases 0 to 59 gives 20 volleys. SendAngle drops 15 each time and
            // 3 bullets go out 120 degrees apart, making a turning three-arm spiral.
            if (m_boss8.DrawCount % TimeCount < 60 && m_boss8.DrawCount % 3 == 0) {
                m_boss8.SendAngle -= 15;
                for (int i = 0; i < 3; i++) {
                    addEnemyBullet(m_boss8.PosX,
                            m_boss8.PosY + m_boss8.height * 0.25,
                            2, m_boss8.SendAngle + i * 120,
                            m_ScreenWidth * 0.015);
                }
            }
            // 690 is not a multiple of 20, so the firing phases in these windows shift between
            // cycles.
            if (m_boss8.DrawCount % TimeCount > 70
                    && m_boss8.DrawCount % TimeCount < 190
                    && m_boss8.DrawCount % 20 == 0) {
                double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(m_boss8.PosX, m_boss8.PosY));
                for (int i = 0; i < 9; i++) {
                    addEnemyBullet(m_boss8.PosX,
                            m_boss8.PosY + m_boss8.height * 0.25,
                            1, angle - 40 + i * 10,
                            m_ScreenWidth * 0.015);
                }
            }
            if (m_boss8.DrawCount % TimeCount > 200
                    && m_boss8.DrawCount % TimeCount < 300
                    && m_boss8.DrawCount % 20 == 0) {
                double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(m_boss8.PosX, m_boss8.PosY));
                // 4 aimed bullets at -15, -5, +5 and +15 degrees.
                for (int i = 0; i < 4; i++) {
                    addEnemyBullet(m_boss8.PosX,
                            m_boss8.PosY + m_boss8.height * 0.25,
                            2, angle - 15 + i * 10,
                            m_ScreenWidth * 0.015);
                }
            }
            if (m_boss8.DrawCount % TimeCount > 300
                    && m_boss8.DrawCount % TimeCount < 420
                    && m_boss8.DrawCount % 20 == 0) {
                double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,m_Main.PosY), new CGPoint(m_boss8.PosX, m_boss8.PosY));
                for (int i = 0; i < 9; i++) {
                    addEnemyBullet(m_boss8.PosX,
                            m_boss8.PosY + m_boss8.height * 0.25,
                            1, angle - 40 + i * 10,
                            m_ScreenWidth * 0.015);
                }
            }
            
            // % 1 is always 0, so the angle moves every frame. From 0 it takes 8 frames to reach
            // -40, where the guard stops it.
            if (m_boss8.DrawCount % TimeCount > 420
                    && m_boss8.DrawCount % TimeCount < 450
                    && m_boss8.DrawCount % 1 == 0) {
                if(m_boss8.Body5JiaBackRightAngle>-40)
                    m_boss8.Body5JiaBackRightAngle -= 5;
            }
            if (m_boss8.DrawCount % TimeCount > 450
                    && m_boss8.DrawCount % TimeCount < 520
                    && m_boss8.DrawCount % 20 == 0) {
                    // Fires from the right front tip at -125, -115, -105 and -95 degrees.
                    for (int i = 0; i < 4; i++) {
                        addEnemyBullet(xxFrontRight,
                                yyFrontRight,
                                 3, i*10-125,
                                m_ScreenWidth * 0.015);
                }
            }
            if (m_boss8.DrawCount % TimeCount > 520
                    && m_boss8.DrawCount % TimeCount < 550
                    && m_boss8.DrawCount % 1 == 0) {
                if(m_boss8.Body5JiaBackRightAngle<40)
                    m_boss8.Body5JiaBackRightAngle += 5;
            }
            if (m_boss8.DrawCount % TimeCount > 550
                    && m_boss8.DrawCount % TimeCount < 580
                    && m_boss8.DrawCount % 1 == 0) {
                if(m_boss8.Body5JiaBackLeftAngle<220)
                    m_boss8.Body5JiaBackLeftAngle += 5;
            }
            if (m_boss8.DrawCount % TimeCount > 580
                    && m_boss8.DrawCount % TimeCount < 650
                    && m_boss8.DrawCount % 20 == 0) {
                    // Fires from the left front tip at -85 to -55 degrees.
                    for (int i = 0; i < 4; i++) {
                        addEnemyBullet(xxFrontLeft,
                                yyFrontLeft,
                                 3, i*10-85,
                                m_ScreenWidth * 0.015);
                }
            }
            if (m_boss8.DrawCount % TimeCount > 650
                    && m_boss8.DrawCount % TimeCount < 680
                    && m_boss8.DrawCount % 1 == 0) {
                if(m_boss8.Body5JiaBackLeftAngle>140)
                    m_boss8.Body5JiaBackLeftAngle -= 5;
            }
            if (m_boss8.Step == 10) {
                // The hit box is a square of only 0.1 of the width.
                double www = m_boss8.width * 0.1;
                int vv = judgeMyBulletPeng(new CGRect(m_boss8.PosX - www / 2,
                        m_boss8.PosY - www / 2, www, www));
                if (vv > 0) {
                    // Absolute coordinates are used here because the matrix was reset after the
                    // body was drawn.
                    rr.Make(m_boss8.PosX - m_boss8.width / 2, m_boss8.PosY
                            - m_boss8.height / 2, m_boss8.width,
                            m_boss8.height);
                    m_boss8.tBody5hit.drawInRect(m_gl, rr);
                }
                // Same bomb bonus as in the Step 11 form.
                if (m_BombArray.size()>0&&m_SessionDrawCount % 4 == 0)
                    vv += 1;
                m_boss8.LifeValueBody5 -= vv;
                if (m_boss8.LifeValueBody5 <= 0) {
                    addExplo(4, m_boss8.PosX, m_boss8.PosY);
                    addExplo(4, m_boss8.PosX, m_boss8.PosY
                            - m_boss8.height / 2);
                    addExplo(4, m_boss8.PosX, m_boss8.PosY
                            + m_boss8.height / 2);
                    m_boss8.planeArray.clear();
                }
            }
        }
    }

    /**
     * Step 8 form. Three mirrored pairs of swinging pieces, each drawn at the full body size, and
     * escort planes.
     */
    private void drawBoss8_Body4() {
        CGRect rr = new CGRect();
        m_boss8.height = m_boss8.width * 0.93;
        
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX+m_boss8.width*0.10), (float) (m_boss8.PosY-m_boss8.height*0.00), 0);
        m_gl.glRotatef(-(float) (90-m_boss8.Body4Jia2Angle), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody4_jia3.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();

        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX-m_boss8.width*0.10), (float) (m_boss8.PosY-m_boss8.height*0.00), 0);
        m_gl.glRotatef(-(float) (360-(90-m_boss8.Body4Jia2Angle)), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody4_jia3_left.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();

        
        // Body4Jia2Angle swings by 2 per call between about -30 and 20. It is updated after the
        // jia3 pair is drawn, so that pair always shows last call's angle.
        if (m_boss8.bBody4Jia2Left) {
            m_boss8.Body4Jia2Angle -= 2;
            if (m_boss8.Body4Jia2Angle < -30) {
                m_boss8.bBody4Jia2Left = false;
            }
        } else {
            m_boss8.Body4Jia2Angle += 2;
            if (m_boss8.Body4Jia2Angle > 20) {
                m_boss8.bBody4Jia2Left = true;
            }
        }
        
        
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX+m_boss8.width*0.15), (float) (m_boss8.PosY+m_boss8.height*0.00), 0);
        m_gl.glRotatef(-(float) (90+m_boss8.Body4Jia2Angle), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody4_jia2.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX-m_boss8.width*0.15), (float) (m_boss8.PosY+m_boss8.height*0.00), 0);
        m_gl.glRotatef(-(float) (360-(90+m_boss8.Body4Jia2Angle)), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody4_jia2_left.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        
        
        // This swing is uneven: -3 one way and +2 the other, so it moves faster toward -20.
        if (m_boss8.bBody4Jia1Left) {
            m_boss8.Body4Jia1Angle -= 3;
            if (m_boss8.Body4Jia1Angle < -20) {
                m_boss8.bBody4Jia1Left = false;
            }
        } else {
            m_boss8.Body4Jia1Angle += 2;
            if (m_boss8.Body4Jia1Angle > 20) {
                m_boss8.bBody4Jia1Left = true;
            }
        }
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX+m_boss8.width*0.08), (float) (m_boss8.PosY+m_boss8.height*0.15), 0);
        m_gl.glRotatef(-(float) (m_boss8.Body4Jia1Angle), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody4_jia1.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        m_gl.glLoadIdentity();
        m_gl.glTranslatef((float) (m_boss8.PosX-m_boss8.width*0.08), (float) (m_boss8.PosY+m_boss8.height*0.15), 0);
        m_gl.glRotatef(-(float) (360-m_boss8.Body4Jia1Angle), 0, 0, 1.0f);
        rr.Make(0 - m_boss8.width / 2, 0 - m_boss8.height / 2, m_boss8.width,
                m_boss8.height);
        m_boss8.tBody4_jia1_left.drawInRect(m_gl, rr);
        m_gl.glLoadIdentity();
        
        // The matrix was reset just above, so this rect is in screen coordinates.
        rr.Make(m_boss8.PosX - m_boss8.width / 2, m_boss8.PosY
                - m_boss8.height / 2, m_boss8.width, m_boss8.height);
        m_boss8.tBody4.drawInRect(m_gl, rr);
        // Escorts and shots depend only on life. The shots fire even when Step is not 8.
        if (m_boss8.LifeValueBody4 > 0) {
            // Two escorts are spawned again each time both are gone. Their life is m_hardLevel*30,
            // which is 0 when m_hardLevel is 0.
            if (m_boss8.planeArray.size() == 0 && m_boss8.Step == 8) {
                for (int i = 1; i <= 2; i++) {
                    PlaneControl plane = new PlaneControl();
                    plane.PosX = m_boss8.PosX;
                    plane.PosY = m_boss8.PosY;
                    plane.LifeValue = m_hardLevel*30;
                    if (i == 1)
                        plane.angle = -120;
                    if (i == 2)
                        plane.angle = -60;
                    plane.Type = 2;
                    plane.bSendBullet = false;
                    m_boss8.planeArray.add(plane);
                }
            }
            // Fires at DrawCount 80, 100, 160, 200, 240, 300, 320 and 400. At 400 both tests are
            // true but it still fires only once.
            if (m_boss8.DrawCount % 80 == 0 || m_boss8.DrawCount % 100 == 0) {
                double angle = Const.calGLAngle(new CGPoint(m_Main.PosX,
                        m_Main.PosY), new CGPoint(m_boss8.PosX, m_boss8.PosY));
                // The spread is -50 to +55 in steps of 15, so it leans slightly to one side of the
                // player.
                for (int i = 0; i < 8; i++) {
                    addEnemyBullet(m_boss8.PosX, m_boss8.PosY + m_boss8.height
                            * 0.1, 2, angle - 50 + i * 15,
                            m_ScreenWidth * 0.015);
                }
            }

            if (m_boss8.Step == 8) {
                double www = m_boss8.width * 0.3;
                int vv = judgeMyBulletPeng(new CGRect(m_boss8.PosX - www / 2,
                        m_boss8.PosY - www / 2, www, www));
                if (vv > 0) {
                    rr.Make(m_boss8.PosX - m_boss8.width / 2, m_boss8.PosY
                            - m_boss8.height / 2, m_boss8.width,
                            m_boss8.height);
                    m_boss8.tBody4hit.drawInRect(m_gl, rr);
                }
                if (m_BombArray.size()>0&&m_SessionDrawCount % 4 == 0)
                    vv += 1;
                m_boss8.LifeValueBody4 -= vv;
                if (m_boss8.LifeValueBody4 <= 0) {
                    addExplo(4, m_boss8.PosX, m_boss8.PosY);
                    addExplo(4, m_boss8.PosX, m_boss8.PosY
                            - m_boss8.height / 2);
                    addExplo(4, m_boss8.PosX, m_boss8.PosY
                            + m_boss8.height / 2);
                    m_boss8.planeArray.clear();
                }
            }
        }
    }
}
