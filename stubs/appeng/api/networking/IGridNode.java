// AE2 stand-in.
package appeng.api.networking;

import appeng.api.networking.storage.IStorageWatcherNode;
import java.util.UUID;

public class IGridNode extends IStackWatcher {
    final UUID owner;
    IGrid grid;
    public IStorageWatcherNode watcherNode;

    public IGridNode(UUID owner) { this.owner = owner; }
    public UUID getOwningPlayerProfileId() { return owner; }
}
