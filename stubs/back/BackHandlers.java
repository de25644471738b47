// Stand-in for androidx.activity.compose.BackHandlerKt (invented name back.BackHandlers): like dispatch.ActionSink, no back callbacks are registered here.
package back;

public final class BackHandlers {
    private BackHandlers() {
    }

    /** BackHandler(enabled, onBack) with the composer and changed flags. */
    public static void backHandler(boolean enabled, functions.NoArgFunction onBack, p0.Composer composer, int changed) {
    }
}
