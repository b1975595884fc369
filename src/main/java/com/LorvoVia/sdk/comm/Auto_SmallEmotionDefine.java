/*
 * Turns bracketed emoticon names in chat text into inline images. A fixed table maps each of 40
 * names to an image base name. getExpressionString trims the text, compiles the caller's regex and
 * hands both to dealExpressionEx, which attaches an ImageSpan to each known match. getDrawable
 * loads each image from a PNG in the app's files directory and keeps its bitmap in a shared LRU
 * cache keyed by emoticon name.
 */
package com.LorvoVia.sdk.comm;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.util.LruCache;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;

import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 聊天发送的小表情配置文件
 *
 */
@TargetApi(19)
public class Auto_SmallEmotionDefine {

	// 小表情对应图片的资源名
	public static String[] samllResId = {
			"weme_chat_small_emotion_0",
			"weme_chat_small_emotion_1",
			"weme_chat_small_emotion_2",
			"weme_chat_small_emotion_3",
			"weme_chat_small_emotion_4",
			"weme_chat_small_emotion_5",
			"weme_chat_small_emotion_6",
			"weme_chat_small_emotion_7",
			"weme_chat_small_emotion_8",
			"weme_chat_small_emotion_9",
			"weme_chat_small_emotion_10",
			"weme_chat_small_emotion_11",
			"weme_chat_small_emotion_12",
			"weme_chat_small_emotion_13",
			"weme_chat_small_emotion_14",
			"weme_chat_small_emotion_15",
			"weme_chat_small_emotion_16",
			"weme_chat_small_emotion_17",
			"weme_chat_small_emotion_18",
			"weme_chat_small_emotion_19",

			"weme_chat_small_emotion_20",
			"weme_chat_small_emotion_21",
			"weme_chat_small_emotion_22",
			"weme_chat_small_emotion_23",
			"weme_chat_small_emotion_24",
			"weme_chat_small_emotion_25",
			"weme_chat_small_emotion_26",
			"weme_chat_small_emotion_27",
			"weme_chat_small_emotion_28",
			"weme_chat_small_emotion_29",
			"weme_chat_small_emotion_30",
			"weme_chat_small_emotion_31",
			"weme_chat_small_emotion_32",
			"weme_chat_small_emotion_33",
			"weme_chat_small_emotion_34",
			"weme_chat_small_emotion_35",
			"weme_chat_small_emotion_36",
			"weme_chat_small_emotion_37",
			"weme_chat_small_emotion_38",
			"weme_chat_small_emotion_39",

	};

	// 小表情名称
	public static String[] smallTxt = { "[憨笑]", "[可爱]", "[吐舌]", "[调皮]",
			"[阴险]", "[坏笑]", "[色]", "[流泪]", "[叹气]", "[流汗]",
			"[惊恐]", "[困惑]", "[睡觉]", "[怒]", "[白眼]", "[闭嘴]",
			"[飞吻]", "[大笑]", "[要死]", "[幽灵]", "[强]", "[弱]", "[胜利]",
			"[肌肉]", "[膜拜]", "[好]", "[拜拜]", "[猪头]", "[红心]", "[心碎]",
			"[亲亲]", "[庆祝]", "[啤酒]", "[玫瑰]", "[礼物]", "[喇叭]", "[警告]",
			"[炸弹]", "[皇冠]", "[钻石]" };

