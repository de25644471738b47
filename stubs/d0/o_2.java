// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField (for a TextFieldValue; shortened name d0.o_2): runs its decoration box.
package d0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class o_2 {
    // BasicTextField(value, onValueChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
    //                visualTransformation, onTextLayout, cursorBrush, decorationBox)
    public static void b(p2.w_2 value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean readOnly,
            j2.i0 textStyle, k1_2 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, kotlin.jvm.functions.Function1 onTextLayout, Object cursorBrush, Function3 decorationBox,
            p0.p_2 composer, int changed, int changed1, int defaults) {
        d9.e_2 innerTextField = (c, flags) -> kotlin.Unit.INSTANCE;
        decorationBox.invoke(innerTextField, composer, 6);
    }
}
