/*
 * Stores uncaught exceptions in a preference string so they survive the crash. init installs the
 * eager singleton as the process-wide default handler and keeps the previous handler and the
 * application context. uncaughtException turns the throwable into text, and
 * dumpExceptionToPreference appends that text to the "crashs" preference before the previous
 * handler runs. saveLogFile writes a given text to a timestamped file on a worker thread.
 */
package com.LorvoVia.sdk.crash;

import android.content.Context;
import android.os.Build;

import com.LorvoVia.sdk.bean.userinfo.Auto_BeanSimpleUser;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_FileHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_TaskManager;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.utils.Auto_PreferencesUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 全局未捕获异常处理，将异常信息追加保存到配置中
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	
	private static final SimpleDateFormat LOG_NAME_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
	private Context mContext;
	private String equipment_id = "";
	private String source_cp = "";
	private String os = "";
	private String os_type = "";
	private String os_version = "";
	private String sdk_version = "";
	private Auto_BeanSimpleUser mBeanSimpleUser;
	/**
	 * Created when the class loads, but mContext stays null until init runs.
	 */
	private static CrashHandler sInstance = new CrashHandler();

	// 系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler mDefaultCrashHandler;

	private void dumpExceptionToPreference(String error) {
		dumpExceptionToPreference(error, false);
	}

	/**
	 * With isFromDB true, only the lazy initData step runs and nothing is stored. Otherwise a
	 * non-empty error is appended with a comma separator, so stored "A" plus "B" becomes "A,B".
	 */
	private void dumpExceptionToPreference(String error, boolean isFromDB) {
		// source_cp stays empty when no user is found, so initData is retried on every call until
		// a user exists.
		if (Auto_CharHelper.isEmpty(source_cp)) {
			initData();
		}
		// 处理错误
		if (!Auto_CharHelper.isEmpty(error) && !isFromDB) {
			StringBuffer buffer = new StringBuffer();
			String crashSptore = Auto_PreferencesUtils.getStringValue(mContext, "crashs", "");
			if (!Auto_CharHelper.isEmpty(crashSptore)) {
				buffer.append(crashSptore);
				buffer.append(",");
			}
			buffer.append(error);
			Auto_PreferencesUtils.setString(mContext, "crashs",buffer.toString());
			System.out.println(error);
		}
	}

	public static CrashHandler getInstance() {
		return sInstance;
	}

	private void initData() {
		equipment_id = Build.MODEL;
		os_version = Build.VERSION.RELEASE;
		os = "android";
		os_type = Auto_PhoneHelper.getDeiveType(mContext);
		sdk_version = "1.0.1";
		mBeanSimpleUser = Auto_UserHelper.getUser(mContext);
		if (mBeanSimpleUser != null) {
			// Only this field depends on a user being present; the device fields are filled on
			// every run.
			source_cp = mBeanSimpleUser.getCpId();
		}
	}

	private void saveLogFile(final String log) {
		// Runs on the shared worker pool so the caller does not wait on disk I/O; write failures
		// are only printed.
		Auto_TaskManager.getInstance().getworkThreadPool().execute(new Runnable() {
			@Override
			public void run() {
				Calendar instance = Calendar.getInstance();
				Date date = instance.getTime();
				String dateStr = LOG_NAME_FORMAT.format(date);

				StringBuilder builder = new StringBuilder();
				// The directory string is joined to the name with no separator added, so any
				// separator must already end it.
				builder.append(Auto_FileHelper.getAppDirForLog()).append(dateStr).append(".log");

				String targetPath = builder.toString();
				File file = new File(targetPath);
				FileOutputStream fileOutputStream = null;
				try {
					fileOutputStream = new FileOutputStream(file);
					fileOutputStream.write(log.getBytes());
					fileOutputStream.flush();
					fileOutputStream.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 初始化,注册Context对象,
	 * 
	 * @param ctx
	 */
	public void init(Context ctx) {
		// 获取系统默认的UncaughtException处理器
		mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
		// 设置该CrashHandler为系统默认的
		Thread.setDefaultUncaughtExceptionHandler(this);
		mContext = ctx.getApplicationContext();
		String crash_string = Auto_PreferencesUtils.getStringValue(mContext,"crashs", "");
		if (!Auto_CharHelper.isEmpty(crash_string)) {
			// Crashes saved earlier are read here and, because isFromDB is true, left in the
			// preference unchanged.
			dumpExceptionToPreference(crash_string, true);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		StringBuffer sb = new StringBuffer(e.toString());
		sb.append("/r/n");

		StackTraceElement[] stackTrace = e.getStackTrace();
		for (StackTraceElement item : stackTrace) {
			sb.append(item.toString());
			sb.append("/r/n");
		}

		// Only the direct cause's frames follow the marker text; the cause's message and deeper
		// causes are not written.
		Throwable cause = e.getCause();
		if (cause != null) {
			sb.append("DJNie:Caused by : ");
			for (StackTraceElement i : cause.getStackTrace()) {
				sb.append(i.toString());
				sb.append("/r/n");
			}
		}
		dumpExceptionToPreference(sb.toString());
		e.printStackTrace();
		// The exception is handed on to whatever handler was registered before init; if there was
		// none, handling ends here.
		if (mDefaultCrashHandler != null) {
			mDefaultCrashHandler.uncaughtException(thread, e);
		}

	}

}
