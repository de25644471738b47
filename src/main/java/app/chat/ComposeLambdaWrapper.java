/*
 * Adapts one of four composables to a two-argument function, with kind choosing the target: 0
 * TitleWithAction, 1 ContentStateView, 2 SyncModeSelector, and any other value ConfirmDialog. The
 * four untyped slots hold that target's arguments and are cast on invoke. A slot holding the wrong
 * type therefore fails with ClassCastException only when drawn.
 */
package app.chat;

import app.agent.ContentState;
import app.agent.SyncMode;
import d9.Function0;
import d9.Function2;
import o8.Unit;

public final class ComposeLambdaWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * Builds the dialog case, kind 3, storing title, onConfirm, text and onDismiss in first,
     * second, third and fourth.
     */
    public ComposeLambdaWrapper(int flags, Function0 onConfirm, Function0 onDismiss, String title, String text) {
        this.kind = 3;
        this.first = title;
        this.second = onConfirm;
        this.third = text;
        this.fourth = onDismiss;
        this.flags = flags;
    }

    /**
     * Arguments arrive in the order first, third, fourth, second, so the value meant for second
     * goes in the fourth position.
     */
    public ComposeLambdaWrapper(Object first, Object third, Object fourth, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        p0.p_2 composer = (p0.p_2) composerObject;
        ((Integer) changed).intValue();
        // The changed value was unboxed and discarded above; each target receives p0.d_2.Y(flags |
        // 1) instead.
        switch (this.kind) {
            case 0:
                AgentDisplayUiKt.TitleWithAction((String) this.first, (String) this.third, (String) this.fourth, (Function0) this.second, composer, p0.d_2.Y(this.flags | 1));
                break;
            case 1:
                ContentState contentState = (ContentState) this.first;
                d9.c_2 onValueChange = (d9.c_2) this.third;
                d9.c_2 onAction = (d9.c_2) this.fourth;
                b1.q_2 modifier = (b1.q_2) this.second;
                SurfaceScreens.ContentStateView(contentState, onValueChange, onAction, modifier, composer, p0.d_2.Y(this.flags | 1));
                break;
            case 2:
                ColumnLayoutKt.SyncModeSelector((String) this.first, (SyncMode) this.third, (b1.q_2) this.fourth, (d9.c_2) this.second, composer, p0.d_2.Y(this.flags | 1));
                break;
            default:
                PanelKt.ConfirmDialog(p0.d_2.Y(this.flags | 1), (Function0) this.second, (Function0) this.fourth, (String) this.first, (String) this.third, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
