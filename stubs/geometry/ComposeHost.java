// Stand-in for a Compose host view reference (under the invented name geometry.ComposeHost).
package geometry;

public class ComposeHost {
}
