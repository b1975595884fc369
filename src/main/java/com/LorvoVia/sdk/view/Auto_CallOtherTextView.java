/*
 * TextView that turns coded chat text into display text with clickable nickname ranges and emotion
 * images. setText adds an optional "name: " prefix, replaceWithRightStr swaps each
 * [[[type,id,...]]] tag for display text and records its range, and replaceWithEmotton records
 * bracketed emotion tokens and the prefix range. setClickableSpan builds a SpannableString from
 * those ranges, clears them and calls setText again with isParse set. In that nested call the
 * spans are kept and nothing new is parsed. getText returns the displayed string without spans.
 */
package com.LorvoVia.sdk.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.LorvoVia.sdk.bean.discussion.Auto_c_group_bean;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.comm.Auto_SmallEmotionDefine;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_GroupInfoListHelper;
import com.LorvoVia.sdk.listener.Auto_LinkTouchMovementMethod;
import com.LorvoVia.sdk.utils.Auto_CallOtherUtil;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @ClassName: Auto_CallOtherTextView 
 * @Description:  用户@功能的TextView，其中包括了点击、高亮显示
 */
public class Auto_CallOtherTextView extends TextView {

	// 聊天内容：主要的字符串
	private SpannableString spannable;
	
	/**
	 * Ranges gathered while parsing one text; setClickableSpan uses them and clears the list.
	 */
	private List<NormalClickSpan> normalClickSpans;
	
	// 讨论详情的userId
	private String userId;
	// 讨论详情的userName
	private String userName;
	
	// 防止点击事件重复发生
	private boolean needAvoidClickRepeat = false;
	
	// true表示屏蔽点击（默认是屏蔽的）
	private boolean shieldClick = true;

	/**
	 * @param context
	 * @param attrs
	 */
	public Auto_CallOtherTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 得到解析后的字符串
	 */
	@Override
	public CharSequence getText() {
		// Callers get the parsed display string, not the spanned object or the coded input.
		return spannable != null ? spannable.toString() : super.getText();
	}
	
	/**
	 * 设置文本
	 */
	@Override
	public void setText(CharSequence text, BufferType type) {
		// isParse is true only during the nested setText from setClickableSpan, so the spannable
		// built there is kept.
		if (!isParse) {
			spannable = null;
		}
		super.setText(text, type);
		if (!TextUtils.isEmpty(text)) {
			String tempStr = text.toString();
			if (userName != null) {
				// With userName "Bob", "[[[3,7,@Ann]]]hi" becomes "Bob[[[3,7,@Ann]]]: hi"; the
				// separator goes after the last tag, and the name is always put first.
				if (tempStr.contains("]]]")) {
					int index = tempStr.lastIndexOf("]]]") + "]]]".length();
					StringBuffer sb = new StringBuffer(tempStr);
					sb.insert(index, ": ");
					tempStr = new String(sb);
					tempStr = userName + tempStr;
				} else {
					tempStr = userName + ": " + tempStr;
				}
			} else {
				if (tempStr.contains("]]]")) {
					int index = tempStr.lastIndexOf("]]]") + "]]]".length();
					StringBuffer sb = new StringBuffer(tempStr);
					sb.insert(index, ": ");
					tempStr = new String(sb);
				}
			}
			
			tempStr = replaceWithRightStr(tempStr);
			// This may call setText again through setClickableSpan.
			setClickableSpan(tempStr);
		}
	}
	
    // 正常的用户或者小组
    private static final String NORMAL_PATTERN = "\\[\\[\\[(.*?)\\]\\]\\]";//匹配@人
    private static final String NORMAL_SEPARATOR = ",";
    private static final String NORMAL_PATTERN_B = "\\[\\[\\[";//[[[
    private static final String NORMAL_PATTERN_E = "\\]\\]\\]";//]]]
    //个人
    private static final String PERSON_PATTERN = "http://app.example/p/(\\d+)_(\\d+)_(\\d+)_(\\d+).html";
    //小组
    private static final String GROUP_PATTERN = "http://app.example/g/(\\d+)_(\\d+)_(\\d+)_(\\d+)_(\\d+).html";
    // 表情
    private static final String EMOTION_REGEX = "\\[(.*?)\\]";
    
