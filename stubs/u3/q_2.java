// Stand-in for androidx.core.view.OnReceiveContentListener (shortened name u3.q_2); a is onReceiveContent.
package u3;

import android.view.View;

public interface q_2 {
    g_2 a(View view, g_2 content);
}
