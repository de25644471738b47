package app.agent;

import android.content.Context;

import shizuku.ShizukuService;

/**
 * The privileged process that the root backend starts with su and binds the Agent Mode service
 * through. Its death recipient runs this object, which forgets the dead server.
 */
public final class ShizukuConnection implements Runnable {
    public final String suPath;
    public Context appContext;
    public ShizukuService shizukuService;

    public ShizukuConnection(String suPath) {
        this.suPath = suPath;
    }

    public final synchronized boolean isConnected() {
        return this.shizukuService != null && this.shizukuService.asBinder().isBinderAlive();
    }

    /** The server of the process started with su; null when it could not be had. */
    public final ShizukuService obtainService() {
        return ShizukuService.get();
    }

    @Override
    public final synchronized void run() {
        this.shizukuService = null;
    }
}
