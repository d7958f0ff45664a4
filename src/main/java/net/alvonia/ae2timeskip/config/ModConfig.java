/*
 * Builds the Forge COMMON config spec once in a static initializer, with every key under the
 * General section; the main class registers SPEC, and other code reads each value through get()
 * when it runs.
 */
package net.alvonia.ae2timeskip.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue ENABLE_ON_DEPOSIT;
    public static final ForgeConfigSpec.BooleanValue ENABLE_ON_WITHDRAW;
    public static final ForgeConfigSpec.DoubleValue NETWORK_TIME_FACTOR;
    public static final ForgeConfigSpec.IntValue SMOOTH_WINDOW;
    public static final ForgeConfigSpec.ConfigValue<String> GATE_ADVANCEMENT;
    public static final ForgeConfigSpec.BooleanValue EXEMPT_OPS;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        b.comment("AE2 Time Skip settings").push("General");

        ENABLE_ON_DEPOSIT = b.comment("Skip time when items are deposited into the ME network")
                .define("enable_on_deposit", true);
        ENABLE_ON_WITHDRAW = b.comment("Skip time when items are withdrawn from the ME network")
                .define("enable_on_withdraw", true);
        // Example with the default 0.09 and 100 items changed in one tick: ln(101) ≈ 4.615, raised
        // to 0.58 ≈ 2.43, times 0.09 ≈ 0.22 ticks added to the backlog.
        NETWORK_TIME_FACTOR = b.comment("Time skip per tick: factor * ln(items_changed + 1)^0.58 ticks")
                .defineInRange("network_time_factor", 0.09, 0.0, 100.0);
        // Used as the divisor when draining the backlog, so the lower bound of 1 keeps that
        // division finite.
        SMOOTH_WINDOW = b.comment("Number of ticks over which to spread each time skip")
                .defineInRange("smooth_window", 20, 1, 1200);

        // Parsed as a ResourceLocation on each login and each earned advancement.
        GATE_ADVANCEMENT = b.comment("Players without this advancement half time skipping (namespace:path)")
                .define("gate_advancement", "ae2:main/network1");

        EXEMPT_OPS = b.comment("Exempt operators from time skipping")
                .define("exempt_ops", false);

        b.pop();
        SPEC = b.build();
    }
}
