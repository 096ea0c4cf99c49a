// Stand-in for Minecraft's StringNBT: a text tag, quoted in SNBT as the game quotes it.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String value;

    private StringNBT(String value) {
        this.value = value;
    }

    // valueOf
    public static StringNBT func_229705_a_(String value) {
        return new StringNBT(value);
    }

    // Single quotes around a text with double quotes in it, such as JSON
    @Override
    public String toString() {
        String quote = value.contains("\"") ? "'" : "\"";
        return quote + value.replace("\\", "\\\\").replace(quote, "\\" + quote) + quote;
    }
}
