/*
 * Stores the arguments of one ColumnLayoutKt.ClickableText call and makes that call when g runs
 * with a p0.p_2 as its first argument.
 */
package app.chat;

public final class TextContent implements d9.e_2 {

	public final int variant;

	public final j2.f_2 text;
	public final j2.i0 textStyle;
	public final long color;
	public final b1.q_2 modifier;
	public final d9.c_2 onClick;
	public final int changedFlags;

	public TextContent(j2.f_2 text, j2.i0 textStyle, long color, b1.q_2 modifier,
	            d9.c_2 onClick, int changedFlags, int variant) {
		this.variant = variant;
		this.text = text;
		this.textStyle = textStyle;
		this.color = color;
		this.modifier = modifier;
		this.onClick = onClick;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object g(Object o1, Object o2) {
		// Both branches are identical: changedFlags gets bit 0 set before p0.d_2.Y, the second
		// argument is ignored, and every variant renders the same text.
		switch (this.variant) {
		case 0: {
			p0.p_2 composer = (p0.p_2) o1;
			int changed = p0.d_2.Y(this.changedFlags | 1);
			ColumnLayoutKt.ClickableText(
					this.text, this.textStyle, this.color, this.modifier, this.onClick, composer, changed
			);
			break;
		}
		default: {
			p0.p_2 composer = (p0.p_2) o1;
			int changed = p0.d_2.Y(this.changedFlags | 1);
			ColumnLayoutKt.ClickableText(
					this.text, this.textStyle, this.color, this.modifier, this.onClick, composer, changed
			);
			break;
		}
		}
		return o8.o_2.a;
	}
}
