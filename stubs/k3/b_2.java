// Stand-in for androidx.core.content.ContextCompat (shortened name k3.b_2): a is getColor, b is getSystemService.
package k3;

import android.content.Context;

public final class b_2 {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    public static Object b(Context context, Class serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
