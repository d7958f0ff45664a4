// Stand-in of Minecraft's Advancement.
package net.minecraft.advancements;

public class Advancement {
}
