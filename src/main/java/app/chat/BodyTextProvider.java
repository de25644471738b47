/*
 * Builds the starting value for a text field from an optional HttpServerConfig: variant 0 reads
 * its url, and any other variant reads its headers list with a newline separator. A missing config
 * or a missing field falls back to an empty string. Both variants then take the same path, p2.w_2
 * and then p0.d_2.K, so they return the same kind of value.
 */
package app.chat;

import app.agent.HttpServerConfig;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class BodyTextProvider implements Function0 {
   public final int variant;
   public final HttpServerConfig content;

   public BodyTextProvider(HttpServerConfig content, int variant) {
      this.variant = variant;
      this.content = content;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            HttpServerConfig source = this.content;
            String name;
            if (source != null) {
               name = source.url;
            } else {
               name = null;
            }

            // Example: content null gives name null, and name becomes "" here before it is
            // wrapped.
            if (name == null) {
               name = "";
            }

            p2.w_2 fieldValue = new p2.w_2(name, 0L, 6);
            return p0.d_2.K(fieldValue, p0.p0_2.N);
         }
         default: {
            HttpServerConfig source = this.content;
            List entries;
            String joined;
            // One entry per line
            if (source != null && (entries = source.headers) != null) {
               // Each entry is handed to an ItemMapper(18) for conversion, and the result is the
               // text this variant shows.
               joined = p8.m_2.j0(entries, "\n", null, null, new ItemMapper(18), 30);
            } else {
               joined = null;
            }

            if (joined == null) {
               joined = "";
            }

            p2.w_2 fieldValue = new p2.w_2(joined, 0L, 6);
            return p0.d_2.K(fieldValue, p0.p0_2.N);
         }
      }
   }
}
