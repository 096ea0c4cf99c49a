// Stand-in for Minecraft's Attribute: known here by its registry name, such as generic.attack_damage.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    public final String name;

    public Attribute(String name) {
        this.name = name;
    }
}
