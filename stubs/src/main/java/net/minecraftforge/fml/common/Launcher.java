// Stand-in for Forge's mod loading: loads one @Mod class on a side and sets it going, as Forge would.
package net.minecraftforge.fml.common;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.client.resources.I18n;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JsonUtils;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.IConditionFactory;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

public class Launcher {
    public static final Map<String, Recipe> RECIPES = new LinkedHashMap<>();

    public static class Recipe {
        public final ItemStack output;
        public final List<List<ItemStack>> ingredients;

        Recipe(ItemStack output, List<List<ItemStack>> ingredients) {
            this.output = output;
            this.ingredients = ingredients;
        }
    }

    public static void main(String[] args) throws Exception {
        Side side = Side.valueOf(args[0].toUpperCase());
        Object mod = load(side, new File(args[1]), args[2]);
        System.out.println("Loaded " + mod.getClass().getName() + " on " + side);
        System.out.println("Items: " + Item.REGISTRY.keySet());
        System.out.println("Ore names: " + OreDictionary.ORES.keySet());
        System.out.println("Models: " + ModelLoader.MODELS.values());
        System.out.println("Recipes: " + RECIPES.keySet());
        System.out.println("GUI handler: " + NetworkRegistry.INSTANCE.handlers.get(mod).getClass().getName());
    }

    /** Loads the mod as Forge does on that side, with its files in gameDir, and returns the mod instance. */
    public static Object load(Side side, File gameDir, String modClass) throws Exception {
        MinecraftForge.EVENT_BUS.clear();
        NetworkRegistry.INSTANCE.handlers.clear();
        OreDictionary.ORES.clear();
        ModelLoader.MODELS.clear();
        RECIPES.clear();
        // As Minecraft's bootstrap does, the vanilla blocks and items enter the item registry.
        Object[] vanilla = { Blocks.field_150331_J, Items.field_151116_aA };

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
        List<String> files = list(Paths.get(cls.getProtectionDomain().getCodeSource().getLocation().toURI()));
        for (String file : files) {
            if (file.endsWith(".class")) {
                Class<?> c = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, cls.getClassLoader());
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    MinecraftForge.EVENT_BUS.register(c);
                }
            }
        }

        call(mod, new FMLPreInitializationEvent(new File(gameDir, "config/" + modid + ".cfg")));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(item -> Item.REGISTRY.put(item.getRegistryName().toString(), item)));
        if (side == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            I18n.load(modid);
        }
        loadRecipes(modid, files);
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

    private static List<String> list(Path root) throws Exception {
        if (Files.isDirectory(root)) {
            try (Stream<Path> paths = Files.walk(root)) {
                return paths.map(path -> root.relativize(path).toString().replace(File.separatorChar, '/')).sorted().collect(Collectors.toList());
            }
        }
        try (ZipFile zip = new ZipFile(root.toFile())) {
            return zip.stream().map(ZipEntry::getName).sorted().collect(Collectors.toList());
        }
    }

    private static JsonObject read(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** Forge's recipe loading for a mod: condition factories from _factories.json, then each recipe whose conditions all hold. */
    private static void loadRecipes(String modid, List<String> files) throws Exception {
        String dir = "assets/" + modid + "/recipes/";
        Map<String, IConditionFactory> factories = new LinkedHashMap<>();
        JsonContext context = new JsonContext(modid);
        if (files.contains(dir + "_factories.json")) {
            for (Map.Entry<String, JsonElement> entry : read(dir + "_factories.json").getAsJsonObject("conditions").entrySet()) {
                factories.put(modid + ":" + entry.getKey(), (IConditionFactory) Class.forName(entry.getValue().getAsString()).newInstance());
            }
        }
        for (String file : files) {
            if (!file.startsWith(dir) || !file.endsWith(".json") || file.endsWith("/_factories.json")) {
                continue;
            }
            JsonObject json = read(file);
            boolean enabled = true;
            for (JsonElement condition : json.has("conditions") ? json.getAsJsonArray("conditions") : new JsonArray()) {
                IConditionFactory factory = factories.get(JsonUtils.func_151200_h(condition.getAsJsonObject(), "type"));
                if (factory == null) {
                    throw new JsonSyntaxException("Unknown condition in " + file + ": " + condition);
                }
                enabled &= factory.parse(context, condition.getAsJsonObject()).getAsBoolean();
            }
            if (!enabled) {
                continue;
            }
            List<List<ItemStack>> ingredients = new ArrayList<>();
            if (json.has("pattern")) {
                for (JsonElement row : json.getAsJsonArray("pattern")) {
                    for (char key : row.getAsString().toCharArray()) {
                        ingredients.add(key == ' ' ? Collections.emptyList() : ingredient(json.getAsJsonObject("key").getAsJsonObject(String.valueOf(key))));
                    }
                }
            } else {
                for (JsonElement element : json.getAsJsonArray("ingredients")) {
                    ingredients.add(ingredient(element.getAsJsonObject()));
                }
            }
            RECIPES.put(modid + ":" + file.substring(dir.length(), file.length() - 5), new Recipe(stack(json.getAsJsonObject("result")), ingredients));
        }
    }

    private static List<ItemStack> ingredient(JsonObject json) {
        if (!"forge:ore_dict".equals(json.has("type") ? json.get("type").getAsString() : null)) {
            return Collections.singletonList(stack(json));
        }
        List<ItemStack> ores = OreDictionary.ORES.get(JsonUtils.func_151200_h(json, "ore"));
        if (ores == null) {
            throw new JsonSyntaxException("Unknown ore name " + json);
        }
        return ores;
    }

    private static ItemStack stack(JsonObject json) {
        Item item = Item.REGISTRY.get(JsonUtils.func_151200_h(json, "item"));
        if (item == null) {
            throw new JsonSyntaxException("Unknown item " + json);
        }
        return new ItemStack(item, json.has("count") ? json.get("count").getAsInt() : 1, json.has("data") ? json.get("data").getAsInt() : 0);
    }
}
