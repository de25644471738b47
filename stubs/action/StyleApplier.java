// Stand-in for the link-style scope that adds styles to an AnnotatedString.Builder (invented name action.StyleApplier).
package action;

public final class StyleApplier {
    public final j2.c_2 target;

    public StyleApplier(j2.c_2 target) {
        this.target = target;
    }
}
