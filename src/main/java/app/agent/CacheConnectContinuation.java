package app.agent;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheConnectContinuation extends v8.c_2 {
    public JSONObject json;
    public McpServerRef server;
    public Object item;
    public TransportType transport;
    public long timestamp;
    public Object result;
    public int label;
    public final app.cache.CacheStore helper;

    public CacheConnectContinuation(app.cache.CacheStore helper, v8.c_2 completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits; connect gets null for both leading
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.helper.connect(null, null, this);
    }
}
