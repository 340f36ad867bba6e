// Stand-in for JEI 15: the ingredients the player is looking up (none in the stand-in).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
