// Stand-in for Brigadier's BoolArgumentType: reads true or false.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
    public static BoolArgumentType bool() {
        return new BoolArgumentType();
    }

    @Override
    public Boolean parse(StringReader reader) throws CommandSyntaxException {
        // Only a bare word here; Brigadier's readBoolean also accepts a quoted one.
        String word = reader.readWord();
        if (!word.equals("true") && !word.equals("false")) {
            throw new CommandSyntaxException("Invalid boolean, expected true or false but found '" + word + "'");
        }
        return word.equals("true");
    }
}
