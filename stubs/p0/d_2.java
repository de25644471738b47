// Stand-in for androidx.compose.runtime's top-level functions (shortened name p0.d_2): state factories, remember helpers, effects and CompositionLocalProvider.
package p0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class d_2 {
    // Updater.set: there is no node to set the value on.
    public static void U(Object setter, Object value, p_2 composer) {
    }

    // updateChangedFlags
    public static int Y(int flags) {
        // Returns flags as given, while Compose's updateChangedFlags rewrites the per-parameter
        // change bits.
        return flags;
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    // mutableStateOf
    public static MutableState K(Object value, p0_2 policy) {
        return new MutableState(value, policy);
    }

    // mutableIntStateOf
    public static z0_2 J(int value) {
        return new z0_2(value);
    }

    // composeRuntimeError
    public static void X(String message) {
        throw new IllegalStateException(message);
    }

    // createCompositionCoroutineScope
    public static t9.e_2 y(p_2 composer) {
        // Ignores composer, unlike Compose, which builds the scope from the composition's apply
        // coroutine context.
        return new t9.e_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    // rememberUpdatedState
    public static v0_2 Q(Object value, p_2 composer) {
        Object remembered = composer.M();
        if (remembered == l_2.a) {
            remembered = K(value, p0_2.N);
            composer.h0(remembered);
        }
        v0_2 state = (v0_2) remembered;
        state.setValue(value);
        return state;
    }

    // LaunchedEffect(key)
    public static void f(Function2 block, Object key, p_2 composer) {
        launched(composer.f(key), block, composer);
    }

    // LaunchedEffect(key1, key2)
    public static void g(Object key1, Object key2, Function2 block, p_2 composer) {
        launched(composer.f(key1) | composer.f(key2), block, composer);
    }

    // LaunchedEffect(vararg keys)
    public static void h(Object[] keys, Function2 block, p_2 composer) {
        boolean changed = false;
        for (Object key : keys) changed |= composer.f(key);
        launched(changed, block, composer);
    }

    private static void launched(boolean changed, Function2 block, p_2 composer) {
        Object job = composer.M();
        if (changed || job == l_2.a) {
            if (job instanceof Job) ((Job) job).cancel(null);
            // Launches during composition on a fresh Main scope, while Compose launches only once
            // the composition is applied, in the composition's effect context.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            composer.h0(job);
        }
    }

    // SideEffect
    public static void i(Function0 effect, p_2 composer) {
        // Runs during composition, while Compose's SideEffect runs only after the composition is
        // applied.
        effect.invoke();
    }

    // DisposableEffect(key): the effect runs when the key changes; its result is kept.
    public static void c(Object key, Function1 effect, p_2 composer) {
        boolean changed = composer.f(key);
        Object result = composer.M();
        if (changed || result == l_2.a) {
            // The previous result is never disposed when the key changes, unlike Compose.
            result = effect.invoke(new DisposableEffectScope());
            composer.h0(result);
        }
    }

    // produceState(initialValue, key1, key2, producer)
    public static v0_2 M(Object initialValue, Object key1, Object key2, Function2 producer, p_2 composer, int changed) {
        Object remembered = composer.M();
        if (remembered == l_2.a) {
            remembered = K(initialValue, p0_2.N);
            composer.h0(remembered);
        }
        v0_2 state = (v0_2) remembered;
        g(key1, key2, produce(state, producer), composer);
        return state;
    }

    // produceState(null, key, producer)
    public static v0_2 N(Object key, Function2 producer, p_2 composer, int changed) {
        Object remembered = composer.M();
        if (remembered == l_2.a) {
            remembered = K(null, p0_2.N);
            composer.h0(remembered);
        }
        v0_2 state = (v0_2) remembered;
        f(produce(state, producer), key, composer);
        return state;
    }

    private static Function2 produce(v0_2 state, Function2 producer) {
        return (Function2<CoroutineScope, Continuation, Object>) (scope, continuation) ->
                producer.invoke(new g1_2(state, scope.getCoroutineContext()), continuation);
    }

    // CompositionLocalProvider(value, content)
    public static void a(e2_2.Provided value, Function2 content, p_2 composer, int changed) {
        f1_2 provided = new f1_2();
        provided.values.putAll(composer.m().values);
        provided.values.put(value.local, value.value);
        composer.provide(provided, () -> content.invoke(composer, (changed >> 3) & 14));
    }

    /** The monotonicFrameClock of a coroutine context: a clock whose frames come 16 ms apart. */
    public static q0_2 F(kotlin.coroutines.CoroutineContext context) {
        // Ignores context, while Compose reads the clock from it and throws if none is present.
        return new q0_2();
    }

    /** snapshotFlow: no snapshot changes are observed here, so the flow emits the block's current value once. */
    public static kotlinx.coroutines.flow.Flow V(kotlin.jvm.functions.Function0 block) {
        return kotlinx.coroutines.flow.FlowKt.flowOf(block.invoke());
    }
}
