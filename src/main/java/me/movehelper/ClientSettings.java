/*
 * Holds the three feature flags as static state shared by the tick handler, the settings screen
 * and the config code. Each toggle method flips one flag and then immediately rewrites the whole
 * config file. The private fastUpJumpHandled flag is never saved and is reached only through its
 * accessor pair.
 */
package me.movehelper;

public class ClientSettings {
    public static boolean autoSprintEnabled = false;
    public static boolean fastUpEnabled = false;
    private static boolean fastUpJumpHandled = false;
    public static boolean noCdJumpEnabled = false;

    private ClientSettings() {
    }

    public static void toggleAutoSprint() {
        autoSprintEnabled = !autoSprintEnabled;
        MoveHelperConfig.save();
    }

    public static void toggleFastUp() {
        fastUpEnabled = !fastUpEnabled;
        MoveHelperConfig.save();
    }

    public static void toggleNoCdJump() {
        noCdJumpEnabled = !noCdJumpEnabled;
        MoveHelperConfig.save();
    }

    public static boolean isFastUpJumpHandled() {
        return fastUpJumpHandled;
    }

    public static void setFastUpJumpHandled(boolean handled) {
        fastUpJumpHandled = handled;
    }
}
