/*
 * Mutable state of one bomb effect: step counters, picture indices, position, size and the plane's
 * vertical offsets.
 */
package com.melvavik.caijing1945.Control;

public class BombControl {
	public int Step;
	public int StepCount;
	public double PosX, PosY, width, height;
	public int Type;
	public int DrawCount;
	public int picIndex;
	public int picPlaneIndex;
	public boolean bOver; 
	public double BombPlanePosY;		//飞机初始高度
	public double AddPlanePosLen;		//飞机到达位置后，向上拉的距离
	public double wwAddPlane;
}
