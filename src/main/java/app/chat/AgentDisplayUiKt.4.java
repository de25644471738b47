/*
 * Builds a set of Compose UI pieces for showing agent output: a title with a detail line that can
 * be toggled, a round toggle icon button, a sheet shown only when asked, a title with a moving
 * gradient shine, a markdown view with an animated highlight span, a card row with an action, and
 * a titled panel. Every function follows the same frame. It first folds a 4/2, 32/16, 256/128…
 * result per parameter into the caller's flags. It then either skips its body or remembers state
 * and lambdas in composer slots and emits layout nodes. At the end it stores a restart object that
 * holds the original arguments and the caller's untouched changedFlags. AnimatedTextBlock renders
 * its title through AutoSizedText, MarkdownText hands its trimmed highlight to Adaptation.render,
 * and TitleWithAction finishes with showIconLabel.
 */
package app.chat;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public abstract class AgentDisplayUiKt {
    /**
     * Used as the easing argument for AnimatedTextBlock's 360 ms resize spec, its 360 ms enter
     * spec and its 270/40 enter spec; the three floats are only its constructor arguments.
     */
    public static final s.s_2 accentColor = new s.s_2(0.22F, 0.84F, 0.18F);
    public static final float firstSize;
    public static final float secondSize;
    public static final float thirdSize;
    public static final float fourthSize;
    public static final float fifthSize;
    public static final float sixthSize;

    /**
     * Shows the title through AutoSizedText and, below it, a detail section that appears and
     * disappears with an animation. Clicks on the whole block flip the remembered showDetail state
     * through StateToggles. modifier is not folded into the changed flags, so a new modifier alone
     * does not affect the skip test.
     */
    public static final void AnimatedTextBlock(String title, String detail, b1.q_2 modifier,
                                               p0.p_2 composer, int changedFlags) {
        int params;
        composer.Z(-1978677322);

        // title fills bits 2/4 and detail fills bits 16/32 on top of whatever the caller already
        // set.
        params = changedFlags | (composer.f(title) ? 4 : 2) | (composer.f(detail) ? 32 : 16);

        // 147 is 128+16+2+1, so the body is skipped only when title gave 2, detail gave 16, bit 0
        // is clear and the caller supplied bit 128. For example 2|16|128 = 146 qualifies, but if
        // title gives 4 the value is 150 and the body runs.
        if ((params & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            Object[] inputs = {title, detail};
            // A slot that still holds the p0.l_2.a marker has never been filled, so the
            // initializer is stored once and read back on later passes instead of being rebuilt.
            Object initialValue = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (initialValue == empty) {
                initialValue = new app.state.SaveableInitializers(9);
                composer.h0(initialValue);
            }
            // title and detail are passed together as the inputs array, so the visibility state is
            // tied to that pair.
            p0.v0_2 showDetail = (p0.v0_2) t3.b_2.o(inputs, null, (d9.a_2) initialValue, composer, 3072, 6);
            // A non-short-circuit OR, so composer.f(showDetail) is evaluated even when detail's
            // slot is already 32. The effect lambda is rebuilt whenever detail changed or the
            // state object is a different one.
            boolean detailChanged = (params & 112) == 32 | composer.f(showDetail);
            Object detailEffect = composer.M();
            if (detailChanged || detailEffect == empty) {
                detailEffect = new DetailEffectLambdas(detail, showDetail, null, 0);
                composer.h0(detailEffect);
            }
            // detail is the key for this effect, so DetailEffectLambdas is handed both the new
            // detail text and the showDetail state it may update.
            p0.d_2.f((d9.e_2) detailEffect, detail, composer);

            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            s.s_2 easing = AgentDisplayUiKt.accentColor;
            // The full-width modifier gets a 360 ms size animation that uses accentColor as its
            // easing.
            b1.q_2 resizing = androidx.compose.animation.b_2.a(fullWidth, s.c_2.m(360, 0, easing, 2), 2);
            boolean hasDetail = !m9.i_2.u0(detail);
            boolean stateChanged = composer.f(showDetail);
            Object toggle = composer.M();
            if (stateChanged || toggle == empty) {
                toggle = new StateToggles(showDetail, 10);
                composer.h0(toggle);
            }
            d9.a_2 onToggle = (d9.a_2) toggle;
            // The resizing modifier is wrapped with ModifierFactories, which receives the
            // remembered toggle lambda and the hasDetail result; the toggle is rebuilt only when
            // showDetail changes identity.
            b1.q_2 animated = b1.a_2.a(resizing, new ModifierFactories(0, onToggle, hasDetail));
            x.b_2 top = x.j_2.a;
            // A column with 8 units of spacing; its policy is computed before the node is opened
            // below.
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(8), b1.b_2.U, composer, 6);
            // Node emission always runs in the same order: open with b0, then either create the
            // node with setMeasurePolicy or take the k0 branch, then write policy, locals, the
            // compositionLocalMap value (only when composer.O is set or the stored value differs)
            // and finally the modifier. Changing this order shifts which slot each write lands in.
            int compositionLocalMap = composer.P;
            p0.f1_2 currentLocals = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(animated, composer);
            a2.l_2.a.getClass();
            a2.j_2 setMeasurePolicy = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(setMeasurePolicy);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnPolicy, composer);
            p0.d_2.U(a2.k.e, currentLocals, composer);
            a2.i_2 setPreCompositingHack = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositionLocalMap)) {
                p4.e_2.k(compositionLocalMap, composer, compositionLocalMap, setPreCompositingHack);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);

            // Only title's bits (params & 14) are forwarded. defaultFlags 14 sets bits 2, 4 and 8,
            // so AutoSizedText uses its own modifier, 1800 ms duration and 1000 ms pause.
            AutoSizedText(title, null, 0, 0, composer, params & 14, 14);

            // The detail only shows when the toggle state is true and the m9.i_2.u0 test on detail
            // is false, so an open state with that kind of detail still renders nothing.
            boolean detailVisible = (Boolean) showDetail.getValue() && !m9.i_2.u0(detail);
            // The enter transition joins a 360 ms spec (flag 12) with a 270/40 spec (flag 2), both
            // eased by accentColor.
            r.g0_2 enterTransition = r.b0_2.a(
                    s.c_2.m(360, 0, easing, 2),
                    12
            ).a(r.b0_2.b(new s.j1_2(270, 40, easing), 2));
            s.s_2 exitEasing = s.x_2.c;
            // The exit side pairs a 240 ms spec with a 160 ms spec, both using s.x_2.c rather than
            // accentColor. DetailContents receives detail and builds the animated body.
            androidx.compose.animation.a_2.d(detailVisible, null, enterTransition,
                    r.b0_2.g(
                            s.c_2.m(240, 0, exitEasing, 2),
                            12
                    ).a(r.b0_2.c(
                            s.c_2.m(160, 0, exitEasing, 2),
                            2
                    )), null,
                    x0.f_2.b(-269963608, new DetailContents(detail, 0), composer),
                    composer, 1575942, 18);
            composer.q(true);
        }

        // The restart stores the caller's changedFlags, not params, so the next pass recomputes
        // every slot from scratch.
        p0.j1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextBlockRestarts(title, detail, modifier, changedFlags, 0);
        }
    }

    /**
     * Draws a 32-unit rounded clickable box with a 13-unit icon. enabled chooses both the
     * background (accent or i1.x_2.f) and the icon tint (textPrimary, or textSecondary at 0.36
     * alpha), and it is also passed as the clickable's enabled argument. active only reaches the
     * layer block.
     */
    public static final void ToggleIconButton(boolean enabled, boolean active, d9.a_2 onClick,
                                              p0.p_2 composer, int changedFlags) {
        int params;
        composer.Z(285831615);

        // active is never folded in. enabled fills 4/2 and onClick fills 256/128, so bit 16 in the
        // 146 skip test can come only from the caller's flags.
        params = changedFlags | (composer.g(enabled) ? 4 : 2) | (composer.h(onClick) ? 256 : 128);

        if ((params & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            float buttonSize = 32;
            b1.n_2 base = b1.n_2.a;
            // Built from the inside out: the base is sized to 32, then the c0.e_2.a shape is
            // applied, then the background color is added, and last the clickable layer with
            // padding argument 6, onClick and enabled.
            b1.q_2 btnModifier = androidx.compose.foundation.a_2.f(6,
                    androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(base, buttonSize),
                    c0.e_2.a), enabled ? app.theme.Palette.current().accent : i1.x_2.f, i1.s_2.a), onClick, null, enabled);
            // A box policy with b1.b_2.M alignment and false as its second argument, emitted using
            // the same node sequence as AnimatedTextBlock.
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.M, false);
            int compositionLocalMap = composer.P;
            p0.f1_2 currentLocals = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(btnModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 setMeasurePolicy = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(setMeasurePolicy);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, boxPolicy, composer);
            p0.d_2.U(a2.k.e, currentLocals, composer);
            a2.i_2 setPreCompositingHack = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositionLocalMap)) {
                p4.e_2.k(compositionLocalMap, composer, compositionLocalMap, setPreCompositingHack);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);

            o1.f_2 icon = g9.a_2.A();
            long colorActive = enabled ? app.theme.Palette.current().textPrimary
                    : i1.x_2.b(0.36F, app.theme.Palette.current().textSecondary);
            b1.q_2 iconModifier = androidx.compose.foundation.layout.c_2.k(base, 13);
            // The LayerBlocks instance is stored in this slot on the first pass, with tag 3 and
            // the value of active at that moment.
            Object layerBlock = composer.M();
            if (layerBlock == p0.l_2.a) {
                layerBlock = new app.layers.LayerBlocks(3, active);
                composer.h0(layerBlock);
            }
            // The icon gets a null content description, and the graphics-layer modifier carries
            // the remembered block.
            m0.c1_2.b(icon, null, androidx.compose.ui.graphics.a_2.a(iconModifier, (d9.c_2) layerBlock), colorActive,
                    composer, 48, 0);
            composer.q(true);
        }

        p0.j1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToggleIconButtonRestart(enabled, active, onClick, changedFlags);
        }
    }

    /**
     * Opens the sheet only when visible is true. Its parameters run flags first and visible last,
     * unlike the other functions here.
     */
    public static final void ConditionalSheet(int changedFlags, d9.a_2 onDismiss, String title,
                                              p0.p_2 composer, boolean visible) {
        composer.Z(-134843528);
        // visible fills 4/2 and title fills 32/16; as elsewhere, the 146 result also needs caller
        // bit 128.
        if ((((composer.g(visible) ? 4 : 2) | changedFlags | (composer.f(title) ? 32 : 16)) & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            if (visible) {
                // onDismiss, z2.q_2(3) and a SheetContents lambda built from title (tag 3) are
                // passed with flags 438.
                t0.k.a(onDismiss, new z2.q_2(3), x0.f_2.b(-603845937, new SheetContents(title, 3), composer), composer,
                        438, 0);
            } else {
                // When the sheet is hidden, a restart with tag 0 is registered and the method
                // returns early, so the tag-1 registration at the end runs only after the sheet
                // branch or a skipped body.
                p0.j1_2 endRestartGroup = composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ConditionalSheetRestarts(changedFlags, 0, onDismiss, title, visible);
                    return;
                }
                return;
            }
        }

        p0.j1_2 endRestartGroup2 = composer.u();
        if (endRestartGroup2 != null) {
            final ConditionalSheetRestarts restart = new ConditionalSheetRestarts(changedFlags, 1, onDismiss, title, visible);
            endRestartGroup2.d = restart;
        }
    }

    /**
     * Draws a single Text whose brush is a three-stop gradient whose center moves across the text
     * on an infinite transition. durationMillis and pauseMillis shape the keyframes, and their
     * defaults are 1800 and 1000.
     */
    public static final void AutoSizedText(String text, b1.q_2 modifier, int durationMillis, int pauseMillis,
                                           p0.p_2 composer, int changedFlags, int defaultFlags) {
        int params;
        e9.k.e("text", text);
        composer.Z(-1943491944);

        // A parameter's slot is computed only when the caller left those bits at zero. Bits 2, 4
        // and 8 of defaultFlags mark modifier, durationMillis and pauseMillis as omitted and force
        // their slot to the 48, 384 or 3072 pattern instead.
        if ((changedFlags & 6) == 0) {
            params = changedFlags | (composer.f(text) ? 4 : 2);
        } else {
            params = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            params |= 48;
        } else {
            if ((changedFlags & 48) == 0) {
                params |= composer.f(modifier) ? 32 : 16;
            }
        }
        if ((defaultFlags & 4) != 0) {
            params |= 384;
        } else {
            if ((changedFlags & 384) == 0) {
                params |= composer.d(durationMillis) ? 256 : 128;
            }
        }
        if ((defaultFlags & 8) != 0) {
            params |= 3072;
        } else {
            if ((changedFlags & 3072) == 0) {
                params |= composer.d(pauseMillis) ? 2048 : 1024;
            }
        }

        // 1171 is 1024+128+16+2+1, so the check looks at the low bit of the text, modifier,
        // duration and pause slots. All four defaults (48|384|3072) combined with text giving 2
        // produce 3506, which masks to 1170.
        if ((params & 1171) == 1170 && composer.D()) {
            composer.R();
        } else {
            // Defaults are applied only on the executed path, so the values stored in the restart
            // below are the ones passed in or defaulted here.
            if ((defaultFlags & 2) != 0) {
                modifier = b1.n_2.a;
            }
            if ((defaultFlags & 4) != 0) {
                durationMillis = 1800;
            }
            if ((defaultFlags & 8) != 0) {
                pauseMillis = 1000;
            }

            // The raw width is length*18+280, handed to g9.a_2.m with 280 and 760. A 10-character
            // text gives 460, and a 40-character text gives 1000 before those bounds are applied.
            float textWidth = g9.a_2.m((text.length() * 18.0F) + 280.0F, 280.0F, 760.0F);
            // With the defaults, one cycle is 1800 + 1000 = 2800 ms. ShimmerKeyframes also gets
            // durationMillis on its own so it can place the moving part inside that cycle.
            final int total = durationMillis + pauseMillis;
            final s.f0_2 transition = s.c_2.k(0, composer);
            // An infinite transition slides a gradient highlight across the text.
            float shiftAmount = -textWidth;
            // The keyframe lambda is rebuilt when the duration slot reported 256 or when the
            // composer reports a change in total or textWidth. All three tests are evaluated
            // because | does not short-circuit.
            boolean keyframesChanged = (params & 896) == 256 | (composer.d(total) | composer.c(textWidth));
            Object keyframesFn = composer.M();
            if (keyframesChanged || keyframesFn == p0.l_2.a) {
                keyframesFn = new ShimmerKeyframes(textWidth, total, durationMillis);
                composer.h0(keyframesFn);
            }
            d9.c_2 keyframesBlock = (d9.c_2) keyframesFn;
            // A fresh builder is filled by the remembered lambda on every pass and then wrapped
            // into the repeatable spec passed to s.c_2.d with flags 28680.
            s.h0_2 keyframes = new s.h0_2();
            keyframesBlock.j(keyframes);
            s.d0_2 translateX = s.c_2.d(transition, shiftAmount, textWidth, s.c_2.j(new s.i0(keyframes), 4), composer,
                    28680, 0);
            // The stops are dim textSecondary at 0.42, textPrimary at 0.96, then dim textSecondary
            // again, so only the middle of the band is bright.
            i1.x_2[] colors = new i1.x_2[3];
            long leadingEdge = i1.x_2.b(0.42F, app.theme.Palette.current().textSecondary);
            colors[0] = new i1.x_2(leadingEdge);
            long highlight = i1.x_2.b(0.96F, app.theme.Palette.current().textPrimary);
            colors[1] = new i1.x_2(highlight);
            long trailingEdge = i1.x_2.b(0.42F, app.theme.Palette.current().textSecondary);
            colors[2] = new i1.x_2(trailingEdge);
            List colorList = ha.d_2.E(colors);
            // The gradient spans 180 units on each side of the current position on the y=0 line.
            // For example, at translateX 100 it runs from -80 to 280, a 360-unit band.
            long start = y4.t_2.a(((Number) translateX.L.getValue()).floatValue() - 180.0F, 0.0F);
            long end = y4.t_2.a(((Number) translateX.L.getValue()).floatValue() + 180.0F, 0.0F);
            i1.f0_2 brush = new i1.f0_2(colorList, null, start, end);
            // Every field of the base style is copied field by field, and only the foreground is
            // replaced by the gradient brush carried with the base alpha.
            j2.i0 baseStyle = ((m0.f4_2) composer.k(m0.g4.a)).k_2;
            j2.i0 defaultStyle = j2.i0.d;
            float alpha = baseStyle.a.a.a();
            j2.b0_2 baseSpan = baseStyle.a;
            long fontSize = baseSpan.b;
            o2.k fontWeight = baseSpan.c;
            o2.i_2 fontStyle = baseSpan.d;
            o2.j_2 fontSynthesis = baseSpan.e;
            o2.p_2 fontFamily = baseSpan.f;
            String fontFeatureSettings = baseSpan.g;
            long letterSpacing = baseSpan.h;
            u2.a_2 baselineShift = baseSpan.i;
            u2.l_2 textGeometricTransform = baseSpan.j;
            q2.b_2 localeList = baseSpan.k_2;
            long background = baseSpan.l;
            u2.h_2 textDecoration = baseSpan.m;
            i1.q0_2 shadow = baseSpan.n;
            k1.d_2 drawStyle = baseSpan.o;
            j2.t_2 baseParagraph = baseStyle.b;
            int textAlign = baseParagraph.a;
            int textDirection = baseParagraph.b;
            long lineHeight = baseParagraph.c;
            u2.m_2 textIndent = baseParagraph.d;
            j2.w_2 platformStyle = baseStyle.c;
            u2.e_2 lineHeightStyle = baseParagraph.f;
            int lineBreak = baseParagraph.g;
            int hyphens = baseParagraph.h;
            u2.n_2 textMotion = baseParagraph.i;
            u2.b_2 foreground = new u2.b_2(brush, alpha);
            j2.b0_2 span = new j2.b0_2(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                    fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                    textDecoration, shadow, drawStyle);
            // When platformStyle is null, the paragraph gets a null platform value as well.
            j2.v_2 platformParagraph = platformStyle != null ? platformStyle.a : null;
            j2.t_2 paragraph = new j2.t_2(textAlign, textDirection, lineHeight, textIndent, platformParagraph,
                    lineHeightStyle, lineBreak, hyphens, textMotion);
            // params & 126 forwards the text and modifier slots (bits 2 through 64) to the Text
            // call.
            m0.c4_2.b(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new j2.i0(span, paragraph, platformStyle),
                    composer, params & 126, 0, 65532);
        }

        p0.j1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // durationMillis and pauseMillis here already hold the defaulted values when the body
            // ran, while changedFlags and defaultFlags are the caller's originals.
            endRestartGroup.d = new AutoSizedTextRestart(text, modifier, durationMillis, pauseMillis, changedFlags,
                    defaultFlags);
        }
    }

    /**
     * Shows markdown through Adaptation.render with a highlight span. Two effects fill remembered
     * states, and the state values are then turned into a MarkdownDisplay that is rebuilt only
     * when its inputs change.
     */
    public static final void MarkdownText(String markdown, String detail, boolean focused,
                                          d9.c_2 onLinkClick, p0.p_2 composer, int changedFlags) {
        p0.p0_2 policy = p0.p0_2.N;
        e9.k.e("markdown", markdown);
        e9.k.e("onLinkClick", onLinkClick);
        composer.Z(267014807);

        // Four slots are computed only when the caller left them at zero: markdown 4/2, detail
        // 32/16, focused 256/128 and onLinkClick 2048/1024.
        int params = changedFlags;
        if ((changedFlags & 6) == 0) {
            params = (composer.f(markdown) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            params |= composer.f(detail) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            params |= composer.g(focused) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            params |= composer.h(onLinkClick) ? 2048 : 1024;
        }

        if ((params & 1171) == 1170 && composer.D()) {
            composer.R();
        } else {
            // Four remembered holders share the p0.p0_2.N policy: text starts as "", the range as
            // null, the duration as 400, and the progress holder starts at 1.0.
            Object rememberedText = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (rememberedText == empty) {
                rememberedText = p0.d_2.K("", policy);
                composer.h0(rememberedText);
            }
            final p0.v0_2 textState = (p0.v0_2) rememberedText;
            Object rememberedRange = composer.M();
            if (rememberedRange == empty) {
                rememberedRange = p0.d_2.K(null, policy);
                composer.h0(rememberedRange);
            }
            final p0.v0_2 highlightRange = (p0.v0_2) rememberedRange;
            Object rememberedDuration = composer.M();
            if (rememberedDuration == empty) {
                rememberedDuration = p0.d_2.K(400, policy);
                composer.h0(rememberedDuration);
            }
            final p0.v0_2 highlightDuration = (p0.v0_2) rememberedDuration;
            Object rememberedProgress = composer.M();
            if (rememberedProgress == empty) {
                rememberedProgress = s.c_2.a(1.0F);
                composer.h0(rememberedProgress);
            }
            final s.b_2 highlightProgress = (s.b_2) rememberedProgress;
            int markdownFlags = params & 14;
            // The markdown effect is rebuilt when markdown's slot reports 4 or when
            // highlightProgress is a new object. It is keyed on markdown and receives every holder
            // it may write.
            boolean markdownChanged = markdownFlags == 4 | composer.h(highlightProgress);
            Object markdownEffect = composer.M();
            if (markdownChanged || markdownEffect == empty) {
                markdownEffect = new app.render.MarkdownEffects(markdown, highlightProgress, textState, highlightRange,
                        highlightDuration, null);
                composer.h0(markdownEffect);
            }
            p0.d_2.f((d9.e_2) markdownEffect, markdown, composer);

            // The second effect is keyed on the current range and duration values, so a new range
            // from the markdown effect restarts it with the same progress and range holders.
            j9.d_2 range = (j9.d_2) highlightRange.getValue();
            Integer duration = ((Number) highlightDuration.getValue()).intValue();
            boolean progressChanged = composer.h(highlightProgress);
            Object rangeEffect = composer.M();
            if (progressChanged || rangeEffect == empty) {
                app.effects.AnimationEffects animationEffect = new app.effects.AnimationEffects(highlightProgress,
                        highlightRange, highlightDuration, null, 27);
                composer.h0(animationEffect);
                rangeEffect = animationEffect;
            }
            p0.d_2.g(range, duration, (d9.e_2) rangeEffect, composer);

            j9.d_2 currentRange = (j9.d_2) highlightRange.getValue();
            float progress = ((Number) highlightProgress.d()).floatValue();
            boolean markdownSame = markdownFlags == 4;
            // The display is recomputed when the range, markdown or current progress changes. The
            // progress is read on every pass, so each animation frame can produce a new
            // MarkdownDisplay.
            boolean displayChanged = composer.f(currentRange) | markdownSame | composer.c(progress);
            Object rememberedDisplay = composer.M();
            if (displayChanged || rememberedDisplay == empty) {
                j9.b_2 rawRange = (j9.d_2) highlightRange.getValue();
                j9.d_2 clampedRange;
                if (rawRange != null) {
                    // J plus one turns the stored end into an exclusive one. g9.a_2.n receives
                    // 0..markdown.length() for start and start..length for end, and a result with
                    // end not past start yields no highlight.
                    int start = g9.a_2.n(rawRange.I, 0, markdown.length());
                    int end = g9.a_2.n(rawRange.J + 1, start, markdown.length());
                    if (end > start) {
                        clampedRange = g9.a_2.g0(start, end);
                    } else {
                        clampedRange = null;
                    }
                } else {
                    clampedRange = null;
                }
                // The progress is read again and passed to g9.a_2.m with 0 and 1 before it is
                // bundled with the range.
                MarkdownHighlight highlight = clampedRange != null
                        ? new MarkdownHighlight(clampedRange,
                                g9.a_2.m(((Number) highlightProgress.d()).floatValue(), 0.0F, 1.0F))
                        : null;
                // The display carries the whole markdown string; the remembered textState is not
                // read here.
                rememberedDisplay = new MarkdownDisplay(markdown, highlight);
                composer.h0(rememberedDisplay);
            }
            MarkdownDisplay display = (MarkdownDisplay) rememberedDisplay;

            String displayText = display.text;
            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F);
            MarkdownHighlight displayHighlight = display.highlight;
            // Shifting by 6 moves each slot two positions. detail (112) becomes 7168, focused
            // (896) becomes 57344 and onLinkClick (7168) becomes 458752, matching the 4th, 5th and
            // 6th arguments of render. 48 marks the fullWidth slot, and markdown's bits are
            // dropped because displayText is a different value.
            int shifted = params << 6;
            Adaptation.render(displayText, fullWidth, 0L, detail, focused, onLinkClick, displayHighlight, composer,
                    shifted & 7168 | 48 | 57344 & shifted | shifted & 458752, 4);
        }

        p0.j1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MarkdownTextRestarts(markdown, detail, focused, onLinkClick, changedFlags, 1);
        }
    }

    /**
     * Lays out a rounded, shadowed card row with a weighted column on the left holding title and
     * subtitle, followed by showIconLabel for the action.
     */
    public static final void TitleWithAction(String title, String subtitle, String actionLabel,
                                             d9.a_2 onAction, p0.p_2 composer, int changedFlags) {
        e9.k.e("title", title);
        e9.k.e("subtitle", subtitle);
        e9.k.e("actionLabel", actionLabel);
        e9.k.e("onAction", onAction);
        composer.Z(-1558335568);

        int params = changedFlags;
        if ((changedFlags & 6) == 0) {
            params |= composer.f(title) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            params |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            params |= composer.f(actionLabel) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            params |= composer.h(onAction) ? 2048 : 1024;
        }
        // The fifth slot always checks the literal true, so it is filled from a constant rather
        // than from a parameter.
        if ((changedFlags & 24576) == 0) {
            params |= composer.g(true) ? 16384 : 8192;
        }

        // 9362 is 8192+1024+128+16+2, so the low bit of all five slots must be clear and each must
        // carry its lower pattern.
        if ((params & 9363) == 9362 && composer.D()) {
            composer.R();
        } else {
            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F);
            float corner = 24;
            // From the inside out: full width, a 12-unit shadow in the palette's shadow color with
            // 24-unit rounded corners, a clip to the same shape, the surface color at 0.96 alpha,
            // then padding of 16 horizontally and 14 vertically.
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(
                    ha.d_2.l(ha.l_2.K(fullWidth, 12, c0.e_2.a(corner), app.theme.Palette.current().shadow,
                            app.theme.Palette.current().shadow, 4), c0.e_2.a(corner)),
                    i1.x_2.b(0.96F, app.theme.Palette.current().surface), i1.s_2.a), 16, 14);
            b1.h_2 verticalAlignment = b1.b_2.S;
            // A row with vertical alignment b1.b_2.S, emitted with the same node sequence;
            // setPolicy, setLocals and setModifier are reused for the inner column.
            x.q0_2 rowPolicy = x.p0_2.a(x.j_2.a, verticalAlignment, composer, 48);
            int compositionLocalMap = composer.P;
            p0.f1_2 currentLocals = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 setMeasurePolicy = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(setMeasurePolicy);
            } else {
                composer.k0();
            }
            a2.i_2 setPolicy = a2.k.f;
            p0.d_2.U(setPolicy, rowPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, currentLocals, composer);
            a2.i_2 setPreCompositingHack = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositionLocalMap)) {
                p4.e_2.k(compositionLocalMap, composer, compositionLocalMap, setPreCompositingHack);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materializedModifier, composer);
            // The literal weight 1.0 passes both this check and the Float.MAX_VALUE cap, so the
            // column gets weight 1 with fill true and takes the space the action does not use.
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement columnModifier = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int compositionLocalMap2 = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materializedModifier2 = b1.a_2.c(columnModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(setMeasurePolicy);
            } else {
                composer.k0();
            }
            p0.d_2.U(setPolicy, columnPolicy, composer);
            p0.d_2.U(setLocals, localMap, composer);
            if (composer.O || !e9.k.a(composer.M(), compositionLocalMap2)) {
                p4.e_2.k(compositionLocalMap2, composer, compositionLocalMap2, setPreCompositingHack);
            }
            p0.d_2.U(setModifier, materializedModifier2, composer);

            // titleKey supplies both styles: field m for the title in textPrimary and field l for
            // the subtitle in textSecondary.
            p0.e2_2 titleKey = m0.g4.a;
            j2.i0 titleStyle = ((m0.f4_2) composer.k(titleKey)).m;
            m0.c4_2.b(title, null, app.theme.Palette.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, params & 14, 0, 65530);
            j2.i0 subtitleStyle = ((m0.f4_2) composer.k(titleKey)).l;
            long subtitleColor = app.theme.Palette.current().textSecondary;
            // Shifting by 3 moves subtitle's slot (16/32) into the first slot for its Text call.
            int shifted = params >> 3;
            m0.c4_2.b(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                    shifted & 14, 0, 65530);
            // There is one composer.q(true) for each composer.b0() above: this one follows the
            // inner column's children, and the one after showIconLabel follows the row.
            composer.q(true);
            // actionLabel's slot (896) moves down to 112, the constant-true slot (57344) moves
            // down to 896 by >>6, and onAction's slot (7168) stays in place.
            showIconLabel(shifted & 112 | params >> 6 & 896 | params & 7168, onAction, actionLabel, qa.b_2.s(), composer);
            composer.q(true);
        }

        p0.j1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TitleWithActionRestarts(title, subtitle, actionLabel, onAction, changedFlags, 0);
        }
    }

    /**
     * Shows a 6-unit spaced column with the title in textSecondary using style o, followed by
     * content rendered inside an h0.u0_2.b container through SetupComposables with tag 3.
     */
    public static final void InfoPanel(String title, j2.f_2 content, p0.p_2 composer, int changedFlags) {
        composer.Z(292522338);
        // 19 is 16+2+1, so the body is skipped only when title gave 2, content gave 16 and bit 0
        // of the caller's flags is clear.
        int params = changedFlags | (composer.f(title) ? 4 : 2) | (composer.f(content) ? 32 : 16);

        if ((params & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            x.b_2 horizontalAlignment = x.j_2.a;
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(6), b1.b_2.U, composer, 6);
            int compositionLocalMap = composer.P;
            p0.f1_2 currentLocals = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(b1.n_2.a, composer);
            a2.l_2.a.getClass();
            a2.j_2 setMeasurePolicy = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(setMeasurePolicy);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnPolicy, composer);
            p0.d_2.U(a2.k.e, currentLocals, composer);
            a2.i_2 setPreCompositingHack = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositionLocalMap)) {
                p4.e_2.k(compositionLocalMap, composer, compositionLocalMap, setPreCompositingHack);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);

            j2.i0 bodyStyle = ((m0.f4_2) composer.k(m0.g4.a)).o;
            m0.c4_2.b(title, null, app.theme.Palette.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, params & 14, 0, 65530);
            h0.u0_2.b(null, x0.f_2.b(299433769, new app.setup.SetupComposables(3, content), composer), composer, 48);
            composer.q(true);
        }

        p0.j1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // Unlike the other functions, InfoPanelRestarts takes the flags first with tag 3, then
            // title and content.
            endRestartGroup.d = new InfoPanelRestarts(changedFlags, 3, title, content);
        }
    }

}
