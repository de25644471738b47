package app.agent;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;

public final class FileDescriptorContinuation extends v8.c_2 {
    public AgentConfig config;
    public File file;
    public kotlinx.coroutines.sync.Mutex mutex;
    public ParcelFileDescriptor input;
    public ParcelFileDescriptor output;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final SessionManager manager;

    public FileDescriptorContinuation(SessionManager agentSessionService, v8.c_2 continuation) {
        super(continuation);
        this.manager = agentSessionService;
    }

    @Override
    public final Object v(Object obj) throws RemoteException, IOException {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits. capture gets 0 and null for its
        // arguments, and its RemoteException or IOException reaches the caller.
        this.label |= Integer.MIN_VALUE;
        return this.manager.capture(0, null, 0, 0, this);
    }
}
