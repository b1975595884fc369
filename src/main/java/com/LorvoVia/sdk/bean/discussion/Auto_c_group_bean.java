/*
 * Holds one discussion group's data and the string constants used to name and compare it: field
 * keys, flag values and SQL ordering fragments. Every field has a plain getter and setter, with a
 * few exceptions: some getters turn null into "", the two date getters can format through
 * Auto_ServerTimeHelper, and the owner id is filled lazily from the super-ids JSON the first time
 * it is asked for and found empty. setGroup_pro normalizes its input so getGroup_pro does not
 * return null.
 */
package com.LorvoVia.sdk.bean.discussion;

import android.text.TextUtils;

import com.LorvoVia.sdk.helper.Auto_ServerTimeHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;

import org.json.JSONObject;

public class Auto_c_group_bean {

	/**
	 * Keys naming group fields; they are plain strings, so a typo elsewhere fails silently.
	 */
	public static final String GROUP_ID = "group_id";
	public static final String GROUP_NAME = "group_name";
	public static final String GROUP_FLAG = "group_flag";
	public static final String GROUP_MEMBER_NUM = "group_member_num";
	public static final String GROUP_AVATAR_URL = "group_avatar_url";
	public static final String GROUP_ADATE = "group_adate";
	public static final String GROUP_DESCRIPTION = "group_description";

	/**
	 * Flag values are strings, so they must be compared with equals against these constants, not
	 * as numbers. GROUP_FLAG_PUBLIC and GROUP_SPECIAL_FLAG_PUBLIC are both "1", so a value alone
	 * does not tell which field it came from.
	 */
	public static final String GROUP_FLAG_ALL = "-1";
	public static final String GROUP_FLAG_PUBLIC = "1";
	public static final String GROUP_FLAG_PRIVATE = "0";

	public static final String GROUP_SPECIAL_FLAG_NORMAL = "2";
	public static final String GROUP_SPECIAL_FLAG_PUBLIC = "1";
	public static final String GROUP_SPECIAL_FLAG_PRIVATE = "0";
	public static final String GROUP_PRO_NORMAL = "1";
	public static final String GROUP_PRO_MSG = "2";

	/**
	 * The TRUE and FALSE pairs below use "1" and "0", but join status is the other way round:
	 * GROUP_JOIN_STATUS_YES is "0" and GROUP_JOIN_STATUS_NO is "1".
	 */
	public static final String GROUP_MSG_NEW = "group_msg_new";
	public static final String GROUP_MSG_NEW_TRUE = "1";
	public static final String GROUP_MSG_NEW_FALSE = "0";
	public static final String GROUP_MSG_BLOCK_TRUE = "1";
	public static final String GROUP_MSG_BLOCK_FALSE = "0";
	public static final String GROUP_BLOCKER_TRUE = "1";
	public static final String GROUP_BLOCKER_FALSE = "0";
	public static final String GROUP_BLACKLIST_TRUE = "1";
	public static final String GROUP_BLACKLIST_FALSE = "0";

	public static final String GROUP_JOIN_STATUS_YES = "0";
	public static final String GROUP_JOIN_STATUS_NO = "1";

	public static final String GROUP_WEME_NEW_FRIEND_ID = "1";

	/**
	 * These are SQL ORDER BY fragments with a leading space, so they can be appended straight
	 * after a query's last clause; the date and member-count orders are descending, and the id
	 * order uses the default ascending.
	 */
	public static final String GROUP_ORDER_BY_ADATE = " order by group_adate desc";
	public static final String GROUP_ORDER_BY_NUM = " order by group_current_total_number desc";
	public static final String GROUP_ORDER_BY_ID = " order by id";

	/**
	 * "-1" is also the value of GROUP_FLAG_ALL; the two constants are compared separately.
	 */
	public static final String GROUP_PRIVATE_DEFAULT_GROUP_ID = "-1";
	public static final String GROUP_PRIVATE_GROUP_CATEGORY_ID = "0";

	private String groupId;
	private String groupName;
	private String groupFlag;
	private String groupSpecialFlag;
	private String groupSn;
	private boolean groupRecommend;
	/**
	 * Starts as "" but setGroup_description accepts null, so the getter can still return null.
	 */
	private String groupDescription = "";
	private String groupExtra;
	private String groupPermission;
	private String groupJoinStatus;
	private String groupMsgNew;
	private String groupBlocker; // 0 not blocked; 1 blocked
	private String groupInvitor;
	/**
	 * Starts as "" and setGroup_pro never stores null, so getGroup_pro never returns null.
	 */
	private String groupPro = "";
	private String groupBlacklist;
	private int groupStatus;
	private String groupOwnerId;
	private String groupSuperIds;
	private String groupAdate;
	private String groupMaxLimit; // max attendents
	private String groupAdateCreate;
	private String groupCurrentTotalNumber;
	private String groupBulletinInfo;
	private String groupCategoryId;
	private String groupCategoryName;
	private String groupBlockMsg;
	private String shutupStatus;
	private String shutupText;
	private String groupUrl;
	private String groupUrlForIcon;
	private String groupUrlForCover;
	private String subscriptUrl;
	private int groupVoteCurScore;
	private int groupPassNumberRestrict;
	private int hasNew;
	private String sortKey;
	private int toadyConversations;

