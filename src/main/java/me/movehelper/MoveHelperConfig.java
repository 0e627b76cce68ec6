/*
 * Stores the three ClientSettings flags as a pretty-printed JSON object in movehelper.json inside
 * the Fabric config directory. At client start, load copies each key that is present into
 * ClientSettings. Each toggle calls save, which writes all three keys and replaces the file.
 * Errors that the try blocks catch are logged to MoveHelper.LOGGER and are not rethrown, so a bad
 * file or a failed write leaves the game running with the flags currently in memory.
 */
package me.movehelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class MoveHelperConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = "movehelper.json";

    private MoveHelperConfig() {
    }

    /**
     * A missing file, an empty file or an absent key leaves that flag unchanged. A read or parse
     * failure, such as malformed JSON, is only logged. Flags already read before a failure keep
     * their new values.
     */
    public static void load() {
        Path configDir = FabricLoader.getInstance().getConfigDir();
        Path configPath = configDir.resolve(FILE_NAME);
        if (!Files.exists(configPath)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(configPath)) {
            JsonObject json = GSON.fromJson(reader, JsonObject.class);
            if (json == null) {
                return;
            }
            if (json.has("autoSprintEnabled")) {
                ClientSettings.autoSprintEnabled = json.get("autoSprintEnabled").getAsBoolean();
            }
            if (json.has("fastUpEnabled")) {
                ClientSettings.fastUpEnabled = json.get("fastUpEnabled").getAsBoolean();
            }
            if (json.has("noCdJumpEnabled")) {
                ClientSettings.noCdJumpEnabled = json.get("noCdJumpEnabled").getAsBoolean();
            }
        } catch (IOException | RuntimeException e) {
            MoveHelper.LOGGER.error("Failed to load MoveHelper config", e);
        }
    }

    public static void save() {
        Path configDir = FabricLoader.getInstance().getConfigDir();
        Path configPath = configDir.resolve(FILE_NAME);
        try {
            // Creating the directory first lets the write succeed even when the config directory
            // does not yet exist.
            Files.createDirectories(configDir);
            JsonObject json = new JsonObject();
            json.addProperty("autoSprintEnabled", ClientSettings.autoSprintEnabled);
            json.addProperty("fastUpEnabled", ClientSettings.fastUpEnabled);
            json.addProperty("noCdJumpEnabled", ClientSettings.noCdJumpEnabled);
            // By default newBufferedWriter truncates an existing file, so the old contents are
            // fully replaced. The inner try closes the writer before the outer catch can run.
            try (Writer writer = Files.newBufferedWriter(configPath)) {
                GSON.toJson(json, writer);
            }
        } catch (IOException e) {
            MoveHelper.LOGGER.error("Failed to save MoveHelper config", e);
        }
    }
}
