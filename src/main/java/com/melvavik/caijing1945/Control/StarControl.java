/*
 * Mutable state for one item: position, scalar size, CGSize, type and angle.
 */
package com.melvavik.caijing1945.Control;

import com.melvavik.caijing1945.SelfDefine.CGSize;

public class StarControl {
	public double PosX, PosY;
	public double size;
	public CGSize cgSize;
	public int Type;
	public double angle;
}
