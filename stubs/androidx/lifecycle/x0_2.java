// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (shortened name androidx.lifecycle.x0_2).
package androidx.lifecycle;

public interface x0_2 {
    Object create(Class modelClass, extras.CreationExtrasData extras);
}
