/*
 * One stored point of a path: position, angle and picture index.
 */
package com.melvavik.caijing1945.Control;

public class PathControl {
	public double posX, posY;
	public double angle;
	public short picIndex;
}
