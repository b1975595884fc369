/*
 * Turns a group-list response into a list of group beans and hands the result back in a
 * one-element Object array. The helper's parseHead fills that array first. When it reports
 * success, the JSON object it left in slot 0 is read, and the slot is overwritten with the bean
 * list. On a JSON error the slot holds the helper's parse-error value instead.
 */
package com.LorvoVia.sdk.helper.http.discussion;

import com.LorvoVia.sdk.bean.discussion.Auto_c_group_bean;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.http.Auto_JsonParseHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Auto_GroupJsonParse {
	
	private static final String TAG = Auto_GroupJsonParse.class.getSimpleName();
	
	public static Object[] requestGroupListParse500(String json){
		Object[] obj = new Object[1];
		try {
			if(Auto_JsonParseHelper.parseHead(obj, json)){
				JSONObject jo=(JSONObject) obj[0];
				List<Auto_c_group_bean> list =new ArrayList<Auto_c_group_bean>();
				// A missing group_info key still gives an empty list in slot 0, not the parsed
				// head object.
				if(jo.has("group_info")){
					JSONArray ja=jo.getJSONArray("group_info");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo1=ja.getJSONObject(i);
						Auto_c_group_bean bean=new Auto_c_group_bean();
						bean.setGroup_id(jo1.optString("group_id"));
						bean.setGroup_adate_create(jo1.optString("group_adate"));
						bean.setGroup_current_total_number(jo1.optString("group_num"));
						bean.setGroup_name(Auto_CharHelper.convertSymbol(jo1.optString("group_name")));
						bean.setGroup_url_for_icon(jo1.optString("group_icon"));
						bean.setGroup_adate(jo1.optString("last_timestamp"));
						bean.setGroup_flag(jo1.optString("1"));
						bean.setGroup_permission(jo1.optString("user_permission"));
						bean.setGroup_description(jo1.optString("group_desc"));
						bean.setGroup_join_status(jo1.optString("agree_join_status"));
						bean.setGroup_vote_cur_score(jo1.optInt("group_main_chat"));
						
						String subscriptUrl = jo1.optString("bg_icon_url");
						// A JSON null comes back from optString as the text "null", which is
						// stored as an empty string.
						if(subscriptUrl.equals("null")){
							subscriptUrl = "";
						}
						bean.setSubscriptUrl(subscriptUrl);
						// The flag records the item's position in the array, e.g. "0" for the
						// first group and "1" for the second.
						bean.setGroup_special_flag(i+"");
						
						bean.setShutupStatus(jo1.optString("shutup_status"));
						bean.setShutupText(jo1.optString("shutup_text"));
						bean.setToadyConversations(jo1.optInt("today_main_chat"));
						bean.setSortKey(jo1.optString("sort_key"));
						// A missing unread count defaults to 0, so the flag is "1" only when the
						// server count is above zero.
						bean.setGroup_msg_new((jo1.optInt("unread_main_chat",0) > 0 ) ?  "1" : "0");
						
						AUTODEBUG.i(TAG, bean.getGroup_name()+ " : " + bean.getSortKey());
						
						list.add(bean);
					}
				}
				obj[0]=list;
			}
			return obj;
		} catch (JSONException e) {
			e.printStackTrace();
			obj[0]=Auto_JsonParseHelper.getParseJsonError();
		}
		return obj;
	}
}
