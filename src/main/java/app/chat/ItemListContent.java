/*
 * Draws a fixed-width card whose inner column holds one row per ProviderModelOption in items,
 * inside an AnimatedVisibility scope. invoke opens two nested layout nodes with the same
 * arrangement and alignment: the outer one carries the bordered, clipped, surface-coloured card
 * and the inner one is capped at 312. For each option it compares the option's key with the key of
 * selected, looks up that key's ModelCatalogInfo in icons and hands SurfaceScreens.modelOptionRow
 * a click action. That action is a StateUpdateAction over onSelect, the option and selectedState,
 * and it is kept on composer between calls.
 */
package app.chat;

import app.agent.ModelCatalogInfo;
import app.agent.ProviderModelOption;
import app.theme.AetherColors;
import b1.Modifier;
import d9.a_2;
import d9.Function1;
import d9.Function3;
import e9.Intrinsics;
import java.util.List;
import java.util.Map;
import o8.Unit;

public final class ItemListContent implements Function3 {
    /**
     * Card width, applied to the first modifier that base starts from.
     */
    public final float width;
    public final List items;
    /**
     * May be null; in that case a row is still marked selected when its own key is null, because
     * Intrinsics.areEqual(null, null) is true.
     */
    public final ProviderModelOption selected;
    /**
     * Looked up by option key; a key with no entry gives a null ModelCatalogInfo to the row.
     */
    public final Map icons;
    public final Function1 onSelect;
    /**
     * Passed unchanged into every row's StateUpdateAction together with onSelect.
     */
    public final p0.v0_2 selectedState;

    public ItemListContent(float width, List items, ProviderModelOption selected, Map icons, Function1 onSelect,
            p0.v0_2 selectedState) {
        this.width = width;
        this.items = items;
        this.selected = selected;
        this.icons = icons;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object firstArg, Object composerArg, Object changedArg) {
        r.r_2 scope = (r.r_2) firstArg;
        p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        Intrinsics.e("$this$AnimatedVisibility", scope);
        b1.n_2 fill = b1.n_2.a;
        Modifier base = androidx.compose.foundation.layout.c_2.o(fill, this.width);
        // Both c0.e_2.a shapes below are built from this value, so the border shape and the clip
        // shape share the same corner radius.
        float radius = 22;
        Modifier card = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(
                ha.d_2.l(ha.l_2.K(base, 14, c0.e_2.a(radius),
                        AetherColors.current().border, AetherColors.current().border, 4), c0.e_2.a(radius)),
                AetherColors.current().surfaceColor, i1.s_2.a), 0.0F, 5, 1);
        b1.g_2 alignment = b1.b_2.U;
        x.d_2 arrangement = x.j_2.c;
        x.t_2 measurePolicy = x.s_2.a(arrangement, alignment, composer, 48);
        int hash = composer.P;
        p0.f1_2 locals = composer.m();
        Modifier materialized = b1.a_2.c(card, composer);
        a2.l_2.a.getClass();
        a2.j_2 constructor = a2.k.b;
        composer.b0();
        // The composer.O flag picks composer.l with the shared constructor or composer.k0; the
        // inner node repeats this same sequence with its own policy, locals and modifier.
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.k0();
        }
        a2.i_2 setMeasurePolicy = a2.k.f;
        p0.d_2.U(setMeasurePolicy, measurePolicy, composer);
        a2.i_2 setLocals = a2.k.e;
        p0.d_2.U(setLocals, locals, composer);
        a2.i_2 setHash = a2.k.g;
        // The hash goes through setHash only when composer.O is set or composer.M() returns a
        // value different from hash; otherwise the write is skipped.
        if (composer.O || !Intrinsics.areEqual(composer.M(), hash)) {
            p4.e_2.k(hash, composer, hash, setHash);
        }
        a2.i_2 setModifier = a2.k.d;
        p0.d_2.U(setModifier, materialized, composer);
        // Unlike the outer card, the inner node starts from fill with 312 passed to c_2.g and is
        // then combined by t.l1_2.o with the value from t.l1_2.l(composer).
        Modifier scrolled = t.l1_2.o(androidx.compose.foundation.layout.c_2.g(fill, 0.0F, 312, 1),
                t.l1_2.l(composer));
        x.t_2 measurePolicy2 = x.s_2.a(arrangement, alignment, composer, 48);
        int hash2 = composer.P;
        p0.f1_2 locals2 = composer.m();
        Modifier materialized2 = b1.a_2.c(scrolled, composer);
        composer.b0();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.k0();
        }
        p0.d_2.U(setMeasurePolicy, measurePolicy2, composer);
        p0.d_2.U(setLocals, locals2, composer);
        if (composer.O || !Intrinsics.areEqual(composer.M(), hash2)) {
            p4.e_2.k(hash2, composer, hash2, setHash);
        }
        p0.d_2.U(setModifier, materialized2, composer);
        composer.X(-127489492);
        // Rows follow list order; an empty items list leaves the inner node with no rows.
        for (ProviderModelOption option : (List<ProviderModelOption>) this.items) {
            String key = option.key;
            ProviderModelOption selectedOption = this.selected;
            // For example, an option key of k against a selected key of k gives true, while a null
            // selected gives true only when the option's key is also null.
            boolean isSelected = Intrinsics.areEqual(key, selectedOption != null ? selectedOption.key : null);
            String label = option.chatLabel;
            String modelKey = option.key;
            ModelCatalogInfo info = (ModelCatalogInfo) this.icons.get(modelKey);
            Function1 select = this.onSelect;
            // The non-short-circuit | makes both composer.f(select) and composer.h(option) run on
            // every pass, not just the first.
            boolean changedSelect = composer.f(select) | composer.h(option);
            Object action = composer.M();
            // A new StateUpdateAction is built and given to composer.h0 when either check reports
            // a change or composer.M() returns p0.l_2.a; otherwise the object from composer.M() is
            // reused.
            if (changedSelect || action == p0.l_2.a) {
                action = new StateUpdateAction(select, option, this.selectedState, 0);
                composer.h0(action);
            }
            SurfaceScreens.modelOptionRow(label, info, isSelected, (a_2) action, composer, 0);
        }
        composer.q(false);
        composer.q(true);
        composer.q(true);
        return Unit.INSTANCE;
    }
}
