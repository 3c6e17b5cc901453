/*
 * A store whose entries live in a LinkedHashMap, which keeps insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import unnamed.internals.OtherNames.StoreBase;

public final class LinkedMapStore extends StoreBase {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
