// Stand-in for Minecraft's integrated (single-player) server (class_1132): only whether it runs is asked.
package net.minecraft;

public class class_1132 {
}
