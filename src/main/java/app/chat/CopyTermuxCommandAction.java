/*
 * Holds one of two click actions, chosen by kind. Kinds 0 and 1 pass a shell command to the
 * clipboard object, show message as a short toast through context, then invoke onContinue. The two
 * differ only in the descriptor handed to the super constructor. Kind 2 is fixed by the second
 * constructor: it checks the setup and root-setup states, then either sets dialogState to true or
 * invokes onContinue. The three Object fields hold different types per kind, so each branch casts
 * them back to what its constructor stored.
 */
package app.chat;

import android.content.Context;
import android.widget.Toast;
import app.agent.RootSetupState;
import app.commands.SetupState;

public final class CopyTermuxCommandAction extends e9.i_2 implements d9.a_2 {
    /**
     * Chooses the branch in a(). 0 and 1 run the clipboard code, and any other value runs the
     * setup-state check.
     */
    public final int kind;
    public final d9.a_2 onContinue$inlined;
    public final Object value$inlined;
    public final Object context$inlined;
    public final Object message$inlined;

    public CopyTermuxCommandAction(d9.a_2 onContinue, b2.s1_2 clipboard, Context context, String message, int kind) {
        // Kind 1 selects the TermuxStep descriptor and every other kind the TermuxSetupNotice one;
        // the method name is the same for both.
        super(0, e9.j_2.class, "copyTermuxSetupCommandAndOpenTermux",
                kind == 1
                        ? "TermuxStep$copyTermuxSetupCommandAndOpenTermux(Lkotlin/jvm/functions/Function0;Landroidx/compose/ui/platform/ClipboardManager;Landroid/content/Context;Ljava/lang/String;)V"
                        : "TermuxSetupNotice$copyTermuxSetupCommandAndOpenTermux(Lkotlin/jvm/functions/Function0;Landroidx/compose/ui/platform/ClipboardManager;Landroid/content/Context;Ljava/lang/String;)V",
                0);
        this.kind = kind;
        this.onContinue$inlined = onContinue;
        this.value$inlined = clipboard;
        this.context$inlined = context;
        this.message$inlined = message;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                b2.s1_2 clipboard = (b2.s1_2) this.value$inlined;
                Context context = (Context) this.context$inlined;
                String message = (String) this.message$inlined;
                // The command creates ~/.termux and the properties file if absent. It then
                // rewrites any allow-external-apps line, commented or not, to
                // allow-external-apps=true, or appends that line after a newline when none exists.
                // The && chain stops before termux-reload-settings if an earlier step fails.
                // Example: '# allow-external-apps = false' becomes 'allow-external-apps=true'.
                String command = "mkdir -p ~/.termux && touch ~/.termux/termux.properties && if grep -Eq '^[[:space:]]*#?[[:space:]]*allow-external-apps[[:space:]]*=' ~/.termux/termux.properties; then sed -i -E 's/^[[:space:]]*#?[[:space:]]*allow-external-apps[[:space:]]*=.*/allow-external-apps=true/' ~/.termux/termux.properties; else printf '\\nallow-external-apps=true\\n' >> ~/.termux/termux.properties; fi && termux-reload-settings";
                j2.f_2 annotatedString = new j2.f_2(command, null, 6);
                ((b2.h_2) clipboard).a(annotatedString);
                // 0 is Toast.LENGTH_SHORT. The order is copy, then toast, then onContinue.
                Toast.makeText(context, message, 0).show();
                this.onContinue$inlined.a();
                return o8.o_2.a;
            }
            case 1: {
                b2.s1_2 clipboard = (b2.s1_2) this.value$inlined;
                Context context = (Context) this.context$inlined;
                String message = (String) this.message$inlined;
                String command = "mkdir -p ~/.termux && touch ~/.termux/termux.properties && if grep -Eq '^[[:space:]]*#?[[:space:]]*allow-external-apps[[:space:]]*=' ~/.termux/termux.properties; then sed -i -E 's/^[[:space:]]*#?[[:space:]]*allow-external-apps[[:space:]]*=.*/allow-external-apps=true/' ~/.termux/termux.properties; else printf '\\nallow-external-apps=true\\n' >> ~/.termux/termux.properties; fi && termux-reload-settings";
                j2.f_2 annotatedString = new j2.f_2(command, null, 6);
                ((b2.h_2) clipboard).a(annotatedString);
                Toast.makeText(context, message, 0).show();
                this.onContinue$inlined.a();
                return o8.o_2.a;
            }
            default: {
                SetupState setupState = (SetupState) this.value$inlined;
                RootSetupState rootSetupState = (RootSetupState) this.context$inlined;
                p0.v0_2 dialogState = (p0.v0_2) this.message$inlined;
                // The dialog opens only for a ready setup with no root setup running. A running
                // root setup or a setup that is not ready falls through to onContinue instead.
                if (setupState.isReady() && !rootSetupState.isRunning()) {
                    dialogState.setValue(Boolean.TRUE);
                } else {
                    this.onContinue$inlined.a();
                }
                return o8.o_2.a;
            }
        }
    }

    public CopyTermuxCommandAction(d9.a_2 onContinue, RootSetupState rootSetupState, SetupState setupState, p0.v0_2 dialogState) {
        super(0, e9.j_2.class, "requestRootSetup",
                "TermuxSettingsPage$requestRootSetup(Lcom/example/aether/termux/TermuxSetupState;Lcom/example/aether/data/RootSetupState;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = 2;
        this.value$inlined = setupState;
        this.context$inlined = rootSetupState;
        this.onContinue$inlined = onContinue;
        this.message$inlined = dialogState;
    }
}
