// Stand-in for kotlin.io.OnErrorAction (invented name app.setup.WalkErrorAction); its constants are the real enum's.
package app.setup;

public final class WalkErrorAction {
    public static final kotlin.io.OnErrorAction SKIP = kotlin.io.OnErrorAction.SKIP;
    public static final kotlin.io.OnErrorAction TERMINATE = kotlin.io.OnErrorAction.TERMINATE;

    private WalkErrorAction() {
    }
}
