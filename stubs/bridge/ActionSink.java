// Stand-in for DataStore's onComplete callback (invented name bridge.ActionSink).
package bridge;

public interface ActionSink {
    void accept(Throwable cause);
}
