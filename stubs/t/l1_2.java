// Stand-in for androidx.compose.foundation's ScrollKt and LazyDslKt (shortened name t.l1_2): scroll modifiers, rememberScrollState and LazyColumn, which runs every item's content.
package t;

public final class l1_2 {
    // Modifier.verticalScroll(state)
    public static b1.Modifier o(androidx.compose.ui.Modifier modifier, q1_2 state) {
        return b1.q_2.Element.on(modifier, "verticalScroll", state);
    }

    // Modifier.horizontalScroll(state)
    public static b1.Modifier j(androidx.compose.ui.Modifier modifier, q1_2 state) {
        return b1.q_2.Element.on(modifier, "horizontalScroll", state);
    }

    // rememberScrollState()
    public static q1_2 l(p0.p_2 composer) {
        Object remembered = composer.M();
        if (remembered == p0.l_2.a) {
            remembered = new q1_2(0);
            composer.h0(remembered);
        }
        return (q1_2) remembered;
    }

    // LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content)
    public static void b(int changed, int mask, Object horizontalAlignment, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 content, p0.p_2 composer, Object flingBehavior, Object verticalArrangement, Object contentPadding, y.p_2 state, boolean userScrollEnabled) {
        composer.X(-1);
        y.LazyListScope scope = new y.LazyListScope();
        content.invoke(scope);
        if (state != null) {
            int count = 0;
            for (int size : scope.intervals.sizes) count += size;
            state.itemCount = count;
        }
        scope.runItems(composer);
        composer.q(false);
    }
}
