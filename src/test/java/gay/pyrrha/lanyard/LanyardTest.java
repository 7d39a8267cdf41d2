/*
 * Drives the mod end to end through one host that is started once, by typing lines such as a
 * player's command, a join or a leave, and comparing what gets printed. The run method clears the
 * captured System.out before each line. Profile values are read from Alice's client copy of each
 * player, which also shows that they were synced. Players persist from test to test, so tests set
 * the values they check rather than relying on test order.
 */
package gay.pyrrha.lanyard;

import gay.pyrrha.lanyard.component.ModComponents;
import gay.pyrrha.lanyard.profile.Profile;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs the mod on the stand-in host, started once: Alice is the local player and an operator, and
 * PronounDB knows Carol as "sh" and Dana as "xyz".
 */
class LanyardTest {
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private static Host host;

    @BeforeAll
    static void startHost() throws Exception {
        System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
        host = new Host("Alice", "Bob", "Carol=sh", "Dana=xyz", "Erin");
    }

    /** Runs one line on the host and returns what it printed. */
    private static String run(String line) throws Exception {
        output.reset();
        host.run(line);
        return output.toString(StandardCharsets.UTF_8);
    }

    private static boolean pronounSyncDisabled(String name) {
        return ModComponents.getProfilesComponent(host.player(name)).isPronounSyncDisabled();
    }

    /** The player's profile as Alice's client holds it. */
    private static Profile onClient(String name) {
        // Finds the copy by entity id in the client world; it is a separate entity object with its
        // own component, so a value shows up here only after it has been synced.
        class_1657 copy = (class_1657) class_310.method_1551().field_1687.method_8469(host.player(name).method_5628());
        return ModComponents.getProfilesComponent(copy).getActiveProfile();
    }

    @Test
    void entrypointsRunAndLanyardReportsTheVersion() throws Exception {
        // lanyard:lanyard exists only once the mod's entrypoints have run, and its stack limit of
        // 1 comes from ModItems.
        assertEquals(1, class_2378.field_11142.method_10223(new class_2960("lanyard", "lanyard")).maxCount);
        assertEquals("to Alice: [Lanyard] v1.0.0\n", run("Alice /lanyard"));
    }

    @Test
    void playerSetsOwnProfile() throws Exception {
        assertEquals("to Alice: [Lanyard] Bio updated.\n", run("Alice /lanyard bio Hello there"));
        run("Alice /lanyard name Alicia");
        run("Alice /lanyard pronouns she/her");
        Profile profile = onClient("Alice");
        assertEquals(List.of("Hello there", "Alicia", "she/her"), List.of(profile.bio, profile.name.getString(), profile.pronouns));
        // Setting pronouns by hand turns the flag on.
        assertTrue(pronounSyncDisabled("Alice"));
        assertTrue(run("Alice /lanyard pronouns").contains("synced from PronounDB, set them there and rejoin"));
    }

    @Test
    void resetReturnsEachFieldToItsDefault() throws Exception {
        run("Alice /lanyard bio Hello there");
        run("Alice /lanyard name Alicia");
        run("Alice /lanyard pronouns she/her");
        assertEquals("to Alice: [Lanyard] Reset pronouns.\n", run("Alice /lanyard reset pronouns"));
        // The upper-case NAME is accepted and reported as name, so the field name is matched
        // without regard to case.
        assertEquals("to Alice: [Lanyard] Reset name.\n", run("Alice /lanyard reset NAME"));
        run("Alice /lanyard reset bio");
        Profile profile = onClient("Alice");
        // Pronouns reset to this placeholder, not to the empty string a new Profile holds, and the
        // name goes back to the player's own.
        assertEquals(List.of("", "Alice", "Ask me my pronouns"), List.of(profile.bio, profile.name.getString(), profile.pronouns));
        assertFalse(pronounSyncDisabled("Alice"));
    }

    @Test
    void operatorSetsAnotherPlayersProfile() throws Exception {
        assertEquals("to Alice: [Lanyard] Updated Bob's bio.\n", run("Alice /lanyard admin bio Bob Hi"));
        run("Alice /lanyard admin name Bob Robert");
        run("Alice /lanyard admin pronouns Bob he/him");
        Profile profile = onClient("Bob");
        assertEquals(List.of("Hi", "Robert", "he/him"), List.of(profile.bio, profile.name.getString(), profile.pronouns));
        assertTrue(pronounSyncDisabled("Bob"));
        // Admin reset takes the target before the field, while the other admin commands take the
        // target before the value.
        assertEquals("to Alice: [Lanyard] Reset Bob's pronouns.\n", run("Alice /lanyard admin reset Bob pronouns"));
        assertEquals("Ask me my pronouns", onClient("Bob").pronouns);
        assertFalse(pronounSyncDisabled("Bob"));
    }

