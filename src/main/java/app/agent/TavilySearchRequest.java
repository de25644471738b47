package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;
import app.numbers.IntHashing;
import java.util.List;

/**
 * Parameters of one Tavily search. includeFavicon is not a field: toString always prints it as
 * true, hashCode mixes in a constant true, and equals ignores it.
 */
public final class TavilySearchRequest {

    public final String query;
    public final String topic;
    public final String searchDepth;
    public final int maxResults;
    public final String timeRange;
    public final boolean includeAnswer;
    public final boolean includeRawContent;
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
        if (this != o) {
            if (o instanceof TavilySearchRequest) {
                TavilySearchRequest other = (TavilySearchRequest) o;
                // topic, searchDepth and both domain lists call their own equals here, so they
                // must be non-null on this side. timeRange, country, startDate and endDate may be
                // null.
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
        // query, topic and searchDepth feed the hash first and are required to be non-null.
        int hash = HashUtil.addHash(HashUtil.addHash(this.query.hashCode() * 31, topic, 31), this.searchDepth, 31);
        int hash1 = IntHashing.addIntHash(this.maxResults, hash, 31);
        String timeRange = this.timeRange;
        // The trailing true stands for includeFavicon, which is always on.
        int hash2 = StringBuilderUtil.addBooleanHash(StringBuilderUtil.addBooleanHash(StringBuilderUtil.addBooleanHash(
                (hash1 + (timeRange == null ? 0 : timeRange.hashCode())) * 31, 31, includeAnswer), 31,
                includeRawContent), 31, true);
        // Both domain lists are hashed element by element through their contents, so the order of
        // domains affects the hash as well as equality.
        int hash3 = TextHelpers.combineHash(includeDomains, hash2, 31);
        int hash4 = TextHelpers.combineHash(this.excludeDomains, hash3, 31);
        String country = this.country;
        // Each nullable field adds 0 when null before the next multiply by 31. A null country
        // therefore changes the result only through the later fields.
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
}
