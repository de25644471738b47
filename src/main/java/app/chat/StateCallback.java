/*
 * One-argument callback whose variant chooses how an incoming value is written to a shared state
 * and forwarded to the wrapped callback.
 */
package app.chat;

import app.agent.LlmProviderConfig;

public final class StateCallback implements d9.c_2 {
    /**
     * Cases 0 to 6 are explicit; any other value, including the 7 that case 6 creates, uses the
     * default branch.
     */
    public final int variant;
    public final d9.c_2 callback;
    public final p0.v0_2 state;

    public StateCallback(d9.c_2 callback, p0.v0_2 state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object j(Object obj) {
        // The variant selects how the value is stored in the state and forwarded.
        switch (this.variant) {
            case 0:
                p2.w_2 textFieldValue = (p2.w_2) obj;
                e9.k.e("it", textFieldValue);
                this.state.setValue(textFieldValue);
                // The state keeps the whole text field value, but only its a.I member is
                // forwarded.
                this.callback.j(textFieldValue.a.I);
                break;
            case 1:
                boolean enabled = ((Boolean) obj).booleanValue();
                this.callback.j(Boolean.valueOf(enabled));
                // The state switches to "Skills" only on true; a false is forwarded and leaves the
                // state unchanged.
                if (enabled) {
                    this.state.setValue("Skills");
                }
                break;
            case 2:
                Object selectedOption = obj;
                e9.k.e("it", selectedOption);
                // Here the order is reversed: the state is written before the value is forwarded,
                // and case 5 does the same.
                this.state.setValue(selectedOption);
                this.callback.j(selectedOption);
                break;
            case 3:
                LlmProviderConfig providerConfig = (LlmProviderConfig) obj;
                e9.k.e("config", providerConfig);
                // The config is forwarded first and the state is set to "Providers" after; case 4
                // keeps the same order.
                this.callback.j(providerConfig);
                this.state.setValue("Providers");
                break;
            case 4:
                e9.k.e("config", (LlmProviderConfig) obj);
                this.callback.j((LlmProviderConfig) obj);
                this.state.setValue("Providers");
                break;
            case 5:
                Object selectedItem = obj;
                e9.k.e("it", selectedItem);
                this.state.setValue(selectedItem);
                this.callback.j(selectedItem);
                break;
            case 6:
                d9.c_2 innerCallback = (d9.c_2) obj;
                e9.k.e("callback", innerCallback);
                // The incoming callback is wrapped as variant 7 over this same state, so when the
                // wrapper later receives true, the state becomes "Skills".
                StateCallback wrapped = new StateCallback(innerCallback, this.state, 7);
                this.callback.j(wrapped);
                break;
            default:
                boolean enabled2 = ((Boolean) obj).booleanValue();
                this.callback.j(Boolean.valueOf(enabled2));
                if (enabled2) {
                    this.state.setValue("Skills");
                }
                break;
        }
        return o8.o_2.a;
    }
}
