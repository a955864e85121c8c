/*
 * A client-only lookup table that turns each BroadcastState constant into a fixed number, indexed
 * by the constant's ordinal(). Twelve named states get distinct values from 1 to 12. Any constant
 * left unnamed keeps the default 0. Code that switches on these numbers keeps working even if the
 * enum's constants are reordered.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.stream.BroadcastController.BroadcastState;

@SideOnly(Side.CLIENT)
final class IngestStateOrdinalMap
    {
        /**
         * Sizing the array from values().length makes every ordinal a valid index.
         */
        static final int[] stateOrdinalMap = new int[BroadcastState.values().length];
        private static final String classId = "CL_00001821";

    /**
     * Runs once, when the class is first initialized, before any lookup can read the table.
     */
    static
        {
            try
            {
                // Each assignment sits in its own try, so a NoSuchFieldError only skips that one
                // entry. That error comes from a constant absent at run time. The skipped slot
                // stays 0 and the other entries are still filled.
                stateOrdinalMap[BroadcastState.Authenticated.ordinal()] = 1;
            }
            catch (NoSuchFieldError e)
            {
                // The error is deliberately ignored, since a missing constant simply has no entry.
                ;
            }

            try
            {
                stateOrdinalMap[BroadcastState.LoggedIn.ordinal()] = 2;
            }
            catch (NoSuchFieldError e)
            {
                ;
            }

            try
            {
                stateOrdinalMap[BroadcastState.ReceivedIngestServers.ordinal()] = 3;
            }
            catch (NoSuchFieldError e)
            {
                ;
            }

            try
            {
                stateOrdinalMap[BroadcastState.Starting.ordinal()] = 4;
            }
            catch (NoSuchFieldError e)
            {
                ;
            }

            try
            {
                stateOrdinalMap[BroadcastState.Stopping.ordinal()] = 5;
            }
            catch (NoSuchFieldError e)
            {
                ;
            }

            try
            {
                stateOrdinalMap[BroadcastState.FindingIngestServer.ordinal()] = 6;
            }
            catch (NoSuchFieldError e)
            {
                ;
            }

            try
            {
                stateOrdinalMap[BroadcastState.Authenticating.ordinal()] = 7;
            }
            catch (NoSuchFieldError e)
            {
                ;
            }

            try
            {
                stateOrdinalMap[BroadcastState.Initialized.ordinal()] = 8;
            }
            catch (NoSuchFieldError e)
            {
                ;
            }

            try
            {
                stateOrdinalMap[BroadcastState.Uninitialized.ordinal()] = 9;
            }
            catch (NoSuchFieldError e)
            {
                ;
            }

            try
            {
                stateOrdinalMap[BroadcastState.IngestTesting.ordinal()] = 10;
            }
            catch (NoSuchFieldError e)
            {
                ;
            }

            try
            {
                stateOrdinalMap[BroadcastState.Paused.ordinal()] = 11;
            }
            catch (NoSuchFieldError e)
            {
                ;
            }

            try
            {
                stateOrdinalMap[BroadcastState.Broadcasting.ordinal()] = 12;
            }
            catch (NoSuchFieldError e)
            {
                ;
            }
        }
    }
