// The start: plays the host for MoveHelper with the stand-in game, starts the mod from its fabric.mod.json,
// then runs the commands read from standard input, one a line, printing after each what the player would see.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class MoveHelperStart {
    /**
     * Printed instead of the state whenever a line cannot be run.
     */
    private static final String USAGE = "usage: block X Y Z | player X Y Z FACING | hold KEY | release KEY | press LETTER"
            + " | food N | multiplayer | click N | close | tick [N]";

    public static void main(String[] args) throws Exception {
        // The client is built before launch because KeyBindingHelper reaches the options through
        // the client last constructed. The player starts at the centre of block 0, 64, 0.
        class_310 client = new class_310();
        client.field_1724 = new class_746(new class_1937());
        client.field_1724.method_5814(0.5, 64, 0.5);
        client.field_1724.facing = class_2350.EAST;
        FabricLoader.getInstance().launch();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Each input line is one command, read until end of input.
        for (String line; (line = input.readLine()) != null; ) {
            try {
                // An empty line splits to a single empty word, which reaches the default case and
                // prints the usage.
                run(client, line.trim().split("\\s+"));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println(USAGE);
                continue;
            }
            show(client);
        }
    }

    private static void run(class_310 client, String[] words) {
        class_746 player = client.field_1724;
        switch (words[0]) {
            case "block" -> player.method_37908().solidBlocks.add(
                    new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
            case "player" -> {
                // The facing is parsed before the move, so a bad facing leaves the position
                // unchanged.
                class_2350 facing = class_2350.valueOf(words[4].toUpperCase(Locale.ROOT));
                player.method_5814(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                player.facing = facing;
            }
            case "hold", "release" -> {
                class_304 key = switch (words[1]) {
                    case "forward" -> client.field_1690.field_1894;
                    case "back" -> client.field_1690.field_1881;
                    case "jump" -> client.field_1690.field_1903;
                    default -> throw new IllegalArgumentException(words[1]);
                };
                // Holding a key that is already down counts no new press.
                key.setDown(words[0].equals("hold"));
            }
            case "press" -> {
                // Only one ASCII letter is accepted.
                if (!words[1].matches("[a-zA-Z]")) {
                    throw new IllegalArgumentException(words[1]);
                }
                // The capital's character value is the key code, so h and H both give 72.
                client.field_1690.press(Character.toUpperCase(words[1].charAt(0)));
            }
            case "food" -> player.food.level = Integer.parseInt(words[1]);
            // A null server makes the client report multiplayer.
            case "multiplayer" -> client.integratedServer = null;
            case "click" -> {
                if (client.field_1755 != null) {
                    // Buttons are numbered from 1, so click 1 takes the first button. With no
                    // screen open, the command does nothing.
                    client.field_1755.buttons.get(Integer.parseInt(words[1]) - 1).click();
                }
            }
            case "close" -> {
                if (client.field_1755 != null) {
                    // Closing goes through the screen, which opens the null screen on the client.
                    client.field_1755.method_25419();
                }
            }
            case "tick" -> {
                // With no count this runs one tick, and a count of zero or less runs none.
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    client.tick();
                }
            }
            default -> throw new IllegalArgumentException(words[0]);
        }
    }

    private static void show(class_310 client) {
        class_746 player = client.field_1724;
        class_243 velocity = player.method_18798();
        // Locale.ROOT keeps a dot as the decimal point, and each value is shown to three decimals.
        System.out.printf(Locale.ROOT, "time %d, position %.3f %.3f %.3f, velocity %.3f %.3f %.3f, %s%n",
                player.method_37908().method_8510(), player.method_23317(), player.method_23318(), player.method_23321(),
                velocity.field_1352, velocity.field_1351, velocity.field_1350, player.method_5624() ? "sprinting" : "not sprinting");
        if (client.field_1755 != null) {
            // Each button label, and any other text the screen draws, is collected as one line
            // instead of being rendered.
            class_332 graphics = new class_332();
            client.field_1755.method_25394(graphics, 0, 0, 0);
            graphics.lines.forEach(line -> System.out.println("  screen: " + line));
        }
    }
}
