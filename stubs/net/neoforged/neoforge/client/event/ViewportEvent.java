// Stand-in for NeoForge's ViewportEvent: ComputeFov lets listeners change the field of view.
package net.neoforged.neoforge.client.event;

public abstract class ViewportEvent extends net.neoforged.bus.api.Event {
	public static class ComputeFov extends ViewportEvent {
		private double fov;
		public ComputeFov(double fov) { this.fov = fov; }
		public double getFOV() { return fov; }
		public void setFOV(double fov) { this.fov = fov; }
	}
}
