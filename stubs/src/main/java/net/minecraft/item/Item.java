// Stand-in for Minecraft's Item.
package net.minecraft.item;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class Item {
	public static final Map<String, Item> REGISTRY = new LinkedHashMap<>();
	public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	int maxStackSize = 64;
	boolean hasSubtypes;
	private String unlocalizedName;
	private CreativeTabs tab;
	private ResourceLocation registryName;
	public static Item register(String id, Item item) {
		REGISTRY.put(id, item.setRegistryName(id));
		return item;
	}
	/**
	 * Gives null for an unknown block, while Minecraft returns the air item.
	 */
	public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }
	public Item setRegistryName(String name) {
		registryName = new ResourceLocation(name);
		return this;
	}
	public ResourceLocation getRegistryName() { return registryName; }
	public Item func_77625_d(int size) {
		maxStackSize = size;
		return this;
	}
	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}
	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}
	public Item func_77627_a(boolean subtypes) {
		hasSubtypes = subtypes;
		return this;
	}
	public String func_77658_a() { return "item." + unlocalizedName; }
	public String func_77667_c(ItemStack stack) { return func_77658_a(); }
	public String func_77653_i(ItemStack stack) { return I18n.func_135052_a(func_77667_c(stack) + ".name").trim(); }
	/**
	 * An item with no tab matches a null tab here, while Minecraft answers false for an item with
	 * no tab and true for the search tab.
	 */
	protected boolean func_194125_a(CreativeTabs tab) { return tab == this.tab; }
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (func_194125_a(tab)) {
			items.add(new ItemStack(this));
		}
	}
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) { }
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) { }
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
	}
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}
	public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt) { return null; }
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return !oldStack.equals(newStack); }
	public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) { return armorType == EntityEquipmentSlot.MAINHAND; }
}
