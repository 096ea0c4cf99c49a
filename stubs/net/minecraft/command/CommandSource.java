// Stand-in for Minecraft's CommandSource: who runs a command and at what permission level; the server console has no entity.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public class CommandSource {
    private final String name;
    private final Entity entity;
    private final int permissionLevel;

    public CommandSource(String name, Entity entity, int permissionLevel) {
        this.name = name;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    // getEntity
    public Entity func_197022_f() {
        return entity;
    }

    // getName
    public String func_197037_c() {
        return name;
    }

    // hasPermissionLevel
    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }
}
