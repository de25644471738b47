/*
 * Draws one segmented button per String in items inside a SingleChoiceSegmentedButtonRow scope.
 * The selected segment is the one whose position equals selection.g(). Each segment's click
 * handler is read through composer1.M(). It is replaced by a new DeferredStateAction, stored with
 * h0, when composer1.f(selection) or composer1.d(index) returns true, or when the value read is
 * p0.l_2.a. Mode 0 and all other modes run the same loop. They differ only in the
 * DeferredStateAction variant (0 or 2), the SetupSectionLambda variant (8 or 10) and the key
 * passed to x0.f_2.b.
 */
package app.chat;

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import p0.ComposerImpl;
import app.theme.AetherColors;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import e9.Intrinsics;

public final class SegmentedButtonRowBuilder implements Function3 {
    public final int mode;
    public final List items;
    public final p0.z0_2 selection;

    public SegmentedButtonRowBuilder(List items, p0.z0_2 selection, int mode) {
        this.mode = mode;
        this.items = items;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object other) {
        int changed = this.mode;
        Object result = Unit.INSTANCE;
        // The value read from the composer for each handler is compared against this.
        p0.p0_2 empty = p0.l_2.a;
        switch (changed) {
            case 0: {
                SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) scope;
                ComposerImpl composer1 = (ComposerImpl) composer;
                int flags = (Integer) other;
                Intrinsics.e("$this$SingleChoiceSegmentedButtonRow", rowScope);
                // When the bits worth 2 and 4 are both clear, one of them is set from
                // composer1.f(rowScope): 4 if it returns true, 2 if false. For example, flags 0
                // with true becomes 4.
                if ((flags & 6) == 0) {
                    flags |= !composer1.f(rowScope) ? 2 : 4;
                }
                // Mask 19 keeps the bits worth 1, 2 and 16, and the result is 18 only when 2 and
                // 16 are set and 1 is clear, as with flags 18 or 22; only then, and only if
                // composer1.D() is true, is the loop replaced by composer1.R().
                if ((flags & 19) == 18 && composer1.D()) {
                    composer1.R();
                } else {
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and only goes up, so this branch is reached only if
                        // the count passes Integer.MAX_VALUE and wraps negative; it calls
                        // ha.d_2.Q() and then throws.
                        if (index < 0) {
                            ha.d_2.Q();
                            throw null;
                        }
                        String value = (String) item;
                        m0.h3_2 segmentedDefaults = m0.h3_2.a_3;
                        // The segment shape depends on both the position and the total item count.
                        i1.r0_2 segment = m0.h3_2.d(index, items.size(), composer1);
                        boolean isSelected = selection.g() == index;
                        m0.c3_2 segmentedButtonColors = m0.h3_2.c(AetherColors.current().selectedColor,
                                i1.x_2.c, AetherColors.current().backgroundColor,
                                AetherColors.current().textColor, composer1);
                        // Reuse the remembered click handler unless the state or index changed
                        boolean stale = composer1.f(selection) | composer1.d(index);
                        Object onClick = composer1.M();
                        if (stale || onClick == empty) {
                            onClick = new DeferredStateAction(index, selection, 0);
                            composer1.h0(onClick);
                        }

                        m0.l3_2.a(rowScope, isSelected, (Function0) onClick, segment, null, false, segmentedButtonColors, null, null,
                                x0.f_2.b(-2056202190, new SetupSectionLambda(value, 8), composer1), composer1, flags & 14);
                        index = nextIndex;
                    }
                }

                return result;
            }
            default: {
                SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) scope;
                ComposerImpl composer1 = (ComposerImpl) composer;
                int composable = (Integer) other;
                Intrinsics.e("$this$SingleChoiceSegmentedButtonRow", rowScope);
                // Same flag fill as mode 0, written as a single conditional expression.
                int flags = (composable & 6) == 0 ? composable | (!composer1.f(rowScope) ? 2 : 4) : composable;
                if ((flags & 19) == 18 && composer1.D()) {
                    composer1.R();
                } else {
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ha.d_2.Q();
                            throw null;
                        }
                        String value = (String) item;
                        m0.h3_2 segmentedDefaults = m0.h3_2.a_3;
                        i1.r0_2 segment = m0.h3_2.d(index, items.size(), composer1);
                        boolean isSelected = selection.g() == index;
                        m0.c3_2 segmentedButtonColors = m0.h3_2.c(AetherColors.current().selectedColor,
                                i1.x_2.c, AetherColors.current().backgroundColor,
                                AetherColors.current().textColor, composer1);
                        boolean stale = composer1.f(selection) | composer1.d(index);
                        Object onClick = composer1.M();
                        if (stale || onClick == empty) {
                            // DeferredStateAction variant 2 here, and SetupSectionLambda variant
                            // 10 below, are the only differences from mode 0.
                            onClick = new DeferredStateAction(index, selection, 2);
                            composer1.h0(onClick);
                        }

                        m0.l3_2.a(rowScope,
                                isSelected, (Function0) onClick,
                                segment, null, false, segmentedButtonColors,
                                null,
                                null, x0.f_2.b(-1427712337, new SetupSectionLambda(value, 10),
                                        composer1), composer1,
                                flags & 14);
                        index = nextIndex;
                    }
                }

                return result;
            }
        }
    }
}
