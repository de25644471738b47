// Stand-in for androidx.activity.result.ActivityResultLauncher as the registered launcher a holder keeps (under the invented name result.ActivityLauncher): launch starts the request with its input.
package result;

public interface ActivityLauncher {
    void launch(Object input);
}
