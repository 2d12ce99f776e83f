/*
 * Recipe condition parser for JSON recipes. A condition whose type is
 * extendedinventory:use_workbench becomes a check that the workbench setting equals the optional
 * value field, which defaults to true. The check reads the setting each time it runs, so reloaded
 * configuration takes effect. Any other type yields null.
 */
package com.syvatec.extendedinventory.common.conditions;

import com.google.gson.JsonObject;
import com.syvatec.extendedinventory.common.ConfigurationHandler;

import java.util.function.BooleanSupplier;

import net.minecraft.util.JsonUtils;
import net.minecraftforge.common.crafting.IConditionFactory;
import net.minecraftforge.common.crafting.JsonContext;

public class CraftingConditionFactory implements IConditionFactory {

    @Override
    public BooleanSupplier parse(JsonContext context, JsonObject json) {
        boolean value = JsonUtils.func_151209_a(json, "value", true);
        String key = JsonUtils.func_151200_h(json, "type");
        if (key.equals("extendedinventory:use_workbench")) {
            return () -> ConfigurationHandler.isWorkbench() == value;
        }
        return null;
    }

}
