// Stand-in for JEI 15: something JEI can draw, of a fixed size.
package mezz.jei.api.gui.drawable;

public interface IDrawable {

    int getWidth();

    int getHeight();
}
