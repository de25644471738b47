// Stand-in for androidx.core.view.ContentInfoCompat.Compat (shortened name u3.f_2): d getClip, f getSource, a getFlags.
package u3;

import android.content.ClipData;

public interface f_2 {
    ClipData d();

    int f();

    int a();
}
