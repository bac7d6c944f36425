// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.ScaledResolution: the window at the largest scale that keeps 320x240.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int width, height;

    public ScaledResolution(Minecraft mc) {
        // Ignores the GUI scale option, unlike Minecraft, whose setting caps the scale.
        int scale = 1;
        while (mc.displayWidth / (scale + 1) >= 320 && mc.displayHeight / (scale + 1) >= 240) scale++;
        width = mc.displayWidth / scale;
        height = mc.displayHeight / scale;
    }

    public int func_78326_a() { return width; }

    public int func_78328_b() { return height; }
}
