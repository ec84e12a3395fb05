// Stand-in for Minecraft's level, with the keys of the two levels the server stand-in runs.
package net.minecraft;

public abstract class class_1937 implements class_1936 {
	public static final class_5321<class_1937> field_25179 = new class_5321<>();
	public static final class_5321<class_1937> NETHER = new class_5321<>();
}
