// Stand-in for Minecraft's Language: en_us translations read from assets/<namespace>/lang/en_us.json on the class
// path, for the game's own namespace and each mod id named by a fabric.mod.json.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

public final class Language {
    private static Language instance;
    private final Map<String, String> translations;

    private Language(Map<String, String> translations) {
        this.translations = translations;
    }

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language(load());
        }
        return instance;
    }

    /**
     * Reads only en_us files from the class path, later files overriding clashing keys; the game
     * loads the chosen language through resource packs.
     */
    private static Map<String, String> load() {
        Map<String, String> translations = new HashMap<>();
        ClassLoader loader = Language.class.getClassLoader();
        try {
            List<String> namespaces = new ArrayList<>(List.of("minecraft"));
            Enumeration<URL> mods = loader.getResources("fabric.mod.json");
            while (mods.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    namespaces.add(JsonParser.parseReader(reader).getAsJsonObject().get("id").getAsString());
                }
            }
            for (String namespace : namespaces) {
                Enumeration<URL> files = loader.getResources("assets/" + namespace + "/lang/en_us.json");
                while (files.hasMoreElements()) {
                    try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        translations.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return translations;
    }

    /**
     * Fills patterns with String.format rather than the game's own %s parser.
     */
    public String format(String key, Object... args) {
        String pattern = translations.get(key);
        if (pattern == null) {
            return args.length == 0 ? key : key + " " + Arrays.toString(args);
        }
        try {
            return String.format(pattern, args);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }
}
