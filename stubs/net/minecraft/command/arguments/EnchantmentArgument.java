// Stand-in for Minecraft's EnchantmentArgument: reads an enchantment id such as minecraft:sharpness or sharpness.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.enchantment.Enchantment;

import java.util.Arrays;
import java.util.List;

public class EnchantmentArgument implements ArgumentType<Enchantment> {
    // The enchantments of Minecraft 1.16
    private static final List<String> NAMES = Arrays.asList((
            "protection fire_protection feather_falling blast_protection projectile_protection respiration"
            + " aqua_affinity thorns depth_strider frost_walker binding_curse soul_speed sharpness smite"
            + " bane_of_arthropods knockback fire_aspect looting sweeping efficiency silk_touch unbreaking fortune"
            + " power punch flame infinity luck_of_the_sea lure loyalty impaling riptide channeling multishot"
            + " quick_charge piercing mending vanishing_curse").split(" "));

    // enchantment
    public static EnchantmentArgument func_201945_a() {
        return new EnchantmentArgument();
    }

    @Override
    public Enchantment parse(StringReader reader) throws CommandSyntaxException {
        String id = reader.readWord();
        String name = id.startsWith("minecraft:") ? id.substring("minecraft:".length()) : id;
        // Only these vanilla names pass here, unlike the game, which looks any id up in the
        // enchantment registry and so finds modded ones too.
        if (!NAMES.contains(name)) {
            throw new CommandSyntaxException("Unknown enchantment: " + id);
        }
        return new Enchantment("minecraft:" + name);
    }
}
