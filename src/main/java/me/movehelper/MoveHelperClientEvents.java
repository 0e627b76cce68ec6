/*
 * Runs the three movement features for the local player once per client tick. Each tick first
 * handles presses of the menu key and then returns early while field_1755 is set, so nothing below
 * runs in that state. Auto sprint and the jump feature act whenever their flags are on. Fast up
 * also needs method_1496() to be true and is limited by lastFastUpGameTime. Both timestamp fields
 * hold world game time as read from method_8510.
 */
package me.movehelper;

import java.lang.reflect.Method;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_746;

public final class MoveHelperClientEvents {
    /**
     * Starting at -100 makes the first fast up check pass. For example, at game time 0 the gap is
     * 100, which is at least 4.
     */
    private static long lastFastUpGameTime = -100;
    /**
     * Holds the game time of the last forced jump, so at most one jump fires for any single
     * game-time value.
     */
    private static long lastNoCdJumpGameTime = -100;

    private MoveHelperClientEvents() {
    }

    public static void onClientTick() {
        class_310 minecraft = class_310.method_1551();
        if (minecraft == null) {
            return;
        }
        class_746 player = minecraft.field_1724;
        if (player == null) {
            return;
        }

        if (MoveHelperKeyMappings.OPEN_MENU != null) {
            // Loops for as long as method_1436 reports a press, and sets the settings screen on
            // each pass.
            while (MoveHelperKeyMappings.OPEN_MENU.method_1436()) {
                minecraft.method_1507(new MoveHelperSettingsScreen());
            }
        }

        if (minecraft.field_1755 != null) {
            return;
        }

        if (ClientSettings.autoSprintEnabled) {
            boolean forward = minecraft.field_1690.field_1894.method_1434();
            boolean back = minecraft.field_1690.field_1881.method_1434();
            // The sprint call needs forward held without back, method_7344().method_7586() above
            // 6, and each of the four other player checks to come out false.
            if (forward && !back && !player.method_5624() && !player.method_18276() && !player.method_5681() && player.method_7344().method_7586() > 6 && !player.method_5765()) {
                player.method_5728(true);
            }
        }


        if (ClientSettings.fastUpEnabled && minecraft.method_1496()) {
            boolean forward = minecraft.field_1690.field_1894.method_1434();
            boolean jump = minecraft.field_1690.field_1903.method_1434();
            long gameTime = player.method_37908().method_8510();
            // Tries a step at most once every 4 game ticks and never while jump is held. For
            // example, after a step at time 200, ticks 201 to 203 are skipped and 204 passes.
            if (forward && !jump && (gameTime - lastFastUpGameTime) >= 4) {
                tryFastUpStep(player);
            }
        }

        if (ClientSettings.noCdJumpEnabled) {
            boolean jump = minecraft.field_1690.field_1903.method_1434();
            long gameTime = player.method_37908().method_8510();
            // Needs jump held and method_24828() true. Because lastNoCdJumpGameTime is recorded
            // right after the call, a second tick with the same game time does nothing.
            if (jump && player.method_24828() && (gameTime != lastNoCdJumpGameTime)) {
                performNoCdJump(player);
                lastNoCdJumpGameTime = gameTime;
            }
        }
    }

    private static void performNoCdJump(class_746 player) {
        // If jump (method_6043) is not found on class_1309 or the call throws, the catch keeps
        // horizontal velocity and sets vertical velocity to 0.42.
        try {
            // getDeclaredMethod finds only a parameterless method declared directly on class_1309.
            // The lookup is repeated on every call.
            Method m = class_1309.class.getDeclaredMethod("method_6043");
            m.setAccessible(true);
            m.invoke(player);
        } catch (Exception e) {
            double x = player.method_18798().field_1352;
            double z = player.method_18798().field_1350;
            double y = 0.42;
            player.method_18800(x, y, z); // 向上速度
        }
    }

