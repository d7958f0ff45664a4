/*
 * Sets up the mod's common config and its per-grid time-sampling service, and keeps
 * NetworkTimeSamplerService.advancedPlayers in step with which online players have completed the
 * configured gate advancement. Login and advancement events add a player whose gate is done, and
 * logout removes them. Each of these bumps playerSetVersion, which every service compares with its
 * own cached value to decide when to recount its owner fraction.
 */
package net.alvonia.ae2timeskip;

import appeng.api.networking.GridServices;

import net.alvonia.ae2timeskip.network.INetworkTimeSampler;
import net.alvonia.ae2timeskip.network.NetworkTimeSamplerService;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Ae2TimeskipMod.MOD_ID)
@Mod.EventBusSubscriber(modid = Ae2TimeskipMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Ae2TimeskipMod {
    public static final String MOD_ID = "ae2timeskip";

    public Ae2TimeskipMod(FMLJavaModLoadingContext context) {
        context.registerConfig(ModConfig.Type.COMMON, net.alvonia.ae2timeskip.config.ModConfig.SPEC);
        context.getModEventBus().addListener(this::setup);
    }

    private void setup(final FMLCommonSetupEvent event) {
        // enqueueWork runs the registration on the main thread after parallel setup, so grids
        // created afterwards get a NetworkTimeSamplerService.
        event.enqueueWork(() -> GridServices.register(INetworkTimeSampler.class, NetworkTimeSamplerService.class));
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            ResourceLocation loc = new ResourceLocation(net.alvonia.ae2timeskip.config.ModConfig.GATE_ADVANCEMENT.get());
            Advancement adv = player.m_20194_().m_129889_().m_136041_(loc);
            // An id that resolves to no advancement leaves the player out of the set rather than
            // failing.
            if (adv != null && player.m_8960_().m_135996_(adv).m_8193_()) {
                NetworkTimeSamplerService.advancedPlayers.add(player.m_20148_());
            }
            // Bumped on every server-side login, even when the set is unchanged, so each service
            // recomputes once.
            NetworkTimeSamplerService.playerSetVersion++;
        }
    }

    @SubscribeEvent
    public static void onAdvancementEarn(AdvancementEvent.AdvancementEarnEvent event) {
        // Earning any advancement reruns the login check against the gate; this path only adds
        // players and never removes them.
        onPlayerLogin(new PlayerEvent.PlayerLoggedInEvent(event.getEntity()));
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        NetworkTimeSamplerService.advancedPlayers.remove(event.getEntity().m_20148_());
        NetworkTimeSamplerService.playerSetVersion++;
    }
}
