/*
 * Declares the mod's menu types through a deferred register keyed to the mod id, and registers one
 * menu.
 */
package net.solrotro.init;

import net.solrotro.SolrotroMod;
import net.solrotro.world.inventory.FPSBoostMenuMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SolrotroModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, SolrotroMod.MODID);
	/**
	 * The holder resolves only after registration has run; IMenuTypeExtension.create hands the
	 * extra network buffer to the menu constructor.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<FPSBoostMenuMenu>> FPS_BOOST_MENU = REGISTRY.register("fps_boost_menu", () -> IMenuTypeExtension.create(FPSBoostMenuMenu::new));
}
