// Stand-in of AE2's IStorageWatcherNode.
package appeng.api.networking.storage;

public interface IStorageWatcherNode {
    void updateWatcher(appeng.api.networking.IStackWatcher watcher);
    void onStackChange(appeng.api.stacks.AEKey key, long amount);
}
