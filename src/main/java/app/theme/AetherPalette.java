/*
 * Holds one theme's colors as 22 immutable long tokens set once in the constructor. From these it
 * derives a larger set of role names, and each role name copies exactly one token. Equality,
 * hashing and printing work over the 22 tokens only: equals compares them through x_2.c, and
 * toString formats them through x_2.i. Two palettes built from the same 22 values are therefore
 * equal, hash alike and print alike.
 */
package app.theme;

import i1.x_2;

/**
 * Semantic color tokens used by the theme.
 */
public final class AetherPalette {
    /**
     * Copied to backgroundColor, and passed as background by both color schemes in
     * AetherTypographyKt.
     */
    public final long background;
    /**
     * No role name copies this token, and neither color scheme reads it.
     */
    public final long backgroundGradientTop;
    /**
     * Eight role names copy this token: cardBackground, card, cardContainer, panel, panelSurface,
     * surfaceColor, sheetBackground and menuSurface.
     */
    public final long surface;
    /**
     * Feeds the four names chipBackground, iconBackground, tonalSurface and buttonContainer.
     */
    public final long surfaceHigh;
    /**
     * No role name copies this token, and neither color scheme reads it.
     */
    public final long surfaceHigher;
    public final long surfaceVariant;
    /**
     * Has no role name. The color schemes pass it as outline, while every border and divider name
     * uses outlineSoft instead.
     */
    public final long outline;
    public final long outlineSoft;
    /**
     * Nine text role names copy this token, from textPrimary through sectionTitleColor.
     */
    public final long onSurface;
    /**
     * Seven secondary-text role names copy this token.
     */
    public final long onSurfaceVariant;
    /**
     * Eight accent role names copy this token, and darkColorScheme passes it in two slots.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    /**
     * Feeds secondaryAccent, success and mcpAccent.
     */
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    /**
     * warning is the only role name fed from this token.
     */
    public final long tertiary;
    public final long error;
    /**
     * No role name copies this token, and neither color scheme reads it.
     */
    public final long messageBubble;
    /**
     * shadow is the only role name fed from this token.
     */
    public final long scrim;

    /**
     * The names the screens read, each one of the tokens above under the role it plays there (text,
     * accent, shadow, card...). They are set from the tokens in the constructor and are no tokens
     * themselves, so equals, hashCode and toString leave them out.
     */
    public final long textPrimary, primaryText, text, textColor, titleText, title, cardText, contentColor, sectionTitleColor;
    public final long textSecondary, secondaryText, mutedText, secondaryTextColor, secondaryContent, descriptionColor, sectionHeaderColor;
    public final long accent, actionColor, selectedColor, link, iconTint, highlight, skillsAccent, numeric;
    public final long onAccent;
    public final long secondaryAccent, success, mcpAccent;
    public final long warning;
    public final long shadow;
    public final long cardBackground, card, cardContainer, panel, panelSurface, surfaceColor, sheetBackground, menuSurface;
    public final long chipBackground, iconBackground, tonalSurface, buttonContainer;
    public final long backgroundColor;
    public final long border, cardBorder, divider, dividerColor;

    /**
     * No argument is checked, so any long is accepted. Every parameter has the same type, so
     * swapping two arguments still compiles but silently yields a different palette. Callers must
     * keep the declared order.
     */
    public AetherPalette(
        long background,
        long backgroundGradientTop,
        long surface,
        long surfaceHigh,
        long surfaceHigher,
        long surfaceVariant,
        long outline,
        long outlineSoft,
        long onSurface,
        long onSurfaceVariant,
        long primary,
        long onPrimary,
        long primaryContainer,
        long onPrimaryContainer,
        long secondary,
        long onSecondary,
        long secondaryContainer,
        long onSecondaryContainer,
        long tertiary,
        long error,
        long messageBubble,
        long scrim) {
        // The token fields come first. The role-name assignments below read the constructor
        // parameters, not these fields, so the order of the two blocks does not affect the result.
        this.background = background;
        this.backgroundGradientTop = backgroundGradientTop;
        this.surface = surface;
        this.surfaceHigh = surfaceHigh;
        this.surfaceHigher = surfaceHigher;
        this.surfaceVariant = surfaceVariant;
        this.outline = outline;
        this.outlineSoft = outlineSoft;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.error = error;
        this.messageBubble = messageBubble;
        this.scrim = scrim;

        // Each role name takes one token. To move a role to another token, change only its line
        // here; equals, hashCode and toString need no edit because role names follow from tokens.
        this.textPrimary = onSurface;
        this.primaryText = onSurface;
        this.text = onSurface;
        this.textColor = onSurface;
        this.titleText = onSurface;
        this.title = onSurface;
        this.cardText = onSurface;
        this.contentColor = onSurface;
        this.sectionTitleColor = onSurface;
        this.textSecondary = onSurfaceVariant;
        this.secondaryText = onSurfaceVariant;
        this.mutedText = onSurfaceVariant;
        this.secondaryTextColor = onSurfaceVariant;
        this.secondaryContent = onSurfaceVariant;
        this.descriptionColor = onSurfaceVariant;
        this.sectionHeaderColor = onSurfaceVariant;
        this.accent = primary;
        this.actionColor = primary;
        this.selectedColor = primary;
        this.link = primary;
        this.iconTint = primary;
        this.highlight = primary;
        this.skillsAccent = primary;
        this.numeric = primary;
        this.onAccent = onPrimary;
        this.secondaryAccent = secondary;
        this.success = secondary;
        this.mcpAccent = secondary;
        this.warning = tertiary;
        this.shadow = scrim;
        this.cardBackground = surface;
        this.card = surface;
        this.cardContainer = surface;
        this.panel = surface;
        this.panelSurface = surface;
        this.surfaceColor = surface;
        this.sheetBackground = surface;
        this.menuSurface = surface;
        this.chipBackground = surfaceHigh;
        this.iconBackground = surfaceHigh;
        this.tonalSurface = surfaceHigh;
        this.buttonContainer = surfaceHigh;
        this.backgroundColor = background;
        // All four border and divider names use outlineSoft, not outline.
        this.border = outlineSoft;
        this.cardBorder = outlineSoft;
        this.divider = outlineSoft;
        this.dividerColor = outlineSoft;
    }

