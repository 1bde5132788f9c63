/*
 * State of one moving object: position, speed, angle, tracking flag, step and life. PathArray is
 * null until something assigns a list to it.
 */
package com.melvavik.caijing1945.Control;

import java.util.ArrayList;

public class MisControl {
	public double PosX, PosY;
	public double speed;
	public double runLen;
	public double angle;
	public int Type;
	public boolean bSendBullet;
	public boolean bTrack;	//追踪模式
	public int Step;
	public double OriginX;
	public int LifeValue;
	public int DrawCount;
	public ArrayList<PathControl> PathArray;
	
}
