// Stand-in for Compose's AndroidComposeView as a host of snapshot observers (invented name app.callbacks.ViewHost).
package app.callbacks;

public class ViewHost {
    public ObserverGroup owner;
}
