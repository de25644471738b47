/*
 * Adds only a mutable delegate field of type n_2 to o_2.
 */
package app.lazy;

import a2.n_2;
import a2.o_2;

public final class PolicyHolder extends o_2 {
	public n_2 delegate;
}
