// Stand-in for Minecraft 1.12.2's net.minecraft.client.Minecraft: the client with its player, world and window.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.shader.Framebuffer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public int displayWidth = 854, displayHeight = 480;
    private final Framebuffer framebuffer = new Framebuffer();

    public static Minecraft func_71410_x() { return INSTANCE; }

    public Framebuffer func_147110_a() { return framebuffer; }
}
