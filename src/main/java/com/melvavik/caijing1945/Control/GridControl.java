/*
 * Per-cell record tying a grid slot to a bullet's array index.
 */
package com.melvavik.caijing1945.Control;

public class GridControl {
	//注意封装时需要注意类型，不可以使子弹阵列元素太多
	public short bulletType;	//子弹类型，一般为非常规的子弹
	public short BulletHost;	//地图主人，这关系到可保存多少的子弹
	public int bulletArrayIndex;	//子弹在数组中的位置
}
