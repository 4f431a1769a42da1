/*
 * Gives static access to a player's pearl balance through one shared Repository, which the
 * constructor stores in a static field, so the static methods work only after an API has been
 * built.
 */
package me.ralneria.api;

import java.sql.SQLException;

import org.bukkit.entity.Player;

public class API {

    Currency currency;
    static Repository repo;

    public API(Currency currency) {
        this.currency = currency;
        repo = currency.repository;
    }

    public static Integer getCurrency(Player player) throws SQLException {
        return repo.getPearls(player.getUniqueId());
    }
    public static void addCurrency(Player player, int currency) throws SQLException {
        // Reads the stored balance and writes it back with the amount added, e.g. 10 plus 5 stores
        // 15.
        repo.setPearls(player.getUniqueId(), repo.getPearls(player.getUniqueId()) + currency);
    }
    public static void setCurrency(Player player, int currency) throws SQLException {
        repo.setPearls(player.getUniqueId(), currency);
    }
    public static void removeCurrency(Player player, int currency) throws SQLException {
        repo.setPearls(player.getUniqueId(), repo.getPearls(player.getUniqueId()) - currency);
    }
}
