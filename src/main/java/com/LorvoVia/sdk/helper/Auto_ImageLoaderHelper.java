/*
 * Holds three Universal Image Loader display option sets (circular avatar, plain rectangle and
 * rounded rectangle), built once by init and handed out by getOptions by type constant. init must
 * run before getOptions; otherwise the fields are still null and null is returned.
 */
package com.LorvoVia.sdk.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class Auto_ImageLoaderHelper {

	private static Auto_ImageLoaderHelper instance;
	
	private DisplayImageOptions ridiusOptions;
	private DisplayImageOptions subscriptOptions;
	private DisplayImageOptions roundRectOptions;

	public synchronized static Auto_ImageLoaderHelper getInstance() {
		if (instance == null)
			instance = new Auto_ImageLoaderHelper();
		return instance;
	}

	/**
	 * 圆形显示选项
	 */
	private DisplayImageOptions initOptions(int resid) {
        // All three placeholders use the same drawable. Images are cached in memory and on disk
        // and decoded as RGB_565, two bytes per pixel instead of four.
        return new DisplayImageOptions.Builder()
        .showImageOnLoading(resid)
        .showImageForEmptyUri(resid) 
        .showImageOnFail(resid)
        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .resetViewBeforeLoading(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .displayer(new RoundedBitmapDisplayer(200))
        .build();
	}

	public static final int TYPE_RIDIUS=0x07; //圆形
	public static final int TYPE_SUBSCRIPT=0x05;
	public static final int TYPE_ROUNDRECT=0x06; //圆角矩形

	private DisplayImageOptions initOptionsByRect(int resid) {
		return new DisplayImageOptions.Builder()
		.showImageOnLoading(resid)
		.showImageForEmptyUri(resid)
		.showImageOnFail(resid)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.build();
	}
	
	
	public final static int ROUNDRECT_RIDIUS=4;
	private DisplayImageOptions initOptionsByRoundRect(Context ctx, int resid) {
		// The 4 dp radius is converted to pixels for the current screen, so corners keep a similar
		// size across densities.
		final int pixels = Auto_PhoneHelper.screenDpToPx(ctx,ROUNDRECT_RIDIUS);
		return new DisplayImageOptions.Builder()
		.showImageOnLoading(resid)
		.showImageForEmptyUri(resid)
		.showImageOnFail(resid)
		.displayer(new RoundedBitmapDisplayer(pixels))
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.build();
	}

	public DisplayImageOptions getOptions(int type){
		DisplayImageOptions options;
		switch(type){
		case TYPE_RIDIUS:
			options=ridiusOptions;
			break;
		case TYPE_SUBSCRIPT:
			options=subscriptOptions;
			break;
		case TYPE_ROUNDRECT:
			options = roundRectOptions;
			break;
		// Unknown types fall back to the rectangle options, e.g. getOptions(0) returns the same
		// object as TYPE_SUBSCRIPT.
		default:
			options=subscriptOptions;
			break;	
		}
		return options;
	}

	public void init(Context ctx){
		// Placeholder drawables are looked up by resource name, so those drawables must exist in
		// the host app's resources.
		ridiusOptions=initOptions(Auto_ResourceUtils.getDrawableResId(ctx,"auto_default_avatar_ridius"));
		subscriptOptions=initOptionsByRect(Auto_ResourceUtils.getDrawableResId(ctx,"auto_select_img_default_icon"));
		roundRectOptions = initOptionsByRoundRect(ctx, Auto_ResourceUtils.getDrawableResId(ctx,"auto_default_avatar_roundrect"));
	}

}
