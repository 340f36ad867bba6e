/*
 * Declares the mod's items through one Forge deferred register under the "hot_iron" namespace, so
 * no Item object is built while this class loads. Each public field is a handle returned by a
 * register call. The item behind a handle appears only when the item registry fires and calls the
 * supplier paired with it. Most entries pair a lowercase name with a no-argument constructor from
 * the item package, while entries for placeable blocks go through the private helper, which wraps
 * a block from HotIronModBlocks in a plain BlockItem. The handles are shared static state, and
 * other code reads them with get() once registration has run.
 */
package net.valraro.hotiron.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.valraro.hotiron.item.BellowsItem;
import net.valraro.hotiron.item.BowdrillItem;
import net.valraro.hotiron.item.DiamondArmorStrapItem;
import net.valraro.hotiron.item.DiamondAxeHeadInTongsItem;
import net.valraro.hotiron.item.DiamondHoeHeadInTongsItem;
import net.valraro.hotiron.item.DiamondPickaxeHeadInTongsItem;
import net.valraro.hotiron.item.DiamondPlateItem;
import net.valraro.hotiron.item.DiamondShovelHeadInTongsItem;
import net.valraro.hotiron.item.DiamondSwordBladeInTongsItem;
import net.valraro.hotiron.item.GoldenAxeHeadItem;
import net.valraro.hotiron.item.GoldenHoeHeadItem;
import net.valraro.hotiron.item.GoldenPickaxeHeadItem;
import net.valraro.hotiron.item.GoldenShovelHeadItem;
import net.valraro.hotiron.item.GoldenSwordBladeItem;
import net.valraro.hotiron.item.HoeIronHoeHeadInTongsItem;
import net.valraro.hotiron.item.HotDiamondAxeHeadInTongsItem;
import net.valraro.hotiron.item.HotDiamondAxeHeadItem;
import net.valraro.hotiron.item.HotDiamondHoeHeadInTongsItem;
import net.valraro.hotiron.item.HotDiamondHoeHeadItem;
import net.valraro.hotiron.item.HotDiamondPickaxeHeadInTongsItem;
import net.valraro.hotiron.item.HotDiamondPickaxeHeadItem;
import net.valraro.hotiron.item.HotDiamondShovelHeadInTongsItem;
import net.valraro.hotiron.item.HotDiamondShovelHeadItem;
import net.valraro.hotiron.item.HotDiamondSwordBladeInTongsItem;
import net.valraro.hotiron.item.HotDiamondSwordBladeItem;
import net.valraro.hotiron.item.HotIronAxeHeadInTongsItem;
import net.valraro.hotiron.item.HotIronAxeHeadItem;
import net.valraro.hotiron.item.HotIronHoeHeadItem;
import net.valraro.hotiron.item.HotIronIngotInTongsItem;
import net.valraro.hotiron.item.HotIronIngotItem;
import net.valraro.hotiron.item.HotIronPickaxeHeadInTongsItem;
import net.valraro.hotiron.item.HotIronPickaxeHeadItem;
import net.valraro.hotiron.item.HotIronShovelHeadInTongsItem;
import net.valraro.hotiron.item.HotIronShovelHeadItem;
import net.valraro.hotiron.item.HotIronSwordBladeInTongsItem;
import net.valraro.hotiron.item.HotIronSwordBladeItem;
import net.valraro.hotiron.item.HotShieldFrameInTongsItem;
import net.valraro.hotiron.item.HotShieldFrameItem;
import net.valraro.hotiron.item.IronArmorStrapItem;
import net.valraro.hotiron.item.IronAxeHeadInTongsItem;
import net.valraro.hotiron.item.IronBladeItem;
import net.valraro.hotiron.item.IronHoeHeadInTongsItem;
import net.valraro.hotiron.item.IronIngotInTongsItem;
import net.valraro.hotiron.item.IronPickaxeHeadInTongsItem;
import net.valraro.hotiron.item.IronPlateItem;
import net.valraro.hotiron.item.IronShovelHeadInTongsItem;
import net.valraro.hotiron.item.IronSwordBladeInTongsItem;
import net.valraro.hotiron.item.KnappedRockItem;
import net.valraro.hotiron.item.PolishedDiamondAxeHeadInTongsItem;
import net.valraro.hotiron.item.PolishedDiamondHoeHeadInTongsItem;
import net.valraro.hotiron.item.PolishedDiamondPickaxeHeadInTongsItem;
import net.valraro.hotiron.item.PolishedDiamondShovelHeadInTongsItem;
import net.valraro.hotiron.item.PolishedDiamondSwordBladeInTongsItem;
import net.valraro.hotiron.item.PolishedGoldenAxeHeadItem;
import net.valraro.hotiron.item.PolishedGoldenHoeHeadItem;
import net.valraro.hotiron.item.PolishedGoldenPickaxeHeadItem;
import net.valraro.hotiron.item.PolishedGoldenShovelHeadItem;
import net.valraro.hotiron.item.PolishedGoldenSwordBladeItem;
import net.valraro.hotiron.item.PolishedIronAxeHeadInTongsItem;
import net.valraro.hotiron.item.PolishedIronHoeHeadInTongsItem;
import net.valraro.hotiron.item.PolishedIronPickaxeHeadInTongsItem;
import net.valraro.hotiron.item.PolishedIronShovelHeadInTongsItem;
import net.valraro.hotiron.item.PolishedIronSwordBladeInTongsItem;
import net.valraro.hotiron.item.RockItem;
import net.valraro.hotiron.item.ShieldFrameInTongsItem;
import net.valraro.hotiron.item.ShieldFrameItem;
import net.valraro.hotiron.item.SmithingHammerItem;
import net.valraro.hotiron.item.SmithingTongsItem;
import net.valraro.hotiron.item.StoneAxeHeadItem;
import net.valraro.hotiron.item.StoneHoeHeadItem;
import net.valraro.hotiron.item.StonePickaxeHeadItem;
import net.valraro.hotiron.item.StoneShovelHeadItem;
import net.valraro.hotiron.item.StoneSwordBladeItem;
import net.valraro.hotiron.item.SwordHandleItem;
import net.valraro.hotiron.item.TimberItem;
import net.valraro.hotiron.item.ToolHandleItem;

