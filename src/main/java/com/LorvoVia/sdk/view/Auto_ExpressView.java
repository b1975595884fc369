/*
 * Drives an emoji panel that lives in the activity's layout: it looks up the panel container, a
 * ViewPager and a dot row by resource name, and fills the pager with 7x3 grids whose last cell is
 * a delete key. initLayout sizes the panel and cells from the screen width and the requested
 * height, then builds pages, dots and the page-change listener. It runs only while mItemW is 0,
 * and setmHeight resets that value to rebuild. Tapping a smiley inserts its text at the cursor of
 * the given EditText and re-renders the text as a spannable. show and hide toggle the container's
 * visibility and report it through OnExpressionStatusChangeListener, and recycle removes the
 * layout listener added in the constructor.
 */
package com.LorvoVia.sdk.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.LorvoVia.sdk.adapter.Auto_PagerAdapter;
import com.LorvoVia.sdk.adapter.Auto_SmileImageAdapter;
import com.LorvoVia.sdk.comm.Auto_SmallEmotionDefine;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.utils.Auto_SmallEmotionUtils;

import java.util.ArrayList;

@TargetApi(16)
public class Auto_ExpressView {
	/**
	 * onChange gets true when the panel is first about to be drawn after show, and false on hide.
	 */
	public interface OnExpressionStatusChangeListener {
		void onChange(boolean show);

		void onInputManagerChange(boolean show);
	}

	private final static String TAG = Auto_ExpressView.class.getSimpleName();

	private LinearLayout point;

	private EditText mInputEditText = null;
	private final int mColumn = 7;
	private final int mRow = 3;

	private int mHorSpace = 0;
	private int mVerSpace = 0;

	/**
	 * 21 cells per page: 20 smileys, and the last cell is the delete key.
	 */
	private final int mItemPerPage = mColumn * mRow;
	private final int mSmilePerPage = mItemPerPage - 1;
	private int mItemW = 0;
	private int mItemH = 0;

	private int mPages = 0;
	private View.OnClickListener mDeleteClickListener;
	private Activity activity;
	private OnExpressionStatusChangeListener mOnExpressionStatusChangeListener;

	private View vRootView;
	private int mRootViewOrgHeight = 0;
	private int mHeight;

	private ViewPager mPager;

	private LinearLayout lyParentLayout;

	public Auto_ExpressView(Activity activity, EditText et, View vRootView) {
		this(activity, et, vRootView, 0);
	}

	public Auto_ExpressView(Activity activity, EditText et, View vRootView, int height) {
		this.activity = activity;
		lyParentLayout = (LinearLayout) this.activity.findViewById(Auto_ResourceUtils.getIdsResId(this.activity,
				"auto_ll_emotion_item_layout"));
		mPager = (ViewPager) this.activity.findViewById(Auto_ResourceUtils.getIdsResId(this.activity,
				"auto_vp_emotion_area_item"));
		mInputEditText = et;
		AUTODEBUG.i(TAG, "in new::mInputEditText=" + mInputEditText);
		mHeight = height;
		// A height of 0 selects the default of 161 dp.
		if (mHeight == 0) {
			mHeight = Auto_PhoneHelper.screenDpToPx(this.activity, 161);
		}
		initLayout(mHeight);

		this.vRootView = vRootView;
		// The listener reads vRootView, so it is registered only after that field is set.
		lyParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
	}

	private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

