/*
 * Builds a zero-argument action that puts a fixed shell command on the clipboard and then shows
 * message as a short toast. The command creates ~/.termux and its properties file if they are
 * missing. It rewrites any existing allow-external-apps line, commented out or not, to
 * allow-external-apps=true, appends that line when there is none, and then reloads the settings.
 */
package app.chat;

import android.content.Context;
import android.widget.Toast;
import b2.h_2;
import b2.s1_2;
import d9.a_2;
import e9.i_2;
import e9.j_2;
import j2.f_2;
import o8.o_2;

public final class CopySetupCommand extends i_2 implements a_2 {
    public final int variant;
    public final s1_2 clipboard;
    public final Context context;
    public final String message;

    public CopySetupCommand(s1_2 clipboardManager, Context context, String str, int i) {
        // Variant 1 and any other value differ only in the descriptor string passed to the
        // superclass, and a behaves the same for both.
        super(0, j_2.class, "copyTermuxSetupCommand", i == 1 ? "TermuxStep$copyTermuxSetupCommand(Landroidx/compose/ui/platform/ClipboardManager;Landroid/content/Context;Ljava/lang/String;)V" : "TermuxSetupNotice$copyTermuxSetupCommand(Landroidx/compose/ui/platform/ClipboardManager;Landroid/content/Context;Ljava/lang/String;)V", 0);
        this.variant = i;
        this.clipboard = clipboardManager;
        this.context = context;
        this.message = str;
    }

    // Copies the command that enables external apps in Termux and shows a toast
    @Override
    public final Object a() {
        int i = this.variant;
        Context context = this.context;
        String str = this.message;
        s1_2 clipboardManager = this.clipboard;
        switch (i) {
            case 0:
                // The && chain stops at the first failing step, so termux-reload-settings runs
                // only after the file was created and edited. grep -Eq only tests for a match and
                // so chooses between the in-place sed edit and the printf append, which means a
                // second run rewrites the line instead of adding another.
                f_2 command = new f_2("mkdir -p ~/.termux && touch ~/.termux/termux.properties && if grep -Eq '^[[:space:]]*#?[[:space:]]*allow-external-apps[[:space:]]*=' ~/.termux/termux.properties; then sed -i -E 's/^[[:space:]]*#?[[:space:]]*allow-external-apps[[:space:]]*=.*/allow-external-apps=true/' ~/.termux/termux.properties; else printf '\\nallow-external-apps=true\\n' >> ~/.termux/termux.properties; fi && termux-reload-settings", null, 6);
                ((h_2) clipboardManager).a(command);
                // Duration 0 is Toast.LENGTH_SHORT. Because the toast comes after the copy, it
                // shows only when the copy call returns normally.
                Toast.makeText(context, str, 0).show();
                return o_2.a;
            default:
                f_2 command2 = new f_2("mkdir -p ~/.termux && touch ~/.termux/termux.properties && if grep -Eq '^[[:space:]]*#?[[:space:]]*allow-external-apps[[:space:]]*=' ~/.termux/termux.properties; then sed -i -E 's/^[[:space:]]*#?[[:space:]]*allow-external-apps[[:space:]]*=.*/allow-external-apps=true/' ~/.termux/termux.properties; else printf '\\nallow-external-apps=true\\n' >> ~/.termux/termux.properties; fi && termux-reload-settings", null, 6);
                ((h_2) clipboardManager).a(command2);
                Toast.makeText(context, str, 0).show();
                return o_2.a;
        }
    }
}
