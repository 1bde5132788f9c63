package com.melvavik.caijing1945.Base;

/**
 * Plain data for one run's counters and score; nothing here keeps the fields consistent.
 */
public class ScoreInfo 
{
	public int CurrMainPlaneNum;//当前可用主机数
	public int MyLife;//生命值
	public int MyBullet;//子弹威力
	public int MyBaohu;//飞机保护次数
	public int MyJiafen;//得分加分
	public int Bomb;//闪电(消灭全屏敌机)
	public int EnemyNum;//当前击打敌机次数
	public int Enemy;//击杀敌机击杀数
	public int BombNum;//消灭敌机全屏当前数
	public int CurrBombNum;//消灭敌机全屏击杀数
	public int MyLifeNum;//回血当前数
	public int MyBulletNum;//威力当前数
	public int MyBaohuNum;//保护当前数
	public int MyJiafenNum;//加分当前数
	public int TotalScore;//得分
}
