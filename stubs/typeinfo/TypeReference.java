// Stand-in for com.google.gson.reflect.TypeToken (invented name typeinfo.TypeReference): the type, handed to TypeToken.get.
package typeinfo;

import java.lang.reflect.Type;

public final class TypeReference<T> {
    public final Type type;

    public TypeReference(Type type) {
        this.type = type;
    }
}
