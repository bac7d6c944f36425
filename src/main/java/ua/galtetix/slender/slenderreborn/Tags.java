/*
 * Holds the mod id, display name and version as constants.
 */
package ua.galtetix.slender.slenderreborn;

public class Tags {

    public static final String MOD_ID = "slenderreborn";
    public static final String MOD_NAME = "Slender Reborn";
    public static final String VERSION = "0.1.0";

    private Tags() {
    }
}
