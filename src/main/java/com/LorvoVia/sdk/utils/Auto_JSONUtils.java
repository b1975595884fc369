package com.LorvoVia.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Auto_JSONUtils {
	/**
	 * 字符串转 JSONObject，不是合法 JSON 时返回 null
	 */
	public static JSONObject getJSONByString(String json) {
		try {
			return new JSONObject(json);
		} catch (JSONException e) {
			return null;
		}
	}
}
