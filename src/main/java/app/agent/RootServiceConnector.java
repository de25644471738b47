/*
 * Two-variant suspend lambda over a SessionManager for root-backed Agent Mode. Variant 0 probes
 * whether su grants root and returns an ErrorResult status without storing anything. The other
 * variant binds the root user service, saves it in manager.service, publishes the outcome to
 * manager.configStore, and then returns the service or throws. Both variants first discard a
 * cached service whose binder has died and, when the backend is Root, send a reset notice. invoke
 * builds a fresh instance through create and runs invokeSuspend at once; neither branch suspends.
 */
package app.agent;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import app.agentmode.AgentModeService;
import app.agentmode.AgentModeServiceProxy;
import kotlin.collections.CollectionsKt;
import helpers.CollectionHelpersKt;
import com.zhousl.aether.agentmode.AetherAgentModeShizukuService;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import d9.Function2;
import core.EmptyResult;
import shizuku.ShizukuDeathRecipient;
import shizuku.ShizukuService;
import text.StringUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

public final class RootServiceConnector extends SuspendLambda implements Function2 {
    // 0 checks root authorization, any other value connects to the root service
    public final int variant;
    public final SessionManager manager;

    public RootServiceConnector(SessionManager sessionManager, kotlin.coroutines.Continuation suspendContinuation, int variant) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, suspendContinuation);
        this.variant = variant;
        this.manager = sessionManager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Both branches are identical; the variant reaches the new instance through create.
        switch (this.variant) {
            case 0:
                return ((RootServiceConnector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(EmptyResult.INSTANCE);
            default:
                return ((RootServiceConnector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(EmptyResult.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation suspendContinuation) {
        switch (this.variant) {
            case 0:
                return new RootServiceConnector(this.manager, suspendContinuation, 0);
            default:
                return new RootServiceConnector(this.manager, suspendContinuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String truncate;
        switch (this.variant) {
            case 0:
                Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the value passed in is a failure, before any work starts.
                ResultKt.throwOnFailure(result);
                SessionManager sessionManager = this.manager;
                IInterface iInterface = sessionManager.service;
                // A cached service with a live binder counts as ready and skips the su probe.
                if (iInterface != null && iInterface.asBinder().isBinderAlive()) {
                    return new ErrorResult(ServiceStatus.Ready, "Root Agent Mode service is already connected.");
                }
                // A cached service whose binder died is dropped; the reset notice is sent only
                // when the Root backend is the active one.
                if (iInterface != null) {
                    sessionManager.service = null;
                    if (sessionManager.backend == AgentModeBackend.Root) {
                        sessionManager.notifyReset("Root Agent Mode service disconnected. Virtual display was reset.");
                    }
                }
                // A missing su path, whether null or blank, ends the probe with RootUnavailable.
                String findSuBinary = SessionManager.findSuBinary(sessionManager);
                if (StringUtils.isNullOrBlank(findSuBinary)) {
                    return new ErrorResult(ServiceStatus.RootUnavailable, "No su binary was detected on this device.");
                }
                // Running su -c true does nothing by itself; its outcome shows whether su grants
                // root. The launch error is checked first, then exit code 0, then the timeout, so
                // a run that reports exit 0 is Ready before timedOut is looked at.
                RootCommandResult runCommand = SessionManager.runCommand(CollectionHelpersKt.asList(new String[]{findSuBinary, "-c", "true"}));
                String errorMessage = runCommand.launchError;
                if (!StringUtils.isNullOrBlank(errorMessage)) {
                    return new ErrorResult(ServiceStatus.Error, errorMessage);
                }
                if (runCommand.exitCode == 0) {
                    return new ErrorResult(ServiceStatus.Ready, "Root authorization is granted.");
                }
                if (runCommand.timedOut) {
                    return new ErrorResult(ServiceStatus.RootPermissionMissing, "Root authorization timed out. Grant su to Aether, then refresh Agent Mode status.");
                }
                // For a denied run, stdout, stderr and the launch error (blank at this point) are
                // split into parts by TextHelpers.appendParts. Empty parts are dropped and the
                // rest are joined with newlines to form the status message.
                Iterable outputs = CollectionHelpersKt.asList(new String[]{runCommand.stdout, runCommand.stderr, errorMessage});
                // The capacity comes from the three-element list; 10 is only the fallback used
                // when the size is unknown.
                ArrayList mutableList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outputs, 10));
                for (String output : (Iterable<String>) outputs) {
                    TextHelpers.appendParts(output, mutableList);
                }
                ArrayList nonEmptyParts = new ArrayList<>();
                for (Object part : mutableList) {
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }
                String joinToString = p8.m_2.j0(nonEmptyParts, "\n", null, null, null, 62);
                // If the probe printed nothing usable, a fixed message asking the user to grant su
                // replaces it.
                if (StringUtils.isNullOrBlank(joinToString)) {
                    joinToString = "Root authorization was not granted. Grant su to Aether, then refresh Agent Mode status.";
                }
                // The message is limited with StringUtils.truncate at 280, so long su output does
                // not flood the status.
                truncate = StringUtils.truncate(joinToString, 280);
                return new ErrorResult(ServiceStatus.RootPermissionDenied, truncate);
            default:
                Object suspendMarker2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SessionManager sessionManager2 = this.manager;
                // Variant 1 returns a live cached service directly and leaves configStore
                // untouched.
                AgentModeService agentModeService = sessionManager2.service;
                if (agentModeService != null) {
                    if (agentModeService.asBinder().isBinderAlive()) {
                        return agentModeService;
                    }
                    sessionManager2.service = null;
                    if (sessionManager2.backend == AgentModeBackend.Root) {
                        sessionManager2.notifyReset("Root Agent Mode service disconnected. Virtual display was reset.");
                    }
                }
                String findSuBinary2 = SessionManager.findSuBinary(sessionManager2);
                if (StringUtils.isNullOrBlank(findSuBinary2)) {
                    // The status is published before throwing, so observers of configStore see why
                    // the connection failed while the caller gets the exception.
                    MutableStateFlow configStore = this.manager.configStore;
                    ErrorResult errorResult = new ErrorResult(ServiceStatus.RootUnavailable, "No su binary was detected on this device.");
                    // getClass only dereferences configStore, so it fails at once with
                    // NullPointerException if configStore is null.
                    configStore.getClass();
                    configStore.setValue(errorResult);
                    throw new IllegalStateException("No su binary was detected on this device.");
                }
                // A new connection object is made for each attempt and given the su path; the lock
                // below is held on that object while it connects.
                ShizukuConnection shizukuConnection = new ShizukuConnection(findSuBinary2);
                Context context = this.manager.context;
                boolean connected = false;
                synchronized (shizukuConnection) {
                    if (shizukuConnection.isConnected()) {
                        connected = true;
                    } else {
                        // The application context is stored on the connection before obtainService
                        // is called.
                        shizukuConnection.appContext = context.getApplicationContext();
                        ShizukuService obtainService = shizukuConnection.obtainService();
                        if (obtainService != null) {
                            shizukuConnection.shizukuService = obtainService;
                            try {
                                IBinder asBinder = obtainService.asBinder();
                                // linkToDeath registers a recipient that is told when the remote
                                // process dies. If the binder is already dead it throws
                                // RemoteException, which is caught below and treated as not
                                // connected.
                                asBinder.linkToDeath(new ShizukuDeathRecipient(shizukuConnection, asBinder), 0);
                                // The connection state is read again after linking rather than
                                // assumed from a non-null service.
                                connected = shizukuConnection.isConnected();
                            } catch (RemoteException unused) {
                                connected = false;
                            }
                        }
                    }
                }
                if (!connected) {
                    // A failed start is published as RootPermissionDenied before the exception, in
                    // the same pattern as the missing su case.
                    MutableStateFlow configStore2 = this.manager.configStore;
                    ErrorResult errorResult2 = new ErrorResult(ServiceStatus.RootPermissionDenied, "Root Agent Mode service failed to start. Check that su can be granted to Aether.");
                    configStore2.getClass();
                    configStore2.setValue(errorResult2);
                    throw new IllegalStateException("Root Agent Mode service failed to start. Check that su can be granted to Aether.");
                }
                ComponentName componentName = new ComponentName(this.manager.context, (Class<?>) AetherAgentModeShizukuService.class);
                try {
                    ShizukuService shizukuService = shizukuConnection.shizukuService;
                    // The binder is checked again here because it can die between connecting and
                    // binding.
                    if (shizukuService == null || !shizukuService.asBinder().isBinderAlive()) {
                        throw new IllegalStateException("ProcessManager not initialized or binder dead.");
                    }
                    // The returned binder may be null; that leaves no service and ends in the
                    // invalid-binder exception below.
                    IBinder iBinder = shizukuService.bindUserService(componentName).binder;
                    int version = AetherAgentModeShizukuService.VERSION;
                    AgentModeService agentModeService2 = null;
                    if (iBinder != null) {
                        // A local interface of the expected type means the service runs in this
                        // process, so it is used as is.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.zhousl.aether.agentmode.IAetherAgentModeService");
                        if (queryLocalInterface != null && (queryLocalInterface instanceof AgentModeService)) {
                            agentModeService2 = (AgentModeService) queryLocalInterface;
                        } else {
                            // the service lives in another process, so talk to it through a proxy
                            AgentModeServiceProxy proxy = new AgentModeServiceProxy();
                            agentModeService2 = proxy;
                            proxy.remote = iBinder;
                        }
                    }
                    // On success the service is cached on the manager, Ready is published, and the
                    // same object is returned.
                    if (agentModeService2 != null) {
                        SessionManager sessionManager3 = this.manager;
                        sessionManager3.service = agentModeService2;
                        MutableStateFlow configStore3 = sessionManager3.configStore;
                        ErrorResult errorResult3 = new ErrorResult(ServiceStatus.Ready, "Root Agent Mode service is connected.");
                        configStore3.getClass();
                        configStore3.setValue(errorResult3);
                        return agentModeService2;
                    }
                    throw new IllegalStateException("Root Agent Mode service returned an invalid binder.");
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
