/*
 * Stores the arguments of one of three screen calls and replays them later from g. The constructor
 * chosen fixes variant, and g casts the shared fields back and calls
 * ChatSessionItemKt.ChatSessionItem, SurfaceScreens.optionList or SettingsScreens.rootSetupSteps.
 * The same eight fields hold different values in each variant, so each constructor and its
 * matching case in g must agree on which field carries which argument. g passes its first argument
 * through as p0.p_2, adds a value from p0.d_2.Y, and returns o8.o_2.a.
 */
package app.chat;

import java.util.List;

import app.agent.ErrorResult;
import app.agent.ModelFetchCallback;
import app.agent.RootSetupState;
import app.commands.SetupState;

public final class DeferredActionContent implements d9.e_2 {
    public final int variant;
    public final Object target;
    public final Object secondary;
    public final Object tertiary;
    public final boolean flag;
    public final Object handler;
    public final Object extra;
    public final d9.a_2 action;

    /**
     * Variant 0 fills the fields this way: the session goes in target, the chip options in
     * secondary, the first callback in action and the d9.c_2 callback in handler. The last two
     * callbacks go in tertiary and then extra, which is the order case 0 passes them back.
     */
    public DeferredActionContent(ChatSession chatSession, boolean z, SessionListChip sessionViewOptions, d9.a_2 function0, d9.c_2 function1, d9.a_2 function02, d9.a_2 function03, int i) {
        this.variant = 0;
        this.target = chatSession;
        this.flag = z;
        this.secondary = sessionViewOptions;
        this.action = function0;
        this.handler = function1;
        this.tertiary = function02;
        this.extra = function03;
    }

    public DeferredActionContent(b1.q_2 modifier, List list, List list2, boolean z, d9.c_2 function1, d9.c_2 function12, d9.a_2 function0, int i) {
        this.variant = 1;
        this.target = modifier;
        this.secondary = list;
        this.tertiary = list2;
        this.flag = z;
        this.handler = function1;
        this.extra = function12;
        this.action = function0;
    }

    /**
     * Variant 2 swaps the usual slots: step is kept in extra and errorResult in handler, and the
     * default case of g reads them back from those same fields.
     */
    public DeferredActionContent(RootSetupState state, SetupState setupState, boolean z, ModelFetchCallback step, ErrorResult errorResult, d9.a_2 function0, d9.a_2 function02, int i) {
        this.variant = 2;
        this.target = state;
        this.secondary = setupState;
        this.flag = z;
        this.extra = step;
        this.handler = errorResult;
        this.action = function0;
        this.tertiary = function02;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int i = p0.d_2.Y(1);
                ChatSessionItemKt.ChatSessionItem((ChatSession) this.target, this.flag, (SessionListChip) this.secondary, this.action, (d9.c_2) this.handler, (d9.a_2) this.tertiary, (d9.a_2) this.extra, (p0.p_2) obj, i);
                break;
            case 1:
                i = p0.d_2.Y(7);
                SurfaceScreens.optionList((b1.q_2) this.target, (List) this.secondary, (List) this.tertiary, this.flag, (d9.c_2) this.handler, (d9.c_2) this.extra, this.action, (p0.p_2) obj, i);
                break;
            default:
                i = p0.d_2.Y(1);
                SettingsScreens.rootSetupSteps((RootSetupState) this.target, (SetupState) this.secondary, this.flag, (ModelFetchCallback) this.extra, (ErrorResult) this.handler, this.action, (d9.a_2) this.tertiary, (p0.p_2) obj, i);
                break;
        }
        return o8.o_2.a;
    }
}
