// Stand-in for the device's OpenGL ES renderer: a GL10 that draws nothing, so the game's drawing
// code can run off a device (for example in tests). It is not a renderer.
package com.melvavik.caijing1945.stub;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public class GLStub {
	
	private GLStub() {
	}
	
	/**
	 * Returns a GL10 whose calls do nothing and return 0 or null. The one exception is
	 * glGenTextures, which hands out texture names 1, 2, 3 and so on, since Texture2D treats 0 as
	 * "no texture".
	 */
	public static GL10 create() {
		InvocationHandler handler = new InvocationHandler() {
			private int m_lastTextureId = 0;
			
			@Override
			public synchronized Object invoke(Object proxy, Method method, Object[] args) {
				String name = method.getName();
				if (name.equals("glGenTextures") && args != null && args.length == 3 && args[1] instanceof int[]) {
					int n = (Integer) args[0];
					int[] textures = (int[]) args[1];
					int offset = (Integer) args[2];
					for (int i = 0; i < n; i++) {
						textures[offset + i] = ++m_lastTextureId;
					}
					return null;
				}
				if (method.getDeclaringClass() == Object.class) {
					if (name.equals("equals")) {
						return proxy == args[0];
					}
					if (name.equals("hashCode")) {
						return System.identityHashCode(proxy);
					}
					return "GLStub";
				}
				// GL10 returns only int (glGetError, where 0 is GL_NO_ERROR) and String.
				if (method.getReturnType() == int.class) {
					return 0;
				}
				return null;
			}
		};
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, handler);
	}
}
