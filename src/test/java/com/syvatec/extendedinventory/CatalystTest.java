/*
 * Tests the cow and crafting-table catalysts by posting Forge interact events, with a player who
 * holds chests in the main hand and an ingredient in the off hand. The assertions check the
 * off-hand count left, the dropped item's type, metadata and block position, and whether the event
 * was cancelled.
 */
package com.syvatec.extendedinventory;

import static net.minecraft.util.EnumHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.syvatec.extendedinventory.common.init.ModItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.*;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.Test;

class CatalystTest {
	static final Item CHEST = Item.func_150898_a(Blocks.field_150486_ae);
	static final Item LEATHER = Items.field_151116_aA;
	EntityPlayer player;

	/** A player with 2 chests in the main hand and count of off in the off hand clicks a cow (or another entity) at 4, 5, 6. */
	int clickCow(World world, Item off, int count, EnumHand hand, boolean cow) {
		// A fresh player for each call, so counts never carry over between clicks in the same
		// world.
		player = Game.player(world, Game.stack(CHEST, 2), Game.stack(off, count));
		// A player is the target when the click is not on a cow.
		Entity target = cow ? new EntityCow(world) : new EntityPlayer(world);
		// x 4.5 floors to block 4, so the drop one block up lands at 4, 6, 6.
		target.posX = 4.5;
		target.posY = 5;
		target.posZ = 6;
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target));
		return player.func_184586_b(OFF_HAND).func_190916_E();
	}

	@Test
	void cowCraftsEachResultAboveTheCow() throws Exception {
		Game.load(Side.SERVER);
		Object[][] crafts = { { LEATHER, 10, ModItems.BACKPACK, 0 }, { Item.func_150898_a(Blocks.field_150331_J), 3, ModItems.IE_MODULE, 0 },
				{ Item.func_150898_a(Blocks.field_150320_F), 3, ModItems.IE_MODULE, 1 }, { Items.field_151156_bN, 3, ModItems.CHEST_LINK, 0 },
				{ Items.field_151045_i, 3, ModItems.HOTBAR_LINK, 0 } };
		for (Object[] craft : crafts) {
			World world = new World(false);
			// Leather needs 8, so 10 leaves 2; each other ingredient uses 1, so 3 leaves 2.
			assertEquals(2, clickCow(world, (Item) craft[0], (int) craft[1], MAIN_HAND, true));
			// Each craft gets a new world, so its drop is entity 0.
			EntityItem drop = (EntityItem) world.entities.get(0);
			assertSame(craft[2], drop.item.func_77973_b());
			assertEquals(craft[3], drop.item.func_77960_j());
			assertEquals(new BlockPos(4, 6, 6), drop.func_180425_c());
			// One of the two chests is consumed.
			assertEquals(1, player.func_184586_b(MAIN_HAND).func_190916_E());
		}
	}

	@Test
	void cowCraftsNothingOutsideItsRules() throws Exception {
		Game.load(Side.SERVER);
		World world = new World(false);
		// 7 leather is below the 8 needed, so nothing is used.
		assertEquals(7, clickCow(world, LEATHER, 7, MAIN_HAND, true));
		// An off-hand event crafts nothing.
		assertEquals(8, clickCow(world, LEATHER, 8, OFF_HAND, true));
		// A target that is not a cow crafts nothing.
		assertEquals(8, clickCow(world, LEATHER, 8, MAIN_HAND, false));
		assertTrue(world.entities.isEmpty());
		World client = new World(true);
		// On the client the 8 leather are still consumed, giving 0, but no item is spawned.
		assertEquals(0, clickCow(client, LEATHER, 8, MAIN_HAND, true));
		assertTrue(client.entities.isEmpty());
		// Workbench mode and the crafting-table catalyst each turn off the cow recipe.
		for (String config : new String[] { "general.Workbench Recipes=true", "general.Catalyst=CRAFTING_TABLE" }) {
			Game.load(Side.SERVER, config);
			assertEquals(8, clickCow(world, LEATHER, 8, MAIN_HAND, true));
		}
	}

	@Test
	void craftingTableCraftsAndCancelsOnlyAfterACraft() throws Exception {
		Game.load(Side.SERVER, "general.Catalyst=CRAFTING_TABLE");
		World world = new World(false);
		BlockPos table = new BlockPos(1, 2, 3);
		world.func_175656_a(table, Blocks.field_150462_ai.func_176223_P());
		player = Game.player(world, Game.stack(CHEST, 1), Game.stack(Items.field_151045_i, 2));
		// No workbench stands at the origin, so the event passes; post returns whether the event
		// was cancelled.
		assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, MAIN_HAND, new BlockPos(0, 0, 0))));
		assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, MAIN_HAND, table)));
		assertSame(ModItems.HOTBAR_LINK, ((EntityItem) world.entities.get(0)).item.func_77973_b());
		// The drop lands one block above the table.
		assertEquals(new BlockPos(1, 3, 3), world.entities.get(0).func_180425_c());
		// The hotbar link uses 1 of the 2 diamonds.
		assertEquals(1, player.func_184586_b(OFF_HAND).func_190916_E());
		// The chest is used up, so the next click crafts nothing and is not cancelled.
		assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, MAIN_HAND, table)));
	}
}
