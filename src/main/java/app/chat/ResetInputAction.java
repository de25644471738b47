/*
 * Reset action: sets expanded to false and query to an empty string, then calls onReset.
 */
package app.chat;

import d9.Function0;
import o8.Unit;
import p0.MutableState;

/** UI action that resets input state and invokes the callback. */
public final class ResetInputAction implements Function0 {
    public final MutableState expanded;
    public final Function0 onReset;
    public final MutableState query;
    public final int kind;

    public ResetInputAction(Function0 function0, MutableState mutableState, MutableState mutableState2, int i10) {
        this.kind = i10;
        this.onReset = function0;
        this.expanded = mutableState;
        this.query = mutableState2;
    }

    @Override
    public final Object invoke() {
        Object instance;
        // Both kind branches perform the same three steps, so kind does not change behavior. The
        // state writes come before onReset, so the callback already sees the collapsed, cleared
        // values.
        switch (this.kind) {
            case 0:
                this.expanded.setValue(Boolean.FALSE);
                this.query.setValue("");
                this.onReset.invoke();
                instance = Unit.INSTANCE;
                break;
            default:
                this.expanded.setValue(Boolean.FALSE);
                this.query.setValue("");
                this.onReset.invoke();
                instance = Unit.INSTANCE;
                break;
        }
        return instance;
    }
}
