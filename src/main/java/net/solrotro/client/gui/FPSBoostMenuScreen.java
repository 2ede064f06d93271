/*
 * Draws a 464 by 512 container screen for FPSBoostMenuMenu: a grid of labelled buttons, a 20 by 20
 * icon beside most of them, and an entity preview that turns toward the mouse. Each icon is chosen
 * every frame by asking a pair of procedures, and the grid position ties each button, its icon and
 * its label together. Each button with a handler sends an FPSBoostMenuButtonMessage with its index
 * and the menu's x, y and z to the server. It also calls handleButtonAction on the client with the
 * same arguments. World, position and player are read from the menu once, and every button is also
 * stored in the static guistate map shared with FPSBoostMenuMenu.
 */
package net.solrotro.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.solrotro.network.FPSBoostMenuButtonMessage;
import net.solrotro.procedures.ClearlagoffProcedure;
import net.solrotro.procedures.ClearlagonProcedure;
import net.solrotro.procedures.EntityoptioffProcedure;
import net.solrotro.procedures.EntityoptionProcedure;
import net.solrotro.procedures.NotifyONProcedure;
import net.solrotro.procedures.NotifyoffProcedure;
import net.solrotro.procedures.RecuperentitygolemProcedure;
import net.solrotro.procedures.ReloadchunkONProcedure;
import net.solrotro.procedures.ReloadchunkoffProcedure;
import net.solrotro.procedures.ScreensaveroffProcedure;
import net.solrotro.procedures.ShowfpsoffProcedure;
import net.solrotro.procedures.ShowfpsonProcedure;
import net.solrotro.procedures.SpawnentityoffProcedure;
import net.solrotro.procedures.SpawnentityonProcedure;
import net.solrotro.procedures.ScreensaverOnProcedure;
import net.solrotro.procedures.TICKONProcedure;
import net.solrotro.procedures.TickoffProcedure;
import net.solrotro.procedures.WeatherONProcedure;
import net.solrotro.procedures.WeatheroffProcedure;
import net.solrotro.world.inventory.FPSBoostMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class FPSBoostMenuScreen extends AbstractContainerScreen<FPSBoostMenuMenu> {
	/**
	 * Holds the same map object as FPSBoostMenuMenu.guistate, so widgets put here can be reached
	 * by any code that holds the menu's map.
	 */
	private final static HashMap<String, Object> guistate = FPSBoostMenuMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; nothing here draws with it, and it only travels in the
	 * button messages.
	 */
	private final int x, y, z;
	/**
	 * The player is passed to every icon query except the clear-lag pair and the preview lookup,
	 * which take world, and to handleButtonAction.
	 */
	private final Player entity;
	/**
	 * Each button is kept both in a field and in guistate. The message index comes from the
	 * literal in its handler, not from the field name: button_onoff7 sends 10 and button_onoff6
	 * sends 11.
	 */
	Button button_leave;
	Button button_leave1;
	Button button_onoff;
	Button button_onoff1;
	Button button_onoff2;
	Button button_onoff3;
	Button button_onoff4;
	Button button_onoff5;
	Button button_all_on;
	Button button_all_of;
	Button button_onoff7;
	Button button_onoff6;
	Button button_onoff8;
	Button button_onoff9;

	public FPSBoostMenuScreen(FPSBoostMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super so that AbstractContainerScreen centres this box with leftPos = (width -
		// 464) / 2. On an 854 px wide window that gives leftPos 195. The textures and buttons lie
		// between offsets 32 and 432 across and 144 and 374 down.
		this.imageWidth = 464;
		this.imageHeight = 512;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first so everything else covers it. super.render then runs
		// renderBg, the widgets and renderLabels.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn after super.render, so it covers the buttons, and before
		// renderTooltip, so tooltips stay on top. It is skipped when the result is not a
		// LivingEntity, including null. Each angle is atan of the mouse offset over 40 px, so it
		// stays within ±π/2. For example, a mouse 40 px left of leftPos+93 gives atan(1) ≈ 0.785.
		// The vertical reference at topPos+283 is 49 px above the point passed at topPos+332.
		if (RecuperentitygolemProcedure.execute(world) instanceof LivingEntity livingEntity)
			this.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 93, this.topPos + 332, 35, (float) Math.atan((this.leftPos + 93 - mouseX) / 40.0), (float) Math.atan((this.topPos + 283 - mouseY) / 40.0), livingEntity);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default alpha blending for the PNG icons.
		// Blending is turned off again at the end so it does not stay on for whatever is drawn
		// next.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region size equals the texture size (400x230, and 50x50 below), so each texture is
		// drawn whole at 1:1 scale.
		guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/guimenu.png"), this.leftPos + 32, this.topPos + 144, 0, 0, 400, 230, 400, 230);
		guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/fpsboostx100.png"), this.leftPos + 41, this.topPos + 153, 0, 0, 50, 50, 50, 50);
		// Each icon sits 60 px right of its 56 px wide button on the same row: here (224,300) sits
		// beside button_onoff at (164,300), under the disable_weather label. The two procedures of
		// a pair draw 3.png and 4.png at the same spot. If both return true, 4.png is drawn later
		// and covers 3.png, and if neither does the slot stays empty.
		if (WeatherONProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/3.png"), this.leftPos + 224, this.topPos + 300, 0, 0, 20, 20, 20, 20);
		if (ReloadchunkONProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/3.png"), this.leftPos + 314, this.topPos + 258, 0, 0, 20, 20, 20, 20);
		if (TICKONProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/3.png"), this.leftPos + 404, this.topPos + 216, 0, 0, 20, 20, 20, 20);
		if (ScreensaverOnProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/3.png"), this.leftPos + 224, this.topPos + 258, 0, 0, 20, 20, 20, 20);
		if (EntityoptionProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/3.png"), this.leftPos + 404, this.topPos + 258, 0, 0, 20, 20, 20, 20);
		// The clear-lag pair are queried with the world instead of the player; their slot is
		// beside button_onoff5 at (254,216).
		if (ClearlagonProcedure.execute(world))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/3.png"), this.leftPos + 314, this.topPos + 216, 0, 0, 20, 20, 20, 20);
		if (SpawnentityonProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/3.png"), this.leftPos + 404, this.topPos + 300, 0, 0, 20, 20, 20, 20);
		if (WeatheroffProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/4.png"), this.leftPos + 224, this.topPos + 300, 0, 0, 20, 20, 20, 20);
		if (ReloadchunkoffProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/4.png"), this.leftPos + 314, this.topPos + 258, 0, 0, 20, 20, 20, 20);
		if (TickoffProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/4.png"), this.leftPos + 404, this.topPos + 216, 0, 0, 20, 20, 20, 20);
		if (ScreensaveroffProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/4.png"), this.leftPos + 224, this.topPos + 258, 0, 0, 20, 20, 20, 20);
		if (EntityoptioffProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/4.png"), this.leftPos + 404, this.topPos + 258, 0, 0, 20, 20, 20, 20);
		if (ClearlagoffProcedure.execute(world))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/4.png"), this.leftPos + 314, this.topPos + 216, 0, 0, 20, 20, 20, 20);
		if (SpawnentityoffProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/4.png"), this.leftPos + 404, this.topPos + 300, 0, 0, 20, 20, 20, 20);
		// The notify pair share the slot beside button_onoff7 at (254,300), under the
		// clearlag_notify label.
		if (NotifyONProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/3.png"), this.leftPos + 314, this.topPos + 300, 0, 0, 20, 20, 20, 20);
		if (NotifyoffProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/4.png"), this.leftPos + 314, this.topPos + 300, 0, 0, 20, 20, 20, 20);
		if (ShowfpsonProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/3.png"), this.leftPos + 224, this.topPos + 216, 0, 0, 20, 20, 20, 20);
		if (ShowfpsoffProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/4.png"), this.leftPos + 224, this.topPos + 216, 0, 0, 20, 20, 20, 20);
		// Drawn every frame with no condition, beside button_onoff9 at (164,174) under the
		// mod_base label.
		guiGraphics.blit(ResourceLocation.parse("solrotro:textures/screens/3.png"), this.leftPos + 224, this.topPos + 174, 0, 0, 20, 20, 20, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key code. The container is closed through the local player, and
		// returning true keeps super.keyPressed from handling Escape as well.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the menu's top-left corner. A colour of -1 is opaque white
		// (0xFFFFFFFF).
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_fps_boost"), 98, 150, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_v30"), 98, 162, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_by_the_tct"), 98, 174, -1, false);
		// The remaining labels share one colour value and sit 12 px above their button row, for
		// example disable_weather at 288 over the row at 300. reload_chunk is the exception, at 14
		// px above.
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_disable_weather"), 164, 288, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_slow_ticks"), 344, 204, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_reload_chunk"), 254, 244, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_disable_spawn_entity"), 344, 288, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_clearlag"), 254, 204, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_entity_optimization"), 344, 246, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_clearlag_notify"), 254, 288, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_screensaver"), 164, 246, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_show_fps"), 164, 204, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.solrotro.fps_boost_menu.label_mod_base"), 164, 162, -12829636, false);
	}

	@Override
	public void init() {
		// super.init has to run first because it sets leftPos and topPos, which every bounds call
		// below adds to. init runs again when the window is resized; the buttons are then rebuilt
		// and each guistate entry is overwritten under the same key.
		super.init();
		button_leave = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_leave"), e -> {
			// The packet goes to the server, and handleButtonAction is also called here with the
			// local player and the same index and position, so one click reaches both sides. The
			// indices count up from 0 to 12 in the order the buttons are built.
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(0, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 98, this.topPos + 342, 51, 20).build();
		// Each key is "button:" followed by the field name.
		guistate.put("button:button_leave", button_leave);
		this.addRenderableWidget(button_leave);
		button_leave1 = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_leave1"), e -> {
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(1, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 41, this.topPos + 342, 51, 20).build();
		guistate.put("button:button_leave1", button_leave1);
		this.addRenderableWidget(button_leave1);
		button_onoff = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_onoff"), e -> {
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(2, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 164, this.topPos + 300, 56, 20).build();
		guistate.put("button:button_onoff", button_onoff);
		this.addRenderableWidget(button_onoff);
		button_onoff1 = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_onoff1"), e -> {
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(3, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 344, this.topPos + 216, 56, 20).build();
		guistate.put("button:button_onoff1", button_onoff1);
		this.addRenderableWidget(button_onoff1);
		button_onoff2 = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_onoff2"), e -> {
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(4, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 344, this.topPos + 258, 56, 20).build();
		guistate.put("button:button_onoff2", button_onoff2);
		this.addRenderableWidget(button_onoff2);
		button_onoff3 = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_onoff3"), e -> {
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(5, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 254, this.topPos + 258, 56, 20).build();
		guistate.put("button:button_onoff3", button_onoff3);
		this.addRenderableWidget(button_onoff3);
		button_onoff4 = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_onoff4"), e -> {
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(6, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 164, this.topPos + 258, 56, 20).build();
		guistate.put("button:button_onoff4", button_onoff4);
		this.addRenderableWidget(button_onoff4);
		button_onoff5 = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_onoff5"), e -> {
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(7, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 254, this.topPos + 216, 56, 20).build();
		guistate.put("button:button_onoff5", button_onoff5);
		this.addRenderableWidget(button_onoff5);
		// Bottom row, all at y 342: the two leave buttons at x 41 and 98 (51 px wide), then all_on
		// and all_of at 230 and 302 (56 px wide).
		button_all_on = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_all_on"), e -> {
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(8, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 230, this.topPos + 342, 56, 20).build();
		guistate.put("button:button_all_on", button_all_on);
		this.addRenderableWidget(button_all_on);
		button_all_of = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_all_of"), e -> {
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(9, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 302, this.topPos + 342, 56, 20).build();
		guistate.put("button:button_all_of", button_all_of);
		this.addRenderableWidget(button_all_of);
		button_onoff7 = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_onoff7"), e -> {
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(10, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 254, this.topPos + 300, 56, 20).build();
		guistate.put("button:button_onoff7", button_onoff7);
		this.addRenderableWidget(button_onoff7);
		button_onoff6 = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_onoff6"), e -> {
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(11, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 344, this.topPos + 300, 56, 20).build();
		guistate.put("button:button_onoff6", button_onoff6);
		this.addRenderableWidget(button_onoff6);
		button_onoff8 = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_onoff8"), e -> {
			PacketDistributor.sendToServer(new FPSBoostMenuButtonMessage(12, x, y, z));
			FPSBoostMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 164, this.topPos + 216, 56, 20).build();
		guistate.put("button:button_onoff8", button_onoff8);
		this.addRenderableWidget(button_onoff8);
		button_onoff9 = Button.builder(Component.translatable("gui.solrotro.fps_boost_menu.button_onoff9"), e -> {
		}).bounds(this.leftPos + 164, this.topPos + 174, 56, 20).build();
		guistate.put("button:button_onoff9", button_onoff9);
		this.addRenderableWidget(button_onoff9);
	}

	// Renders the entity turned by the given angles, then restores its original rotations
	private void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity entity) {
		// rotateZ(π) flips the model to suit GUI coordinates, where y grows downward.
		// cameraOrientation adds a pitch of angleY × 20 degrees, turned into radians; an angle of
		// 0.785 gives about 15.7°. It is multiplied into pose and is also passed on its own to
		// InventoryScreen.renderEntityInInventory.
		Quaternionf pose = new Quaternionf().rotateZ((float) Math.PI);
		Quaternionf cameraOrientation = new Quaternionf().rotateX(angleYComponent * 20.0F * ((float) Math.PI / 180F));
		pose.mul(cameraOrientation);
		// The five rotation fields are saved because the lines below overwrite them on the entity
		// object itself. Putting them back after drawing keeps the changed angles from lasting
		// beyond this call.
		float bodyRot = entity.yBodyRot;
		float yRot = entity.getYRot();
		float xRot = entity.getXRot();
		float headRotO = entity.yHeadRotO;
		float headRot = entity.yHeadRot;
		// The body faces the viewer (180) turned by half as much as the yaw. With angleX 0.785 the
		// body gets 195.7 and the yaw 211.4. Pitch is -angleY × 20, so a mouse above the reference
		// point, where angleY is positive, gives a negative pitch, which means looking up.
		entity.yBodyRot = 180.0F + angleXComponent * 20.0F;
		entity.setYRot(180.0F + angleXComponent * 40.0F);
		entity.setXRot(-angleYComponent * 20.0F);
		// The current and previous head yaw are both set to the same value, so blending between
		// them over the partial tick cannot make the head lag behind.
		entity.yHeadRot = entity.getYRot();
		entity.yHeadRotO = entity.getYRot();
		Vector3f translation = new Vector3f(0.0F, 0.0F, 0.0F);
		InventoryScreen.renderEntityInInventory(guiGraphics, x, y, scale, translation, pose, cameraOrientation, entity);
		entity.yBodyRot = bodyRot;
		entity.setYRot(yRot);
		entity.setXRot(xRot);
		entity.yHeadRotO = headRotO;
		entity.yHeadRot = headRot;
	}
}
