package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Control.PlaneControl;

/**
 * Moves a PlaneControl along one of 23 scripted paths selected by flyType. Most paths are small
 * state machines on runStep and set bOver once the plane is about 50 px past an edge.
 */
public class PlayScene extends GlObject {

    /**
     * Fixed frame time of 1/60 s (≈0.01667). Every Offset is screen size × factor × this, so the
     * factor is the fraction of the screen crossed per second at 60 calls per second. For example,
     * a width of 1080 with factor 0.6 gives 10.8 px per call. Speed follows the call rate, not
     * measured time.
     */
    private double INTERVAL_TIME = 1000.0 / 60 / 1000;    //动画间隔时间
    /**
     * While the size stays 0, every width-based Offset is 0 and planes do not move.
     */
    private int m_ScreenWidth = 0;
    private int m_ScreenHeight = 0;

    /**
     * A flyType outside 1..23 leaves the plane untouched and never sets bOver.
     */
    private void changeFlyPos(PlaneControl plane){
        if(plane.flyType == 1){
            changeFlyPos_1(plane);
        }else if(plane.flyType == 2){
            changeFlyPos_2(plane);
        }else if(plane.flyType == 3){
            changeFlyPos_3(plane);
        }else if(plane.flyType == 4){
            changeFlyPos_4(plane);
        }else if(plane.flyType == 5){
            changeFlyPos_5(plane);
        }else if(plane.flyType == 6){
            changeFlyPos_6(plane);
        }else if(plane.flyType == 7){
            changeFlyPos_7(plane);
        }else if(plane.flyType == 8){
            changeFlyPos_8(plane);
        }else if(plane.flyType == 9){
            changeFlyPos_9(plane);
        }else if(plane.flyType == 10){
            changeFlyPos_10(plane);
        }else if(plane.flyType == 11){
            changeFlyPos_11(plane);
        }else if(plane.flyType == 12){
            changeFlyPos_12(plane);
        }else if(plane.flyType == 13){
            changeFlyPos_13(plane);
        }else if(plane.flyType == 14){
            changeFlyPos_14(plane);
        }else if(plane.flyType == 15){
            changeFlyPos_15(plane);
        }else if(plane.flyType == 16){
            changeFlyPos_16(plane);
        }else if(plane.flyType == 17){
            changeFlyPos_17(plane);
        }else if(plane.flyType == 18){
            changeFlyPos_18(plane);
        }else if(plane.flyType == 19){
            changeFlyPos_19(plane);
        }else if(plane.flyType == 20){
            changeFlyPos_20(plane);
        }else if(plane.flyType == 21){
            changeFlyPos_21(plane);
        }else if(plane.flyType == 22){
            changeFlyPos_22(plane);
        }else if(plane.flyType == 23){
            changeFlyPos_23(plane);
        }
    }

