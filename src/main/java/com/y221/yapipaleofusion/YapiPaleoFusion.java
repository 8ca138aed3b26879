package com.y221.yapipaleofusion;

import net.minecraftforge.fml.common.Mod;

// Forge creates this class, then registers the mod's event bus subscribers by type.
@Mod("yapipaleofusion")
public final class YapiPaleoFusion {}
