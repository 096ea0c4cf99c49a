/*
 * Runs the mod's item commands through a Brigadier dispatcher and checks the item they change. The
 * static block constructs ExampleMod once, which registers it on the event bus. Before each test,
 * start_server posts RegisterCommandsEvent so the mod fills this test's dispatcher. run_as_player
 * then executes commands as a player holding a given stack and catches its chat in told, and tag()
 * gives the sword's tag as SNBT text to compare.
 */
package com.example.examplemod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TestCommandTest {
    // Forge constructs the mod once; the server posts RegisterCommandsEvent for each dispatcher it sets up
    static {
        new ExampleMod();
    }

    /**
     * The placeholders take the attribute name, the SNBT amount and the slot, so
     * String.format(MODIFIER, "generic.armor", "1.0d", "mainhand") is a +1 armor entry for the
     * main hand; every expected entry has the same empty Name and UUID.
     */
    private static final String MODIFIER = "{AttributeName:\"minecraft:%s\",Name:\"\",Amount:%s,Operation:0,"
            + "UUID:[I;2114097906,-1808512811,-1566599805,-1350700417],Slot:\"%s\"}";

    /**
     * JUnit makes a new instance per test, so each test starts with an empty dispatcher, an
     * untagged sword of count 1 and no messages.
     */
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
    private final ItemStack sword = new ItemStack("diamond_sword", 1);
    private final List<String> told = new ArrayList<>();

    @BeforeEach
    void start_server() {
        // The ExampleMod built in the static block fills this dispatcher; without the post the
        // root has no children and every execute throws CommandSyntaxException.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    // An operator's permission level is at least 2; a player who is no operator has 0
    private void run_as_player(ItemStack held, String... commands) throws CommandSyntaxException {
        run_as_player(2, held, commands);
    }

    private void run_as_player(int permission_level, ItemStack held, String... commands) throws CommandSyntaxException {
        // Catches each chat message into told instead of printing it; the cast holds only while
        // the mod sends StringTextComponent messages.
        PlayerEntity player = new PlayerEntity(held) {
            @Override
            public void func_145747_a(ITextComponent message, UUID sender) {
                told.add(((StringTextComponent) message).func_150265_g());
            }
        };
        for (String command : commands) {
            // Each command gets a new source named Steve at the given level; a command that throws
            // stops the rest.
            dispatcher.execute(command, new CommandSource("Steve", player, permission_level));
        }
    }

    private String tag() {
        // String.valueOf turns a missing tag into "null"; otherwise this is CompoundNBT's SNBT
        // text.
        return String.valueOf(sword.func_77978_p());
    }

    @ParameterizedTest
    @CsvSource({
            "iattackdamage, generic.attack_damage", "iattackspeed, generic.attack_speed",
            "iattackknockback, generic.attack_knockback", "iknockbackresistance, generic.knockback_resistance",
            "imaxhealth, generic.max_health", "iarmor, generic.armor", "iarmortoughness, generic.armor_toughness",
            "imovementspeed, generic.movement_speed", "ijumpstrength, horse.jump_strength",
            "iflyingspeed, generic.flying_speed"})
    void attribute_commands_add_a_modifier_for_the_slot(String command, String attribute) throws CommandSyntaxException {
        // Amounts come out as doubles in call order: 2.5 becomes 2.5d and 5 becomes 5.0d, with the
        // chest entry first.
        run_as_player(sword, command + " 2.5 chest", command + " 5 mainhand");
        assertEquals("{AttributeModifiers:[" + String.format(MODIFIER, attribute, "2.5d", "chest") + ","
                + String.format(MODIFIER, attribute, "5.0d", "mainhand") + "]}", tag());
    }

    @Test
    void unknown_slot_falls_back_to_the_main_hand() throws CommandSyntaxException {
        // The slot takes both words, and a name that matches no slot gives mainhand.
        run_as_player(sword, "iarmor 1 left pocket");
        assertEquals("{AttributeModifiers:[" + String.format(MODIFIER, "generic.armor", "1.0d", "mainhand") + "]}", tag());
    }

    @Test
    void iname_sets_the_display_name() throws CommandSyntaxException {
        run_as_player(sword, "iname Excalibur the Great");
        // The name is stored as JSON text, which StringNBT wraps in single quotes because it
        // contains double quotes.
        assertEquals("{display:{Name:'{\"text\":\"Excalibur the Great\"}'}}", tag());
    }

    @Test
    void ilore_puts_the_text_in_the_display_lore() throws CommandSyntaxException {
        run_as_player(sword, "ilore Forged in the first fire", "iname Excalibur");
        // Lore comes before Name because ilore ran first and the compound keeps insertion order.
        assertEquals("{display:{Lore:['{\"text\":\"Forged in the first fire\"}'],Name:'{\"text\":\"Excalibur\"}'}}", tag());
    }

    @Test
    void icount_sets_the_count() throws CommandSyntaxException {
        run_as_player(sword, "icount 12");
        assertEquals(12, sword.count);
        assertNull(sword.func_77978_p());
    }

    @Test
    void idurability_and_irepaircost_set_damage_and_repair_cost() throws CommandSyntaxException {
        run_as_player(sword, "idurability 7", "irepaircost 3");
        assertEquals("{Damage:7,RepairCost:3}", tag());
    }

    @Test
    void ienchant_adds_and_ienchantreset_removes_enchantments() throws CommandSyntaxException {
        run_as_player(sword, "ienchant minecraft:sharpness 3", "ienchant unbreaking 2");
        // A bare unbreaking is stored as minecraft:unbreaking, and levels are shorts, hence 3s and
        // 2s.
        assertEquals("{Enchantments:[{id:\"minecraft:sharpness\",lvl:3s},{id:\"minecraft:unbreaking\",lvl:2s}]}", tag());
        // ienchantreset must remove only Enchantments and leave the Unbreakable flag set just
        // before it.
        run_as_player(sword, "iunbreakable true", "ienchantreset");
        assertEquals("{Unbreakable:1b}", tag());
    }

    @Test
    void iunbreakable_sets_the_flag() throws CommandSyntaxException {
        run_as_player(sword, "iunbreakable true");
        assertEquals("{Unbreakable:1b}", tag());
    }

    @Test
    void idebug_tells_the_tag_or_that_there_is_none() throws CommandSyntaxException {
        // The first idebug meets an untagged sword; after irepaircost 2 the second one tells the
        // SNBT text.
        run_as_player(sword, "idebug", "irepaircost 2", "idebug");
        assertEquals(Arrays.asList("This item has no tags...", "{RepairCost:2}"), told);
    }

    @Test
    void a_player_who_is_no_operator_can_only_run_idebug() throws CommandSyntaxException {
        for (String command : new String[] {"iattackdamage 5 mainhand", "iattackspeed 5 mainhand", "iattackknockback 5 mainhand",
                "iknockbackresistance 5 mainhand", "imaxhealth 5 mainhand", "iarmor 5 mainhand", "iarmortoughness 5 mainhand",
                "imovementspeed 5 mainhand", "ijumpstrength 5 mainhand", "iflyingspeed 5 mainhand", "iname Excalibur",
                "ilore Forged", "icount 64", "idurability 0", "ienchant sharpness 5", "ienchantreset", "iunbreakable true",
                "irepaircost 0"}) {
            // At level 0 each command must throw: the dispatcher skips a node whose requirement
            // fails, so no node reads the command. The last argument names the failing command.
            assertThrows(CommandSyntaxException.class, () -> run_as_player(0, sword, command), command);
        }
        run_as_player(0, sword, "idebug");
        assertNull(sword.func_77978_p());
        assertEquals(1, sword.count);
        assertEquals(Arrays.asList("This item has no tags..."), told);
    }

    @Test
    void an_empty_hand_is_told_and_nothing_changes() throws CommandSyntaxException {
        // field_190927_a is one static stack shared by all tests, so the checks below also keep a
        // changed empty stack from leaking into other tests.
        run_as_player(ItemStack.field_190927_a, "iname Excalibur", "icount 5");
        assertEquals(Arrays.asList("You need to hold a item in your main hand to add a name to it.",
                "You need to hold a item in your main hand to change to count of it. Keep in mind that that some numbers over 64 will not be saved."), told);
        assertFalse(ItemStack.field_190927_a.func_77942_o());
        assertEquals(0, ItemStack.field_190927_a.count);
    }

    @Test
    void the_console_changes_nothing() throws CommandSyntaxException {
        run_as_player(sword);
        for (String command : new String[] {"iname Excalibur", "icount 5", "iarmor 1 chest", "iunbreakable true", "idebug"}) {
            // The console has no entity but has level 4, so each command must cope with the
            // missing entity: no exception, no change, no message.
            dispatcher.execute(command, new CommandSource("Server", null, 4));
        }
        assertNull(sword.func_77978_p());
        assertEquals(1, sword.count);
        assertEquals(0, told.size());
    }
}
