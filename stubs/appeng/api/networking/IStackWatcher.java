// AE2 stand-in.
package appeng.api.networking;

public class IStackWatcher {
    public boolean watchAll;

    public void setWatchAll(boolean watchAll) { this.watchAll = watchAll; }
}
