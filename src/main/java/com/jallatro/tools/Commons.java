/*
 * Holds the game's process-wide settings, session state and id tables as static members, exposed
 * as public fields with no accessors. The mutable statics cover sound, user, loading, screen size,
 * control mode, tutorial progress and storage data. The final int groups give ids for game and
 * menu states, game modes, upgrade slots, items and tutorial steps. Ids are unique only within
 * their group: STATE_GAME and STATE_GAME_GO are both 1, so compare a value only with the group its
 * variable belongs to. Only two methods hold logic: isCanClick throttles input through the shared
 * nextClickTime, and checkFirstPlay seeds a preference once through InfosTool.
 */
package com.jallatro.tools;

import com.nortetra.pojo.User;
import com.threed.jpct.RGBColor;
import com.threed.jpct.Virtualizer;
import com.jallatro.moto3d2.sdInfo;
import com.jallatro.preference.InfosTool;

import java.util.List;

public class Commons {
	public static boolean musicOn;
	public static boolean soundOn;
	public static float speedFold;
	public static User user = null;
	public static boolean payPopIsShow = true;
	/**
	 * Time in milliseconds up to which isCanClick refuses clicks. It starts at 0, so the first
	 * call always passes, and one value serves every caller.
	 */
	static Long nextClickTime = 0l;
	public static boolean IsEgameOffline=false;
	boolean flag = false;
	// 是否可以点击 间隔毫秒
	public static boolean isCanClick(int ms) {
		boolean b = false;
		// A click is refused until the clock is past nextClickTime, and a call at exactly that
		// millisecond is also refused; an accepted click pushes the window ms ahead. With ms =
		// 500: a call at t=1000 returns true and sets 1500, a call at 1200 or 1500 returns false,
		// and a call at 1501 returns true again.
		if(nextClickTime>=System.currentTimeMillis()){
			b = false;
		}else{
			// The clock is read a second time here, so the window starts from this read, not from
			// the comparison above; with ms = 0 only another call in the same millisecond is
			// refused.
			nextClickTime = System.currentTimeMillis()+ms;
			b = true;
		}
		return b;
	}

	public static boolean[] IsAlreadyShowBuyCar = new boolean[] { false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, };// 可用车辆
	public static int carLength = 11;// 开放车的数量
	/**
	 * Object kind ids 0 to 6, with OBJ_NONE as 0. These are not final, so a reassignment anywhere
	 * changes the id every reader sees.
	 */
	public static int OBJ_NONE = 0;
	public static int OBJ_MYCAR = 1;
	public static int OBJ_NPCCAR = 2;
	public static int OBJ_AMB = 3;
	public static int OBJ_MILLION = 4;
	public static int OBJ_GUARD = 5;
	public static int OBJ_BRICK = 6;
	public static String O_NAME_MYCAR = "objname_mycar";
	public static String O_NAME_NPCCAR = "objname_npccar";
	public static String O_NAME_MILLISON = "objname_millison";
	public static String O_NAME_BRICK = "objname_brick";
	/**
	 * FontTexture reads this only to prefix its texture-creation log line.
	 */
	public static int Load_progress=0;
	public static boolean[] IsLoadSd = new boolean[] { false, false, false, false, false};

	public static RGBColor back = new RGBColor();
	public static String IMEI = null;// 手机串号
    public static String IMSI = null; // 手机卡IMSI
    
	// 手机型号
	public static String PHONE_MODEL;
	// 运营商类型
	public static int PHONE_GSMTYPE;
	
	public static Long zOffSet=0l;

	public static void AddLoad(int id){
	}
	
	// ////////////////////////////////////////////////////
	public static final float SCREEN_BASE_W = 800;
	/**
	 * Base layout size is 800 by 480. UI_Width, UI_Height and the Radio_* factors below start at 0
	 * until assigned, so dividing by them before setup gives infinity or NaN in float arithmetic.
	 */
	public static final float SCREEN_BASE_H = 480;
	// ///////////////SD卡数据////////////////////////////
	public static boolean sd_shuju=false;
	
	// ///////////////屏幕宽高////////////////////////////
	public static float UI_Width = 0;
	public static float UI_Height = 0;
	public static float Radio_X = 0;
	public static float Radio_Y = 0;

	// ///////////////游戏控制模式
	// 触屏/重力///////////////////////////////////////////////////////////////////
	public static final int CONTROL_BYTOUCH = 0;
	public static final int CONTROL_BYGRAVITY = 1;
	/**
	 * Defaults to 1, CONTROL_BYGRAVITY, so control is by gravity until set to CONTROL_BYTOUCH (0).
	 */
	public static int Control_Mode = 1;

