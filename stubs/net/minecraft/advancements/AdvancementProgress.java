// Stand-in for Minecraft's AdvancementProgress: the criteria a player holds of one advancement.
package net.minecraft.advancements;

import java.util.Set;

public record AdvancementProgress(Advancement advancement, Set<String> granted) {
    /** isDone */
    public boolean m_8193_() {
        return granted.containsAll(advancement.criteria());
    }
}
