// Stand-in for androidx.activity.result.ActivityResultLauncher (under the invented name base.LauncherBase), the base of the launchers the screens hold.
package base;

public abstract class LauncherBase {
}
