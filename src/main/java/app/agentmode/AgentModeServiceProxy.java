/*
 * Client-side binder proxy that turns each AgentModeService call into a synchronous transaction on
 * the held IBinder. Every method obtains a request Parcel and a reply Parcel, then writes the
 * interface token followed by the arguments in a fixed order. It calls transact with a
 * method-specific code, lets readException rethrow any error the remote side reported, reads a
 * result if there is one, and recycles both parcels in a finally block. The remote field must be
 * set before any call, and the codes and write order must match what the receiving side reads.
 */
package app.agentmode;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.Surface;

public final class AgentModeServiceProxy implements AgentModeService {
    /**
     * Target binder for every transaction and the value asBinder returns; while it is null, each
     * call fails with a NullPointerException at transact.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void sendPackageAction(String packageName, int action) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token lets the receiving side check that the request is meant for this interface
            // before it reads arguments; each method writes the same string first.
            data.writeInterfaceToken("com.example.aether.agentmode.IAetherAgentModeService");
            // The action is written before the package name, the reverse of the parameter order,
            // so the receiver must read an int and then a string.
            data.writeInt(action);
            data.writeString(packageName);
            // Flag 0 makes the call wait for the reply rather than go one-way, so readException
            // can surface remote failures; code 12 selects this method on the remote side.
            remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void sendScreenFrame(int displayId, ParcelFileDescriptor pfd, int width, int height) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.example.aether.agentmode.IAetherAgentModeService");
            data.writeInt(displayId);
            // A nullable parcelable is sent with a presence flag: 1 followed by the descriptor, or
            // 0 alone. The receiver must read the int before deciding whether to unparcel.
            if (pfd != null) {
                data.writeInt(1);
                pfd.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeInt(width);
            data.writeInt(height);
            remote.transact(13, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getStatusJson() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.example.aether.agentmode.IAetherAgentModeService");
            remote.transact(14, data, reply, 0);
            reply.readException();
            // readException has already thrown on a remote error, so this string is read only on
            // success.
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void applyPackageState(String packageName, int state) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.example.aether.agentmode.IAetherAgentModeService");
            // Same int-then-string layout as sendPackageAction, but under code 11.
            data.writeInt(state);
            data.writeString(packageName);
            remote.transact(11, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void stopSession(int displayId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.example.aether.agentmode.IAetherAgentModeService");
            data.writeInt(displayId);
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int createSession(String tag, int width, int height, int density) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.example.aether.agentmode.IAetherAgentModeService");
            // The string slot carries this constant value, followed by width, height and density;
            // the int after the reply's exception header is the returned value.
            data.writeString("aether-agent-mode");
            data.writeInt(width);
            data.writeInt(height);
            data.writeInt(density);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void setDisplayMode(int mode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.example.aether.agentmode.IAetherAgentModeService");
            data.writeInt(mode);
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void configureDisplay(int displayId, int width, int height, int density, int rotation, int maxFrames) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.example.aether.agentmode.IAetherAgentModeService");
            // Six ints go out in parameter order under code 10, and the receiver reads them by
            // position, so swapping two writes silently changes their meaning.
            data.writeInt(displayId);
            data.writeInt(width);
            data.writeInt(height);
            data.writeInt(density);
            data.writeInt(rotation);
            data.writeInt(maxFrames);
            remote.transact(10, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void setInputTarget(String encodedComponent, int displayId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.example.aether.agentmode.IAetherAgentModeService");
            // Here the string comes before the display id, unlike the package methods, which write
            // the int first.
            data.writeString(encodedComponent);
            data.writeInt(displayId);
            remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void setCapture(int displayId, int width, int height) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.example.aether.agentmode.IAetherAgentModeService");
            data.writeInt(displayId);
            data.writeInt(width);
            data.writeInt(height);
            remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getServiceInfo() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.example.aether.agentmode.IAetherAgentModeService");
            remote.transact(15, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void attachSurface(int displayId, Surface surface) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.example.aether.agentmode.IAetherAgentModeService");
            data.writeInt(displayId);
            // Same presence-flag encoding as the frame descriptor, with 0 alone for a null
            // surface.
            if (surface != null) {
                data.writeInt(1);
                surface.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