	/**
	 * Capacity is counted in bytes because sizeOf returns each bitmap's byte size, so bitmaps
	 * beyond 1048578 bytes in total are evicted least-recently-used first.
	 */
	private static final LruCache<String, Bitmap> emotionCache = new LruCache<String, Bitmap>(1024 * 1024 + 2) {

		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			// Uses the most precise size call the running API level offers: allocation size from
			// 19, byte count from 12, otherwise row bytes times height, e.g. 40 rows of 160 bytes
			// count 6400.
			if (Build.VERSION.SDK_INT >= 19)
				return bitmap.getAllocationByteCount();
			else if (Build.VERSION.SDK_INT >= 12)
				return bitmap.getByteCount();
			else
				return bitmap.getRowBytes() * bitmap.getHeight();
		}
	};

	/**
	 * Keys are the smallTxt entries and values the samllResId entries at the same index; a
	 * capacity of 60 holds the 40 entries without resizing at the default load factor.
	 */
	private static HashMap<String, String> buildSmileyRes() {
		HashMap<String, String> smileyToRes = new HashMap<String, String>(60);
		smileyToRes.put("[憨笑]", "weme_chat_small_emotion_0");
		smileyToRes.put("[可爱]", "weme_chat_small_emotion_1");
		smileyToRes.put("[吐舌]", "weme_chat_small_emotion_2");
		smileyToRes.put("[调皮]", "weme_chat_small_emotion_3");
		smileyToRes.put("[阴险]", "weme_chat_small_emotion_4");
		smileyToRes.put("[坏笑]", "weme_chat_small_emotion_5");
		smileyToRes.put("[色]", "weme_chat_small_emotion_6");
		smileyToRes.put("[流泪]", "weme_chat_small_emotion_7");
		smileyToRes.put("[叹气]", "weme_chat_small_emotion_8");
		smileyToRes.put("[流汗]", "weme_chat_small_emotion_9");
		smileyToRes.put("[惊恐]", "weme_chat_small_emotion_10");
		smileyToRes.put("[困惑]", "weme_chat_small_emotion_11");
		smileyToRes.put("[睡觉]", "weme_chat_small_emotion_12");
		smileyToRes.put("[怒]", "weme_chat_small_emotion_13");
		smileyToRes.put("[白眼]", "weme_chat_small_emotion_14");
		smileyToRes.put("[闭嘴]", "weme_chat_small_emotion_15");
		smileyToRes.put("[飞吻]", "weme_chat_small_emotion_16");
		smileyToRes.put("[大笑]", "weme_chat_small_emotion_17");
		smileyToRes.put("[要死]", "weme_chat_small_emotion_18");
		smileyToRes.put("[幽灵]", "weme_chat_small_emotion_19");
		smileyToRes.put("[强]", "weme_chat_small_emotion_20");
		smileyToRes.put("[弱]", "weme_chat_small_emotion_21");
		smileyToRes.put("[胜利]", "weme_chat_small_emotion_22");

		smileyToRes.put("[肌肉]", "weme_chat_small_emotion_23");
		smileyToRes.put("[膜拜]", "weme_chat_small_emotion_24");

		smileyToRes.put("[好]", "weme_chat_small_emotion_25");
		smileyToRes.put("[拜拜]", "weme_chat_small_emotion_26");
		smileyToRes.put("[猪头]", "weme_chat_small_emotion_27");
		smileyToRes.put("[红心]", "weme_chat_small_emotion_28");
		smileyToRes.put("[心碎]", "weme_chat_small_emotion_29");
		smileyToRes.put("[亲亲]", "weme_chat_small_emotion_30");
		smileyToRes.put("[庆祝]", "weme_chat_small_emotion_31");
		smileyToRes.put("[啤酒]", "weme_chat_small_emotion_32");
		smileyToRes.put("[玫瑰]", "weme_chat_small_emotion_33");
		smileyToRes.put("[礼物]", "weme_chat_small_emotion_34");
		smileyToRes.put("[喇叭]", "weme_chat_small_emotion_35");
		smileyToRes.put("[警告]", "weme_chat_small_emotion_36");
		smileyToRes.put("[炸弹]", "weme_chat_small_emotion_37");
		smileyToRes.put("[皇冠]", "weme_chat_small_emotion_38");
		smileyToRes.put("[钻石]", "weme_chat_small_emotion_39");

		return smileyToRes;
	}

	// 小表情名称到图片文件名的映射
	public static HashMap<String, String> mSmileyTextToId = buildSmileyRes();

	/**
	 * Spans the first match at or after start that is a known emoticon with a loadable image, then
	 * recurses from that match's end and breaks its own loop. Unknown or unloadable matches are
	 * skipped, and each recursive call rescans the text from its beginning.
	 */
	public static void dealExpressionEx(Context context, SpannableString str, Pattern patten, int start, float match)
			throws SecurityException, NoSuchFieldException, NumberFormatException, IllegalArgumentException,
			IllegalAccessException {
		Matcher matcher = patten.matcher(str);
		int size = getEmotionSize(context, match);
		Log.v("dealExpressionEx", size + "<------->");
		while (matcher.find()) {
			String key = matcher.group();
			// Matches left of start were already handled by an earlier call in the recursion.
			if (matcher.start() < start) {
				continue;
			}
			if (mSmileyTextToId.get(key) == null) {
				continue;
			}
			Drawable drawable = getDrawable(context, key);
			if (drawable == null) {
				continue;
			}
			// Without bounds the drawable would draw at zero size; this makes it a size by size
			// square.
			drawable.setBounds(0, 0, size, size);
			// 用一个ImageSpan来包含此drawable
			ImageSpan span = new ImageSpan(drawable);
			// 计算该图片名字的长度，也就是要替换的字符串的长度
			int end = matcher.start() + key.length();
			// 将该图片替换字符串中规定的位置中
			str.setSpan(span, matcher.start(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Example: in "a[强]b" a match at 1 with length 3 ends at 4, below the length 5, so the
			// next call starts at 4. A match ending at the text's end needs no further call.
			if (end < str.length()) {
				// 如果整个字符串还未验证完，则继续。。。
				dealExpressionEx(context, str, patten, end, match);
			}
			// Later matches are left to the recursive call, so each emoticon is spanned once.
			break;
		}
	}

	/**
	 * A cached bitmap is wrapped in a new BitmapDrawable. On a miss, the PNG named by
	 * mSmileyTextToId is read from the files directory and its bitmap cached. Returns null when
	 * the file cannot be decoded.
	 */
	public static Drawable getDrawable(Context context, String key)
			throws NoSuchFieldException, NumberFormatException, Resources.NotFoundException, IllegalAccessException,
			IllegalArgumentException {
		Drawable originDrawable = null;

		Bitmap bitmap = emotionCache.get(key);
		if (bitmap != null) {
			originDrawable = new BitmapDrawable(context.getResources(), bitmap);
		} else {
			originDrawable = Drawable.createFromPath(
					context.getFilesDir().getAbsolutePath() + File.separator + mSmileyTextToId.get(key) + ".png");
			if (originDrawable != null) {
				emotionCache.put(key, ((BitmapDrawable) originDrawable).getBitmap());
			}
		}
		return originDrawable;
	}

	/**
	 * A match of 0 uses the common_smile_size dimension; any other value is truncated and padded
	 * by 5 pixels, e.g. 14.7 gives 19.
	 */
	public static int getEmotionSize(Context context, float match) {
		int size = 0;
		if (match == 0) {
			size = context.getResources().getDimensionPixelSize(
					Auto_ResourceUtils.getDimensResId(context,"common_smile_size"));
		} else {
			size = (int) match + 5;
		}
		return size;
	}

	/**
	 * Passes match 0, so the size comes from the dimension resource.
	 */
	public static SpannableString getExpressionString(Context context, CharSequence content, String regex) {
		return getExpressionString(context, content, regex, 0);
	}

	/**
	 * Trailing newlines are removed one at a time, e.g. "hi\n\n" becomes "hi". Any exception while
	 * spanning is printed and swallowed, so the caller still gets the text with the spans set
	 * before the failure.
	 */
	public static SpannableString getExpressionString(Context context, CharSequence content, String regex, float match) {
		StringBuffer contentBuffer = new StringBuffer(content);
		while (contentBuffer.toString().endsWith("\n")) {
			contentBuffer = contentBuffer.replace(contentBuffer.length() - 1, contentBuffer.length(), "");
		}
		SpannableString spannableString = new SpannableString(contentBuffer.toString());
		Pattern sinaPatten = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
		try {
			dealExpressionEx(context, spannableString, sinaPatten, 0, match);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return spannableString;
	}
}
