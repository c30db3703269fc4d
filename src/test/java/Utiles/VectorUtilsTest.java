/*
 * Turns one vector about X, then Y, then X again, and checks that each call returns and changes
 * that same object.
 */
package Utiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.bukkit.util.Vector;
import org.junit.Test;

public class VectorUtilsTest {

    private static void assertVector(double x, double y, double z, Vector v) {
        assertEquals(x, v.getX(), 1e-9);
        assertEquals(y, v.getY(), 1e-9);
        assertEquals(z, v.getZ(), 1e-9);
    }

    @Test
    public void rotationsTurnTheVectorInPlaceAboutTheirAxis() {
        Vector v = new Vector(2, 1, 0);
        assertSame(v, VectorUtils.rotateAroundAxisX(v, Math.PI / 2));
        // About X by π/2: y = 1·0 − 0·1 = 0 and z = 1·1 + 0·0 = 1.
        assertVector(2, 0, 1, v);
        assertSame(v, VectorUtils.rotateAroundAxisY(v, Math.PI / 2));
        // About Y by π/2: x = 2·0 + 1·1 = 1 and z = −2·1 + 1·0 = −2.
        assertVector(1, 0, -2, v);
        VectorUtils.rotateAroundAxisX(v, Math.PI / 3);
        // About X by π/3: y = 0·½ − (−2)·√3/2 = √3 and z = 0·√3/2 + (−2)·½ = −1.
        assertVector(1, Math.sqrt(3), -1, v);
    }
}
