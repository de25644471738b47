/*
 * Renders the authorization section of the agent-mode settings as a padded vertical column. The
 * column holds an on/off switch row, a header, one selectable row per entry of
 * ModelFetchCallback.ENTRIES, a description, the status block from
 * SettingsScreens.showAuthorizationStatus and finally the root automatic-setup item. All inputs
 * are captured as final fields at construction and read during invoke. Changes travel back only
 * through the stored callbacks and $rootAutoState. Click handlers for the method rows and the
 * automatic-setup item are passed through composer.M/h0 and rebuilt only when the values they
 * capture are reported as changed.
 */
package app.chat;

import app.agent.ErrorResult;
import app.agent.ModelFetchCallback;
import app.agent.RootSetupState;
import app.agent.TextHelpers;
import app.theme.AetherColors;
import b1.Modifier;
import com.baimoqilin.aether.R;
import d9.Function0;
import d9.Function1;
import d9.Function2;
import e9.Intrinsics;
import java.util.Iterator;
import o8.Unit;
import p0.ComposerImpl;
import p0.MutableState;

public final class AuthorizationSettingsContent implements Function2 {
    /**
     * Feeds both the switch row and showAuthorizationStatus, so the two show the same value within
     * one render.
     */
    public final boolean $authorized;
    public final Function1 $onAuthorizedChange;
    /**
     * Compared by reference with each ENTRIES item to mark the selected row; a value that matches
     * no entry, or null, leaves every row unselected.
     */
    public final ModelFetchCallback $selectedMethod;
    public final ErrorResult $methodState;
    public final Function0 $onRootSetup;
    public final Function0 $onShizukuSetup;
    public final Function0 $onTermuxSetup;
    public final RootSetupState $setupStatus;
    /**
     * $rootAutoSetupEnabled, $setupStatus, $rootAutoState and $onRootAutomatic are all captured
     * into the AgentModeActionRef handler, and a reported change to any one of them rebuilds it.
     */
    public final boolean $rootAutoSetupEnabled;
    public final MutableState $rootAutoState;
    public final Function0 $onRootAutomatic;
    public final Function1 $onMethodSelected;

