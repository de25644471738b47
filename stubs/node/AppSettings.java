// Stand-in for androidx.appcompat.widget.TintTypedArray (under the invented name node.AppSettings): wraps the TypedArray.
package node;

/**
 * getColorStateList reads the TypedArray directly, unlike TintTypedArray, which first resolves a
 * resource id through AppCompatResources.
 */
public final class AppSettings {
    public final android.content.Context context;
    public final android.content.res.TypedArray typedArray;

    AppSettings(android.content.Context context, android.content.res.TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static AppSettings obtain(android.content.Context context, android.util.AttributeSet set, int[] attrs, int defStyleAttr) {
        return new AppSettings(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public android.content.res.ColorStateList getColorStateList(int index) {
        return typedArray.getColorStateList(index);
    }

    public void recycle() {
        typedArray.recycle();
    }
}
