/*
 * Wraps one picture as an OpenGL ES 1.x texture. The constructor pads the bitmap to power-of-two
 * sides and records the share of the padded area the picture covers. bind uploads it on first use
 * and then frees the bitmap. The draw methods map the covered area onto a quad, and delete frees
 * whichever of the GL texture or the bitmap is still held.
 */
package com.melvavik.caijing1945;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLUtils;

import com.melvavik.caijing1945.SelfDefine.CGRect;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Texture2D {
	/**
	 * Share of the padded texture covered by the picture; both stay 1 when no padding is needed.
	 */
	private float maxU = 1.0f, maxV = 1.0f;             //Texture Max coordinate
	private Bitmap mBitmap = null;
	/**
	 * 0 means not yet uploaded; bind and delete both test for it.
	 */
	private int textureId = 0;                          //Texture Index
	private int mPow2Width;
	private int mPow2Height;
	private int mWidth;                                 //Width of bitmap
	private int mHeight;                                //Height of bitmap
	
	/**
	 * A 100x50 bitmap gets a 128x64 copy with the picture at the top-left, and maxU = 100/128 =
	 * 0.78125 and maxV = 50/64 = 0.78125. A null bitmap leaves every field at its default.
	 */
	public Texture2D(Bitmap bmp) {
		if(bmp == null) {
			// 空的位图
		}
		else {
			mWidth = bmp.getWidth();
			mHeight = bmp.getHeight();
			mPow2Height = pow2(mHeight);
			mPow2Width = pow2(mWidth);
			
			if(mWidth != mPow2Width || mHeight != mPow2Height) {
				// Bitmap 不是 2^N*2^N 的
				
				// 计算 Texture 坐标
				maxU = (float)mWidth/mPow2Width;
				maxV = (float)mHeight/mPow2Height;
				
				// 将Bitmap更新为 2^N * 2^N 的(根据 是否透明 进行不同的创建)
				Bitmap bitmap = Bitmap.createBitmap(mPow2Width, mPow2Height, 
						bmp.hasAlpha()?Bitmap.Config.ARGB_8888:Bitmap.Config.RGB_565);
				// 加载
				Canvas canvas = new Canvas(bitmap);
				// Drawn at 0,0, so the picture sits where texture coordinates 0..maxU and 0..maxV
				// read it; the rest of the new bitmap stays blank.
				canvas.drawBitmap(bmp, 0, 0, null);
				mBitmap = bitmap;
			}
			else {
				mBitmap = bmp;
			}
		}
	}
	
	/**
	 * Handles both states: before the first bind only the bitmap is held, after it only the GL id.
	 * Resetting each to 0 or null makes repeat calls do nothing.
	 */
	public void delete(GL10 gl) {
		if(textureId != 0) {
			// 删除OPenGL
			gl.glDeleteTextures(1, new int[]{textureId}, 0);
			textureId = 0;
		}
		if(mBitmap != null) {
			if(!mBitmap.isRecycled())
				mBitmap.recycle();		// bitmap 回收
			mBitmap = null;
		}
	}
	
	/**
	 * Smallest power of two not below size. For 100, log2 is 6.64, truncated to 6; 1<<6 = 64 is
	 * below 100, so the result is 1<<7 = 128. If rounding truncates an exact power one step low,
	 * the second branch still returns it.
	 */
	public static int pow2(int size) {
		int small = (int) (Math.log(size)/Math.log(2));
		return ( 1 << small) >=size ? (1 << small) : (1 << (small + 1));
	}
	
	/**
	 * On the first call this creates the id, sets linear filtering, copies the bitmap with
	 * texImage2D and recycles it, so the pixels then live only in GL. Every call ends with the
	 * texture bound, and it must run on the thread that owns the GL context.
	 */
	public void bind(GL10 gl) {
		// 绑定
		if(textureId == 0) {
			int[] Ids = new int[1];
			gl.glGenTextures(1, Ids, 0);
			textureId = Ids[0];
			
            gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
            gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
            mBitmap.recycle();
            mBitmap = null;
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}
	
	/**
	 * Draws at the picture's own size as a triangle strip over (x,y), (x+w,y), (x,y+h), (x+w,y+h),
	 * which makes two triangles covering the rectangle.
	 */
	public void draw(GL10 gl, float x, float y) {
		// 绘制
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        
        // Bind Texture
        bind(gl);
        
        if(textureId != 0) {
        	Buffer vertexBuffer = floatBuffer(new float[] {
        			x,			y,
        			mWidth+x,	y,
        			x,			mHeight + y,
        			mWidth + x,	mHeight + y
        	});

			Buffer coordBuffer = floatBuffer(new float[] {
        			0,	0,
        			maxU,	0,
        			0,	maxV,
        			maxU,	maxV
			});
        	
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
            gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
            
            gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glDisable(GL10.GL_TEXTURE_2D);
        }
	}
	
	/**
	 * Same quad as the other draw, but stretched to width by height instead of the picture's own
	 * size.
	 */
	public void draw(GL10 gl, float x, float y, float width, float height) {
		// 绘制
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        
        // Bind Texture
        bind(gl);
        if(textureId != 0) {
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, 
            		floatBuffer(new float[] {
            				0,	0,
            				maxU,	0,
            				0,	maxV,
            				maxU,	maxV
            		}));
            gl.glVertexPointer(2, GL10.GL_FLOAT, 0, 
            		floatBuffer(new float[] {
            				x,  		y,
            				x+width,	y,
            				x,			y+height,
            				x+width,	y+height
            		}));
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
            
            gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glDisable(GL10.GL_TEXTURE_2D);
            gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glDisable(GL10.GL_TEXTURE_2D);
        }
	}
	
	/**
	 * GL reads vertex data from native memory, so the buffer is direct, in platform byte order and
	 * 4 bytes per float. It is rewound to 0 so GL reads from the first value.
	 */
	public Buffer floatBuffer(float[] data) {
		ByteBuffer bbuffer = ByteBuffer.allocateDirect(data.length*4);
        bbuffer.order(ByteOrder.nativeOrder());
        FloatBuffer fBuffer = bbuffer.asFloatBuffer();
        fBuffer.put(data);
        fBuffer.position(0);
        
        return fBuffer;
	}
	
	public void draw(GL10 gl, double x, double y, double width, double height) {
		draw(gl, (float)x, (float)y, (float)width, (float)height);
	}
	
	public void drawInRect(GL10 gl, CGRect rect) {
		draw(gl, (float)rect.origin.x, (float)rect.origin.y, (float)rect.size.width, (float)rect.size.height);
	}
}
