// Stand-in for Minecraft's INBT: a value in an item's tag.
package net.minecraft.nbt;

public interface INBT {
}
