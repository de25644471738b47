/*
 * Wraps a no-argument action as a two-argument suspend lambda that runs the action once and
 * finishes with Unit. A caller invokes it with a scope and a continuation. invoke asks create for
 * a fresh instance bound to that continuation, then runs invokeSuspend on it, which checks the
 * incoming result and calls the action. Nothing in the body suspends, so the whole run completes
 * inside the invoke call. The branch number is copied into every new instance, but each branch
 * runs identical code.
 */
package app.chat;

import o9.b0_2;
import kotlin.coroutines.Continuation;

public final class ActionSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements d9.Function2 {
    /**
     * Tag passed from instance to instance: values 0 to 2 survive create unchanged, and any other
     * value becomes 3 in the copy.
     */
    public final int branch;
    public final d9.Function0 action;

    public ActionSuspendLambda(d9.Function0 action, Continuation continuation, int branch) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.branch = branch;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Each case runs on a new instance from create rather than on this one. The return value
        // of invokeSuspend is dropped and Unit is returned instead, which agrees with it because
        // invokeSuspend always yields Unit.
        switch (branch) {
            case 0: {
                b0_2 coroutineScope = (b0_2) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                ActionSuspendLambda composeActionButtonAction = (ActionSuspendLambda) create(coroutineScope, continuation);
                o8.Unit unit = o8.Unit.INSTANCE;
                composeActionButtonAction.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                b0_2 coroutineScope = (b0_2) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                ActionSuspendLambda composeActionButtonAction = (ActionSuspendLambda) create(coroutineScope, continuation);
                o8.Unit unit = o8.Unit.INSTANCE;
                composeActionButtonAction.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                b0_2 coroutineScope = (b0_2) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                ActionSuspendLambda composeActionButtonAction = (ActionSuspendLambda) create(coroutineScope, continuation);
                o8.Unit unit = o8.Unit.INSTANCE;
                composeActionButtonAction.invokeSuspend(unit);
                return unit;
            }
            default: {
                b0_2 coroutineScope = (b0_2) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                ActionSuspendLambda composeActionButtonAction = (ActionSuspendLambda) create(coroutineScope, continuation);
                o8.Unit unit = o8.Unit.INSTANCE;
                composeActionButtonAction.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the action and the branch tag go to the new
        // instance, which is bound to the given continuation.
        switch (branch) {
            case 0:
                return new ActionSuspendLambda(this.action, continuation, 0);
            case 1:
                return new ActionSuspendLambda(this.action, continuation, 1);
            case 2:
                return new ActionSuspendLambda(this.action, continuation, 2);
            default:
                // Example: an instance built with branch 7 produces a copy with branch 3, and
                // behaviour is the same either way.
                return new ActionSuspendLambda(this.action, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object preResult) {
        switch (branch) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result goes to s1.c_2.throwOnFailure first, so the action runs only
                // if that call returns normally.
                s1.c_2.throwOnFailure(preResult);
                this.action.invoke();
                return o8.Unit.INSTANCE;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                s1.c_2.throwOnFailure(preResult);
                this.action.invoke();
                return o8.Unit.INSTANCE;
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                s1.c_2.throwOnFailure(preResult);
                this.action.invoke();
                return o8.Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                s1.c_2.throwOnFailure(preResult);
                this.action.invoke();
                return o8.Unit.INSTANCE;
            }
        }
    }
}
