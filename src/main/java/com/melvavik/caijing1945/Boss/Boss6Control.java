/*
 * Keeps the public state of a boss built from several parts. This state includes position, angles,
 * seven life values, over flags for three parts, two picture indexes, connection points and
 * angles, two door widths, a PlaneControl list and twenty-eight textures. Load decodes every
 * texture from a PNG under Pic/Boss/boss6, creates a fresh plane list and resets the over flags,
 * connection angles, one picture index and two more flags. UnLoad hands each texture to delete
 * with a GL10 and empties the list. UnLoad reads the texture fields and planeArray without null
 * checks, so Load has to run first.
 */
package com.melvavik.caijing1945.Boss;

import com.melvavik.caijing1945.Control.PlaneControl;
import com.melvavik.caijing1945.GameSystem;
import com.melvavik.caijing1945.Texture2D;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Boss6Control
{
	public double PosX,PosY;
	public double width,height;
	public double Angle;
	public int Step;	
	/**
	 * Unlike the surrounding fields, SendStep has no access modifier, so only classes in the Boss
	 * package can read or write it.
	 */
	short SendStep;
	public double SendAngle;
	public int DrawCount;
	public int OverCount;
	/**
	 * None of these seven life values is set in Load. They start at zero on a new object and
	 * otherwise keep whatever they last held, including across a reload.
	 */
	public int LifeValueBody1_1;
	public int LifeValueBody1_2;
	public int LifeValueBody1_3;
	public int LifeValueBody1_4;
	public int LifeValueBody2;
	public int LifeValueBody3_1;
	public int LifeValueBody3_2;
	
	public boolean bOver;
	public boolean bBody1_1Over;
	public boolean bBody1_2Over;
	public boolean bBody1_3Over;
	public int Body3PicIndex;
	public int Body1_4PicIndex;
	public boolean bBody2Up;
	public boolean bFireLong;
	/**
	 * Each line declares an X and Y pair. Load resets the three connect angles below to 0.0 but
	 * leaves these positions alone.
	 */
	public double Body1_1connectPosX,Body1_1connectPosY;
	public double Body1_2connectPosX,Body1_2connectPosY;
	public double Body1_3connectPosX,Body1_3connectPosY;
	public double Body1_1connectAngle;
	public double Body1_2connectAngle;
	public double Body1_3connectAngle;
	/**
	 * Neither door width is set in Load, so both start at zero only on a new object.
	 */
	public double Body1_3DoorWidth;
	public double Body1_2DoorWidth;
	/**
	 * Load assigns a new empty list on every call, while UnLoad clears the current list without
	 * replacing it. After UnLoad and Load, the cleared list is dropped in favour of a new one.
	 */
	public ArrayList<PlaneControl> planeArray;
	
	public int FlyAngle;
	public boolean bLeft;
	public double hhFire;
	public Texture2D tBody1_1;
	public Texture2D tBody1_1hit;
	public Texture2D tBody1_1connect;
	public Texture2D tBody1_2;
	public Texture2D tBody1_2hit;
	public Texture2D tBody1_2ball;
	public Texture2D tBody1_2connect;
	public Texture2D tBody1_2door;
	public Texture2D tBody1_2door_left;
	public Texture2D tBody1_3;
	public Texture2D tBody1_3hit;
	public Texture2D tBody1_3door;
	public Texture2D tBody1_3plane;
	public Texture2D tBody1_41;
	public Texture2D tBody1_42;
	public Texture2D tBody1_43;
	public Texture2D tBody1_4hit;
	public Texture2D tBody2;
	public Texture2D tBody2hit;
	public Texture2D tBody3_1;
	public Texture2D tBody3_21;
	public Texture2D tBody3_22;
	public Texture2D tBody3_23;
	public Texture2D tBody3_24;
	public Texture2D tBody3_25;
	public Texture2D tBody3_plane;
	public Texture2D tBody3hit;
	public Texture2D tFire;
	
	/**
	 * Every texture is rebuilt on each call. Each of the three part-over flags is reset together
	 * with that part's connect angle, so all three parts begin a fight with their angle at 0.0.
	 */
	public void Load()
	{
		tBody1_1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-1.png"));
		tBody1_1hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-1hit.png"));
		tBody1_1connect=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-1connect.png"));
		tBody1_2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-2.png"));
		tBody1_2hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-2hit.png"));
		tBody1_2ball=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-2ball.png"));
		tBody1_2connect=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-2connect.png"));
		tBody1_2door=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-2door.png"));
		tBody1_2door_left=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-2door-left.png"));
		tBody1_3=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-3.png"));
		tBody1_3hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-3hit.png"));
		tBody1_3door=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-3door.png"));
		tBody1_3plane=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-3plane.png"));
		tBody1_41=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-41.png"));
		tBody1_42=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-42.png"));
		tBody1_43=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-43.png"));
		tBody1_4hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body1-4hit.png"));
		tBody2=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body2.png"));
		tBody2hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body2hit.png"));
		tBody3_1=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body3-1.png"));
		tBody3_21=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body3-21.png"));
		tBody3_22=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body3-22.png"));
		tBody3_23=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body3-23.png"));
		tBody3_24=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body3-24.png"));
		tBody3_25=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body3-25.png"));
		tBody3_plane=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body3-plane.png"));
		tBody3hit=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-body3hit.png"));
		tFire=new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Boss/boss6/boss6-fire.png"));
		
		bOver=false;
		Body1_1connectAngle=0.0;
		bBody1_1Over=false;
		Body1_2connectAngle=0.0;
		bBody1_2Over=false;
		// Assigning a new list means planes held in any earlier list are not carried into this
		// fight.
		planeArray=new ArrayList<PlaneControl>();
		Body1_3connectAngle=0.0;
		bBody1_3Over=false;
		// Body1_4PicIndex starts at 1 on every load. Body3PicIndex is not set here and is
		// therefore 0 only on a new object.
		Body1_4PicIndex=1;
		bBody2Up=false;
		bFireLong=false;
	}
	/**
	 * The deletes cover all twenty-eight textures that Load created and run in the same order.
	 */
	public void UnLoad(GL10 gl)
	{
		tBody1_1.delete(gl);
		tBody1_1hit.delete(gl);
		tBody1_1connect.delete(gl);
		tBody1_2.delete(gl);
		tBody1_2hit.delete(gl);
		tBody1_2ball.delete(gl);
		tBody1_2connect.delete(gl);
		tBody1_2door.delete(gl);
		tBody1_2door_left.delete(gl);
		tBody1_3.delete(gl);
		tBody1_3hit.delete(gl);
		tBody1_3door.delete(gl);
		tBody1_3plane.delete(gl);
		tBody1_41.delete(gl);
		tBody1_42.delete(gl);
		tBody1_43.delete(gl);
		tBody1_4hit.delete(gl);
		tBody2.delete(gl);
		tBody2hit.delete(gl);
		tBody3_1.delete(gl);
		tBody3_21.delete(gl);
		tBody3_22.delete(gl);
		tBody3_23.delete(gl);
		tBody3_24.delete(gl);
		tBody3_25.delete(gl);
		tBody3_plane.delete(gl);
		tBody3hit.delete(gl);
		tFire.delete(gl);
		
		// clear empties the list in place, so anything still holding this list object sees it
		// empty after UnLoad.
		planeArray.clear();
	}
}
