// Stand-in for the collector of androidx.compose.foundation.text.CoreTextFieldKt's text input session (shortened name d0.b0_2): each writeable value would start or stop the keyboard session; there is no keyboard here.
package d0;

import kotlin.coroutines.Continuation;

public final class b0_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final l1_2 state;
    public final Object textInputService;
    public final Object textFieldState;
    public final Object imeOptions;
    public final int kind;

    public b0_2(l1_2 state, Object textInputService, Object textFieldState, Object imeOptions, int kind) {
        this.state = state;
        this.textInputService = textInputService;
        this.textFieldState = textFieldState;
        this.imeOptions = imeOptions;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
