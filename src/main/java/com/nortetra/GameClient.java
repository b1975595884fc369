/*
 * Serves as the one client-side entry point for a networked game. UI code calls its request
 * methods, and each one fills a message object from the logged-in user and the arguments, then
 * hands it to the shared HTTP client manager. The do* methods store callback objects in the
 * singleton message actions, which call them when the matching replies are handled. run must come
 * first: it sets the context, builds the message-id lookup and the list of network message ids,
 * gets the HTTP client manager and, in single-game mode, starts a local game server. Most requests
 * read user.getId(), so they need setUser to have stored a user first. Some getters answer from
 * manager data that is already loaded instead of sending a request.
 */
package com.nortetra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
import com.nortetra.action.racer.LotteryRacerMessageAction;
import com.nortetra.action.ranking.CyberMessageAction;
import com.nortetra.action.ranking.ShowRankingMessageAction;
import com.nortetra.action.ranking.SumitGamePointMessageAction;
import com.nortetra.action.system.NetworkErrorMessageAction;
import com.nortetra.action.system.SystemInfoListMessageAction;
import com.nortetra.action.system.SystemInfoMessageAction;
import com.nortetra.action.system.SystemMessageAction;
import com.nortetra.action.track.TrackFinishMessageAction;
import com.nortetra.action.track.TrackStartMessageAction;
import com.nortetra.action.user.AddStrengthMessageAction;
import com.nortetra.action.user.AlterMessageAction;
import com.nortetra.action.user.ChangeGameStatusMessageAction;
import com.nortetra.action.user.CompleteInfoMessageAction;
import com.nortetra.action.user.HeartbeatMessageAction;
import com.nortetra.action.user.LoginMACMessageAction;
import com.nortetra.action.user.LoginMessageAction;
import com.nortetra.action.user.PostMoodMessageAction;
import com.nortetra.action.user.RechargeMessageAction;
import com.nortetra.action.user.ResetPasswordMessageAction;
import com.nortetra.action.user.SignUpMessageAction;
import com.nortetra.action.user.UserDetailMessageAction;
import com.nortetra.client.HttpClientManager;
import com.nortetra.doAction.activity.GameActivityPhoneDo;
import com.nortetra.doAction.activity.IActivitySwitchDo;
import com.nortetra.doAction.activity.IGameActivityDo;
import com.nortetra.doAction.ad.INotificactionAdDo;
import com.nortetra.doAction.ad.IReceiveAdDo;
import com.nortetra.doAction.apk.IDownloadReourcesDo;
import com.nortetra.doAction.apk.IReloadGameInfoDao;
import com.nortetra.doAction.apk.IURLDownload;
import com.nortetra.doAction.apk.IUpdateApkDo;
import com.nortetra.doAction.car.IBuyCarDo;
import com.nortetra.doAction.car.IChangeCarStatDo;
import com.nortetra.doAction.chat.IAllChatDo;
import com.nortetra.doAction.chat.IDeleteChatDo;
import com.nortetra.doAction.chat.IOfflineChatDo;
import com.nortetra.doAction.chat.ISendChatDo;
import com.nortetra.doAction.exchange.IExchangeCodeDo;
import com.nortetra.doAction.friend.IAddFriendDo;
import com.nortetra.doAction.friend.ICityFriendDo;
import com.nortetra.doAction.friend.IConfirmAddFriendDo;
import com.nortetra.doAction.friend.IDeleteFriendDo;
import com.nortetra.doAction.friend.IFindFriendDo;
import com.nortetra.doAction.friend.IFriendsListDo;
import com.nortetra.doAction.friend.IRandomFriendDo;
import com.nortetra.doAction.grandprix.IGrandPrixRankingList;
import com.nortetra.doAction.group.IChangePostDo;
import com.nortetra.doAction.group.IConfirmGroup;
import com.nortetra.doAction.group.ICreateGroupDo;
import com.nortetra.doAction.group.IFindGroupDo;
import com.nortetra.doAction.group.IGetMyGroupDo;
import com.nortetra.doAction.group.IGroupMemberDo;
import com.nortetra.doAction.group.IInviteGroupDo;
import com.nortetra.doAction.group.IQuitGroupDo;
import com.nortetra.doAction.group.IReceiveChangePostDo;
import com.nortetra.doAction.group.IReceiveGroupDo;
import com.nortetra.doAction.grouptheme.ICreateThemeDo;
import com.nortetra.doAction.grouptheme.IDeleteReplyDo;
import com.nortetra.doAction.grouptheme.IDeleteThemeDo;
import com.nortetra.doAction.grouptheme.IEditorThemeDo;
import com.nortetra.doAction.grouptheme.IGroupTheme;
import com.nortetra.doAction.grouptheme.IPraiseThemeDo;
import com.nortetra.doAction.grouptheme.IReplyThemeDo;
import com.nortetra.doAction.grouptheme.IThemeDetailDo;
import com.nortetra.doAction.ladder.IAddFightRecord;
import com.nortetra.doAction.ladder.IFightRecordList;
import com.nortetra.doAction.ladder.ILadderChallengeList;
import com.nortetra.doAction.ladder.IRefreshLadderList;
import com.nortetra.doAction.ladder.IShowKingRanking;
import com.nortetra.doAction.ladder.IShowTopRanking;
import com.nortetra.doAction.ladder.IShowdownApply;
import com.nortetra.doAction.ladder.IUserReward;
import com.nortetra.doAction.lottery.ILotteryDo;
import com.nortetra.doAction.motoBh.IMotoBhActivity;
import com.nortetra.doAction.motopvp.IGallantFinish;
import com.nortetra.doAction.motopvp.IGallantStart;
import com.nortetra.doAction.motopvp.IMotoPvpLogin;
import com.nortetra.doAction.motopvp.ISpeedChallenge;
import com.nortetra.doAction.motopvp.ISpeedChallengeFinish;
import com.nortetra.doAction.racer.ILotteryRacerDo;
import com.nortetra.doAction.ranking.ICyberDo;
import com.nortetra.doAction.ranking.IShowRankingDo;
import com.nortetra.doAction.ranking.ISumitGamePointDo;
import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.doAction.system.ISystemInfoDo;
import com.nortetra.doAction.system.ISystemInfoListDo;
import com.nortetra.doAction.system.ISystemMessageDo;
import com.nortetra.doAction.track.ITrackFinishDo;
import com.nortetra.doAction.track.ITrackStartDo;
import com.nortetra.doAction.user.IAddStrengthDo;
import com.nortetra.doAction.user.IAlertDo;
import com.nortetra.doAction.user.IChangeGameStatusDo;
import com.nortetra.doAction.user.ICompleteInfoDo;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.doAction.user.ILoginDo;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.doAction.user.IPostMoodDo;
import com.nortetra.doAction.user.IRechargeDo;
import com.nortetra.doAction.user.IRepeatLoginDo;
import com.nortetra.doAction.user.IResetPasswordDo;
import com.nortetra.doAction.user.ISignUpDo;
import com.nortetra.doAction.user.ISystemSignUpDo;
import com.nortetra.doAction.user.IUserDetailDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.ChatManager;
import com.nortetra.manager.FriendsManager;
import com.nortetra.manager.GroupsManager;
import com.nortetra.manager.SystemInfoManager;
import com.nortetra.manager.SystemManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserDataManager;
import com.nortetra.manager.UserFightingManager;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.manager.game.CarManager;
import com.nortetra.manager.game.TrackManager;
import com.nortetra.message.MessageNum;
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
import com.nortetra.message.ladder.LadderRankingMessage;
import com.nortetra.message.ladder.ShowdownApplyMessage;
import com.nortetra.message.lottery.LotteryMessage;
import com.nortetra.message.motoBh.MotoBhActivityMessage;
import com.nortetra.message.motoBh.MotoBhFinishMessage;
import com.nortetra.message.motopvp.GallantFinishMessage;
import com.nortetra.message.motopvp.GallantStartMessage;
import com.nortetra.message.motopvp.MotoPvpLoginMessage;
import com.nortetra.message.motopvp.SpeedChallengeFinishMessage;
import com.nortetra.message.motopvp.SpeedChallengeStartMessage;
import com.nortetra.message.racer.LotteryRacerMessage;
import com.nortetra.message.ranking.CyberMessage;
import com.nortetra.message.ranking.ShowRankingMessage;
import com.nortetra.message.ranking.SumitGamePointMessage;
import com.nortetra.message.system.LogActionMessage;
import com.nortetra.message.system.RechargeLogActionMessage;
import com.nortetra.message.system.RecordUserInfoMessage;
import com.nortetra.message.system.SystemInfoListMessage;
import com.nortetra.message.system.SystemInfoMessage;
import com.nortetra.message.track.TrackFinishMessage;
import com.nortetra.message.track.TrackStartMessage;
import com.nortetra.message.user.ChangeGameStatusMessage;
import com.nortetra.message.user.CompleteInfoMessage;
import com.nortetra.message.user.DiamondBuyMessage;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.message.user.LoginMessage;
import com.nortetra.message.user.LoginOutMessage;
import com.nortetra.message.user.PostMoodMessage;
import com.nortetra.message.user.ResetPasswordMessage;
import com.nortetra.message.user.SignUpMessage;
import com.nortetra.message.user.UpdateTeachMessage;
import com.nortetra.message.user.UsePropsMessage;
import com.nortetra.message.user.UserDetailMessage;
import com.nortetra.pojo.User;
import com.nortetra.pojo.car.UserCar;
import com.nortetra.pojo.speedChallenge.Gallanter;
import com.nortetra.server.GameServer;
import com.nortetra.server.action.TipsAction;
import com.nortetra.server.common.CarConstants;
import com.nortetra.server.db.LogDB;
import com.nortetra.timertask.GameTaskManager;
import com.nortetra.util.MathExtend;
import com.nortetra.util.Utils;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.core.PubUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the session state for one shared instance: the current user, the message-id tables, the
 * HTTP manager, a login seed, a message counter and the version code. Methods that send only build
 * messages and delegate; they never wait for a reply.
 */
