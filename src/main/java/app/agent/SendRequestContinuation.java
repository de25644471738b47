/*
 * Keeps the many locals of SessionManager.sendRequest alive while that call is suspended: attempt
 * and retry counters, the config, fallback and current SurfaceSettings, start time, bytes, token,
 * id, URL, file and a MutableStateFlow.
 */
package app.agent;

import android.os.RemoteException;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;

public final class SendRequestContinuation extends v8.c_2 {
    public int attempt;
    public AgentConfig config;
    public SurfaceSettings fallbackSettings;
    public long startMillis;
    public String id;
    public byte[] bytes;
    public SurfaceSettings settings;
    public Object result;
    public String token;
    public Integer code;
    public String name;
    public File file;
    public kotlinx.coroutines.flow.MutableStateFlow store;
    public String url;
    public Integer retryCount;
    public int label;
    public final SessionManager sessionManager;

    public SendRequestContinuation(SessionManager sessionManager, v8.c_2 continuation) {
        super(continuation);
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object v(Object obj) throws RemoteException, IOException, JSONException {
        this.result = obj;
        // v then re-enters the static sendRequest with nulls, 0L and itself; a RemoteException,
        // IOException or JSONException from that call propagates to the caller.
        this.label |= Integer.MIN_VALUE;
        return SessionManager.sendRequest(this.sessionManager, null, null, 0L, this);
    }
}
