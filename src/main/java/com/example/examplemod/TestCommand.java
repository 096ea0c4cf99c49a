/*
 * Registers a family of chat commands that edit the item stack a player holds, covering attribute
 * bonuses, name, lore, count, damage, enchantments, the unbreakable flag and repair cost, plus one
 * command that prints the stack's tag. The constructor builds each command tree on the dispatcher
 * it is given, and each tree ends in a static handler that reads its arguments back by the same
 * names used at registration. Every handler follows the same path: take the executing entity, do
 * nothing unless it is a player, take the held stack, then either change that stack in place or
 * send the player a hint to hold an item. The only shared state is the fixed modifier id and the
 * shared float argument type, and every handler returns 1.
 */
package com.example.examplemod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EnchantmentArgument;
import net.minecraft.command.arguments.MessageArgument;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * Holds no instance state. Creating an instance only registers the commands, and the handlers are
 * static so the trees can point at them as method references.
 */
public class TestCommand {
    /**
     * Fixed id given to every attribute modifier these commands create, whatever the attribute or
     * slot, so all of them carry the same id. Changing it affects only modifiers created
     * afterwards; stacks already edited keep the old id.
     */
    private static final UUID MODIFIER_UUID = UUID.fromString("7E0292F2-9434-48D5-A29F-9583AF7DF27F");

    /**
     * One unbounded float argument type, shared by every numeric argument, including values that
     * end up as whole numbers. Those handlers truncate with an int cast, so 3.9 becomes 3 and -0.5
     * becomes 0.
     */
    private static final FloatArgumentType floatArgument = FloatArgumentType.floatArg();

    // Editing the held item is for operators: permission level 2, as /give and /enchant need
    private static final Predicate<CommandSource> operatorOnly = source -> source.func_197034_c(2);

