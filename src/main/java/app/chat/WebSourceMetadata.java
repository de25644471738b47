/*
 * Immutable value holding a web source's domain, URL and favicon URL, with value equality, a
 * matching hashCode and a readable toString. Only url is passed to e9.k.e; domain and faviconUrl
 * may be null and still hash.
 */
package app.chat;

public final class WebSourceMetadata {
    public final String domain;
    public final String url;
    public final String faviconUrl;

    public WebSourceMetadata(String domain, String url, String faviconUrl) {
        e9.k.e("url", url);
        this.domain = domain;
        this.url = url;
        this.faviconUrl = faviconUrl;
    }

    // Equality
    @Override
    public boolean equals(Object other) {
        // Fields are compared in the order domain, url, faviconUrl through e9.k.a, and the first
        // mismatch returns false.
        if (this == other) return true;
        if (!(other instanceof WebSourceMetadata)) return false;
        WebSourceMetadata that = (WebSourceMetadata) other;
        if (!e9.k.a(this.domain, that.domain)) return false;
        if (!e9.k.a(this.url, that.url)) return false;
        return e9.k.a(this.faviconUrl, that.faviconUrl);
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in the same order equals compares them. Only
        // domain and faviconUrl are given 0 when null.
        int result = (domain == null ? 0 : domain.hashCode());
        result = 31 * result + url.hashCode();
        result = 31 * result + (faviconUrl == null ? 0 : faviconUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WebSourceMetadata(domain=" + domain + ", url=" + url + ", faviconUrl=" + faviconUrl + ")";
    }
}
