// Forge stand-in.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public BooleanValue define(String path, boolean value) { return init(new BooleanValue(), value); }
        public <T> ConfigValue<T> define(String path, T value) { return init(new ConfigValue<>(), value); }
        /**
         * Both defineInRange overloads drop min and max, which Forge keeps to correct out-of-range
         * values in the loaded config.
         */
        public DoubleValue defineInRange(String path, double value, double min, double max) { return init(new DoubleValue(), value); }
        public IntValue defineInRange(String path, int value, int min, int max) { return init(new IntValue(), value); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
        <T, V extends ConfigValue<T>> V init(V v, T value) { v.value = value; return v; }
    }
    public static class ConfigValue<T> {
        T value;

        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }
    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class DoubleValue extends ConfigValue<Double> {}
    public static class IntValue extends ConfigValue<Integer> {}
}
