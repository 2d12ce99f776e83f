/*
 * Implements the backpack item, a stack of size one whose contents live in its own NBT and are
 * reached by building a fresh InventoryBackpack from the stack on each use. On every server
 * inventory tick, while the holder has only the plain player container open, it can move items
 * between the first 36 backpack slots and an inventory linked by a chest-link card, then top up
 * hotbar stacks from those same slots. Using the item opens the mod's GUI, and the item also
 * exposes its contents as an item-handler capability and shows the name-tag slot's display name as
 * a tooltip.
 */
package com.syvatec.extendedinventory.common.items;

import com.syvatec.extendedinventory.ExtendedInventory;
import com.syvatec.extendedinventory.common.container.ContainerBackpack;
import com.syvatec.extendedinventory.common.inventory.InventoryBackpack;
import com.syvatec.extendedinventory.common.util.DimensionPos;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class BackpackItem extends ExtendedInventoryItem {

	public BackpackItem() {
		super();
		setNames("backpack");
		func_77625_d(1);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		InventoryBackpack backpackInventory = getNewBackpackInventory(stack);
		// Only the display name of whatever sits in the name-tag slot is shown; an empty slot adds
		// no line.
		if (backpackInventory.func_70301_a(ContainerBackpack.NAMETAG).func_190926_b()) {
			return;
		}
		tooltip.add(backpackInventory.func_70301_a(ContainerBackpack.NAMETAG).func_82833_r());
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt) {
		return new ICapabilityProvider() {
			@Override
			public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
				if (hasCapability(capability, facing)) {
					// Every query wraps a newly built inventory, so writes made through the
					// handler land in the stack's NBT through the inventory's dirty hook.
					return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(new InvWrapper(BackpackItem.getNewBackpackInventory(stack)));
				}
				return null;
			}

			@Override
			public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
				// Only the item-handler capability is offered, for any facing, including null.
				return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
			}
		};
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		// Runs only on the server, only for players, and only while the open container is the
		// default player container, so the transfers pause while any other container is open.
		if (worldIn.field_72995_K) {
			return;
		}
		if (!(entityIn instanceof EntityPlayer)) {
			return;
		}
		EntityPlayer player = (EntityPlayer) entityIn;
		if (!(player.field_71070_bA instanceof ContainerPlayer)) {
			return;
		}
		// A fresh inventory each tick reads the current NBT, and every change below is written
		// back at once by its setter.
		InventoryBackpack backpackInventory = getNewBackpackInventory(stack);

		// Moving items to or from the link needs both a chest-link card and an import/export card;
		// without them only the hotbar refill below runs.
		if (!backpackInventory.func_70301_a(ContainerBackpack.CHEST_LINK_CARD).func_190926_b()) {
			ItemStack chestLink = backpackInventory.func_70301_a(ContainerBackpack.CHEST_LINK_CARD);
			
			if (!backpackInventory.func_70301_a(ContainerBackpack.IMPORT_EXPORT_CARD).func_190926_b()) {
				ItemStack ieCard = backpackInventory.func_70301_a(ContainerBackpack.IMPORT_EXPORT_CARD);
				// The side comes from the IE module's getSide. Any other card item, or a null
				// side, falls back to UP, and the linked block's handler is requested for that
				// side.
				EnumFacing dir = null;

				if (ieCard.func_77973_b() instanceof IEModuleItem) {
					dir = ((IEModuleItem) ieCard.func_77973_b()).getSide(ieCard);
				}

				if (dir == null) {
					dir = EnumFacing.UP;
				}
				
				// The link is used only if the card holds a full position, the target dimension's
				// world is loaded (getWorld gives null otherwise) and the tile entity there
				// exposes an item handler on that side.
				if (chestLink.func_77973_b() instanceof ChestLinkItem) {
					DimensionPos dPos = ((ChestLinkItem) chestLink.func_77973_b()).getLinkLocation(chestLink);
					if (dPos != null) {
						WorldServer ws = DimensionManager.getWorld(dPos.getDimension());
						if (ws != null) {
							TileEntity te = ws.func_175625_s(dPos.getBlockPos());
							if (te != null && te.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, dir)) {
								IItemHandler linkedInventory = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, dir);
								
								// A card with damage 0 exports items from the backpack into the
								// link; any other damage imports from the link into the backpack.
								if (ieCard.func_77960_j() == 0) {
									// Export only tops up matching stacks already in the link
									// (same item, damage and NBT) and never fills empty linked
									// slots.
									for (int i = 0; i < 36; i++) {
										if (!backpackInventory.func_70301_a(i).func_190926_b()) {
											ItemStack stackInBackpack = backpackInventory.func_70301_a(i);
											for (int j = 0; j < linkedInventory.getSlots(); j++) {
												if (!linkedInventory.getStackInSlot(j).func_190926_b()) {
													ItemStack stackInLI = linkedInventory.getStackInSlot(j);
													if (ItemStack.func_77970_a(stackInBackpack, stackInLI) &&
															stackInBackpack.func_77973_b().equals(stackInLI.func_77973_b()) &&
															stackInBackpack.func_77960_j() == stackInLI.func_77960_j()) {
														int required = stackInLI.func_77976_d() - stackInLI.func_190916_E();
														if (required > 0) {
															int toGive = stackInBackpack.func_190916_E();
															if (toGive < required) {
																// When the whole backpack stack fits, the remainder
																// returned by insertItem replaces the slot, and the
																// scan for this backpack slot stops.
																backpackInventory.func_70299_a(i, linkedInventory.insertItem(j, stackInBackpack, false));
																break;
															} else {
																// Otherwise exactly the free room is split off and
																// inserted, and the slot keeps the rest plus any
																// remainder. For example, with 40 in the backpack
																// and 50 of 64 in the link, required is 14 and 26
																// remain. The reduced stack then moves on to later
																// linked slots.
																stackInBackpack.func_190920_e(toGive - required + linkedInventory.insertItem(j, stackInBackpack.func_77979_a(required), false).func_190916_E());
																backpackInventory.func_70299_a(i,
																		stackInBackpack.func_190916_E() == 0 
																		? ItemStack.field_190927_a : stackInBackpack);
															}
														}
													}
												}
											}
										}
									}
								} else {
									// Import walks the linked slots and feeds each one into the
									// first matching backpack stack that has room, then moves to
									// the next linked slot. Empty backpack slots are never filled.
									for (int j = 0; j < linkedInventory.getSlots(); j++) {
										if (!linkedInventory.getStackInSlot(j).func_190926_b()) {
											ItemStack stackInLI = linkedInventory.getStackInSlot(j);
											for (int i = 0; i < 36; i++) {
												if (!backpackInventory.func_70301_a(i).func_190926_b()) {
													ItemStack stackInBackpack = backpackInventory.func_70301_a(i);
													if (ItemStack.func_77970_a(stackInBackpack, stackInLI) &&
															stackInBackpack.func_77973_b().equals(stackInLI.func_77973_b()) &&
															stackInBackpack.func_77960_j() == stackInLI.func_77960_j()) {
														int required = stackInBackpack.func_77976_d() - stackInBackpack.func_190916_E();
														if (required > 0) {
															int toGive = stackInLI.func_190916_E();
															if (toGive < required) {
																// Counts grow by what extractItem actually returned.
																// For example, a backpack stack of 60 with 3 in the
																// linked slot takes all 3 and becomes 63.
																stackInBackpack.func_190920_e(stackInBackpack.func_190916_E() + linkedInventory.extractItem(j, toGive, false).func_190916_E());
																backpackInventory.func_70299_a(i, stackInBackpack);
																required -= toGive;
																break;
															} else {
																// When the linked slot holds at least the room, only
																// the room is pulled. For example, 60 in the
																// backpack and 10 in the link give 4, leaving 6 in
																// the link.
																stackInBackpack.func_190920_e(stackInBackpack.func_190916_E() + linkedInventory.extractItem(j, required, false).func_190916_E());
																backpackInventory.func_70299_a(i, stackInBackpack);
																break;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Each of the nine hotbar slots that holds a partial stack and has its hotbar-link slot
		// occupied is filled from matching backpack stacks in slots 0 to 35. For example, a hotbar
		// stack of 20 of 64 needs 44: a backpack stack of 30 is emptied, leaving 14 still needed,
		// then a stack of 50 gives 14 and keeps 36.
		for (int i = 0; i < 9; i++) {
			ItemStack hotbarStack = player.field_71071_by.field_70462_a.get(i);
			if (!hotbarStack.func_190926_b() && hotbarStack.func_190916_E() < hotbarStack.func_77976_d() && backpackInventory.isHotbarSlotRefillable(i)) {
				int required = hotbarStack.func_77976_d() - hotbarStack.func_190916_E();
				for (int j = 0; j < 36; j++) {
					if (!backpackInventory.func_70301_a(j).func_190926_b()) {
						ItemStack backpackStack = backpackInventory.func_70301_a(j);
						if (ItemStack.func_77970_a(hotbarStack, backpackStack) &&
								hotbarStack.func_77973_b().equals(backpackStack.func_77973_b()) &&
								hotbarStack.func_77960_j() == backpackStack.func_77960_j()) {
							int toGive = backpackStack.func_190916_E();
							if (toGive < required) {
								backpackInventory.func_70299_a(j, ItemStack.field_190927_a);
								// The hotbar stack is changed in place, so the player's inventory
								// sees the new count without a set call.
								hotbarStack.func_190920_e(hotbarStack.func_190916_E() + toGive);
								required -= toGive;
							} else {
								backpackStack.func_190920_e(toGive - required);
								backpackInventory.func_70299_a(j, backpackStack.func_190916_E() == 0 ? ItemStack.field_190927_a : backpackStack);
								hotbarStack.func_190920_e(hotbarStack.func_77976_d());
								break;
							}
						}
					}
				}
			}
		}		
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// GUI id 1 is sent for the main hand and -1 for the off hand, so the handler receives the
		// hand that was used; the player's block position fills the coordinates.
		playerIn.openGui(ExtendedInventory.INSTANCE, handIn == EnumHand.MAIN_HAND ? 1 : -1, worldIn, 
				playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(),
				playerIn.func_180425_c().func_177952_p());

		return new ActionResult(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		// The re-equip animation plays only when the slot or the item changes, so the constant NBT
		// rewrites from ticking do not replay it.
		return slotChanged || oldStack.func_77973_b() != newStack.func_77973_b();
	}

	public static InventoryBackpack getNewBackpackInventory(ItemStack stack) {
		// Gives null for any other item, so callers must pass a backpack stack.
		return stack.func_77973_b() instanceof BackpackItem ? new InventoryBackpack(stack) : null;
	}
}
