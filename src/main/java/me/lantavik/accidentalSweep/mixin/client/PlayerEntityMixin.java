/*
 * Changes player attacks in two places, both gated by the config's shouldRun flag. petMobImmunity
 * can end method_7324 just before it calls method_75195 when the target's type string is in
 * petMobs, unless an enabled bypass applies. disableSweep rewrites a distance test that
 * method_7263 makes for each nearby class_1309, so entities on an enabled list are left out unless
 * a bypass keeps them in. Both match method_5864().toString() against the config's string lists.
 */
package me.lantavik.accidentalSweep.mixin.client;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import me.lantavik.accidentalSweep.AccidentalSweep;
import me.lantavik.accidentalSweep.config.ModConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    /**
     * Cancelling here returns from method_7324 at once, so the method_75195 call and everything
     * after it are skipped for that hit.
     */
    @Inject(
	method = "method_7324",
	at = @At(
	    value = "INVOKE",
	    target = "Lnet/minecraft/class_1657;method_75195(Lnet/minecraft/class_1297;)Z"
	),
	cancellable = true
    )	
    private void petMobImmunity(class_1297 target, CallbackInfo ci) {
	ModConfig config = AccidentalSweep.CONFIG;
   	// The mixin is merged into class_1657, so at runtime this is that instance; the cast through
   	// Object keeps the compiler from rejecting it.
   	class_1657 plr = (class_1657)(Object) this;
	// True only when method_7261(0.5F) exceeds 0.9, field_6017 is positive, the five negated
	// predicates are all false, the target is a class_1309 and method_5624 is false.
	boolean isCrit = (
	    plr.method_7261(0.5F) > 0.9f && plr.field_6017 > 0.0 && !plr.method_24828()
	    && !plr.method_6101() && !plr.method_5799() && !plr.method_74025() && !plr.method_5765()
	    && target instanceof class_1309 && !plr.method_5624()
	);

	// Each (!flag || (flag && !x)) term reduces to !flag || !x. Example: with sneakBypass on, a
	// target in petMobs and method_5715 true, the sneak term is false, so the hit goes through.
	if (
	    config.shouldRun
	    && config.petMobsBol
	    && config.petMobs.contains(target.method_5864().toString())
	    && (!config.sneakBypass || (config.sneakBypass && !plr.method_5715()))
	    && (!config.critBypass  || (config.critBypass && !isCrit))
	    && (!config.bypassOnAttack || (config.bypassOnAttack && plr.method_6065() != target))
	) ci.cancel();
    }

    @ModifyExpressionValue(
	method = "method_7263",
	at = @At("MIXINEXTRAS:EXPRESSION")
    )
    @Definitions(value = {
	@Definition(id = "squaredDistanceTo", method = "Lnet/minecraft/class_1657;method_5858(Lnet/minecraft/class_1297;)D"),
	@Definition(id = "livEntity3", local = @Local(type = class_1309.class))
    })
    @Expression("this.squaredDistanceTo(livEntity3) < 9.0")
    private boolean disableSweep(boolean original, class_1297 target, @Local class_1309 livingEntity3) {
	ModConfig config = AccidentalSweep.CONFIG;
	String entityType = livingEntity3.method_5864().toString();
   	class_1657 plr = (class_1657)(Object) this;

	// Types that are on no enabled list, or any type while shouldRun is off, keep the original
	// result.
	if (
	    config.shouldRun
	    && (
		(config.petMobsBol && config.petMobs.contains(entityType))
		|| (config.passiveMobsBol && config.passiveMobs.contains(entityType))
		|| (config.neutralMobsBol && config.neutralMobs.contains(entityType))
	    )
	) {
	    // Example: an entity in passiveMobs while passiveMobsBol is on, with no bypass active,
	    // returns false. Neutral mobs of the same type object as the target still pass, and pets
	    // ignore both the sneak bypass and the attack bypass.
	    return (
		(config.sneakBypass && plr.method_5715() && !config.petMobs.contains(entityType))
		|| (target.method_5864() == livingEntity3.method_5864() && config.neutralMobs.contains(entityType))
		|| (config.bypassOnAttack && config.bypassOnAttackWithSweep && plr.method_6065() == target
		    && !config.petMobs.contains(entityType)
		    && !config.passiveMobs.contains(entityType))
	    ) ? original : false;
	}
	return original;
    }
}
