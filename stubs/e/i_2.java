// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (shortened name e.i_2): j0 is launch(input), started for a result from the host activity.
package e;

import android.app.Activity;
import android.content.Intent;
import kotlin.jvm.functions.Function1;

public final class i_2 {
    private final Activity activity;
    private final int requestCode;
    private final Function1 createIntent;

    public i_2(Activity activity, int requestCode, Function1 createIntent) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.createIntent = createIntent;
    }

    /** launch(input), under the name KindedFunction0 calls. */
    public void launch(Object input) {
        j0(input);
    }

    public void j0(Object input) {
        activity.startActivityForResult((Intent) createIntent.invoke(input), requestCode);
    }
}
