/*
 * Builds and binds the header row of a topic-detail list: the main post's author, time, like
 * count, read and reply counts, text with emoticons and up to nine pictures, plus its like,
 * report, copy and resend actions. Callers use getView, which inflates the layout, looks up every
 * child view, fills them from the Auto_MessageItem and then wires listeners, in that order,
 * because each step reads fields the one before set. The message item is shared state: like,
 * report and reply changes are written into it first and the labels are redrawn from it. Public
 * update methods let the owning screen push new counts or user info into an already built view.
 */
package com.LorvoVia.sdk.bean.discussion;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.callback.Auto_HttpSimpleAsyncCallback;
import com.LorvoVia.sdk.callback.Auto_i_goo_boo_post;
import com.LorvoVia.sdk.comm.Auto_SmallEmotionDefine;
import com.LorvoVia.sdk.db.dao.Auto_MessageDao;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_ServerTimeHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.discussion.Auto_DiscussionHttpHelper;
import com.LorvoVia.sdk.listener.Auto_DiscussionHolderImageLoadingListener;
import com.LorvoVia.sdk.utils.Auto_CallOtherUtil;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.utils.Auto_StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import de.greenrobot.event.EventBus;

public class Auto_TopicDetailListViewMainTopicItem {

	private Context mContext;
	private Auto_MessageItem mainMsgItem;
	public View view;
	private ImageView topicUserHeadImg;
	private TextView topicZanTv;
	private TextView topicUserName;
	private ImageView topicUserManageIcon;
	private LinearLayout contentTxtArae;
	private TextView topicMainMsgCentent;
	private TextView topicTime;
	private TextView topicReadNumber;
	private ImageView threeMenuIcon;
	private TextView replyNumber;
	private TextView reportView;
	private LinearLayout replyNumberArea;
	private LinearLayout msgSendErrorArea;
	private LinearLayout msgSendErrorItem;
	public View mainImageLayout;
	public ImageView mainTopicOneImage;
	public LinearLayout mainTopicImgOuterView;
	/**
	 * Nine picture slots filled in findViewsById; initViews may skip some slots to lay out four,
	 * six, seven or eight pictures, so the slot index is not always the picture's index in the
	 * path list.
	 */
	public ImageView[] mainTopicImgs = new ImageView[9];
	private PopupWindow popupWindow;
	private Auto_BeanUserInfoOneItem user_one_main;
	private ImageLoader m_iamge_loader;
	/**
	 * One listener instance is shared by every content picture load in this item, single or multi.
	 */
	private Auto_DiscussionHolderImageLoadingListener m_simple_lisener = new Auto_DiscussionHolderImageLoadingListener();
	/**
	 * Guard for postGooBooSvr: set false when a like request starts and back to true in either
	 * server callback, so taps in between are ignored.
	 */
	private boolean clickable = true;
	/**
	 * Pixel sizes passed to Auto_CharHelper.SrvPicUrl; set once in the constructor from
	 * density-independent values.
	 */
	private int single_pic_width = 0;
	private int mul_pic_width = 0;

	private String url = ""; // use for avatar url
	private String picUrl = "";// use for content picture
	private DisplayImageOptions options_head;
	private DisplayImageOptions options_image;

