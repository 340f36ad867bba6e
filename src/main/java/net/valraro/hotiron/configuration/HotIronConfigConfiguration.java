/*
 * Declares the mod's config options as a Forge config spec. A static block defines five boolean
 * toggles, all defaulting to true. It files them under a General section and a nested Recipes.Misc
 * section, then builds SPEC from the finished builder. Other code reads the options through the
 * ConfigValue fields.
 */
package net.valraro.hotiron.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class HotIronConfigConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER;
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_KILN;
    public static final ForgeConfigSpec.ConfigValue<Boolean> KILN_ORE_SMELTING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ROCK_KNAPPING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ROCK_OBTAINING;

    public static final ForgeConfigSpec.ConfigValue<Boolean> COOLER_SMITHING_TABLE_RECIPE;

    static {
        BUILDER = new ForgeConfigSpec.Builder();

        // Each push must be matched by a pop before build(), or the keys that follow land in the
        // wrong section.
        BUILDER.push("General");

        ENABLE_KILN = BUILDER.comment("Enable a multiblock brick furnace with unique recipes?")
                .define("Enable Kiln", true);
        KILN_ORE_SMELTING = BUILDER.comment("Enable smeting raw ore blocks in the kiln")
                .define("Kiln Ore Smelting", true);
        ROCK_KNAPPING = BUILDER.comment("Enable obtaining knapped rocks by hitting two normal rocks")
                .define("Rock Knapping", true);
        ROCK_OBTAINING = BUILDER.comment("Enable obtaining Rock by hitting stone with item tagged as rock_obtainers (Only flint by default). Note that disabling this setting does not bring back vanilla stone tool recipes")
                .define("Rock Obtaining", true);

        BUILDER.pop();

        BUILDER.push("Recipes");

            // Pushed while Recipes is still open, so the key below ends up at Recipes.Misc.
            BUILDER.push("Misc");

            COOLER_SMITHING_TABLE_RECIPE = BUILDER.comment("Makes a smithing table recipe require smithing hammer and tongs")
                .define("New Smithing Table recipe", true);

            BUILDER.pop();

        BUILDER.pop();

        // Built last, so SPEC holds every value defined above it.
        SPEC = BUILDER.build();
    }
}
