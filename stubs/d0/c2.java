// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput's command block (shortened name d0.c2): runs key command a on a prepared selection; text editing does nothing here.
package d0;

public final class c2 implements d9.c_2 {
    public final int a;
    public final d2_2 b;
    public final e9.r_2 c;

    public c2(int command, d2_2 input, e9.r_2 consumed) {
        this.a = command;
        this.b = input;
        this.c = consumed;
    }

    @Override
    public Object j(Object selection) {
        return o8.o_2.a;
    }
}
