/*
 * Holds the parameters of one Tavily search and, through execute, sends them as a JSON POST to the
 * search endpoint, returning the reply body. query, topic, searchDepth, maxResults, the two
 * include flags and both domain lists are always sent. timeRange, country, startDate and endDate
 * are sent only when non-null. include_favicon has no field: it is always sent as true and is also
 * reflected in hashCode and toString. equals covers all twelve fields.
 */
package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;
import app.numbers.IntHashing;
import java.io.IOException;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TavilySearchRequest {

    /**
     * hashCode calls query.hashCode() directly, so query must not be null.
     */
    public final String query;
    /**
     * equals calls topic.equals and searchDepth.equals directly, so both must be non-null.
     */
    public final String topic;
    public final String searchDepth;
    /**
     * Sent exactly as stored; no range is enforced here.
     */
    public final int maxResults;
    public final String timeRange;
    public final boolean includeAnswer;
    public final boolean includeRawContent;
    /**
     * equals calls includeDomains.equals and excludeDomains.equals directly, so both lists must be
     * non-null. An empty list is still sent, as an empty JSON array.
     */
    public final List<String> includeDomains;
    public final List<String> excludeDomains;
    public final String country;
    public final String startDate;
    public final String endDate;

    public TavilySearchRequest(String query, String topic, String searchDepth, int maxResults, String timeRange,
            boolean includeAnswer, boolean includeRawContent, List<String> includeDomains, List<String> excludeDomains,
            String country, String startDate, String endDate) {
        this.query = query;
        this.topic = topic;
        this.searchDepth = searchDepth;
        this.maxResults = maxResults;
        this.timeRange = timeRange;
        this.includeAnswer = includeAnswer;
        this.includeRawContent = includeRawContent;
        this.includeDomains = includeDomains;
        this.excludeDomains = excludeDomains;
        this.country = country;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object o) {
        // After the identity shortcut, every field must match. The domain lists are compared with
        // List.equals, which depends on order, so the same domains in another order count as a
        // different request.
        if (this != o) {
            if (o instanceof TavilySearchRequest) {
                TavilySearchRequest other = (TavilySearchRequest) o;
                if (e9.k.a(query, other.query) && topic.equals(other.topic) && searchDepth.equals(other.searchDepth)
                        && maxResults == other.maxResults && e9.k.a(timeRange, other.timeRange)
                        && includeAnswer == other.includeAnswer && includeRawContent == other.includeRawContent
                        && includeDomains.equals(other.includeDomains) && excludeDomains.equals(other.excludeDomains)
                        && e9.k.a(country, other.country) && e9.k.a(startDate, other.startDate)
                        && e9.k.a(endDate, other.endDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.addHash(HashUtil.addHash(this.query.hashCode() * 31, topic, 31), this.searchDepth, 31);
        int hash1 = IntHashing.addIntHash(this.maxResults, hash, 31);
        String timeRange = this.timeRange;
        // The trailing true stands for includeFavicon, which is always on.
        int hash2 = StringBuilderUtil.addBooleanHash(StringBuilderUtil.addBooleanHash(StringBuilderUtil.addBooleanHash(
                (hash1 + (timeRange == null ? 0 : timeRange.hashCode())) * 31, 31, includeAnswer), 31,
                includeRawContent), 31, true);
        int hash3 = TextHelpers.combineHash(includeDomains, hash2, 31);
        int hash4 = TextHelpers.combineHash(this.excludeDomains, hash3, 31);
        String country = this.country;
        // Each nullable field adds 0 when null, so a request with country, startDate and endDate
        // all null still hashes consistently.
        int hash5 = (hash4 + (country == null ? 0 : country.hashCode())) * 31;
        String startDate = this.startDate;
        int hash6 = (hash5 + (startDate == null ? 0 : startDate.hashCode())) * 31;
        String endDate = this.endDate;
        return hash6 + (endDate != null ? endDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.startBuilder("TavilySearchRequest(query=", query, ", topic=", topic, ", searchDepth=")
                .append(searchDepth).append(", maxResults=").append(maxResults).append(", timeRange=")
                .append(timeRange).append(", includeAnswer=").append(includeAnswer).append(", includeRawContent=")
                .append(includeRawContent).append(", includeFavicon=true, includeDomains=").append(includeDomains)
                .append(", excludeDomains=").append(excludeDomains).append(", country=").append(country)
                .append(", startDate=").append(startDate).append(", endDate=").append(endDate).append(")")
                .toString();
    }

    /**
     * Runs the search (the tavily_search tool) against baseUrl + "/search" (the Tavily base-URL
     * setting) and returns the answer's JSON text. A non-2xx answer throws with its code and body.
     */
    public final String execute(OkHttpClient client, String baseUrl, String apiKey) throws IOException, JSONException {
        // The fixed keys go in first. The optional ones are added below only when present, so an
        // absent value leaves its key out rather than sending null.
        JSONObject body = new JSONObject().put("query", query).put("topic", topic).put("search_depth", searchDepth)
                .put("max_results", maxResults).put("include_answer", includeAnswer)
                .put("include_raw_content", includeRawContent).put("include_favicon", true)
                .put("include_domains", new JSONArray(includeDomains)).put("exclude_domains", new JSONArray(excludeDomains));
        if (timeRange != null) {
            body.put("time_range", timeRange);
        }
        if (country != null) {
            body.put("country", country);
        }
        if (startDate != null) {
            body.put("start_date", startDate);
        }
        if (endDate != null) {
            body.put("end_date", endDate);
        }
        // Exactly one trailing slash is removed: a base of x/ gives x/search, not x//search. A
        // base of x// still gives x//search.
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        Request request = new Request.Builder().url(base + "/search")
                .header("Authorization", "Bearer " + apiKey)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        try (Response response = client.newCall(request).execute()) {
            // The body is read before the status check, so a failed call reports the server's own
            // error text along with the code.
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("Tavily search failed: HTTP " + response.code() + " " + text);
            }
            // The JSON text is returned unparsed; the caller decides how to read it.
            return text;
        }
    }
}
