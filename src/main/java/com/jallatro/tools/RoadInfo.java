/*
 * Holds a road as an ordered list of waypoints read from text and answers lookups by distance
 * along it. Both text constructors fill the list, then set wpCount, fullDistance from the last
 * waypoint's cumulative distance, and start from the first waypoint's position. getLastWayPoint
 * and getForward rely on those values and on cumulative distances rising through the list.
 */
package com.jallatro.tools;

import com.threed.jpct.SimpleVector;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class RoadInfo extends ArrayList implements Serializable {

	public float fullDistance = 0;
	int nextIndex = 0;
	boolean reversed = false;
	public float roadWidth = 21f + 0;
	public float roadHalfWidth = roadWidth / 2 - 1;
	public float roadQuarterWidth = roadHalfWidth / 2;
	public SimpleVector start = null;
	public int wpCount = 0;

	// 路点数据：索引，X坐标，Y坐标，Z坐标，长度，累积距离，水平角，垂直角，水平sin，垂直sin，水平cos，垂直cos，左侧比例，右侧比例
	public RoadInfo() {

	}

	/**
	 * Each non-empty line needs at least 14 '&'-separated numbers. A short line or a bad number
	 * throws an unchecked exception that the IOException handler does not catch, and so does empty
	 * input when get(-1) runs.
	 */
	public RoadInfo(InputStream answer) {
		InputStream in = answer;
		BufferedReader reader;
		reader = new BufferedReader(new InputStreamReader(in));
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() > 0) {
					String[] vals = line.split("&");
					WayPoint wp = new WayPoint();
					wp.index = (int) Float.parseFloat(vals[0]);
					wp.pos = new SimpleVector(Float.parseFloat(vals[1]),
							Float.parseFloat(vals[2]), Float
									.parseFloat(vals[3]));
					wp.length = Float.parseFloat(vals[4]);
					wp.distance = Float.parseFloat(vals[5]);
					wp.angleH = Float.parseFloat(vals[6]);
					wp.angleV = Float.parseFloat(vals[7]);
					wp.sinH = Float.parseFloat(vals[8]);
					wp.sinV = Float.parseFloat(vals[9]);
					wp.cosH = Float.parseFloat(vals[10]);
					wp.cosV = Float.parseFloat(vals[11]);
					wp.ratioLeft = Float.parseFloat(vals[12]);
					wp.ratioRight = Float.parseFloat(vals[13]);
					add(wp);
				}
			}
			wpCount = size();
			fullDistance = ((WayPoint) get(wpCount - 1)).distance;
			WayPoint wp0 = (WayPoint) get(0);
			start = new SimpleVector(wp0.pos.x, wp0.pos.y, wp0.pos.z);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The version value is not read. Only lines starting with "v" become waypoints, and a
	 * "reverse" line anywhere flips the list after reading, before fullDistance and start are
	 * taken; the stored distances stay as read.
	 */
	public RoadInfo(InputStream answer, int version) {
		InputStream in = answer;
		BufferedReader reader;
		reader = new BufferedReader(new InputStreamReader(in));
		String line = null;
		reversed = false;
		try {
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() > 0) {
					if (line.startsWith("reverse")) {
						reversed = true;
						continue;
					}
					if (line.startsWith("v")) {
						// Column 1 feeds x and columns 5 to 8 are skipped. The sines and cosines
						// arrive in cos-then-sin pairs, unlike the '&' format.
						String[] vals = line.split("\t");
						WayPoint wp = new WayPoint();
						wp.index = nextIndex;
						wp.pos = new SimpleVector(Float.parseFloat(vals[1]),
								Float.parseFloat(vals[0]), Float
										.parseFloat(vals[2]));
						wp.length = Float.parseFloat(vals[3]);
						wp.distance = Float.parseFloat(vals[4]);
						wp.angleH = Float.parseFloat(vals[9]);
						wp.angleV = Float.parseFloat(vals[10]);
						wp.cosH = Float.parseFloat(vals[11]);
						wp.sinH = Float.parseFloat(vals[12]);
						wp.cosV = Float.parseFloat(vals[13]);
						wp.sinV = Float.parseFloat(vals[14]);
						add(wp);
						nextIndex++;
					}
				}
			}
			wpCount = size();
			if (reversed) {
				Collections.reverse(this);
			}
			fullDistance = ((WayPoint) get(wpCount - 1)).distance;
			WayPoint wp0 = (WayPoint) get(0);
			start = new SimpleVector(wp0.pos.x, wp0.pos.y, wp0.pos.z);
			calcMap();
		} catch (IOException e) {
		}
	}

	/**
	 * Returns null if reading or the cast fails, since every exception is swallowed.
	 */
	public static RoadInfo deserialize(InputStream answer) {
		RoadInfo readCase = null;
		try {
			ObjectInputStream is = new ObjectInputStream(answer);
			readCase = (RoadInfo) is.readObject();
		} catch (Exception e) {
		}
		return readCase;
	}

	public void calcMap() {
	}

	/**
	 * Wraps by one lap, then returns how far the distance lies past the start of the segment
	 * ending at the found waypoint. Example: with fullDistance 100, distance -10 becomes 90; a
	 * waypoint at 95 with length 10 starts at 85, giving 5.
	 */
	public float getForward(float distance) {
		if (distance < 0)
			distance += fullDistance;
		if (distance > fullDistance)
			distance -= fullDistance;
		WayPoint wp = getLastWayPoint(distance);
		return distance - (wp.distance - wp.length);
	}

	/**
	 * Reduces the distance to one lap (with fullDistance 100, 250 becomes 50 and -30 becomes 70),
	 * then scans for the first waypoint whose cumulative distance exceeds it. A distance at or
	 * past the last waypoint matches nothing and wraps to waypoint 0.
	 */
	public WayPoint getLastWayPoint(float distance) {
		if (distance > fullDistance) {
			distance -= ((int) (distance / fullDistance)) * fullDistance;
		}
		if (distance < 0) {
			distance += (((int) (-distance / fullDistance)) + 1) * fullDistance;
		}

		int stop = -1;

		for (int i = 0; i < size(); i++) {
			WayPoint wp = (WayPoint) this.get(i);
			if (wp.distance > distance) {
				stop = i;
				break;
			}
		}
		if (stop == -1) {
			stop = 0;
		}
		return (WayPoint) get(stop);
	}

	public void logWP(String string) {
		StringBuilder result = new StringBuilder();
		int wpCount0 = wpCount;
		FileOutputStream fout;
		try {
			fout = new FileOutputStream(string);
			OutputStreamWriter osw = new OutputStreamWriter(fout);
			WayPoint wp = (WayPoint) get(0);
			result.append(wp.pos.x).append("\t");
			result.append(wp.pos.y).append("\t");
			result.append(wp.pos.z).append("\n");
			osw.write(result.toString());
			osw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void serialize(String file) {
		try {
			ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(
					file));
			os.writeObject(this);
			os.flush();
		} catch (Exception e) {
		}
	}

	/**
	 * The half width is exactly half here, so 21 gives 10.5 and 5.25, while the field initializers
	 * give 9.5 and 4.75.
	 */
	public void setRoadWidth(float value) {
		roadWidth = value;
		roadHalfWidth = roadWidth * 0.5f;
		roadQuarterWidth = roadHalfWidth * 0.5f;
	}
}
