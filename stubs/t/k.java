// Stand-in for a foundation helper object (shortened name t.k); only Kotlin files use it, and its members are left out.
package t;

public class k {
}
