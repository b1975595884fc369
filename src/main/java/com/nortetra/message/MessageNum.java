/*
 * Binds each numeric message id to a message class that holds that message's fields and to a
 * handler action, in one table of enum constants. Each constant is built from three values: the
 * id, the class, and the object returned by the action's getInstance(). Those getInstance() calls
 * all run while the enum class initializes, so every handler exists as soon as any constant is
 * first touched. getMessage() yields a new, empty instance of the class, and getAction() returns
 * the handler paired with it. The enum does not look constants up by id or pass messages to
 * actions itself. Five constants carry a null action (ids 41, 58, 80, 82 and 86), so any code that
 * dispatches through getAction() has to allow for null.
 */
package com.nortetra.message;

import com.nortetra.action.AbstractAction;
import com.nortetra.action.activity.GameActivityMessageAction;
import com.nortetra.action.activity.GameActivityPhoneMessageAction;
import com.nortetra.action.activity.GetActivitySwitchMessageAction;
import com.nortetra.action.ad.PushAdMessageAction;
import com.nortetra.action.apk.DownloadResourcesMessageAction;
import com.nortetra.action.apk.GameInfoMessageAction;
import com.nortetra.action.apk.URLDownloadMessageAction;
import com.nortetra.action.apk.UpdateApkMessageAction;
import com.nortetra.action.car.BuyCarMessageAction;
import com.nortetra.action.car.ChangeCarStatusMessageAction;
import com.nortetra.action.chat.AllChatMessageAction;
import com.nortetra.action.chat.DeleteChatMessageAction;
import com.nortetra.action.chat.OfflineChatMessageAction;
import com.nortetra.action.chat.SendChatMessageAction;
import com.nortetra.action.exchange.ExchangeMessageAction;
import com.nortetra.action.friend.AddFriendMessageAction;
import com.nortetra.action.friend.ConfirmAddFriendMessageAction;
import com.nortetra.action.friend.DeleteFriendMessageAction;
import com.nortetra.action.friend.FindFriendMessageAction;
import com.nortetra.action.friend.FriendsListMessageAction;
import com.nortetra.action.friend.RandomFriendMessageAction;
import com.nortetra.action.grandprix.GrandPrixChallengeMessageAction;
import com.nortetra.action.grandprix.GrandPrixStartMessageAction;
import com.nortetra.action.group.AddGroupMessageAction;
import com.nortetra.action.group.ChangeGroupPostMessageAction;
import com.nortetra.action.group.ConfirmInviteGroupMessageAction;
import com.nortetra.action.group.CreateGroupMessageAction;
import com.nortetra.action.group.DisbandGroupMessageAction;
import com.nortetra.action.group.FindGroupMessageAction;
import com.nortetra.action.group.GroupMemberMessageAction;
import com.nortetra.action.group.InviteGroupMessageAction;
import com.nortetra.action.group.MyGroupMessageAction;
import com.nortetra.action.grouptheme.CreateThemeMessageAction;
import com.nortetra.action.grouptheme.DeleteReplyItemMessageAction;
import com.nortetra.action.grouptheme.DeleteThemeMessageAction;
import com.nortetra.action.grouptheme.EditorThemeMessageAction;
import com.nortetra.action.grouptheme.GroupThemeMessageAction;
import com.nortetra.action.grouptheme.PraiseThemeMessageAction;
import com.nortetra.action.grouptheme.ReplyThemeMessageAction;
import com.nortetra.action.grouptheme.ThemeDetailMessageAction;
import com.nortetra.action.ladder.FightingRcordMessageAction;
import com.nortetra.action.ladder.LadderChallengeMessageAction;
import com.nortetra.action.ladder.LadderRankingMessageAction;
import com.nortetra.action.ladder.ShowdownApplyMessageAction;
import com.nortetra.action.ladder.ShowdownFinishMessageAction;
import com.nortetra.action.ladder.UserRewardMessageAction;
import com.nortetra.action.lottery.LotteryMessageAction;
import com.nortetra.action.motoBh.MotoBhActivityAction;
import com.nortetra.action.motopvp.GallantFinishMessageAction;
import com.nortetra.action.motopvp.GallantStartMessageAction;
import com.nortetra.action.motopvp.MotoPvpLoginMessageAction;
import com.nortetra.action.motopvp.SpeedChallengeFinishMessageAction;
import com.nortetra.action.motopvp.SpeedChallengeStartMessageAction;
import com.nortetra.action.ranking.CyberMessageAction;
import com.nortetra.action.ranking.ShowRankingMessageAction;
import com.nortetra.action.ranking.SumitGamePointMessageAction;
import com.nortetra.action.system.RecordUserInfoAction;
import com.nortetra.action.system.SystemInfoListMessageAction;
import com.nortetra.action.system.SystemInfoMessageAction;
import com.nortetra.action.system.SystemMessageAction;
import com.nortetra.action.tips.TipsMessageAction;
import com.nortetra.action.track.TrackFinishMessageAction;
import com.nortetra.action.track.TrackStartMessageAction;
import com.nortetra.action.track.UpdateTrackCountMessageAction;
import com.nortetra.action.user.AddStrengthMessageAction;
import com.nortetra.action.user.AlterMessageAction;
import com.nortetra.action.user.ChangeGameStatusMessageAction;
import com.nortetra.action.user.CompleteInfoMessageAction;
import com.nortetra.action.user.DiamondBuyMessageAction;
import com.nortetra.action.user.HeartbeatMessageAction;
import com.nortetra.action.user.LoginMACMessageAction;
import com.nortetra.action.user.LoginMessageAction;
import com.nortetra.action.user.LoginOutMessageAction;
import com.nortetra.action.user.OnlineStateMessageAction;
import com.nortetra.action.user.PostMoodMessageAction;
import com.nortetra.action.user.RechargeMessageAction;
import com.nortetra.action.user.ResetPasswordMessageAction;
import com.nortetra.action.user.SignUpMessageAction;
import com.nortetra.action.user.UsePropsMessageAction;
import com.nortetra.action.user.UserDetailMessageAction;
import com.nortetra.action.user.UserRechargeMessageAction;
import com.nortetra.message.activity.GameActivityMessage;
import com.nortetra.message.activity.GameActivityPhoneMessage;
import com.nortetra.message.activity.GetActivitySwitchMessage;
import com.nortetra.message.ad.ClickAdMessage;
import com.nortetra.message.ad.PushAdMessage;
import com.nortetra.message.apk.DownloadResourcesMessage;
import com.nortetra.message.apk.GameInfoMessage;
import com.nortetra.message.apk.URLDownloadMessage;
import com.nortetra.message.apk.UpdateApkMessage;
import com.nortetra.message.car.BuyCarMessage;
import com.nortetra.message.car.ChangeCarStatusMessage;
import com.nortetra.message.chat.AllChatMessage;
import com.nortetra.message.chat.DeleteChatMessage;
import com.nortetra.message.chat.OfflineChatMessage;
import com.nortetra.message.chat.SendChatMessage;
import com.nortetra.message.exchange.ExchangeMessage;
import com.nortetra.message.friend.AddFriendMessage;
import com.nortetra.message.friend.ConfirmAddFriendMessage;
import com.nortetra.message.friend.DeleteFriendMessage;
import com.nortetra.message.friend.FindFriendMessage;
import com.nortetra.message.friend.FriendsListMessage;
import com.nortetra.message.friend.RandomFriendMessage;
import com.nortetra.message.grandprix.GrandPrixChallengeMessage;
import com.nortetra.message.grandprix.GrandPrixStartMessage;
import com.nortetra.message.group.AddGroupMessage;
import com.nortetra.message.group.ChangeGroupPostMessage;
import com.nortetra.message.group.ConfirmInviteGroupMessage;
import com.nortetra.message.group.CreateGroupMessage;
import com.nortetra.message.group.DisbandGroupMessage;
import com.nortetra.message.group.FindGroupMessage;
import com.nortetra.message.group.GroupMemberMessage;
import com.nortetra.message.group.InviteGroupMessage;
import com.nortetra.message.group.MyGroupMessage;
import com.nortetra.message.grouptheme.CreateThemeMessage;
import com.nortetra.message.grouptheme.DeleteReplyItemMessage;
import com.nortetra.message.grouptheme.DeleteThemeMessage;
import com.nortetra.message.grouptheme.EditorThemeMessage;
import com.nortetra.message.grouptheme.GroupThemeMessage;
import com.nortetra.message.grouptheme.PraiseThemeMessage;
import com.nortetra.message.grouptheme.ReplyThemeMessage;
import com.nortetra.message.grouptheme.ThemeDetailMessage;
import com.nortetra.message.ladder.FightingRcordMessage;
import com.nortetra.message.ladder.LadderChallengeMessage;
import com.nortetra.message.ladder.LadderRankingMessage;
import com.nortetra.message.ladder.ShowdownApplyMessage;
import com.nortetra.message.ladder.ShowdownFinishMessage;
import com.nortetra.message.ladder.UserRewardMessage;
import com.nortetra.message.lottery.LotteryMessage;
import com.nortetra.message.motoBh.MotoBhActivityMessage;
import com.nortetra.message.motopvp.GallantFinishMessage;
import com.nortetra.message.motopvp.GallantStartMessage;
import com.nortetra.message.motopvp.MotoPvpLoginMessage;
import com.nortetra.message.motopvp.SpeedChallengeFinishMessage;
import com.nortetra.message.motopvp.SpeedChallengeStartMessage;
import com.nortetra.message.ranking.CyberMessage;
import com.nortetra.message.ranking.ShowRankingMessage;
import com.nortetra.message.ranking.SumitGamePointMessage;
import com.nortetra.message.system.LogActionMessage;
import com.nortetra.message.system.RechargeLogActionMessage;
import com.nortetra.message.system.RecordUserInfoMessage;
import com.nortetra.message.system.SystemInfoListMessage;
import com.nortetra.message.system.SystemInfoMessage;
import com.nortetra.message.system.SystemMessage;
import com.nortetra.message.tips.TipsMessage;
import com.nortetra.message.track.TrackFinishMessage;
import com.nortetra.message.track.TrackStartMessage;
import com.nortetra.message.track.UpdateTrackCountMessage;
import com.nortetra.message.user.AddStrengthMessage;
import com.nortetra.message.user.AertMessage;
import com.nortetra.message.user.ChangeGameStatusMessage;
import com.nortetra.message.user.CompleteInfoMessage;
import com.nortetra.message.user.DiamondBuyMessage;
import com.nortetra.message.user.HeartbeatMessage;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.message.user.LoginMessage;
import com.nortetra.message.user.LoginOutMessage;
import com.nortetra.message.user.OnlineStateMessage;
import com.nortetra.message.user.PostMoodMessage;
import com.nortetra.message.user.RealTimeMessage;
import com.nortetra.message.user.RechargeMessage;
import com.nortetra.message.user.ResetPasswordMessage;
import com.nortetra.message.user.SignUpMessage;
import com.nortetra.message.user.UpdateTeachMessage;
import com.nortetra.message.user.UsePropsMessage;
import com.nortetra.message.user.UserDetailMessage;
import com.nortetra.message.user.UserRechargeMessage;

