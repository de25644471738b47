/*
 * Packs three different composable bodies into one d9.e_2 implementation, chosen by kind, which
 * each constructor fixes to 0, 1 or 2. The six shared fields take a different meaning for each
 * kind. Kind 0 forwards a server list, active names, a loading flag and toggle, edit and delete
 * callbacks to ProviderFormComposables.modelList. Kind 2 forwards a flag, a ModelFetchCallback, an
 * ErrorResult and three callbacks to SettingsScreens.showAuthorizationStatus. Kind 1 draws a
 * runtime status section itself through invoke, with a title, status line, optional message and
 * buttons to initialize, refresh, reset and make the runtime the default.
 */
package app.chat;

import com.baimoqilin.aether.R;

import java.util.List;

import app.runtime.RuntimeState;
import app.alpine.AvailabilityResult;
import app.agent.ErrorResult;
import app.agent.ModelFetchCallback;
import app.agent.TextHelpers;
import app.theme.AetherColors;

public final class ModelListOrStatusContent implements d9.e_2 {
    /**
     * Holds a List, an AvailabilityResult or a ModelFetchCallback depending on kind. g casts it
     * back to match, which stays consistent because kind is final and set only by the constructor
     * that stored the value.
     */
    public final Object data;
    /**
     * Holds whichever callback the constructor passed in this position; g casts it to d9.e_2 for
     * kind 0 and to d9.a_2 for kinds 1 and 2.
     */
    public final o8.c_2 onInitialize;
    public final boolean isDefault;
    public final o8.c_2 onRefresh;
    public final d9.a_2 onReset;
    /**
     * Typed Object because kind 0 stores the active-name List here, kind 1 a d9.a_2 callback and
     * kind 2 the ErrorResult.
     */
    public final Object onUseAsDefault;
    public final int kind; // which constructor built this lambda: 0, 1 or 2

    /**
     * Kind 0: servers go to data, activeNames to onUseAsDefault, isLoading to isDefault, onToggle
     * to onInitialize, onEdit to onRefresh and onDelete to onReset; g reads them back in
     * modelList's argument order.
     */
    public ModelListOrStatusContent(
            List servers,
            List activeNames,
            boolean isLoading,
            d9.e_2 onToggle,
            d9.c_2 onEdit,
            d9.a_2 onDelete,
            int marker
    ) {
        this.kind = 0;
        this.data = servers;
        this.onUseAsDefault = activeNames;
        this.isDefault = isLoading;
        this.onInitialize = onToggle;
        this.onRefresh = onEdit;
        this.onReset = onDelete;
    }

    /**
     * Kind 1: each callback keeps a field of its own name, and invoke receives them reordered as
     * initialize, reset, refresh, use-as-default.
     */
    public ModelListOrStatusContent(
            AvailabilityResult alpineState,
            d9.a_2 onReset,
            boolean isDefault,
            d9.a_2 onUseAsDefault,
            d9.a_2 onInitialize,
            d9.a_2 onRefresh
    ) {
        this.kind = 1;
        this.data = alpineState;
        this.onReset = onReset;
        this.isDefault = isDefault;
        this.onUseAsDefault = onUseAsDefault;
        this.onInitialize = onInitialize;
        this.onRefresh = onRefresh;
    }

