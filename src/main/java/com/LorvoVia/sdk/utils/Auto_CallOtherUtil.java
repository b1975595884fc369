/*
 * Builds and strips the text markers used for @mentions and replies in chat messages. Mentions use
 * the {[_..._^...^]} form matched by AT_PATTERN, and replies use {[^..._..._...^]}.
 * filterCallOther removes these wrappers and leaves the plain content. formatAtSpan renders an
 * '@nickname ' label into a bitmap ImageSpan, and saveAtRecord keeps the set of mentioned user ids
 * as one comma-joined string in the default preferences file.
 */
package com.LorvoVia.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.LorvoVia.sdk.bean.userinfo.Auto_BeanSimpleUser;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.helper.Auto_CharHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Auto_CallOtherUtil {
	private static final String TAG = Auto_CallOtherUtil.class.getSimpleName();

	/** @XXX : 召唤格式开头 */
	public static final String BEGIN1 = "{[_";
	public static final String BEGIN2 = "_^";
	/** 召唤格式结尾 */
	public static final String END = "^]}";

	/** 正则表达式 */
	public static final String AT_PATTERN = "\\{\\[_(.*?)_\\^(.*?)\\^\\]\\}";
	public static final String BEGIN_F = "\\{\\[_(.*?)_\\^";
	public static final String END_F = "\\^\\]\\}";

	/**
	 * @XXX: @用户名 + 空格
	 */
	public static final String CALL_KEY_B = "@";
	public static final String CALL_KEY_B_CN = "＠";
	public static final String CALL_KEY_E = " ";

	/**
	 * 特殊是否处于 at 某人之后
	 */
	public static boolean isClickingAt = false;

	public static final String KEY_AT = "atinfo";

	public static class GroupMemeberMatch {
		public String nickName;
		public String userId;
		public boolean isMatch;
	}

	/* 回复格式开头的正则 */
	public static final String BEGIN_REPLY_F = "\\{\\[\\^(.*?)_(.*?)_(.*?) ";
	/* 回复 {[^..._..._...^]} */
	public static final String REPLY = "\\{\\[\\^(.*?)_(.*?)_(.*?)\\^\\]\\}";
	/* 引用消息 {<^ 昵称 ^>} */
	public static final String REPLY_NAME = "\\{\\<\\^(.*?)\\^\\>\\}";
	
	public static final String REPLY_BEGIN = "{[^";
	public static final String REPLY_END = "^]}";
	public static final String REPLY_NAME_BEGIN = "{<^";
	public static final String REPLY_NAME_END = "^>}";
	public static final String REPLY_CONTENT_SPLIT = "_";

	/**
	 * filter other's nickname 仅保留内容
	 * 
	 * @param content
	 * @return
	 */
	public static String filterCallOther(String content) {
		// Order matters: mention and reply openings are removed first, then the closing ^]} that
		// both formats share. For example, "{[_7_^Bob^]}" becomes "Bob^]}" and then "Bob". The
		// lazy groups keep each match to the nearest delimiter.
		content = content.replaceAll(BEGIN_F, "");
		// A reply opening is matched through the first space after two underscores, so "{[^a_b_c
		// hi^]}" becomes "hi^]}" before the closing marker is stripped.
		content = content.replaceAll(BEGIN_REPLY_F, "");
		content = content.replaceAll(END_F, "");
		return content;
	}

	/**
	 * 构建 @昵称 格式的字符串
	 */
	public static final String formatAtMeSource(Auto_BeanSimpleUser info) {
		StringBuilder builder = new StringBuilder();
		builder.append(CALL_KEY_B).append(Auto_CharHelper.convertSymbol(info.getNickname())).append(CALL_KEY_E);
		return String.valueOf(builder);
	}

	/**
	 * get her format image span 构建图片 图文混排
	 */
	public static final ImageSpan formatAtSpan(Context cxt, Auto_BeanUserInfoOneItem info, boolean canDel) {
		LayoutInflater inflater = (LayoutInflater) cxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		CharSequence sequence = formatImageSpanSource(info);
		TextView tv =  (TextView) inflater.inflate(Auto_ResourceUtils.getLayoutResId(cxt, "auto_chips_edittext"), null);
		tv.setText(sequence);
		tv.setBackgroundColor(cxt.getResources().getColor(Auto_ResourceUtils.getColorResId(cxt, "auto_color_transparent")));
		// Width is left unspecified so the label measures to the width of its text. The view is
		// then laid out at its measured size because it is never attached to a window and would
		// otherwise have zero width and height.
		tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 100);
		tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(tv.getWidth(), tv.getHeight(), Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(bitmap);
		canvas.translate(-tv.getScrollX(), -tv.getScrollY());
		tv.draw(canvas);
		tv.setDrawingCacheEnabled(true);
		// The drawing cache is copied into a mutable bitmap before destroyDrawingCache, so the
		// drawable keeps its pixels after the cache is released.
		Bitmap cacheBitmap = tv.getDrawingCache();
		Bitmap bitmap2 = cacheBitmap.copy(Bitmap.Config.ARGB_4444, true);
		tv.destroyDrawingCache();
		BitmapDrawable bitmapDrawable2 = new BitmapDrawable(cxt.getResources(), bitmap2);
		// Bounds must be set for an ImageSpan's drawable to take up space, and the same '@nickname
		// ' string is passed as the span's source.
		bitmapDrawable2.setBounds(0, 0, bitmapDrawable2.getIntrinsicWidth(), bitmapDrawable2.getIntrinsicHeight());
		ImageSpan span = new ImageSpan(bitmapDrawable2, sequence.toString());
		return span;
	}

	/**
	 * image span source @昵称 
	 */
	public static final CharSequence formatImageSpanSource(Auto_BeanUserInfoOneItem info) {
		StringBuilder builder = new StringBuilder();
		builder.append(CALL_KEY_B).append(info.get_nickname_convert_symbol()).append(CALL_KEY_E);
		return builder;
	}

	/**
	 * 将需要召唤的对象保存
	 * 
	 * @param cxt
	 * @param userId
	 * @param remove
	 * @return
	 */
	public static final boolean saveAtRecord(Context cxt, String userId, boolean remove) {
		SharedPreferences sp = Auto_PreferencesUtils.getDefaultSp(cxt);
		// The stored value is the ids joined with a trailing comma, such as "a,b,". split drops
		// the trailing empty piece, giving {a, b}. Adding "c" saves "a,b,c," in HashSet order
		// rather than insertion order. Adding an existing id or removing a missing one changes
		// nothing, and an empty set saves "".
		String atCachebefore = sp.getString(KEY_AT, "");
		Set<String> set = new HashSet<String>();
		if (!TextUtils.isEmpty(atCachebefore)) {
			String[] old = atCachebefore.split(",");
			set = new HashSet<String>(Arrays.asList(old));
		}
		if (remove)
			set.remove(userId);
		else
			set.add(userId);
		StringBuilder builder = new StringBuilder();
		if (!set.isEmpty()) {
			Iterator<String> iterator = set.iterator();
			while (iterator.hasNext()) {
				String id = iterator.next();
				builder.append(id).append(",");
			}
		}
		// commit writes synchronously and returns whether the write succeeded, and that result
		// becomes the method's return value.
		return sp.edit().putString(KEY_AT, builder.toString()).commit();
	}
}
