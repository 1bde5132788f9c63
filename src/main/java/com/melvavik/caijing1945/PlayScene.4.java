package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss8Control;
import com.melvavik.caijing1945.Control.BaseBanControl;
import com.melvavik.caijing1945.Control.BombControl;
import com.melvavik.caijing1945.SceneControl.Scene1;
import com.melvavik.caijing1945.SceneControl.Scene2;
import com.melvavik.caijing1945.SceneControl.Scene3;
import com.melvavik.caijing1945.SceneControl.Scene4;
import com.melvavik.caijing1945.SelfDefine.CGRect;
import com.melvavik.caijing1945.SelfDefine.CGSize;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the play scene: the per-mission scrolling background and the bomb effect. Screen y grows
 * downward and scrolling moves everything toward larger y.
 */
public class PlayScene extends GlObject {

    /**
     * Seconds per frame, assuming 60 frames per second.
     */
    private double INTERVAL_TIME = 1.0 / 60.0;

    private GL10 m_gl;
    private int m_ScreenWidth = 0;
    private int m_ScreenHeight = 0;
    PicControl m_Pic		= new PicControl();
    MainControl m_Main	= new MainControl();
    int m_missionIndex   = 1;
    Boss8Control m_boss8;
    int m_LastBaseBanIndex;
    int m_LastBaseBan2Index;


    boolean m_bPause			= false;
    boolean m_bDrawBoss 		= false;
    boolean m_bScenePause		= false;

    private void drawBomb1( BombControl bomb ) {
        CGRect rr = new CGRect();
        double ww, hh;
        // The bomb-plane frames play first. While any remain m_Main.bDraw is false; it turns true
        // once picPlaneIndex passes the last frame.
        if ( bomb.picPlaneIndex < m_Main.tBombPlaneArray.size() ) {
            ww = m_ScreenWidth*0.5;
            hh = ww * 0.7;
            Texture2D tex = m_Main.tBombPlaneArray.get(bomb.picPlaneIndex);
            double yy;
            // The first half of the frames sits half a player height above PosY, the middle frame
            // on it, the rest half a height below; with 9 frames, 0–3 above, 4 on, 5–8 below.
            if ( bomb.picPlaneIndex < m_Main.tBombPlaneArray.size()/2 ) {
                yy = m_Main.PosY-m_Main.height*(0.5);
            }
            else if ( bomb.picPlaneIndex == m_Main.tBombPlaneArray.size()/2 ) {
                yy = m_Main.PosY;
            }
            else {
                yy = m_Main.PosY+m_Main.height*(0.5);
            }
            rr.Make( m_Main.PosX-ww/2, yy - hh/2, ww, hh );
            tex.drawInRect( m_gl, rr );
            // A frame advances only when DrawCount is a multiple of 3, so each shows for three
            // draws if DrawCount rises by one per call.
            if ( bomb.DrawCount%3 == 0 ) {
                bomb.picPlaneIndex++;
            }
            m_Main.bDraw = false;
        }
        else {
            m_Main.bDraw = true;
        }

        bomb.StepCount++;
        // Step 0: the small bomb rises 0.045 widths per call (48.6 pixels at width 1080) and moves
        // to step 1 on the 11th call, when StepCount exceeds 10.
        if ( bomb.Step == 0 ) {
            ww = m_ScreenWidth*0.04;
            hh = ww * 1.23;
            bomb.PosY -= m_ScreenWidth*0.045;
            rr.Make( bomb.PosX-ww/2, bomb.PosY-hh/2, ww, hh );
            m_Main.tBomb.drawInRect( m_gl, rr );
            if ( bomb.StepCount > 10 ) {
                bomb.Step = 1;
            }
        }
        else if ( bomb.Step == 1 ) {
            // Step 1 grows 0.05 widths per call until the width reaches 0.7 widths; StepCount
            // restarts so step 2 counts from zero.
            bomb.width += m_ScreenWidth*0.05;
            bomb.height += m_ScreenWidth*0.05;
            if ( bomb.width >= m_ScreenWidth*0.7 ) {
                bomb.Step = 2;
                bomb.StepCount = 0;
            }
        }
        else
        if ( bomb.Step == 2 ) {
            // Step 2 holds for 121 calls, about two seconds at 60 per second.
            if ( bomb.StepCount > 4*30 ) {
                bomb.Step = 3;
            }
        }
        else if ( bomb.Step == 3 ) {
            // Step 3 shrinks 0.02 widths per call and sets bOver once the width is at most 0.2
            // widths.
            bomb.width -= m_ScreenWidth*0.02;
            bomb.height -= m_ScreenWidth*0.02;
            if ( bomb.width <= m_ScreenWidth*0.2 ) {
                bomb.bOver = true;
            }
        }
        if ( bomb.Step >= 1 ) {
            if ( bomb.DrawCount%3 == 0 ) {
                bomb.picIndex++;
            }
            // Explosion frames loop; the wrap check follows the increment, so get always receives
            // an index below the size.
            if ( bomb.picIndex >= m_Main.tBombArray.size() ) {
                bomb.picIndex=0;
            }
            Texture2D tex = m_Main.tBombArray.get(bomb.picIndex);
            rr.Make( bomb.PosX - bomb.width/2, bomb.PosY - bomb.height/2, bomb.width, bomb.height );
            tex.drawInRect( m_gl, rr );
        }
    }

