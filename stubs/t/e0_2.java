// Stand-in for a foundation modifier node (shortened name t.e0_2); only Kotlin files use it, and its members are left out.
package t;

public class e0_2 {
}
