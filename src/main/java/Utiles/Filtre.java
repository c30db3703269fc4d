/*
 * Sits between callers and Maths. It starts a circle, line or atom particle effect for a player,
 * replaces any effect already running, reports whether one is running, and checks a fixed list of
 * permission nodes. Whether an effect runs is decided only by Maths.taskIds.
 */
package Utiles;

import org.bukkit.entity.Player;

public class Filtre {

    public static EffectType effectType;

    /**
     * Starts the requested effect for p and replaces any running one. The old task must be stopped
     * first, because each Maths effect method toggles. If p still had an entry in Maths.taskIds,
     * the call would only stop the old effect and start nothing. radius is not passed on for ATOM.
     */
    public static void Filtre(Player p,Boolean iscolored,String typeofparticle,float radius, EffectType effecttype)
    {
        if (Maths.taskIds.containsKey(p)){     
            Maths.StopEffect(p);
            // This switch matches the else branch. It runs only after StopEffect has cancelled the
            // old task and removed p from Maths.taskIds, so each Maths call below takes its start
            // branch.
            switch (effecttype) {
                case CERCLE:
                    Maths.EffetCercle(p, typeofparticle, radius, iscolored);
                    break;
                case LINE:
                    Maths.LineEffect(p, typeofparticle, radius, iscolored);
                    break;
                case ATOM:
                    Maths.AtomEffect(p, typeofparticle, iscolored);
                    break;
            }
        }
        else{
            // The switch has no default. Every EffectType constant is handled, but a null
            // effecttype makes the switch throw a NullPointerException before any effect starts.
            switch (effecttype) {
                case CERCLE:
                    Maths.EffetCercle(p, typeofparticle, radius, iscolored);
                    break;
                case LINE:
                    Maths.LineEffect(p, typeofparticle, radius, iscolored);
                    break;
                case ATOM:
                    Maths.AtomEffect(p, typeofparticle, iscolored);
                    break;
            }
        }
    }
    /**
     * Returns true while p has a running effect and false when none is running.
     */
    public static boolean EffectActive(Player p){
        if (Maths.taskIds.containsKey(p)){
            return true;
        }
        else{return false;}
    }
    /**
     * CERCLE dispatches to Maths.EffetCercle, LINE to Maths.LineEffect and ATOM to
     * Maths.AtomEffect.
     */
    public enum EffectType{
        CERCLE, LINE, ATOM
    }
    /**
     * Returns true only when p holds every listed node, including "fe.*" and each per-effect node
     * for circle, line and, where it exists, atom.
     */
    public static boolean Permission(Player p){
        // The && chain short-circuits: the first node p lacks ends the check and makes the method
        // return false. Adding an effect to the menus needs a node here to keep this check
        // complete.
        if (p.hasPermission("fe.*") && p.hasPermission("fe.heart.circle") && p.hasPermission("fe.heart.line") 
            &&p.hasPermission("fe.note.circle") && p.hasPermission("fe.note.line")
            && p.hasPermission("fe.fire.circle") && p.hasPermission("fe.fire.line") && p.hasPermission("fe.fire.atom")
            && p.hasPermission("fe.water.circle") && p.hasPermission("fe.water.line") && p.hasPermission("fe.water.atom")
            && p.hasPermission("fe.lava.circle") && p.hasPermission("fe.lava.line") && p.hasPermission("fe.lava.atom")
            && p.hasPermission("fe.spark.circle") && p.hasPermission("fe.spark.line")
            && p.hasPermission("fe.witch.circle") && p.hasPermission("fe.witch.line")
            && p.hasPermission("fe.happy.circle") && p.hasPermission("fe.happy.line") && p.hasPermission("fe.happy.atom")
            && p.hasPermission("fe.magecrit.circle") && p.hasPermission("fe.magecrit.line") && p.hasPermission("fe.magecrit.atom")
            && p.hasPermission("fe.splash.circle") && p.hasPermission("fe.splash.line") && p.hasPermission("fe.splash.atom")
            && p.hasPermission("fe.snow.circle") && p.hasPermission("fe.snow.line")
            && p.hasPermission("fe.enchant.circle") && p.hasPermission("fe.enchant.line") && p.hasPermission("fe.enchant.atom")
            && p.hasPermission("fe.angry.circle") && p.hasPermission("fe.angry.line")       
            && p.hasPermission("fe.potion.circle") && p.hasPermission("fe.potion.line")
            && p.hasPermission("fe.star.circle") && p.hasPermission("fe.star.line")
            && p.hasPermission("fe.smoke.circle") && p.hasPermission("fe.smoke.line") && p.hasPermission("fe.smoke.atom")
            && p.hasPermission("fe.crit.circle") && p.hasPermission("fe.crit.line") && p.hasPermission("fe.crit.atom")
            && p.hasPermission("fe.rainbow.circle") && p.hasPermission("fe.rainbow.line") && p.hasPermission("fe.rainbow.atom")
            && p.hasPermission("fe.blood.circle") && p.hasPermission("fe.blood.line") && p.hasPermission("fe.blood.atom")
            && p.hasPermission("fe.cloud.circle") && p.hasPermission("fe.cloud.line")
            && p.hasPermission("fe.ender.circle") && p.hasPermission("fe.ender.line")){
            return true;
        }
        else{
            return false;
        }
    }
}
