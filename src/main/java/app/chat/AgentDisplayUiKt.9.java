/*
 * Builds the small Compose pieces that show agent output in the chat, plus two helpers that do no
 * drawing: one writes a JSON summary fragment and one picks an attachment label. Each composable
 * works the same way. It opens a restart group and merges the caller's changed bits with the
 * composer's own checks. It skips when nothing changed; otherwise it emits nodes, remembers
 * callbacks, closes the nodes and registers a restart block. Colors are read from
 * AetherColors.current() and styles from the typography composition local on every pass, so theme
 * changes reach every piece. The only saved state is the expanded flag that CollapsibleSection
 * stores under its stateKey.
 */
package app.chat;

import app.agent.TextHelpers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import e9.Intrinsics;
import com.baimoqilin.aether.R;
import app.compose.NodeUpdates;
import defaults.ConstantLambda;
import favicon.FaviconLoader;
import font.FontWeights;
import d9.Function0;
import d9.Function1;
import d9.Function2;
import graphics.ColorAlpha;
import graphics.GraphicsDefaults;
import graphics.ImageBitmap;
import image.ImageComposable;
import java.time.format.DateTimeFormatter;
import java.util.List;
import x0.ComposableContent;
import app.compose.lambda.ComposableLambdas;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import material.IconComposable;
import material.TextComposable;
import material.Typography;
import material.TypographyLocals;
import measure.ContentScales;
import measure.MeasurePolicy;
import motion.AnimateFloat;
import motion.Easing;
import motion.Easings;
import motion.TweenSpec;
import motion.Tweens;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeCompanionHolder;
import node.UiNodeOps;
import org.json.JSONObject;
import resources.ComposeStringsKt;
import restart.RestartLambda;
import p0.ComposeUtils;
import p0.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerScope;
import p0.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import runtime.StateHolder;
import saveable.Saveables;
import shape.RoundedShape;
import shape.RoundedShapes;
import text.StringUtils;
import text.TextStyle;
import app.theme.AetherColors;
import transition.EnterTransition;
import transition.Transitions;
import ui.AlignmentVertical;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;
import uiext.ClipModifiers;
import uiext.UiExtensions;
import util.AndroidUtils;
import vector.ImageVector;

/**
 * Has only static members, and because the class is abstract it is never instantiated; callers use
 * its functions directly on the class.
 */
public abstract class AgentDisplayUiKt {
    // Easing curve shared by the expand/collapse animations.
    public static final Easing motionEasing = new Easing(0.22F, 0.84F, 0.18F);
    public static final float compactGap;
    public static final float regularGap;
    public static final float wideGap;
    public static final float smallCorner;
    public static final float largeCorner;
    public static final float borderWidth;
    public static final DateTimeFormatter timeFormatter;

