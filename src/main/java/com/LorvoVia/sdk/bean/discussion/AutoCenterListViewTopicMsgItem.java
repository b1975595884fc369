/*
 * Builds and fills one list row for a discussion topic. GetView inflates the row layout once and
 * caches its child views in a ViewHolder, and fill_data writes into those cached views, so it must
 * run after GetView. fill_data takes the message's main item and shows, in order, the sender's
 * name and avatar from the user-info cache, the send time, the emoticon-rendered text with a
 * five-line fold, the image area and the reply count, then rebinds the click handlers. Taps on the
 * row, text or image areas open the topic detail screen for the message's serial number.
 * update_user_info refreshes name and avatar once the cache holds the sender. postGooBooSvr flips
 * the like state locally and reports it, using the clickable flag so that only one request runs at
 * a time.
 */
package com.LorvoVia.sdk.bean.discussion;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LorvoVia.sdk.activity.discussion.Auto_TopicDetailActivity;
import com.LorvoVia.sdk.adapter.Auto_DiscussionListViewAdapter;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.callback.Auto_i_goo_boo_post;
import com.LorvoVia.sdk.comm.Auto_SmallEmotionDefine;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_ServerTimeHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.discussion.Auto_DiscussionHttpHelper;
import com.LorvoVia.sdk.listener.Auto_DiscussionHolderImageLoadingListener;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.utils.Auto_StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.HashMap;
import java.util.Map;

// 话题的视图接口
public class AutoCenterListViewTopicMsgItem {
	protected static final String TAG = AutoCenterListViewTopicMsgItem.class
			.getSimpleName();

	/**
	 * References to the row's child views, filled once in GetView and reused by every later
	 * fill_data call on this instance.
	 */
	private static class ViewHolder {
		public LinearLayout mainTopicShowArea; // 主题布局的view
		public RelativeLayout mainTopicRightShowArea; // 主题布局的右边部分

		public View mainImageLayout; // 主题存在图片的部分

		public RelativeLayout mainTopicMsgTextArea; // 主题文字内容

		public ImageView mainUserHeadImg; // 发表主题人的头像
		public TextView mainUserNameTv; // 发表主题人的名字
		private ImageView mainUserManageIcon; // 管理员图标
		public TextView mainTopicTimeTv; // 发表主题的时间
		public TextView mainTopicContentTv; // 主题的内容
		public TextView mainReadFullText; // 全文阅读
		/**
		 * Full line count of the text, measured at the first pre-draw and re-read on collapse;
		 * expanding restores this as the max line count.
		 */
		public int mainTopicRows; // 主题正文行数
		public TextView mainTopicReplyNunber;// 话题下面跟帖的条数
		public ImageView mainTopicSortIcon; // 话题分类图标
		public View noStatusIconView; // 只需要占位的一个view
		public ImageView mainTopicOneImage; // 话题第一张图片显示区域
	}

	private ViewHolder holder;
	private Context mContext;
	private Auto_c_bean_message_main message_one;
	private Auto_MessageItem mainMsgItem;
	private Auto_BeanUserInfoOneItem userInfoMain;
	private Auto_DiscussionHolderImageLoadingListener m_simple_lisener = new Auto_DiscussionHolderImageLoadingListener();
	/**
	 * Gate for the like request: postGooBooSvr clears it before sending, and both callbacks set it
	 * back, so taps made while a request is pending return early.
	 */
	private boolean clickable = true;
	private ImageLoader m_iamge_loader;
	private DisplayImageOptions options_head;
	private DisplayImageOptions options_image;
	Map<String, String> map;
	private int position;
	private View convertView;
	private PopupWindow popupWindow;
	String idFlag = null;
	private Auto_DiscussionListViewAdapter.OnItemOptionalClicklistener listener;
	/**
	 * Both widths are set in the constructor, converted from 258dp and 77dp to pixels for the
	 * current screen.
	 */
	int single_pic_width = 0;
	int mul_pic_width = 0;
	String url = "";

