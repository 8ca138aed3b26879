// Stand-in for Minecraft's Advancement: the criteria that complete it, all of them needed.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, Set<String> criteria) {}
