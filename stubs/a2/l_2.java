// Stand-in for ComposeUiNode.Companion (shortened name a2.l_2; a is the companion instance, whose members stand in a2.k).
package a2;

public final class l_2 {
    public static final l_2 a = new l_2();
}
