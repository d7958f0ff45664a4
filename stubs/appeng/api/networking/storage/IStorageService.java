// Stand-in of AE2's grid storage: an amount per key; each change is told to the nodes watching all.
package appeng.api.networking.storage;

import appeng.api.networking.*;
import appeng.api.stacks.AEKey;
import it.unimi.dsi.fastutil.objects.*;

public class IStorageService {
    final IGrid grid;
    final Object2LongMap<AEKey> amounts = new Object2LongOpenHashMap<>();

    public IStorageService(IGrid grid) { this.grid = grid; }
    public Iterable<Object2LongMap.Entry<AEKey>> getCachedInventory() { return amounts.object2LongEntrySet(); }
    // Inserts, or with a negative amount extracts
    public void change(AEKey key, long amount) {
        long now = amounts.mergeLong(key, amount, Long::sum);
        for (IGridNode n : grid.getNodes()) if (n.watchAll) n.watcherNode.onStackChange(key, now);
    }
}
