/*
 * Does nothing; calling it changes no state at all.
 */
package net.solrotro.procedures;

public class FPSreductorSaveProcedure {
	public static void execute() {
	}
}
