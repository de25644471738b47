/*
 * Callback that holds one of two shapes of captured state in the same untyped fields. The
 * 13-argument constructor serves variants 0 to 2, which all call SurfaceScreens.agentSurface
 * identically. The 11-argument constructor fixes variant 3, which builds a settings page section
 * by section. Because fields such as text, options and extra hold different types in each shape, g
 * casts them back by variant.
 */
package app.chat;

import app.theme.AetherColors;
import com.baimoqilin.aether.R;

public final class SettingsPanelRenderer implements d9.e_2 {
    public final Object payload;
    public final Object text;
    public final boolean enabled;
    public final Object options;
    public final Object extra;
    public final Object onCancel;
    public final Object subtitle;
    public final boolean showDetails;
    public final int variant;
    public final d9.c_2 onValueChange;
    public final d9.c_2 onSelect;
    public final d9.c_2 onDismiss;

    /**
     * Used with variants 0, 1 and 2. Its arguments land in fields that g passes to
     * SurfaceScreens.agentSurface in this same order.
     */
    public SettingsPanelRenderer(
            java.util.List reply,
            String text,
            boolean success,
            d9.c_2 onValueChange,
            String subtitle,
            java.util.List options,
            Long onCancel,
            boolean showDetails,
            app.agent.ProviderSettings settings,
            d9.c_2 onSelect,
            d9.c_2 onDismiss,
            int flags,
            int variant) {
        this.variant = variant;
        this.payload = reply;
        this.text = text;
        this.enabled = success;
        this.onValueChange = onValueChange;
        this.subtitle = subtitle;
        this.options = options;
        this.onCancel = onCancel;
        this.showDetails = showDetails;
        this.extra = settings;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    /**
     * Fixes variant 3. Several arguments land in fields named for other things: onCreate goes to
     * options, onEdit to text, onLoad to subtitle, onReset to onCancel, onDelete to extra, isSaved
     * to showDetails and onToggleDetails to onDismiss. The default branch of g reads them back
     * from those fields.
     */
    public SettingsPanelRenderer(
            boolean canCreate,
            p2.w_2 hostInput,
            d9.c_2 onHostChange,
            d9.c_2 onPortChange,
            d9.a_2 onCreate,
            d9.a_2 onEdit,
            d9.a_2 onLoad,
            d9.a_2 onReset,
            boolean isSaved,
            d9.c_2 onToggleDetails,
            d9.a_2 onDelete) {
        this.variant = 3;
        this.enabled = canCreate;
        this.payload = hostInput;
        this.onValueChange = onHostChange;
        this.onSelect = onPortChange;
        this.options = onCreate;
        this.text = onEdit;
        this.subtitle = onLoad;
        this.onCancel = onReset;
        this.showDetails = isSaved;
        this.onDismiss = onToggleDetails;
        this.extra = onDelete;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        // Cases 0, 1 and 2 run identical code. Each forwards every stored value to
        // SurfaceScreens.agentSurface with p0.d_2.Y(1) as flags.
        switch (this.variant) {
            case 0: {
                java.util.List operations = (java.util.List) this.payload;
                String focus = (String) this.text;
                String globalCount = (String) this.subtitle;
                java.util.List status = (java.util.List) this.options;
                Long workspaceDir = (Long) this.onCancel;
                app.agent.ProviderSettings hasWorkspace = (app.agent.ProviderSettings) this.extra;
                p0.p_2 composer = (p0.p_2) composerObj;
                ((Number) changedObj).intValue();
                int updatedFlags = p0.d_2.Y(1);
                SurfaceScreens.agentSurface(
                        operations,
                        focus,
                        this.enabled,
                        this.onValueChange,
                        globalCount,
                        status,
                        workspaceDir,
                        this.showDetails,
                        hasWorkspace,
                        this.onSelect,
                        this.onDismiss,
                        composer,
                        updatedFlags
                );
                return o8.o_2.a;
            }
            case 1: {
                java.util.List operations = (java.util.List) this.payload;
                String focus = (String) this.text;
                String globalCount = (String) this.subtitle;
                java.util.List status = (java.util.List) this.options;
                Long workspaceDir = (Long) this.onCancel;
                app.agent.ProviderSettings hasWorkspace = (app.agent.ProviderSettings) this.extra;
                p0.p_2 composer = (p0.p_2) composerObj;
                ((Number) changedObj).intValue();
                int updatedFlags = p0.d_2.Y(1);
                SurfaceScreens.agentSurface(
                        operations,
                        focus,
                        this.enabled,
                        this.onValueChange,
                        globalCount,
                        status,
                        workspaceDir,
                        this.showDetails,
                        hasWorkspace,
                        this.onSelect,
                        this.onDismiss,
                        composer,
                        updatedFlags
                );
                return o8.o_2.a;
            }
            case 2: {
                java.util.List operations = (java.util.List) this.payload;
                String focus = (String) this.text;
                String globalCount = (String) this.subtitle;
                java.util.List status = (java.util.List) this.options;
                Long workspaceDir = (Long) this.onCancel;
                app.agent.ProviderSettings hasWorkspace = (app.agent.ProviderSettings) this.extra;
                p0.p_2 composer = (p0.p_2) composerObj;
                ((Number) changedObj).intValue();
                int updatedFlags = p0.d_2.Y(1);
                SurfaceScreens.agentSurface(
                        operations,
                        focus,
                        this.enabled,
                        this.onValueChange,
                        globalCount,
                        status,
                        workspaceDir,
                        this.showDetails,
                        hasWorkspace,
                        this.onSelect,
                        this.onDismiss,
                        composer,
                        updatedFlags
                );
                return o8.o_2.a;
            }
            default: {
                p2.w_2 state = (p2.w_2) this.payload;
                d9.a_2 onEditNav = (d9.a_2) this.options;
                d9.a_2 onEditAction = (d9.a_2) this.text;
                d9.a_2 onEditAction2 = (d9.a_2) this.subtitle;
                d9.a_2 onCreate = (d9.a_2) this.onCancel;
                d9.a_2 onDelete = (d9.a_2) this.extra;
                p0.p_2 composer = (p0.p_2) composerObj;
                // When the low two bits of the change value equal 2 and composer.D() is true,
                // composer.R() is called and the page is not built. Variants 0 to 2 do no such
                // check.
                if (((((Number) changedObj).intValue() & 3) == 2) && composer.D()) {
                    composer.R();
                    return o8.o_2.a;
                }
                // A description line opens the page. It uses style l of the value read through
                // composer.k(m0.g4.a), mutedText and a modifier from a_2.k(modifier, 4, 0.0F, 2).
                // An x.c_2.b element built with 16 follows, and each later section is separated by
                // one built with 14.
                String str = s1.c_2.X(R.string.settings_developer_description, composer);
                j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
                long mutedColor = AetherColors.current().mutedText;
                b1.n_2 modifier = b1.n_2.a;
                b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 4, 0.0F, 2);
                m0.c4_2.b(str, paddedModifier, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                        48, 0, 65528);
                x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 16), composer);
                // The first section's content is a LambdaDispatcher with onCreate (from options),
                // mode 13 and onEdit (from text). Each section passes its own key constant to
                // x0.f_2.b.
                ComposeHelpers.BottomSheetContainer(x0.f_2.b(536287083, new LambdaDispatcher(onEditNav, 13, onEditAction), composer),
                        composer, 6);
                b1.q_2 modifier2 = androidx.compose.foundation.layout.c_2.e(modifier, 14);
                x.c_2.b(modifier2, composer);
                // SettingsSectionLambda modes 7, 8 and 9 carry onLoad, onReset and onDelete, in
                // page order, around the middle sections.
                ComposeHelpers.BottomSheetContainer(x0.f_2.b(-1098716510, new SettingsSectionLambda(7, onEditAction2), composer),
                        composer, 6);
                b1.q_2 modifier3 = androidx.compose.foundation.layout.c_2.e(modifier, 14);
                x.c_2.b(modifier3, composer);
                ComposeHelpers.BottomSheetContainer(x0.f_2.b(-1493120349, new SettingsSectionLambda(8, onCreate), composer),
                        composer, 6);
                b1.q_2 modifier4 = androidx.compose.foundation.layout.c_2.e(modifier, 14);
                x.c_2.b(modifier4, composer);
                // The old command history card: canCreate is its switch, the host input its hours,
                // and the host and port handlers the switch's and the hours' handlers.
                SettingsScreens.RetentionHoursSetting(enabled, state, onValueChange, onSelect, composer, 0);
                b1.q_2 modifier5 = androidx.compose.foundation.layout.c_2.e(modifier, 14);
                x.c_2.b(modifier5, composer);
                // The fifth section is built from onToggleDetails and isSaved, held in onDismiss
                // and showDetails, with mode 1.
                ComposeHelpers.BottomSheetContainer(x0.f_2.b(-1887524188, new TermuxReadinessLambda(1, onDismiss, showDetails),
                        composer), composer, 6);
                b1.q_2 modifier6 = androidx.compose.foundation.layout.c_2.e(modifier, 14);
                x.c_2.b(modifier6, composer);
                ComposeHelpers.BottomSheetContainer(x0.f_2.b(2013039269, new SettingsSectionLambda(9, onDelete), composer),
                        composer, 6);
                return o8.o_2.a;
            }
        }
    }
}
