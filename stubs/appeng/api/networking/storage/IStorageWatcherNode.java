// AE2 stand-in.
package appeng.api.networking.storage;

public interface IStorageWatcherNode {
    void updateWatcher(appeng.api.networking.IStackWatcher watcher);
    void onStackChange(appeng.api.stacks.AEKey key, long amount);
}
