/*
 * A factory selected by index: a() returns the shared y_2.a for 0, a new d1_2 for 1 and a new
 * q1_2(0) otherwise. Default and Secondary cover indices 0 and 1.
 */
package app.lazy;

import t.q1_2;

public final class SpecFactory extends e9.l_2 implements d9.a_2 {
	public static final SpecFactory Default = new SpecFactory(0, 0);
	public static final SpecFactory Secondary = new SpecFactory(0, 1);
	public final int index;

	public SpecFactory(int arity, int index) {
		super(arity);
		this.index = index;
	}

	@Override
	public final Object a() {
		switch (this.index) {
			case 0:
				return y_2.a;
			case 1:
				return new d1_2();
			default:
				return new q1_2(0);
		}
	}
}
