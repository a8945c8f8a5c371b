// Stand-in for Cloth Config's GsonConfigSerializer: the config as JSON in config/<name>.json of the game directory
// (the working directory); a missing file gives the class's defaults.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Class<T> configClass;
    private final Path path;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        // Resolved against the working directory; Cloth Config uses the loader's config folder.
        this.path = Path.of("config", definition.name() + ".json");
    }

    @Override
    public void serialize(T config) throws IOException {
        Files.createDirectories(path.getParent());
        try (Writer writer = Files.newBufferedWriter(path)) {
            GSON.toJson(config, writer);
        }
    }

    @Override
    public T deserialize() throws IOException {
        if (!Files.exists(path)) {
            try {
                // Needs an accessible no-argument constructor; Cloth Config's default maker also
                // opens a private one.
                return configClass.getDeclaredConstructor().newInstance();
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                throw new IllegalStateException("Config class needs a public no-argument constructor", e);
            }
        }
        try (Reader reader = Files.newBufferedReader(path)) {
            return GSON.fromJson(reader, configClass);
        }
    }
}
