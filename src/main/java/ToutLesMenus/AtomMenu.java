package ToutLesMenus;

import fr.Welmetor.Main.FunnyEffect;

import Utiles.Config;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class AtomMenu {

    /**
     * The eleven effects that have an atom form: Fire, Water, Lava, Happy, MagicCrit, Splash,
     * Enchant, Smoke, Crit, Rainbow and Blood.
     */
    static final Material[] Effets = {Material.FIRE, Material.WATER_BUCKET, Material.LAVA_BUCKET, Material.SEEDS,
            Material.DIAMOND_SWORD, Material.INK_SACK, Material.ENCHANTMENT_TABLE, Material.SULPHUR,
            Material.IRON_SWORD, Material.INK_SACK, Material.REDSTONE};

    public static void AtomMenu(Player p) {
        Config c = FunnyEffect.config;
        MainMenu.MenuEffets(p, c.AtomTitle, Effets, new String[] {c.AtomFire, c.AtomWater, c.AtomLava, c.AtomHappy,
                c.AtomMagicCrit, c.AtomSplash, c.AtomEnchant, c.AtomSmoke, c.AtomCrit, c.AtomRainbow, c.AtomBlood});
    }
}
