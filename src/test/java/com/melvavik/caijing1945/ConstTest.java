package com.melvavik.caijing1945;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 2: the rules of Const the game rests on, read as PlayScene reads them. */
@RunWith(RobolectricTestRunner.class)
public class ConstTest {

	@Test
	public void rectangleHitsAndOverlaps() {
		CGRect rect = new CGRect(10, 20, 30, 40);
		assertTrue(Const.CGRectContainsPoint(rect, new CGPoint(25, 50)));
		assertTrue("left and top edges are inside", Const.CGRectContainsPoint(rect, new CGPoint(10, 20)));
		assertFalse("right edge is outside", Const.CGRectContainsPoint(rect, new CGPoint(40, 30)));
		assertFalse("bottom edge is outside", Const.CGRectContainsPoint(rect, new CGPoint(20, 60)));

		CGRect overlap = Const.CGRectIntersection(rect, new CGRect(30, 50, 100, 100));
		assertFalse(Const.CGRectIsNull(overlap));
		assertEquals(30, overlap.origin.x, 1e-9);
		assertEquals(50, overlap.origin.y, 1e-9);
		assertEquals(10, overlap.size.width, 1e-9);
		assertEquals(10, overlap.size.height, 1e-9);
		assertTrue("apart gives the null rectangle", Const.CGRectIsNull(Const.CGRectIntersection(rect, new CGRect(50, 20, 5, 5))));
	}

	@Test
	public void angleLeadsFromTheSourceToTheTarget() {
		// A bullet at heading a moves by x += cos a, y -= sin a, as PlayScene moves every object.
		assertEquals("straight up the screen is 90", 90, Const.calGLAngle(100, 50, 100, 150), 1e-9);
		assertEquals(-1, -Math.sin(Const.Angle2Radian(90)), 1e-9);

		// A gun aims at the player with calGLAngle(player, gun); its bullet reaches the player.
		CGPoint player = new CGPoint(160, 400), gun = new CGPoint(40, 100);
		double angle = Const.calGLAngle(player, gun), dist = Const.CalDistance2Points(player, gun);
		assertEquals(player.x, gun.x + Math.cos(Const.Angle2Radian(angle)) * dist, 1e-6);
		assertEquals(player.y, gun.y - Math.sin(Const.Angle2Radian(angle)) * dist, 1e-6);
	}
}
