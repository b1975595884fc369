/*
 * Draws a colored status ring over an avatar image. setOnLineStatus maps the codes "2", "1", "0"
 * and "-1" to the shared static colors and anything else to a transparent value, then requests a
 * redraw; onDraw lets ImageView paint the picture before drawBorder adds the ring and, for every
 * status but "-1", an inner ring in normalColor. Both rings use one Paint with SRC_IN on a
 * software layer, so they show only where the image already has pixels.
 */
package com.LorvoVia.sdk.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;

/**
 * Desc: 在线状态
 */
public class Auto_OnlineStatusImageView extends ImageView {

    private static final String OFFLINE = "0";
    private static final String ONLINE = "1";
    private static final String PLAYINGGAME = "2";
    public static final String NONE = "-1";
    // 在线颜色
    public static int onlineColor = 0;
    // 在玩游戏颜色
    public static int playingGameColor = 0;
    // 离线颜色
    public static int offlineColor = 0;
    // 隐身颜色
    public static int normalColor = 0;
    // 透明颜色
    private int tranlineColor = 0;
    // 当前颜色
    private int color = 0;
    private float stroke_width = 0;
    private int width = 0;
    private int height = 0;
    private float radius = 0;
    private PorterDuffXfermode xfermode = null;
    private Paint mPaint = null;
    // 在线状态
    private String onlineStatus = NONE;

    public Auto_OnlineStatusImageView(Context context) {
        super(context);
        // This constructor starts with the offline color instead of the transparent one set by init.
        init(context);
        color = offlineColor;
    }

    public Auto_OnlineStatusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * @Description:绘制边框
     */
    private void drawBorder(Canvas canvas) {
        if (color != tranlineColor) {
            canvas.save();
            drawOnlineStatusCircle(canvas);
            if (!NONE.equals(onlineStatus)) {
                drawWhiteCircle(canvas);
            }
            canvas.restore();
        }
    }

    /**
     * @Description:绘制在线状态
     */
    private void drawOnlineStatusCircle(Canvas canvas) {
        // Size is read only while a cached dimension is zero, so the first laid-out draw fixes
        // width, height and radius, e.g. 40x30 gives radius 15; later size changes keep these
        // values.
        if (width == 0 || height == 0) {
            width = getMeasuredWidth();
            height = getMeasuredHeight();
            radius = width <= height ? width / 2.0f : height / 2.0f;
        }
        mPaint.setColor(color);
        mPaint.setXfermode(xfermode);
        // Centering the stroke at radius minus half its width keeps it inside the view: with
        // radius 15 and a 3px stroke the circle is 13.5 and the ring covers 12 to 15.
        canvas.drawCircle(width / 2.0f, height / 2.0f, radius - stroke_width
                / 2.0f, mPaint);
        mPaint.setXfermode(null);
    }

    /**
     * @Description:绘制白圈
     */
    private void drawWhiteCircle(Canvas canvas) {
        if (width == 0 || height == 0) {
            width = getMeasuredWidth();
            height = getMeasuredHeight();
            radius = width <= height ? width / 2.0f : height / 2.0f;
        }
        mPaint.setColor(normalColor);
        mPaint.setXfermode(xfermode);
        // One and a half stroke widths in places this ring directly inside the status ring: in the
        // same example it is drawn at 10.5 and covers 9 to 12.
        canvas.drawCircle(width / 2.0f, height / 2.0f, radius - 3.0f
                * stroke_width / 2.0f, mPaint);
        mPaint.setXfermode(null);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void init(Context context) {
        color = tranlineColor;
        stroke_width = Auto_PhoneHelper.screenDpToPx(context, 1);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // A software layer lets SRC_IN use the view's own drawn pixels as destination; an
                // exception here is only printed.
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        mPaint = new Paint();
        mPaint.setStrokeWidth(stroke_width);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBorder(canvas);
    }

    /**
     * @Description:设置是否显示比框边框
     */
    public void setOnLineStatus(String onlineStatus) {
        // When Auto_CharHelper.isNull reports the input, only the color is reset to transparent;
        // the stored status is kept and no redraw is requested.
        if (!Auto_CharHelper.isNull(onlineStatus)) {
            if (PLAYINGGAME.equals(onlineStatus)) {
                color = playingGameColor;
            } else if (ONLINE.equals(onlineStatus)) {
                color = onlineColor;
            } else if (OFFLINE.equals(onlineStatus)) {
                color = offlineColor;
            } else if (NONE.equals(onlineStatus)) {
                color = normalColor;
            } else {
                color = tranlineColor;
            }
            // Redraw is requested only when the status string changes, so repeating a status, or
            // passing "-1" first, leaves the view as drawn.
            if (!onlineStatus.equals(this.onlineStatus)) {
                this.onlineStatus = onlineStatus;
                postInvalidate();
            }
        } else {
            color = tranlineColor;
        }
    }
}
