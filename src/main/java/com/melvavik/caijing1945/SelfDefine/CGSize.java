package com.melvavik.caijing1945.SelfDefine;

/**
 * A width and height in pixels.
 */
public class CGSize {
	public double width;
	public double height;
	
	public CGSize() {
	}
	
	public CGSize(double width, double height) {
		this.width = width;
		this.height = height;
	}
}
