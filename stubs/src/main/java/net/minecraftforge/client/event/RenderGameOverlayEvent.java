// Stand-in for Forge's net.minecraftforge.client.event.RenderGameOverlayEvent: a part of the overlay was drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    private final float partialTicks;
    private final ElementType type;

    public RenderGameOverlayEvent(float partialTicks, ElementType type) {
        this.partialTicks = partialTicks;
        this.type = type;
    }

    public float getPartialTicks() { return partialTicks; }

    public ElementType getType() { return type; }

    /**
     * Only two of Forge's many element types exist here.
     */
    public enum ElementType { ALL, TEXT }

    public static class Post extends RenderGameOverlayEvent {
        public Post(float partialTicks, ElementType type) { super(partialTicks, type); }
    }
}
