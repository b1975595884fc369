/*
 * Static helpers decode, resize, rotate, round off and write Android bitmaps, and compute target
 * sizes for display. compressFileFromBmp chains several of them: a bounds-only decode feeds
 * computeSampleSize, the sampled RGB_565 bitmap is turned by the EXIF angle from
 * readPictureDegree, re-encoded as JPEG at the given quality, decoded again and handed to
 * getBitmapToDiskFile. adjustImageViewReturnSize, the one-argument convertToRound and
 * getBitmapToDiskFile call free on the bitmap they are given, as does adjustSize when it makes a
 * new one, so the caller must not use that bitmap afterwards. No state is kept between calls, and
 * only compressFileFromBmp is synchronized.
 */
package com.LorvoVia.sdk.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.util.DisplayMetrics;

import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 功能：图像操作帮助类
 */
public class Auto_BitmapHelper {
	private static final String TAG = Auto_BitmapHelper.class.getSimpleName();

	/**
	 * Picks a display width from the screen density bucket and derives the height from the
	 * bitmap's width-to-height ratio, returning [width, height], or null for a null bitmap.
	 * Example: at DENSITY_XXHIGH a 1200x600 bitmap has ratio 2.0, above 1.5, so the width is
	 * 500+100=600 and the height is 600/2.0=300. Densities outside the four handled buckets use
	 * half the bitmap's own width. The bitmap is recycled before returning.
	 */
	public static ArrayList<Integer> adjustImageViewReturnSize(
			Bitmap bitmap_orignal, int deviceScreenDensity) {
		if (null == bitmap_orignal) {
			return null;
		}
		ArrayList<Integer> result = new ArrayList<Integer>();
		
		Rect mRect = new Rect();
		mRect.left = 0;
		mRect.right = bitmap_orignal.getWidth();
		mRect.top = 0;
		mRect.bottom = bitmap_orignal.getHeight();
		// 这里要衡量展示区域大小,进行调整
		int imageShowWidth = 0;
		int imageShowHeight = 0;
		float ratio = 0.0f;
		// 图片真实的宽高比率
		ratio = (float) mRect.width() / mRect.height();
		if (deviceScreenDensity == DisplayMetrics.DENSITY_XXHIGH) {
			imageShowWidth = 500;
			// 宽比较大的值需要修正
			if (ratio > 1.5) {
				imageShowWidth += 100;
			}
		} else if (deviceScreenDensity == DisplayMetrics.DENSITY_XHIGH) {
			imageShowWidth = 300;
		} else if (deviceScreenDensity == DisplayMetrics.DENSITY_HIGH) {
			imageShowWidth = 250;
		} else if (deviceScreenDensity == DisplayMetrics.DENSITY_MEDIUM) {
			imageShowWidth = 100;
		} else {
			imageShowWidth = bitmap_orignal.getWidth() / 2;
		}

		imageShowHeight = (int) (imageShowWidth / ratio);

		result.add(Integer.valueOf(imageShowWidth));
		result.add(Integer.valueOf(imageShowHeight));
		
		free(bitmap_orignal);
		return result;
	}

	/**
	 * 调整人像大小
	 */
	public static android.graphics.Bitmap adjustSize(
			android.graphics.Bitmap mBitmapSource, int w) {

		// 计算比例
		final int width = mBitmapSource.getWidth();
		final int height = mBitmapSource.getHeight();
		// k keeps the aspect ratio: an 800x600 source with w=400 gives k=(int)(400*0.75)=300, so
		// both scale factors are 0.5.
		final int k = (int) (w * ((float) height / width));// 按照宽的长度比例调整高度
		float scaleWidth = (float) w / width;
		float scaleHeight = (float) k / height;

		// 放大比例
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);

		// 宽度
		AUTODEBUG.d("Weme_CutOutPhotoActivity", "adjustSize width="
				+ width);
		// 高度
		android.graphics.Bitmap mBitmap = android.graphics.Bitmap
				.createBitmap(mBitmapSource, 0, 0, width,
						height, matrix, true);