/**
 * Declaration order does not follow the ids. Message_Delete_Friend (id 9) comes after
 * Message_Find_Friend (11), Message_Invite_Group (26) comes after Message_Create_Group (31), and
 * Message_LADDER_CHALLENGE (88) comes before Message_FIGHTING_RECORD (69). Counting from
 * Message_Login at ordinal 0, Message_Delete_Friend has ordinal 10 but id 9. So ordinal() and
 * positions in values() cannot stand in for ids. The ids listed are currently all distinct, with
 * gaps at 18, 25, 27, 30, 53, 55, 60 and others.
 */
public enum MessageNum {

	//登录消息
	Message_Login(1,LoginMessage.class,LoginMessageAction.getInstance()),
	//MAC登录消息
	Message_MAC_Login(2,LoginMACMessage.class,LoginMACMessageAction.getInstance()),
	//发送心跳
	Message_Heartbeat(3,HeartbeatMessage.class,HeartbeatMessageAction.getInstance()),
	//重置密码
	Message_Reset_password(4,ResetPasswordMessage.class,ResetPasswordMessageAction.getInstance()),
	//完善用户资料
	Message_Complete_Info(5,CompleteInfoMessage.class,CompleteInfoMessageAction.getInstance()),
	
	//更改密码
	Message_Alter(6,AertMessage.class,AlterMessageAction.getInstance()),
	//获取好友列表
	Message_Friend_List(7,FriendsListMessage.class,FriendsListMessageAction.getInstance()),
	//添加好友(搜索不到后)
	Message_Add_Friend(8,AddFriendMessage.class,AddFriendMessageAction.getInstance()),
	
	
	//确认添加好友
	Message_Add_Friend_Confirm(10,ConfirmAddFriendMessage.class,ConfirmAddFriendMessageAction.getInstance()),
	//模糊搜索玩家
	Message_Find_Friend(11,FindFriendMessage.class,FindFriendMessageAction.getInstance()),
	//删除好友
	Message_Delete_Friend(9,DeleteFriendMessage.class,DeleteFriendMessageAction.getInstance()),
	
