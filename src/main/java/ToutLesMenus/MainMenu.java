package ToutLesMenus;

import fr.Welmetor.Main.FunnyEffect;

import Utiles.Config;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The menu that the FunnyChest and /fe menu open. Each button is one that
 * FunnyEffect.OnClicInventory answers in the main menu.
 */
public class MainMenu {

    public static void MainMenu(Player p) {
        Config config = FunnyEffect.config;
        Inventory inv = Bukkit.createInventory(null, 27, config.MainTitle.replace("&", "§"));
        inv.setItem(10, Bouton(Material.SLIME_BALL, config.MainCircle));
        inv.setItem(12, Bouton(Material.SLIME_BALL, config.MainLine));
        inv.setItem(14, Bouton(Material.SLIME_BALL, config.MainAtom));
        // The handler knows the Extra entry by this fixed name; the configured text is its lore.
        ItemStack extra = Bouton(Material.FIREWORK_CHARGE, "§cComing Soon...");
        ItemMeta extraMeta = extra.getItemMeta();
        extraMeta.setLore(Arrays.asList(config.MainExtra.replace("&", "§")));
        extra.setItemMeta(extraMeta);
        inv.setItem(16, extra);
        inv.setItem(22, Bouton(Material.THIN_GLASS, config.Stop));
        inv.setItem(26, Bouton(Material.BOOK, config.Close));
        p.openInventory(inv);
    }

    /**
     * One button, named from config with '&' turned into '§' as everywhere in FunnyEffect.
     */
    static ItemStack Bouton(Material material, String name) {
        ItemStack bouton = new ItemStack(material);
        ItemMeta meta = bouton.getItemMeta();
        meta.setDisplayName(name.replace("&", "§"));
        bouton.setItemMeta(meta);
        return bouton;
    }

    /**
     * Opens an effect menu: one button for each material and name, from the first slot on, then
     * Stop, Back and Close in the middle of a last row of their own.
     */
    static void MenuEffets(Player p, String title, Material[] materials, String[] names) {
        Config config = FunnyEffect.config;
        int size = (materials.length / 9 + 2) * 9;
        Inventory inv = Bukkit.createInventory(null, size, title.replace("&", "§"));
        for (int i = 0; i < materials.length; i++) {
            inv.setItem(i, Bouton(materials[i], names[i]));
        }
        inv.setItem(size - 6, Bouton(Material.THIN_GLASS, config.Stop));
        inv.setItem(size - 5, Bouton(Material.BED, config.Back));
        inv.setItem(size - 4, Bouton(Material.BOOK, config.Close));
        p.openInventory(inv);
    }
}
