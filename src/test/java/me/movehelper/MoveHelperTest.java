package me.movehelper;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

class MoveHelperTest {
    /** One world: the mod's tick guards keep its game time across tests. */
    private static final class_1937 WORLD = new class_1937();
    private static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("movehelper.json");
    private class_310 client;
    private class_315 options;
    private class_746 player;

    @BeforeEach
    void start() throws Exception {
        // With no file, the load at launch leaves the three flags as set just below.
        Files.deleteIfExists(CONFIG);
        ClientSettings.autoSprintEnabled = false;
        ClientSettings.fastUpEnabled = false;
        ClientSettings.noCdJumpEnabled = false;
        launch();
    }

    private void launch() throws Exception {
        // Each launch registers the tick handler again, so old listeners would otherwise run
        // several times per tick.
        ClientTickEvents.END_CLIENT_TICK.listeners.clear();
        WORLD.solidBlocks.clear();
        WORLD.time += 10; // past the fast-up gap and the jump guard of the test before
        client = new class_310();
        options = client.field_1690;
        player = client.field_1724 = new class_746(WORLD);
        player.method_5814(0.5, 64, 0.5);
        player.facing = class_2350.EAST;
        // The client must exist first: KeyBindingHelper adds the menu key to the options of the
        // client last constructed.
        FabricLoader.getInstance().launch();
    }

