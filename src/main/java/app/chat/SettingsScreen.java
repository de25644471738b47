/*
 * Provides three composable bodies in one class, and each constructor fixes which one runs by
 * setting kind. Kind 0 draws an install-status row, kind 1 draws the provider form, and kind 2
 * draws four settings-overview rows for model providers, personalization, web tools and
 * reliability. The four Object fields change meaning per kind, so the casts in invoke are only
 * valid for the constructor that set that kind. The boolean field is passed to every kind's
 * content.
 */
package app.chat;

import com.baimoqilin.aether.R;

import app.agent.PackageProfileState;
import app.agent.TextHelpers;
import d9.Function0;
import d9.Function1;
import d9.Function2;

import java.util.Set;

public final class SettingsScreen implements Function2 {
    public final int kind;
    public final Object title;
    public final Object subtitle;
    public final Object onClick;
    public final Object extra;
    public final boolean tavilyConfigured;

    /**
     * This kind-2 constructor stores the first text in title, used as the providers row text. The
     * second text goes to subtitle for personalization and the last to extra for reliability, so
     * parameter names do not match these roles.
     */
    public SettingsScreen(String subtitle, Function1 onClick, String onAction, boolean isEnabled, String onAction2) {
        this.kind = 2;
        this.title = subtitle;
        this.onClick = onClick;
        this.subtitle = onAction;
        this.tavilyConfigured = isEnabled;
        this.extra = onAction2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                PackageProfileState status_ = (PackageProfileState) this.onClick;
                Function0 onAction = (Function0) this.extra;
                p0.p_2 composer = (p0.p_2) composerArg;
                ((Integer) changedArg).getClass();

                // Kind 0 runs no skip check and passes the fixed value 49 through p0.d_2.Y,
                // whatever changedArg holds.
                int updatedFlags = p0.d_2.Y(49);
                SettingsScreens.InstallStatusRow(title, subtitle, status_, this.tavilyConfigured, onAction, composer, updatedFlags);
                return o8.o_2.a;
            }

            case 1: {
                ProviderConfigEditor editor = (ProviderConfigEditor) this.title;
                Set externalEntries = (Set) this.subtitle;
                Function2 validateExternalImport = (Function2) this.onClick;
                Function1 onUpdate = (Function1) this.extra;
                p0.p_2 composer = (p0.p_2) composerArg;
                int flags = ((Integer) changedArg).intValue();

                // Kind 1 skips drawing under the same two-bit condition as the other two-argument
                // bodies.
                if ((flags & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // The last three form arguments are passed as null, 0L and 0.
                    ProviderFormComposables.providerForm(editor, externalEntries, this.tavilyConfigured, validateExternalImport, onUpdate, null, 0L, composer, 0);
                }
                return o8.o_2.a;
            }

            default: {
                String title = (String) this.title;
                Function1 onClick = (Function1) this.onClick;
                String subtitle = (String) this.subtitle;
                String extra = (String) this.extra;
                p0.p_2 composer = (p0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    o1.f_2 modifier1 = s1.c_2.q();
                    String headline1 = s1.c_2.X(R.string.settings_model_providers, composer);
                    boolean wasChanged1 = composer.f(onClick);
                    Object existing1 = composer.M();
                    Object empty = p0.l_2.a;
                    if (wasChanged1 || existing1 == empty) {
                        // Each row's action is a SuggestionEmitter wrapping the same onClick with
                        // selectors 19 to 22. Each is rebuilt when composer.f reports onClick
                        // changed or M returns the sentinel.
                        existing1 = new SuggestionEmitter(onClick, 19);
                        composer.h0(existing1);
                    }
                    ComposeHelpers.IconRow(modifier1, headline1, title, false, false, (Function0) existing1, composer, 0, 24);
                    ComposeHelpers.VerticalSpacer(0, composer);

                    o1.f_2 modifier2 = y4.t_2.K();
                    String headline2 = s1.c_2.X(R.string.settings_personalization, composer);
                    String text2 = subtitle;
                    composer.X(-1856667757);
                    // When m9.i_2.u0 accepts the stored text, the personalization row shows the
                    // custom-instructions string instead. The check is wrapped in its own X/q
                    // group.
                    if (m9.i_2.u0(text2)) {
                        text2 = s1.c_2.X(R.string.settings_custom_instructions, composer);
                    }
                    composer.q(false);
                    
                    boolean wasChanged2 = composer.f(onClick);
                    Object existing2 = composer.M();
                    if (wasChanged2 || existing2 == empty) {
                        existing2 = new SuggestionEmitter(onClick, 20);
                        composer.h0(existing2);
                    }
                    ComposeHelpers.IconRow(modifier2, headline2, text2, false, false, (Function0) existing2, composer, 0, 24);
                    ComposeHelpers.VerticalSpacer(0, composer);

                    o1.f_2 modifier3 = qa.b_2.v();
                    String headline3 = s1.c_2.X(R.string.settings_web_tools, composer);
                    int groupKey;
                    int statusRes;
                    // Example: a true flag picks group key -1721731731 and
                    // settings_tavily_configured, while false picks -1721627447 and
                    // settings_tavily_not_configured.
                    if (this.tavilyConfigured) {
                        groupKey = -1721731731;
                        statusRes = R.string.settings_tavily_configured;
                    } else {
                        groupKey = -1721627447;
                        statusRes = R.string.settings_tavily_not_configured;
                    }
                    String statusText = TextHelpers.renderAndMeasure(composer, groupKey, statusRes, composer, false);
                    
                    boolean wasChanged3 = composer.f(onClick);
                    Object existing3 = composer.M();
                    if (wasChanged3 || existing3 == empty) {
                        existing3 = new SuggestionEmitter(onClick, 21);
                        composer.h0(existing3);
                    }
                    ComposeHelpers.IconRow(modifier3, headline3, statusText, false, false, (Function0) existing3, composer, 0, 24);
                    ComposeHelpers.VerticalSpacer(0, composer);

                    o1.f_2 modifier4 = g9.a_2.J();
                    String headline4 = s1.c_2.X(R.string.settings_reliability, composer);
                    boolean wasChanged4 = composer.f(onClick);
                    Object existing4 = composer.M();
                    if (wasChanged4 || existing4 == empty) {
                        existing4 = new SuggestionEmitter(onClick, 22);
                        composer.h0(existing4);
                    }
                    // The reliability row is last and, unlike the three rows above, has no spacer
                    // after it.
                    ComposeHelpers.IconRow(modifier4, headline4, extra, false, false, (Function0) existing4, composer, 0, 24);
                }
                return o8.o_2.a;
            }
        }
    }

    /**
     * This kind-0 constructor stores the status in the onClick slot and the action in extra,
     * matching the casts in the kind-0 branch.
     */
    public SettingsScreen(String subtitle, String onAction, PackageProfileState status, boolean isEnabled, Function0 onAction2, int marker) {
        this.kind = 0;
        this.title = subtitle;
        this.subtitle = onAction;
        this.onClick = status;
        this.tavilyConfigured = isEnabled;
        this.extra = onAction2;
    }

    /**
     * For kind 1 the validity flag is stored in the same boolean field that kind 2 reads as the
     * Tavily status, and it is passed to the provider form.
     */
    public SettingsScreen(ProviderConfigEditor editor, Set externalEntries, boolean isValid, Function2 validateExternalImport, Function1 onUpdate) {
        this.kind = 1;
        this.title = editor;
        this.subtitle = externalEntries;
        this.tavilyConfigured = isValid;
        this.onClick = validateExternalImport;
        this.extra = onUpdate;
    }
}
