/*
 * Runs the particle effects as repeating Bukkit scheduler tasks, one per player, and records each
 * task id in the shared static taskIds map. Every effect method toggles: it starts a task when the
 * player has no entry and cancels the existing one otherwise. Each tick the task computes
 * positions around the player and displays the chosen ParticleEffect there.
 */
package Utiles;

import fr.Welmetor.Main.FunnyEffect;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Maths extends FunnyEffect {
    /**
     * Map of each player to the id of their running task, shared by all effect methods. Because
     * put replaces any earlier value, a player has at most one id stored. An entry means an effect
     * is running.
     */
    public static final HashMap<Player,Integer> taskIds = new HashMap<>();
    /**
     * Does nothing if p has no entry. Otherwise the task is cancelled first and its entry removed
     * afterwards, so the id is still available when the scheduler needs it.
     */
    public static void StopEffect(final Player p){
        if (taskIds.containsKey(p)){
            Bukkit.getScheduler().cancelTask(taskIds.get(p));
            taskIds.remove(p);
        }
    }
    public static void EffetCercle(final Player p,final String particle,final float radius,final Boolean Colored){
        if (!taskIds.containsKey(p)){
            int taskId = Bukkit.getScheduler().runTaskTimer(FunnyEffect.funnyEffect, new Runnable()
            {
                // Step counts ticks since the task started. With an angle of PI/6 (30°) per step,
                // the point completes a full circle every 12 ticks.
                float step=0;
                final double Angle=Math.PI/6;

                public void run()
                {
                    Location loc = p.getLocation();
                    loc.add(0, 2.2F, 0);
                    // Sets a point on a horizontal circle of the given radius, 2.2 blocks above
                    // the player's feet. For example, at step 3 the angle is PI/2, so the offset
                    // is (0, radius) on x and z.
                    loc.add(Math.cos(step*(Angle))*radius,0, Math.sin(step*(Angle))*radius);

                   // Colored only changes the fifth display argument, 1 instead of 0. The same
                   // holds in both other effects.
                   if(Colored){ ParticleEffect.valueOf(particle).display(loc,0F,0F,0F,1, 20);}
                   else{
                    ParticleEffect.valueOf(particle).display(loc,0F,0F,0F,0F, 20);
                     }
                    step++;

                }
            }, 1L, 1L).getTaskId();
            taskIds.put(p,taskId);

            }
        else{
            StopEffect(p);
        }
    }
    public static void AtomEffect(final Player p,final String particle,final Boolean Colored){
        if (!taskIds.containsKey(p)){
        int taskId = Bukkit.getServer().getScheduler().runTaskTimer(FunnyEffect.funnyEffect, new Runnable()
        {
            public int particlesOrbital=5;
            public int orbitals=3;
            public double rotation=15;
            public double angularVelocity=Math.PI / 40;
            protected int step=0;
            public float radiusNucleus=0.4f;
            public int particlesNucleus = 10;
            public void run()
            {
                // A new Location three blocks above the player is built every run, so the atom
                // follows the player.
                Location loc = new Location(p.getWorld(),p.getLocation().getX(),p.getLocation().getY()+3,p.getLocation().getZ());
                // Nucleus
                for (int i = 0; i < particlesNucleus; i++)
                {
                    // Each nucleus particle is offset by a random vector scaled by 0.5 × 0.4 =
                    // 0.2. The subtract that follows returns loc to the centre for the next
                    // particle.
                    Vector v = RandomUtils.getRandomVector().multiply(0.5 * radiusNucleus);
                    loc.add(v);
                    
                    if(Colored){
                        ParticleEffect.valueOf(particle).display(loc, 0F, 0F, 0F, 1, 1);
                    }else{
                        ParticleEffect.valueOf(particle).display(loc, 0F, 0F, 0F, 0F, 1);
                    }
                    
                    loc.subtract(v);
                }
                // Orbitals
                
                for (int i = 0; i < particlesOrbital; i++)
                {  
                    // Step increases by 5 per run (particlesOrbital), so each tick advances the
                    // angle by 5 × PI/40 = PI/8 and an orbit repeats every 16 ticks.
                    double angle = step * angularVelocity;
                    for (int j = 0; j < orbitals; j++)
                    { 
                        // With three orbitals, j gives tilts of 0, PI/3 and 2PI/3 around X. This
                        // spreads three rings of radius 0.8, each turned by the same fixed
                        // 15-radian Y rotation.
                        double xRotation = Math.PI / orbitals * j;
                        Vector v = new Vector(Math.sin(angle), Math.cos(angle), 0).multiply(0.8);
                        VectorUtils.rotateAroundAxisX(v, xRotation);
                        VectorUtils.rotateAroundAxisY(v, rotation);
                        loc.add(v);
                        if(Colored){
                            ParticleEffect.valueOf(particle).display(loc, 0F, 0F, 0F, 1, 4);
                        }else{
                            ParticleEffect.valueOf(particle).display(loc, 0F, 0F, 0F, 0F, 4);
                        }
                        // Subtracting v restores the centre, so every orbital point is measured
                        // from the same origin.
                        loc.subtract(v);
                        
                    }
                    step++;
                    
                }
            }
            }, 1L, 1L).getTaskId();
            taskIds.put(p,taskId);
            
        }
        else{
            StopEffect(p);
        }
    }
    public static void LineEffect(final Player p, final String particle,final float radius, final Boolean Colored){
        if (!taskIds.containsKey(p)){
        int taskId = Bukkit.getScheduler().runTaskTimer(FunnyEffect.funnyEffect, new Runnable()
        {
            
            public void run()
            {
                // Particles are shown 0.3 blocks above the player's feet at the player's current
                // position on every run, so they trail behind a moving player.
                Location loc = p.getLocation();
                loc.add(0, 0.3F, 0);

               if(Colored){
                   ParticleEffect.valueOf(particle).display(loc,0F,0F,0F,1, 20);
               }
               else{
                ParticleEffect.valueOf(particle).display(loc,0F,0F,0F,0F, 20);
                  }
            }
        }, 0L, 0L).getTaskId();
        taskIds.put(p,taskId);
        }
        else{
            StopEffect(p);
        }
    }
}