	//发表心情
	Message_Post_Mood(12,PostMoodMessage.class,PostMoodMessageAction.getInstance()),

	//提交游戏得分
	Message_Sumit_Point(13,SumitGamePointMessage.class,SumitGamePointMessageAction.getInstance()),
	//游戏排行榜
	Message_Ranking(14,ShowRankingMessage.class,ShowRankingMessageAction.getInstance()),
	
	//退出游戏
	Message_Login_OUT(15,LoginOutMessage.class,LoginOutMessageAction.getInstance()),
	
	//所有人聊天
	Message_All_Chat(16,AllChatMessage.class,AllChatMessageAction.getInstance()),
	//私信
	Message_Send_Chat(17,SendChatMessage.class,SendChatMessageAction.getInstance()),


	
	//删除私信
	Message_Delete_Chat(19,DeleteChatMessage.class,DeleteChatMessageAction.getInstance()),
	//中奖
	Message_Lottery(20,LotteryMessage.class,LotteryMessageAction.getInstance()),
	//回复主题
	Message_Publish_Message(21,ReplyThemeMessage.class,ReplyThemeMessageAction.getInstance()),
	//创建主题
	Message_Create_Theme(22,CreateThemeMessage.class,CreateThemeMessageAction.getInstance()),
	//主题详情
	Message_Theme_Detail(23,ThemeDetailMessage.class,ThemeDetailMessageAction.getInstance()),
	//删除主题
	Message_Delete_Theme(24,DeleteThemeMessage.class,DeleteThemeMessageAction.getInstance()),
	
