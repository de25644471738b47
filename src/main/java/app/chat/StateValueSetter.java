/*
 * Writes any incoming value unchanged into the captured p0.v0_2 through setValue and returns
 * o8.o_2.a.
 */
package app.chat;

public final class StateValueSetter implements d9.c_2 {

	public final int variant;

	public final p0.v0_2 state;

	public StateValueSetter(p0.v0_2 state, int variant) {
		this.variant = variant;
		this.state = state;
	}

	@Override
	public final Object j(Object value) {
		int selected = this.variant;
		o8.o_2 unit = o8.o_2.a;
		p0.v0_2 target = this.state;
		// Variant 0 and every other variant take the same steps, so the variant does not change
		// the outcome.
		switch(selected) {
		case 0:
			{
				Object it = value;
				float spacing = SurfaceScreens.ContentSpacing;
				target.setValue(it);
				return unit;
			}
		default:
			{
				Object it = value;
				float spacing = SurfaceScreens.ContentSpacing;
				target.setValue(it);
				return unit;
			}
		}
	}

}
