/*
 * At class load, holds a spacing of 30 and two modifiers built from base with c1_2 codes 3 and 4.
 */
package app.lazy;

public abstract class LazyListDefaults {
	public static final float ItemSpacing;
	public static final b1.q_2 startModifier;
	public static final b1.q_2 endModifier;

	static {
		ItemSpacing = 30;
		c1_2 startSpec = new c1_2(3);
		b1.n_2 base = b1.n_2.a;
		startModifier = ha.d_2.l(base, startSpec);
		endModifier = ha.d_2.l(base, new c1_2(4));
	}
}
