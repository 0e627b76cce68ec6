// Stand-in for Minecraft's text renderer (class_327): handed to draw calls, renders nothing.
package net.minecraft;

public class class_327 {
}
