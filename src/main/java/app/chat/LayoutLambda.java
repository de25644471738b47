/*
 * Captures twelve values for ConversationStepComposables.providerStep and replays them on invoke,
 * in constructor order, followed by the composer and p0.d_2.Y(1). Kind and flags are not used to
 * branch here; they are forwarded as the first two arguments.
 */
package app.chat;

import app.agent.ProviderType;
import d9.Function0;
import d9.Function2;
import o8.Unit;

public final class LayoutLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final boolean isEnabled;
    public final ProviderType settings;
    public final ProviderConfigEditor provider;
    public final boolean isReadOnly;
    public final d9.c_2 onValueChange;
    public final Function2 content;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function0 onReset;
    public final Function0 onDone;

    /**
     * The final changed parameter is not stored, so its value never reaches providerStep.
     */
    public LayoutLambda(int kind, int flags, boolean isEnabled, ProviderType settings, ProviderConfigEditor provider, boolean isReadOnly, d9.c_2 onValueChange, Function2 content, Function0 onSave, Function0 onCancel, Function0 onReset, Function0 onDone, int changed) {
        this.kind = kind;
        this.flags = flags;
        this.isEnabled = isEnabled;
        this.settings = settings;
        this.provider = provider;
        this.isReadOnly = isReadOnly;
        this.onValueChange = onValueChange;
        this.content = content;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        p0.p_2 composer = (p0.p_2) composerObject;
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed only for its cast and is not forwarded. Any
        // reordering of fields must match providerStep's parameter order, because arguments pass
        // by position.
        ConversationStepComposables.providerStep(this.kind, this.flags, this.isEnabled, this.settings, this.provider, this.isReadOnly, this.onValueChange, this.content, this.onSave, this.onCancel, this.onReset, this.onDone, composer, p0.d_2.Y(1));
        return Unit.INSTANCE;
    }
}
