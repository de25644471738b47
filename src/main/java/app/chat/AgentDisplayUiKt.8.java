/*
 * Draws an agent replay card and a small page navigator as Compose UI. ReplayContent keeps the
 * selected step index in remembered state, keyed on the task goal and the trace count. From the
 * selected AgentReplayStep it draws a header, the step's screenshot inside a frame, a cursor and
 * an optional caption bubble that slide to their new targets, and previous and next buttons when
 * there is more than one step. The overlay box records its measured size into containerSize, and
 * the cursor and bubble positions are computed from that size, so their placement is only right
 * once the first layout has happened. PageNavigator shows two arrow buttons around an
 * "index/count" label, and it builds each arrow icon once and caches it in a static field.
 */
package app.chat;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baimoqilin.aether.R;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.List;

public abstract class AgentDisplayUiKt {
    /**
     * Shared by the cursor and bubble offset animations, which both pass it together with 260.
     */
    public static final s.s_2 replayEasing = new s.s_2(0.22F, 0.84F, 0.18F);
    public static final float cardCornerRadius;
    public static final float spacingSmall;
    public static final float spacingMedium;
    public static final float spacingLarge;
    public static final float iconSize;
    public static final float smallSpacing;
    public static final DateTimeFormatter timeFormatter;

    /**
     * Each parameter has three bits in changed and dirty: traces uses bits 0 to 3, taskGoal 4 to
     * 6, statusMessage 7 to 9, expanded 10 to 12 and onClose 13 to 15. A slot holds 2, 16, 128,
     * 1024 or 8192 when the composer reports that value unchanged, and 4, 32, 256, 2048 or 16384
     * when it differs. traces must be non-empty, because get runs on the stored index even after
     * the index is reset to 0.
     */
    public static final void ReplayContent(List traces, String taskGoal, String statusMessage, boolean expanded, d9.c_2 onClose, p0.p_2 composer, int changed) {
        composer.Z(-1864962610);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(traces) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(taskGoal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(statusMessage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(expanded) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.h(onClose) ? 16384 : 8192) : dirty;
        // The body is skipped only when every slot reads "same" (2+16+128+1024+8192 = 9362), the
        // low force bit is clear, and the composer allows skipping. Otherwise the whole card is
        // emitted again.
        if ((flags & 0x2493) == 9362 && composer.D()) {
            composer.R();
        } else {
            // Because taskGoal and the trace count are the keys, switching tasks or recording a
            // new step resets the index through ReplayIndexInitializer. The initializer is itself
            // remembered again whenever the traces list changes.
            Object[] keys = {taskGoal, traces.size()};
            boolean tracesChanged = composer.h(traces);
            Object initializer = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (tracesChanged || initializer == empty) {
                initializer = new ReplayIndexInitializer(0, traces);
                composer.h0(initializer);
            }
            p0.v0_2 indexState = (p0.v0_2) t3.b_2.o(keys, null, (d9.a_2) initializer, composer, 0, 6);
            int size = traces.size();
            int index = currentIndex(indexState);
            // This clamps a stale index into range. For example, with five traces and a saved
            // index of 7, the index becomes 4. With an empty list it becomes 0.
            if (index < 0 || index >= size) {
                int lastIndex = traces.size() - 1;
                indexState.setValue(lastIndex < 0 ? 0 : lastIndex);
            }
            AgentReplayStep step = (AgentReplayStep) traces.get(((Number) indexState.getValue()).intValue());
            String caption = step.caption;
            Number cursorY = step.cursorY;
            Number cursorX = step.cursorX;
            int frameHeight = step.screenHeight;
            int frameWidth = step.screenWidth;
            String screenshotPath = step.screenshotPath;
            long capturedAt = step.capturedAt;
            // Both the path and capturedAt are change keys, so a new capture written to the same
            // path is still decoded again.
            boolean frameChanged = composer.f(screenshotPath) | composer.e(capturedAt);
            Object remembered = composer.M();
            if (frameChanged || remembered == empty) {
                // A blank path or a file that does not exist leaves remembered as null. That null
                // is stored in the slot and leads to the unavailable text below instead of an
                // image.
                boolean blank = m9.i_2.u0(screenshotPath);
                remembered = null;
                if (blank || !new File(screenshotPath).exists()) {
                    screenshotPath = null;
                }
                if (screenshotPath != null) {
                    // The decode runs during composition, but only when the keys change, because
                    // the result is cached in the slot.
                    remembered = BitmapFactory.decodeFile(screenshotPath);
                }
                composer.h0(remembered);
            }
            Bitmap bitmap = (Bitmap) remembered;
            b1.n_2 modifierCompanion = b1.n_2.a;
            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            float cornerRadius = 24;
            b1.q_2 card = androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(fullWidth, 12, c0.e_2.a(cornerRadius), theme.AppThemeColors.get().shadow,
                    theme.AppThemeColors.get().shadow, 4), c0.e_2.a(cornerRadius)), theme.AppThemeColors.get().cardBackground, i1.s_2.a);
            float cardPadding = 14;
            b1.q_2 paddedCard = androidx.compose.foundation.layout.a_2.i(card, cardPadding);
            x.b_2 arrangement = x.j_2.a;
            float spacing = 10;
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(spacing), b1.b_2.U, composer, 6);
            // Each layout node follows the same pattern: it takes the composite hash and the
            // locals, materializes the modifier, and then either creates a node from nodeFactory
            // while inserting (O) or reuses the existing one. It then sets the measure policy, the
            // locals, the hash (only when inserting or when the hash differs) and the modifier.
            int columnHash = composer.P;
            p0.f1_2 columnLocals = composer.m();
            b1.q_2 columnModifier = b1.a_2.c(paddedCard, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, columnLocals, composer);
            a2.i_2 setHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), columnHash)) {
                p4.e_2.k(columnHash, composer, columnHash, setHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, columnModifier, composer);
            // The header comes first in the column, so it sits above the frame.
            ReplayStepHeader(step, composer, 0);
            b1.q_2 frameModifier = ha.d_2.l(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    1.0F), 280), c0.e_2.a(18));
            // Five colour stops from 0 to 1 make the frame's gradient backdrop, which is seen
            // around and behind the screenshot.
            o8.g_2[] colorStops = new o8.g_2[5];
            Float stop0 = 0.0F;
            long color0 = i1.s_2.d(4290702335L);
            i1.x_2 boxedColor0 = new i1.x_2(color0);
            colorStops[0] = new o8.g_2(stop0, boxedColor0);
            Float stop1 = 0.22F;
            long color1 = i1.s_2.d(4285908991L);
            i1.x_2 boxedColor1 = new i1.x_2(color1);
            colorStops[1] = new o8.g_2(stop1, boxedColor1);
            Float stop2 = 0.44F;
            long color2 = i1.s_2.d(4292209151L);
            i1.x_2 boxedColor2 = new i1.x_2(color2);
            colorStops[2] = new o8.g_2(stop2, boxedColor2);
            Float stop3 = 0.68F;
            long color3 = i1.s_2.d(4286821887L);
            i1.x_2 boxedColor3 = new i1.x_2(color3);
            colorStops[3] = new o8.g_2(stop3, boxedColor3);
            Float stop4 = 1.0F;
            long color4 = i1.s_2.d(4283336439L);
            i1.x_2 boxedColor4 = new i1.x_2(color4);
            colorStops[4] = new o8.g_2(stop4, boxedColor4);
            b1.q_2 frameBackground = androidx.compose.foundation.a_2.a(frameModifier, ha.n_2.l(colorStops, 0L, y4.t_2.a(900.0F, 620.0F)));
            y1.c0_2 frameBoxPolicy = x.p_2.e(b1.b_2.M, false);
            int frameHash = composer.P;
            p0.f1_2 frameLocals = composer.m();
            b1.q_2 frameBoxModifier = b1.a_2.c(frameBackground, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, frameBoxPolicy, composer);
            p0.d_2.U(setLocals, frameLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), frameHash)) {
                p4.e_2.k(frameHash, composer, frameHash, setHash);
            }
            p0.d_2.U(setModifier, frameBoxModifier, composer);
            // Holds the overlay's measured size as one packed long, with the width in the high 32
            // bits and the height in the low 32. It starts at 0, which makes the cursor branch
            // below fall back to offset 0 until the first measure.
            Object sizeState = composer.M();
            if (sizeState == empty) {
                sizeState = p0.d_2.K(new v2.j_2(0L), p0.p0_2.N);
                composer.h0(sizeState);
            }
            p0.v0_2 containerSize = (p0.v0_2) sizeState;
            v2.b_2 density = (v2.b_2) composer.k(b2.w1_2.f);
            float insetPx = density.G(spacing);
            // Any change in container size, frame dimensions or cursor coordinates recomputes the
            // target. Density is not a key here, although insetPx depends on it.
            boolean cursorInputsChanged = composer.e(((v2.j_2) containerSize.getValue()).a) | composer.d(frameWidth) | composer.d(frameHeight) | composer.f(cursorX) | composer.f(cursorY);
            Object cursorTarget = composer.M();
            if (cursorInputsChanged || cursorTarget == empty) {
                // Map the recorded cursor onto the letterboxed frame; without a position it sits near the centre.
                long packedSize = ((v2.j_2) containerSize.getValue()).a;
                int containerWidth = (int) (packedSize >> 32);
                int containerHeight;
                long target;
                // This scales the frame to fit the inset box while keeping its aspect ratio,
                // centres it, and maps the cursor onto it. For example, a 1000x800 container with
                // a 20 px inset leaves 960x760. A 1080x2400 frame then gets scale min(0.889,
                // 0.317) = 0.317, so it is drawn 342x760 at left 329 and top 20. A cursorX of 540
                // becomes 0.5 × 342 + 329 = 500.
                if (containerWidth > 0 && (containerHeight = (int) (packedSize & 0xffffffffL)) > 0) {
                    float totalInset = insetPx * 2.0F;
                    float availableWidth = containerWidth - totalInset;
                    if (availableWidth < 1.0F) {
                        availableWidth = 1.0F;
                    }
                    float availableHeight = containerHeight - totalInset;
                    if (availableHeight < 1.0F) {
                        availableHeight = 1.0F;
                    }
                    // A frame width or height below 1 is treated as 1, which prevents division by
                    // zero in the scale and in the relative cursor values.
                    float sourceWidth = frameWidth < 1 ? 1 : frameWidth;
                    float sourceHeight = frameHeight < 1 ? 1 : frameHeight;
                    float scale = Math.min(availableWidth / sourceWidth, availableHeight / sourceHeight);
                    float drawnWidth = sourceWidth * scale;
                    float drawnHeight = scale * sourceHeight;
                    float left = (availableWidth - drawnWidth) / 2.0F + insetPx;
                    float top = (availableHeight - drawnHeight) / 2.0F + insetPx;
                    float relativeX = cursorX != null ? cursorX.intValue() / sourceWidth : 0.58F;
                    float relativeY = cursorY != null ? cursorY.intValue() / sourceHeight : 0.56F;
                    // Relative positions are clamped to the range 0 to 1, so a cursor recorded
                    // outside the frame is pinned to its edge. The rounded x and y are packed into
                    // one long offset.
                    target = t3.b_2.a(g9.a_2.Z(g9.a_2.m(relativeX, 0.0F, 1.0F) * drawnWidth + left),
                            g9.a_2.Z(g9.a_2.m(relativeY, 0.0F, 1.0F) * drawnHeight + top));
                } else {
                    target = 0L;
                }
                v2.h_2 offset = new v2.h_2(target);
                composer.h0(offset);
                cursorTarget = offset;
            }
            long cursorOffset = ((v2.h_2) cursorTarget).a;
            s.s_2 easing = AgentDisplayUiKt.replayEasing;
            // Animates from the previous target to cursorOffset. A new step therefore slides the
            // cursor rather than making it jump.
            p0.d2_2 animatedCursor = s.d_2.c(cursorOffset, s.c_2.m(260, 0, easing, 2), "agent_mode_replay_cursor_offset", composer, 432);
            if (bitmap != null) {
                // Each branch opens its own keyed group and closes it with q(false), so the image
                // path and the text path keep separate slot layouts.
                composer.X(138197730);
                t.p0_2.d(new i1.h_2(bitmap), s1.c_2.X(R.string.agent_mode_replay_frame, composer),
                        ha.d_2.l(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, spacing),
                        c0.e_2.a(cardPadding)), y1.i_2.b, composer, 24576);
                composer.q(false);
            } else {
                composer.X(138641898);
                String unavailableText = s1.c_2.X(R.string.agent_mode_replay_preview_unavailable, composer);
                j2.i0 unavailableStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
                m0.c4_2.b(unavailableText, null, theme.AppThemeColors.get().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, unavailableStyle, composer, 0, 0, 65530);
                composer.q(false);
            }
            b1.q_2 matchParent = androidx.compose.foundation.layout.b_2.a.b();
            Object sizeListener = composer.M();
            if (sizeListener == empty) {
                // This listener is installed once, because it only writes the overlay's measured
                // size into containerSize. That write triggers the cursor and bubble
                // recomputations above.
                sizeListener = new SizeStateSetter(containerSize, 6);
                composer.h0(sizeListener);
            }
            b1.q_2 overlayModifier = androidx.compose.ui.layout.a_2.c(matchParent, (d9.c_2) sizeListener);
            y1.c0_2 overlayPolicy = x.p_2.e(b1.b_2.I, false);
            int overlayHash = composer.P;
            p0.f1_2 overlayLocals = composer.m();
            b1.q_2 overlayBoxModifier = b1.a_2.c(overlayModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, overlayPolicy, composer);
            p0.d_2.U(setLocals, overlayLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), overlayHash)) {
                p4.e_2.k(overlayHash, composer, overlayHash, setHash);
            }
            p0.d_2.U(setModifier, overlayBoxModifier, composer);
            // The provider reads animatedCursor through density each time it is asked for an
            // offset. Only a new density or a new animation state object replaces it.
            boolean cursorChanged = composer.f(density) | composer.f(animatedCursor);
            Object cursorOffsetProvider = composer.M();
            if (cursorChanged || cursorOffsetProvider == empty) {
                cursorOffsetProvider = new CursorOffsetProvider(density, animatedCursor, 0);
                composer.h0(cursorOffsetProvider);
            }
            ReplayCursor(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.e((d9.c_2) cursorOffsetProvider), 30), composer,
                    0);
            // The bubble is drawn only for a caption that is not blank. Without one, an empty
            // group keeps the slot structure stable.
            if (!m9.i_2.u0(caption)) {
                composer.X(-516279810);
                long sizeNow = ((v2.j_2) containerSize.getValue()).a;
                boolean cursorMoved = composer.e(cursorOffset);
                boolean bubbleInputsChanged = composer.e(sizeNow) | cursorMoved | composer.f(density);
                Object bubbleTarget = composer.M();
                if (bubbleInputsChanged || bubbleTarget == empty) {
                    // Put the bubble beside the cursor: below it in the upper half, above it otherwise, kept inside the frame.
                    long currentSize = ((v2.j_2) containerSize.getValue()).a;
                    // For example, with a density of 2 the bubble is 640x256 px, the gap is 68 and
                    // the margin is 16. In a 1000x800 container with the cursor at (500, 300), 300
                    // < 400 puts the top at 368. The left would be 568, but it is clamped to 1000
                    // − 640 − 16 = 344.
                    int bubbleWidth = density.P(320);
                    int bubbleHeight = density.P(128);
                    float cursorGap = 34;
                    int horizontalGap = density.P(cursorGap);
                    int verticalGap = density.P(cursorGap);
                    int margin = density.P(8);
                    int cursorTop = (int) (cursorOffset & 0xffffffffL);
                    int containerHeight = (int) (currentSize & 0xffffffffL);
                    int bubbleTop = cursorTop < containerHeight / 2 ? cursorTop + verticalGap : cursorTop - verticalGap - bubbleHeight;
                    int maxLeft = (int) (currentSize >> 32) - bubbleWidth - margin;
                    // When the container is narrower than the bubble plus the margin, maxLeft
                    // falls below margin. The upper bound is then raised to margin, so the clamp
                    // range stays valid and the bubble is pinned at the margin.
                    int bubbleLeft = g9.a_2.n((int) (cursorOffset >> 32) + horizontalGap, margin, maxLeft < margin ? margin : maxLeft);
                    int maxTop = containerHeight - margin;
                    // The lower vertical bound is containerHeight − margin, and the bubble height
                    // is not subtracted here. The bubble can therefore extend past the bottom edge
                    // when the cursor is low.
                    long bubblePosition = t3.b_2.a(bubbleLeft, g9.a_2.n(bubbleTop, margin, maxTop < margin ? margin : maxTop));
                    bubbleTarget = new v2.h_2(bubblePosition);
                    composer.h0(bubbleTarget);
                }
                p0.d2_2 animatedBubble = s.d_2.c(((v2.h_2) bubbleTarget).a, s.c_2.m(260, 0, easing, 2), "agent_mode_replay_bubble_offset", composer,
                        432);
                boolean bubbleChanged = composer.f(animatedBubble);
                Object bubbleOffsetProvider = composer.M();
                if (bubbleChanged || bubbleOffsetProvider == empty) {
                    bubbleOffsetProvider = new BubbleOffsetProvider(animatedBubble, 2);
                    composer.h0(bubbleOffsetProvider);
                }
                // Shifting by 3 moves statusMessage, expanded and onClose from slots 7 to 15 into
                // slots 4 to 12, matching their positions in ReplayBubble. The mask 0x1ff0 keeps
                // only those three slots.
                ReplayBubble(caption, statusMessage, expanded, onClose, androidx.compose.foundation.layout.a_2.e((d9.c_2) bubbleOffsetProvider), composer, flags >> 3 & 0x1ff0);
                composer.q(false);
            } else {
                composer.X(-515088170);
                composer.q(false);
            }
            // These close the overlay box and then the frame box, in reverse order of opening.
            // They must stay balanced with the b0 calls above.
            composer.q(true);
            composer.q(true);
            // The navigator row appears only for more than one step. A single trace gets an empty
            // group instead.
            if (traces.size() > 1) {
                composer.X(-705395783);
                b1.q_2 navigatorModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                x.q0_2 rowPolicy = x.p0_2.a(x.j_2.e, b1.b_2.S, composer, 54);
                int rowHash = composer.P;
                p0.f1_2 rowLocals = composer.m();
                b1.q_2 rowModifier = b1.a_2.c(navigatorModifier, composer);
                composer.b0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
                p0.d_2.U(setLocals, rowLocals, composer);
                if (composer.O || !e9.k.a(composer.M(), rowHash)) {
                    p4.e_2.k(rowHash, composer, rowHash, setHash);
                }
                p0.d_2.U(setModifier, rowModifier, composer);
                // The previous button is enabled only above index 0. Its action is recreated when
                // the index state object changes.
                boolean hasPrevious = ((Number) indexState.getValue()).intValue() > 0;
                boolean indexChanged = composer.f(indexState);
                Object previousAction = composer.M();
                if (indexChanged || previousAction == empty) {
                    previousAction = new PreviousStepAction(indexState, 8);
                    composer.h0(previousAction);
                }
                ReplayNavigationButton(hasPrevious, true, (d9.a_2) previousAction, composer, 48);
                // The position is shown 1-based, so index 2 of 7 reads "3 / 7".
                String position = ((Number) indexState.getValue()).intValue() + 1 + " / " + traces.size();
                b1.q_2 positionModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, cardPadding, 0.0F, 2);
                j2.i0 positionStyle = ((m0.f4_2) composer.k(m0.g4.a)).n;
                long positionColor = theme.AppThemeColors.get().textSecondary;
                p0.d2_2 indexHolder = indexState;
                m0.c4_2.b(position, positionModifier, positionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, positionStyle, composer, 48, 0, 65528);
                // The next button is enabled while the index is below ha.d_2.A(traces). The action
                // captures traces too, so it is rebuilt when the list changes.
                boolean hasNext = ((Number) indexHolder.getValue()).intValue() < ha.d_2.A(traces);
                boolean nextInputsChanged = composer.f(indexHolder) | composer.h(traces);
                Object nextAction = composer.M();
                if (nextInputsChanged || nextAction == empty) {
                    nextAction = new NextStepAction(traces, 3, indexHolder);
                    composer.h0(nextAction);
                }
                ReplayNavigationButton(hasNext, false, (d9.a_2) nextAction, composer, 48);
                // These close the row node, the navigator group and then the column, in that
                // order.
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(-704426134);
                composer.q(false);
            }
            composer.q(true);
        }
        // After the body, a restart lambda is registered with the original arguments and changed.
        // This lets the composer recompose this call alone when state read inside it changes.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ReplayContentRestarter(traces, taskGoal, statusMessage, expanded, onClose, changed);
        }
    }

    public static final void setBooleanState(p0.v0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Reads the boxed Number held by the state as an int. The state is expected to hold an index,
     * as ReplayContent stores there.
     */
    public static final int currentIndex(p0.v0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * dirty packs state, onPrevious and onNext into three-bit slots starting at bits 0, 4 and 7.
     * Unlike ReplayContent, every slot is recomputed here regardless of changed. The body is
     * skipped when all three read "same" (2+16+128 = 146) and skipping is allowed.
     */
    public static final void PageNavigator(PageState state, d9.a_2 onPrevious, d9.a_2 onNext, p0.p_2 composer, int changed) {
        composer.Z(1736336861);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onPrevious) ? 32 : 16) | (composer.h(onNext) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            float endPadding = 16;
            // Only end padding of 16 is applied, and the row places its children 10 apart.
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(b1.n_2.a, 0.0F, 0.0F, endPadding, 0.0F, 11);
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(10), b1.b_2.S, composer, 54);
            int rowHash = composer.P;
            p0.f1_2 rowLocals = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, rowPolicy, composer);
            p0.d_2.U(a2.k.e, rowLocals, composer);
            a2.i_2 setHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowHash)) {
                p4.e_2.k(rowHash, composer, rowHash, setHash);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);
            boolean canGoPrevious = state.canGoPrevious;
            // The left arrow vector is built on first use and stored in ha.d_2.a_3. Later
            // compositions reuse it instead of rebuilding the path.
            o1.f_2 leftArrow = ha.d_2.a_3;
            if (leftArrow == null) {
                o1.e_2 builder = new o1.e_2("AutoMirrored.Rounded.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int defaultFillType = o1.h0_2.a;
                i1.t0_2 fill = new i1.t0_2(i1.x_2.b);
                e9.y_2 path = new e9.y_2(2, (byte) 0);
                path.n(14.71F, 15.88F);
                path.l(10.83F, 12.0F);
                path.m(3.88F, -3.88F);
                path.i(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.l(8.71F, 11.3F);
                path.i(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.m(4.59F, 4.59F);
                path.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.i(0.38F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
                path.g();
                o1.e_2.a(builder, path.I, fill, null, 1.0F, 0, 2, 1.0F);
                leftArrow = builder.b();
                ha.d_2.a_3 = leftArrow;
            }
            // Shifting left by 3 moves onPrevious from slot 4 to slot 7, which is the third
            // parameter of PagerArrowButton. The mask keeps only that slot.
            PagerArrowButton(canGoPrevious, leftArrow, onPrevious, composer, dirty << 3 & 0x380);
            // The label is built from state.index + 1 and state.count with no spaces, for example
            // "2/5". The style copies the theme's text style with a different weight.
            String position = state.index + 1 + "/" + state.count;
            j2.i0 positionStyle = j2.i0.a(((m0.f4_2) composer.k(m0.g4.a)).m, 0L, 0L, o2.k.M, null, 0L, 0L, null, null, 16777211);
            m0.c4_2.b(position, null, theme.AppThemeColors.get().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, positionStyle, composer, 0, 0, 65530);
            boolean canGoNext = state.canGoNext;
            // The right arrow uses the same lazy build, cached in ha.l_2.a.
            o1.f_2 rightArrow = ha.l_2.a;
            if (rightArrow == null) {
                o1.e_2 builder = new o1.e_2("AutoMirrored.Rounded.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int defaultFillType = o1.h0_2.a;
                i1.t0_2 fill = new i1.t0_2(i1.x_2.b);
                e9.y_2 path = new e9.y_2(2, (byte) 0);
                path.n(9.29F, 15.88F);
                path.l(13.17F, 12.0F);
                path.l(9.29F, 8.12F);
                path.i(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                path.i(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.m(4.59F, 4.59F);
                path.i(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                path.l(10.7F, 17.3F);
                path.i(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                path.i(-0.38F, -0.39F, -0.39F, -1.03F, 0.0F, -1.42F);
                path.g();
                o1.e_2.a(builder, path.I, fill, null, 1.0F, 0, 2, 1.0F);
                rightArrow = builder.b();
                ha.l_2.a = rightArrow;
            }
            // onNext already occupies slot 7, so it is masked without a shift.
            PagerArrowButton(canGoNext, rightArrow, onNext, composer, dirty & 0x380);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // Registers a restart lambda with the original changed flags, so this navigator can
            // recompose on its own.
            scope.d = new PageNavigatorRestarter(state, onPrevious, onNext, changed, 6);
        }
    }
}
