/*
 * Pairs one bundled rootfs archive path with whether it is gzip-compressed. It is a value object
 * whose equality and hash cover exactly those two fields.
 */
package app.alpine;

/** A bundled rootfs archive and whether it is gzip-compressed. */
public final class RootfsAsset {

    /** Asset-relative path. */
    public final String path;

    /** Whether the asset is gzip-compressed. */
    public final boolean compressed;

    public RootfsAsset(String path, boolean compressed) {
        this.path = path;
        this.compressed = compressed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RootfsAsset) {
                RootfsAsset other = (RootfsAsset) o;
                if (path.equals(other.path) && compressed == other.compressed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the same path marked
        // compressed and marked plain yields hashes 6 apart.
        int i = path.hashCode() * 31;
        return Boolean.hashCode(compressed) + i;
    }

    @Override
    public final String toString() {
        return "RootfsAsset(path=" + path + ", compressed=" + compressed + ")";
    }
}
