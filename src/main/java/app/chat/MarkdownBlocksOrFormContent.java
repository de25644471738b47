/*
 * Acts as one of two composable bodies, chosen by the constructor that built it: kind 0 lays out a
 * list of markdown blocks in a column, and kind 1 forwards a provider configuration editor to
 * ProviderFormComposables.providerForm. The two constructors share fields. For kind 0, content,
 * store and label hold a block list, a MarkdownFadeSpan and a String; for kind 1, they hold the
 * editor, a Set of selections and a slot function. invoke casts these fields back according to
 * kind. For kind 0, each block is matched by type and handed to the ColumnLayoutKt function for
 * that type, and the callback and the MarkdownFadeSpan are shared across blocks.
 */
package app.chat;

import p0.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.agent.TextHelpers;
import app.theme.AetherColors;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MarkdownBlocksOrFormContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object content;
    public final long duration;
    public final Function1 callback;
    public final Object store;
    public final Object label;
    public final boolean enabled;

    /**
     * Builds kind 0; durationMs is stored as duration and reaches only the Paragraph calls.
     */
    public MarkdownBlocksOrFormContent(Modifier modifier, List content, long durationMs, Function1 callback, MarkdownFadeSpan store, String label, boolean enabled) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.duration = durationMs;
        this.callback = callback;
        this.store = store;
        this.label = label;
        this.enabled = enabled;
    }

    /**
     * Builds kind 1; here duration is passed straight to providerForm together with the composer.
     */
    public MarkdownBlocksOrFormContent(ProviderConfigEditor editor, Set selected, boolean enabled, Function2 slot, Function1 callback, Modifier modifier, long duration, int flags) {
        this.kind = 1;
        this.content = editor;
        this.store = selected;
        this.enabled = enabled;
        this.label = slot;
        this.callback = callback;
        this.modifier = modifier;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit emptyResult = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Iterable blocks = (List) content;
                MarkdownFadeSpan handler = (MarkdownFadeSpan) store;
                String labelText = (String) label;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // When the low two bits of changedArg equal 2 and composer.D() returns true, only
                // composer.R() runs and no block is drawn; otherwise the column is built.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    x.b_2 arrangement = x.j_2.a;
                    x.t_2 columnLayout = x.s_2.a(new x.g_2(14), b1.b_2.U, composer, 6);
                    int layoutDirection = composer.P;
                    p0.f1_2 mutableState2 = composer.m();
                    Modifier composeModifier = b1.a_2.c(modifier, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeConstructor = a2.k.b;
                    composer.b0();
                    // composer.O chooses between composer.l(nodeConstructor) and composer.k0();
                    // the same flag also forces the key refresh below.
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, columnLayout, composer);
                    p0.d_2.U(a2.k.e, mutableState2, composer);
                    a2.i_2 layoutMode = a2.k.g;
                    // Refresh the node's key only when it is new or the stored key differs
                    if (composer.O || !Intrinsics.areEqual(composer.M(), layoutDirection)) {
                        p4.e_2.k(layoutDirection, composer, layoutDirection, layoutMode);
                    }

                    p0.d_2.U(a2.k.d, composeModifier, composer);
                    composer.X(-2040123349);

                    // Render each block with the composable that matches its type
                    for (DiagramSpec block : (Iterable<DiagramSpec>) blocks) {
                        // Each branch wraps its call between composer.X with its own integer and
                        // composer.q(false), so every matched block runs exactly one such pair.
                        boolean isParagraph = block instanceof ParagraphBlock;
                        Function1 function1 = callback;
                        if (isParagraph) {
                            composer.X(407660184);
                            ColumnLayoutKt.Paragraph(((ParagraphBlock) block).text, duration, function1, handler, composer, 0);
                            composer.q(false);
                            continue;
                        }
                        if (block instanceof HeadingBlock) {
                            composer.X(407816052);
                            HeadingBlock heading = (HeadingBlock) block;
                            ColumnLayoutKt.Heading(heading.level, heading.text, function1, handler, composer, 0);
                            composer.q(false);
                            continue;
                        }
                        if (block instanceof UnorderedList) {
                            composer.X(407981344);
                            ColumnLayoutKt.BulletList(((UnorderedList) block).items, function1, handler, composer, 0);
                            composer.q(false);
                            continue;
                        }
                        if (block instanceof OrderedList) {
                            composer.X(408133120);
                            ColumnLayoutKt.NumberedList(((OrderedList) block).items, function1, handler, composer, 0);
                            composer.q(false);
                            continue;
                        }
                        if (block instanceof Quote) {
                            composer.X(408278851);
                            ColumnLayoutKt.QuoteBlock(((Quote) block).text, function1, handler, composer, 0);
                            composer.q(false);
                            continue;
                        }
                        if (block instanceof TableData) {
                            composer.X(408422164);
                            TableData tb = (TableData) block;
                            ColumnLayoutKt.TableBlock(tb.headers, tb.rows, function1, handler, composer, 0);
                            composer.q(false);
                            continue;
                        }
                        if (block instanceof CodeFence) {
                            composer.X(408583116);
                            // Code fences receive the handler but not the shared callback.
                            ColumnLayoutKt.CodeBlock(((CodeFence) block).code, handler, composer, 0);
                            composer.q(false);
                            continue;
                        }
                        if (block instanceof ImageWrapper) {
                            composer.X(1675752586);
                            // Image blocks are the only ones that receive labelText and enabled,
                            // and they do not receive the MarkdownFadeSpan.
                            ColumnLayoutKt.ImageBlock(((ImageWrapper) block).image, labelText, enabled, function1, composer, 0);
                            composer.q(false);
                            continue;
                        }
                        if (block instanceof MermaidDiagramBlock) {
                            composer.X(1675762498);
                            // Mermaid diagrams receive neither the callback nor the handler.
                            ColumnLayoutKt.MermaidDiagram(((MermaidDiagramBlock) block).diagram, composer, 0);
                            composer.q(false);
                            continue;
                        }
                        // A block that matches none of the types above and is not
                        // EmptyBlock.INSTANCE ends the loop with the throwable from
                        // TextHelpers.createEmptyLayout, so any new block type needs its own
                        // branch before this check.
                        if (!Intrinsics.areEqual(block, EmptyBlock.INSTANCE)) {
                            throw TextHelpers.createEmptyLayout(composer, 1675717715, false);
                        }

                        composer.X(1675765003);
                        // EmptyBlock.INSTANCE is drawn through m0.k1_2.c with a 0.0F argument and
                        // the current theme's dividerColor.
                        m0.k1_2.c(null, 0.0F, AetherColors.current().dividerColor, composer, 0);
                        composer.q(false);
                    }

                    // These mirror the openings in reverse order: q(false) matches the
                    // X(-2040123349) before the loop, and q(true) comes last after the node opened
                    // by b0.
                    composer.q(false);
                    composer.q(true);
                }
                return emptyResult;
            }
            default: {
                ProviderConfigEditor editor = (ProviderConfigEditor) content;
                Set selected = (Set) store;
                d9.e_2 slot = (d9.e_2) label;
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                // The flag passed to providerForm is computed from a fixed 1, not from changedArg.
                int changed = p0.d_2.Y(1);
                // callback and modifier are cast to d9.c_2 and b1.q_2 here, so a kind 1 instance
                // built with other types fails at this point.
                ProviderFormComposables.providerForm(editor, selected, enabled,
                        slot, (d9.c_2) callback, (b1.q_2) modifier, duration, composer, changed);
                return emptyResult;
            }
        }
    }
}
