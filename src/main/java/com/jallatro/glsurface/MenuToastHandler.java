/*
 * Shows a short toast on MainActivity.mcontext for each integer code posted to this Handler,
 * covering shop, recruit, upgrade and network outcomes. The Handler is bound to the looper of the
 * thread that constructs it, so other threads can post codes here and the toast appears on that
 * looper's thread.
 */
package com.jallatro.glsurface;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.brivira.egame.moto3dOnline.MainActivity;

final class MenuToastHandler extends Handler {
	MenuToastHandler() {
	}

	public final void handleMessage(Message msg) {
		// Codes 7, 8 and 10, and any other unlisted value, show nothing; code 6 also prints to
		// standard output.
		switch (msg.what) {
		case 0:
			Toast.makeText(MainActivity.mcontext, "钻石不足！", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			Toast.makeText(MainActivity.mcontext, " 招募赛车手异常,不存在，请重试",
					Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Toast.makeText(MainActivity.mcontext, "购买的赛车不存在,请重试", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			Toast.makeText(MainActivity.mcontext, "已经拥有此辆车了", Toast.LENGTH_SHORT).show();
			break;
		case 4:
			Toast.makeText(MainActivity.mcontext, "金币不足！", Toast.LENGTH_SHORT).show();
			break;
		case 5:
			Toast.makeText(MainActivity.mcontext, "升级异常！,请重试", Toast.LENGTH_SHORT).show();
			break;
		case 6:
			System.out.println("网络错误，请重新 登录网络错误，请重新 登录");
			Toast.makeText(MainActivity.mcontext, "网络错 ，请重新 登录", Toast.LENGTH_SHORT).show();
			break;
		case 9:
			Toast.makeText(MainActivity.mcontext, "升级成功 ", Toast.LENGTH_SHORT).show();
			break;
		// The text is read from Render_Menu.GotoTrack_Msg when the message is handled, not when it
		// was posted.
		case 11:
			Toast.makeText(MainActivity.mcontext, Render_Menu.GotoTrack_Msg, Toast.LENGTH_SHORT)
					.show();
			break;
		case 12:
			Toast.makeText(MainActivity.mcontext, "亲，请检查一下网络呦", Toast.LENGTH_SHORT).show();
		default:
			break;
		}
	}
}
