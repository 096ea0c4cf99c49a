// Stand-in for Brigadier's FloatArgumentType: reads a float.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
    public static FloatArgumentType floatArg() {
        return new FloatArgumentType();
    }

    @Override
    public Float parse(StringReader reader) throws CommandSyntaxException {
        String word = reader.readWord();
        try {
            // Accepts NaN or 1e3, unlike Brigadier, which reads only digits, '.' and '-'.
            return Float.parseFloat(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid float '" + word + "'");
        }
    }
}