	//我的公会列表
	Message_My_Group(29,MyGroupMessage.class,MyGroupMessageAction.getInstance()),
	//创建公会
	Message_Create_Group(31,CreateGroupMessage.class,CreateGroupMessageAction.getInstance()),
	//邀请加入公会
	Message_Invite_Group(26,InviteGroupMessage.class,InviteGroupMessageAction.getInstance()),
	//确认加入公会
	Message_Confirm_Invite(33,ConfirmInviteGroupMessage.class,ConfirmInviteGroupMessageAction.getInstance()),
	//任命或开除或处理小秘
	Message_Change_Post(28,ChangeGroupPostMessage.class,ChangeGroupPostMessageAction.getInstance()),
	//公会详细内容
	Message_Group_Theme(34,GroupThemeMessage.class,GroupThemeMessageAction.getInstance()),
	
	
	//解散公会
	Message_DISBAND_Group(32,DisbandGroupMessage.class,DisbandGroupMessageAction.getInstance()),
	//下载资源
	Message_Download_Resources(35,DownloadResourcesMessage.class,DownloadResourcesMessageAction.getInstance()),
	//升级应用
	Message_Update_Apk(36,UpdateApkMessage.class,UpdateApkMessageAction.getInstance()),
	
	//接收广告
	Message_Receive_Ad(37,PushAdMessage.class,PushAdMessageAction.getInstance()),
	
	//手动更新资源地址
	Message_URL_DOWNLOAD(38,URLDownloadMessage.class,URLDownloadMessageAction.getInstance()),
	//公会成员列表
	Message_Group_Member(39,GroupMemberMessage.class,GroupMemberMessageAction.getInstance()),
	
	//随机添加好友
	Message_Random_Friend(40,RandomFriendMessage.class,RandomFriendMessageAction.getInstance()),
	
	//接遭广告点击量
	Message_Click_Ad(41,ClickAdMessage.class,null),
	//离线留言
	Message_Offline_chat(42,OfflineChatMessage.class,OfflineChatMessageAction.getInstance()),
	//帖子赞
	Message_Theme_Praise(43,PraiseThemeMessage.class,PraiseThemeMessageAction.getInstance()),
	//游戏信息
	Message_Game_Info(44,GameInfoMessage.class,GameInfoMessageAction.getInstance()),
	//系统
	Message_System_Info(45,SystemMessage.class,SystemMessageAction.getInstance()),
	//系统
	Message_System_Info_List(46,SystemInfoListMessage.class,SystemInfoListMessageAction.getInstance()),
	//加入公会申请
	Message_Request_Group(47,AddGroupMessage.class,AddGroupMessageAction.getInstance()),
	//切换游戏场景
	Message_Change_Game_Status(48,ChangeGameStatusMessage.class,ChangeGameStatusMessageAction.getInstance()),
	//用户详细资料
	Message_User_Detail(49,UserDetailMessage.class,UserDetailMessageAction.getInstance()),
	//搜索公会
	Message_Find_Group(50,FindGroupMessage.class,FindGroupMessageAction.getInstance()),
	//删除回复
	Message_Delete_Reply(51,DeleteReplyItemMessage.class,DeleteReplyItemMessageAction.getInstance()),
	//编辑主题信息
	Message_Editor_Theme(52,EditorThemeMessage.class,EditorThemeMessageAction.getInstance()),

