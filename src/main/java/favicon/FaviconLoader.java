package favicon;

/** produceState producer of a source chip (kind 28): loads the favicon at the URL as an image; a missing URL or a failed load leaves the value null. */
public final class FaviconLoader extends v8.i_2 implements d9.e_2 {
    public final String url;
    public final int kind;

    public FaviconLoader(String url, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.url = url;
        this.kind = kind;
    }

    private p0.g1_2 scope;

    @Override
    public kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation completion) {
        FaviconLoader loader = new FaviconLoader(this.url, completion, this.kind);
        loader.scope = (p0.g1_2) value;
        return loader;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return ((FaviconLoader) s(scope, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
    }

    @Override
    public Object v(Object result) {
        if (this.url == null || m9.i_2.u0(this.url)) {
            return o8.o_2.a;
        }
        new Thread(() -> {
            try (java.io.InputStream in = new java.net.URL(this.url).openStream()) {
                android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    this.scope.setValue(new i1.h_2(bitmap));
                }
            } catch (java.io.IOException e) {
                // The chip keeps its globe icon.
            }
        }).start();
        return o8.o_2.a;
    }
}
