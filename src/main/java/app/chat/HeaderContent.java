/*
 * Defers one of two AgentDisplayUiKt renderers for a ReasoningTrace and a d9.c_2 until g runs with
 * a p0.p_2 as its first argument.
 */
package app.chat;

public final class HeaderContent implements d9.e_2 {

	public final int variant;

	public final ReasoningTrace trace;

	public final d9.c_2 content;

	public HeaderContent(ReasoningTrace trace, d9.c_2 content, int flags, int variant) {
		this.variant = variant;
		this.trace = trace;
		this.content = content;
	}

	@Override
	public final Object g(Object o1, Object o2) {
		int selected = this.variant;
		p0.p_2 composer = (p0.p_2) o1;
		// Variant 0 goes to renderReasoning and any other value goes to TraceBlock. Both pass
		// p0.d_2.Y(1) and ignore the second argument.
		switch(selected) {
		case 0:
			{
				int changed = p0.d_2.Y(1);
				AgentDisplayUiKt.renderReasoning(this.trace, this.content, composer, changed);
				break;
			}
		default:
			{
				int changed = p0.d_2.Y(1);
				AgentDisplayUiKt.TraceBlock(this.trace, this.content, composer, changed);
				break;
			}
		}

		return o8.o_2.a;
	}

}
