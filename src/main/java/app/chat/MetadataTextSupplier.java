/*
 * Supplies the initial value of one stdio server form field, chosen by the stored mode, from a
 * configuration that may be null. Text fields take a string from the configuration, wrap it as
 * p2.w_2 and pass it with p0.p0_2.N to p0.d_2.K. Mode 0 passes 1 or 0 to p0.d_2.J depending on
 * whether a configuration exists, and the default mode passes the runtime environment itself,
 * which may be null. A null configuration or null field always gives empty text, never null text.
 */
package app.chat;

import app.agent.StdIoServerConfig;
import java.util.List;

public final class MetadataTextSupplier implements d9.a_2 {
    public final int $$delegate_0;
    public final StdIoServerConfig $metadata;

    /**
     * Unlike most wrappers here, the config comes first and the mode second.
     */
    public MetadataTextSupplier(StdIoServerConfig stdIoServerConfig, int i) {
        this.$$delegate_0 = i;
        this.$metadata = stdIoServerConfig;
    }

    @Override
    public final Object a() {
        switch (this.$$delegate_0) {
            case 0:
                // Gives 1 when a configuration was supplied and 0 otherwise.
                return p0.d_2.J(
                        this.$metadata != null ? 1 : 0);
            case 1:
                StdIoServerConfig stdIoServerConfig = this.$metadata;
                String str = "";
                // Both the configuration and its command may be null; either leaves the empty
                // default.
                if (stdIoServerConfig != null) {
                    String str2 = stdIoServerConfig.command;
                    if (str2 != null) {
                        str = str2;
                    }
                }
                // The p2.w_2 is built with the same 0L and 6 arguments in every text case.
                return p0.d_2.K(
                        new p2.w_2(str, 0L, 6), p0.p0_2.N);
            case 2:
                StdIoServerConfig stdIoServerConfig2 = this.$metadata;
                String args = null;
                if (stdIoServerConfig2 != null) {
                    List list = stdIoServerConfig2.arguments;
                    if (list != null) {
                        // Arguments are joined one per line, as the stdio save splits them, e.g.
                        // ["-y", "server"] becomes "-y\nserver".
                        args = p8.m_2.j0(list, "\n", null, null, null, 62);
                    }
                }
                // Covers both a null configuration and a null arguments list.
                if (args == null) {
                    args = "";
                }
                return p0.d_2.K(
                        new p2.w_2(args, 0L, 6), p0.p0_2.N);
            case 3:
                StdIoServerConfig stdIoServerConfig3 = this.$metadata;
                String str3 = "";
                if (stdIoServerConfig3 != null) {
                    String str4 = stdIoServerConfig3.workingDirectory;
                    if (str4 != null) {
                        str3 = str4;
                    }
                }
                return p0.d_2.K(
                        new p2.w_2(str3, 0L, 6), p0.p0_2.N);
            case 4:
                StdIoServerConfig stdIoServerConfig4 = this.$metadata;
                String env = null;
                if (stdIoServerConfig4 != null) {
                    List list2 = stdIoServerConfig4.environment;
                    if (list2 != null) {
                        // Each entry is first mapped by ItemMapper(17) and then joined one per
                        // line; a null list leaves the text empty.
                        env = p8.m_2.j0(list2, "\n", null, null, new ItemMapper(17), 30);
                    }
                }
                if (env == null) {
                    env = "";
                }
                return p0.d_2.K(
                        new p2.w_2(env, 0L, 6), p0.p0_2.N);
            default:
                StdIoServerConfig stdIoServerConfig5 = this.$metadata;
                // No empty-string fallback here: a null configuration passes null through.
                return p0.d_2.K(
                        stdIoServerConfig5 != null ? stdIoServerConfig5.runtimeEnvironment : null,
                        p0.p0_2.N);
        }
    }
}
