// Stand-in for androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig (shortened name s.h0_2): a is durationMillis, a(value, time) adds a keyframe.
package s;

import java.util.LinkedHashMap;

public final class h0_2 {
    /** One keyframe: its value and (b) its easing. */
    public static final class Entity {
        public final Object a;
        public s_2 b = x_2.d;

        Entity(Object value) {
            this.a = value;
        }
    }

    public int a = 300;
    public final LinkedHashMap<Integer, Entity> keyframes = new LinkedHashMap<>();

    public Entity a(Object value, int timeStamp) {
        Entity entity = new Entity(value);
        keyframes.put(timeStamp, entity);
        return entity;
    }
}
