/*
 * Runs one update step for the block at the given base position, and does nothing unless
 * ENABLE_KILN is on. It first plays ambient sound and particles, then checks that the eight
 * neighbours at the base level and the eight one level up form the required wall. Only when that
 * check passes does it act on the block directly above: raw ore storage blocks get a
 * SmeltingOreOriginEntity, ice and two other blocks are converted by delayed tasks queued through
 * HotIronMod.queueServerWork, and any other block may drop the result of a KilnSmeltingRecipe and
 * be removed. The same branch may also queue a task that lowers lifeleft by one. Last, the
 * blockstate argument is checked and the base is removed once its lifeleft is 1 or less.
 */
package net.valraro.hotiron.procedures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.valraro.hotiron.HotIronMod;
import net.valraro.hotiron.configuration.HotIronConfigConfiguration;
import net.valraro.hotiron.entity.SmeltingOreOriginEntity;
import net.valraro.hotiron.init.HotIronModBlocks;
import net.valraro.hotiron.init.HotIronModEntities;
import net.valraro.hotiron.jei_recipes.KilnSmeltingRecipe;

public class SmeltingFurnaceRecipeProcedure {
    /**
     * Positions come in as doubles. Effects use offsets of 0.5, and block lookups use whole-block
     * offsets from (x, y, z). The blockstate argument is not re-read from the world: it drives
     * both the lifeleft countdown task and the burn-out check at the end.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
        // With ENABLE_KILN off, the call has no effect at all, including the burn-out check at the
        // end.
        if (HotIronConfigConfiguration.ENABLE_KILN.get()) {
            if (world instanceof Level _level) {
                // Sound is played through m_5594_ when m_5776_ is false and through m_7785_
                // otherwise. The same two-way pattern recurs for every sound in this method.
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.campfire.crackle")), SoundSource.NEUTRAL, 1, 1);
                } else {
                    _level.m_7785_(x + 0.5, y + 0.5, z + 0.5, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.campfire.crackle")), SoundSource.NEUTRAL, 1, 1, false);
                }
            }
            // These idle effects run on every call while ENABLE_KILN is on, whether or not the
            // wall check below passes. The 60% roll is made once per call and covers both particle
            // bursts.
            if (Math.random() < 0.6) {
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ParticleTypes.f_123744_, x + 0.5, y + 0.5, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 14, 16), 0.5, 0.5, 0.5, 0);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 15, 18), 0.5, 0.5, 0.5, 0);
            }
            // The condition has two parts. The first is four alternatives, one per orthogonal
            // side: in each, that side at the base level is Blocks.f_50410_, and the other three
            // sides and all four diagonal corners are Blocks.f_50076_. The second part needs all
            // eight neighbours one level up to be Blocks.f_50076_. For example, Blocks.f_50410_ at
            // x+1 with Blocks.f_50076_ everywhere else passes the first alternative. Two
            // Blocks.f_50410_ sides fail every alternative. The centre column (x, y+1, z) is not
            // tested here; it is the slot that the branches below read.
            if (((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50410_
                    && world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x + 1, y, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x - 1, y, z - 1)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x - 1, y, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x + 1, y, z - 1)).m_60734_() == Blocks.f_50076_)
                    || (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50410_ && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x + 1, y, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x - 1, y, z - 1)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x - 1, y, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x + 1, y, z - 1)).m_60734_() == Blocks.f_50076_)
                    || (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50410_
                    && world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x + 1, y, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x - 1, y, z - 1)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x - 1, y, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x + 1, y, z - 1)).m_60734_() == Blocks.f_50076_)
                    || (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50410_ && world.m_8055_(BlockPos.m_274561_(x + 1, y, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x - 1, y, z - 1)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x - 1, y, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x + 1, y, z - 1)).m_60734_() == Blocks.f_50076_))
                    && (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z - 1)).m_60734_() == Blocks.f_50076_ && world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z + 1)).m_60734_() == Blocks.f_50076_
                    && world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z - 1)).m_60734_() == Blocks.f_50076_)) {
                // Volume 6 here, against volume 1 for the idle crackle above, marks a complete
                // wall.
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 6, 1);
                    } else {
                        _level.m_7785_(x + 0.5, y + 0.5, z + 0.5, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 6, 1, false);
                    }
                }
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ParticleTypes.f_123759_, x + 0.5, y + 1.5, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 5, 6), 0.25, 0.5, 0.25, 0);
                // The 60%, 60% and 80% rolls below are independent and are drawn again on every
                // call. Each particle burst is sent only when world is a ServerLevel.
                if (Math.random() < 0.6) {
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123796_, x + 0.5, y + 0.5, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 17, 20), 2, 0, 2, 0);
                }
                if (Math.random() < 0.6) {
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123759_, x + 0.5, y + 1.5, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 3, 4), 0.25, 0.5, 0.25, 0);
                }
                if (Math.random() < 0.8) {
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1.5, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 22, 25), 0.25, 0.5, 0.25, 0);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_175834_, x + 0.5, y + 1.5, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 17, 20), 0.25, 0.1, 0.25, 0);
                }
                // The block above must pass three tests: its registry key string contains both
                // "raw_" and "_block", and it carries the forge:storage_blocks tag. For example, a
                // key string "minecraft:raw_iron_block" passes both substring tests. If
                // KILN_ORE_SMELTING is off, or any test fails, control falls to the ice,
                // conversion and recipe chain in the else branch.
                if (HotIronConfigConfiguration.KILN_ORE_SMELTING.get() && ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()).toString().contains("raw_")
                        && ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()).toString().contains("_block")
                        && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:storage_blocks")))) {
                    // This burst plays on every call that sees such a block above, even while an
                    // origin entity is already present.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1.5, z + 0.5, 30, 1, 0.1, 1, 0);
                    // A new SmeltingOreOriginEntity is spawned only when the query around (x+0.5,
                    // y+1.5, z+0.5) with extents 1, 1, 1 returns an empty list. Otherwise this
                    // call only emits the particles above.
                    if (world.m_6443_(SmeltingOreOriginEntity.class, AABB.m_165882_(new Vec3(x + 0.5, y + 1.5, z + 0.5), 1, 1, 1), e -> true).isEmpty()) {
                        if (world instanceof ServerLevel _level) {
                            // Spawning needs a ServerLevel; on other LevelAccessor types no entity
                            // is created. If the spawn call returns null, m_20334_ is skipped.
                            Entity entityToSpawn = HotIronModEntities.SMELTING_ORE_ORIGIN.get().m_262496_(_level, BlockPos.m_274561_(x + 0.5, y + 1.2, z + 0.5), MobSpawnType.MOB_SUMMONED);
                            if (entityToSpawn != null) {
                                entityToSpawn.m_20334_(0, 0, 0);
                            }
                        }
                    }
                } else {
                    // The ice tag is tested on the block above. The delayed task below tests it
                    // again.
                    if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:ice")))) {
                        // These particles play at once on every call with ice above. Every such
                        // call also queues its own task, so several tasks can be pending for one
                        // position. Each task rolls 70% on its own. Once one of them converts the
                        // ice, the rest fail their ice test and only play the sound.
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(ParticleTypes.f_123796_, x + 0.5, y + 2.3, z + 0.5, 10, 0.5, 0.1, 0.5, 0);
                        HotIronMod.queueServerWork(150, () -> {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, 1);
                                } else {
                                    _level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, 1,
                                            false);
                                }
                            }
                            // The task also needs the base to still be BURNING_CHARCOAL_PILE when
                            // it runs. If the pile was removed or replaced during the delay of
                            // 150, only the crackle plays.
                            if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == HotIronModBlocks.BURNING_CHARCOAL_PILE.get()
                                    && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:ice"))) && Math.random() < 0.7) {
                                // The block above is removed first and the new state is then
                                // placed with flag 3. The two delayed tasks below use the same order.
                                world.m_46961_(BlockPos.m_274561_(x, y + 1, z), false);
                                // For example, with one task pending the ice is converted with
                                // probability 0.7. With two pending it is 1 - 0.3 × 0.3 = 0.91.
                                world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_49990_.m_49966_(), 3);
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123796_, x + 0.5, y + 2.3, z + 0.5, 10, 0.5, 0.1, 0.5, 0);
                            }
                        });
                    } else {
                        // This branch and the Blocks.f_50450_ one after it play their effects
                        // right away. Only the conversion waits.
                        if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50134_) {
                            if (world instanceof ServerLevel _level)
                                _level.m_8767_(ParticleTypes.f_175834_, x + 0.5, y + 2.3, z + 0.5, 10, 0.5, 0.1, 0.5, 0);
                            if (world instanceof ServerLevel _level)
                                _level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1.5, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 10, 12), 0.25, 0.5, 0.25, 0);
                            // The result of this branch, Blocks.f_50450_, is the input of the
                            // next branch. So a Blocks.f_50134_ block can be converted twice,
                            // each step at 30% per pending task.
                            HotIronMod.queueServerWork(150, () -> {
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, 1);
                                    } else {
                                        _level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, 1,
                                                false);
                                    }
                                }
                                // Worked chance for this step: one pending task converts with
                                // probability 0.3, and three pending tasks convert with 1 - 0.7^3
                                // = 0.657.
                                if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == HotIronModBlocks.BURNING_CHARCOAL_PILE.get()
                                        && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50134_ && Math.random() < 0.3) {
                                    world.m_46961_(BlockPos.m_274561_(x, y + 1, z), false);
                                    world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_50450_.m_49966_(), 3);
                                    // The 30-particle bursts at y+2.1 play only when the
                                    // conversion happens. The 10-particle bursts above play
                                    // whether it happens or not.
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 2.1, z + 0.5, 30, 1, 0.1, 1, 0);
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_175834_, x + 0.5, y + 2.1, z + 0.5, 30, 1, 0.1, 1, 0);
                                }
                            });
                        } else {
                            if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50450_) {
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_175834_, x + 0.5, y + 2.3, z + 0.5, 10, 0.5, 0.1, 0.5, 0);
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1.5, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 10, 12), 0.25, 0.5, 0.25, 0);
                                // As in the first step, each call with Blocks.f_50450_ above
                                // queues its own task. Going from Blocks.f_50134_ to
                                // Blocks.f_49991_ needs two successful 30% rolls in separate
                                // tasks, for example 0.3 × 0.3 = 0.09 when exactly one task is
                                // pending at each step.
                                HotIronMod.queueServerWork(150, () -> {
                                    if (world instanceof Level _level) {
                                        if (!_level.m_5776_()) {
                                            _level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
                                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, 1);
                                        } else {
                                            _level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, 1,
                                                    false);
                                        }
                                    }
                                    // This is the same re-check as in the first step's task, for
                                    // the second step, which turns Blocks.f_50450_ into
                                    // Blocks.f_49991_.
                                    if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == HotIronModBlocks.BURNING_CHARCOAL_PILE.get()
                                            && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50450_ && Math.random() < 0.3) {
                                        world.m_46961_(BlockPos.m_274561_(x, y + 1, z), false);
                                        // Blocks.f_49991_ is not tested by any earlier branch and
                                        // is not in the exclusion list below. Later calls with it
                                        // above therefore reach the recipe check, and a drop
                                        // follows only if a recipe matches it.
                                        world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_49991_.m_49966_(), 3);
                                        if (world instanceof ServerLevel _level)
                                            _level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 2.3, z + 0.5, 20, 1, 0.1, 1, 0);
                                        if (world instanceof ServerLevel _level)
                                            _level.m_8767_(ParticleTypes.f_175834_, x + 0.5, y + 2.3, z + 0.5, 20, 1, 0.1, 1, 0);
                                    }
                                });
                            } else {
                                // A block above that matched no earlier branch and is none of
                                // these six gets the particles and sound below. Only the recipe
                                // check that follows decides whether anything drops.
                                if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50016_ && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50627_
                                        && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50258_ && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50257_
                                        && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50752_ && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50080_) {
                                    // These effects play even when no recipe matches and even when
                                    // the base is no longer BURNING_CHARCOAL_PILE.
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_175834_, x + 0.5, y + 2.3, z + 0.5, 10, 0.5, 0.1, 0.5, 0);
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1.5, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 10, 12), 0.25, 0.5, 0.25, 0);
                                    if (world instanceof Level _level) {
                                        if (!_level.m_5776_()) {
                                            _level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
                                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, 1);
                                        } else {
                                            _level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.NEUTRAL, 1, 1,
                                                    false);
                                        }
                                    }
                                    // A drop needs both the base block test and a recipe match.
                                    // The lookup runs in an anonymous object whose getResult is
                                    // called inline within the condition. The match test compares
                                    // m_41720_ of the result with that of ItemStack.f_41583_, so a
                                    // result with the same m_41720_ counts as no match.
                                    if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == HotIronModBlocks.BURNING_CHARCOAL_PILE.get()
                                            && (new Object() {
                                        public ItemStack getResult() {
                                            if (world instanceof Level lvl) {
                                                RecipeManager recipeManager = lvl.m_7465_();
                                                // Recipes are scanned in the order this list returns
                                                // them, and the first one that passes wins, even if
                                                // a later one would also match.
                                                List<KilnSmeltingRecipe> recipes = recipeManager.m_44013_(KilnSmeltingRecipe.Type.INSTANCE);
                                                for (KilnSmeltingRecipe recipe : recipes) {
                                                    NonNullList<Ingredient> ingredients = recipe.m_7527_();
                                                    // The test stack is built from the block above
                                                    // itself, so ingredient 0 must accept that block's
                                                    // item. The other ingredients of a recipe are never
                                                    // examined.
                                                    if (!ingredients.get(0).test(new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()))) {
                                                        continue;
                                                    }
                                                    return recipe.m_8043_(null);
                                                }
                                            }
                                            // Returned both when no recipe matches and when world
                                            // is not a Level, so the condition fails in either
                                            // case.
                                            return ItemStack.f_41583_;
                                        }
                                    }.getResult()).m_41720_() != ItemStack.f_41583_.m_41720_()) {
                                        // This repeats the exclusion list above and adds the 20%
                                        // roll. Keep both lists in sync.
                                        if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50016_
                                                && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50627_
                                                && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50258_
                                                && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50257_
                                                && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50752_
                                                && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50080_ && Math.random() < 0.2) {
                                            // On success, particles, the extinguish sound at (x,
                                            // y+1, z), the drop and the removal all happen in this
                                            // one call. For example, if the same block sits above
                                            // through 10 calls that reach here, the chance of at
                                            // least one drop is 1 - 0.8^10, about 0.89.
                                            if (world instanceof ServerLevel _level)
                                                _level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1.5, z + 0.5, 30, 1, 0.1, 1, 0);
                                            if (world instanceof Level _level) {
                                                if (!_level.m_5776_()) {
                                                    _level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
                                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.candle.extinguish")), SoundSource.NEUTRAL, 1, 1);
                                                } else {
                                                    _level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.candle.extinguish")), SoundSource.NEUTRAL, 1, 1,
                                                            false);
                                                }
                                            }
                                            if (world instanceof ServerLevel _level) {
                                                // The recipe is looked up a second time here to
                                                // build the dropped stack. This must happen before
                                                // the block above is removed below, since the
                                                // lookup reads that block.
                                                ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new Object() {
                                                    public ItemStack getResult() {
                                                        if (world instanceof Level lvl) {
                                                            RecipeManager recipeManager = lvl.m_7465_();
                                                            List<KilnSmeltingRecipe> recipes = recipeManager.m_44013_(KilnSmeltingRecipe.Type.INSTANCE);
                                                            for (KilnSmeltingRecipe recipe : recipes) {
                                                                NonNullList<Ingredient> ingredients = recipe.m_7527_();
                                                                if (!ingredients.get(0).test(new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()))) {
                                                                    continue;
                                                                }
                                                                return recipe.m_8043_(null);
                                                            }
                                                        }
                                                        return ItemStack.f_41583_;
                                                    }
                                                }.getResult());
                                                entityToSpawn.m_32010_(10);
                                                // The item entity is added only on a ServerLevel.
                                                // The removal below runs for any LevelAccessor, so
                                                // on other types the block above is removed with no
                                                // drop.
                                                _level.m_7967_(entityToSpawn);
                                            }
                                            // After this removal the slot holds whatever m_46961_
                                            // leaves. A later call finds no recipe block there, so
                                            // each successful roll produces at most one drop.
                                            world.m_46961_(BlockPos.m_274561_(x, y + 1, z), false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This roll sits inside the wall branch, so lifeleft only counts down while the
                // wall check passes. On average that is about 0.15 queued decrements per call.
                if (Math.random() < 0.15) {
                    HotIronMod.queueServerWork(120, () -> {
                        // This test uses the blockstate captured when execute was called, not the
                        // block now at the position. The current state is read only for the write
                        // below.
                        if ((blockstate.m_60734_()) == HotIronModBlocks.BURNING_CHARCOAL_PILE.get()) {
                            Property _prop = (blockstate.m_60734_()).m_49965_().m_61081_("lifeleft");
                            // If the captured block has no integer "lifeleft" property, this gives
                            // -1, so newLifeleft is -2. The range check below then decides
                            // whether anything is written.
                            int _propval = (_prop instanceof IntegerProperty _ip) ? (blockstate.m_61143_(_ip)) : -1;
                            // The decrement is taken from the captured value, not from the current
                            // one.
                            int newLifeleft = _propval - 1;
                            BlockPos pos = BlockPos.m_274561_(x, y, z);
                            // The target may be a different block from the captured one. Whatever
                            // is there now is written to, as long as it has an integer lifeleft
                            // property.
                            BlockState targetState = world.m_8055_(pos);
                            Property _targetProp = targetState.m_60734_().m_49965_().m_61081_("lifeleft");
                            if (_targetProp instanceof IntegerProperty ip) {
                                // For example, a captured lifeleft of 5 gives 4. That value is
                                // written only if the current block's lifeleft property allows 4.
                                // Two tasks queued from the same captured 5 both write 4, so the
                                // count drops by one, not two.
                                if (ip.m_6908_().contains(newLifeleft)) {
                                    world.m_7731_(pos, targetState.m_61124_(ip, newLifeleft), 3);
                                }
                            }
                        }
                    });
                }
            }
            {
                // This check runs on every call while ENABLE_KILN is on, whether or not the wall
                // matched. It reads the captured blockstate, so a decrement queued earlier in this
                // call does not affect it.
                Property _prop = (blockstate.m_60734_()).m_49965_().m_61081_("lifeleft");
                // For example, lifeleft 2 keeps the block and 1 removes it. A state without an
                // integer lifeleft property gives -1, which also passes, so such a block is
                // removed on the first call.
                if ((_prop instanceof IntegerProperty _ip ? (blockstate.m_61143_(_ip)) : -1) <= 1) {
                    // Only the base is removed; the block above is left as it is. Pending
                    // conversion tasks then fail their BURNING_CHARCOAL_PILE test, unless another
                    // pile has been placed here by the time they run.
                    world.m_46961_(BlockPos.m_274561_(x, y, z), false);
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1);
                        } else {
                            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1, false);
                        }
                    }
                }
            }
        }
    }
}
