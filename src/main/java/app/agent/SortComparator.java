/*
 * One Comparator type serves many sort orders. The kind fixed at construction picks which element
 * type both arguments are cast to and which of their keys goes to qa.b_2.k. Keys include pair
 * parts, skill, server and shell names, display ids, file path lengths, run times, paths,
 * positions and ids. Arguments of the wrong type for the kind fail with ClassCastException.
 */
package app.agent;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

// Compares two items by the key that belongs to the given kind.
public final class SortComparator implements Comparator {
    /**
     * Values 0 to 22 each have a case; every other value, including negatives, falls through to
     * the ShellEnvironment name comparison.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        switch (kind) {
            case 0: {
                return qa.b_2.k((Integer) ((o8.g_2) object1).I, (Integer) ((o8.g_2) object2).I);
            }

            case 1: {
                return qa.b_2.k((Integer) ((o8.g_2) object1).I, (Integer) ((o8.g_2) object2).I);
            }

            case 2: {
                // Locale.ROOT keeps lowercasing independent of the device language, so "Zed" and
                // "alpha" are compared as "zed" and "alpha" everywhere; kinds 2, 3, 7 and 21 share
                // this exact skill-name rule.
                Locale locale = Locale.ROOT;
                String first = ((InstalledSkill) object1).name.toLowerCase(locale);
                String second = ((InstalledSkill) object2).name.toLowerCase(locale);
                return qa.b_2.k(first, second);
            }

            case 3: {
                Locale locale = Locale.ROOT;
                String first = ((InstalledSkill) object1).name.toLowerCase(locale);
                String second = ((InstalledSkill) object2).name.toLowerCase(locale);
                return qa.b_2.k(first, second);
            }

            case 4: {
                String name = ((McpServerRef) object1).name;
                // Kinds 4, 6, 11 and 12 instead pass each name with Locale.US to a2.f0_2.o; kind 4
                // does so for McpServerRef names, the others for InstalledSkill names.
                Locale locale = Locale.US;
                return qa.b_2.k(a2.f0_2.o(locale, "US", name, locale, "toLowerCase(...)"),
                        a2.f0_2.o(locale, "US", ((McpServerRef) object2).name, locale, "toLowerCase(...)"));
            }

            case 5: {
                // Tasks without a timestamp sort last.
                Long max = Long.MAX_VALUE;
                Long firstTime = ((ScheduledTask) object1).nextRunAtMillis;
                Long first = firstTime == null ? max : firstTime;
                Long secondTime = ((ScheduledTask) object2).nextRunAtMillis;
                return qa.b_2.k(first, secondTime != null ? secondTime : max);
            }

            case 6: {
                String name = ((InstalledSkill) object1).name;
                Locale locale = Locale.US;
                return qa.b_2.k(a2.f0_2.o(locale, "US", name, locale, "toLowerCase(...)"),
                        a2.f0_2.o(locale, "US", ((InstalledSkill) object2).name, locale, "toLowerCase(...)"));
            }

            case 7: {
                Locale locale = Locale.ROOT;
                String first = ((InstalledSkill) object1).name.toLowerCase(locale);
                String second = ((InstalledSkill) object2).name.toLowerCase(locale);
                return qa.b_2.k(first, second);
            }

            case 8: {
                Locale locale = Locale.ROOT;
                String first = ((McpServerRef) object1).name.toLowerCase(locale);
                String second = ((McpServerRef) object2).name.toLowerCase(locale);
                return qa.b_2.k(first, second);
            }

            case 9: {
                // Kinds 9 and 10 are the same display-id comparison.
                return qa.b_2.k(((AgentModeDisplayInfo) object1).displayId, ((AgentModeDisplayInfo) object2).displayId);
            }

            case 10: {
                return qa.b_2.k(((AgentModeDisplayInfo) object1).displayId, ((AgentModeDisplayInfo) object2).displayId);
            }

            case 11: {
                String name = ((InstalledSkill) object1).name;
                Locale locale = Locale.US;
                return qa.b_2.k(a2.f0_2.o(locale, "US", name, locale, "toLowerCase(...)"),
                        a2.f0_2.o(locale, "US", ((InstalledSkill) object2).name, locale, "toLowerCase(...)"));
            }

            case 12: {
                String name = ((InstalledSkill) object1).name;
                Locale locale = Locale.US;
                return qa.b_2.k(a2.f0_2.o(locale, "US", name, locale, "toLowerCase(...)"),
                        a2.f0_2.o(locale, "US", ((InstalledSkill) object2).name, locale, "toLowerCase(...)"));
            }

            case 13: {
                return qa.b_2.k(((SkillResourceEntry) object1).relativePath, ((SkillResourceEntry) object2).relativePath);
            }

            case 14: {
                // Files compare by absolute path length alone, e.g. "/a/bc" (5) against "/a/b"
                // (4), so different files with paths of the same length tie; kind 15 repeats this.
                return qa.b_2.k(((File) object1).getAbsolutePath().length(), ((File) object2).getAbsolutePath().length());
            }

            case 15: {
                return qa.b_2.k(((File) object1).getAbsolutePath().length(), ((File) object2).getAbsolutePath().length());
            }

            case 16: {
                ProviderModelOption firstOption = (ProviderModelOption) object1;
                // The key is derived from modelId through m9.i_2 helpers using '/'; when u0 holds
                // for that key the full modelId is used instead, and both sides follow the same
                // rule so the order stays symmetric.
                String firstTail = m9.i_2.M0(m9.i_2.I0(firstOption.modelId, '/')).toString();
                String first = m9.i_2.u0(firstTail) ? firstOption.modelId : firstTail;
                ProviderModelOption secondOption = (ProviderModelOption) object2;
                String secondTail = m9.i_2.M0(m9.i_2.I0(secondOption.modelId, '/')).toString();
                return qa.b_2.k(first, m9.i_2.u0(secondTail) ? secondOption.modelId : secondTail);
            }

            case 17: {
                return qa.b_2.k(((LoadedChatMessage) object1).position, ((LoadedChatMessage) object2).position);
            }

            case 18: {
                Locale locale = Locale.ROOT;
                // Kind 18 applies the Locale.ROOT rule to the name inside each snapshot's config,
                // while kind 8 applies it to McpServerRef names directly.
                String first = ((McpServerSnapshot) object1).config.name.toLowerCase(locale);
                String second = ((McpServerSnapshot) object2).config.name.toLowerCase(locale);
                return qa.b_2.k(first, second);
            }

            case 19: {
                return qa.b_2.k(((McpTaskState) object1).taskId, ((McpTaskState) object2).taskId);
            }

            case 20: {
                // Entries must have Integer keys; a key of another type fails in the cast.
                return qa.b_2.k((Integer) ((Map.Entry) object1).getKey(), (Integer) ((Map.Entry) object2).getKey());
            }

            case 21: {
                Locale locale = Locale.ROOT;
                String first = ((InstalledSkill) object1).name.toLowerCase(locale);
                String second = ((InstalledSkill) object2).name.toLowerCase(locale);
                return qa.b_2.k(first, second);
            }

            case 22: {
                return qa.b_2.k(((PackageProfileState) object1).profileId, ((PackageProfileState) object2).profileId);
            }

            default: {
                return qa.b_2.k(((ShellEnvironment) object1).name, ((ShellEnvironment) object2).name);
            }
        }
    }
}
