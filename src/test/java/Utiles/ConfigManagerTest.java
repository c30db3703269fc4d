/*
 * Checks Config.load on files in a fresh temporary folder. A first load writes every default below
 * the header, an edited file keeps its values and gains the missing keys, and a file that does not
 * parse stays as it was.
 */
package Utiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.InvalidConfigurationException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file() {
        // The FunnyEffect folder does not exist at first, so the first load must create it when it
        // saves.
        return new File(folder.getRoot(), "FunnyEffect/config.yml");
    }

    private String read() throws Exception {
        return new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8);
    }

    private void write(String text) throws Exception {
        // Files.write needs the parent folder to exist, so write creates it first.
        file().getParentFile().mkdirs();
        Files.write(file().toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void firstLoadWritesEveryFieldUnderNestedKeysBelowTheHeader() throws Exception {
        new Config(file()).load();
        String text = read();
        // The header becomes a comment line, and dotted names nest under sections. The doubled
        // quote is how YAML writes an apostrophe inside single quotes.
        assertTrue(text, text.startsWith("# FunnyEffect Configuration File\nGive Item On Join: true\nMessages:\n"
                + "  PermissionMessage: '&cYou don''t have the permission.'\n"));
        assertTrue(text, text.contains("\nInventory:\n  FunnyChest: '&3Funny&4Chest &8- &7Right Click !'\n  Main:\n"
                + "    Title: '&3Funny&4Chest &8- &5Main Menu'\n"));
        assertTrue(text, text.contains("\n  Atom:\n    Title: '&0&lAtom Effect Menu'\n"));
    }

    @Test
    public void editedValuesAreReadAndMissingKeysWrittenBack() throws Exception {
        write("Give Item On Join: false\nMessages:\n  Prefix: '&1Fx '\n");
        Config config = new Config(file());
        config.load();
        // Values in the file replace the defaults, while EffectEnabled, which is absent from the
        // file, keeps its default.
        assertFalse(config.itemonjoin);
        assertEquals("&1Fx ", config.Prefix);
        assertEquals("&aYour effect are now Enabled !", config.EffectEnabled);
        String text = read();
        // A missing key is added after the keys its section already had, so the edited lines come
        // first.
        assertTrue(text, text.contains("Give Item On Join: false\nMessages:\n  Prefix: '&1Fx '\n"
                + "  PermissionMessage: '&cYou don''t have the permission.'\n"));
        assertTrue(text, text.contains("\n    Circle: '&aCircle Effects'\n"));
    }

    @Test
    public void yamlThatDoesNotParseThrowsAndLeavesTheFile() throws Exception {
        write("Messages: [Prefix\n");
        Config config = new Config(file());
        try {
            config.load();
            fail();
        } catch (InvalidConfigurationException expected) {
        }
        // load threw before any field was set, so Prefix keeps its default and nothing was saved
        // over the text.
        assertEquals("&3Funny&4Effect &5&l>> &r", config.Prefix);
        assertEquals("Messages: [Prefix\n", read());
    }
}
