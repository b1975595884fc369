package com.nortetra.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * 通用工具：字符串判空、日期换算
 */
public final class Utils {

	private static final String DATE_PATTERN = "yyyy-MM-dd";

	private Utils() {
	}

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/** 日期转成 yyyy-MM-dd **/
	public static String dateToString(Date date) {
		return new SimpleDateFormat(DATE_PATTERN).format(date);
	}

	/** yyyy-MM-dd 转成日期，无法解析时返回当前时间 **/
	public static Date getDate(String date) {
		try {
			return new SimpleDateFormat(DATE_PATTERN).parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			return new Date();
		}
	}

	/** 指定日期之后若干天 **/
	public static Date getDateAfter(Date date, int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DATE, days);
		return calendar.getTime();
	}

	/**
	 * @return true 当 first 晚于 second（按天比较）
	 */
	public static boolean compareDate(String first, String second) {
		return first.compareTo(second) > 0;
	}

	/** 两个日期相隔的天数 **/
	public static int daysBetween(String start, String end) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
		long startTime = format.parse(start).getTime();
		long endTime = format.parse(end).getTime();
		return (int) Math.round((endTime - startTime) / (1000d * 3600 * 24));
	}

	/** 32位十六进制随机字符串 **/
	public static String getUUIDString() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
