/*
 * Measures one child of a scrollable container with the scroll axis unbounded and clamps the
 * child's size to the constraints. It writes the overflow and the visible extent into the shared
 * state object, then places the child through a LayoutPlacementBlock. The isVertical flag picks
 * the axis throughout.
 */
package app.lazy;

import app.chat.action.LayoutPlacementBlock;
import t.q1_2;

public final class LayoutNode extends b1.p_2 implements a2.z_2 {
	public q1_2 state;
	public boolean isVertical;

	@Override
	public final int b(a2.u0_2 scope, y1.b0_2 it, int size) {
		// Each intrinsic query swaps the given size for Integer.MAX_VALUE on only one orientation:
		// b and d do this when vertical, c and g when horizontal.
		return !this.isVertical ? it.X(size) : it.X(Integer.MAX_VALUE);
	}

	@Override
	public final int c(a2.u0_2 scope, y1.b0_2 it, int size) {
		return !this.isVertical ? it.e(Integer.MAX_VALUE) : it.e(size);
	}

	@Override
	public final int d(a2.u0_2 scope, y1.b0_2 it, int size) {
		return !this.isVertical ? it.U(size) : it.U(Integer.MAX_VALUE);
	}

	@Override
	public final y1.d0_2 f(y1.e0_2 measureScope, y1.b0_2 measurable, long constraints) {
		y4.t_2.p(constraints, this.isVertical ? v.l0_2.Vertical : v.l0_2.Horizontal);
		int height = this.isVertical ? Integer.MAX_VALUE : v2.a_2.g(constraints);
		// The cross axis keeps its maximum, while the scroll axis maximum becomes
		// Integer.MAX_VALUE, so the child can grow past the viewport along that axis.
		y1.m0_2 placeable = measurable.c(v2.a_2.a(0, this.isVertical ? v2.a_2.h(constraints) : Integer.MAX_VALUE, 0, height, 5, constraints));

		int width = placeable.I;
		int maxWidth = v2.a_2.h(constraints);
		if (width > maxWidth) {
			width = maxWidth;
		}

		int height2 = placeable.J;
		int maxHeight = v2.a_2.g(constraints);
		if (height2 > maxHeight) {
			height2 = maxHeight;
		}
		// how far the content extends past the visible size along the scroll axis
		int overflow = placeable.J - height2;
		int overflowX = placeable.I - width;
		if (!this.isVertical) {
			overflow = overflowX;
		}
		q1_2 scrollState = this.state;
		p0.z0_2 pendingCounter = scrollState.d;
		p0.z0_2 pendingCounter2 = scrollState.a;
		pendingCounter.h(overflow);
		z0.g_2 snapshot = z0.q_2.c();

		d9.c_2 readObserver = snapshot != null ? snapshot.f() : null;
		z0.g_2 observer = z0.q_2.d(snapshot);
		try {
			// Example: a viewport of 500 and a child of 800 give an overflow of 300. A stored
			// value of 400 in field a drops to 300, while a value of 200 is left as it is.
			if (pendingCounter2.g() > overflow) {
				pendingCounter2.h(overflow);
			}
		} finally {
			z0.q_2.f(snapshot, observer, readObserver);
		}
		scrollState = this.state;
		int criticalValue3 = height2;
		if (!this.isVertical) {
			criticalValue3 = width;
		}
		scrollState.b.h(criticalValue3);

		LayoutPlacementBlock action = new LayoutPlacementBlock(overflow, 2, this, placeable);
		return measureScope.Q(width, height2, kotlin.collections.MapsKt.emptyMap(), action);
	}

	@Override
	public final int g(a2.u0_2 scope, y1.b0_2 it, int size) {
		return !this.isVertical ? it.Y(Integer.MAX_VALUE) : it.Y(size);
	}
}
