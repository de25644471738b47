/*
 * Immutable value holding an image's alt text, URL and MarkdownMediaLayout, with equality, hashing
 * and toString over all three fields.
 */
package app.chat;

public final class MarkdownImageSpec {
    public final String altText;
    public final String url;
    public final MarkdownMediaLayout layout;

    public MarkdownImageSpec(String altText, String url, MarkdownMediaLayout layout) {
        // Only altText goes through e9.k.e; url and layout are stored as given.
        e9.k.e("altText", altText);
        this.altText = altText;
        this.url = url;
        this.layout = layout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkdownImageSpec)) {
            return false;
        }
        MarkdownImageSpec markdownImageSpec = (MarkdownImageSpec) other;
        if (!e9.k.a(this.altText, markdownImageSpec.altText) || !e9.k.a(this.url, markdownImageSpec.url) || !e9.k.a(this.layout, markdownImageSpec.layout)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = a2.f0_2.c(this.altText.hashCode() * 31, this.url, 31);
        // layout.hashCode() is called directly, so hashCode throws NullPointerException when
        // layout is null; its hash is added, with no multiply, after altText and url are combined.
        return this.layout.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MarkdownImageSpec(altText=");
        builder.append(this.altText);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", layout=");
        builder.append(this.layout);
        builder.append(")");
        return builder.toString();
    }
}
