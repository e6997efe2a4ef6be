/*
 * Runs a Bukkit plugin that walks each player through a numbered list of tutorial messages. On
 * enable it registers its listener once, creates the user folder and a default config when they
 * are missing, and loads up to 100 message and command slots plus a completion message into
 * fields. The /tut command then uses those fields: it shows help, shows the player's next message
 * based on a per-player step kept by the config manager, shows info, or lets an op reload.
 */
package me.telvador.tutorial;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.config.Configuration;

public class Tutorial extends JavaPlugin{
	private static final String VERSION = "0.6.2";
	

	public void onDisable() { System.out.println("[TuT] Tutorial " + getVersion() + " disabled!");}
	/**
	 * The config manager and listener receive this plugin instance during field initialisation,
	 * before onEnable runs.
	 */
	private TutorialConfigManager cm = new TutorialConfigManager(this);
	private TutorialPlayerListener playerListener = new TutorialPlayerListener(this);
	String msg_completed;
	String loot;
	int loots_count;
	/**
	 * Reload calls onEnable again, so this flag keeps the listener from being registered twice and
	 * handling each event twice.
	 */
	boolean registered;
	
	private String msg[] = new String[100];
	private String cmd[] = new String[100];
	private String loots1[] = new String[100];
	private String loots[][] = new String[100][100];
	
	String mainDir = "plugins//Tutorial";
	
	/**
	 * The path is relative to the server's working directory.
	 */
	File path = new File(mainDir + File.separator + "config.yml");
	Configuration config = new Configuration(path);

	public static String getVersion() { return VERSION; }
	
	@Override
	public void onEnable() {
		System.out.println("[TuT] Tutorial " + this.getVersion() + " enabled!");
		PluginManager pm = this.getServer().getPluginManager();
        if (!registered) {
            pm.registerEvent(Event.Type.PLAYER_COMMAND_PREPROCESS, this.playerListener, Event.Priority.Normal, this);
            pm.registerEvent(Event.Type.PLAYER_JOIN, this.playerListener, Event.Priority.Normal, this);
            registered = true;
        }
        
        File ordner = new File("plugins//Tutorial//user");
        if (!ordner.exists()) { ordner.mkdirs(); System.out.println("[TuT] Tutorial folder couldnt be found. Creating it...");}
        // A default config is written only when config.yml is missing, so an existing file is left
        // alone.
        if(!path.exists())	{cm.createConfig();}
        	
        // All 100 slots, indices 0 to 99, are read with keys such as tutorials.3.message.
        for(int i = 0; i<= 99; i++) {
			msg[i] = cm.readFile("tutorials." + i + ".message");
			cmd[i] = cm.readFile("tutorials." + i + ".command");
		}
		msg_completed = cm.readFile("messages.tutorial-completed");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders such as the console get no reply.
		if (sender instanceof Player) {
			Player player = (Player) sender;
				
			if (cmd.getName().equalsIgnoreCase("tut")) {
				
				if(args.length == 0) {
					player.sendMessage(ChatColor.AQUA + "..........." + ChatColor.BLUE + "[Tutorial]" + ChatColor.AQUA + "...........");
					player.sendMessage(ChatColor.BLUE + "/tut next: " + ChatColor.AQUA + "Shows next instruction.");
					player.sendMessage(ChatColor.BLUE + "/tut info: " + ChatColor.AQUA + "Shows version and developer." );
					player.sendMessage(ChatColor.BLUE + "/tut reload: " + ChatColor.AQUA + "Reloads this plugin (must be op).");
					player.sendMessage(ChatColor.AQUA + ".............................................");
					return true;
				}
				
				if(args[0].compareToIgnoreCase("next")==0) {
					int step = cm.readUser(player);
					int last = 0;
					for(int i = 0; i <= 99; i++) {
						if(msg[i] != "Failed to load config!") {
							last = i;
						}
					}
					
					
					// With last = 4, steps 0 to 4 show msg[step], and step 5 shows the completion
					// message.
					if(step < last + 1) {	
						player.sendMessage(ChatColor.BLUE + "[TuT] " + ChatColor.AQUA + msg[step]);
					}
					
					else if(step == last + 1) {
						player.sendMessage(ChatColor.BLUE + "[TuT] " + ChatColor.AQUA + msg_completed);
						// Storing 100 puts the step above last + 1 unless last is 99, so later
						// calls match neither branch and send nothing.
						cm.createUser(player, 100);
					}
					
					
					return true;
				}
				
				if(args[0].compareToIgnoreCase("info")==0) {
					player.sendMessage(ChatColor.AQUA + "..........." + ChatColor.BLUE + "[Tutorial]" + ChatColor.AQUA + "...........");
					player.sendMessage(ChatColor.BLUE + "Version: " + ChatColor.AQUA + this.getVersion());
					player.sendMessage(ChatColor.BLUE + "Developer: " + ChatColor.AQUA + "Quillmaker" );
					player.sendMessage(ChatColor.AQUA + ".............................................");
					return true;			
					}
				if(args[0].compareToIgnoreCase("reload")==0) {
					if(player.isOp()) {
						// Reload reruns onDisable and then onEnable, which rereads every message
						// from the config while registered stays true.
						this.onDisable();
						this.onEnable();
						player.sendMessage(ChatColor.BLUE + "[TuT] " + ChatColor.AQUA + "Reload complete!");
						return true;
						}
					}
				}
			}
		// Returning true here means Bukkit never prints the command's usage text, even for an
		// unknown subcommand or a reload by a non-op.
		return true;
		}

	
	

}
