// Stand-in of AE2's IGridNodeListener.
package appeng.api.networking;

public interface IGridNodeListener<T> {
    void onSaveChanges(T owner, IGridNode node);
}
