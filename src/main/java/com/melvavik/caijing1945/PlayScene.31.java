package com.melvavik.caijing1945;
import com.melvavik.caijing1945.Boss.Boss8Control;

public class PlayScene extends GlObject
{

private double INTERVAL_TIME = 1 / 60.0;
Boss8Control m_boss8;
boolean m_bScenePause;
double m_sceneYTotalDis;
double m_sceneMoveYOffset;
private int m_ScreenWidth = 0;
private int m_ScreenHeight = 0;

// Advances the eighth boss through its stages and moves it around the screen.
private void drawBoss8_Step()
{
	// Each frame moves 0.005 screen widths, e.g. 2.4 pixels at width 480.
	double Offset = INTERVAL_TIME * m_ScreenWidth * 0.15 * 2;

	if (m_boss8.Step <= 4)
	{
		// Scrolling stops after 4.85 screen widths only while Step is 4 or less. Body 2's death
		// clears the pause as Step passes 4, so scrolling then stays on.
		if (m_sceneYTotalDis > 4.85 * m_ScreenWidth)
			m_bScenePause = true;
	}		

	if (m_boss8.Step == 0)	//subboss1出现
	{
		if (m_boss8.PosY < m_ScreenHeight * 0.3)
			m_boss8.PosY += m_sceneMoveYOffset;
		else
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;
		}
	}
	else if (m_boss8.Step == 1)	//身体1 正在演示攻击
	{
		if (m_boss8.LifeValueBody1 <= 0)
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;

			m_boss8.Body2PosX = m_ScreenWidth * 0.5;
			m_boss8.Body2PosY = -m_ScreenHeight * 0.3;
			m_boss8.Body2HubanBottomDis = m_boss8.height * 1.0;
			m_boss8.Body2HubanBottomRightDis = m_boss8.width * 0.6;
			m_boss8.Body2HubanRightDis = m_boss8.width * 1.5;
			m_boss8.Body2HubanTopDis = m_boss8.height * 1.6;
			m_boss8.Body2JiaDis = m_boss8.width * 4;
			m_boss8.Body2JiaAngle = -10.0;
		}
	}
	else if (m_boss8.Step == 2)	//subboss2出现
	{
		if (m_boss8.Body2PosY < m_boss8.PosY)
			m_boss8.Body2PosY += 3 * Offset;
		else
		{
			m_boss8.Step = 3;
			m_boss8.DrawCount = 0;
		}
	}
	else if (m_boss8.Step == 3)		//Body2与Body1合为一体
	{
		m_boss8.Body2PosX = m_boss8.PosX;
		m_boss8.Body2PosY = m_boss8.PosY;

		// E.g. 7.44 pixels per frame at height 800.
		double ChangeValue = m_ScreenHeight * 0.0093;
		if (m_boss8.Body2HubanBottomDis > m_boss8.height * 0.1)
			m_boss8.Body2HubanBottomDis -= ChangeValue;
		if (m_boss8.Body2HubanBottomRightDis > m_boss8.width * 0.1)
			m_boss8.Body2HubanBottomRightDis -= ChangeValue;
		if (m_boss8.Body2HubanRightDis > m_boss8.width * 0.3)
			m_boss8.Body2HubanRightDis -= ChangeValue;
		if (m_boss8.Body2HubanTopDis > m_boss8.height  * 0.25)
			m_boss8.Body2HubanTopDis -= ChangeValue;
		// Only Body2JiaDis ends the merge. The other distances just stop shrinking at their
		// limits, and each may end up to one ChangeValue below its limit.
		if (m_boss8.Body2JiaDis > m_boss8.width *  0.5)
			m_boss8.Body2JiaDis -= ChangeValue;
		else
		{
			m_boss8.Step = 4;
			m_boss8.DrawCount = 0;
		}
	}
	else if (m_boss8.Step == 4)	//演示
	{
		if (m_boss8.bBody2Left)
		{
			m_boss8.Body2PosX -= (m_ScreenWidth * 0.001);
			if (m_boss8.Body2PosX <= m_ScreenWidth *0.35)
				m_boss8.bBody2Left = false;
		}
		else
		{
			m_boss8.Body2PosX += (m_ScreenWidth * 0.001);
			if (m_boss8.Body2PosX >= m_ScreenWidth *0.65)
				m_boss8.bBody2Left = true;
		}

		if (m_boss8.LifeValueBody2 <= 0)
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;

			m_boss8.PosY = -m_ScreenHeight * 0.2;
			// Integer division: an odd width of 481 puts the boss at 240.
			m_boss8.PosX = m_ScreenWidth / 2;

			m_bScenePause = false;
		}
	}
	else if (m_boss8.Step == 5)	//subboss3出现
	{
		if (m_boss8.PosY < m_ScreenHeight * 0.2)
			m_boss8.PosY += Offset;
		else
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;

			// Step 6 starts heading down-left, into the bounce loop below.
			m_boss8.FlyAngle = 210;
		}
	}
	else if (m_boss8.Step == 6)	//卫星
	{
		if (m_boss8.LifeValueBody3 <= 0)
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;

			m_boss8.PosY = m_ScreenHeight * 0.2;
			m_boss8.PosX = m_ScreenWidth / 2;
			m_boss8.width = m_ScreenWidth * 0.1;
		}
	}
	else if (m_boss8.Step == 7)		//subboss4出现
	{
		if (m_boss8.width < m_ScreenWidth * 0.45)
			m_boss8.width += Offset;
		else
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;
		}
	}
	else if (m_boss8.Step == 8)	//正在演示激光攻击
	{
		if (m_boss8.bBody4Left)
		{
			if (m_boss8.PosX > m_ScreenWidth * 0.2)
				m_boss8.PosX -= Offset;
			else
				m_boss8.bBody4Left = false;
		}
		else
		{
			if (m_boss8.PosX < m_ScreenWidth * 0.8)
				m_boss8.PosX += Offset;
			else
				m_boss8.bBody4Left = true;
		}

		if (m_boss8.LifeValueBody4 <= 0)
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;
			m_boss8.PosY = m_ScreenHeight * 0.2;
			m_boss8.PosX = m_ScreenWidth / 2;
			m_boss8.width = m_ScreenWidth * 0.1;

			m_boss8.Angle = -90.0;
			m_boss8.Body5JiaBackRightAngle = 40.0;
			m_boss8.Body5JiaFrontRightAngle = 240.0;
			m_boss8.Body5JiaBackLeftAngle = 140.0;
			m_boss8.Body5JiaFrontLeftAngle = -60.0;
		}
	}
	else if (m_boss8.Step == 9)		//subboss5出现
	{
		if (m_boss8.width < m_ScreenWidth * 0.7)
			m_boss8.width += Offset * 1.5;
		else
		{
			m_boss8.Step = 10;
			m_boss8.DrawCount = 0;
			m_boss8.FlyAngle = 230;
		}			
	}
	else if (m_boss8.Step == 10)	//老大显示
	{
		if (m_boss8.LifeValueBody5 <= 0)
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;
			m_boss8.PosY = m_ScreenHeight * 0.2;
			m_boss8.PosX = m_ScreenWidth / 2;
			m_boss8.width = m_ScreenWidth * 0.1;
			m_boss8.bBody6Large = true;
		}
	}
	else if (m_boss8.Step == 11)	//核心显示
	{
		if (m_boss8.LifeValueBody6 <= 0)
		{
			m_boss8.Step++;
			m_boss8.DrawCount = 0;
		}
	}

	// In these stages the boss flies around and bounces off the edges of the upper half of the screen
	if (m_boss8.Step == 6 || m_boss8.Step == 10 || m_boss8.Step == 11)
	{
		// Java's % on a double keeps the sign of the left operand, so a negative angle left by the
		// top-edge bounce stays negative until 360 is added. The ranges below assume 0 to 360.
		m_boss8.FlyAngle = m_boss8.FlyAngle % 360;
		if (m_boss8.FlyAngle < 0)
			m_boss8.FlyAngle += 360;

		if (m_boss8.FlyAngle >= 0 && m_boss8.FlyAngle < 90)	//向右上飞
		{
			if (m_boss8.PosX + m_boss8.width * 0.5 >= m_ScreenWidth)
				m_boss8.FlyAngle += 90;
			else if (m_boss8.PosY - m_boss8.height * 0.5 <= 0)
				m_boss8.FlyAngle = -m_boss8.FlyAngle;
		}
		else if (m_boss8.FlyAngle >= 90 && m_boss8.FlyAngle < 180)	//向左上飞
		{
			if (m_boss8.PosX - m_boss8.width * 0.5 <= 0)
				m_boss8.FlyAngle -= 90;
			else if (m_boss8.PosY - m_boss8.height * 0.5 <= 0)
				m_boss8.FlyAngle = 360 - (m_boss8.FlyAngle);
		}
		else if (m_boss8.FlyAngle >= 180 && m_boss8.FlyAngle < 270)	//向左下飞
		{
			if (m_boss8.PosX - m_boss8.width * 0.5 <= 0)
				m_boss8.FlyAngle = 360 - (m_boss8.FlyAngle - 180);
			else if (m_boss8.PosY + m_boss8.height * 0.5 >= m_ScreenHeight / 2)
				m_boss8.FlyAngle = 360 - m_boss8.FlyAngle;
		}
		else if (m_boss8.FlyAngle >= 270 && m_boss8.FlyAngle < 360)	//向右下飞
		{
			if (m_boss8.PosX + m_boss8.width * 0.5 >= m_ScreenWidth)
				m_boss8.FlyAngle = 270 - (m_boss8.FlyAngle - 270);
			else if (m_boss8.PosY + m_boss8.height * 0.5 >= m_ScreenHeight / 2)
				m_boss8.FlyAngle = 90 - (m_boss8.FlyAngle - 270);
		}

		// Roaming speed is 0.01 screen widths per frame, twice the entrance speed.
		Offset = INTERVAL_TIME * m_ScreenWidth * 0.2 * 3;
		m_boss8.PosX += Math.cos(Const.Angle2Radian(m_boss8.FlyAngle)) * Offset;
		// PosY grows downward, so the sine is subtracted: angles from 0 to 180 move the boss up
		// the screen.
		m_boss8.PosY -= Math.sin(Const.Angle2Radian(m_boss8.FlyAngle)) * Offset;
	}
}
}
