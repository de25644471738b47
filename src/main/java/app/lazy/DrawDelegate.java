/*
 * Forwards each draw call and its scope to the wrapped target.
 */
package app.lazy;

public final class DrawDelegate implements f1.f_2 {
	public final r0_2 target;

	@Override
	public final void h(a2.l0_2 drawScope) {
		this.target.c(drawScope);
	}

	public DrawDelegate(r0_2 target) {
		this.target = target;
	}
}
