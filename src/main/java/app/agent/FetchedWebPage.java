/*
 * Fetches one URL with OkHttp and records the outcome as an immutable value: requested and final
 * URL, page title, content type, Markdown text and whether that text was cut. fetch does the
 * request and the HTML-to-Markdown step. toToolResult serialises a finished record to the JSON
 * string returned to the model. equals, hashCode and toString cover all six fields.
 */
package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;
import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public final class FetchedWebPage {

    public final String requestUrl;
    /**
     * This is the URL of the request that produced the response, taken from response.request().
     * When OkHttp followed redirects it differs from requestUrl.
     */
    public final String finalUrl;
    public final String title;
    public final String contentType;
    public final String markdown;
    /**
     * Set only when the converted text was longer than maxChars and was cut down to that length.
     */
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
        // requestUrl.hashCode() is called directly, so hashCode needs a non-null requestUrl. The
        // other strings go through the combining helper in field order.
        int hash = HashUtil.addHash(HashUtil.addHash(HashUtil.addHash(
                HashUtil.addHash(requestUrl.hashCode() * 31, finalUrl, 31), title, 31), contentType, 31), markdown,
                31);
        return Boolean.hashCode(wasTruncated) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderUtil.startBuilder("FetchedWebPage(requestUrl=", requestUrl, ", finalUrl=",
                finalUrl, ", title=");
        StringBuilderUtil.appendPairs(builder, title, ", contentType=", contentType, ", markdown=");
        return builder.append(markdown).append(", wasTruncated=").append(wasTruncated).append(")").toString();
    }

    /**
     * Fetches url (the fetch_web_url tool): HTML becomes Markdown with the page's title, other text
     * is kept as it is; the Markdown is cut to maxChars. A non-2xx answer throws with its code.
     */
    public static FetchedWebPage fetch(OkHttpClient client, String url, int maxChars) throws IOException {
        // The request sends a mobile-browser User-Agent. Its Accept header gives HTML, XHTML and
        // plain text a higher q value than any other type.
        Request request = new Request.Builder().url(url)
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0 Mobile Safari/537.36")
                .header("Accept", "text/html,application/xhtml+xml,text/plain;q=0.9,*/*;q=0.5")
                .build();
        // try-with-resources closes the response, and so frees its connection, on the normal path
        // and also when the status check throws.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // A missing Content-Type header becomes "", so the contains check below runs on an
            // empty string rather than on null.
            String contentType = response.header("Content-Type", "");
            // The whole body is read into memory first. maxChars only limits the text that is
            // kept, not the amount downloaded.
            String body = response.body() == null ? "" : response.body().string();
            String title = "";
            String markdown = body;
            // A page counts as HTML if the header mentions html or if the trimmed body starts with
            // '<'. A plain-text reply that begins with a tag is therefore converted too. Any other
            // body is kept as it is, with an empty title.
            if (contentType.contains("html") || body.trim().startsWith("<")) {
                title = org.jsoup.Jsoup.parse(body).title();
                markdown = com.vladsch.flexmark.html2md.converter.FlexmarkHtmlConverter.builder().build().convert(body).trim();
            }
            // With maxChars 5, "abcdefg" (7 chars) becomes "abcde" and the flag is true. A text of
            // exactly 5 chars is kept whole with the flag false. maxChars must not be negative,
            // because substring throws for a negative end.
            boolean truncated = markdown.length() > maxChars;
            return new FetchedWebPage(url, response.request().url().toString(), title, contentType,
                    truncated ? markdown.substring(0, maxChars) : markdown, truncated);
        }
    }

    /** The tool result the model reads. */
    public final String toToolResult() throws JSONException {
        // The keys are snake_case versions of the field names. For a non-HTML page the title is
        // the empty string.
        return new JSONObject().put("request_url", requestUrl).put("final_url", finalUrl).put("title", title).put("content_type", contentType)
                .put("markdown", markdown).put("truncated", wasTruncated).toString();
    }
}
