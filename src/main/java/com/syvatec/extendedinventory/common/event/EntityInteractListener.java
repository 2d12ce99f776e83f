/*
 * Runs in-world crafting when workbench recipes are off. The player right-clicks the configured
 * catalyst, an EntityCow or a BlockWorkbench, while the main hand holds a specific block item. The
 * two static handlers filter by configuration, hand and target, then share testConditions, which
 * chooses outputs from the off-hand item. craft takes items from both hands and, on the server,
 * drops the result one block above the given position. The EventBusSubscriber annotation registers
 * the handlers.
 */
package com.syvatec.extendedinventory.common.event;

import com.syvatec.extendedinventory.common.ConfigurationHandler;
import com.syvatec.extendedinventory.common.init.ModItems;

import net.minecraft.block.BlockWorkbench;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber
public class EntityInteractListener {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (ConfigurationHandler.isWorkbench()) return;
        if (ConfigurationHandler.getCatalyst() != ConfigurationHandler.Catalyst.COW) return;
        // Forge fires these events once per hand, so this check stops the same click from crafting
        // twice.
        if (event.getHand() != EnumHand.MAIN_HAND) return;
        if (!(event.getTarget() instanceof EntityCow)) return;

        // Unlike the block handler, this ignores the result, so the cow interaction is never
        // canceled, even after a craft.
        testConditions(event.getEntityPlayer(), event.getTarget().func_180425_c(), event.getSide());
    }

    @SubscribeEvent
    public static void onPlayerInteractBlock(PlayerInteractEvent.RightClickBlock event) {
        if (ConfigurationHandler.isWorkbench()) return;
        if (ConfigurationHandler.getCatalyst() != ConfigurationHandler.Catalyst.CRAFTING_TABLE) return;
        if (event.getHand() != EnumHand.MAIN_HAND) return;
        if (!(event.getEntityPlayer().func_130014_f_().func_180495_p(event.getPos()).func_177230_c() instanceof BlockWorkbench)) return;
        boolean res = testConditions(event.getEntityPlayer(), event.getPos(), event.getSide());
        // Canceling only after a craft leaves normal workbench use in place when the hands match
        // no recipe.
        if (res) {
            event.setCanceled(true);
        }
    }

    private static boolean testConditions(EntityPlayer player, BlockPos dropPos, Side side) {
        ItemStack mainStack = player.func_184586_b(EnumHand.MAIN_HAND);
        ItemStack offStack = player.func_184586_b(EnumHand.OFF_HAND);
        // The main hand must hold the item of Blocks.field_150486_ae; its count is not checked
        // here, and craft removes one.
        if (mainStack.func_77973_b() != Item.func_150898_a(Blocks.field_150486_ae)) {
            return false;
        }
        boolean leather = false;
        boolean piston = false;
        boolean sticky_piston = false;
        boolean nether_star = false;
        boolean diamond = false;
        // Only the leather flag needs a count of at least 8; the other flags need just the
        // matching item. Each set flag triggers its own craft call below.
        if (offStack.func_77973_b() == Items.field_151116_aA && offStack.func_190916_E() >= 8) {
            leather = true;
        }
        if (offStack.func_77973_b() == Item.func_150898_a(Blocks.field_150331_J)) {
            piston = true;
        }
        if (offStack.func_77973_b() == Item.func_150898_a(Blocks.field_150320_F)) {
            sticky_piston = true;
        }
        if (offStack.func_77973_b() == Items.field_151156_bN) {
            nether_star = true;
        }
        if (offStack.func_77973_b() == Items.field_151045_i) {
            diamond = true;
        }
        if (leather) {
            // Example: off-hand 10 and main hand 3 leave 2 and 2 and drop one backpack.
            craft(player, dropPos, new ItemStack(ModItems.BACKPACK), 1, 8, side);
        }
        if (piston) {
            // Metadata 0 and 1 separate the two IE_MODULE variants, made from the same two blocks
            // registered at pre-init under piston and pistonSticky.
            craft(player, dropPos, new ItemStack(ModItems.IE_MODULE, 1, 0), 1, 1, side);
        }
        if (sticky_piston) {
            craft(player, dropPos, new ItemStack(ModItems.IE_MODULE, 1, 1), 1, 1, side);
        }
        if (nether_star) {
            craft(player, dropPos, new ItemStack(ModItems.CHEST_LINK), 1, 1, side);
        }
        if (diamond) {
            craft(player, dropPos, new ItemStack(ModItems.HOTBAR_LINK), 1, 1, side);
        }
        if (leather || piston || sticky_piston || nether_star || diamond) {
            return true;
        }
        return false;
    }

    /**
     * Counts are reduced on both sides and clamped at 0, for example 3 minus 8 gives -5, which is
     * set to 0. Only the server side spawns the output.
     */
    private static void craft(EntityPlayer player, BlockPos dropPos, ItemStack output, int sizeReductionMainHand, int sizeReductionOffHand, Side side) {
        int newCountM = player.func_184582_a(EntityEquipmentSlot.MAINHAND).func_190916_E() - sizeReductionMainHand;
        int newCountO = player.func_184582_a(EntityEquipmentSlot.OFFHAND).func_190916_E() - sizeReductionOffHand;
        player.func_184582_a(EntityEquipmentSlot.MAINHAND).func_190920_e(newCountM < 0 ? 0 : newCountM);
        player.func_184582_a(EntityEquipmentSlot.OFFHAND).func_190920_e(newCountO < 0 ? 0 : newCountO);
        if (side == Side.SERVER) {
            // dropPos is the target's func_180425_c for cows and the clicked position for
            // workbenches; the item spawns at its x/z corner, one block higher.
            EntityItem item = new EntityItem(player.func_130014_f_(), dropPos.func_177958_n(), dropPos.func_177956_o() + 1, dropPos.func_177952_p(), output);
            item.func_174869_p();
            player.func_130014_f_().func_72838_d(item);
        }
    }

}
