/*
 * Mutable state for one explosion: type, frame index, sizes, position.
 */
package com.melvavik.caijing1945.Control;

public class ExploBKControl {
	public int type;
	public int PicIndex;
	public double Size;
	public double CurrWidth;
	public int DrawCount;
	public double PosX, PosY;
}
