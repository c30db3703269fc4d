/*
 * Opens the line effect menu by handing MainMenu.MenuEffets the circle menu's materials with the
 * Line names from config.
 */
package ToutLesMenus;

import fr.Welmetor.Main.FunnyEffect;

import Utiles.Config;

import org.bukkit.entity.Player;

public class LineMenu {

    /**
     * The circle menu's buttons, in the same order, with the Line names.
     */
    public static void LineMenu(Player p) {
        Config c = FunnyEffect.config;
        // MenuEffets pairs names with CircleMenu.Effets by index, so both must keep the same order
        // and length.
        MainMenu.MenuEffets(p, c.LineTitle, CircleMenu.Effets, new String[] {c.LineCloud, c.LineFire, c.LineMagicCrit,
                c.LineSpark, c.LineSmoke, c.LinePotion, c.LineStar, c.LineAngry, c.LineEnder, c.LineBlood, c.LineWitch,
                c.LineSplash, c.LineRainbow, c.LineHappy, c.LineWater, c.LineLava, c.LineSnow, c.LineEnchant,
                c.LineHeart, c.LineCrit, c.LineNote});
    }
}
