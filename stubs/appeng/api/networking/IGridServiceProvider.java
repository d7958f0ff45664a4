// AE2 stand-in.
package appeng.api.networking;

public interface IGridServiceProvider {
    void onLevelEndTick(net.minecraft.world.level.Level level);
}
