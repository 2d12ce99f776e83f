/*
 * Holds the two mod settings in static fields, loaded from a Forge Configuration file: a flag for
 * workbench recipes and the catalyst used otherwise. init must run first to create the
 * Configuration, and later config-change events reload both values from it. The static getters are
 * read by the recipe condition and the interaction listener.
 */
package com.syvatec.extendedinventory.common;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ConfigurationHandler {

    public static Configuration configuration;

    private static boolean workbench_recipes = false;
    private static Catalyst catalyst = Catalyst.COW;

    /**
     * Only the first call builds and loads the configuration; any later call, even with a
     * different file, does nothing.
     */
    public static void init(File configFile) {
        if (configuration == null) {
            configuration = new Configuration(configFile);
            loadConfiguration();
        }
    }

    private static void loadConfiguration() {
        workbench_recipes = configuration.getBoolean("Workbench Recipes", "general", false, "Enable this to craft in a workbench instead of via right clicking the specified catalyst.");
        catalyst = Catalyst.fromString(configuration.getString("Catalyst", "general", "COW", "Catalyst for non-workbench recipes, valid options are \"COW\" or \"CRAFTING_TABLE\""));
        // Saving only on change writes the defaults and comments into a new or incomplete file
        // without rewriting an unchanged one.
        if (configuration.hasChanged()) {
            configuration.save();
        }
    }

    public static boolean isWorkbench() {
        return workbench_recipes;
    }

    public static Catalyst getCatalyst() {
        return catalyst;
    }

    /**
     * This is an instance method, so it runs only if an instance is registered on the event bus,
     * and it relies on init having set configuration already.
     */
    @SubscribeEvent
    public void onConfigurationChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event) {
        if (event.getModID().equalsIgnoreCase("extendedinventory")) {
            loadConfiguration();
        }
    }

    public enum Catalyst {
        COW, CRAFTING_TABLE;

        /**
         * Any text other than crafting_table, in any letter case, falls back to COW, including
         * typos and the default.
         */
        public static Catalyst fromString(String input) {
            if (input.equalsIgnoreCase("crafting_table")) {
                return CRAFTING_TABLE;
            }
            return COW;
        }

    }

}
