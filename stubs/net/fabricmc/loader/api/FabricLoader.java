// Stand-in for Fabric Loader: the config folder, and a launch that starts mods from their fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final ClassLoader classLoader = FabricLoader.class.getClassLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The game's config folder: config under the folder that the game runs in. */
    public Path getConfigDir() {
        return Path.of("config");
    }

    /** Loads each mod's language file, then calls all "main" entrypoints, then all "client" ones. */
    public void launch() throws Exception {
        List<JsonObject> entrypoints = new ArrayList<>();
        for (URL modJson : Collections.list(classLoader.getResources("fabric.mod.json"))) {
            JsonObject mod = read(modJson).getAsJsonObject();
            entrypoints.add(mod.getAsJsonObject("entrypoints"));
            URL language = classLoader.getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            read(language).getAsJsonObject().entrySet()
                    .forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        }
        for (Object entrypoint : create(entrypoints, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : create(entrypoints, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    private static JsonElement read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private List<Object> create(List<JsonObject> entrypoints, String kind) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        for (JsonObject ofMod : entrypoints) {
            if (ofMod.has(kind)) {
                for (JsonElement name : ofMod.getAsJsonArray(kind)) {
                    // Each entry is taken as a plain class name and built with its no-argument
                    // constructor. Fabric Loader also accepts object entries with an adapter and a
                    // value, which getAsString cannot read here.
                    created.add(classLoader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance());
                }
            }
        }
        return created;
    }
}
