// Stand-in for Minecraft's MessageArgument: takes the rest of the input as a text.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import net.minecraft.command.CommandSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class MessageArgument implements ArgumentType<MessageArgument.Message> {
    // message
    public static MessageArgument func_197123_a() {
        return new MessageArgument();
    }

    @Override
    public Message parse(StringReader reader) {
        String text = reader.getRemaining();
        reader.setCursor(reader.getCursor() + text.length());
        return new Message(text);
    }

    public static class Message {
        private final String text;

        public Message(String text) {
            this.text = text;
        }

        // toComponent
        public ITextComponent func_201312_a(CommandSource source, boolean allowSelectors) {
            // Ignores both arguments, unlike the game, which turns @ selectors into entity names
            // when they are allowed.
            return new StringTextComponent(text);
        }
    }
}
