/*
 * Backpack screen container that adds its slots in a fixed order, and the shift-click method
 * depends on that order. Indices 0-35 are the 4x9 backpack grid, 36-44 the HotbarLinkItem row, 45,
 * 46 and 47 the single-item card and name-tag slots, 48-74 player inventory indices 9-35, 75-83
 * player indices 0-8, 84-87 the armour slots and 88 player index 40. The constructor and the close
 * method each pass the player to a backpack inventory method, and the usability check is delegated
 * to the backpack inventory.
 */
package com.syvatec.extendedinventory.common.container;

import com.syvatec.extendedinventory.common.inventory.InventoryBackpack;
import com.syvatec.extendedinventory.common.items.BackpackItem;
import com.syvatec.extendedinventory.common.items.ChestLinkItem;
import com.syvatec.extendedinventory.common.items.HotbarLinkItem;
import com.syvatec.extendedinventory.common.items.IEModuleItem;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemNameTag;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerBackpack extends Container {

    /**
     * Indexed by k in the armour loop: k=0 (HEAD) pairs with player index 39 and k=3 (FEET) with
     * index 36.
     */
    private static final EntityEquipmentSlot[] VALID_EQUIPMENT_SLOTS = new EntityEquipmentSlot[] { EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET };

    private final IInventory backpack;

    /**
     * Backpack inventory indices: the first 36 (4 rows of 9) form the grid, so the link row starts
     * at 36 and the three cards sit at 45, 46 and 47. These also equal their container slot
     * indices.
     */
    public static final int HOTBAR_LINK_ID_START = 9 * 4;
    public static final int CHEST_LINK_CARD = 9 * 5;
    public static final int IMPORT_EXPORT_CARD = 9 * 5 + 1;
    public static final int NAMETAG = 9 * 5 + 2;
    /**
     * Mutable position of the name-tag slot. It is read only when a container is built, so
     * changing it affects only containers created afterwards.
     */
    public static int[] NAME_TAG_POS = new int[] { 195, 72 };

    public ContainerBackpack(IInventory playerInventory, InventoryBackpack backpackInventory, EntityPlayer player) {
        this.backpack = backpackInventory;
        this.backpack.func_174889_b(player);

        for (int y = 0; y < 4; ++y) {
            for (int x = 0; x < 9; ++x) {
                // Grid slot at column x and row y is drawn at pixel (29 + 18x, 18 + 18y); its
                // override returns false for any BackpackItem stack.
                this.func_75146_a(new Slot(backpackInventory, y * 9 + x, 8 + 21 + x * 18, 18 + y * 18) {
                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        return !(stack.func_77973_b() instanceof BackpackItem);
                    }
                });
            }
        }

        for (int x = 0; x < 9; ++x) {
            // Link row under the grid at y pixel 108, using backpack indices 36-44; it accepts
            // only HotbarLinkItem stacks.
            this.func_75146_a(new Slot(backpackInventory, HOTBAR_LINK_ID_START + x, 8 + 21 + x * 18, 108) {
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    return stack.func_77973_b() instanceof HotbarLinkItem;
                }

                // The override returning 1 recurs on every link, card, name-tag and armour slot;
                // the grid and plain player slots keep the default.
                @Override
                public int func_75219_a() {
                    return 1;
                }
            });
        }

        this.func_75146_a(new Slot(backpackInventory, CHEST_LINK_CARD, 195, 18) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return stack.func_77973_b() instanceof ChestLinkItem;
            }

            @Override
            public int func_75219_a() {
                return 1;
            }
        });

        this.func_75146_a(new Slot(backpackInventory, IMPORT_EXPORT_CARD, 195, 36) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return stack.func_77973_b() instanceof IEModuleItem;
            }

            @Override
            public int func_75219_a() {
                return 1;
            }
        });

        this.func_75146_a(new Slot(backpackInventory, NAMETAG, NAME_TAG_POS[0], NAME_TAG_POS[1]) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return stack.func_77973_b() instanceof ItemNameTag;
            }

            @Override
            public int func_75219_a() {
                return 1;
            }
        });

        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                // Player index x + (y+1)*9, so y=0, x=0 gives 9 and y=2, x=8 gives 35. These three
                // rows start at y pixel 140, and indices 0-8 follow in the row at 198.
                this.func_75146_a(new Slot(playerInventory, x + (y + 1) * 9, 8 + 21 + x * 18, 140 + y * 18));
            }
        }

        for (int k = 0; k < 9; ++k) {
            this.func_75146_a(new Slot(playerInventory, k, 8 + 21 + k * 18, 198));
        }

        for (int k = 0; k < 4; ++k) {
            final EntityEquipmentSlot entityequipmentslot = VALID_EQUIPMENT_SLOTS[k];
            // 36 + (3 - k) reverses the order, so the top slot (k=0, HEAD) uses index 39 and the
            // bottom slot (k=3, FEET) uses 36.
            this.func_75146_a(new Slot(playerInventory, 36 + (3 - k), 7, 18 + k * 18) {
                @Override
                public int func_75219_a() {
                    return 1;
                }

                @Override
                public boolean func_75214_a(ItemStack stack) {
                    // Tests the stack against this slot's equipment type using the player captured
                    // from the constructor, not the player acting on the slot.
                    return stack.func_77973_b().isValidArmor(stack, entityequipmentslot, player);
                }

                @Override
                public boolean func_82869_a(EntityPlayer playerIn) {
                    ItemStack itemstack = this.func_75211_c();
                    // Returns false when the slot holds a non-empty stack, func_184812_l_ is false
                    // for the player and the EnchantmentHelper check holds; in every other case
                    // the superclass decides.
                    return !itemstack.func_190926_b() && !playerIn.func_184812_l_() && EnchantmentHelper.func_190938_b(itemstack) ? false : super.func_82869_a(playerIn);
                }

                @Nullable
                @SideOnly(Side.CLIENT)
                @Override
                public String func_178171_c() {
                    return ItemArmor.field_94603_a[entityequipmentslot.func_188454_b()];
                }
            });
        }

        // Player index 40, drawn at x pixel 7 on the same row as the hotbar.
        this.func_75146_a(new Slot(playerInventory, 40, 7, 198) {
            @Nullable
            @SideOnly(Side.CLIENT)
            @Override
            public String func_178171_c() {
                return "minecraft:items/empty_armor_slot_shield";
            }
        });

    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return this.backpack.func_70300_a(playerIn);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        // The result is the empty stack if the slot is empty or the merge call reports failure;
        // otherwise it is a copy of the stack taken before the move.
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // Grid stacks (0-35) move into the player slots 48 up to 84 exclusive. Any other slot,
            // including the link and card slots, tries the grid 0-35.
            if (index < 36) {
                // 48-83 covers only player inventory and hotbar slots, so grid stacks never go to
                // armour (84-87) or slot 88. The else branch sends every slot from 36 up, player
                // slots included, only to the grid and never to link or card slots.
                if (!this.func_75135_a(itemstack1, 48, 84, true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(itemstack1, 0, 36, false)) {
                return ItemStack.field_190927_a;
            }

            // The merges operate on itemstack1, the slot's own stack, so what is left in it is the
            // remainder; an empty remainder clears the slot.
            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        return itemstack;
    }

    @Override
    public void func_75134_a(EntityPlayer playerIn) {
        // Superclass close runs first, then the player is handed to the backpack inventory,
        // matching the call made in the constructor.
        super.func_75134_a(playerIn);
        this.backpack.func_174886_c(playerIn);
    }

    public IInventory getBackpackInventory() {
        return this.backpack;
    }
}
