/*
 * Defers rendering of a single release entry. invoke calls ColumnLayoutKt.renderText with the
 * stored tag, a Modifier, a timestamp, a URL, an expanded flag, a click callback and a
 * MarkdownFadeSpan, plus the flags.
 */
package app.chat;

import b1.Modifier;
import d9.Function1;
import d9.Function2;
import o8.Unit;
import p0.Composer;
import p0.ComposeUtils;

public final class ReleaseEntryContent implements Function2 {
    public final String tag;
    /**
     * This field holds a Modifier, and the field named modifier holds a MarkdownFadeSpan. The
     * order in the renderText call matches these types.
     */
    public final Modifier release;
    public final long timestamp;
    public final String url;
    public final boolean expanded;
    public final Function1 onClick;
    public final MarkdownFadeSpan modifier;
    public final int changed;
    public final int flags;

    public ReleaseEntryContent(String str, Modifier modifier, long j, String str2, boolean z, Function1 function1, MarkdownFadeSpan markdownFadeSpan, int i, int i2) {
        this.tag = str;
        this.release = modifier;
        this.timestamp = j;
        this.url = str2;
        this.expanded = z;
        this.onClick = function1;
        this.modifier = markdownFadeSpan;
        this.changed = i;
        this.flags = i2;
    }

    @Override // d9.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit of the stored changed flags is forced on before conversion; the unboxed
        // second argument is not used.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ColumnLayoutKt.renderText(this.tag, this.release, this.timestamp, this.url, this.expanded, this.onClick, this.modifier, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