    /**
     * Leaving out the role names loses nothing, because they are fixed copies of the tokens
     * compared here.
     */
    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early when comparing a palette with itself.
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof AetherPalette)) return false;
        AetherPalette other = (AetherPalette) obj;
        // Tokens are compared with x_2.c in declaration order, and the method returns false at the
        // first mismatch.
        if (!x_2.c(background, other.background)) return false;
        if (!x_2.c(backgroundGradientTop, other.backgroundGradientTop)) return false;
        if (!x_2.c(surface, other.surface)) return false;
        if (!x_2.c(surfaceHigh, other.surfaceHigh)) return false;
        if (!x_2.c(surfaceHigher, other.surfaceHigher)) return false;
        if (!x_2.c(surfaceVariant, other.surfaceVariant)) return false;
        if (!x_2.c(outline, other.outline)) return false;
        if (!x_2.c(outlineSoft, other.outlineSoft)) return false;
        if (!x_2.c(onSurface, other.onSurface)) return false;
        if (!x_2.c(onSurfaceVariant, other.onSurfaceVariant)) return false;
        if (!x_2.c(primary, other.primary)) return false;
        if (!x_2.c(onPrimary, other.onPrimary)) return false;
        if (!x_2.c(primaryContainer, other.primaryContainer)) return false;
        if (!x_2.c(onPrimaryContainer, other.onPrimaryContainer)) return false;
        if (!x_2.c(secondary, other.secondary)) return false;
        if (!x_2.c(onSecondary, other.onSecondary)) return false;
        if (!x_2.c(secondaryContainer, other.secondaryContainer)) return false;
        if (!x_2.c(onSecondaryContainer, other.onSecondaryContainer)) return false;
        if (!x_2.c(tertiary, other.tertiary)) return false;
        if (!x_2.c(error, other.error)) return false;
        if (!x_2.c(messageBubble, other.messageBubble)) return false;
        if (!x_2.c(scrim, other.scrim)) return false;
        return true;
    }

    /**
     * Folds the 22 tokens in the same order that equals compares them. Long.hashCode XORs each
     * long's high and low 32 bits, and int overflow wraps silently. With only two tokens hashing
     * to 1 and 2, the result would be 31*1+2 = 33. If a token is added, it must go into equals,
     * hashCode and toString together.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(background);
        result = 31 * result + Long.hashCode(backgroundGradientTop);
        result = 31 * result + Long.hashCode(surface);
        result = 31 * result + Long.hashCode(surfaceHigh);
        result = 31 * result + Long.hashCode(surfaceHigher);
        result = 31 * result + Long.hashCode(surfaceVariant);
        result = 31 * result + Long.hashCode(outline);
        result = 31 * result + Long.hashCode(outlineSoft);
        result = 31 * result + Long.hashCode(onSurface);
        result = 31 * result + Long.hashCode(onSurfaceVariant);
        result = 31 * result + Long.hashCode(primary);
        result = 31 * result + Long.hashCode(onPrimary);
        result = 31 * result + Long.hashCode(primaryContainer);
        result = 31 * result + Long.hashCode(onPrimaryContainer);
        result = 31 * result + Long.hashCode(secondary);
        result = 31 * result + Long.hashCode(onSecondary);
        result = 31 * result + Long.hashCode(secondaryContainer);
        result = 31 * result + Long.hashCode(onSecondaryContainer);
        result = 31 * result + Long.hashCode(tertiary);
        result = 31 * result + Long.hashCode(error);
        result = 31 * result + Long.hashCode(messageBubble);
        result = 31 * result + Long.hashCode(scrim);
        return result;
    }

    /**
     * Prints the class name and then each token as name=value in declaration order, with values
     * formatted by x_2.i. Role names are left out.
     */
    @Override
    public final String toString() {
        return "AetherPalette(background=" + x_2.i(background) +
            ", backgroundGradientTop=" + x_2.i(backgroundGradientTop) +
            ", surface=" + x_2.i(surface) +
            ", surfaceHigh=" + x_2.i(surfaceHigh) +
            ", surfaceHigher=" + x_2.i(surfaceHigher) +
            ", surfaceVariant=" + x_2.i(surfaceVariant) +
            ", outline=" + x_2.i(outline) +
            ", outlineSoft=" + x_2.i(outlineSoft) +
            ", onSurface=" + x_2.i(onSurface) +
            ", onSurfaceVariant=" + x_2.i(onSurfaceVariant) +
            ", primary=" + x_2.i(primary) +
            ", onPrimary=" + x_2.i(onPrimary) +
            ", primaryContainer=" + x_2.i(primaryContainer) +
            ", onPrimaryContainer=" + x_2.i(onPrimaryContainer) +
            ", secondary=" + x_2.i(secondary) +
            ", onSecondary=" + x_2.i(onSecondary) +
            ", secondaryContainer=" + x_2.i(secondaryContainer) +
            ", onSecondaryContainer=" + x_2.i(onSecondaryContainer) +
            ", tertiary=" + x_2.i(tertiary) +
            ", error=" + x_2.i(error) +
            ", messageBubble=" + x_2.i(messageBubble) +
            ", scrim=" + x_2.i(scrim) +
            ")";
    }
}