    // Type:小组
    private static final int TYPE_GROUP = 0x01;
    // Type:个人
    private static final int TYPE_PERSON = 0x02;
    // @功能
    private static final int TYPE_AT = 0x03;
    // 回复
    private static final int TYPE_REPLY = 0x04;
    // 表情Type
    private static final int TYPE_EMOTION = 0x05;
    // 在线讨论前面显示的用户名
    private static final int TYPE_REPLYNAME = 0x06;
    
    // 正常头像内容：@功能
    private static final String ICON_STR = "1oBBo1";
	
	/**
	 * 将[[[类型,id,...]]]格式替换为显示文本，并记录对应的区间
	 */
	private String replaceWithRightStr(String str) {
		String replaceStr = str;
		Pattern p = Pattern.compile(NORMAL_PATTERN);
		Matcher m = p.matcher(replaceStr);
		if (m.find()) {
			m.reset();
			normalClickSpans = new ArrayList<>();
			while (m.find()) {
				String str0 = m.group();
				NormalClickSpan normalClickSpan = new NormalClickSpan();
				// indexOf runs on the partly replaced string, so earlier tags already hold their
				// display text and the offset matches the final string.
				normalClickSpan.start = replaceStr.indexOf(str0);
				// "[[[3,7,@Ann]]]" gives ["3","7","@Ann"]: type 3, id 7, shown as "@Ann".
				String[] str2 = str0.replaceFirst(NORMAL_PATTERN_B, "").replaceFirst(NORMAL_PATTERN_E, "").split(NORMAL_SEPARATOR);
				if (str2.length >= 2) {
					// A non-numeric type throws NumberFormatException, which is not caught here.
					normalClickSpan.type = Integer.valueOf(str2[0]);
					normalClickSpan.id = str2[1];
					int nameLength = 0;
					// normalGroup
					if (normalClickSpan.type == TYPE_GROUP) {
						Auto_c_group_bean group = Auto_GroupInfoListHelper.get_instance().getGroupInfo(getContext(), normalClickSpan.id);
						normalClickSpan.text = ICON_STR + (group != null ? group.getGroup_name() : "") + " ";
					}
					// normalPerson
                    else if (normalClickSpan.type == TYPE_PERSON) {
						normalClickSpan.text = ICON_STR + getUserNickName(normalClickSpan.id) + " ";
					}
					//@别人
					else if (normalClickSpan.type == TYPE_AT) {
						normalClickSpan.text = str2[2];
					} else if (normalClickSpan.type == TYPE_REPLY) {
						String atNickname = getUserNickName(str2[1]);
						str2[2] = str2[2].trim();
						normalClickSpan.text = str2[2] + (TextUtils.isEmpty(atNickname) ? Auto_CharHelper.convertSymbol(str2[3]) : atNickname);
						// 可点击区间跳过前两个字符
						nameLength = 2;
						// The clickable range starts two characters in: text of length 10 at
						// offset 5 gives start 7, length 8 and end 15.
						normalClickSpan.start = normalClickSpan.start + nameLength;
					} else {
						// Other type values get no recorded range.
						continue;
					}
					normalClickSpan.length = normalClickSpan.text.length() - nameLength;
					normalClickSpan.end = normalClickSpan.start + normalClickSpan.length;
					// quoteReplacement keeps any $ or \ in names as literal text.
					replaceStr = replaceStr.replaceFirst("\\[\\[\\[(.*?)\\]\\]\\]", Matcher.quoteReplacement(normalClickSpan.text));
					normalClickSpans.add(normalClickSpan);
				}
			}
		}
		replaceStr = replaceWithEmotton(replaceStr);
		return replaceStr;
	}
	
	/**
	 * 替换表情
	 */
	boolean isParse; // 记录在setText后，使用ImageSpan添加表情，在getText的时候返回原字符串，而非使用ImageSpan的。如果为true，则修改为false；如果为false，则不处理（保持默认）。
	
