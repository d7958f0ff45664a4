/*
 * Drives the mod end to end through ExampleServer: players log in and out, the grid's stored
 * amounts change, and ticks advance the overworld, so each test reads how far its day time runs
 * ahead of its game time. The player set and the config values are static and shared, so setUp
 * resets them and then builds a fresh server before every test. The skip helper turns one storage
 * change into a count of extra day ticks.
 */
package net.alvonia.ae2timeskip;

import static net.alvonia.ae2timeskip.config.ModConfig.*;
import static net.alvonia.ae2timeskip.network.NetworkTimeSamplerService.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.api.stacks.*;
import example.ExampleServer;
import java.util.Set;
import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraftforge.event.entity.player.AdvancementEvent.AdvancementEarnEvent;
import org.junit.jupiter.api.*;

class Ae2TimeskipTest {
    ExampleServer w;
    AEKey iron = new AEKey();

    @BeforeEach
    void setUp() throws Exception {
        // Without these resets, logins and settings from one test would carry into the next.
        advancedPlayers.clear();
        ENABLE_ON_DEPOSIT.set(true);
        ENABLE_ON_WITHDRAW.set(true);
        NETWORK_TIME_FACTOR.set(5.0);
        SMOOTH_WINDOW.set(1);
        EXEMPT_OPS.set(false);
        w = new ExampleServer();
    }

    // Once the node has joined: 64 items give 11.45 at the whole share
    long skip(AEKey key, long amount) {
        w.tick(1);
        long day = w.overworld.dayTime;
        w.grid.change(key, amount);
        w.tick(1);
        // The tick itself adds one day tick, so it is taken off to leave only the mod's extra; for
        // example, 100 before and 112 after gives 11.
        return w.overworld.dayTime - day - 1;
    }

    @Test
    void load() {
        assertSame(SPEC, w.context.spec);
    }

    @Test
    void advancementGate() {
        // Four events follow (two logins, a logout and an earned advancement), and the version is
        // expected to rise once for each.
        long version = playerSetVersion;
        ServerPlayer advanced = w.login(true), later = w.login(false);
        // Only the player holding the gate advancement is in the set.
        assertEquals(Set.of(advanced.m_20148_()), advancedPlayers);
        w.logout(advanced);
        // This gives the remaining player every advancement the server knows, the gate among them,
        // before the earn event is fired.
        later.done.addAll(w.server.advancements.values());
        Ae2TimeskipMod.onAdvancementEarn(new AdvancementEarnEvent(later));
        assertEquals(Set.of(later.m_20148_()), advancedPlayers);
        assertEquals(version + 4, playerSetVersion);
    }

    @Test
    void timeSkip() {
        SMOOTH_WINDOW.set(4);
        ServerPlayer[] players = {w.login(true), w.login(true)};
        // Its own game times: the mod sends one packet a game tick
        w.overworld.gameTime = w.overworld.dayTime = 1000;
        w.tick(1);
        w.grid.change(iron, 64);
        // With a window of four, the extra day time climbs over the ticks after the deposit and
        // settles at 11, rather than jumping at once.
        for (long expected : new long[] {3, 5, 7, 8, 9, 10, 11, 11}) {
            w.tick(1);
            assertEquals(expected, w.overworld.dayTime - w.overworld.gameTime);
        }
        // Both players get the same packet, with its day time 11 ahead of its game time.
        for (ServerPlayer p : players) assertEquals(new ClientboundSetTimePacket(1008, 1019, true), p.sent.get(6));
        NETWORK_TIME_FACTOR.set(0.09);
        // At this low factor, the five deposits together add just one more tick, taking the
        // difference from 11 to 12.
        for (int i = 0; i < 5; i++) skip(iron, 64);
        assertEquals(12, w.overworld.dayTime - w.overworld.gameTime);
    }

    @Test
    void ownersShare() {
        ServerPlayer advanced = w.login(true), op = w.login(false);
        op.permissionLevel = 2;
        // The expected 5 and 12 fit half of 11.45 (5.725) here, and then a full share with the
        // 0.725 left over carried on: 11.45 + 0.725 = 12.175.
        assertEquals(5, skip(iron, 64));
        EXEMPT_OPS.set(true);
        // A throwaway login and logout changes the player set after the flag flips.
        w.logout(w.login(false));
        assertEquals(12, skip(iron, 64));
        EXEMPT_OPS.set(false);
        w.logout(advanced);
        // Only the op remains, and the op lacks the gate.
        assertEquals(0, skip(iron, 64));
        w.logout(op);
        assertEquals(11, skip(iron, 64));
    }

    @Test
    void whatCounts() {
        w.login(true);
        ENABLE_ON_DEPOSIT.set(false);
        assertEquals(0, skip(iron, 64));
        // A withdrawal still counts while deposits are off.
        assertEquals(11, skip(iron, -64));
        ENABLE_ON_DEPOSIT.set(true);
        ENABLE_ON_WITHDRAW.set(false);
        assertEquals(0, skip(iron, -64));
        AEKey water = new AEFluidKey();
        assertEquals(0, skip(water, 999));
        // A fluid change of 999 gives nothing, while 1001 gives 4.
        assertEquals(4, skip(water, 1001));
        ServerLevel nether = new ServerLevel(w.server);
        nether.dimension = new ResourceLocation("minecraft:the_nether");
        long day = w.overworld.dayTime;
        w.grid.change(iron, 64);
        // Ticking the grid from another dimension must leave the overworld's day time alone.
        w.grid.tick(nether);
        assertEquals(day, w.overworld.dayTime);
    }

    @Test
    void watchingNode() {
        w.login(true);
        w.tick(1);
        // These are the player's node and the mod's own node, which joined on the tick.
        assertEquals(2, w.grid.getNodes().size());
        // The pivot is the player's node, since it was added first; after the next tick, the mod's
        // node is expected to have left too.
        w.grid.remove(w.grid.getPivot());
        w.tick(1);
        assertTrue(w.grid.getNodes().isEmpty());
    }
}
