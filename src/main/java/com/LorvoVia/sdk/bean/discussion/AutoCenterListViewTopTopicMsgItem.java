/*
 * Renders the top message of a topic list: its text with bracketed emotion tokens passed to
 * Auto_SmallEmotionDefine, plus up to four pictures from a comma-separated list, and opens
 * Auto_TopicDetailActivity for that message on tap. The constructor prepares one shared set of
 * ImageLoader display options and the pixel widths. GetView inflates the layout once and caches
 * its views in a ViewHolder. fill_data resets every picture slot, then shows only as many as the
 * list holds. The same view is refilled, so each fill must restore all visibility state itself,
 * and the listener reads whichever message fill_data stored last.
 */
package com.LorvoVia.sdk.bean.discussion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.LorvoVia.sdk.activity.discussion.Auto_TopicDetailActivity;
import com.LorvoVia.sdk.comm.Auto_SmallEmotionDefine;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.utils.Auto_StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * 话题列表顶部的消息内容
 *
 */
public class AutoCenterListViewTopTopicMsgItem {
	
	/**
	 * Used for resources and dp conversion and, cast to Activity, for launching the detail screen,
	 * so it must be an Activity.
	 */
	private Context mContext;
	private View convertView;
	private ViewHolder holder;
	
	/**
	 * Set by fill_data even when no view exists yet; the click listener reads its message number
	 * at tap time.
	 */
	private Auto_MessageItem mainTopMsgInfo;			// 顶部主题的消息
	
	private ImageLoader iamgeLoader;
	private DisplayImageOptions options_image;
	
	/**
	 * Pixel widths, zero until the constructor converts them.
	 */
	private int single_pic_width = 0;
	private int mul_pic_width = 0;
	
	public AutoCenterListViewTopTopicMsgItem(Context context) {
		mContext = context;
		iamgeLoader = ImageLoader.getInstance();
		
		int defalintColor = Auto_ResourceUtils.getColorResId(mContext, "auto_color_8d8d8d");
		// Every picture load shares these options: the same color resource covers loading,
		// empty-URI and failure states, and results are cached in memory and on disk. The view is
		// cleared before each load, so a picture from an earlier fill does not linger. Bitmaps are
		// decoded as RGB_565 with exact scaling.
		options_image = new DisplayImageOptions.Builder().showImageOnLoading(defalintColor)
				.showImageForEmptyUri(defalintColor).showImageOnFail(defalintColor)
				.cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(true)
				.considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
		
		// 258 dp and 77 dp are converted to pixels once, here, for the current screen.
		single_pic_width = Auto_PhoneHelper.screenDpToPx(mContext, 258);	// 单张图片显示宽度
		mul_pic_width = Auto_PhoneHelper.screenDpToPx(mContext, 77);		// 多张图片显示宽度
	}
	
	private static class ViewHolder{
		public LinearLayout msgArea;			// 消息区域（点击进入话题详情页面）
		public TextView msgContent;			// 消息内容显示
		public LinearLayout msgImgArea;		// 消息图片总区域
		public LinearLayout theSecondColumnImg;		// 消息图片第二列
		public ImageView msgImg1;				// 消息图片1
		public ImageView msgImg2;				// 消息图片2
		public ImageView msgImg3;				// 消息图片3
		public ImageView msgImg4;				// 消息图片4
	}
	