	//获取玩家的在线状态
	Message_Online_State(54,OnlineStateMessage.class,OnlineStateMessageAction.getInstance()),
	//游戏活动开关
	Message_Activity_Switch(56,GetActivitySwitchMessage.class,GetActivitySwitchMessageAction.getInstance()),
	//注册
	Message_SIGNUP(57,SignUpMessage.class,SignUpMessageAction.getInstance()),
	//LOG日志
	Message_LOGACTION(58,LogActionMessage.class,null),
	//游戏活动
	Message_GAME_ACTIVITY(59,GameActivityMessage.class,GameActivityMessageAction.getInstance()),
	//赛车电竞排行榜
	Message_GAME_CYBER(61,CyberMessage.class,CyberMessageAction.getInstance()),

	
	//发起挑战
	Message_LADDER_CHALLENGE(88,LadderChallengeMessage.class,LadderChallengeMessageAction.getInstance()),
	//申请一对一对战
	Message_SHOWDOWN_APPLY(89,ShowdownApplyMessage.class,ShowdownApplyMessageAction.getInstance()),
	//一对一对战结果
	Message_SHOWDOWN_FINISH(90,ShowdownFinishMessage.class,ShowdownFinishMessageAction.getInstance()),
	//对战记录
	Message_FIGHTING_RECORD(69,FightingRcordMessage.class,FightingRcordMessageAction.getInstance()),
	//购买赛车
	Message_BUY_CAR(64,BuyCarMessage.class,BuyCarMessageAction.getInstance()),
	//赛道开始进入
	Message_TRACK_START(70,TrackStartMessage.class,TrackStartMessageAction.getInstance()),
	//赛道结束
	Message_TRACK_FINISH(71,TrackFinishMessage.class,TrackFinishMessageAction.getInstance()),
	//天梯排行榜
    Message_LADDER_RANKING(67,LadderRankingMessage.class,LadderRankingMessageAction.getInstance()),
    //(非充值) 增加体力消息
    Message_ADD_STRENGTH(73,AddStrengthMessage.class,AddStrengthMessageAction.getInstance()),
    //刷新跑道返回剩余次数消息
    Message_CLEAR_TRACKCOUNT(74,UpdateTrackCountMessage.class,UpdateTrackCountMessageAction.getInstance()),
    //改变赛车状态消息
    Message_CHANGE_CARSTAT(75,ChangeCarStatusMessage.class,ChangeCarStatusMessageAction.getInstance()),
    //(充值) 添加体力消息
	Message_USER_RECHARGE(76,UserRechargeMessage.class,UserRechargeMessageAction.getInstance()),
    //充值消息
	Message_RECHARGE(79,RechargeMessage.class,RechargeMessageAction.getInstance()),
	// 物理碰撞同步使用
	Message_REALTIME(80,RealTimeMessage.class,null),
	//使用道具
    Message_USE_PROPS(81,UsePropsMessage.class,UsePropsMessageAction.getInstance()),
	//游戏兑换
	Message_Game_EXCHANGE(62,ExchangeMessage.class,ExchangeMessageAction.getInstance()),
    //第一次进游戏教学赠送钻石
	Message_UPDATE_TEACH(82,UpdateTeachMessage.class,null),
	// 钻石购买
	Message_DIAMOND_PROPS(83,DiamondBuyMessage.class,DiamondBuyMessageAction.getInstance()),
	//提示消息
	Message_CAR4_TIPS(84,TipsMessage.class,TipsMessageAction.getInstance()),
	//警察拦截消息
	Message_USER_REWARD(85,UserRewardMessage.class,UserRewardMessageAction.getInstance()),
	//角色充值LOG
	Message_RECHARGE_LOG(86,RechargeLogActionMessage.class,null),

	//系统消息
	Message_SYSTEMINFO_MSG(100,SystemInfoMessage.class,SystemInfoMessageAction.getInstance()),

