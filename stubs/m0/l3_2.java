// Stand-in for androidx.compose.material3.SegmentedButtonKt (SegmentedButton, SingleChoiceSegmentedButtonRow; shortened name m0.l3_2): each runs its content.
package m0;

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class l3_2 {
    // SegmentedButton(scope, selected, onClick, shape, modifier, enabled, colors, border, icon, label)
    public static void a(SingleChoiceSegmentedButtonRowScope scope, boolean selected, kotlin.jvm.functions.Function0 onClick, i1.r0_2 shape,
            androidx.compose.ui.Modifier modifier, boolean enabled, c3_2 colors, Object border, Function2 icon, Function2 label,
            p0.p_2 composer, int changed) {
        if (icon != null) icon.invoke(composer, 0);
        label.invoke(composer, 0);
    }

    // SingleChoiceSegmentedButtonRow(modifier, space, content)
    public static void b(androidx.compose.ui.Modifier modifier, float space, Function3 content, p0.p_2 composer, int changed) {
        content.invoke(SingleChoiceSegmentedButtonRowScope.INSTANCE, composer, 6);
    }
}
