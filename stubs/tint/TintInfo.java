// Stand-in for androidx.appcompat.widget.TintInfo (under the invented name tint.TintInfo).
package tint;

public class TintInfo {
    public android.content.res.ColorStateList tintList;
    public android.graphics.PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTintList;

    public TintInfo(int unused) {
    }
}
