// AE2 stand-in.
package appeng.api.networking.storage;

import appeng.api.stacks.AEKey;
import it.unimi.dsi.fastutil.objects.*;

public class IStorageService {
    public final Object2LongMap<AEKey> amounts = new Object2LongOpenHashMap<>();

    public Iterable<Object2LongMap.Entry<AEKey>> getCachedInventory() { return amounts.object2LongEntrySet(); }
}
