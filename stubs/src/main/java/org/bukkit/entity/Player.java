// Stand-in for Bukkit's Player.
package org.bukkit.entity;

/**
 * Unlike Bukkit's Player interface, this is a record built directly from uuid and name.
 */
public record Player(java.util.UUID getUniqueId, String getName) {}