	// 文本树择器
	public static LinkMovementMethod link = new LinkMovementMethod() {
		// Maps the touch point to a character offset by subtracting the total padding, adding the
		// scroll, then finding the line from y and the offset from x. If a ClickableSpan covers
		// that offset, DOWN selects the span's range and UP fires it, and both are consumed. If no
		// span is there, the selection is cleared and default handling runs. Every other action
		// goes straight to the default handling.
		@Override
		public boolean onTouchEvent(TextView widget, Spannable buffer,
				MotionEvent event) {
			int action = event.getAction();
			if (action == MotionEvent.ACTION_UP
					|| action == MotionEvent.ACTION_DOWN) {
				int x = (int) event.getX();
				int y = (int) event.getY();
				x -= widget.getTotalPaddingLeft();
				y -= widget.getTotalPaddingTop();
				x += widget.getScrollX();
				y += widget.getScrollY();
				Layout layout = widget.getLayout();
				int line = layout.getLineForVertical(y);
				int off = layout.getOffsetForHorizontal(line, x);
				ClickableSpan[] link = buffer.getSpans(off, off,
						ClickableSpan.class);
				if (link.length != 0) {
					if (action == MotionEvent.ACTION_UP) {
						try {
							// If the span's click tries to start an activity that no installed app
							// can handle, a localized tip is shown instead, so the exception never
							// leaves the touch handler.
							link[0].onClick(widget);
						} catch (ActivityNotFoundException e) {
							// 处理应用未找到错误
							String outTips = widget.getContext().getString(
									Auto_ResourceUtils.getStringResId(widget
											.getContext(),
											"auto_url_click_app_not_found"));
							Auto_WindowHelper.showTips(widget.getContext(),
									outTips);
						}

					} else if (action == MotionEvent.ACTION_DOWN) {
						Selection.setSelection(buffer,
								buffer.getSpanStart(link[0]),
								buffer.getSpanEnd(link[0]));
					}
					return true;
				} else {
					Selection.removeSelection(buffer);
					return super.onTouchEvent(widget, buffer, event);
				}
			}
			return super.onTouchEvent(widget, buffer, event);
		}

	};
	// 构造函数

