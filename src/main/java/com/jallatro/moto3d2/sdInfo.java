/*
 * Holds career-mode track data. The constructor gathers the waypoint arrays of five point-info
 * objects into pointPosList, in order. getSd then copies one row of sdTable into the current-track
 * fields of this same instance, so each call overwrites what the one before it set, and callers
 * read the result through the getters. The remaining arrays hold per-track map, sky texture and
 * guardrail data.
 */
package com.jallatro.moto3d2;

import com.threed.jpct.Object3D;

import java.util.ArrayList;

//sdInfo  生涯赛道信息
public class sdInfo {

	
	int sdCjId;		//当前赛场Id
	float sdSpeedMax;
	float sdCarTurns;
	int weather;    
	public int weatherFine=0;
	public int weatherNight=1;
	public int weatherBad=2;
	
	Object3D sdChangJing;   //赛场障碍物
	float[][] sdPoint;
	
	
	ArrayList sdList;
	/**
	 * Created at declaration, so it exists before the constructor body adds to it. Its index is
	 * the path id found in column 5 of sdTable.
	 */
	ArrayList pointPosList = new ArrayList();
	
	
	public sdInfo()
	{
		//路点信息赛道
		this.sdList = new ArrayList(); 
		
		SdPointInfo spodt = new SdPointInfo();
		SdPointInfo1 spodt1 = new SdPointInfo1();
		SdPointInfo2 spodt2 = new SdPointInfo2();
		SdPointInfo3 spodt3 = new SdPointInfo3();
		SdPointInfo4 spodt4 = new SdPointInfo4();
		
		// The order of these adds fixes the index: entry k is the array of the k-th info object,
		// so path id 2 selects the array from spodt2.
		pointPosList.add(spodt.getPointPos());
		pointPosList.add(spodt1.getPointPos());
		pointPosList.add(spodt2.getPointPos());
		pointPosList.add(spodt3.getPointPos());
		pointPosList.add(spodt4.getPointPos());
		
		
	}
	public static int[] sdPathId = { 
		//路径 id --路点数据类
		0,1,2,3,4,5,6,7,8,9
	};
	public static int[] sdSceneId = { 
		//赛道id 
		0,1,2,3,4,5,6,7,8,9
	};
	public static int[][] sdSceneAId = { 
		//赛道id 
		{1,4,5},{1},{1},{7,8},{5},
	};

	public static float[][] pos0=new float[0][];
	public static float[][] pos1=new float[0][];
	public static float[][] pos2=new float[0][];
	public static float[][] pos3=new float[0][];
	public static float[][] pos4=new float[0][];
	private float[][] sdPosTable = new float[0][];
	
	/**
	 * Each row is indexed by track id and needs at least six entries. weatherFine is declared
	 * above this table, so its value 0 is already set when this initializer reads it.
	 */
	float[][] sdTable = 
	{	
// 		0.sdId            1.sdCjId	    2.sdCarId         3.sdSpeedMax        4.weather  
// 		5.sdPathId        6.sdCarTurns  7.sdRank          8.sdActiveMax;
		{0,      0,           0,              -100,       weatherFine,       0,     0,    0,    5.09f},
		{1,      1,           1,              -100,  		weatherFine,       1,     0,    0,    5.09f},
		{2,      2,           2,              -100,  		weatherFine,       2,     0,    0,    5.08f},
		{3,      3,           3,              -100,        weatherFine,       3,     0,    0,    5.07f},
		{4,      4,           4,              -100,        weatherFine,       4,     0,    0,    5.06f},
	};
	int[][] sdIdTable = 
	{	
		{}
	};
	//场景None:  0张天空纹理   2区分road和other天空   1区分侧面弯道和上下   5-9段的碰撞盒       右:145,330后的弯道得改方向
	public String[][] skyTexture = {{"skySide2","skyUpDown2"},{"sky_0_other","sky_0_top"},{"sky_0_other","sky_0_top"},{"skySide1","sky_0_top"},{"sky_0_other","sky_0_top"},{},{},{},{},{},{},{}};
	//左拐+400 右拐-400    这里存取的是存在动态悬崖护栏的位置
	public int[][] suiDaoPos = {{570,670},{205,290,440,470},{18,104,334,391},{155,170,440,460,510,600},{145,330},{},{},{},{},{},{}};
	//动态悬崖弯道的段数
	public int[] sdZall = {10,7,6,10,7};
	/**
	 * 生涯静态护栏，0:没有，1有
	 */
	public int[] luNumber = {1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
	//关卡
	/**
	 * 背景图
	 */
	public static int[][] Map_Size = {{130,110},{160,170},{170,157},{120,120},{132,132},{180,180},{132,132},{145,132},{120,120},{270,250},{190,188},{190,190},{228,210},{132,132},{240,225},{132,150},{137,137},{132,132}};
	/**
	 * 小地图
	 */
	public static int[][] Map_Position = {{645,20},{645,20},{635,45},{645,50},{650,41},{620,20},{670,60},{645,40},{650,50},{535,-12},{640,45},{600,25},{570,15},{610,50},{562,15},{655,15},{645,50},{562,15}};
	/**
	 * 小路号
	 */
	public static int[][] Mapred_Position = {{603,55},{605,75},{610,115},{595,64},{620,71},{640,68},{610,100},{638,20},{650,33},{610,80},{620,110},{620,40},{610,60},{615,90},{610,110},{650,65},{660,30},{610,110}};
	

	/**
	 * Only columns 1 and 5 are copied; speed, weather and turns keep their last set values. For
	 * example, getSd(2) reads row {2,2,2,-100,0,2,...}, which sets sdCjId to 2 and sdPoint to the
	 * third list entry. An id outside 0 to 4 throws ArrayIndexOutOfBoundsException.
	 */
	public sdInfo getSd(int sdId)
	{
		float[] table = sdTable[sdId];	
		setSdCjId((int) table[1]);
		
		// The float column is truncated to an int index, and a path id of 5 or more throws
		// IndexOutOfBoundsException from the list.
		setSdPoint((float[][]) pointPosList.get((int) table[5]));
		return this;
	}	
	

	public float getSdCarTurns() {
		return sdCarTurns;
	}
	public Object3D getSdChangJing() {
		return sdChangJing;
	}
	public int getSdCjId() {
		return sdCjId;
	}
	public float[][] getSdPoint() {
		return sdPoint;
	}
	public float getSdSpeedMax() {
		return sdSpeedMax;
	}
	public int getWeather() {
		return weather;
	}
	public void setSdCarTurns(float f) {
		this.sdCarTurns = f;
	}
	public void setSdChangJing(Object3D object3d) {
		this.sdChangJing = object3d;
	}
	public void setSdCjId(int i) {
		this.sdCjId = i;
	}

	/**
	 * Stores the reference itself, so changes made through sdPoint also show in the list entry it
	 * came from.
	 */
	public void setSdPoint(float[][] fs) {
		this.sdPoint = fs;
	}
	public void setSdSpeedMax(float f) {
		this.sdSpeedMax = f;
	}
	public void setWeather(int i) {
		this.weather = i;
	}
}
