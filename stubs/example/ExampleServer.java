// Example: the stand-in hosts run the mod.
package example;

import appeng.api.networking.*;
import appeng.api.stacks.*;
import net.alvonia.ae2timeskip.Ae2TimeskipMod;
import net.alvonia.ae2timeskip.config.ModConfig;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraftforge.event.entity.player.PlayerEvent.*;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ExampleServer {
    public final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel overworld = server.overworld;
    final Advancement gate = new Advancement();
    public final IGrid grid;

    public ExampleServer() throws Exception {
        new Ae2TimeskipMod(context);
        context.post(new FMLCommonSetupEvent());
        server.advancements.put(new ResourceLocation(ModConfig.GATE_ADVANCEMENT.get()), gate);
        grid = new IGrid();
    }

    public ServerPlayer login(boolean advanced) {
        ServerPlayer player = new ServerPlayer(server);
        if (advanced) player.done.add(gate);
        server.players.add(player);
        Ae2TimeskipMod.onPlayerLogin(new PlayerLoggedInEvent(player));
        grid.add(new IGridNode(player.m_20148_()));
        return player;
    }

    public void logout(ServerPlayer player) {
        server.players.remove(player);
        Ae2TimeskipMod.onPlayerLogout(new PlayerLoggedOutEvent(player));
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            overworld.gameTime++;
            overworld.dayTime++;
            grid.tick(overworld);
        }
    }

    public static void main(String[] args) throws Exception {
        ExampleServer example = new ExampleServer();
        ModConfig.NETWORK_TIME_FACTOR.set(args.length > 0 ? Double.parseDouble(args[0]) : 5);
        example.login(true);
        ServerPlayer leaving = example.login(false);
        AEKey iron = new AEKey();
        example.tick(1);
        example.grid.change(iron, 64);
        example.grid.change(new AEFluidKey(), 8000);
        example.tick(9);
        example.logout(leaving);
        example.grid.change(iron, -16);
        example.tick(30);
        System.out.println("day time " + example.overworld.m_46468_() + ", without the mod " + example.overworld.m_46467_());
    }
}
