/*
 * Holds shared constants: the mod id, a logger, a lookup table from short pronoun keys to display
 * text, and a class_2960 value built from the mod id and "view".
 */
package gay.pyrrha.lanyard.utils;

import gay.pyrrha.lanyard.Lanyard;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface Constants {
    String MODID = "lanyard";
    Logger LOGGER = LoggerFactory.getLogger(Lanyard.class);

    // Maps pronoun keys to their display text
    Map<String, String> PRONOUN_KEYS = new HashMap<>() {{
        // Several keys share one text: "unspecified", "other" and "ask" all show "Ask me my
        // pronouns". The double-brace initializer fills a mutable HashMap.
        this.put("unspecified", "Ask me my pronouns");
        this.put("other", "Ask me my pronouns");

        // Each key joins the initials of both pronouns, so "ht" gives He/They. She/He uses "shh"
        // because "sh" already means She/Her.
        this.put("hh", "He/Him");
        this.put("hi", "He/It");
        this.put("hs", "He/She");
        this.put("ht", "He/They");
        this.put("ih", "It/Him");
        this.put("ii", "It/Its");
        this.put("is", "It/She");
        this.put("it", "It/They");
        this.put("shh", "She/He");
        this.put("sh", "She/Her");
        this.put("si", "She/It");
        this.put("st", "She/They");
        this.put("th", "They/He");
        this.put("ti", "They/It");
        this.put("ts", "They/She");
        this.put("tt", "They/Them");
        this.put("any", "Any pronouns");
        this.put("ask", "Ask me my pronouns");
        this.put("avoid", "Avoid pronouns, use my name");
    }};

    /**
     * Built from MODID, so it always shares the "lanyard" namespace.
     */
    class_2960 VIEW_CHANNEL = new class_2960(MODID, "view");
}
