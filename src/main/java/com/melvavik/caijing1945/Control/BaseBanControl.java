/*
 * Plain holder for a positioned, sized, rotated item, with a scene index, loop index and flags.
 */
package com.melvavik.caijing1945.Control;

public class BaseBanControl {
	public double Angle;
	public double Width;
	public double Height;
	public double PosX, PosY;
	public boolean bLight;
	public short SceneIndex;
	public boolean bNewScene;
	public int LoopIndex;
	public boolean bSingle;
}
