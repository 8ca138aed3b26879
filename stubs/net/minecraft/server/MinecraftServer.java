// Stand-in for Minecraft's MinecraftServer: only its advancements.
package net.minecraft.server;

public final class MinecraftServer {
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    /** getAdvancements */
    public ServerAdvancementManager m_129889_() {
        return advancements;
    }
}
