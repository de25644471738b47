/*
 * Immutable set of seven layout options: optional width and heights in dp, a fit mode, and the
 * scroll and showAll flags. The full constructor stores all of them. The bitmask constructor
 * leaves width and heightDp null and sets fit to MediaFit.Contain. equals and hashCode cover all
 * seven fields.
 */
package app.chat;

public final class MarkdownMediaLayout {
    public final MediaWidth width;
    /**
     * The three heights are nullable Integers; hashCode counts a null one as 0.
     */
    public final Integer heightDp;
    public final Integer minHeightDp;
    public final Integer maxHeightDp;
    public final MediaFit fit;
    public final boolean scroll;
    public final boolean showAll;

    public MarkdownMediaLayout(MediaWidth width, Integer heightDp, Integer minHeightDp, Integer maxHeightDp, MediaFit fit, boolean scroll, boolean showAll) {
        e9.k.e("fit", fit);
        this.width = width;
        this.heightDp = heightDp;
        this.minHeightDp = minHeightDp;
        this.maxHeightDp = maxHeightDp;
        this.fit = fit;
        this.scroll = scroll;
        this.showAll = showAll;
    }

    // bits of defaults select which arguments fall back to their default values
    public MarkdownMediaLayout(Integer minHeightDp, Integer maxHeightDp, boolean showAll, int defaults) {
        // Bit 4 nulls minHeightDp, bit 8 nulls maxHeightDp and bit 64 forces showAll false. scroll
        // has no argument: it is true unless bit 32 is set. For example, defaults = 36 (4|32)
        // gives minHeightDp null and scroll false and keeps maxHeightDp and showAll.
        this(null, null, (defaults & 4) != 0 ? null : minHeightDp, (defaults & 8) != 0 ? null : maxHeightDp, MediaFit.Contain, (defaults & 32) == 0, (defaults & 64) != 0 ? false : showAll);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownMediaLayout)) {
            return false;
        }
        MarkdownMediaLayout other = (MarkdownMediaLayout) obj;
        if (!e9.k.a(this.width, other.width) || !e9.k.a(this.heightDp, other.heightDp) || !e9.k.a(this.minHeightDp, other.minHeightDp) || !e9.k.a(this.maxHeightDp, other.maxHeightDp) || this.fit != other.fit || this.scroll != other.scroll || this.showAll != other.showAll) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MediaWidth mediaWidth = this.width;
        int hash = (mediaWidth == null ? 0 : mediaWidth.hashCode()) * 31;
        Integer heightDp = this.heightDp;
        int hash2 = (hash + (heightDp == null ? 0 : heightDp.hashCode())) * 31;
        Integer minHeightDp = this.minHeightDp;
        int hash3 = (hash2 + (minHeightDp == null ? 0 : minHeightDp.hashCode())) * 31;
        Integer maxHeightDp = this.maxHeightDp;
        // Folds the fields in declaration order with 31 as the multiplier; showAll is added last,
        // with no multiplication after it.
        return Boolean.hashCode(this.showAll) + p4.e_2.d((this.fit.hashCode() + ((hash3 + (maxHeightDp != null ? maxHeightDp.hashCode() : 0)) * 31)) * 31, 31, this.scroll);
    }

    @Override
    public final String toString() {
        return "MarkdownMediaLayout(width=" + this.width + ", heightDp=" + this.heightDp + ", minHeightDp=" + this.minHeightDp + ", maxHeightDp=" + this.maxHeightDp + ", fit=" + this.fit + ", scroll=" + this.scroll + ", showAll=" + this.showAll + ")";
    }
}
