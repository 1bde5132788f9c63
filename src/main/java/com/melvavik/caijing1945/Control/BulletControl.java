package com.melvavik.caijing1945.Control;

import com.melvavik.caijing1945.SelfDefine.CGSize;

/**
 * angle and rotateAngle are ints, so only whole-degree angles fit, with 0 meaning straight up.
 */
public class BulletControl {
	public short picIndex;		//图片的纹理索引
	public double speed;				//子弹速度
	public int bulletType;		//子弹类型  玩家或飞机
	public short bulletLevel;			//子弹级别，用于定义不同的子弹打击概率
	public short LifeValue;		//子弹生命值
	public double bulletPosX;			//子弹x座标
	public double bulletPosY;			//子弹y座标
	public boolean bShow;				//子弹是否显示
	public boolean bSetSize;
	public int angle;			//子弹发射角度，0度表示朝上
	public int rotateAngle;		//子弹旋转角度，
	public int drawCount;		//绘制计数
	public double reserveValue1;	//保留值1,可以用于计算旋转角度
	public int subType;
	/**
	 * Starts null, so assign it before reading its dimensions.
	 */
	public CGSize size;
	public double runLen;
}
