// Stand-in for Minecraft's EquipmentSlotType: the slots an item's attribute bonus can apply in.
package net.minecraft.inventory;

import java.util.Locale;

public enum EquipmentSlotType {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;

    // getName
    public String func_188450_d() {
        return name().toLowerCase(Locale.ROOT);
    }
}
