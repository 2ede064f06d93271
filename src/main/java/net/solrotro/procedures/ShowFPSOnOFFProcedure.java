/*
 * Toggles the player's showfps flag and syncs it, unless a mod with the id ShowFPS or showfps is
 * loaded. In that case the flag stays unchanged and a player gets a chat message instead.
 */
package net.solrotro.procedures;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModList;

public class ShowFPSOnOFFProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both spellings are checked because mod ids are matched exactly.
		if ((ModList.get().isLoaded("ShowFPS") || ModList.get().isLoaded("showfps"))) {
			// The message is sent only from the logical server, so client-side calls stay silent.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("the mods show Fps already displays your fps, so this option is disabled for now"), false);
		} else {
			if ((entity.getData(SolrotroModVariables.PLAYER_VARIABLES).showfps)) {
				entity.getData(SolrotroModVariables.PLAYER_VARIABLES).showfps = false;
				entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			} else {
				entity.getData(SolrotroModVariables.PLAYER_VARIABLES).showfps = true;
				entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
