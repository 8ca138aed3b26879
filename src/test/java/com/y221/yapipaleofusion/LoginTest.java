/*
 * Checks login's lines: each advancement's id with its held criteria in sorted order, and no "
 * done", since neither advancement ends complete.
 */
package com.y221.yapipaleofusion;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public final class LoginTest {
    /**
     * split(":") keeps the slashed path whole, since its one colon separates the namespace.
     */
    private static final String FRAGILE = "prehistoricfauna:prehistoricfauna/general/fragile";
    private static final String RIVER_MONSTERS = "prehistoricfauna:prehistoricfauna/general/river_monsters";

    @Test
    public void grantsTheListedCriteriaOfEachMissingMod() throws Exception {
        // dawnera is loaded; the server lacks the map's other advancements, which are skipped
        assertEquals(List.of(FRAGILE + " [ror_eggs, spe_eggs, uj_eggs]", RIVER_MONSTERS + " []"),
                LoginExample.login("prehistoricfauna,dawnera", FRAGILE + "=pf_eggs,spe_eggs,tde_eggs,uj_eggs,ror_eggs",
                        RIVER_MONSTERS + "=coelacanth"));
    }

    @Test
    public void grantsNothingWithoutPrehistoricFauna() throws Exception {
        // With prehistoricfauna not loaded, fragile stays empty even though spe_eggs is one of its
        // criteria.
        assertEquals(List.of(FRAGILE + " []"), LoginExample.login("dawnera", FRAGILE + "=spe_eggs"));
    }
}
