/*
 * Holds a count, a column count, a text style, a shape and twelve deferred content callbacks. When
 * invoked with a composer, it forwards all of them unchanged to
 * ConversationStepComposables.skillsStep. The flag it passes on is computed by p0.d_2.Y from a
 * fixed 1, not from changedArg.
 */
package app.chat;

import p0.ComposerImpl;
import app.agent.RootSetupState;
import app.commands.SetupState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every input at construction so the skills step can be run again with the same values;
 * all fields are final, so an instance never changes after it is built.
 */
public final class ButtonRowContent implements Function2 {
    public final int count;
    public final int columns;
    public final SetupState textStyle;
    public final RootSetupState shape;
    public final Function0 contentSlot1;
    public final Function0 contentSlot2;
    public final Function0 contentSlot3;
    public final Function0 contentSlot4;
    public final Function0 contentSlot5;
    public final Function0 contentSlot6;
    public final Function0 contentSlot7;
    public final Function0 contentSlot8;
    public final Function0 contentSlot9;
    public final Function0 contentSlot10;
    public final Function0 contentSlot11;
    public final Function0 contentSlot12;

    /**
     * Stores each argument in the field of the same name and keeps the twelve slots in order, so
     * slot N here becomes the Nth slot argument of skillsStep.
     */
    public ButtonRowContent(int count, int columns, SetupState textStyle, RootSetupState shape, Function0 contentSlot1, Function0 contentSlot2, Function0 contentSlot3, Function0 contentSlot4, Function0 contentSlot5, Function0 contentSlot6, Function0 contentSlot7, Function0 contentSlot8, Function0 contentSlot9, Function0 contentSlot10, Function0 contentSlot11, Function0 contentSlot12, int flags) {
        this.count = count;
        this.columns = columns;
        this.textStyle = textStyle;
        this.shape = shape;
        this.contentSlot1 = contentSlot1;
        this.contentSlot2 = contentSlot2;
        this.contentSlot3 = contentSlot3;
        this.contentSlot4 = contentSlot4;
        this.contentSlot5 = contentSlot5;
        this.contentSlot6 = contentSlot6;
        this.contentSlot7 = contentSlot7;
        this.contentSlot8 = contentSlot8;
        this.contentSlot9 = contentSlot9;
        this.contentSlot10 = contentSlot10;
        this.contentSlot11 = contentSlot11;
        this.contentSlot12 = contentSlot12;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a ComposerImpl; any other type throws ClassCastException here.
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).intValue();
        int changed = p0.d_2.Y(1);
        // Passes the fields in declaration order, then the composer and the computed flag.
        ConversationStepComposables.skillsStep(this.count, this.columns, this.textStyle,
                this.shape, this.contentSlot1, this.contentSlot2,
                this.contentSlot3, this.contentSlot4, this.contentSlot5,
                this.contentSlot6, this.contentSlot7, this.contentSlot8,
                this.contentSlot9, this.contentSlot10, this.contentSlot11,
                this.contentSlot12, composer, changed);
        // Returns Unit to meet the Function2 contract of a composable body.
        return Unit.INSTANCE;
    }
}
