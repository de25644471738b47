package app.chat;

/** onSizeChanged listeners; kind 6 records the replay overlay's measured size. */
public final class SizeStateSetter implements d9.c_2 {
    public final p0.v0_2 size;
    public final int kind;

    public SizeStateSetter(p0.v0_2 size, int kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public final Object j(Object measured) {
        this.size.setValue(measured);
        return o8.o_2.a;
    }
}
