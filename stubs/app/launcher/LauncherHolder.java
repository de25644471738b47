// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder (under the invented name app.launcher.LauncherHolder): activityLauncher is the registered launcher, null until registered.
package app.launcher;

public final class LauncherHolder {
    public result.ActivityLauncher activityLauncher;
}
