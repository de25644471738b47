/*
 * Subclass that passes all six constructor arguments to its superclass and overrides one
 * suspending method, which starts a block over the given input and returns its own completion
 * value.
 */
package app.lazy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import v.u1_2;

public class CollectingScope extends e_2 {
	public CollectingScope(w.i_2 interactionSource, v0_2 indication, boolean enabled, String label, h2.f_2 role, d9.a_2 onClick) {
		super(interactionSource, indication, enabled, label, role, onClick);
	}

	@Override
	public final Object K0(u1.b0_2 data, kotlin.coroutines.Continuation continuation) {
		q_2 onChatAction = new q_2(this, null, 0);
		m_2 unsubscribe = new m_2(1, this);
		v.g0_2 mainDispatcher = u1_2.a;

		v.o0_2 gestureState = new v.o0_2(data);
		Object result = o9.d0_2.h(new d0.c0_2(data, onChatAction, unsubscribe, gestureState, null), continuation);
		// The suspension marker is passed through so the caller suspends; otherwise a fixed value
		// from o8.o_2.a is returned instead of the block's result.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : o8.o_2.a;
	}
}
