// Stand-in for Minecraft's ListNBT: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.StringJoiner;

public class ListNBT extends ArrayList<INBT> implements INBT {
    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(",", "[", "]");
        forEach(value -> text.add(value.toString()));
        return text.toString();
    }
}