    /**
     * Kind 2 stores by position, not by name: the ModelFetchCallback goes to data, the ErrorResult
     * to onUseAsDefault, and the three callbacks to onReset, onInitialize and onRefresh, in the
     * order showAuthorizationStatus takes them.
     */
    public ModelListOrStatusContent(
            boolean formState,
            ModelFetchCallback formActions,
            ErrorResult isBusy,
            d9.a_2 onDismiss,
            d9.a_2 error,
            d9.a_2 content,
            int marker
    ) {
        this.kind = 2;
        this.isDefault = formState;
        this.data = formActions;
        this.onUseAsDefault = isBusy;
        this.onReset = onDismiss;
        this.onInitialize = error;
        this.onRefresh = content;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        // The default branch serves kind 0, the only remaining value any constructor sets.
        switch (this.kind) {
            case 1: {
                // Kind 1 is the only path that forwards arg1's int unchanged; arg0 must be a
                // p0.p_2 or the cast throws.
                ModelListOrStatusContent.invoke(
                        (AvailabilityResult) this.data,
                        (d9.a_2) this.onInitialize,
                        this.onReset,
                        (d9.a_2) this.onRefresh,
                        (d9.a_2) this.onUseAsDefault,
                        this.isDefault,
                        (p0.p_2) arg0,
                        ((Integer) arg1).intValue()
                );
                return o8.o_2.a;
            }
            case 2: {
                p0.p_2 composer = (p0.p_2) arg0;
                ((Integer) arg1).intValue();
                // arg1 is unboxed without using its value, so a null arg1 still throws
                // NullPointerException; the int from p0.d_2.Y(1) is passed on in its place.
                int rootSlotTableRecord = p0.d_2.Y(1);
                SettingsScreens.showAuthorizationStatus(
                        this.isDefault,
                        (ModelFetchCallback) this.data,
                        (ErrorResult) this.onUseAsDefault,
                        this.onReset,
                        (d9.a_2) this.onInitialize,
                        (d9.a_2) this.onRefresh,
                        composer,
                        rootSlotTableRecord
                );
                return o8.o_2.a;
            }
            default: {
                p0.p_2 composer = (p0.p_2) arg0;
                ((Integer) arg1).intValue();
                int rootSlotTableRecord = p0.d_2.Y(1);
                // Both Lists are unchecked casts, so a mismatch inside them surfaces only when
                // modelList reads their elements.
                ProviderFormComposables.modelList(
                        (List) this.data,
                        (List) this.onUseAsDefault,
                        this.isDefault,
                        (d9.e_2) this.onInitialize,
                        (d9.c_2) this.onRefresh,
                        this.onReset,
                        composer,
                        rootSlotTableRecord
                );
                return o8.o_2.a;
            }
        }
    }

