/*
 * Bundles the values and callbacks one settings screen needs and forwards them untouched to
 * SettingsScreens.showScreenContent when q is called with a scope, a RouteKind, a p_2 and an
 * Integer. The constructor only stores references, and q passes every field back in the
 * constructor's parameter order, then appends the three call-time arguments. Nothing is read,
 * checked or changed on the way, so the screen gets the same list, map, set and state objects the
 * caller gave. Any change to the screen's signature must be mirrored in the fields, the
 * constructor and the call in q.
 */
package app.chat;

import android.content.Context;
import app.agent.AppInfo;
import app.agent.ErrorResult;
import app.agent.PrefsSnapshot;
import app.agent.RootSetupState;
import app.agent.ShellEnvironment;
import app.alpine.AvailabilityResult;
import app.commands.SetupState;
import d9.a_2;
import d9.c_2;
import d9.e_2;
import d9.f_2;
import d9.g_2;
import d9.h_2;
import d9.j_2;
import o8.o_2;
import p0.p_2;
import p0.v0_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenContent implements g_2 {
    /**
     * The six List fields are raw types, and no element type is checked anywhere in this class.
     */
    public final List list1;
    public final AvailabilityResult availability;
    public final SetupState setupState;
    public final ShellEnvironment shellEnvironment;
    public final List list2;
    public final List list3;
    public final List list4;
    public final List list5;
    public final List list6;
    /**
     * saveSettingsAdapter and prefsSnapshot are the only fields of their types, so a mix-up with
     * them would not compile. text1 to text4 are four Strings, where a mix-up would compile.
     */
    public final SaveSettingsAdapter saveSettingsAdapter;
    public final PrefsSnapshot prefsSnapshot;
    public final String text1;
    public final String text2;
    public final String text3;
    /**
     * state1 through state19 form a run of v0_2 holders; with state20 to state24 there are 24 in
     * all. Because they share one type, the compiler cannot catch two of them being swapped in the
     * forwarding call.
     */
    public final v0_2 state1;
    public final v0_2 state2;
    public final v0_2 state3;
    public final v0_2 state4;
    public final v0_2 state5;
    public final v0_2 state6;
    public final v0_2 state7;
    public final v0_2 state8;
    public final v0_2 state9;
    public final v0_2 state10;
    public final v0_2 state11;
    public final v0_2 state12;
    public final v0_2 state13;
    public final v0_2 state14;
    public final v0_2 state15;
    public final v0_2 state16;
    public final v0_2 state17;
    public final v0_2 state18;
    public final v0_2 state19;
    /**
     * The 27 a_2 fields action1 to action27 are spread among the other fields. Only their position
     * in the final call ties each one to a screen parameter.
     */
    public final a_2 action1;
    public final Context context;
    public final String text4;
    /**
     * state20 sits between text4 and action2 rather than with the other states, matching its slot
     * in the screen call.
     */
    public final v0_2 state20;
    public final a_2 action2;
    /**
     * callback1 to callback14 are all c_2 and handler1 to handler7 are all e_2, so as with the
     * states, a swap within one type still compiles.
     */
    public final c_2 callback1;
    public final c_2 callback2;
    public final e_2 handler1;
    public final v0_2 state21;
    public final c_2 callback3;
    /**
     * enabled is a primitive boolean, whereas flag further down is a boxed Boolean that may be
     * null and is forwarded as it is.
     */
    public final boolean enabled;
    public final c_2 callback4;
    public final e_2 handler2;
    public final e_2 handler3;
    public final c_2 callback5;
    public final a_2 action3;
    public final c_2 callback6;
    public final e_2 handler4;
    public final e_2 handler5;
    public final c_2 callback7;
    /**
     * threeArgHandler, fourArgHandler, sevenArgHandler and fiveArgHandler each have their own
     * function type, and fourArgHandler has the same g_2 type this class implements.
     */
    public final f_2 threeArgHandler;
    public final v0_2 state22;
    public final g_2 fourArgHandler;
    public final j_2 sevenArgHandler;
    public final e_2 handler6;
    public final c_2 callback8;
    public final v0_2 state23;
    public final h_2 fiveArgHandler;
    public final RootSetupState rootSetupState;
    public final a_2 action4;
    public final a_2 action5;
    public final a_2 action6;
    public final a_2 action7;
    public final a_2 action8;
    public final a_2 action9;
    public final a_2 action10;
    public final v0_2 state24;
    public final c_2 callback9;
    /**
     * valueMap and itemSet are raw Map and Set references stored as given. Later changes made
     * through the caller's references are therefore seen through these fields as well.
     */
    public final Map valueMap;
    public final a_2 action11;
    public final a_2 action12;
    public final a_2 action13;
    public final c_2 callback10;
    public final c_2 callback11;
    public final c_2 callback12;
    public final Set itemSet;
    /**
     * errorResult and appInfo are whatever the caller passed, including null, and this class does
     * not check them.
     */
    public final ErrorResult errorResult;
    public final AppInfo appInfo;
    public final a_2 action14;
    public final e_2 handler7;
    public final a_2 action15;
    public final a_2 action16;
    public final a_2 action17;
    public final c_2 callback13;
    public final a_2 action18;
    public final a_2 action19;
    public final a_2 action20;
    public final a_2 action21;
    public final a_2 action22;
    public final a_2 action23;
    public final Boolean flag;
    public final c_2 callback14;
    public final AppUpdateUiState appUpdateUiState;
    public final a_2 action24;
    public final a_2 action25;
    public final a_2 action26;
    public final a_2 action27;

    /**
     * Each parameter matches the field of the same name. With this many arguments, adding or
     * removing one means editing the field list, this constructor, its callers and the forwarding
     * call in q together.
     */
    public ScreenContent(List list1, AvailabilityResult availability, SetupState setupState, ShellEnvironment shellEnvironment, List list2, List list3, List list4, List list5, List list6, SaveSettingsAdapter saveSettingsAdapter, PrefsSnapshot prefsSnapshot, String text1, String text2, String text3, v0_2 state1, v0_2 state2, v0_2 state3, v0_2 state4, v0_2 state5, v0_2 state6, v0_2 state7, v0_2 state8, v0_2 state9, v0_2 state10, v0_2 state11, v0_2 state12, v0_2 state13, v0_2 state14, v0_2 state15, v0_2 state16, v0_2 state17, v0_2 state18, v0_2 state19, a_2 action1, Context context, String text4, v0_2 state20, a_2 action2, c_2 callback1, c_2 callback2, e_2 handler1, v0_2 state21, c_2 callback3, boolean enabled, c_2 callback4, e_2 handler2, e_2 handler3, c_2 callback5, a_2 action3, c_2 callback6, e_2 handler4, e_2 handler5, c_2 callback7, f_2 threeArgHandler, v0_2 state22, g_2 fourArgHandler, j_2 sevenArgHandler, e_2 handler6, c_2 callback8, v0_2 state23, h_2 fiveArgHandler, RootSetupState rootSetupState, a_2 action4, a_2 action5, a_2 action6, a_2 action7, a_2 action8, a_2 action9, a_2 action10, v0_2 state24, c_2 callback9, Map valueMap, a_2 action11, a_2 action12, a_2 action13, c_2 callback10, c_2 callback11, c_2 callback12, Set itemSet, ErrorResult errorResult, AppInfo appInfo, a_2 action14, e_2 handler7, a_2 action15, a_2 action16, a_2 action17, c_2 callback13, a_2 action18, a_2 action19, a_2 action20, a_2 action21, a_2 action22, a_2 action23, Boolean flag, c_2 callback14, AppUpdateUiState appUpdateUiState, a_2 action24, a_2 action25, a_2 action26, a_2 action27) {
        this.list1 = list1;
        this.availability = availability;
        this.setupState = setupState;
        this.shellEnvironment = shellEnvironment;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
        this.list5 = list5;
        this.list6 = list6;
        this.saveSettingsAdapter = saveSettingsAdapter;
        this.prefsSnapshot = prefsSnapshot;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.action1 = action1;
        this.context = context;
        this.text4 = text4;
        this.state20 = state20;
        this.action2 = action2;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.handler1 = handler1;
        this.state21 = state21;
        this.callback3 = callback3;
        this.enabled = enabled;
        this.callback4 = callback4;
        this.handler2 = handler2;
        this.handler3 = handler3;
        this.callback5 = callback5;
        this.action3 = action3;
        this.callback6 = callback6;
        this.handler4 = handler4;
        this.handler5 = handler5;
        this.callback7 = callback7;
        this.threeArgHandler = threeArgHandler;
        this.state22 = state22;
        this.fourArgHandler = fourArgHandler;
        this.sevenArgHandler = sevenArgHandler;
        this.handler6 = handler6;
        this.callback8 = callback8;
        this.state23 = state23;
        this.fiveArgHandler = fiveArgHandler;
        this.rootSetupState = rootSetupState;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.action10 = action10;
        this.state24 = state24;
        this.callback9 = callback9;
        this.valueMap = valueMap;
        this.action11 = action11;
        this.action12 = action12;
        this.action13 = action13;
        this.callback10 = callback10;
        this.callback11 = callback11;
        this.callback12 = callback12;
        this.itemSet = itemSet;
        this.errorResult = errorResult;
        this.appInfo = appInfo;
        this.action14 = action14;
        this.handler7 = handler7;
        this.action15 = action15;
        this.action16 = action16;
        this.action17 = action17;
        this.callback13 = callback13;
        this.action18 = action18;
        this.action19 = action19;
        this.action20 = action20;
        this.action21 = action21;
        this.action22 = action22;
        this.action23 = action23;
        this.flag = flag;
        this.callback14 = callback14;
        this.appUpdateUiState = appUpdateUiState;
        this.action24 = action24;
        this.action25 = action25;
        this.action26 = action26;
        this.action27 = action27;
    }

    // Renders the screen content with the captured state and callbacks
    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj must be an r.j_2 and obj2 a RouteKind, or these casts throw ClassCastException
        // before the screen function is called.
        r.j_2 scope = (r.j_2) obj;
        RouteKind routeKind = (RouteKind) obj2;
        p_2 composer = (p_2) obj3;
        ((Integer) obj4).getClass();
        // Every stored field goes first, in declaration order, and the scope, route kind and p_2
        // go last. The fourth argument is only cast to Integer and is never forwarded.
        SettingsScreens.showScreenContent(this.list1, this.availability, this.setupState, this.shellEnvironment, this.list2, this.list3, this.list4, this.list5, this.list6, this.saveSettingsAdapter, this.prefsSnapshot, this.text1, this.text2, this.text3, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.action1, this.context, this.text4, this.state20, this.action2, this.callback1, this.callback2, this.handler1, this.state21, this.callback3, this.enabled, this.callback4, this.handler2, this.handler3, this.callback5, this.action3, this.callback6, this.handler4, this.handler5, this.callback7, this.threeArgHandler, this.state22, this.fourArgHandler, this.sevenArgHandler, this.handler6, this.callback8, this.state23, this.fiveArgHandler, this.rootSetupState, this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.action10, this.state24, this.callback9, this.valueMap, this.action11, this.action12, this.action13, this.callback10, this.callback11, this.callback12, this.itemSet, this.errorResult, this.appInfo, this.action14, this.handler7, this.action15, this.action16, this.action17, this.callback13, this.action18, this.action19, this.action20, this.action21, this.action22, this.action23, this.flag, this.callback14, this.appUpdateUiState, this.action24, this.action25, this.action26, this.action27, scope, routeKind, composer);
        // The result is o_2.a whatever the screen function did.
        return o_2.a;
    }
}
