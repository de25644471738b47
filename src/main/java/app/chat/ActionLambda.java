/*
 * Holds the arguments of one of two drawing calls and replays that call when g receives a composer
 * and an Integer. The constructor used fixes variant: 0 forwards an icon, text, long value and
 * click callback to SurfaceScreens.showScreen, and 1 forwards markdown source, a long, a callback
 * and a fade span to ColumnLayoutKt.renderMarkdownSource.
 */
package app.chat;

public final class ActionLambda implements d9.e_2 {
    public final int variant;
    public final Object source;
    public final long value;
    public final Object detail;
    public final Object target;

    public ActionLambda(o1.f_2 source, String detail, long value, d9.a_2 target, int flags) {
        this.variant = 0;
        this.source = source;
        this.detail = detail;
        this.value = value;
        this.target = target;
    }

    public ActionLambda(MarkdownSourceText source, long value, d9.c_2 detail, MarkdownFadeSpan target, int flags) {
        this.variant = 1;
        this.source = source;
        this.value = value;
        this.detail = detail;
        this.target = target;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The fields are typed Object so one class can hold both argument sets, and each case
        // casts them back to the types its constructor took. A field stored under the other
        // variant's types would throw ClassCastException here.
        switch (this.variant) {
            case 0:
                o1.f_2 icon = (o1.f_2) this.source;
                String text = (String) this.detail;
                d9.a_2 onClick = (d9.a_2) this.target;
                // The cast and getClass on obj2 that follow make a null or non-Integer second
                // argument throw before anything is drawn.
                p0.p_2 composer = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                SurfaceScreens.showScreen(icon, text, this.value, onClick, composer, p0.d_2.Y(385));
                break;
            default:
                p0.p_2 composer2 = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                ColumnLayoutKt.renderMarkdownSource((MarkdownSourceText) this.source, this.value, (d9.c_2) this.detail, (MarkdownFadeSpan) this.target, composer2, p0.d_2.Y(1));
                break;
        }
        return o8.o_2.a;
    }
}