    /**
     * Draws one notice as a row on the chip background, clipped to an 18-radius rounded shape: a
     * fixed-color icon, then notice.message in the title style at semibold weight.
     */
    public static final void AgentNoticeRow(AgentNotice notice, Composer composer, int changed) {
        composer.startRestartGroup(245354687);
        // For example, changed 0 with notice unchanged gives (0|2)&3 = 2, so the body and its node
        // are left as they are while the composer is skipping; a changed notice gives 4&3 = 0 and
        // the row is rebuilt.
        if (((changed | (composer.changed(notice) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            float weight = 1.0F;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), RoundedShapes.rounded(18)), AetherColors.current().chipBackground, GraphicsDefaults.rectangleShape), 14, 10);
            AlignmentVertical verticalAlignment = Alignments.centerVertically;
            HorizontalArrangement arrangement = Arrangements.start;
            // Row children are 8 units apart and centered vertically.
            RowMeasurePolicy measurePolicy = TextHelpers.rowMeasurePolicy(8, verticalAlignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
            UiNodeCompanionHolder.instance.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            // Emit the row node, reusing the existing one when recomposing.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(UiNodeOps.setMeasurePolicy, measurePolicy, composer);
            ComposeUtils.set(UiNodeOps.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            // The composite key hash is written only on first insertion or when the remembered
            // hash differs, so a plain recomposition does not touch the node.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(UiNodeOps.setModifier, materialized, composer);
            ImageVector icon = AgentIcons.noticeIcon();
            long iconColor = GraphicsDefaults.colorOf(4284316927L);
            IconComposable.icon(icon, null, androidx.compose.foundation.layout.c_2.k(base, 16), iconColor, composer, 3504, 0);
            String message = notice.message;
            if (!(1.0F > 0.0)) {
                String error = TextHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            // A weight of 1 with fill true gives the message the row width left after the icon and
            // the gap.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // Copies the title style, passing semiBold as the font weight.
            TextStyle style = TextStyle.copyOf(((Typography) composer.consume(TypographyLocals.localTypography)).titleText, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, null, 16777211);
            TextComposable.text(message, element, AetherColors.current().mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 3120, 55288);
            // Closes the node opened by startReusableNode; every node start needs this matching
            // end or the composer's groups fall out of step.
            composer.end(true);
        }
        // The scope is null when this pass read nothing that can trigger recomposition; otherwise
        // the block reruns the function with the same notice and changed bits.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 4, notice);
        }
    }

    /**
     * Shows text in the card-text color inside a card that has a shadow of elevation 10 and is
     * clipped to a 24-radius rounded shape; onClick goes into the card's modifier chain along with
     * a remembered lambda.
     */
    public static final void InfoCard(String text, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(41621863);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // Skipping needs (dirty & 0x13) == 0x12: bit 0x02 set because the composer saw text
        // unchanged, bit 0x10 supplied by the caller, and bit 0x01 clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxWidth = 300;
            Modifier sized = androidx.compose.foundation.layout.c_2.p(EmptyModifier.INSTANCE, Float.NaN, maxWidth);
            float radius = 24;
            Modifier card = androidx.compose.foundation.a_2.b(ClipModifiers.clip(UiExtensions.shadow(sized, 10, RoundedShapes.rounded(radius), AetherColors.current().shadow,
                    AetherColors.current().shadow, 4), RoundedShapes.rounded(radius)), AetherColors.current().cardBackground, GraphicsDefaults.rectangleShape);
            // The lambda is built only while the slot holds the empty marker, so one instance is
            // reused on every later pass and the modifier chain gets a stable argument.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.empty) {
                remembered = new ConstantLambda(10);
                composer.updateRememberedValue(remembered);
            }
            Modifier padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.h(card, onClick, (Function0) remembered),
                    18, 14);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.boxAlignment, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            UiNodeCompanionHolder.instance.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(UiNodeOps.setMeasurePolicy, measurePolicy, composer);
            ComposeUtils.set(UiNodeOps.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(UiNodeOps.setModifier, materialized, composer);
            TextStyle bodyMedium = ((Typography) composer.consume(TypographyLocals.localTypography)).bodyMedium;
            // dirty & 0xe forwards text's changed bits, so the text call can skip on its own when
            // text is the same.
            TextComposable.text(text, null, AetherColors.current().cardText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, dirty & 0xe, 0, 65530);
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps text, onClick and the caller's original changed bits.
            scope.block = new ActionDispatcher2(text, onClick, changed, 1);
        }
    }

    /**
     * Draws a column with a header row (the title and a rotating chevron) above a body that
     * animates in and out. rememberSaveable stores the expanded flag under stateKey, so the flag
     * survives recreation of the hosting screen.
     */
    public static final void CollapsibleSection(String title, String stateKey, Modifier modifier, ComposableContent content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("stateKey", stateKey);
        composer.startRestartGroup(817131);
        // 0xd80 always sets bits 0x80 and 0x400, so the skip test then depends only on title being
        // unchanged (0x02), stateKey being unchanged (0x10), the caller's bit 0x2000 and bit 0x01
        // being clear.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(stateKey) ? 32 : 16) | 0xd80;
        Modifier restartModifier;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            // stateKey is the input to rememberSaveable, so a different key starts a new flag from
            // the remembered initializer rather than reusing the old one.
            Object[] keys = {stateKey};
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (remembered == empty) {
                remembered = new ConstantLambda(7);
                composer.updateRememberedValue(remembered);
            }
            MutableState expandedState = (MutableState) Saveables.rememberSaveable(keys, null, (Function0) remembered, composer, 0, 6);
            // Expanded targets 90 and collapsed targets 0; each time the flag flips, the value
            // animates to the new target over 360 ms with motionEasing.
            float targetRotation = ((Boolean) expandedState.getValue()).booleanValue() ? 90.0F : 0.0F;
            Easing easing = AgentDisplayUiKt.motionEasing;
            StateHolder arrowRotation = AnimateFloat.animateFloatAsState(targetRotation, Tweens.tween(360, 0, easing, 2), "agent_work_arrow_rotation", null, composer, 3120, 20);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, 6, 0.0F, 0.0F, 13);
            HorizontalArrangement arrangement = Arrangements.start;
            float spacing = 8;
            // Column children are start-aligned with 8-unit gaps, and the same 8 spaces the title
            // and chevron in the header row.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(spacing), Alignments.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer);
            UiNodeCompanionHolder.instance.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, columnPolicy, composer);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            ComposeUtils.set(setLocalMap, columnLocals, composer);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeUpdates.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            ComposeUtils.set(setModifier, columnMaterialized, composer);
            Modifier headerWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            // The toggle is rebuilt only when the state object itself is replaced; flipping its
            // value keeps the same object, so the header keeps one stable callback.
            boolean stateChanged = composer.changed(expandedState);
            Object toggle = composer.rememberedValue();
            if (stateChanged || toggle == empty) {
                toggle = new StateAction(expandedState, 4);
                composer.updateRememberedValue(toggle);
            }
            // Clicking the header row toggles the saved expanded state.
            Modifier headerModifier = clickableModifier(headerWidth, (Function0) toggle);
            RowMeasurePolicy rowPolicy = TextHelpers.rowMeasurePolicy(spacing, Alignments.centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(headerModifier, composer);
            // The header row is a second node inside the column; it reuses the column's factory
            // and setters and must be closed before the animated body is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, rowPolicy, composer);
            ComposeUtils.set(setLocalMap, rowLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeUpdates.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtils.set(setModifier, rowMaterialized, composer);
            if (!(1.0F > 0.0)) {
                String error = TextHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).titleText;
            long titleColor = AetherColors.current().onSurface;
            StateHolder expanded = expandedState;
            TextComposable.text(title, element, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 65528);
            ImageVector chevron = AndroidUtils.chevronIcon();
            int groupKey;
            int labelRes;
            // Each branch has its own group key, so the collapse and expand label lookups live in
            // separate slot groups and toggling swaps one group for the other.
            if ((Boolean) expanded.getValue()) {
                groupKey = -1548115139;
                labelRes = R.string.agent_work_collapse;
            } else {
                groupKey = -1548113541;
                labelRes = R.string.agent_work_expand;
            }
            // The label is handed to the chevron icon as its description, where the other icons
            // here pass null, so it names the action a tap will take.
            String label = TextHelpers.stringResourceInGroup(composer, groupKey, labelRes, composer, false);
            long iconColor = AetherColors.current().onSurface;
            Modifier iconSize = androidx.compose.foundation.layout.c_2.k(base, 14);
            boolean rotationChanged = composer.changed(arrowRotation);
            Object rotationBlock = composer.rememberedValue();
            // The rotation block is rebuilt only when the animated state holder changes, not on
            // each frame of the animation.
            if (rotationChanged || rotationBlock == empty) {
                rotationBlock = new RotationLayerBlock(arrowRotation, 1);
                composer.updateRememberedValue(rotationBlock);
            }
            IconComposable.icon(chevron, label, androidx.compose.ui.graphics.a_2.a(iconSize, (Function1) rotationBlock), iconColor, composer, 0, 0);
            // Closes the header row; the end(true) further down closes the column, so the animated
            // body is placed under the header inside the column.
            composer.end(true);
            boolean visible = (Boolean) expanded.getValue();
            // Opening expands over 360 ms while fading in over 270 ms after a 40 ms delay. Closing
            // shrinks over 260 ms and fades out over 180 ms with the standard easing, so the fade
            // ends before the shrink does.
            EnterTransition enter = Transitions.expandVertically(Tweens.tween(360, 0, easing, 2), 12).plus(Transitions.fadeIn(new TweenSpec(270, 40, easing), 2));
            Easing exitEasing = Easings.standard;
            // Passes the saved flag, the enter pair, the exit pair and the content; the content is
            // wrapped in a composable lambda with a fixed key so the body keeps its identity
            // across passes.
            androidx.compose.animation.a_2.d(visible, null, enter,
                    Transitions.shrinkVertically(Tweens.tween(260, 0, exitEasing, 2), 12).plus(Transitions.fadeOut(Tweens.tween(180, 0, exitEasing, 2), 2)), null,
                    ComposableLambdas.composableLambda(-826468643, new AnimatedVisibilityLambda(content, 0), composer), composer, 1575942, 18);
            composer.end(true);
            restartModifier = base;
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the modifier value this pass ended with, together with title,
            // stateKey, content and the original changed bits.
            scope.block = new ScreenRenderer(title, stateKey, restartModifier, content, changed, 3);
        }
    }

    /**
     * Draws a rounded chip for a web source: the favicon once it has loaded, a globe icon until
     * then, followed by source.domain in the title style. Its click action is built from onClick
     * and source.
     */
    public static final void IconTextRow(WebSourceMetadata source, Function1 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1222302083);
        int dirty;
        // Nonzero bits for a parameter (changed & 6 here, changed & 0x30 below) mean the caller
        // already knows whether that value changed, so the composer is asked only when those bits
        // are 0.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(source) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String faviconUrl = source.faviconUrl;
            // The loader is keyed on faviconUrl: a new URL creates a new loader, and produceState,
            // which is keyed on the same URL, restarts loading for it.
            boolean urlChanged = composer.changed(faviconUrl);
            Object loader = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (urlChanged || loader == empty) {
                loader = new FaviconLoader(faviconUrl, null, 28);
                composer.updateRememberedValue(loader);
            }
            // Null until the favicon has been loaded.
            ImageBitmap favicon = (ImageBitmap) ComposeUtils.produceState(faviconUrl, (Function2) loader, composer, 6).getValue();
            // Corner radii are limited to half the shorter side, so 999 gives fully round ends for
            // any chip under 1998 units tall.
            RoundedShape pillShape = RoundedShapes.rounded(999);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier chip = androidx.compose.foundation.a_2.b(ClipModifiers.clip(base, pillShape), ColorAlpha.withAlpha(0.72F, AetherColors.current().chipBackground), GraphicsDefaults.rectangleShape);
            // dirty & 0xe equals 4 when source changed, and dirty & 0x70 equals 32 when onClick
            // changed; either one rebuilds the click action, so it never holds an old source or
            // callback.
            int clickChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new DispatchLambda(onClick, 2, source);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = clickableModifier(chip, (Function0) clickAction);
            float vertical = 7;
            Modifier padded = androidx.compose.foundation.layout.a_2.l(clickable, 10, vertical, 12, vertical);
            AlignmentVertical verticalAlignment = Alignments.centerVertically;
            HorizontalArrangement arrangement = Arrangements.start;
            // The 7 used for vertical padding is also the gap between the icon and the domain
            // text.
            RowMeasurePolicy measurePolicy = TextHelpers.rowMeasurePolicy(vertical, verticalAlignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            UiNodeCompanionHolder.instance.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(UiNodeOps.setMeasurePolicy, measurePolicy, composer);
            ComposeUtils.set(UiNodeOps.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(UiNodeOps.setModifier, materialized, composer);
            // The image branch and the fallback branch use separate replace groups. When the
            // favicon arrives, the globe's group is replaced instead of being misread as image
            // slots.
            if (favicon != null) {
                composer.startReplaceGroup(-1833910862);
                // The favicon is clipped to a circle and scaled with crop to fill it.
                ImageComposable.image(favicon, null, ClipModifiers.clip(androidx.compose.foundation.layout.c_2.k(base, 16), RoundedShapes.circle), ContentScales.crop,
                        composer, 24624);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1833616331);
                ImageVector fallbackIcon = UiExtensions.globeIcon();
                long iconColor = AetherColors.current().onSurface;
                IconComposable.icon(fallbackIcon, null, androidx.compose.foundation.layout.c_2.k(base, 16), iconColor, composer, 432, 0);
                composer.end(false);
            }
            String domain = source.domain;
            TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).titleText;
            TextComposable.text(domain, null, AetherColors.current().onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 3120, 55290);
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SourceChipLambda(changed, 2, source, onClick);
        }
    }

    /**
     * Draws the title and then a thin box filled with the divider color at 0.62 alpha, stacked in
     * a column with a 12-unit gap.
     */
    public static final void SectionHeader(String title, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("title", title);
        composer.startRestartGroup(2142953879);
        // 0x30 always supplies bit 0x10, so skipping depends only on title being unchanged (0x02)
        // and bit 0x01 being clear.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | 0x30;
        Modifier restartModifier;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, 6, 0.0F, 0.0F, 13);
            HorizontalArrangement arrangement = Arrangements.start;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12), Alignments.start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(columnModifier, composer);
            UiNodeCompanionHolder.instance.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(UiNodeOps.setMeasurePolicy, measurePolicy, composer);
            ComposeUtils.set(UiNodeOps.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(UiNodeOps.setModifier, materialized, composer);
            TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).titleText;
            TextComposable.text(title, null, AetherColors.current().onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 65530);
            // restartModifier is EmptyModifier.INSTANCE from here on, and it also serves as the
            // divider's starting modifier.
            restartModifier = base;
            // One-pixel divider under the title.
            BoxLayout.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(restartModifier,
                    1.0F), 1), ColorAlpha.withAlpha(0.62F, AetherColors.current().divider), GraphicsDefaults.rectangleShape), composer, 0);
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaDispatcher(changed, 4, title, restartModifier);
        }
    }

    /**
     * Appends " key=value" to builder when key, or failing that fallbackKey, holds text that is
     * not blank. For example {"q":" cats "} with key "query" and fallbackKey "q" appends "
     * query=cats".
     */
    public static final void appendJsonField(StringBuilder builder, JSONObject json, String key, String fallbackKey) {
        // optString returns an empty string rather than null when the key is missing, so the blank
        // checks cover both a missing key and a value of only whitespace.
        String value = json.optString(key);
        if (StringUtils.isBlank(value)) {
            // fallbackKey is read only when key's value is blank and fallbackKey itself is not
            // blank; a blank fallbackKey yields "". The label written below is always key, even
            // when the value came from fallbackKey.
            value = StringUtils.isBlank(fallbackKey) ? "" : json.optString(fallbackKey);
        }
        Intrinsics.checkNotNullExpressionValue("ifBlank(...)", value);
        // The value is trimmed before the blank check, so a value of only spaces counts as empty;
        // then nothing is appended, not even the leading space.
        String trimmed = StringUtils.trim(value).toString();
        if (StringUtils.isBlank(trimmed)) {
            return;
        }
        builder.append(' ');
        builder.append(key);
        builder.append('=');
        // A 100-character value appends its first 96 characters plus "...", 99 in all; a value of
        // exactly 96 characters gets no ellipsis.
        builder.append(StringUtils.take(trimmed, 96));
        if (trimmed.length() > 96) {
            builder.append("...");
        }
    }

    /**
     * Emits one entry per attachment and picks the renderer from the attachment's kind ordinal;
     * each entry's tap action holds onItemClick and that item.
     */
    public static final void ItemList(List list, Function1 onItemClick, Composer composer, int changed) {
        composer.startRestartGroup(44643975);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (ChatAttachment item : (List<ChatAttachment>) list) {
                // Ordinal 0 goes to renderToolHeader and ordinal 1 to renderToolCard. Any other
                // ordinal throws through noWhenBranchMatched, so a new kind needs its own branch
                // here.
                int ordinal = item.kind.ordinal();
                EmptyMarker empty = ComposerCompanion.empty;
                // callbackChanged stays true only when the onItemClick bits equal 32, meaning
                // changed. OR-ed with composer.changed(item), a change to either rebuilds that
                // item's remembered action.
                boolean callbackChanged = true;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw TextHelpers.noWhenBranchMatched(composer, -1659973809, false);
                    }
                    // Each kind has its own replace-group key, so the remembered actions of card
                    // entries and header entries sit in separate groups.
                    composer.startReplaceGroup(-1659967960);
                    if ((dirty & 0x70) != 32) {
                        callbackChanged = false;
                    }
                    boolean invalid = composer.changed(item) | callbackChanged;
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new ItemClickAction(onItemClick, item, 5);
                        composer.updateRememberedValue(action);
                    }
                    renderToolCard(item, (Function0) action, composer, 0);
                    composer.end(false);
                    // continue moves straight to the next item so the header branch below does not
                    // also run for this item.
                    continue;
                }
                composer.startReplaceGroup(-1659972055);
                if ((dirty & 0x70) != 32) {
                    callbackChanged = false;
                }
                boolean invalid = composer.changed(item) | callbackChanged;
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new ItemClickAction(onItemClick, item, 4);
                    composer.updateRememberedValue(action);
                }
                renderToolHeader(item, (Function0) action, composer, 0);
                composer.end(false);
            }
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns the list with the same list, callback and original changed
            // bits.
            scope.block = new ScreenPartLambda(list, onItemClick, changed, 2);
        }
    }

    /**
     * Image gets the photo label; every other kind, and a null kind, gets the file label.
     */
    public static final String attachmentTypeLabel(AttachmentKind kind, Composer composer) {
        return ComposeStringsKt.stringResource(kind == AttachmentKind.Image ? R.string.attachment_type_photo : R.string.attachment_type_file, composer);
    }
}
