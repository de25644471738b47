/*
 * Turns a value-change event into a call on a wrapped Function1, and the mode fixed at
 * construction picks how the incoming value is converted. Modes 0 and 3 pass a Boolean through,
 * and modes 1, 2 and 5 narrow the long field a of a v2.j_2 to an int. Mode 4 and every other mode
 * keep only the digit characters of a TextFieldValue's text and forward a rebuilt value.
 */
package app.chat;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import e9.Intrinsics;

public final class CallbackAdapter implements d9.Function1 {
    public final Function1 next;
    public final int mode;

    @Override
    public final Object invoke(Object value) {
        // The switch depends only on mode, so a given instance always converts values the same
        // way.
        int i = this.mode;
        Function1 target = this.next;
        switch (i) {
            case 0: {
                boolean checked = ((Boolean) value).booleanValue();
                Function1 d = target;
                // Only mode 0 checks next for null; in the other modes a null target throws
                // NullPointerException when invoked.
                if (d != null) {
                    d.invoke(Boolean.valueOf(checked));
                }

                Object result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                // The low 32 bits of the packed value
                int packed = (int) ((v2.j_2) value).a;
                target.invoke(Integer.valueOf(packed));
                return Unit.INSTANCE;
            }
            case 2: {
                // Same narrowing as mode 1: an a of 0x0000000500000003 forwards 3, because the
                // high 32 bits are discarded.
                int packed = (int) ((v2.j_2) value).a;
                target.invoke(Integer.valueOf(packed));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean checked = ((Boolean) value).booleanValue();
                target.invoke(Boolean.valueOf(checked));
                return Unit.INSTANCE;
            }
            case 4: {
                TextFieldValue field = (TextFieldValue) value;
                Intrinsics.e("it", field);
                StringBuilder digits = new StringBuilder();
                CharSequence text = field.a.I;
                int length = text.length();

                // Keeps only characters for which Character.isDigit is true, which includes
                // non-ASCII digits; for example "a1-2b3" becomes "123".
                for (int index = 0; index < length; ++index) {
                    char letter = text.charAt(index);
                    if (Character.isDigit(letter)) {
                        digits.append(letter);
                    }
                }

                String digitsOnly = digits.toString();
                // Place the cursor after the last digit
                long selection = ha.l_2.a(digitsOnly.length(), digitsOnly.length());
                TextFieldValue updated = TextFieldValue.b(field, digitsOnly, selection, 4);
                // The listener receives the rebuilt value, not the original, so it never sees
                // non-digit characters.
                target.invoke(updated);
                return Unit.INSTANCE;
            }
            case 5: {
                long packed = ((v2.j_2) value).a;
                target.invoke(Integer.valueOf((int) packed));
                return Unit.INSTANCE;
            }
            default: {
                TextFieldValue field = (TextFieldValue) value;
                Intrinsics.e("value", field);
                StringBuilder digits = new StringBuilder();
                CharSequence text = field.a.I;
                int length = text.length();

                for (int index = 0; index < length; ++index) {
                    char letter = text.charAt(index);
                    if (Character.isDigit(letter)) {
                        digits.append(letter);
                    }
                }

                // Unlike mode 4, this path passes 0L and 6 instead of a selection derived from the
                // digit count.
                TextFieldValue updated = TextFieldValue.b(field, digits.toString(), 0L, 6);
                target.invoke(updated);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode values outside 0 to 5 fall through to the default digit-filtering branch.
     */
    public CallbackAdapter(Function1 next, int mode) {
        this.mode = mode;
        this.next = next;
    }
}
