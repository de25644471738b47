// Stand-in for a foundation node (shortened name t.i1_2); only Kotlin files use it, and its members are left out.
package t;

public class i1_2 {
}