    /**
     * Turns a height measured up from the screen bottom into a screen y that grows downward; with
     * height 1920, 100 becomes 1820.
     */
    private double scenePos2Screen( double pos ) {
        double Y = m_ScreenHeight-pos;
        return Y;
    }

    double	m_sceneMoveYOffset;
    double	m_sceneYTotalDis;
    private void drawBK() {
        if ( !m_bPause ) {
            if ( !m_bScenePause ) {
                // Fixed step per call, not scaled by real elapsed time. At width 1080: 1080 × 0.8
                // × 0.15 / 60 ≈ 2.16 pixels per frame.
                m_sceneMoveYOffset = INTERVAL_TIME * m_ScreenWidth*0.8*0.15;
                // Mission 6 scrolls at 7×, then 5×, then 3× the base speed until m_sceneYTotalDis
                // reaches 0.6, 0.7 and 0.8 of 4.46 widths; past that the base speed applies.
                if ( m_missionIndex == 6 ) {
                    if ( m_sceneYTotalDis < m_ScreenWidth*4.46*0.6 ) {
                        m_sceneMoveYOffset = m_sceneMoveYOffset + m_sceneMoveYOffset*6;
                    }
                    else if ( m_sceneYTotalDis < m_ScreenWidth*4.46*0.7 ) {
                        m_sceneMoveYOffset = m_sceneMoveYOffset + m_sceneMoveYOffset*4;
                    }
                    else if ( m_sceneYTotalDis < m_ScreenWidth*4.46*0.8 ) {
                        m_sceneMoveYOffset = m_sceneMoveYOffset + m_sceneMoveYOffset*2;
                    }
                }
                else if ( m_missionIndex == 8 && m_boss8 != null && m_boss8.Step > 5 ) {
                    m_sceneMoveYOffset = m_sceneMoveYOffset + m_sceneMoveYOffset*4;
                }
                m_sceneYTotalDis += m_sceneMoveYOffset;
            }
            else {
                // Either pause flag stops scrolling and keeps m_sceneYTotalDis unchanged, but the
                // background is still drawn in place.
                m_sceneMoveYOffset = 0;
            }
        }
        else {
            m_sceneMoveYOffset = 0;
        }

        CGRect	rr;
        rr = new CGRect( 0, 0, m_ScreenWidth, m_ScreenHeight );
        // The black fill goes first so anything the mission layers leave uncovered is black; a
        // mission index outside 1 to 8 shows only this.
        m_Pic.tBk_black.drawInRect( m_gl, rr );
        if ( m_missionIndex == 1 ) {
            drawBK1();
        }
        else if ( m_missionIndex == 2 ) {
            drawBK2();
        }
        else if ( m_missionIndex == 3 ) {
            drawBK3();
        }
        else if ( m_missionIndex == 4 ) {
            drawBK4();
        }
        else if ( m_missionIndex == 5 ) {
            drawBK5();
        }
        else if ( m_missionIndex == 6 ) {
            drawBK6();
        }
        else if ( m_missionIndex == 7 ) {
            drawBK7();
        }
        else if ( m_missionIndex == 8 ) {
            drawBK8();
        }
    }

