/*
 * Registers the /lanyard command tree with Brigadier and implements each leaf as a static handler
 * that edits or reports on a player's active profile. Self-service handlers act on the command
 * source's own player. The admin handlers resolve a "player" argument and apply the same edit to
 * that target. Every edit follows one order: fetch the active profile from ModComponents, change
 * its public field in place, then call PLAYER_PROFILES.sync on the owning player. Each handler
 * answers with a chat message that starts with the shared PREFIX, and returns 1 on success or 0
 * when it turns down the input or the source.
 */
package gay.pyrrha.lanyard.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import gay.pyrrha.lanyard.component.ModComponents;
import gay.pyrrha.lanyard.profile.Profile;
import gay.pyrrha.lanyard.utils.Constants;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2583;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_7157;

import org.quiltmc.loader.api.QuiltLoader;
import org.quiltmc.qsl.command.api.CommandRegistrationCallback;
import org.quiltmc.qsl.command.api.EnumArgumentType;

/**
 * Works as a command registration callback, so registerCommands runs when the dispatcher is built;
 * instances hold no state, and every handler is static.
 */
public class LanyardCommands implements CommandRegistrationCallback {
    /**
     * Shared "[Lanyard] " prefix, styled once at class load with bold and a color, and appended at
     * the start of every reply built in this class.
     */
    private static final class_5250 PREFIX = class_2561.method_43470("[Lanyard] ").method_10862(class_2583.field_24360.method_10982(true).method_10977(class_124.field_1078));

