/*
 * Keeps the full argument list of SurfaceScreens.ChatScreen so the same call can be made again
 * from g, which supplies the composer to draw into. All forty fields are final and set once in the
 * constructor, so each repeat draws with the values given at construction, and showing different
 * values takes a new instance. g returns Unit (o8.o_2.a) after the call.
 */
package app.chat;

import app.commands.SetupState;
import java.util.ArrayList;
import java.util.List;

/**
 * Captures every argument of SurfaceScreens.ChatScreen, plus four changed words, so that g can
 * call it again with the same values.
 */
public final class ChatScreenRestart implements d9.e_2 {
	public final b1.q_2 modifier;
	public final String title;
	public final String subtitle;
	public final List messages;
	public final ArrayList attachments;
	public final ArrayList tools;
	public final List models;
	public final List providers;
	public final boolean isStreaming;
	public final boolean showLoading;
	public final boolean showDivider;
	public final SetupState style;
	public final boolean showHeader;
	public final boolean showFooter;
	public final String placeholder;
	public final d9.c_2 onSend;
	public final d9.c_2 onSelect;
	/**
	 * header and footer have d9.e_2, the same function type this class implements, whose g takes
	 * two arguments.
	 */
	public final d9.e_2 header;
	public final d9.e_2 footer;
	public final d9.c_2 onChange;
	public final d9.a_2 onBack;
	public final d9.a_2 onNewChat;
	public final d9.a_2 onSettings;
	public final d9.a_2 onRetry;
	public final d9.a_2 onStop;
	public final d9.a_2 onCopy;
	public final d9.a_2 onEdit;
	public final d9.a_2 onDelete;
	public final d9.a_2 onShare;
	public final d9.a_2 onRefresh;
	public final d9.a_2 onExpand;
	public final d9.a_2 onCollapse;
	public final d9.c_2 onQueryChange;
	public final d9.a_2 onSubmit;
	public final d9.a_2 onCancel;
	public final d9.a_2 onDismiss;
	/**
	 * The four changed words are stored exactly as passed. In g, setting bit 0 of changedFlags
	 * turns a stored 6 (binary 110) into 7 (111), while a stored 7 stays 7.
	 */
	public final int changedFlags;
	public final int changedFlags1;
	public final int changedFlags2;
	public final int changedFlags3;

	/**
	 * Parameter order mirrors the ChatScreen call. Fifteen d9.a_2 callbacks sit in a row, so
	 * swapping two still compiles and silently rewires the actions. attachments and tools must be
	 * ArrayList, not just List.
	 */
	public ChatScreenRestart(b1.q_2 modifier, String title, String subtitle, List messages,
	                          ArrayList attachments, ArrayList tools, List models,
	                          List providers, boolean isStreaming, boolean showLoading,
	                          boolean showDivider, SetupState style, boolean showHeader,
	                          boolean showFooter, String placeholder, d9.c_2 onSend,
	                          d9.c_2 onSelect,
	                          d9.e_2 header,
	                          d9.e_2 footer,
	                          d9.c_2 onChange,
	                          d9.a_2 onBack, d9.a_2 onNewChat,
	                          d9.a_2 onSettings, d9.a_2 onRetry,
	                          d9.a_2 onStop, d9.a_2 onCopy,
	                          d9.a_2 onEdit, d9.a_2 onDelete,
	                          d9.a_2 onShare, d9.a_2 onRefresh,
	                          d9.a_2 onExpand, d9.a_2 onCollapse,
	                          d9.c_2 onQueryChange,
	                          d9.a_2 onSubmit, d9.a_2 onCancel,
	                          d9.a_2 onDismiss, int changedFlags, int changedFlags1,
	                          int changedFlags2, int changedFlags3) {
		// Values are stored by reference. The lists are not copied, so changes made to them after
		// construction are visible in the next call to g. A null argument reaches ChatScreen as
		// null.
		this.modifier = modifier;
		this.title = title;
		this.subtitle = subtitle;
		this.messages = messages;
		this.attachments = attachments;
		this.tools = tools;
		this.models = models;
		this.providers = providers;
		this.isStreaming = isStreaming;
		this.showLoading = showLoading;
		this.showDivider = showDivider;
		this.style = style;
		this.showHeader = showHeader;
		this.showFooter = showFooter;
		this.placeholder = placeholder;
		this.onSend = onSend;
		this.onSelect = onSelect;
		this.header = header;
		this.footer = footer;
		this.onChange = onChange;
		this.onBack = onBack;
		this.onNewChat = onNewChat;
		this.onSettings = onSettings;
		this.onRetry = onRetry;
		this.onStop = onStop;
		this.onCopy = onCopy;
		this.onEdit = onEdit;
		this.onDelete = onDelete;
		this.onShare = onShare;
		this.onRefresh = onRefresh;
		this.onExpand = onExpand;
		this.onCollapse = onCollapse;
		this.onQueryChange = onQueryChange;
		this.onSubmit = onSubmit;
		this.onCancel = onCancel;
		this.onDismiss = onDismiss;
		this.changedFlags = changedFlags;
		this.changedFlags1 = changedFlags1;
		this.changedFlags2 = changedFlags2;
		this.changedFlags3 = changedFlags3;
	}

	/**
	 * o1 is cast to p0.p_2 while the call's arguments are built; a value of another type throws
	 * ClassCastException, and ChatScreen is never reached.
	 */
	@Override
	public final Object g(Object o1, Object o2) {
		// Arguments go in the same order as the fields. Only the first changed word gets bit 0
		// forced on, and the other three pass through as stored. The composer comes from the first
		// argument of g, and the second argument is not read.
		SurfaceScreens.ChatScreen(
				this.modifier, this.title, this.subtitle, this.messages, this.attachments,
				this.tools, this.models, this.providers, this.isStreaming, this.showLoading,
				this.showDivider, this.style, this.showHeader, this.showFooter, this.placeholder,
				this.onSend, this.onSelect, this.header, this.footer, this.onChange,
				this.onBack, this.onNewChat, this.onSettings, this.onRetry,
				this.onStop, this.onCopy, this.onEdit, this.onDelete,
				this.onShare, this.onRefresh, this.onExpand, this.onCollapse,
				this.onQueryChange, this.onSubmit, this.onCancel, this.onDismiss,
				(p0.p_2) o1, p0.d_2.Y(this.changedFlags | 1),
				p0.d_2.Y(this.changedFlags1),
				p0.d_2.Y(this.changedFlags2),
				p0.d_2.Y(this.changedFlags3)
		);
		return o8.o_2.a;
	}
}
