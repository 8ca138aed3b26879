// Stand-in for Minecraft's PlayerAdvancements: one player's progress on each advancement.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

public final class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    /** getOrStartProgress */
    public AdvancementProgress m_135996_(Advancement advancement) {
        return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a, new TreeSet<>()));
    }

    /** award: only a criterion the advancement has, under exactly that name */
    public boolean m_135988_(Advancement advancement, String criterion) {
        return advancement.criteria().contains(criterion) && m_135996_(advancement).granted().add(criterion);
    }
}
