// Stand-in for Minecraft 1.12.2's net.minecraft.util.ResourceLocation: "namespace:path".
package net.minecraft.util;

public class ResourceLocation {
    protected final String namespace, path;

    public ResourceLocation(String location) {
        // Keeps case and an empty namespace, where Minecraft lowercases both parts and uses
        // minecraft.
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String getResourceDomain() { return namespace; }

    public String getResourcePath() { return path; }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
