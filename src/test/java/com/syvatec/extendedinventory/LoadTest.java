/*
 * Tests mod start-up through Game.load: item registration, the piston ore name, the proxy and GUI
 * handler for each side, models, default config writing, settings reloaded on the mod's own
 * config-change event, workbench recipes that depend on a setting, the recipe condition factory,
 * and the client's creative tab.
 */
package com.syvatec.extendedinventory;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.syvatec.extendedinventory.common.ConfigurationHandler;
import com.syvatec.extendedinventory.common.ConfigurationHandler.Catalyst;
import com.syvatec.extendedinventory.common.conditions.CraftingConditionFactory;
import com.syvatec.extendedinventory.common.init.*;

import java.nio.file.Files;
import java.util.*;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void loadsOnEachSide() throws Exception {
		// Runs both sides in turn; each load deletes the config, so the defaults are written anew.
		for (Side side : Side.values()) {
			Object mod = Game.load(side);
			assertSame(ExtendedInventory.INSTANCE, mod);
			for (String name : new String[] { "backpack", "hotbar_link", "chest_link", "ie_module" }) {
				assertEquals("extendedinventory:" + name, Item.REGISTRY.get("extendedinventory:" + name).getRegistryName().toString());
			}
			// The piston is registered under the ore name "piston".
			assertEquals(Item.func_150898_a(Blocks.field_150331_J), OreDictionary.ORES.get("piston").get(0).func_77973_b());
			assertEquals(side == Side.CLIENT ? ClientProxy.class : ServerProxy.class, ExtendedInventory.proxy.getClass());
			// The proxy is also the GUI handler registered for the mod instance.
			assertSame(ExtendedInventory.proxy, NetworkRegistry.INSTANCE.handlers.get(mod));
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			// Only the client registers models: five entries there, none on the server.
			assertEquals(side == Side.CLIENT ? 5 : 0, ModelLoader.MODELS.size());
			String config = new String(Files.readAllBytes(Game.CONFIG.toPath()));
			assertTrue(config.contains("general.Workbench Recipes=false") && config.contains("general.Catalyst=COW"), config);
		}
	}

	@Test
	void configurationIsReadAndReloadedForThisModOnly() throws Exception {
		// The mixed-case value Crafting_Table is still read as CRAFTING_TABLE.
		Game.load(Side.SERVER, "general.Workbench Recipes=true", "general.Catalyst=Crafting_Table");
		assertTrue(ConfigurationHandler.isWorkbench());
		assertEquals(Catalyst.CRAFTING_TABLE, ConfigurationHandler.getCatalyst());
		Files.write(Game.CONFIG.toPath(), "general.Workbench Recipes=false\ngeneral.Catalyst=sheep\n".getBytes());
		// This reloads only the configuration object; the settings change just when the event
		// names this mod, as the next assertions show.
		ConfigurationHandler.configuration.load();
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
		assertTrue(ConfigurationHandler.isWorkbench());
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("extendedinventory"));
		assertFalse(ConfigurationHandler.isWorkbench());
		// The unknown catalyst "sheep" falls back to COW.
		assertEquals(Catalyst.COW, ConfigurationHandler.getCatalyst());
	}

	@Test
	@SuppressWarnings("unchecked")
	void workbenchRecipesLoadOnlyWhenEnabled() throws Exception {
		Game.load(Side.SERVER, "general.Workbench Recipes=true");
		// Workbench mode registers five recipes.
		assertEquals(5, Launcher.RECIPES.size());
		// Entry 0 of a recipe list holds the output stack; entry 5 here and entry 2 of the module
		// recipe hold ingredient lists.
		List<Object> backpack = Launcher.RECIPES.get("extendedinventory:backpack");
		assertSame(ModItems.BACKPACK, ((ItemStack) backpack.get(0)).func_77973_b());
		assertSame(Item.func_150898_a(Blocks.field_150486_ae), ((List<ItemStack>) backpack.get(5)).get(0).func_77973_b());
		List<Object> module = Launcher.RECIPES.get("extendedinventory:ie_module_import");
		assertEquals(1, ((ItemStack) module.get(0)).func_77960_j());
		assertSame(Item.func_150898_a(Blocks.field_150320_F), ((List<ItemStack>) module.get(2)).get(0).func_77973_b());
		// A reload without the setting leaves no recipes.
		Game.load(Side.SERVER);
		assertTrue(Launcher.RECIPES.isEmpty());
	}

	@Test
	void conditionValueSelectsTheWorkbenchSetting() throws Exception {
		Game.load(Side.SERVER);
		JsonObject json = new JsonObject();
		json.addProperty("type", "extendedinventory:use_workbench");
		// With workbench mode off by default, a missing value gives false and value false gives
		// true.
		assertFalse(new CraftingConditionFactory().parse(null, json).getAsBoolean());
		json.addProperty("value", false);
		assertTrue(new CraftingConditionFactory().parse(null, json).getAsBoolean());
		json.addProperty("type", "othermod:other");
		// Other condition types parse to null.
		assertNull(new CraftingConditionFactory().parse(null, json));
	}

	@Test
	void clientHasTheTabModelsAndNames() throws Exception {
		Game.load(Side.CLIENT);
		CreativeTabs tab = ExtendedInventoryTab.EXTENDED_INVENTORY;
		assertEquals("extendedinventory", tab.label);
		assertSame(ModItems.BACKPACK, tab.func_78016_d().func_77973_b());
		assertEquals("Extended Inventory", tab.func_78024_c());
		// Module meta 1 maps to the ie_module_import model in the inventory variant.
		assertEquals("extendedinventory:ie_module_import#inventory", ModelLoader.MODELS.get("extendedinventory:ie_module@1").toString());
		// Every registered item adds its tab stacks to this list; the expected names put the
		// module's meta 0 export stack before its meta 1 import stack.
		NonNullList<ItemStack> items = NonNullList.func_191197_a(0, ItemStack.field_190927_a);
		for (Item item : Item.REGISTRY.values()) {
			item.func_150895_a(tab, items);
		}
		List<String> names = new ArrayList<>();
		items.forEach(stack -> names.add(stack.func_82833_r()));
		assertEquals("[Backpack, Hotbar Link, Chest Link, Export Module, Import Module]", names.toString());
	}
}
