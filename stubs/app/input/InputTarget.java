// Stand-in for a pointer-input target (under the invented name app.input.InputTarget).
package app.input;

public interface InputTarget {
}
