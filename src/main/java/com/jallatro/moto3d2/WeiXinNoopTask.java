/*
 * Runnable whose run does nothing; PaySdk.showPaySDKWeiXin posts it.
 */
package com.jallatro.moto3d2;

/**
 * 空运行Task
 */
final class WeiXinNoopTask implements Runnable {
    @Override
    public final void run() {
    }
}
