// Stand-in for a Spigot 1.8.8 server (stubs/): a player acted from the console, standing still.
package standin;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final boolean op;
    private final Set<String> nodes;
    private final StandInInventory inventory = new StandInInventory("container.inventory", 36);
    InventoryView view;

    StandInPlayer(StandInServer server, String name, boolean op, String... nodes) {
        this.server = server;
        this.name = name;
        this.op = op;
        this.nodes = new HashSet<>(Arrays.asList(nodes));
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public boolean hasPermission(String node) {
        return op || nodes.contains(node);
    }

    public void sendMessage(String message) {
        server.out.println(name + " message: " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.out.println(name + " sound: " + sound + " " + volume + " " + pitch);
    }

    /** A new copy at each call, as on the real server. */
    public Location getLocation() {
        return new Location(server.world, 0, 64, 0);
    }

    public World getWorld() {
        return server.world;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Fires no InventoryOpenEvent and does not close a menu already open first, unlike the real
     * server; the new view just replaces the old.
     */
    public InventoryView openInventory(final Inventory opened) {
        server.out.println(name + " opens: " + opened.getName() + ((StandInInventory) opened).list());
        view = new InventoryView() {
            public Inventory getTopInventory() {
                return opened;
            }

            public HumanEntity getPlayer() {
                return StandInPlayer.this;
            }
        };
        return view;
    }

    /**
     * Fires no InventoryCloseEvent, unlike the real server.
     */
    public void closeInventory() {
        if (view != null) {
            server.out.println(name + " closes: " + view.getTopInventory().getName());
            view = null;
        }
    }

    String list() {
        return name + " inventory:" + inventory.list();
    }
}