	/**
	 * With use true the stored value goes through changeChatTime for display; with false the raw
	 * stored string comes back, possibly null. getGroup_adate_create follows the same rule.
	 */
	public String getGroup_adate(boolean use) {
		if (use) {
			return Auto_ServerTimeHelper.changeChatTime(groupAdate);
		}
		return groupAdate;
	}

	public String getGroup_adate_create(boolean use) {
		if (use) {
			return Auto_ServerTimeHelper.changeChatTime(groupAdateCreate);
		}
		return groupAdateCreate;
	}

	public String getGroup_blacklist() {
		return groupBlacklist;
	}

	public String getGroup_block_msg() {
		return groupBlockMsg;
	}

	public String getGroup_blocker() {
		return groupBlocker;
	}

	public String getGroup_bulletin_info() {
		return groupBulletinInfo;
	}

	public String getGroup_category_id() {
		return groupCategoryId;
	}

	public String getGroup_category_name() {
		return groupCategoryName;
	}

	public String getGroup_current_total_number() {
		return groupCurrentTotalNumber;
	}

	public String getGroup_description() {
		return groupDescription;
	}

	public String getGroup_extra() {
		return groupExtra;
	}

	public String getGroup_flag() {
		return groupFlag;
	}

	public String getGroup_id() {
		return groupId;
	}

	/**
	 * This getter, like getGroup_join_status, getGroup_msg_new and getGroup_special_flag, returns
	 * "" for null, so callers can call equals on the result directly; the other String getters can
	 * return null.
	 */
	public String getGroup_invitor() {
	
		return groupInvitor == null ? "" : groupInvitor;
	}

	public String getGroup_join_status() {
		return groupJoinStatus == null ? "" : groupJoinStatus;
	}

	public String getGroup_max_limit() {
		return groupMaxLimit;
	}

	public String getGroup_msg_new() {
		return groupMsgNew == null ? "" : groupMsgNew;
	}

	public String getGroup_name() {
		return groupName;
	}

