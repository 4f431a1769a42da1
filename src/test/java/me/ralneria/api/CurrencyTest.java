/*
 * Needs a live MySQL database: one test joins a fresh player through Example and checks API
 * balance changes, and the other expects a wrong password to leave the plugin's connection null.
 */
package me.ralneria.api;

import static org.junit.Assert.*;

import java.util.UUID;
import org.bukkit.entity.Player;
import org.junit.Test;

public class CurrencyTest {

	@Test
	public void joinAddsOneRowAndApiChangesBalance() throws Exception {
		String name = "T" + System.nanoTime();
		UUID uuid = UUID.nameUUIDFromBytes(name.getBytes());
		Player player = new Player(uuid, name);
		Example.main(new String[] {name, name});
		assertEquals(Result.TRUE, API.repo.checkExists(uuid));
		API.setCurrency(player, 5);
		API.addCurrency(player, 10);
		API.removeCurrency(player, 3);
		// Setting 5, adding 10 and removing 3 gives 12.
		assertEquals(12, (int) API.getCurrency(player));
		// The delete returns its row count, so 1 shows that only one row was added even though the
		// same name joined twice.
		assertEquals(1, API.repo.plugin.c.createStatement().executeUpdate("DELETE FROM currency_data WHERE name = '" + name + "'"));
	}

	@Test
	public void wrongPasswordLeavesNoConnection() {
		Currency plugin = new Currency();
		plugin.sql = new MySQL(plugin, "localhost", "3306", "currency", "currency", "wrong");
		plugin.createTable();
		plugin.onDisable();
		assertNull(plugin.c);
	}
}
