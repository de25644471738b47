// Stand-in for okhttp3.internal.connection.RealCall.AsyncCall (shortened name da.g_2): hands the outcome of call K to callback I.
package da;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class g_2 implements Callback {
    public final j_2 K;
    public final Object I;
    public final AtomicInteger J = new AtomicInteger(0);

    public g_2(j_2 call, Object callback) {
        this.K = call;
        this.I = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        deliver("onFailure", e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        deliver("onResponse", new httpcore.HttpResponse(response));
    }

    // The callback is reached by its onFailure / onResponse members, whatever type declares them.
    private void deliver(String name, Object value) {
        for (Method method : I.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals(name) && types.length == 2 && types[0].isInstance(K) && types[1].isInstance(value)) {
                try {
                    method.invoke(I, K, value);
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
