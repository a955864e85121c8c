/*
 * Command whose script operation reloads nothing; it reports an error through sendError and
 * returns false.
 */
package gui;

@CommandInfo(name = "script", usage = "Script operation")
public class ReloadScriptsCommand extends ModCommandBase {

	public ReloadScriptsCommand(Object owner) {
		super(owner);
	}

	@CommandDescription(completer = ScriptCompleter.class, description = "Reload scripts and saved data from disks script folder.")
	public Boolean reloadScripts(String[] args) {
		sendError("Failed reloading stored data - ScriptController removed");
		return false;
	}

}