/**
 * Holds only static handles and one helper. REGISTRY has to be registered with the mod event bus
 * before the item registry fires. Until that has happened and the registry event has run, get() on
 * any handle here throws instead of returning an item.
 */
public class HotIronModItems {
    /**
     * Declared ahead of every other field because static initializers run in source order. Each
     * later field calls REGISTRY.register while the class initializes, so if this field came after
     * them it would still be null, and class loading would fail with a NullPointerException. The
     * namespace string becomes the first half of each id, so the name "smithing_hammer" ends up as
     * hot_iron:smithing_hammer.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "hot_iron");

    /**
     * register builds the id from the name at once, so names must be valid resource paths, made of
     * lowercase letters, digits, underscores and a few symbols. A bad character throws while this
     * class initializes, and so does a name already used in this register. The constructor
     * reference acts as a Supplier, so the item class needs a no-argument constructor, and its
     * instance is created only when registration runs.
     */
    public static final RegistryObject<Item> SMITHING_HAMMER = REGISTRY.register("smithing_hammer", SmithingHammerItem::new);

    /**
     * Every field is typed as plain Item even when the supplier builds a subclass. Code that needs
     * methods of SmithingTongsItem or any other subclass must cast the result of get().
     */
    public static final RegistryObject<Item> SMITHING_TONGS = REGISTRY.register("smithing_tongs", SmithingTongsItem::new);

    /**
     * Reading HotIronModBlocks.SMITHING_ANVIL here starts that class's initialization if it has
     * not run yet. Only the block handle's id is used at this point. The block object itself is
     * fetched later, inside the supplier the helper builds.
     */
    public static final RegistryObject<Item> SMITHING_ANVIL = block(HotIronModBlocks.SMITHING_ANVIL);
    public static final RegistryObject<Item> COAL_PILE_BLOCK = block(HotIronModBlocks.COAL_PILE_BLOCK);
    public static final RegistryObject<Item> BURNING_CHARCOAL_PILE = block(HotIronModBlocks.BURNING_CHARCOAL_PILE);
    public static final RegistryObject<Item> BOWDRILL = REGISTRY.register("bowdrill", BowdrillItem::new);
    public static final RegistryObject<Item> JEI_KILN = block(HotIronModBlocks.JEI_KILN);
    public static final RegistryObject<Item> HIGH_FIRE = block(HotIronModBlocks.HIGH_FIRE);

