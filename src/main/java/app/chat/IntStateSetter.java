/*
 * Converts one incoming value to an int, in a way chosen by variant, stores it with h on the
 * captured p0.z0_2, and returns o8.o_2.a.
 */
package app.chat;

public final class IntStateSetter implements d9.c_2 {

	public final int variant;

	public final p0.z0_2 state;

	public IntStateSetter(p0.z0_2 state, int variant) {
		this.variant = variant;
		this.state = state;
	}

	@Override
	public final Object j(Object value) {
		switch(this.variant) {
		case 0:
			{
				// Keeps the low 32 bits of the long field a, so a = 0x0000006400000032 yields
				// 0x32, which is 50.
				int height = (int) (((v2.j_2) value).a & 0xffffffffL);
				this.state.h(height);
				break;
			}
		case 1:
			{
				// Variants 1, 2 and 5 and the default unbox an Integer, so a null value throws
				// NullPointerException.
				int intValue = (Integer) value;
				this.state.h(intValue);
				break;
			}
		case 2:
			{
				int intValue = (Integer) value;
				this.state.h(intValue);
				break;
			}
		case 3:
			{
				int height = (int) (((v2.j_2) value).a & 0xffffffffL);
				this.state.h(height);
				break;
			}
		case 4:
			{
				y1.n_2 coordinates = (y1.n_2) value;
				int measured = (int) y1.s0_2.e(coordinates).c();
				this.state.h(measured);
				break;
			}
		case 5:
			{
				int intValue = (Integer) value;
				this.state.h(intValue);
				break;
			}
		default:
			{
				int intValue = (Integer) value;
				this.state.h(intValue);
				break;
			}
		}

		return o8.o_2.a;
	}

}
