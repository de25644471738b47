/*
 * Builds the view for a given Context. It creates a d7.i_2, applies the stored background colour,
 * text size and typeface, and creates a com.termux.terminal.c_2 from terminalConfig's executable,
 * working directory, arguments and environment. The session's a2.b2_2 client gets a ViewPostAction
 * on the view and a StateSetter over clientState. After the session is attached, the view and
 * session are written into viewState and sessionState and the view is returned.
 */
package app.chat;

import android.content.Context;
import android.graphics.Typeface;
import app.alpine.AlpineTerminalLaunchSpec;
import d7.i_2;
import d9.Function1;
import e9.Intrinsics;
import k1.ViewSpec;

public final class TerminalViewFactory implements Function1 {
    public final AlpineTerminalLaunchSpec terminalConfig;
    public final int backgroundColor;
    public final int textSize;
    public final Typeface typeface;
    public final p0.v0_2 clientState;
    public final p0.v0_2 viewState;
    public final p0.v0_2 sessionState;

    public TerminalViewFactory(AlpineTerminalLaunchSpec terminalConfig, int backgroundColor, int textSize,
            Typeface typeface, p0.v0_2 clientState, p0.v0_2 viewState, p0.v0_2 sessionState) {
        this.terminalConfig = terminalConfig;
        this.backgroundColor = backgroundColor;
        this.textSize = textSize;
        this.typeface = typeface;
        this.clientState = clientState;
        this.viewState = viewState;
        this.sessionState = sessionState;
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.e("viewContext", context);
        i_2 terminal = new i_2(context);
        terminal.setBackgroundColor(this.backgroundColor);
        terminal.setTextSize(this.textSize);
        terminal.setTypeface(this.typeface);
        // Focusable in both modes, so that requestFocus further down can take effect on the view.
        terminal.setFocusable(true);
        terminal.setFocusableInTouchMode(true);
        a2.b2_2 sessionClient = new a2.b2_2(context, new ViewPostAction(terminal, 1), new StateSetter(this.clientState, 2));
        AlpineTerminalLaunchSpec spec;
        com.termux.terminal.c_2 session = new com.termux.terminal.c_2((spec = this.terminalConfig).executable,
                spec.workingDirectory, spec.arguments, spec.environment, sessionClient);
        terminal.setTerminalViewClient(new ViewSpec(1, terminal));
        // Attach the new session to the view unless it is already attached
        if (session != terminal.I) {
            terminal.N = 0;
            terminal.I = session;
            terminal.J = null;
            terminal.W = 0;
            // updateSize runs only after I, N, J and W have been set for the new session.
            terminal.updateSize();
            terminal.setVerticalScrollBarEnabled(true);
        }
        terminal.requestFocus();
        // View.post defers the a0_2 action with code 11 to the view's message queue, so it runs
        // after invoke has returned.
        terminal.post(new androidx.lifecycle.a0_2(11, terminal));
        // Both states are written after the session is attached, so a reader of viewState gets a
        // view that already holds the session.
        this.viewState.setValue(terminal);
        this.sessionState.setValue(session);
        return terminal;
    }
}