	/**
	 * In the nested setText call this only resets isParse; otherwise offsets come from the
	 * finished string, so they match what is shown.
	 */
	private String replaceWithEmotton(String str) {
		if (isParse) {
			isParse = false;
		} else {
			Pattern pattern = Pattern.compile(EMOTION_REGEX);
			Matcher matcher = pattern.matcher(str);
			if (matcher.find()) {
				matcher.reset();
				while (matcher.find()) {
					String emString = matcher.group();
					NormalClickSpan normalClickSpan = new NormalClickSpan();
					normalClickSpan.start = matcher.start();
					normalClickSpan.text = emString;
					normalClickSpan.length = normalClickSpan.text.length();
					normalClickSpan.end = matcher.end();
					normalClickSpan.type = TYPE_EMOTION;
					if (normalClickSpans == null) {
						normalClickSpans = new ArrayList<>();
					}
					normalClickSpans.add(normalClickSpan);
				}
			}
			
			// The name range sits at 0 because setText put userName at the front.
			if (!TextUtils.isEmpty(userName)) {
				NormalClickSpan normalClickSpan = new NormalClickSpan();
				normalClickSpan.start = 0;
				normalClickSpan.text = userName;
				normalClickSpan.id = userId;
				normalClickSpan.length = normalClickSpan.text.length();
				normalClickSpan.end = normalClickSpan.start + userName.length();
				normalClickSpan.type = TYPE_REPLYNAME;
				if (normalClickSpans == null) {
					normalClickSpans = new ArrayList<>();
				}
				normalClickSpans.add(normalClickSpan);
			}
		}
		return str;
	}
	
	private String getUserNickName(String userId) {
		// Returns an empty string when the user is not cached.
		Auto_BeanUserInfoOneItem bInfoOneItem = Auto_CacheUserInfoListHelper.getInstance().getUserInfo(getContext(), userId);
		if (bInfoOneItem != null) {
			return Auto_CharHelper.convertSymbol(bInfoOneItem.getNickname());
		}
		return "";
	}
	
	private void setClickableSpan(String str) {
		// With no ranges, the text stays as super.setText left it, with no spans.
		if (normalClickSpans == null || normalClickSpans.size() <= 0) {
			return;
		}
		spannable = new SpannableString(str);
		for (NormalClickSpan normalClickSpan : normalClickSpans) {
			// Only reply and reply-name ranges become clickable; group, person and @ ranges have
			// their text replaced but get no span.
			if (normalClickSpan.type == TYPE_REPLY || normalClickSpan.type == TYPE_REPLYNAME) {
				spannable.setSpan(normalClickSpan, normalClickSpan.start, normalClickSpan.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else if (normalClickSpan.type == TYPE_EMOTION) {
				// 表情使用imageSpan
				int emotionSize = Auto_SmallEmotionDefine.getEmotionSize(getContext(), getTextSize());
				// Only tokens found in the emotion table become images; the others stay as text,
				// and errors while loading a drawable are logged.
				if (Auto_SmallEmotionDefine.mSmileyTextToId.get(normalClickSpan.text) != null) {
					try {
						Drawable drawable = Auto_SmallEmotionDefine.getDrawable(getContext(), normalClickSpan.text);
						if (drawable != null) {
							drawable.setBounds(0, 0, emotionSize, emotionSize);
							ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
							spannable.setSpan(imageSpan, normalClickSpan.start, normalClickSpan.end,
					                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		if (shieldClick) {
			setMovementMethod(new Auto_LinkTouchMovementMethod());
		}
		// Clearing first means the nested setText finds no ranges and returns without recursing
		// again.
		normalClickSpans.clear();
		// 记录在setText后，使用ImageSpan添加表情，在getText的时候返回原字符串，而非使用ImageSpan的。
		isParse = true;
		setText(spannable, BufferType.SPANNABLE);
	}
	
	/**
     * 重写NormalClickSpan类updateDrawState，去掉下划线并使用昵称颜色
     */
    private class NormalClickSpan extends ClickableSpan {
        public int type;
        public int start;
        public int end;
        public int length;
        public String text;
        public String id;
        
        @Override
		public void onClick(View arg0) {
			// A click only sets the shared Auto_CallOtherUtil.isClickingAt flag, and only when
			// repeat avoidance is on.
			if (needAvoidClickRepeat) {
				Auto_CallOtherUtil.isClickingAt = true;
			}
		}
        
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(Auto_ResourceUtils.getColorResId(getContext(), "autoDiscussionNicknameTextColor")));
        }
    }
    
    /**
     * 设置用户ID，在非聊天情景下，显示前面显示用户名或取消前面显示用户名，如：在线讨论、个人讨论列表等
     */
    public void setUserId(String id) {
    	this.userId = id;
		// The name is resolved here, so call this before setText for the prefix to appear; an
		// uncached id gives an empty name, which still adds ": " but no name range.
		userName = getUserNickName(userId);
	}
    
    public void setShieldClick(boolean shieldClick) {
		this.shieldClick = shieldClick;
	}
    
    public void setAvoidClickRepeat(boolean avoidRepeat) {
    	this.needAvoidClickRepeat = avoidRepeat;
    }
}
