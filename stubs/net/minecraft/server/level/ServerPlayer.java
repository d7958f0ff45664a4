// Minecraft stand-in. It is its own advancement record and connection.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.server.MinecraftServer;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    final MinecraftServer server;
    public final Set<Advancement> done = new HashSet<>();
    public int permissionLevel;
    public final List<ClientboundSetTimePacket> sent = new ArrayList<>();
    public final ServerPlayer f_8906_ = this;

    public ServerPlayer(MinecraftServer server) { this.server = server; }
    public record Progress(boolean m_8193_) {}
    public MinecraftServer m_20194_() { return server; }
    public ServerPlayer m_8960_() { return this; }
    public Progress m_135996_(Advancement advancement) { return new Progress(done.contains(advancement)); }
    public boolean m_20310_(int level) { return permissionLevel >= level; }
    public void m_9829_(ClientboundSetTimePacket packet) { sent.add(packet); }
}