    private void solid(int x, int y, int z) {
        WORLD.solidBlocks.add(new class_2338(x, y, z));
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            client.tick();
        }
    }

    private List<String> drawn() {
        class_332 graphics = new class_332();
        // Only call this while a screen is open.
        client.field_1755.method_25394(graphics, 0, 0, 0);
        return graphics.lines;
    }

    @Test
    void startLoadsSavedFlagsRegistersMenuKeyAndTicksHandler() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // Only this key is saved. Food starts at 20, so holding forward for one tick is enough to
        // sprint.
        Files.writeString(CONFIG, "{\"autoSprintEnabled\": true}");
        launch();
        assertTrue(options.keys.contains(MoveHelperKeyMappings.OPEN_MENU));
        options.field_1894.setDown(true);
        tick(1);
        assertTrue(player.method_5624());
    }

    @Test
    void menuKeyOpensSettingsScreenOnNextTick() {
        // The press is only counted on the binding, and the handler takes it on the next tick, so
        // nothing opens yet.
        options.press(72);
        assertNull(client.field_1755);
        tick(1);
        assertInstanceOf(MoveHelperSettingsScreen.class, client.field_1755);
    }

    @Test
    void settingsClicksFlipSaveAndRelabelTheirOwnFlagAndCloseLeavesNoScreen() throws Exception {
        client.method_1507(new MoveHelperSettingsScreen());
        client.field_1755.buttons.get(0).click();
        // The lines are the three button labels in order, then the title text.
        assertEquals(List.of("Auto Sprint: ON", "Fast Up: OFF", "No-Cooldown Jump: OFF", "Movement helpers"), drawn());
        client.field_1755.buttons.get(1).click();
        client.field_1755.buttons.get(2).click();
        assertEquals(List.of("Auto Sprint: ON", "Fast Up: ON", "No-Cooldown Jump: ON", "Movement helpers"), drawn());
        // Each click also saves the file, so the third flag is already on disk.
        assertTrue(Files.readString(CONFIG).contains("\"noCdJumpEnabled\": true"));
        client.field_1755.method_25419();
        assertNull(client.field_1755);
    }

    @Test
    void multiplayerForcesFastUpOffGreysItsButtonAndStopsIt() throws Exception {
        // A null integrated server means multiplayer. Opening the screen then forces Fast Up off
        // and saves that.
        client.integratedServer = null;
        ClientSettings.fastUpEnabled = true;
        client.method_1507(new MoveHelperSettingsScreen());
        assertTrue(Files.readString(CONFIG).contains("\"fastUpEnabled\": false"));
        // An inactive button ignores clicks, so the flag stays false.
        client.field_1755.buttons.get(1).click();
        assertFalse(ClientSettings.fastUpEnabled);
        assertEquals("Fast Up: OFF [inactive: Fast Up works only in single-player]", drawn().get(1));
        client.method_1507(null);
        // Even with the flag set directly, no step happens in multiplayer, so the height stays 64.
        ClientSettings.fastUpEnabled = true;
        solid(1, 63, 0);
        solid(1, 64, 0);
        options.field_1894.setDown(true);
        tick(1);
        assertEquals(64, player.method_23318());
    }

    @Test
    void configSaveThenLoadGivesFlagsBackAndAMissingFileOrKeyLeavesThem() throws Exception {
        ClientSettings.fastUpEnabled = true;
        MoveHelperConfig.load();
        assertTrue(ClientSettings.fastUpEnabled);
        ClientSettings.autoSprintEnabled = true;
        ClientSettings.fastUpEnabled = false;
        MoveHelperConfig.save();
        ClientSettings.autoSprintEnabled = false;
        ClientSettings.fastUpEnabled = true;
        ClientSettings.noCdJumpEnabled = true;
        MoveHelperConfig.load();
        // A load replaces every flag found in the file, so all three are back as saved.
        assertEquals(List.of(true, false, false), List.of(ClientSettings.autoSprintEnabled, ClientSettings.fastUpEnabled, ClientSettings.noCdJumpEnabled));
        // A key missing from the file leaves its flag unchanged.
        Files.writeString(CONFIG, "{\"autoSprintEnabled\": false}");
        ClientSettings.fastUpEnabled = true;
        MoveHelperConfig.load();
        assertFalse(ClientSettings.autoSprintEnabled);
        assertTrue(ClientSettings.fastUpEnabled);
        // Broken JSON must not throw, and it leaves the flags unchanged.
        Files.writeString(CONFIG, "{");
        MoveHelperConfig.load();
        assertTrue(ClientSettings.fastUpEnabled);
    }

    @Test
    void autoSprintNeedsForwardWithoutBackAndFoodAboveSix() {
        ClientSettings.autoSprintEnabled = true;
        options.field_1894.setDown(true);
        options.field_1881.setDown(true);
        tick(1);
        assertFalse(player.method_5624());
        options.field_1881.setDown(false);
        // Food of 6 is not enough to sprint, but 7 is.
        player.food.level = 6;
        tick(1);
        assertFalse(player.method_5624());
        player.food.level = 7;
        tick(1);
        assertTrue(player.method_5624());
    }

    @Test
    void fastUpPutsPlayerOnStepInFrontKeepingHorizontalVelocity() {
        ClientSettings.fastUpEnabled = true;
        solid(1, 63, 0);
        solid(1, 64, 0);
        // The downward part of the velocity should be cleared by the step, while the horizontal
        // parts are kept.
        player.method_18800(0.2, -0.3, 0.1);
        options.field_1894.setDown(true);
        tick(1);
        // The step is the block at x 1, in front of a player at x 0.5 facing east. The player
        // lands at x 1 + 0.001 = 1.001 and at y 65 + 0.01 = 65.01, the top of the step plus a
        // margin, with z unchanged.
        assertEquals(List.of(1.001, 65.01, 0.5), List.of(player.method_23317(), player.method_23318(), player.method_23321()));
        class_243 velocity = player.method_18798();
        assertEquals(List.of(0.2, 0.0, 0.1), List.of(velocity.field_1352, velocity.field_1351, velocity.field_1350));
    }

    @Test
    void fastUpRefusedUnderSolidOrBesideTwoHighColumnRetriesNextTickAndWaitsFourTicks() {
        ClientSettings.fastUpEnabled = true;
        options.field_1894.setDown(true);
        // The wall spans z -1 to 1, so every column the player overlaps is solid up to y 64.
        for (int z = -1; z <= 1; z++) { // a wall with the step in the middle
            solid(1, 63, z);
            solid(1, 64, z);
        }
        // A solid block at 65 or at 66 above the step blocks it. Each refused tick leaves the
        // player at 64, and the next tick tries again.
        for (int y = 65; y <= 66; y++) {
            solid(1, y, 0);
            tick(1);
            assertEquals(64, player.method_23318());
            WORLD.solidBlocks.remove(new class_2338(1, y, 0));
        }
        // Off centre, at z 0.1 or 0.9, the step is refused. Centred at z 0.5, it goes ahead.
        player.method_5814(0.5, 64, 0.1);
        tick(1);
        player.method_5814(0.5, 64, 0.9);
        tick(1);
        assertEquals(64, player.method_23318());
        player.method_5814(0.5, 64, 0.5);
        tick(1);
        assertEquals(65.01, player.method_23318());
        // The stub has no gravity, so the landing is placed by hand.
        player.method_5814(1.5, 65, 0.5); // landed, as the game's gravity would have it
        solid(2, 64, 0);
        solid(2, 65, 0);
        // For three ticks after a step there is no new one, and the fourth tick steps to 65 + 1.01
        // = 66.01.
        tick(3);
        assertEquals(65, player.method_23318());
        tick(1);
        assertEquals(66.01, player.method_23318());
    }

    @Test
    void noCdJumpOnGroundOnlyKeepsHorizontalVelocityOncePerGameTick() {
        ClientSettings.noCdJumpEnabled = true;
        player.method_18800(0.2, 0, 0.1);
        // In the air there is no ground under the feet, so holding jump leaves the vertical
        // velocity at 0.
        options.field_1903.setDown(true);
        tick(1);
        assertEquals(0, player.method_18798().field_1351);
        // Ground is the block that holds y 64 - 0.05, which is the block at y 63.
        solid(0, 63, 0);
        tick(1);
        class_243 velocity = player.method_18798();
        assertEquals(List.of(0.2, 0.42, 0.1), List.of(velocity.field_1352, velocity.field_1351, velocity.field_1350));
        player.method_18800(0, 0, 0);
        // Calling the handler again within the same game tick gives no second jump. The next tick
        // advances the game time, and the player jumps again.
        MoveHelperClientEvents.onClientTick();
        assertEquals(0, player.method_18798().field_1351);
        tick(1);
        assertEquals(0.42, player.method_18798().field_1351);
    }
}
