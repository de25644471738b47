/*
 * Diagram spec that wraps a single markdown image. Equality and hashing both delegate to that
 * image, and toString prints it as Image(image=...).
 */
package app.chat;

import checks.Checks;

public final class ImageWrapper implements DiagramSpec {
    public final MarkdownImageSpec image;

    public ImageWrapper(MarkdownImageSpec markdownImageSpec) {
        this.image = markdownImageSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageWrapper)) {
            return false;
        }
        ImageWrapper imageWrapper = (ImageWrapper) obj;
        return Checks.equal(this.image, imageWrapper.image);
    }

    @Override
    public final int hashCode() {
        // Calls image.hashCode() directly, so it needs a non-null image; equals goes through
        // Checks.equal instead.
        return this.image.hashCode();
    }

    @Override
    public final String toString() {
        return "Image(image=" + this.image + ")";
    }
}
