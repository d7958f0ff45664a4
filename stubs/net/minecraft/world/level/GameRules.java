// Minecraft stand-in: every rule is on.
package net.minecraft.world.level;

public class GameRules {
    public static final String f_46140_ = "doDaylightCycle";

    public boolean m_46207_(String rule) { return true; }
}
