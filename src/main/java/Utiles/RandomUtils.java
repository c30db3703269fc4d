package Utiles;

import java.util.Random;

import org.bukkit.util.Vector;

public class RandomUtils {

    private static final Random random = new Random();

    /**
     * A vector of length 1 in any direction. Three normal draws point every way with the same
     * chance.
     */
    public static Vector getRandomVector() {
        return new Vector(random.nextGaussian(), random.nextGaussian(), random.nextGaussian()).normalize();
    }
}
