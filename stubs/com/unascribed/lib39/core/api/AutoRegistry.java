// Stand-in for lib39's AutoRegistry: registers a holder class's public static fields of a type by their names.
package com.unascribed.lib39.core.api;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class AutoRegistry {
    private final String namespace;

    private AutoRegistry(String namespace) {
        this.namespace = namespace;
    }

    public static AutoRegistry of(String namespace) {
        return new AutoRegistry(namespace);
    }

    public <T> void autoRegister(class_2378<T> registry, Class<?> holder, Class<T> type) {
        try {
            for (Field field : holder.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && type.isAssignableFrom(field.getType())) {
                    class_2378.method_10230(registry, new class_2960(namespace, field.getName().toLowerCase()), type.cast(field.get(null)));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
