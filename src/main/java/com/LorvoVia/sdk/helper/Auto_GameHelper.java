/*
 * Reads SDK identifiers from asset files and the device id from TelephonyManager. openFile decodes
 * an asset as GBK and joins its lines with no separator, so a trailing newline in the asset never
 * reaches the parsed value.
 */
package com.LorvoVia.sdk.helper;

import android.content.Context;
import android.content.res.AssetManager;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Auto_GameHelper {
	
	public static int getAppId(Context ctx) throws IOException {
		String s = openFile(ctx,"xo.appid");
		// An asset that is not a plain int gives 0, since Auto_CharHelper.parseInt returns 0 on
		// failure.
		return Auto_CharHelper.parseInt(s);
	}
	
	public static String getGameId(Context ctx) throws IOException {
		return openFile(ctx,"xo.gameid");
	}

	private static String defaultIMEI() {
		return "1";
	}
	public static String getIMEI(Context ctx) {
		final String imei;
		// A null context and a null device id both yield "1".
		if (ctx == null)
			imei = defaultIMEI();
		else {
			final TelephonyManager tm = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
	        imei = tm.getDeviceId();
	        if (imei == null)
	        	return defaultIMEI();
		}
		return imei;
	}
	
	private static String openFile(Context ctx, String s) throws IOException {
        AssetManager am = ctx.getResources().getAssets();

        InputStream mInput = am.open(s);
        InputStreamReader isr = new InputStreamReader(mInput,"gbk");
        BufferedReader bufferedReader = new BufferedReader(isr);
        StringBuffer sb = new StringBuffer();
        while(true) {
            String line = bufferedReader.readLine();
            if (line==null) break;
            sb.append(line);
        }
        return sb.toString();
	}

}
