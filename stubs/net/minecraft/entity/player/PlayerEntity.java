// Stand-in for Minecraft's PlayerEntity: a player with an item in the main hand, told messages on the console.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import java.util.UUID;

public class PlayerEntity extends Entity {
    private final ItemStack mainhand;

    public PlayerEntity(ItemStack mainhand) {
        this.mainhand = mainhand;
    }

    // getHeldItemMainhand
    public ItemStack func_184614_ca() {
        return mainhand;
    }

    // sendMessage
    public void func_145747_a(ITextComponent message, UUID sender) {
        // Prints the message, whereas the game sends it to the player.
        System.out.println("[chat] " + ((StringTextComponent) message).func_150265_g());
    }
}
