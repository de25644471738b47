/*
 * Calls reach this object through the binder base class, which decodes each transaction and
 * invokes one of the methods below. State lives only in this process's memory: one JSONObject per
 * display keyed by id, a display mode, one input target and a log of package events, all guarded
 * by the object's monitor. Most calls just edit those records. sendScreenFrame also streams a
 * shell screen capture as PNG into the caller's file descriptor, and getStatusJson serialises a
 * snapshot of everything.
 */
package com.zhousl.aether.agentmode;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.view.Surface;

import app.agentmode.ServiceValueSupplier;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Agent Mode service bound through Shizuku (or started by root) in a privileged process. It keeps
 * the virtual-display sessions by id and the input target, capture and package requests the app
 * sends, and reports them as status JSON.
 */
public final class AetherAgentModeShizukuService extends IAetherAgentModeService {

    /** Version the app compares against the running service's info. */
    public static final int VERSION = 1;
    public static final int serviceVersion = VERSION;
    public static final int stability = 0;

    public final Context context;
    /** The context of the package this process runs as (android, shell, or the app). */
    public final kotlin.Lazy lazyContext;
    public final kotlin.Lazy displayManager;

    /**
     * Keyed by display id; insertion order is kept, so the status JSON lists displays in creation
     * order.
     */
    private final Map<Integer, JSONObject> sessions = new LinkedHashMap<>();
    /**
     * Ids start at 1 and only grow, so a stopped display's id is never handed out again: create,
     * create, stop 1, create yields ids 1, 2, 3.
     */
    private int nextDisplayId = 1;
    private int displayMode;
    /**
     * An empty target together with inputDisplayId -1 is the no-target state, which stopSession
     * restores when the display it points at is stopped.
     */
    private String inputTarget = "";
    private int inputDisplayId = -1;
    /**
     * Each package state or action call is appended here in call order, and every status read
     * reports all of them.
     */
    private final JSONArray packageEvents = new JSONArray();

    public AetherAgentModeShizukuService(Context context) {
        this.context = context;
        // Both values are built on first getValue, not at construction; getServiceInfo is where
        // lazyContext is read.
        this.lazyContext = kotlin.LazyKt.lazy(new ServiceValueSupplier(this, 0));
        this.displayManager = kotlin.LazyKt.lazy(new ServiceValueSupplier(this, 1));
    }

    /**
     * Looks up a live session; an unknown or already stopped id throws IllegalArgumentException,
     * which the binder layer writes back to the caller.
     */
    private JSONObject session(int displayId) {
        JSONObject session = sessions.get(displayId);
        if (session == null) {
            throw new IllegalArgumentException("Unknown Agent Mode display: " + displayId);
        }
        return session;
    }

    @Override
    public synchronized int createSession(String tag, int width, int height, int density) {
        int id = nextDisplayId++;
        JSONObject session = new JSONObject();
        try {
            session.put("displayId", id).put("tag", tag).put("width", width).put("height", height).put("density", density)
                    .put("rotation", 0).put("surfaceAttached", false).put("capturing", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sessions.put(id, session);
        return id;
    }

    @Override
    public synchronized void attachSurface(int displayId, Surface surface) {
        try {
            // Only whether a surface was given is recorded; the Surface object itself is not kept.
            session(displayId).put("surfaceAttached", surface != null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized void stopSession(int displayId) {
        // Removing an unknown id is a no-op, unlike the other per-display calls, which throw.
        sessions.remove(displayId);
        if (inputDisplayId == displayId) {
            inputDisplayId = -1;
            inputTarget = "";
        }
    }

    @Override
    public synchronized void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    @Override
    public synchronized void configureDisplay(int displayId, int width, int height, int density, int rotation, int maxFrames) {
        try {
            // Overwrites the size fields set at creation and adds maxFrames, which a record lacks
            // until its first configure.
            session(displayId).put("width", width).put("height", height).put("density", density).put("rotation", rotation)
                    .put("maxFrames", maxFrames);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized void setInputTarget(String encodedComponent, int displayId) {
        // The display id is not checked against the sessions map, so the target may name a display
        // that has no session.
        this.inputTarget = encodedComponent;
        this.inputDisplayId = displayId;
    }

    @Override
    public synchronized void setCapture(int displayId, int width, int height) {
        try {
            session(displayId).put("capturing", true).put("captureWidth", width).put("captureHeight", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized void applyPackageState(String packageName, int state) {
        recordPackageEvent("state", packageName, state);
    }

    @Override
    public synchronized void sendPackageAction(String packageName, int action) {
        recordPackageEvent("action", packageName, action);
    }

    private void recordPackageEvent(String type, String packageName, int value) {
        try {
            packageEvents.put(new JSONObject().put("type", type).put("packageName", packageName).put("value", value));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized void sendScreenFrame(int displayId, ParcelFileDescriptor pfd, int width, int height) {
        try {
            JSONObject session = session(displayId);
            // The counter is bumped before capturing, so it counts calls, including ones whose
            // capture later fails; optInt yields 0 before the first frame.
            session.put("frames", session.optInt("frames") + 1);
            if (pfd != null) {
                // The frame is the display's screen capture, run through the privileged process's shell, scaled to width x height.
                try (java.io.InputStream frame = shizuku.ShizukuService.get().newProcess(
                        new String[]{"screencap", "-d", Integer.toString(displayId), "-p"}, null, null).getInputStream();
                     ParcelFileDescriptor.AutoCloseOutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pfd)) {
                    // Decodes the shell's PNG output, scales it to the requested size with
                    // filtering, and writes it at quality 100; closing the output stream also
                    // closes pfd.
                    android.graphics.Bitmap.createScaledBitmap(android.graphics.BitmapFactory.decodeStream(frame), width, height, true)
                            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        } catch (Exception e) {
            // Any failure, whether from the shell process, decoding or writing, closes the
            // descriptor and then surfaces as IllegalStateException.
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (java.io.IOException ignored) {
                }
            }
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public synchronized String getStatusJson() throws JSONException {
        JSONArray displays = new JSONArray();
        for (JSONObject session : sessions.values()) {
            // Each session is copied through its string form, so the snapshot is built from copies
            // and not from the live records. With no displays, the output is
            // {"ok":true,"displayMode":0,"displays":[],"inputTarget":"","inputDisplayId":-1,"packageEvents":[]}.
            displays.put(new JSONObject(session.toString()));
        }
        return new JSONObject().put("ok", true).put("displayMode", displayMode).put("displays", displays)
                .put("inputTarget", inputTarget).put("inputDisplayId", inputDisplayId)
                .put("packageEvents", new JSONArray(packageEvents.toString())).toString();
    }

    @Override
    public String getServiceInfo() throws JSONException {
        return new JSONObject().put("version", VERSION).put("uid", Process.myUid()).put("pid", Process.myPid())
                .put("packageName", ((Context) lazyContext.getValue()).getPackageName()).toString();
    }
}
