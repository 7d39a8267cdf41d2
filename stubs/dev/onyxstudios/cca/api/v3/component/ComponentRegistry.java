// Stand-in for Cardinal Components' ComponentRegistry: one key an id.
package dev.onyxstudios.cca.api.v3.component;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class ComponentRegistry {
    public static final Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> type) {
        // The type is ignored here; Cardinal Components refuses an id that is already registered
        // with another class.
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, key -> new ComponentKey<C>());
    }
}
