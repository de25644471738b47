// Stand-in for a Compose UI node (shortened name a2.a_2): K holds what it reports to.
package a2;

public class a_2 {
    public Object K;
}