    /**
     * Registration happens as a side effect of construction, so one instance must be created for
     * each dispatcher that should know these commands. The string given to each argument node is
     * the key its handler later passes to getArgument; renaming one side without the other makes
     * the handler fail only when the command runs.
     */
    public TestCommand(CommandDispatcher<CommandSource> dispatcher) {
        // Attribute commands take the value first and the slot last. The slot is a message
        // argument, which consumes the rest of the input, so nothing can follow it in the tree;
        // for example "iattackknockback 1.5" followed by the slot text.
        dispatcher.register(
                Commands.func_197057_a("iattackknockback")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("knockback", floatArgument)
                                .then(
                                        Commands.func_197056_a("slot", MessageArgument.func_197123_a()).executes(TestCommand::iAttackKnockback)
                                    )
                                    )
                            );
        dispatcher.register(
                Commands.func_197057_a("iattackspeed")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("speed", floatArgument)
                                .then(
                                        Commands.func_197056_a("slot", MessageArgument.func_197123_a()).executes(TestCommand::iAttackSpeed)
                                    )
                                    )
                            );
        dispatcher.register(
                Commands.func_197057_a("iattackdamage")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("damage", floatArgument)
                                .then(
                                        Commands.func_197056_a("slot", MessageArgument.func_197123_a()).executes(TestCommand::iAttackDamage)
                                    )
                                    )
                            );
        // This argument name contains a space. It is only a lookup key, and iKnockbackResistance
        // must ask for exactly "knockback resistance".
        dispatcher.register(
                Commands.func_197057_a("iknockbackresistance")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("knockback resistance", floatArgument)
                                .then(
                                        Commands.func_197056_a("slot", MessageArgument.func_197123_a()).executes(TestCommand::iKnockbackResistance)
                                    )
                                    )
                            );
        dispatcher.register(
                Commands.func_197057_a("imaxhealth")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("max health", floatArgument)
                                .then(
                                        Commands.func_197056_a("slot", MessageArgument.func_197123_a()).executes(TestCommand::iMaxHealth)
                                    )
                                    )
                            );
        dispatcher.register(
                Commands.func_197057_a("iarmor")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("armor", floatArgument)
                                .then(
                                        Commands.func_197056_a("slot", MessageArgument.func_197123_a()).executes(TestCommand::iArmor)
                                    )
                                    )
                            );
        dispatcher.register(
                Commands.func_197057_a("iarmortoughness")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("armor toughness", floatArgument)
                                .then(
                                        Commands.func_197056_a("slot", MessageArgument.func_197123_a()).executes(TestCommand::iArmorToughness)
                                    )
                                    )
                            );
        dispatcher.register(
                Commands.func_197057_a("imovementspeed")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("movement speed", floatArgument)
                                .then(
                                        Commands.func_197056_a("slot", MessageArgument.func_197123_a()).executes(TestCommand::iMovementSpeed)
                                    )
                                    )
                            );
        dispatcher.register(
                Commands.func_197057_a("ijumpstrength")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("jump strength", floatArgument)
                                .then(
                                        Commands.func_197056_a("slot", MessageArgument.func_197123_a()).executes(TestCommand::iJumpStrength)
                                    )
                                    )
                            );
        dispatcher.register(
                Commands.func_197057_a("iflyingspeed")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("flying speed", floatArgument)
                                .then(
                                        Commands.func_197056_a("slot", MessageArgument.func_197123_a()).executes(TestCommand::iFlyingSpeed)
                                    )
                                    )
                            );
        // Name and lore take a single message argument, so the whole remainder of the input,
        // spaces included, becomes the text.
        dispatcher.register(
                Commands.func_197057_a("iname")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("name", MessageArgument.func_197123_a()).executes(TestCommand::iName)
                            )
                );
        dispatcher.register(
                Commands.func_197057_a("ilore")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("lore", MessageArgument.func_197123_a()).executes(TestCommand::iLore)
                            )
                );
        // Count and durability reuse the float type, so a decimal is accepted when the command is
        // parsed and truncated later in the handler.
        dispatcher.register(
                Commands.func_197057_a("icount")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("amount", floatArgument).executes(TestCommand::iCount)
                            )
                );
        dispatcher.register(
                Commands.func_197057_a("idurability")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("amount", floatArgument).executes(TestCommand::iDurability)
                            )
                );
        // The level is also a float and is truncated before use, so 2.7 gives level 2.
        dispatcher.register(
                Commands.func_197057_a("ienchant")
                        .requires(operatorOnly)
                        .then(
                            Commands.func_197056_a("enchantment", EnchantmentArgument.func_201945_a())
                                .then(
                                    Commands.func_197056_a("level", floatArgument).executes(TestCommand::iEnchant)
                                    )
                            )
                );
        // Here executes is attached before requires. The builder keeps both settings, so the
        // operator requirement still applies to this node.
        dispatcher.register(
                Commands.func_197057_a("ienchantreset").executes(TestCommand::iEnchantReset)
                        .requires(operatorOnly)
                );
        // Registered without any requires call, so the printing command is open to any source that
        // Brigadier admits by default, not only operators.
        dispatcher.register(
                Commands.func_197057_a("idebug").executes(TestCommand::iDebug)
                );
        // The only command with a boolean argument, so it takes true or false rather than a
        // number.
        dispatcher.register(
                Commands.func_197057_a("iunbreakable")
                    .requires(operatorOnly)
                    .then(
                            Commands.func_197056_a("bool", BoolArgumentType.bool()).executes(TestCommand::iUnbreakable)
                        )
                );
        // The repair cost is parsed as a float and truncated in iRepairCost, so 5.9 is stored as
        // 5.
        dispatcher.register(
            Commands.func_197057_a("irepaircost")
                .requires(operatorOnly)
                .then(
                        Commands.func_197056_a("cost", floatArgument).executes(TestCommand::iRepairCost)
                    )
            );
    }

    /**
     * Template for all ten attribute handlers. Each one reads the value and the slot, reduces the
     * slot message to plain text, and, if a player holds something, adds an ADDITION modifier with
     * the shared id to the held stack for the chosen slot. ADDITION adds the signed value to the
     * attribute, so a damage of 4.0 adds 4 while the stack sits in that slot.
     */
    static int iAttackDamage(CommandContext<CommandSource> ctx) throws CommandSyntaxException{
        float arg_damage = ctx.getArgument("damage", float.class);
        MessageArgument.Message arg_slot = ctx.getArgument("slot", MessageArgument.Message.class);
        CommandSource source = ctx.getSource();
        // The slot message is resolved against the source and cast to a plain text component to
        // get its raw text; slot_by_name then maps that text to a slot.
        String slot_name = ((StringTextComponent) arg_slot.func_201312_a(source, false)).func_150265_g();
        // A source with no player entity, such as the console, fails this test, so the handler
        // changes nothing and still returns 1.
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            // Prints a value taken from the source to standard output, once per run, before the
            // stack is touched.
            log(source.func_197037_c());
            // Emptiness is tested by a null check and by identity against the shared empty-stack
            // constant, not by looking at the stack's contents.
            if (item != null && item != ItemStack.field_190927_a) {
                // The modifier name is left blank. The slot passed here decides where the bonus
                // applies, not where the stack is held right now.
                item.func_185129_a(Attributes.field_233823_f_, new AttributeModifier(MODIFIER_UUID, "", arg_damage, AttributeModifier.Operation.ADDITION), slot_by_name(slot_name));
            }else{
                say_to_player(player, "You need to hold a item in your main hand to add some attack damage to it.");
            }
        }
        // Brigadier reads the return value as the command's result. A fixed 1 reports success on
        // every run, including runs that only sent the hint.
        return 1;
    }

    /**
     * Same flow as iAttackDamage; only the argument key, the attribute constant and the hint
     * differ.
     */
    static int iAttackSpeed(CommandContext<CommandSource> ctx) throws CommandSyntaxException{
        float arg_speed = ctx.getArgument("speed", float.class);
        MessageArgument.Message arg_slot = ctx.getArgument("slot", MessageArgument.Message.class);
        CommandSource source = ctx.getSource();
        String slot_name = ((StringTextComponent) arg_slot.func_201312_a(source, false)).func_150265_g();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                // A negative speed is accepted and lowers the total, because ADDITION adds the
                // signed value.
                item.func_185129_a(Attributes.field_233825_h_, new AttributeModifier(MODIFIER_UUID, "", arg_speed, AttributeModifier.Operation.ADDITION), slot_by_name(slot_name));
            }else{
                say_to_player(player, "You need to hold a item in your main hand to add attack speed to it.");
            }
        }
        return 1;
    }

    /**
     * Same flow as iAttackDamage, with the value read from the "knockback" key.
     */
    static int iAttackKnockback(CommandContext<CommandSource> ctx) throws CommandSyntaxException{
        float arg_knockback = ctx.getArgument("knockback", float.class);
        MessageArgument.Message arg_slot = ctx.getArgument("slot", MessageArgument.Message.class);
        CommandSource source = ctx.getSource();
        String slot_name = ((StringTextComponent) arg_slot.func_201312_a(source, false)).func_150265_g();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                item.func_185129_a(Attributes.field_233824_g_, new AttributeModifier(MODIFIER_UUID, "", arg_knockback, AttributeModifier.Operation.ADDITION), slot_by_name(slot_name));
            }else{
                say_to_player(player, "You need to hold a item in your main hand to add attack knockback to it.");
            }
        }
        return 1;
    }

    /**
     * Same flow as iAttackDamage. The key contains a space and must match the node name registered
     * in the constructor.
     */
    static int iKnockbackResistance(CommandContext<CommandSource> ctx) throws CommandSyntaxException{
        float arg_knockback_resistance = ctx.getArgument("knockback resistance", float.class);
        MessageArgument.Message arg_slot = ctx.getArgument("slot", MessageArgument.Message.class);
        CommandSource source = ctx.getSource();
        String slot_name = ((StringTextComponent) arg_slot.func_201312_a(source, false)).func_150265_g();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                item.func_185129_a(Attributes.field_233820_c_, new AttributeModifier(MODIFIER_UUID, "", arg_knockback_resistance, AttributeModifier.Operation.ADDITION), slot_by_name(slot_name));
            }else{
                say_to_player(player, "You need to hold a item in your main hand to add knockback resistance to it.");
            }
        }
        return 1;
    }

    /**
     * Same flow as iAttackDamage, with the value read from the "max health" key. A value such as
     * 4.0 is added as given and is not rounded.
     */
    static int iMaxHealth(CommandContext<CommandSource> ctx) throws CommandSyntaxException{
        float arg_max_health = ctx.getArgument("max health", float.class);
        MessageArgument.Message arg_slot = ctx.getArgument("slot", MessageArgument.Message.class);
        CommandSource source = ctx.getSource();
        String slot_name = ((StringTextComponent) arg_slot.func_201312_a(source, false)).func_150265_g();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                item.func_185129_a(Attributes.field_233818_a_, new AttributeModifier(MODIFIER_UUID, "", arg_max_health, AttributeModifier.Operation.ADDITION), slot_by_name(slot_name));
            }else{
                say_to_player(player, "You need to hold a item in your main hand to add a max health bonus to it.");
            }
        }
        return 1;
    }

    /**
     * Same flow as iAttackDamage, with the value read from the "armor" key.
     */
    static int iArmor(CommandContext<CommandSource> ctx) throws CommandSyntaxException{
        float arg_armor = ctx.getArgument("armor", float.class);
        MessageArgument.Message arg_slot = ctx.getArgument("slot", MessageArgument.Message.class);
        CommandSource source = ctx.getSource();
        String slot_name = ((StringTextComponent) arg_slot.func_201312_a(source, false)).func_150265_g();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                item.func_185129_a(Attributes.field_233826_i_, new AttributeModifier(MODIFIER_UUID, "", arg_armor, AttributeModifier.Operation.ADDITION), slot_by_name(slot_name));
            }else{
                say_to_player(player, "You need to hold a item in your main hand to add the armor bonus to it.");
            }
        }
        return 1;
    }

    /**
     * Same flow as iAttackDamage, with the value read from the "armor toughness" key.
     */
    static int iArmorToughness(CommandContext<CommandSource> ctx) throws CommandSyntaxException{
        float arg_armor_toughness = ctx.getArgument("armor toughness", float.class);
        MessageArgument.Message arg_slot = ctx.getArgument("slot", MessageArgument.Message.class);
        CommandSource source = ctx.getSource();
        String slot_name = ((StringTextComponent) arg_slot.func_201312_a(source, false)).func_150265_g();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                item.func_185129_a(Attributes.field_233827_j_, new AttributeModifier(MODIFIER_UUID, "", arg_armor_toughness, AttributeModifier.Operation.ADDITION), slot_by_name(slot_name));
            }else{
                say_to_player(player, "You need to hold a item in your main hand to add armor toughness to it.");
            }
        }
        return 1;
    }

    /**
     * Same flow as iAttackDamage, with the value read from the "movement speed" key. Because the
     * float is unbounded, large values pass straight into the modifier.
     */
    static int iMovementSpeed(CommandContext<CommandSource> ctx) throws CommandSyntaxException{
        float arg_movement_speed = ctx.getArgument("movement speed", float.class);
        MessageArgument.Message arg_slot = ctx.getArgument("slot", MessageArgument.Message.class);
        CommandSource source = ctx.getSource();
        String slot_name = ((StringTextComponent) arg_slot.func_201312_a(source, false)).func_150265_g();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                item.func_185129_a(Attributes.field_233821_d_, new AttributeModifier(MODIFIER_UUID, "", arg_movement_speed, AttributeModifier.Operation.ADDITION), slot_by_name(slot_name));
            }else{
                say_to_player(player, "You need to hold a item in your main hand to add movent speed bonus to it.");
            }
        }
        return 1;
    }

    /**
     * Same flow as iAttackDamage, with the value read from the "jump strength" key; its hint text
     * is longer than the others.
     */
    static int iJumpStrength(CommandContext<CommandSource> ctx) throws CommandSyntaxException{
        float arg_jump_strength = ctx.getArgument("jump strength", float.class);
        MessageArgument.Message arg_slot = ctx.getArgument("slot", MessageArgument.Message.class);
        CommandSource source = ctx.getSource();
        String slot_name = ((StringTextComponent) arg_slot.func_201312_a(source, false)).func_150265_g();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                item.func_185129_a(Attributes.field_233830_m_, new AttributeModifier(MODIFIER_UUID, "", arg_jump_strength, AttributeModifier.Operation.ADDITION), slot_by_name(slot_name));
            }else{
                say_to_player(player, "You need to hold a item in your main hand to add jump strenghth to it. Also I don't know what Attributes.JUMP_STRENGTH is. I just added it anyways.");
            }
        }
        return 1;
    }

    /**
     * Same flow as iAttackDamage, with the value read from the "flying speed" key.
     */
    static int iFlyingSpeed(CommandContext<CommandSource> ctx) throws CommandSyntaxException{
        float arg_flying_speed = ctx.getArgument("flying speed", float.class);
        MessageArgument.Message arg_slot = ctx.getArgument("slot", MessageArgument.Message.class);
        CommandSource source = ctx.getSource();
        String slot_name = ((StringTextComponent) arg_slot.func_201312_a(source, false)).func_150265_g();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                item.func_185129_a(Attributes.field_233822_e_, new AttributeModifier(MODIFIER_UUID, "", arg_flying_speed, AttributeModifier.Operation.ADDITION), slot_by_name(slot_name));
            }else{
                say_to_player(player, "You need to hold a item in your main hand to add fly speed to it. Also I don't know what Attributes.FLYING_SPEED is. I just added it anyways.");
            }
        }
        return 1;
    }

    /**
     * Sets the custom name from the resolved message component as it is, without the cast to plain
     * text that the attribute handlers use for the slot.
     */
    static int iName(CommandContext<CommandSource> ctx) throws CommandSyntaxException {
        MessageArgument.Message arg_name = ctx.getArgument("name", MessageArgument.Message.class);
        CommandSource source = ctx.getSource();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                item.func_200302_a(arg_name.func_201312_a(source, false));
            }else{
                say_to_player(player, "You need to hold a item in your main hand to add a name to it.");
            }
        }
        return 1;
    }

    /**
     * Writes one lore line into the held stack's display compound and replaces whatever lore the
     * stack had before.
     */
    static int iLore(CommandContext<CommandSource> ctx) throws CommandSyntaxException {
        MessageArgument.Message arg_lore = ctx.getArgument("lore", MessageArgument.Message.class);
        CommandSource source = ctx.getSource();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                // Takes the "display" compound of the stack's tag, and lore is stored inside it.
                CompoundNBT display = item.func_190925_c("display");
                // A fresh list is built on every run, so any earlier lore lines are replaced and
                // exactly one line remains.
                ListNBT lore = new ListNBT();
                // Lore entries are stored as serialized text, so the component is first serialized
                // by the text serializer and then wrapped in a string tag.
                lore.add(StringNBT.func_229705_a_(ITextComponent.Serializer.func_150696_a(arg_lore.func_201312_a(source, false))));
                display.func_218657_a("Lore", lore);
            }else{
                say_to_player(player, "You need to hold a item in your main hand to add lore to it.");
            }
        }
        return 1;
    }

    /**
     * Sets the held stack's count from the truncated amount. For example 10.8 becomes 10, and zero
     * or negative values are passed to the stack unchanged.
     */
    static int iCount(CommandContext<CommandSource> ctx) throws CommandSyntaxException {
        float arg_number = ctx.getArgument("amount", float.class);
        CommandSource source = ctx.getSource();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                // The cast truncates toward zero, so -2.7 becomes -2.
                item.func_190920_e((int)arg_number);
            }else{
                say_to_player(player, "You need to hold a item in your main hand to change to count of it. Keep in mind that that some numbers over 64 will not be saved.");
            }
        }
        return 1;
    }

    /**
     * Sets the held stack's damage value from the truncated amount. Going by the hint, higher
     * numbers mean more wear, so 1 on a sword means one use spent.
     */
    static int iDurability(CommandContext<CommandSource> ctx) throws CommandSyntaxException {
        float arg_damage = ctx.getArgument("amount", float.class);
        CommandSource source = ctx.getSource();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                // The value is stored as the damage taken, not the durability left.
                item.func_196085_b((int)arg_damage);
            }else{
                say_to_player(player, "You need to hold a item in your main hand to change to durability of it. Keep in mind that the number of how much damage it has, so 1 on a sword would mean it only been used once.");
            }
        }
        return 1;
    }

    /**
     * Adds the chosen enchantment to the held stack at the truncated level. The enchantment
     * argument is resolved when the command is parsed, so the handler already receives an
     * Enchantment object.
     */
    static int iEnchant(CommandContext<CommandSource> ctx) throws CommandSyntaxException {
        Enchantment arg_enchantment = ctx.getArgument("enchantment", Enchantment.class);
        CommandSource source = ctx.getSource();
        // The level is read after the source; the order of these reads has no effect.
        float arg_level = ctx.getArgument("level", float.class);
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                // Each run adds the enchantment again with the given level; iEnchantReset is the
                // way back to no enchantments.
                item.func_77966_a(arg_enchantment, (int)arg_level);
            }else{
                say_to_player(player, "You need to hold a item in your main hand to change to give it a enchant it.");
            }
        }
        return 1;
    }

    /**
     * Clears every enchantment at once by removing the "Enchantments" key from the held stack's
     * tag. Unlike most handlers, it prints nothing to standard output.
     */
    static int iEnchantReset(CommandContext<CommandSource> ctx) throws CommandSyntaxException {
        CommandSource source = ctx.getSource();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            if (item != null && item != ItemStack.field_190927_a) {
                // Only the one key is removed; name, lore and the other tag entries stay.
                item.func_196083_e("Enchantments");
            }else{
                say_to_player(player, "You need to hold a item in your main hand to change to give it a unenchant it.");
            }
        }
        return 1;
    }

    /**
     * Shows the held stack's whole tag, both on standard output and in the player's chat. It is
     * the only command registered without the operator requirement.
     */
    static int iDebug(CommandContext<CommandSource> ctx) throws CommandSyntaxException {
        CommandSource source = ctx.getSource();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            if (item != null && item != ItemStack.field_190927_a) {
                // The tag is read only after this check confirms the stack has one; stacks without
                // a tag get a short reply instead.
                if (item.func_77942_o()) {
                    // The tag is printed twice, first as an object and then as a string, and the
                    // same string is then sent to the player.
                    log(item.func_77978_p());
                    log(item.func_77978_p().toString());
                    say_to_player(player, item.func_77978_p().toString());
                }else{
                    say_to_player(player, "This item has no tags...");
                }
            }else{
                say_to_player(player, "You need to hold a item in your main hand to debug it.");
            }
        }
        return 1;
    }

    /**
     * Sets or clears the unbreakable flag on the held stack's tag. It does not print to standard
     * output.
     */
    static int iUnbreakable(CommandContext<CommandSource> ctx) throws CommandSyntaxException {
        boolean arg_bool = ctx.getArgument("bool", boolean.class);
        CommandSource source = ctx.getSource();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            if (item != null && item != ItemStack.field_190927_a) {
                // Writes the "Unbreakable" boolean into the stack's tag. Passing false stores
                // false; it does not remove the key.
                item.func_196082_o().func_74757_a("Unbreakable", arg_bool);
            }else{
                say_to_player(player, "You need to hold a item in your main hand to toggle unbreakable.");
            }
        }
        return 1;
    }

    /**
     * Stores the truncated cost as the held stack's repair cost, so 7.5 becomes 7.
     */
    static int iRepairCost(CommandContext<CommandSource> ctx) throws CommandSyntaxException {
        float arg_cost = ctx.getArgument("cost", float.class);
        CommandSource source = ctx.getSource();
        if (source.func_197022_f() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)source.func_197022_f();
            ItemStack item = player.func_184614_ca();
            log(source.func_197037_c());
            if (item != null && item != ItemStack.field_190927_a) {
                // The value is passed as given after the cast, with no lower bound, so negative
                // numbers get through.
                item.func_82841_c((int)arg_cost);
            }else{
                say_to_player(player, "You need to hold a item in your main hand to change to enchant cost of it.");
            }
        }
        return 1;
    }

    /**
     * Writes to standard output rather than a logger. println turns the value into a string, so a
     * null argument prints "null".
     */
    static void log(Object msg) {
        System.out.println(msg);
    }

    // Unknown slot names fall back to the main hand
    static EquipmentSlotType slot_by_name(String slotName){
        // Compares each slot's name string with the slot text using exact, case-sensitive equals,
        // and the first match in enum order wins. Text that matches no slot, or a null value,
        // falls through to main hand.
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            if (slot.func_188450_d().equals(slotName)) {
                return slot;
            }
        }
        return EquipmentSlotType.MAINHAND;
    }

    /**
     * Sends msg to the player as a plain text component built from msg.toString(). A null msg
     * therefore throws, and any object, such as the tag in iDebug, is shown as its string form.
     */
    static void say_to_player(PlayerEntity player, Object msg){
        player.func_145747_a(new StringTextComponent(msg.toString()), player.func_110124_au());
    }
}
