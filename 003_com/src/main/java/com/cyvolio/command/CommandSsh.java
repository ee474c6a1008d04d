/*
 * Runs an ssh command through CommandService and treats a password prompt on the first output line
 * as a sign that key trust is not set up.
 */
package com.cyvolio.command;

/**
 * Use to set ssh key trust<br/>
 * Use like Examples:
 * <pre>
 *   CommandSsh commandSsh=new CommandSsh("ssh "+ip+" 'exit'");
 *   commandSsh.process(true);
 * </pre>
 * If the ssh key is not trusted, the first output line is a password prompt
 * and a RuntimeException carrying that line is thrown.
 */
public class CommandSsh extends CommandService{
	
	/**
	 * Starts true and is set to false after the first line; nothing resets it, so a second run on
	 * the same instance skips the check.
	 */
	private boolean first = true;
	public CommandSsh(String commandString) {
		super(commandString);
	}

	public CommandSsh(String commandString, boolean useShell) {
		super(commandString, useShell);
	}

	public CommandSsh(String[] command) {
		super(command);
	}

	protected void checkIsSshTrust() {
		if(first){
			// Only the first line is tested. A line ending exactly in "password:" throws with that
			// line as the message; a trailing space or other wording lets it pass.
			if(processingLine.endsWith("password:")){
				throw new RuntimeException(processingLine);
			}
		}
		first = false;
	}

	/**
	 * Every line given to processLine goes through the trust check, and no other handling is done.
	 */
	@Override
	protected void processLine() {
		checkIsSshTrust();
	}
}
