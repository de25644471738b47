// Stand-in for androidx.compose.foundation.text.TextDragObserver / MouseSelectionObserver (under the invented name state.SelectionObserver): _isSamplingActive is onStart, _updateChunk onDrag, _onApiProgress onDragDone, _hasFeature onExtend, onStateChanged the drag-state change.
package state;

public interface SelectionObserver {
    void _onApiProgress();

    boolean _hasFeature();

    boolean _updateChunk(long position, SelectionAdjustment adjustment);

    boolean _isSamplingActive(long position, SelectionAdjustment adjustment);

    void onStateChanged(int state);
}
