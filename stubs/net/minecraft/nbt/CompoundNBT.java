// Stand-in for Minecraft's CompoundNBT: named tag values, shown as the game's SNBT text.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class CompoundNBT implements INBT {
    // INBT, Integer, Short, Double, Boolean or int[] values
    public final Map<String, Object> values = new LinkedHashMap<>();

    // putBoolean
    public void func_74757_a(String key, boolean value) {
        values.put(key, value);
    }

    // put
    public void func_218657_a(String key, INBT value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(",", "{", "}");
        // Keys are written bare; the game quotes any key holding a character outside letters,
        // digits and ._+-.
        values.forEach((key, value) -> text.add(key + ":" + snbt(value)));
        return text.toString();
    }

    private static String snbt(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1b" : "0b";
        }
        if (value instanceof Short) {
            return value + "s";
        }
        if (value instanceof Double) {
            return value + "d";
        }
        if (value instanceof int[]) {
            return Arrays.toString((int[]) value).replace("[", "[I;").replace(" ", "");
        }
        return value.toString();
    }
}
