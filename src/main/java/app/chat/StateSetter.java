/*
 * Packs many one-argument state callbacks into one class; the mode picks how the incoming value is
 * checked or converted before it is written to the shared p0.v0_2 state. Most modes store a
 * Boolean, a String or a p2.w_2 as received. A few transform it first: a title fallback, an input
 * that keeps only digits, a write made only when the value changes, and a reset made only on a
 * zero float. Mode 0 is the only one that reads the state and returns something other than
 * o8.o_2.a.
 */
package app.chat;

import v2.j_2;

public final class StateSetter implements d9.c_2 {
    public final int $$delegate_0;
    public final p0.v0_2 $state;

    public StateSetter(p0.v0_2 mutableState, int i) {
        // Mode and state come in the opposite order from the field layout; the mode alone chooses
        // the branch in j().
        this.$$delegate_0 = i;
        this.$state = mutableState;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.$$delegate_0) {
            case 0: {
                p0.e0_2 effectScope = (p0.e0_2) obj;
                e9.k.e("$this$DisposableEffect", effectScope);
                // Reads the current state value when the effect starts and wraps it in b2.v0_2
                // with 6; that object is returned, not the o8.o_2.a that every other mode gives.
                com.termux.terminal.c_2 terminalValue = (com.termux.terminal.c_2) this.$state.getValue();
                return new b2.v0_2(6, terminalValue);
            }
            case 1:
                ((Boolean) obj).booleanValue();
                this.$state.setValue(obj);
                return o8.o_2.a;
            case 2: {
                String newTitle = (String) obj;
                e9.k.e("newTitle", newTitle);
                // When m9.i_2.u0 is true for the new title, the fixed "Alpine" is stored instead
                // of the text given.
                this.$state.setValue(m9.i_2.u0(newTitle) ? "Alpine" : newTitle);
                return o8.o_2.a;
            }
            case 3:
                ((Boolean) obj).booleanValue();
                this.$state.setValue(obj);
                return o8.o_2.a;
            case 4: {
                String value = (String) obj;
                e9.k.e("it", value);
                this.$state.setValue(value);
                return o8.o_2.a;
            }
            case 5: {
                String value = (String) obj;
                e9.k.e("it", value);
                this.$state.setValue(value);
                return o8.o_2.a;
            }
            case 6:
                // Stores a new j_2 built from the incoming one's a, rather than the incoming
                // object; mode 10 does the same.
                this.$state.setValue(new j_2(((j_2) obj).a));
                return o8.o_2.a;
            case 7:
                // Only an exact 0.0f clears the flag; any other value, such as 0.5f, leaves the
                // state untouched.
                if (((Number) obj).floatValue() == 0.0f) {
                    this.$state.setValue(Boolean.FALSE);
                }
                return o8.o_2.a;
            case 8:
                ((Boolean) obj).booleanValue();
                this.$state.setValue(obj);
                return o8.o_2.a;
            case 9: {
                g1.r_2 focusState = (g1.r_2) obj;
                e9.k.e("focusState", focusState);
                p0.v0_2 mutableState = this.$state;
                // Writes only when the focus value differs from the stored Boolean, so repeated
                // focus events with the same value cause no state change.
                if (((Boolean) mutableState.getValue()).booleanValue() != focusState.a()) {
                    mutableState.setValue(Boolean.valueOf(focusState.a()));
                }
                return o8.o_2.a;
            }
            case 10:
                this.$state.setValue(new j_2(((j_2) obj).a));
                return o8.o_2.a;
            case 11: {
                String value = (String) obj;
                e9.k.e("it", value);
                this.$state.setValue(value);
                return o8.o_2.a;
            }
            case 12:
                p2.w_2 textFieldState3 = (p2.w_2) obj;
                e9.k.e("it", textFieldState3);
                this.$state.setValue(textFieldState3);
                return o8.o_2.a;
            case 13:
                p2.w_2 textFieldState4 = (p2.w_2) obj;
                e9.k.e("it", textFieldState4);
                this.$state.setValue(textFieldState4);
                return o8.o_2.a;
            case 14:
                p2.w_2 textFieldState5 = (p2.w_2) obj;
                e9.k.e("it", textFieldState5);
                this.$state.setValue(textFieldState5);
                return o8.o_2.a;
            case 15:
                p2.w_2 textFieldState6 = (p2.w_2) obj;
                e9.k.e("it", textFieldState6);
                this.$state.setValue(textFieldState6);
                return o8.o_2.a;
            case 16:
                p2.w_2 textFieldState7 = (p2.w_2) obj;
                e9.k.e("it", textFieldState7);
                this.$state.setValue(textFieldState7);
                return o8.o_2.a;
            case 17:
                ((Boolean) obj).booleanValue();
                this.$state.setValue(obj);
                return o8.o_2.a;
            case 18: {
                String result = (String) obj;
                e9.k.e("result", result);
                this.$state.setValue(result);
                return o8.o_2.a;
            }
            case 19:
                p2.w_2 textFieldState8 = (p2.w_2) obj;
                e9.k.e("it", textFieldState8);
                String text = textFieldState8.a.I;
                // Keep only the digits of the entered text
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < text.length(); i2++) {
                    char charAt = text.charAt(i2);
                    // Character.isDigit also accepts digits from other scripts, not just 0 to 9;
                    // input "a1b2" yields "12" and input with no digits yields "".
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                p0.v0_2 mutableState2 = this.$state;
                // A copy of the incoming p2.w_2 with the filtered text replaces the state, not the
                // raw input.
                p2.w_2 selectableValue = p2.w_2.b(textFieldState8, sb.toString(), 0L, 6);
                mutableState2.setValue(selectableValue);
                return o8.o_2.a;
            case 20:
                p2.w_2 textFieldState9 = (p2.w_2) obj;
                e9.k.e("it", textFieldState9);
                this.$state.setValue(textFieldState9);
                return o8.o_2.a;
            case 21:
                p2.w_2 textFieldState10 = (p2.w_2) obj;
                e9.k.e("it", textFieldState10);
                this.$state.setValue(textFieldState10);
                return o8.o_2.a;
            case 22:
                p2.w_2 textFieldState11 = (p2.w_2) obj;
                e9.k.e("it", textFieldState11);
                this.$state.setValue(textFieldState11);
                return o8.o_2.a;
            case 23:
                p2.w_2 textFieldState12 = (p2.w_2) obj;
                e9.k.e("it", textFieldState12);
                this.$state.setValue(textFieldState12);
                return o8.o_2.a;
            case 24:
                p2.w_2 textFieldState13 = (p2.w_2) obj;
                e9.k.e("it", textFieldState13);
                this.$state.setValue(textFieldState13);
                return o8.o_2.a;
            case 25:
                p2.w_2 textFieldState14 = (p2.w_2) obj;
                e9.k.e("it", textFieldState14);
                this.$state.setValue(textFieldState14);
                return o8.o_2.a;
            case 26:
                p2.w_2 textFieldState15 = (p2.w_2) obj;
                e9.k.e("it", textFieldState15);
                this.$state.setValue(textFieldState15);
                return o8.o_2.a;
            case 27:
                p2.w_2 textFieldState16 = (p2.w_2) obj;
                e9.k.e("it", textFieldState16);
                this.$state.setValue(textFieldState16);
                return o8.o_2.a;
            case 28:
                p2.w_2 textFieldState17 = (p2.w_2) obj;
                e9.k.e("it", textFieldState17);
                this.$state.setValue(textFieldState17);
                return o8.o_2.a;
            default:
                p2.w_2 textFieldState18 = (p2.w_2) obj;
                e9.k.e("it", textFieldState18);
                this.$state.setValue(textFieldState18);
                return o8.o_2.a;
        }
    }
}
