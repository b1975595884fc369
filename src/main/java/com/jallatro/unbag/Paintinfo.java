package com.jallatro.unbag;

/**
 * 一张 2D 图在图集中的位置：图集名（即 JNITools.loadPKM 的名字）和 {x, y, w, h}（像素，图集 1024×1024）。
 */
public class Paintinfo {
	private final String name;
	private final int[] pos;

	public Paintinfo(String name, int[] pos) {
		this.name = name;
		this.pos = pos;
	}

	public String getName() {
		return name;
	}

	public int[] getpos() {
		return pos;
	}
}
