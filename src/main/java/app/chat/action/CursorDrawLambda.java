package app.chat.action;

/**
 * A text field's draw block, kind 0: draws the content, then the cursor at the selection's
 * transformed offset in the brush with the cursor state's alpha. Drawing does nothing here, so
 * only the content's turn is taken.
 */
public final class CursorDrawLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final f0.i_2 cursor;
    public final d0.y2_2 offsetMapping;
    public final p2.w_2 value;
    public final d0.l1_2 textState;
    public final i1.t0_2 brush;
    public final int kind;

    public CursorDrawLambda(f0.i_2 cursor, d0.y2_2 offsetMapping, p2.w_2 value, d0.l1_2 textState, i1.t0_2 brush, int kind) {
        this.cursor = cursor;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.textState = textState;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return o8.o_2.a;
    }
}