	// ///////////////3D特效/////////////////////////////////////////////////////////////
	public static Virtualizer mVirtualizer = null;
	
	// ////////////MOTOMAN////////////////////////////
	public static final int MOTOMAN_LOW = 1;
	public static final int MOTOMAN_HIGH = 7;
	public static final int MOTOMAN_KULOU = 8;
	public static final int MOTOMAN_LANXIANG = 9;
	// /////////////////游戏状态/////////////////////// 1
	// 游戏开始;2失败;3赢,0其他;////////////////////////////////
	public static final int STATE_GAME_NONE = 0;
	/**
	 * Pause uses 5 and its screen uses 6, leaving 4 unused in this group; FontTexture compares
	 * Car4GLSurfaceView.state with STATE_GAME_GO when deciding whether to compress a texture.
	 */
	public static final int STATE_GAME_GO = 1;
	public static final int STATE_GAME_LOSE = 2;
	public static final int STATE_GAME_WIN = 3;
	public static final int STATE_GAME_PAUSE = 5;
	public static final int STATE_GAME_PAUSE_INTERFACE = 6;//启动暂停界面

	// ////////////主状态////////////////////////////
	public static final int STATE_GAME = 1;
	/**
	 * FontTexture.drawCar4Font picks the menu or game frame buffer by comparing
	 * ScreenRender.GLSV.state with these two values.
	 */
	public static final int STATE_MENU = 0;

	// ////////////菜单界面/////////////////////////
	public static final int STATE_MENU_SHOP = 1;
	/**
	 * Menu screen ids are out of declaration order and skip 7 to 12, 14 and 15, so a table indexed
	 * by them needs 36 slots.
	 */
	public static final int STATE_MENU_INDEX = 2;
	public static final int STATE_MENU_SET = 3;
	public static final int STATE_MENU_CHECKIN = 29;//签到页面
	public static final int STATE_MENU_HELP = 4;
	public static final int STATE_MENU_ABOUT = 5;
	public static final int STATE_MENU_MAIN = 6;
	public static final int STATE_MENU_CONFIRM = 18;//确认页面
	public static final int STATE_MENU_LOTTERY = 19;//领取奖品页面
	public static final int STATE_MENU_MYINFO = 16;//个人信息
	public static final int STATE_MENU_PVP = 13;
	public static final int STATE_MENU_PVP_DUIZHAN = 17;
	public static final int STATE_MENU_PVP_PIPEI = 25;
	public static final int STATE_MENU_PVP_JDDZ = 23;
	public static final int STATE_MENU_PVP_FCJJ = 24;
	public static final int STATE_MENU_PVP_MODE = 22;
	public static final int STATE_MENU_PVE_SELECTSTAGE = 21;
	public static final int STATE_MENU_BUYTOOLS = 30;
	public static final int STATE_MENU_SCANCAR = 33;//赛车场
	public static final int STATE_MENU_NEW_SELECTSTAGE = 34;//新地图界面
	public static final int STATE_MENU_UPDATEMOTO=20;//升级改装界面
	public static final int STATE_MENU_RENWU=26;//任务设置
	public static final int STATE_MENU_UPDATE_JINHUA=27;//摩托车进化
	public static final int STATE_MENU_UPDATE_JINHUAING=28;//摩托车进化中
	public static final int STATE_MENU_CHUNJIELOGIN=31;//春节登录界面
	public static final int STATE_MENU_GOLDGAMERANK=32;//金币赛排行界面
	/**
	 * 准备战斗界面
	 */
	public static final int STATE_MENU_PREPARE_PVE = 35;
	// PVE选择游戏模式
	public static final int PVE_GAME_PRACTISE = 0;// 练习赛
	public static final int PVE_GAME_MAINTASK = 1;// 主线任务
	public static final int PVE_GAME_GOLD = 2;// 金币赛
	public static final int PVE_GAME_BLUEMAP = 3;// 兰博基尼之路

	// //////////////////游戏模式////////////////////////////////////////////////
	public static final int GAME_TYPE_NONE = 0;// 本地游戏类型 无;
	/**
	 * Local game types run from 1 to 5 with 0 as none, but GAME_TYPE_OUT is 20, so a range check
	 * such as type <= 5 excludes it.
	 */
	public static final int GAME_TYPE_TIME = 1;// 本地游戏类型 计时赛;
	public static final int GAME_TYPE_BOSS = 2;// 本地游戏类型 boss赛;
	public static final int GAME_TYPE_CRASH = 3;// 本地游戏类型 单机暴力赛;
	public static final int GAME_TYPE_1V1 = 4;// 本地游戏类型 单机一对一;
	public static final int GAME_TYPE_TURN = 5;//转弯赛
	public static final int GAME_TYPE_OUT = 20;//出界赛

