// Stand-in of Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    final MinecraftServer server;

    public ServerLevel(MinecraftServer server) { this.server = server; }
    // The server's own tick of this level
    public void tick() {
        gameTime++;
        if (m_46469_().m_46207_(GameRules.f_46140_)) dayTime++;
    }
    public MinecraftServer m_7654_() { return server; }
    public void m_8615_(long time) { dayTime = time; }
}
