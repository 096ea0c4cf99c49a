// Stand-in for Minecraft's ItemStack: an item id, a count, and the NBT tag its methods write as the game does.
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.text.ITextComponent;

import java.util.UUID;

public class ItemStack {
    // EMPTY
    public static final ItemStack field_190927_a = new ItemStack("air", 0);

    public final String id;
    public int count;
    private CompoundNBT tag;

    public ItemStack(String id, int count) {
        this.id = id;
        this.count = count;
    }

    // addAttributeModifier
    public void func_185129_a(Attribute attribute, AttributeModifier modifier, EquipmentSlotType slot) {
        UUID uuid = modifier.id;
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        CompoundNBT entry = new CompoundNBT();
        entry.values.put("AttributeName", StringNBT.func_229705_a_("minecraft:" + attribute.name));
        entry.values.put("Name", StringNBT.func_229705_a_(modifier.name));
        entry.values.put("Amount", modifier.amount);
        entry.values.put("Operation", modifier.operation.ordinal());
        entry.values.put("UUID", new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
        entry.values.put("Slot", StringNBT.func_229705_a_(slot.func_188450_d()));
        list("AttributeModifiers").add(entry);
    }

    // setDisplayName
    public void func_200302_a(ITextComponent name) {
        // The game removes Name when given null; this stub has no such case.
        func_190925_c("display").values.put("Name", StringNBT.func_229705_a_(ITextComponent.Serializer.func_150696_a(name)));
    }

    // setCount
    public void func_190920_e(int count) {
        this.count = count;
    }

    // setDamage
    public void func_196085_b(int damage) {
        // The game clamps a negative damage to 0 before storing it; this stub stores it as given.
        func_196082_o().values.put("Damage", damage);
    }

    // addEnchantment
    public void func_77966_a(Enchantment enchantment, int level) {
        CompoundNBT entry = new CompoundNBT();
        entry.values.put("id", StringNBT.func_229705_a_(enchantment.id));
        // The game casts the level to byte before short, so 200 is stored as -56; this stub keeps
        // 200.
        entry.values.put("lvl", (short) level);
        list("Enchantments").add(entry);
    }

    // removeChildTag: a tag left empty goes
    public void func_196083_e(String key) {
        if (tag != null) {
            tag.values.remove(key);
            if (tag.values.isEmpty()) {
                tag = null;
            }
        }
    }

    // hasTag
    public boolean func_77942_o() {
        return tag != null;
    }

    // getTag
    public CompoundNBT func_77978_p() {
        return tag;
    }

    // getOrCreateTag
    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    // setRepairCost
    public void func_82841_c(int cost) {
        func_196082_o().values.put("RepairCost", cost);
    }

    // getOrCreateChildTag
    public CompoundNBT func_190925_c(String key) {
        return (CompoundNBT) func_196082_o().values.computeIfAbsent(key, k -> new CompoundNBT());
    }

    private ListNBT list(String key) {
        return (ListNBT) func_196082_o().values.computeIfAbsent(key, k -> new ListNBT());
    }
}
