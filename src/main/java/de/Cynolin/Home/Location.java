/*
 * Plain mutable record of one saved home: the owner's UUID as a string, the world name,
 * coordinates and view angles. The /sethome handler fills it through setters and keeps it in
 * Utility's home list, one entry per UUID.
 */
package de.Cynolin.Home;

/**
 * A stored home, keyed by the player's UUID string.
 */
public class Location {

	/**
	 * Fields stay null or zero until their setters run.
	 */
	private String uuid, world;
	private double x, y, z;
	private float pitch, yaw;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getWorld() {
		return world;
	}

	public void setWorld(String world) {
		this.world = world;
	}

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getZ() {
		return z;
	}

	public void setZ(double z) {
		this.z = z;
	}

	public float getPitch() {
		return pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	public float getYaw() {
		return yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}
}
