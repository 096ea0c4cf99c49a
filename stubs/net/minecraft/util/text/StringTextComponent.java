// Stand-in for Minecraft's StringTextComponent: a plain chat text.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    // getText
    public String func_150265_g() {
        return text;
    }
}
