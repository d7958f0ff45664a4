// Stand-in of Forge's FMLJavaModLoadingContext: keeps the config specs. It is its own mod bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    public final Map<ModConfig.Type, ForgeConfigSpec> configs = new HashMap<>();
    final List<Consumer<Object>> listeners = new ArrayList<>();

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }
    public FMLJavaModLoadingContext getModEventBus() { return this; }
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }
    // Only setup is posted here, so every listener takes it
    public void post(Object event) { listeners.forEach(l -> l.accept(event)); }
}
