package com.unionpay.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.unionpay.mobile.android.model.c;
import com.unionpay.mobile.android.nocard.views.listview.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UnionpayViewsTest {

	private final Activity activity = Robolectric.setupActivity(Activity.class);

	@Test
	public void popupTipShowsItsTextAndClosesOnItsButton() {
		com.unionpay.mobile.android.ui.a tip = new com.unionpay.mobile.android.ui.a(activity, "tip");
		View parent = activity.getWindow().getDecorView();
		tip.a(parent, "first");
		tip.a(parent, "Card number is wrong");
		ShadowLooper.idleMainLooper();
		assertTrue(tip.b());

		PopupWindow window = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
		ViewGroup content = (ViewGroup) window.getContentView();
		TextView text = null;
		ImageView close = null;
		for (int i = 0; i < content.getChildCount(); i++) {
			View child = content.getChildAt(i);
			if (child instanceof ImageView) {
				close = (ImageView) child;
			} else {
				text = (TextView) ((ViewGroup) child).getChildAt(0);
			}
		}
		assertEquals("Card number is wrong", text.getText().toString());
		close.performClick();
		assertFalse(tip.b());
	}

	@Test
	public void listViewShowsItemsAndReportsItemAndIconClicks() {
		final List<String> clicks = new ArrayList<String>();
		List<c> items = Arrays.asList(new c("Bank card", 0), new c("Credit card", 1));
		a list = new a(activity, items, new a.b() {
			public void a(int position) {
				clicks.add("item " + position);
			}

			public void b(int position) {
				clicks.add("icon " + position);
			}
		});
		list.b();

		assertEquals(2, list.getChildCount());
		ViewGroup second = (ViewGroup) list.getChildAt(1);
		assertEquals("Credit card", ((TextView) second.getChildAt(0)).getText().toString());
		second.performClick();
		((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
		assertEquals(Arrays.asList("item 1", "icon 0"), clicks);
	}
}