    public static final RegistryObject<Item> BELLOWS = REGISTRY.register("bellows", BellowsItem::new);

    /**
     * The ingot is registered as three separate items (iron_ingot_in_tongs,
     * hot_iron_ingot_in_tongs and hot_iron_ingot). Each tool part further down follows the same
     * pattern. Nothing in this class links one variant to another; each is an independent registry
     * entry with its own id and item class.
     */
    public static final RegistryObject<Item> IRON_INGOT_IN_TONGS = REGISTRY.register("iron_ingot_in_tongs", IronIngotInTongsItem::new);
    public static final RegistryObject<Item> HOT_IRON_INGOT_IN_TONGS = REGISTRY.register("hot_iron_ingot_in_tongs", HotIronIngotInTongsItem::new);
    public static final RegistryObject<Item> HOT_IRON_INGOT = REGISTRY.register("hot_iron_ingot", HotIronIngotItem::new);
    public static final RegistryObject<Item> IRON_PICKAXE_HEAD_IN_TONGS = REGISTRY.register("iron_pickaxe_head_in_tongs", IronPickaxeHeadInTongsItem::new);
    public static final RegistryObject<Item> POLISHED_IRON_PICKAXE_HEAD_IN_TONGS = REGISTRY.register("polished_iron_pickaxe_head_in_tongs", PolishedIronPickaxeHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_IRON_PICKAXE_HEAD_IN_TONGS = REGISTRY.register("hot_iron_pickaxe_head_in_tongs", HotIronPickaxeHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_IRON_PICKAXE_HEAD = REGISTRY.register("hot_iron_pickaxe_head", HotIronPickaxeHeadItem::new);

    /**
     * Goes through block() like the other block entries, so its item is named from the block's own
     * id. A block declared in HotIronModBlocks gets an item from this class only if a line like
     * this one exists for it.
     */
    public static final RegistryObject<Item> CHOPPING_STUMP = block(HotIronModBlocks.CHOPPING_STUMP);

    /**
     * Timber and the tool handle are plain items with one entry each and no heated or in-tongs
     * variants.
     */
    public static final RegistryObject<Item> TIMBER = REGISTRY.register("timber", TimberItem::new);
    public static final RegistryObject<Item> TOOL_HANDLE = REGISTRY.register("tool_handle", ToolHandleItem::new);

    /**
     * The golden pickaxe head has only a plain and a polished entry. Unlike the iron and diamond
     * sets, no in-tongs or hot entries are registered for it.
     */
    public static final RegistryObject<Item> GOLDEN_PICKAXE_HEAD = REGISTRY.register("golden_pickaxe_head", GoldenPickaxeHeadItem::new);
    public static final RegistryObject<Item> POLISHED_GOLDEN_PICKAXE_HEAD = REGISTRY.register("polished_golden_pickaxe_head", PolishedGoldenPickaxeHeadItem::new);

    /**
     * The diamond pickaxe head has the same four kinds of entry as the iron pickaxe head above: in
     * tongs, polished in tongs, hot in tongs and loose hot. Each kind has its own id and item
     * class.
     */
    public static final RegistryObject<Item> DIAMOND_PICKAXE_HEAD_IN_TONGS = REGISTRY.register("diamond_pickaxe_head_in_tongs", DiamondPickaxeHeadInTongsItem::new);
    public static final RegistryObject<Item> POLISHED_DIAMOND_PICKAXE_HEAD_IN_TONGS = REGISTRY.register("polished_diamond_pickaxe_head_in_tongs", PolishedDiamondPickaxeHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_DIAMOND_PICKAXE_HEAD_IN_TONGS = REGISTRY.register("hot_diamond_pickaxe_head_in_tongs", HotDiamondPickaxeHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_DIAMOND_PICKAXE_HEAD = REGISTRY.register("hot_diamond_pickaxe_head", HotDiamondPickaxeHeadItem::new);

    public static final RegistryObject<Item> IRON_BLADE = REGISTRY.register("iron_blade", IronBladeItem::new);

    /**
     * The rock, the knapped rock and all five stone parts are single entries. None of them has a
     * polished, heated or in-tongs variant registered here.
     */
    public static final RegistryObject<Item> ROCK = REGISTRY.register("rock", RockItem::new);
    public static final RegistryObject<Item> STONE_PICKAXE_HEAD = REGISTRY.register("stone_pickaxe_head", StonePickaxeHeadItem::new);
    public static final RegistryObject<Item> STONE_SWORD_BLADE = REGISTRY.register("stone_sword_blade", StoneSwordBladeItem::new);
    public static final RegistryObject<Item> STONE_AXE_HEAD = REGISTRY.register("stone_axe_head", StoneAxeHeadItem::new);
    public static final RegistryObject<Item> STONE_SHOVEL_HEAD = REGISTRY.register("stone_shovel_head", StoneShovelHeadItem::new);
    public static final RegistryObject<Item> STONE_HOE_HEAD = REGISTRY.register("stone_hoe_head", StoneHoeHeadItem::new);
    public static final RegistryObject<Item> KNAPPED_ROCK = REGISTRY.register("knapped_rock", KnappedRockItem::new);

    /**
     * The sword group holds the iron, golden and diamond blades together with the sword handle.
     * The iron and diamond blades each get four entries, and the golden blade gets two.
     */
    public static final RegistryObject<Item> IRON_SWORD_BLADE_IN_TONGS = REGISTRY.register("iron_sword_blade_in_tongs", IronSwordBladeInTongsItem::new);
    public static final RegistryObject<Item> POLISHED_IRON_SWORD_BLADE_IN_TONGS = REGISTRY.register("polished_iron_sword_blade_in_tongs", PolishedIronSwordBladeInTongsItem::new);
    public static final RegistryObject<Item> HOT_IRON_SWORD_BLADE_IN_TONGS = REGISTRY.register("hot_iron_sword_blade_in_tongs", HotIronSwordBladeInTongsItem::new);
    public static final RegistryObject<Item> HOT_IRON_SWORD_BLADE = REGISTRY.register("hot_iron_sword_blade", HotIronSwordBladeItem::new);
    public static final RegistryObject<Item> SWORD_HANDLE = REGISTRY.register("sword_handle", SwordHandleItem::new);
    public static final RegistryObject<Item> GOLDEN_SWORD_BLADE = REGISTRY.register("golden_sword_blade", GoldenSwordBladeItem::new);
    public static final RegistryObject<Item> POLISHED_GOLDEN_SWORD_BLADE = REGISTRY.register("polished_golden_sword_blade", PolishedGoldenSwordBladeItem::new);
    public static final RegistryObject<Item> DIAMOND_SWORD_BLADE_IN_TONGS = REGISTRY.register("diamond_sword_blade_in_tongs", DiamondSwordBladeInTongsItem::new);
    public static final RegistryObject<Item> POLISHED_DIAMOND_SWORD_BLADE_IN_TONGS = REGISTRY.register("polished_diamond_sword_blade_in_tongs", PolishedDiamondSwordBladeInTongsItem::new);
    public static final RegistryObject<Item> HOT_DIAMOND_SWORD_BLADE_IN_TONGS = REGISTRY.register("hot_diamond_sword_blade_in_tongs", HotDiamondSwordBladeInTongsItem::new);
    public static final RegistryObject<Item> HOT_DIAMOND_SWORD_BLADE = REGISTRY.register("hot_diamond_sword_blade", HotDiamondSwordBladeItem::new);

    /**
     * The axe, shovel and hoe groups below repeat the sword group's layout. Iron has four entries,
     * gold has two and diamond has four. The iron and diamond entries each have their own item
     * class, so the classes can behave differently even where the ids look alike.
     */
    public static final RegistryObject<Item> IRON_AXE_HEAD_IN_TONGS = REGISTRY.register("iron_axe_head_in_tongs", IronAxeHeadInTongsItem::new);
    public static final RegistryObject<Item> POLISHED_IRON_AXE_HEAD_IN_TONGS = REGISTRY.register("polished_iron_axe_head_in_tongs", PolishedIronAxeHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_IRON_AXE_HEAD_IN_TONGS = REGISTRY.register("hot_iron_axe_head_in_tongs", HotIronAxeHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_IRON_AXE_HEAD = REGISTRY.register("hot_iron_axe_head", HotIronAxeHeadItem::new);
    public static final RegistryObject<Item> GOLDEN_AXE_HEAD = REGISTRY.register("golden_axe_head", GoldenAxeHeadItem::new);
    public static final RegistryObject<Item> POLISHED_GOLDEN_AXE_HEAD = REGISTRY.register("polished_golden_axe_head", PolishedGoldenAxeHeadItem::new);
    public static final RegistryObject<Item> DIAMOND_AXE_HEAD_IN_TONGS = REGISTRY.register("diamond_axe_head_in_tongs", DiamondAxeHeadInTongsItem::new);
    public static final RegistryObject<Item> POLISHED_DIAMOND_AXE_HEAD_IN_TONGS = REGISTRY.register("polished_diamond_axe_head_in_tongs", PolishedDiamondAxeHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_DIAMOND_AXE_HEAD_IN_TONGS = REGISTRY.register("hot_diamond_axe_head_in_tongs", HotDiamondAxeHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_DIAMOND_AXE_HEAD = REGISTRY.register("hot_diamond_axe_head", HotDiamondAxeHeadItem::new);

    public static final RegistryObject<Item> IRON_SHOVEL_HEAD_IN_TONGS = REGISTRY.register("iron_shovel_head_in_tongs", IronShovelHeadInTongsItem::new);
    public static final RegistryObject<Item> POLISHED_IRON_SHOVEL_HEAD_IN_TONGS = REGISTRY.register("polished_iron_shovel_head_in_tongs", PolishedIronShovelHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_IRON_SHOVEL_HEAD_IN_TONGS = REGISTRY.register("hot_iron_shovel_head_in_tongs", HotIronShovelHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_IRON_SHOVEL_HEAD = REGISTRY.register("hot_iron_shovel_head", HotIronShovelHeadItem::new);
    public static final RegistryObject<Item> GOLDEN_SHOVEL_HEAD = REGISTRY.register("golden_shovel_head", GoldenShovelHeadItem::new);
    public static final RegistryObject<Item> POLISHED_GOLDEN_SHOVEL_HEAD = REGISTRY.register("polished_golden_shovel_head", PolishedGoldenShovelHeadItem::new);
    public static final RegistryObject<Item> DIAMOND_SHOVEL_HEAD_IN_TONGS = REGISTRY.register("diamond_shovel_head_in_tongs", DiamondShovelHeadInTongsItem::new);
    public static final RegistryObject<Item> POLISHED_DIAMOND_SHOVEL_HEAD_IN_TONGS = REGISTRY.register("polished_diamond_shovel_head_in_tongs", PolishedDiamondShovelHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_DIAMOND_SHOVEL_HEAD_IN_TONGS = REGISTRY.register("hot_diamond_shovel_head_in_tongs", HotDiamondShovelHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_DIAMOND_SHOVEL_HEAD = REGISTRY.register("hot_diamond_shovel_head", HotDiamondShovelHeadItem::new);

    /**
     * Ids in this group are used exactly as written, including "hoe_iron_hoe_head_in_tongs".
     * Changing any name string here changes the registered id. Any data, recipe or save that
     * refers to the old id then no longer matches this item.
     */
    public static final RegistryObject<Item> IRON_HOE_HEAD_IN_TONGS = REGISTRY.register("iron_hoe_head_in_tongs", IronHoeHeadInTongsItem::new);
    public static final RegistryObject<Item> POLISHED_IRON_HOE_HEAD_IN_TONGS = REGISTRY.register("polished_iron_hoe_head_in_tongs", PolishedIronHoeHeadInTongsItem::new);
    public static final RegistryObject<Item> HOE_IRON_HOE_HEAD_IN_TONGS = REGISTRY.register("hoe_iron_hoe_head_in_tongs", HoeIronHoeHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_IRON_HOE_HEAD = REGISTRY.register("hot_iron_hoe_head", HotIronHoeHeadItem::new);
    public static final RegistryObject<Item> GOLDEN_HOE_HEAD = REGISTRY.register("golden_hoe_head", GoldenHoeHeadItem::new);
    public static final RegistryObject<Item> POLISHED_GOLDEN_HOE_HEAD = REGISTRY.register("polished_golden_hoe_head", PolishedGoldenHoeHeadItem::new);
    public static final RegistryObject<Item> DIAMOND_HOE_HEAD_IN_TONGS = REGISTRY.register("diamond_hoe_head_in_tongs", DiamondHoeHeadInTongsItem::new);
    public static final RegistryObject<Item> POLISHED_DIAMOND_HOE_HEAD_IN_TONGS = REGISTRY.register("polished_diamond_hoe_head_in_tongs", PolishedDiamondHoeHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_DIAMOND_HOE_HEAD_IN_TONGS = REGISTRY.register("hot_diamond_hoe_head_in_tongs", HotDiamondHoeHeadInTongsItem::new);
    public static final RegistryObject<Item> HOT_DIAMOND_HOE_HEAD = REGISTRY.register("hot_diamond_hoe_head", HotDiamondHoeHeadItem::new);

    /**
     * Plates and armor straps exist for iron and diamond only. Each is a single entry with no
     * heated or in-tongs form.
     */
    public static final RegistryObject<Item> IRON_PLATE = REGISTRY.register("iron_plate", IronPlateItem::new);
    public static final RegistryObject<Item> IRON_ARMOR_STRAP = REGISTRY.register("iron_armor_strap", IronArmorStrapItem::new);
    public static final RegistryObject<Item> DIAMOND_PLATE = REGISTRY.register("diamond_plate", DiamondPlateItem::new);
    public static final RegistryObject<Item> DIAMOND_ARMOR_STRAP = REGISTRY.register("diamond_armor_strap", DiamondArmorStrapItem::new);

    /**
     * The shield frame gets four entries: loose and in tongs, each in a plain and a hot form. Each
     * one is backed by its own item class.
     */
    public static final RegistryObject<Item> SHIELD_FRAME = REGISTRY.register("shield_frame", ShieldFrameItem::new);
    public static final RegistryObject<Item> SHIELD_FRAME_IN_TONGS = REGISTRY.register("shield_frame_in_tongs", ShieldFrameInTongsItem::new);
    public static final RegistryObject<Item> HOT_SHIELD_FRAME = REGISTRY.register("hot_shield_frame", HotShieldFrameItem::new);
    public static final RegistryObject<Item> HOT_SHIELD_FRAME_IN_TONGS = REGISTRY.register("hot_shield_frame_in_tongs", HotShieldFrameInTongsItem::new);

    /**
     * Static methods can be called from field initializers wherever the method is declared in the
     * class, so block() may be defined below these fields. Among the fields, only REGISTRY has to
     * be declared before its first use.
     */
    public static final RegistryObject<Item> CRUCIBLE = block(HotIronModBlocks.CRUCIBLE);

    /**
     * A separate item for the unfired crucible block. Its id follows whatever id that block handle
     * carries in HotIronModBlocks.
     */
    public static final RegistryObject<Item> UNFIRED_CRUCIBLE = block(HotIronModBlocks.UNFIRED_CRUCIBLE);

    /**
     * Takes the block's handle rather than the block, because getId() is already set when the
     * handle is created by register. That lets this run during class initialization, long before
     * any block exists. The item is registered under the string m_135815_ returns for the block's
     * id, so changing a block's registered name also changes its item's name.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        // The lambda captures the handle and calls get() only when the item registry fires. Forge
        // registers blocks before items, so the block exists by then. Calling block.get() outside
        // the lambda, during class initialization, would throw because no block has been
        // registered yet. The new Item.Properties() carries only default settings, for example a
        // maximum stack size of 64.
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
