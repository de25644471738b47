// Stand-in for a flexmark AST node base with a no-argument constructor (shortened name r7.c_2), over r7.j_2 (Node).
package r7;

public abstract class c_2 extends j_2 {
    public c_2() {
    }
}
