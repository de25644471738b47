/*
 * Either checks whether the Alpine runtime of an AlpineRuntime can run or wipes its data, as a
 * two-argument suspend lambda whose index picks the job. Callers invoke g, which copies the lambda
 * through s and runs the copy's v. The check walks a fixed order of tests and stops at the first
 * one that fails, so the reported state names the earliest problem.
 */
package app.alpine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.agent.ShellEnvironment;
import app.agent.ShellEnvironmentCompanion;
import app.runtime.RuntimeState;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

/**
 * Suspend lambda on an {@link AlpineRuntime}.
 *
 * <p>With index 0 it checks runtime support, asset presence, rootfs presence and required
 * executables and returns an {@link AvailabilityResult}; otherwise it deletes the runtime data.</p>
 */
public final class RuntimeCheckCoroutine extends v8.i_2 implements d9.e_2 {

    public final int index;
    public final AlpineRuntime host;

    public RuntimeCheckCoroutine(AlpineRuntime host, kotlin.coroutines.Continuation completion, int index) {
        super(2, completion);
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        int i = this.index;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        // Both branches make the same call; the copy made by s keeps the index, so only v decides
        // the work.
        if (i != 0) {
            return ((RuntimeCheckCoroutine) s(p1, continuation)).v(o8.o_2.a);
        }
        return ((RuntimeCheckCoroutine) s(p1, continuation)).v(o8.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation continuation) {
        int i = this.index;
        // Index 0 stays 0 and any other index becomes 1. v treats every non-zero index as the
        // reset case, so this mapping changes nothing.
        if (i == 0) {
            return new RuntimeCheckCoroutine(this.host, continuation, 0);
        }
        return new RuntimeCheckCoroutine(this.host, continuation, 1);
    }

    @Override
    public final Object v(Object $result) {
        int i = this.index;
        AlpineRuntime hostLocal = this.host;
        switch (i) {
            case 0: {
                Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                s1.c_2.b0($result);
                File rootfs = hostLocal.rootfsDir;
                ShellEnvironment shellEnvironment = hostLocal.environment;
                if (!AlpineRuntime.isSupported(hostLocal)) {
                    return AlpineRuntime.unsupportedResult(hostLocal);
                }
                if (!AlpineRuntime.hasBundledAssets(hostLocal)) {
                    return new AvailabilityResult(shellEnvironment, RuntimeState.MissingAssets, AlpineRuntime.MISSING_ASSETS);
                }
                // The /bin/sh path is built here but tested only after the directory, host
                // binaries and linker. A missing rootfs therefore reports NotInstalled rather than
                // a missing shell.
                File file = new File(rootfs, "bin/sh");
                if (!rootfs.isDirectory()) {
                    return new AvailabilityResult(shellEnvironment, RuntimeState.NotInstalled, "Alpine rootfs is not installed.");
                }
                // proot, the loader and the helper must all be regular files; any one missing is
                // enough for Failed.
                if (!(hostLocal.prootBinary.isFile() && hostLocal.loaderBinary.isFile() && hostLocal.helperBinary.isFile())) {
                    return new AvailabilityResult(shellEnvironment, RuntimeState.Failed, "Alpine host runtime is incomplete.");
                }
                // The device's own /system/bin/linker64, outside the rootfs, must exist as a
                // regular file.
                if (!new File("/system/bin/linker64").isFile()) {
                    return new AvailabilityResult(shellEnvironment, RuntimeState.Failed, "Android dynamic linker is unavailable: /system/bin/linker64");
                }
                Path fsPath = file.toPath();
                LinkOption[] symlinkOpts = new LinkOption[1];
                LinkOption linkOption = LinkOption.NOFOLLOW_LINKS;
                symlinkOpts[0] = linkOption;
                // With NOFOLLOW_LINKS, Files.exists tests the entry itself, so /bin/sh counts as
                // present when it is a symlink even if its target does not resolve on the host.
                if (!Files.exists(fsPath, symlinkOpts)) {
                    return new AvailabilityResult(shellEnvironment, RuntimeState.Failed, "Alpine rootfs is incomplete: /bin/sh is missing.");
                }
                Path fsPath2 = new File(rootfs, "etc/alpine-release").toPath();
                LinkOption[] symlinkOpts2 = new LinkOption[1];
                LinkOption linkOption2 = LinkOption.NOFOLLOW_LINKS;
                symlinkOpts2[0] = linkOption2;
                if (!Files.exists(fsPath2, symlinkOpts2)) {
                    return new AvailabilityResult(shellEnvironment, RuntimeState.Failed, "Alpine rootfs is incomplete: /etc/alpine-release is missing.");
                }
                // Reaching this point means every test passed, and Ready carries an empty message.
                // For example, a rootfs that has /bin/sh but no /etc/alpine-release stops at the
                // previous test with Failed.
                ShellEnvironmentCompanion companion = ShellEnvironment.Companion;
                RuntimeState readyState = RuntimeState.Ready;
                return new AvailabilityResult(shellEnvironment, readyState, "");
            }
            default: {
                Object suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                s1.c_2.b0($result);
                File dataDir = hostLocal.dataDir;
                // Everything under dataDir is removed, and the result is NotInstalled with a reset
                // message; the next index-0 check reports whatever state it finds on disk.
                kotlin.io.FilesKt.deleteRecursively(dataDir);
                return new AvailabilityResult(hostLocal.environment, RuntimeState.NotInstalled, "Alpine runtime data was reset.");
            }
        }
    }
}
