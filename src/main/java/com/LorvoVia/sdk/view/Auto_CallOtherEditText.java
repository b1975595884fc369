/*
 * EditText that embeds "@name" mentions as image chips and keeps a list of them with character
 * offsets. insertAtStr and resumeTextWithAtInfo add entries. refreshAtInfo relocates each name in
 * the text, draws it as a bitmap ImageSpan and resets the text. The TextWatcher callbacks record
 * the range of the last edit; when text is removed and a mention's span is gone, the entry is
 * dropped, unless a program edit has cleared deleteByUser. getReplaceAtMessage wraps each mention
 * with its user id for sending.
 */
package com.LorvoVia.sdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.comm.Auto_SmallEmotionDefine;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用于@功能的EditText
 *
 */
@SuppressLint("InflateParams")
public class Auto_CallOtherEditText extends EditText implements TextWatcher {
	/*** edittext的上下文对象 */
	private Context mContext;
	/*** 开始位置 */
	private int start;
	/*** 结束位置 */
	private int end;
	/*** 当前输入 */
	private String curInput;

	/*** 系统粘贴菜单项ID */
	private static final int ID_PASTE = android.R.id.paste;

	/*** 粘贴时转换后的表情字符串 */
	private SpannableString mSpannableString;

	/**
	 * Combined with manualEnableAt in enableTriggerAt; both must be true.
	 */
	private boolean enableAt = false;
	/*** 是否输入@获取联系人 */
	private boolean manualEnableAt = true;
	/*** @好友信息的封装类 */
	public class AtInfo {
		ImageSpan imageSpan;
		String name = "";
		boolean isReply = true;
		int start;
		int end;
		String userId = "";
	}

	/*** @好友信息列表 */
	private List<AtInfo> listAtInfo = new ArrayList<>();

	/*** 点击删除键，删除@，编辑时，程序删除@，不需要触发的状态 */
	private boolean deleteByUser = true;

	/*** @好友时，选择好友，传入回调对象 */
	private CallOtherListener mCallback;

