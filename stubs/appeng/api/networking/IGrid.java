// AE2 stand-in.
package appeng.api.networking;

import appeng.api.networking.storage.IStorageService;
import appeng.api.stacks.AEKey;
import java.util.*;
import net.minecraft.world.level.Level;

public class IGrid {
    final List<IGridNode> nodes = new ArrayList<>();
    final IStorageService storage = new IStorageService();
    final Map<Class<?>, Object> services = new HashMap<>(Map.of(IStorageService.class, storage));

    public IGrid() throws Exception {
        for (var e : GridServices.registered.entrySet()) services.put(e.getKey(), e.getValue().getConstructor(IGrid.class).newInstance(this));
    }
    public void add(IGridNode node) {
        nodes.add(node);
        node.grid = this;
        if (node.watcherNode != null) node.watcherNode.updateWatcher(node);
    }
    public void remove(IGridNode node) { nodes.remove(node); }
    /**
     * No AE2 counterpart: a test hook that adds to the stored total and passes the new amount to
     * watch-all nodes only.
     */
    public void change(AEKey key, long amount) {
        long now = storage.amounts.mergeLong(key, amount, Long::sum);
        for (IGridNode n : nodes) if (n.watchAll) n.watcherNode.onStackChange(key, now);
    }
    public void tick(Level level) { for (Object s : services.values()) if (s instanceof IGridServiceProvider p) p.onLevelEndTick(level); }
    public IGridNode getPivot() { return nodes.isEmpty() ? null : nodes.get(0); }
    public List<IGridNode> getNodes() { return nodes; }
    public <T> T getService(Class<T> type) { return type.cast(services.get(type)); }
}
