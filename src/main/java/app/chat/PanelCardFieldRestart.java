/*
 * Stores the arguments for one of three composable calls and replays them when invoked with a
 * composer. Kind 0 forwards to ChatComposables.renderPanel, kind 1 to ChatComposables.renderCard,
 * and kind 2 to ProviderFormComposables.labeledField. Each constructor fixes kind, and the generic
 * arg1 to arg3 fields hold different types per kind, which invoke casts back.
 */
package app.chat;

import d9.Function0;
import d9.Function1;
import d9.Function2;
import o8.Unit;
import p0.Composer;

public final class PanelCardFieldRestart implements Function2 {
    public final int kind;
    public final int $$param;
    public final int $$param2;
    public final String $title;
    public final d9.c_2 $onDismiss;
    /**
     * Kind 0 keeps three Function0 values here. Kind 1 keeps two Strings and a d0.k1_2. Kind 2
     * keeps a String, a b1.q_2 and a d0.k1_2.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    // kind 0: renderPanel
    public PanelCardFieldRestart(int i, int i2, String str, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i3) {
        // The first int goes to $$param and the second to $$param2; renderPanel receives them as
        // its first two arguments. The Function1 is stored as $onDismiss and passed fourth.
        this.kind = 0;
        this.$$param = i;
        this.$$param2 = i2;
        this.$title = str;
        this.$onDismiss = function1;
        this.arg1 = function0;
        this.arg2 = function02;
        this.arg3 = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind == 0) {
            // renderPanel
            Function0 function0 = (Function0) this.arg1;
            Function0 function02 = (Function0) this.arg2;
            Function0 function03 = (Function0) this.arg3;
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // Kind 0 always passes p0.d_2.Y(1) as the last argument, whatever the stored ints are.
            // Kinds 1 and 2 instead pass Y($$param | 1) followed by $$param2.
            ChatComposables.renderPanel(this.$$param, this.$$param2, this.$title, this.$onDismiss, function0,
                    function02, function03,
                    composer, p0.d_2.Y(1));
        } else if (this.kind == 1) {
            // renderCard (ChatComposables)
            String str = (String) this.arg1;
            String str2 = (String) this.arg2;
            d0.k1_2 options = (d0.k1_2) this.arg3;
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).getClass();
            // $$param | 1 forces the low bit on, so 6 becomes 7 while 7 stays 7.
            ChatComposables.renderCard(
                    this.$title, str, str2, options, this.$onDismiss, composer2, p0.d_2.Y(this.$$param | 1), this.$$param2);
        } else {
            // labeledField (ProviderFormComposables)
            String str3 = (String) this.arg1;
            b1.q_2 modifier = (b1.q_2) this.arg2;
            d0.k1_2 options2 = (d0.k1_2) this.arg3;
            Composer composer3 = (Composer) obj;
            ((Integer) obj2).getClass();
            ProviderFormComposables.labeledField(
                    this.$title, str3, this.$onDismiss, modifier, options2, composer3,
                    p0.d_2.Y(this.$$param | 1), this.$$param2);
        }
        return Unit.a;
    }

    // kind 2: labeledField
    public PanelCardFieldRestart(String str, String str2, d9.c_2 function1, b1.q_2 modifier, d0.k1_2 options, int i, int i2) {
        // The d9.c_2 value is stored in $onDismiss and reaches labeledField as its third argument,
        // after the two strings.
        this.kind = 2;
        this.$title = str;
        this.arg1 = str2;
        this.$onDismiss = function1;
        this.arg2 = modifier;
        this.arg3 = options;
        this.$$param = i;
        this.$$param2 = i2;
    }

    // kind 1: renderCard
    public PanelCardFieldRestart(String str, String str2, String str3, d0.k1_2 options, Function1 function1, int i, int i2) {
        // The Function1 is stored in $onDismiss and reaches renderCard as its fifth argument,
        // after the title, two strings and options.
        this.kind = 1;
        this.$title = str;
        this.arg1 = str2;
        this.arg2 = str3;
        this.arg3 = options;
        this.$onDismiss = function1;
        this.$$param = i;
        this.$$param2 = i2;
    }
}
