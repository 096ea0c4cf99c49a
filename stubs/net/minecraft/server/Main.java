// Stand-in for the Minecraft server: loads the mod as Forge does, then runs the commands typed on standard input as one player.
package net.minecraft.server;

import com.example.examplemod.ExampleMod;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Main {
    // The first argument names the item in the player's main hand; without one the hand is empty
    public static void main(String[] args) throws IOException {
        CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
        new ExampleMod();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        PlayerEntity player = new PlayerEntity(args.length > 0 ? new ItemStack(args[0], 1) : ItemStack.field_190927_a);
        // The player is an operator, at the level a dedicated server gives its operators by default
        CommandSource source = new CommandSource("Player", player, 4);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            try {
                dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
            ItemStack item = player.func_184614_ca();
            System.out.println("Held: " + item.count + " " + item.id);
        }
    }
}
