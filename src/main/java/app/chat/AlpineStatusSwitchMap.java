package app.chat;

import app.runtime.RuntimeState;

/** Switch map over RuntimeState: Ready is case 1, every other state 0. */
final class AlpineStatusSwitchMap {
    static final int[] cases = new int[RuntimeState.values().length];

    static {
        cases[RuntimeState.Ready.ordinal()] = 1;
    }

    private AlpineStatusSwitchMap() {
    }
}
