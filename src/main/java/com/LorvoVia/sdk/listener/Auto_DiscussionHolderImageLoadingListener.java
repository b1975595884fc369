/*
 * Adjusts each image after the universal image loader finishes loading it into an ImageView. When
 * needScale is set, small images are stretched to a fixed minimum size. Otherwise the image fades
 * in on its first display, and the view's layer type is chosen against the device's maximum
 * texture size.
 */
package com.LorvoVia.sdk.listener;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Auto_DiscussionHolderImageLoadingListener extends SimpleImageLoadingListener {

	private boolean needScale = false;
	
	private WeakReference<Bitmap> ref;
	
	/**
	 * Shared by every listener instance, this list records URIs that have already faded in. This
	 * class only adds to it.
	 */
	public static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null && view instanceof ImageView) {
			//	1、根据屏幕半径、分辨率判断：width、height均小于（值为消息浏览时图片的最小宽高），则加载后进行拉伸
			int scale = (int) view
					.getContext()
					.getResources()
					.getDimension(
							Auto_ResourceUtils.getDimensResId(view.getContext(), "autoDiscussionImageMinSize"));
			int width = loadedImage.getWidth();
			int height = loadedImage.getHeight();
			
			ImageView imageView = (ImageView)view;
			// Both sides must be below the minimum: 40x60 with a 100 px minimum becomes a 100x100
			// square, so the aspect ratio is not kept. This branch skips the fade and layer-type
			// steps.
			if(width < scale && height < scale && needScale){
				ref = new WeakReference<Bitmap>(Bitmap.createScaledBitmap(loadedImage, scale, scale, true));
				if (ref.get() != null) {
					imageView.setImageBitmap(ref.get());
				}
			}else{
				//	获取本地设备支持的最大贴图纹理尺寸
				int maxSupportedTextureSize = Auto_PhoneHelper.getMaxTextureSize();
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
					// An image wider or taller than the texture limit, e.g. 5000 px against 4096,
					// is drawn in software. Otherwise hardware layers are used.
					if (loadedImage.getWidth() > maxSupportedTextureSize || loadedImage.getHeight() > maxSupportedTextureSize) {
						//	如果超过最大纹理尺寸，进去软件渲染模式
						imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
					}else{
						imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
					}
				}
			}
		}
	}

	public void setNeedScale(boolean needScale) {
		this.needScale = needScale;
	}
	
}
