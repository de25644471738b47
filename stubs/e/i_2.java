// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (shortened name e.i_2) with the activity's result registry: j0 is launch(input), started for a result from the host activity; the host's onActivityResult hands the result, parsed as the launcher's contract parses it, to the launcher's callback.
package e;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class i_2 {
    /** The launchers registered with each activity, by request code (the newest one of a code wins). */
    private static final Map<Activity, Map<Integer, i_2>> registry = new WeakHashMap<>();

    private final Activity activity;
    private final int requestCode;
    private final Function1 createIntent;
    private final Function1 parseResult;
    private final d9.c_2 onResult;

    public i_2(Activity activity, int requestCode, Function1 createIntent) {
        this(activity, requestCode, createIntent, null, null);
    }

    /** A launcher whose result, as parseResult makes it of the result code and the returned intent, goes to onResult. */
    public i_2(Activity activity, int requestCode, Function1 createIntent, Function1 parseResult, d9.c_2 onResult) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.createIntent = createIntent;
        this.parseResult = parseResult;
        this.onResult = onResult;
        synchronized (registry) {
            registry.computeIfAbsent(activity, a -> new HashMap<>()).put(requestCode, this);
        }
    }

    /** launch(input), under the name KindedFunction0 calls. */
    public void launch(Object input) {
        j0(input);
    }

    public void j0(Object input) {
        activity.startActivityForResult((Intent) createIntent.invoke(input), requestCode);
    }

    /** The registry's dispatch, called from the activity's onActivityResult; false when no launcher with a callback has the code. */
    public static boolean dispatch(Activity activity, int requestCode, int resultCode, Intent data) {
        i_2 launcher;
        synchronized (registry) {
            Map<Integer, i_2> launchers = registry.get(activity);
            launcher = launchers == null ? null : launchers.get(requestCode);
        }
        if (launcher == null || launcher.onResult == null) {
            return false;
        }
        launcher.onResult.j(launcher.parseResult.invoke(resultCode == Activity.RESULT_OK ? data : null));
        return true;
    }

    /** The document contracts' result (open or create a document): the picked Uri, or null when cancelled. */
    public static Uri uri(Object data) {
        return data == null ? null : ((Intent) data).getData();
    }

    /** The multiple-documents contract's result: the picked Uris, empty when cancelled. */
    public static List<Uri> uris(Object data) {
        List<Uri> uris = new ArrayList<>();
        Intent intent = (Intent) data;
        if (intent != null && intent.getClipData() != null) {
            for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                uris.add(intent.getClipData().getItemAt(i).getUri());
            }
        } else if (intent != null && intent.getData() != null) {
            uris.add(intent.getData());
        }
        return uris;
    }

    /** The permission contract's result: true when every asked permission was granted. */
    public static Boolean granted(Object data) {
        int[] results = data == null ? null : ((Intent) data).getIntArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS");
        if (results == null || results.length == 0) {
            return Boolean.FALSE;
        }
        for (int result : results) {
            if (result != 0) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
