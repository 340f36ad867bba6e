// Stand-in for JEI 15: a region of a texture, kept as what made it.
package mezz.jei.library.gui.elements;

import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.resources.ResourceLocation;

public record DrawableResource(ResourceLocation texture, int u, int v, int width, int height) implements IDrawableStatic {

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
