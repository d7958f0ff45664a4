// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.UUID;

public class Player {
    final UUID id = UUID.randomUUID();

    public UUID m_20148_() { return id; }
}
