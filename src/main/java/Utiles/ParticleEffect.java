package Utiles;

import org.bukkit.Effect;
import org.bukkit.Location;

/**
 * The particles that Maths draws, under the names FunnyEffect gives them. Each is shown through
 * Spigot 1.8's World.Spigot.playEffect with its org.bukkit.Effect; WAKE has no Effect of its own
 * in 1.8, so it shows as SPLASH.
 */
public enum ParticleEffect {
    CLOUD(Effect.CLOUD),
    FLAME(Effect.FLAME),
    MAGIC_CRIT(Effect.MAGIC_CRIT),
    FIREWORKS_SPARK(Effect.FIREWORKS_SPARK),
    SMOKE(Effect.PARTICLE_SMOKE),
    MOB_SPELL(Effect.POTION_SWIRL),
    INSTANT_SPELL(Effect.INSTANT_SPELL),
    ANGRY_VILLAGER(Effect.VILLAGER_THUNDERCLOUD),
    PORTAL(Effect.PORTAL),
    RED_DUST(Effect.COLOURED_DUST),
    WITCH_MAGIC(Effect.WITCH_MAGIC),
    WAKE(Effect.SPLASH),
    HAPPY_VILLAGER(Effect.HAPPY_VILLAGER),
    DRIP_WATER(Effect.WATERDRIP),
    DRIP_LAVA(Effect.LAVADRIP),
    SNOW_SHOVEL(Effect.SNOW_SHOVEL),
    ENCHANTMENT_TABLE(Effect.FLYING_GLYPH),
    HEART(Effect.HEART),
    CRIT(Effect.CRIT),
    NOTE(Effect.NOTE);

    /**
     * Players within this many blocks of the point see it.
     */
    private static final int RADIUS = 64;

    private final Effect effect;

    ParticleEffect(Effect effect) {
        this.effect = effect;
    }

    /**
     * Shows amount particles at loc, spread at random by up to the offsets on each axis.
     */
    public void display(Location loc, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
        loc.getWorld().spigot().playEffect(loc, effect, 0, 0, offsetX, offsetY, offsetZ, speed, amount, RADIUS);
    }
}
