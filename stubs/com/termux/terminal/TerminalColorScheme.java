// Stand-in for Termux's com.termux.terminal.TerminalColorScheme: the 259 default colours (256 palette, foreground, background, cursor).
package com.termux.terminal;

public final class TerminalColorScheme {
    public final int[] mDefaultColors = new int[259];
}