    @Override
    public void registerCommands(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // Builds the whole tree in one register call. Each "value" argument is a greedy string, so
        // it takes the rest of the input, spaces included, and must be the last node on its path;
        // for example "/lanyard bio likes long walks" yields the value "likes long walks". Bare
        // "/lanyard" and "/lanyard pronouns" have their own executes, while bio, name, reset and
        // view run nothing without an argument. The admin subtree is only offered to sources for
        // which method_9259(3) holds, and it mirrors the self-service edits with a "player"
        // argument placed before the value.
        dispatcher.register(class_2170.method_9247("lanyard")
                .executes(LanyardCommands::versionInfo)
                .then(class_2170.method_9247("pronouns")
                        .executes(LanyardCommands::pronounsInfo)
                        .then(class_2170.method_9244("value", StringArgumentType.greedyString())
                                .executes(LanyardCommands::updateOwnPronouns)
                        )
                )
                .then(class_2170.method_9247("bio")
                        .then(class_2170.method_9244("value", StringArgumentType.greedyString())
                                .executes(LanyardCommands::updateOwnBio)
                        )
                )
                .then(class_2170.method_9247("name")
                        .then(class_2170.method_9244("value", StringArgumentType.greedyString())
                                .executes(LanyardCommands::updateOwnName)
                        )
                )
                .then(class_2170.method_9247("reset")
                        .then(class_2170.method_9244("field", EnumArgumentType.enumConstant(Profile.ProfileField.class))
                                .executes(LanyardCommands::resetOwn)
                        )
                )
                .then(class_2170.method_9247("view")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .executes(LanyardCommands::viewLanyardOther)
                        )
                )
                .then(class_2170.method_9247("admin")
                        .requires(source -> source.method_9259(3))
                        .then(class_2170.method_9247("bio")
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .then(class_2170.method_9244("value", StringArgumentType.greedyString())
                                                .executes(LanyardCommands::updateTargetBio)
                                        )
                                )
                        )
                        .then(class_2170.method_9247("name")
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .then(class_2170.method_9244("value", StringArgumentType.greedyString())
                                                .executes(LanyardCommands::updateTargetName)
                                        )
                                )
                        )
                        .then(class_2170.method_9247("pronouns")
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .then(class_2170.method_9244("value", StringArgumentType.greedyString())
                                                .executes(LanyardCommands::updateTargetPronouns)
                                        )
                                )
                        )
                        .then(class_2170.method_9247("reset")
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .then(class_2170.method_9244("field", EnumArgumentType.enumConstant(Profile.ProfileField.class))
                                                .executes(LanyardCommands::resetTarget)
                                        )
                                )
                        )
                )
        );
    }

    /**
     * Reports the mod version as "v" followed by the raw version string from the loader metadata
     * for the mod id "lanyard".
     */
    private static int versionInfo(CommandContext<class_2168> ctx) {
        // The mod container must be present: Optional.get throws NoSuchElementException when the
        // id does not resolve, so the reply is only sent after a successful lookup.
        ctx.getSource().method_9226(class_2561.method_43473()
                .method_10852(PREFIX)
                .method_10852(
                        class_2561.method_43470("v" + QuiltLoader.getModContainer("lanyard").get().metadata().version().raw())
                                .method_27694(style -> style.method_10977(class_124.field_1080))
                )
        , false);
        return 1;
    }

    /**
     * Admin edit of another player's bio. Unlike the name and pronoun handlers, it checks no
     * length, so any greedy string, even a single character, is stored as given.
     */
    private static int updateTargetBio(CommandContext<class_2168> ctx) {
        try {
            // Resolving the player argument is the step that can throw CommandSyntaxException. The
            // catch turns it into a red "Target must be a player" reply and a return of 0, so no
            // profile is touched when it fails.
            class_3222 target = class_2186.method_9315(ctx, "player");
            String newBio = ctx.getArgument("value", String.class);
            Profile profile = ModComponents.getProfilesComponent(target).getActiveProfile();
            profile.bio = newBio;
            // The profile was changed in place, so the sync has to come after the assignment;
            // calling it earlier would send the old bio.
            ModComponents.PLAYER_PROFILES.sync(target);
            ctx.getSource().method_9226(class_2561.method_43473()
                .method_10852(PREFIX)
                .method_10852(
                    class_2561.method_43470("Updated ")
                        .method_27694(s -> s.method_10977(class_124.field_1080))
                )
                .method_10852(target.method_5476())
                .method_10852(
                    class_2561.method_43470("'s bio.")
                        .method_27694(s -> s.method_10977(class_124.field_1080))
                )
            , false);
        } catch (CommandSyntaxException ignored) {
            ctx.getSource().method_9226(class_2561.method_43473()
                .method_10852(PREFIX)
                .method_10852(
                    class_2561.method_43470("Target must be a player, please try again.")
                        .method_27694(s -> s.method_10977(class_124.field_1061))
                )
            , false);
            return 0;
        }
        // Reached only after the assignment, sync and confirmation, so 1 here means the change was
        // stored.
        return 1;
    }

    /**
     * Lets the command source change its own bio. When method_43737 is false, the source is
     * refused with "Only players can use this command." and 0, so method_44023 is only called in
     * the true branch.
     */
    private static int updateOwnBio(CommandContext<class_2168> ctx) {
        if (ctx.getSource().method_43737()) {
            String newBio = ctx.getArgument("value", String.class);
            class_3222 self = ctx.getSource().method_44023();
            Profile profile = ModComponents.getProfilesComponent(self).getActiveProfile();
            profile.bio = newBio;
            ModComponents.PLAYER_PROFILES.sync(self);
            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Bio updated.")
                                    .method_27694(s -> s.method_10977(class_124.field_1080))
                    )
                    , false);
        } else {
            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Only players can use this command.")
                                    .method_27694(s -> s.method_10977(class_124.field_1061))
                    )
                    , false);
            return 0;
        }
        return 1;
    }

    /**
     * Changes the source's own profile name after a length check on the raw string.
     */
    private static int updateOwnName(CommandContext<class_2168> ctx) {
        if (ctx.getSource().method_43737()) {
            String newName = ctx.getArgument("value", String.class);
            // Length is counted in UTF-16 chars by String.length, and both bounds are allowed.
            // "abc" (3) and a 17-char string pass; "ab" (2) or an 18-char string get a red reply
            // and 0 before any profile is looked up.
            if (newName.length() < 3 || newName.length() > 17) {
                ctx.getSource().method_9226(class_2561.method_43473()
                        .method_10852(PREFIX)
                        .method_10852(
                                class_2561.method_43470("Names must be between 3 and 17 characters, inclusive.")
                                        .method_27694(s -> s.method_10977(class_124.field_1061))
                        )
                , false);
                return 0;
            }

            class_3222 self = ctx.getSource().method_44023();
            Profile profile = ModComponents.getProfilesComponent(self).getActiveProfile();
            // The name is stored as a text built with method_43470 from the string, replacing the
            // previous name component entirely.
            profile.name = class_2561.method_43470(newName);
            ModComponents.PLAYER_PROFILES.sync(self);

            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Name updated.")
                                    .method_27694(s -> s.method_10977(class_124.field_1080))
                    )
            , false);
        } else {
            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Only players can use this command.")
                                    .method_27694(s -> s.method_10977(class_124.field_1061))
                    )
            , false);
            return 0;
        }
        return 1;
    }

    /**
     * Admin counterpart of updateOwnName, with the same 3 to 17 character rule. The length check
     * runs before the target is resolved, so an out-of-range name returns 0 with only the length
     * message, even when the player argument would also have failed.
     */
    private static int updateTargetName(CommandContext<class_2168> ctx) {
        try {
            String newName = ctx.getArgument("value", String.class);
            if (newName.length() < 3 || newName.length() > 17) {
                ctx.getSource().method_9226(class_2561.method_43473()
                        .method_10852(PREFIX)
                        .method_10852(
                                class_2561.method_43470("Names must be between 3 and 17 characters, inclusive.")
                                        .method_27694(s -> s.method_10977(class_124.field_1061))
                        )
                , false);
                return 0;
            }

            class_3222 target = class_2186.method_9315(ctx, "player");
            Profile profile = ModComponents.getProfilesComponent(target).getActiveProfile();
            // This path builds the stored name with method_30163, while the self-service path uses
            // method_43470. The reply names the target through its method_5476 text.
            profile.name = class_2561.method_30163(newName);
            ModComponents.PLAYER_PROFILES.sync(target);

            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Updated ")
                                    .method_27694(s -> s.method_10977(class_124.field_1080))
                    )
                    .method_10852(target.method_5476())
                    .method_10852(
                            class_2561.method_43470("'s profile name.")
                                    .method_27694(s -> s.method_10977(class_124.field_1080))
                    )
            , false);
        } catch (CommandSyntaxException ignored) {
            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Target must be a player, please try again.")
                                    .method_27694(s -> s.method_10977(class_124.field_1061))
                    )
            , false);
            return 0;
        }
        return 1;
    }

    /**
     * Explains where pronouns come from and how to override them, using separately styled
     * segments. The "PronounDB" segment carries a hover text and a click event, both holding the
     * site address. The "/lanyard pronouns <pronouns>" segment carries a different click event
     * holding that command text. Always returns 1.
     */
    private static int pronounsInfo(CommandContext<class_2168> ctx) {
        ctx.getSource().method_9226(class_2561.method_43473()
                .method_10852(PREFIX)
                        .method_10852(class_2561.method_43470("Pronouns are, by default, synced from ").method_27694(s -> s.method_10977(class_124.field_1080)))
                        .method_10852(class_2561.method_43470("PronounDB").method_27694(s -> s.method_10949(new class_2568(class_2568.class_5247.field_24342, class_2561.method_43470("https://pronoundb.org/").method_27694(st -> st.method_10977(class_124.field_1078).method_30938(true)))).method_10958(new class_2558(class_2558.class_2559.field_11749, "https://pronoundb.org/")).method_10977(class_124.field_1078).method_30938(true)))
                        .method_10852(class_2561.method_43470(", set them there and rejoin or set custom pronouns with ").method_27694(s -> s.method_10977(class_124.field_1080)))
                        .method_10852(class_2561.method_43470("/lanyard pronouns <pronouns>").method_27694(st -> st.method_10977(class_124.field_1078).method_10958(new class_2558(class_2558.class_2559.field_11745, "/lanyard pronouns <pronouns>"))))
                        .method_10852(class_2561.method_43470(".").method_27694(st -> st.method_10977(class_124.field_1080)))
        , false);
        return 1;
    }

    /**
     * Sets custom pronouns for the source, with the same 3 to 17 character bounds as names; for
     * example "she/her" (7) passes, while "he" (2) is turned down before any profile is read.
     */
    private static int updateOwnPronouns(CommandContext<class_2168> ctx) {
        if (ctx.getSource().method_43737()) {
            String newPronouns = ctx.getArgument("value", String.class);
            if (newPronouns.length() < 3 || newPronouns.length() > 17) {
                ctx.getSource().method_9226(class_2561.method_43473()
                        .method_10852(PREFIX)
                        .method_10852(
                                class_2561.method_43470("Pronoun string must be between 3 and 17 characters, inclusive.")
                                        .method_27694(s -> s.method_10977(class_124.field_1061))
                        )
                , false);
                return 0;
            }

            class_3222 self = ctx.getSource().method_44023();
            Profile profile = ModComponents.getProfilesComponent(self).getActiveProfile();
            profile.pronouns = newPronouns;
            // Pronoun sync is switched off together with storing the new value. The PRONOUNS
            // branch of resetField is the only place in this class that passes false to turn it
            // back on.
            ModComponents.getProfilesComponent(self).disablePronounSync(true);
            ModComponents.PLAYER_PROFILES.sync(self);

            // This is the only reply in the class that passes true as the second argument to
            // method_9226; every other reply passes false. The message quotes the stored value,
            // e.g. Pronouns set to "they/them".
            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Pronouns set to \"%s\".".formatted(newPronouns))
                                    .method_27694(s -> s.method_10977(class_124.field_1080))
                    )
                , true);
        } else {
            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Only players can use this command.")
                                    .method_27694(s -> s.method_10977(class_124.field_1061))
                    )
            , false);
            return 0;
        }
        return 1;
    }

    /**
     * Admin version of updateOwnPronouns. It uses the same length rule, checked before the target
     * is resolved, then applies the same assignment, sync switch-off and component sync to the
     * resolved player.
     */
    private static int updateTargetPronouns(CommandContext<class_2168> ctx) {
        try {
            String newPronouns = ctx.getArgument("value", String.class);
            if (newPronouns.length() < 3 || newPronouns.length() > 17) {
                ctx.getSource().method_9226(class_2561.method_43473()
                        .method_10852(PREFIX)
                        .method_10852(
                                class_2561.method_43470("Pronoun string must be between 3 and 17 characters, inclusive.")
                                        .method_27694(s -> s.method_10977(class_124.field_1061))
                        )
                , false);
                return 0;
            }

            class_3222 target = class_2186.method_9315(ctx, "player");
            Profile profile = ModComponents.getProfilesComponent(target).getActiveProfile();
            profile.pronouns = newPronouns;
            // Fetches the component again rather than reusing the one the profile came from; both
            // calls take the same target, so the flag is set on that player's profiles.
            ModComponents.getProfilesComponent(target).disablePronounSync(true);
            ModComponents.PLAYER_PROFILES.sync(target);

            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Updated ")
                                    .method_27694(s -> s.method_10977(class_124.field_1080))
                    )
                    .method_10852(target.method_5476())
                    .method_10852(
                            class_2561.method_43470("'s pronouns.")
                                    .method_27694(s -> s.method_10977(class_124.field_1080))
                    )
            , false);
        } catch (CommandSyntaxException ignored) {
            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Target must be a player, please try again.")
                                    .method_27694(s -> s.method_10977(class_124.field_1061))
                    )
            , false);
            return 0;
        }
        return 1;
    }

    /**
     * Restores one field of the source's own active profile through resetField, then syncs and
     * replies "Reset <field>." using the constant's name lower-cased, so BIO gives "Reset bio.".
     */
    private static int resetOwn(CommandContext<class_2168> ctx) {
        if (ctx.getSource().method_43737()) {
            // getEnum yields the constant's name in lower case, which valueOf maps back to a
            // ProfileField once upper-cased. The argument type only accepts ProfileField constants,
            // so the lookup matches one.
            Profile.ProfileField field = Profile.ProfileField.valueOf(EnumArgumentType.getEnum(ctx, "field").toUpperCase());
            class_3222 self = ctx.getSource().method_44023();
            Profile profile = ModComponents.getProfilesComponent(self).getActiveProfile();
            // resetField runs before sync, so the sync sends the restored value rather than the
            // old one.
            resetField(profile, self, field);
            ModComponents.PLAYER_PROFILES.sync(self);
            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Reset %s.".formatted(field.toString().toLowerCase()))
                                    .method_27694(s -> s.method_10977(class_124.field_1080))
                    )
            , false);
        } else {
            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Only players can use this command.")
                                    .method_27694(s -> s.method_10977(class_124.field_1061))
                    )
            , false);
            return 0;
        }
        return 1;
    }

    /**
     * Admin reset of one field on another player. The field is read first, then the target is
     * resolved. A CommandSyntaxException from the try block gives the "Target must be a player"
     * reply and 0, with no profile changed. On success the reply reads, for example, "Reset
     * <target>'s name.".
     */
    private static int resetTarget(CommandContext<class_2168> ctx) {
        try {
            Profile.ProfileField field = Profile.ProfileField.valueOf(EnumArgumentType.getEnum(ctx, "field").toUpperCase());
            class_3222 target = class_2186.method_9315(ctx, "player");
            Profile profile = ModComponents.getProfilesComponent(target).getActiveProfile();
            resetField(profile, target, field);
            ModComponents.PLAYER_PROFILES.sync(target);
            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Reset ")
                                    .method_27694(s -> s.method_10977(class_124.field_1080))
                    )
                    .method_10852(target.method_5476())
                    .method_10852(
                            class_2561.method_43470("'s %s.".formatted(field.toString().toLowerCase()))
                                    .method_27694(s -> s.method_10977(class_124.field_1080))
                    )
            , false);
        } catch (CommandSyntaxException ignored) {
            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Target must be a player, please try again.")
                                    .method_27694(s -> s.method_10977(class_124.field_1061))
                    )
            , false);
            return 0;
        }
        return 1;
    }

    /**
     * Maps each field to its default. NAME takes the player's method_5476 text, BIO becomes the
     * empty string, and PRONOUNS takes the "ask" entry of Constants.PRONOUN_KEYS. This is a switch
     * statement without a default, so a constant with no case here leaves the profile unchanged.
     */
    private static void resetField(Profile profile, class_3222 player, Profile.ProfileField field) {
        switch (field) {
            // Copies the same method_5476 text that the admin replies use to name a player.
            case NAME -> profile.name = player.method_5476();
            case BIO -> profile.bio = "";
            case PRONOUNS -> {
                profile.pronouns = Constants.PRONOUN_KEYS.get("ask");
                // Re-enables sync, undoing the disablePronounSync(true) that both pronoun setters
                // apply; neither BIO nor NAME touches this flag.
                ModComponents.getProfilesComponent(player).disablePronounSync(false);
            }
        }
    }

    /**
     * Lets a player open another player's lanyard. The source must pass method_43737 before
     * method_44023 is read. The "Showing <target>'s lanyard." message is sent before
     * self.viewLanyard(target) runs, so it has already gone out by the time that call happens.
     */
    private static int viewLanyardOther(CommandContext<class_2168> ctx) {
        if (ctx.getSource().method_43737()) {
            try {
                class_3222 self = ctx.getSource().method_44023();
                // If resolving the target throws CommandSyntaxException, the catch skips both the
                // message and viewLanyard and returns 0 after a red "Target must be a player"
                // reply.
                class_3222 target = class_2186.method_9315(ctx, "player");
                ctx.getSource().method_9226(class_2561.method_43473()
                        .method_10852(PREFIX)
                        .method_10852(
                                class_2561.method_43470("Showing ")
                                .method_27694(s -> s.method_10977(class_124.field_1080))
                        ).method_10852(target.method_5476())
                        .method_10852(
                                class_2561.method_43470("'s lanyard.")
                                .method_27694(s -> s.method_10977(class_124.field_1080))
                        )
                , false);
                self.viewLanyard(target);
            } catch (CommandSyntaxException ignored) {
                ctx.getSource().method_9226(class_2561.method_43473()
                        .method_10852(PREFIX)
                        .method_10852(
                                class_2561.method_43470("Target must be a player, please try again.")
                                        .method_27694(s -> s.method_10977(class_124.field_1061))
                        )
                , false);
                return 0;
            }
        } else {
            ctx.getSource().method_9226(class_2561.method_43473()
                    .method_10852(PREFIX)
                    .method_10852(
                            class_2561.method_43470("Only players can use this command.")
                                    .method_27694(s -> s.method_10977(class_124.field_1061))
                    )
            , false);
            return 0;
        }
        // Reached only after viewLanyard has returned, so 1 means the view call was made.
        return 1;
    }
}
