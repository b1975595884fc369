package com.nortetra.manager.game;

import com.nortetra.pojo.track.Track;
import com.nortetra.server.common.CarConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 赛道配置
 */
public class TrackManager {
	private static TrackManager instance = new TrackManager();

	private List tracks = new ArrayList();
	private Map trackMap = new HashMap();

	public static TrackManager getInstance() {
		return instance;
	}

	public void initialize(List list) {
		tracks.clear();
		trackMap.clear();
		tracks.addAll(list);
		for (Object track : tracks) {
			trackMap.put(((Track) track).getTrackId(), track);
		}
	}

	public Track getTrackById(int trackId) {
		return (Track) trackMap.get(trackId);
	}

	public List getTrackList() {
		return tracks;
	}

	/**
	 * 随机PVP地图：[地图类型, 起点, 圈数, 球数, 攻击次数, 冲刺数]
	 */
	public List getRandomMap() {
		int mapType = CarConstants.PVP_MAP_ID[new Random().nextInt(CarConstants.PVP_MAP_ID.length)];
		List map = new ArrayList();
		map.add(mapType);
		map.add(CarConstants.getPvpStartPoint(mapType));
		map.add(CarConstants.getPvpCircleNum(mapType));
		map.add(CarConstants.getPvpBallNum(mapType));
		map.add(CarConstants.getPvpGongjiNum(mapType));
		map.add(CarConstants.getPvpChongCiNum(mapType));
		return map;
	}

	public void clear() {
		tracks.clear();
		trackMap.clear();
	}
}
