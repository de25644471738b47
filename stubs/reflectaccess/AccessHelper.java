// Stand-in for com.google.gson.internal.reflect.ReflectionHelper's record helper (invented name reflectaccess.AccessHelper).
package reflectaccess;

public final class AccessHelper {
}
