/*
 * Builds a JDBC URL for MySQL from host, port and database, then opens, checks and closes a single
 * Connection kept in a field, so later calls act on the last one opened.
 */
package me.ralneria.api;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class MySQL {

	String url, username, password;
	Connection connection;

	public MySQL(Currency plugin, String hostname, String port, String database, String username, String password) {
		url = "jdbc:mysql://" + hostname + ":" + port + "/" + database;
		this.username = username;
		this.password = password;
	}

	public Connection openConnection() {
		try {
			connection = DriverManager.getConnection(url, username, password);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// If opening fails, the trace is printed and the field's old value is returned, which is
		// null when no connection was ever opened.
		return connection;
	}

	public boolean checkConnection() {
		try {
			return connection != null && !connection.isClosed();
		} catch (SQLException e) {
			return false;
		}
	}

	public void closeConnection() {
		try {
			if (connection != null) connection.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
