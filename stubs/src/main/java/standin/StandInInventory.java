// Stand-in for a Spigot 1.8.8 server (stubs/): the inventories of the menus and of the players.
package standin;

import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

class StandInInventory implements PlayerInventory {
    private final String name;
    private final ItemStack[] items;

    StandInInventory(String name, int size) {
        this.name = name;
        items = new ItemStack[size];
    }

    public int getSize() {
        return items.length;
    }

    public String getName() {
        return name;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /** Each item goes to the first empty slot; those that find none are handed back by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            int slot = 0;
            while (slot < items.length && items[slot] != null) {
                slot++;
            }
            if (slot < items.length) {
                items[slot] = add[i];
            } else {
                left.put(i, add[i]);
            }
        }
        return left;
    }

    public boolean contains(ItemStack item) {
        for (ItemStack stack : items) {
            if (item.equals(stack)) {
                return true;
            }
        }
        return false;
    }

    /** Each filled slot on a line: number, material, display name and lore. */
    String list() {
        StringBuilder text = new StringBuilder();
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text.append("\n  ").append(slot).append(' ').append(items[slot].getType());
                if (items[slot].hasItemMeta()) {
                    ItemMeta meta = items[slot].getItemMeta();
                    text.append(' ').append(meta.getDisplayName());
                    if (meta.getLore() != null) {
                        text.append(' ').append(meta.getLore());
                    }
                }
            }
        }
        return text.toString();
    }
}
