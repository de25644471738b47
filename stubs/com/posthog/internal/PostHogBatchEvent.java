// Stand-in for com.posthog.internal.PostHogBatchEvent: the api key, the batch of events and when it was sent.
package com.posthog.internal;

import java.util.Date;
import java.util.List;

public class PostHogBatchEvent {
    public final String apiKey;
    public final List batch;
    public Date sentAt;

    public PostHogBatchEvent(String apiKey, List batch, Date sentAt) {
        this.apiKey = apiKey;
        this.batch = batch;
        this.sentAt = sentAt;
    }

    public void setSentAt(Date sentAt) {
        this.sentAt = sentAt;
    }
}
