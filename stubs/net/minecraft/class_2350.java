// Stand-in for Minecraft's direction (class_2350): the four horizontal ones, in clockwise order.
package net.minecraft;

public enum class_2350 {
    /**
     * Minecraft's enum also has down and up, listed first, so ordinals differ.
     */
    NORTH(0, -1), EAST(1, 0), SOUTH(0, 1), WEST(-1, 0);

    final int dx, dz;

    class_2350(int dx, int dz) {
        this.dx = dx;
        this.dz = dz;
    }

    /** A quarter turn counter-clockwise seen from above: north to west. */
    public class_2350 method_10160() {
        return values()[(ordinal() + 3) % 4];
    }

    /** A quarter turn clockwise seen from above: north to east. */
    public class_2350 method_10170() {
        return values()[(ordinal() + 1) % 4];
    }
}
