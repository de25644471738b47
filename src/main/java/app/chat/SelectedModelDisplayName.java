/*
 * Value holder for the selected model's primary and secondary display text and optional icon, with
 * equality, hash and string form covering all three fields.
 */
package app.chat;

import e9.Intrinsics;

public final class SelectedModelDisplayName {
    public final String primary;
    public final String secondary;
    /**
     * May be null; equality compares it by reference, and the hash adds 0 for null.
     */
    public final ModelIcon icon;

    /**
     * Primary and secondary must be non-null or the checks throw; the icon is not checked.
     */
    public SelectedModelDisplayName(String primary2, String secondary2, ModelIcon icon2) {
        Intrinsics.checkNotNullParameter("primary", primary2);
        Intrinsics.checkNotNullParameter("secondary", secondary2);
        this.primary = primary2;
        this.secondary = secondary2;
        this.icon = icon2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedModelDisplayName)) {
            return false;
        }
        SelectedModelDisplayName that = (SelectedModelDisplayName) other;
        if (!Intrinsics.areEqual(this.primary, that.primary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondary, that.secondary)) {
            return false;
        }
        return this.icon == that.icon;
    }

    @Override
    public final int hashCode() {
        int result = a2.f0_2.c(this.primary.hashCode() * 31, this.secondary, 31);
        ModelIcon icon = this.icon;
        return result + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public final String toString() {
        // Both strings and the icon appear verbatim, so the result can contain user-visible model
        // names.
        return "SelectedModelDisplayName(primary=" + this.primary + ", secondary=" + this.secondary + ", icon=" + this.icon + ")";
    }
}
