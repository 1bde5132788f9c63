package com.melvavik.caijing1945.Control;

import com.melvavik.caijing1945.SelfDefine.CGPoint;

//飞机管理结构
public class PlaneControl {
	/**
	 * Mutable state for one plane. Fields other than RoundCenter start at zero or false.
	 */
	public double PosX, PosY;
	public double width, height;
	public int picIndex;		//图标索引值
	public int LifeValue;		//生命值，小型机，中型机，小型机等各有不同的生命值
	public int Type;			//飞机类型
	public int angle;			//飞机转向角度，飞机转向需先进行旋转动画，然后才实际转向某处
	public double speed;
	public boolean bShooted;
	public int DrawCount;	//用来作为计数
	public double SendAngle;		//发射子弹角度
	public int SendCount;			//发射子弹计数
	public double SelfAngle;
	public double ReserveValue1, ReserveValue2;	//预留值
	public double WindAngle;		//云层发生器移动角度
	public double WindDis;		//云大小
	public int WindStep;		//云层步骤
	public int flyType;			//飞机飞行类型
	/**
	 * Each instance builds its own CGPoint here, so a new plane never has a null RoundCenter.
	 */
	public CGPoint RoundCenter = new CGPoint();		//圆形类型飞行中圆心位置
	public double RotateAngle;		//绕圆心旋转角度
	public double AroundAngle;		//自绕角度，圆心连线无关
	public double StartPosX;		//隐时隐现式的飞行类型中的参数
	public boolean bFaceToMain;
	public boolean bSendBullet;
	public int runStep;			//运动步骤
	public boolean bOver;		//飞机运动完毕
	public short SendStep;		//子弹发射步骤
}
