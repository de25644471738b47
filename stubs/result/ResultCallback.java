// Stand-in for androidx.activity.result.ActivityResultCallback (invented name result.ResultCallback; onValue is onActivityResult).
package result;

public interface ResultCallback {
    void onValue(Object result);
}
