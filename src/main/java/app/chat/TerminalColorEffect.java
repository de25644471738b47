package app.chat;

import com.termux.terminal.TerminalColors;

/**
 * Effect of the terminal screen: writes the theme's background and foreground into the shared
 * terminal colour scheme (foreground at 256, background at 257, the cursor takes the foreground).
 */
public final class TerminalColorEffect extends v8.i_2 implements d9.e_2 {
    public final int backgroundColor;
    public final int foregroundColor;

    public TerminalColorEffect(int backgroundColor, int foregroundColor, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((TerminalColorEffect) s(obj, (kotlin.coroutines.Continuation) obj2)).v(o8.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation s(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TerminalColorEffect(this.backgroundColor, this.foregroundColor, continuation);
    }

    @Override
    public final Object v(Object obj) {
        s1.c_2.b0(obj);
        int[] colors = TerminalColors.COLOR_SCHEME.mDefaultColors;
        colors[256] = this.foregroundColor;
        colors[257] = this.backgroundColor;
        colors[258] = this.foregroundColor;
        return o8.o_2.a;
    }
}
