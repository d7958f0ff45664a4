/*
 * Turns item and fluid traffic through one AE2 grid into extra overworld time. An off-world grid
 * node carrying an IStorageWatcherNode is connected to the grid's pivot, so storage changes arrive
 * in onStackChange and add to a per-tick total. Each onLevelEndTick call turns that total into
 * fractional ticks, scaled by the share of the grid's online owners who are advanced, and drains
 * the backlog into the overworld over the smoothing window, sending a time packet to players.
 * Player state is shared with the mod's event handlers through static fields.
 */
package net.alvonia.ae2timeskip.network;

import appeng.api.networking.GridHelper;
import appeng.api.networking.IGrid;
import appeng.api.networking.IGridNode;
import appeng.api.networking.IGridNodeListener;
import appeng.api.networking.IManagedGridNode;
import appeng.api.networking.IStackWatcher;
import appeng.api.networking.storage.IStorageService;
import appeng.api.networking.storage.IStorageWatcherNode;
import appeng.api.stacks.AEFluidKey;
import appeng.api.stacks.AEKey;

import it.unimi.dsi.fastutil.objects.Object2LongMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.alvonia.ae2timeskip.config.ModConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class NetworkTimeSamplerService implements INetworkTimeSampler, IStorageWatcherNode, IGridNodeListener<NetworkTimeSamplerService> {

    /**
     * Static, so every grid's service sees the same set; the counter starts at 0 while
     * lastFractionVersion starts at -1, which forces a first computation.
     */
    public static final Set<UUID> advancedPlayers = new HashSet<>();
    public static long playerSetVersion = 0;
    private double cachedFraction = 1.0;
    private long lastFractionVersion = -1;

    /**
     * Static across all service instances, so for a given gameTime at most one packet batch goes
     * out even when several grids skip in the same tick.
     */
    private static long lastSkyPacketGameTime = -1;

    private final IGrid grid;
    private final IManagedGridNode managedNode;
    private final Map<AEKey, Long> lastSeen = new HashMap<>();

    private long totalDeltaThisTick = 0;
    /**
     * Backlog of whole and fractional ticks still to be added; fractions carry over between calls.
     */
    private double pendingDeliveryTicks = 0;
    private boolean nodeReady = false;

    public NetworkTimeSamplerService(IGrid grid) {
        this.grid = grid;
        // The node is only configured here; it is created and connected later in onLevelEndTick
        // once the grid has a pivot.
        this.managedNode = GridHelper.createManagedNode(this, this)
                .setInWorldNode(false)
                .setIdlePowerUsage(0)
                .addService(IStorageWatcherNode.class, this);
    }

    public void onLevelEndTick(Level level) {
        if (level.m_5776_() || level.m_46472_() != Level.f_46428_) return;
        if (!(level instanceof ServerLevel serverLevel)) return;

        IGridNode pivot = grid.getPivot();
        // If the grid has no pivot, or the pivot is this node itself, the node is destroyed and
        // the call returns; a later call attaches it again.
        if (nodeReady && (pivot == null || pivot == managedNode.getNode())) {
            managedNode.destroy();
            nodeReady = false;
            return;
        }

        // Attach a virtual node to the grid so storage changes are reported here
        if (!nodeReady) {
            if (pivot == null) return;
            managedNode.create(level, BlockPos.f_121853_);
            IGridNode vnode = managedNode.getNode();
            if (vnode != null) {
                // A failed connection is swallowed and nodeReady stays false, so the next call
                // tries again.
                try { GridHelper.createConnection(vnode, pivot); nodeReady = true; } catch (Exception ignored) {}
            }
        }

        if (lastFractionVersion != playerSetVersion) {
            cachedFraction = advancedOwnerFraction(serverLevel.m_7654_());
            lastFractionVersion = playerSetVersion;
        }

        long delta = totalDeltaThisTick;
        totalDeltaThisTick = 0;

        if (delta > 0 && cachedFraction > 0) {
            double raw = ModConfig.NETWORK_TIME_FACTOR.get() * Math.pow(Math.log(delta + 1), 0.58);
            if (raw > 0) {
                pendingDeliveryTicks += raw * cachedFraction;
            }
        }

        if (pendingDeliveryTicks >= 1) {
            // Floor, then divide by the window and round up: pending 45.3 with window 20 gives
            // ceil(2.25) = 3, leaving 42.3; pending 1.2 gives ceil(0.05) = 1. While pending is at
            // least 1 this drains at least 1 and at most its whole part, so it never goes
            // negative.
            long drainNow = (long) Math.ceil(Math.floor(pendingDeliveryTicks) / ModConfig.SMOOTH_WINDOW.get());
            pendingDeliveryTicks -= drainNow;

            ServerLevel overworld = serverLevel.m_7654_().m_129783_();
            overworld.m_8615_(overworld.m_46468_() + drainNow);

            long gameTime = overworld.m_46467_();
            if (gameTime != lastSkyPacketGameTime) {
                lastSkyPacketGameTime = gameTime;
                ClientboundSetTimePacket timePacket = new ClientboundSetTimePacket(
                        gameTime,
                        overworld.m_46468_(),
                        overworld.m_46469_().m_46207_(GameRules.f_46140_)
                );
                for (ServerPlayer player : serverLevel.m_7654_().m_6846_().m_11314_()) {
                    player.f_8906_.m_9829_(timePacket);
                }
            }
        }
    }

    // Share of online grid owners that have the gate advancement (or are exempt ops)
    private double advancedOwnerFraction(MinecraftServer server) {
        int advanced = 0, total = 0;
        Set<UUID> seen = new HashSet<>();

        for (IGridNode node : grid.getNodes()) {
            UUID id = node.getOwningPlayerProfileId();
            // Null ids and owners already counted are skipped, so each owner counts once however
            // many nodes they own; offline owners are not counted at all.
            if (id == null || !seen.add(id)) continue;

            ServerPlayer player = server.m_6846_().m_11259_(id);
            if (player == null) continue;

            total++;
            if ((ModConfig.EXEMPT_OPS.get() && player.m_20310_(2))
                    || advancedPlayers.contains(id)) {
                advanced++;
            }
        }

        // With no owner online the full skip applies; otherwise, for example, one advanced owner
        // among three online gives one third.
        if (total == 0) return 1;
        return (double) advanced / total;
    }

    public void addNode(IGridNode node) {}

    public void removeNode(IGridNode node) {}

    @Override
    public void onSaveChanges(NetworkTimeSamplerService owner, IGridNode node) {}

    public void updateWatcher(IStackWatcher newWatcher) {
        // Seeding from the cached inventory makes the first change to a key diff against its
        // current amount rather than against zero.
        lastSeen.clear();
        IStorageService storage = grid.getService(IStorageService.class);
        if (storage != null) {
            for (Object2LongMap.Entry<AEKey> entry : storage.getCachedInventory()) {
                lastSeen.put(entry.getKey(), entry.getLongValue());
            }
        }
        newWatcher.setWatchAll(true);
    }

    @Override
    public void onStackChange(AEKey key, long newAmount) {
        long prev = lastSeen.getOrDefault(key, 0L);
        long delta = Math.abs(newAmount - prev);
        // The baseline is updated before the direction filters, so a disabled direction still
        // moves it.
        lastSeen.put(key, newAmount);

        if (delta <= 0) return;

        boolean deposit = newAmount > prev;
        if (deposit && !ModConfig.ENABLE_ON_DEPOSIT.get()) return;
        if (!deposit && !ModConfig.ENABLE_ON_WITHDRAW.get()) return;

        // Fluids are counted per 1000 units
        long effectiveDelta = delta;
        if (key instanceof AEFluidKey) {
            // Integer division: 2500 units count as 2, and anything under 1000 counts as 0 and is
            // dropped below.
            effectiveDelta = delta / 1000;
        }
        if (effectiveDelta <= 0) return;

        totalDeltaThisTick += effectiveDelta;
    }
}
