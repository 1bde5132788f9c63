package com.melvavik.caijing1945.SelfDefine;

/**
 * A screen position in pixels, y growing downward. The fields are doubles so the game can store
 * positions from its double arithmetic without casts.
 */
public class CGPoint {
	public double x;
	public double y;
	
	public CGPoint() {
	}
	
	public CGPoint(double x, double y) {
		Make(x, y);
	}
	
	/**
	 * Overwrites this point in place, so every field that shares this object sees the new value.
	 */
	public void Make(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
