/*
 * Client-only screen for a ContainerBackpack: the constructor enlarges the panel to 220 by 222,
 * and each frame binds the backpack texture and draws that much of it, from the texture's top-left
 * corner, at the screen's left and top offsets.
 */
package com.syvatec.extendedinventory.client.gui;

import com.syvatec.extendedinventory.common.container.ContainerBackpack;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiBackpack extends GuiContainer {

    /**
     * Resolves to assets/extendedinventory/textures/gui/backpack.png in a resource pack.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("extendedinventory", "textures/gui/backpack.png");

    public GuiBackpack(ContainerBackpack container) {
        super(container);
        // Wide enough for the link and card column at x 195, tall enough for the hotbar row at y 198.
        this.field_146999_f = 220;
        this.field_147000_g = 222;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }

}
