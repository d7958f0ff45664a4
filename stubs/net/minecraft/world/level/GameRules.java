// Stand-in of Minecraft's GameRules: the boolean rules, all on but those turned off.
package net.minecraft.world.level;

public class GameRules {
    public static final String f_46140_ = "doDaylightCycle";
    public final java.util.Set<String> off = new java.util.HashSet<>();

    public boolean m_46207_(String rule) { return !off.contains(rule); }
}
