/*
 * Declares the binder contract for an agent-mode service. It covers creating and stopping display
 * sessions, attaching surfaces, configuring displays and capture, routing input, applying package
 * actions and states, pushing screen frames, and reading status and service information as
 * strings. Because it extends IInterface, implementations also supply asBinder(), and the proxy in
 * this document forwards each call over that binder.
 */
package app.agentmode;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.Surface;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

public interface AgentModeService extends IInterface {
    /**
     * Implementations may throw the reflection and JSON exceptions declared here, while the binder
     * proxy narrows every method to RemoteException only.
     */
    void sendPackageAction(String packageName, int action) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void sendScreenFrame(int displayId, ParcelFileDescriptor pfd, int width, int height) throws RemoteException, IOException;

    String getStatusJson() throws RemoteException, JSONException;

    void applyPackageState(String packageName, int state) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void stopSession(int displayId) throws RemoteException;

    int createSession(String tag, int width, int height, int density) throws RemoteException;

    void setDisplayMode(int mode) throws RemoteException;

    void configureDisplay(int displayId, int width, int height, int density, int rotation, int flags) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void setInputTarget(String encodedComponent, int displayId) throws PendingIntent.CanceledException, RemoteException;

    void setCapture(int displayId, int width, int height) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    String getServiceInfo() throws RemoteException, JSONException;

    void attachSurface(int displayId, Surface surface) throws RemoteException;
}
