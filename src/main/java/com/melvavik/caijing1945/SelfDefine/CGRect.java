package com.melvavik.caijing1945.SelfDefine;

/**
 * A rectangle given by its top-left corner and its size, in screen pixels with y growing
 * downward. The origin and size objects are created once and then changed in place by Make.
 */
public class CGRect {
	public CGPoint origin = new CGPoint();
	public CGSize size = new CGSize();
	
	public CGRect() {
	}
	
	public CGRect(double x, double y, double width, double height) {
		Make(x, y, width, height);
	}
	
	public void Make(double x, double y, double width, double height) {
		origin.x = x;
		origin.y = y;
		size.width = width;
		size.height = height;
	}
}