	public AutoCenterListViewTopicMsgItem(Context mContext) {
		this.mContext = mContext;
		// Two option sets are built here. Avatars use the default-avatar drawable for the loading,
		// empty and failed cases and are drawn rounded with radius 200. Content images use the
		// default image icon and EXACTLY scaling. Both sets cache in memory and on disk and decode
		// as RGB_565, which takes 2 bytes per pixel instead of 4.
		m_iamge_loader = ImageLoader.getInstance();
		int in_loading_h = Auto_ResourceUtils.getDrawableResId(this.mContext,
				"auto_default_avatar_ridius");
		options_head = new DisplayImageOptions.Builder()
				.showImageOnLoading(in_loading_h) // 设置图片在下载期间显示的图片
				.showImageForEmptyUri(in_loading_h)// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(in_loading_h) // 设置图片加载/解码过程中错误时候显示的图片
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
				.resetViewBeforeLoading(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).displayer(new RoundedBitmapDisplayer(200)) // 设置成圆角图片
				.build();// 构建完成
		int in_loading_image_id = Auto_ResourceUtils.getDrawableResId(
				this.mContext, "auto_select_img_default_icon");
		options_image = new DisplayImageOptions.Builder()
				.showImageOnLoading(in_loading_image_id) // 设置图片在下载期间显示的图片
				.showImageForEmptyUri(in_loading_image_id)// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(in_loading_image_id) // 设置图片加载/解码过程中错误时候显示的图片
				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
				.resetViewBeforeLoading(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();// 构建完成
		this.single_pic_width = Auto_PhoneHelper.screenDpToPx(mContext, 258.0F);
		this.mul_pic_width = Auto_PhoneHelper.screenDpToPx(mContext, 77.0F);
	}

	/**
	 * Clears the liked flag and lowers the count by one, clamped at zero so that a count of 0
	 * stays 0 rather than becoming -1. Only when bcServer is true does it also send an upload of
	 * type 0, and it ignores the result of that upload.
	 */
	private void cancelZan(boolean bcServer, Auto_MessageItem mainMsgItem) {
		mainMsgItem.setM_me_had_goo_bl(false);
		int nums_goo = mainMsgItem.getmMessageContent().getM_nums_goo() - 1;
		mainMsgItem.getmMessageContent()
				.setM_nums_goo((nums_goo < 0) ? 0 : nums_goo);
		if (bcServer) {
			Auto_DiscussionHttpHelper.goo_boo_upload_svr(this.mContext, 0,
					mainMsgItem.getMessage_sn_ex(), mainMsgItem,
					new Auto_i_goo_boo_post() {

						@Override
						public void goo_boo_post_failed() {

						}

						@Override
						public void goo_boo_post_success(Object o) {

						}

					});
		}
	};

	/**
	 * Sets the liked flag and raises the count by one, locally only.
	 */
	private void giveZan(Auto_MessageItem mainMsgItem) {
		mainMsgItem.setM_me_had_goo_bl(true);
		mainMsgItem.getmMessageContent().setM_nums_goo(
				mainMsgItem.getmMessageContent().getM_nums_goo() + 1);
	};

	// 用户点击不是主题左边头像上面的赞一个
	private void postGooBooSvr() {
		// Returns before changing anything when the network check fails or a previous request is
		// still pending.
		if (Auto_PhoneHelper.checkNetworkAndPrompts(mContext)) {
			if (this.clickable) {
				this.clickable = false;
			} else {
				return;
			}
		} else {
			return;
		}

		// The state is captured before the local toggle so that the failure callback can restore
		// it. For example, liked with 10 becomes unliked with 9 here, and a failure puts back
		// liked with 10.
		final Auto_MessageItem zanItem = mainMsgItem;
		final boolean hadGoo = zanItem.getM_me_had_goo_bl();
		final int numsGoo = zanItem.getmMessageContent().getM_nums_goo();
		if (mainMsgItem.getM_me_had_goo_bl()) {
			this.cancelZan(false, mainMsgItem);
		} else {
			this.giveZan(mainMsgItem);
		}
		// The request is always sent with type 1 after the local toggle, whichever direction the
		// toggle went.
		Auto_DiscussionHttpHelper.goo_boo_upload_svr(this.mContext, 1,
				mainMsgItem.getMessage_sn_ex(), mainMsgItem,

				new Auto_i_goo_boo_post() {

					@Override
					public void goo_boo_post_failed() {
						// On failure the flag is reopened and the state from before the tap set back
						// locally, without a second server call; on a server error the helper has
						// already rolled the item back.
						clickable = true;
						zanItem.setM_me_had_goo_bl(hadGoo);
						zanItem.getmMessageContent().setM_nums_goo(numsGoo);
					}

					@Override
					public void goo_boo_post_success(Object o) {
						// On success only the gate is reopened, and the local change stays.
						clickable = true;
					}
				});
	}

	// 设置每个item的点击事件
	private void setItemViewEvent() {
		// Called at the end of each fill_data, so listeners on the reused views are replaced with
		// ones that act on the current message.
		this.holder.mainUserHeadImg
				.setOnClickListener(user_head_click_listener);
		this.holder.mainUserNameTv.setOnClickListener(user_head_click_listener);
		// 用户点击阅读全文收缩全文的事件
		this.holder.mainReadFullText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The label is compared with literal Chinese strings, while the text it is set to
				// comes from string resources. The toggle therefore works only when those
				// resources hold exactly these texts.
				String stringText = holder.mainReadFullText.getText()
						.toString().trim();
				if (stringText.equals("收起全文")) {
					// Collapse caps the text back at five lines and swaps the label to the
					// read-full string.
					holder.mainTopicContentTv.setMaxLines(5);
					holder.mainReadFullText
							.setText(Auto_ResourceUtils.getStringResId(mContext,
									"auto_str_read_full_txt"));
					holder.mainTopicRows = holder.mainTopicContentTv
							.getLineCount();
				} else if (stringText.equals("展开全文")) {
					// Expand lifts the cap to the stored full line count, for example from 5 to 8
					// for an eight-line post.
					holder.mainTopicContentTv
							.setMaxLines(holder.mainTopicRows);
					holder.mainReadFullText
							.setText(Auto_ResourceUtils.getStringResId(mContext,
									"auto_str_recover_txt"));
				}
			}
		});

		// 点击进入主题的回复界面
		this.holder.mainTopicShowArea.setOnClickListener(enterReplyActivityClick);
		this.holder.mainTopicRightShowArea
				.setOnClickListener(enterReplyActivityClick);
		this.holder.mainTopicMsgTextArea
				.setOnClickListener(enterReplyActivityClick);
		// 点击进入主题帖子的详情
		this.holder.mainTopicContentTv.setOnClickListener(enterReplyActivityClick);
		this.holder.mainImageLayout.setOnClickListener(enterReplyActivityClick);
	}

	// 进入主题信息的回复页面
	private View.OnClickListener enterReplyActivityClick = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			// The context is cast to Activity, so the item must be built with an Activity context
			// or a ClassCastException is thrown on tap. The extras carry the main item's serial
			// number and false for showing the input method.
			Intent intent = new Intent((Activity) mContext,
					Auto_TopicDetailActivity.class);
			intent.putExtra("msg_sn",
					message_one.getMainMsgItem().getMessage_sn_ex());
			intent.putExtra("b_show_input_method", false);
			((Activity) mContext).startActivity(intent);
		}
	};

	private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View arg0) {
			return true;
		}
	};

	private View.OnClickListener user_head_click_listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {

		}
	};

	private View.OnClickListener view_picture_click_listener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
		}
	};

	// 填充view
	public View GetView() {
		// The layout is inflated only on the first call; later calls return the same view. It is
		// inflated with no parent, so the root's layout params from the XML are not applied.
		if (this.convertView == null) {
			this.holder = new ViewHolder();
			int layoutId = Auto_ResourceUtils.getLayoutResId(this.mContext,
					"auto_topic_listview_center_show_msg_item");
			this.convertView = LayoutInflater.from(this.mContext).inflate(
					layoutId, null);
			this.holder.mainTopicShowArea = (LinearLayout) this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(this.mContext,
							"auto_ll_main_topic_show_area"));
			
			this.holder.mainTopicRightShowArea = (RelativeLayout) this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
							"auto_rl_main_topic_right_area"));
			this.holder.mainTopicMsgTextArea = (RelativeLayout) this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
							"auto_ll_main_topic_txt_area"));
			this.holder.mainUserHeadImg = (ImageView) this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
							"auto_iv_main_topic_user_head_img"));
			this.holder.mainUserNameTv = (TextView) this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
							"auto_tv_main_topic_user_name"));
			this.holder.mainUserManageIcon = (ImageView) this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
							"auto_iv_main_topic_user_manage_icon"));
			this.holder.mainTopicTimeTv = (TextView) this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
							"auto_tv_main_topic_time"));
			this.holder.mainTopicContentTv = (TextView) this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(this.mContext,
							"auto_id_main_topic_msg_txt"));
			this.holder.mainReadFullText = (TextView) this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(this.mContext,
							"auto_tv_main_topic_read_full_text"));
			this.holder.mainTopicReplyNunber = (TextView) this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
							"auto_tv_main_topic_reply_number"));
			
			this.holder.mainTopicSortIcon = (ImageView) this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
							"auto_iv_main_topic_sort_icon"));
			
			this.holder.noStatusIconView = this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
							"auto_view_main_topic_no_status"));
			
			this.holder.mainImageLayout = this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
							"auto_fl_group_main_listview_middle_img_area"));
			this.holder.mainTopicOneImage = (ImageView) this.convertView
					.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
							"auto_id_group_main_middle_listview_main_topic_iamge_img"));
		}
		return this.convertView;
	}

	// 填充内容
	public void fill_data(Context context,
			Auto_c_bean_message_main message_one,
			Auto_c_group_bean auto_c_group_bean, int position) {
		// The holder exists only after GetView, so calling this first throws a
		// NullPointerException.
		this.position = position;
		this.message_one = message_one;
		mainMsgItem = message_one.getMainMsgItem();
		map = new HashMap<String, String>();
		idFlag = null;
		// Without cached user info a placeholder user with empty nickname and avatar is kept, and
		// the name and avatar views are cleared to the defaults.
		userInfoMain = Auto_CacheUserInfoListHelper.getInstance().getUserInfo(
				this.mContext, mainMsgItem.getUser_send_id());
		if (userInfoMain != null) {
			showMainMsgUserInfo(map, idFlag, userInfoMain);
		} else {
			userInfoMain = new Auto_BeanUserInfoOneItem();
			userInfoMain.setUserid(mainMsgItem.getUser_send_id());
			userInfoMain.setNickname("");
			userInfoMain.setPicforuseravatar("");
			this.holder.mainUserNameTv.setText("");
			m_iamge_loader.displayImage("", this.holder.mainUserHeadImg, options_head);
		}
		if (mainMsgItem.getSendState() == 2) {
			this.holder.mainTopicShowArea.setBackgroundResource(Auto_ResourceUtils
					.getColorResId(mContext, "auto_inner_color"));
		} else {
			this.holder.mainTopicShowArea.setBackgroundResource(Auto_ResourceUtils
					.getColorResId(mContext, "auto_inner_color"));
		}
		// Formats the server send time of the message for display.
		String time = Auto_ServerTimeHelper.changeChatTime(mainMsgItem.getmMessageContent().getMessage_svr_send_time_long());
		this.holder.mainTopicTimeTv.setText(time);
		// The image area and text are hidden first so that a reused row does not keep the previous
		// message's content; they are shown again below only when this message qualifies.
		this.holder.mainImageLayout.setVisibility(View.GONE);
		this.holder.mainTopicContentTv.setVisibility(View.GONE);
		
		if (mainMsgItem.getmMessageContent().getMessage_text() != null&& mainMsgItem.getmMessageContent().getMessage_text().length() > 0) {
			// The cleaned text is written back into the message content, so later reads of the
			// item see the replaced text.
			String msgText = Auto_StringUtil.replaceAllSTR___SPLITET(mainMsgItem.getmMessageContent().getMessage_text());
			mainMsgItem.getmMessageContent().setMessage_text(msgText);
			// The text view stays hidden when the content is exactly one newline or one space.
			this.holder.mainTopicContentTv.setVisibility(
					(mainMsgItem.getmMessageContent().getMessage_text().equals("\n") || mainMsgItem.getmMessageContent().getMessage_text().equals(" ")) ? View.GONE : View.VISIBLE);
			// Emoticon codes are matched by the shortest bracketed run with no whitespace, such as
			// "[smile]", and turned into spans.
			SpannableString valueSpan = Auto_SmallEmotionDefine.getExpressionString(context, mainMsgItem.getmMessageContent().getMessage_text(), "\\[\\S*?\\]");
			this.holder.mainTopicContentTv.setText(valueSpan);
			
			this.holder.mainTopicContentTv.setMovementMethod(link);
			// Line count is only known once layout has run, so it is read in a pre-draw pass.
			// Above five lines, the text is capped at five and the read-full label is shown;
			// otherwise the label is hidden. For example, 8 lines gives mainTopicRows 8, a cap of
			// 5 and a visible label. The isDraw flag limits this to one run per listener, and
			// returning true lets the draw go ahead. Each fill_data call registers a new listener.
			this.holder.mainTopicContentTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				boolean isDraw  = false;
				@Override
				public boolean onPreDraw() {
					if(!isDraw){
						isDraw = true;
						holder.mainTopicRows = holder.mainTopicContentTv.getLineCount();
						if (holder.mainTopicRows > 5) {
							holder.mainTopicContentTv.setMaxLines(5);
							holder.mainReadFullText.setText(Auto_ResourceUtils.getStringResId(mContext, "auto_str_read_full_txt"));
							holder.mainReadFullText.setVisibility(View.VISIBLE);
						} else {
							holder.mainReadFullText.setVisibility(View.GONE);
							
						}
					}
					return isDraw;
				}
			});
			

		} else {
			// With no text there is nothing to fold, so the read-full label is hidden.
			this.holder.mainReadFullText.setVisibility(View.GONE);
		}
		
		
		this.holder.noStatusIconView.setVisibility(View.GONE);
		this.holder.mainTopicSortIcon.setVisibility(View.GONE);

		if ("5".equals(mainMsgItem.getTopicMsgType())){
			this.holder.mainTopicSortIcon.setVisibility(View.GONE);
			this.holder.mainTopicSortIcon.setImageResource(Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"));
		}else{
			this.holder.noStatusIconView.setVisibility(View.GONE);
		}
		// The message type is parsed as an int, so a non-numeric type throws
		// NumberFormatException. Only 2001 is handled: the picture field is split on commas, and a
		// non-empty list shows the image area. An empty or null field is treated as zero pictures
		// before split is ever called.
		switch (Integer.parseInt(mainMsgItem.getMessage_type())) {
		case 2001:
			String list_pic[] = null;
			if (TextUtils.isEmpty(mainMsgItem.getmMessageContent().getMlist_message_pic())){
				list_pic = new String[0];
			}else{
				list_pic = mainMsgItem.getmMessageContent().getMlist_message_pic().split(",");
			}
			if (list_pic != null && list_pic.length > 0){
				// 更改并填充图片
				this.holder.mainTopicMsgTextArea.setMinimumHeight(0);
				this.holder.mainImageLayout.setVisibility(View.VISIBLE);
			}else{// 强制成缩小
				this.holder.mainTopicMsgTextArea.setMinimumHeight(0);
			}
			break;
		}
		// 回复的数量
		int m_nums_reply = mainMsgItem.getmMessageContent().getM_nums_reply();
		// The reply count is shown after a literal label, for example "评论:3".
		this.holder.mainTopicReplyNunber.setText("评论:"+ m_nums_reply);
		setItemViewEvent();
	}

	public void setOnItemOptionalClickListener(
			Auto_DiscussionListViewAdapter.OnItemOptionalClicklistener listener) {
	}

	// 显示主题帖子发送人员的名称和图标
	private void showMainMsgUserInfo(
			final Map<String, String> map, final String idFlag,
			final Auto_BeanUserInfoOneItem mMessage) {
		// Only the value "0" counts as an ordinary user whose nickname and avatar are shown. Any
		// other value, including null, shows the manager nickname resource and the system avatar.
		if ("0".equals(mMessage.getUserIsManage())) {
			this.holder.mainUserNameTv.setText(Auto_CharHelper.convertSymbol(mMessage
					.getNickname()));
			this.url = Auto_CharHelper.AvatarUrl(mContext, userInfoMain.getPicforuseravatar());
			m_iamge_loader.displayImage(this.url, this.holder.mainUserHeadImg,
					options_head);
		} else {
			this.holder.mainUserNameTv.setText(Auto_ResourceUtils.getStringResId(
					this.mContext, "auto_manager_nickname"));
			this.url = Auto_CharHelper.AvatarUrl(mContext, "auto_email_system.png");
			m_iamge_loader.displayImage(this.url, this.holder.mainUserHeadImg,
					options_head);
		}

	}

	/**
	 * Refreshes the row only when the cache now has this user, fill_data has already run
	 * (userInfoMain is set), and the id matches the sender.
	 */
	public void update_user_info(String userid) {
		Auto_BeanUserInfoOneItem userInfo = Auto_CacheUserInfoListHelper.getInstance().getUserInfo(mContext, userid);
		if (userInfo == null){
			return;
		}
		if (userInfoMain == null){
			return;
		}
		if (mainMsgItem.getUser_send_id().equals(userid)){
			if ("0".equals(userInfo.getUserIsManage())) {
				this.holder.mainUserNameTv.setText(Auto_CharHelper.convertSymbol(userInfo.getNickname()));
				url = Auto_CharHelper.AvatarUrl(mContext, userInfo.getPicforuseravatar());
				// The avatar URL is stored as the image view's tag, and the image is reloaded only
				// when the URL differs from that tag. fill_data never sets the tag, so the first
				// update always loads. The manager branch below reloads every time.
				if (url != null && !url.equals(this.holder.mainUserHeadImg.getTag())) {
					this.holder.mainUserHeadImg.setTag(url);
					m_iamge_loader.displayImage(url, this.holder.mainUserHeadImg, this.options_head);
				}
			} else {
				this.holder.mainUserNameTv.setText(Auto_ResourceUtils.getStringResId(this.mContext, "auto_manager_nickname"));
				url = Auto_CharHelper.AvatarUrl(mContext, "auto_email_system.png");
				m_iamge_loader.displayImage(this.url, this.holder.mainUserHeadImg, options_head);
			}
		}
	}
}
