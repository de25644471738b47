// Stand-in for a kinded function reference (invented name app.mapping.ClassMapper); kind 9 is Object::getClass, the dependency sort's default key.
package app.mapping;

import java.util.function.Function;

public final class ClassMapper implements Function {
    public final int kind;

    public ClassMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value.getClass();
    }
}