		// createBitmap can hand back the source object itself when the matrix changes nothing, and
		// recycling it then would recycle the result, hence the identity check before free.
		if (!mBitmapSource.equals(mBitmap)) {
			free(mBitmapSource);
		}

		AUTODEBUG.d("Weme_CutOutPhotoActivity", "adjustSize height="
				+ height);

		return mBitmap;
	}
	
	/**
	 * 从Bitmap到存档文件
	 */
	public synchronized static String compressFileFromBmp(String photoPath, int quality) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// 量化比例
		int scale = 0;

		// Stays empty when the file cannot be decoded, so callers get an empty string rather than
		// null.
		String result = "";

		// 判断图片原大小进行压缩比例计算
		opts.inJustDecodeBounds = true;
		// The first decode only fills outWidth and outHeight; computeSampleSize with -1 then picks
		// a factor that keeps the decoded pixel count within MAX_BITMAP_PIXELS.
		BitmapFactory.decodeFile(photoPath, opts);

		scale = computeSampleSize(opts, -1);

		// 设置压缩比
		opts.inSampleSize = scale;
		opts.inJustDecodeBounds = false;
		// 位图解析
		
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		
		// RGB_565 takes two bytes per pixel instead of four, halving the memory of the sampled
		// decode.
		Bitmap bt = BitmapFactory.decodeFile(photoPath, opts);

		if (bt != null) {
			
			AUTODEBUG.e(TAG, "MEMORY ALLOCATE : " + (bt.getRowBytes()*bt.getHeight()));
			
			// 计算出该图片旋转度数
			int degree = readPictureDegree(photoPath);
			// 根据旋转度数，进行矫正图片，使其正确显示
			bt = rotateBitmap(bt, degree);

			// 文件存入本地
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// 质量压缩
			bt.compress(Bitmap.CompressFormat.JPEG, quality, baos);

			// The JPEG bytes at the requested quality are decoded back into a new bitmap, so the
			// quality loss is already in the pixels before getBitmapToDiskFile re-encodes at 100
			// into the app picture directory and recycles that bitmap.
			ByteArrayInputStream isBm = new ByteArrayInputStream(
					baos.toByteArray());
			
			// The rotated bitmap is not needed once its JPEG bytes are in the buffer.
			free(bt);
			bt = BitmapFactory.decodeStream(isBm, null, null);
			// 直接从bitmap到存档文件
			result = getBitmapToDiskFile(
					bt,
					photoPath,
					100);
			
			AUTODEBUG.d(TAG, "local save path:path = " + result);

		}

		return result;
	}

	/**
	 * When either side reaches maxSize, both are scaled so the longer side equals maxSize; each
	 * side is then clamped into [minSize, maxSize] on its own. Example: 3000x1500 with max 1000
	 * and min 100 gives f=3 and 1000x500; 3000x150 gives 1000x50, and the height is raised to 100,
	 * changing the ratio.
	 */
	public final static int[] computeBitmapSize(final int originWidth,
			final int originHeight, final int maxSize, final int minSize) {
		int targetWidth;
		int targetHeight;

		if (originWidth >= maxSize || originHeight >= maxSize) {// 缩小
			final int stand = (originWidth >= originHeight) ? originWidth
					: originHeight;
			final float f = (float) stand / maxSize;
			targetWidth = (int) (originWidth / f);
			targetHeight = (int) (originHeight / f);
		} else {// 不缩小
			targetWidth = originWidth;
			targetHeight = originHeight;
		}

		// 注意以下步骤会导致尺寸失真
		if (targetWidth < minSize) {
			targetWidth = minSize;
		} else {
			if (targetWidth > maxSize) {
				targetWidth = maxSize;
			}
		}

		if (targetHeight < minSize) {
			targetHeight = minSize;
		} else {
			if (targetHeight > maxSize) {
				targetHeight = maxSize;
			}
		}

		AUTODEBUG.i(TAG, "originWidth # " + originWidth + ", originHeight # " + originHeight + ", maxSize # " 
		+ maxSize + ", minSize # " + minSize + ", targetHeight # " + targetHeight + ", targetWidth # " + targetWidth);


		return new int[] { targetWidth, targetHeight };
	}

	/** 图片最大的像素数范围 */
	private static final int MAX_BITMAP_PIXELS = 4194304; // 2048 x 2048

	/**
	 * lowerBound is the smallest factor that brings w*h within maxNumOfPixels; upperBound is the
	 * largest factor that keeps both sides at least minSideLength, or 128 with no side limit. The
	 * only caller passes MAX_BITMAP_PIXELS, so here maxNumOfPixels is never -1 and the result is
	 * lowerBound whenever minSideLength is -1.
	 */
	private static int computeInitialSampleSize(BitmapFactory.Options options,
			int minSideLength, int maxNumOfPixels) {
		double w = options.outWidth;
		double h = options.outHeight;
		// 图片总像素超过 MAX_BITMAP_PIXELS 时缩小中间值
		int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math
				.sqrt(w * h / maxNumOfPixels));
		// 最大宽高的最小边小于 minSideLength 时放大
		int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math
				.floor(w / minSideLength), Math.floor(h / minSideLength));

		if (upperBound < lowerBound) {
			// return the larger one when there is no overlapping zone.
			return lowerBound;
		}

		if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
			return 1;
		} else if (minSideLength == -1) {
			return lowerBound;
		} else {
			return upperBound;
		}
	}

	/**
	 * Rounds the initial factor up to a power of two when it is at most 8, otherwise up to a
	 * multiple of 8. Example: a 4096x3072 image with minSideLength -1 gives lowerBound
	 * ceil(sqrt(12582912/4194304)) = ceil(1.73) = 2, so 2; an initial 3 becomes 4 and an initial
	 * 10 becomes 16.
	 */
	public static int computeSampleSize(BitmapFactory.Options options,
			int minSideLength) {
		int initialSize = computeInitialSampleSize(options, minSideLength,
				MAX_BITMAP_PIXELS);

		int roundedSize;
		if (initialSize <= 8) {
			roundedSize = 1;
			while (roundedSize < initialSize) {
				roundedSize <<= 1;
			}
		} else {
			roundedSize = (initialSize + 7) / 8 * 8;
		}

		AUTODEBUG.i(TAG, "roundedSize : " + roundedSize);

		return roundedSize;
	}

	/**
	 * Crops a square from the bitmap and draws it as a circle whose radius is half the shorter
	 * side. A landscape bitmap is cropped from its horizontal centre, while a portrait one keeps
	 * its top width-by-width square. Example: 300x200 gives left=50, right=250, a 200x200 output
	 * and radius 100. The input bitmap is recycled.
	 */
	public static Bitmap convertToRound(Bitmap bitmap) {
		if (null == bitmap) {
			return null;
		}
		
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		
		// The division is on ints before widening to float, so an odd side such as 201 gives
		// radius 100.
		float roundPx = width <= height ? (width / 2) : (height / 2);
		
		float left = 0;
		float top = 0;
		float right = 0;
		float bottom = 0;
		
		float dst_left = 0;
		float dst_top = 0;
		float dst_right = 0;
		float dst_bottom = 0;
		
		if (width <= height) {
			left = 0;
			top = 0;
			right = width;
			bottom = width;
			
			height = width;
			
			dst_right = width;
			dst_bottom = width;
		} else {
			left = (width - height) / 2;
			top = 0;
			right = width - left;
			bottom = height;
			
			width = height;
			
			dst_right = height;
			dst_bottom = height;
		}
		
		// ARGB_8888 is needed so the corners outside the circle can stay transparent.
		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		
		Canvas canvas = new Canvas(output);
		
		final int color = 0xFF424242;
		
		final Paint paint = new Paint();
		final Rect src = new Rect((int)left, (int)top, (int)right, (int)bottom);
		final Rect dst = new Rect((int)dst_left, (int)dst_top, (int)dst_right, (int)dst_bottom);
		final RectF rectF = new RectF(dst);
		
		// The draw filter turns on anti-aliasing and bitmap filtering for every draw on this
		// canvas, smoothing the circle's edge.
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
		
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		
		canvas.drawARGB(0, 0, 0, 0);
		
		paint.setColor(color);
		
		// The opaque round rect acts as a mask: with SRC_IN set next, the bitmap drawn afterwards
		// keeps only the pixels where the mask has alpha, and the corners stay transparent from
		// drawARGB(0, 0, 0, 0).
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		
		canvas.drawBitmap(bitmap, src, dst, paint);
		
		free(bitmap);
		
		return output;
	}
	
	/**
	 * 位图转成圆角图片
	 */
	public static Bitmap convertToRound(Bitmap bitmap, int radius) {
		if (null == bitmap) {
			return null;
		}
		
		final int width = bitmap.getWidth();
		final int height = bitmap.getHeight();
		
		// The radius rounds all four corners of the full-size bitmap with no cropping, and unlike
		// the one-argument form the input bitmap is left for the caller to release.
		final float roundPx = radius;
		
		final float left = 0;
		final float top = 0;
		final float right = bitmap.getWidth();
		final float bottom = bitmap.getHeight();
		
		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		
		Canvas canvas = new Canvas(output);
		
		final int color = 0xFF424242;
		
		final Paint paint = new Paint();
		final Rect src = new Rect((int)left, (int)top, (int)right, (int)bottom);
		final RectF rectF = new RectF(src);
		
		paint.setAntiAlias(true);
		
		canvas.drawARGB(0, 0, 0, 0);
		
		paint.setColor(color);
		
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		
		canvas.drawBitmap(bitmap, src, src, paint);
		
		return output;
	}
	/*
	 * 内存释放
	 */
	public static void free(Bitmap bitmap) {
		AUTODEBUG.i("recycle bitmap", bitmap + (bitmap==null?"":(":width--"+bitmap.getWidth()+",height-"+bitmap.getHeight())));
		// Null and already recycled bitmaps are skipped, so calling free twice on the same bitmap
		// is harmless; System.gc only asks the VM to collect.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			System.gc();
		}
	}

	/**
	 * Decodes bounds only, so no pixel memory is allocated, and returns [width, height] as
	 * BitmapFactory reports them.
	 */
	public static ArrayList<Integer> getBitmapSize(String path) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		float bm_width = opts.outWidth;
		float bm_height = opts.outHeight;

		ArrayList<Integer> liResult = new ArrayList<Integer>();
		liResult.add((int) bm_width);
		liResult.add((int) bm_height);
		return liResult;
	}

	public static String getBitmapToDiskFile(Bitmap bitmap,
			String photoPath, int quality) {
		FileOutputStream fos = null;
		// The file name is a hash of photoPath, so saving again from the same source path
		// overwrites the same file in the app picture directory.
		String hashCode = new HashCodeFileNameGenerator()
				.generate(photoPath);
		String path = Auto_FileHelper.getAppDirForPic() + hashCode;
		if (null == bitmap) {
			
			free(bitmap);
			
			if (null != fos) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return "";
		}

		try {
			// A file that cannot be opened returns an empty string, and the finally block recycles
			// the bitmap on every path through the try.
			fos = new FileOutputStream(path, false);
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
		} catch (FileNotFoundException e) {
			return "";
		} finally {
			
			free(bitmap);
			
			if (null != fos) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return path;
	}

	/**
	 * Decodes at full size (inSampleSize 1) with inTargetDensity set to the given density;
	 * decodeFile gives null when the file cannot be decoded.
	 */
	public static Bitmap load(String path, int deviceScreenDensity) {
		Bitmap bitmap = null;
		BitmapFactory.Options opts1 = new BitmapFactory.Options();
		opts1.inSampleSize = 1;
		opts1.inTargetDensity = deviceScreenDensity;
		bitmap = BitmapFactory.decodeFile(path, opts1);
		return bitmap;
	}

	/**
	 * 加载并调整文件尺寸
	 */
	public static android.graphics.Bitmap loadAndAdjustSizeByFileName(
			String fileName, int imageShowWidth, int deviceScreenDensity) {
		Bitmap bitmap = null;
		// 创建位图工厂选项类
		BitmapFactory.Options opts1 = new BitmapFactory.Options();
		opts1.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(fileName, opts1);
		// 得到长宽
		float bm_width = opts1.outWidth;
		float bm_height = opts1.outHeight;
		// 设置解码类型
		opts1.inDither = false;
		opts1.inPreferredConfig = Bitmap.Config.RGB_565;

		opts1.inSampleSize = 1;
		// 调整参数
		int a1 = (int) (((bm_width / imageShowWidth) + (bm_height / (int) (imageShowWidth / (bm_width / bm_height)))) / 2.0F);
		opts1.inSampleSize = a1;
		opts1.inJustDecodeBounds = false;
		opts1.inTargetDensity = deviceScreenDensity;
		// 抗锯齿
		opts1.inScaled = true;
		// An OutOfMemoryError or other exception during decode is logged and null is returned.
		try {
			bitmap = BitmapFactory.decodeFile(fileName, opts1);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
			AUTODEBUG.e("\u9354\u72ba\u6d47\u9365\u5267\u5896OM", "\u9365\u5267\u5896\u74ba\ue21a\u7dde:" + fileName);
		}
		return bitmap;
	}

	/**
	 * 读取图片属性：旋转的角度
	 * 
	 * @param path
	 *            图片绝对路径
	 * @return degree旋转的角度
	 */
	public static int readPictureDegree(String path) {
		// Only the three pure rotation tags map to an angle; a normal, flipped, transposed or
		// missing orientation, and a file ExifInterface cannot read, all give 0.
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	/**
	 * 将图片按照某个角度进行旋转
	 * 
	 * @param angle
	 *            旋转角度
	 * @param bitmap
	 *            需要旋转的图片
	 * @return 返回旋转后的图片
	 */
	public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
		// Rotates about the origin; createBitmap with a rotation matrix sizes the result to the
		// rotated bounds, so 90 or 270 swaps width and height.
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		return resizedBitmap;
	}

	/**
	 * 旋转Bitmap
	 * 
	 * @param rotateToDegrees
	 *            旋转角度
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int rotateToDegrees) {

		// Same rotation as rotaingImageView, but a null bitmap yields null, and the source bitmap
		// is not recycled here.
		Bitmap target = null;
		if (bitmap != null) {
			float width = (float) bitmap.getWidth();
			float height = (float) bitmap.getHeight();
			Matrix matrix = new Matrix();
			matrix.postRotate(rotateToDegrees);
			target = Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
		}

		return target;

	}
	  /**
		 * 
		 * 功      能: 从url获取图片,保存到path处
		 * 参      数：String url:图片uri,String path:保存路径,Context:context
		 * 
		 */
	public final static void saveBitmapFromUrl(String url, String path, Context context) {
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new BaseImageDownloader(context).getStream(url,null);
			out = new FileOutputStream(path);
			byte[] buffer = new byte[8192];
			int len = 0;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null) {
					in.close();
				}

				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 保存图片到本地
	 */
	public static String saveBitmapToDiskFile(Bitmap bitmap,
			String strFileName) {

		// A null bitmap writes nothing and still returns strFileName; only a file that cannot be
		// opened yields an empty string. PNG is lossless, so the quality 100 has no effect, and
		// the bitmap is not recycled.
		String strResultFliePath = strFileName;

		FileOutputStream fos = null;
		if (bitmap != null) {
			try {
				fos = new FileOutputStream(strFileName, false);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				strResultFliePath = "";
			} finally {
				if (null != fos) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		return strResultFliePath;

	}
	
	/**
	 * 保存图片到本地
	 */
	public static String saveBitmapToDiskFileByJpeg(Bitmap bitmap,
			String strFileName, int serverCode) {

		String strResultFliePath = strFileName;

		FileOutputStream fos = null;
		if (bitmap != null) {
			try {
				fos = new FileOutputStream(strFileName, false);
				// serverCode goes straight to compress as the JPEG quality, which compress rejects
				// outside 0..100.
				bitmap.compress(Bitmap.CompressFormat.JPEG, serverCode, fos);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				strResultFliePath = "";
			} finally {
				if (null != fos) {
					try {
						fos.flush();
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		return strResultFliePath;

	}
}
