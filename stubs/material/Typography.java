// Stand-in for androidx.compose.material3.Typography under readable field names (invented name material.Typography; m0.f4_2 is the class made).
package material;

public class Typography {
    public final j2.i0 titleText; // titleMedium
    public final j2.i0 bodyMedium;

    protected Typography(j2.i0 titleText, j2.i0 bodyMedium) {
        this.titleText = titleText;
        this.bodyMedium = bodyMedium;
    }
}
