package b2;

/** Bound function references used as Function1; kind 27 is JSONArray::optJSONObject on the bound array. */
public final class BoundFunctionReference extends e9.i_2 implements d9.c_2 {
    public final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public final Object j(Object p0) {
        return ((org.json.JSONArray) this.J).optJSONObject(((Number) p0).intValue());
    }
}
