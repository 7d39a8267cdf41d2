// Stand-in for Minecraft's Entity, which is also a Cardinal Components provider.
package net.minecraft;

import dev.onyxstudios.cca.api.v3.component.ComponentProvider;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_1297 implements ComponentProvider {
    private final int id;
    private final String name;
    private final UUID uuid;

    public class_1297(int id, String name) {
        this.id = id;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public String method_5845() {
        return uuid.toString();
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    /**
     * Just the name here; Minecraft's display name adds team decoration and a hover event.
     */
    public class_2561 method_5476() {
        return method_5477();
    }

    public int method_5628() {
        return id;
    }
}
