/*
 * Drives the plug-in through StandInServer console lines such as join, use, click, cmd, tick and
 * quit, and checks the text the server prints: opened menus with one line per filled slot,
 * messages, sounds, cancelled events and drawn particles. Each test gets a new server in a new
 * temporary folder, and run returns only what its own lines printed.
 */
package fr.Welmetor.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ToutLesMenus.CircleMenu;
import Utiles.Filtre;
import Utiles.Maths;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/**
 * What a player does with the plug-in, run through it as the stand-in server loads it from
 * target/classes with its plugin.yml.
 */
public class FunnyEffectTest {

    /**
     * These are the configured texts with '&' already turned into '§', as players receive them.
     */
    private static final String PREFIX = "§3Funny§4Effect §5§l>> §r";
    private static final String NO_PERMISSION = PREFIX + "§cYou don't have the permission.";
    /**
     * This is how the server prints an opened inventory's title; each filled slot follows on its
     * own line as slot, material and name.
     */
    private static final String MAIN = "opens: §3Funny§4Chest §8- §5Main Menu";
    private static final String CIRCLE = "opens: §0§lCircle Effect Menu";
    private static final String LINE = "opens: §0§lLine Effect Menu";
    private static final String ATOM = "opens: §0§lAtom Effect Menu";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Maths.taskIds is static and so outlives each test's server; clearing it keeps an earlier
        // test's effects out of this one.
        Maths.taskIds.clear();
        // Autoflush makes each printed line reach bytes before run reads it.
        server = new StandInServer(folder.getRoot(), new PrintStream(bytes, true, "UTF-8"));
        // The plug-in is loaded from the compiled classes, so the main code must be built before
        // these tests run.
        server.load(new File("target/classes"));
    }

    /** Runs the console actions and returns what they printed. */
    private String run(String... lines) {
        // Clearing first keeps earlier output out of what this call returns.
        bytes.reset();
        for (String line : lines) {
            server.run(line);
        }
        String out = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        // Any output containing 'error passing' fails the test, whatever the caller then checks.
        assertFalse(out, out.contains("error passing"));
        return out;
    }

    private File configFile() {
        return new File(folder.getRoot(), "plugins/FunnyEffect/config.yml");
    }

    @Test
    public void enableWritesConfigYml() throws Exception {
        // Only start has run, so the plug-in wrote this file while it was being enabled.
        String text = new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith("# FunnyEffect Configuration File\nGive Item On Join: true\n"));
    }

    @Test
    public void joinGivesTheChestToHoldersOfTheNode() {
        // Alice holds fe.ItemOnJoin and Bob holds no node, so only Alice gets the chest, in slot
        // 0.
        run("join Alice fe.ItemOnJoin", "join Bob");
        assertEquals("Alice inventory:\n  0 ENDER_CHEST §3Funny§4Chest §8- §7Right Click !\n", run("inv Alice"));
        assertEquals("Bob inventory:\n", run("inv Bob"));
    }

    @Test
    public void rightClickOnTheChestOpensTheMainMenu() {
        run("join Alice op", "join Bob fe.ItemOnJoin");
        // Using the chest in slot 0 plays the sound, opens the main menu and cancels the
        // interaction.
        String out = run("use Alice 0");
        // The Extra button's lore prints in brackets after its fixed name.
        assertTrue(out, out.contains("Alice sound: CHEST_OPEN") && out.contains("Alice " + MAIN
                + "\n  10 SLIME_BALL §aCircle Effects\n  12 SLIME_BALL §aLine Effects\n  14 SLIME_BALL §aAtom Effects\n"
                + "  16 FIREWORK_CHARGE §cComing Soon... [§6Extra Effects]\n  22 THIN_GLASS §4Disable your effect\n"
                + "  26 BOOK §aClose this menu\nPlayerInteractEvent cancelled: true"));
        assertEquals("PlayerInteractEvent cancelled: false\n", run("step Alice"));
        // Bob holds the chest but not fe.open, so he gets only the permission message, and the use
        // is still cancelled.
        assertEquals("Bob message: " + NO_PERMISSION + "\nPlayerInteractEvent cancelled: true\n", run("use Bob 0"));
    }

    @Test
    public void mainMenuLeadsToEachEffectMenuAndBack() {
        run("join Alice op", "use Alice 0");
        // The circle menu has 21 buttons, so MenuEffets makes it (21 / 9 + 2) × 9 = 36 slots, with
        // Back at 36 − 5 = 31.
        assertTrue(run("click Alice 10").contains("Alice " + CIRCLE + "\n  0 WEB §fCloud Effect\n"));
        assertTrue(run("click Alice 31").contains("Alice " + MAIN));
        assertTrue(run("click Alice 12").contains("Alice " + LINE + "\n  0 WEB §fCloud Effect\n"));
        assertTrue(run("click Alice 31").contains("Alice " + MAIN));
        // The eleven atom buttons give (11 / 9 + 2) × 9 = 27 slots, so Stop, Back and Close sit at
        // 21, 22 and 23.
        String atom = run("click Alice 14");
        assertTrue(atom, atom.contains("Alice " + ATOM + "\n  0 FIRE §6Fire Effect\n")
                && atom.contains("\n  10 REDSTONE §4Blood Effect\n  21 THIN_GLASS §4Disable your effect\n  22 BED "));
        assertTrue(run("click Alice 22").contains("Alice " + MAIN));
        // The Extra slot closes the menu and answers that the feature is under development.
        String soon = run("click Alice 16");
        assertTrue(soon, soon.contains("Alice closes: §3Funny§4Chest §8- §5Main Menu\nAlice message: " + PREFIX
                + "§cThis feature is under development.\n"));
        // That click closed the menu, so the chest opens it again before Close is tried.
        run("use Alice 0");
        assertTrue(run("click Alice 26").startsWith("Alice closes: §3Funny§4Chest §8- §5Main Menu\nAlice sound: CHEST_CLOSE"));
    }

    @Test
    public void effectsAreDrawnWhereMathsPutsThemAndAPickReplacesTheLast() {
        run("join Alice op", "cmd Alice fe menu", "click Alice 10");
        // Slot 1 of the circle menu is Fire, which is drawn with FLAME.
        assertTrue(run("click Alice 1").contains("Alice message: " + PREFIX + "§aYour effect are now Enabled !"));
        // Each tick draws one point of 20 particles. Both (0.40, 0.00) and (0.35, 0.20) lie about
        // 0.4 from the axis, since √(0.35² + 0.2²) ≈ 0.403.
        assertEquals("particle FLAME 0.40 66.20 0.00 speed 0.0 count 20\nparticle FLAME 0.35 66.20 0.20 speed 0.0 count 20\n",
                run("tick 2"));
        run("cmd Alice fe menu", "click Alice 12", "click Alice 0");
        // A single line for the tick shows that the line effect replaced the circle effect instead
        // of running beside it.
        assertEquals("particle CLOUD 0.00 64.30 0.00 speed 0.0 count 20\n", run("tick"));
        run("cmd Alice fe menu", "click Alice 14", "click Alice 0");
        // The atom's Fire draws 25 points in one tick.
        String[] points = run("tick").split("\n");
        assertEquals(25, points.length);
        Pattern particle = Pattern.compile("particle FLAME (\\S+) (\\S+) (\\S+) speed 0.0 count (\\d+)");
        for (int i = 0; i < points.length; i++) {
            Matcher m = particle.matcher(points[i]);
            assertTrue(points[i], m.matches());
            double x = Double.parseDouble(m.group(1));
            // Taking 67 away measures each point from the atom's centre.
            double y = Double.parseDouble(m.group(2)) - 67;
            double z = Double.parseDouble(m.group(3));
            // Ten nucleus points 0.2 from the centre 3 blocks up, then fifteen on the 0.8 orbits.
            assertEquals(points[i], i < 10 ? 0.2 : 0.8, Math.sqrt(x * x + y * y + z * z), 0.01);
            // Nucleus points carry one particle each, and orbit points carry four.
            assertEquals(points[i], i < 10 ? "1" : "4", m.group(4));
        }
    }

    @Test
    public void everyEffectButtonStartsItsEffect() {
        // These are the particles each circle or line button draws, in menu order. A second word
        // is the expected speed; entries without one default to 0.0 in pickEach.
        String[] circle = {"CLOUD", "FLAME", "MAGIC_CRIT", "FIREWORKS_SPARK", "PARTICLE_SMOKE", "POTION_SWIRL 1.0",
                "INSTANT_SPELL", "VILLAGER_THUNDERCLOUD", "PORTAL", "COLOURED_DUST", "WITCH_MAGIC", "SPLASH",
                "COLOURED_DUST 1.0", "HAPPY_VILLAGER", "WATERDRIP", "LAVADRIP", "SNOW_SHOVEL", "FLYING_GLYPH", "HEART",
                "CRIT", "NOTE 1.0"};
        String[] atom = {"FLAME", "WATERDRIP", "LAVADRIP", "HAPPY_VILLAGER", "MAGIC_CRIT", "SPLASH", "FLYING_GLYPH",
                "PARTICLE_SMOKE", "CRIT", "COLOURED_DUST 1.0", "COLOURED_DUST"};
        run("join Alice op");
        pickEach(10, circle, "0.40 66.20 0.00 speed %s count 20");
        pickEach(12, circle, "0.00 64.30 0.00 speed %s count 20");
        // Only the first atom point is checked, so its x and z may be anything and its y must be
        // 66.xx or 67.xx.
        pickEach(14, atom, "\\S+ 6[67]\\.\\d\\d \\S+ speed %s count 1");
    }

    /** Opens the menu behind that main menu slot for each effect, picks it and checks the first particle drawn. */
    private void pickEach(int mainSlot, String[] effects, String where) {
        for (int slot = 0; slot < effects.length; slot++) {
            // Appending " 0.0" supplies the default speed. "FLAME 0.0" yields FLAME and 0.0, while
            // "NOTE 1.0 0.0" yields NOTE and 1.0, leaving the extra 0.0 unused.
            String[] expected = (effects[slot] + " 0.0").split(" ");
            run("cmd Alice fe menu", "click Alice " + mainSlot, "click Alice " + slot);
            String out = run("tick");
            // The (?s) flag lets the trailing .* cross line breaks, so only the tick's first
            // particle line must match.
            assertTrue(slot + ": " + out, out.matches("(?s)particle " + expected[0] + " " + String.format(where, expected[1]) + "\n.*"));
        }
    }

    @Test
    public void stopButtonStopCommandAndQuittingEndTheEffect() {
        run("join Alice op", "cmd Alice fe menu", "click Alice 10", "click Alice 1");
        // Filtre.EffectActive reports whether Alice has an effect running.
        assertTrue(Filtre.EffectActive(server.getPlayer("Alice")));
        run("cmd Alice fe menu", "click Alice 10");
        // In the 36-slot circle menu, Stop sits at 36 − 6 = 30.
        assertTrue(run("click Alice 30").contains("Alice message: " + PREFIX + "§6Your effect are now Disabled !"));
        assertFalse(Filtre.EffectActive(server.getPlayer("Alice")));
        // Empty tick output means no particle was drawn.
        assertEquals("", run("tick"));
        run("cmd Alice fe menu", "click Alice 12", "click Alice 1");
        // The stop command ends a line effect as well, with its own message text.
        assertEquals("Alice message: " + PREFIX + "§6Your effect are now disabled !\n", run("cmd Alice fe stop"));
        assertEquals("", run("tick"));
        // Quitting ends the effect without any command or button.
        run("cmd Alice fe menu", "click Alice 12", "click Alice 1", "quit Alice");
        assertEquals("", run("tick"));
    }

    @Test
    public void commandsAnswerUnderBothNames() {
        // Alice may only give the chest, and Bob may only open the menu.
        run("join Alice fe.give", "join Bob fe.open");
        // funnyeffect with no arguments shows the help page; the later lines use the fe name.
        assertTrue(run("cmd Bob funnyeffect").contains("Bob message: §eWelcome Bob on the Funny Effects help page !"));
        assertTrue(run("cmd Bob fe menu").contains("Bob " + MAIN));
        assertEquals("Bob message: " + NO_PERMISSION + "\n", run("cmd Bob fe give"));
        // The label is matched whatever its case.
        assertEquals("Alice message: " + PREFIX + "§aYou received the FunnyChest !\n", run("cmd Alice FE give"));
        // A player who already has the chest gets no message and no second chest, as the inventory
        // then shows.
        assertEquals("", run("cmd Alice fe give"));
        assertEquals("Alice inventory:\n  0 ENDER_CHEST §3Funny§4Chest §8- §7Right Click !\n", run("inv Alice"));
    }

    @Test
    public void reloadReadsTheEditedConfigAndStopsEveryEffect() throws Exception {
        // Bob's circle Fire effect is running when the reload comes.
        run("join Alice op", "join Bob op", "cmd Bob fe menu", "click Bob 10", "click Bob 1");
        String text = new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
        // The reload message is edited in the file, so the answer shows that the reload read the
        // new text rather than the one loaded at enable.
        Files.write(configFile().toPath(), text.replace("Give Item On Join: true", "Give Item On Join: false")
                .replace("'&aConfiguration File has been reloaded !'", "Reloaded").getBytes(StandardCharsets.UTF_8));
        assertEquals("Alice message: " + PREFIX + "Reloaded\n", run("cmd Alice fe reload"));
        // Reloading stops Bob's effect.
        assertEquals("", run("tick"));
        // Carol holds fe.open but not the right to reload.
        assertEquals("Carol message: " + NO_PERMISSION + "\n", run("join Carol fe.open", "cmd Carol fe reload"));
        assertEquals("Carol inventory:\n", run("inv Carol"));
    }

    @Test
    public void effectButtonWithoutItsNodeTellsThePermissionMessage() {
        // Bob may open menus but lacks the node for the Fire effect he picks.
        run("join Bob fe.open", "cmd Bob fe menu", "click Bob 10");
        String out = run("click Bob 1", "tick");
        // He gets the permission message, and no particle is drawn.
        assertTrue(out, out.contains("Bob message: " + NO_PERMISSION) && !out.contains("particle"));
        // A menu left open by a player who has lost fe.open: its empty slots and buttons only tell the message.
        run("join Carol");
        // Calling the menu directly gives Carol a circle menu she could not open herself.
        CircleMenu.CircleMenu(server.getPlayer("Carol"));
        // Slot 35, the last of 36, holds nothing, yet it answers just as the Back button in slot
        // 31 does below.
        assertEquals("Carol message: " + NO_PERMISSION + "\nInventoryClickEvent cancelled: true\n", run("click Carol 35"));
        assertEquals("Carol message: " + NO_PERMISSION + "\nInventoryClickEvent cancelled: true\n", run("click Carol 31"));
    }

    @Test
    public void aConfigThatDoesNotParseLeavesThePluginWorkingOnItsDefaults() throws Exception {
        // The file written at start is replaced by YAML that does not parse before a second server
        // loads the plug-in.
        Files.write(configFile().toPath(), "Messages: [Prefix\n".getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(folder.getRoot(), new PrintStream(bytes, true, "UTF-8"));
        bytes.reset();
        server.load(new File("target/classes"));
        // Loading reports the bad file on the console instead of failing.
        assertTrue(new String(bytes.toByteArray(), StandardCharsets.UTF_8).contains("console: §a[§eFunnyEffect§a]§c error will disable configuration file!"));
        run("join Alice op", "use Alice 0", "click Alice 10", "click Alice 1");
        // The plug-in still works on its defaults: the circle Fire starts at the same point as
        // with a good config.
        assertTrue(run("tick").startsWith("particle FLAME 0.40 66.20 0.00"));
    }
}
