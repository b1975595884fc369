/*
 * Runs one-time SDK setup from a lazily created singleton: database creation, the universal image
 * loader and crash handling, in that order.
 */
package com.LorvoVia.sdk.init;

import android.content.Context;

import com.LorvoVia.sdk.crash.CrashHandler;
import com.LorvoVia.sdk.db.helper.Auto_DbHelper;
import com.LorvoVia.sdk.helper.Auto_FileHelper;
import com.LorvoVia.sdk.helper.Auto_ImageLoaderHelper;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * 这个类主要用来初始化sdk该有的数据，比如数据库、图片加载、崩溃处理等等
 */
public class Auto_InitialSdk {
	
	private static Auto_InitialSdk autoSdk;
	
	private Auto_InitialSdk(Context c){
		initDB(c);
		initImageLoader(c);
		initCrash(c);
	}
	
	/**
	 * Creation is guarded by the class lock, so only the first caller's Context is used. Later
	 * calls ignore their argument and return the same instance.
	 */
	public static Auto_InitialSdk getinstance(Context c){
		synchronized (Auto_InitialSdk.class) {
			if(null == autoSdk){
				autoSdk = new Auto_InitialSdk(c);
			}
			
			return autoSdk;
		}
	}
	
	private void initCrash(Context c){
		CrashHandler.getInstance().init(c);
	}
	
	private void initDB(Context c){
		Auto_DbHelper.db_create(c);
	}
	
	private void initImageLoader(Context c){
		File cacheDir = StorageUtils.getOwnCacheDirectory(c, Auto_FileHelper.getAppImageLoaderDirForRoot());

		// Three loader threads run just below normal priority in FIFO order. The memory cache uses
		// weak references, is capped at 35 percent and keeps one size per image. The disk cache in
		// the SDK's own directory has no size limit.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(c)
			.threadPoolSize(3)
			.threadPriority(Thread.NORM_PRIORITY - 1)
			.tasksProcessingOrder(QueueProcessingType.FIFO)
			.memoryCache(new WeakMemoryCache())
			.denyCacheImageMultipleSizesInMemory()
			.memoryCacheSizePercentage(35)
			.diskCache(new UnlimitedDiscCache(cacheDir))
			.build();
		ImageLoader.getInstance().init(config);
		// The SDK's own image helper is set up only after the global ImageLoader has its
		// configuration.
		Auto_ImageLoaderHelper.getInstance().init(c);
	}

}
