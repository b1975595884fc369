/*
 * Handles SDK callbacks. A reward JSON credits diamonds, gold and parts through CarClientManager.
 * Opening without login starts a login, and LorvoViaLoginHandler reopens the SDK once that login
 * succeeds. User-info updates are ignored.
 */
package com.brivira.egame.moto3dOnline;

import com.LorvoVia.sdk.sdk_interface.LORVOVIA;
import com.LorvoVia.sdk.sdk_interface.LORVOVIA_CALLBACK;
import com.nortetra.CarClientManager;

import org.json.JSONObject;

/**
 * 处理AUTOTHINK回调
 *
 */

final class LorvoViaCallbackHandler implements LORVOVIA_CALLBACK {

    /**
     * 收到奖励数据时，解析并发放钻石、金币和零件
     *
     * @param reward
     */
    public final void onRedBGReceive(String reward) {
        // All three values are parsed before any credit is added. A missing key or a non-integer
        // string such as "1.5" therefore credits nothing, and the error is only logged.
        try {
            JSONObject object = new JSONObject(reward);
            int diamond = Integer.parseInt(object.getString("diamond"));
            int glod = Integer.parseInt(object.getString("gold"));
            int part = Integer.parseInt(object.getString("parts"));
            CarClientManager.getInstance().addDiamondNoinit(diamond);
            CarClientManager.getInstance().addGoldNoinit(glod);
            CarClientManager.getInstance().addComponentNoinit(part);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void onUpdateLORVOVIAUserInfo(String userInfo) {
    }

    public final void onUpdateLORVOVIAUserInfoFail() {
    }

    public final void onOpenLORVOVIAWithNoLogin() {
        LORVOVIA.loginLORVOVIA(MainActivity.instance, "YOUR_LORVOVIA_APP_ID", new LorvoViaLoginHandler(this));
    }

}