public class GameClient {
	/**
	 * Created lazily by the first getInstance call and returned again by run; creating it does not
	 * initialize anything.
	 */
	private static GameClient instance = null;
	/**
	 * Maps a boxed message id to its MessageNum enum entry and is filled by loadMessage.
	 * getMessageNum returns null for any id that was never loaded, including every id before run
	 * has been called.
	 */
	private Map messageNums = new HashMap();
	/**
	 * The logged-in user, or null before setUser and after changeUser, kickUser or loginOut. Any
	 * method that calls user.getId() throws a NullPointerException while this is null.
	 */
	private User user = null;
	/**
	 * Assigned in run from HttpClientManager.getInstance(); until then every send through this
	 * field fails with a NullPointerException.
	 */
	private HttpClientManager httpClientManager = null;
	private Context context;
	/**
	 * Captured once in run from MathExtend.getSecond() and only read back through getLoginSeed.
	 */
	private int loginSeed;
	/**
	 * Counter handed out by getMessageIndex; it starts at 0 and rises by one on each call.
	 */
	private int messageIndex;
	/**
	 * Returned by getURL; uploadHeadImg uses it as the upload target.
	 */
	private String url = null;
	/**
	 * Stored by setVersion and read by getVersionCode; it stays 0 until setVersion is called.
	 */
	private int versionCode = 0;
	/**
	 * Message ids that isNetMessage reports as network messages; initNetMessage fills it. It is a
	 * plain list, so lookups scan it from the start.
	 */
	private List netMessageIds = new ArrayList();
	/**
	 * Read by run: when true, run also starts the local GameServer. It is public and static, so it
	 * must be set before run to have any effect.
	 */
	public static boolean isSingleGame = true;

	/**
	 * Creates the instance on first use only. The instance is not usable for sending until run has
	 * set the HTTP manager and context.
	 */
	public static GameClient getInstance() {
		if (instance == null)
			instance = new GameClient();
		return instance;
	}

	/**
	 * Rejects a request to befriend oneself by printing a console message. In that case nothing is
	 * sent, so the IAddFriendDo callback is never called.
	 */
	public void addFriend(int friendId) {
		if (friendId == this.user.getId()) {
			System.out.println("\u6dfb\u52a0\u5931\u8d25\uff0c\u4e0d\u80fd\u6dfb\u52a0\u81ea\u5df1\u4e3a\u597d\u53cb");
		} else {
			AddFriendMessage message = new AddFriendMessage();
			message.setUserId(this.user.getId());
			message.setFriendId(friendId);
			this.httpClientManager.sendMsg(message);
		}
	}

	/**
	 * The server's answer reaches the IBuyCarDo registered through doBuyCar.
	 */
	public void buyCar(int carId) {
		BuyCarMessage msg = new BuyCarMessage();
		msg.setUserId(this.user.getId());
		msg.setCarId(carId);
		this.httpClientManager.sendMsg(msg);
	}

	/**
	 * Sends the id of the car currently selected in UserCarManager. When no car is selected it
	 * sends nothing, and no callback fires.
	 */
	public void changeCarStat() {
		ChangeCarStatusMessage message = new ChangeCarStatusMessage();
		UserCar userCar = UserCarManager.getInstance().getCurUserCar();
		if (userCar != null) {
			message.setUserId(this.user.getId());
			message.setCarId(userCar.getCarId());
			this.httpClientManager.sendMsg(message);
		}
	}

