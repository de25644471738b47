// Stand-in for com.google.gson.internal.reflect.ReflectionHelper (invented name reflect.ReflectionSupport): describe is constructorToString.
package reflect;

import java.lang.reflect.Constructor;

import reflectaccess.AccessHelper;

public final class ReflectionSupport {
    public static AccessHelper helper = new AccessHelper();

    public static String describe(Constructor constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