	/**
	 * When the owner id is null or "" and the super-ids text is not empty, the text is parsed as
	 * JSON and its "owner_id" entry is stored in the field, so later calls skip the parse. For
	 * example, {"owner_id":"42"} makes this return "42". If the key is absent or parsing fails,
	 * the field keeps its empty value and the parse is tried again on the next call.
	 */
	public String getGroup_owner_id() {
		if (TextUtils.isEmpty(groupOwnerId) && !TextUtils.isEmpty(groupSuperIds)) {
			try {
				JSONObject o = new JSONObject(groupSuperIds);
				if (o.has("owner_id")) {
					groupOwnerId = o.getString("owner_id");
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return groupOwnerId;
	}

	public int getGroup_pass_number_restrict() {
		return groupPassNumberRestrict;
	}

	public String getGroup_permission() {
		return groupPermission;
	}

	public String getGroup_pro() {
		return groupPro;
	}

	public String getGroup_sn() {
		return groupSn;
	}

	public String getGroup_special_flag() {
		return groupSpecialFlag == null ? "" : groupSpecialFlag;
	}

	public int getGroup_status() {
		return groupStatus;
	}

	/**
	 * Returns the raw JSON text; only getGroup_owner_id reads its owner_id entry.
	 */
	public String getGroup_super_ids() {
		return groupSuperIds;
	}

	public String getGroup_url() {
		return groupUrl;
	}

	public String getGroup_url_for_cover() {
		return groupUrlForCover;
	}

	public String getGroup_url_for_icon() {
		return groupUrlForIcon;
	}

	public int getGroup_vote_cur_score() {
		return groupVoteCurScore;
	}

	public int getHasNew() {
		return hasNew;
	}

	public String getShutupStatus() {
		return shutupStatus;
	}

	public String getShutupText() {
		return shutupText;
	}

	public String getSortKey() {
		return sortKey;
	}

	public String getSubscriptUrl() {
		return subscriptUrl;
	}

	public int getToadyConversations() {
		return toadyConversations;
	}

	public boolean isGroup_recommend() {
		return groupRecommend;
	}

	/**
	 * Stored unformatted; getGroup_adate(true) applies changeChatTime on each read.
	 */
	public void setGroup_adate(String groupAdate) {
		this.groupAdate = groupAdate;
	}

	public void setGroup_adate_create(String c_adate_create) {
		this.groupAdateCreate = c_adate_create;
	}

	public void setGroup_blacklist(String groupBlacklist) {
		this.groupBlacklist = groupBlacklist;
	}

	public void setGroup_block_msg(String groupBlockMsg) {
		this.groupBlockMsg = groupBlockMsg;
	}

	public void setGroup_blocker(String groupBlocker) {
		this.groupBlocker = groupBlocker;
	}

	public void setGroup_bulletin_info(String groupBulletinInfo) {
		this.groupBulletinInfo = groupBulletinInfo;
	}

	public void setGroup_category_id(String groupCategoryId) {
		this.groupCategoryId = groupCategoryId;
	}

	public void setGroup_category_name(String categoryName) {
		this.groupCategoryName = categoryName;
	}

	public void setGroup_current_total_number(String currentTotalNumber) {
		this.groupCurrentTotalNumber = currentTotalNumber;
	}

	public void setGroup_description(String groupDescription) {
		this.groupDescription = groupDescription;
	}

	public void setGroup_extra(String groupExtra) {
		this.groupExtra = groupExtra;
	}

	public void setGroup_flag(String groupFlag) {
		this.groupFlag = groupFlag;
	}

	public void setGroup_id(String groupId) {
		this.groupId = groupId;
	}

	public void setGroup_invitor(String groupInvitor) {
		this.groupInvitor = groupInvitor;
	}

	public void setGroup_join_status(String groupjoinStatus) {
		this.groupJoinStatus = groupjoinStatus;
	}

	public void setGroup_max_limit(String groupMaxLimit) {
		this.groupMaxLimit = groupMaxLimit;
	}

	public void setGroup_msg_new(String groupMsgNew) {
		this.groupMsgNew = groupMsgNew;
	}

	public void setGroup_name(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * A non-empty owner id set here takes priority over groupSuperIds; setting null or "" lets the
	 * next getGroup_owner_id call parse the super ids again.
	 */
	public void setGroup_owner_id(String groupOwnerId) {
		this.groupOwnerId = groupOwnerId;
	}

	public void setGroup_pass_number_restrict(int groupPassNumberRestrict) {
		this.groupPassNumberRestrict = groupPassNumberRestrict;
	}

	public void setGroup_permission(String groupPermission) {
		this.groupPermission = groupPermission;
	}

	/**
	 * Every incoming value is logged before it is normalized. Both null and the four-letter text
	 * "null" become "", so setGroup_pro(null) and setGroup_pro("null") both leave groupPro equal
	 * to "".
	 */
	public void setGroup_pro(String pro) {
		AUTODEBUG.d("setGroup_pro", "11111111111111 0 0  group_pro=" + pro);

		if (pro == null || pro.equals("null")) {
			pro = "";
		}
		// pro is stored as given, so it can be compared against the GROUP_PRO constants with
		// equals.
		this.groupPro = pro;
	}

	public void setGroup_recommend(boolean groupRecommend) {
		this.groupRecommend = groupRecommend;
	}

	public void setGroup_sn(String groupSn) {
		this.groupSn = groupSn;
	}

	public void setGroup_special_flag(String specialFlag) {
		this.groupSpecialFlag = specialFlag;
	}

	public void setGroup_status(int group_status) {
		this.groupStatus = group_status;
	}

	/**
	 * Replacing the super ids does not clear an owner id that has already been cached, so
	 * getGroup_owner_id keeps returning the old owner until setGroup_owner_id sets it to null or
	 * "".
	 */
	public void setGroup_super_ids(String groupSuperIds) {
		this.groupSuperIds = groupSuperIds;
	}

	public void setGroup_url(String groupUrl) {
		this.groupUrl = groupUrl;
	}

	public void setGroup_url_for_cover(String groupUrlForCover) {
		this.groupUrlForCover = groupUrlForCover;
	}

	public void setGroup_url_for_icon(String groupUrlForIcon) {
		this.groupUrlForIcon = groupUrlForIcon;
	}

	public void setGroup_vote_cur_score(int groupVoteCurScore) {
		this.groupVoteCurScore = groupVoteCurScore;
	}

	public void setHasNew(int hasNew) {
		this.hasNew = hasNew;
	}

	public void setShutupStatus(String shutupStatus) {
		this.shutupStatus = shutupStatus;
	}

	public void setShutupText(String shutupText) {
		this.shutupText = shutupText;
	}

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public void setSubscriptUrl(String subscriptUrl) {
		this.subscriptUrl = subscriptUrl;
	}

	public void setToadyConversations(int toadyConversations) {
		this.toadyConversations = toadyConversations;
	}

}