	/**
	 * 构建该项
	 * @param context
	 * @return
	 */
	public View GetView(Context context) {
		// Inflation and view lookup happen only on the first call; afterwards the context argument
		// is not used.
		if (convertView == null) {
			holder = new ViewHolder();
			int listLayoutId = Auto_ResourceUtils.getLayoutResId(mContext, "auto_topic_listview_top_msg_item");
			convertView = LayoutInflater.from(context).inflate(listLayoutId, null);
			holder.msgArea = (LinearLayout) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_rl_top_topic_msg_area"));
			holder.msgContent = (TextView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_tv_top_topic_msg_content"));
			
			holder.msgImgArea = (LinearLayout) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_ll_top_topic_msg_img_area"));
			holder.theSecondColumnImg = (LinearLayout) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_ll_top_topic_the_second_column_img"));
			holder.msgImg1 = (ImageView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_iv_top_topic_msg_img1"));
			holder.msgImg2 = (ImageView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_iv_top_topic_msg_img2"));
			holder.msgImg3 = (ImageView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_iv_top_topic_msg_img3"));
			holder.msgImg4 = (ImageView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_iv_top_topic_msg_img4"));
		}
		
		return convertView;
	}
	
	/**
	 * 初始化该项数据，并且点击该项进入话题详情页面
	 */
	public void fill_data(Auto_c_bean_message_main info_c_main) {
		// The item and its content object are used without checks, so info_c_main must carry a
		// main message that has content.
		mainTopMsgInfo = info_c_main.getMainMsgItem();
		
		String message_text = Auto_StringUtil.replaceAllSTR___SPLITET(mainTopMsgInfo.getmMessageContent().getMessage_text());
		
		// The pattern matches bracketed runs without whitespace, shortest first: in "a [x][y]" it
		// finds "[x]" and "[y]" separately rather than one "[x][y]".
		SpannableString spannableString = Auto_SmallEmotionDefine.getExpressionString(mContext, message_text, "\\[\\S*?\\]");
		// If GetView has not run yet, no view is bound and no click listener is set, although the
		// text above was still computed.
		if (holder != null) {
			holder.msgContent.setText(spannableString);
			
			String mult_pics = mainTopMsgInfo.getmMessageContent().getMlist_message_pic();
			// All slots are hidden first, so a refill with fewer pictures than before leaves no
			// stale images. The second column is made visible again because the one-picture case
			// hides it.
			holder.msgImgArea.setVisibility(View.GONE);
			holder.msgImg1.setVisibility(View.GONE);
			holder.msgImg2.setVisibility(View.GONE);
			holder.msgImg3.setVisibility(View.GONE);
			holder.msgImg4.setVisibility(View.GONE);
			holder.theSecondColumnImg.setVisibility(View.VISIBLE);
			
			// A null or empty string leaves the whole picture area hidden.
			if (mult_pics != null && mult_pics.length() > 0) {
				// split drops trailing empty entries, so "," yields a zero-length array and the
				// area stays hidden, while "a,b" yields two entries.
				String[] mlist_pics = mult_pics.split(",");
				if (mlist_pics.length > 0) {
					holder.msgImgArea.setVisibility(View.VISIBLE);
					// A single picture hides the second column and fills only the first slot.
					if (mlist_pics.length == 1) {
						holder.theSecondColumnImg.setVisibility(View.GONE);
						holder.msgImg1.setVisibility(View.VISIBLE);
						holder.msgImg2.setVisibility(View.GONE);
						holder.msgImg3.setVisibility(View.GONE);
						holder.msgImg4.setVisibility(View.GONE);
						
						String pic_url = mlist_pics[0];
						if (pic_url != null && pic_url.contains("http")) {
							String pic_uri_full = Auto_CharHelper.SrvPicUrl(pic_url, single_pic_width, 0);
							iamgeLoader.displayImage(pic_uri_full, holder.msgImg1, options_image);
						} else {
							iamgeLoader.displayImage("file:///" + pic_url, holder.msgImg1, options_image);
						}
						
					} else if (mlist_pics.length == 2) {
						// Two pictures fill the first two slots; the second column keeps the
						// visibility set before the branch.
						holder.msgImg1.setVisibility(View.VISIBLE);
						holder.msgImg2.setVisibility(View.VISIBLE);
						holder.msgImg3.setVisibility(View.GONE);
						holder.msgImg4.setVisibility(View.GONE);
						
						String pic_url_1 = mlist_pics[0];
						if (pic_url_1 != null && pic_url_1.contains("http")) {
							String pic_uri_See = Auto_CharHelper.SrvPicUrl(pic_url_1, single_pic_width, 0);
							iamgeLoader.displayImage(pic_uri_See, holder.msgImg1, options_image);
						} else {
							iamgeLoader.displayImage("file:///" + pic_url_1, holder.msgImg1, options_image);
						}
						
						String pic_url_2 = mlist_pics[1];
						if (pic_url_2 != null && pic_url_2.contains("http")) {
							String pic_uri_See = Auto_CharHelper.SrvPicUrl(pic_url_2, single_pic_width, 0);
							iamgeLoader.displayImage(pic_uri_See, holder.msgImg2, options_image);
						} else {
							iamgeLoader.displayImage("file:///" + pic_url_2, holder.msgImg2, options_image);
						}
						
					} else if (mlist_pics.length == 3) {
						// Three pictures fill slots one to three and hide the fourth.
						holder.msgImg1.setVisibility(View.VISIBLE);
						holder.msgImg2.setVisibility(View.VISIBLE);
						holder.msgImg3.setVisibility(View.VISIBLE);
						holder.msgImg4.setVisibility(View.GONE);
						
						String pic_url_1 = mlist_pics[0];
						if (pic_url_1 != null && pic_url_1.contains("http")) {
							String pic_uri_See = Auto_CharHelper.SrvPicUrl(pic_url_1, single_pic_width, 0);
							iamgeLoader.displayImage(pic_uri_See, holder.msgImg1, options_image);
						} else {
							iamgeLoader.displayImage("file:///" + pic_url_1, holder.msgImg1, options_image);
						}
						
						String pic_url_2 = mlist_pics[1];
						if (pic_url_2 != null && pic_url_2.contains("http")) {
							String pic_uri_See = Auto_CharHelper.SrvPicUrl(pic_url_2, single_pic_width, 0);
							iamgeLoader.displayImage(pic_uri_See, holder.msgImg2, options_image);
						} else {
							iamgeLoader.displayImage("file:///" + pic_url_2, holder.msgImg2, options_image);
						}
						
						String pic_url_3 = mlist_pics[2];
						if (pic_url_3 != null && pic_url_3.contains("http")) {
							String pic_uri_See = Auto_CharHelper.SrvPicUrl(pic_url_3, single_pic_width, 0);
							iamgeLoader.displayImage(pic_uri_See, holder.msgImg3, options_image);
						} else {
							iamgeLoader.displayImage("file:///" + pic_url_3, holder.msgImg3, options_image);
						}
					} else {
						// Four or more entries fill all four slots; entries past the fourth are
						// not shown.
						holder.msgImg1.setVisibility(View.VISIBLE);
						holder.msgImg2.setVisibility(View.VISIBLE);
						holder.msgImg3.setVisibility(View.VISIBLE);
						holder.msgImg4.setVisibility(View.VISIBLE);
						
						String pic_url_1 = mlist_pics[0];
						if (pic_url_1 != null && pic_url_1.contains("http")) {
							String pic_uri_See = Auto_CharHelper.SrvPicUrl(pic_url_1, single_pic_width, 0);
							iamgeLoader.displayImage(pic_uri_See, holder.msgImg1, options_image);
						} else {
							iamgeLoader.displayImage("file:///" + pic_url_1, holder.msgImg1, options_image);
						}
						
						String pic_url_2 = mlist_pics[1];
						if (pic_url_2 != null && pic_url_2.contains("http")) {
							String pic_uri_See = Auto_CharHelper.SrvPicUrl(pic_url_2, single_pic_width, 0);
							iamgeLoader.displayImage(pic_uri_See, holder.msgImg2, options_image);
						} else {
							iamgeLoader.displayImage("file:///" + pic_url_2, holder.msgImg2, options_image);
						}
						
						String pic_url_3 = mlist_pics[2];
						if (pic_url_3 != null && pic_url_3.contains("http")) {
							String pic_uri_See = Auto_CharHelper.SrvPicUrl(pic_url_3, single_pic_width, 0);
							iamgeLoader.displayImage(pic_uri_See, holder.msgImg3, options_image);
						} else {
							iamgeLoader.displayImage("file:///" + pic_url_3, holder.msgImg3, options_image);
						}
						
						String pic_url_4 = mlist_pics[3];
						if (pic_url_4 != null && pic_url_4.contains("http")) {
							String pic_uri_See = Auto_CharHelper.SrvPicUrl(pic_url_4, single_pic_width, 0);
							iamgeLoader.displayImage(pic_uri_See, holder.msgImg4, options_image);
						} else {
							iamgeLoader.displayImage("file:///" + pic_url_4, holder.msgImg4, options_image);
						}
						
					}
					
				}
			}
			
			// The listener is attached on every fill, so a tap acts on the message from the latest
			// fill_data.
			holder.msgArea.setOnClickListener(enterReplyActivityClick);
		}
	}
	
	/**
	 * 点击进入话题详情页面
	 */
	private View.OnClickListener enterReplyActivityClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			// msg_sn carries the message number to Auto_TopicDetailActivity, and
			// b_show_input_method is passed as false. The cast requires mContext to be an
			// Activity.
			Intent serviceCmdIntent = new Intent((Activity)mContext, Auto_TopicDetailActivity.class);
			serviceCmdIntent.putExtra("msg_sn", mainTopMsgInfo.getMessage_sn_ex());
			serviceCmdIntent.putExtra("b_show_input_method", false);
			((Activity)mContext).startActivity(serviceCmdIntent);
		}
	}; 
}
