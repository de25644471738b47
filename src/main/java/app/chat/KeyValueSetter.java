/*
 * Turns a single-string edit into a three-argument callback for one header entry. Kind 0 treats
 * the string as the new name and any other kind treats it as the new value. It pairs that string
 * with the entry's other current field and the stored id, then passes all three to callback.f. The
 * pair itself is not changed here.
 */
package app.chat;

import app.agent.LlmCustomHeader;

public final class KeyValueSetter implements d9.c_2 {

    public final LlmCustomHeader pair;
    public final d9.f_2 callback;
    public final int id;
    public final int kind;

    public KeyValueSetter(d9.f_2 callback, int id, LlmCustomHeader pair, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.id = id;
        this.pair = pair;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                String name = (String) obj;
                e9.k.e("name", name);
                Integer num = this.id;
                String value = this.pair.value;
                // Sends id, the new name and the pair's current value, so the value stays as it
                // was when this setter was built.
                this.callback.f(num, name, value);
                break;
            default:
                String value2 = (String) obj;
                e9.k.e("value", value2);
                Integer num2 = this.id;
                String name2 = this.pair.name;
                this.callback.f(num2, name2, value2);
                break;
        }
        return o8.o_2.a;
    }
}
