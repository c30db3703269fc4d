// Stand-in for a Spigot 1.8.8 server (stubs/): it loads one plug-in through its plugin.yml, delivers
// events to its listeners, routes commands, runs its timers on the ticks that the console advances,
// and lets the console act as players, one action a line (the actions are listed in README.md).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
    final PrintStream out;
    private final File workDir;
    final World world = new World() {
        private final Spigot spigot = new Spigot() {
            @Override
            public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
                out.println(String.format(Locale.ROOT, "particle %s %.2f %.2f %.2f speed %s count %d", effect,
                        location.getX(), location.getY(), location.getZ(), speed, particleCount));
            }
        };

        public Spigot spigot() {
            return spigot;
        }
    };
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        public void sendMessage(String message) {
            out.println("console: " + message);
        }

        public String getName() {
            return "CONSOLE";
        }

        public boolean hasPermission(String name) {
            return true;
        }

        public boolean isOp() {
            return true;
        }
    };
    private final Map<String, StandInPlayer> players = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    /** Each command name and alias of plugin.yml, in lower case, to the command's name. */
    private final Map<String, String> commands = new HashMap<>();
    private int lastTaskId;
    private long currentTick;
    private Plugin plugin;

    public StandInServer(File workDir, PrintStream out) {
        this.workDir = workDir;
        this.out = out;
        Bukkit.setServer(this);
    }

    /** Reads plugin.yml from the plug-in's jar or classes folder, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public void load(File pluginFile) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = (Map<String, Object>) new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (String name : declared == null ? new ArrayList<String>() : declared.keySet()) {
            commands.put(name.toLowerCase(), name);
            Object aliases = declared.get(name) == null ? null : declared.get(name).get("aliases");
            for (Object alias : aliases instanceof List ? (List<?>) aliases
                    : aliases == null ? Collections.emptyList() : Arrays.asList(aliases)) {
                commands.put(String.valueOf(alias).toLowerCase(), name);
            }
        }
        JavaPlugin main = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        Method init = JavaPlugin.class.getDeclaredMethod("init", Server.class, File.class);
        init.setAccessible(true);
        init.invoke(main, this, new File(workDir, "plugins/" + description.get("name")));
        plugin = main;
        plugin.onEnable();
    }

    /** Carries out one console action; false once the server has stopped. */
    public boolean run(String line) {
        String[] words = line.trim().split("\\s+");
        StandInPlayer p = words.length > 1 ? players.get(words[1]) : null;
        switch (words[0]) {
        case "":
            break;
        case "join":
            p = new StandInPlayer(this, words[1], words.length > 2 && words[2].equals("op"), Arrays.copyOfRange(words, 2, words.length));
            players.put(words[1], p);
            callEvent(new PlayerJoinEvent(p));
            break;
        case "quit":
            callEvent(new PlayerQuitEvent(players.remove(words[1])));
            break;
        case "cmd":
            // Each command goes to the plug-in's onCommand with no check of a permission that
            // plugin.yml gives it; Spigot checks that first and uses any executor set on the
            // command.
            String name = commands.get(words[2].toLowerCase());
            if (name == null) {
                p.sendMessage("Unknown command. Type \"/help\" for help.");
            } else if (!plugin.onCommand(p, new Command(name) {
            }, words[2], Arrays.copyOfRange(words, 3, words.length))) {
                // false sends the usage, which is "/<name>" when plugin.yml gives none
                p.sendMessage("/" + name);
            }
            break;
        case "use":
            callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(Integer.parseInt(words[2]))));
            break;
        case "step":
            callEvent(new PlayerInteractEvent(p, Action.PHYSICAL, null));
            break;
        case "click":
            if (p.view == null) {
                out.println(p.getName() + " has no menu open");
            } else {
                callEvent(new InventoryClickEvent(p.view, Integer.parseInt(words[2])));
            }
            break;
        case "tick":
            for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
                tick();
            }
            break;
        case "inv":
            out.println(p.list());
            break;
        case "stop":
            plugin.onDisable();
            return false;
        default:
            out.println("unknown action: " + line);
        }
        return true;
    }

    /**
     * Needs the exact name here; Spigot also matches regardless of case and, failing that, by the
     * start of an online player's name.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size % 9 != 0) {
            throw new IllegalArgumentException("Chests must have a size that is a multiple of 9!");
        }
        return new StandInInventory(title, size);
    }

    public void registerEvents(Listener listener, Plugin owner) {
        // The owner is ignored; Spigot throws when the owning plug-in is not enabled.
        listeners.add(listener);
    }

    /** Hands the event to each @EventHandler method that takes its type, then tells whether it was cancelled. */
    public void callEvent(Event event) {
        // Only public handler methods are found, called in listener order; Spigot also finds
        // non-public ones, orders handlers by priority, and prints no cancelled line.
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        out.println("error passing " + event.getClass().getSimpleName() + ": " + (e.getCause() == null ? e : e.getCause()));
                    }
                }
            }
        }
        if (event instanceof Cancellable) {
            out.println(event.getClass().getSimpleName() + " cancelled: " + ((Cancellable) event).isCancelled());
        }
    }

    /** A period under one tick runs every tick, as on the real server. */
    public BukkitTask runTaskTimer(Plugin owner, Runnable runnable, long delay, long period) {
        // The owner is ignored; Spigot throws for a null or disabled plug-in.
        Task task = new Task(++lastTaskId, runnable, currentTick + delay, Math.max(period, 1));
        tasks.put(task.id, task);
        return task;
    }

    public void cancelTask(int taskId) {
        tasks.remove(taskId);
    }

    /** One tick passes: each task whose turn has come runs, then waits its period. */
    private void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks.values())) {
            if (task.nextRun <= currentTick && tasks.containsKey(task.id)) {
                // An exception from a task leaves this loop, so the tick's later tasks do not run;
                // Spigot logs it and runs the others.
                task.runnable.run();
                task.nextRun = currentTick + task.period;
            }
        }
    }

    private static final class Task implements BukkitTask {
        final int id;
        final Runnable runnable;
        long nextRun;
        final long period;

        Task(int id, Runnable runnable, long nextRun, long period) {
            this.id = id;
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }

        public int getTaskId() {
            return id;
        }
    }

    /** java -jar spigot-stand-in.jar <plug-in jar or classes folder>, then one action a line on standard input. */
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        StandInServer server = new StandInServer(new File("."), out);
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (boolean running = true; running;) {
            String line = in.readLine();
            out.println("> " + (line == null ? "stop" : line));
            try {
                running = server.run(line == null ? "stop" : line);
            } catch (RuntimeException e) {
                out.println("error: " + e);
            }
        }
    }
}
