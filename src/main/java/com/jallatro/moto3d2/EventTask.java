/*
 * Holds one analytics event, built by PaySdk.setEvent and run on its handler. StatService gets the
 * id, label and acc, while UMGameAgent gets only the id, both against PaySdk.activity.
 */
package com.jallatro.moto3d2;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.game.UMGameAgent;

final class EventTask implements Runnable{
    final String eventId ;
    final String label ;
    final int acc;
    EventTask(String eventId,String label,int acc) {
        this.eventId = eventId ;
        this.label = label ;
        this.acc = acc ;
    }

    @Override
    public final void run() {
        StatService.onEvent(PaySdk.activity, eventId, label, acc);
        UMGameAgent.onEvent(PaySdk.activity, eventId);
    }
}
