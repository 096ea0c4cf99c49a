// Stand-in for Minecraft's CommandSource: who runs a command; the server console has no entity.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public class CommandSource {
    private final String name;
    private final Entity entity;

    public CommandSource(String name, Entity entity) {
        this.name = name;
        this.entity = entity;
    }

    // getEntity
    public Entity func_197022_f() {
        return entity;
    }

    // getName
    public String func_197037_c() {
        return name;
    }
}
