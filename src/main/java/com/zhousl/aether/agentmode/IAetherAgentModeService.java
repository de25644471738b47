/*
 * Each transaction carries the PROXY_DESCRIPTOR token followed by its arguments. onTransact checks
 * the token, reads the arguments for the transaction code and calls the service method the
 * subclass supplies. It then writes either a no-exception marker with the result or the exception.
 */
package com.zhousl.aether.agentmode;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.Surface;

import app.agentmode.AgentModeService;

/**
 * Receiving side of the Agent Mode binder interface: reads each transaction in the order
 * {@link app.agentmode.AgentModeServiceProxy} writes it and calls the service method.
 */
public abstract class IAetherAgentModeService extends Binder implements AgentModeService {

    public static final String DESCRIPTOR = "com.zhousl.aether.agentmode.IAetherAgentModeService";
    /** Token the client proxy writes. */
    public static final String PROXY_DESCRIPTOR = "com.example.aether.agentmode.IAetherAgentModeService";

    public IAetherAgentModeService() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        // Both clients (the root connector and the Shizuku connection) find the local object.
        return DESCRIPTOR.equals(descriptor) || PROXY_DESCRIPTOR.equals(descriptor) ? this : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The system's interface query is answered with DESCRIPTOR, although the transactions
        // below must carry PROXY_DESCRIPTOR.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // The handled codes are 3 through 15 except 8; any other code, including 1, 2 and 8, falls
        // to Binder's default handling.
        if (code < 3 || code > 15 || code == 8) {
            return super.onTransact(code, data, reply, flags);
        }
        // A token mismatch throws here, before the try, so the catches below do not turn it into a
        // reply.
        data.enforceInterface(PROXY_DESCRIPTOR);
        try {
            switch (code) {
                case 3: {
                    String tag = data.readString();
                    // Java evaluates arguments left to right, so width, height and density are
                    // read in that order after the tag.
                    int id = createSession(tag, data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(id);
                    return true;
                }
                case 4: {
                    int displayId = data.readInt();
                    // A nonzero int means a Surface follows in the parcel; zero means null.
                    Surface surface = data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : null;
                    attachSurface(displayId, surface);
                    break;
                }
                case 5:
                    stopSession(data.readInt());
                    break;
                case 6:
                    setDisplayMode(data.readInt());
                    break;
                case 7: {
                    String component = data.readString();
                    setInputTarget(component, data.readInt());
                    break;
                }
                case 9:
                    setCapture(data.readInt(), data.readInt(), data.readInt());
                    break;
                case 10:
                    configureDisplay(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    break;
                case 11: {
                    // The int comes before the package name in the parcel, the reverse of the
                    // parameter order, so it is read into a local first; the same holds for case
                    // 12.
                    int state = data.readInt();
                    applyPackageState(data.readString(), state);
                    break;
                }
                case 12: {
                    int action = data.readInt();
                    sendPackageAction(data.readString(), action);
                    break;
                }
                case 13: {
                    int displayId = data.readInt();
                    // Reads the display id, a presence flag, the descriptor if present, then width
                    // and height, in sendScreenFrame's parameter order.
                    ParcelFileDescriptor pfd = data.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(data) : null;
                    sendScreenFrame(displayId, pfd, data.readInt(), data.readInt());
                    break;
                }
                case 14: {
                    String status = getStatusJson();
                    reply.writeNoException();
                    reply.writeString(status);
                    return true;
                }
                // Only code 15 reaches here, since the range check above removed everything
                // outside 3 to 15, and 8.
                default: {
                    String info = getServiceInfo();
                    reply.writeNoException();
                    reply.writeString(info);
                    return true;
                }
            }
            // Void calls share this marker; calls with a result wrote it themselves and returned
            // early.
            reply.writeNoException();
        } catch (RemoteException | RuntimeException e) {
            // Runtime exceptions are sent back as they are; a RemoteException is wrapped in
            // IllegalStateException.
            reply.writeException(e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e.getMessage(), e));
        } catch (Exception e) {
            // Remaining checked exceptions, such as a JSONException from the status or info
            // builders, are wrapped the same way.
            reply.writeException(new IllegalStateException(e.getMessage(), e));
        }
        return true;
    }
}
