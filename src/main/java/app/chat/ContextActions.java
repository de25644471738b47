/*
 * Runs one of a fixed set of UI side effects, chosen by id, on the captured Context. These are
 * short failure toasts, pages opened through ChatScreens.openUrl, finishing the hosting activity's
 * task, starting a helper app or its download page, or ChatScreens.launchTermux. Each invoke
 * performs its effect and returns Unit.INSTANCE; nothing is kept between calls.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.baimoqilin.aether.R;

import d9.Function0;
import java.util.Iterator;
import o8.Unit;

public final class ContextActions implements Function0<Object> {
    /**
     * Values 0 to 9 have their own cases; any other value, negative included, falls to the
     * default.
     */
    public final int id;
    public final Context ctx;

    public ContextActions(Context context, int i) {
        this.id = i;
        this.ctx = context;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Context context = this.ctx;
                // Cases 0, 3, 4 and 9 only show a short toast, and 3 and 9 show the same link
                // message.
                Toast.makeText(context, context.getString(R.string.app_unable_to_open_apk_installer), 0).show();
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 8 open the same privacy-policy page.
                ChatScreens.openUrl(this.ctx, "https://code.example/developer/app/wiki/Privacy-Policy");
                return Unit.INSTANCE;
            case 2:
                // Walk the wrapper chain to the hosting activity and close its task.
                Context context2 = this.ctx;
                Activity activityFindActivity;
                // Stops at the first Activity found, or with null once a context is not a
                // ContextWrapper.
                while (true) {
                    if (context2 instanceof Activity) {
                        activityFindActivity = (Activity) context2;
                        break;
                    }
                    if (!(context2 instanceof ContextWrapper)) {
                        activityFindActivity = null;
                        break;
                    }
                    context2 = ((ContextWrapper) context2).getBaseContext();
                }
                // With no Activity in the chain nothing is closed and the call still returns
                // normally.
                if (activityFindActivity != null) {
                    activityFindActivity.finishAffinity();
                }
                return Unit.INSTANCE;
            case 3:
                Context context3 = this.ctx;
                Toast.makeText(context3, context3.getString(R.string.app_unable_to_open_link), 0).show();
                return Unit.INSTANCE;
            case 4:
                Context context4 = this.ctx;
                Toast.makeText(context4, context4.getString(R.string.app_unable_to_open_file), 0).show();
                return Unit.INSTANCE;
            case 5:
                // Launch the first installed Shizuku app, otherwise open its download page.
                Iterator it = ha.d_2.E(new String[]{"moe.shizuku.privileged.api", "moe.shizuku.manager"}).iterator();
                Intent launchIntentForPackage = null;
                while (it.hasNext()) {
                    // Overwritten on every pass, so it is non-null after the loop only when some
                    // package matched.
                    launchIntentForPackage = this.ctx.getPackageManager().getLaunchIntentForPackage((String) it.next());
                    if (launchIntentForPackage != null) {
                        // The same flag is set on every intent this class starts.
                        launchIntentForPackage.addFlags(268435456);
                        break;
                    }
                }
                if (launchIntentForPackage != null) {
                    // Both branches go through ChatScreens.startActivitySafely with a null third
                    // argument.
                    ChatScreens.startActivitySafely(this.ctx, launchIntentForPackage, null);
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://shizuku.rikka.app/download/"));
                    intent.addFlags(268435456);
                    ChatScreens.startActivitySafely(this.ctx, intent, null);
                }
                return Unit.INSTANCE;
            case 6:
                // Goes straight to the download page that case 5 uses as its fallback.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://shizuku.rikka.app/download/"));
                intent2.addFlags(268435456);
                ChatScreens.startActivitySafely(this.ctx, intent2, null);
                return Unit.INSTANCE;
            case 7:
                // Opens the developer's profile page through openUrl.
                ChatScreens.openUrl(this.ctx, "https://code.example/developer");
                return Unit.INSTANCE;
            case 8:
                ChatScreens.openUrl(this.ctx, "https://code.example/developer/app/wiki/Privacy-Policy");
                return Unit.INSTANCE;
            case 9:
                Context context9 = this.ctx;
                Toast.makeText(context9, context9.getString(R.string.app_unable_to_open_link), 0).show();
                return Unit.INSTANCE;
            default:
                // Reached by any id outside 0 to 9.
                ChatScreens.launchTermux(this.ctx);
                return Unit.INSTANCE;
        }
    }
}
