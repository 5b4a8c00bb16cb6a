/*
 * Groups entity name keys of the form entity.minecraft.<id> into three public arrays for passive,
 * neutral and pet mobs. The arrays are static and not final, so any code can replace them or edit
 * their entries. Each name appears in exactly one array, so the three groups never overlap.
 */
package me.lantavik.accidentalSweep.list;

/**
 * No Sweeping for Mobs!
 */
public class mobList {
    /**
     * 26 entries, covering fish, golems and ghasts as well as farm animals.
     */
    public static String[] passiveMobs = {
	"entity.minecraft.allay",
	"entity.minecraft.armadillo",
	"entity.minecraft.bat",
	"entity.minecraft.camel",
	"entity.minecraft.chicken",
	"entity.minecraft.cod",
	"entity.minecraft.copper_golem",
	"entity.minecraft.cow",
	"entity.minecraft.donkey",
	"entity.minecraft.glow_squid",
	"entity.minecraft.happy_ghast",
	"entity.minecraft.mooshroom",
	"entity.minecraft.mule",
	"entity.minecraft.ocelot",
	"entity.minecraft.pig",
	"entity.minecraft.rabbit",
	"entity.minecraft.salmon",
	"entity.minecraft.sheep",
	"entity.minecraft.sniffer",
	"entity.minecraft.snow_golem",
	"entity.minecraft.squid",
	"entity.minecraft.strider",
	"entity.minecraft.tadpole",
	"entity.minecraft.tropical_fish",
	"entity.minecraft.turtle",
	"entity.minecraft.sulfur_cube"
    };
    /**
     * 20 entries, including undead variants such as zombified_piglin, zombie_horse and camel_husk.
     */
    public static String[] neutralMobs = {
	"entity.minecraft.bee",
	"entity.minecraft.cave_spider",
	"entity.minecraft.dolphin",
	"entity.minecraft.drowned",
	"entity.minecraft.enderman",
	"entity.minecraft.fox",
	"entity.minecraft.goat",
	"entity.minecraft.iron_golem",
	"entity.minecraft.llama",
	"entity.minecraft.nautilus",
	"entity.minecraft.panda",
	"entity.minecraft.piglin",
	"entity.minecraft.polar_bear",
	"entity.minecraft.pufferfish",
	"entity.minecraft.trader_llama",
	"entity.minecraft.zombie_nautilus",
	"entity.minecraft.zombified_piglin",
	"entity.minecraft.camel_husk",
	"entity.minecraft.skeleton_horse",
	"entity.minecraft.zombie_horse"
    };
    /**
     * 8 entries; villager and wandering_trader are grouped here with the animals, so any rule
     * keyed to this group covers them too.
     */
    public static String[] petMobs = {
	"entity.minecraft.wolf",
	"entity.minecraft.cat",
	"entity.minecraft.parrot",
	"entity.minecraft.villager",
	"entity.minecraft.wandering_trader",
	"entity.minecraft.axolotl",
	"entity.minecraft.frog",
	"entity.minecraft.horse"
    };
}
