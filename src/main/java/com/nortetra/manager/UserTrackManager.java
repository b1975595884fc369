/*
 * Keeps the player's track records as a list plus a trackId map and derives unlock state and star
 * totals from them. Tracks are grouped 14 per season, ids season*14+1 to (season+1)*14, and a
 * track opens once the previous id has a star count between 1 and MAX_TRACK_STAR.
 */
package com.nortetra.manager;

import com.nortetra.io.IoBuffer;
import com.nortetra.pojo.track.UserTrack;
import com.nortetra.server.common.CarConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户赛道管理类
 */
public class UserTrackManager
{
  private List tracks = new ArrayList();

  private Map trackMap = new HashMap();

  private static UserTrackManager instance = null;

  public static UserTrackManager getInstance()
  {
    if (instance == null) {
      instance = new UserTrackManager();
    }
    return instance;
  }

  public void addUserTrackMap(UserTrack track) {
    this.trackMap.put(track.getTrackId(), track);
  }

  public void clear() {
    this.tracks.clear();
    this.trackMap.clear();
  }

  /**
   * Sums getMaxStar over all tracks; isUnlockSeason compares this total.
   */
  public int getCountStar() {
    int count = 0;
    for (int i = 0; i < this.tracks.size(); i++) {
      count += ((UserTrack)this.tracks.get(i)).getMaxStar();
    }
    return count;
  }

  /**
   * Highest id whose getTrackMaxStar is positive, 1 when none; tracks 1, 2, 3 with 3, 2 and 0
   * stars give 2.
   */
  public int getMaxTrackId()
  {
    int trackId = 1;
    for (int i = 0; i < this.tracks.size(); i++) {
      int track = ((UserTrack)this.tracks.get(i)).getTrackId();
      int goal = ((UserTrack)this.tracks.get(i)).getTrackMaxStar();
      if ((track > trackId) && (goal > 0)) {
        trackId = track;
      }
    }
    return trackId;
  }

  /**
   * Seasons 0 to 6 read UNLOCK_TRACK_STAR; any other season needs 100000 stars, so it stays locked
   * unless the total reaches that.
   */
  public int getSeasonStar(int season) {
    if ((season < 0) || (season > 6)) {
      return 100000;
    }
    return CarConstants.UNLOCK_TRACK_STAR[season];
  }

  /**
   * Position in the list, 0 when absent.
   */
  public int getTrackIndex(int trackId)
  {
    List trackList = getInstance().getUserTrackList();
    int index = 0;
    for (int i = 0; i < trackList.size(); i++) {
      if (((UserTrack)trackList.get(i)).getTrackId() != trackId) continue;
      index = i;
      break;
    }

    return index;
  }

  /**
   * Returns 0 for the first track of each season (1, 15, 29 and so on), for track 2, or when the
   * previous track has a valid star count; otherwise 1 if this track has a record and 2 if not.
   * Example: track 16 after track 15 with 0 stars and no record gives 2.
   */
  public int getTrackStatus(int trackId)
  {
    int status = 0;
    if ((trackId - 1) % 14 == 0)
      status = 0;
    else if (trackId == 2)
      status = 0;
    else {
      UserTrack track = getUserTrackById(trackId - 1);
      if ((track != null) && (track.getTrackMaxStar() > 0) && (track.getTrackMaxStar() <= CarConstants.MAX_TRACK_STAR))
      {
        status = 0;
      }
      else
      {
        track = getUserTrackById(trackId);
        if (track == null)
          status = 2;
        else {
          status = 1;
        }
      }
    }
    return status;
  }

  /**
   * Season 1 sums tracks 15 to 28; seasons 7 and up give 0.
   */
  public int getUserSeasonStar(int season) {
    int count = 0;
    int trackIdMin = season * 14 + 1;
    int trackIdMax = (season + 1) * 14;
    if (season < 7) {
      for (int i = 0; i < this.tracks.size(); i++) {
        UserTrack track = (UserTrack)this.tracks.get(i);
        if ((track.getTrackId() >= trackIdMin) && (track.getTrackId() <= trackIdMax)) {
          count += ((UserTrack)this.tracks.get(i)).getMaxStar();
        }
      }

    }

    return count;
  }

  public UserTrack getUserTrackById(int trackId) {
    if (this.trackMap.containsKey(Integer.valueOf(trackId))) {
      return (UserTrack)this.trackMap.get(Integer.valueOf(trackId)); }
    return null;
  }

  public List getUserTrackList()
  {
    return this.tracks;
  }

  /**
   * Reads only a count from the buffer and appends that many fresh UserTrack objects without
   * clearing earlier entries.
   */
  public void initUserTrack(IoBuffer bytes) {
    int size = bytes.getInt();
    for (int i = 0; i < size; i++) {
      UserTrack trackType = new UserTrack();
      this.tracks.add(trackType);
      this.trackMap.put(trackType.getTrackId(), trackType);
    }
  }

  /**
   * Replaces the list; the map is updated but not cleared.
   */
  public void initUserTrack(List tracks) {
    this.tracks.clear();
    this.tracks.addAll(tracks);
    for (UserTrack track : (List<UserTrack>)this.tracks)
      this.trackMap.put(track.getTrackId(), track);
  }

  public boolean isPassGoal(int trackId)
  {
    boolean isPass = false;
    UserTrack track = getUserTrackById(trackId);
    if ((track != null) && (track.getTrackMaxStar() > 0) && (track.getTrackMaxStar() <= CarConstants.MAX_TRACK_STAR))
      isPass = true;
    else {
      isPass = false;
    }
    return isPass;
  }

  /**
   * Track 1 is always open; others open under the same star test isPassGoal applies, run on the
   * previous track.
   */
  public boolean isUnlock(int trackId) {
    boolean isOpen = true;
    if (trackId == 1)
      isOpen = true;
    else {
      UserTrack track = getUserTrackById(trackId - 1);
      if ((track != null) && (track.getTrackMaxStar() > 0) && (track.getTrackMaxStar() <= CarConstants.MAX_TRACK_STAR))
      {
        isOpen = true;
      }
      else isOpen = false;
    }


    return isOpen;
  }

  public boolean isUnlockSeason(int season) {
    int unlockStar = getSeasonStar(season);
    if (getCountStar() >= unlockStar)
      return true;
    return false;
  }
}
