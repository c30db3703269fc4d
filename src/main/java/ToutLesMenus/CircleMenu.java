package ToutLesMenus;

import fr.Welmetor.Main.FunnyEffect;

import Utiles.Config;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class CircleMenu {

    /**
     * The materials FunnyEffect.OnClicInventory switches on, in menu order: Cloud, Fire,
     * MagicCrit, Spark, Smoke, Potion, Star, Angry, Ender, Blood, Witch, Splash, Rainbow, Happy,
     * Water, Lava, Snow, Enchant, Heart, Crit and Note. The line menu has the same buttons.
     */
    static final Material[] Effets = {Material.WEB, Material.FIRE, Material.DIAMOND_SWORD, Material.NETHER_STAR,
            Material.SULPHUR, Material.POTION, Material.SUGAR, Material.BLAZE_POWDER, Material.EYE_OF_ENDER,
            Material.REDSTONE, Material.INK_SACK, Material.INK_SACK, Material.INK_SACK, Material.SEEDS,
            Material.WATER_BUCKET, Material.LAVA_BUCKET, Material.SNOW_BALL, Material.ENCHANTMENT_TABLE,
            Material.DOUBLE_PLANT, Material.IRON_SWORD, Material.RECORD_10};

    public static void CircleMenu(Player p) {
        Config c = FunnyEffect.config;
        MainMenu.MenuEffets(p, c.CircleTitle, Effets, new String[] {c.CircleCloud, c.CircleFire, c.CircleMagicCrit,
                c.CircleSpark, c.CircleSmoke, c.CirclePotion, c.CircleStar, c.CircleAngry, c.CircleEnder, c.CircleBlood,
                c.CircleWitch, c.CircleSplash, c.CircleRainbow, c.CircleHappy, c.CircleWater, c.CircleLava, c.CircleSnow,
                c.CircleEnchant, c.CircleHeart, c.CircleCrit, c.CircleNote});
    }
}
