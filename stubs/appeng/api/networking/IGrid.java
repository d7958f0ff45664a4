// Stand-in of AE2's grid: its nodes, its storage and its own instance of each registered service.
package appeng.api.networking;

import appeng.api.networking.storage.IStorageService;
import java.util.*;
import net.minecraft.world.level.Level;

public class IGrid {
    final List<IGridNode> nodes = new ArrayList<>();
    final Map<Class<?>, Object> services = new HashMap<>(Map.of(IStorageService.class, new IStorageService(this)));

    public IGrid() throws ReflectiveOperationException {
        for (var e : GridServices.registered.entrySet()) services.put(e.getKey(), e.getValue().getConstructor(IGrid.class).newInstance(this));
    }
    public void add(IGridNode node) {
        nodes.add(node);
        node.grid = this;
        if (node.watcherNode != null) node.watcherNode.updateWatcher(node);
    }
    public void remove(IGridNode node) { nodes.remove(node); node.grid = null; }
    // The end of a level's tick
    public void tick(Level level) {
        for (Object s : services.values()) if (s instanceof IGridServiceProvider p) p.onLevelEndTick(level);
    }
    public IGridNode getPivot() { return nodes.isEmpty() ? null : nodes.get(0); }
    public List<IGridNode> getNodes() { return nodes; }
    public <T> T getService(Class<T> type) { return type.cast(services.get(type)); }
}