    ArrayList<BaseBanControl> m_BaseBanArray = new ArrayList<>();
    ArrayList<BaseBanControl> m_BaseBan2Array = new ArrayList<>();
    Scene1   m_scene1;
    Scene2   m_scene2;
    Scene3   m_scene3;
    Scene4   m_scene4;

    private void drawBK1_Base() {
        double hhBaseBan = m_ScreenHeight*0.4;
        double wwBaseBan = m_ScreenWidth*1;

        double wwS1 = m_ScreenWidth;
        double hhS1 = wwS1*5.33;

        double NowPosY;
        BaseBanControl ban;
        // Runs only while the floor array is empty, so clearing m_BaseBanArray places every object
        // again. Object positions are fractions of the scene image height, measured up from its
        // bottom. scenePos2Screen maps them correctly only while m_sceneYTotalDis is 0, when the
        // image bottom sits on the screen bottom.
        if ( m_BaseBanArray.size() == 0 ) {
            // NowPosY starts at the top edge of the scene image, which is drawn from H +
            // m_sceneYTotalDis - hhS1. The four tiles of 0.4 H each are stacked above it, reaching
            // 1.6 H higher.
            NowPosY = m_ScreenHeight-hhS1 + m_sceneYTotalDis;
            //向上生成4块地板
            for ( int i = 1; i <= 4; i++ ) {
                ban = new BaseBanControl();
                ban.Height = hhBaseBan;
                ban.Width = wwBaseBan;
                ban.PosX = m_ScreenWidth*0.5;
                ban.PosY = NowPosY - ban.Height/2;
                NowPosY = NowPosY - ban.Height;
                m_BaseBanArray.add( ban );
            }
            // The last tile added is the topmost one; a recycled tile is always placed above the
            // tile at this index.
            m_LastBaseBanIndex = m_BaseBanArray.size()-1;

            //在地图上放置对象
            addObject( 8, m_ScreenWidth*0.2, scenePos2Screen(hhS1*0.045), 45, true );
            addObject( 8, m_ScreenWidth*0.35, scenePos2Screen(hhS1*0.07), 45, true );
            addObject( 8, m_ScreenWidth*0.15, scenePos2Screen(hhS1*0.23), -45, true );
            addObject( 8, m_ScreenWidth*0.5, scenePos2Screen(hhS1*0.3), -135, true );
            addObject( 8, m_ScreenWidth*0.75, scenePos2Screen(hhS1*0.345), -135, true );

            addObject( 5, m_ScreenWidth*0.55, scenePos2Screen(hhS1*0.289), -135, true );
            addObject( 5, m_ScreenWidth*0.70, scenePos2Screen(hhS1*0.318), -135, true );
            addObject( 5, m_ScreenWidth*0.87, scenePos2Screen(hhS1*0.374), -135, true );
            addObject( 5, m_ScreenWidth*0.99, scenePos2Screen(hhS1*0.394), -135, true );
            addObject( 5, m_ScreenWidth*0.20, scenePos2Screen(hhS1*0.44), -135, true );
            addObject( 5, m_ScreenWidth*0.30, scenePos2Screen(hhS1*0.46), -135, true );
            addObject( 5, m_ScreenWidth*0.40, scenePos2Screen(hhS1*0.48), -135, true );
            addObject( 5, m_ScreenWidth*0.10, scenePos2Screen(hhS1*0.47), 45, true );
            addObject( 5, m_ScreenWidth*0.90, scenePos2Screen(hhS1*0.57), -135, true );
            addObject( 5, m_ScreenWidth*1.00, scenePos2Screen(hhS1*0.62), -135, true );

            addObject( 10, m_ScreenWidth*0.56, scenePos2Screen(hhS1*0.45), 90, true );
            addObject( 10, m_ScreenWidth*0.44, scenePos2Screen(hhS1*1.04), -90, true );

            //不移动的对象
            addObject( 5, m_ScreenWidth*0.1, scenePos2Screen(hhS1*0.73), 0, false );
            addObject( 5, m_ScreenWidth*0.8, scenePos2Screen(hhS1*0.76), -135, false );
            addObject( 5, m_ScreenWidth*0.12, scenePos2Screen(hhS1*0.88), -45, false );

            addObject( 6, m_ScreenWidth*0.28, scenePos2Screen(hhS1*0.85), -90, false );
            addObject( 6, m_ScreenWidth*0.28, scenePos2Screen(hhS1*0.93), -90, false );
            addObject( 6, m_ScreenWidth*0.72, scenePos2Screen(hhS1*0.90), -90, false );
            addObject( 6, m_ScreenWidth*0.72, scenePos2Screen(hhS1*0.96), -90, false );
        }
        // True while m_sceneYTotalDis < hhS1, that is until the whole image has scrolled below the
        // screen; at width 1080 that is 5.33 × 1080 ≈ 5756 pixels.
        if ( m_ScreenHeight + m_sceneYTotalDis - hhS1 < m_ScreenHeight ) {
            m_scene1.tS1.drawInRect( m_gl, new CGRect(0, m_ScreenHeight + m_sceneYTotalDis - hhS1, wwS1, hhS1 ) );
        }
        //绘制地面
        for ( int i = m_BaseBanArray.size()-1; i >= 0; i-- ) {
            ban = m_BaseBanArray.get( i );
            ban.PosY += m_sceneMoveYOffset;
            // A tile whose centre is still more than a height above the top edge is neither drawn
            // nor checked for recycling.
            if ( ban.PosY + ban.Height < 0 ) {
                continue;
            }
            //画到屏幕上
            double ww = ban.Width*1;
            double hh = ban.Height*1.08;//高度要左右有些重叠，否则在移动时会留微缝
            Texture2D td;
            td = m_scene1.tLand1;

            for ( int j = 0; j < 1; j++ ) {
                td.drawInRect( m_gl, new CGRect( ban.PosX - ban.Width/2 + ban.Width*j, ban.PosY - hh/2, ww, hh ) );
            }
            ww = m_ScreenWidth*0.2;
            hh = ban.Height*1;
            m_scene1.tTrack.drawInRect( m_gl, new CGRect(m_ScreenWidth*0.5 - ww/2, ban.PosY-hh/2, ww, hh ) );
            //回到首项
            if ( ban.PosY - ban.Height > m_ScreenHeight ) {
                BaseBanControl last = m_BaseBanArray.get( m_LastBaseBanIndex );
                ban.PosY = last.PosY - last.Height/2 - ban.Height/2;
                m_LastBaseBanIndex = i;
            }
        }
    }
    private void drawBK1() {
        // Scene1 is loaded on the first draw of mission 1, sized to the screen; drawBK1_Base uses
        // m_scene1 and needs it set here first.
        if ( m_scene1 == null ) {
            m_scene1 = new Scene1();
            m_scene1.Load( new CGSize(m_ScreenWidth, m_ScreenHeight) );
        }
        drawBK1_Base();

        // Threshold 1.5 × 2.8 = 4.2 widths: 4536 pixels at width 1080, about 2100 frames at base
        // speed. This only sets the flag, never clears it.
        if ( m_sceneYTotalDis > m_ScreenWidth*1.5*2.8+0 ) {   //m_sceneYTotalDis是一个不断增长的数字，这里配置个显示boss的动画时间
            m_bDrawBoss = true;
        }
    }

