/*
 * Reads and writes currency_data rows keyed by the player's UUID as text. Each method first calls
 * the plugin's checkConnection and then runs one prepared statement on the plugin's shared field
 * c. checkExists and addPlayer turn any exception into Result.ERROR, while getPearls and setPearls
 * let SQLException reach the caller.
 */
package me.ralneria.api;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.UUID;

public class Repository {

	Currency plugin;

	public Repository(Currency plugin) {
		this.plugin = plugin;
	}

	public Result checkExists(UUID uuid) {
		plugin.checkConnection();
		try (PreparedStatement ps = plugin.c.prepareStatement("SELECT 1 FROM currency_data WHERE uuid = ?")) {
			ps.setString(1, uuid.toString());
			return ps.executeQuery().next() ? Result.TRUE : Result.FALSE;
		} catch (Exception e) {
			e.printStackTrace();
			return Result.ERROR;
		}
	}

	public Result addPlayer(UUID uuid, String name) {
		plugin.checkConnection();
		// Values are positional, so the columns must run uuid, name, currency, and a new balance
		// starts at 0.
		try (PreparedStatement ps = plugin.c.prepareStatement("INSERT INTO currency_data VALUES (?, ?, 0)")) {
			ps.setString(1, uuid.toString());
			ps.setString(2, name);
			ps.executeUpdate();
			return Result.SUCCESS;
		} catch (Exception e) {
			e.printStackTrace();
			return Result.ERROR;
		}
	}

	public Integer getPearls(UUID uuid) throws SQLException {
		plugin.checkConnection();
		try (PreparedStatement ps = plugin.c.prepareStatement("SELECT currency FROM currency_data WHERE uuid = ?")) {
			ps.setString(1, uuid.toString());
			var rs = ps.executeQuery();
			// No matching row gives null, not 0.
			return rs.next() ? rs.getInt(1) : null;
		}
	}

	public void setPearls(UUID uuid, int currency) throws SQLException {
		plugin.checkConnection();
		try (PreparedStatement ps = plugin.c.prepareStatement("UPDATE currency_data SET currency = ? WHERE uuid = ?")) {
			ps.setInt(1, currency);
			ps.setString(2, uuid.toString());
			ps.executeUpdate();
		}
	}
}