    /**
     * Lifts the player onto the block one level up in the facing direction. A block counts as
     * occupied here when method_1110 is false for its method_26220 shape. Returns true only after
     * the move, and only a successful move updates lastFastUpGameTime.
     */
    private static boolean tryFastUpStep(class_746 player) {
        class_1937 level = player.method_37908();
        if (level == null) {
            return false;
        }
        class_2350 facing = player.method_5735();
        class_2338 feetPos = class_2338.method_49637(player.method_23317(), player.method_23318() - 0.01, player.method_23321());
        class_2338 basePos = feetPos.method_10093(facing);
        class_2338 stepPos = basePos.method_10084();
        class_2338 headPos = stepPos.method_10084();
        // stepPos must sit exactly one Y level above feetPos, so feet block 63 needs the step at
        // 64. Any other layout is rejected.
        if (stepPos.method_10264() != feetPos.method_10264() + 1) {
            return false;
        }
        class_2680 baseState = level.method_8320(basePos);
        // The block in front at feet-block level must be occupied as well.
        if (baseState.method_26220(level, basePos).method_1110()) {
            return false;
        }
        class_2350 left = facing.method_10160();
        class_2350 right = facing.method_10170();
        class_2338 leftBasePos = basePos.method_10093(left);
        class_2338 rightBasePos = basePos.method_10093(right);
        // The side columns are found here but are only used at the end, where they can veto a
        // landing that overlaps them.
        boolean leftColumn = isTwoHighColumn(level, leftBasePos);
        boolean rightColumn = isTwoHighColumn(level, rightBasePos);

        // The step block in front must be solid
        class_2680 stepState = level.method_8320(stepPos);
        if (stepState.method_26215() || stepState.method_26220(level, stepPos).method_1110()) {
            return false;
        }

        class_2680 headState = level.method_8320(headPos);
        // Both headPos and topPos above the step must be free of collision shapes.
        if (!headState.method_26220(level, headPos).method_1110()) {
            return false;
        }
        class_2338 topPos = headPos.method_10084();
        if (!level.method_8320(topPos).method_26220(level, topPos).method_1110()) {
            return false;
        }

        // Lands 0.01 above the step top, so a step at Y 64 gives newY 65.01. X and Z are bounded
        // to stay 0.001 inside the step block.
        double newY = stepPos.method_10264() + 1.01;
        double minX = stepPos.method_10263() + 0.001;
        double maxX = stepPos.method_10263() + 0.999;
        double minZ = stepPos.method_10260() + 0.001;
        double maxZ = stepPos.method_10260() + 0.999;
        double newX = class_3532.method_15350(player.method_23317(), minX, maxX);
        double newZ = class_3532.method_15350(player.method_23321(), minZ, maxZ);

        // The extra 0.01 widens the box, so a landing that comes within 0.01 of a column face
        // still counts as overlapping.
        double halfWidth = player.method_17681() / 2.0 + 0.01;

        if (leftColumn && intersectsColumnXZ(newX, newZ, halfWidth, leftBasePos)) {
            return false;
        }
        if (rightColumn && intersectsColumnXZ(newX, newZ, halfWidth, rightBasePos)) {
            return false;
        }

        player.method_5814(newX, newY, newZ);
        // Horizontal velocity is kept and vertical velocity is zeroed.
        player.method_18800(player.method_18798().field_1352, 0.0, player.method_18798().field_1350);
        // This is set only on success, so a failed attempt is retried on the very next tick.
        lastFastUpGameTime = level.method_8510();
        return true;
    }

    /**
     * True only when basePos and the block above it are both occupied.
     */
    private static boolean isTwoHighColumn(class_1937 level, class_2338 basePos) {
        class_2680 base = level.method_8320(basePos);
        if (base.method_26220(level, basePos).method_1110()) {
            return false;
        }
        class_2338 upperPos = basePos.method_10084();
        class_2680 upper = level.method_8320(upperPos);
        return !upper.method_26220(level, upperPos).method_1110();
    }

    private static boolean intersectsColumnXZ(double x, double z, double halfWidth, class_2338 columnBasePos) {
        double playerMinX = x - halfWidth;
        double playerMaxX = x + halfWidth;
        double playerMinZ = z - halfWidth;
        double playerMaxZ = z + halfWidth;
        double colMinX = columnBasePos.method_10263();
        double colMaxX = columnBasePos.method_10263() + 1.0;
        double colMinZ = columnBasePos.method_10260();
        double colMaxZ = columnBasePos.method_10260() + 1.0;
        // The comparisons are strict, so boxes that only share a face do not overlap. For example,
        // a player max X of 10.0 against a column min X of 10.0 gives false.
        boolean overlapX = playerMaxX > colMinX && playerMinX < colMaxX;
        boolean overlapZ = playerMaxZ > colMinZ && playerMinZ < colMaxZ;
        return overlapX && overlapZ;
    }
}
