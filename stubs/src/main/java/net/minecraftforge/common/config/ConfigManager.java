// Stand-in for Forge's net.minecraftforge.common.config.ConfigManager: notes each mod whose config it synced.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigManager {
    public static final List<String> SYNCED = new ArrayList<>();

    /**
     * Unlike Forge, no config file is read or written.
     */
    public static void sync(String modId, Config.Type type) { SYNCED.add(modId); }
}
