package com.melvavik.caijing1945;

/**
 * Object for playing game.
 */
public class PlayScene extends GlObject {

	// 出发时的处理参数: 伪时间轴
	int m_SessionDrawCount = 0;
	/**
	 * Every spawn position scales with these. At the default 0, all planes start at the origin, so
	 * both must be set before the first wave.
	 */
	private int m_ScreenWidth = 0;
	private int m_ScreenHeight = 0;
	int m_missionIndex = 1;

	/**
	 * Spawns the scripted waves for the current mission. Each wave is keyed to one exact
	 * m_SessionDrawCount value, so this must run once per count: a skipped count never spawns its
	 * wave, and a repeated count spawns it again. Mission indexes other than 1 to 8 spawn nothing.
	 */
	private void createEnemyPlane() {

		if (m_missionIndex == 1) { // 第一关
			/* 第一批敌机一个编队出场的处理 */
			if (m_SessionDrawCount == 80 || m_SessionDrawCount == 1100) {
				for (int ii = 1; ii <= 3; ii++) { // 三架小飞机
					// Diagonal staircase. With W=480 and H=800, ii = 1..3 gives x = 96, 144, 192
					// and y = -80, -160, -240.
					addEnemyPlane(1, 1, m_ScreenWidth * 0.1 + (m_ScreenWidth * 0.1 * ii), -(m_ScreenHeight * 0.1 * ii), -90.0, -90.0);
				}
				// 中央的飞机
				addEnemyPlane(2, 1, m_ScreenWidth * 0.5, -(m_ScreenHeight * 0.4), -90.0, -90.0);
				// Returning skips every later mission 1 check for this count, so a wave added
				// below with count 80 or 1100 would never fire.
				return;
			}

			/* 第二批敌机一个编队出场的处理 */
			if (m_SessionDrawCount == 280 || m_SessionDrawCount == 1300) {
				for (int ii = 1; ii <= 3; ii++) { // 三架小飞机
					// Mirror of the first wave. With W=480, x = 384, 336, 288.
					addEnemyPlane(1, 2, m_ScreenWidth * 0.9 - (m_ScreenWidth * 0.1 * ii), -(m_ScreenHeight * 0.1 * ii), -90.0, -90.0);
				}
				addEnemyPlane(2, 2, m_ScreenWidth * 0.5, -(m_ScreenHeight * 0.4), -90.0, -90.0); // 中央的飞机
				// 左右两架100型飞机
				addEnemyPlane(100, 3, m_ScreenWidth * 0.75, -(m_ScreenHeight * 0.5), -90.0, -90.0);
				// Starts 0.7H further up than its partner at -0.5H.
				addEnemyPlane(100, 3, m_ScreenWidth * 0.25, -(m_ScreenHeight * 1.2), -90.0, -90.0);

				return;
			}

			if (m_SessionDrawCount == 390) { // 从左出现
				for (int ii = 1; ii <= 4; ii++) {
					addEnemyPlane(1, 10, m_ScreenWidth * 0.2, -(m_ScreenHeight * 0.1 * ii), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 550) { // 从右出现
				for (int ii = 1; ii <= 4; ii++) {
					addEnemyPlane(1, 11, m_ScreenWidth * 0.8, -(m_ScreenHeight * 0.1 * ii), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount
					== 666) { // 左右两侧沿圆弧轨迹出现
				double xx; // 出发点x坐标
				double yy; // 出发点y坐标
				/* 左侧的飞机出发座标 */
				xx = m_ScreenWidth * 0.3 + m_ScreenHeight * 0.7 * Math.cos(Const.Angle2Radian(240.0)); // 以0.3为宽度中心, 0.7为半径。
				yy = m_ScreenHeight * 0.2 - m_ScreenHeight * 0.7 * Math.sin(Const.Angle2Radian(240.0));
				addEnemyPlane(100, 4, xx, yy, 60, 90);
				/* 右侧的飞机出发座标 */
				xx = m_ScreenWidth * 0.7 + m_ScreenHeight * 0.7 * Math.cos(Const.Angle2Radian(300.0)); // 以0.7为宽度中心, 0.7为半径。
				yy = m_ScreenHeight * 0.2 - m_ScreenHeight * 0.7 * Math.sin(Const.Angle2Radian(300.0));
				addEnemyPlane(100, 5, xx, yy, 120, 90);

			}
			else if (m_SessionDrawCount == 736) {
				addEnemyPlane(3, 6, 0.65 * m_ScreenWidth, 0.3 * m_ScreenHeight, 0.0, 0.0);
			}
			else if (m_SessionDrawCount == 766) {
				addEnemyPlane(3, 6, 0.35 * m_ScreenWidth, 0.35 * m_ScreenHeight, 0.0, 0.0);
				addEnemyPlane(3, 6, 0.4 * m_ScreenWidth, 0.4 * m_ScreenHeight, 0.0, 0.0);
			}
			else if (m_SessionDrawCount == 900) { // 从中央出现
				for (int ii = 1; ii <= 4; ii++) { // 斜线排列
					addEnemyPlane(1, 7, m_ScreenWidth * 0.3 + (m_ScreenWidth * 0.1 * ii), (-(m_ScreenHeight * 0.1) * ii), -90.0, -90.0);
				}
			}
		} // end missionIndex
		else if (m_missionIndex == 2) { // 第二关
			// In this mission every wave is a separate if, so waves that list the same count all
			// fire together.
			if (m_SessionDrawCount == 40) { // side
				addEnemyPlane(101, 8, m_ScreenWidth * 0.7, -(m_ScreenHeight * 0.05), -90.0, 90.0);
			}
			if (m_SessionDrawCount == 100) { // side
				addEnemyPlane(101, 8, m_ScreenWidth * 0.3, -(m_ScreenHeight * 0.05), -90.0, 90.0);
			}
			if (m_SessionDrawCount == 300) {
				for (int ii = 0; ii < 2; ii++) { // side
					addEnemyPlane(1, 2, m_ScreenWidth * 0.6 + m_ScreenWidth * 0.2 * ii, -(m_ScreenHeight * 0.1), -90.0, -90.0);
				}
				for (int ii = 0; ii < 3; ii++) {
					addEnemyPlane(1, 1, m_ScreenWidth * 0.5 + m_ScreenWidth * 0.2 * ii, -(m_ScreenHeight * 0.2), -90.0, -90.0);
				}
			}
			if (m_SessionDrawCount == 380 || m_SessionDrawCount == 700) {
				for (int ii = 0; ii < 2; ii++) { // side
					addEnemyPlane(1, 2, m_ScreenWidth * 0.2 + m_ScreenWidth * 0.2 * ii, -(m_ScreenHeight * 0.1), -90.0, -90.0); // side
				}
				for (int ii = 0; ii < 3; ii++) {
					addEnemyPlane(1, 1, m_ScreenWidth * 0.1 + m_ScreenWidth * 0.2 * ii, -(m_ScreenHeight * 0.2), -90.0, -90.0);
				}
			}
			if (m_SessionDrawCount == 410) { // center
				addEnemyPlane(102, 8, m_ScreenWidth * 0.5, -(m_ScreenHeight * 0.1), -90.0, 90.0);
			}
			if (m_SessionDrawCount == 500) {
				for (int ii = 0; ii < 3; ii++) {
					addEnemyPlane(1, 1, m_ScreenWidth * 0.1 + m_ScreenWidth * 0.15 * ii, -(m_ScreenHeight * 0.1) - (m_ScreenHeight * 0.1 * ii), -90.0,
							-90.0);
				}
			}
			if (m_SessionDrawCount == 600) {
				for (int ii = 0; ii < 3; ii++) { // side
					addEnemyPlane(1, 2, m_ScreenWidth * 0.1 + m_ScreenWidth * 0.15 * ii, -(m_ScreenHeight * 0.1) - (m_ScreenHeight * 0.1 * ii), -90.0,
							-90.0);
				}
			}
			// repeat
			if (m_SessionDrawCount == 800 || m_SessionDrawCount == 860 || m_SessionDrawCount == 920 || m_SessionDrawCount == 980
					|| m_SessionDrawCount == 1180 || m_SessionDrawCount == 1240 || m_SessionDrawCount == 1300 || m_SessionDrawCount == 1360) {
				// Enters from the right edge heading -120. The left-edge wave below uses -60, the
				// same angle reflected about -90.
				addEnemyPlane(4, 9, m_ScreenWidth * 1.05, m_ScreenHeight * 0.15, -120.0, 90.0);
			}
			if (m_SessionDrawCount == 830 || m_SessionDrawCount == 890 || m_SessionDrawCount == 950 || m_SessionDrawCount == 1010
					|| m_SessionDrawCount == 1030 || m_SessionDrawCount == 1100 || m_SessionDrawCount == 1160 || m_SessionDrawCount == 1220) {
				addEnemyPlane(4, 9, -m_ScreenWidth * 0.05, m_ScreenHeight * 0.15, -60.0, 90.0);
			}
			if (m_SessionDrawCount == 1400) { // side
				addEnemyPlane(101, 8, m_ScreenWidth * 0.7, -(m_ScreenHeight * 0.05), -90.0, 90.0);
				addEnemyPlane(101, 8, m_ScreenWidth * 0.3, -(m_ScreenHeight * 0.05), -90.0, 90.0);
			}
			if (m_SessionDrawCount == 1600) { // side
				addEnemyPlane(101, 8, m_ScreenWidth * 0.75, -(m_ScreenHeight * 0.05), -90.0, 90.0);
				addEnemyPlane(101, 8, m_ScreenWidth * 0.25, -(m_ScreenHeight * 0.05), -90.0, 90.0);
			}
			if (m_SessionDrawCount == 1640) {
				for (int ii = 0; ii < 3; ii++) {
					addEnemyPlane(1, 1, m_ScreenWidth * 0.5 + m_ScreenWidth * 0.15 * ii, -(m_ScreenHeight * 0.1) - (m_ScreenHeight * 0.1 * ii), -90.0,
							-90.0);
				}
			}
			if (m_SessionDrawCount == 1680) {
				for (int ii = 0; ii < 3; ii++) { // side
					addEnemyPlane(1, 2, m_ScreenWidth * 0.3 + m_ScreenWidth * 0.15 * ii, -(m_ScreenHeight * 0.1) - (m_ScreenHeight * 0.1 * ii), -90.0,
							-90.0);
				}
			}

		} // end missionIndex
		else if (m_missionIndex == 3) {
			if (m_SessionDrawCount == 80) { // 5级  - 10级
				addEnemyPlane(5, 10, 0.1 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(5, 10, 0.3 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(5, 10, 0.2 * m_ScreenWidth, 0.15 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(5, 11, 0.9 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(5, 11, 0.7 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(5, 11, 0.8 * m_ScreenWidth, 0.15 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 230) { // 5级 - 12级
				// y also scales with width, so both axes get equal offsets and each start lies on
				// the -45 heading line. With W=480 the starts are (-24,-24), (-72,-72) and
				// (-144,-144).
				addEnemyPlane(5, 12, -0.05 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -45, -45);
				addEnemyPlane(5, 12, -0.15 * m_ScreenWidth, 0.15 * -m_ScreenWidth, -45, -45);
				addEnemyPlane(5, 12, -0.3 * m_ScreenWidth, 0.3 * -m_ScreenWidth, -45, -45);
			}
			if (m_SessionDrawCount == 580) { // 第一个13级
				addEnemyPlane(103, 13, 0.2 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, 90.0);
			}
			if (m_SessionDrawCount == 750) { // 第二个13级
				addEnemyPlane(103, 13, 0.8 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, 90.0);
			}
			if (m_SessionDrawCount == 650 || m_SessionDrawCount == 800) { // 5级 - 12级 Left, 14级 Right
				addEnemyPlane(5, 12, -0.05 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -45, -45);
				addEnemyPlane(5, 12, -0.15 * m_ScreenWidth, 0.15 * -m_ScreenWidth, -45, -45);

				// Mirror of the left pair: x starts past the right edge, and -135 is -45 reflected
				// about -90.
				addEnemyPlane(5, 14, 1.05 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -135, -135);
				addEnemyPlane(5, 14, 1.15 * m_ScreenWidth, 0.15 * -m_ScreenWidth, -135, -135);
			}
			if (m_SessionDrawCount == 850) { // 5级 - 7级
				addEnemyPlane(5, 7, 0.1 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -90.0, -90.0);
				addEnemyPlane(5, 7, 0.25 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 880) { // 5级 - 7级
				addEnemyPlane(5, 7, 0.7 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -90.0, -90.0);
				addEnemyPlane(5, 7, 0.85 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 910) { // 5级 - 7级
				addEnemyPlane(5, 7, 0.3 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -90.0, -90.0);
				addEnemyPlane(5, 7, 0.45 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1100) {
				addEnemyPlane(104, 3, 0.5 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1150) {
				addEnemyPlane(104, 3, 0.3 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1200) {
				addEnemyPlane(104, 3, 0.75 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1250) {
				addEnemyPlane(104, 3, 0.25 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1300) {
				addEnemyPlane(104, 3, 0.7 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1350) {
				addEnemyPlane(104, 3, 0.5 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1400) {
				addEnemyPlane(104, 3, 0.3 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1450) {
				addEnemyPlane(104, 3, 0.7 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			if (m_SessionDrawCount == 1800) { // 12，14
				addEnemyPlane(5, 12, -0.05 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -45, -45);
				addEnemyPlane(5, 14, 1.05 * m_ScreenWidth, 0.05 * -m_ScreenWidth, -135, -135);
			}
			if (m_SessionDrawCount == 2800) { // 第一个13级
				addEnemyPlane(103, 13, 0.2 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, 90.0);
			}
			if (m_SessionDrawCount == 3800) { // 第二个13级 repeat
				addEnemyPlane(103, 13, 0.8 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, 90.0);
			}
		}
		// 第四关
		else if (m_missionIndex == 4) {
			// This mission chains its waves with else-if, so a count triggers only the first
			// branch that lists it.
			if (m_SessionDrawCount == 80) { // 1级
				addEnemyPlane(1, 1, 0.1 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(1, 1, 0.25 * m_ScreenWidth, 0.15 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(1, 1, 0.40 * m_ScreenWidth, 0.25 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(2, 1, 0.55 * m_ScreenWidth, 0.35 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 280 || m_SessionDrawCount == 390) { // 6级
				addEnemyPlane(6, 7, 0.5 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(6, 7, 0.38 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(6, 7, 0.62 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 330 || m_SessionDrawCount == 440) { // 6级
				addEnemyPlane(6, 7, 0.2 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(6, 7, 0.08 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(6, 7, 0.32 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 360 || m_SessionDrawCount == 470) { // 6级
				addEnemyPlane(6, 7, 0.8 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(6, 7, 0.68 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(6, 7, 0.92 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 590 || m_SessionDrawCount == 800 || m_SessionDrawCount == 900) { // 1级
				addEnemyPlane(1, 1, 0.35 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(1, 1, 0.5 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(1, 1, 0.65 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				// second
				addEnemyPlane(2, 1, 0.5 * m_ScreenWidth, 0.25 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 600 || m_SessionDrawCount == 700) { // 10级
				addEnemyPlane(7, 10, 0.15 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(7, 10, 0.3 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(7, 10, 0.45 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 650 || m_SessionDrawCount == 800) { // 11级
				addEnemyPlane(7, 11, 0.85 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(7, 11, 0.7 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(7, 11, 0.55 * m_ScreenWidth, 0.13 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 1000) { // 15级
				// Starts 0.2W past the left edge. The 16 wave below starts 0.2W past the right
				// edge.
				addEnemyPlane(105, 15, -0.2 * m_ScreenWidth, 0.3 * m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 1100) { // 16级
				addEnemyPlane(105, 16, 1.2 * m_ScreenWidth, 0.2 * m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 1200) { // 17级
				addEnemyPlane(106, 17, 0.5 * m_ScreenWidth, 0.2 * -m_ScreenHeight, -90.0, -90.0);
			}
		}
		// 第五关
		else if (m_missionIndex == 5) {
			if (m_SessionDrawCount == 180 || m_SessionDrawCount == 1500) { // 18级
				for (int ii = 0; ii < 10; ii++) {
					// Column spacing scales with width, not height. With W=480 and H=800 the ten
					// rows run from y = -40 to -40 - 864 = -904.
					addEnemyPlane(3, 18, 0.3 * m_ScreenWidth, -(m_ScreenHeight * 0.05) - (m_ScreenWidth * ii * 0.2), -90.0, -90.0);
					addEnemyPlane(3, 18, 0.7 * m_ScreenWidth, -(m_ScreenHeight * 0.05) - (m_ScreenWidth * ii * 0.2), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 660) {
				for (int ii = 0; ii < 16; ii++) {
					// Sixteen planes spaced 0.3W apart. With W=480 and H=800 the last one starts
					// at y = -40 - 2160 = -2200.
					addEnemyPlane(3, 1, 0.7 * m_ScreenWidth, -(m_ScreenHeight * 0.05) - (m_ScreenWidth * ii * 0.3), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 700) {
				addEnemyPlane(2, 1, 0.5 * m_ScreenWidth, 0.05 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 860) {
				for (int ii = 0; ii < 16; ii++) {
					addEnemyPlane(3, 2, 0.3 * m_ScreenWidth, -(m_ScreenHeight * 0.05) - (m_ScreenWidth * ii * 0.3), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 1000 || m_SessionDrawCount == 1500) {
				for (int ii = 0; ii < 4; ii++) {
					addEnemyPlane(1, 7, 0.25 * m_ScreenWidth + (m_ScreenWidth * ii * 0.2), 0.05 * -m_ScreenHeight, -90.0, -90.0);
				}
			}
		}
		// 第六关
		else if (m_missionIndex == 6) {
			if (m_SessionDrawCount == 300 || m_SessionDrawCount == 400) {// 19, 20级
				for (int ii = 0; ii < 4; ii++) {
					// Both columns start beside the screen and step outward and downward. At ii=3
					// the right one is at x = 1.55W, y = 0.8H + 0.6W.
					addEnemyPlane(8, 19, 1.1 * m_ScreenWidth + (m_ScreenWidth * 0.15 * ii), m_ScreenHeight * 0.8 + (m_ScreenWidth * ii * 0.2), 45, 90.0);
					addEnemyPlane(8, 20, -0.1 * m_ScreenWidth - (m_ScreenWidth * 0.15 * ii), m_ScreenHeight * 0.8 + (m_ScreenWidth * ii * 0.2), 45, 90.0);
				}
			}
			else if (m_SessionDrawCount >= 500 && m_SessionDrawCount <= 700 && m_SessionDrawCount % 10 == 0) { // 21级
				double xx; // 出发点x坐标
				// The remainder is below (int)(0.8W), so x falls in [0.1W, 0.9W). If that cast
				// gives 0, as with any width below 2 including the default 0, % throws
				// ArithmeticException. The width must therefore be set before mission 6 reaches
				// count 500.
				xx = 0.1 * m_ScreenWidth + (Const.abs(Const.IntRandom()) % (int)(0.8 * m_ScreenWidth));
				addEnemyPlane(9, 21, xx, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
		}
		// 第七关
		else if (m_missionIndex == 7) {
			if (m_SessionDrawCount == 200) { // 22级
				addEnemyPlane(107, 22, 0.4 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 500) { // 23级
				addEnemyPlane(107, 23, 0.6 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 600) { // 22, 23级
				addEnemyPlane(107, 22, 0.4 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
				addEnemyPlane(107, 23, 0.6 * m_ScreenWidth, 0.1 * -m_ScreenHeight, -90.0, -90.0);
			}
		}
		// 第八关
		else if (m_missionIndex == 8) {
			if (m_SessionDrawCount == 40 || m_SessionDrawCount == 850) { // 10级
				for (int ii = 0; ii < 4; ii++) {
					addEnemyPlane(10, 10, 0.2 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 160 || m_SessionDrawCount == 1000) { // 10级
				for (int ii = 0; ii < 4; ii++) {
					addEnemyPlane(11, 10, 0.2 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
				}
				// Takes the ii=4 slot of the column above, 0.1W + 0.8W below the top, so it trails
				// the four planes as a fifth.
				addEnemyPlane(12, 10, 0.2 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.8), -90.0, -90.0);
			}
			else if (m_SessionDrawCount == 300 || m_SessionDrawCount == 700) { // 11级
				for (int ii = 0; ii < 6; ii++) {
					addEnemyPlane(10, 11, 0.8 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 500 || m_SessionDrawCount == 750) { // 10, 11级
				for (int ii = 0; ii < 6; ii++) {
					addEnemyPlane(13, 10, 0.45 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
					// The extra 0.1W in the start offset staggers the right column behind the left
					// one.
					addEnemyPlane(13, 11, 0.55 * m_ScreenWidth, -(m_ScreenWidth * 0.2) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 1100 || m_SessionDrawCount == 1300) { // 10, 11级
				for (int ii = 0; ii < 6; ii++) {
					addEnemyPlane(13, 10, 0.3 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
					addEnemyPlane(13, 11, 0.7 * m_ScreenWidth, -(m_ScreenWidth * 0.2) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
				}
			}
			else if (m_SessionDrawCount == 1500 || m_SessionDrawCount == 1700) { // 1, 2级
				for (int ii = 0; ii < 6; ii++) {
					addEnemyPlane(13, 1, 0.7 * m_ScreenWidth, -(m_ScreenWidth * 0.1) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
					addEnemyPlane(13, 2, 0.3 * m_ScreenWidth, -(m_ScreenWidth * 0.2) - (m_ScreenWidth * 0.2 * ii), -90.0, -90.0);
				}
			}
		}

	}
}
