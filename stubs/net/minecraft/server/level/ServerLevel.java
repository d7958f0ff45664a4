// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    final MinecraftServer server;

    public ServerLevel(MinecraftServer server) { this.server = server; }
    public MinecraftServer m_7654_() { return server; }
    public void m_8615_(long time) { dayTime = time; }
}
