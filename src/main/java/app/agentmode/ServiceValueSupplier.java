/*
 * Supplies one of two values from the shizuku service, chosen by the kind given at construction.
 * Kind 0 yields a Context for the package that matches the running process, and any other kind
 * yields the DisplayManager looked up from the service's lazy context. Any Throwable raised while
 * computing the value is rethrown unchanged through sneakyThrow.
 */
package app.agentmode;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Process;

import com.zhousl.aether.agentmode.AetherAgentModeShizukuService;

import e9.k;

public final class ServiceValueSupplier implements d9.a_2 {
    public final int kind;
    public final AetherAgentModeShizukuService service;

    public ServiceValueSupplier(AetherAgentModeShizukuService aetherAgentModeShizukuService, int kind) {
        this.kind = kind;
        this.service = aetherAgentModeShizukuService;
    }

    @Override
    public final Object a() {
        try {
            int kind = this.kind;
            final AetherAgentModeShizukuService aetherAgentModeShizukuService = this.service;
            switch (kind) {
                case 0:
                    Context context = aetherAgentModeShizukuService.context;
                    String packageName = context.getPackageName();
                    k.d("getPackageName(...)", packageName);
                    // system and shell processes use their own package's context
                    int myUid = Process.myUid();
                    // Uid 1000 maps to the android package and uid 2000 to com.android.shell,
                    // while any other uid keeps the app's own package name. For example, uid 10123
                    // leaves the name unchanged, so no new context is made.
                    if (myUid != 1000) {
                        if (myUid == 2000) {
                            packageName = "com.android.shell";
                        }
                    } else {
                        packageName = "android";
                    }
                    if (!packageName.equals(context.getPackageName())) {
                        // Flag 2 is Context.CONTEXT_IGNORE_SECURITY; creating the context can
                        // throw the checked NameNotFoundException, which is why the body sits
                        // inside the try.
                        context = context.createPackageContext(packageName, 2);
                        k.d("createPackageContext(...)", context);
                    }
                    return context;
                default:
                    int stability = AetherAgentModeShizukuService.stability;
                    Object systemService = k3.b_2.b((Context) aetherAgentModeShizukuService.lazyContext.getValue(), DisplayManager.class);
                    k.b(systemService);
                    return (DisplayManager) systemService;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
