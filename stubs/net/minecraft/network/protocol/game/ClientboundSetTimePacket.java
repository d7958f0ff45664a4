// Stand-in of Minecraft's ClientboundSetTimePacket.
package net.minecraft.network.protocol.game;

public record ClientboundSetTimePacket(long gameTime, long dayTime, boolean doDaylightCycle) {
}
