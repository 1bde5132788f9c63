/*
 * Mutable state for one explosion: position, frame counter, angle, size, type.
 */
package com.melvavik.caijing1945.Control;

public class ExploControl {
	public double PosX, PosY;
	public int drawCount;
	public int angle;
	public double size;
	public int type;
	public int picIndex;
}
