// Stand-in for Minecraft's local player (class_746): place, velocity, facing, food and sprint, with no physics.
// It never crouches, swims or rides.
package net.minecraft;

public class class_746 extends class_1309 {
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean sprinting;
    public class_2350 facing = class_2350.NORTH;
    public final class_1702 food = new class_1702();

    public class_746(class_1937 world) {
        this.world = world;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_18276() {
        return false;
    }

    public boolean method_5681() {
        return false;
    }

    public boolean method_5765() {
        return false;
    }

    public class_1702 method_7344() {
        return food;
    }

    public class_1937 method_37908() {
        return world;
    }

    /** On the ground when the block under its feet is solid. */
    public boolean method_24828() {
        // In Minecraft the on-ground flag is stored and set by movement collisions. This stub
        // instead works it out on each call from the block 0.05 below the feet.
        return !world.method_8320(class_2338.method_49637(x, y - 0.05, z)).method_26215();
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public class_2350 method_5735() {
        return facing;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float method_17681() {
        return 0.6F;
    }
}
