// AE2 stand-in.
package appeng.api.networking;

public class GridHelper {
    /**
     * Owner and listener are ignored, unlike AE2.
     */
    public static <T> IManagedGridNode createManagedNode(T owner, IGridNodeListener<T> listener) { return new IManagedGridNode(); }
    public static void createConnection(IGridNode a, IGridNode b) { b.grid.add(a); }
}
