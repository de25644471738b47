// Stand-in for a foundation node (shortened name t.x_2); only Kotlin files use it, and its members are left out.
package t;

public class x_2 {
}
