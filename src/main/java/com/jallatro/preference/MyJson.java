/*
 * Stores the game's car, track and prop catalogues in the private file "moto_info" as three JSON
 * documents, and rebuilds object lists from that text. The text lives in three static strings,
 * filled either by read() from the file or by SetCarJsonData from live lists. getJsonData then
 * parses each string into a list, hands the lists to CarManager, TrackManager and PropsManager,
 * and records whether all three parses succeeded. So read() or SetCarJsonData must run before
 * getJsonData, and the key arrays tie the writer and the parsers to the same field names.
 */
package com.jallatro.preference;

import android.content.Context;

import com.nortetra.manager.game.CarManager;
import com.nortetra.manager.game.PropsManager;
import com.nortetra.manager.game.TrackManager;
import com.nortetra.pojo.User;
import com.nortetra.pojo.car.Car;
import com.nortetra.pojo.props.GameProps;
import com.nortetra.pojo.track.Track;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.log.MyLog;
import com.jallatro.tools.Commons;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class MyJson {

	/**
	 * Shared by every instance and null until read() succeeds or SetCarJsonData runs; the parsers
	 * read these, not the file.
	 */
	static String carsJson;
	static String tracksJson;
	static String propsJson;
	
	
	private static MyJson instance = null;
	
	/**
	 * Lazily creates one object and returns it on each later call; getJsonData goes through it to
	 * fetch the track list for Commons.sdBase.
	 */
	public static MyJson getInstance(){
		if(instance == null){
			instance = new MyJson();
		}
		return instance;
	}
	
	/**
	 * Returns true only when the file exists, is non-empty and splits into three pieces; any other
	 * outcome leaves the static strings as they were. Bytes are decoded with the platform default
	 * charset, matching how write() encodes them.
	 */
	public static boolean read() {
		
		try {
			if(MainActivity.mcontext.getFileStreamPath("moto_info").exists()){
				FileInputStream fis = MainActivity.mcontext.openFileInput("moto_info");
				byte[] buff = new byte[1024 * 4];
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				int count;
				// Copies the file in 4 KB chunks, appending only the count actually read, so a
				// short final chunk adds no stale bytes.
				while ((count = fis.read(buff)) != -1) {
					baos.write(buff, 0, count);
				}
				fis.close();
				baos.close();
				String result = new String(baos.toByteArray());
				if(!result.equals("")){
					// The file holds three JSON documents joined by "#", in cars, tracks, props
					// order, as written by SetCarJsonData. A "#" inside any name or description
					// is written as a JSON escape, and a file that does not split into exactly
					// three pieces is treated as unreadable.
					String[] parts = result.split("#");
					if(parts.length == 3){
						carsJson = parts[0];
						tracksJson = parts[1];
						propsJson = parts[2];
						return true;
					}
				} 
			}
			return false;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			
			MyLog.System("读取本地失败");
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			MyLog.System("读取本地失败");
			return false;
		}
	}
	
	/**
	 * MODE_PRIVATE replaces any earlier contents of the named file rather than appending. Failures
	 * are logged and reported as false, not thrown.
	 */
	public static boolean write(String json,String name)
	{
		try {
			FileOutputStream fos = MainActivity.mcontext.openFileOutput(name, Context.MODE_PRIVATE);
			fos.write(json.getBytes());
			fos.flush();
			fos.close();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			MyLog.System("保存失败");
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			MyLog.System("保存失败");
			return false;
		}
	}

	User user;			//用户信息
	/**
	 * Filled only by getJsonCarsData and stays null until a parse succeeds; trackList and
	 * propsList follow the same rule with their own parsers.
	 */
	List carList;		//总的车数据
	List trackList;//赛道列表
	List propsList;		//道具列表
	/**
	 * This and the next two fields are set through SetUserInfo and are unrelated to the catalogue
	 * file.
	 */
	List usercarList;	//用户的车
	List usertrackList;	//用户的赛道
	List userInfoList;	//用户信息列表
	public List GetCarList()
	{
		return this.carList;
	}
	
	
	
	/**
	 * Becomes true after a getJsonData call in which all three parses succeed, and nothing here
	 * sets it back to false.
	 */
	public boolean GetLoadState()
	{
		return this.loaded;
	}
	
	public List GetTrackList()
	{
		return this.trackList;
	}
	
	public User GetUser()
	{
		return this.user;
	}
	
	public boolean SetCarJsonData(List cars,List tracks,List props)
	{
		try{
			Car car;
			JSONArray myCars = new JSONArray();
			Track track;
			JSONArray myTracks = new JSONArray();
			GameProps prop;
			JSONArray myProps = new JSONArray();
			
			for(int i=0; i<cars.size(); i++)
			{
				car = (Car)cars.get(i);
				JSONObject jtemp = new JSONObject();
				jtemp.put(carKeys[0], car.getCarId());
				jtemp.put(carKeys[1], car.getMaxSpeed());
				jtemp.put(carKeys[2], car.getQuality());
				jtemp.put(carKeys[3], car.getAcceleration());
				jtemp.put(carKeys[4], car.getManipulation());
				jtemp.put(carKeys[5], car.getCompetitiveForce());
				jtemp.put(carKeys[6], car.getMasonry());
				jtemp.put(carKeys[7], car.getGold());
				jtemp.put(carKeys[8], car.getLevel());
				jtemp.put(carKeys[9], car.getCarName());
				jtemp.put(carKeys[10], car.getCarDesc());
				jtemp.put(carKeys[11], car.getEarthquake());
				jtemp.put(carKeys[12], car.getShortName());
				jtemp.put(carKeys[13], car.getEqTime());
				jtemp.put(carKeys[14], car.getBluePrint());
				jtemp.put(carKeys[15], car.getComponent());
				myCars.put(jtemp);
			}
			
			for(int i=0; i<tracks.size(); i++)
			{
				track = (Track)tracks.get(i);
				JSONObject jtemp = new JSONObject();
				jtemp.put(trackKeys[0], track.getTrackId());
				jtemp.put(trackKeys[1], track.getTrackType());
				jtemp.put(trackKeys[2], track.getRankCond());
				jtemp.put(trackKeys[3], track.getTrackName());
				jtemp.put(trackKeys[4], track.getCompetitiveForce());
				jtemp.put(trackKeys[5], track.getExperience());
				jtemp.put(trackKeys[6], track.getStartPoint());
				jtemp.put(trackKeys[7], track.getSign());
				jtemp.put(trackKeys[8], track.getCircleNum());
				jtemp.put(trackKeys[9], track.getSpeedNum());
				jtemp.put(trackKeys[10], track.getMapId());
				jtemp.put(trackKeys[11], track.getGameType());
				jtemp.put(trackKeys[12], track.getCarerHp());
				jtemp.put(trackKeys[13], track.getRewardName());
				jtemp.put(trackKeys[14], track.getSeconds());
				jtemp.put(trackKeys[15], track.getTaskGoal());
				jtemp.put(trackKeys[16], track.getTaskCommon());
				
				jtemp.put(trackKeys[17], track.getInitTime());
				jtemp.put(trackKeys[18], track.getAddTime_1());
				jtemp.put(trackKeys[19], track.getRegistration());
				myTracks.put(jtemp);
			}
			
			for(int i=0; i<props.size(); i++)
			{
				prop = (GameProps)props.get(i);
				JSONObject jtemp = new JSONObject();
				jtemp.put(propsKeys[0], prop.getId());
				jtemp.put(propsKeys[1], prop.getSkillType());
				jtemp.put(propsKeys[2], prop.getPrice());
				jtemp.put(propsKeys[3], prop.getName());
				jtemp.put(propsKeys[4], prop.getDescribe());
				myProps.put(jtemp);
			}
			
			// Each array is wrapped in an object under a single key ("cars", "tracks", "props"),
			// which is the key the matching parser looks up.
			carsJson = new JSONStringer().object().key("cars")
					.value(myCars).endObject().toString();
			tracksJson = new JSONStringer().object().key("tracks")
					.value(myTracks).endObject().toString();
			propsJson = new JSONStringer().object().key("props")
					.value(myProps).endObject().toString();
			
			return write(carsJson.replace("#", "\\u0023")+"#"+tracksJson.replace("#", "\\u0023")
					+"#"+propsJson.replace("#", "\\u0023"),"moto_info");
			
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
	}
	
	public void SetUser(User user)
	{
		this.user = user;
	}
	/**
	 * 设置用户数据，购买过的车、赛道、用户信息
	 * @param carList
	 * @param trackList
	 * @param userInfoList
	 */
	public void SetUserInfo(List carList,List trackList,List userInfoList)
	{
		setUsercarList(carList);
		setUsertrackList(trackList);
		this.userInfoList = userInfoList;
		
		// UserInfo receives the same list objects kept here, so later changes to those lists are
		// visible through both.
		UserInfo.getInstance().SetAllInfo(carList, trackList, userInfoList);
		
		MyLog.System("下载用户的初始值  车手，车，赛道 赋值成功 ！");
	}
	/**
	 * The names are the JSON keys in the saved file. Renaming one makes files saved earlier lose
	 * that field, and on reading it then defaults to 0, NaN for the two doubles, or "" for
	 * strings.
	 */
	String [] carKeys= new String[] { "CarId", "CarMaxSpeed", "CarQuality", "CarAcceleration",
			"CarManipulation", "CarCompetitiveForce", "CarMasonry", "CarGold", "CarLevel", "CarName", "CarDesc",
			"CarEarthquake", "carShortName", "careqTime", "carBluePrint", "carComponent" };
	/**
	 * A missing "cars" key or a non-object entry throws JSONException and returns false with
	 * carList unchanged. carList is replaced only after every entry has been built, so a failed
	 * parse never leaves a partial list.
	 */
	public boolean getJsonCarsData()
	{
		try
		{
			JSONObject jsonObject = new JSONObject(carsJson);// 组装成 json 对象
			JSONArray jsonArray = jsonObject.getJSONArray("cars"); // 解析出 json 对象数组
			int len = jsonArray.length();
			
			List list = new ArrayList(); // 新建 list 集合来保存所有的 car 对象
			
			// 组装car对象
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject jsonObj = jsonArray.getJSONObject(i);
				Car car = new Car();
				car.setCarId(jsonObj.optInt(carKeys[0]));
				car.setMaxSpeed(jsonObj.optInt(carKeys[1]));
				car.setQuality(jsonObj.optInt(carKeys[2]));
				// optDouble gives NaN for a missing or non-numeric value, while optInt in the
				// surrounding lines gives 0.
				car.setAcceleration(jsonObj.optDouble(carKeys[3]));
				car.setManipulation(jsonObj.optDouble(carKeys[4]));
				car.setCompetitiveForce(jsonObj.optInt(carKeys[5]));
				car.setMasonry(jsonObj.optInt(carKeys[6]));
				car.setGold(jsonObj.optInt(carKeys[7]));
				car.setLevel(jsonObj.optInt(carKeys[8]));
				car.setCarName(jsonObj.optString(carKeys[9]));
				car.setCarDesc(jsonObj.optString(carKeys[10]));
				car.setEarthquake(jsonObj.optInt(carKeys[11]));
				car.setShortName(jsonObj.optString(carKeys[12]));
				car.setEqTime(jsonObj.optInt(carKeys[13]));
				car.setBluePrint(jsonObj.optInt(carKeys[14]));
				car.setComponent(jsonObj.optInt(carKeys[15]));
				list.add(car);
			}
			
			carList = list;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			
			return false;
		}
		return true;
	}
	
	String[] trackKeys = new String[] { "TrackId", "TracktrackType", "TrackrankCond", "trackName",
			"TrackCompetitiveForce", "TrackExperience",
			"startPoint", "sign", "circleNum", "speedNum", "mapId", "trackgameType", "trackcarerhp",
			 "TrackrewardName", "tracktaskseconds", "Tracktaskgoal", "TracktaskCommon",
			"initTime_1", "addTime_1","registration" };
	/**
	 * Works like getJsonCarsData but over "tracks", replacing trackList only after all entries
	 * parse; every numeric field uses optInt, so a missing one becomes 0.
	 */
	public boolean getJsonTracksData()
	{
		try
		{
			JSONObject jsonObject = new JSONObject(tracksJson);// 组装成 json 对象
			JSONArray jsonArray = jsonObject.getJSONArray("tracks"); // 解析出 json 对象数组
			int len = jsonArray.length();
			
			List list = new ArrayList(); // 新建 list 集合来保存所有的 track 对象
			
			// 组装track对象
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject jsonObj = jsonArray.getJSONObject(i);
				Track track= new Track();
				
				track.setTrackId(jsonObj.optInt(trackKeys[0]));
				track.setTrackType(jsonObj.optInt(trackKeys[1]));
				track.setRankCond(jsonObj.optInt(trackKeys[2]));
				track.setTrackName(jsonObj.optString(trackKeys[3]));
				track.setCompetitiveForce(jsonObj.optInt(trackKeys[4]));
				track.setExperience(jsonObj.optInt(trackKeys[5]));
				track.setStartPoint(jsonObj.optInt(trackKeys[6]));
				track.setSign(jsonObj.optInt(trackKeys[7]));
				track.setCircleNum(jsonObj.optInt(trackKeys[8]));
				track.setSpeedNum(jsonObj.optInt(trackKeys[9]));
				track.setMapId(jsonObj.optInt(trackKeys[10]));
				track.setGameType(jsonObj.optInt(trackKeys[11]));
				track.setCarerHp(jsonObj.optInt(trackKeys[12]));
				track.setRewardName(jsonObj.optString(trackKeys[13]));
				track.setSeconds(jsonObj.optInt(trackKeys[14]));
				track.setTaskGoal(jsonObj.optInt(trackKeys[15]));
				track.setTaskCommon(jsonObj.optInt(trackKeys[16]));
				
				track.setInitTime(jsonObj.optInt(trackKeys[17]));
				track.setAddTime_1(jsonObj.optInt(trackKeys[18]));
				track.setRegistration(jsonObj.optInt(trackKeys[19]));
				
				list.add(track);
			}
			
			trackList = list;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			
			return false;
		}
		return true;
	}
	
	String[] propsKeys = new String[] { "PropsId", "PropsskillType", "Propsprice", "Propsname",
			"Propsdescribe" };
	
	public List getPropsList() {
		return propsList;
	}

	public void setPropsList(List propsList) {
		this.propsList = propsList;
	}

	/**
	 * Only getJsonData calls this; the outcome for a missing "props" key or a bad entry is the
	 * same as in the car parser.
	 */
	private boolean getJsonPropsData()
	{
		try
		{
			JSONObject jsonObject = new JSONObject(propsJson);// 组装成 json 对象
			JSONArray jsonArray = jsonObject.getJSONArray("props"); // 解析出 json 对象数组
			int len = jsonArray.length();
			
			List list = new ArrayList(); // 新建 list 集合来保存所有的道具对象
			
			// 组装道具对象
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject jsonObj = jsonArray.getJSONObject(i);
				GameProps props = new GameProps();
				props.setId(jsonObj.optInt(propsKeys[0]));
				props.setSkillType(jsonObj.optInt(propsKeys[1]));
				props.setPrice(jsonObj.optInt(propsKeys[2]));
				props.setName(jsonObj.optString(propsKeys[3]));
				props.setDescribe(jsonObj.optString(propsKeys[4]));
				
				list.add(props);
			}
			
			propsList = list;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			
			return false;	
		}
		
		return true;
	}

	boolean loaded = false;
	
	/**
	 * All three parsers always run because each result is stored before being tested. The managers
	 * are initialised even when a parse failed, and a failed parse leaves its list at its previous
	 * value, which is null on a first load. For example, if the track parse fails on a first load,
	 * TrackManager gets null.
	 */
	public boolean getJsonData()
	{
		boolean b1 = getJsonCarsData();
		boolean b2 = getJsonTracksData();
		boolean b3 = getJsonPropsData();
		
		// Set only once: later reloads build a new trackList, but sdBase keeps the list object
		// from the first load.
		if(Commons.sdBase == null)
		{
			Commons.sdBase = getInstance().GetTrackList();
		}
		//存储所有的车、赛道和道具
		CarManager.getInstance().initialize(carList);
		TrackManager.getInstance().initialize(trackList);
		PropsManager.getInstance().initialize(propsList);
		//打印
		MyLog.System(CarManager.getInstance().getCarList().size() + "CarManager.getInstance().getCarList().size()");
		MyLog.System(TrackManager.getInstance().getTrackList().size() + "TrackManager.getInstance().getTrackList().size()");
		MyLog.System(PropsManager.getInstance().getPropsList().size() + "PropsManager.getInstance().getPropsList().size()");

		// The return value and loaded both require all three parses to succeed; a failure returns
		// false without touching loaded.
		if(b1 && b2 && b3)
		{
			loaded = true;
		}
		else
		{
			return false;
		}
		
		return true;
	}

	public List getUsercarList() {
		return usercarList;
	}

	public void setUsercarList(List usercarList) {
		this.usercarList = usercarList;
	}

	public List getUsertrackList() {
		return usertrackList;
	}

	public void setUsertrackList(List usertrackList) {
		this.usertrackList = usertrackList;
	}

}
