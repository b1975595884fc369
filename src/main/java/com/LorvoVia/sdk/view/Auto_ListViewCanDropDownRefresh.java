/*
 * Extends ListView with a pull-down header that triggers a refresh callback and a footer that
 * triggers a load-more callback. Touch events move the header through the DONE, PULL_TO_REFRESH,
 * RELEASE_TO_REFRESH and REFRESHING states by shifting its top padding. Scroll callbacks record
 * the visible range, which starts a load when the final row comes into view. The host registers
 * listeners, then calls onRefreshComplete or onLoadMoreComplete to return the header or footer to
 * its idle state. When load-more is off, dragging past the end stretches the footer, and releasing
 * animates its height back.
 */
package com.LorvoVia.sdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_ServerTimeHelper;
import com.LorvoVia.sdk.utils.Auto_PreferencesUtils;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class Auto_ListViewCanDropDownRefresh extends ListView {
	private static final String TAG = Auto_ListViewCanDropDownRefresh.class
			.getSimpleName();

	/**
	 * Set true by setOnLoadListener. When false, the footer does not load, and the scroll listener
	 * hides its inner areas instead.
	 */
	private boolean mCanLoadMore = false;
	private boolean mCanRefresh = false;
	/**
	 * Chooses whether reaching the last row starts a load automatically or only shows the footer's
	 * tap prompt.
	 */
	private boolean mIsAutoLoadMore = true;
	private boolean mIsMoveToFirstItemAfterRefresh = false;
	/**
	 * Set true by hideFooterMore. When true, onTouchEvent skips the footer stretch on drag and
	 * changeEndViewByState skips showing the end area while load-more is off.
	 */
	private boolean isShowFooter = false;
	private int title_bar_height = 0;
	/**
	 * Header states, held in mHeadState. The values only serve as distinct tags, and their numeric
	 * order is never compared.
	 */
	private static final int RELEASE_TO_REFRESH = 0;
	private static final int PULL_TO_REFRESH = RELEASE_TO_REFRESH + 1;// 1
	private static final int REFRESHING = PULL_TO_REFRESH + 1;// 2
	private static final int DONE = REFRESHING + 1;// 3

	private static final int RATIO = 2;// 实际的padding的距离与界面上偏移距离的比例

	private static final int LOADING = DONE + 1;// 4

	/**
	 * Footer states, a separate range from the header states, held in mEndState.
	 */
	private static final int ENDINT_LOADING = 1;
	private static final int ENDINT_MANUAL_LOAD_DONE = ENDINT_LOADING + 1;// 2
	private static final int ENDINT_AUTO_LOAD_DONE = ENDINT_LOADING + 2;// 3

	private LayoutInflater mInflater;

	private LinearLayout mHeadView;

	private TextView mTipsTextView;
	private TextView mLastUpdatedTextView;
	private ImageView mArrowImageView;
	private ProgressBar mProgressBar;

	private Context mContext = null;
	private RotateAnimation mArrowAnim;
	private RotateAnimation mArrowReverseAnim;

	private View mEndRootView;
	private int mHeadState;
	private int mEndState;
	/**
	 * Updated by the scroll listener's onScroll. The last index and the count both subtract two
	 * from the list's own figures, so they become equal exactly when the final row is visible.
	 */
	private int mFirstItemIndex;
	private int mLastItemIndex;
	private int mCount;
	private int mHeadViewHeight;
	private ProgressBar mEndLoadProgressBar;
	private TextView mEndLoadTipsTextView;
	private LinearLayout footerMoreTipsArea;
	private RelativeLayout footerMoreEndArea;

	/**
	 * Finger Y taken once per gesture while the first row is at the top. Pull distance is measured
	 * from here.
	 */
	private int mStartY;
	private int mFooterHeight;
	private int mFooterMeasuredHeight;
	/**
	 * Finger Y of the previous event, so the footer grows by the step between moves rather than by
	 * the whole drag.
	 */
	private int mLoadMoreStartY;

	/**
	 * mIsRecored ensures mStartY is set only once per gesture. mIsBack marks that the header
	 * reached release state, so a return to pull state plays the reverse arrow animation.
	 */
	private boolean mIsRecored;
	private boolean mIsBack;

	private OnRefreshListener mRefreshListener;

	private OnLoadMoreListener mLoadMoreListener;

	private OnScrollListener mOnScrollListener;

	/**
	 * Returns the listener built in init. The index and count fields update only while it receives
	 * scroll callbacks from the list.
	 */
	public AbsListView.OnScrollListener getmOnScrollListener() {
		return mOnScrollListener;
	}

	/**
	 * A null listener is ignored and leaves load-more unchanged. Otherwise load-more is enabled
	 * and the footer is inflated only if the list has no footer yet, so repeated calls add no
	 * second footer.
	 */
	public void setOnLoadListener(OnLoadMoreListener onLoadMoreListener) {
		if (onLoadMoreListener != null) {
			mLoadMoreListener = onLoadMoreListener;
			mCanLoadMore = true;
			if (mCanLoadMore && getFooterViewsCount() == 0) {
				addFooterView();
			}
		}
	}

	/**
	 * A null listener is ignored. A non-null one also turns pull-to-refresh on, which onTouchEvent
	 * requires before it handles any pull.
	 */
	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		if (onRefreshListener != null) {
			mRefreshListener = onRefreshListener;
			mCanRefresh = true;
		}
	}

	public boolean isCanRefresh() {
		return mCanRefresh;
	}

	public void setCanRefresh(boolean mCanRefresh) {
		this.mCanRefresh = mCanRefresh;
	}

	public boolean isCanLoadMore() {
		return mCanLoadMore;
	}

	/**
	 * Turning load-more off keeps an existing footer in place. Turning it on adds a footer only
	 * when the list has none.
	 */
	public void setCanLoadMore(boolean canLoadMore) {
		this.mCanLoadMore = canLoadMore;
		if (mCanLoadMore && getFooterViewsCount() == 0) {
			addFooterView();
		}
	}

	public boolean isAutoLoadMore() {
		return mIsAutoLoadMore;
	}

	public void setAutoLoadMore(boolean autoLoadMore) {
		mIsAutoLoadMore = autoLoadMore;
	}

	public boolean isMoveToFirstItemAfterRefresh() {
		return mIsMoveToFirstItemAfterRefresh;
	}

	public void setMoveToFirstItemAfterRefresh(
			boolean isMoveToFirstItemAfterRefresh) {
		mIsMoveToFirstItemAfterRefresh = isMoveToFirstItemAfterRefresh;
	}

	public boolean isShowFooter() {
		return isShowFooter;
	}

	public void setShowFooter(boolean isShowFooter) {
		this.isShowFooter = isShowFooter;
	}

	public Auto_ListViewCanDropDownRefresh(Context context) {
		super(context);
		init(context);

	}

	public Auto_ListViewCanDropDownRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public Auto_ListViewCanDropDownRefresh(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * The context must be an Activity, since it is cast to one to read the status bar height; any
	 * other context throws ClassCastException. The header is added here, during construction.
	 */
	private void init(Context context) {
		mContext = context;
		title_bar_height = Auto_PhoneHelper
				.getStatusHeight((Activity) mContext);
		setCacheColorHint(context.getResources().getColor(
				Auto_ResourceUtils.getColorResId(mContext,
						"auto_color_transparent")));
		mInflater = LayoutInflater.from(context);
		addHeadView();
		initPullImageAnimation(0);
		mOnScrollListener = new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (mCanLoadMore) {
					// A load starts when scrolling stops with the final row visible and no load is
					// already running. Example: first row 5, 10 visible and 15 total give 13 on
					// both sides. If refresh is enabled, a header refresh in progress blocks the
					// automatic load.
					if (mLastItemIndex == mCount && scrollState == SCROLL_STATE_IDLE
							&& mEndState != ENDINT_LOADING) {
						if (mIsAutoLoadMore) {
							if (mCanRefresh) {
								if (mHeadState != REFRESHING) {
									mEndState = ENDINT_LOADING;
									onLoadMore();
									changeEndViewByState();
								}
							} else {
								mEndState = ENDINT_LOADING;
								onLoadMore();
								changeEndViewByState();
							}
						} else {
							// With auto load off, reaching the end only shows the tap prompt.
							mEndState = ENDINT_MANUAL_LOAD_DONE;
							changeEndViewByState();
						}
					}
				} else {
					// With load-more off, a visible footer is hidden entirely when isShowFooter is
					// true. Otherwise it stays visible with both of its inner areas hidden.
					if (mEndRootView != null
							&& mEndRootView.getVisibility() == View.VISIBLE) {
						if(isShowFooter){
							mEndRootView.setVisibility(View.GONE);
							footerMoreTipsArea.setVisibility(View.GONE);
							footerMoreEndArea.setVisibility(View.GONE);
						}else{
							footerMoreTipsArea.setVisibility(View.GONE);
							footerMoreEndArea.setVisibility(View.GONE);
						}

					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				mFirstItemIndex = firstVisibleItem;
				mLastItemIndex = firstVisibleItem + visibleItemCount - 2;
				mCount = totalItemCount - 2;
			}
		};
	}

	/**
	 * Inflates the header and measures it before layout to learn its height. It then hides the
	 * header with a negative top padding equal to that height, which onTouchEvent later raises
	 * toward zero to reveal it. The header is added as non-selectable.
	 */
	private void addHeadView() {
		mHeadView = (LinearLayout) mInflater.inflate(
				Auto_ResourceUtils.getLayoutResId(mContext,
						"auto_listview_drop_down_head"), null);

		mArrowImageView = (ImageView) mHeadView.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_img_list_drop_down_head_arrow"));

		mProgressBar = (ProgressBar) mHeadView
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_pb_list_drop_down_head_progressBar"));

		mTipsTextView = (TextView) mHeadView.findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_tv_list_drop_down_head_tips"));

		mLastUpdatedTextView = (TextView) mHeadView
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_tv_list_drop_down_head_lastUpdated"));

		measureView(mHeadView);
		mHeadViewHeight = mHeadView.getMeasuredHeight();
		mHeadView.setPadding(0, -1 * mHeadViewHeight, 0, 0);
		mHeadView.invalidate();
		addHeaderView(mHeadView, null, false);

		mHeadState = DONE;

		
	}

	/**
	 * 销毁刷新loading
	 */
	public void  hideHeaderMore() {
		mHeadView.setVisibility(View.GONE);
		mArrowImageView.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.GONE);
		mTipsTextView.setVisibility(View.GONE);
		mLastUpdatedTextView.setVisibility(View.GONE);
	}
	
	/**
	 * 隐藏加载更多loading
	 */
	public void  hideFooterMore(){
		// Needs the footer to exist, meaning load-more was enabled at least once; otherwise
		// mEndRootView is null.
		mEndRootView.setVisibility(View.GONE);
		footerMoreTipsArea.setVisibility(View.GONE);
		footerMoreEndArea.setVisibility(View.GONE);
		// Stops onTouchEvent from stretching the footer and changeEndViewByState from showing the
		// end area.
		isShowFooter = true;
	}

	/**
	 * Inflates the footer and wires its tips area as the tap target for manual loading. It is
	 * called only when the list has no footer.
	 */
	private void addFooterView() {
		mEndRootView = mInflater.inflate(Auto_ResourceUtils.getLayoutResId(
				mContext, "auto_listview_footer_more"), null);
		mEndRootView.setVisibility(View.VISIBLE);

		mEndLoadProgressBar = (ProgressBar) mEndRootView
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_pb_list_footer_more_refresh"));
		mEndLoadTipsTextView = (TextView) mEndRootView
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_tv_list_footer_more_tips"));

		footerMoreTipsArea = (LinearLayout) mEndRootView
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_ll_list_footer_more_tips_area"));
		footerMoreEndArea = (RelativeLayout) mEndRootView
				.findViewById(Auto_ResourceUtils.getIdsResId(mContext,
						"auto_rl_list_footer_more_end_area"));
		// The footer starts with the tips area showing and the end area hidden.
		footerMoreEndArea.setVisibility(View.GONE);
		footerMoreTipsArea.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				if (mCanLoadMore) {
					// A tap during a running load is ignored. With refresh enabled, a tap during a
					// header refresh is also ignored, so a load does not start mid-refresh.
					if (mCanRefresh) {
						if (mEndState != ENDINT_LOADING
								&& mHeadState != REFRESHING) {
							mEndState = ENDINT_LOADING;
							onLoadMore();
						}
					} else {
						if (mEndState != ENDINT_LOADING) {
							mEndState = ENDINT_LOADING;
							onLoadMore();
						}
					}

				}
			}
		});

		// This calls ListView's own addFooterView(View), not this class's no-argument method.
		addFooterView(mEndRootView);
		// The initial footer state follows the auto-load flag, the same as after
		// onLoadMoreComplete.
		if (mIsAutoLoadMore) {
			mEndState = ENDINT_AUTO_LOAD_DONE;
		} else {
			mEndState = ENDINT_MANUAL_LOAD_DONE;
		}
	}

	/**
	 * A duration of zero or less falls back to 250 ms. Both rotations pivot on the arrow's centre
	 * and fill after, so the arrow stays turned until its animation is cleared.
	 */
	private void initPullImageAnimation(int animDuration) {
		// 箭头动画
		if (animDuration <= 0) {
			animDuration = 250;
		}

		LinearInterpolator lir = new LinearInterpolator();
		mArrowAnim = new RotateAnimation(0, -180.0F,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.5F);
		mArrowAnim.setInterpolator(lir);
		mArrowAnim.setDuration(animDuration);
		mArrowAnim.setFillAfter(true);

		mArrowReverseAnim = new RotateAnimation(-180.0F, 0,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.5F);
		mArrowReverseAnim.setInterpolator(lir);
		mArrowReverseAnim.setDuration(animDuration);
		mArrowReverseAnim.setFillAfter(true);
	}

	/**
	 * Measures a view that has not been laid out. Missing layout params default to match-parent
	 * width and wrap-content height. A positive fixed height is measured exactly; anything else
	 * gets an unspecified spec, so the view reports its natural height.
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	/**
	 * The host calls this when its refresh finishes. Setting DONE hides the header again with
	 * negative padding.
	 */
	public void onRefreshComplete() {
		if (mIsMoveToFirstItemAfterRefresh) {
			setSelection(0);
		}
		mHeadState = DONE;
		changeHeaderViewByState();
	}

	/**
	 * The host calls this when its load finishes. In both auto and manual modes, the footer
	 * returns to the tap prompt.
	 */
	public void onLoadMoreComplete() {
		if (mIsAutoLoadMore) {
			mEndState = ENDINT_AUTO_LOAD_DONE;
		} else {
			mEndState = ENDINT_MANUAL_LOAD_DONE;
		}
		changeEndViewByState();
	}

	/**
	 * Animates the footer height over 400 ms, from the footer's top plus its measured height and
	 * the status bar height down to its measured height, then sets it to mFooterHeight. The end
	 * listener reads mFooterHeight when the animation ends, after onTouchEvent has already reset
	 * it to 0. Before Honeycomb, the height is set at once to the value held at the call.
	 */
	private void scrollToBottom(final View view, int targetScrollY) {
		int from = view.getTop() + mFooterMeasuredHeight + title_bar_height;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ValueAnimator valueAnimator = ValueAnimator
					.ofInt(from, mFooterMeasuredHeight).setDuration(400);
			final AbsListView.LayoutParams paramValue = (AbsListView.LayoutParams) mEndRootView
					.getLayoutParams();
			valueAnimator.setInterpolator(new DecelerateInterpolator());
			valueAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					paramValue.height = mFooterHeight;
					mEndRootView.setLayoutParams(paramValue);
				}
			});
			valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					paramValue.height = (Integer) animator.getAnimatedValue();
					mEndRootView.setLayoutParams(paramValue);
				}
			});
			valueAnimator.start();
		} else {
			AbsListView.LayoutParams paramValue = (AbsListView.LayoutParams) mEndRootView
					.getLayoutParams();
			paramValue.height = mFooterHeight;
			mEndRootView.setLayoutParams(paramValue);
		}
	}

	/**
	 * Pull gestures are handled only when refresh is enabled and no footer load is running. Every
	 * path still ends in ListView's own touch handling, so normal scrolling continues.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mCanRefresh) {
			if (mCanLoadMore && mEndState == ENDINT_LOADING) {
				return super.onTouchEvent(event);
			}
			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:

				// On release, a short pull snaps the header back, and a pull that crossed the
				// threshold starts the refresh.
				if (mHeadState != REFRESHING && mHeadState != LOADING) {
					if (mHeadState == PULL_TO_REFRESH) {
						mHeadState = DONE;
						changeHeaderViewByState();
					}

					if (mHeadState == RELEASE_TO_REFRESH) {
						mHeadState = REFRESHING;
						changeHeaderViewByState();

						onRefresh();
					}
				}
				// With load-more off, releasing after a footer stretch animates it back.
				// mFooterHeight is cleared so the next drag measures the footer again.
				if (!mCanLoadMore && !isShowFooter && mEndRootView != null) {
					scrollToBottom(mEndRootView,
							mFooterMeasuredHeight);
					mFooterHeight = 0;
				}
				mIsRecored = false;
				mIsBack = false;
				break;

			case MotionEvent.ACTION_DOWN:
				// mStartY is only recorded at the top of the list. A touch further down becomes a
				// pull only once the first row comes into view during the move.
				if (mFirstItemIndex == 0 && !mIsRecored) {
					mIsRecored = true;
					mStartY = (int) event.getY();
				}
				mLoadMoreStartY = (int) event.getY();
				break;

			case MotionEvent.ACTION_MOVE:
				// Despite its name, deltaY holds the absolute finger Y, not a difference.
				int deltaY = (int) event.getY();
				// 当滑到第一条并且第一次recored状态为false时，记录当前位置，并将mIsRecord数值改为true。
				if (!mIsRecored && mFirstItemIndex == 0) {
					mIsRecored = true;
					mStartY = deltaY;
				}
				// Pull distance is (deltaY - mStartY) / RATIO, using integer division, and is
				// compared with the header height. Example: with a header height of 100, a 150 px
				// drag gives 75, so the state stays PULL_TO_REFRESH with padding -25; a 200 px
				// drag gives 100 and switches to RELEASE_TO_REFRESH.
				if (mHeadState != REFRESHING && mIsRecored
						&& mHeadState != LOADING) {
					if (mHeadState == RELEASE_TO_REFRESH) {
						// setSelection(0) keeps the list pinned at the first row while the header
						// is pulled.
						setSelection(0);

						if (((deltaY - mStartY) / RATIO < mHeadViewHeight)
								&& (deltaY - mStartY) > 0) {
							mHeadState = PULL_TO_REFRESH;
							changeHeaderViewByState();
						} else if (deltaY - mStartY <= 0) {
							// 向上滑到literview第一条或没超出屏幕都会执行到这里
							mHeadState = DONE;
							changeHeaderViewByState();
						}
					}

					if (mHeadState == PULL_TO_REFRESH) {
						setSelection(0);

						// 向上滑动超出第一条，并且超出距离还大下拉刷新视图高度，则切换状态到下拉松手即可刷新
						if (((deltaY - mStartY) / RATIO >= mHeadViewHeight)) {
							mHeadState = RELEASE_TO_REFRESH;
							mIsBack = true;
							changeHeaderViewByState();
						} else if (deltaY - mStartY <= 0) {
							mHeadState = DONE;
							changeHeaderViewByState();
						}
					}

					// A downward move from the idle state begins a pull, and the padding update
					// just below applies to this same event.
					if (mHeadState == DONE) {
						if (deltaY - mStartY > 0) {
							mHeadState = PULL_TO_REFRESH;
							changeHeaderViewByState();
						}
					}

					if (mHeadState == PULL_TO_REFRESH) {
						mHeadView.setPadding(0, -1 * mHeadViewHeight
										+ (deltaY - mStartY) / RATIO, 0, 0);
					}

					if (mHeadState == RELEASE_TO_REFRESH) {
						mHeadView.setPadding(0, (deltaY - mStartY) / RATIO
								- mHeadViewHeight, 0, 0);
					}
					// This break is inside the header branch, so the footer stretch below runs
					// only when that branch is skipped, for example when mStartY was never
					// recorded or a refresh is running.
					break;
				}

				// The first move caches the footer's measured height, and each move then adds half
				// the upward step. Example: moving the finger up 40 px adds 20 px, while moving
				// down shrinks the footer by half the step.
				if (!mCanLoadMore && !isShowFooter && mEndRootView != null) {
					if (mFooterHeight == 0) {
						mFooterHeight = mEndRootView.getMeasuredHeight();
						if (mFooterMeasuredHeight == 0) {
							mFooterMeasuredHeight = mEndRootView
									.getMeasuredHeight();
						}
					}
					AbsListView.LayoutParams params = (AbsListView.LayoutParams) mEndRootView
							.getLayoutParams();
					// A height of zero or less, such as after the release animation ends at 0,
					// restarts from the measured height.
					if(params.height <= 0){
						params.height = mFooterMeasuredHeight;
					}
					params.height = params.height
							+ (mLoadMoreStartY - deltaY) / RATIO;
					mEndRootView.setLayoutParams(params);
					mLoadMoreStartY = deltaY;
				}
				break;

			default:
				break;
			}
		}

		return super.onTouchEvent(event);
	}

	/**
	 * Applies the view side of each header state and is called right after mHeadState changes.
	 * REFRESHING sets the header padding to fully shown, and DONE sets it to hidden.
	 */
	private void changeHeaderViewByState() {
		switch (mHeadState) {
		case PULL_TO_REFRESH: {
			mProgressBar.setVisibility(View.GONE);
			mLastUpdatedTextView.setVisibility(View.VISIBLE);
			mTipsTextView.setVisibility(View.VISIBLE);
			mArrowImageView.clearAnimation();
			mArrowImageView.setVisibility(View.VISIBLE);

			// The last-update text reads a time stored under the preference key and falls back to
			// the current server time when nothing is stored.
			long serverTime = Auto_ServerTimeHelper.getInstance(getContext())
					.getServerTimeInMillis();
			String lastTime = Auto_ServerTimeHelper
					.changeChatTime(Auto_PreferencesUtils.getLongValue(
							getContext(), "topic_drop_down_refresh_time",
							serverTime));
			mLastUpdatedTextView.setText(getResources().getString(
					Auto_ResourceUtils.getStringResId(mContext,
							"auto_p2refresh_refresh_lasttime"))
					+ lastTime);

			// Coming back from release state rotates the arrow back once. mIsBack is cleared so
			// later pull events do not replay the rotation.
			if (mIsBack) {
				mIsBack = false;
				mArrowImageView.clearAnimation();
				mArrowImageView.startAnimation(mArrowReverseAnim);
			}

			mTipsTextView.setText(Auto_ResourceUtils.getStringResId(mContext,
					"auto_p2refresh_pull_to_refresh"));
			break;
		}

		case RELEASE_TO_REFRESH:
			mArrowImageView.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.GONE);
			mLastUpdatedTextView.setVisibility(View.VISIBLE);
			mTipsTextView.setVisibility(View.VISIBLE);

			mArrowImageView.clearAnimation();
			// Turns the arrow the other way while the finger stays past the threshold.
			mArrowImageView.startAnimation(mArrowAnim);

			mTipsTextView.setText(Auto_ResourceUtils.getStringResId(mContext,
					"auto_p2refresh_release_refresh"));

			break;

		case REFRESHING:
			mHeadView.setPadding(0, 0, 0, 0);

			mProgressBar.setVisibility(View.VISIBLE);
			mLastUpdatedTextView.setVisibility(View.VISIBLE);
			mArrowImageView.clearAnimation();
			mArrowImageView.setVisibility(View.GONE);
			mTipsTextView.setText(Auto_ResourceUtils.getStringResId(mContext,
					"auto_p2refresh_doing_head_refresh"));

			break;

		case DONE:
			mHeadView.setPadding(0, -1 * mHeadViewHeight, 0, 0);

			mProgressBar.setVisibility(View.GONE);

			mArrowImageView.clearAnimation();
			// Restores the arrow drawable for the next pull.
			mArrowImageView.setImageResource(Auto_ResourceUtils.getDrawableResId(
					mContext, "auto_listview_drop_down_arrow"));

			mTipsTextView.setText(Auto_ResourceUtils.getStringResId(mContext,
					"auto_p2refresh_pull_to_refresh"));

			mLastUpdatedTextView.setVisibility(View.VISIBLE);

			break;
		default:
			break;
		}
	}

	/**
	 * Applies the footer state to its views. With load-more on, both done states show the tap
	 * prompt without a spinner. With it off, the end area replaces the tips area unless
	 * isShowFooter is set.
	 */
	private void changeEndViewByState() {
		if (mCanLoadMore) {
			switch (mEndState) {
			case ENDINT_LOADING:
				if (!mEndLoadTipsTextView
						.getText()
						.equals(Auto_ResourceUtils.getStringResId(mContext,
								"auto_p2refresh_doing_end_refresh"))) {
					mEndLoadTipsTextView.setText(Auto_ResourceUtils
							.getStringResId(mContext,
									"auto_p2refresh_doing_end_refresh"));
					mEndLoadTipsTextView.setVisibility(View.VISIBLE);
					mEndLoadProgressBar.setVisibility(View.VISIBLE);
					footerMoreTipsArea
					.setVisibility(View.VISIBLE);
					footerMoreEndArea.setVisibility(View.GONE);
				}
				break;
			case ENDINT_AUTO_LOAD_DONE:
				mEndLoadTipsTextView.setText(Auto_ResourceUtils
						.getStringResId(mContext,
								"auto_p2refresh_end_click_load_more"));
				mEndLoadTipsTextView.setVisibility(View.VISIBLE);
				mEndLoadProgressBar.setVisibility(View.GONE);
				footerMoreTipsArea.setVisibility(View.VISIBLE);
				footerMoreEndArea.setVisibility(View.GONE);
				mEndRootView.setVisibility(View.VISIBLE);
				break;
			case ENDINT_MANUAL_LOAD_DONE:
				mEndLoadTipsTextView.setText(Auto_ResourceUtils
						.getStringResId(mContext,
								"auto_p2refresh_end_click_load_more"));
				mEndLoadTipsTextView.setVisibility(View.VISIBLE);
				mEndLoadProgressBar.setVisibility(View.GONE);
				footerMoreTipsArea.setVisibility(View.VISIBLE);
				footerMoreEndArea.setVisibility(View.GONE);
				mEndRootView.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}else{
			if(!isShowFooter){
			footerMoreTipsArea.setVisibility(View.GONE);
			footerMoreEndArea.setVisibility(View.VISIBLE);
			}

		}
	}

	/**
	 * Host callback, run when a pull is released past the threshold. The host finishes it with
	 * onRefreshComplete.
	 */
	public interface OnRefreshListener {
		public void onRefresh();
	}

	/**
	 * Host callback, run when the footer starts a load. The host finishes it with
	 * onLoadMoreComplete.
	 */
	public interface OnLoadMoreListener {
		public void onLoadMore();
	}

	/**
	 * The listener runs first, and the footer is then reset to its tips area. The null checks
	 * cover a list whose footer was never added.
	 */
	private void onRefresh() {
		if (mRefreshListener != null) {
			mRefreshListener.onRefresh();
			if (footerMoreTipsArea != null && footerMoreEndArea != null) {
				footerMoreTipsArea.setVisibility(View.VISIBLE);
				footerMoreEndArea.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The loading text and spinner appear before the listener is called. A listener that calls
	 * onLoadMoreComplete synchronously therefore ends with the prompt state showing.
	 */
	private void onLoadMore() {
		if (mLoadMoreListener != null) {
			mEndLoadTipsTextView.setText(Auto_ResourceUtils.getStringResId(
					mContext, "auto_p2refresh_doing_end_refresh"));
			mEndLoadTipsTextView.setVisibility(View.VISIBLE);
			mEndLoadProgressBar.setVisibility(View.VISIBLE);
			mLoadMoreListener.onLoadMore();
		}
	}
}
