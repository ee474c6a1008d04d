/*
 * Runs an external command and streams its standard output line by line into a subclass hook.
 * process() starts the process, sets the shared processingLine field for each line and calls
 * processLine() before reading the next one, then returns the exit code. The command array is
 * fixed at construction, either split on whitespace or wrapped for /bin/sh. An optional handler is
 * told about out-of-memory start failures before the exception propagates.
 */
package com.cyvolio.command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ProcessBuilder.Redirect;
import java.util.StringTokenizer;

/**
 * 运行一条外部命令，逐行读其输出：每行放进 processingLine 后调 processLine()<br/>
 * useShell 时命令交给 /bin/sh -c，否则按空白拆成参数。启动命令时遇
 * "Cannot allocate memory" 先调 CantAllocateMemErrorHandler 再抛出。
 */
public abstract class CommandService {

	private final String[] command;
	private CantAllocateMemErrorHandler cantAllocateMemErrorHandler;
	/** 正在处理的输出行 */
	protected String processingLine;

	public CommandService(String commandString) {
		this(commandString, false);
	}

	public CommandService(String commandString, boolean useShell) {
		this(useShell ? new String[] { "/bin/sh", "-c", commandString } : split(commandString));
	}

	public CommandService(String[] command) {
		this.command = command;
	}

	/**
	 * Splits only on spaces, tabs and line breaks and does not handle quotes: "ls 'a b'" gives
	 * ["ls", "'a", "b'"]. Use the shell constructor when quoting matters.
	 */
	private static String[] split(String commandString) {
		StringTokenizer st = new StringTokenizer(commandString);
		String[] arr = new String[st.countTokens()];
		for (int i = 0; i < arr.length; i++) {
			arr[i] = st.nextToken();
		}
		return arr;
	}

	public void setCantAllocateMemErrorHandler(CantAllocateMemErrorHandler cantAllocateMemErrorHandler) {
		this.cantAllocateMemErrorHandler = cantAllocateMemErrorHandler;
	}

	/** 对 processingLine 中的一行输出做处理 */
	protected abstract void processLine();

	/**
	 * 运行命令直到结束
	 * 
	 * @param redirectErrorStream 为 true 时错误输出也逐行处理，否则照原样输出到本进程的错误输出
	 * @return 命令的退出码
	 */
	public int process(boolean redirectErrorStream) throws IOException, InterruptedException {
		ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(redirectErrorStream);
		if (!redirectErrorStream) {
			// Otherwise stderr goes straight to this JVM's stderr, so an unread pipe cannot fill
			// up and block the child.
			pb.redirectError(Redirect.INHERIT);
		}
		Process p;
		try {
			p = pb.start();
		} catch (IOException e) {
			// String.valueOf turns a null message into "null", so this check cannot throw; the
			// handler runs only when it is set and the message matches.
			if (cantAllocateMemErrorHandler != null && String.valueOf(e.getMessage()).contains("Cannot allocate memory")) {
				cantAllocateMemErrorHandler.handleCantAllocateMemError(e);
			}
			throw e;
		}
		try {
			// Closing stdin gives the child end-of-input at once, so a command that reads input
			// cannot wait forever.
			p.getOutputStream().close();
			// With no charset given, InputStreamReader decodes with the platform default encoding.
			BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
			// Reads until the child closes stdout, which normally happens when it exits.
			while ((processingLine = in.readLine()) != null) {
				processLine();
			}
			return p.waitFor();
		} finally {
			// Always runs, even when processLine throws, so a child that is still running gets
			// killed.
			p.destroy();
		}
	}
}
