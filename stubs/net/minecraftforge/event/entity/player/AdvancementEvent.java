// Forge stand-in.
package net.minecraftforge.event.entity.player;

public class AdvancementEvent {
    /**
     * Takes no advancement, unlike Forge's event, which carries the one earned.
     */
    public static class AdvancementEarnEvent extends PlayerEvent { public AdvancementEarnEvent(net.minecraft.world.entity.player.Player player) { super(player); } }
}
