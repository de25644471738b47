/*
 * Adapts an int callback to the i_2 settings object: each accepted value goes to e as its second
 * argument, with -1 first and the two flags fixed at construction.
 */
package app.chat;

import java.util.function.IntConsumer;

import d7.i_2;

public final class IntPreferenceSetter implements IntConsumer {
    public final i_2 settings;
    public final boolean enabled;
    public final boolean animate;

    public IntPreferenceSetter(i_2 settings, boolean enabled, boolean animate) {
        this.settings = settings;
        this.enabled = enabled;
        this.animate = animate;
    }

    @Override
    public final void accept(int i) {
        this.settings.e(-1, i, this.enabled, this.animate);
    }
}
