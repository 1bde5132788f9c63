package com.melvavik.caijing1945;

import javax.microedition.khronos.opengles.GL10;

/**
 * Something GameSystem can draw. The renderer's GL thread calls draw once per frame.
 */
public abstract class GlObject {
	public abstract void draw(GL10 gl);
}
