/*
 * Holds the plugin's configurable options and display texts as public fields, each with a default
 * value. Each field carries a ConfigManager.ConfigOptions key. Keys share dotted prefixes that
 * group them: "Messages." for chat texts, then "Inventory." with Main, Circle, Line and Atom menus
 * and a few keys shared by all menus. The constructor hands the backing file to ConfigManager, and
 * callers read the fields directly because the class has no accessors.
 */
package Utiles;

import java.io.File;
import java.util.Arrays;

/**
 * Each annotated field pairs a key with the value written in its initializer. Field names and keys
 * do not follow one naming rule, so when you rename or add an entry, go by the annotation's name,
 * not by the Java name.
 */
public class Config extends ConfigManager {

    /*
     * Config Manager
     */
    public Config(File file) {
        // The file goes to ConfigManager with a one-entry list of text. Java runs the field
        // initializers below only after this super call returns.
        super(file, Arrays.asList("FunnyEffect Configuration File"));
    }

    /*
     * ConfigFile Variables
     */
    //Config.Config
    @ConfigManager.ConfigOptions(name = "Give Item On Join")
    public boolean itemonjoin = true;

    //Config.Messages 
    @ConfigManager.ConfigOptions(name = "Messages.PermissionMessage")
    public String PermissionMessage = "&cYou don't have the permission.";
    /**
     * Texts use '&' plus one character as formatting codes and are stored exactly as written here.
     * Every key in this group starts with "Messages.", which keeps them apart from the
     * "Inventory." texts below.
     */
    @ConfigManager.ConfigOptions(name = "Messages.Prefix")
    public String Prefix = "&3Funny&4Effect &5&l>> &r";
    /**
     * EffectEnabled and EffectDisabled are a pair, one for each state of a player's effect toggle.
     */
    @ConfigManager.ConfigOptions(name = "Messages.EffectEnabled")
    public String EffectEnabled = "&aYour effect are now Enabled !";
    @ConfigManager.ConfigOptions(name = "Messages.EffectDisabled")
    public String EffectDisabled = "&6Your effect are now Disabled !";
    @ConfigManager.ConfigOptions(name = "Messages.Reload")
    public String Reload = "&aConfiguration File has been reloaded !";
    @ConfigManager.ConfigOptions(name = "Messages.Give")
    public String Give = "&aYou received the FunnyChest !";
    /**
     * StopAll and StopMessage are different entries. StopMessage's key is "Messages.Stop", and the
     * field named Stop further down belongs to "Inventory.StopEffect", so look fields up by key.
     */
    @ConfigManager.ConfigOptions(name = "Messages.StopAll")
    public String StopAll = "&6All effects are now disabled !";
    @ConfigManager.ConfigOptions(name = "Messages.Stop")
    public String StopMessage = "&6Your effect are now disabled !";

