/*
 * Describes a wave of planes: count, plane type and two flight modes.
 */
package com.melvavik.caijing1945.Control;

public class ScenePlaneControl {
	public int planeNums;
	public int planeType;
	public int flyType;		//0为正向，1、类似太极，2、游乐场款圆形
	public int flyType2;	//0为向回两侧，1为竖向，2为向回，3不回来
}
