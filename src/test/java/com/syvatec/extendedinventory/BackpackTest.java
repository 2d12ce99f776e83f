/*
 * Server-side tests of the backpack item, its container and the link items, for a player in
 * dimension 5 who holds the backpack in the main hand and a chest link in the off hand. Writes go
 * through an InventoryBackpack on the backpack stack, and results are read back through a fresh
 * InventoryBackpack or the open container, so they check what was saved to the stack. Chest tests
 * place an anonymous TileEntityChest that counts markDirty calls, link it with the off-hand item
 * and run one item update to drive the modules.
 */
package com.syvatec.extendedinventory;

import static net.minecraft.util.EnumHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.syvatec.extendedinventory.client.gui.GuiBackpack;
import com.syvatec.extendedinventory.common.container.ContainerBackpack;
import com.syvatec.extendedinventory.common.init.ModItems;
import com.syvatec.extendedinventory.common.inventory.InventoryBackpack;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.*;
import org.junit.jupiter.api.Test;

/** The backpack in the main hand and a chest link in the off hand of a player in dimension 5. */
class BackpackTest {
	static final BlockPos POS = new BlockPos(1, 2, 3);
	static final Item LEATHER = Items.field_151116_aA;
	final ItemStack backpack = new ItemStack(ModItems.BACKPACK);
	final InventoryBackpack inventory = new InventoryBackpack(backpack);
	int saves;
	/**
	 * Counts markDirty calls, so a test can assert that the chest was marked changed exactly once
	 * in a tick.
	 */
	final TileEntityChest chest = new TileEntityChest() {
		@Override public void func_70296_d() { saves++; }
	};
	final WorldServer world = new WorldServer(5);
	final EntityPlayer player = Game.player(world, backpack, new ItemStack(ModItems.CHEST_LINK));

	/**
	 * The dimension is set before the server launch, so links made later record dimension 5.
	 */
	BackpackTest() throws Exception {
		player.field_71093_bK = 5;
		Game.load(Side.SERVER);
	}

	/**
	 * Right-clicks the backpack in the given hand and returns the container the player has open
	 * afterwards.
	 */
	ContainerBackpack open(EnumHand hand) {
		ModItems.BACKPACK.func_77659_a(world, player, hand);
		return (ContainerBackpack) player.field_71070_bA;
	}

	/**
	 * Uses the off-hand chest link on the top face of pos, with all hit coordinates at 0.
	 */
	EnumActionResult link(World world, BlockPos pos) {
		return ModItems.CHEST_LINK.func_180614_a(player, world, pos, OFF_HAND, EnumFacing.UP, 0, 0, 0);
	}

	/** Links the chest at POS, puts the link, a module of that meta and gridCount leather in the backpack and ticks it. */
	int tick(int moduleMeta, int gridCount) {
		// The chest must be placed first so that the link finds an inventory at POS.
		world.func_175690_a(POS, chest);
		link(world, POS);
		// Inventory slot 45 holds the chest link and slot 46 the module, the same indices whose
		// container slots take those items in slotsTakeOnlyTheirItemsOneAtATime.
		inventory.func_70299_a(45, player.func_184586_b(OFF_HAND));
		inventory.func_70299_a(46, new ItemStack(ModItems.IE_MODULE, 1, moduleMeta));
		inventory.func_70299_a(0, Game.stack(LEATHER, gridCount));
		// One update of the backpack item runs the module, and a new InventoryBackpack then reads
		// the grid count saved to the stack.
		ModItems.BACKPACK.func_77663_a(backpack, world, player, 0, false);
		return new InventoryBackpack(backpack).func_70301_a(0).func_190916_E();
	}

	@Test
	void rightClickOpensTheBackpackInThatHand() throws Exception {
		// A second backpack in the off hand lets each hand's container be checked against its own
		// stack.
		player.field_71071_by.field_184439_c.set(0, new ItemStack(ModItems.BACKPACK));
		assertSame(player.func_184586_b(OFF_HAND), ((InventoryBackpack) open(OFF_HAND).getBackpackInventory()).getBackpack());
		assertSame(backpack, ((InventoryBackpack) open(MAIN_HAND).getBackpackInventory()).getBackpack());
		// Reloading on the client side installs ClientProxy, so the right-click in a client world
		// should put a GuiBackpack on screen; the cast and the draw call check this.
		Game.load(Side.CLIENT);
		World client = new World(true);
		ModItems.BACKPACK.func_77659_a(client, Game.player(client, backpack, ItemStack.field_190927_a), MAIN_HAND);
		((GuiBackpack) Minecraft.func_71410_x().field_71462_r).func_73863_a(0, 0, 0);
	}

