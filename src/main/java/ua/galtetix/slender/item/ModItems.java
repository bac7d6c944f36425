/*
 * Creates every item of the mod as a static field when the class first loads, with one armor
 * material shared by the four armor pieces. register then passes each item to the Forge item
 * registry. Each item sets its registry name while being built, so the name is in place before
 * registration. A new item needs a field here, a line in register and an entry in the
 * RegisterModels list.
 */
package ua.galtetix.slender.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModItems {

    /**
     * Durability factor 33, protection 3, 6, 8 and 3 by slot index (feet, legs, chest, head),
     * enchantability 10 and toughness 2.0; the texture prefix is the mod id.
     */
    public static ItemArmor.ArmorMaterial ARMOR_SLENDER = EnumHelper.addArmorMaterial("slender", "slenderreborn:slender", 33, new int[]{3, 6, 8, 3}, 10, SoundEvents.field_187725_r, 2.0F);

    public static final Item SLENDER_SWORD = new SlenderSword();
    public static final Item SLENDER_SPAWN_EGG = new SpawnEggSlender();
    public static final Item CHILD_SOUL = new ChildSoul();

    //armor
    public static Item SLENDER_MASK = new ItemArmor(ARMOR_SLENDER, 0, EntityEquipmentSlot.HEAD).setRegistryName("slender_mask").func_77655_b("slender_mask").func_77637_a(CreativeTabs.field_78037_j);
    public static Item SLENDER_SUIT = new ItemArmor(ARMOR_SLENDER, 0, EntityEquipmentSlot.CHEST).setRegistryName("slender_suit").func_77655_b("slender_suit").func_77637_a(CreativeTabs.field_78037_j);

    public static Item SLENDER_PANTS = new ItemArmor(ARMOR_SLENDER, 1, EntityEquipmentSlot.LEGS).setRegistryName("slender_pants").func_77655_b("slender_pants").func_77637_a(CreativeTabs.field_78037_j);

    public static Item SLENDER_SHOES = new ItemArmor(ARMOR_SLENDER, 0, EntityEquipmentSlot.FEET).setRegistryName("slender_shoes").func_77655_b("slender_shoes").func_77637_a(CreativeTabs.field_78037_j);

    public static void register() { // Called from preInit
        setRegister(SLENDER_SWORD);
        setRegister(SLENDER_SPAWN_EGG);
        setRegister(CHILD_SOUL);
        setRegister(SLENDER_MASK);
        setRegister(SLENDER_SUIT);
        setRegister(SLENDER_PANTS);
        setRegister(SLENDER_SHOES);
    }
    public static void setRegister(Item item){
        // The registry is looked up on every call, and the item must already carry its registry
        // name.
        GameRegistry.findRegistry(Item.class).register(item);
    }
}
