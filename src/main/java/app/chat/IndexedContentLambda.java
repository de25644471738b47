/*
 * On g, renders the chunk at the stored index through ChunkRenderer.render with p0.d_2.Y(1).
 */
package app.chat;

public final class IndexedContentLambda implements d9.e_2 {
    public final int index;

    public IndexedContentLambda(int i, int flags) {
        this.index = i;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Unlike the sibling lambdas, this call takes the composer as its last argument.
        ChunkRenderer.render(this.index, p0.d_2.Y(1), composer);
        return o8.o_2.a;
    }
}