		@Override
		public void onGlobalLayout() {
			// Records the root view's measured height once, on the first layout pass where it is
			// nonzero.
			if (mRootViewOrgHeight == 0) {
				mRootViewOrgHeight = vRootView.getMeasuredHeight();
			}
		}
	};

	private GridView createGridView(final int index, final EditText edit) {
		GridView gridView = new GridView(activity);
		// Smileys on this page: a full 20, or the remainder on the page that would run past the
		// end; e.g. with 45 icons, page 2 gets 45 % 20 = 5 icons plus the delete key.
		final int count = ((index + 1) * mSmilePerPage > Auto_SmallEmotionDefine.samllResId.length ? Auto_SmallEmotionDefine.samllResId.length
				% mSmilePerPage
				: mSmilePerPage);
		String[] items = new String[count + 1];
		for (int i = 0; i < count; i++)
			items[i] = Auto_SmallEmotionDefine.samllResId[index * mSmilePerPage + i];
		items[count] = "auto_emotion_clear";

		final Auto_SmileImageAdapter adapter = new Auto_SmileImageAdapter(activity, items);
		adapter.setItemWH(mItemW, mItemH);
		gridView.setAdapter(adapter);

		gridView.setSelector(Auto_ResourceUtils.getDrawableResId(activity, "auto_item_click_selector"));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Every cell but the last inserts text; the last is routed to
				// mDeleteClickListener.
				if (position < parent.getAdapter().getCount() - 1) {
					// smallTxt is indexed with the same page offset as the icons, so the two
					// arrays must be in the same order.
					String str = Auto_SmallEmotionDefine.smallTxt[index * mSmilePerPage + position];
					StringBuffer stringBuffer = new StringBuffer(edit.getText().toString());
					stringBuffer.insert(edit.getSelectionEnd(), str);
					// The whole text is re-parsed, turning each bracketed token matching \[\S*?\]
					// into an image. The cursor then moves to the end, even when the insert was in
					// the middle.
					SpannableString spannable = Auto_SmallEmotionDefine.getExpressionString(activity,
							stringBuffer.toString(), "\\[\\S*?\\]");

					edit.setText(spannable);
					edit.setSelection(edit.getText().length());
				} else {
					if (mDeleteClickListener != null)
						mDeleteClickListener.onClick(view);
				}
			}

		});
		return gridView;
	}

	private ArrayList<View> createListView() {
		// Page count comes from the size of mSmileyTextToId, e.g. 61 entries give ceil(60/20) = 3
		// pages and 62 give 4.
		mPages = (int) Math.ceil((Auto_SmallEmotionDefine.mSmileyTextToId.size() - 1.0f) / (float) mSmilePerPage);

		ArrayList<View> optArr = new ArrayList<View>();

		for (int i = 0; i < mPages; i++) {
			GridView gridView = createGridView(i, mInputEditText);
			gridView.setHorizontalSpacing(mHorSpace);
			gridView.setVerticalSpacing(mVerSpace);
			gridView.setNumColumns(mColumn);
			optArr.add(gridView);
		}
		return optArr;
	}

	private void initDotLayout() {

		point = (LinearLayout) activity.findViewById(Auto_ResourceUtils.getIdsResId(activity,
				"auto_ll_emotion_img_spls_status"));
		point.removeAllViews();
		// Each dot is square, sized by the normal dot drawable's intrinsic width, with a third of
		// that as left and right margin.
		int wh = activity.getResources()
				.getDrawable(
						Auto_ResourceUtils.getDrawableResId(activity, "auto_common_img_pagedot_normal"))
				.getIntrinsicWidth();
		ImageView[] pointImageView = new ImageView[mPages];
		for (int i = 0; i < mPages; i++) {
			pointImageView[i] = new ImageView(activity);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wh, wh);
			int m = wh / 3;
			params.setMargins(m, 0, m, 0);
			pointImageView[i].setLayoutParams(params);
			point.addView(pointImageView[i]);
		}
	}

	private void initLayout(int height) {
		// Panel width: screen width minus the root layout's two horizontal margins and the pager's
		// padding, plus 7 dp, and in landscape also minus the close-button margin.
		if (mItemW == 0) {
			int w = (int) (activity.getResources().getDisplayMetrics().widthPixels - 2
					* activity.getResources().getDimension(
							Auto_ResourceUtils.getDimensResId(activity, "autoRootLayoutHoriMargin"))
					- mPager.getPaddingLeft() - mPager.getPaddingRight() + Auto_PhoneHelper.screenDpToPx(activity,
					7));
			if (Auto_PhoneHelper.isLandscape(activity)) {
				w -= activity.getResources().getDimension(
						Auto_ResourceUtils.getDimensResId(activity, "autorootclosemarginleft"));
			}

			if (height > 0) {
				lyParentLayout.setLayoutParams(new LinearLayout.LayoutParams(w, height));
			}

			// Raw cell size per column and per row, less gaps of 7 dp and 8 dp.
			mItemW = (w - mPager.getPaddingLeft() - mPager.getPaddingRight()) / mColumn
					- Auto_PhoneHelper.screenDpToPx(activity, 7);
			mItemH = (int) Math.ceil((height - mPager.getPaddingTop() - mPager.getPaddingBottom() - Auto_PhoneHelper
					.screenDpToPx(activity, 15)) / mRow)
					- Auto_PhoneHelper.screenDpToPx(activity, 8);
			// Cells are made square using the smaller side, and the difference becomes grid
			// spacing, e.g. 40 x 30 px cells become 30 x 30 with 10 px horizontal spacing.
			if (mItemW < mItemH) {
				mVerSpace = mItemH - mItemW;
				mItemH = mItemW;
			} else {
				mHorSpace = mItemW - mItemH;
				mItemW = mItemH;
			}

			// The dots must exist before loadImageDot(0) marks the first one; after that, the
			// pager listener keeps them in step.
			initPager(createListView());
			initDotLayout();
			loadImageDot(0);
		}
	}

	private void initPager(ArrayList<View> listViews) {
		mPager.setAdapter(new Auto_PagerAdapter(activity, listViews));

		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int index) {
				loadImageDot(index);
			}
		});
		mPager.setCurrentItem(0);
	}

	public Drawable getEmojiIconSrc(Context context) {
		StateListDrawable d = (StateListDrawable) context.getResources().getDrawable(
				Auto_ResourceUtils.getDrawableResId(activity, "auto_emotion_btn_icon"));
		// state_first picks the state-list entry for an open panel and state_last the one for a
		// closed panel; getCurrent returns the drawable that state selects.
		d.setState(new int[] { isShow() ? android.R.attr.state_first : android.R.attr.state_last });
		return d.getCurrent();
	}

	public void hide() {

		if (isShow()) {
			if (lyParentLayout.getVisibility() == View.VISIBLE) {
				lyParentLayout.setVisibility(View.GONE);
			}
			if (mOnExpressionStatusChangeListener != null) {
				mOnExpressionStatusChangeListener.onChange(false);
			}
		}
	}

	public boolean isShow() {
		return lyParentLayout.getVisibility() == View.VISIBLE;
	}

	/**
	 * The current page's dot uses the disable drawable and the rest use the normal one; an index
	 * past the dot count marks none.
	 */
	public void loadImageDot(int i) {
		for (int j = 0; j < point.getChildCount(); j++) {
			if (j == i) {
				((ImageView) point.getChildAt(j)).setImageResource(Auto_ResourceUtils.getDrawableResId(activity,
						"auto_common_img_pagedot_disable"));
			} else {
				((ImageView) point.getChildAt(j)).setImageResource(Auto_ResourceUtils.getDrawableResId(activity,
						"auto_common_img_pagedot_normal"));

			}
		}
	}

	public void recycle() {
		// API 16 takes the removeOnGlobalLayoutListener path; other levels use the older
		// removeGlobalOnLayoutListener name.
		if (Build.VERSION.SDK_INT == 16) {
			lyParentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
		} else {
			lyParentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(mOnGlobalLayoutListener);
		}
	}

	public void setDeleteOnClickListener(View.OnClickListener listener) {
		mDeleteClickListener = listener;
	}

	public void setOnExpressionStatusChangeListener(OnExpressionStatusChangeListener listener) {
		mOnExpressionStatusChangeListener = listener;
	}

	/**
	 * Clearing mItemW is what lets initLayout rebuild the panel for the new height.
	 */
	public void setmHeight(int mHeight) {
		this.mHeight = mHeight;
		mItemW = 0;
		initLayout(this.mHeight);
	}

	public void show() {
		// Nothing is shown and no listener is called until the emoji resources report a successful
		// download; otherwise a tip about the failure is shown.
		if (!Auto_SmallEmotionUtils.downloadSuccess(activity)) {
			Auto_WindowHelper.showTips(activity, "表情下载失败，无法使用表情");
			return;
		}

		if (!isShow()) {
			// Calls onChange(true) on the first pre-draw after the panel becomes visible, so
			// observers hear about it as it is about to be drawn; returning true lets that draw go
			// ahead.
			lyParentLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				boolean hasDraw;

				@Override
				public boolean onPreDraw() {
					if (!hasDraw) {
						if (mOnExpressionStatusChangeListener != null) {
							mOnExpressionStatusChangeListener.onChange(true);
						}
						hasDraw = true;

					}

					return hasDraw;
				}
			});
			lyParentLayout.setVisibility(View.VISIBLE);
		}
	}

}