    //1.从上往下，然后绕圈，然后飞走
    private void changeFlyPos_1(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.6;
        if(plane.runStep==0){
            plane.PosY += Offset;
            if(plane.PosY >= m_ScreenHeight * 0.6){
                plane.runStep = 1;
                plane.AroundAngle = 0;
                // The centre is one radius left, so with AroundAngle 0 the circle starts exactly
                // at the current position and there is no jump.
                plane.RoundCenter.Make(plane.PosX-m_ScreenWidth*0.15, plane.PosY);
            }
        }else if(plane.runStep==1){
            plane.AroundAngle -= 8;
            // Heading turns in step with the circle so the sprite faces along the path.
            plane.SelfAngle -= 8;
            double rd = m_ScreenWidth * 0.15;
            plane.PosX = plane.RoundCenter.x + Math.cos(Const.Angle2Radian(plane.AroundAngle))*rd ;
            // Minus because screen y grows downward. A rising angle turns counter-clockwise on
            // screen; a falling one, as here, turns clockwise.
            plane.PosY = plane.RoundCenter.y - Math.sin(Const.Angle2Radian(plane.AroundAngle)) * rd ;
            // With steps of 8 from 0, this ends after 21 calls, at -168.
            if(plane.AroundAngle < -160){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.PosX -= 0.3 * Offset;
            plane.PosY -= 0.5 * Offset;
            if(plane.PosY + 50 < 0){
                plane.bOver = true;
            }
        }
    }

    //2.从上往下，然后反方向绕圈，然后飞走
    private void changeFlyPos_2(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.6;
        if(plane.runStep==0){
            plane.PosY += Offset;
            if(plane.PosY >= m_ScreenHeight * 0.6){
                plane.runStep = 1;
                plane.AroundAngle = -180;
                // The centre is one radius right, and cos(-180) = -1 puts the start at the current
                // position.
                plane.RoundCenter.Make(plane.PosX+m_ScreenWidth*0.15, plane.PosY);
            }
        }else if(plane.runStep==1){
            plane.AroundAngle += 8;
            plane.SelfAngle += 8;
            double rd = m_ScreenWidth * 0.15;
            plane.PosX = plane.RoundCenter.x + Math.cos(Const.Angle2Radian(plane.AroundAngle))*rd ;
            plane.PosY = plane.RoundCenter.y - Math.sin(Const.Angle2Radian(plane.AroundAngle)) * rd ;
            // From -180 in steps of 8, this exits at -12 after 21 calls.
            if(plane.AroundAngle > -20){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.PosX += 0.3 * Offset;
            plane.PosY -= 0.5 * Offset;
            if(plane.PosY + 50 < 0){
                plane.bOver = true;
            }
        }
    }

    //3.从上往下，然后飞走
    private void changeFlyPos_3(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.8;
        if(plane.runStep==0){
            plane.PosY += Offset;
            if(plane.PosY >= m_ScreenHeight * 0.25){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
            // Speed drops to 0.3 of the approach speed after reaching 25% height.
            plane.PosY += 0.3 * Offset;
            if(plane.PosY - 50 > m_ScreenHeight){
                plane.bOver = true;
            }
        }
    }

    //4.沿angle方向飞行
    private void changeFlyPos_4(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.5;
        if(plane.runStep==0){
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset ;
            // Subtracted because y points down: angle 90 moves up, 270 moves down.
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            // Step 1 has no branch, so the plane freezes once at or above 20% height. Path 5
            // behaves identically.
            if(plane.PosY <= m_ScreenHeight*0.2){
                plane.runStep = 1;
            }
        }
    }
    //5.沿angle方向飞行
    private void changeFlyPos_5(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.5;
        if(plane.runStep==0){
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset ;
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            if(plane.PosY <= m_ScreenHeight*0.2){
                plane.runStep = 1;
            }
        }
    }

    //6.第1步时慢慢往下飞走
    private void changeFlyPos_6(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.8;
        // Step 0 does nothing. The plane moves only once runStep is 1, which this method never
        // sets.
        if(plane.runStep==0){

        }else if(plane.runStep==1){
            plane.PosY += 0.3 * Offset;
            if(plane.PosY - 50 > m_ScreenHeight){
                plane.bOver = true;
            }
        }
    }

    //7.直线飞走
    private void changeFlyPos_7(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.5;
        plane.PosY += Offset;
        if(plane.PosY - 50 > m_ScreenHeight){
            plane.bOver = true;
        }
    }
    //8.慢慢往下飞，然后停住
    private void changeFlyPos_8(PlaneControl plane){
        // After reaching 25% height it stays put, and this path never sets bOver.
        if(plane.runStep==0){
            plane.PosY += INTERVAL_TIME * m_ScreenWidth * 0.3;
            if(plane.PosY >= m_ScreenHeight * 0.25){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
        }
    }
    //9.沿angle方向飞行，停顿，然后调头飞走
    private void changeFlyPos_9(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.7;
        if(plane.runStep==0){
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset;
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            // Step 1 is reached only if angle carries the plane down to 60% height.
            if(plane.PosY >= m_ScreenHeight*0.6){
                plane.runStep = 1;
                // Reset on arrival so the pause in step 1 counts from here. This method only reads
                // DrawCount afterwards.
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==1){
            if(plane.DrawCount > 10){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.PosY -= Offset;
            if(plane.PosY + 50 < 0){
                plane.bOver = true;
            }
        }
    }

    //10.往下飞，绕圈后向右下方飞走
    private void changeFlyPos_10(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.4;
        if(plane.runStep==0){
            plane.PosY += Offset;
            plane.SelfAngle = -90;
            if(plane.PosY >= m_ScreenHeight*0.2){
                plane.runStep = 1;
                plane.AroundAngle = 180;
                // cos(180) = -1 and sin(180) = 0 keep the start point unchanged.
                plane.RoundCenter.Make(plane.PosX+m_ScreenWidth*0.2, plane.PosY);
            }
        }else if(plane.runStep==1){
            plane.AroundAngle += 3;
            plane.SelfAngle += 3;
            double rd = m_ScreenWidth * 0.2;
            plane.PosX = plane.RoundCenter.x + Math.cos(Const.Angle2Radian(plane.AroundAngle))*rd ;
            plane.PosY = plane.RoundCenter.y - Math.sin(Const.Angle2Radian(plane.AroundAngle)) * rd ;
            // SelfAngle rises from -90 by 3, so the turn lasts 15 calls, ending at AroundAngle
            // 225.
            if(plane.SelfAngle >= -45){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.SelfAngle = -45;
            plane.PosX += Offset;
            plane.PosY += Offset;
            if(plane.PosY + 50 > m_ScreenHeight || plane.PosX - 50 > m_ScreenWidth){
                plane.bOver = true;
            }
        }
    }

    //11.往下飞，绕圈后向左下方飞走
    private void changeFlyPos_11(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.4;
        if(plane.runStep==0){
            plane.PosY += Offset;
            plane.SelfAngle = -90;
            if(plane.PosY >= m_ScreenHeight*0.2){
                plane.runStep = 1;
                plane.AroundAngle = 0;
                plane.RoundCenter.Make(plane.PosX-m_ScreenWidth*0.2, plane.PosY);
            }
        }else if(plane.runStep==1){
            plane.AroundAngle -= 3;
            plane.SelfAngle -= 3;
            double rd = m_ScreenWidth * 0.2;
            plane.PosX = plane.RoundCenter.x + Math.cos(Const.Angle2Radian(plane.AroundAngle))*rd ;
            plane.PosY = plane.RoundCenter.y - Math.sin(Const.Angle2Radian(plane.AroundAngle)) * rd ;
            // Mirror of path 10: 15 calls from -90 down to -135.
            if(plane.SelfAngle <= -135){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.SelfAngle = -135;
            plane.PosX -= Offset;
            plane.PosY += Offset;
            if(plane.PosY + 50 > m_ScreenHeight || plane.PosX + 50 < 0){
                plane.bOver = true;
            }
        }
    }



    //12. 斜线飞行
    private void changeFlyPos_12(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.4;
        if(plane.runStep==0){
            // Equal x and y steps give a 45° diagonal toward the bottom right. The plane ends past
            // either the bottom or the right edge.
            plane.SelfAngle = -45;
            plane.PosX += Offset;
            plane.PosY += Offset;
            if(plane.PosY + 50 > m_ScreenHeight || plane.PosX - 50 > m_ScreenWidth){
                plane.bOver = true;
            }
        }
    }

    // 13. 往下飞两段，每段后停顿，然后往上飞走
    private void changeFlyPos_13(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.3;

        if(plane.runStep==0){
            plane.PosY += Offset;
            // Two descent legs to 20% and 50% height, each followed by a pause until DrawCount
            // exceeds 40.
            if(plane.PosY > m_ScreenHeight*0.2){
                plane.runStep = 1;
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==1){
            if(plane.DrawCount > 40){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.PosY += Offset;
            if(plane.PosY > m_ScreenHeight*0.5){
                plane.runStep = 3;
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==3){
            if(plane.DrawCount > 40){
                plane.runStep = 4;
            }
        }else if(plane.runStep==4){
            plane.PosY -= Offset;
            // Ends when PosY drops below 50, that is, while still within 50 px of the top edge.
            if(plane.PosY - 50 < 0){
                plane.bOver = true;
            }
        }
    }

    // 14. 斜线飞行
    private void changeFlyPos_14(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.4;
        if(plane.runStep==0){
            // Mirror of path 12, toward the bottom left.
            plane.SelfAngle = -135;
            plane.PosX -= Offset;
            plane.PosY += Offset;
            if(plane.PosY + 50 > m_ScreenHeight || plane.PosX + 50 < 0){
                plane.bOver = true;
            }
        }
    }

    // 15. 左右来回飞行
    private void changeFlyPos_15(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.2;
        if(plane.runStep==0){
            plane.PosX += Offset;
            // Bounces between 60% and 80% width at 0.2 width per second, and never sets bOver.
            if(plane.PosX >= m_ScreenWidth*0.8){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
            plane.PosX -= Offset;
            if(plane.PosX <= m_ScreenWidth*0.6){
                plane.runStep = 0;
            }
        }
    }
    // 16. 左右来回飞行
    private void changeFlyPos_16(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.2;
        if(plane.runStep==0){
            plane.PosX -= Offset;
            // Bounces between 20% and 40% width, and never sets bOver.
            if(plane.PosX <= m_ScreenWidth*0.2){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
            plane.PosX += Offset;
            if(plane.PosX >= m_ScreenWidth*0.4){
                plane.runStep = 0;
            }
        }
    }

    // 17. 往下飞，然后左右来回飞行
    private void changeFlyPos_17(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.2;
        if(plane.runStep==0){
            plane.PosY += Offset;
            if(plane.PosY >= m_ScreenHeight*0.2){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
            // Half speed (0.1 width per second) between 40% and 60% width, and never sets bOver.
            plane.PosX -= Offset * 0.5;
            if(plane.PosX <= m_ScreenWidth*0.4){
                plane.runStep = 2;
            }
        }else if(plane.runStep==2){
            plane.PosX += Offset * 0.5;
            if(plane.PosX >= m_ScreenWidth*0.6){
                plane.runStep = 1;
            }
        }
    }

    //18. 颤抖一直往下飞
    private void changeFlyPos_18(PlaneControl plane){
        // This path alone scales speed by screen height: 0.3 × 1.5 = 0.45 of the height per
        // second.
        double Offset = INTERVAL_TIME * m_ScreenHeight * 0.3 * 1.5;
        plane.PosY += Offset;
        // Sway is driven by height, not time: amplitude 60 px around StartPosX, argument in
        // radians. One full sway takes about 314 px of descent; at a height of 1920 (14.4 px per
        // call) that is about 22 calls.
        plane.PosX = plane.StartPosX + 60 * Math.sin(plane.PosY / 50);
        if(plane.PosY - 50 > m_ScreenHeight){
            plane.bOver = true;
        }
    }

    //19.从右到左，然后斜方向飞
    private void changeFlyPos_19(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.8;
        if(plane.runStep==0){
            // Written every call, overriding any angle set earlier. At 135 the plane moves left
            // and up by about 0.707 × Offset on each axis.
            plane.angle = 135;
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset;
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            if(plane.PosX <= m_ScreenWidth*0.4){
                plane.runStep = 1;
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==1){
            if(plane.DrawCount > 20){
                plane.runStep = 2;
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==2){
            // 45 turns the exit to right and up.
            plane.angle = 45;
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset;
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            if(plane.PosY+50 <= 0){
                plane.bOver=true;
            }
        }
    }

    //20.从左到右，然后斜方向飞
    private void changeFlyPos_20(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.8;
        if(plane.runStep==0){
            // Mirror of path 19: right and up until 60% width, pause, then left and up.
            plane.angle = 45;
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset;
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            if(plane.PosX >= m_ScreenWidth*0.6){
                plane.runStep = 1;
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==1){
            if(plane.DrawCount > 20){
                plane.runStep = 2;
                plane.DrawCount = 0;
            }
        }else if(plane.runStep==2){
            plane.angle = 135;
            plane.PosX += Math.cos(Const.Angle2Radian(plane.angle))*Offset;
            plane.PosY -= Math.sin(Const.Angle2Radian(plane.angle))*Offset;
            if(plane.PosY+50 <= 0){
                plane.bOver=true;
            }
        }
    }

    //21.直线飞走
    private void changeFlyPos_21(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 1.0;
        plane.PosY += Offset;
        if(plane.PosY - 50 > m_ScreenHeight){
            plane.bOver = true;
        }
    }

    //22.直线飞走,左右飘动
    private void changeFlyPos_22(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.3;
        // Vertical drift is 0.3 of the sideways speed, 0.09 width per second against 0.3.
        plane.PosY += Offset*0.3;

        if(plane.runStep==0){
            plane.PosX -= Offset;
            // Swings ±20% of width around StartPosX, starting leftward. Path 23 starts rightward.
            if(plane.PosX < plane.StartPosX-m_ScreenWidth*0.2){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
            plane.PosX += Offset;
            if(plane.PosX > plane.StartPosX+m_ScreenWidth*0.2){
                plane.runStep = 0;
            }
        }

        // Checked on every call regardless of runStep.
        if(plane.PosY - 50 > m_ScreenHeight){
            plane.bOver = true;
        }
    }

    //23.直线飞走,左右飘动
    private void changeFlyPos_23(PlaneControl plane){
        double Offset = INTERVAL_TIME * m_ScreenWidth * 0.3;
        plane.PosY += Offset*0.3;

        if(plane.runStep==0){
            plane.PosX += Offset;
            if(plane.PosX > plane.StartPosX+m_ScreenWidth*0.2){
                plane.runStep = 1;
            }
        }else if(plane.runStep==1){
            plane.PosX -= Offset;
            if(plane.PosX < plane.StartPosX-m_ScreenWidth*0.2){
                plane.runStep = 0;
            }
        }

        if(plane.PosY - 50 > m_ScreenHeight){
            plane.bOver = true;
        }
    }


}