	@Test
	void itemsPutInTheContainerAreKeptInTheBackpack() {
		ContainerBackpack container = open(MAIN_HAND);
		container.func_75139_a(5).func_75215_d(Game.stack(LEATHER, 9));
		container.func_75139_a(45).func_75215_d(new ItemStack(ModItems.CHEST_LINK));
		// After the container is closed, a fresh InventoryBackpack reads slot 5's 9 leather and
		// slot 45's link from the stack.
		container.func_75134_a(player);
		InventoryBackpack read = new InventoryBackpack(backpack);
		assertEquals(9, read.func_70301_a(5).func_190916_E());
		assertSame(ModItems.CHEST_LINK, read.func_70301_a(45).func_77973_b());
	}

	@Test
	void slotsTakeOnlyTheirItemsOneAtATime() {
		ContainerBackpack container = open(MAIN_HAND);
		ItemStack helmet = new ItemStack(new ItemArmor(EntityEquipmentSlot.HEAD));
		ItemStack[] own = { new ItemStack(ModItems.HOTBAR_LINK), new ItemStack(ModItems.CHEST_LINK), new ItemStack(ModItems.IE_MODULE, 1, 1),
				new ItemStack(Items.field_151057_cb), helmet };
		// Container slots paired with own[i]: hotbar link, chest link, import module, name tag and
		// helmet.
		int[] slots = { 44, 45, 46, 47, 84 };
		for (int i = 0; i < slots.length; i++) {
			assertTrue(container.func_75139_a(slots[i]).func_75214_a(own[i]));
			// Each slot also rejects the next item in the cycle; slot 84, for example, gets (4 +
			// 1) % 5 = 0, the hotbar link.
			assertFalse(container.func_75139_a(slots[i]).func_75214_a(own[(i + 1) % own.length]));
			assertEquals(1, container.func_75139_a(slots[i]).func_75219_a());
		}
		// Slot 85 rejects the helmet, and grid slot 0 rejects a backpack.
		assertFalse(container.func_75139_a(85).func_75214_a(helmet));
		assertFalse(container.func_75139_a(0).func_75214_a(backpack));
	}

	@Test
	void shiftClickMovesGridStacksToThePlayerAndOthersToTheGrid() {
		ContainerBackpack container = open(MAIN_HAND);
		container.func_75139_a(0).func_75215_d(Game.stack(LEATHER, 10));
		// Shift-clicking grid slot 0 moves all 10 leather to player inventory index 8.
		container.func_82846_b(player, 0);
		assertEquals(10, player.field_71071_by.field_70462_a.get(8).func_190916_E());
		container.func_75139_a(36).func_75215_d(new ItemStack(ModItems.HOTBAR_LINK));
		// Slot 36 is outside the grid, so its hotbar link moves to grid slot 0.
		container.func_82846_b(player, 36);
		assertSame(ModItems.HOTBAR_LINK, container.func_75139_a(0).func_75211_c().func_77973_b());
	}

	@Test
	void tooltipShowsTheNameTagsName() {
		List<String> tooltip = new ArrayList<>();
		ModItems.BACKPACK.func_77624_a(backpack, null, tooltip, null);
		ItemStack nameTag = new ItemStack(Items.field_151057_cb);
		nameTag.func_77982_d(new NBTTagCompound());
		nameTag.func_77978_p().func_74782_a("display", new NBTTagCompound());
		nameTag.func_77978_p().func_74775_l("display").func_74778_a("Name", "Tools");
		inventory.func_70299_a(47, nameTag);
		// The first call added nothing, so the single entry comes from the name tag in slot 47.
		ModItems.BACKPACK.func_77624_a(backpack, null, tooltip, null);
		assertEquals("[Tools]", tooltip.toString());
	}

	@Test
	void itemHandlerCapabilityReadsAndInsertsIntoTheBackpack() {
		inventory.func_70299_a(3, Game.stack(LEATHER, 5));
		IItemHandler handler = backpack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		assertEquals(5, handler.getStackInSlot(3).func_190916_E());
		// An empty remainder means all 4 were accepted, and 5 + 4 = 9 is then read back from the
		// stack.
		assertTrue(handler.insertItem(3, Game.stack(LEATHER, 4), false).func_190926_b());
		assertEquals(9, new InventoryBackpack(backpack).func_70301_a(3).func_190916_E());
	}

