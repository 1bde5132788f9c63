package com.melvavik.caijing1945;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import com.melvavik.caijing1945.Base.ScoreInfo;
import com.melvavik.caijing1945.Control.BulletControl;
import com.melvavik.caijing1945.Control.ExploControl;
import com.melvavik.caijing1945.Control.GridControl;
import com.melvavik.caijing1945.Control.MisControl;
import com.melvavik.caijing1945.Control.ObjectControl;
import com.melvavik.caijing1945.SelfDefine.CGPoint;
import com.melvavik.caijing1945.SelfDefine.CGRect;

import java.io.IOException;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayScene extends GlObject {
	private double INTERVAL_TIME = 1.0 / 60.0;
	int m_SessionDrawCount;
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;
	long m_PreSysTimeMillis = 0;
	private GL10 m_gl;
	int m_LoadingCount = 0;
	Texture2D m_texLoading;
	boolean m_bLoadImage;
	boolean m_bLite = true;
	boolean m_bMusic;
	double m_sceneYTotalDis;
	MediaPlayer m_mpBK = null;
	SoundPool m_soundPool = null;
	int m_soundID_bullet1 = -1;
	int m_soundID_bullet2 = -1;
	int m_soundID_bullet3 = -1;
	int m_soundID_explobig = -1;
	int m_soundID_exploboss = -1;
	int m_soundID_explosmall = -1;
	boolean m_bLoadSoundIDAllover = false;
	Activity m_Activity;

	ScoreInfo m_scoreInfo = new ScoreInfo();

	PicControl m_Pic = new PicControl();

	MainControl m_Main = new MainControl();

	ArrayList<BulletControl> m_bulletSelfArray = new ArrayList<BulletControl>();
	ArrayList<ExploControl> m_exploInfoArray = new ArrayList<ExploControl>();
	ArrayList<MisControl> m_SelfMisArray = new ArrayList<MisControl>();
	ArrayList<ObjectControl> m_ObjectArray = new ArrayList<ObjectControl>();
	short m_checkGridCols;
	ArrayList<GridControl> m_checkGridArray = new ArrayList<GridControl>();

	int m_currScore = 0;
	int m_HighScore;
	int m_addPlaneScore;
	CGPoint m_ptDirectControlkey = new CGPoint();
	int m_missionIndex = 1;
	int m_BKBlackPicIndex;
	int m_smallExploMusicCount;
	boolean m_bBossOver;
	boolean m_bCurrMissionOver;
	boolean m_bPause;

	private void LoadMusic() {
		m_soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		m_soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				// the sixth sample is the last one loaded below
				if (sampleId == 6) {
					m_bLoadSoundIDAllover = true;
				}
			}
		});

		m_soundID_bullet1 = LoadMusicSub("Music/bullet1.wav");
		m_soundPool.setVolume(m_soundID_bullet1, 0.02f, 0.02f);
		m_soundID_bullet2 = LoadMusicSub("Music/bullet2.wav");
		m_soundPool.setVolume(m_soundID_bullet2, 0.02f, 0.02f);
		m_soundID_bullet3 = LoadMusicSub("Music/bullet3.wav");
		m_soundPool.setVolume(m_soundID_bullet3, 0.02f, 0.02f);
		m_soundID_explobig = LoadMusicSub("Music/explo-big.wav");
		m_soundID_exploboss = LoadMusicSub("Music/explo-boss.wav");
		m_soundPool.setVolume(m_soundID_exploboss, 0.3f, 0.3f);
		m_soundID_explosmall = LoadMusicSub("Music/explo-small.wav");
	}

	private int LoadMusicSub(String sName) {
		// -1 marks a failed load; PlayMusic and StopMusic skip it.
		int MusicID = -1;
		try {
			AssetManager assetManager = m_Activity.getAssets();
			AssetFileDescriptor fileDescriptor = assetManager.openFd(sName);
			MusicID = m_soundPool.load(fileDescriptor, 1);
		} catch (IOException ie) {
		}

		return MusicID;
	}

	private void PlayMusic(int musicID) {
		// Sounds requested before every sample has loaded are dropped silently.
		if (musicID != -1 && m_soundPool != null && m_bMusic && m_bLoadSoundIDAllover) {
			// Volume 1, priority 0, no loop, normal rate.
			m_soundPool.play(musicID, 1f, 1f, 0, 0, 1);
		}
	}

	public void StopBKSound() {
		if (m_mpBK != null && m_mpBK.isPlaying()) {
			// Pausing keeps the player so StartBKSound can resume it.
			m_mpBK.pause();

		}
	}

	public void StartBKSound() {
		if (m_mpBK != null && !m_mpBK.isPlaying()) {
			if (m_bMusic) {
				m_mpBK.start();
			}
		}
	}

	public void StopMusic() {
		if (m_mpBK != null) {
			if (m_mpBK.isPlaying()) {
				m_mpBK.stop();
			}
			m_mpBK.release();
			// After release the player is nulled, so later start or stop calls do nothing.
			m_mpBK = null;
		}

		if (m_soundPool != null) {
			if (m_soundID_bullet1 != -1) {
				m_soundPool.unload(m_soundID_bullet1);
			}
			if (m_soundID_bullet2 != -1) {
				m_soundPool.unload(m_soundID_bullet2);
			}
			if (m_soundID_bullet3 != -1) {
				m_soundPool.unload(m_soundID_bullet3);
			}
			if (m_soundID_explobig != -1) {
				m_soundPool.unload(m_soundID_explobig);
			}
			if (m_soundID_exploboss != -1) {
				m_soundPool.unload(m_soundID_exploboss);
			}
			if (m_soundID_explosmall != -1) {
				m_soundPool.unload(m_soundID_explosmall);
			}
			m_soundPool.release();
			// With the pool nulled, PlayMusic does nothing afterwards.
			m_soundPool = null;
		}
	}

	private void addExplo(int type, double xPos, double yPos) {
		double size = 0;
		if (type == 1) {
			// small explosions are only added every other frame
			if (m_SessionDrawCount % 2 != 0) {
				return;
			}
			// and only every 30th one plays a sound
			m_smallExploMusicCount++;
			if (m_smallExploMusicCount >= 30) {
				m_smallExploMusicCount = 0;
				PlayMusic(m_soundID_explosmall);
			}
		} else if (type == 2 || type == 5) {

			PlayMusic(m_soundID_explosmall);
		} else if (type == 3 || type == 6) {

			PlayMusic(m_soundID_explobig);
		} else if (type == 4) {

			PlayMusic(m_soundID_exploboss);
		}

		// The base size is 30% of screen width. At 720 px it is 216, so types 0/1 get 108, 2/5 get
		// 151.2, 3 gets 259.2, 4 gets 345.6 and 6 gets 324.
		size = m_ScreenWidth * 0.3;

		ExploControl explo = new ExploControl();
		if (type == 0) {
			explo.size = size / 2;
			explo.picIndex = 0;
			explo.PosX = xPos;
			explo.PosY = yPos;
		} else if (type == 1) {
			explo.size = size / 2;
			explo.picIndex = 0;

			// The x offset is up to 24 either way and the y offset is the remainder modulo 25.
			if (Const.IntRandom() % 2 == 0) {
				explo.PosX = xPos + Const.IntRandom() % 25;
			} else {
				explo.PosX = xPos - Const.IntRandom() % 25;
			}
			explo.PosY = yPos + Const.IntRandom() % 25;
		} else if (type == 2) {
			explo.size = size * 0.7;
			explo.picIndex = 0;
			explo.PosX = xPos;
			explo.PosY = yPos;
		} else if (type == 3) {
			explo.size = size * 1.2;
			explo.picIndex = 0;
			explo.PosX = xPos;
			explo.PosY = yPos;
		} else if (type == 4) {
			explo.size = size * 1.6;
			explo.picIndex = 0;
			explo.PosX = xPos;
			explo.PosY = yPos;
		} else if (type == 5) {
			explo.size = size * 0.7;
			explo.picIndex = 0;
			explo.PosX = xPos;
			explo.PosY = yPos;
		} else if (type == 6) {
			explo.size = size * 1.5;
			explo.picIndex = 0;
			explo.PosX = xPos;
			explo.PosY = yPos;
		}
		// Any other type keeps size 0 and position 0,0 but is still added.
		explo.type = type;
		explo.drawCount = 0;
		explo.angle = (short) (Const.abs(Const.IntRandom()) % 360);
		m_exploInfoArray.add(explo);
	}

	private void addScore(int score, int type) {
		m_currScore += score;
		if (m_HighScore < m_currScore) {
			m_HighScore = m_currScore;
		}
		// The counter resets to 0 once it reaches 50000 and the overshoot is dropped, so 49990 +
		// 20 gives 0, not 10.
		m_addPlaneScore += score;
		if (m_addPlaneScore >= 50000) {
			m_addPlaneScore = 0;
		}
		// The type picks the ScoreInfo tally; any other type only changes the totals.
		if (type == 1) {
			m_scoreInfo.Enemy += score;
			m_scoreInfo.EnemyNum++;
		} else if (type == 2) {
			m_scoreInfo.MyBullet += score;
			m_scoreInfo.MyBulletNum++;
		} else if (type == 3) {
			m_scoreInfo.MyBaohu += score;
			m_scoreInfo.MyBaohuNum++;
		} else if (type == 4) {
			m_scoreInfo.MyLife += score;
			m_scoreInfo.MyLifeNum++;
		} else if (type == 5) {
			m_scoreInfo.MyJiafen += score;
			m_scoreInfo.MyJiafenNum++;
		} else if (type == 6) {
			m_scoreInfo.Bomb += score;
			m_scoreInfo.BombNum++;
		}
	}

	private void addObject(int Type, double PosX, double PosY, double angle, boolean bMove) {
		addObjectBase(m_ObjectArray, Type, PosX, PosY, angle, bMove, -1);
	}

	private void addObjectEx(int Type, double PosX, double PosY, double angle, boolean bMove, int index) {
		addObjectBase(m_ObjectArray, Type, PosX, PosY, angle, bMove, index);
	}

	// index -1 appends the object, any other value inserts it at that position
	private void addObjectBase(ArrayList<ObjectControl> objArray, int Type, double PosX, double PosY, double angle,
			boolean bMove, int index) {
		ObjectControl obj = new ObjectControl();
		obj.Type = Type;
		obj.PosX = PosX;
		// The caller's PosY is relative to the current scroll and is stored absolute by adding the
		// scrolled distance.
		obj.PosY = m_sceneYTotalDis + PosY;
		obj.Angle = angle;
		obj.LifeValue = 0;
		obj.Step = 0;
		obj.PicIndex = 0;
		obj.bMove = bMove;
		obj.width = 0;
		obj.height = 0;
		// Each object starts its animation count at a random value below 200.
		obj.DrawCount = Const.abs(Const.IntRandom()) % 200;
		if (Type == 5 || Type == 6 || Type == 8 || Type == 22 || Type == 24 || Type == 27) {
			obj.LifeValue = setEnemyLifeValueByHardLevel(10);
		} else if (Type == 1 || Type == 3 || Type == 19) {
			obj.LifeValue = setEnemyLifeValueByHardLevel(20);
		} else if (Type == 13 || Type == 15) {
			if (m_missionIndex == 4) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(10);
			} else if (m_missionIndex == 5 && Type == 15) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(30);
			} else if (m_missionIndex == 5 && Type == 13) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(40);
			} else if (m_missionIndex == 7 && Type == 15) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(10);
			} else if (m_missionIndex == 8 && Type == 13) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(40);
			} else {
				obj.LifeValue = setEnemyLifeValueByHardLevel(80);
			}
		} else if (Type == 17) {
			if (m_missionIndex == 5) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(15);
			}
		} else if (Type == 18) {
			if (m_missionIndex == 5) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(80);
			}
		} else if (obj.Type == 10) {
			if (m_missionIndex == 1) {
				int value = setEnemyLifeValueByHardLevel(3);
				obj.LifeValue1 = value;
				obj.LifeValue2 = value;
				obj.LifeValue3 = value;
				obj.LifeValue4 = value;
				obj.LifeValue5 = value;
				obj.LifeValue6 = value;
			}
		} else if (obj.Type == 21) {
			if (m_missionIndex == 3) {
				obj.LifeValue = setEnemyLifeValueByHardLevel(30);
				obj.LifeValue1 = setEnemyLifeValueByHardLevel(20);
				obj.LifeValue2 = setEnemyLifeValueByHardLevel(20);
			}
		}
		if (index == -1) {
			objArray.add(obj);
		} else {
			objArray.add(index, obj);
		}
	}

	private int getMyBulletPower(int BulletType) {
		int power = 2;
		// The base power is 2 and type 6 triples it to 6.
		if (BulletType == 6) {
			power *= 3;
		}
		return power;
	}

	// returns the damage dealt by whatever of the player's weapons hits rectSour, or 0
	private int judgeMyBulletPeng(CGRect rectSour) {
		int ret = judgeMyBulletAddPeng(rectSour);
		if (ret > 0)
			return ret;
		ret = judgeMyMisPeng(rectSour);
		if (ret > 0)
			return ret;

		// Clipping the target to the screen keeps the grid lookups on-screen; a target fully
		// off-screen scores 0.
		CGRect rr = new CGRect(1, 1, m_ScreenWidth - 1, m_ScreenHeight - 1);
		CGRect rect = Const.CGRectIntersection(rr, rectSour);
		if (Const.CGRectIsNull(rect)) {
			ret = 0;
		} else {
			// grid cells of the top-left and bottom-right corners
			int index1 = getCheckGridIndex(rect.origin.x, rect.origin.y);
			int index4 = getCheckGridIndex(rect.origin.x + rect.size.width, rect.origin.y + rect.size.height);

			if (index1 < 0 && index4 < 0) { 
				ret = 0;
			} else if (index1 < 0 && index4 > 0) { 
				GridControl grid = m_checkGridArray.get(index4);
				if (grid.bulletArrayIndex != -1) {
					if (judgeMyBulletPeng_DealGrid(grid, rectSour)) {
						// The cell is marked empty so it cannot score again.
						grid.bulletArrayIndex = -1;
						addExplo(1, rectSour.origin.x + rectSour.size.width / 2,
								rectSour.origin.y + rectSour.size.height / 2);
						ret = getMyBulletPower(grid.bulletType);
					} else {
						ret = 0;
					}
				} else {
					ret = 0;
				}
			} else {
				// A cell index splits into row = index / cols and col = index % cols. For example,
				// with 8 columns, index 19 is row 2, col 3.
				int row1 = index1 / m_checkGridCols;
				int col1 = index1 % m_checkGridCols;
				int row2 = index4 / m_checkGridCols;
				int col2 = index4 % m_checkGridCols;
				if (row1 > row2 || col1 > col2) {
					ret = 0;
				} else {

					// This scans every cell of the covered block and returns on the first hit, so
					// one call removes at most one bullet.
					for (int i = row1; i <= row2; i++) {
						for (int j = col1; j <= col2; j++) {
							int currIndex = (m_checkGridCols * i + j);
							if (m_checkGridArray.size() < currIndex) {
							} else {
								GridControl grid = m_checkGridArray.get(currIndex);
								if (grid.bulletArrayIndex != -1) {
									if (judgeMyBulletPeng_DealGrid(grid, rectSour)) {
										grid.bulletArrayIndex = -1;
										addExplo(1, rectSour.origin.x + rectSour.size.width / 2,
												rectSour.origin.y + rectSour.size.height / 2);
										ret = getMyBulletPower(grid.bulletType);
										return ret;
									}
								}
							}
						}
					}
					ret = 0;
				}
			}
		}
		return ret;
	}

	private int judgeMyMisPeng(CGRect rectSour) {
		int ret = 0;
		// The missile box is 5% of screen width wide and half that tall, for example 36 x 18 on a
		// 720 px screen.
		double ww = m_ScreenWidth * 0.05;
		double hh = ww * 0.5;
		if (m_SelfMisArray.size() > 0) {
			// Walking backwards lets remove(i) run without skipping an element; only the first
			// missile found hits.
			for (int i = m_SelfMisArray.size() - 1; i >= 0; i--) {
				MisControl bullet = m_SelfMisArray.get(i);
				CGRect rectMis = new CGRect(bullet.PosX - ww / 2, bullet.PosY - hh / 2, ww, hh);
				CGRect rect = Const.CGRectIntersection(rectMis, rectSour);
				if (!Const.CGRectIsNull(rect)) {
					addExplo(1, bullet.PosX, bullet.PosY);
					if (bullet.PathArray != null)
						bullet.PathArray.clear();
					m_SelfMisArray.remove(i);
					ret = 8;
					break;
				}
			}
		}
		return ret;
	}

	private int judgeMyBulletAddPeng(CGRect rectSour) {
		// The skill area only hits while Main.Type is 2 and only on even DrawCount frames, dealing
		// 2.
		if (m_Main.Type != 2) {
			return 0;
		} else if (m_Main.DrawCount % 2 != 0) {
			return 0;
		} else {
			double radius = m_ScreenWidth * 0.15;
			CGRect rr = new CGRect(m_Main.SKillPos.x - radius / 2, m_Main.SKillPos.y - radius / 2, radius * 2,
					radius * 2);
			CGRect rect = Const.CGRectIntersection(rr, rectSour);
			if (Const.CGRectIsNull(rect)) {
				return 0;
			} else {
				addExplo(1, rectSour.origin.x + rectSour.size.width / 2, rectSour.origin.y + rectSour.size.height / 2);
				return 2;
			}
		}
	}

	private boolean judgeMyBulletPeng_DealGrid(GridControl grid, CGRect rectSour) {
		boolean result;
		// An index past the end of the current bullet list counts as a miss.
		if (grid.bulletArrayIndex < m_bulletSelfArray.size()) {
			result = true;
			m_bulletSelfArray.remove(grid.bulletArrayIndex);
		} else {
			result = false;
		}
		return result;
	}

	private boolean judgeMyPlanePeng(CGRect rectSour, short power) {
		boolean bPeng = false;

		if (m_bPause) {
			bPeng = false;
		} else if (m_Main.LifeValue <= 0) {
			bPeng = false;
		} else if (m_Main.MainNum > 0 && m_Main.bStart == true) {
			bPeng = false;
		} else {
			// The hit box is 30% of the plane's size, or 150% when guarded. For example, a 100 x
			// 100 plane gives 30 x 30, or 150 x 150.
			double range = 0.3;
			if (m_Main.bGuard) {
				range = 1.5;
			}
			CGRect rectMain = new CGRect(m_Main.PosX - m_Main.width * range / 2,
					m_Main.PosY - m_Main.height * range / 2, m_Main.width * range, m_Main.height * range);
			CGRect rect = Const.CGRectIntersection(rectSour, rectMain);
			if (Const.CGRectIsNull(rect)) {
				bPeng = false;
			} else {
				bPeng = true;
				addExplo(1, rect.origin.x, rect.origin.y);
				// A guarded plane still registers the hit and the explosion but loses no life.
				if (!m_Main.bGuard) {
					m_Main.LifeValue -= power;
				}
				if (m_Main.LifeValue <= 0) {
					addExplo(2, rect.origin.x, rect.origin.y);
					addExplo(3, rect.origin.x, rect.origin.y);

					saveGame();

					// Negative life from overkill is clamped to 0.
					m_Main.LifeValue = 0;

					// drop the extra bullet levels as power-ups
					if (m_Main.BulletLevel >= 3) {
						// For example, level 5 drops 3 power-ups.
						int addCount = m_Main.BulletLevel - 2;
						for (int i = 0; i < addCount; i++) {
							addPower(1, m_Main.PosX, m_Main.PosY);
						}
					}
				}
				addExplo(0, rectSour.origin.x + rectSour.size.width / 2,
						rectSour.origin.y + rectSour.size.height * 0.8);

			}
		}
		return bPeng;
	}

	@Override
	public void draw(GL10 gl) {
		if (m_bCurrMissionOver) {
			return;
		}

		loadImageThread();
		// The scene runs once the images are loaded or after more than 80 loading frames; until
		// then only the loading picture is shown.
		if (m_bLoadImage || m_LoadingCount > 80) {

			// The loading texture is freed only when both conditions hold, and it is nulled so it
			// is freed once.
			if (m_bLoadImage && m_LoadingCount > 80) {
				if (m_texLoading != null) {
					m_texLoading.delete(m_gl);
					m_texLoading = null;
				}
			}
			long now = System.currentTimeMillis();
			long dis = now - m_PreSysTimeMillis;
			m_PreSysTimeMillis = now;
			// The first counted frame has no earlier timestamp to measure from, so it uses a fixed
			// 0.025 s step.
			if (m_SessionDrawCount == 0) {
				INTERVAL_TIME = 0.025f;
			} else {
				// Elapsed milliseconds become seconds. For example, 16 ms gives 0.016 s (about 62
				// fps) and is kept, 10 ms (100 fps) becomes 0, and 30 ms (33 fps) becomes 0.025. A
				// 0 ms gap gives an infinite rate, so the step is zero.
				INTERVAL_TIME = dis / 1000.0;
				// above 80 fps the frame does not advance, below 40 fps the step is capped
				double ddd = 1 / INTERVAL_TIME;
				if (ddd > 80) {
					INTERVAL_TIME = 0;
				}
				if (ddd < 40) {
					INTERVAL_TIME = 0.025f;
				}
			}
			// The draw helpers use m_gl rather than the parameter, so it must be stored before any
			// of them run.
			m_gl = gl;
			// The counter is frozen while paused, so effects that run every other or every 4th
			// frame hold still.
			if (!m_bPause) {
				m_SessionDrawCount++;
			}
			drawBK();

			// While paused only the background is drawn.
			if (!m_bPause) {
				drawObject();
				drawObject2();
				drawObject3();
				drawBoss();
				drawEnemyPlane();
				clearCheckArray();
				drawBulletSelf();
				drawSelfMis();
				drawBulletEnemy();
				drawEnemyMis();

				drawPower();
				drawNum();
				drawBomb();
				drawRole();
				drawExplo();
				drawObjectTop();
				drawScore();
				drawDirectControl();
				drawBKBlackStart();
				drawBKBlackEnd();
			}
		} else {
			if (m_texLoading != null) {
				m_texLoading.drawInRect(gl, new CGRect(0, 0, m_ScreenWidth, m_ScreenHeight));
			}
			m_LoadingCount++;
		}
	}

	private void drawDirectControl() {
		if (m_Main.ControlType != 1) {
			return;
		}
		double bottomPos = 0;
		if (m_bLite) {
			bottomPos = m_ScreenHeight * 0.1;
		}
		double size = m_ScreenWidth * 0.35;
		// The pad sits 8% of the height above the bottom, plus 10% more in lite mode. For example,
		// 720 x 1280 gives size 252 and top 797.6.
		CGRect rect = new CGRect(0, m_ScreenHeight - m_ScreenHeight * 0.08 - size - bottomPos, size, size);
		m_Pic.tDirectControlBK.drawInRect(m_gl, rect);
		// The key is 60% of the pad and is centred on the touch point.
		size = size * 0.6;
		m_Pic.tDirectControlKey.drawInRect(m_gl,
				new CGRect(m_ptDirectControlkey.x - size / 2, m_ptDirectControlkey.y - size / 2, size, size));
		
	}

	private void drawBKBlackStart() {
		// Fade-in frames start after 40 loading frames and advance every 4th frame until the index
		// runs past the end.
		if (m_LoadingCount < 40 || m_bBossOver || m_BKBlackPicIndex >= m_Pic.tBKBlackArray.size()) {
		} else {

			Texture2D tex = m_Pic.tBKBlackArray.get(m_BKBlackPicIndex);
			CGRect rr = new CGRect(0, 0, m_ScreenWidth, m_ScreenHeight);
			tex.drawInRect(m_gl, rr);
			if (m_SessionDrawCount % 4 == 0) {
				m_BKBlackPicIndex++;
			}
		}
	}

	private void drawBKBlackEnd() {
		// After the boss, once the plane is at or above the top, the frames play backwards and
		// stop at the first.
		if (m_bBossOver && !(m_Main.PosY > 0)) {
			if (m_BKBlackPicIndex >= m_Pic.tBKBlackArray.size()) {
				// The start sequence leaves the index one past the end, so it is pulled back to
				// the last frame.
				m_BKBlackPicIndex = m_Pic.tBKBlackArray.size() - 1;
			}
			Texture2D tex = m_Pic.tBKBlackArray.get(m_BKBlackPicIndex);
			CGRect rr = new CGRect(0, 0, m_ScreenWidth, m_ScreenHeight);
			tex.drawInRect(m_gl, rr);
			if (m_SessionDrawCount % 4 == 0) {
				m_BKBlackPicIndex--;
			}
			if (m_BKBlackPicIndex < 0) {
				m_BKBlackPicIndex = 0;
			}
		}
	}
}
