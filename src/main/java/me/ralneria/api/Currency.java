/*
 * Bukkit plugin that reads MySQL settings from its config, opens a connection, creates the
 * currency_data table, sets up the static API over its repository and listens for player joins. A
 * joining player whose existence check does not return TRUE is added through the repository. The
 * public connection field c is reopened by checkConnection when the MySQL wrapper reports it
 * closed.
 */
package me.ralneria.api;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Currency extends JavaPlugin implements Listener {


    public MySQL sql;
    public Connection c = null;

    /**
     * Built along with the plugin object, before onEnable has created the MySQL wrapper.
     */
    public Repository repository = new Repository(this);

    @Override
    public void onEnable() {

    	getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        sql = new MySQL(this, getConfig().getString("MySQL.Hostname"), getConfig().getString("MySQL.Port"), getConfig().getString("MySQL.Database"), getConfig().getString("MySQL.Username"), getConfig().getString("MySQL.Password"));
        // Needs sql set on the line above, and must run before API is set up and before joins can
        // arrive.
        createTable();
        new API(this);
        getServer().getPluginManager().registerEvents(this, this);
    }
    
    @Override
    public void onDisable() {

    	
        saveDefaultConfig();
        sql.closeConnection();
    }
    
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
            // FALSE and ERROR both lead to an add attempt, not only a missing row.
            if (repository.checkExists(player.getUniqueId()) != Result.TRUE) {
                if (repository.addPlayer(player.getUniqueId(), player.getName()) == Result.SUCCESS)
                    System.out.println("SUCCESSFULLY ADDED " + player.getName() + " TO THE CURRENCY TABLE.");
            }
    }

    public String getCurrentDate() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return(dateFormat.format(date));
    }
    public void createTable() {
        c = sql.openConnection();
        if (sql.checkConnection()) {
                // IF NOT EXISTS lets this run on every start without failing once the table
                // exists.
                try (PreparedStatement ps = c.prepareStatement("CREATE TABLE IF NOT EXISTS `currency_data` (`uuid` varchar(36) NOT NULL, `name` varchar(32) NOT NULL, `currency` int(16) NOT NULL)")) {
                        ps.executeUpdate();
                } catch (SQLException e) {
                        System.out.println("SQL ERROR");
                        e.printStackTrace();
                        // A failure while creating the table shuts down the whole server.
                        Bukkit.getServer().shutdown();
                }
        } else {
        	System.out.println("CurrencyAPI: Error, Make sure you have filled out the config.");
        }
    }
    
    public void checkConnection() {
        if (!sql.checkConnection()) {
        	c = sql.openConnection();
        }
    }         
}
