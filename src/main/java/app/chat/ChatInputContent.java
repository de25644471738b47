/*
 * Holds every argument for one AgentDisplayUiKt.renderMessage call and replays it when g runs. The
 * constructor captures the message state, the flags, the hint, the callbacks, the timeout and two
 * change-flag words. g then adds its first argument, cast to p0.p_2, and forwards everything in
 * the same order.
 */
package app.chat;

public final class ChatInputContent implements d9.e_2 {
	public final ChatMessage state;
	public final boolean enabled;
	public final boolean readOnly;
	public final String hint;
	public final boolean singleLine;
	public final d9.c_2 onValueChange;
	public final d9.c_2 onFocus;
	public final d9.a_2 onSend;
	public final d9.a_2 onStop;
	public final d9.a_2 onDismiss;
	public final Long timeoutMillis;
	public final int changedFlags;
	public final int changedFlags1;

	public ChatInputContent(ChatMessage state, boolean enabled, boolean readOnly, String hint, boolean singleLine, d9.c_2 onValueChange, d9.c_2 onFocus, d9.a_2 onSend, d9.a_2 onStop, d9.a_2 onDismiss, Long timeoutMillis, int changedFlags, int changedFlags1) {
		this.state = state;
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.hint = hint;
		this.singleLine = singleLine;
		this.onValueChange = onValueChange;
		this.onFocus = onFocus;
		this.onSend = onSend;
		this.onStop = onStop;
		this.onDismiss = onDismiss;
		this.timeoutMillis = timeoutMillis;
		this.changedFlags = changedFlags;
		this.changedFlags1 = changedFlags1;
	}

	@Override
	public final Object g(Object o1, Object o2) {
		p0.p_2 composer = (p0.p_2) o1;
		// Bit 0 is forced on in changedFlags before p0.d_2.Y, while changedFlags1 goes through
		// unchanged; the second argument of g is ignored.
		int changed = p0.d_2.Y(this.changedFlags | 1);
		int changed1 = p0.d_2.Y(this.changedFlags1);
		AgentDisplayUiKt.renderMessage(this.state, this.enabled, this.readOnly, this.hint, this.singleLine, this.onValueChange, this.onFocus, this.onSend, this.onStop, this.onDismiss, this.timeoutMillis, composer, changed, changed1);
		return o8.o_2.a;
	}
}
