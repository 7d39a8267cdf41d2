/*
 * Defines the lanyard as a trinket item that stacks to one; init hands this class's Item fields to
 * the mod's auto-registry for the item registry.
 */
package gay.pyrrha.lanyard.item;

import dev.emi.trinkets.api.TrinketItem;

import gay.pyrrha.lanyard.Lanyard;

import net.minecraft.class_1792;
import net.minecraft.class_2378;

public class ModItems {
    public static final class_1792 LANYARD = new TrinketItem(new class_1792.class_1793().method_7889(1));

    public static void init() {
        Lanyard.AUTOREG.autoRegister(class_2378.field_11142, ModItems.class, class_1792.class);
    }
}