	public static final int DIMENOUGTH = 1;
	/**
	 * 0 means enough gold, so code that treats 0 as failure inverts the meaning of these result
	 * codes.
	 */
	public static final int GOLDENOUGH = 0;
	public static final int NOTENOUTH = 2;
	// ///////////////////赛车属性类型//////////////////////////
	public static final int LEVEL_YINQING = 0;
	public static final int LEVEL_CHELUN = 1;
	public static final int LEVEL_CHUANDONG = 2;
	public static final int LEVEL_WUZHUANG = 3;
	public static final int LEVEL_ALLMAX = 4;

	// ///////////////////游戏道具/////////////////////////
	public static final int I_TYPE_GUARD = 0;
	public static final int I_TYPE_SKILL = 1;
	public static final int I_TYPE_BOOST = 2;

	public static final int Text_Jingjili = 1;
	public static final int Text_Skill0_Weili = 2;
	public static final int Text_Skill1_Weili = 3;
	public static final int Text_Skill2_Weili = 4;
	public static final int Text_RacerLv = 5;
	public static final int Text_Racer_MaxLv = 6;
	public static final int Text_Car_Up = 7;

	public static final int GOLD_TICKET = 0;
	public static final int GOLD_FREE = 1;
	public static final int GOLD_ACTIVITY = 2;
	public static final int Gift19 = 1;
	public static final int Gift29A = 2;
	public static final int Gift29B = 3;

	public static final int Gift19carID = 6;
	public static final int Gift29AcarID = 7;
	public static final int Gift29BcarID = 10;

	public static final int Teach_MAX = 1;
	public static final int Teach_State0 = 0;
	/**
	 * Teach_State0 and Teach_State1 share the value 0, so comparing techState with either gives
	 * the same answer.
	 */
	public static final int Teach_State1 = 0;
	public static final int Teach_State2 = 1;
	public static final int Teach_State3 = 3;

	/**
	 * Tutorial step ids write the group digit in front of the step number, so Teach_One_10 is 110,
	 * not 20, and stays clear of Teach_Two_0. Teach_One_4_5 is the exception at 9.
	 */
	public static final int Teach_One_0 = 10;
	public static final int Teach_One_1 = 11;
	public static final int Teach_One_2 = 12;

	public static final int Teach_One_3 = 13;
	public static final int Teach_One_4 = 14;
	public static final int Teach_One_4_5 = 9;
	public static final int Teach_One_5 = 15;
	public static final int Teach_One_6 = 16;
	public static final int Teach_One_7 = 17;
	public static final int Teach_One_8 = 18;
	public static final int Teach_One_9 = 19;
	public static final int Teach_One_10 = 110;
	public static final int Teach_One_11 = 111;
	public static final int Teach_One_12 = 112;
	public static final int Teach_One_13 = 113;
	public static final int Teach_One_14 = 114;
	public static final int Teach_One_15 = 115;
	public static final int Teach_One_16 = 116;
	public static final int Teach_One_17 = 117;
	public static final int Teach_One_18 = 118;
	public static final int Teach_One_19 = 119;
	public static final int Teach_One_20 = 120;
	public static final int Teach_One_21 = 121;
	public static final int Teach_One_22 = 122;
	public static final int Teach_One_23 = 123;
	public static final int Teach_One_24 = 124;
	public static final int Teach_One_25 = 125;
	public static final int Teach_One_26 = 126;
	public static final int Teach_One_27 = 127;

	public static final int Teach_Two_0 = 20;
	public static final int Teach_Two_1 = 21;
	public static final int Teach_Two_2 = 22;

	public static final int Teach_Two_3 = 23;
	public static final int Teach_Two_4 = 24;
	public static final int Teach_Two_5 = 25;
	public static final int Teach_Two_6 = 26;
	public static final int Teach_Two_7 = 27;
	public static final int Teach_Two_8 = 28;
	public static final int Teach_Two_9 = 29;
	public static final int Teach_Two_10 = 210;
	public static final int Teach_Two_11 = 211;
	public static final int Teach_Two_12 = 212;
	public static final int Teach_Two_15 = 215;

