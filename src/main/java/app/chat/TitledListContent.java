/*
 * A single deferred-content class serving four screens. The constructor sets the variant, and
 * invoke uses it to pick the branch. The Object fields are shared slots whose type depends on the
 * variant, so each cast in invoke must match what that variant's constructor stored there. Variant
 * 0 shows a surface screen, 1 builds an inline section under a title, 2 shows a model list, and 3
 * or any other value shows statistics.
 */
package app.chat;

import java.util.List;
import java.util.Map;
import app.agent.ProviderModelOption;
import app.theme.AetherColors;
import b1.FillModifierCompanion;
import b1.Modifier;
import d9.Function0;
import d9.Function1;
import d9.Function2;
import d9.Function3;
import o8.Unit;
import p0.Composer;
import p0.ComposeUtils;
import p0.MutableState;
import x0.ComposableLambdaFactory;

public final class TitledListContent implements d9.Function2 {
    public final int variant;
    public final String title;
    public final List items;
    public final Function1 onAction;
    /**
     * This field and the four Object fields below it are shared slots; their types differ by
     * variant, as the constructors show.
     */
    public final Object state;
    public final Object label;
    public final Object extras;
    public final Object actions;
    public final Object trailing;

    /**
     * Variant 0; the trailing int is not stored.
     */
    public TitledListContent(Modifier modifier, Function1 function1, List list, Map map, String str, Function0 function0, Function1 function12, Function0 function02, int i) {
        this.variant = 0;
        this.state = modifier;
        this.onAction = function1;
        this.items = list;
        this.extras = map;
        this.title = str;
        this.actions = function0;
        this.label = function12;
        this.trailing = function02;
    }

    @Override // d9.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.state;
                Map map = (Map) this.extras;
                Function0 function0 = (Function0) this.actions;
                Function1 function1 = (Function1) this.label;
                Function0 function02 = (Function0) this.trailing;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Passes the fixed value 49 through updateChangedFlags instead of a stored value.
                SurfaceScreens.showSurfaceScreen(modifier, this.onAction, this.items, map, this.title, function0, function1, function02, composer, ComposeUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) this.state;
                String str = (String) this.label;
                String str2 = (String) this.extras;
                ProviderModelOption providerModelOption = (ProviderModelOption) this.actions;
                List list = (List) this.trailing;
                Composer composer2 = (Composer) obj;
                // Skips the whole section when the low two bits are 2 and the composer is
                // skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    j2.i0 i0Var = ((m0.f4_2) composer2.consume(m0.g4.a)).k_2;
                    // The title and the current AetherColors text color are passed first, ahead of
                    // the empty-list check.
                    long j = AetherColors.current().textColor;
                    m0.c4_2.b(this.title, null, j, 0L, null, 0L, null, 0L, 0, false, 0, 0, i0Var, composer2, 0, 0, 65530);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(FillModifierCompanion.INSTANCE, 14), composer2);
                    // The two branches use distinct group keys, so the composer keeps their
                    // content apart when the list switches between empty and non-empty.
                    if (this.items.isEmpty()) {
                        composer2.startGroup(-1004798283);
                        ComposeHelpers.BottomSheetContainer(ComposeHelpers.composableLambda18, composer2, 6);
                        composer2.endGroup(false);
                    } else {
                        // This group opens and closes at once, so the two containers that follow
                        // sit outside it.
                        composer2.startGroup(-1003992004);
                        composer2.endGroup(false);
                        // The first container gets the MutableState and the second gets the two
                        // strings, the model option, the callback and the second list.
                        ComposeHelpers.BottomSheetContainer(ComposableLambdaFactory.composableLambda(-1970151387, new SettingsPageContent(mutableState, 5), composer2), composer2, 6);
                        x.c_2.b(androidx.compose.foundation.layout.c_2.e(FillModifierCompanion.INSTANCE, 12), composer2);
                        ComposeHelpers.BottomSheetContainer(ComposableLambdaFactory.composableLambda(1597798478, new SettingsCardContent(str, str2, providerModelOption, this.onAction, list, 6), composer2), composer2, 6);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Slot order: title, then state, label, items, extras and trailing as strings,
                // then the callback and the Function0.
                SettingsScreens.ModelList(this.title, (String) this.state, (String) this.label, this.items, (String) this.extras, (String) this.trailing, this.onAction, (Function0) this.actions, composer3, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Variant 3 lands here, along with any variant not handled above.
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreens.showStatistics(this.title, this.items, (Function2) this.state, this.onAction, (Function3) this.extras, (Function1) this.label, (Function0) this.actions, (Function0) this.trailing, composer4, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 2; all string slots hold strings, and the trailing int is not stored.
     */
    public TitledListContent(String str, String str2, String str3, List list, String str4, String str5, Function1 function1, Function0 function0, int i) {
        this.variant = 2;
        this.title = str;
        this.state = str2;
        this.label = str3;
        this.items = list;
        this.extras = str4;
        this.trailing = str5;
        this.onAction = function1;
        this.actions = function0;
    }

    /**
     * Variant 3; the state slot holds a Function2 and the extras slot a Function3. The trailing
     * int is not stored.
     */
    public TitledListContent(String str, List list, Function2 function2, Function1 function1, Function3 function3, Function1 function12, Function0 function0, Function0 function02, int i) {
        this.variant = 3;
        this.title = str;
        this.items = list;
        this.state = function2;
        this.onAction = function1;
        this.extras = function3;
        this.label = function12;
        this.actions = function0;
        this.trailing = function02;
    }

    /**
     * Variant 1; the state slot holds a MutableState, and the trailing slot holds a second list.
     */
    public TitledListContent(String str, List list, MutableState mutableState, String str2, String str3, ProviderModelOption providerModelOption, Function1 function1, List list2) {
        this.variant = 1;
        this.title = str;
        this.items = list;
        this.state = mutableState;
        this.label = str2;
        this.extras = str3;
        this.actions = providerModelOption;
        this.onAction = function1;
        this.trailing = list2;
    }
}
