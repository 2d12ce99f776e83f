/*
 * Test helper that launches the mod with Launcher in target/game, after writing a config file from
 * the given lines, and builds players holding given stacks.
 */
package com.syvatec.extendedinventory;

import com.syvatec.extendedinventory.common.ConfigurationHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** Starts the mod as the launcher does, in target/game, and sets up players for the tests. */
class Game {
	static final File CONFIG = new File("target/game/config/extendedinventory.cfg");

	static Object load(Side side, String... configLines) throws Exception {
		// Clearing the cached configuration and deleting the file makes each launch read only the
		// given lines, or the defaults when there are none; LoadTest reads those defaults back as
		// Workbench Recipes=false and Catalyst=COW.
		ConfigurationHandler.configuration = null;
		CONFIG.delete();
		if (configLines.length > 0) {
			CONFIG.getParentFile().mkdirs();
			Files.write(CONFIG.toPath(), Arrays.asList(configLines));
		}
		// Returns the mod object of the launch, which LoadTest checks is
		// ExtendedInventory.INSTANCE.
		return Launcher.load(side, new File("target/game"), ExtendedInventory.class.getName());
	}

	static ItemStack stack(Item item, int count) {
		return new ItemStack(item, count, 0);
	}

	static EntityPlayer player(World world, ItemStack main, ItemStack off) {
		EntityPlayer player = new EntityPlayer(world);
		// The tests read main-inventory index 0 back as the main hand and offhand index 0 as the
		// off hand.
		player.field_71071_by.field_70462_a.set(0, main);
		player.field_71071_by.field_184439_c.set(0, off);
		return player;
	}
}
