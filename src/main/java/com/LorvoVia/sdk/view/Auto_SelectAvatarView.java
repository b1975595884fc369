/*
 * Draws a rounded-rectangle border over an avatar image to mark it as selected. init loads an
 * orange selected color and a transparent normal color from resources, a 3dp stroke and a SRC_IN
 * Paint on a software layer; setOnSelectedStatus picks one color and requests a redraw, and onDraw
 * paints the image and then the border, which with SRC_IN shows only over the image's own pixels.
 */
package com.LorvoVia.sdk.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

/**
 * Desc: 选中头像
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Auto_SelectAvatarView extends ImageView {

    // 选中时颜色
    private int selectedColor = 0;
    private int normalColor = 0;
    // 当前颜色
    private int color = 0;
    private float stroke_width = 0;
    private int width = 0;
    private int height = 0;
    private int xredius = 0;
    private int yredius = 0;
    private PorterDuffXfermode xfermode = null;
    private Paint mPaint = null;
    // 是否目前正在使用的头像
    private String onSelected = "0";
    private Context mContext;

    public Auto_SelectAvatarView(Context context) {
        super(context);
        // This constructor runs init as well, so the colors and the paint are set up.
        color = normalColor;
        mContext = context;
        init(context);
    }

    public Auto_SelectAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    /**
     * @Description:绘制边框
     */
    private void drawBorder(Canvas canvas) {
        canvas.save();
        drawOnlineStatusCircle(canvas);
        canvas.restore();
    }

    /**
     * @Description:绘制选中边框颜色
     */
    private void drawOnlineStatusCircle(Canvas canvas) {
        if (width == 0 || height == 0) {
            width = getMeasuredWidth();
            height = getMeasuredHeight();
            // Size and corner radii are cached once both are nonzero, e.g. 80x80 gives corners of
            // 10; a later resize keeps them.
            xredius = width / 8;
            yredius = height / 8;
        }
        mPaint.setColor(color);
        mPaint.setXfermode(xfermode);
        // The rectangle spans the full bounds and the stroke is centered on its edge, so half of
        // the stroke lies outside the view's bounds.
        canvas.drawRoundRect(new RectF(0, 0, width, height), xredius, yredius,
                mPaint);
        mPaint.setXfermode(null);
    }

    /**
     * @Description:以默认颜色绘制圆角边框
     */
    private void drawWhiteCircle(Canvas canvas) {
        if (width == 0 || height == 0) {
            width = getMeasuredWidth();
            height = getMeasuredHeight();
            xredius = width / 8;
            yredius = height / 8;
        }
        mPaint.setColor(normalColor);
        mPaint.setXfermode(xfermode);
        canvas.drawRoundRect(new RectF(0, 0, width, height), xredius, yredius,
                mPaint);
        mPaint.setXfermode(null);
    }

    private void init(Context context) {
        selectedColor = getResources().getColor(
                Auto_ResourceUtils.getColorResId(context, "auto_color_orange"));
        normalColor = getResources().getColor(
                Auto_ResourceUtils.getColorResId(context,
                        "auto_color_transparent"));
        color = normalColor;
        // Stroke thickness is 3dp converted to pixels for this display.
        stroke_width = Auto_PhoneHelper.screenDpToPx(context, 3);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Software layer so SRC_IN composites against the view's own pixels; an exception
                // is only printed.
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
    public void setOnSelectedStatus(String onSelected) {
        // For input Auto_CharHelper.isNull reports, the color reverts to normal but the stored
        // flag is kept and nothing is redrawn.
        if (!Auto_CharHelper.isNull(onSelected)) {
            // Only "1" selects; any other non-null value, such as "0" or "2", shows the normal
            // color.
            if ("1".equals(onSelected)) {
                color = selectedColor;
            } else {
                color = normalColor;
            }
            // Redraw only follows a changed value, so repeated calls with the same flag request
            // nothing.
            if (!onSelected.equals(this.onSelected)) {
                this.onSelected = onSelected;
                postInvalidate();
            }
        } else {
            color = normalColor;
        }
    }
}
