// Stand-in for Shizuku's server binder (moe.shizuku.server.IShizukuService, here shizuku.ShizukuService): answers the calls the code makes in this process and controls nothing.
package shizuku;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import moe.shizuku.api.BinderContainer;

public final class ShizukuService implements IInterface {
    /** Whether the user grants the app Shizuku permission; a test may set it. */
    public static volatile boolean permissionGranted = true;
    /** Whether Shizuku (or su) runs on this device; a test may set it. */
    public static volatile boolean running = true;

    private static ShizukuService instance;

    private final Binder binder = new Binder();
    private final Map<String, IBinder> userServices = new HashMap<>();
    /** The command lines newProcess was given, in order; the stand-in runs only screencap (below). */
    public final List<String> commands = new CopyOnWriteArrayList<>();

    /** The running server, or null when Shizuku isn't running. */
    public static synchronized ShizukuService get() {
        if (!running) {
            return null;
        }
        if (instance == null) {
            instance = new ShizukuService();
        }
        return instance;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public int checkSelfPermission() {
        return permissionGranted ? 0 : -1;
    }

    /**
     * bindUserService: starts the named service class in this process (the stand-in has no other
     * process) and hands back its binder; a refused permission throws like the server does.
     */
    public synchronized BinderContainer bindUserService(ComponentName component) throws RemoteException {
        if (!permissionGranted) {
            throw new SecurityException("Permission Denial: Shizuku permission not granted.");
        }
        IBinder service = userServices.get(component.getClassName());
        if (service == null || !service.isBinderAlive()) {
            try {
                Class<?> cls = Class.forName(component.getClassName());
                Object created;
                try {
                    // User services take the context of the process they run in.
                    Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                    created = cls.getDeclaredConstructor(android.content.Context.class).newInstance(app);
                } catch (NoSuchMethodException e) {
                    created = cls.getDeclaredConstructor().newInstance();
                }
                service = created instanceof IBinder ? (IBinder) created : ((IInterface) created).asBinder();
            } catch (ReflectiveOperationException e) {
                throw new RemoteException(e.toString());
            }
            userServices.put(component.getClassName(), service);
        }
        return new BinderContainer(service);
    }

    /**
     * newProcess: records the command the server would run as its user and answers as a finished process (exit status 0);
     * `screencap ... -p` writes a PNG of a blank screen of the device's size, as a display with nothing drawn gives.
     * A refused permission throws like the server does.
     */
    public Process newProcess(String[] cmd, String[] env, String dir) throws java.io.IOException {
        if (!permissionGranted) {
            throw new SecurityException("Permission Denial: Shizuku permission not granted.");
        }
        commands.add(String.join(" ", cmd));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        if (cmd[0].equals("screencap") && List.of(cmd).contains("-p")) {
            android.util.DisplayMetrics screen = android.content.res.Resources.getSystem().getDisplayMetrics();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(screen.widthPixels, screen.heightPixels,
                    java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        }
        return new FinishedProcess(out.toByteArray());
    }

    /** A process that has ended with status 0 and the given output. */
    private static final class FinishedProcess extends Process {
        private final byte[] output;

        FinishedProcess(byte[] output) {
            this.output = output;
        }

        @Override
        public java.io.OutputStream getOutputStream() {
            return java.io.OutputStream.nullOutputStream();
        }

        @Override
        public java.io.InputStream getInputStream() {
            return new java.io.ByteArrayInputStream(output);
        }

        @Override
        public java.io.InputStream getErrorStream() {
            return java.io.InputStream.nullInputStream();
        }

        @Override
        public int waitFor() {
            return 0;
        }

        @Override
        public int exitValue() {
            return 0;
        }

        @Override
        public void destroy() {
        }
    }
}
