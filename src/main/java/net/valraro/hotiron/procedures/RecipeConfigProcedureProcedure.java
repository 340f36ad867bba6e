/*
 * execute() takes no arguments, returns nothing and performs no action.
 */
package net.valraro.hotiron.procedures;

public class RecipeConfigProcedureProcedure {
	public static void execute() {
	}
}
