// Stand-in for DataFixerUpper (shipped with Minecraft 1.20.1): a data type; the mod passes none.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
