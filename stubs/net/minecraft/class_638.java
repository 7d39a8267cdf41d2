// Stand-in for Minecraft's ClientWorld: the client's copies of the entities, by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    public final Map<Integer, class_1297> entities = new HashMap<>();

    public boolean method_8608() {
        return true;
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }
}
