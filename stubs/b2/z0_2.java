// Stand-in for a shortened merged lambda class b2.z0_2 (mapper, kind, list): kinds 24 and 25 are the key lambda of LazyListScope.items(list, key), the mapper applied to list[index].
package b2;

import java.util.List;

public final class z0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlin.jvm.functions.Function1 mapper;
    public final int kind;
    public final List list;

    public z0_2(Object mapper, int kind, List list) {
        this.mapper = (kotlin.jvm.functions.Function1) mapper;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return mapper.invoke(list.get(((Number) index).intValue()));
    }
}
