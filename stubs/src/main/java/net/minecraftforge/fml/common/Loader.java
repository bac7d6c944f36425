// Stand-in for Forge's net.minecraftforge.fml.common.Loader: loads one mod on the client as FML does.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    private static String activeModId;

    /** The id of the mod being loaded, or null between mods. */
    public static String activeModId() { return activeModId; }

    /**
     * Makes the mod and sets its @Mod.Instance field, puts its classes marked @Mod.EventBusSubscriber for the client
     * on the event bus, then calls its @Mod.EventHandler methods with a pre-init event.
     */
    public static Object load(Class<?> modClass) throws Exception {
        activeModId = modClass.getAnnotation(Mod.class).modid();
        try {
            Object mod = modClass.getDeclaredConstructor().newInstance();
            for (Field field : modClass.getDeclaredFields())
                if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            for (Class<?> type : classesBeside(modClass)) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Side.CLIENT) && subscriber.modid().equals(activeModId))
                    MinecraftForge.EVENT_BUS.register(type);
            }
            // Only pre-init runs here; FML also calls these handlers with init and post-init
            // events.
            for (Method method : modClass.getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class)
                    method.invoke(mod, new FMLPreInitializationEvent());
            return mod;
        } finally {
            activeModId = null;
        }
    }

    /** Every class in the jar or folder the mod class was loaded from, as FML scans a mod's file. */
    private static List<Class<?>> classesBeside(Class<?> modClass) throws Exception {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root, (ClassLoader) null)) {
            Path base = jar == null ? root : jar.getPath("/");
            try (Stream<Path> files = Files.walk(base)) {
                List<String> names = files.map(p -> base.relativize(p).toString()).filter(n -> n.endsWith(".class"))
                        .map(n -> n.substring(0, n.length() - 6).replace('/', '.').replace('\\', '.')).collect(Collectors.toList());
                List<Class<?>> classes = new ArrayList<>();
                // Unlike FML, which reads annotations from bytecode, each class is loaded here,
                // though not initialised.
                for (String name : names) classes.add(Class.forName(name, false, modClass.getClassLoader()));
                return classes;
            }
        }
    }
}
