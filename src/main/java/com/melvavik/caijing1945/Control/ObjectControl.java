/*
 * Mutable state for one scene object: size, position, type, angle, step, and a picture index with
 * a flag for its direction. The seven LifeValue fields are independent counters.
 */
package com.melvavik.caijing1945.Control;

public class ObjectControl {
	public double width;
	public double height;
	public double PosX;
	public double PosY;
	public int Type;
	public int LifeValue;	//用作图片改变指示器
	public int LifeValue1;
	public int LifeValue2;
	public int LifeValue3;
	public int LifeValue4;
	public int LifeValue5;
	public int LifeValue6;
	public int PicIndex;
	public boolean bPicIndexAdd;
	public boolean bMove;
	public int DrawCount;
	public double Angle;	//当前Object的角度
	public short Step;
}
