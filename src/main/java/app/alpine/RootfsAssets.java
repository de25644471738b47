package app.alpine;

import java.util.List;

/**
 * Bundled rootfs archives in preference order: the gzipped {@code rootfs.tar.gz}
 * comes before the plain {@code rootfs.tar}.
 */
public abstract class RootfsAssets {

    /**
     * Both entries are for arm64-v8a only, and each compressed flag must match its file's real
     * format.
     */
    public static final List<RootfsAsset> rootfsAssets = ha.d_2.E(new RootfsAsset[]{
            new RootfsAsset("runtimes/alpine/arm64-v8a/rootfs.tar.gz", true),
            new RootfsAsset("runtimes/alpine/arm64-v8a/rootfs.tar", false)});

}
