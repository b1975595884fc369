package com.jallatro.tools;

/**
 * 敏感词过滤：昵称上传前把敏感词（不分大小写）换成同样长度的 *。
 */
public class MinGanZi {
	private static final String[] WORDS = { "操你", "妈的", "他妈", "傻逼", "煞笔", "草泥马", "日你", "贱人", "婊子", "鸡巴",
			"fuck", "shit", "客服", "官方", "管理员", "GM" };

	public static String getMinGan(String text) {
		StringBuilder sb = new StringBuilder(text);
		for (int i = 0; i < text.length(); i++) {
			for (String w : WORDS) {
				if (text.regionMatches(true, i, w, 0, w.length())) {
					for (int j = i; j < i + w.length(); j++) {
						sb.setCharAt(j, '*');
					}
				}
			}
		}
		return sb.toString();
	}
}
