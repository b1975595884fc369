/*
 * Stores the chosen language code in preferences and applies it as the locale of the context's
 * resources. languageSwitch reads the stored code, so setCurrentLanguage must run first, which
 * language_switch does in that order.
 */
package com.LorvoVia.sdk.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.LorvoVia.sdk.utils.Auto_PreferencesUtils;

import java.util.Locale;

public class Auto_LanguageHelper {
	public static String m_language_zh_cn;
	public static String m_language_en;
	
	static {
		m_language_zh_cn = "zh-cn";
		m_language_en = "en";
	}
	
	/**
	 * 获取当前的语言环境
	 */
	public static String getCurrentLanguage(Context ctx) {
		return Auto_PreferencesUtils.getStringValue(ctx, "current_app_language", m_language_zh_cn);
	}
	
	/**
	 * 语言切换操作
	 */
	public static void languageSwitch(Context ctx) {
		//获取当先的语言环境
		String _languageSymbol = getCurrentLanguage(ctx);
		Locale _locale;
		
		// Anything other than "en" maps to simplified Chinese. That includes unknown codes and an
		// unset preference, which defaults to "zh-cn".
		if (_languageSymbol.equals(m_language_zh_cn))
			_locale = Locale.SIMPLIFIED_CHINESE;
		else if (_languageSymbol.equals(m_language_en))
			_locale = Locale.US;
		else
			_locale = Locale.SIMPLIFIED_CHINESE;
		
		//语系切换
		Configuration config = ctx.getResources().getConfiguration();	
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		// 设置语言区域
		config.locale = _locale;
		// Only resources reached through this context get the new locale.
		ctx.getResources().updateConfiguration(config, dm);
	}
	
	/**
	 * 语言切换操作
	 */
	public static void language_switch(Context ctx, String symbol) {
		setCurrentLanguage(ctx, symbol);
		languageSwitch(ctx);
	}
	
	/**
	 * 设置当前的语言环境
	 */
	public static void setCurrentLanguage(Context ctx, String symbol) {
		Auto_PreferencesUtils.setString(ctx, "current_app_language", symbol);
	}
}
