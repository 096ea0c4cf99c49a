// Stand-in for Brigadier's CommandContext: who runs the command and the arguments read for it.
package com.mojang.brigadier.context;

import java.util.HashMap;
import java.util.Map;

public class CommandContext<S> {
    private final S source;
    public final Map<String, Object> arguments = new HashMap<>();

    public CommandContext(S source) {
        this.source = source;
    }

    public S getSource() {
        return source;
    }

    // float.class and boolean.class fetch the Float and Boolean that their argument types read
    @SuppressWarnings("unchecked")
    public <V> V getArgument(String name, Class<V> clazz) {
        if (!arguments.containsKey(name)) {
            throw new IllegalArgumentException("No such argument '" + name + "'");
        }
        // Ignores clazz, while Brigadier throws on a type mismatch.
        return (V) arguments.get(name);
    }
}
