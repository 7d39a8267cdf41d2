package gay.pyrrha.lanyard.mixin;

import gay.pyrrha.lanyard.LanyardViewer;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Adds {@link LanyardViewer} to PlayerEntity at run time.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements LanyardViewer {
}
