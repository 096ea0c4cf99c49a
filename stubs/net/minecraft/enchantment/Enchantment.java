// Stand-in for Minecraft's Enchantment: known here by its registry id.
package net.minecraft.enchantment;

public class Enchantment {
    public final String id;

    public Enchantment(String id) {
        this.id = id;
    }
}
