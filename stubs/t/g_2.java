// Stand-in for a foundation pointer-input node (shortened name t.g_2); only Kotlin files use it, and its members are left out.
package t;

public class g_2 {
}
