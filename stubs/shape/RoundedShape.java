// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (invented name shape.RoundedShape; c0.d_2 is the one made).
package shape;

public interface RoundedShape extends i1.r0_2 {
}
