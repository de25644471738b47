/*
 * Forwards launch requests to the ActivityLauncher held by a LauncherHolder. It reads the launcher
 * on each call, so the launcher may be set after construction. Launching while it is still null
 * throws IllegalStateException.
 */
package app.launcher;

import base.LauncherBase;

import result.ActivityLauncher;

import core.EmptyResult;

public final class LauncherDelegate extends LauncherBase {
    public final LauncherHolder launcher;
    public LauncherDelegate(LauncherHolder launcher) {
        this.launcher = launcher;
    }

    public final void launch(Object obj) {
        ActivityLauncher activityLauncher = launcher.activityLauncher;
        EmptyResult result;
        if (activityLauncher != null) {
            activityLauncher.launch(obj);
            result = EmptyResult.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
