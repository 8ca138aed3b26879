/*
 * Grants Prehistoric Fauna advancement criteria when a player logs in, covering content whose
 * source mod is absent, so those advancements can still be completed. A static table maps each
 * optional mod id to advancement ids and criterion names. onPlayerLoggedIn walks the entries for
 * every mod that is not loaded and passes each advancement to grantCriteria, which resolves it and
 * awards the criteria one at a time until it is done. Nothing runs when Prehistoric Fauna itself
 * is not loaded, and the handler repeats on every login.
 */
package com.y221.yapipaleofusion.compat.pf;

import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yapipaleofusion")
public final class PfAdvancementCompat {
    /**
     * The private constructor keeps the class from being instantiated, since it holds only static
     * members.
     */
    private PfAdvancementCompat() {}

    // Key -> mod id; values -> Prehistoric Fauna advancements and the criteria to grant on them
    // when that mod is not loaded.
    private static final Map<String, Map<ResourceLocation, List<String>>> CRITERIA_TO_GRANT_IF_MOD_MISSING = Map.ofEntries(
            Map.entry("shineals_prehistoric_expansion", Map.ofEntries(
                    Map.entry(rl("prehistoricfauna", "prehistoricfauna/general/anti_lorax"), List.of("spe_ginkgo", "juniper")),
                    Map.entry(rl("prehistoricfauna", "prehistoricfauna/general/dinoe_exotic"), List.of("shineals_prehistoric_expansion:dodo", "shineals_prehistoric_expansion:mammoth")),
                    Map.entry(rl("prehistoricfauna", "prehistoricfauna/general/extinction_event"), List.of("shineals_prehistoric_expansion:diplocaulus", "shineals_prehistoric_expansion:triceratops", "shineals_prehistoric_expansion:hippocampus", "shineals_prehistoric_expansion:pteranodon", "shineals_prehistoric_expansion:harpy", "shineals_prehistoric_expansion:dodo", "shineals_prehistoric_expansion:mammoth")),
                    Map.entry(rl("prehistoricfauna", "prehistoricfauna/general/fragile"), List.of("spe_eggs")),
                    Map.entry(rl("prehistoricfauna", "prehistoricfauna/general/master_paleontologist"), List.of("spe_skeletons"))
            )),
            Map.entry("dawnera", Map.ofEntries(
                    Map.entry(rl("prehistoricfauna", "prehistoricfauna/general/river_monsters"), List.of("alligator_gar", "coelacanth", "sabertooth_salmon", "sturgeon")),
                    Map.entry(rl("prehistoricfauna", "prehistoricfauna/general/cool_river_monsters"), List.of("diplocaulus")),
                    Map.entry(rl("prehistoricfauna", "prehistoricfauna/general/fragile"), List.of("tde_eggs"))
            )),
            Map.entry("unearthed_journey", Map.ofEntries(
                    Map.entry(rl("prehistoricfauna", "prehistoricfauna/general/anti_lorax"), List.of("acai_palm", "betula", "cocos_nucifera", "leguminocarpon", "mangaris", "palaeoraphe", "pine")),
                    Map.entry(rl("prehistoricfauna", "prehistoricfauna/general/cool_river_monsters"), List.of("uj_lungfish", "uj_hydrolycus", "uj_leporinus", "uj_palaeoperca")),
                    Map.entry(rl("prehistoricfauna", "prehistoricfauna/general/fragile"), List.of("uj_eggs"))
            )),
            Map.entry("ror", Map.ofEntries(
                    Map.entry(rl("prehistoricfauna", "prehistoricfauna/general/fragile"), List.of("ror_eggs"))
            ))
    );

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only a ServerPlayer has the advancement state used below, so any other entity type ends
        // the handler.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Do nothing if Prehistoric Fauna is not present
        if (!ModList.get().isLoaded("prehistoricfauna")) return;

        // Grant the criteria belonging to mods that aren't loaded
        for (Map.Entry<String, Map<ResourceLocation, List<String>>> modEntry : CRITERIA_TO_GRANT_IF_MOD_MISSING.entrySet()) {
            // Do nothing if the fused mod exists
            if (ModList.get().isLoaded(modEntry.getKey())) continue;

            // An advancement can appear under several mods, and each call adds only that mod's
            // criteria. For example, if both dawnera and ror are absent, fragile receives tde_eggs
            // on one pass and ror_eggs on another.
            for (Map.Entry<ResourceLocation, List<String>> advancementEntry : modEntry.getValue().entrySet()) {
                grantCriteria(player, advancementEntry.getKey(), advancementEntry.getValue());
            }
        }
    }

    private static void grantCriteria(ServerPlayer player, ResourceLocation advancementId, List<String> criteria) {
        Advancement advancement = player.f_8924_.m_129889_().m_136041_(advancementId);
        // If the id resolves to null, for example because the advancement is not in the loaded
        // data, the method returns without granting anything.
        if (advancement == null) return;

        PlayerAdvancements playerAdvancements = player.m_8960_();
        // The completion check sits inside the loop because awarding one criterion can finish the
        // advancement partway through the list, and the remaining names are then skipped.
        for (String criterion : criteria) {
            // Stop awarding once the advancement is done
            if (!playerAdvancements.m_135996_(advancement).m_8193_()) {
                playerAdvancements.m_135988_(advancement, criterion);
            }
        }
    }

    private static ResourceLocation rl(String namespace, String path) {
        // Builds the namespaced id used as the table's keys.
        return new ResourceLocation(namespace, path);
    }
}