	@Test
	void hotbarSlotsWithALinkAreRefilledFromEqualGridStacks() {
		inventory.func_70299_a(0, Game.stack(LEATHER, 60));
		// Links in backpack slots 37 and 38 mark hotbar indices 1 and 2; index 3 also holds
		// leather but has no link.
		inventory.func_70299_a(37, new ItemStack(ModItems.HOTBAR_LINK));
		inventory.func_70299_a(38, new ItemStack(ModItems.HOTBAR_LINK));
		List<ItemStack> hotbar = player.field_71071_by.field_70462_a;
		hotbar.set(1, Game.stack(LEATHER, 10));
		hotbar.set(2, Game.stack(Items.field_151045_i, 10));
		hotbar.set(3, Game.stack(LEATHER, 10));
		open(MAIN_HAND);
		// This update runs with the backpack container open and the next one in a client world;
		// the assertion that index 1 still holds 10 shows that neither refilled anything.
		ModItems.BACKPACK.func_77663_a(backpack, world, player, 0, false);
		player.field_71070_bA = player.field_71069_bz;
		ModItems.BACKPACK.func_77663_a(backpack, new World(true), player, 0, false);
		assertEquals(10, hotbar.get(1).func_190916_E());
		ModItems.BACKPACK.func_77663_a(backpack, world, player, 0, false);
		// Index 0 is the backpack, index 1 is topped up to 64, index 2 stays at 10 because the
		// grid holds no diamonds, and index 3 stays at 10 because it has no link.
		assertEquals("[1, 64, 10, 10]", hotbar.subList(0, 4).stream().map(ItemStack::func_190916_E).collect(Collectors.toList()).toString());
		// 64 - 10 = 54 leather left the grid, so 60 - 54 = 6 remain.
		assertEquals(6, new InventoryBackpack(backpack).func_70301_a(0).func_190916_E());
	}

	@Test
	void chestLinkStoresOnlyAnInventorysPosition() {
		// The link's tooltip later shows this player dimension, 7, not the world's 5.
		player.field_71093_bK = 7;
		world.func_175690_a(POS, chest);
		// No tile entity stands at the origin, so linking fails.
		assertEquals(EnumActionResult.FAIL, link(world, new BlockPos(0, 0, 0)));
		// In a client world the use passes without writing a tag to the link.
		assertEquals(EnumActionResult.PASS, link(new World(true), POS));
		assertFalse(player.func_184586_b(OFF_HAND).func_77942_o());
		assertEquals(EnumActionResult.PASS, link(world, POS));
		List<String> tooltip = new ArrayList<>();
		ModItems.CHEST_LINK.func_77624_a(player.func_184586_b(OFF_HAND), world, tooltip, null);
		assertEquals("[7: 1, 2, 3]", tooltip.toString());
	}

	@Test
	void exportModuleTopsUpTheLinkedInventory() {
		chest.func_70299_a(0, Game.stack(LEATHER, 10));
		chest.func_70299_a(1, Game.stack(Items.field_151045_i, 10));
		// Export fills chest slot 0 from 10 to 64, taking 54, so 60 - 54 = 6 stay in the grid; the
		// diamonds in chest slot 1 are untouched.
		assertEquals(6, tick(0, 60));
		assertEquals(64, chest.func_70301_a(0).func_190916_E());
		assertEquals(10, chest.func_70301_a(1).func_190916_E());
		assertEquals(1, saves);
	}

	@Test
	void importModuleTopsUpTheBackpack() {
		chest.func_70299_a(0, Game.stack(LEATHER, 20));
		// Import takes 14 of the chest's 20 to raise the grid from 50 to 64, leaving 6.
		assertEquals(64, tick(1, 50));
		assertEquals(6, chest.func_70301_a(0).func_190916_E());
		assertEquals(1, saves);
	}

	@Test
	void linksWithoutAnInventoryChangeNothing() {
		chest.func_70299_a(0, Game.stack(LEATHER, 20));
		// Linking while in dimension 6 records dimension 6, where no chest was placed, so the grid
		// keeps 50.
		player.field_71093_bK = 6;
		assertEquals(50, tick(1, 50));
		player.field_71093_bK = 5;
		// Creates a second dimension-5 world without a chest; the count staying at 50 shows that
		// the module found no inventory at the linked position.
		new WorldServer(5);
		assertEquals(50, tick(1, 50));
	}
}
