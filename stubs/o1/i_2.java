// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ArcTo, one node of a vector path (shortened name o1.i_2).
package o1;

/**
 * Unlike the PathNode.ArcTo data class, this has no equals or hashCode, and toString prints values
 * without field names.
 */
public final class i_2 {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public i_2(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public String toString() {
        return "ArcTo(" + horizontalEllipseRadius + ", " + verticalEllipseRadius + ", " + theta + ", " + isMoreThanHalf + ", " + isPositiveArc + ", " + arcStartX + ", " + arcStartY + ")";
    }
}
