// Stand-in for Cloth Config's ConfigHolder: the loaded config of one class, saved through its serializer.
package me.shedaniel.autoconfig;

import java.io.IOException;
import java.io.UncheckedIOException;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
    private final ConfigSerializer<T> serializer;
    private T config;

    ConfigHolder(ConfigSerializer<T> serializer) {
        this.serializer = serializer;
        load();
    }

    public T getConfig() {
        return config;
    }

    public void setConfig(T config) {
        this.config = config;
    }

    /**
     * Failures in save and load throw here; Cloth Config logs them and, on load, uses the
     * defaults.
     */
    public void save() {
        try {
            serializer.serialize(config);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void load() {
        try {
            config = serializer.deserialize();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
