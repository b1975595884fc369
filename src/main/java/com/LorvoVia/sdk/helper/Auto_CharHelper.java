/*
 * Static string helpers: asset avatar paths, HTML entity decoding and encoding, MD5 hex digests,
 * numeric and emptiness checks, nickname length checks, and quote or newline escaping. The methods
 * keep no state and can be called in any order. stringEscape and stringSpace form a pair: the
 * second turns the first's newline marker back into a newline.
 */
package com.LorvoVia.sdk.helper;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Auto_CharHelper {

	private static final String SPACE_STRING="_a_b_a_z_a_a_";
	public static final String AVATAR_PATH = "avatarImg";
	public static final int NICKNAME_LENGTH = 12;
	
	/**
	 *	生成头像资源地址（assets）
	 */
	public static String AvatarUrl(Context ctx,String user_url) {
		return "assets://"+AVATAR_PATH + File.separator + user_url;
	}
	
	public static String SrvPicUrl(String url,int w, int h) {
        	// A null or empty url yields "" so callers never receive null.
        	if(!TextUtils.isEmpty(url)){
                 return url;
        	} else {
                	return "";
         	 }
	}
	
	public static String convertSymbol(String symbol){
            // Strings without '&' come back unchanged, so null and empty pass through. Otherwise,
            // besides the entities, each backslash followed by a double quote is reduced to the
            // quote alone.
            if(TextUtils.isEmpty(symbol) || !symbol.contains("&")){
                 return symbol;
            } else {
               // "&amp;" is decoded first, so a double-encoded "&amp;lt;" becomes "&lt;" and then
               // "<" within this one call.
               return symbol.replaceAll("&amp;", "&")
                     .replaceAll("\\\\\"", "\"")
                     .replaceAll("&#039;", "'")
                     .replaceAll("&#092;", "\\\\")
                     .replaceAll("&quot;", "\"")
                     .replaceAll("&lt;", "<")
                     .replaceAll("&gt;", ">")
                     .replaceAll("&#39;", "'");
            }
	}
	
	public static String getMd5Str(String str) {
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			messageDigest.update(str.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
		} catch (UnsupportedEncodingException e) {
			
		}

		byte[] byteArray = messageDigest.digest();

		StringBuffer md5StrBuff = new StringBuffer();

		// Each byte is masked with 0xFF so negative bytes print as two hex digits, and single
		// digits get a leading zero: 0x0A gives "0a". The 16-byte digest therefore yields 32
		// lowercase characters.
		for (int i = 0; i < byteArray.length; i++) {
			if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
				md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
			} else {
				md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
			}
		}

		return md5StrBuff.toString();
	}
	
	/**
	 * 判断是否是空字符串
	 */
	public static boolean isEmpty(String str) {
		if (str == null || str.length() == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断是否是整数
	 */
	public static boolean isInteger(String value) {

		boolean ret = false;

		try {
			// Any failure, including null or a value past int range such as "2147483648", leaves
			// ret false.
			Integer.parseInt(value);
			ret = true;
		} catch (Exception ex) {

		}

		return ret;
	}
	
	/**
	 * 判断是否以字母开头
	 */
	public static boolean isLetter(String value){
		if(!TextUtils.isEmpty(value)){
			char mChar = value.charAt(0);
			return Character.isLetter(mChar);
		}
		return false;
	}

	/**
	 * 判断是否是Long类型
	 */
	public static boolean isLongInteger(String value) {

		boolean ret = false;

		try {
			Long.parseLong(value);
			ret = true;
		} catch (Exception ex) {

		}

		return ret;
	}

	/**
	 * 判断字符串是否为空或为"null"
	 */
	public static boolean isNull(String value) {

		boolean ret = false;

		if (value == null || value.length() == 0 || value.equals("null")) {
			ret = true;
		}

		return ret;
	}

	/**
	 * 判断昵称是否合法
	 * 【中文一个字。英文一个字】
	 */
	public static final boolean nicknameValidation(CharSequence nickName){
		if(!TextUtils.isEmpty(nickName)) {
			// Counts UTF-16 chars, so a Chinese character and a letter each count as one; null and
			// "" are rejected.
			return nickName.length() <= NICKNAME_LENGTH;
		}else{
			return false;
		}
	}
	
	/**
	 * 解析num，失败则返回0
	 */
	public static int parseInt(String num){
        int temp = 0;
            try {
               // A failure returns 0, so callers cannot tell "0" from unparsable input.
               temp=Integer.parseInt(num);
            } catch(NumberFormatException e) {
                e.printStackTrace();
            }
        return temp;
	}
	
	public static String reConvertSymbol(String symbol){
		return TextUtils.htmlEncode(symbol);	
	}
	
	public static String sqliteEscape(String keyWord){
        keyWord = keyWord == null ? "":keyWord;
        // Doubles each single quote for SQL string literals: O'Neil becomes O''Neil.
        keyWord = keyWord.replaceAll("'", "''");
        return keyWord;
	}
	public static String stringEscape(String keyWord){
        keyWord = keyWord == null ? "":keyWord;
        // Any run of newlines becomes the literal text SPACE_STRING, so "a\n\nb" turns into
        // "aSPACE_STRINGb". stringSpace restores that as one newline, so runs collapse.
        keyWord = keyWord.replaceAll("\\n+", "SPACE_STRING");
        keyWord = keyWord.replace("\"", "\\\"");
        return keyWord;
	}
	public static String stringSpace(String keyWord){
        keyWord = keyWord == null ? "":keyWord;
        keyWord = keyWord.replaceAll("SPACE_STRING", "\n");
        return keyWord;
	}
	
}
