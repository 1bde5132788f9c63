/*
 * Sets fixed GL state once when the surface is created. It rebuilds a 2D pixel projection whenever
 * the size changes. On every frame it clears the buffers and hands drawing to the GameSystem
 * singleton.
 */
package com.melvavik.caijing1945;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MyRenderer implements GLSurfaceView.Renderer {

	@Override
	public void onDrawFrame(GL10 gl) {
		
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
	    // Resets the modelview matrix each frame so transforms from the previous frame don't build
	    // up.
	    gl.glLoadIdentity();
	    
	    GameSystem.getInstance().glVisit(gl);

	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
	    gl.glMatrixMode(GL10.GL_PROJECTION);
	    gl.glLoadIdentity();
	    // 2D projection with the origin at the top-left corner
	    GLU.gluOrtho2D(gl, 0.0f, width, height, 0.0f);  
	    gl.glMatrixMode(GL10.GL_MODELVIEW);
	    gl.glLoadIdentity();

	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);

	    gl.glClearColor(0, 0, 0, 1);
	    gl.glShadeModel(GL10.GL_SMOOTH);
	    
	    gl.glClearDepthf(1.0f);
	    gl.glEnable(GL10.GL_DEPTH_TEST);
	    gl.glDepthFunc(GL10.GL_LEQUAL);
	    // GL_ONE with ONE_MINUS_SRC_ALPHA is premultiplied-alpha blending, so texture colours are
	    // expected to be already multiplied by alpha.
	    gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	    gl.glEnable(GL10.GL_BLEND); 
	}
	

}
