// Stand-in for Minecraft's Entity: something in the world with a UUID.
package net.minecraft.entity;

import java.util.UUID;

public class Entity {
    private final UUID uuid = UUID.randomUUID();

    // getUniqueID
    public UUID func_110124_au() {
        return uuid;
    }
}
