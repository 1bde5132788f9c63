/*
 * Loads and frees every picture the game draws, as Texture2D objects kept in fields and in ordered
 * frame lists. LoadPic builds the shared set once, and UnLoadPic must come after it, because until
 * then the fields are null. LoadMissionPic adds the big-enemy pairs for one mission.
 * UnLoadMissionPic frees whichever pairs exist and nulls them, so the next mission starts empty.
 * Creating a Texture2D only prepares a bitmap; the GL upload waits for its first bind, so loading
 * needs no GL handle but both unload methods do.
 */
package com.melvavik.caijing1945;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PicControl {
	Texture2D		tBk_black, tBk_gray;
	/**
	 * Filled by LoadPic with bk-black1 to bk-black4 in that order, so index i holds file number
	 * i+1.
	 */
	ArrayList<Texture2D> tBKBlackArray;		//BK-Black-Logo
	Texture2D		tBullet_Enemy1, tBullet_Enemy2;
	Texture2D		tEnemy_mis1;
	/**
	 * Thirteen small-enemy sprites, enemy-small1 to enemy-small13; only LoadPic assigns them.
	 */
	Texture2D		tEnemySmall1, tEnemySmall2, tEnemySmall3, tEnemySmall4, tEnemySmall5, tEnemySmall6, tEnemySmall7,
							tEnemySmall8, tEnemySmall9, tEnemySmall10, tEnemySmall11, tEnemySmall12, tEnemySmall13;
	/**
	 * Big-enemy pairs: each sprite has a second variant (red or hit) that LoadMissionPic loads
	 * with it and UnLoadMissionPic frees with it; all stay null until their mission is loaded.
	 */
	Texture2D		tEnemyBig1, tEnemyBig1_red;
	Texture2D		tEnemyBig2, tEnemyBig2hit;
	Texture2D		tEnemyBig3, tEnemyBig3hit;
	Texture2D		tEnemyBig4, tEnemyBig4hit;
	Texture2D		tEnemyBig5, tEnemyBig5hit;
	Texture2D		tEnemyBig6, tEnemyBig6hit;
	Texture2D		tEnemyBig7, tEnemyBig7hit;
	Texture2D		tEnemyBig8, tEnemyBig8hit;
	
	/**
	 * Animation frame lists, each filled in file order so index 0 is frame 1: 11 small, 18 medium
	 * and 18 big explosion frames.
	 */
	ArrayList<Texture2D> tExploSmallArray;
	ArrayList<Texture2D> tExploMedArray;    // medium = Middle
	ArrayList<Texture2D> tExploBigArray;
	/**
	 * Filled the same way: 6 land-shell frames, then 18 power-bullet and 7 power-bomb frames.
	 */
	ArrayList<Texture2D> tLandShellArray;
	ArrayList<Texture2D> tPowerBulletArray;
	ArrayList<Texture2D> tPowerBombArray;
	Texture2D		tPowerup_blue, tPowerup_white, tNum200_blue, tNum200_white;
	Texture2D		tBomb1, tBomb2;
	/**
	 * Nine frames, bombLight1 to bombLight9, at indexes 0 to 8.
	 */
	ArrayList<Texture2D> tBombLightArray;
	Texture2D		tLightKuai;
	Texture2D		tDirectControlBK;
	Texture2D		tDirectControlKey;
	Texture2D		tPlayPause, tPlayPauseBK;
	Texture2D		tScore_mainnum, tScore_bombnum, tScore_bombButton;
	
	/**
	 * Digit pictures; because its loop starts at 0, index i holds the file named i.png.
	 */
	ArrayList<Texture2D> tNumberArray;
	
	public PicControl() {
		
	}
	
	/**
	 * Builds every shared texture from the assets, each call making new objects and lists. Fields
	 * set here are only non-null after this returns, so it must precede UnLoadPic and any drawing.
	 */
	public void LoadPic() {
		// background
		tBk_black = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/bk-black.png"));
		tBk_gray = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/bk-gray.png"));
		tBKBlackArray = new ArrayList<Texture2D>();
		// i runs 1 to 4, so the names are bk-black1.png to bk-black4.png, appended in that order.
		for(int i = 1; i <= 4; i++) {
			String ss = "Pic/Bk/bk-black" + i + ".png";
			Texture2D tex = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss));
			tBKBlackArray.add(tex);
		}
  
		tBullet_Enemy1 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bullet/Enemy/bullet-enemy1.png"));
		tBullet_Enemy2 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bullet/Enemy/bullet-enemy2.png"));
		tEnemy_mis1 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bullet/Enemy/enemy-mis1.png"));
		
		tEnemySmall1 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small1.png"));
		tEnemySmall2 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small2.png"));
		tEnemySmall3 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small3.png"));
		tEnemySmall4 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small4.png"));
		tEnemySmall5 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small5.png"));
		tEnemySmall6 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small6.png"));
		tEnemySmall7 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small7.png"));
		tEnemySmall8 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small8.png"));
		tEnemySmall9 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small9.png"));
		tEnemySmall10 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small10.png"));
		tEnemySmall11 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small11.png"));
		tEnemySmall12 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small12.png"));
		tEnemySmall13 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemySmall/enemy-small13.png"));
		
		// Exploding Small
		tExploSmallArray = new ArrayList<Texture2D>();
		// Eleven frames, so frame 11 lands at index 10 and the list size is 11.
		for(int i = 1; i <= 11; i++) {
			String ss = "Pic/Explo/small/explo_s" + i + ".png";
			Texture2D tex = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss));
			tExploSmallArray.add(tex);
		}
		
		// Exploding Medium
		tExploMedArray = new ArrayList<Texture2D>();
		for(int i = 1; i <= 18; i++) {
			String ss = "Pic/Explo/med/explo_m" + i + ".png";
			Texture2D tex = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss));
			tExploMedArray.add(tex);
		}
		
		// Exploding Big
		tExploBigArray = new ArrayList<Texture2D>();
		for(int i = 1; i <= 18; i++) {
			String ss = "Pic/Explo/big/explo_b" + i + ".png";
			Texture2D tex = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss));
			tExploBigArray.add(tex);
		}
		
		// the Array of LandShellExplode
		tLandShellArray = new ArrayList<Texture2D>();
		for(int i = 1; i <= 6; i++) {
			String ss = "Pic/Explo/landshell/landshell" + i + ".png";
			Texture2D tex = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss));
			tLandShellArray.add(tex);
		}
		
		// the Array for Power-Bullet 能量炮
		tPowerBulletArray = new ArrayList<Texture2D>();
		// Eighteen frames, power1 to power18, at indexes 0 to 17.
		for(int i = 1; i <= 18; i++) {
			String ss = "Pic/Power/powerbullet/power" + i + ".png";
			Texture2D tex = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss));
			tPowerBulletArray.add(tex);
		}
		
		// Power-Bomb
		tPowerBombArray = new ArrayList<Texture2D>();
		for(int i = 1; i <= 7; i++) {
			String ss = "Pic/Power/powerbomb/powerbomb" + i + ".png";
			Texture2D tex = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss));
			tPowerBombArray.add(tex);
		}
		
		tPowerup_blue = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Power/powerup-blue.png"));
		tPowerup_white = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Power/powerup-white.png"));
		tNum200_blue = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Power/num200-blue.png"));
		tNum200_white = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Power/num200-white.png"));
		tBomb1 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bomb/bomb1.png"));
		tBomb2 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bomb/bomb2.png"));
		
		// Bomb-Light
		tBombLightArray = new ArrayList<Texture2D>();
		for(int i =1; i <= 9; i++) {
			String ss = "Pic/Bomb/bombLight" + i + ".png";
			Texture2D tex = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss));
			tBombLightArray.add(tex);
		}
		
		tLightKuai = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/Bk/comm/lightkuai.png"));
		// 点按操控屏幕 BackGround and Key
		tDirectControlBK = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/UI/play/DirectControlBK.png"));
		tDirectControlKey = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/UI/play/DirectControlKey.png"));
		
		tPlayPause = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/UI/play/play-pause.png"));
		tPlayPauseBK = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/UI/play/play-pausebk.png"));
		
		tScore_mainnum = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/UI/play/score-1p.png"));
		tScore_bombnum = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/UI/play/score-bombnum.png"));
		tScore_bombButton = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/UI/play/score-bomb.png"));
		
		tNumberArray = new ArrayList<Texture2D>();
		// Starts at 0, unlike the other loops, because these files are named by digit and index i
		// must match digit i.
		for(int i = 0; i <= 9; i++) {
			String ss = "Pic/UI/number/" + i + ".png";
			Texture2D tex = new Texture2D(GameSystem.getInstance().getBitmapFromAssets(ss));
			tNumberArray.add(tex);
		}
	}
	
	/**
	 * Loads only the pairs one mission needs. Mission 1 gets one pair, missions 2, 3 and 4 get two
	 * pairs each, and mission 7 gets one pair. Any other index loads nothing and changes no field.
	 */
	public void LoadMissionPic(int missionIndex) {
		if(missionIndex == 1) {
			tEnemyBig1 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big1.png"));
			tEnemyBig1_red = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big1-red.png"));
		}
		else if(missionIndex == 2) {
			tEnemyBig2 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big2.png"));
			tEnemyBig2hit = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big2hit.png"));
			
			tEnemyBig3 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big3.png"));
			tEnemyBig3hit = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big3hit.png"));
		}
		else if(missionIndex == 3) {
			tEnemyBig4 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big4.png"));
			tEnemyBig4hit = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big4hit.png"));
			
			tEnemyBig5 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big5.png"));
			tEnemyBig5hit = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big5hit.png"));
		}
		else if(missionIndex == 4) {
			tEnemyBig6 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big6.png"));
			tEnemyBig6hit = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big6hit.png"));
			
			tEnemyBig7 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big7.png"));
			tEnemyBig7hit = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big7hit.png"));
		}
		else if(missionIndex == 7) {
			tEnemyBig8 = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big8.png"));
			tEnemyBig8hit = new Texture2D(GameSystem.getInstance().getBitmapFromAssets("Pic/EnemyBig/enemy-big8hit.png"));
		}
	}
	
	/**
	 * Frees whichever big-enemy pairs are loaded and sets them back to null, so a later call skips
	 * them and LoadMissionPic can refill them. Each pair is tested only through its first texture,
	 * which holds because LoadMissionPic always assigns both members together.
	 */
	public void UnLoadMissionPic(GL10 gl) {
		if(tEnemyBig1 != null) {
			tEnemyBig1.delete(gl);
			tEnemyBig1 = null;
			tEnemyBig1_red.delete(gl);
			tEnemyBig1_red = null;
		}
		
		if(tEnemyBig2 != null) {
			tEnemyBig2.delete(gl);
			tEnemyBig2 = null;
			tEnemyBig2hit.delete(gl);
			tEnemyBig2hit = null;
		}
		if(tEnemyBig3 != null) {
			tEnemyBig3.delete(gl);
			tEnemyBig3 = null;
			tEnemyBig3hit.delete(gl);
			tEnemyBig3hit = null;
		}
		if(tEnemyBig4 != null) {
			tEnemyBig4.delete(gl);
			tEnemyBig4 = null;
			tEnemyBig4hit.delete(gl);
			tEnemyBig4hit = null;
		}
		if(tEnemyBig5 != null) {
			tEnemyBig5.delete(gl);
			tEnemyBig5 = null;
			tEnemyBig5hit.delete(gl);
			tEnemyBig5hit = null;
		}
		if(tEnemyBig6 != null) {
			tEnemyBig6.delete(gl);
			tEnemyBig6 = null;
			tEnemyBig6hit.delete(gl);
			tEnemyBig6hit = null;
		}
		if(tEnemyBig7 != null) {
			tEnemyBig7.delete(gl);
			tEnemyBig7 = null;
			tEnemyBig7hit.delete(gl);
			tEnemyBig7hit = null;
		}
		if(tEnemyBig8 != null) {
			tEnemyBig8.delete(gl);
			tEnemyBig8 = null;
			tEnemyBig8hit.delete(gl);
			tEnemyBig8hit = null;
		}
	}
	
	/**
	 * Releases every texture LoadPic made. The lists are emptied by deleteAll. The single fields
	 * keep their objects, but delete leaves each with no id and no bitmap. A second call therefore
	 * only repeats deletes that do nothing. Before LoadPic has run, the first delete meets a null
	 * field and throws NullPointerException.
	 */
	public void UnLoadPic(GL10 gl) {
		tBk_black.delete(gl);
		tBk_gray.delete(gl);
		deleteAll(tBKBlackArray, gl);
		
		tBullet_Enemy1.delete(gl);
		tBullet_Enemy2.delete(gl);
		tEnemy_mis1.delete(gl);
		tEnemySmall1.delete(gl);
		tEnemySmall2.delete(gl);
		tEnemySmall3.delete(gl);
		tEnemySmall4.delete(gl);
		tEnemySmall5.delete(gl);
		tEnemySmall6.delete(gl);
		tEnemySmall7.delete(gl);
		tEnemySmall8.delete(gl);
		tEnemySmall9.delete(gl);
		tEnemySmall10.delete(gl);
		tEnemySmall11.delete(gl);
		tEnemySmall12.delete(gl);
		tEnemySmall13.delete(gl);
		
		deleteAll(tExploSmallArray, gl);
		deleteAll(tExploMedArray, gl);
		deleteAll(tExploBigArray, gl);
		deleteAll(tLandShellArray, gl);
		deleteAll(tPowerBulletArray, gl);
		deleteAll(tPowerBombArray, gl);
		
		tPowerup_blue.delete(gl);
		tPowerup_white.delete(gl);
		tNum200_blue.delete(gl);
		tNum200_white.delete(gl);
		tBomb1.delete(gl);
		tBomb2.delete(gl);
		
		deleteAll(tBombLightArray, gl);
		tLightKuai.delete(gl);
		tDirectControlBK.delete(gl);
		tDirectControlKey.delete(gl);
		
		tPlayPause.delete(gl);
		tPlayPauseBK.delete(gl);
		tScore_mainnum.delete(gl);
		tScore_bombnum.delete(gl);
		tScore_bombButton.delete(gl);

		deleteAll(tNumberArray, gl);
	}
	
	// Deletes each texture of the list, then empties it.
	static void deleteAll(ArrayList<Texture2D> list, GL10 gl) {
		for (Texture2D tex : list) {
			tex.delete(gl);
		}
		// Emptying drops the references, so a later deleteAll on the same list does nothing
		// instead of deleting each texture again.
		list.clear();
	}
}
