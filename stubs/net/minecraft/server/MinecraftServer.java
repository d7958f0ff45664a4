// Minecraft stand-in. It is its own advancement manager and player list.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;

public class MinecraftServer {
    public final Map<ResourceLocation, Advancement> advancements = new HashMap<>();
    public final List<ServerPlayer> players = new ArrayList<>();
    public final ServerLevel overworld = new ServerLevel(this);

    public MinecraftServer m_129889_() { return this; }
    public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
    public ServerLevel m_129783_() { return overworld; }
    public MinecraftServer m_6846_() { return this; }
    public List<ServerPlayer> m_11314_() { return players; }
    public ServerPlayer m_11259_(UUID id) { return players.stream().filter(p -> p.m_20148_().equals(id)).findAny().orElse(null); }
}
