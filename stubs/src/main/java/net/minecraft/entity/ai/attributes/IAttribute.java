// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.attributes.IAttribute: an attribute and its default.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    double getDefaultValue();
}
