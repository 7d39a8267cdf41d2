package gay.pyrrha.lanyard.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import gay.pyrrha.lanyard.profile.Profile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_490;
import net.minecraft.class_5481;
import net.minecraft.class_757;

/**
 * Screen showing a player's profile.
 */
public class ProfileScreen extends class_437 {
    private static final class_2960 PROFILE_TEXTURE = new class_2960("lanyard", "textures/gui/profile.png");
    private final class_1657 player;
    private final Profile profile;
    /**
     * Panel size in pixels, used both to center the panel and as the textured region size.
     */
    protected int backgroundWidth = 169;
    protected int backgroundHeight = 84;
    private int x, y;

    public ProfileScreen(class_1657 player, Profile profile) {
        super(profile.name);
        this.player = player;
        this.profile = profile;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Centers the panel. For example, a width of 427 gives x = (427 - 169) / 2 = 129.
        this.x = (this.field_22789 - backgroundWidth) / 2;
        this.y = (this.field_22790 - backgroundHeight) / 2;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);

        this.drawBackground(matrices, delta, mouseX, mouseY);
        this.drawForeground(matrices, mouseX, mouseY);
    }

    public void drawForeground(class_4587 matrices, int mouseX, int mouseY) {
        // name on top, dark grey text
        field_22793.method_30883(matrices, field_22785, (x + 60), (y + 6), 0x404040);

        // adjust draw scale to make fonts smaller
        matrices.method_22903();
        // At half scale every coordinate below is doubled, so (x + 60) * 2 lands at x + 60 on
        // screen.
        matrices.method_22905(0.5f, 0.5f, 0.5f);

        // pronouns and tag underneath it at half scale
        field_22793.method_30883(matrices, class_2561.method_30163("%s %s %s"
            .formatted(profile.pronouns, (!profile.tag.isBlank()) ? "\u2022" : "", profile.tag)),
            (x + 60) * 2, (y + 15) * 2, 0x404040);

        // Bio on bottom
        List<class_5481> lines = wrapAndBreakLines(profile.bio, 210);
        // Draws at most 11 lines (indices 0 to 10), 5 on-screen units apart. The wrap width of 210
        // at half scale spans about 105 on screen. An empty list draws nothing.
        for (int i = 0; i <= Math.min(lines.size() - 1, 10); i++) {
            field_22793.method_27528(matrices, lines.get(i), (x + 60) * 2, (y + 24 + (i * 5)) * 2, 0x404040);
        }

        // Pops the pushed state and restores full scale for anything drawn later.
        matrices.method_22909();
    }

    public void drawBackground(class_4587 matrices, float delta, int mouseX, int mouseY) {
        super.method_25420(matrices);
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, PROFILE_TEXTURE);
        method_25302(matrices, x, y, 0, 0, backgroundWidth, backgroundHeight);
        // The last two offsets measure the mouse position from x + 31, y + 25.
        class_490.method_2486(x + 31, y + 70, 30, x + 31 - mouseX, y + 25 - mouseY, player);
    }

    /**
     * Utility function to word-wrap bios, splitting paragraphs on literal `\n` sequences first.
     * @param text The text to initially split and wrap.
     * @param width The maximum pixel width to allow the lines of text to have.
     * @return An ordered list of wrapped lines of text to draw.
     */
    private List<class_5481> wrapAndBreakLines(String text, int width) {
        // A bio typed as "Hi\nBye" with a backslash splits into "Hi" and "Bye", and each part is
        // wrapped separately.
        String[] rawLines = text.split("\\\\n");
        List<class_5481> output = new ArrayList<>();
        for (String line : rawLines) {
            output.addAll(field_22793.method_1728(class_2561.method_43470(line), width));
        }
        return output;
    }
}
