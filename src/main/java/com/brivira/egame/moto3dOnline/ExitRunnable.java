/*
 * Logs the logout, finishes MainActivity.instance, then ends the whole process.
 */
package com.brivira.egame.moto3dOnline;

final class ExitRunnable implements Runnable {


    public final void run() {
        System.out.println("client_loginOut");

        MainActivity.instance.finish();
        System.exit(0);
    }
}
