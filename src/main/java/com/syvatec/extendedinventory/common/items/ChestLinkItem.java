/*
 * Binds a card item to a block. Right-clicking on the server a block whose tile entity offers an
 * item handler on the clicked face stores the dimension and x, y, z as ints in the held stack's
 * NBT. getLinkLocation reads them back as a DimensionPos for the backpack's transfer code, and the
 * client tooltip prints them as "dim: x, y, z".
 */
package com.syvatec.extendedinventory.common.items;

import com.syvatec.extendedinventory.common.util.DimensionPos;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;

public class ChestLinkItem extends ExtendedInventoryItem {
	
	public ChestLinkItem() {
		super();
		setNames("chest_link");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		if (!stack.func_77942_o()) {
			return;
		}
		NBTTagCompound tagCompound = stack.func_77978_p();
		// All four keys must be present; a partly written tag shows no line.
		if (tagCompound.func_74764_b("x") && tagCompound.func_74764_b("y") && tagCompound.func_74764_b("z") && tagCompound.func_74764_b("dim")) {
			int dim = tagCompound.func_74762_e("dim");
			int x = tagCompound.func_74762_e("x");
			int y = tagCompound.func_74762_e("y");
			int z = tagCompound.func_74762_e("z");
			tooltip.add(dim + ": " + x + ", " + y + ", " + z);
		}
	}

	@Nullable
	public DimensionPos getLinkLocation(ItemStack stack) {
		// Returns null when the stack has no tag or any of the four keys is missing, and
		// BackpackItem then skips the transfer.
		if (!stack.func_77942_o()) {
			return null;
		}
		NBTTagCompound tagCompound = stack.func_77978_p();
		if (tagCompound.func_74764_b("x") && tagCompound.func_74764_b("y") && tagCompound.func_74764_b("z") && tagCompound.func_74764_b("dim")) {
			return new DimensionPos(tagCompound.func_74762_e("dim"), new BlockPos(
					tagCompound.func_74762_e("x"), tagCompound.func_74762_e("y"), tagCompound.func_74762_e("z")));
		}
		return null;
	}

	/**
	 * Overwrites any earlier link and leaves other keys on the tag untouched.
	 */
	private void setLinkLocation(ItemStack stack, BlockPos pos, int dim) {
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		NBTTagCompound tagCompound = stack.func_77978_p();
		tagCompound.func_74768_a("dim", dim);
		tagCompound.func_74768_a("x", pos.func_177958_n());
		tagCompound.func_74768_a("y", pos.func_177956_o());
		tagCompound.func_74768_a("z", pos.func_177952_p());
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// On the client nothing is checked or written; the link is stored only on the server.
		if (worldIn.field_72995_K) {
			return EnumActionResult.PASS;
		}

		TileEntity te = worldIn.func_175625_s(pos);
		// The clicked face is checked here, but BackpackItem later asks for the handler on the
		// side taken from the IE card, which may differ.
		if (te == null || !te.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, facing)) {
			return EnumActionResult.FAIL;
		}

		// The link is written into the stack in the hand that was used, with the player's current
		// dimension, and PASS is returned even after linking.
		setLinkLocation(player.func_184586_b(hand), pos, player.field_71093_bK);
		return EnumActionResult.PASS;
	}

}
