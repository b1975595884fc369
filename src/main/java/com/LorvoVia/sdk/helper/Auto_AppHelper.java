/*
 * Works with APK files kept in the app download directory: it installs or launches one named by
 * the last path segment of its download URL, checks whether a package is installed, and reads a
 * package's version name or an archive's package name. It also defines integer codes for the
 * download, pause, install and open states.
 */
package com.LorvoVia.sdk.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

public class Auto_AppHelper {

	/** 未下载 */
	public final static int APK_STATE_DOWN = 0;
	/** 下载暂停 */
	public final static int APK_STATE_PAUSE = 1;
	/** 安装 */
	public final static int APK_STATE_INSTALL = 2;
	/** 打开 */
	public final static int APK_STATE_OPEN = 3;

	public static void installApp(Context context, String url) {
		// 获取应用名
		String apkname = url.substring(url.lastIndexOf("/") + 1);
		File apk_file = new File(Auto_FileHelper.getAppDownLoadDirForRoot()
				+ apkname);
		// 调用系统安装程序进行安装
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk_file),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	public static void openApp(Context context, String url) {
		String apkname = url.substring(url.lastIndexOf("/") + 1);
		String apk_path = Auto_FileHelper.getAppDownLoadDirForRoot() + apkname;

		PackageManager pm = context.getPackageManager();
		// The archive only supplies the package name; the launch intent comes from the installed
		// copy, so nothing starts if the file can't be parsed, the package isn't installed, or it
		// has no launcher activity.
		PackageInfo info = pm.getPackageArchiveInfo(apk_path,
				PackageManager.GET_ACTIVITIES);
		if (info != null) {
			Intent intent = pm.getLaunchIntentForPackage(info.applicationInfo.packageName);
			if (intent != null) {
				context.startActivity(intent);
			}
		}
	}

	public static boolean isAppInstalled(Context context, String pkgName) {
		// A null context or a NameNotFoundException both count as not installed.
		if (context == null) {
			return false;
		}
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}

	public static String getAppVersion(Context context, String pkgName) {
		String version = null;
		PackageManager pm;
		try {
			pm = context.getPackageManager();
			PackageInfo info = pm.getPackageInfo(pkgName, 0);

			version = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return version;
	}

	public static String getAppPackageName(Context context, String filePath) {
		PackageManager pm = context.getPackageManager();
		PackageInfo info = pm
				.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
		String packageName = null;
		// Returns null when the file is not a readable archive.
		if (info != null) {
			ApplicationInfo appinfo = info.applicationInfo;
			appinfo.sourceDir = filePath;
			appinfo.publicSourceDir = filePath;
			try {
				packageName = appinfo.packageName;
			} catch (java.lang.OutOfMemoryError e) {
			}
		}
		return packageName;
	}
}
