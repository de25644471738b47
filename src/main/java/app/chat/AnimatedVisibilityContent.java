/*
 * Renders an option list as the body of an animated-visibility block. invoke receives the
 * AnimatedVisibilityScope, the Composer and a changed-flags number, builds a modifier, and wraps
 * each of the three captured callbacks in a remembered IndexedCallback. It then passes those
 * wrappers, with items, selectedItems and canToggle, to SurfaceScreens.optionList. The wrappers
 * live in composer slots, so optionList gets the same objects across recompositions until a source
 * callback changes.
 */
package app.chat;

import b1.Modifier;
import d9.Function0;
import d9.Function1;
import d9.Function2;
import d9.Function3;
import e9.Intrinsics;
import java.util.List;
import o8.Unit;
import p0.Composer;
import r.AnimatedVisibilityScope;

/** Content shown inside an AnimatedVisibility block: a full-width picker list. */
public final class AnimatedVisibilityContent implements Function3 {
    public final List items;
    public final List selectedItems;
    public final boolean canToggle;
    public final Function2 onToggle;
    public final Function2 onAdd;
    public final Function1 onRemove;

    public AnimatedVisibilityContent(
        List list,
        List list2,
        boolean z,
        Function2 function2,
        Function2 function22,
        Function1 function1
    ) {
        this.items = list;
        this.selectedItems = list2;
        this.canToggle = z;
        this.onToggle = function2;
        this.onAdd = function22;
        this.onRemove = function1;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        Intrinsics.e("$this$AnimatedVisibility", scope);
        Modifier modifier = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F);
        // Each callback is remembered and only rebuilt when its source lambda changes.
        Function2 onToggle = this.onToggle;
        // The three changed/rememberedValue pairs read composer slots in sequence, so their order
        // must stay toggle, add, remove. Reordering them, or making one of them conditional, would
        // hand a cached wrapper to the wrong callback.
        boolean toggleChanged = composer.changed(onToggle);
        Object toggleValue = composer.rememberedValue();
        p0.p0_2 empty = p0.l_2.a;
        // A wrapper is built when the slot still holds `empty` (the first composition) or when the
        // composer reports onToggle as changed. The int tag 0, 1 or 2 is the only difference
        // between the three wrappers.
        if (toggleChanged || toggleValue == empty) {
            toggleValue = new IndexedCallback(onToggle, 0);
            composer.updateRememberedValue(toggleValue);
        }
        Function1 toggleCallback = (Function1) toggleValue;
        Function2 onAdd = this.onAdd;
        boolean addChanged = composer.changed(onAdd);
        Object addValue = composer.rememberedValue();
        if (addChanged || addValue == empty) {
            addValue = new IndexedCallback(onAdd, 1);
            composer.updateRememberedValue(addValue);
        }
        Function1 addCallback = (Function1) addValue;
        Function1 onRemove = this.onRemove;
        boolean removeChanged = composer.changed(onRemove);
        Object removeValue = composer.rememberedValue();
        if (removeChanged || removeValue == empty) {
            removeValue = new IndexedCallback(onRemove, 2);
            composer.updateRememberedValue(removeValue);
        }
        // The third wrapper is cast to Function0 while the first two are cast to Function1, so
        // IndexedCallback must implement both.
        Function0 removeCallback = (Function0) removeValue;
        SurfaceScreens.optionList(modifier, this.items, this.selectedItems, this.canToggle, toggleCallback, addCallback, removeCallback, composer, 6);
        return Unit.INSTANCE;
    }
}
