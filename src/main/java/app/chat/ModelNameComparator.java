/*
 * Orders model ids by the wrapped comparator first and, only when it reports a tie, by the display
 * names OnboardingComponents.displayNameFor gives both ids under the stored provider format.
 */
package app.chat;

import app.agent.ProviderType;
import java.util.Comparator;

public final class ModelNameComparator implements Comparator {
    public final Comparator $this_thenBy;
    public final ProviderType apiFormat;

    public ModelNameComparator(Comparator comparator, ProviderType apiFormat2) {
        this.$this_thenBy = comparator;
        this.apiFormat = apiFormat2;
    }

    @Override
    public final int compare(Object a, Object b) {
        int previousCompare = this.$this_thenBy.compare(a, b);
        if (previousCompare != 0) {
            return previousCompare;
        }
        // Ties are broken by the display name for the current format
        String first = (String) a;
        ProviderType apiFormat = this.apiFormat;
        return qa.b_2.k(OnboardingComponents.displayNameFor(apiFormat, first), OnboardingComponents.displayNameFor(apiFormat, (String) b));
    }
}
