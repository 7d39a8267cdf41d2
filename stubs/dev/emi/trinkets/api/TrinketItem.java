// Stand-in for Trinkets' TrinketItem.
package dev.emi.trinkets.api;

import net.minecraft.class_1792;

public class TrinketItem extends class_1792 {
    public TrinketItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
