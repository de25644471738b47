/*
 * Deferred Compose call that holds three arguments and a changed mask. When invoked, kind selects
 * one of four composables (thinking block, heading, clickable section or task editor) and the
 * stored values are cast back to that composable's parameter types. The call returns the empty
 * result.
 */
package app.chat;

import app.agent.ScheduledTask;
import compose.ComposeFlags;
import compose.ComposeScope;
import x0.ComposableContent;
import core.EmptyResult;
import functions.Callback0;
import functions.Callback1;
import functions.Callback2;
import functions.ValueHandler;
import layout.ModifierChain;

public final class DeferredCall implements Callback2 {
    public final Object first;
    public final Object second;
    public final o8.c_2 callback;
    public final int changedFlags;
    public final int kind;

    public DeferredCall(Object first, Object second, o8.c_2 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Always builds a heading call (kind 1). The text goes in first, the fade span in second and
     * the trailing int is ignored.
     */
    public DeferredCall(int changedFlags, MarkdownSourceText sourceText, Callback1 callback, MarkdownFadeSpan fadeSpan, int unused) {
        this.kind = 1;
        this.changedFlags = changedFlags;
        this.first = sourceText;
        this.callback = callback;
        this.second = fadeSpan;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        switch (this.kind) {
            case 0:
                // Cases 0, 2 and the default OR bit 1 into the stored changed mask before
                // normalizing it.
                AgentDisplayUiKt.ThinkingBlock((ReasoningTrace) this.first, (ModifierChain) this.second, (d9.c_2) this.callback, (ComposeScope) scope, ComposeFlags.normalize(this.changedFlags | 1));
                break;
            case 1:
                // Heading takes changedFlags as an ordinary first argument, and its changed value
                // is normalized from 1 alone.
                ColumnLayoutKt.Heading(this.changedFlags, (MarkdownSourceText) this.first, (Callback1) this.callback, (MarkdownFadeSpan) this.second, (ComposeScope) scope, ComposeFlags.normalize(1));
                break;
            case 2:
                MarkdownComponents.ClickableSection((String) this.first, (Callback0) this.second, (ComposableContent) this.callback, (ComposeScope) scope, ComposeFlags.normalize(this.changedFlags | 1));
                break;
            default:
                // Any kind other than 0, 1 or 2 reaches this branch, so the casts assume a task
                // editor's arguments.
                SettingsScreens.TaskEditor((ScheduledTask) this.first, (ValueHandler) this.second, (Callback0) this.callback, (ComposeScope) scope, ComposeFlags.normalize(this.changedFlags | 1));
                break;
        }
        return EmptyResult.INSTANCE;
    }
}
