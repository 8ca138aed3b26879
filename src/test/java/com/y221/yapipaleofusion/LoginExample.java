/*
 * Runs one player's login against stub server objects and reports advancement progress. args[0]
 * lists the loaded mod ids, comma-separated. Every later argument defines an advancement as
 * namespace:path=criterion,... and is put on a new server. A PlayerLoggedInEvent for a new player
 * goes to each @SubscribeEvent method of PfAdvancementCompat, and then each given advancement's
 * progress is read back in argument order.
 */
package com.y221.yapipaleofusion;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.y221.yapipaleofusion.compat.pf.PfAdvancementCompat;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

// Does Forge's part on a server for one player's login; the README gives its arguments.
public final class LoginExample {
    public static void main(String[] args) throws Exception {
        login(args).forEach(System.out::println);
    }

    /** Per advancement given: its id, the criteria the player holds, " done" if done. */
    static List<String> login(String... args) throws Exception {
        // ModList.get() is one static instance, so without clearing it, mods from an earlier call
        // (such as another test) would stay loaded.
        ModList.get().mods.clear();
        ModList.get().mods.addAll(List.of(args[0].split(",")));
        new YapiPaleoFusion();

        MinecraftServer server = new MinecraftServer();
        List<Advancement> given = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            // For example, "a:b=c,d" gives namespace a, path b and criteria {c, d}; Set.of throws
            // on a repeated criterion.
            String[] idAndCriteria = args[i].split("=");
            String[] id = idAndCriteria[0].split(":");
            Advancement advancement = new Advancement(new ResourceLocation(id[0], id[1]), Set.of(idAndCriteria[1].split(",")));
            server.m_129889_().advancements.put(advancement.id(), advancement);
            given.add(advancement);
        }

        // Forge registers the subscribers of the mod it loaded by type, so their handlers are static
        ServerPlayer player = new ServerPlayer(server);
        PlayerEvent.PlayerLoggedInEvent event = new PlayerEvent.PlayerLoggedInEvent(player);
        if (PfAdvancementCompat.class.getAnnotation(Mod.EventBusSubscriber.class).modid()
                .equals(YapiPaleoFusion.class.getAnnotation(Mod.class).value())) {
            for (Method handler : PfAdvancementCompat.class.getMethods()) {
                if (handler.isAnnotationPresent(SubscribeEvent.class)) {
                    // A null target works only for static methods; an instance handler would throw
                    // here.
                    handler.invoke(null, event);
                }
            }
        }

        List<String> lines = new ArrayList<>();
        for (Advancement advancement : given) {
            // This starts empty progress for an advancement not yet touched, which prints as [].
            AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
            lines.add(advancement.id() + " " + progress.granted() + (progress.m_8193_() ? " done" : ""));
        }
        return lines;
    }
}