    //Config.Inventory
    @ConfigManager.ConfigOptions(name = "Inventory.FunnyChest")
    public String Chest = "&3Funny&4Chest &8- &7Right Click !";
    //Config.Inventory.Main
    @ConfigManager.ConfigOptions(name = "Inventory.Main.Title")
    public String MainTitle = "&3Funny&4Chest &8- &5Main Menu";
    /**
     * The main menu has four category entries under "Inventory.Main.", one next to the menu title.
     * Circle, Atom and Line match the three Filtre.EffectType values.
     */
    @ConfigManager.ConfigOptions(name = "Inventory.Main.Circle")
    public String MainCircle = "&aCircle Effects";
    @ConfigManager.ConfigOptions(name = "Inventory.Main.Atom")
    public String MainAtom = "&aAtom Effects";
    @ConfigManager.ConfigOptions(name = "Inventory.Main.Line")
    public String MainLine = "&aLine Effects";
    @ConfigManager.ConfigOptions(name = "Inventory.Main.Extra")
    public String MainExtra = "&6Extra Effects";
    //Config.Inventory.Common
    @ConfigManager.ConfigOptions(name = "Inventory.Back")
    public String Back = "&aBack to the main menu";
    /**
     * Back, Close and Stop sit directly under "Inventory." with no menu segment, so one text
     * serves every submenu. The field Close maps to the key "CloseInventory".
     */
    @ConfigManager.ConfigOptions(name = "Inventory.CloseInventory")
    public String Close = "&aClose this menu";
    @ConfigManager.ConfigOptions(name = "Inventory.StopEffect")
    public String Stop = "&4Disable your effect";
    //Config.Inventory.Circle
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Title")
    public String CircleTitle = "&0&lCircle Effect Menu";
    /**
     * The Circle menu lists twenty effects after its title. Each has a matching ".circle"
     * permission node in Filtre.Permission, for example "fe.heart.circle".
     */
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Heart")
    public String CircleHeart = "&4Heart Effect";
    /**
     * Each letter of this text carries its own '&' code, so changing the wording means keeping a
     * code in front of every character you want coloured. The Potion and Rainbow texts work the
     * same way.
     */
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Note")
    public String CircleNote = "&cR&6a&ei&an&bb&do&cw &6N&eo&at&be &dE&cf&6f&ee&ac&bt";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Fire")
    public String CircleFire = "&6Fire Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Water")
    public String CircleWater = "&9Dripping Water Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Lava")
    public String CircleLava = "&6Dripping Lava Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Spark")
    public String CircleSpark = "&fSpark Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Witch")
    public String CircleWitch = "&5Witch Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.HappyVillager")
    public String CircleHappy = "&aHappy Villager Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.MagicCrit")
    public String CircleMagicCrit = "&3Magic Critical Hits Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Splash")
    public String CircleSplash = "&9Splash Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Snow")
    public String CircleSnow = "&fSnow Effect";
    /**
     * The key segment is "Enchantment" while the field is CircleEnchant; the Line and Atom menus
     * follow the same split.
     */
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Enchantment")
    public String CircleEnchant = "&7Enchant Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.AngryVillager")
    public String CircleAngry = "&6Angry Villager Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Potion")
    public String CirclePotion = "&cR&6a&ei&an&bb&do&cw &6P&eo&at&bi&do&cn &6E&ef&af&be&dc&ct";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Star")
    public String CircleStar = "&fStar Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Smoke")
    public String CircleSmoke = "&8Smoke Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Crit")
    public String CircleCrit = "&eCritical Hits Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Rainbow")
    public String CircleRainbow = "&cR&6a&ei&an&bb&do&cw &6E&ef&af&be&dc&ct";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Blood")
    public String CircleBlood = "&4Blood Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Cloud")
    public String CircleCloud = "&fCloud Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Circle.Ender")
    public String CircleEnder = "&5Ender Effect";
    //Config.Inventory.Line
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Title")
    public String LineTitle = "&0&lLine Effect Menu";
    /**
     * The Line menu mirrors the Circle menu key for key, with the same twenty effects and
     * identical default texts; only the prefix differs.
     */
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Heart")
    public String LineHeart = "&4Heart Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Note")
    public String LineNote = "&cR&6a&ei&an&bb&do&cw &6N&eo&at&be &dE&cf&6f&ee&ac&bt";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Fire")
    public String LineFire = "&6Fire Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Water")
    public String LineWater = "&9Dripping Water Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Lava")
    public String LineLava = "&6Dripping Lava Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Spark")
    public String LineSpark = "&fSpark Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Witch")
    public String LineWitch = "&5Witch Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.HappyVillager")
    public String LineHappy = "&aHappy Villager Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.MagicCrit")
    public String LineMagicCrit = "&3Magic Critical Hits Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Splash")
    public String LineSplash = "&9Splash Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Snow")
    public String LineSnow = "&fSnow Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Enchantment")
    public String LineEnchant = "&7Enchant Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.AngryVillager")
    public String LineAngry = "&6Angry Villager Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Potion")
    public String LinePotion = "&cR&6a&ei&an&bb&do&cw &6P&eo&at&bi&do&cn &6E&ef&af&be&dc&ct";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Star")
    public String LineStar = "&fStar Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Smoke")
    public String LineSmoke = "&8Smoke Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Crit")
    public String LineCrit = "&eCritical Hits Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Rainbow")
    public String LineRainbow = "&cR&6a&ei&an&bb&do&cw &6E&ef&af&be&dc&ct";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Blood")
    public String LineBlood = "&4Blood Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Cloud")
    public String LineCloud = "&fCloud Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Line.Ender")
    public String LineEnder = "&5Ender Effect";
    //Config.Inventory.Atom
    @ConfigManager.ConfigOptions(name = "Inventory.Atom.Title")
    public String AtomTitle = "&0&lAtom Effect Menu";
    /**
     * The Atom menu is a subset of eleven effects: Fire, Water, Lava, HappyVillager, MagicCrit,
     * Splash, Enchantment, Smoke, Crit, Rainbow and Blood. These are exactly the effects for which
     * Filtre.Permission checks a ".atom" node.
     */
    @ConfigManager.ConfigOptions(name = "Inventory.Atom.Fire")
    public String AtomFire = "&6Fire Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Atom.Water")
    public String AtomWater = "&9Dripping Water Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Atom.Lava")
    public String AtomLava = "&6Dripping Lava Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Atom.HappyVillager")
    public String AtomHappy = "&aHappy Villager Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Atom.MagicCrit")
    public String AtomMagicCrit = "&3Magic Critical Hits Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Atom.Splash")
    public String AtomSplash = "&9Splash Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Atom.Enchantment")
    public String AtomEnchant = "&7Enchant Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Atom.Smoke")
    public String AtomSmoke = "&8Smoke Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Atom.Crit")
    public String AtomCrit = "&eCritical Hits Effect";
    @ConfigManager.ConfigOptions(name = "Inventory.Atom.Rainbow")
    public String AtomRainbow = "&cR&6a&ei&an&bb&do&cw &6E&ef&af&be&dc&ct";
    /**
     * Blood is the last Atom entry. Adding another means a new key here and a matching ".atom"
     * node in Filtre.Permission if that check should cover it.
     */
    @ConfigManager.ConfigOptions(name = "Inventory.Atom.Blood")
    public String AtomBlood = "&4Blood Effect";

}