	/**
	 * The status value is passed through unchanged; its reply goes to the callback set by
	 * doChangeGameStatus.
	 */
	public void changeGameStatus(int status) {
		ChangeGameStatusMessage message = new ChangeGameStatusMessage();
		message.setGameStatus(status);
		message.setUserId(this.user.getId());
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * The current user is sent as the one making the change, and memberId as the member whose post
	 * changes to postType.
	 */
	public void changeGroupPost(int memberId, int groupId, int postType) {
		ChangeGroupPostMessage message = new ChangeGroupPostMessage();
		message.setGroupId(groupId);
		message.setUserId(this.user.getId());
		message.setMemberId(memberId);
		message.setPostType(postType);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Sends a logout for the current user, then clears the per-user managers and drops the user so
	 * that setUser can accept a new one. Unlike loginOut, it does not call shudown, so the car and
	 * track catalogs and the timer tasks stay in place. A user must be set, or the first line
	 * throws.
	 */
	public void changeUser() {
		LoginOutMessage outmsg = new LoginOutMessage();
		outmsg.setUserId(this.user.getId());
		this.httpClientManager.sendMsg(outmsg);
		clear();
		this.user = null;
	}

	/**
	 * Asks whether activity activeId is switched on for gameId; no user id is attached, so this
	 * works before login.
	 */
	public void checkActivitySwitch(int gameId, int activeId) {
		GetActivitySwitchMessage message = new GetActivitySwitchMessage();
		message.setActivityId(activeId);
		message.setGameId(gameId);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Gets the ConnectivityManager by its service name "connectivity", the value of
	 * Context.CONNECTIVITY_SERVICE. It returns true only when an active network exists, reports
	 * itself connected and is in the CONNECTED state. A null manager, no active network or any
	 * exception (such as a null context before run) all give false.
	 */
	public boolean checkNet() {
		try {
			ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService("connectivity");

			if (cm != null) {
				NetworkInfo net = cm.getActiveNetworkInfo();

				if ((net != null) && (net.isConnected()) && (net.getState() == NetworkInfo.State.CONNECTED))
					return true;
				return false;
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Sends the same RandomFriendMessage as randomFriend but with type 1 instead of 0.
	 * RandomFriendMessageAction holds both callbacks, the one from doCityFriend and the one from
	 * doRandomFriend.
	 */
	public void cityFriend() {
		RandomFriendMessage message = new RandomFriendMessage();
		message.setUserId(this.user.getId());
		message.setType(1);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Resets only the per-user managers for cars, user data, fights, tracks, chat, friends, groups
	 * and system info. The game-wide car and track catalogs are reset separately in shudown.
	 */
	public void clear() {
		UserCarManager.getInstance().clear();
		UserDataManager.getInstance().clear();
		UserFightingManager.getInstance().clear();
		UserTrackManager.getInstance().clear();

		ChatManager.getInstance().clear();
		FriendsManager.getInstance().clear();
		GroupsManager.getInstance().clear();
		SystemInfoManager.getInstance().clear();
	}

	/**
	 * Records an ad click with type 1, tagged with the logged-in user's id, so a user must be set.
	 */
	public void clickAlterAd(int adId) {
		ClickAdMessage message = new ClickAdMessage();
		message.setUserId(this.user.getId());
		message.setAdId(adId);
		message.setAdType(1);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Records an ad click with type 0, keyed by the mac argument instead of a user id, so it can
	 * run before login.
	 */
	public void clickWebAd(int adId, String mac) {
		ClickAdMessage message = new ClickAdMessage();
		message.setMac(mac);
		message.setAdId(adId);
		message.setAdType(0);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Sends the nickname, avatar image id and phone for the current user in one message.
	 */
	public void completeInfo(String nickName, int imgId, String phone) {
		CompleteInfoMessage message = new CompleteInfoMessage();
		message.setUserId(this.user.getId());
		message.setNickName(nickName);
		message.setImgId(imgId);
		message.setPhone(phone);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * isAgree is passed as a byte unchanged; the callback set by doConfirmAddFriend gets the
	 * reply.
	 */
	public void confirmAddFriend(int friendId, byte isAgree) {
		ConfirmAddFriendMessage message = new ConfirmAddFriendMessage();
		message.setFriendId(friendId);
		message.setUserId(this.user.getId());
		message.setIsAgree(isAgree);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Answers an invitation sent to the current user, marked with isSelf 0. isAgree is narrowed to
	 * a byte, so values outside -128..127 wrap; for example 256 becomes 0.
	 */
	public void confirmInviteGroup(int groupId, int isAgree) {
		ConfirmInviteGroupMessage message = new ConfirmInviteGroupMessage();
		message.setUserId(this.user.getId());
		message.setGroupId(groupId);
		message.setIsAgree((byte) isAgree);
		message.setIsSelf(0);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Answers another user's request to join groupId: the message carries that user's id, not the
	 * current one, and is marked with isSelf 1. It uses the same message type as
	 * confirmInviteGroup, and both replies go through ConfirmInviteGroupMessageAction.
	 */
	public void confirmRequestGroup(int userId, int groupId, int isAgree) {
		ConfirmInviteGroupMessage message = new ConfirmInviteGroupMessage();
		message.setUserId(userId);
		message.setGroupId(groupId);
		message.setIsAgree((byte) isAgree);
		message.setIsSelf(1);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * The new group's name, type, introduction and game theme are sent as given, with the current
	 * user as creator.
	 */
	public void createGroup(String name, int type, String introduction, int gameTheme) {
		CreateGroupMessage message = new CreateGroupMessage();
		message.setUserId(this.user.getId());
		message.setName(name);
		message.setType(type);
		message.setIntroduction(introduction);
		message.setGameTheme(gameTheme);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Posts a new theme with title and content in groupId as the current user.
	 */
	public void createTheme(int groupId, String title, String content) {
		CreateThemeMessage message = new CreateThemeMessage();
		message.setUserId(this.user.getId());
		message.setTitle(title);
		message.setGroupId(groupId);
		message.setContent(content);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * receiveId is sent in the friend-id field, identifying the chat partner whose chat is
	 * deleted.
	 */
	public void deleteChat(int receiveId) {
		DeleteChatMessage message = new DeleteChatMessage();
		message.setUserId(this.user.getId());
		message.setFriendId(receiveId);
		this.httpClientManager.sendMsg(message);
	}

	public void deleteFriend(int friendId) {
		DeleteFriendMessage message = new DeleteFriendMessage();
		message.setUserId(this.user.getId());
		message.setFriendId(friendId);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Deletes one reply by its id; the current user id goes along with it.
	 */
	public void deleteReply(int replyId) {
		DeleteReplyItemMessage message = new DeleteReplyItemMessage();
		message.setUserId(this.user.getId());
		message.setReplyId(replyId);
		this.httpClientManager.sendMsg(message);
	}

	public void deleteTheme(int id) {
		DeleteThemeMessage message = new DeleteThemeMessage();
		message.setUserId(this.user.getId());
		message.setThemeId(id);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Only for type 0 is the diamond cost checked against the user's local balance. For example,
	 * with a balance of 50, diamondNum 80 shows an alert with code 1 through the IAlertDo from
	 * doAlert and sends nothing, while diamondNum 50 is sent. Other types are sent without this
	 * check.
	 */
	public void diamondProps(int type, int diamondNum, int propsId, int propsNum) {
		if (type == 0 && diamondNum > this.user.getDiamond()) {
			IAlertDo iad = AlterMessageAction.getInstance().getAlterDoImpl();
			iad.doAlert(1, "\u94bb\u77f3\u4e0d\u8db3");
		} else {
			DiamondBuyMessage msg = new DiamondBuyMessage();
			msg.setUserId(this.user.getId());
			msg.setType(type);
			msg.setDiamondNum(diamondNum);
			msg.setPropsId(propsId);
			msg.setPropsNum(propsNum);
			this.httpClientManager.sendMsg(msg);
		}
	}

	/**
	 * The do* methods below each store the given callback in the singleton action that handles the
	 * matching reply. This one stores the callback for ShowdownFinishMessageAction, the reply path
	 * for a finished showdown.
	 */
	public void doAddFightRecord(IAddFightRecord idb) {
		ShowdownFinishMessageAction.getInstance().setiDoBack(idb);
	}

	public void doAddFriend(IAddFriendDo idb) {
		AddFriendMessageAction.getInstance().setAddFriendDoImpl(idb);
	}

	public void doAddStrength(IAddStrengthDo idb) {
		AddStrengthMessageAction.getInstance().setDoBack(idb);
	}

	public void doAlert(IAlertDo idb) {
		AlterMessageAction.getInstance().setAlterDoImpl(idb);
	}

	public void doBuyCar(IBuyCarDo idb) {
		BuyCarMessageAction.getInstance().setDoImpl(idb);
	}

	public void doChangeCarStat(IChangeCarStatDo idb) {
		ChangeCarStatusMessageAction.getInstance().setDoImpl(idb);
	}

	public void doChangeGameStatus(IChangeGameStatusDo idb) {
		ChangeGameStatusMessageAction.getInstance().setChangeGameStatusDoImpl(idb);
	}

	public void doChangeGroupPost(IChangePostDo idb) {
		ChangeGroupPostMessageAction.getInstance().setChangePostDoImpl(idb);
	}

	public void doCheckActivitySwitch(IActivitySwitchDo idb) {
		GetActivitySwitchMessageAction.getInstance().setActivitySwitchDoImpl(idb);
	}

	public void doCityFriend(ICityFriendDo idb) {
		RandomFriendMessageAction.getInstance().setCityFriendImpl(idb);
	}

	public void doCompleteInfo(ICompleteInfoDo idb) {
		CompleteInfoMessageAction.getInstance().setCompleteInfoDoImpl(idb);
	}

	public void doConfirmAddFriend(IConfirmAddFriendDo idb) {
		ConfirmAddFriendMessageAction.getInstance().setConfirmAddFriendDoImpl(idb);
	}

	public void doConfirmInviteGroup(IConfirmGroup idb) {
		ConfirmInviteGroupMessageAction.getInstance().setConfirmGroupImpl(idb);
	}

	public void doCreateGroup(ICreateGroupDo idb) {
		CreateGroupMessageAction.getInstance().setCreateGroupDoImpl(idb);
	}

	public void doCreateTheme(ICreateThemeDo idb) {
		CreateThemeMessageAction.getInstance().setCreateThemeImpl(idb);
	}

	public void doCyberGame(ICyberDo idb) {
		CyberMessageAction.getInstance().setCyberDoImpl(idb);
	}

	public void doDeleteChat(IDeleteChatDo idb) {
		DeleteChatMessageAction.getInstance().setDeleteChatDoImpl(idb);
	}

	public void doDeleteFriend(IDeleteFriendDo idb) {
		DeleteFriendMessageAction.getInstance().setDeleteFriendDoImpl(idb);
	}

	public void doDeleteReply(IDeleteReplyDo idb) {
		DeleteReplyItemMessageAction.getInstance().setDeleteReplyDoImpl(idb);
	}

	public void doDeleteTheme(IDeleteThemeDo idb) {
		DeleteThemeMessageAction.getInstance().setDeleteThemeDoImpl(idb);
	}

	public void doDownloadResources(IDownloadReourcesDo idb) {
		DownloadResourcesMessageAction.getInstance().setDownloadReourcesDo(idb);
	}

	/**
	 * Both doDropped and doRepeatLogin store their callbacks in HeartbeatMessageAction, under
	 * different setters.
	 */
	public void doDropped(IDroppedDo idb) {
		HeartbeatMessageAction.getInstance().setDroppedDoImpl(idb);
	}

	public void doEdtorTheme(IEditorThemeDo idb) {
		EditorThemeMessageAction.getInstance().setEditorThemeDoImpl(idb);
	}

	public void doExchangeCode(IExchangeCodeDo idb) {
		ExchangeMessageAction.getInstance().setDoImpl(idb);
	}

	public void doFightRecordList(IFightRecordList idb) {
		FightingRcordMessageAction.getInstance().setDoBack(idb);
	}

	public void doFindFriend(IFindFriendDo idb) {
		FindFriendMessageAction.getInstance().setFindFriendDoImpl(idb);
	}

	public void doFindGroup(IFindGroupDo idb) {
		FindGroupMessageAction.getInstance().setFindGroupDo(idb);
	}

	/**
	 * The callbacks set by doGallantStart and doGallantFinish are used by the gallant requests;
	 * pvpGallantRevenge also calls the doGallantStart callback directly.
	 */
	public void doGallantFinish(IGallantFinish idb) {
		GallantFinishMessageAction.getInstance().setiDoBack(idb);
	}

	public void doGallantStart(IGallantStart idb) {
		GallantStartMessageAction.getInstance().setiDoBack(idb);
	}

	public void doGameActivity(IGameActivityDo idb) {
		GameActivityMessageAction.getInstance().setGameActivityDoImpl(idb);
	}

	public void doGetAllChat(IAllChatDo idb) {
		AllChatMessageAction.getInstance().setAllChatDoImpl(idb);
	}

	public void doGetDownloadURL(IURLDownload idb) {
		URLDownloadMessageAction.getInstance().setuRLDownloadImpl(idb);
	}

	public void doGetFriendList(IFriendsListDo idb) {
		FriendsListMessageAction.getInstance().setFriendsListDoImpl(idb);
	}

	public void doGetGroupMember(IGroupMemberDo idb) {
		GroupMemberMessageAction.getInstance().setGroupMemberDoImpl(idb);
	}

	public void doGetGroupTheme(IGroupTheme idb) {
		GroupThemeMessageAction.getInstance().setGroupThemeImpl(idb);
	}

	public void doGetMyGroup(IGetMyGroupDo idb) {
		MyGroupMessageAction.getInstance().setGetMyGroupDoImpl(idb);
	}

	public void doGetOfflineChat(IOfflineChatDo idb) {
		OfflineChatMessageAction.getInstance().setOfflineChatDoImpl(idb);
	}

	public void doGetUserDetail(IUserDetailDo idb) {
		UserDetailMessageAction.getInstance().setUserDetailDoImpl(idb);
	}

	public void doGrandPrixRanking(IGrandPrixRankingList idb) {
		GrandPrixChallengeMessageAction.getInstance().setiDoBack(idb);
	}

	public void doInviteGroup(IInviteGroupDo idb) {
		InviteGroupMessageAction.getInstance().setInviteGroupDoImpl(idb);
	}

	public void doLogin(ILoginDo idb) {
		LoginMessageAction.getInstance().setILogin(idb);
	}

	public void doLoginMac(ILoginMacDo idb) {
		LoginMACMessageAction.getInstance().setLoginMacDoImpl(idb);
	}

	public void doLottery(ILotteryDo idb) {
		LotteryMessageAction.getInstance().setLotteryDoImpl(idb);
	}

	public void doLotteryRacer(ILotteryRacerDo idb) {
		LotteryRacerMessageAction.getInstance().setDoImpl(idb);
	}

	public void doMotoBhActivityStart(IMotoBhActivity idb) {
		MotoBhActivityAction.getInstance().setiDoBack(idb);
	}

	public void doMotoPvpLogin(IMotoPvpLogin idb) {
		MotoPvpLoginMessageAction.getInstance().setiDoBack(idb);
	}

	public void doNetWorkError(INetworkErrorDo idb) {
		NetworkErrorMessageAction.getInstance().setiNetworkErrorDoImpl(idb);
	}

	/**
	 * Both doNotificationAd and doReceiveAd register with PushAdMessageAction, so a requestAd
	 * reply can reach either callback.
	 */
	public void doNotificationAd(INotificactionAdDo idb) {
		PushAdMessageAction.getInstance().setNotificactionAdDoImpl(idb);
	}

	public void doPostMood(IPostMoodDo idb) {
		PostMoodMessageAction.getInstance().setPostMoodDoImpl(idb);
	}

	public void doPraiseTheme(IPraiseThemeDo idb) {
		PraiseThemeMessageAction.getInstance().setPraiseThemeDoImpl(idb);
	}

	/**
	 * doPveFinish and doPveStart set the callbacks for the replies to pveFinish and both overloads
	 * of pveStart.
	 */
	public void doPveFinish(ITrackFinishDo idb) {
		TrackFinishMessageAction.getInstance().setiDoBack(idb);
	}

	public void doPveStart(ITrackStartDo idb) {
		TrackStartMessageAction.getInstance().setiDoBack(idb);
	}

	/**
	 * The callback for replies to pvpStart, which sends a ShowdownApplyMessage.
	 */
	public void doPvpStart(IShowdownApply idb) {
		ShowdownApplyMessageAction.getInstance().setiDoBack(idb);
	}

	/**
	 * Registers with DisbandGroupMessageAction, the action for the message that quitGroup sends.
	 */
	public void doQuitGroup(IQuitGroupDo idb) {
		DisbandGroupMessageAction.getInstance().setQuitGroupDoImpl(idb);
	}

	public void doRandomFriend(IRandomFriendDo idb) {
		RandomFriendMessageAction.getInstance().setRandomFriendImpl(idb);
	}

	/**
	 * doRandomLadders and doRefreshLadders both register with LadderChallengeMessageAction,
	 * through setiDoBack and setiDoBack2.
	 */
	public void doRandomLadders(ILadderChallengeList idb) {
		LadderChallengeMessageAction.getInstance().setiDoBack(idb);
	}

	public void doReceiveAd(IReceiveAdDo idb) {
		PushAdMessageAction.getInstance().setReceiveAdDoImpl(idb);
	}

	/**
	 * Shares ChangeGroupPostMessageAction with doChangeGroupPost but uses a separate setter for
	 * the receive-side callback.
	 */
	public void doReceiveChangeGroupPost(IReceiveChangePostDo idb) {
		ChangeGroupPostMessageAction.getInstance().setReceiveChangePostDoImpl(idb);
	}

	/**
	 * Shares InviteGroupMessageAction with doInviteGroup, through a separate receive-side setter.
	 */
	public void doReceiveGroup(IReceiveGroupDo idb) {
		InviteGroupMessageAction.getInstance().setReceiveGroupDoImpl(idb);
	}

	public void doRechargeBack(IRechargeDo idb) {
		RechargeMessageAction.getInstance().setDoBack(idb);
	}

	public void doRefreshLadders(IRefreshLadderList idb) {
		LadderChallengeMessageAction.getInstance().setiDoBack2(idb);
	}

	public void doReloadGameInfo(IReloadGameInfoDao idb) {
		GameInfoMessageAction.getInstance().setiDoBack(idb);
	}

	public void doRepeatLogin(IRepeatLoginDo idb) {
		HeartbeatMessageAction.getInstance().setDoBack(idb);
	}

	public void doReplyTheme(IReplyThemeDo idb) {
		ReplyThemeMessageAction.getInstance().setReplyThemeImpl(idb);
	}

	public void doResetPassword(IResetPasswordDo idb) {
		ResetPasswordMessageAction.getInstance().setResetPasswordDoImpl(idb);
	}

	public void doSendChat(ISendChatDo idb) {
		SendChatMessageAction.getInstance().setSendChatDoImpl(idb);
	}

	/**
	 * doShowKingRanking and doShowTopRanking both register with LadderRankingMessageAction;
	 * showKingRanking sends type 1 and showTopRanking sends type 2.
	 */
	public void doShowKingRanking(IShowKingRanking idb) {
		LadderRankingMessageAction.getInstance().setiKingBack(idb);
	}

	public void doShowRanking(IShowRankingDo idb) {
		ShowRankingMessageAction.getInstance().setShowRankingDoImpl(idb);
	}

	public void doShowThemeDetail(IThemeDetailDo idb) {
		ThemeDetailMessageAction.getInstance().setThemeDetailDoImpl(idb);
	}

	public void doShowTopRanking(IShowTopRanking idb) {
		LadderRankingMessageAction.getInstance().setiTopBack(idb);
	}

	public void doSignUp(ISignUpDo idb) {
		SignUpMessageAction.getInstance().setSignUpDoImpl(idb);
	}

	public void doSpeedChallengeFinish(ISpeedChallengeFinish idb) {
		SpeedChallengeFinishMessageAction.getInstance().setiDoBack(idb);
	}

	public void doSpeedChallengeStart(ISpeedChallenge idb) {
		SpeedChallengeStartMessageAction.getInstance().setiDoBack(idb);
	}

	public void doSubmitPhoneInfo(GameActivityPhoneDo idb) {
		GameActivityPhoneMessageAction.getInstance().setGameActivityPhoneDoImpl(idb);
	}

	public void doSumitGamePoint(ISumitGamePointDo idb) {
		SumitGamePointMessageAction.getInstance().setSumitGamePointDoImpl(idb);
	}

	/**
	 * Goes to SystemMessageAction, whereas doSystemInfoMsg and doSystemSignUp below both register
	 * with SystemInfoMessageAction.
	 */
	public void doSystemInfo(ISystemInfoDo idb) {
		SystemMessageAction.getInstance().setSystemInfoDoImpl(idb);
	}

	public void doSystemInfoList(ISystemInfoListDo idb) {
		SystemInfoListMessageAction.getInstance().setSystemInfoListDoImpl(idb);
	}

	public void doSystemInfoMsg(ISystemMessageDo idb) {
		SystemInfoMessageAction.getInstance().setSystemInfoDoImpl(idb);
	}

	public void doSystemSignUp(ISystemSignUpDo idb) {
		SystemInfoMessageAction.getInstance().setSystemSignDoImpl(idb);
	}

	public void doUpdateApk(IUpdateApkDo idb) {
		UpdateApkMessageAction.getInstance().setUpdateApkDoImpl(idb);
	}

	public void doUserReward(IUserReward idb) {
		UserRewardMessageAction.getInstance().setiDoBack(idb);
	}

	/**
	 * Sends the current size of the file at path, or 0 when it does not exist, along with the path
	 * and gameId. The long size is cast to int, so files over Integer.MAX_VALUE bytes wrap; for
	 * example 3,000,000,000 bytes becomes a negative number. The result is whatever the HTTP
	 * manager's downloadResources returns; this method is not fire-and-forget like the others.
	 */
	public boolean downloadResources(int gameId, String path) {
		DownloadResourcesMessage message = new DownloadResourcesMessage();
		File file = new File(path);
		int length = 0;

		if (file.exists()) {
			length = (int) file.length();
		}

		message.setGameId(gameId);
		message.setFileSize(length);
		message.setFilePath(path);
		return this.httpClientManager.downloadResources(message);
	}

	/**
	 * Replaces the title and content of themeId as the current user.
	 */
	public void editorTheme(int themeId, String title, String conetnt) {
		EditorThemeMessage message = new EditorThemeMessage();
		message.setUserId(this.user.getId());
		message.setThemeId(themeId);
		message.setTitle(title);
		message.setContent(conetnt);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Looks up a user by id; no current user id is attached, so no login is needed.
	 */
	public void findFriend(int friendId) {
		FindFriendMessage message = new FindFriendMessage();
		message.setFriendId(friendId);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Sends a bare FindGroupMessage with no user id or filter.
	 */
	public void findGroup() {
		FindGroupMessage message = new FindGroupMessage();
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * macs goes into the message's mac field; the reply goes to the callback set by
	 * doGameActivity.
	 */
	public void getActivityList(String macs, int gameId) {
		GameActivityMessage message = new GameActivityMessage();
		message.setGameId(gameId);
		message.setMac(macs);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * When ChatManager is already initialized, it runs AllChatMessageAction locally on the
	 * message, so the callback gets cached chats with no network trip; otherwise it asks the
	 * server. A NoInitDoActionException from the local path is only printed, so the UI gets no
	 * callback in that case.
	 */
	public void getAllChat() {
		AllChatMessage message = new AllChatMessage();
		message.setUserId(this.user.getId());
		if (ChatManager.getInstance().isInit())
			try {
				AllChatMessageAction.getInstance().doAction(message);
			} catch (NoInitDoActionException e) {
				e.printStackTrace();
			}
		else
			this.httpClientManager.sendMsg(message);
	}

	public Context getContext() {
		return this.context;
	}

	/**
	 * The channelId string is stored in the message's version field.
	 */
	public void getCyberGame(int sceneId, String channelId) {
		CyberMessage msg = new CyberMessage();
		msg.setSceneId(sceneId);
		msg.setVersion(channelId);
		this.httpClientManager.sendMsg(msg);
	}

	public void getDownloadURL(int gameId) {
		URLDownloadMessage message = new URLDownloadMessage();
		message.setGameId(gameId);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Attaches the device identifier from PubUtil.getImei1 as the mac. This needs run to have set
	 * the context.
	 */
	public void getExchangeCode(int channelId, String code) {
		ExchangeMessage message = new ExchangeMessage();
		message.setChannelId(channelId);
		message.setCode(code);
		message.setMac(PubUtil.getImei1(this.context));
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Asks for the current user's fight records; the reply goes to the callback set by
	 * doFightRecordList.
	 */
	public void getFightRecordList() {
		FightingRcordMessage message = new FightingRcordMessage();
		message.setUserId(this.user.getId());
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Follows the same cache-or-network pattern as getAllChat with the check inverted: it sends
	 * only when FriendsManager is not yet initialized, and otherwise lets FriendsListMessageAction
	 * answer from cached friends.
	 */
	public void getFriendList() {
		FriendsListMessage message = new FriendsListMessage();
		message.setUserId(this.user.getId());
		if (!FriendsManager.getInstance().isInit())
			this.httpClientManager.sendMsg(message);
		else
			try {
				FriendsListMessageAction.getInstance().doAction(message);
			} catch (NoInitDoActionException e) {
				e.printStackTrace();
			}
	}

	/**
	 * Fetches members of groupId without attaching the current user.
	 */
	public void getGroupMember(int groupId) {
		GroupMemberMessage message = new GroupMemberMessage();
		message.setGroupId(groupId);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * The cache check is per group. Themes for groupId are requested from the server only while
	 * GroupsManager holds none for that id; otherwise GroupThemeMessageAction serves them locally.
	 */
	public void getGroupTheme(int groupId) {
		GroupThemeMessage message = new GroupThemeMessage();
		message.setGroupId(groupId);
		if (GroupsManager.getInstance().getGroupTheme(groupId) == null) {
			this.httpClientManager.sendMsg(message);
		} else
			try {
				GroupThemeMessageAction.getInstance().doAction(message);
			} catch (NoInitDoActionException e) {
				e.printStackTrace();
			}
	}

	public int getLoginSeed() {
		return this.loginSeed;
	}

	public void getLotteryRacer(int typeGroup) {
		LotteryRacerMessage message = new LotteryRacerMessage();
		message.setUserId(this.user.getId());
		message.setTypeGroup(typeGroup);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Returns the value before incrementing, so calls yield 0, 1, 2 and so on. Past
	 * Integer.MAX_VALUE the counter wraps to Integer.MIN_VALUE.
	 */
	public int getMessageIndex() {
		return this.messageIndex++;
	}

	/**
	 * Looks up the enum entry by id in the map filled by loadMessage; an unknown id gives null.
	 */
	public MessageNum getMessageNum(int messageId) {
		return (MessageNum) this.messageNums.get(Integer.valueOf(messageId));
	}

	/**
	 * On the cached path the message is handled without a user id; the id is only set when it is
	 * sent to the server.
	 */
	public void getMyGroup() {
		MyGroupMessage message = new MyGroupMessage();
		if (GroupsManager.getInstance().isInit())
			try {
				MyGroupMessageAction.getInstance().doAction(message);
			} catch (NoInitDoActionException e) {
				e.printStackTrace();
			}
		else {
			message.setUserId(this.user.getId());
			this.httpClientManager.sendMsg(message);
		}
	}

	/**
	 * Fetches offline chat by device mac alone, without a user id.
	 */
	public void getOfflineChat(String mac) {
		OfflineChatMessage message = new OfflineChatMessage();
		message.setMac(mac);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Same cache pattern as getMyGroup: it is answered locally once SystemInfoManager is
	 * initialized; otherwise it sends with the current user id.
	 */
	public void getSystemInfoList() {
		SystemInfoListMessage message = new SystemInfoListMessage();
		if (SystemInfoManager.getInstance().isInit()) {
			try {
				SystemInfoListMessageAction.getInstance().doAction(message);
			} catch (NoInitDoActionException e) {
				e.printStackTrace();
			}

		} else {
			message.setUserId(this.user.getId());
			this.httpClientManager.sendMsg(message);
		}
	}

	/**
	 * Sends the device identifier with the channel, mode and card type; no user id is involved.
	 */
	public void getSystemInfoMsg(int channelId, int mode, int cardType) {
		SystemInfoMessage message = new SystemInfoMessage();
		message.setMac(PubUtil.getImei1(this.context));
		message.setChannelId(channelId);
		message.setMode(mode);
		message.setCardType(cardType);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Delegates to TipsAction's current tip text.
	 */
	public String getTips() {
		return TipsAction.getInstance().getAtips();
	}

	public String getURL() {
		return this.url;
	}

	public User getUser() {
		return this.user;
	}

	/**
	 * userId is the user whose details are wanted, not necessarily the logged-in one.
	 */
	public void getUserDetail(int userId) {
		UserDetailMessage message = new UserDetailMessage();
		message.setUserId(userId);
		this.httpClientManager.sendMsg(message);
	}

	public int getVersionCode() {
		return this.versionCode;
	}

	public void grandPrixRanking() {
	}

	/**
	 * Appends the 17 ids that isNetMessage treats as network messages. Each call appends them
	 * again, which leaves duplicates but does not change what contains reports.
	 */
	public void initNetMessage() {
		this.netMessageIds.add(Integer.valueOf(15));
		this.netMessageIds.add(Integer.valueOf(3));
		this.netMessageIds.add(Integer.valueOf(62));
		this.netMessageIds.add(Integer.valueOf(58));
		this.netMessageIds.add(Integer.valueOf(86));
		this.netMessageIds.add(Integer.valueOf(57));
		this.netMessageIds.add(Integer.valueOf(20));
		this.netMessageIds.add(Integer.valueOf(100));
		this.netMessageIds.add(Integer.valueOf(93));
		this.netMessageIds.add(Integer.valueOf(94));
		this.netMessageIds.add(Integer.valueOf(95));
		this.netMessageIds.add(Integer.valueOf(96));
		this.netMessageIds.add(Integer.valueOf(97));
		this.netMessageIds.add(Integer.valueOf(98));
		this.netMessageIds.add(Integer.valueOf(110));
		this.netMessageIds.add(Integer.valueOf(111));
		this.netMessageIds.add(Integer.valueOf(112));
	}

	/**
	 * The current user is the inviter and userId the receiver of the invitation to groupId.
	 */
	public void inviteGroup(int userId, int groupId) {
		InviteGroupMessage message = new InviteGroupMessage();
		message.setInviteId(this.user.getId());
		message.setReceiveId(userId);
		message.setGroupId(groupId);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * True only for ids added by initNetMessage; before run it is false for every id.
	 */
	public boolean isNetMessage(int mid) {
		return this.netMessageIds.contains(Integer.valueOf(mid));
	}

	/**
	 * Prints a console message, clears the per-user managers, then calls shudown to clear the car
	 * and track catalogs and stop the game task manager, and finally drops the user. It sends
	 * nothing to the server itself; loginOut sends the logout first.
	 */
	public void kickUser() {
		System.out.println("\u9000\u51fa\u5f31\u8054\u7f51--");
		clear();
		shudown();
		this.user = null;
	}

	/**
	 * Indexes every MessageNum by its message id. If two entries share an id, the later one in
	 * declaration order overwrites the earlier.
	 */
	public void loadMessage() {
		for (MessageNum mn : MessageNum.values())
			this.messageNums.put(Integer.valueOf(mn.getMessageId()), mn);
	}

	/**
	 * Uses the user's mac, or the literal "no" when nobody is logged in, so it can be called
	 * before login. sender is stored in the version field and memo in the log field.
	 */
	public void logAction(String action, String sender, String memo) {
		LogActionMessage msg = new LogActionMessage();
		msg.setMac(this.user != null ? this.user.getMac() : "no");
		msg.setType(action);
		msg.setLog(memo);
		msg.setVersion(sender);
		this.httpClientManager.sendMsg(msg);
	}

	/**
	 * Same mac fallback as logAction, but it marks the message as a batch and carries the logs
	 * string instead of a single entry.
	 */
	public void logActionBatch(String logs) {
		LogActionMessage msg = new LogActionMessage();
		msg.setMac(this.user != null ? this.user.getMac() : "no");
		msg.setBatch(true);
		msg.setLogs(logs);
		this.httpClientManager.sendMsg(msg);
	}

	/**
	 * No user is needed; the ILoginDo from doLogin gets the result, and model is sent as the phone
	 * type.
	 */
	public void loginByNamePwd(String name, String pwd, int channelId, String model) {
		LoginMessage message = new LoginMessage();
		message.setName(name);
		message.setPwd(pwd);
		message.setChannelId(channelId);
		message.setPhoneType(model);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Logs in by device mac instead of name and password; the reply goes to the ILoginMacDo from
	 * doLoginMac.
	 */
	public void loginMac(String mac, int channelId, String model) {
		LoginMACMessage message = new LoginMACMessage();
		message.setMAC(mac);
		message.setChannelId(channelId);
		message.setPhoneType(model);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Needs a logged-in user. It sends the logout before kickUser clears state, so the message
	 * still carries the right user id.
	 */
	public void loginOut() {
		LoginOutMessage outmsg = new LoginOutMessage();
		outmsg.setUserId(this.user.getId());
		this.httpClientManager.sendMsg(outmsg);
		kickUser();
	}

	/**
	 * gameId is stored in the message's num field.
	 */
	public void lottery(String mac, int gameId) {
		LotteryMessage message = new LotteryMessage();
		message.setNum(gameId);
		message.setMac(mac);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Copies the user's level, mac, nickname, phone type and avatar into the message. Car id and
	 * competitive force default to 0 when no car is selected, so the request is still sent.
	 */
	public void motoBhActivityStart() {
		MotoBhActivityMessage message = new MotoBhActivityMessage();
		message.setUserId(this.user.getId());
		message.setUserLevel(this.user.getLevel());
		message.setMac(this.user.getMac());
		message.setNickName(this.user.getNickname());
		message.setPhoneType(this.user.getPhoneType());
		message.setAvatarImg(this.user.getAvatarImg());
		UserCar userCar = UserCarManager.getInstance().getCurUserCar();
		int carId = 0;
		int curCompeForce = 0;
		if (userCar != null) {
			carId = userCar.getCarId();
			curCompeForce = userCar.getTotalCompetitiveForce();
		}
		message.setCurCarId(carId);
		message.setCurCarCompe(curCompeForce);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Sends car id 0 when no car is selected; point and isLing are passed through unchanged.
	 */
	public void motoBhSubmitPoint(int point, int isLing) {
		MotoBhFinishMessage message = new MotoBhFinishMessage();
		message.setUserId(this.user.getId());

		UserCar userCar = UserCarManager.getInstance().getCurUserCar();

		message.setCurCarId((userCar != null) ? userCar.getCarId() : 0);
		message.setPoint(point);
		message.setIsLing(isLing);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Builds the same user and car fields as motoBhActivityStart, including the 0 defaults when no
	 * car is selected, but as a MotoPvpLoginMessage.
	 */
	public void motoPvpLogin() {
		MotoPvpLoginMessage message = new MotoPvpLoginMessage();
		message.setUserId(this.user.getId());
		message.setUserLevel(this.user.getLevel());
		message.setMac(this.user.getMac());
		message.setNickName(this.user.getNickname());
		message.setPhoneType(this.user.getPhoneType());
		message.setAvatarImg(this.user.getAvatarImg());
		UserCar userCar = UserCarManager.getInstance().getCurUserCar();
		int carId = 0;
		int curCompeForce = 0;
		if (userCar != null) {
			carId = userCar.getCarId();
			curCompeForce = userCar.getTotalCompetitiveForce();
		}
		message.setCurCarId(carId);
		message.setCurCarCompe(curCompeForce);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * content is stored as the mood text for the current user.
	 */
	public void postMood(String content) {
		PostMoodMessage message = new PostMoodMessage();
		message.setUserId(this.user.getId());
		message.setMood(content);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * themed is the id of the theme being praised.
	 */
	public void praiseTheme(int themed) {
		PraiseThemeMessage message = new PraiseThemeMessage();
		message.setUserId(this.user.getId());
		message.setThemeId(themed);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Carries no user id or car id; the track id, star count, reward and try flags, mode and gold
	 * are sent as given.
	 */
	public void pveFinish(int trackStar, boolean isReward, int mode, boolean isTry, int trackGold, int trackId) {
		TrackFinishMessage msg = new TrackFinishMessage();
		msg.setTrackId(trackId);
		msg.setTrackStar(trackStar);
		msg.setReward(isReward);
		msg.setMode(mode);
		msg.setTryUse(isTry);
		msg.setTrackGold(trackGold);
		this.httpClientManager.sendMsg(msg);
	}

	/**
	 * Uses the currently selected car and sends nothing when there is none, so no pveStart reply
	 * follows in that case.
	 */
	public void pveStart(int mode, int trackId) {
		UserCar userCar = UserCarManager.getInstance().getCurUserCar();
		if (userCar != null) {
			TrackStartMessage msg = new TrackStartMessage();
			msg.setTrackId(trackId);
			msg.setCarId(userCar.getCarId());
			msg.setMode(mode);
			this.httpClientManager.sendMsg(msg);
		}
	}

	/**
	 * Takes the car id explicitly and skips the selected-car check.
	 */
	public void pveStart(int carId, int mode, int trackId) {
		TrackStartMessage msg = new TrackStartMessage();
		msg.setTrackId(trackId);
		msg.setCarId(carId);
		msg.setMode(mode);
		this.httpClientManager.sendMsg(msg);
	}

	/**
	 * Reports the final streak and mode for the current user.
	 */
	public void pvpGallantFinish(int streak, int mode) {
		GallantFinishMessage message = new GallantFinishMessage();
		message.setUserId(this.user.getId());
		message.setStreak(streak);
		message.setMode(mode);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Sends no message: it computes the player's stats for a revenge run and calls the
	 * IGallantStart callback directly with mode 1 and the stored rival. A selected car and a
	 * registered callback are both required, since neither is null-checked. The car id indexes the
	 * CarConstants arrays.
	 */
	public void pvpGallantRevenge() {
		UserCar mineCar = UserCarManager.getInstance().getCurUserCar();
		Gallanter nextRival = UserDataManager.getInstance().getRival();
		double revenge = UserDataManager.getInstance().getRevengeUp();
		// Raises the top speed by the revenge factor; for example, maxSpeed 100 with revengeUp 0.2
		// gives 120, which getMotoRealValue then maps.
		double mySpeed2 = mineCar.getMaxSpeed() * (1.0D + revenge);
		double mySpeed = CarConstants.getMotoRealValue(mySpeed2);
		// Handling starts at 1 and grows with manipulation level; for example, level 3 with a
		// per-car factor of 0.05 gives 1.15.
		double myCC = 1.0d + mineCar.getManipLevel() * CarConstants.CAR_SHIJI_CAOKONG_TISHENG[mineCar.getCarId()];

		// The per-car base value plus level times its per-car step is scaled down by the revenge
		// factor; with revengeUp 0.2 the result is 0.8 times the unscaled value.
		double myEnergy = (CarConstants.CAR_SHIJI_JIANSHAO[mineCar.getCarId()] + CarConstants.CAR_SHIJI_JIANSHAO_TISHENG[mineCar.getCarId()]
				* mineCar.getAcceLevel())
				* (1.0D - revenge);
		// Scales the car's earthquake value up by the same factor; with revengeUp 0.2 an
		// earthquake of 10 gives 12.0.
		double myShake = (1.0D + revenge) * mineCar.getEarthquake();
		GallantStartMessageAction.getInstance().getiDoBack().doGallantStart(1, mySpeed, mySpeed2,
				myEnergy, myCC, myShake, "", nextRival);
	}

	/**
	 * Needs a selected car, which is not null-checked. The speed and acceleration values are
	 * computed as doubles and sent as strings through String.valueOf; for example, 1.5 becomes
	 * "1.5".
	 */
	public void pvpGallantStart(int streak) {
		UserCar userCar = UserCarManager.getInstance().getCurUserCar();
		GallantStartMessage message = new GallantStartMessage();
		message.setUserId(this.user.getId());
		message.setStreak(streak);
		double mySpeed = CarConstants.getMotoRealValue(userCar.getMaxSpeed());
		// Same base-plus-level-step formula as myEnergy in pvpGallantRevenge, without the revenge
		// scaling.
		double moveSpeed = CarConstants.CAR_SHIJI_JIANSHAO[userCar.getCarId()]
				+ CarConstants.CAR_SHIJI_JIANSHAO_TISHENG[userCar.getCarId()] * userCar.getAcceLevel();
		int zhuangjia = userCar.getEarthquake();
		message.setMyRealSpeed(String.valueOf(mySpeed));
		message.setMyWuzhuang(zhuangjia);
		message.setMyAccel(String.valueOf(moveSpeed));
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * carSpeed is stored in the message's point field; the selected car must exist, since its id
	 * is read without a null check.
	 */
	public void pvpSpeedChallengeFinish(int carSpeed, int isWin, int mode) {
		UserCar userCar = UserCarManager.getInstance().getCurUserCar();
		SpeedChallengeFinishMessage message = new SpeedChallengeFinishMessage();
		message.setUserId(this.user.getId());
		message.setPoint(carSpeed);
		message.setIsWin(isWin);
		message.setCarId(userCar.getCarId());
		message.setMode(mode);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Sends only the current user id; the reply goes to the ISpeedChallenge from
	 * doSpeedChallengeStart.
	 */
	public void pvpSpeedChallengeStart() {
		SpeedChallengeStartMessage message = new SpeedChallengeStartMessage();
		message.setUserId(this.user.getId());
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Sends car id 0 when no car is selected, and always sends 1 as the car level.
	 */
	public void pvpStart(int rivalId, int type) {
		ShowdownApplyMessage message = new ShowdownApplyMessage();
		message.setRivalId(rivalId);
		message.setUserId(this.user.getId());
		message.setRivalType(type);
		UserCar userCar = UserCarManager.getInstance().getCurUserCar();
		int carId = 0;
		if (userCar != null) {
			carId = userCar.getCarId();
		}
		message.setCurCarId(carId);
		message.setCurCarLevel(1);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Sends a DisbandGroupMessage, so replies are handled by DisbandGroupMessageAction and the
	 * callback from doQuitGroup.
	 */
	public void quitGroup(int groupId) {
		DisbandGroupMessage mms = new DisbandGroupMessage();
		mms.setGroupId(groupId);
		mms.setUserId(this.user.getId());
		this.httpClientManager.sendMsg(mms);
	}

	/**
	 * Type 0 of RandomFriendMessage; cityFriend sends type 1.
	 */
	public void randomFriend() {
		RandomFriendMessage message = new RandomFriendMessage();
		message.setUserId(this.user.getId());
		message.setType(0);
		this.httpClientManager.sendMsg(message);
	}

	public void randomLadders() {
	}

	/**
	 * Writes locally through LogDB instead of sending to the server.
	 */
	public void rechargeLog(int userId, int money, String orderId, int channelId, String amigos) {
		LogDB.getInstance().addRechargeLog(userId, money, orderId, channelId, amigos);
	}

	/**
	 * Falls back to mac "no" and level 0 when nobody is logged in.
	 */
	public void rechargeLogBatch(String logs) {
		RechargeLogActionMessage msg = new RechargeLogActionMessage();
		msg.setMac(this.user != null ? this.user.getMac() : "no");
		msg.setBatch(true);
		msg.setLogs(logs);
		msg.setUserLevel(this.user != null ? this.user.getLevel() : 0);
		this.httpClientManager.sendMsg(msg);
	}

	/**
	 * Without a user it tags the record with a UUID string from Utils; a new one is made on every
	 * call, so separate records are not linked.
	 */
	public void recordUserInfo(String infoType) {
		RecordUserInfoMessage msg = new RecordUserInfoMessage();
		String uuid = Utils.getUUIDString();
		msg.setMac(this.user != null ? this.user.getMac() : uuid);
		msg.setRecordInfo(infoType);
		this.httpClientManager.sendMsg(msg);
	}

	/**
	 * The reply goes to the IReloadGameInfoDao registered with doReloadGameInfo.
	 */
	public void reloadGameInfo() {
		GameInfoMessage message = new GameInfoMessage();
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * groupId is stored as the reply's parent id and themed as the theme id.
	 */
	public void replyTheme(int groupId, int themed, String content) {
		ReplyThemeMessage message = new ReplyThemeMessage();
		message.setUserId(this.user.getId());
		message.setParentId(groupId);
		message.setThemeId(themed);
		message.setContent(content);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Requests an ad by game id and device mac, with no user.
	 */
	public void requestAd(int gameId, String mac) {
		PushAdMessage message = new PushAdMessage();
		message.setGameId(gameId);
		message.setMac(mac);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Asks to join groupId as the current user.
	 */
	public void requestAddGroup(int groupId) {
		AddGroupMessage message = new AddGroupMessage();
		message.setGroupId(groupId);
		message.setUserId(this.user.getId());
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Sends the stored user password as the old password and the argument as the new one.
	 */
	public void resetPassword(String mac) {
		ResetPasswordMessage message = new ResetPasswordMessage();
		message.setUserId(this.user.getId());
		message.setOldPassword(this.user.getPassword());
		message.setNewPassword(mac);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * The order matters. The context is set before checkNet reads it, and httpClientManager is set
	 * before anything can send. The return value is the static instance, which matches this object
	 * when it was obtained through getInstance.
	 */
	public GameClient run() {
		// Takes the context from the main activity's static field; if that is null, checkNet
		// catches the resulting exception and reports no network.
		this.context = MainActivity.mcontext;
		loadMessage();
		initNetMessage();
		this.httpClientManager = HttpClientManager.getInstance();
		this.loginSeed = MathExtend.getSecond();
		// With isSingleGame set, a local GameServer is initialized as well.
		if (isSingleGame) {
			GameServer.getInstance().initServer();
		}
		// Server IP setup runs on its own thread and only when checkNet reports a connected
		// network.
		if (checkNet()) {
			SystemManager.getInstance().initIpByThread();
		}

		return instance;
	}

	/**
	 * The current user is the sender and chatId the receiver.
	 */
	public void sendChat(int chatId, String content) {
		SendChatMessage msg = new SendChatMessage();
		msg.setSendId(this.user.getId());
		msg.setReceiveId(chatId);
		msg.setContent(content);
		this.httpClientManager.sendMsg(msg);
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Stores the user only when none is set, so a second login is ignored until changeUser,
	 * kickUser or loginOut resets the field to null.
	 */
	public void setUser(User user) {
		if (this.user == null) {
			this.user = user;
		}
	}

	public void setVersion(int vc) {
		this.versionCode = vc;
	}

	/**
	 * Type 1 asks for the king ranking; the reply goes to the IShowKingRanking callback.
	 */
	public void showKingRanking() {
		LadderRankingMessage message = new LadderRankingMessage();
		message.setType(1);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Sends with no version field; the overload below also sends channelId as the version.
	 */
	public void showRanking(int gameId, int sceneId) {
		ShowRankingMessage message = new ShowRankingMessage();
		message.setGameId(gameId);
		message.setSceneId(sceneId);
		message.setUserId(this.user.getId());
		this.httpClientManager.sendMsg(message);
	}

	public void showRanking(int gameId, int sceneId, String channelId) {
		ShowRankingMessage message = new ShowRankingMessage();
		message.setGameId(gameId);
		message.setSceneId(sceneId);
		message.setUserId(this.user.getId());
		message.setVersion(channelId);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Needs GroupsManager to already hold the theme, since the result of getThemeById is used
	 * without a null check. With no cached items it asks the server; otherwise it sets state 1 and
	 * lets ThemeDetailMessageAction answer from the cache.
	 */
	public void showThemeDetail(int id) {
		ThemeDetailMessage message = new ThemeDetailMessage();
		message.setThemeId(id);
		message.setUserId(this.user.getId());

		if (GroupsManager.getInstance().getThemeById(id).getThemeItems().isEmpty()) {
			this.httpClientManager.sendMsg(message);
		} else {
			message.setState((byte) 1);
			try {
				ThemeDetailMessageAction.getInstance().doAction(message);
			} catch (NoInitDoActionException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Type 2 asks for the top ranking; the reply goes to the IShowTopRanking callback.
	 */
	public void showTopRanking() {
		LadderRankingMessage message = new LadderRankingMessage();
		message.setType(2);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Clears the game-wide car and track catalogs and stops the game task manager. kickUser calls
	 * it after clearing the per-user data.
	 */
	public void shudown() {
		CarManager.getInstance().clear();
		TrackManager.getInstance().clear();
		GameTaskManager.getInstance().quit();
	}

	/**
	 * Registers the device by identifier for game id; no user is needed, but run must have set the
	 * context.
	 */
	public void signUp(int id) {
		SignUpMessage message = new SignUpMessage();
		message.setMac(PubUtil.getImei1(this.context));
		message.setGameId(id);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Uses "no" as the mac when the device identifier is empty, as checked by Utils.isEmpty.
	 */
	public void submitPhoneInfo(String name, String phone) {
		GameActivityPhoneMessage message = new GameActivityPhoneMessage();
		String mac = PubUtil.getImei1(this.context);
		message.setMac(Utils.isEmpty(mac) ? "no" : mac);
		message.setChannelId(phone);
		message.setPhone(name);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Maps the arguments onto the message: callId as scene id, ingots as point and totalIncome as
	 * sub id.
	 */
	public void sumitFarmPoint(int gameId, int callId, int totalIncome, int ingots) {
		SumitGamePointMessage message = new SumitGamePointMessage();
		message.setUserId(this.user.getId());
		message.setGameId(gameId);
		message.setSceneId(callId);
		message.setPoint(ingots);
		message.setSubId(totalIncome);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Maps the arguments onto the message: point as scene id, pLocation as point, upSpeed as
	 * count, and start, ing and end into the three counters in that order.
	 */
	public void sumitGamePoint(int gameId, int point, int pLocation, int upSpeed, int start, int ing, int end) {
		SumitGamePointMessage message = new SumitGamePointMessage();
		message.setUserId(this.user.getId());
		message.setSceneId(point);
		message.setPoint(pLocation);
		message.setCount(upSpeed);
		message.setDaoDCount(start);
		message.setShDCount(ing);
		message.setChCiCount(end);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Sends the installed version as the old version so the server can answer through the
	 * IUpdateApkDo from doUpdateApk.
	 */
	public void updateApk(int channelId, int version) {
		UpdateApkMessage message = new UpdateApkMessage();
		message.setChannelId(channelId);
		message.setOldVersion(version);
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Updates the local user's teach state before telling the server, so the client sees the
	 * change even if the send fails.
	 */
	public void updateTeachState() {
		this.user.updateTeachState();
		UpdateTeachMessage message = new UpdateTeachMessage();
		message.setUserId(this.user.getId());
		this.httpClientManager.sendMsg(message);
	}

	/**
	 * Uploads to the URL returned by getURL. Any exception is only printed, so the caller gets no
	 * failure signal.
	 */
	public void uploadHeadImg(File file) {
		String url = getInstance().getURL();
		try {
			this.httpClientManager.uploadFile(url, file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the props id for the current user.
	 */
	public void useProps(int propsId) {
		UsePropsMessage message = new UsePropsMessage();
		message.setUserId(this.user.getId());
		message.setPropsId(propsId);
		this.httpClientManager.sendMsg(message);
	}
}
