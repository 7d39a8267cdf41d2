package gay.pyrrha.lanyard.profile;

import net.minecraft.class_2561;

/**
 * A player's profile as others see it on their lanyard.
 */
public class Profile {
    public class_2561 name;
    public String pronouns = "";
    public String bio = "";
    public String tag = "";

    public Profile(class_2561 name) {
        this.name = name;
    }

    /**
     * The fields that /lanyard reset returns to their defaults.
     */
    public enum ProfileField {
        NAME,
        BIO,
        PRONOUNS
    }
}
