package com.melvavik.caijing1945;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Shared helpers for angles, distances, rectangles, random numbers and asset pictures.
 * Angles are in degrees, counter-clockwise from the +x axis as seen on screen: because screen y
 * grows downward, a heading a moves by (+cos a, -sin a), so 0 is right, 90 is up, -90 (or 270)
 * is down.
 */
public class Const {
	
	private static final Random s_random = new Random();
	
	public static double Angle2Radian(double angle) {
		return angle * Math.PI / 180.0;
	}
	
	/**
	 * Returns the heading, in degrees from -180 to 180, that leads from source to target. The
	 * target comes first: calGLAngle(player, gun) aims the gun's bullets at the player, and adding
	 * 180 turns it into the heading from target to source.
	 */
	public static double calGLAngle(CGPoint target, CGPoint source) {
		return calGLAngle(target.x, target.y, source.x, source.y);
	}
	
	/**
	 * The same heading from (sourceX, sourceY) to (targetX, targetY).
	 */
	public static double calGLAngle(double targetX, double targetY, double sourceX, double sourceY) {
		// Screen y grows downward, so the upward component is source minus target.
		return Math.toDegrees(Math.atan2(sourceY - targetY, targetX - sourceX));
	}
	
	public static double CalDistance2Points(CGPoint pt1, CGPoint pt2) {
		return CalDistance2Points(pt1.x, pt1.y, pt2.x, pt2.y);
	}
	
	public static double CalDistance2Points(double x1, double y1, double x2, double y2) {
		double dx = x2 - x1;
		double dy = y2 - y1;
		return Math.sqrt(dx * dx + dy * dy);
	}
	
	/**
	 * True when the point lies inside the rectangle; the left and top edges count as inside, the
	 * right and bottom edges do not.
	 */
	public static boolean CGRectContainsPoint(CGRect rect, CGPoint point) {
		double left = Math.min(rect.origin.x, rect.origin.x + rect.size.width);
		double right = Math.max(rect.origin.x, rect.origin.x + rect.size.width);
		double top = Math.min(rect.origin.y, rect.origin.y + rect.size.height);
		double bottom = Math.max(rect.origin.y, rect.origin.y + rect.size.height);
		return point.x >= left && point.x < right && point.y >= top && point.y < bottom;
	}
	
	/**
	 * Returns a new rectangle covering the overlap of the two. When they do not overlap the result
	 * is the null rectangle: origin at positive infinity and size 0, which CGRectIsNull detects.
	 * Rectangles that only touch along an edge give a zero-width or zero-height overlap, which is
	 * not null.
	 */
	public static CGRect CGRectIntersection(CGRect rect1, CGRect rect2) {
		double left = Math.max(Math.min(rect1.origin.x, rect1.origin.x + rect1.size.width),
				Math.min(rect2.origin.x, rect2.origin.x + rect2.size.width));
		double right = Math.min(Math.max(rect1.origin.x, rect1.origin.x + rect1.size.width),
				Math.max(rect2.origin.x, rect2.origin.x + rect2.size.width));
		double top = Math.max(Math.min(rect1.origin.y, rect1.origin.y + rect1.size.height),
				Math.min(rect2.origin.y, rect2.origin.y + rect2.size.height));
		double bottom = Math.min(Math.max(rect1.origin.y, rect1.origin.y + rect1.size.height),
				Math.max(rect2.origin.y, rect2.origin.y + rect2.size.height));
		if (right < left || bottom < top) {
			return new CGRect(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, 0, 0);
		}
		return new CGRect(left, top, right - left, bottom - top);
	}
	
	/**
	 * True for the result of CGRectIntersection when the rectangles do not overlap.
	 */
	public static boolean CGRectIsNull(CGRect rect) {
		return rect == null || Double.isInfinite(rect.origin.x) || Double.isInfinite(rect.origin.y);
	}
	
	/**
	 * Returns a random int from 0 up to Integer.MAX_VALUE - 1, never negative, so
	 * IntRandom() % n lies in 0..n-1.
	 */
	public static int IntRandom() {
		return s_random.nextInt(Integer.MAX_VALUE);
	}
	
	public static int abs(int value) {
		return Math.abs(value);
	}
	
	public static double dabs(double value) {
		return Math.abs(value);
	}
	
	public static double dmin(double value1, double value2) {
		return Math.min(value1, value2);
	}
	
	/**
	 * Decodes a picture from the app's assets, for example "Pic/UI/logo/logo.png". Returns null
	 * when the file is missing or cannot be decoded.
	 */
	public static Bitmap GetAssetBitmap(Context context, String fileName) {
		InputStream input = null;
		try {
			input = context.getAssets().open(fileName);
			return BitmapFactory.decodeStream(input);
		} catch (IOException e) {
			return null;
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