	/**
	 * Only prepares image options and sizes; no views exist until getView runs, so none of the
	 * view methods may be called before it.
	 */
	public Auto_TopicDetailListViewMainTopicItem(Context context,
			Auto_MessageItem messageItem, int position) {
		this.mContext = context;
		this.mainMsgItem = messageItem;
		this.m_iamge_loader = ImageLoader.getInstance();

		// User Avatar
		int default_avatar_ridius = Auto_ResourceUtils.getDrawableResId(
				mContext, "auto_default_avatar_ridius");
		// Avatar loading shows the same default drawable while loading, for an empty URL and on
		// failure, stretches to the view and draws it with rounded corners of radius 100.
		this.options_head = new DisplayImageOptions.Builder()
				.showImageOnLoading(default_avatar_ridius)
				.showImageForEmptyUri(default_avatar_ridius)
				.showImageOnFail(default_avatar_ridius)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).cacheInMemory(true)
				.cacheOnDisk(true).resetViewBeforeLoading(true)
				.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(100)).build();

		// Content Picture
		int pic_defaultResId = Auto_ResourceUtils.getColorResId(mContext,
				"auto_color_8d8d8d");
		// Content pictures use a flat colour resource as placeholder in all three states and scale
		// with EXACTLY rather than the avatar's stretched mode.
		this.options_image = new DisplayImageOptions.Builder()
				.showImageOnLoading(pic_defaultResId)
				.showImageForEmptyUri(pic_defaultResId)
				.showImageOnFail(pic_defaultResId).cacheInMemory(true)
				.cacheOnDisk(true).resetViewBeforeLoading(true)
				.considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// Content Picture Size
		this.single_pic_width = Auto_PhoneHelper.screenDpToPx(this.mContext,
				258.0F);
		// Converts 258dp for the single-picture width and 77dp for each multi-picture cell into
		// pixels for the current screen.
		this.mul_pic_width = Auto_PhoneHelper.screenDpToPx(this.mContext, 77.0F);
	}

	/**
	 * Inflates without a parent, so every call to getView creates a fresh view tree and replaces
	 * the view field.
	 */
	private void setView() {
		int resId = Auto_ResourceUtils.getLayoutResId(mContext,
				"auto_topic_detail_listview_main_topic_item");
		view = LayoutInflater.from(mContext).inflate(resId, null);
	}

	private View.OnClickListener view_picture_click_listener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

		}
	};

	private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

		@Override
		public boolean onLongClick(View v) {
			return true;
		}
	};

	/**
	 * Must run after setView, since every lookup goes through view; the ids are resolved by name
	 * at run time, so a layout missing one of these names yields a null field.
	 */
	private void findViewsById() {
		topicUserHeadImg = (ImageView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_tow_reply_user_head_img"));

		topicZanTv = (TextView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_tv_tow_reply_topic_zan_txt"));

		topicUserName = (TextView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_tv_tow_reply_user_name"));

		topicUserManageIcon = (ImageView) view
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_iv_tow_reply_user_manage_icon"));

		topicTime = (TextView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_id_tow_reply_topic_time"));

		contentTxtArae = (LinearLayout) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_ll_tow_reply_content_area"));

		topicMainMsgCentent = (TextView) view
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_id_tow_reply_topic_msg_text"));

		topicReadNumber = (TextView) view
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_tv_tow_reply_topic_read_number"));

		threeMenuIcon = (ImageView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_tow_reply_three_icon"));

		replyNumber = (TextView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_tv_tow_reply_topic_number"));

		replyNumberArea = (LinearLayout) view
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_ll_tow_reply_number_area"));

		msgSendErrorArea = (LinearLayout) view
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_ll_tow_reply_send_error_area"));

		msgSendErrorItem = (LinearLayout) view
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_ll_tow_reply_send_error_item"));

		mainImageLayout = view
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_rl_tow_topic_main_msg_img_area"));

		mainTopicOneImage = (ImageView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_tow_topic_main_msg_one_image"));

		mainTopicImgOuterView = (LinearLayout) view
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_ll_tow_topic_main_msg_multi_area"));

		mainTopicImgs[0] = (ImageView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_tow_topic_main_img_list_1"));
		mainTopicImgs[1] = (ImageView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_tow_topic_main_img_list_2"));
		mainTopicImgs[2] = (ImageView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_tow_topic_main_img_list_3"));
		mainTopicImgs[3] = (ImageView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_tow_topic_main_img_list_4"));
		mainTopicImgs[4] = (ImageView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_tow_topic_main_img_list_5"));
		mainTopicImgs[5] = (ImageView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_tow_topic_main_img_list_6"));
		mainTopicImgs[6] = (ImageView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_tow_topic_main_img_list_7"));
		mainTopicImgs[7] = (ImageView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_tow_topic_main_img_list_8"));
		mainTopicImgs[8] = (ImageView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_tow_topic_main_img_list_9"));

		// Picture area and send-error area start hidden; initViews and isViewShow turn them on
		// only when the message needs them.
		mainImageLayout.setVisibility(View.GONE);

		msgSendErrorArea.setVisibility(View.GONE);

		reportView = (TextView) view.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_ll_tow_reply_report_btn"));

	}

	/**
	 * Fills the inflated views from mainMsgItem; relies on findViewsById having run and on
	 * getmMessageContent returning non-null.
	 */
	private void initViews() {

		// A cache miss leaves name and avatar as the layout defaults; updateUserInfo can fill them
		// in later.
		user_one_main = Auto_CacheUserInfoListHelper.getInstance().getUserInfo(
				mContext, mainMsgItem.getUser_send_id());

		if (user_one_main != null) {
			dealWithUserInfo();
		}

		String changeMsgTime = Auto_ServerTimeHelper.changeChatTime(mainMsgItem
				.getmMessageContent().getMessage_svr_send_time_long());
		topicTime.setText(changeMsgTime);

		// 显示赞次数
		showZanStart();
		// 浏览次数
		topicReadNumber.setText(new StringBuilder().append(
				mainMsgItem.getmMessageContent().getReadNumber())
				.append(" 次浏览").toString());
		replyNumber.setText("评论" + "(" + mainMsgItem.getmMessageContent().getM_nums_reply() + ")");

		// 判断该帖子是否已被我举报
		setEnableReportView(!mainMsgItem.getM_me_had_report_bl());

		isViewShow();

		// Only message type 2001 shows text and pictures; any other numeric type leaves them
		// hidden, and a non-numeric type makes parseInt throw NumberFormatException.
		switch (Integer.parseInt(mainMsgItem.getMessage_type())) {
		case 2001:

			if (mainMsgItem.getmMessageContent().getMessage_text() != null) {
				
				// The filtered text is written back into the message so the copy-to-clipboard
				// action and later redraws use the same cleaned text.
				String filterContent = Auto_StringUtil
						.replaceAllSTR___SPLITET(mainMsgItem
								.getmMessageContent().getMessage_text());
				mainMsgItem.getmMessageContent().setMessage_text(filterContent);
				if (TextUtils.isEmpty(mainMsgItem.getmMessageContent()
						.getMessage_text())) {
					// Empty text after filtering hides the whole text area instead of leaving a
					// blank line.
					contentTxtArae.setVisibility(View.GONE);
				} else {
					contentTxtArae.setVisibility(View.VISIBLE);
				}

				// 表情转换
				SpannableString expressionString = Auto_SmallEmotionDefine
						.getExpressionString(mContext, mainMsgItem
								.getmMessageContent().getMessage_text(),
								"\\[\\S*?\\]");
				topicMainMsgCentent.setText(expressionString);

			}

			// Picture paths come as one comma-separated string; for example "a.jpg,b.jpg" splits
			// into two entries, while null or an empty string leaves imagepaths null and no
			// picture area.
			String[] imagepaths = null;

			if (mainMsgItem.getmMessageContent().getMlist_message_pic() != null) {
				if (mainMsgItem.getmMessageContent().getMlist_message_pic()
						.length() > 0) {
					imagepaths = mainMsgItem.getmMessageContent()
							.getMlist_message_pic().split(",");
				}
			}

			// 如果图片不为空，则显示图片
			if (imagepaths != null && imagepaths.length > 0) {

				mainImageLayout.setVisibility(View.VISIBLE);

				// One picture uses the large single image view; two or more use the grid of nine
				// slots.
				if (imagepaths.length == 1) {

					mainTopicOneImage.setVisibility(View.VISIBLE);
					mainTopicImgOuterView.setVisibility(View.GONE);

					String path = imagepaths[0];

					if (path != null && path.contains("http")) {
						picUrl = Auto_CharHelper.SrvPicUrl(path,
								single_pic_width, 0);
						m_iamge_loader.displayImage(picUrl, mainTopicOneImage,
								options_image, m_simple_lisener);

					} else {
						m_iamge_loader.displayImage("file:///" + path,
								mainTopicOneImage, options_image,
								m_simple_lisener);
					}
					// The id becomes the picture's index in imagepaths, 0 here; in the grid loops
					// it is i or j, replacing the layout id of that view.
					mainTopicOneImage.setId(0); // 给所有加载的图片一个ID标示
					mainTopicOneImage.setOnClickListener(view_picture_click_listener);
					mainTopicOneImage.setOnLongClickListener(longClickListener);

				} else {

					mainTopicOneImage.setVisibility(View.GONE);
					mainTopicImgOuterView.setVisibility(View.VISIBLE);

					// The cast requires the context passed to the constructor to be an Activity
					// whenever there are two or more pictures.
					if (Auto_PhoneHelper.isLandscape((Activity) mContext)) {
						int i = 0;

						do {
							ImageView iv = mainTopicImgs[i];

							// With six pictures, pictures 3, 4 and 5 go to slots 5, 6 and 7, so
							// slots 0 to 2 and 5 to 7 are used and slots 3 and 4 stay as the
							// layout left them.
							if (imagepaths.length == 6
									&& (i == 3 || i == 4 || i == 5)) {
								iv = mainTopicImgs[i + 2];
							}

							// With seven or eight pictures, pictures from index 4 shift one slot:
							// for eight, indices 4 to 7 land in slots 5 to 8, leaving slot 4
							// unused; for seven, indices 4 to 6 land in slots 5 to 7.
							if ((imagepaths.length == 7 || imagepaths.length == 8)
									&& (i == 4 || i == 5 || i == 6 || i == 7 || i == 8)) {
								iv = mainTopicImgs[i + 1];
							}

							iv.setVisibility(View.VISIBLE);

							iv.setId(i);
							iv.setOnClickListener(view_picture_click_listener);
							iv.setOnLongClickListener(longClickListener);

							String path = imagepaths[i];

							if (path != null && path.contains("http")) {
								picUrl = Auto_CharHelper.SrvPicUrl(path,
										single_pic_width, mul_pic_width);
								m_iamge_loader.displayImage(picUrl, iv,
										options_image, m_simple_lisener);
							} else {
								m_iamge_loader.displayImage("file:///" + path,
										iv, options_image, m_simple_lisener);
							}

							// The loop stops at the shorter of the path list and the nine slots,
							// so pictures past the ninth are never shown.
							i++;
						} while (i < imagepaths.length
								&& i < mainTopicImgs.length);

					} else {

						int j = 0;

						do {
							ImageView iv = mainTopicImgs[j];

							// In portrait, four pictures use slots 0, 1, 3 and 4: picture 2 goes
							// to slot 3 and picture 3 to slot 4, leaving slot 2 unused.
							if (imagepaths.length == 4
									&& (j == 2 || j == 3)) {
								iv = mainTopicImgs[j + 1];
							}

							iv.setVisibility(View.VISIBLE);

							iv.setId(j);
							iv.setOnClickListener(view_picture_click_listener);
							iv.setOnLongClickListener(longClickListener);

							String path = imagepaths[j];

							if (path != null && path.contains("http")) {
								picUrl = Auto_CharHelper.SrvPicUrl(path,
										single_pic_width, mul_pic_width);
								m_iamge_loader.displayImage(picUrl, iv,
										options_image, m_simple_lisener);
							} else {
								m_iamge_loader.displayImage("file:///" + path,
										iv, options_image, m_simple_lisener);
							}

							j++;
						} while (j < imagepaths.length
								&& j < mainTopicImgs.length);

					}
				}

			}

			break;

		default:
			break;
		}

	}

	/**
	 * Must run after findViewsById; each listener reads mainMsgItem when clicked, so it sees the
	 * latest like, report and send state.
	 */
	private void addListeners() {
		threeMenuIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Actions on the post are refused while its data is marked not sent, and again
				// while getSendState returns 2.
				if (!mainMsgItem.getmMessageContent().isB_send_data_ok()) {

					Auto_WindowHelper.showTips(mContext, "发送失败，请重新发送");

				} else {

					// 发送中无法操作
					if (mainMsgItem.getSendState() == 2) {

						Auto_WindowHelper.showTips(mContext, "发送中不可操作");

					} else {

						// Offsets place the popup's right edge 15 pixels left of the icon and
						// raise it by the icon's height so it sits level with the icon instead of
						// below it.
						popupWindow.showAsDropDown(threeMenuIcon,
								-popupWindow.getWidth() - 15, -threeMenuIcon
										.getHeight());
					}
				}
			}
		});

		this.topicUserHeadImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		topicUserName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		topicMainMsgCentent.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {

				// 把文本的内容复制到剪贴板
				Auto_PhoneHelper.copyText2Clipboard(mContext, Auto_CallOtherUtil
						.filterCallOther(mainMsgItem
								.getmMessageContent().getMessage_text()));

				Auto_WindowHelper.showTips(mContext, "复制成功");

				Auto_PhoneHelper.startShaking(mContext,
						100, 200);

				// Returning true consumes the long press so no click or context menu follows it.
				return true;
			}
		});

		topicZanTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Same send-state checks as the menu icon before a like is toggled.
				if (!mainMsgItem.getmMessageContent().isB_send_data_ok()) {

					Auto_WindowHelper.showTips(mContext, "发送失败，请重新发送");

				} else {
					
					if (mainMsgItem.getSendState() == 2) {
						
						Auto_WindowHelper.showTips(mContext, "发送中不可操作");
						
					} else {

						postGooBooSvr();
					}
				}

			}
		});

		msgSendErrorItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Resending is offered through the error row, which isViewShow shows only for
				// messages whose data was not sent.
				msgReSend();
			}
		});

		// 帖子举报btn
		reportView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 已经举报过
				if (mainMsgItem.getM_me_had_report_bl()) {
					// A second tap on an already reported post only repeats the pending message
					// and sends nothing.
					Auto_WindowHelper.showTips(mContext, "举报成功，等待处理");
					return;
				}

				// 点击效果
				Animation animation = AnimationUtils.loadAnimation(mContext,
						Auto_ResourceUtils.getAnimResId(mContext,
								"auto_anim_zan_scale"));
				reportView.startAnimation(animation);

				// 设置本地参数
				mainMsgItem.setM_me_had_report_bl(true);
				// 重置属性
				setEnableReportView(false);

				// The reported flag and the disabled button are applied before the request, so the
				// button cannot be tapped again while it is in flight.
				Auto_DiscussionHttpHelper.getReportItems(mContext,
						mainMsgItem, new Auto_HttpSimpleAsyncCallback(mContext,
								true) {
							@Override
							public void onFailure(Object[] objs) {
								super.onFailure(objs);
								// Failure rolls the flag back to false, saves that in the local
								// database and re-enables the button with its original label.
								if (mainMsgItem.getM_me_had_report_bl()) {
									mainMsgItem.setM_me_had_report_bl(false);
								}
								// 本地参数
								Auto_MessageDao.updateHadReportValus(
										mContext,
										mainMsgItem.getMessage_sn_ex(),
										mainMsgItem.getM_me_had_report_bl());
								// 重置属性
								setEnableReportView(true);
								Auto_WindowHelper.showTips(mContext, "举报失败！");
							}

							@Override
							public void onSuccess(Object[] objs) {
								super.onSuccess(objs);
								// Success saves the reported flag, which is true at this point, to
								// the local database keyed by getMessage_sn_ex.
								Auto_MessageDao.updateHadReportValus(mContext,
										mainMsgItem.getMessage_sn_ex(),
										mainMsgItem.getM_me_had_report_bl());
								Auto_WindowHelper.showTips(mContext, "举报成功，等待处理"); // 举报成功，等待处理
							}
						});
			}
		});

	}

	/**
	 * 发送赞请求
	 */
	private void postGooBooSvr() {
		// Without a network nothing changes locally and clickable stays true.
		if (!Auto_PhoneHelper.checkNetworkAndPrompts(mContext)) {
			return;
		}

		// 防止重复点击
		if (!clickable) {
			return;
		} else {
			clickable = false;
		}

		// The local like state and count are flipped before the server call, so the UI responds at
		// once. On failure, the callback below restores the state from before this click.
		final boolean hadGoo = this.mainMsgItem.getM_me_had_goo_bl();
		final int numsGoo = this.mainMsgItem.getmMessageContent().getM_nums_goo();
		// The toggle follows the state read just above: a liked post is unliked without the inner
		// upload, and an unliked one is liked, so the only request is the one sent below.
		if (this.mainMsgItem.getM_me_had_goo_bl()) {
			cancelZan(false);
		} else {
			giveZan();
		}

		Auto_DiscussionHttpHelper.goo_boo_upload_svr(mContext, 1,
				this.mainMsgItem.getMessage_sn_ex(), this.mainMsgItem,
				new Auto_i_goo_boo_post() {

					@Override
					public void goo_boo_post_success(Object obj) {
						clickable = true;
					}

					@Override
					public void goo_boo_post_failed() {
						clickable = true;
						// Set back, not toggled again: on a server error the helper has already
						// rolled the item back.
						mainMsgItem.setM_me_had_goo_bl(hadGoo);
						mainMsgItem.getmMessageContent().setM_nums_goo(numsGoo);
						showZanStart();
					}
				});
	}

	/**
	 * 取消赞
	 */
	private void cancelZan(boolean b_upload_svr) {
		// Lowers the like count by one but never below zero; for example a count of 0 becomes -1,
		// is clamped to 0, and the label falls back to "+1".
		this.mainMsgItem.setM_me_had_goo_bl(false);
		int m_g_nums = this.mainMsgItem.getmMessageContent()
				.getM_nums_goo() - 1;
		this.mainMsgItem.getmMessageContent().setM_nums_goo(m_g_nums < 0 ? 0
				: m_g_nums);
		topicZanTv.setBackgroundResource(Auto_ResourceUtils.getColorResId(
				mContext, "auto_color_transparent"));
		topicZanTv.setTextColor(mContext.getResources().getColor(
				Auto_ResourceUtils.getColorResId(mContext,
						"auto_default_text_color")));

		if (this.mainMsgItem.getmMessageContent().getM_nums_goo() > 0) {
			topicZanTv.setText("+" + this.mainMsgItem.getmMessageContent().getM_nums_goo());
		} else {
			topicZanTv.setText("+1");
		}

		// When b_upload_svr is true this method sends its own request with empty callbacks, so
		// clickable and the local state are not touched by its result.
		if (b_upload_svr) {
			Auto_DiscussionHttpHelper.goo_boo_upload_svr(mContext, 1,
					this.mainMsgItem.getMessage_sn_ex(), this.mainMsgItem,
					new Auto_i_goo_boo_post() {

						@Override
						public void goo_boo_post_success(Object obj) {

						}

						@Override
						public void goo_boo_post_failed() {

						}
					});
		}

	}

	/**
	 * 给赞
	 */
	private void giveZan() {
		// Raises the count by one with no upper check, switches to the liked text colour and plays
		// the same scale animation used by the report button.
		this.mainMsgItem.setM_me_had_goo_bl(true);
		int m_g_nums = this.mainMsgItem.getmMessageContent().getM_nums_goo() + 1;
		this.mainMsgItem.getmMessageContent().setM_nums_goo(m_g_nums);
		if (mainMsgItem.getmMessageContent().getM_nums_goo() > 0) {
			topicZanTv.setText("+" + mainMsgItem.getmMessageContent().getM_nums_goo());
		} else {
			topicZanTv.setText("+1");
		}
		topicZanTv.setBackgroundResource(Auto_ResourceUtils.getColorResId(
				mContext, "auto_color_transparent"));
		topicZanTv.setTextColor(mContext.getResources().getColor(
				Auto_ResourceUtils.getColorResId(mContext,
						"autoTopicZanTextColor")));
		Animation animation = AnimationUtils.loadAnimation(mContext,
				Auto_ResourceUtils.getAnimResId(mContext, "auto_anim_zan_scale"));
		topicZanTv.startAnimation(animation);
	}

	/**
	 * Asks the helper to resend with the stored id, sender and receiver, then posts an event with
	 * the message id on the default EventBus so other listeners can react.
	 */
	private void msgReSend() {

		Auto_DiscussionHttpHelper.resend_message_to_svr(mContext,
				mainMsgItem.getId(), mainMsgItem.getUser_send_id(),
				mainMsgItem.getUser_receive_id(),
				"0");
		EventBus.getDefault().post(new Auto_BeanResendMsgCallback(mainMsgItem.getId()));
		Auto_WindowHelper.showTips(mContext,"正在重发");
	}

	private void dealWithUserInfo() {
		user_one_main.getUserid().equals(
				Auto_UserHelper.getUserid(mContext));

		// A user whose manage flag is "0" gets their own nickname and avatar; any other value,
		// including null, shows the manager nickname resource and a fixed system avatar file.
		if ("0".equals(user_one_main.getUserIsManage())) {
			// 显示头像和名字
			// 设置用户的名称
			topicUserName.setText(Auto_CharHelper.convertSymbol(user_one_main
					.getNickname()));

			url = Auto_CharHelper.AvatarUrl(mContext,
					user_one_main.getPicforuseravatar());
			ImageLoader.getInstance().displayImage(url, topicUserHeadImg,
					options_head);

		} else {
			topicUserName.setText(Auto_ResourceUtils.getStringResId(mContext,
					"auto_manager_nickname"));
			url = Auto_CharHelper.AvatarUrl(mContext, "auto_email_system.png");
			ImageLoader.getInstance().displayImage(url, topicUserHeadImg,
					options_head);

		}
		// The manage icon is hidden in both branches.
		topicUserManageIcon.setVisibility(View.GONE);
		return;
	}

	/**
	 * Returns the same item this view edits, so changes made through the like and report actions
	 * are visible to the caller.
	 */
	public Auto_MessageItem getMessage_detail() {
		return mainMsgItem;
	}

	/**
	 * 改变图标
	 */
	public void showZanStart() {
		// The liked colour is used only when the count is above zero and the current user has
		// liked; a count of zero or less always shows the default colour and "+1".
		if (this.mainMsgItem.getmMessageContent().getM_nums_goo() > 0) {
			if (this.mainMsgItem.getM_me_had_goo_bl()) {

				topicZanTv.setBackgroundResource(Auto_ResourceUtils
						.getColorResId(mContext, "auto_color_transparent"));
				topicZanTv.setTextColor(mContext.getResources().getColor(
						Auto_ResourceUtils.getColorResId(mContext,
								"autoTopicZanTextColor")));

			} else {

				topicZanTv.setBackgroundResource(Auto_ResourceUtils
						.getColorResId(mContext, "auto_color_transparent"));
				topicZanTv.setTextColor(mContext.getResources().getColor(
						Auto_ResourceUtils.getColorResId(mContext,
								"auto_default_text_color")));
			}
			topicZanTv.setText("+" + this.mainMsgItem.getmMessageContent().getM_nums_goo());

		} else {
			topicZanTv.setBackgroundResource(Auto_ResourceUtils.getColorResId(
					mContext, "auto_color_transparent"));
			topicZanTv.setTextColor(mContext.getResources().getColor(
					Auto_ResourceUtils.getColorResId(mContext,
							"auto_default_text_color")));
			topicZanTv.setText("+1");
		}
	}

	/**
	 * 是否显示判断发送状态
	 */
	public void isViewShow() {
		// Only the failed branch hides the reply count area; the success branch leaves it as the
		// layout set it.
		if (mainMsgItem.getmMessageContent().isB_send_data_ok()) {

			msgSendErrorArea.setVisibility(View.GONE);

			topicReadNumber.setVisibility(View.VISIBLE);
		} else {

			msgSendErrorArea.setVisibility(View.VISIBLE);

			replyNumberArea.setVisibility(View.GONE);

			topicReadNumber.setVisibility(View.GONE);
		}

	}

	/**
	 * 接受返回的数据，更新传送点赞、踩次数
	 */
	public void updateZanCaiNums(int updateZanNums, int updateCaiNums) {
		// Stores both counts in the message before redrawing; only the like count is shown by this
		// view.
		this.mainMsgItem.getmMessageContent().setM_nums_goo(updateZanNums);
		this.mainMsgItem.getmMessageContent().setM_nums_boo(updateCaiNums);
		updateZanCaiNums();
	}

	private void updateZanCaiNums() {
		// Changes the text only, keeping the colour set by the last call to showZanStart, giveZan
		// or cancelZan.
		if (this.mainMsgItem.getmMessageContent().getM_nums_goo() > 0) {
			topicZanTv.setText("+" + this.mainMsgItem.getmMessageContent().getM_nums_goo());
		} else {
			topicZanTv.setText("+1");
		}
	}

	/**
	 * 用户信息的更新
	 */
	public void updateUserInfo() {
		// Unlike initViews, calls dealWithUserInfo without a null check, so the user must already
		// be in the cache.
		user_one_main = Auto_CacheUserInfoListHelper.getInstance().getUserInfo(
				mContext, mainMsgItem.getUser_send_id());
		dealWithUserInfo();
	}

	public int getCurrentReplyNums() {
		return this.mainMsgItem.getmMessageContent().getM_nums_reply();
	}

	/**
	 * 评论回复数 点赞数更新
	 *
	 * @param replyNums
	 */
	public void updateReplyNums(int replyNums, boolean hasZanBl) {
		// Writes the reply count and liked flag into the message, then redraws the reply label and
		// the like label and colour from it.
		this.mainMsgItem.getmMessageContent().setM_nums_reply(replyNums);
		this.mainMsgItem.setM_me_had_goo_bl(hasZanBl);
		replyNumber.setText("评论" + "(" + mainMsgItem.getmMessageContent().getM_nums_reply() + ")");
		showZanStart();
	}

	/**
	 * 设置举报按钮的属性
	 *
	 * @param b
	 */
	private void setEnableReportView(boolean b) {
		// Returns with no change when the report view was not found in the layout.
		if(reportView == null){
			return;
		}
		if (b) {
			reportView.setText("举报话题");
		} else {
			reportView.setText("已举报");
		}
		// A disabled button ignores taps, so the already-reported branch in its listener runs only
		// while the button is enabled and the flag is set.
		reportView.setEnabled(b);
	}

	/**
	 * Each call inflates a new view and rebinds everything, so holders of an earlier view keep a
	 * tree whose fields this object no longer points to.
	 */
	public View getView() {
		setView();
		findViewsById();
		initViews();
		addListeners();
		return view;
	}

}
