/*
 * Gives players a named ender chest item, opens menus from that item or from the /fe command, and
 * starts or stops effects chosen in those menus. onEnable loads the shared static Config and
 * registers this class as its own listener. After that, the join, interact, click and quit
 * handlers and onCommand all read config's strings, turning & colour codes into § codes each time
 * a string is used. A menu click is matched by inventory title, item material and display name,
 * then handed to Filtre.Filtre to start an effect or to Maths.StopEffect to end one. Running
 * effects are tracked as scheduler task ids in Maths.taskIds, which the quit handler and the
 * reload command read.
 */
package fr.Welmetor.Main;

import ToutLesMenus.AtomMenu;
import ToutLesMenus.CircleMenu;
import ToutLesMenus.LineMenu;
import ToutLesMenus.MainMenu;

import Utiles.Config;
import Utiles.Filtre;
import Utiles.Maths;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class FunnyEffect extends JavaPlugin implements Listener{

	/**
	 * Every handler and the command read their texts, menu titles and item names from this object.
	 * It is assigned in onEnable before load is called, so it is non-null after that line even
	 * when loading then fails.
	 */
	public static Config config;
	/**
	 * Stays null until onEnable reaches the assignment below, so code reading it earlier gets
	 * null.
	 */
	public static FunnyEffect funnyEffect;
	
	 @Override
	 public void onEnable(){

	 try{
			 // The config lives in config.yml under the plugin's data folder. If load throws, the
			 // rest of this try is skipped and config keeps its defaults.
			 config = new Config(new File(getDataFolder(), "config.yml"));
			 config.load();
		 
	 // The enabled banner sits inside the try after load, so it is printed only when the config
	 // loaded without an InvalidConfigurationException.
	 getServer().getConsoleSender().sendMessage("=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=");
	 getServer().getConsoleSender().sendMessage("                                       ");
	 getServer().getConsoleSender().sendMessage("               FunnyEffect             ");
	 getServer().getConsoleSender().sendMessage("           Developed by Torvane        ");
	 getServer().getConsoleSender().sendMessage("               Version 2.0             ");
	 getServer().getConsoleSender().sendMessage("              Status: §aEnabled        ");
	 getServer().getConsoleSender().sendMessage("                                       ");
	 getServer().getConsoleSender().sendMessage("=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=");
		}
		catch (InvalidConfigurationException e)
		{
		  // The exception is printed and reported on the console but not rethrown, so enabling
		  // carries on to the listener registration below.
		  e.printStackTrace();
		getServer().getConsoleSender().sendMessage("§a[§eFunnyEffect§a]§c error will disable configuration file!");
		}
        // Static handle to the running plugin, set whether the config loaded or not.
        funnyEffect = this;
	 // Passing this twice makes the plugin both the listener and its owner. Without this call,
	 // none of the join, quit, interact or click handlers would run.
	 getServer().getPluginManager().registerEvents(this, this);
	 
	 }
	 
	 @Override
	 public void onDisable(){

	 getServer().getConsoleSender().sendMessage("=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=");
	 getServer().getConsoleSender().sendMessage("                                       ");
	 getServer().getConsoleSender().sendMessage("               FunnyEffect             ");
	 getServer().getConsoleSender().sendMessage("           Developed by Torvane        ");
	 getServer().getConsoleSender().sendMessage("               Version 2.0             ");
	 getServer().getConsoleSender().sendMessage("            Status: §4Disabled          ");
	 getServer().getConsoleSender().sendMessage("                                       ");
	 getServer().getConsoleSender().sendMessage("=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=");
	 }
	 
	 @EventHandler
	 public void OnPlayerJoin(PlayerJoinEvent e)
	 {
	Player p = e.getPlayer(); 
         if(p.hasPermission("fe.ItemOnJoin")) {
	 // The chest is rebuilt from config.Chest each time, using the same steps as the interact
	 // handler and /fe give. A held item counts as this chest only when its type, coloured name
	 // and amount match the one built here.
	 ItemStack FunnyChest	= new ItemStack(Material.ENDER_CHEST);
	 ItemMeta FunnyChestMeta 	= FunnyChest.getItemMeta();
	 FunnyChestMeta.setDisplayName(config.Chest.replace("&", "§"));
	 FunnyChest.setItemMeta(FunnyChestMeta);
	 // The item is built before this flag is read, so the flag only decides whether it is handed
	 // out.
	 if(config.itemonjoin){
		 // Inventory.contains with an ItemStack matches type, meta and amount. A player holding
		 // one named chest is skipped, but a stack of two identical chests does not count as a
		 // match, and one more is added.
		 if(p.getInventory().contains(FunnyChest))
		 {
		 return;
		 }
		 // addItem places the chest in the first free or stackable slot of the player's inventory.
		 p.getInventory().addItem(FunnyChest);
	 }
         
	 }
	  }
	 
	 @EventHandler
	 public void OnPlayerLeft(PlayerQuitEvent e)
	 {
		 Player p = e.getPlayer();
		 // Maths.taskIds is looked up by Player. StopEffect runs on quit only for a player who
		 // has an entry.
		 if(Maths.taskIds.containsKey(p))	
		 { 
			 Maths.StopEffect(p);
		 }
		 }
	 
	 @EventHandler
	 public void OnPlayerInteract(PlayerInteractEvent e){

	 Player p = e.getPlayer();
	 Action action = e.getAction();
	 ItemStack item = e.getItem();
    // The location is captured once so the open sound plays where the player stood when the event
    // fired.
    Location loc = p.getLocation();
    
	 // The reference chest is rebuilt on every interact event from the current config.Chest text,
	 // so a name changed by /fe reload takes effect on the next click.
	 ItemStack FunnyChest	= new ItemStack(Material.ENDER_CHEST);
	 ItemMeta FunnyChestMeta 	= FunnyChest.getItemMeta();
	 
	 FunnyChestMeta.setDisplayName(config.Chest.replace("&", "§"));
	 FunnyChest.setItemMeta(FunnyChestMeta);
	
	 // PHYSICAL covers actions such as stepping on a pressure plate. These return before any item
	 // checks.
	 if(action ==  Action.PHYSICAL){
			 return;
	 }
	 // getItem is null when the hand is empty. The AIR test covers an empty hand reported as an
	 // air stack.
	 if(item != null && item.getType() != Material.AIR && FunnyChest != null)
	 {
	 // ItemStack.equals compares type, durability, amount and meta. Only a single chest with
	 // exactly the configured name opens the menu; for example, holding two stacked chests does
	 // nothing here.
	 if(item.equals(FunnyChest)){

	 // The event is cancelled before the permission test, so the chest is never placed or used as
	 // a block, even by players who may not open the menu.
	 e.setCancelled(true); 
         if(p.hasPermission("fe.open")) {
	 if(e.getItem().getItemMeta().equals(FunnyChestMeta))
	 {
             // The open sound is played first, then MainMenu.MainMenu(p) is given the player.
             p.playSound(loc, Sound.CHEST_OPEN, 1, 0.8F);
             MainMenu.MainMenu(p);
	 }
	 }
	 else {
	 // Players holding the chest without fe.open get the prefix followed by the permission
	 // message, with both strings colour-converted.
	 p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
	 }
	 }
	 }
	 }
	 
	 @EventHandler
	 public void OnClicInventory(InventoryClickEvent e)
	 {
	  // Only clicks inside the plugin's own menus are handled
	  if(e.getInventory().getName().equals(config.MainTitle.replace("&", "§"))  || e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")) || e.getInventory().getName().equals(config.LineTitle.replace("&", "§"))  || e.getInventory().getName().equals(config.AtomTitle.replace("&", "§")) ) {
	  
	  // getWhoClicked returns a HumanEntity, and this cast treats it as a Player so that
	  // permissions, messages and sounds can be used.
	  Player p = (Player) e.getWhoClicked();
          // Cancelling comes before every other test, so no item can be taken from or moved within
          // these menus, whatever the permission or slot.
          e.setCancelled(true);
          // Without fe.open, the click is refused with the permission message and the menu stays
          // open, because the return comes before any closeInventory call.
          if(p.hasPermission("fe.open")) {
        // A null or air current item means an empty slot was clicked. That branch closes the menu
        // with a chest-close sound and returns.
        if ((e.getCurrentItem() != null
          && e.getCurrentItem().getType() != Material.AIR))
        	{
          // Items without meta also close the menu. Past this block, the current item is non-null,
          // not air and has meta, which every branch of the switch relies on when it calls
          // getItemMeta.
          if (!e.getCurrentItem().hasItemMeta())
          {
        	  p.closeInventory();
			  p.playSound(p.getLocation(), Sound.CHEST_CLOSE, 1, 0.8F);
            return;
          }
        	}
        else
        	{
        	p.closeInventory();
        	p.playSound(p.getLocation(), Sound.CHEST_CLOSE, 1, 0.8F);
          return;
        	}
          }
          else {
    	  p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
    	  return;
        	  } 
	 
	  
          // The material groups the menu entries: one material stands for one effect family across
          // the circle, line and atom menus, plus the navigation items. Materials without a case
          // fall to default, which only closes the menu.
          switch(e.getCurrentItem().getType()){
          
          
        case WEB:
        	  // Each shape is handled by its own independent if: a permission (fe.* or the
        	  // specific node), then a display name match, then a menu title match. Failing any of
        	  // the three skips that shape silently.
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.cloud.circle")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleCloud.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
	   {
		   // Filtre.Filtre receives the player, a boolean flag, the particle name as a string,
		   // 0.4F and the shape. Within this switch the flag is true only for the potion, rainbow
		   // and note entries, and 0.4F is passed everywhere.
		   Filtre.Filtre(p, false, "CLOUD", 0.4F, Filtre.EffectType.CERCLE);
		   // A successful choice always runs in this order: start the effect, send the enabled
		   // message, play the family's sound, close the menu.
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.PORTAL_TRIGGER, 1, 0);
		   p.closeInventory();   
	   }
	  }
        	  }
        	  // The line test is not an else of the circle test, so both are evaluated on every
        	  // WEB click. The display name and title decide which one acts.
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.cloud.line")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineCloud.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "CLOUD", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.PORTAL_TRIGGER, 1, 0);
		   p.closeInventory();   
	   }
	  }
        	  }
		  else {
		  	// This else pairs only with the fe.cloud.line test. Whenever a player has neither fe.*
		  	// nor fe.cloud.line, it closes the menu and sends the permission message, whichever
		  	// WEB item was clicked.
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	  // Without this break, control would fall into the FIRE case and run its tests against the
	  // same item.
	  break;
	  
	  //FIN CASE CLOUD
          
	  case FIRE :
        	  // The fire family offers all three shapes, each using the FLAME particle string and
        	  // the ghast fireball sound.
        	  if((p.hasPermission("fe.*")) || (p.hasPermission("fe.fire.circle")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleFire.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "FLAME", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.GHAST_FIREBALL, 1, 1);
		   p.closeInventory();   
	   }
	  }
        	  	    }
        	  
        	  if((p.hasPermission("fe.*")) || (p.hasPermission("fe.fire.line")))	
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineFire.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "FLAME", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.GHAST_FIREBALL, 1, 1);
		   p.closeInventory();   
	   }
	  }
        	  	   }
        	  // The atom entry is accepted only from the atom menu, whose title is checked against
        	  // config.AtomTitle.
        	  if((p.hasPermission("fe.*")) || (p.hasPermission("fe.fire.atom")))	
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.AtomFire.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.AtomTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "FLAME", 0.4F, Filtre.EffectType.ATOM);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.GHAST_FIREBALL, 1, 1);  
		   p.closeInventory();   
	   }
        }
        	  }
		  else {
		  	// Only the fe.fire.atom test owns this else. Lacking fe.* and fe.fire.atom triggers
		  	// the permission message on any FIRE click.
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	   break;
	  	
		  //FIN CASE FIRE          
        case DIAMOND_SWORD:
        		 // The diamond sword family maps to the MAGIC_CRIT particle string. Its
        		 // permissions use the magecrit node names.
        		 if((p.hasPermission("fe.*")) || (p.hasPermission("fe.magecrit.circle")))
           	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleMagicCrit.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "MAGIC_CRIT", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 2); 
		   p.closeInventory();   
		   }
	  }
              }
        		if((p.hasPermission("fe.*")) || (p.hasPermission("fe.magecrit.line")))	
        		{
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineMagicCrit.replace("&", "§"))) 
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "MAGIC_CRIT", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 2); 
		   p.closeInventory();   
		   }
	  }
        		}
        		   // The atom magic-crit entry needs fe.magecrit.atom or fe.*. The else below is
        		   // tied to this test alone.
        		   if((p.hasPermission("fe.*")) || (p.hasPermission("fe.magecrit.atom")))
                	  {
        	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.AtomMagicCrit.replace("&", "§")))
        	  {
        	   if(e.getInventory().getName().equals(config.AtomTitle.replace("&", "§")))
        	   {
        		   Filtre.Filtre(p, false, "MAGIC_CRIT", 0.4F, Filtre.EffectType.ATOM);
        		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
        		   p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 2); 
        		   p.closeInventory();   
        		   }
        	  }
                  	  }
			  else {
			  	p.closeInventory();
			  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
			  	}
        		   break;
			  //FIN CASE MAGICCRIT
        		   
        		   
	  case THIN_GLASS:
	 	  // The stop item needs no permission beyond the fe.open check above, and no title check,
	 	  // so it works from any of the four menus as long as its name equals config.Stop.
	 	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.Stop.replace("&", "§")))
	 	  {
	 		  // The effect is stopped before the splash sound, the close and the disabled message.
	 		  Maths.StopEffect(p); 
	 		  p.playSound(p.getLocation(), Sound.SPLASH2, 2, 1);
	 		  p.closeInventory();
	 		  p.sendMessage(config.Prefix.replace("&", "§") + config.EffectDisabled.replace("&", "§"));
	 	  }
	 	  break;
	 	  
        
        case NETHER_STAR:
      	  // The nether star family uses FIREWORKS_SPARK and has only circle and line entries, so
      	  // its else hangs on the line test.
      	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.spark.circle")))
      	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleSpark.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "FIREWORKS_SPARK", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.FIREWORK_LAUNCH, 1, 0.5F); 
		   p.closeInventory();   
	   }
	  }
      	  }
      	if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.spark.line")))
      	{
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineSpark.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "FIREWORKS_SPARK", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.FIREWORK_LAUNCH, 1, 0.5F); 
		   p.closeInventory();   
	   }
        }
      	}
      	else {
      		// This runs when fe.* and fe.spark.line are both missing, whatever spark item was
      		// clicked.
      		p.closeInventory();
      		p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
      	}
      	break;
      	 //FIN CASE SPARK
      	
        case FIREWORK_CHARGE :
        	
        	//CASE COMING SOON...
        	
      	  if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§cComing Soon..."))
      	  {
      		  // The name here is a fixed string, not a config value, so renaming this item
      		  // elsewhere means changing this literal. Any other firework charge name just reaches
      		  // the break.
      		  p.closeInventory();
			  p.sendMessage(config.Prefix.replace("&", "§") + "§cThis feature is under development.");
			  p.playSound(p.getLocation(), Sound.CHEST_CLOSE, 2, 0.8F);
      	  }
      	  break;
      	  
      	  //FIN CASE COMING SOON...
      	  
        case BOOK:
      	  // The close item shuts the menu with a sound. A book whose name differs from
      	  // config.Close does nothing.
      	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.Close.replace("&", "§")))
      	  {
      		  p.closeInventory();
    		  p.playSound(p.getLocation(), Sound.CHEST_CLOSE, 2, 0.8F);
    		  } 
        	  break;
      	  
        case BED:
      	  // The back item has no title check, so it reopens the main menu from any plugin menu. No
      	  // closeInventory call comes first here.
      	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.Back.replace("&", "§")))
      	  {
      		  MainMenu.MainMenu(p);
    		  p.playSound(p.getLocation(), Sound.CLICK, 2, 1);
    		  }
      	  break;
        
       	  case SULPHUR:
        	  // The sulphur family uses the SMOKE particle string in all three shapes.
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.smoke.circle")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleSmoke.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "SMOKE", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1); 
		   p.closeInventory();   
		  }
	  }
	  }
        if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.smoke.line")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineSmoke.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {  
		   Filtre.Filtre(p, false, "SMOKE", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1); 
		   p.closeInventory();   
		  }
	  }
        	  }
        // The else below pairs with this atom smoke test only.
        if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.smoke.atom")))
        {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.AtomSmoke.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.AtomTitle.replace("&", "§")))
		  {  
		   Filtre.Filtre(p, false, "SMOKE", 0.4F, Filtre.EffectType.ATOM);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1); 
		   p.closeInventory();   
		  }
	  }
		  }
		  else {
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	  break;
        
	  //FIN CASE SMOKE   

          case POTION:
              // The potion entries are the first shown with the flag set to true. They use
              // MOB_SPELL in the circle and line shapes only.
              if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.potion.circle")))
              {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CirclePotion.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {  
		   Filtre.Filtre(p, true, "MOB_SPELL", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.ZOMBIE_HURT, 1, 1); 
		   p.closeInventory();   
		  }
	  }
              }
              if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.potion.line")))
              {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LinePotion.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {  
		   Filtre.Filtre(p, true, "MOB_SPELL", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.ZOMBIE_HURT, 1, 1); 
		   p.closeInventory();   
		  }
	  }
              }
		  else {
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	  break;
        
	  
	  //FIN CASE POTION
	  
        case SUGAR:
        	  // The sugar family passes INSTANT_SPELL and has no atom entry.
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.star.circle")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleStar.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "INSTANT_SPELL", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.GLASS, 1, 1.5F); 
		   p.closeInventory();   
		  }
	  }
        	  }
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.star.line")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineStar.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "INSTANT_SPELL", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.GLASS, 1, 1.5F); 
		   p.closeInventory();   
		  }
	  }
        	  }
		  else {
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	  break;
	  
	  //FIN CASE STAR
	  
        case BLAZE_POWDER:
        	  // Blaze powder maps to ANGRY_VILLAGER with circle and line entries. Its else hangs
        	  // on fe.angry.line.
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.angry.circle")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleAngry.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "ANGRY_VILLAGER", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1); 
		   p.closeInventory();   
		  }
	  }
        	  }
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.angry.line")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineAngry.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "ANGRY_VILLAGER", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1); 
		   p.closeInventory();   
		  }
	  }
        	  }
		  else {
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	  break;
	  
	  //FIN CASE ANGRY_VILLAGER
	  
        case EYE_OF_ENDER:
        	  // The eye of ender family uses the PORTAL particle string. Only circle and line are
        	  // handled.
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.ender.circle")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleEnder.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "PORTAL", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 0); 
		   p.closeInventory();   
		  }
	  }
        	  }
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.ender.line")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineEnder.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "PORTAL", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 0); 
		   p.closeInventory();   
		  }
	  }
        	  }
		  else {
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	  break;
	  
	  
	  //FIN CASE ENDER
	  
        case REDSTONE:
        	  // The redstone family passes RED_DUST with the flag false. The rainbow entries under
        	  // INK_SACK pass the same string with the flag true.
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.blood.circle")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleBlood.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "RED_DUST", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.HORSE_DEATH, 1, 1); 
		   p.closeInventory();   
	   }
        }
	  }
        if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.blood.line")))
        {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineBlood.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "RED_DUST", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.HORSE_DEATH, 1, 1); 
		   p.closeInventory();   
	   }
        }
        	  }
        // The blood atom test owns the else below, so missing fe.blood.atom and fe.* always ends
        // in the permission message on a REDSTONE click.
        if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.blood.atom")))
        {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.AtomBlood.replace("&", "§")))
	  { 
	   if(e.getInventory().getName().equals(config.AtomTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "RED_DUST", 0.4F, Filtre.EffectType.ATOM);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.HORSE_DEATH, 1, 1); 
		   p.closeInventory();   
	   }
	  }
		  }
		  else {
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	  break;
	 

	  
	  //FIN CASE REDSTONE

        case INK_SACK:
        	  // INK_SACK carries three families in eight independent tests: witch (WITCH_MAGIC,
        	  // circle and line), splash (WAKE, all shapes) and rainbow (RED_DUST with flag true,
        	  // all shapes). Display names alone tell them apart, so each config name must be
        	  // distinct.
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.witch.circle")))
        	  {
	   if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleWitch.replace("&", "§")))
	   {
		   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		   {
			   Filtre.Filtre(p, false, "WITCH_MAGIC", 0.4F, Filtre.EffectType.CERCLE);
			   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§")); 
			   p.playSound(p.getLocation(), Sound.GLASS, 1.0F, 0.0F);
			   p.closeInventory();
		   }
	   }
        	  }
        if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.witch.line")))
        {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineWitch.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "WITCH_MAGIC", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§")); 
		   p.playSound(p.getLocation(), Sound.GLASS, 1.0F, 0.0F);
		   p.closeInventory();
	   }
        }
        }
        // The splash tests follow the witch tests without an else, so a click that matches no
        // earlier name is still checked here.
        if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.splash.circle")))
        {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleSplash.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "WAKE", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.DRINK,1.0F, 1.0F);
		   p.closeInventory();
	   }
        }
        }
        if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.splash.line")))
        {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineSplash.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "WAKE", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.DRINK,1.0F, 1.0F);
		   p.closeInventory();
	   }
        }
        }
        if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.splash.atom")))
        {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.AtomSplash.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.AtomTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, false, "WAKE", 0.4F, Filtre.EffectType.ATOM);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.DRINK,1.0F, 1.0F);
		   p.closeInventory();
		   
	   }
	  }
        }
        // The rainbow entries reuse the RED_DUST string from the blood family but set the flag to
        // true.
        if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.rainbow.circle")))
        {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleRainbow.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, true, "RED_DUST", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1); 
		   p.closeInventory();   
		  }
	  }
        }
        if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.rainbow.line")))
        {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineRainbow.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, true, "RED_DUST", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1); 
		   p.closeInventory();   
		  }
	  }
        }
        if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.rainbow.atom")))
        {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.AtomRainbow.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.AtomTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, true, "RED_DUST", 0.4F, Filtre.EffectType.ATOM);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1); 
		   p.closeInventory();   
		  }
	  }
		  }
		  else {
		  	// This else belongs to the rainbow atom test only. A player without fe.* and
		  	// fe.rainbow.atom gets the permission message on every INK_SACK click, even after a
		  	// witch or splash effect has started.
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	  break;
	  //FIN CASE SPLASH

        
        case SLIME_BALL:
      	  // Slime balls are the main menu's navigation items. Each one opens a shape submenu, but
      	  // only when clicked inside the main menu, and needs no permission beyond fe.open.
      	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.MainCircle.replace("&", "§")))
      	  {
	  if(e.getInventory().getName().equals(config.MainTitle.replace("&", "§")))
	  {
		  // The submenu is opened directly, with no closeInventory call, unlike the effect
		  // branches that close the menu.
		  CircleMenu.CircleMenu(p); 
		  p.playSound(p.getLocation(), Sound.CLICK, 2.0F, 1);
	  }
      	  }
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.MainLine.replace("&", "§")))
	  {
	  if(e.getInventory().getName().equals(config.MainTitle.replace("&", "§")))
	  {
		  LineMenu.LineMenu(p); 
		  p.playSound(p.getLocation(), Sound.CLICK, 2.0F, 1);
	  
	  }
	  }
      	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.MainAtom.replace("&", "§")))
    	  {
      		  if(e.getInventory().getName().equals(config.MainTitle.replace("&", "§")))
      		  {
      			  AtomMenu.AtomMenu(p); 
      			  p.playSound(p.getLocation(), Sound.CLICK, 2.0F, 1);
      		  
      		  }
      	  }
      	  // A slime ball whose name matches none of the three navigation names falls through every
      	  // if and does nothing.
      	  break;
      	  
        case SEEDS:
        	  // The seeds family uses the HAPPY_VILLAGER particle string in all three shapes.
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.happy.circle")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleHappy.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "HAPPY_VILLAGER", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.VILLAGER_YES, 1, 1); 
		   p.closeInventory();   
		  }
	  }
        	  }
        	if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.happy.line")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineHappy.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "HAPPY_VILLAGER", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.VILLAGER_YES, 1, 1); 
		   p.closeInventory();   
		  }
	  }
        	  }
        	if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.happy.atom")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.AtomHappy.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.AtomTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "HAPPY_VILLAGER", 0.4F, Filtre.EffectType.ATOM);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.VILLAGER_YES, 1, 1); 
		   p.closeInventory();   
		  }
	  }
		  }
		  else {
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
             break;

	 
	    //FIN CASE HAPPY_VILLAGER
	  
          	  case WATER_BUCKET:
            	  // The water bucket family uses DRIP_WATER with the water sound for each shape.
            	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.water.circle")))
            	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleWater.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "DRIP_WATER", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.WATER, 1, 1);
		   p.closeInventory();  
		  }
	  }
            	  }
	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.water.line")))
	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineWater.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "DRIP_WATER", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.WATER, 1, 1); 
		   p.closeInventory();  
		  }
	  }
	  }
	  // The atom water test owns the else below, like the last test of every three-shape family.
	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.water.atom")))
	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.AtomWater.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.AtomTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "DRIP_WATER", 0.4F, Filtre.EffectType.ATOM);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.WATER, 1, 1); 
		   p.closeInventory();  
		  }
	  }
	  }
		  else {
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	  break;
	  

	  
	  //FIN CASE WATER
	  
	    case LAVA_BUCKET:
      	  // The lava family mirrors the water family with DRIP_LAVA and the lava pop sound.
      	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.lava.circle")))
      	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleLava.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "DRIP_LAVA", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.LAVA_POP, 1, 1);
		   p.closeInventory();  
		  }
	  }
        }
	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.lava.line")))
	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineLava.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "DRIP_LAVA", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.LAVA_POP, 1, 1); 
		   p.closeInventory();  
		  }
	  }
        }
	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.lava.atom")))
	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.AtomLava.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.AtomTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "DRIP_LAVA", 0.4F, Filtre.EffectType.ATOM);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.LAVA_POP, 1, 1); 
		   p.closeInventory();  
		  }
        }
	  }
		  else {
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	  break;
	    
	 //FIN CASE LAVA
        
                 case SNOW_BALL:
            	  // Snowballs map to SNOW_SHOVEL and offer circle and line only.
            	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.snow.circle")))
            	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleSnow.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "SNOW_SHOVEL", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.DIG_SNOW, 1, 1);
		   p.closeInventory();  
		  }
	  }
            	  }
            	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.snow.line")))
            	  {
    	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineSnow.replace("&", "§")))
    	  {
    	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
    		  {
    		   Filtre.Filtre(p, false, "SNOW_SHOVEL", 0.4F, Filtre.EffectType.LINE);
    		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
    		   p.playSound(p.getLocation(), Sound.DIG_SNOW, 1, 1); 
    		   p.closeInventory();  
    		  }
              }
            	  }
            	  else {
    		  	p.closeInventory();
    		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
    		  	}
    	  break;
	 //FIN CASE SNOW
	
               
        case ENCHANTMENT_TABLE:
        	  // The enchanting table family passes the particle string ENCHANTMENT_TABLE in all
        	  // three shapes, with the portal travel sound at pitch 2.
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.enchant.circle")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleEnchant.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "ENCHANTMENT_TABLE", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.PORTAL_TRAVEL, 1, 2); 
		   p.closeInventory();  
		  }
	  }
        }
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.enchant.line")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineEnchant.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "ENCHANTMENT_TABLE", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.PORTAL_TRAVEL, 1, 2); 
		   p.closeInventory();  
		  }
	  }
        }
        if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.enchant.atom")))
  	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.AtomEnchant.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.AtomTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "ENCHANTMENT_TABLE", 0.4F, Filtre.EffectType.ATOM);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.PORTAL_TRAVEL, 1, 2); 
		   p.closeInventory();  
		  }
	  }
		  }
		  else {
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	  break;
   	  
	  //FIN CASE ENTCHANTMENT_TABLE
        
        	  case DOUBLE_PLANT:
            	  // The double plant family uses HEART with circle and line entries. Its else
            	  // pairs with fe.heart.line.
            	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.heart.circle")))
            	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleHeart.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "HEART", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 1); 
		   p.closeInventory();  
		  }
        }
        }
  	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.heart.line")))
	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineHeart.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "HEART", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 1); 
		   p.closeInventory();  
		  }
        }
  	  }
  	 else {
  		 p.closeInventory();
	  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
	  	}
            break;	
      	           

    //FIN CASE DOUBLE_PLANT
	  
        case IRON_SWORD:
        	  // The iron sword maps to the CRIT string, while the diamond sword above maps to
        	  // MAGIC_CRIT. The sound is the same, but the pitch is 0 here and 2 there.
        	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.crit.circle")))
        	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleCrit.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "CRIT", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 0); 
		   p.closeInventory();  
		  }
	  }
        }
	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.crit.line")))
	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineCrit.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "CRIT", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 0); 
		   p.closeInventory();  
		  }
	  }
	  }
	  // The crit atom test owns the else below.
	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.crit.atom")))
  	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.AtomCrit.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.AtomTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, false, "CRIT", 0.4F, Filtre.EffectType.ATOM);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 0); 
		   p.closeInventory();  
		  }
	  }
		  }
		  else {
		  	p.closeInventory();
		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
		  	}
	  break;
	  //FIN CASE IRON_SWORD
	  
	  case RECORD_10:
      	  // The record entries pass NOTE with the flag true, in the circle and line shapes.
      	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.note.circle")))
      	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.CircleNote.replace("&", "§")))
	  {
	   if(e.getInventory().getName().equals(config.CircleTitle.replace("&", "§")))
	   {
		   Filtre.Filtre(p, true, "NOTE", 0.4F, Filtre.EffectType.CERCLE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1); 
		   p.closeInventory();  
	   }
        }
		  }
	  if ((p.hasPermission("fe.*")) || (p.hasPermission("fe.note.line")))
	  {
	  if(e.getCurrentItem().getItemMeta().getDisplayName().equals(config.LineNote.replace("&", "§")))
	  {
	  if(e.getInventory().getName().equals(config.LineTitle.replace("&", "§")))
		  {
		   Filtre.Filtre(p, true, "NOTE", 0.4F, Filtre.EffectType.LINE);
		   p.sendMessage(config.Prefix.replace("&", "§") + config.EffectEnabled.replace("&", "§"));
		   p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1); 
		   p.closeInventory();  
		  }
        }
	  }
        else {
    		  	p.closeInventory();
    		  	p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
    		  	}
	  break;
	  //FIN CASE RECORD
	  
	  default 	:
		  // Any material without a case simply closes the menu. The click is already cancelled, so
		  // nothing moves.
		  p.closeInventory();
	  }
	 }
	 //FIN CLIC INVENTAIRE
	 }
	 
	 
	 /**
	  * Handles /funnyeffect and /fe for players only. No arguments prints help, and one argument
	  * selects reload, give, stop or menu, each with its own permission except stop. An unknown
	  * word, or a known word the player lacks permission for, ends in the permission message.
	  */
	 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	 if(sender instanceof Player){
	 Player p = (Player) sender;
	 if((cmd.getName().equalsIgnoreCase("funnyeffect")) || (cmd.getName().equalsIgnoreCase("fe")))
	 {
		 // The help page is sent as fixed text with no config strings, then true is returned so
		 // the server prints no usage line.
		 if(args.length == 0)
		 {
			 p.sendMessage("§a§m-----------------------------------------------------");
			 p.sendMessage("§eWelcome " + p.getName() + " on the Funny Effects help page !");
			 p.sendMessage(" ");
			 p.sendMessage("§bBLUE = Public Commands  §cRED = Admin Commands");
			 p.sendMessage(" ");
			 p.sendMessage("§b/fe §7- §eShow this page." );          
			 p.sendMessage("§b/fe menu §7- §eOpen the main menu of FunnyEffect." );
			 p.sendMessage("§b/fe stop §7- §eStop your effect." );
			 p.sendMessage("§c/fe give §7- §eGive you the §3Funny§4Chest." );  
			 p.sendMessage("§c/fe reload §7- §eReload the plugin.");
			 p.sendMessage(" ");
			 p.sendMessage("§a§m-----------------------------------------------------");
			 return true;
		 }
		 
		 else if(args.length == 1)
		 {
	 // Reload requires fe.reload. Without it the chain falls through to the final else, which
	 // sends the permission message.
	 if(args[0].equalsIgnoreCase("reload")  &&  p.hasPermission("fe.reload"))
	 {
		 {
		 try {
		 // Config is reloaded first so the message below already uses the new text. If load
		 // throws, nothing after it in this block runs: Maths.taskIds keeps its entries and the
		 // catch tells the caller of the error.
		 config.load();
		 // Only the caller's effect goes through StopEffect. The other players' tasks are cancelled
		 // below before their entries are cleared.
		 Maths.StopEffect(p);
		 p.sendMessage(config.Prefix.replace("&", "§") + config.Reload.replace("&", "§")); 
		 // Every task id still in Maths.taskIds is cancelled on the scheduler, and the map is then
		 // emptied, so no effect keeps running past a reload.
		 for (int taskId : Maths.taskIds.values()) {
			 getServer().getScheduler().cancelTask(taskId);
		 }
		 Maths.taskIds.clear();
		 }
		 catch (InvalidConfigurationException e) {
		   e.printStackTrace();
		   p.sendMessage("§a[§eFunnyEffect§a]§c error will disable configuration file!");
		   }
		 }
	 }
	 else if (args[0].equalsIgnoreCase("give") && p.hasPermission("fe.give"))
	 {
	 // The give command builds the chest the same way as the join and interact handlers. The
	 // explicit amount of 1 matters, because equals and contains compare amounts.
	 ItemStack FunnyChest	= new ItemStack(Material.ENDER_CHEST,1);
	 ItemMeta FunnyChestMeta 	= FunnyChest.getItemMeta();
	 
	 FunnyChestMeta.setDisplayName(config.Chest.replace("&", "§"));
	 FunnyChest.setItemMeta(FunnyChestMeta);
	 // A player who already holds a matching chest gets no second one and no message.
	 if(p.getInventory().contains(FunnyChest))
	 {
	 return true;
	 }
	 else {
	 p.getInventory().addItem(FunnyChest);
	 p.sendMessage(config.Prefix.replace("&", "§") + config.Give.replace("&", "§"));
	 }
	 } 
	 else if(args[0].equalsIgnoreCase("stop"))
	 {
	 // Stop has no permission test and calls Maths.StopEffect whether or not the player has a
	 // running effect, then sends config.StopMessage.
	 Maths.StopEffect(p);
	p.sendMessage(config.Prefix.replace("&", "§") + config.StopMessage.replace("&", "§"));
	  }
	 else if(args[0].equalsIgnoreCase("menu")  && p.hasPermission("fe.open"))
	 {
    // The menu command needs fe.open, the same node the chest item requires. It opens the main
    // menu and plays the chest-open sound.
    MainMenu.MainMenu(p);
    p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1, 0.8F);
	 }
	 else {
	  // Reached by an unknown subcommand or by a known one without its permission. For example,
	  // /fe give without fe.give ends here.
	  p.sendMessage(config.Prefix.replace("&", "§") + config.PermissionMessage.replace("&", "§"));
	  	  }
	 // True is returned for every single-argument case, so the server never shows the usage text
	 // for those.
	 return true;
	  }
	 }
	  }
	 // Only another sender than a player, or two or more arguments, end here, so the server
	 // answers with the command's usage.
	 return false;
	  }
	 
	 }
