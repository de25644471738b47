package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;

/**
 * requestUrl and finalUrl are kept separately and both take part in equality. The same page
 * reached through two different request URLs gives unequal objects.
 */
public final class FetchedWebPage {

    public final String requestUrl;
    public final String finalUrl;
    public final String title;
    public final String contentType;
    public final String markdown;
    public final boolean wasTruncated;

    public FetchedWebPage(String requestUrl, String finalUrl, String title, String contentType, String markdown,
            boolean wasTruncated) {
        this.requestUrl = requestUrl;
        this.finalUrl = finalUrl;
        this.title = title;
        this.contentType = contentType;
        this.markdown = markdown;
        this.wasTruncated = wasTruncated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FetchedWebPage)) {
            return false;
        }
        FetchedWebPage other = (FetchedWebPage) o;
        if (!e9.k.a(requestUrl, other.requestUrl)) {
            return false;
        }
        if (!e9.k.a(finalUrl, other.finalUrl)) {
            return false;
        }
        if (!e9.k.a(title, other.title)) {
            return false;
        }
        if (!e9.k.a(contentType, other.contentType)) {
            return false;
        }
        if (!e9.k.a(markdown, other.markdown)) {
            return false;
        }
        return wasTruncated == other.wasTruncated;
    }

    @Override
    public final int hashCode() {
        // requestUrl is dereferenced here, so hashCode needs it non-null.
        int hash = HashUtil.addHash(HashUtil.addHash(HashUtil.addHash(
                HashUtil.addHash(requestUrl.hashCode() * 31, finalUrl, 31), title, 31), contentType, 31), markdown,
                31);
        // Boolean.hashCode gives 1231 for true and 1237 for false. It is added as the last term
        // without a further multiply.
        return Boolean.hashCode(wasTruncated) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderUtil.startBuilder("FetchedWebPage(requestUrl=", requestUrl, ", finalUrl=",
                finalUrl, ", title=");
        StringBuilderUtil.appendPairs(builder, title, ", contentType=", contentType, ", markdown=");
        return builder.append(markdown).append(", wasTruncated=").append(wasTruncated).append(")").toString();
    }
}
