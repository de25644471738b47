// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: a named vector image and its paths, built by o1.e_2 (shortened name o1.f_2).
package o1;

import java.util.List;

/**
 * Paths are held as one flat list, unlike ImageVector, whose root is a VectorGroup tree; each Path
 * drops VectorPath's name, alphas and trim values, and with no equals override two alike images
 * compare by identity, unlike ImageVector.
 */
public final class f_2 implements vector.ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /** the paths in drawing order. */
    public final List<Path> paths;

    f_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, List<Path> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    /** VectorPath: the path data (o1 path nodes) and how it is filled and stroked. */
    public static final class Path {
        public final List pathData;
        public final int pathFillType;
        public final Object fill;
        public final Object stroke;
        public final float strokeLineWidth;
        public final int strokeLineCap;
        public final int strokeLineJoin;
        public final float strokeLineMiter;

        Path(List pathData, int pathFillType, Object fill, Object stroke, float strokeLineWidth, int strokeLineCap,
                int strokeLineJoin, float strokeLineMiter) {
            this.pathData = pathData;
            this.pathFillType = pathFillType;
            this.fill = fill;
            this.stroke = stroke;
            this.strokeLineWidth = strokeLineWidth;
            this.strokeLineCap = strokeLineCap;
            this.strokeLineJoin = strokeLineJoin;
            this.strokeLineMiter = strokeLineMiter;
        }
    }

    @Override
    public String toString() {
        return "ImageVector(name=" + name + ", paths=" + paths.size() + ")";
    }
}
