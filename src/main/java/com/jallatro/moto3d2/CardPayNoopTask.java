/*
 * Runnable whose run does nothing; PaySdk.showPayByCardPay posts it.
 */
package com.jallatro.moto3d2;

/**
 * 空运行Task
 */
final class CardPayNoopTask implements Runnable {
    @Override
    public final void run() {
    }
}
