// Stand-in for a shortened grab-bag class ha.d_2: kotlin.collections.CollectionsKt members (listOf, lastIndex, overflow throws, list builders).
package ha;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class d_2 {
    private d_2() {
    }

    /** listOf(vararg elements). */
    public static List E(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static List D(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** lastIndex. */
    public static int A(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** throwIndexOverflow. */
    public static void Q() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow. */
    public static void P() {
        CollectionsKt.throwCountOverflow();
    }

    /** createListBuilder(). */
    public static q8.b_2 s() {
        return new q8.b_2();
    }

    /** build() of a list builder. */
    public static List k(List builder) {
        return java.util.Collections.unmodifiableList(builder);
    }

    /** build() of a buildList builder: the same list, made read-only. */
    public static q8.b_2 k(q8.b_2 builder) {
        return builder.build();
    }

    // Material icons (androidx.compose.material.icons) as ImageVectors.
    private static o1.f_2 icon_x;

    /** Icons.Rounded.Description (file attachment, select text), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 x() {
        if (icon_x == null) {
            icon_x = new o1.e_2("Rounded.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_x;
    }

    /** The Rounded.CheckCircle vector, built and stored here by the code that draws it on first use. */
    public static o1.f_2 b;

    /** The Rounded.Schedule vector, built and stored here by the code that draws it on first use. */
    public static o1.f_2 e_3;

    /** The AutoMirrored.Rounded.KeyboardArrowLeft vector, built and stored here by the code that draws it on first use. */
    public static o1.f_2 a_3;

    /** The Rounded.KeyboardVoice vector, built and stored here by the code that draws it on first use. */
    public static o1.f_2 d_3;

    /** Modifier.clip(shape): the shape is kept, clipping draws nothing. */
    public static b1.Modifier l(androidx.compose.ui.Modifier modifier, i1.r0_2 shape) {
        return b1.q_2.Element.on(modifier, "clip", shape);
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content): shows the content of the target state at once (no animation), in a group keyed by contentKey(targetState), by default the state itself. */
    public static void a(Object targetState, androidx.compose.ui.Modifier modifier, d9.c_2 transitionSpec, androidx.compose.ui.Alignment contentAlignment,
            String label, d9.c_2 contentKey, x0.a_2 content, p0.p_2 composer, int changed) {
        composer.X(java.util.Objects.hashCode(contentKey == null ? targetState : contentKey.j(targetState)));
        content.q(new r.j_2(), targetState, composer, 0);
        composer.q(false);
    }
}
