/*
 * Runs two hooks inside the player's method_7324, each placed right after a named call. The first
 * sets a flag on nearby living entities whose types are in the configured neutral, passive or pet
 * lists. The second walks the same entities and clears that flag on listed types. It then
 * registers an attack listener once, guarded by the static registered field.
 */
package me.lantavik.accidentalSweep.mixin;

import me.lantavik.accidentalSweep.AccidentalSweep;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
    /**
     * Static, so every player instance shares it; it stays false until the first reset call
     * registers the listener.
     */
    private static boolean registered;

    @Inject(method = "method_7324", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_59924(Lnet/minecraft/class_1297;Lnet/minecraft/class_1282;)F", shift = At.Shift.AFTER))
    private void markSweepTargets(class_1297 target, CallbackInfo ci) {
        for (class_1309 livingEntity: ((class_1657) (Object) this).method_73183().method_18467(class_1309.class, target.method_5829().method_1009(1.0, 0.25, 1.0))) {
            // check if the mob is neutral, passive mob or pet
            // check if target other than main entity
            if (AccidentalSweep.CONFIG.shouldRun &&
                    ((AccidentalSweep.CONFIG.neutralMobs.contains(livingEntity.method_5864().toString()) ||
                    AccidentalSweep.CONFIG.passiveMobs.contains(livingEntity.method_5864().toString()) ||
                    AccidentalSweep.CONFIG.petMobs.contains(livingEntity.method_5864().toString()))
                    && target.method_5864() != livingEntity.method_5864() ||
                    AccidentalSweep.CONFIG.petMobs.contains(livingEntity.method_5864().toString()))
                ) {
                livingEntity.method_5684(true);  // mark the mob for the duration of the sweep
            }
        }
    }

    @Inject(method = "method_7324", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1890;method_60107(Lnet/minecraft/class_3218;Lnet/minecraft/class_1297;Lnet/minecraft/class_1282;)V", shift = At.Shift.AFTER))
    private void resetSweepTargetsAndRegister(class_1297 target, CallbackInfo ci) {
        // Repeats the exact query from markSweepTargets, so it walks the same entities if none
        // moved between the two call points.
        for (class_1309 livingEntity: ((class_1657) (Object) this).method_73183().method_18467(class_1309.class, target.method_5829().method_1009(1.0, 0.25, 1.0))) {
            // check if the mob was marked before the sweep
            if((
                    AccidentalSweep.CONFIG.neutralMobs.contains(livingEntity.method_5864().toString()) ||
                    AccidentalSweep.CONFIG.passiveMobs.contains(livingEntity.method_5864().toString()) ||
                    AccidentalSweep.CONFIG.petMobs.contains(livingEntity.method_5864().toString())
                )&& livingEntity.method_5655() == true) {
                livingEntity.method_5684(false);  // clear the mark
            }
        }
        // Registration happens on the first run of this hook, so attacks before that reach no
        // listener. The flag stops later calls from adding duplicate listeners.
        if (!registered) AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            entity.method_48923().method_48802(player);
            // The listener returns field_5814 only when shouldRun is on, the entity's type is in
            // the pet list and method_24828() is true for the player. Every other case returns
            // field_5811, and the call above runs for every attack.
            if (AccidentalSweep.CONFIG.shouldRun && AccidentalSweep.CONFIG.petMobs.contains(entity.method_5864().toString()) && player.method_24828()) {
                return class_1269.field_5814;
            }
            return class_1269.field_5811;
        });
        registered = true;
    }
}