	/**
	 * Group three is shifted by one: Teach_Three_0 is 31 and Teach_Three_9 is 310.
	 */
	public static final int Teach_Three_0 = 31;
	public static final int Teach_Three_1 = 32;
	public static final int Teach_Three_2 = 33;
	public static final int Teach_Three_3 = 34;
	public static final int Teach_Three_4 = 35;
	public static final int Teach_Three_5 = 36;
	public static final int Teach_Three_6 = 37;
	public static final int Teach_Three_7 = 38;
	public static final int Teach_Three_8 = 39;
	public static final int Teach_Three_9 = 310;
	public static final int Teach_Three_10 = 311;
	public static final int Teach_Three_11 = 312;
	public static final int Teach_Three_12 = 313;
	public static final int Teach_Three_13 = 314;
	public static final int Teach_Three_14 = 315;
	public static final int Teach_Three_15 = 316;
	public static final int Teach_Three_16 = 317;
	public static final int Teach_Three_17 = 318;
	public static final int Teach_Three_18 = 319;
	

	/**
	 * Each soft tutorial state is its suffix plus one, from 1 up to 29.
	 */
	public static final int SoftTeach_State0 = 1;
	public static final int SoftTeach_State1 = 2;
	public static final int SoftTeach_State2 = 3;
	public static final int SoftTeach_State3 = 4;
	public static final int SoftTeach_State4 = 5;
	public static final int SoftTeach_State5 = 6;
	public static final int SoftTeach_State6 = 7;
	public static final int SoftTeach_State7 = 8;
	public static final int SoftTeach_State8 = 9;
	public static final int SoftTeach_State9 = 10;
	public static final int SoftTeach_State10 = 11;
	public static final int SoftTeach_State11 = 12;
	public static final int SoftTeach_State12 = 13;
	public static final int SoftTeach_State13 = 14;
	public static final int SoftTeach_State14 = 15;
	public static final int SoftTeach_State15 = 16;
	public static final int SoftTeach_State16 = 17;
	public static final int SoftTeach_State17 = 18;
	public static final int SoftTeach_State18 = 19;
	public static final int SoftTeach_State19 = 20;
	public static final int SoftTeach_State20 = 21;
	public static final int SoftTeach_State21 = 22;
	public static final int SoftTeach_State22 = 23;
	public static final int SoftTeach_State24 = 25;
	public static final int SoftTeach_State26 = 27;
	public static final int SoftTeach_State27 = 28;
	public static final int SoftTeach_State28 = 29;
	

	/**
	 * Both start at 0; nothing in this class persists them.
	 */
	public static int techMode = 0;
	public static int techState = 0;

	/**
	 * 
	 * **PVE游戏结束order
	 * 
	 */
	public static final int PVEOVER_SUCCESS = 0;// 成功
	public static final int PVEOVER_FAIL = 1;// 失败

	// ///////////提醒框是哪种框/////////////////////////////////////

	public static final int KNOCKOUT = 2;// 玩家撞网游戏胜利
	public static final int FIGHT_KING = 10;// 五局打赢王者之战
	public static final int PROVOKE = 3;// 五局连胜其中一局被挑战
	public static final int MISSILEHIT = 1;// 有三种情况1、 单机玩家被导弹杀死2、Nos用完后3s内碰撞摩托车胜利
	public static final int ATTACK = 5;// 显示文字ATTACK
	public static final int BEPROVOKED = 4;// 显示文字BEPROVOKED
	public static final int BOSS_BEPROVOKED = 6;// 显示文字BOSS_BEPROVOKED
	/**
	 * ogg文件加载标记
	 */
	  public static boolean Is_LoadMainOgg = false;
      
	  public static boolean Is_LoadGameOgg = false;
	  public static boolean Is_LoadDriverOgg = false;

	public static final int  FIRSTFAILTRACKID=10;
	
	/**
	 * This field has the same name as its type. In expressions the simple name sdInfo means this
	 * field, so static members of the sdInfo class need the fully qualified name.
	 */
	public static sdInfo sdInfo;//SD卡全局变量
	/**
	 * This is a raw List, so its elements come back as Object and need a cast.
	 */
	public static List sdBase;//所有SD卡数据集合
	public static sdInfo sdInfoSelect;//SD卡选择车辆数据
	
	
	public static String Date_End="2014-07-18";
	public static boolean partyOpen=false;
	public static boolean partyIsPop=false;
	public static boolean activity = false;
	public static int PayMoney = 0;
	public static int TryCarCounts = 3;
	public static boolean huodongOpen = false;
	
	/**
	 * The writes happen only while the stored "newGame" int differs from 10001. Is_ZhendongPre is
	 * written before the marker, so if a call stops between the two writes, the next call repeats
	 * both.
	 */
	public static void checkFirstPlay(){
		int k = InfosTool.getIntValue("newGame", 0);
		// Any stored value other than 10001, including the default 0 when the key is absent,
		// counts as a first play.
		if(k!=10001){
			//第一次玩
			InfosTool.setValue("Is_ZhendongPre", true);
			InfosTool.setValue("newGame", 10001); // played once: later starts keep the player's vibration setting
		}
	}
}
