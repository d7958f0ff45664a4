// Stand-in of AE2's IGridServiceProvider.
package appeng.api.networking;

public interface IGridServiceProvider {
    void onLevelEndTick(net.minecraft.world.level.Level level);
}
