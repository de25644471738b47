/*
 * Handles the result of a Shizuku permission request for agent mode. For the matching request code
 * it logs a details map, sends an analytics event, and sets the session manager's config store to
 * a Ready or ShizukuPermissionDenied result with a user-facing message.
 */
package app.agent;

import java.util.Map;

public final class ShizukuPermissionHandler {
    public final SessionManager context;

    public ShizukuPermissionHandler(SessionManager sessionManager) {
        this.context = sessionManager;
    }

    // Logs the outcome of the Shizuku permission request and publishes the new readiness state.
    public final void onPermissionResult(int requestCode, int grantResult) {
        SessionManager ctx = this.context;
        AnalyticsLogger logger = ctx.logger;
        // Other request codes are ignored: nothing is logged and the stored status stays as it
        // was.
        if (requestCode == 4201) {
            // A grantResult of 0 counts as granted; any other value, such as -1, takes the denied
            // path.
            boolean granted = grantResult == 0;
            Map map = p8.x_2.W(
                    new o8.g_2("permission", "shizuku"),
                    new o8.g_2("source", "agent_mode_authorization"),
                    new o8.g_2("granted", Boolean.valueOf(granted)),
                    new o8.g_2("result", granted ? "granted" : "denied"));
            try {
                if (map.isEmpty()) {
                    s1.c_2.h(q6.f_2.g0, "permission result", null, 126);
                } else {
                    s1.c_2.h(q6.f_2.g0, "permission result", map, 122);
                }
            } catch (Throwable e) {
                s1.c_2.m(e);
            }
            if (granted) {
                AnalyticsLogger.log(logger, "agent_mode", "shizuku_permission_granted", null, null, null, null, null, 124);
                ctx.configStore.setValue(new ErrorResult(ServiceStatus.Ready, "Shizuku permission is granted."));
            } else {
                AnalyticsLogger.log(logger, "agent_mode", "shizuku_permission_denied", "warn", null, null, null, null, 120);
                ctx.configStore.setValue(new ErrorResult(ServiceStatus.ShizukuPermissionDenied, "Shizuku permission was denied. Grant Aether permission in Shizuku before using Agent Mode."));
            }
        }
    }
}
