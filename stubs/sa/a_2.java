// Stand-in for org.jsoup.nodes.Attribute (shortened name sa.a_2): a key/value pair of its parent Attributes.
package sa;

public class a_2 {
    public String I;
    public String J;
    public b_2 K;

    public a_2(String key, String value, b_2 parent) {
        this.I = key;
        this.J = value;
        this.K = parent;
    }
}
