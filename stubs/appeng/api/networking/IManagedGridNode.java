// AE2 stand-in: its own node, owned by no player.
package appeng.api.networking;

import appeng.api.networking.storage.IStorageWatcherNode;

public class IManagedGridNode extends IGridNode {
    boolean created;

    IManagedGridNode() { super(null); }
    /**
     * Both setters ignore their argument, unlike AE2, which applies it to the node.
     */
    public IManagedGridNode setInWorldNode(boolean inWorld) { return this; }
    public IManagedGridNode setIdlePowerUsage(double power) { return this; }
    public <T> IManagedGridNode addService(Class<T> type, T service) { watcherNode = (IStorageWatcherNode) service; return this; }
    public void create(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) { created = true; }
    public IGridNode getNode() { return created ? this : null; }
    public void destroy() { grid.remove(this); created = false; }
}
