package com.LorvoVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.LorvoVia.sdk.activity.Auto_EmailActivity;
import com.LorvoVia.sdk.activity.Auto_EmailListActivity;
import com.LorvoVia.sdk.activity.Auto_EmailSendActivity;
import com.LorvoVia.sdk.activity.Auto_FriendActivity;
import com.LorvoVia.sdk.activity.Auto_GameActivity;
import com.LorvoVia.sdk.activity.Auto_HomeActivity;
import com.LorvoVia.sdk.activity.Auto_NoticeActivity;
import com.LorvoVia.sdk.activity.Auto_UserEditActivity;
import com.LorvoVia.sdk.activity.Auto_UserSearchActivity;
import com.LorvoVia.sdk.activity.discussion.Auto_SendMainTopicActivity;
import com.LorvoVia.sdk.activity.discussion.Auto_TopicDetailActivity;
import com.LorvoVia.sdk.bean.email.Auto_EmailBean;
import com.LorvoVia.sdk.bean.game.Auto_GameBean;
import com.LorvoVia.sdk.bean.notice.Auto_NoticeBean;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.stub.LorvoViaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Each of the SDK's screens opens with the extras its callers pass, and each of the home screen's
 * four tabs shows when its menu entry is tapped: no missing layout, id, string, colour, dimen,
 * drawable or class on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class LorvoViaScreensTest {

	private final Context app = RuntimeEnvironment.getApplication();

	private static void idle() {
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	private <T extends Activity> T open(Class<T> cls, Intent extras) {
		Intent intent = new Intent(app, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		idle();
		T activity = controller.get();
		// every screen draws the SDK's title bar
		assertNotNull(cls.getSimpleName(), activity.findViewById(id(activity, "auto_title_bar_title")));
		return activity;
	}

	private static int id(Context c, String name) {
		return Auto_ResourceUtils.getIdsResId(c, name);
	}

	@Test
	public void everyScreenAndHomeTabOpens() throws Exception {
		// the screens' requests go to the server stand-in on loopback
		LorvoViaServer.start(app);
		// the home screen first: its game strip creates the download table GameActivity reads
		Auto_HomeActivity home = open(Auto_HomeActivity.class, null);
		ViewGroup content = home.findViewById(id(home, "auto_id_home_content"));
		String[] tabs = { "auto_id_tab_menu_home", "auto_id_tab_menu_form", "auto_id_tab_menu_friend", "auto_id_tab_menu_me" };
		for (int i = tabs.length - 1; i >= 0; i--) {
			home.findViewById(id(home, tabs[i])).performClick();
			idle();
			for (int j = 0; j < tabs.length; j++) {
				assertEquals(tabs[i] + " shows tab " + j, i == j, content.getChildAt(j).getVisibility() == View.VISIBLE);
			}
		}
		// the tabs' inner pages were built too: the forum list and reply bar, both friend pages
		for (String inner : new String[] { "discussion_mian_has_data_listview", "auto_edt_discussion_input_lobi_chat",
				"auto_contact_listview", "auto_id_recommend_refresh_label", "auto_id_user_edit_btn" }) {
			assertNotNull(inner, home.findViewById(id(home, inner)));
		}
		// recreated, as after a rotation, the home screen takes its tabs back instead of adding four more
		ActivityController<Auto_HomeActivity> turned = Robolectric.buildActivity(Auto_HomeActivity.class).setup();
		idle();
		turned.recreate();
		idle();
		assertEquals(4, ((ViewGroup) turned.get().findViewById(id(app, "auto_id_home_content"))).getChildCount());

		Auto_EmailBean mail = new Auto_EmailBean();
		mail.setEmailType(1);
		mail.setAvatarImg("head_default.png");
		Auto_GameBean game = new Auto_GameBean();
		game.setGameName("Game");
		game.setGameDowURL("http://127.0.0.1/download/game.apk");
		game.setGamePkg("com.example.game");
		Auto_NoticeBean notice = new Auto_NoticeBean();
		notice.setNoticeTitle("Notice");
		Auto_BeanUserInfoOneItem me = new Auto_BeanUserInfoOneItem();
		me.setNickname("me");

		open(Auto_EmailActivity.class, new Intent().putExtra("email", mail));
		open(Auto_EmailListActivity.class, null);
		open(Auto_EmailSendActivity.class, new Intent().putExtra("id", "2").putExtra("name", "friend"));
		open(Auto_FriendActivity.class, new Intent().putExtra("user_id", "2"));
		open(Auto_GameActivity.class, new Intent().putExtra("game", game).putExtra("pos", 0));
		open(Auto_NoticeActivity.class, new Intent().putExtra("notice", notice));
		Auto_UserEditActivity edit = open(Auto_UserEditActivity.class, new Intent().putExtra("userinfo", me));
		assertTrue("avatars from assets/avatarImg", ((AdapterView<?>) edit.findViewById(id(edit, "auto_id_user_edit_img"))).getAdapter().getCount() > 0);
		open(Auto_UserSearchActivity.class, null);
		open(Auto_SendMainTopicActivity.class, new Intent().putExtra("key_group_id", "0"));
		open(Auto_TopicDetailActivity.class, new Intent().putExtra("msg_sn", "sn1").putExtra("b_show_input_method", false));
	}
}
