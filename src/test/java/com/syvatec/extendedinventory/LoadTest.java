package com.syvatec.extendedinventory;

import static org.junit.jupiter.api.Assertions.*;

import com.syvatec.extendedinventory.common.ConfigurationHandler;
import com.syvatec.extendedinventory.common.ConfigurationHandler.Catalyst;

import java.nio.file.Files;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void loadsOnEachSide() throws Exception {
		for (Side side : Side.values()) {
			Object mod = Game.load(side);
			assertSame(ExtendedInventory.INSTANCE, mod);
			for (String name : new String[] { "backpack", "hotbar_link", "chest_link", "ie_module" }) {
				assertEquals("extendedinventory:" + name, Item.REGISTRY.get("extendedinventory:" + name).getRegistryName().toString());
			}
			assertEquals(Item.func_150898_a(net.minecraft.init.Blocks.field_150331_J), OreDictionary.ORES.get("piston").get(0).func_77973_b());
			assertTrue(OreDictionary.ORES.containsKey("pistonSticky"));
			assertEquals(side == Side.CLIENT ? ClientProxy.class : ServerProxy.class, ExtendedInventory.proxy.getClass());
			assertSame(ExtendedInventory.proxy, NetworkRegistry.INSTANCE.handlers.get(mod));
			String config = new String(Files.readAllBytes(Game.CONFIG.toPath()));
			assertTrue(config.contains("general.Workbench Recipes=false") && config.contains("general.Catalyst=COW"), config);
		}
	}

	@Test
	void configurationIsReadAndReloadedForThisModOnly() throws Exception {
		Game.load(Side.SERVER, "general.Workbench Recipes=true", "general.Catalyst=Crafting_Table");
		assertTrue(ConfigurationHandler.isWorkbench());
		assertEquals(Catalyst.CRAFTING_TABLE, ConfigurationHandler.getCatalyst());
		Files.write(Game.CONFIG.toPath(), "general.Workbench Recipes=false\ngeneral.Catalyst=sheep\n".getBytes());
		ConfigurationHandler.configuration.load();
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
		assertTrue(ConfigurationHandler.isWorkbench());
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("extendedinventory"));
		assertFalse(ConfigurationHandler.isWorkbench());
		assertEquals(Catalyst.COW, ConfigurationHandler.getCatalyst());
	}
}
