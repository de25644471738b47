package app.chat;

/** Modifier.offset { } of the replay cursor (kind 0): the animated cursor offset, already in pixels. */
public final class CursorOffsetProvider implements d9.c_2 {
    public final v2.b_2 density;
    public final p0.d2_2 offset;
    public final int kind;

    public CursorOffsetProvider(v2.b_2 density, p0.d2_2 offset, int kind) {
        this.density = density;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope) {
        return new v2.h_2((Long) this.offset.getValue());
    }
}
