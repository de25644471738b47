// Stand-in for a foundation modifier node (shortened name t.e0_2); a.a_2.E brings it into view.
package t;

public class e0_2 {
}
