/*
 * Turns one callback into a no-argument action: invoke hands the callback one fixed enum constant
 * chosen by kind, then returns o8.o_2.a. Kinds 0 to 3 send RouteKind values, kinds 4 and 5 send
 * StorageScope values, and any other kind sends ShellEnvironment.Alpine.
 */
package app.chat;

import app.agent.ShellEnvironment;
import app.agent.StorageScope;
import d9.Function0;
import d9.Function1;

public final class EnumSelectAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    /**
     * Arguments come callback first, then kind, which is the reverse of the field order.
     */
    public EnumSelectAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        o8.o_2 emptyResult;
        // The callback gets values of three different enum types, so it must accept whatever type
        // its kind implies. For example, kind 4 delivers StorageScope.Shared, while kind 7 falls
        // to default and delivers ShellEnvironment.Alpine.
        switch (kind) {
            case 0:
                callback.invoke(RouteKind.Alpine);
                emptyResult = o8.o_2.a;
                break;
            case 1:
                callback.invoke(RouteKind.Termux);
                emptyResult = o8.o_2.a;
                break;
            case 2:
                callback.invoke(RouteKind.RuntimeDefaults);
                emptyResult = o8.o_2.a;
                break;
            case 3:
                callback.invoke(RouteKind.AgentMode);
                emptyResult = o8.o_2.a;
                break;
            case 4:
                callback.invoke(StorageScope.Shared);
                emptyResult = o8.o_2.a;
                break;
            case 5:
                callback.invoke(StorageScope.PerSession);
                emptyResult = o8.o_2.a;
                break;
            default:
                callback.invoke(ShellEnvironment.Alpine);
                emptyResult = o8.o_2.a;
                break;
        }
        return emptyResult;
    }
}
