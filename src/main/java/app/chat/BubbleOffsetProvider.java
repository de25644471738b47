package app.chat;

/** Modifier.offset { } of the replay caption bubble (kind 2): the animated bubble offset. */
public final class BubbleOffsetProvider implements d9.c_2 {
    public final p0.d2_2 offset;
    public final int kind;

    public BubbleOffsetProvider(p0.d2_2 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope) {
        return new v2.h_2((Long) this.offset.getValue());
    }
}