    public AuthorizationSettingsContent(boolean z, Function1 function1, ModelFetchCallback modelFetchCallback, ErrorResult errorResult, Function0 function0, Function0 function02, Function0 function03, RootSetupState rootSetupState, boolean z2, MutableState mutableState, Function0 function04, Function1 function12) {
        this.$authorized = z;
        this.$onAuthorizedChange = function1;
        this.$selectedMethod = modelFetchCallback;
        this.$methodState = errorResult;
        this.$onRootSetup = function0;
        this.$onShizukuSetup = function02;
        this.$onTermuxSetup = function03;
        this.$setupStatus = rootSetupState;
        this.$rootAutoSetupEnabled = z2;
        this.$rootAutoState = mutableState;
        this.$onRootAutomatic = function04;
        this.$onMethodSelected = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((ComposerImpl) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ComposerImpl composer, int i) {
        // The body runs unless the low two bits of i equal 2 and composer.D() returns true; in
        // that one case only composer.R() is called and nothing is emitted.
        if ((i & 3) != 2 || !composer.D()) {
            // f is the 16 padding around the whole column and is also the value handed to
            // renderFormattedText for the method header.
            float f = 16;
            b1.n_2 companion = b1.n_2.a;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, f);
            x.d_2 verticalArrangement = x.j_2.c;
            b1.g_2 horizontalAlignment = b1.b_2.U;
            x.t_2 measurePolicy = x.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compoundKeyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            Modifier materialized = b1.a_2.c(paddedModifier, composer);
            a2.j_2 nodeFactory = a2.k.b;
            // Outer column node: composer.O chooses between l(nodeFactory) and k0(), then the
            // measure policy, local map, key hash and modifier are applied in this order; the
            // final q(true) of the body closes it.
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
            // The key hash is written only when composer.O holds or the value from composer.M()
            // differs from compoundKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compoundKeyHash))) {
                p4.e_2.k(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized, composer);
            String title = s1.c_2.X(R.string.settings_agent_mode_authorization, composer);
            String subtitle = s1.c_2.X(R.string.settings_agent_mode_authorization_subtitle, composer);
            boolean z = this.$authorized;
            // Toggling calls $onAuthorizedChange; $authorized is final, so a new position has to
            // arrive through a new instance.
            ComposeHelpers.SwitchRow(title, subtitle, z, this.$onAuthorizedChange, composer, 0);
            String methodHeader = TextHelpers.renderFormattedText(companion, f, composer, R.string.settings_authorization_method, composer);
            j2.i0 headerStyle = ((m0.f4_2) composer.k(m0.g4.a)).m;
            // The header takes text style m from the value read through m0.g4.a and the section
            // header colour from AetherColors.current().
            m0.c4_2.b(methodHeader, null, AetherColors.current().sectionHeaderColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 65530);
            float f8 = 8;
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, f8), composer);
            // Second column for the method rows, with f8 (8) between children; it repeats the node
            // setup above with its own key hash and local map.
            x.t_2 rowsMeasurePolicy = x.s_2.a(new x.g_2(f8), horizontalAlignment, composer, 6);
            int rowsKeyHash = composer.P;
            p0.f1_2 rowsLocalMap = composer.m();
            Modifier rowsMaterialized = b1.a_2.c(companion, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, rowsMeasurePolicy, composer);
            p0.d_2.U(setLocalMap, rowsLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(rowsKeyHash))) {
                p4.e_2.k(rowsKeyHash, composer, rowsKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(setModifier, rowsMaterialized, composer);
            composer.X(-1210911895);
            ModelFetchCallback selectedMethod = this.$selectedMethod;
            p0.p0_2 empty = p0.l_2.a;
            // Rows follow ENTRIES order; only ordinals 0 and 1 have subtitles, so an entry with
            // ordinal 2 or more makes noBranchMatched throw in the middle of rendering.
            Iterator it = ModelFetchCallback.ENTRIES.iterator();
            while (it.hasNext()) {
                ModelFetchCallback modelFetchCallback = (ModelFetchCallback) it.next();
                String label = modelFetchCallback.label;
                int ordinal = modelFetchCallback.ordinal();
                int groupKey;
                int subtitleRes;
                // Ordinal 0 takes the root subtitle string and ordinal 1 the shizuku subtitle
                // string, each with its own group key for renderAndMeasureAlt.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw TextHelpers.noBranchMatched(composer, -1776832095, false);
                    }
                    groupKey = -1776829532;
                    subtitleRes = R.string.settings_agent_mode_method_shizuku_subtitle;
                } else {
                    groupKey = -1776825119;
                    subtitleRes = R.string.settings_agent_mode_method_root_subtitle;
                }
                String methodSubtitle = TextHelpers.renderAndMeasureAlt(composer, groupKey, subtitleRes, composer, false);
                boolean z2 = selectedMethod == modelFetchCallback;
                Function1 onMethodSelected = this.$onMethodSelected;
                // The handler is rebuilt only when zF (checks on the callback and the entry's
                // ordinal) is true or composer.M() returned empty; selectedMethod is not checked,
                // so a change of selection alone does not rebuild handlers.
                boolean zF = composer.f(onMethodSelected) | composer.d(modelFetchCallback.ordinal());
                Object objM2 = composer.M();
                if (zF || objM2 == empty) {
                    // DispatchLambda with tag 11 binds onMethodSelected to this entry and is
                    // passed to TitledClickableRow as d9.a_2.
                    objM2 = new DispatchLambda(onMethodSelected, 11, modelFetchCallback);
                    composer.h0(objM2);
                }
                ComposeHelpers.TitledClickableRow(label, methodSubtitle, z2, (d9.a_2) objM2, composer, 0);
            }
            // q(false) pairs with the X call before the loop and q(true) closes the rows column;
            // the two must stay in this order.
            composer.q(false);
            composer.q(true);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, f8), composer);
            String description = s1.c_2.X(R.string.settings_agent_mode_method_description, composer);
            j2.i0 descriptionStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
            m0.c4_2.b(description, null, AetherColors.current().descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530);
            // 14 is the gap before the status block, wider than the 8 spacers above.
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 14), composer);
            // Uses the same z as the switch and the captured selectedMethod, plus the three setup
            // callbacks.
            SettingsScreens.showAuthorizationStatus(z, selectedMethod, this.$methodState, this.$onRootSetup, this.$onShizukuSetup, this.$onTermuxSetup, composer, 0);
            String automaticHeader = TextHelpers.renderFormattedText(companion, 12, composer, R.string.settings_root_automatic_setup, composer);
            String automaticBody = s1.c_2.X(R.string.settings_agent_mode_root_setup_body, composer);
            boolean z3 = this.$rootAutoSetupEnabled;
            // changed ORs the checks on all four captured values; AgentModeActionRef is rebuilt
            // when any reports true or composer.M() returned empty.
            boolean changed = composer.g(z3);
            RootSetupState rootSetupState = this.$setupStatus;
            changed = changed | composer.f(rootSetupState);
            MutableState mutableState = this.$rootAutoState;
            changed = changed | composer.f(mutableState);
            Function0 function0 = this.$onRootAutomatic;
            changed = changed | composer.f(function0);
            Object objM3 = composer.M();
            if (changed || objM3 == empty) {
                objM3 = new AgentModeActionRef(z3, rootSetupState, function0, mutableState);
                composer.h0(objM3);
            }
            // rootSetupItem also receives rootSetupState directly, the same object captured in the
            // handler.
            SettingsScreens.rootSetupItem(automaticHeader, rootSetupState, automaticBody, (kotlin.jvm.functions.Function0) objM3, composer, 0);
            // Closes the outer column opened at the top of the body.
            composer.q(true);
            return;
        }
        composer.R();
    }
}
