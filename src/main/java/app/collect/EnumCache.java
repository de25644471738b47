/*
 * Caches, per class, the values of its public fields whose type is an enum, each looked up by
 * field name through Enum.valueOf.
 */
package app.collect;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

public abstract class EnumCache {
    public static final ConcurrentHashMap enumConstantsCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap fieldCache = new ConcurrentHashMap();

    public static Enum[] enumValues(Class cls) {
        ConcurrentHashMap concurrentHashMap = enumConstantsCache;
        Enum[] enumArr = (Enum[]) concurrentHashMap.get(cls);
        if (enumArr != null) {
            return enumArr;
        }
        Field[] fields = cls.getFields();
        int i = 0;
        // The first pass only counts, so the array can be sized exactly before it is filled.
        for (Field field : fields) {
            if (field.getType().isEnum()) {
                i++;
            }
        }
        if (i > 0) {
            enumArr = new Enum[i];
            int i2 = 0;
            for (Field field2 : fields) {
                if (field2.getType().isEnum()) {
                    // Uses each field's own enum type and name; a name that is not a constant of
                    // that type makes valueOf throw IllegalArgumentException.
                    enumArr[i2] = Enum.valueOf((Class) field2.getType(), field2.getName());
                    i2++;
                }
            }
        } else {
            // Classes with no such field share the single SlotArray.EMPTY array.
            enumArr = SlotArray.EMPTY;
        }
        // Two first calls racing on one class may both build an array; the later put replaces the
        // earlier.
        concurrentHashMap.put(cls, enumArr);
        return enumArr;
    }
}