	//FlyGrandprix
	Message_GRANDPRIXLOGIN_MSG(91,GrandPrixChallengeMessage.class,GrandPrixChallengeMessageAction.getInstance()),
	/**
	 * Ids 91 and 92 form the grand prix pair. The constant for 91 is named as a login, but it maps
	 * to the challenge message and the challenge action.
	 */
	Message_GRANDPRIXSTART_MSG(92,GrandPrixStartMessage.class,GrandPrixStartMessageAction.getInstance()),
	/**
	 * Id 93 pairs RecordUserInfoMessage from the system message package with RecordUserInfoAction.
	 * It sits here because of its id, not its package.
	 */
	Message_RECORDUSERINFO_MSG(93,RecordUserInfoMessage.class,RecordUserInfoAction.getInstance()),
	
	//FlyMotopvp
	Message_MOTOPVPLOGIN_MSG(94,MotoPvpLoginMessage.class,MotoPvpLoginMessageAction.getInstance()),
	/**
	 * Ids 95 and 96 are the start and the finish of a gallant run. Each has its own message class
	 * and its own action.
	 */
	Message_MOTOGALLANTSTART_MSG(95,GallantStartMessage.class,GallantStartMessageAction.getInstance()),
	Message_MOTOGALLANT_FINISH_MSG(96,GallantFinishMessage.class,GallantFinishMessageAction.getInstance()),
	/**
	 * Ids 97 and 98 pair the same way for the speed challenge. After 98 the ids jump to 110 and
	 * 111, so 99 and 101 to 109 are unused apart from 100.
	 */
	Message_SPEEDCHALLENGE_START_MSG(97,SpeedChallengeStartMessage.class,SpeedChallengeStartMessageAction.getInstance()),
	Message_SPEEDCHALLENGE_FINISH_MSG(98,SpeedChallengeFinishMessage.class,SpeedChallengeFinishMessageAction.getInstance()),
	
	//电话活动数据收集
	MESSAGE_SUMIT_PHONE(110,GameActivityPhoneMessage.class,GameActivityPhoneMessageAction.getInstance()),
	//摩托车入会申请
	MESSAGE_MOTO_BHACTIVITY(111,MotoBhActivityMessage.class,MotoBhActivityAction.getInstance());
	/**
	 * The numeric id of this constant. The constructor accepts any int and does not compare it
	 * with other constants, so a new entry must take a free value such as 18, 25, 27 or 30.
	 */
	private int messageId;
	/**
	 * This is a raw Class, so the compiler does not check that the type extends AbstractMessage or
	 * has a usable no-argument constructor. getMessage() depends on both only at run time.
	 */
	private Class messageClass;
	/**
	 * One handler object per constant, fixed when the enum initializes. Every call to getAction()
	 * returns this same reference, so all messages of one id share it. It is null for ids 41, 58,
	 * 80, 82 and 86.
	 */
	private AbstractAction action;
	 /**
	  * Runs once per constant during enum class initialization, in declaration order. If any
	  * getInstance() call passed in here throws, initialization of the whole enum fails, and no
	  * constant can be used.
	  */
	 MessageNum(int messageId, Class messageClass,AbstractAction action) {
		this.messageId = messageId;
		this.messageClass = messageClass;
		this.action = action;
	}
	/**
	 * Returns the stored handler as it is, creating nothing. For the five ids built with null,
	 * this returns null, and a caller that invokes it without a check gets a NullPointerException.
	 */
	public final AbstractAction getAction() {
		return action;
	}
	/**
	 * Builds a fresh message object on every call, so each caller gets its own instance to fill.
	 * No state is shared with earlier calls.
	 */
	public final AbstractMessage getMessage(){
		// Starts as null and stays null when construction fails, which makes null the failure
		// result of this method.
		AbstractMessage message = null;
		// Only Exceptions are caught here. An Error such as ExceptionInInitializerError, thrown
		// while loading the message class, passes straight through to the caller.
		try {
			// Class.newInstance calls the class's no-argument constructor. All of the following
			// land in the catch below: a missing or inaccessible constructor, an abstract class,
			// any exception thrown by the constructor, and a ClassCastException when the class is
			// not an AbstractMessage.
			message = (AbstractMessage)messageClass.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A null return means the failure was only printed to standard error. Callers should treat
		// null as an unusable message rather than dereference it.
		return message;
	}
	/**
	 * Returns the id given at construction. To find the constant for an incoming number, compare
	 * against this value, not against ordinal(); for example, Message_Delete_Friend returns 9
	 * here.
	 */
	public final int getMessageId() {
		return messageId;
	}
	
	
}
