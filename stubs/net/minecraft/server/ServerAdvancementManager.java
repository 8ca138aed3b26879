// Stand-in for Minecraft's ServerAdvancementManager: the advancements a server has loaded.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public final class ServerAdvancementManager {
    public final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    /** getAdvancement, null for an id it does not hold */
    public Advancement m_136041_(ResourceLocation id) {
        return advancements.get(id);
    }
}
