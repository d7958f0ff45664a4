// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceLocation;

public class Level {
    public static final ResourceLocation f_46428_ = new ResourceLocation("minecraft:overworld");
    public ResourceLocation dimension = f_46428_;
    public long gameTime, dayTime;

    /**
     * Always false here, unlike Minecraft, where client levels return true.
     */
    public boolean m_5776_() { return false; }
    public ResourceLocation m_46472_() { return dimension; }
    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public GameRules m_46469_() { return new GameRules(); }
}
