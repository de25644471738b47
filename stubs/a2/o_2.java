// Stand-in for a Compose UI node class (shortened name a2.o_2) that app.lazy.PolicyHolder extends; no member of it is called.
package a2;

public class o_2 {
}
