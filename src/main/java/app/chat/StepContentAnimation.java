/*
 * Draws the body of one onboarding step inside an animated-visibility scope. An outer column holds
 * the step header (current and total step, previous and next callbacks, title). A padded inner
 * column holds the welcome indicator with subtitle and description, then the caller's content
 * shown or hidden by $visible. The gap at the top of the inner column is read from the $spacing
 * state on each call, while the other gaps are fixed. Both columns follow the same node setup and
 * are closed by the two q(true) calls at the end.
 */
package app.chat;

import b1.Modifier;
import d9.Function0;
import d9.Function3;
import e9.Intrinsics;
import o8.Unit;
import p0.ComposerImpl;
import r.AnimatedVisibilityScope;

public final class StepContentAnimation implements Function3 {
    public final int $currentStep;
    public final p0.d2_2 $spacing;
    public final boolean $visible;
    public final String $title;
    public final int $totalSteps;
    public final String $subtitle;
    public final String $description;
    public final Function0 $onPrevious;
    public final Function0 $onNext;
    public final x0.a_2 $content;

    /**
     * Constructor order differs from field order: current step, total steps, previous callback,
     * title, next callback, subtitle, description, visible, spacing, content.
     */
    public StepContentAnimation(int i, int i2, Function0 function0, String str, Function0 function02, String str2, String str3, boolean z, p0.d2_2 spacing, x0.a_2 content) {
        this.$currentStep = i;
        this.$totalSteps = i2;
        this.$onPrevious = function0;
        this.$title = str;
        this.$onNext = function02;
        this.$subtitle = str2;
        this.$description = str3;
        this.$visible = z;
        this.$spacing = spacing;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((AnimatedVisibilityScope) obj, (ComposerImpl) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, ComposerImpl composer, int i) {
        Modifier columnModifier = x.c_2.g(x.c_2.e(androidx.compose.foundation.layout.c_2.c));
        x.d_2 verticalArrangement = x.j_2.c;
        b1.g_2 horizontalAlignment = b1.b_2.U;
        x.t_2 measurePolicy = x.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        int compoundKeyHash = composer.P;
        p0.f1_2 localMap = composer.m();
        Modifier materialized = b1.a_2.c(columnModifier, composer);
        a2.j_2 nodeFactory = a2.k.b;
        // Outer column node: composer.O chooses between l(nodeFactory) and k0(), then the measure
        // policy, local map, key hash and modifier are set, the key hash only when composer.O
        // holds or composer.M() differs from it.
        composer.b0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        a2.i_2 setMeasurePolicy = a2.k.f;
        p0.d_2.U(setMeasurePolicy, measurePolicy, composer);
        a2.i_2 setLocalMap = a2.k.e;
        p0.d_2.U(setLocalMap, localMap, composer);
        a2.i_2 setCompositeKeyHash = a2.k.g;
        if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compoundKeyHash))) {
            p4.e_2.k(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
        }
        a2.i_2 setModifier = a2.k.d;
        p0.d_2.U(setModifier, materialized, composer);
        // The header sits in the outer column, so the inner column's padding does not apply to it.
        OnboardingComponents.StepHeader(this.$currentStep, this.$totalSteps, this.$onPrevious, this.$title, this.$onNext, composer, 0);
        Modifier scrollModifier = t.l1_2.o(x.u_2.a(1.0f), t.l1_2.l(composer));
        // f8 (28) appears twice in the padding and again as the closing spacer, so changing it
        // moves all three.
        float f8 = 28;
        // Padding takes 28, 12, 28 and 20 in that order on top of scrollModifier.
        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(scrollModifier, f8, 12, f8, 20);
        x.t_2 innerMeasurePolicy = x.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        int innerKeyHash = composer.P;
        p0.f1_2 innerLocalMap = composer.m();
        Modifier innerMaterialized = b1.a_2.c(paddedModifier, composer);
        composer.b0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        p0.d_2.U(setMeasurePolicy, innerMeasurePolicy, composer);
        p0.d_2.U(setLocalMap, innerLocalMap, composer);
        if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(innerKeyHash))) {
            p4.e_2.k(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
        }
        p0.d_2.U(setModifier, innerMaterialized, composer);
        // The value must be a v2.e_2, or the cast throws; a change in that state changes this gap
        // on the next call.
        float topSpacing = ((v2.e_2) this.$spacing.getValue()).I;
        b1.n_2 companion = b1.n_2.a;
        x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, topSpacing), composer);
        OnboardingComponents.WelcomeStepIndicator(this.$subtitle, this.$description, composer, 0);
        // A fixed 32 gap separates the indicator from the animated content.
        x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 32), composer);
        s.s_2 easing = OnboardingComponents.stepEasing;
        // Enter and exit transitions are built fresh on each call, and the enter one uses
        // OnboardingComponents.stepEasing.
        r.g0_2 enterTransition = r.b0_2.b(new s.j1_2(920, 180, easing), 2);
        r.h0_2 exitTransition = r.b0_2.c(s.c_2.m(180, 0, null, 6), 2);
        // $content is wrapped in AnimatedVisibilityLambda with tag 1 under key -569990254 before
        // being handed to the animation.
        x0.a_2 contentLambda = x0.f_2.b(-569990254, new AnimatedVisibilityLambda(this.$content, 1), composer);
        // $visible alone decides whether the content is shown; the header and indicator above are
        // drawn either way.
        androidx.compose.animation.a_2.d(this.$visible, null, enterTransition, exitTransition, "step_content_fade", contentLambda, composer, 1797126, 2);
        x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, f8), composer);
        // The first q(true) closes the inner column and the second the outer one, matching the two
        // b0 calls above.
        composer.q(true);
        composer.q(true);
    }
}
