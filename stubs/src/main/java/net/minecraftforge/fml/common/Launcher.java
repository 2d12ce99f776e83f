// Stand-in for Forge's mod loading: loads one @Mod class on a side and sets it going, as Forge would.
package net.minecraftforge.fml.common;

import com.google.gson.*;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.resources.I18n;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.util.JsonUtils;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

public class Launcher {
	/** Loaded recipes by name: the result first, then one list of accepted stacks per ingredient. */
	public static final Map<String, List<Object>> RECIPES = new LinkedHashMap<>();
	public static void main(String[] args) throws Exception {
		Object mod = load(Side.valueOf(args[0].toUpperCase()), new File(args[1]), args[2]);
		System.out.println("Side: " + args[0] + "\nItems: " + Item.REGISTRY.keySet() + "\nOre names: " + OreDictionary.ORES.keySet()
				+ "\nModels: " + ModelLoader.MODELS.values() + "\nRecipes: " + RECIPES.keySet() + "\nGUI handler: " + NetworkRegistry.INSTANCE.handlers.get(mod));
	}
	/** Loads the mod from its class folder as Forge does on that side, with gameDir as the game folder; returns the mod. */
	public static Object load(Side side, File gameDir, String modClass) throws Exception {
		MinecraftForge.EVENT_BUS.clear();
		NetworkRegistry.INSTANCE.handlers.clear();
		OreDictionary.ORES.clear();
		ModelLoader.MODELS.clear();
		RECIPES.clear();
		Object[] bootstrap = { Blocks.field_150350_a, Items.field_151116_aA }; // puts the vanilla items in the registry
		Class<?> cls = Class.forName(modClass);
		String modid = cls.getAnnotation(Mod.class).modid();
		Object mod = cls.newInstance();
		for (Field field : cls.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (field.isAnnotationPresent(Mod.Instance.class)) {
				field.set(null, mod);
			} else if (proxy != null) {
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		Path root = Paths.get(cls.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> files;
		try (Stream<Path> paths = Files.walk(root)) {
			files = paths.map(path -> root.relativize(path).toString().replace(File.separatorChar, '/')).sorted().collect(Collectors.toList());
		}
		for (String file : files) {
			Class<?> c = file.endsWith(".class") ? Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, cls.getClassLoader()) : null;
			if (c != null && c.isAnnotationPresent(Mod.EventBusSubscriber.class) && Arrays.asList(c.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(side)) {
				MinecraftForge.EVENT_BUS.register(c);
			}
		}
		call(mod, new FMLPreInitializationEvent(new File(gameDir, "config/" + modid + ".cfg")));
		// Only the Item registry event is posted here; Forge also posts Register events for blocks
		// and its other registries, with blocks first.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(item -> Item.REGISTRY.put(item.getRegistryName().toString(), item)));
		if (side == Side.CLIENT) {
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			I18n.load(modid);
		}
		loadRecipes("assets/" + modid + "/recipes/", files, new JsonContext(modid));
		call(mod, new FMLInitializationEvent());
		call(mod, new FMLPostInitializationEvent());
		return mod;
	}
	private static void call(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(mod, event);
			}
		}
	}
	private static JsonObject read(String resource) throws Exception {
		try (InputStreamReader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/" + resource), "UTF-8")) {
			return new JsonParser().parse(reader).getAsJsonObject();
		}
	}
	/** Condition factories from _factories.json, then each recipe whose conditions all hold. */
	private static void loadRecipes(String dir, List<String> files, JsonContext context) throws Exception {
		// Only the mod's own factories from _factories.json are known here, so Forge's built-in
		// condition types such as forge:mod_loaded are reported as unknown conditions.
		Map<String, IConditionFactory> factories = new HashMap<>();
		if (files.contains(dir + "_factories.json")) {
			for (Map.Entry<String, JsonElement> entry : read(dir + "_factories.json").getAsJsonObject("conditions").entrySet()) {
				factories.put(context.getModId() + ":" + entry.getKey(), (IConditionFactory) Class.forName(entry.getValue().getAsString()).newInstance());
			}
		}
		for (String file : files) {
			if (!file.startsWith(dir) || !file.endsWith(".json") || file.endsWith("_factories.json")) {
				continue;
			}
			JsonObject json = read(file);
			boolean enabled = true;
			// Every condition is evaluated, even after one is false; Forge stops at the first
			// false condition, so an unknown type after it throws here but not in Forge.
			for (JsonElement condition : json.has("conditions") ? json.getAsJsonArray("conditions") : new JsonArray()) {
				IConditionFactory factory = factories.get(JsonUtils.func_151200_h(condition.getAsJsonObject(), "type"));
				if (factory == null) {
					throw new JsonSyntaxException("Unknown condition " + condition + " in " + file);
				}
				enabled &= factory.parse(context, condition.getAsJsonObject()).getAsBoolean();
			}
			if (!enabled) {
				continue;
			}
			List<Object> recipe = new ArrayList<>(Collections.singletonList(stack(json.getAsJsonObject("result"))));
			if (json.has("pattern")) {
				for (JsonElement row : json.getAsJsonArray("pattern")) {
					for (char key : row.getAsString().toCharArray()) {
						recipe.add(key == ' ' ? Collections.emptyList() : ingredient(json.getAsJsonObject("key").getAsJsonObject("" + key)));
					}
				}
			} else {
				for (JsonElement ingredient : json.getAsJsonArray("ingredients")) {
					recipe.add(ingredient(ingredient.getAsJsonObject()));
				}
			}
			RECIPES.put(context.getModId() + ":" + file.substring(dir.length(), file.length() - 5), recipe);
		}
	}
	/** An item, or with "ore" (forge:ore_dict) the stacks registered under that ore name. */
	private static List<ItemStack> ingredient(JsonObject json) {
		return json.has("ore") ? OreDictionary.ORES.get(json.get("ore").getAsString()) : Collections.singletonList(stack(json));
	}
	private static ItemStack stack(JsonObject json) {
		return new ItemStack(Item.REGISTRY.get(JsonUtils.func_151200_h(json, "item")), 1, json.has("data") ? json.get("data").getAsInt() : 0);
	}
}
