/*
 * Applies a fixed User-Agent and a cleaned list of LlmCustomHeader entries to either an OkHttp
 * Request.Builder or an HttpURLConnection. Both entry points set User-Agent first and then write
 * each header that sanitizeHeaders keeps, in list order, so a custom header with the name
 * User-Agent is written after the default one.
 */
package app.agent;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;

public abstract class HttpHeaders {
    /**
     * Matches names made only of HTTP token characters (letters, digits and !#$%&'*+.^_`|~-); a
     * name with a space, colon or other separator fails, and the + rejects an empty name.
     */
    public static final m9.g_2 TOKEN_PATTERN = new m9.g_2("^[!#$%&'*+.^_`|~0-9A-Za-z-]+$");

    public static final void addHeaders(Request.Builder requestBuilder, List list) {
        e9.k.e("customHeaders", list);
        requestBuilder.header("User-Agent", "Aether/1.7.0 (Android)");
        Iterator it = sanitizeHeaders(list).iterator();
        while (it.hasNext()) {
            LlmCustomHeader llmCustomHeader = (LlmCustomHeader) it.next();
            requestBuilder.header(llmCustomHeader.name, llmCustomHeader.value);
        }
    }

    public static final void setHeaders(HttpURLConnection httpURLConnection, List list) {
        e9.k.e("customHeaders", list);
        httpURLConnection.setRequestProperty("User-Agent", "Aether/1.7.0 (Android)");
        Iterator it = sanitizeHeaders(list).iterator();
        while (it.hasNext()) {
            LlmCustomHeader llmCustomHeader = (LlmCustomHeader) it.next();
            httpURLConnection.setRequestProperty(llmCustomHeader.name, llmCustomHeader.value);
        }
    }

    // Trims header names, keeps only valid tokens and drops case-insensitive duplicates.
    public static final ArrayList sanitizeHeaders(List list) {
        e9.k.e("<this>", list);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LlmCustomHeader header = (LlmCustomHeader) it.next();
            // Only names are altered in this pass; each value is copied into the new
            // LlmCustomHeader as it was.
            arrayList.add(new LlmCustomHeader(m9.i_2.M0(header.name).toString(), header.value));
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            LlmCustomHeader llmCustomHeader = (LlmCustomHeader) it2.next();
            // A name with any character outside the token set, such as "X Trace" or "X:Key", is
            // dropped here together with its value.
            if (!m9.i_2.u0(llmCustomHeader.name) && TOKEN_PATTERN.d(llmCustomHeader.name)) {
                arrayList2.add(llmCustomHeader);
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            LlmCustomHeader llmCustomHeader2 = (LlmCustomHeader) it3.next();
            // Locale.ROOT keeps the lowercasing independent of the device locale, so names such as
            // "TITLE" fold the same way on every device.
            String lowerCase = llmCustomHeader2.name.toLowerCase(Locale.ROOT);
            e9.k.d("toLowerCase(...)", lowerCase);
            // The first header for each lowercase name wins and order is kept: "X-Key: a" followed
            // by "x-key: b" leaves only "X-Key: a".
            if (hashSet.add(lowerCase)) {
                arrayList3.add(llmCustomHeader2);
            }
        }
        return arrayList3;
    }
}
