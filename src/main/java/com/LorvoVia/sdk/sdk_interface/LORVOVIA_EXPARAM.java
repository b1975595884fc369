/*
 * Holds one extra profile entry (id, key, value, icon) and converts between a JSON array of such
 * objects and a list of entries. parseExParams and unParseExParams use the same four key names, so
 * a list can round-trip through them.
 */
package com.LorvoVia.sdk.sdk_interface;

import android.text.TextUtils;

import com.LorvoVia.sdk.utils.AUTODEBUG;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LORVOVIA_EXPARAM {
    /** id*/
    public int id ;
    /** 键*/
    public  String key ;
    /** 值*/
    public String value;
    /** 图标*/
    public String icon ;

    /**
     * 根据JSON字符串 解析成列表
     * @param extra
     */
    public static List<LORVOVIA_EXPARAM> parseExParams(String extra){
        // Returns null, not an empty list, for empty input, an empty array or malformed JSON.
        // Elements that are not objects are skipped, so an array holding only such elements yields
        // an empty list. Example: [{"id":3,"key":"a"}] gives one entry with id 3 and key a, with
        // value and icon as empty strings from optString.
        List<LORVOVIA_EXPARAM> exparams=null;
        if(!TextUtils.isEmpty(extra)){
            try {
                JSONArray content =new JSONArray(extra);
                if(content.length()>0){
                    exparams = new ArrayList<LORVOVIA_EXPARAM>();
                    for(int i=0;i<content.length();i++){
                        JSONObject obj = content.optJSONObject(i);
                        if(obj!=null){
                            LORVOVIA_EXPARAM exparam = new LORVOVIA_EXPARAM();
                            exparam.id=obj.optInt("id");
                            exparam.key=obj.optString("key");
                            exparam.value=obj.optString("value");
                            exparam.icon=obj.optString("icon");
                            exparams.add(exparam);
                            AUTODEBUG.i("xxx",exparam.key+","+exparam.value);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return exparams;
    }

    /**
     * 还原JSON字符串
     * @param params
     * @return
     */
    public static String unParseExParams(List<LORVOVIA_EXPARAM> params){
        // A null or empty list returns null; extra is refreshed after each element is put, so it
        // holds the array built up to that point.
        String extra=null;
        if(params==null||params.isEmpty()){
            return extra;
        }
        JSONArray array = new JSONArray();
        for(int i=0;i<params.size();i++){
            JSONObject obj = null;
            try {
                obj = new JSONObject();
                obj.put("id", params.get(i).id);
                obj.put("key", params.get(i).key);
                obj.put("value", params.get(i).value);
                obj.put("icon", params.get(i).icon);
                array.put(i,obj);
                extra = array.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return extra;
    }

}
