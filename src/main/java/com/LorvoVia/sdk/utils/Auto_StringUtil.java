/*
 * Converts text to and from a marker form: angle brackets, single quotes, runs of line breaks and
 * spaces are swapped for fixed marker strings and later swapped back. replaceAll_N_To_M trims
 * trailing spaces, turns each run of newlines into one marker and then masks brackets and quotes.
 * replaceAllSTR___SPLITET undoes that, turning either newline marker back into a line break and
 * then restoring brackets and quotes. Spaces have their own pair of methods.
 */
package com.LorvoVia.sdk.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @ClassName: Auto_StringUtil 
 * @Description: 字符串工具类
 *
 */
public class Auto_StringUtil {
	/*** 将左、右尖括号和单引号替换为标记字符串，使用时再用restoreAll_AN_GLE_BR_ACKET还原 */
	public static String replaceAll_AN_GLE_BR_ACKET(String content) {
		return content.replaceAll("\\<", "AN_GLE_BR_ACKET_LEFT")
				.replaceAll("\\>", "AN_GLE_BR_ACKET_RIGHT")
				.replaceAll("'", "SIN_GLE_QU_OTES_MARK");
	}

	public static String replaceAllSTR___SPLITET(String content) {
		String contentStr = content;
		if (content.contains("___UYT___IUU___")) {
			// The reluctant quantifier applies only to the marker's last character and matches it
			// once, so each marker becomes exactly one newline.
			contentStr = content.replaceAll("___UYT___IUU___{1,}?", "\n");
		} else if (content.contains("STR__N__TO__M")) {
			contentStr = content.replaceAll("STR__N__TO__M{1,}?", "\n");
		}
		return restoreAll_AN_GLE_BR_ACKET(contentStr);
	}

	public static String replaceAllSpace_To_O(String content) {
		return content.replaceAll(" ", "STR__SPACE__TO__O");
	}

	public static String replaceAll_N_To_M(String content) {
		String contentStr = trim_End(content);
		Pattern pattern = Pattern.compile("\n{1,}");
		Matcher matcher = pattern.matcher(contentStr);
		// The string changes length after each substitution, so the matcher is rebuilt and
		// searches from the start again; "a\n\n\nb" becomes "a___UYT___IUU___b", with the whole
		// run collapsed into one marker.
		while (matcher.find()) {
			contentStr = contentStr.substring(0, matcher.start())
					+ "___UYT___IUU___"
					+ contentStr.substring(matcher.end(), contentStr.length());
			matcher = pattern.matcher(contentStr);
		}
		return replaceAll_AN_GLE_BR_ACKET(contentStr);
	}

	public static String replaceAll_O_To_Sapce(String content) {
		String contentStr = content;
		if (content.contains("STR__SPACE__TO__O"))
			contentStr = content.replaceAll("STR__SPACE__TO__O", " ");
		return contentStr;
	}

	/**
	 * Removes trailing spaces one at a time by recursion, so "ab  " gives "ab"; tabs and newlines
	 * are kept, and the recursion depth equals the number of trailing spaces.
	 */
	private static String trim_End(String content) {
		String end = " ";
		String res = content;
		if (res.endsWith(end)) {
			res = res.substring(0, res.length() - 1);
			res = trim_End(res);
		}
		return res;
	}

	/*** 将标记字符串还原为左、右尖括号和单引号 */
	public static String restoreAll_AN_GLE_BR_ACKET(String content) {
		return content.replaceAll("AN_GLE_BR_ACKET_RIGHT", ">")
				.replaceAll("AN_GLE_BR_ACKET_LEFT", "<")
				.replaceAll("SIN_GLE_QU_OTES_MARK", "'");
	}
}
