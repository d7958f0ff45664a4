// Forge stand-in. It is its own mod bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    public ForgeConfigSpec spec;
    final List<Consumer> listeners = new ArrayList<>();

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { this.spec = spec; }
    public FMLJavaModLoadingContext getModEventBus() { return this; }
    public <T> void addListener(Consumer<T> listener) { listeners.add(listener); }
    /**
     * Every listener gets every event, while Forge's bus matches each listener's event type.
     */
    public void post(Object event) { for (Consumer l : listeners) l.accept(event); }
}
