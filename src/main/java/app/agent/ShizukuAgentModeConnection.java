/*
 * Android ServiceConnection that hands the agent-mode service to its SessionManager and completes
 * a deferred with that service or with a failure. Both callbacks act only while the manager's
 * serviceConnection still points at this object, so callbacks from a replaced connection are
 * ignored. A disconnect clears the service and the connection, and for the Shizuku backend it also
 * reports that the virtual display was reset.
 */
package app.agent;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.zhousl.aether.agentmode.AetherAgentModeShizukuService;

import app.agentmode.AgentModeService;
import app.agentmode.AgentModeServiceProxy;

public final class ShizukuAgentModeConnection implements ServiceConnection {
    public final SessionManager sessionManager;
    public final kotlinx.coroutines.CompletableDeferred serviceDeferred;

    public ShizukuAgentModeConnection(SessionManager sessionManager, kotlinx.coroutines.CompletableDeferred serviceDeferred) {
        this.sessionManager = sessionManager;
        this.serviceDeferred = serviceDeferred;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int serviceVersion = AetherAgentModeShizukuService.serviceVersion;
        AgentModeService agentModeService;
        if (iBinder == null) {
            agentModeService = null;
        } else {
            // When the binder lives in this process, queryLocalInterface returns the service
            // object itself and calls skip IPC. Any other result, null included, falls to the
            // proxy branch.
            IInterface localInterface = iBinder.queryLocalInterface("com.example.aether.agentmode.IAetherAgentModeService");
            if (localInterface instanceof AgentModeService) {
                agentModeService = (AgentModeService) localInterface;
            } else {
                // Remote binder: wrap it in the IPC proxy.
                AgentModeServiceProxy proxy = new AgentModeServiceProxy();
                agentModeService = proxy;
                proxy.remote = iBinder;
            }
        }
        SessionManager manager = this.sessionManager;
        // A repeat onServiceConnected on this same connection still replaces
        // manager.agentModeService, even though the deferred keeps its first outcome.
        if (manager.serviceConnection == this) {
            manager.agentModeService = agentModeService;
            kotlinx.coroutines.JobSupport deferred = (kotlinx.coroutines.JobSupport) this.serviceDeferred;
            if (agentModeService != null) {
                // When deferred.isCompleted() is already true, nothing is stored again.
                if (deferred.isCompleted()) {
                    return;
                }
                deferred.makeCompleting$kotlinx_coroutines_core(agentModeService);
                return;
            }
            if (deferred.isCompleted()) {
                return;
            }
            // A null binder completes deferred with a CompletedExceptionally wrapping an IllegalStateException
            // instead of a service.
            deferred.makeCompleting$kotlinx_coroutines_core(new kotlinx.coroutines.CompletedExceptionally(new IllegalStateException("Shizuku Agent Mode service returned an invalid binder."), false));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        SessionManager manager = this.sessionManager;
        // The reset notice goes out only for the Shizuku backend; with any other backend both
        // fields are still cleared, without a notice.
        if (manager.serviceConnection == this) {
            manager.agentModeService = null;
            manager.serviceConnection = null;
            if (manager.backend == AgentModeBackend.Shizuku) {
                manager.notifyReset("Shizuku Agent Mode service disconnected. Virtual display was reset.");
            }
        }
    }
}
