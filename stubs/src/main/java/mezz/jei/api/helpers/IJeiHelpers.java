// Stand-in for JEI 15: the helpers JEI hands to plugins.
package mezz.jei.api.helpers;

public interface IJeiHelpers {

    IGuiHelper getGuiHelper();
}