    private void drawBK2_Base() {
        double hhBaseBan = m_ScreenHeight*0.4;
        double wwBaseBan = m_ScreenWidth*1.05;

        double wwS1 = m_ScreenWidth;
        double hhS1 = wwS1*5.7;

        double NowPosY;
        BaseBanControl ban;
        if ( m_BaseBanArray.size() == 0 ) {
            NowPosY = m_ScreenHeight-hhS1 + m_sceneYTotalDis;
            //向上生成4块地板
            for ( int i = 1; i <= 4; i++ ) {
                ban = new BaseBanControl();
                ban.Height = hhBaseBan;
                ban.Width = wwBaseBan;
                ban.PosX = m_ScreenWidth*0.5;
                ban.PosY = NowPosY - ban.Height/2;
                NowPosY = NowPosY - ban.Height;
                m_BaseBanArray.add( ban );
            }
            m_LastBaseBanIndex = m_BaseBanArray.size()-1;

            //在地图上放置对象
            addObject( 5, m_ScreenWidth*0.45, scenePos2Screen(hhS1*0.37), -90, false );

            addObject( 5, m_ScreenWidth*0.3, scenePos2Screen(hhS1*0.4), 0, true );
            addObject( 5, m_ScreenWidth*0.6, scenePos2Screen(hhS1*0.42), 180, true );
            addObject( 5, m_ScreenWidth*0.8, scenePos2Screen(hhS1*0.42), 180, true );
            addObject( 5, m_ScreenWidth*0.2, scenePos2Screen(hhS1*0.46), 0, true );

            addObject( 1, m_ScreenWidth*0.15, scenePos2Screen(hhS1*0.42), -90, false );
            addObject( 3, m_ScreenWidth*0.75, scenePos2Screen(hhS1*0.45), -90, false );

            addObject( 13, m_ScreenWidth*0.22, scenePos2Screen(hhS1*0.74), -90, false );
            addObject( 15, m_ScreenWidth*1, scenePos2Screen(hhS1*0.885), -90, false );
        }
        if ( m_BaseBan2Array.size() == 0 ) {
            NowPosY = m_ScreenHeight-hhS1 + m_sceneYTotalDis;
            //向上生成4块地板
            for ( int i = 1; i <= 4; i++ ) {
                ban = new BaseBanControl();
                ban.SceneIndex = 0;
                // From the bottom up the pieces are a tall tLand2 piece (1.8 times its width), a
                // 0.1 H gap, a square tLand3 piece, then a 0.2 H gap.
                if ( i == 1 ) {
                    ban.Width = m_ScreenWidth*1.05;
                    ban.Height = ban.Width*1.8;
                    ban.SceneIndex = 1;
                }
                else if ( i == 3 ) {
                    ban.Width = m_ScreenWidth*1.05;
                    ban.Height = ban.Width*1.0;
                    ban.SceneIndex = 2;
                }
                else if ( i == 2 ) {
                    ban.Width = m_ScreenWidth*1.0;
                    ban.Height = m_ScreenHeight*0.1;
                }
                else if ( i == 4 ) {
                    ban.Width = m_ScreenWidth*1.0;
                    ban.Height = m_ScreenHeight*0.2;
                }
                ban.PosX = m_ScreenWidth*0.5;
                ban.PosY = NowPosY - ban.Height/2;
                NowPosY = NowPosY - ban.Height;
                m_BaseBan2Array.add( ban );
            }
            m_LastBaseBan2Index = m_BaseBan2Array.size()-1;
        }
        if ( m_ScreenHeight + m_sceneYTotalDis - hhS1 < m_ScreenHeight ) {
            m_scene2.tS2.drawInRect( m_gl, new CGRect(0, m_ScreenHeight + m_sceneYTotalDis - hhS1, wwS1, hhS1 ) );
        }
        //绘制地面
        for ( int i = m_BaseBanArray.size()-1; i >= 0; i-- ) {
            ban = m_BaseBanArray.get( i );
            ban.PosY += m_sceneMoveYOffset;
            if ( ban.PosY + ban.Height < 0 ) {
                continue;
            }
            //画到屏幕上
            double ww = ban.Width*1;
            double hh = ban.Height*1.08;//高度要左右有些重叠，否则在移动时会留微缝
            Texture2D td;
            td = m_scene2.tLand1;

            for ( int j = 0; j < 1; j++ ) {
                td.drawInRect( m_gl, new CGRect( ban.PosX - ban.Width/2 + ban.Width*j, ban.PosY - hh/2, ww, hh ) );
            }
            //回到首项
            if ( ban.PosY - ban.Height > m_ScreenHeight ) {
                BaseBanControl last = m_BaseBanArray.get( m_LastBaseBanIndex );
                ban.PosY = last.PosY - last.Height/2 - ban.Height/2;
                m_LastBaseBanIndex = i;
            }
        }
        for ( int i = m_BaseBan2Array.size()-1; i >= 0; i-- ) {
            ban = m_BaseBan2Array.get( i );
            ban.PosY += m_sceneMoveYOffset;
            if ( ban.PosY + ban.Height < 0 ) {
                continue;
            }
            // Pieces with SceneIndex 0 are gaps: they are not drawn, but they still take up height
            // and are recycled like the others.
            if ( ban.SceneIndex == 1 || ban.SceneIndex == 2 ) {
                double ww = ban.Width;
                double hh = ban.Height;
                Texture2D td = m_scene2.tLand2;
                if ( ban.SceneIndex == 1 ) {
                    td = m_scene2.tLand2;
                }
                else if ( ban.SceneIndex == 2 ) {
                    td = m_scene2.tLand3;
                }
                td.drawInRect( m_gl, new CGRect( ban.PosX - ww/2, ban.PosY - hh/2, ww, hh ) );
            }
            //回到首项
            if ( ban.PosY - ban.Height/2 > m_ScreenHeight ) {
                BaseBanControl last = m_BaseBan2Array.get( m_LastBaseBan2Index );
                ban.PosY = last.PosY - last.Height/2 - ban.Height/2;
                m_LastBaseBan2Index = i;
            }
        }
    }

