/*
 * Captures the arguments for one ProviderScreens.ProviderModelRow call and replays them each time
 * Compose invokes g(). The second argument of g() is only checked for being a Number, and its
 * value is not used.
 */
package app.chat;

import app.agent.ModelFetchCallback;
import d9.a_2;
import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class ComposableLayoutWrapper implements e_2 {
    /**
     * Unlike the other wrappers, this is not a mode; it is passed to ProviderModelRow as its first
     * argument.
     */
    public final int $$delegate_0;
    public final int $providerIndex;
    public final ModelFetchCallback $targetStatus;
    public final a_2 $title;
    public final a_2 $subtitle;
    public final e_2 $trailingLabel;

    /**
     * The last int is not stored, so the row always receives p0.d_2.Y(1) as its flags regardless
     * of it.
     */
    public ComposableLayoutWrapper(
            int i,
            int i2,
            ModelFetchCallback modelFetchCallback,
            a_2 function0,
            a_2 function02,
            e_2 function2,
            int i3) {
        this.$$delegate_0 = i;
        this.$providerIndex = i2;
        this.$targetStatus = modelFetchCallback;
        this.$title = function0;
        this.$subtitle = function02;
        this.$trailingLabel = function2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Number) obj2).getClass();
        // The six captured values are forwarded in the order they were given to the constructor.
        ProviderScreens.ProviderModelRow(
                this.$$delegate_0,
                this.$providerIndex,
                this.$targetStatus,
                this.$title,
                this.$subtitle,
                this.$trailingLabel,
                composer,
                d_2.Y(1));
        return o_2.a;
    }
}
