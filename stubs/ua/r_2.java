// Stand-in for org.jsoup.select.NodeVisitor (shortened name ua.r_2): m head, f tail.
package ua;

public interface r_2 {
    void m(sa.p_2 node, int depth);

    void f(sa.p_2 node, int depth);
}
