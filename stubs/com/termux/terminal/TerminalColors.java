// Stand-in for Termux's com.termux.terminal.TerminalColors: holds the shared colour scheme.
package com.termux.terminal;

public final class TerminalColors {
    public static final TerminalColorScheme COLOR_SCHEME = new TerminalColorScheme();
}