    @Test
    void namesAndPronounsTakeThreeToSeventeenCharacters() throws Exception {
        String names = "to Alice: [Lanyard] Names must be between 3 and 17 characters, inclusive.\n";
        String pronouns = "to Alice: [Lanyard] Pronoun string must be between 3 and 17 characters, inclusive.\n";
        run("Alice /lanyard name Alicia");
        // Both bounds are inclusive: 2 and 18 characters are refused, 17 is accepted at the end,
        // and the admin path applies the same check.
        assertEquals(names, run("Alice /lanyard name Al"));
        assertEquals(names, run("Alice /lanyard name " + "a".repeat(18)));
        assertEquals(names, run("Alice /lanyard admin name Bob Al"));
        assertEquals(pronouns, run("Alice /lanyard pronouns he"));
        assertEquals(pronouns, run("Alice /lanyard admin pronouns Bob " + "a".repeat(18)));
        assertEquals("Alicia", onClient("Alice").name.getString());
        assertEquals("to Alice: [Lanyard] Name updated.\n", run("Alice /lanyard name " + "a".repeat(17)));
    }

    @Test
    void consoleUnknownTargetAndNonOperatorAreRefused() throws Exception {
        assertEquals("to server: [Lanyard] Only players can use this command.\n", run("server /lanyard bio x"));
        assertEquals("to Alice: [Lanyard] Target must be a player, please try again.\n", run("Alice /lanyard admin bio Nobody Hi"));
        String bio = onClient("Alice").bio;
        // The admin branch is hidden from a non-operator, so the dispatcher answers as it would
        // for an unknown command, and Alice's bio keeps the value read before.
        assertEquals("to Bob: Unknown or incomplete command\n", run("Bob /lanyard admin bio Alice x"));
        assertEquals(bio, onClient("Alice").bio);
    }

    @Test
    void joinLooksUpPronounsAndSharesTheProfile() throws Exception {
        // Carol's PronounDB answer arrives expanded and capitalised; Dana's answer and Erin's lack
        // of one both leave the placeholder.
        assertEquals("She/Her", onClient("Carol").pronouns);
        assertEquals("Ask me my pronouns", onClient("Dana").pronouns);
        assertEquals("Ask me my pronouns", onClient("Erin").pronouns);

        String pronounDb = System.getProperty("lanyard.pronoundb");
        // Port 0 binds a free port and closing it frees the port again, so Finn's lookup is
        // expected to fail to connect; the join must still complete.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("lanyard.pronoundb", "http://127.0.0.1:" + closed.getLocalPort());
        }
        run("Finn joins");
        System.setProperty("lanyard.pronoundb", pronounDb);
        assertNotNull(host.player("Finn"));
    }

    @Test
    void rejoinWithPronounSyncOffKeepsCustomPronouns() throws Exception {
        run("Bob /lanyard pronouns it/its");
        run("Bob leaves");
        run("Bob joins");
        // Bob's hand-set pronouns outlast leaving and rejoining while the flag stays on.
        assertEquals("it/its", onClient("Bob").pronouns);
        assertTrue(pronounSyncDisabled("Bob"));
    }

    @Test
    void viewDrawsTheTargetsProfileScreen() throws Exception {
        run("Bob /lanyard name Bobby");
        // The doubled backslash puts a typed backslash-n into the bio, and the screen splits the
        // bio there into the Hi and Bye lines.
        run("Bob /lanyard bio Hi\\nBye");
        String drawn = run("Alice /lanyard view Bob");
        assertTrue(drawn.startsWith("to Alice: [Lanyard] Showing Bob's lanyard.\n"));
        // Below the full-scale name at 189,84, the half-scale text is the pronoun line at y 93,
        // then bio lines from y 102, spaced 5 apart.
        assertTrue(drawn.contains("draw texture lanyard:textures/gui/profile.png at 129,78 size 169x84\n"));
        assertTrue(drawn.contains("draw entity Bob at 160,148 size 30\n"));
        assertTrue(drawn.contains("draw text \"Bobby\" at 189,84 scale 1.0\n"));
        // The check starts at the closing quote, so it does not depend on Bob's pronouns, which
        // other tests change.
        assertTrue(drawn.contains("\" at 189,93 scale 0.5\ndraw text \"Hi\" at 189,102 scale 0.5\ndraw text \"Bye\" at 189,107 scale 0.5\n"));
        assertEquals("to Alice: [Lanyard] Target must be a player, please try again.\n", run("Alice /lanyard view Nobody"));
        assertEquals("to server: [Lanyard] Only players can use this command.\n", run("server /lanyard view Bob"));
    }

    @Test
    void bioIsSplitOnTypedNewlinesWrappedAndCutAtElevenLines() throws Exception {
        // The first part is 20 words joined by single spaces, because split drops the trailing
        // empty string; each of the 12 appended pieces starts a line holding a.
        run("Bob /lanyard bio " + String.join(" ", "word ".repeat(20).split(" ")) + "\\na".repeat(12));
        // Among the half-scale lines, skip(1) drops the pronoun line and leaves only the bio
        // lines.
        List<String> bio = run("Alice /lanyard view Bob").lines().filter(line -> line.contains("scale 0.5")).skip(1).toList();
        // The 20 words wrap to 7, 7 and 6, and the 12 lines of a bring the total to 15, cut to the
        // first 11.
        assertEquals(11, bio.size());
        assertEquals("draw text \"word word word word word word word\" at 189,102 scale 0.5", bio.get(0));
        assertEquals("draw text \"word word word word word word\" at 189,112 scale 0.5", bio.get(2));
        // The eleventh line sits at y 102 + 10 × 5 = 152.
        assertEquals("draw text \"a\" at 189,152 scale 0.5", bio.get(10));
    }
}
