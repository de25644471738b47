/*
 * Stores the arguments of one OnboardingComponents.StepHeader call so that a later invoke with a
 * fresh p0.p_2 can repeat that exact call. The switching field is captured, but nothing invoke
 * returns or passes on depends on it.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The onboarding step header's restart lambda (OnboardingComponents.StepHeader) for switching 0 and any other
 * value. Both receive the same captured arguments.
 */
public final class OnboardingStepHeaderRestart implements Function2 {
    public final int $$dirty;
    public final int $onBarcodeDetected;
    public final Function0 $onBack;
    public final String $onCodeScanned;
    public final Function0 $onFallbackClick;
    public final int $type;
    public final int switching;

    public OnboardingStepHeaderRestart(int i, int i2, Function0 function0, String str, Function0 function02, int i3, int i4) {
        // Constructor arguments land in fields by position and are forwarded to StepHeader in that
        // same order, whatever the field names suggest.
        this.switching = i4;
        this.$type = i;
        this.$onBarcodeDetected = i2;
        this.$onFallbackClick = function0;
        this.$onCodeScanned = str;
        this.$onBack = function02;
        this.$$dirty = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching) {
            case 0:
                p0.p_2 composer = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                // The Integer's getClass() above throws NullPointerException on a null second
                // argument and its value is otherwise unused. The stored flags are ORed with 1
                // before p0.d_2.Y, so 6 becomes 7 and 7 stays 7.
                OnboardingComponents.StepHeader(this.$type, this.$onBarcodeDetected, this.$onFallbackClick, this.$onCodeScanned, this.$onBack, composer, p0.d_2.Y(this.$$dirty | 1));
                return Unit.INSTANCE;
            default:
                p0.p_2 composer2 = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                OnboardingComponents.StepHeader(this.$type, this.$onBarcodeDetected, this.$onFallbackClick, this.$onCodeScanned, this.$onBack, composer2, p0.d_2.Y(this.$$dirty | 1));
                return Unit.INSTANCE;
        }
    }
}
