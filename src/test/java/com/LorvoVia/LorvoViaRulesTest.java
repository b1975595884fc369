package com.LorvoVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.bean.discussion.Auto_MessageItem;
import com.LorvoVia.sdk.bean.discussion.Auto_c_group_bean;
import com.LorvoVia.sdk.bean.email.Auto_EmailBean;
import com.LorvoVia.sdk.bean.friend.Auto_BeanFriend;
import com.LorvoVia.sdk.bean.notice.Auto_NoticeBean;
import com.LorvoVia.sdk.db.dao.Auto_c_db_help_email;
import com.LorvoVia.sdk.db.dao.Auto_c_db_help_notice;
import com.LorvoVia.sdk.fragment.contact.Auto_ContactFragment;
import com.LorvoVia.sdk.helper.Auto_StringFilterHelper;
import com.LorvoVia.sdk.helper.http.Auto_JsonParseHelper;
import com.LorvoVia.sdk.helper.http.discussion.Auto_GroupJsonParse;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.utils.Auto_StringUtil;
import com.LorvoVia.sdk.view.Auto_CallOtherTextView;
import com.LorvoVia.sdk.view.Auto_SelectAvatarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules the SDK's screens rest on: reading the server's replies, the "____"-joined post fields,
 * the word filter, and the paging and limits of the mail and notice tables.
 */
@RunWith(RobolectricTestRunner.class)
public class LorvoViaRulesTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void repliesAreReadByStatusAndContent() throws Exception {
		Object ok = Auto_JsonParseHelper.parse("{\"status\":0,\"content\":{\"num\":2}}")[0];
		assertEquals(2, ((JSONObject) ok).getInt("num"));
		Auto_BeanHttpError refused = (Auto_BeanHttpError) Auto_JsonParseHelper.parse("{\"status\":-1,\"code\":201,\"description\":\"用户不存在\"}")[0];
		assertEquals(201, refused.id);
		assertEquals("用户不存在", refused.description);
		// a body that is not JSON, or an error without its code, is a parse error (102)
		assertEquals(102, ((Auto_BeanHttpError) Auto_JsonParseHelper.parse("org.apache.http.NoHttpResponseException")[0]).id);
		assertEquals(102, ((Auto_BeanHttpError) Auto_JsonParseHelper.parse("{\"status\":-1}")[0]).id);

		// groups: the flag under the key "1", unread counts as a mark, the place in the list as the sort flag
		@SuppressWarnings("unchecked")
		List<Auto_c_group_bean> groups = (List<Auto_c_group_bean>) Auto_GroupJsonParse.requestGroupListParse500("{\"status\":0,\"content\":{\"group_info\":["
				+ "{\"group_id\":\"1\",\"1\":\"0\",\"unread_main_chat\":0,\"bg_icon_url\":null},"
				+ "{\"group_id\":\"2\",\"1\":\"1\",\"unread_main_chat\":4,\"user_permission\":\"0\"}]}}")[0];
		assertEquals("0", groups.get(0).getGroup_msg_new());
		assertEquals("", groups.get(0).getSubscriptUrl());
		assertEquals("1", groups.get(1).getGroup_flag());
		assertEquals("1", groups.get(1).getGroup_msg_new());
		assertEquals("1", groups.get(1).getGroup_special_flag());
		assertEquals("0", groups.get(1).getGroup_permission());

