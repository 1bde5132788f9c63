/*
 * Mutable state for one moving sprite: speed, position, angle, movement flags, picture index,
 * frame counter.
 */
package com.melvavik.caijing1945.Control;

public class JiafenControl {
	public double Speed;
	public double PosX, PosY;
	public int type;
	public int Angle;
	public boolean bMove;
	public boolean bOrder;
	public short PicIndex;
	public short drawCount;
}
