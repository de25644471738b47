/*
 * Immutable snapshot of one HTTP response: status code, success flag, body text, request URL, and
 * an optional content type and Retry-After value. bodyString and requestUrl are checked for null
 * on construction; contentType and retryAfterHeader are not. isSuccessful is stored as given and
 * is not derived from code here. equals and hashCode cover all six fields, and toString prints
 * them in constructor order.
 */
package app.agent;

import hashing.HashUtil;
import e9.Intrinsics;
import app.text.StringBuilderUtil;

public final class HttpResponsePayload {
    public final String contentType;
    public final String bodyString;
    public final int code;
    public final boolean isSuccessful;
    public final String requestUrl;
    public final String retryAfterHeader;

    public HttpResponsePayload(int code, boolean successful, String bodyString, String contentType, String requestUrl, String retryAfterHeader) {
        Intrinsics.checkNotNullParameter("bodyString", bodyString);
        Intrinsics.checkNotNullParameter("requestUrl", requestUrl);
        this.code = code;
        this.isSuccessful = successful;
        this.bodyString = bodyString;
        this.contentType = contentType;
        this.requestUrl = requestUrl;
        this.retryAfterHeader = retryAfterHeader;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponsePayload)) {
            return false;
        }
        HttpResponsePayload httpResponsePayload = (HttpResponsePayload) obj;
        // The two primitive fields are compared first, so responses with different codes are
        // rejected before any string comparison.
        if (this.code != httpResponsePayload.code) {
            return false;
        }
        if (this.isSuccessful != httpResponsePayload.isSuccessful) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyString, httpResponsePayload.bodyString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, httpResponsePayload.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestUrl, httpResponsePayload.requestUrl)) {
            return false;
        }
        if (Intrinsics.areEqual(this.retryAfterHeader, httpResponsePayload.retryAfterHeader)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds code, isSuccessful, bodyString, contentType and requestUrl through the helpers,
        // then adds the Retry-After hash last, using 0 when that header is null.
        return (this.retryAfterHeader == null ? 0 : this.retryAfterHeader.hashCode()) + HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(StringBuilderUtil.combineBoolean(Integer.hashCode(this.code) * 31, 31, this.isSuccessful), this.bodyString, 31), this.contentType, 31), this.requestUrl, 31);
    }

    public final String toString() {
        // The whole body is printed, so the length of the string grows with bodyString.
        StringBuilder sb = new StringBuilder("HttpResponsePayload(code=");
        sb.append(this.code);
        sb.append(", isSuccessful=");
        sb.append(this.isSuccessful);
        sb.append(", bodyString=");
        StringBuilderUtil.appendInterleaved(sb, this.bodyString, ", contentType=", this.contentType, ", requestUrl=");
        sb.append(this.requestUrl);
        sb.append(", retryAfterHeader=");
        sb.append(this.retryAfterHeader);
        sb.append(")");
        return sb.toString();
    }
}
