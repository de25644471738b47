// Stand-in for Compose's WrappedComposition (invented name app.callbacks.LifecycleComposition): a composition tied to a lifecycle; setContent keeps the content.
package app.callbacks;

import androidx.lifecycle.r_2;
import androidx.lifecycle.v_2;
import d9.Function2;

public class LifecycleComposition implements r_2 {
    public LifecycleComposition original;
    public boolean disposed;
    public Function2 lastContent;
    public v_2 addedLifecycle;
    public Object content;

    public void setContent(Object content) {
        this.content = content;
    }
}
