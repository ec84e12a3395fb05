// Stand-in for Minecraft's registry key: each key is one object, compared by identity.
package net.minecraft;

public final class class_5321<T> {
}
