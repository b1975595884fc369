/*
 * Background thread that runs SystemManager.loadServerIp once, so the address lookup happens off
 * the calling thread.
 */
package com.nortetra.manager;

final class ServerIpLoader extends Thread {

    final SystemManager systemManager;

    ServerIpLoader(SystemManager systemManager) {
        this.systemManager = systemManager;
    }

    @Override
    public final void run() {
        systemManager.loadServerIp();
    }
}
