// Stand-in for QSL's Event: its listeners, in the order they registered.
package org.quiltmc.qsl.base.api.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

public class Event<T> {
    public final List<T> listeners = new ArrayList<>();

    public void register(class_2960 phase, T listener) {
        listeners.add(listener);
    }
}