    private void drawBK2() {
        if ( m_scene2 == null ) {
            m_scene2 = new Scene2();
            m_scene2.Load( new CGSize(m_ScreenWidth, m_ScreenHeight) );
        }
        drawBK2_Base();
        if ( m_sceneYTotalDis > m_ScreenWidth*1.5*2.8+0 ) {   //m_sceneYTotalDis是一个不断增长的数字，这里配置个显示boss的动画时间
            m_bDrawBoss = true;
        }
    }

    private void drawBK3_Base() {
        double hhBaseBan = m_ScreenHeight*0.4;
        double wwBaseBan = m_ScreenWidth*1.05;

        double wwBk = m_ScreenWidth;
        double hhBk = wwBk*7.32;

        double NowPosY;
        BaseBanControl ban;
        if ( m_BaseBanArray.size() == 0 ) {
            NowPosY = m_ScreenHeight-hhBk + m_sceneYTotalDis;
            //向上生成4块地板
            for ( int i = 1; i <= 4; i++ ) {
                ban = new BaseBanControl();
                ban.Height = hhBaseBan;
                ban.Width = wwBaseBan;
                ban.PosX = m_ScreenWidth*0.5;
                ban.PosY = NowPosY - ban.Height/2;
                NowPosY = NowPosY - ban.Height;
                m_BaseBanArray.add( ban );
            }
            m_LastBaseBanIndex = m_BaseBanArray.size()-1;

            //在地图上放置对象
            addObject( 1, m_ScreenWidth*0.15, scenePos2Screen(hhBk*0.19), -90, false );

            addObject( 3, m_ScreenWidth*0.88, scenePos2Screen(hhBk*0.15), -90, false );

            addObject( 19, m_ScreenWidth*0.50, scenePos2Screen(hhBk*0.23), -90, false );
            addObject( 19, m_ScreenWidth*0.8, scenePos2Screen(hhBk*0.235), -90, false );
            addObject( 21, m_ScreenWidth*0.8, scenePos2Screen(hhBk*0.245), -90, false );
            addObject( 21, m_ScreenWidth*0.7, scenePos2Screen(hhBk*0.295), -90, false );
            addObject( 21, m_ScreenWidth*0.7, scenePos2Screen(hhBk*0.35), -90, true );

            addObject( 1, m_ScreenWidth*0.15, scenePos2Screen(hhBk*0.47), -90, false );
            addObject( 3, m_ScreenWidth*0.15, scenePos2Screen(hhBk*0.53), -90, false );

            addObject( 19, m_ScreenWidth*0.65, scenePos2Screen(hhBk*0.565), -90, false );
        }
        if ( m_ScreenHeight + m_sceneYTotalDis - hhBk < m_ScreenHeight ) {
            m_scene3.tBk.drawInRect( m_gl, new CGRect(0, m_ScreenHeight + m_sceneYTotalDis - hhBk, wwBk, hhBk ) );
        }
        //绘制地面
        for ( int i = m_BaseBanArray.size()-1; i >= 0; i-- ) {
            ban = m_BaseBanArray.get( i );
            ban.PosY += m_sceneMoveYOffset;
            if ( ban.PosY + ban.Height < 0 ) {
                continue;
            }
            //画到屏幕上
            double ww = ban.Width*1;
            double hh = ban.Height*1.08;//高度要左右有些重叠，否则在移动时会留微缝
            Texture2D td;
            td = m_scene3.tLand1;
            for ( int j = 0; j < 1; j++ ) {
                td.drawInRect( m_gl, new CGRect( ban.PosX - ban.Width/2 + ban.Width*j, ban.PosY - hh/2, ww, hh ) );
            }
            //回到首项
            if ( ban.PosY - ban.Height > m_ScreenHeight ) {
                BaseBanControl last = m_BaseBanArray.get( m_LastBaseBanIndex );
                ban.PosY = last.PosY - last.Height/2 - ban.Height/2;
                m_LastBaseBanIndex = i;
            }
        }
    }

    private void drawBK3() {
        if ( m_scene3 == null ) {
            m_scene3 = new Scene3();
            m_scene3.Load( new CGSize(m_ScreenWidth, m_ScreenHeight) );
        }
        drawBK3_Base();
        // 1.5 × 2.39 ≈ 3.59 widths of scrolling before the boss flag is set.
        if ( m_sceneYTotalDis > m_ScreenWidth*1.5*2.39+0 ) {   //m_sceneYTotalDis是一个不断增长的数字，这里配置个显示boss的动画时间
            m_bDrawBoss = true;
        }
    }

    private void drawBK4() {
        if ( m_scene4 == null ) {
            m_scene4 = new Scene4();
            m_scene4.Load( new CGSize(m_ScreenWidth, m_ScreenHeight) );
        }
        drawBK4_Base();
        // 1.5 × 2.6 = 3.9 widths of scrolling before the boss flag is set.
        if ( m_sceneYTotalDis > m_ScreenWidth*1.5*2.6+0 ) {   //m_sceneYTotalDis是一个不断增长的数字，这里配置个显示boss的动画时间
            m_bDrawBoss = true;
        }
    }

}
