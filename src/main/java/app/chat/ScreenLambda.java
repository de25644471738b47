/*
 * Holds 29 captured values and callbacks and, when g runs, forwards them with the composer to
 * ScreenComposables.Screen, then returns o8.o_2.a. It keeps no other state and does no work of its
 * own, so what the screen gets is decided entirely by what the constructor receives.
 */
package app.chat;

import app.agent.LlmProviderConfig;
import app.agent.ModelFetchCallback;
import app.agent.RootSetupState;
import app.alpine.AvailabilityResult;
import app.commands.SetupState;

public final class ScreenLambda implements d9.e_2 {
    /**
     * Go by type and position, not name: provider is a boolean, isLoading a String, isEnabled a
     * RootSetupState and isExpanded a ModelFetchCallback. What each carries is fixed by its slot
     * in the Screen call.
     */
    public final OnboardingRoute state;
    public final boolean provider;
    public final LlmProviderConfig theme;
    public final boolean settings;
    public final SetupState model;
    public final AvailabilityResult session;
    public final RootSetupState isEnabled;
    public final ModelFetchCallback isExpanded;
    public final String isLoading;
    public final int maxItems;
    public final int heightDp;
    public final d9.e_2 onSave;
    public final d9.a_2 onStart;
    public final d9.a_2 onStop;
    public final d9.c_2 onBack;
    public final d9.c_2 onSelect;
    public final d9.a_2 onDelete;
    public final d9.a_2 onCopy;
    public final d9.a_2 onRename;
    public final d9.a_2 onPin;
    public final d9.a_2 onShare;
    public final d9.a_2 onExport;
    public final d9.a_2 onImport;
    public final d9.a_2 onRefresh;
    public final d9.a_2 onClear;
    public final d9.a_2 onReset;
    public final d9.e_2 content;
    public final d9.a_2 onConfirm;
    public final d9.a_2 onEdit;

    /**
     * Parameters arrive in the same order as the fields and as the Screen arguments. Keep all
     * three in step when adding one, because most callbacks share the type d9.a_2 and a misplaced
     * one still compiles.
     */
    public ScreenLambda(
            OnboardingRoute state, boolean provider, LlmProviderConfig theme, boolean settings,
            SetupState model, AvailabilityResult session, RootSetupState isEnabled,
            ModelFetchCallback isExpanded, String isLoading, int maxItems, int heightDp,
            d9.e_2 onSave, d9.a_2 onStart, d9.a_2 onStop,
            d9.c_2 onBack, d9.c_2 onSelect, d9.a_2 onDelete, d9.a_2 onCopy,
            d9.a_2 onRename, d9.a_2 onPin, d9.a_2 onShare, d9.a_2 onExport,
            d9.a_2 onImport, d9.a_2 onRefresh, d9.a_2 onClear, d9.a_2 onReset,
            d9.e_2 content, d9.a_2 onConfirm, d9.a_2 onEdit, int flags) {
        this.state = state;
        this.provider = provider;
        this.theme = theme;
        this.settings = settings;
        this.model = model;
        this.session = session;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.maxItems = maxItems;
        this.heightDp = heightDp;
        this.onSave = onSave;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onCopy = onCopy;
        this.onRename = onRename;
        this.onPin = onPin;
        this.onShare = onShare;
        this.onExport = onExport;
        this.onImport = onImport;
        this.onRefresh = onRefresh;
        this.onClear = onClear;
        this.onReset = onReset;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onEdit = onEdit;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer cast of changedArg throws on a non-Integer value. The value actually passed
        // on is p0.d_2.Y(1), whatever changedArg held.
        int changed = p0.d_2.Y(1);
        ScreenComposables.Screen(this.state, this.provider, this.theme, this.settings, this.model, this.session, this.isEnabled, this.isExpanded, this.isLoading, this.maxItems, this.heightDp, this.onSave, this.onStart, this.onStop, this.onBack, this.onSelect, this.onDelete, this.onCopy, this.onRename, this.onPin, this.onShare, this.onExport, this.onImport, this.onRefresh, this.onClear, this.onReset, this.content, this.onConfirm, this.onEdit, composer, changed);
        return o8.o_2.a;
    }
}