		// players: the relation, and the sort key that the contacts' A-Z index groups by
		List<Auto_BeanFriend> players = Auto_BeanFriend.parseJsonArray("[{\"usercode\":\"10001\",\"sort_key\":\"a\",\"relation\":1},"
				+ "{\"usercode\":\"10002\",\"sort_key\":\"3\"},{\"usercode\":\"10003\"}]");
		assertEquals(1, players.get(0).getRelationFlag());
		assertEquals("A", players.get(0).getAlpha());
		assertEquals(0, players.get(1).getRelationFlag());
		assertEquals("#", players.get(1).getAlpha());
		assertEquals("", players.get(2).getAlpha());
	}

	@Test
	public void postFieldsAreJoinedByFourUnderscores() {
		String content = "{\"message_text\":\"hi\",\"message_main_sn\":\"T1\",\"message_reply_sn\":\"R1\",\"message_idx\":42}";
		Auto_MessageItem topic = new Auto_MessageItem("10001____2____" + content + "____1____2001____T1____0");
		assertEquals("10001", topic.getUser_send_id());
		assertEquals("2", topic.getUser_receive_id());
		assertEquals("2001", topic.getMessage_type());
		assertEquals("0", topic.getIs_overdue());
		// a topic is known by its main sn, a reply by its own sn; both sort by the content's idx
		assertEquals("T1", topic.getMessage_sn_ex());
		assertEquals(42L, topic.getIdx_ex().longValue());
		assertEquals("hi", topic.getmMessageContent().getMessage_text());
		Auto_MessageItem reply = new Auto_MessageItem("10003____2____" + content + "____-2____2001____T1");
		assertEquals("R1", reply.getMessage_sn_ex());
		assertEquals("T1", reply.getMessage_md5_ex());
		assertNull(reply.getIs_overdue());
		// fewer than six fields is no post at all
		assertNull(new Auto_MessageItem("10001____2____" + content + "____1____2001").getUser_send_id());

		// line breaks and angle brackets travel as markers inside a field and come back on reading
		String sent = Auto_StringUtil.replaceAll_N_To_M("a\n\n<b>'c'  ");
		assertEquals("a___UYT___IUU___AN_GLE_BR_ACKET_LEFTbAN_GLE_BR_ACKET_RIGHTSIN_GLE_QU_OTES_MARKcSIN_GLE_QU_OTES_MARK", sent);
		assertEquals("a\n<b>'c'", Auto_StringUtil.replaceAllSTR___SPLITET(sent));
	}

	@Test
	public void wordFilterStarsEachMatchAndTrims() {
		Auto_StringFilterHelper filter = Auto_StringFilterHelper.getInstance();
		filter.init(app);
		assertEquals("**跑第一", filter.matcher("傻逼fuck跑第一"));
		assertEquals("*", filter.matcher("  操你妈  "));
		// the patterns are case-sensitive, and clean text passes unchanged
		assertEquals("FUCK", filter.matcher("FUCK"));
		assertEquals("周末一起跑图", filter.matcher("周末一起跑图"));
	}

	@Test
	public void mailPagesByTimeAndNoticesKeepTheNewest() {
		for (int i = 1; i <= 25; i++) {
			Auto_c_db_help_email.addEmail(app, mail("u" + i, 1, i));
		}
		Auto_c_db_help_email.addEmail(app, mail("sys", 0, 30));
		// twenty a page, newest first; the next page starts below the last one shown
		List<Auto_EmailBean> first = Auto_c_db_help_email.getEmailListFromSendtime(app, "1033", "10013", 0, 20);
		assertEquals(20, first.size());
		assertEquals(30, first.get(0).getSendTime());
		List<Auto_EmailBean> second = Auto_c_db_help_email.getEmailListFromSendtime(app, "1033", "10013", first.get(19).getSendTime(), 20);
		assertEquals(6, second.size());
		assertEquals(1, second.get(5).getSendTime());
		assertEquals(26, Auto_c_db_help_email.queryEmailCount(app, "1033", "10013"));
		// deleting: a system mail is only marked, a player's mail goes; both leave the count and the pages
		Auto_c_db_help_email.deleteEmailIndex(app, "1033", "10013", "sys", "0", 0);
		Auto_c_db_help_email.deleteEmailIndex(app, "1033", "10013", "u25", "0", 1);
		assertEquals(24, Auto_c_db_help_email.queryEmailCount(app, "1033", "10013"));
		assertEquals(24, Auto_c_db_help_email.getALLEmail(app, "1033", "10013").size());
		assertEquals(1, Auto_c_db_help_email.queryEmailIndex(app, "1033", "sys", "0"));

		// notices: trimming takes the oldest ones, and they come newest first
		for (int i = 1; i <= 8; i++) {
			Auto_NoticeBean n = new Auto_NoticeBean();
			n.setGameId("1033");
			n.setNoticeID("n" + i);
			n.setNoticeUptateTime(String.valueOf(100 + i));
			Auto_c_db_help_notice.addNotice(app, n);
		}
		Auto_c_db_help_notice.deleteNoticeNum(app, "1033", 2);
		List<Auto_NoticeBean> notices = Auto_c_db_help_notice.getNotice(app);
		assertEquals(6, notices.size());
		assertEquals("n8", notices.get(0).getNoticeID());
		assertEquals("n3", notices.get(5).getNoticeID());
		assertTrue(Auto_c_db_help_notice.queryNotice(app, "1033", "n1") == 0);
	}

	@Test
	public void earliestMailsAndOldestNoticesAreThePlayersOwn() {
		// in game 1044: another player's system mail, older than all of this player's
		Auto_EmailBean other = mail("x1", 0, 0);
		other.setGameId("1044");
		other.setReceiverId("10099");
		Auto_c_db_help_email.addEmail(app, other);
		Auto_EmailBean own = mail("u1", 1, 5);
		own.setGameId("1044");
		Auto_c_db_help_email.addEmail(app, own);
		List<Auto_EmailBean> early = Auto_c_db_help_email.getTimeEarlyEmail(app, "1044", "10013", 1);
		assertEquals("u1", early.get(0).getEmailIndex());
		// game 2000's notices are older than game 1055's; trimming 1055's two oldest leaves its newest two
		for (int i = 1; i <= 6; i++) {
			Auto_NoticeBean n = new Auto_NoticeBean();
			n.setGameId(i <= 2 ? "2000" : "1055");
			n.setNoticeID("m" + i);
			n.setNoticeUptateTime(String.valueOf(100 + i));
			Auto_c_db_help_notice.addNotice(app, n);
		}
		Auto_c_db_help_notice.deleteNoticeNum(app, "1055", 2);
		assertEquals(2, Auto_c_db_help_notice.queryCountNotice(app, "1055"));
		assertEquals(0, Auto_c_db_help_notice.queryNotice(app, "1055", "m4"));
		assertEquals(1, Auto_c_db_help_notice.queryNotice(app, "1055", "m5"));
		assertEquals(2, Auto_c_db_help_notice.queryCountNotice(app, "2000"));
	}

	@Test
	public void contactsSortByKeyWhateverTheNickname() {
		Auto_BeanFriend b = friend("Blaze", "B"), nameless = friend(null, "A"), a = friend("Ace", "A");
		List<Auto_BeanFriend> list = new ArrayList<Auto_BeanFriend>(Arrays.asList(b, nameless, a));
		Collections.sort(list, Auto_ContactFragment.comparator);
		assertEquals(Arrays.asList(a, b, nameless), list);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void reusedTextViewsAndAvatarsShowTheirOwnContent() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// a reply row's text view, refilled with plain text after a mention, shows the plain text
		Auto_CallOtherTextView text = new Auto_CallOtherTextView(activity, null);
		text.setText("[[[3,1,@Bob]]]hi");
		text.setText("plain");
		assertEquals("plain", text.getText().toString());
		// a group mention shows as its link text (here an uncached group, so with no name)
		text.setText("[[[1,5]]]hi");
		assertEquals("1oBBo1 : hi", text.getText().toString());
		// a selected avatar draws on a canvas of its own
		View item = LayoutInflater.from(activity).inflate(Auto_ResourceUtils.getLayoutResId(activity, "auto_selectedavatar"), null);
		Auto_SelectAvatarView avatar = item.findViewById(Auto_ResourceUtils.getIdsResId(activity, "id_avatar_image"));
		avatar.setOnSelectedStatus("1");
		avatar.draw(new Canvas(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)));
	}

	private static Auto_BeanFriend friend(String nickname, String sortKey) {
		Auto_BeanFriend f = new Auto_BeanFriend();
		f.setNickname(nickname);
		f.setSortKey(sortKey);
		return f;
	}

	private static Auto_EmailBean mail(String index, int type, long time) {
		Auto_EmailBean m = new Auto_EmailBean();
		m.setGameId("1033");
		m.setReceiverId("10013");
		m.setSenderId(type == 1 ? "10001" : "10000");
		m.setEmailIndex(index);
		m.setReplyIndex("0");
		m.setEmailType(type);
		m.setSendTime(time);
		m.setEmailContent("mail " + index);
		return m;
	}
}
