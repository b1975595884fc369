package com.jallatro.unbag;

import com.jallatro.tools.LoadFile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * 2D 图片索引：图片名 -> 所在图集及位置。表在 assets/textures/pkm/paintinfo.txt，
 * 每行“图片名,图集名,x,y,w,h”，例如 car_button_queding.png,indexnew_pics.pkm,0,0,116,43。
 */
public class PaintManage {
	private static final String TABLE = "textures/pkm/paintinfo.txt";

	private final HashMap table = new HashMap();

	public void PaintInit() {
		InputStream in = LoadFile.loadf(TABLE);
		if (in == null) {
			return;
		}
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				String[] f = line.trim().split(",");
				if (f.length == 6) {
					table.put(f[0], new Paintinfo(f[1], new int[] { Integer.parseInt(f[2]), Integer.parseInt(f[3]),
							Integer.parseInt(f[4]), Integer.parseInt(f[5]) }));
				}
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 没有这张图时返回 null */
	public Paintinfo getvalue(String key) {
		return (Paintinfo) table.get(key);
	}
}
