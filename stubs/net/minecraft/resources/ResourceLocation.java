// Stand-in of Minecraft's ResourceLocation: an id, "namespace:path".
package net.minecraft.resources;

public record ResourceLocation(String id) {
}
