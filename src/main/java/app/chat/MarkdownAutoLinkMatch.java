/*
 * Holds one auto-link match as a display text and a target URL, with value-style equality, hashing
 * and a readable string form. The constructor passes targetUrl to k.e but does not pass
 * displayText.
 */
package app.chat;

import e9.k;

public final class MarkdownAutoLinkMatch {
    public final String displayText;
    public final String targetUrl;

    public MarkdownAutoLinkMatch(String displayText, String targetUrl) {
        k.e("targetUrl", targetUrl);
        this.displayText = displayText;
        this.targetUrl = targetUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownAutoLinkMatch)) {
            return false;
        }
        MarkdownAutoLinkMatch markdownAutoLinkMatch = (MarkdownAutoLinkMatch) obj;
        if (!k.a(this.displayText, markdownAutoLinkMatch.displayText)) {
            return false;
        }
        if (k.a(this.targetUrl, markdownAutoLinkMatch.targetUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the display text hash plus the target hash; for display "a" (97)
        // and target "b" (98) it is 3007 + 98 = 3105. It uses the same two fields that equals
        // compares.
        return this.targetUrl.hashCode() + (this.displayText.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return p4.e_2.f("MarkdownAutoLinkMatch(displayText=", this.displayText, ", targetUrl=", this.targetUrl, ")");
    }
}
