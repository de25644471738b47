// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (invented name extras.CreationExtrasData): values by key.
package extras;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreationExtrasData {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