    /**
     * Draws a column with the runtime status title, a status string chosen from
     * alpineState.status, an optional message, a row of two buttons, a full-width reset button
     * and, when the runtime is ready and not already the default, a full-width use-as-default
     * button.
     */
    private static void invoke(
            AvailabilityResult alpineState,
            d9.a_2 onInitialize,
            d9.a_2 onReset,
            d9.a_2 onRefresh,
            d9.a_2 onUseAsDefault,
            boolean isDefault,
            p0.p_2 composer,
            int $changed
    ) {
        // Same guard as the other bodies in this file: only composer.R() runs when the low two
        // bits of $changed are 2 and D() returns true.
        if (($changed & 3) != 2 || !composer.D()) {
            b1.n_2 fillModifier = b1.n_2.a;
            b1.q_2 sectionModifier = androidx.compose.foundation.layout.a_2.i(fillModifier, 16);
            // Values gathered for the column node (the x.s_2.a policy, composer.P, composer.m()
            // and the b1.a_2.c result) are applied below in a fixed order: policy, local map,
            // composite key when needed, then modifier.
            x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int compositeKeyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 sectionModifierWithNode = b1.a_2.c(sectionModifier, composer);

            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;

            // The node starts with b0(), then l(factory) when composer.O is true or k0()
            // otherwise. The row below repeats this sequence with the same factory and setters.
            // Each start is matched by a later q(true): the row's right after its two buttons, and
            // the column's at the end of the method.
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }

            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);

            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, localMap, composer);

            a2.i_2 setCompositeKey = a2.k.g;
            // The composite key setter runs unless composer.O is false and e9.k.a(composer.M(),
            // compositeKeyHash) returns true.
            if (composer.O || !e9.k.a(composer.M(), compositeKeyHash)) {
                p4.e_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
            }

            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, sectionModifierWithNode, composer);

            String runtimeStatusTitle = s1.c_2.X(
                    R.string.settings_runtime_status,
                    composer
            );
            m0.f4_2 typography = (m0.f4_2)
                    composer.k(m0.g4.a);
            m0.f4_2 materialStyle = typography;
            j2.i0 titleStyle = materialStyle.m;
            app.theme.AetherPalette aetherColors = AetherColors.current();
            // Kept in a local so the status and message texts pass the same last argument as the
            // title.
            int defaultTextBitmask = 65530;
            m0.c4_2.b(
                    runtimeStatusTitle,
                    null,
                    aetherColors.primaryText,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    titleStyle,
                    composer,
                    0,
                    0,
                    65530
            );
            x.c_2.b(
                    androidx.compose.foundation.layout.c_2.e(fillModifier, 6),
                    composer
            );

            int statusKey;
            int statusRes;
            // Branches on the enum ordinal, so the mapping follows the declaration order of
            // RuntimeState: 0 ready, 1 and 2 not installed, 3, 4 and 7 not ready, 5 unsupported
            // ABI, 6 missing assets, 8 failed. Reordering or adding constants changes which text
            // appears, and any ordinal above 8 reaches the default and throws what
            // TextHelpers.missingBranch returns.
            switch (alpineState.status.ordinal()) {
                case 5: {
                    statusKey = -1072928624;
                    statusRes = R.string.settings_alpine_status_unsupported_abi;
                    break;
                }
                case 1:
                case 2: {
                    statusKey = -1072931890;
                    statusRes = R.string.settings_alpine_status_not_installed;
                    break;
                }
                case 3:
                case 4:
                case 7: {
                    statusKey = -1072916534;
                    statusRes = R.string.settings_alpine_status_not_ready;
                    break;
                }
                case 8: {
                    statusKey = -1072922297;
                    statusRes = R.string.settings_alpine_status_failed;
                    break;
                }
                case 6: {
                    statusKey = -1072925329;
                    statusRes = R.string.settings_alpine_status_missing_assets;
                    break;
                }
                case 0: {
                    statusKey = -1072936026;
                    statusRes = R.string.settings_alpine_status_ready;
                    break;
                }
                default: {
                    throw TextHelpers.missingBranch(composer, -1072937178, false);
                }
            }
            // The key chosen with the resource goes to TextHelpers.stringInGroup with it, so each
            // status text has its own key.
            String statusTitle = TextHelpers.stringInGroup(
                    composer,
                    statusKey,
                    statusRes,
                    composer,
                    false
            );
            j2.i0 valueStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
            m0.c4_2.b(
                    statusTitle,
                    null,
                    AetherColors.current().secondaryText,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    valueStyle,
                    composer,
                    0,
                    0,
                    defaultTextBitmask
            );

            // The spacer and message appear only when m9.i_2.u0 returns false for
            // alpineState.message. Both branches call X with different keys and then q(false), so
            // each path makes the same pair of calls.
            if (!m9.i_2.u0(alpineState.message)) {
                composer.X(2066010252);
                x.c_2.b(
                        androidx.compose.foundation.layout.c_2.e(fillModifier, 8),
                        composer
                );

                String statusMessage = alpineState.message;
                m0.f4_2 messageTypography = (m0.f4_2)
                        composer.k(m0.g4.a);
                j2.i0 mutedStyle = messageTypography.l;
                m0.c4_2.b(
                        statusMessage,
                        null,
                        AetherColors.current().secondaryText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        mutedStyle,
                        composer,
                        0,
                        0,
                        defaultTextBitmask
                );
                composer.q(false);
            } else {
                composer.X(2066289903);
                composer.q(false);
            }

            x.c_2.b(
                    androidx.compose.foundation.layout.c_2.e(fillModifier, 14),
                    composer
            );

            // 10 serves both as the row's horizontal gap through x.g_2 and as the height of the
            // spacers before the reset and use-as-default buttons.
            float actionSpacing = 10;

            x.q0_2 actionsPolicy = x.p0_2.a(
                    new x.g_2(actionSpacing),
                    b1.b_2.R,
                    composer,
                    6
            );
            int actionsCompositeKeyHash = composer.P;
            p0.f1_2 actionsLocalMap = composer.m();
            b1.q_2 actionsModifierWithNode = b1.a_2.c(
                    fillModifier,
                    composer
            );

            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }

            // Same setter order as the column: measure policy, local map, composite key when
            // needed, then modifier.
            p0.d_2.U(setMeasurePolicy, actionsPolicy, composer);
            p0.d_2.U(setLocalMap, actionsLocalMap, composer);
            if (composer.O || !e9.k.a(composer.M(), actionsCompositeKeyHash)) {
                p4.e_2.k(actionsCompositeKeyHash, composer, actionsCompositeKeyHash, setCompositeKey);
            }
            p0.d_2.U(setModifier, actionsModifierWithNode, composer);

            RuntimeState status = alpineState.status;
            int primaryActionKey;
            int primaryActionRes;
            // Uses the AlpineStatusSwitchMap.cases table indexed by ordinal rather than the raw
            // ordinal. Only a table value of 1 selects the ready label, and every other value
            // selects initialize. This table and the ordinal switch above each encode their own
            // view of the states, so changing RuntimeState affects both.
            switch (AlpineStatusSwitchMap.cases[status.ordinal()]) {
                case 1: {
                    primaryActionKey = -1772413154;
                    primaryActionRes = R.string.settings_ready;
                    break;
                }
                default: {
                    primaryActionKey = -1772410717;
                    primaryActionRes = R.string.settings_initialize;
                    break;
                }
            }
            String primaryActionLabel = TextHelpers.labelInGroup(
                    composer,
                    primaryActionKey,
                    primaryActionRes,
                    composer,
                    false
            );

            x.s0_2 rowScope = x.s0_2.a;
            // Both row buttons get the same rowScope.a(fillModifier, 1.0F) modifier, built
            // separately for each.
            b1.q_2 weightModifier = rowScope.a(fillModifier, 1.0F);
            // The fourth argument is !alpineState.isReady(); every other button in this section
            // passes false there, so this is the only one whose fourth argument depends on state.
            ComposeHelpers.ActionButton(
                    primaryActionLabel,
                    onInitialize,
                    weightModifier,
                    !alpineState.isReady(),
                    composer,
                    0,
                    0
            );

            String refreshLabel = s1.c_2.X(
                    R.string.common_refresh,
                    composer
            );
            b1.q_2 weightModifier2 = rowScope.a(fillModifier, 1.0F);
            ComposeHelpers.SecondaryButton(
                    refreshLabel,
                    onRefresh,
                    weightModifier2,
                    false,
                    composer,
                    0,
                    8
            );

            // Matches the row's b0(); the reset button after it lies outside the row, inside the
            // column.
            composer.q(true);

            x.c_2.b(androidx.compose.foundation.layout.c_2.e(fillModifier, actionSpacing), composer);

            String resetLabel = s1.c_2.X(
                    R.string.settings_reset_alpine_data,
                    composer
            );
            b1.q_2 resetModifier = androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0F);
            // Shown in every status; unlike the use-as-default button, it has no condition.
            ComposeHelpers.SecondaryButton(
                    resetLabel,
                    onReset,
                    resetModifier,
                    false,
                    composer,
                    384,
                    8
            );

            // Shown only when isReady() is true and isDefault is false. Both branches call X with
            // distinct keys and then q(false).
            if (alpineState.isReady() && !isDefault) {
                composer.X(2067505475);
                x.c_2.b(androidx.compose.foundation.layout.c_2.e(fillModifier, actionSpacing), composer);
                String useAsDefaultLabel = s1.c_2.X(
                        R.string.settings_use_as_default_runtime,
                        composer
                );

                b1.q_2 useAsDefaultModifier = androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0F);
                ComposeHelpers.ActionButton(
                        useAsDefaultLabel,
                        onUseAsDefault,
                        useAsDefaultModifier,
                        false,
                        composer,
                        384,
                        8
                );
                composer.q(false);
            } else {
                composer.X(2067824527);
                composer.q(false);
            }
            // Matches the column's b0() from the start of the method.
            composer.q(true);
        } else {
            composer.R();
        }
    }
}
