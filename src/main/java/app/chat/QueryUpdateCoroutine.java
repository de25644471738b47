/*
 * A coroutine body with two variants chosen by kind; both finish in one step without suspending.
 * Kind 0 sets a state to false when m9.i_2.u0 accepts the query. Kind 1 replaces a p2.w_2 state
 * with one built from the query whenever its stored text differs.
 */
package app.chat;

import d9.Function2;
import e9.Intrinsics;
import o8.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class QueryUpdateCoroutine extends SuspendLambda implements Function2 {
    public final MutableState $expanded$delegate;
    public final String $query;
    public final int kind;

    public QueryUpdateCoroutine(String str, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$query = str;
        this.$expanded$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both cases do the same thing: build a fresh instance through create and run its
                // invokeSuspend with Unit.a.
                return ((QueryUpdateCoroutine) create((o9.b0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
            default:
                return ((QueryUpdateCoroutine) create((o9.b0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The copy keeps the query and the state, and the literal kind matches the current
                // case, so the variant survives create.
                return new QueryUpdateCoroutine(this.$query, this.$expanded$delegate, continuation, 0);
            default:
                return new QueryUpdateCoroutine(this.$query, this.$expanded$delegate, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int which = this.kind;
        Unit unit = Unit.a;
        MutableState mutableState = this.$expanded$delegate;
        String str = this.$query;
        switch (which) {
            case 0:
                CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                s1.c_2.b0(obj);
                if (m9.i_2.u0(str)) {
                    s.s_2 accent = AgentDisplayUiKt.accentColor;
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            default:
                CoroutineSingletons suspendMarker2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                s1.c_2.b0(obj);
                int i = ProviderFormComposables.defaultValue;
                // Only differing text is replaced; equal text leaves the state untouched. For
                // example, query "abc" against a stored "ab" stores a new p2.w_2 with ha.l_2.a(3,
                // 3).
                if (!Intrinsics.a(str, ((p2.w_2) mutableState.getValue()).a.I)) {
                    mutableState.setValue(new p2.w_2(str, ha.l_2.a(str.length(), str.length()), 4));
                }
                return unit;
        }
    }
}
