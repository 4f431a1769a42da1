/*
 * Simulates a server run: enables a Currency plugin, fires a join event for each name argument
 * with a UUID derived from that name, then disables the plugin.
 */
package me.ralneria.api;

import java.util.UUID;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;

public class Example {

	public static void main(String[] args) {
		Currency plugin = new Currency();
		plugin.onEnable();
		for (String name : args) plugin.onJoin(new PlayerJoinEvent(new Player(UUID.nameUUIDFromBytes(name.getBytes()), name)));
		plugin.onDisable();
	}
}