	/**
	 * 自定义View
	 * @param context
	 * @param attrs
	 */
	public Auto_CallOtherEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initCall();
	}

	/**
	 * 初始化，自动检测
	 */
	private void initCall() {
		// Registers itself as the watcher, so every edit passes through beforeTextChanged and
		// afterTextChanged below.
		addTextChangedListener(this);
	}

	/**
	 * 在光标处插入@信息
	 * @param userInfo
	 * @param isReply
	 */
	public void insertAtStr(String userInfo, String userId, boolean isReply) {
		AtInfo atInfo = new AtInfo();
		// @ + 空格
		atInfo.name = "@" + userInfo;
		atInfo.userId = userId;
		atInfo.isReply = isReply;
		atInfo.start = getSelectionStart();
		// The end excludes the trailing space inserted below. With the cursor at 5 and name
		// "@Ann", start is 5, end is 9, "@Ann " fills 5–10 and the cursor lands at 9.
		atInfo.end = getSelectionStart() + atInfo.name.length();
		getText().insert(atInfo.start, atInfo.name + " ");
		setSelection(atInfo.end);
		// A name already in the list is not added again, though its text has still been inserted.
		addToAtInfoList(atInfo);
	}

	/**
	 * 删除指定昵称的@信息
	 * @param nickName
	 */
	public void deleteAtStr(String nickName) {
		if (listAtInfo == null || listAtInfo.size() <= 0) {
			return;
		}
		for (AtInfo atInfo : listAtInfo) {
			if (atInfo.name.equals("@" + nickName)) {
				listAtInfo.remove(atInfo);
				// Clearing the flag stops afterTextChanged from dropping other entries while
				// setText replaces the text; String.replace removes every occurrence of the name.
				deleteByUser = false;
				setText(getText().toString().replace(atInfo.name, ""));
				refreshAtInfo();
				deleteByUser = true;
				// Leaving the loop right after remove avoids continuing iteration over a list that
				// has just been changed.
				break;
			}
		}
	}

	/**
	 * 将info加入到AtInfo列表，如果列表中已经有该用户@信息，则不加入
	 * @param info
	 */
	private void addToAtInfoList(AtInfo info) {
		if (listAtInfo.size() <= 0) {
			listAtInfo.add(info);
			refreshAtInfo();
		} else {
			for (AtInfo atInfo : listAtInfo) {
				if (atInfo.name.equals(info.name)) {
					return;
				}
			}
			listAtInfo.add(info);
			refreshAtInfo();
		}
	}

	/**
	 * 刷新聊天@信息，更新开始结束位置，显示SpannableString
	 */
	public void refreshAtInfo() {
		// Spans are rebuilt on a copy of the current text, then setText replaces the content and
		// the cursor moves to the end.
		SpannableStringBuilder style = new SpannableStringBuilder(getText());
		refreshListAtInfo();
		for (AtInfo atInfo : listAtInfo) {
			if (atInfo.imageSpan == null) {
				atInfo.imageSpan = getImageSpan(atInfo.name, atInfo.isReply);
			}
			// Names no longer in the text keep start -1 and get no span.
			if (atInfo.start >= 0) {
				style.setSpan(atInfo.imageSpan, atInfo.start, atInfo.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		setText(style);
		setSelection(this.getText().length());
	}

	/**
	 * 根据当前文本更新每个@信息的开始结束位置
	 */
	private void refreshListAtInfo() {
		for (AtInfo atInfo : listAtInfo) {
			// indexOf finds only the first occurrence, so each entry marks the earliest match of
			// its name.
			atInfo.start = getText().toString().indexOf(atInfo.name);
			atInfo.end = atInfo.start + atInfo.name.length();
		}
	}

	/**
	 * 获取到是否使用@功能
	 * @return
	 */
	private boolean enableTriggerAt() {
		return enableAt && manualEnableAt;
	}

	/**
	 * 将文本绘制成图片，生成ImageSpan
	 * @param str
	 * @param isReply
	 * @return
	 */
	@SuppressLint("InflateParams")
	private ImageSpan getImageSpan(String str, boolean isReply) {

		LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		TextView txt_layout = (TextView) vi.inflate(Auto_ResourceUtils.getLayoutResId(mContext,
				"auto_chips_edittext"), null);
		txt_layout.setText(str);
		txt_layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 100);
		txt_layout.layout(0, 0, txt_layout.getMeasuredWidth(), txt_layout.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(txt_layout.getWidth(), txt_layout.getHeight(), Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		canvas.translate(-txt_layout.getScrollX(), -txt_layout.getScrollY());
		txt_layout.draw(canvas);
		txt_layout.setDrawingCacheEnabled(true);
		Bitmap cacheBmp = txt_layout.getDrawingCache();
		Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.RGB_565, true);
		txt_layout.destroyDrawingCache();
		BitmapDrawable bmpDrawable = new BitmapDrawable(getResources(), viewBmp);
		bmpDrawable.setBounds(0, 0, bmpDrawable.getIntrinsicWidth(), bmpDrawable.getIntrinsicHeight());

		ImageSpan span = new ImageSpan(bmpDrawable);
		return span;
	}

	/**
	 * CallOther输入接口
	 *
	 */
	public interface CallOtherListener {

		void onTriggerAt();

		void onDeleteAtUser(String userId);

		void onPasteAddUser(Auto_BeanUserInfoOneItem beanUser);
	}

	/**
	 * 设置是否触发At功能，即唤起联系人
	 * @param manual
	 */
	public void setManualEnableAt(boolean manual) {
		manualEnableAt = manual;
		setEnableAt(enableAt);
	}

	/**
	 * 编辑或回复在线讨论时，恢复@信息
	 * @param filterText
	 * @param listAtInfo
	 * @param isReply
	 */
	public void resumeTextWithAtInfo(String filterText, List<Auto_BeanUserInfoOneItem> listAtInfo,
			boolean isReply) {
		// The plain text is set first; refreshAtInfo then finds each converted nickname in it and
		// attaches chips.
		setText(filterText);
		this.listAtInfo.clear();
		for (Auto_BeanUserInfoOneItem beanUser : listAtInfo) {
			AtInfo atInfo = new AtInfo();
			atInfo.name = "@" + Auto_CharHelper.convertSymbol(beanUser.getNickname());
			atInfo.userId = beanUser.getUserid();
			atInfo.isReply = isReply;
			this.listAtInfo.add(atInfo);
		}
		refreshAtInfo();
	}

	/**
	 * 删除最近一次输入的内容（如刚输入的@）
	 */
	public void deleteAtKey() {
		// Uses the range recorded by the latest beforeTextChanged, which is the text just typed.
		getText().delete(start, end);
	}

	/**
	 * 获取到将@信息替换为带用户ID格式的文本
	 * @return
	 */
	public String getReplaceAtMessage() {
		String filterText = getText().toString();
		if (listAtInfo == null || listAtInfo.size() <= 0) {
			return filterText;
		}
		String regex;
		for (AtInfo atInfo : listAtInfo) {
			// For user id 42 and name "@Ann" the first "@Ann" becomes "{[_42_^@Ann ^]}";
			// replaceFirst marks only one occurrence per entry.
			regex = "{[" + "_" + atInfo.userId + "_" + "^";
			// The name and the replacement are both taken literally, so regex characters in names
			// are kept as plain text.
			filterText = filterText.replaceFirst(Pattern.quote(atInfo.name),
					Matcher.quoteReplacement(regex + atInfo.name + " ^]" + "}"));
		}
		return filterText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		this.start = start;
		// end is start+after-count: typing one char at 3 gives start 3, end 4; deleting one char
		// at 3 gives end 2, which sends afterTextChanged down the removal branch.
		end = start - count + after;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Only a net insertion is captured as curInput; deletions and same-length replacements
		// check for removed chips instead.
		if (end > start) {
			if (s != null && s.length() >= end) {
				curInput = s.subSequence(start, end).toString();
			}

		} else {
			if (listAtInfo != null) {
				for (AtInfo atInfo : listAtInfo) {
					// 如果没有ImageSpan,而且是用户主动用删除键删除，则删除@信息
					if (getText().getSpanStart(atInfo.imageSpan) == -1 && deleteByUser == true) {
						// At most one entry is dropped per edit, and the break avoids iterating on
						// after the removal.
						listAtInfo.remove(atInfo);
						break;
					}
				}
			}
		}
	}

	@Override
	public boolean onTextContextMenuItem(int id) {
		// 粘贴时将表情文本转换为表情图片
		if (id == ID_PASTE) {
			ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
			if (clipboard != null) {
				// Clipboard text is scanned for bracketed tokens, which become emotion images, and
				// is inserted at the selection end; returning true skips the default paste.
				mSpannableString = Auto_SmallEmotionDefine.getExpressionString(getContext(), clipboard.getText()
						.toString().toString(), "\\[\\S*?\\]");
				getText().insert(getSelectionEnd(), mSpannableString);
				return true;
			}
		}
		return super.onTextContextMenuItem(id);
	}

	/*** 开启AT功能 */
	public void setEnableAt(boolean enableAt) {
		this.enableAt = enableAt;
	}

	/*** 设置输入回调 */
	public void setInputCallBack(CallOtherListener listener) {
		this.mCallback = listener;
	}
}
