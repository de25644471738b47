/*
 * Renders the workspace mode settings: a padded column with a title, a description, a gap, and
 * then two selectable rows for a shared workspace and independent per-session workspaces. A row is
 * marked selected when the stored StorageScope equals that row's value. Each row's click action
 * wraps the same onScopeChange callback, and the action object is cached by the composer and
 * rebuilt only when needed. The second constructor sets kind to 1, which makes g call
 * SettingsScreens.showSection with the same scope and callback instead of drawing the content
 * itself.
 */
package app.chat;

import app.agent.StorageScope;
import app.agent.TextHelpers;
import com.baimoqilin.aether.R;
import app.theme.AetherColors;

public final class WorkspaceModeSettingsContent implements d9.e_2 {
    // 0 draws the settings content, anything else re-invokes the settings card.
    public final int kind;
    public final StorageScope scope;
    public final d9.c_2 onScopeChange;

    /**
     * This constructor fixes kind at 0, so g draws the content directly.
     */
    public WorkspaceModeSettingsContent(StorageScope storageScope, d9.c_2 function1) {
        this.kind = 0;
        this.scope = storageScope;
        this.onScopeChange = function1;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                p0.p_2 composer = (p0.p_2) obj;
                // When the low two bits of the flag argument are 2 and composer.D() returns true,
                // only composer.R() runs. In every other case the full column is emitted.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    float padding = 16;
                    b1.n_2 modifierRoot = b1.n_2.a;
                    // The padding value of 16 is applied around the whole column, on top of the
                    // plain root modifier.
                    b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierRoot, padding);
                    x.d_2 verticalArrangement = x.j_2.c;
                    b1.g_2 horizontalAlignment = b1.b_2.U;
                    x.t_2 columnPolicy = x.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int compositeKey = composer.P;
                    p0.f1_2 localMap = composer.m();
                    b1.q_2 materializedModifier = b1.a_2.c(paddedModifier, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeFactory = a2.k.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    a2.i_2 setPolicy = a2.k.f;
                    p0.d_2.U(setPolicy, columnPolicy, composer);
                    a2.i_2 setLocalMap = a2.k.e;
                    p0.d_2.U(setLocalMap, localMap, composer);
                    a2.i_2 setCompositeKey = a2.k.g;
                    // The composite key is written only when composer.O is true or when the value
                    // from composer.M() differs from compositeKey, which avoids setting an
                    // unchanged key again.
                    if (composer.O || !e9.k.a(composer.M(), Integer.valueOf(compositeKey))) {
                        p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    a2.i_2 setModifier = a2.k.d;
                    p0.d_2.U(setModifier, materializedModifier, composer);
                    // The title uses typography style h with textPrimary, and the description
                    // below uses style l with textSecondary. This matches the pairing used for the
                    // description text elsewhere.
                    String title = s1.c_2.X(R.string.settings_workspace_mode, composer);
                    p0.e2_2 typographyLocal = m0.g4.a;
                    j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).h;
                    m0.c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    String description = TextHelpers.spacedString(modifierRoot, 6, composer, R.string.settings_workspace_mode_description, composer);
                    j2.i0 descriptionStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
                    m0.c4_2.b(description, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530);
                    // A gap of 14 separates the description from the option rows. The option
                    // column then uses its own arrangement object, built from the value 10.
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierRoot, 14), composer);
                    x.t_2 optionsPolicy = x.s_2.a(new x.g_2(10), horizontalAlignment, composer, 6);
                    int optionsKey = composer.P;
                    p0.f1_2 optionsLocalMap = composer.m();
                    b1.q_2 optionsModifier = b1.a_2.c(modifierRoot, composer);
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(setPolicy, optionsPolicy, composer);
                    p0.d_2.U(setLocalMap, optionsLocalMap, composer);
                    if (composer.O || !e9.k.a(composer.M(), Integer.valueOf(optionsKey))) {
                        p4.e_2.k(optionsKey, composer, optionsKey, setCompositeKey);
                    }
                    p0.d_2.U(setModifier, optionsModifier, composer);
                    String sharedTitle = s1.c_2.X(R.string.settings_single_workspace, composer);
                    String sharedDescription = s1.c_2.X(R.string.settings_single_workspace_description, composer);
                    StorageScope shared = StorageScope.Shared;
                    StorageScope currentScope = this.scope;
                    // Selection is a reference comparison against the enum constant, so a null
                    // scope leaves both rows unselected.
                    boolean sharedSelected = currentScope == shared;
                    d9.c_2 onChange = this.onScopeChange;
                    boolean sharedChanged = composer.f(onChange);
                    Object sharedAction = composer.M();
                    p0.p0_2 emptySlot = p0.l_2.a;
                    // A new EnumSelectAction is built and stored with composer.h0 only when
                    // composer.f(onChange) reports a change or the slot from composer.M() holds
                    // p0.l_2.a. Otherwise the earlier action object is reused.
                    if (sharedChanged || sharedAction == emptySlot) {
                        // The shared and independent actions wrap the same callback and differ
                        // only by the int passed with it: 4 here and 5 below.
                        sharedAction = new EnumSelectAction(onChange::j, 4);
                        composer.h0(sharedAction);
                    }
                    ComposeHelpers.TitledClickableRow(sharedTitle, sharedDescription, sharedSelected, (d9.a_2) sharedAction, composer, 0);
                    String independentTitle = s1.c_2.X(R.string.settings_independent_workspaces, composer);
                    String independentDescription = s1.c_2.X(R.string.settings_independent_workspaces_description, composer);
                    // Only StorageScope.PerSession selects this row. Any scope other than Shared
                    // or PerSession leaves both rows unselected.
                    boolean independentSelected = currentScope == StorageScope.PerSession;
                    boolean independentChanged = composer.f(onChange);
                    Object independentAction = composer.M();
                    // This uses the same caching rule as the shared row, but it is a separate slot
                    // read, so the two cached actions never replace each other.
                    if (independentChanged || independentAction == emptySlot) {
                        independentAction = new EnumSelectAction(onChange::j, 5);
                        composer.h0(independentAction);
                    }
                    ComposeHelpers.TitledClickableRow(independentTitle, independentDescription, independentSelected, (d9.a_2) independentAction, composer, 0);
                    composer.q(true);
                    composer.q(true);
                }
                return o8.o_2.a;
            }
            // Kind 1 ignores the flag argument apart from the cast and always passes the flag
            // value p0.d_2.Y(1).
            default: {
                p0.p_2 composer = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = p0.d_2.Y(1);
                SettingsScreens.showSection(this.scope, this.onScopeChange, composer, changed);
                return o8.o_2.a;
            }
        }
    }

    /**
     * The trailing int only selects this constructor, and its value is not stored. Kind is fixed
     * at 1.
     */
    public WorkspaceModeSettingsContent(StorageScope storageScope, d9.c_2 function1, int i) {
        this.kind = 1;
        this.scope = storageScope;
        this.onScopeChange = function1;
    }
}
