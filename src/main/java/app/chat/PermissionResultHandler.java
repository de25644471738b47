/*
 * Handles two activity results, selected by which constructor set kind: a picked document Uri, or
 * the granted flag from the Termux permission request. Both read a MutableState and overwrite it
 * before acting, so the pending callback or command name is consumed by the first result.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.baimoqilin.aether.R;

import d9.Function1;
import o8.Unit;
import p0.MutableState;

public final class PermissionResultHandler implements Function1 {
    public final Context f$0;
    public final ChatViewModel f$1;
    public final MutableState f$2;
    public final int kind;

    // kind 0: result of picking a document URI
    public PermissionResultHandler(ChatViewModel chatViewModel, MutableState mutableState, Context context) {
        // The two constructors take the same types in a different order. (viewModel, state,
        // context) gives kind 0 and (viewModel, context, state) gives kind 1, so swapping the
        // arguments changes the behavior.
        this.kind = 0;
        this.f$1 = chatViewModel;
        this.f$2 = mutableState;
        this.f$0 = context;
    }

    // kind 1: result of the Termux permission request
    public PermissionResultHandler(ChatViewModel chatViewModel, Context context, MutableState mutableState) {
        this.kind = 1;
        this.f$1 = chatViewModel;
        this.f$0 = context;
        this.f$2 = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Context context = this.f$0;
                Uri uri = (Uri) obj;
                MutableState mutableState = this.f$2;
                // The pending callback is taken and then cleared to null, so a later result in
                // this branch finds nothing to call.
                Function1 function1 = (Function1) mutableState.getValue();
                mutableState.setValue(null);
                // A null Uri only reports false to the pending callback, if there is one. For a
                // non-null Uri, the code first tries to keep read permission (flag 1 is
                // Intent.FLAG_GRANT_READ_URI_PERMISSION). A failure there goes to s1.c_2.m and
                // does not stop the fetch.
                if (uri != null) {
                    try {
                        context.getContentResolver().takePersistableUriPermission(uri, 1);
                    } catch (Throwable th) {
                        s1.c_2.m(th);
                    }
                    ChatViewModel chatViewModel = this.f$1;
                    // The possibly null callback is wrapped in a CallbackAdapter, and the view
                    // model runs UriFetcher for this Uri with it.
                    chatViewModel.launchWithCallback(new CallbackAdapter(function1, 0), new UriFetcher(chatViewModel, uri, null, 1));
                } else if (function1 != null) {
                    function1.invoke(Boolean.FALSE);
                }
                return Unit.a;

            default:
                boolean granted = ((Boolean) obj).booleanValue();
                MutableState mutableState2 = this.f$2;
                // The stored command name is read and then reset to "unknown", so a later result
                // with no name set logs "unknown".
                String str = (String) mutableState2.getValue();
                mutableState2.setValue("unknown");
                // The steps run in order: log the outcome, refresh the view model, then show a
                // short toast (0 is Toast.LENGTH_SHORT) chosen by granted.
                ChatViewModel.logEvent("termux_run_command", str, granted ? "granted" : "denied", granted);
                ChatViewModel chatViewModel2 = this.f$1;
                chatViewModel2.refresh();
                int i = granted ? R.string.termux_access_granted : R.string.termux_access_not_granted;
                Context context2 = this.f$0;
                Toast.makeText(context2, context2.getString(i), 0).show();
                return Unit.a;
        }
    }
}
