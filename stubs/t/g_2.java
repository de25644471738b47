// Stand-in for a foundation pointer-input node (shortened name t.g_2): O the tracked pointer's id, I its last position.
package t;

public class g_2 {
    public u1.q_2 O;
    public h1.c_2 I;
}
