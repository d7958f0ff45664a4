// Stand-in of AE2's IStackWatcher.
package appeng.api.networking;

public class IStackWatcher {
    public boolean watchAll;

    public void setWatchAll(boolean watchAll) { this.watchAll = watchAll; }
}
