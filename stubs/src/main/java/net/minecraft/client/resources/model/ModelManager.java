// Stand-in for Minecraft 1.20.1: the model manager.
package net.minecraft.client.resources.model;

public class ModelManager {
}
