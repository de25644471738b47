// Stand-in for a flexmark options holder of data keys (shortened name v7.n_2): the keys RenderOptions aliases.
package v7;

public final class n_2 {
    public static final c_2 a = new c_2("OPTIONS", null);
    public static final c_2 k = new c_2("HARD_BREAK", null);
    public static final c_2 l = new c_2("EMPHASIS", null);
    public static final c_2 m = new c_2("STRONG", null);
    public static final c_2 n = new c_2("CODE", null);
    public static final c_2 o = new c_2("LINK", null);
    public static final c_2 p = new c_2("IMAGE", null);
    public static final c_2 q = new c_2("HEADING", null);
    public static final c_2 r = new c_2("LIST", null);
    public static final c_2 s = new c_2("TABLE", null);
}
