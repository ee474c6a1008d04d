/*
 * Reads connection flags, loads initscript.txt from the classpath root and cuts it with a regex
 * into named script blocks, chained together by each block's next-script name. After a JNDI data
 * source is set up, the stored Version is read, and the program stops unless the target version is
 * higher. The chain is then walked from its head. For each block whose wantRun accepts the task
 * and both versions, statements from the InitScript block and then from the block itself go one by
 * one to execUpdSql.
 */
package com.cyvolio.common.util;

import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.testbase.DefaultDataSourceProvider;
import com.cyvolio.common.testbase.InitJndiDataSource;
import com.cyvolio.common.vo.LibConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 执行初始化数据库脚本
 * 参数（参数名后直接跟参数值）：
 * -url 说明：数据库连接串
 * -user 说明：连接数据库的用户
 * -pwd 说明：用户的密码
 * -task 说明：c表示脚本是新装，u表示是在原有数据库基础上进行脚本升级
 * -uv 说明：本次需要升级到的版本
 * 脚本文件名称：initscript.txt，需要放置在调用程序的类路径根目录下
 * 脚本块格式：
 * ##begin 块名称[描述1|版本号|描述2]
 * ____脚本
 * ##end 块名称
 * 名称为InitScript的块是初始化脚本，在每个需要执行的脚本块之前执行
 * 脚本区的脚本不能出现注释：脚本语句中不能包含 # ## 等符号
 */
public class InitDatabase {
	// 块分隔符号的正则，模式如下：
	// ##begin 块名称[...|...|...] 脚本 ##end 块名称
	/**
	 * 1、DOTALL代表点可以匹配所有串<br>
	 * 2、##begin,##end，是描述脚本块的边界<br>
	 * 3、[]标识脚本块的描述信息
	 */
	final static Pattern blockPattern = Pattern.compile(
		"##begin\\s+(\\w+)\\[(\\w*)\\|(\\d*\\.*\\d*)\\|(\\w*)\\](.*)##end\\s+(\\1)",
		Pattern.DOTALL);

	/**
	 * The block with this name stays out of scriptBlocks and out of the chain; if several blocks
	 * have it, the last one found is kept.
	 */
	final static String initScriptName = "InitScript";

	// 初始化脚本，如设置中文脚本
	static ScriptBlock initScriptBlock = null;
	// 第一个执行脚本
	static ScriptBlock firstScriptBlock = null;

	/**
	 * All other blocks, in file order; the next-name lookup and the head search both scan this
	 * list.
	 */
	static List<ScriptBlock> scriptBlocks = new ArrayList<ScriptBlock>();

	public static void main(String[] args) {
		double currentVersion = 0;
		// 是否输出打印信息
		boolean isSqlInfo = true;

		String url = null;
		String user = null;
		String pwd = null;
		String task = "C";
		double updateToVersion = 0;

		if (args != null) {
			// Each value follows its flag with no separator: -taskc sets task C, and -uv2.1 sets
			// the target to 2.1.
			for (String s : args) {
				if (s.startsWith("-url")) {
					url = s.substring(4);
					System.out.println("数据库连接："+url);
				} else if (s.startsWith("-user")) {
					user = s.substring(5);
					System.out.println("数据库连接用户："+user);
				} else if (s.startsWith("-pwd")) {
					pwd = s.substring(4);
					System.out.println("数据库连接密码：******");
				} else if (s.startsWith("-task")) {
					task = s.substring(5).toUpperCase();
					System.out.println("操作任务："+task);
				} else if (s.startsWith("-uv")) {
					// A non-numeric -uv value throws NumberFormatException here; with no -uv flag
					// the target stays 0.
					updateToVersion = Double.parseDouble(s.substring(3));
					System.out.println("升级到的版本："+updateToVersion);
				}
			}
		}
		
		
		if (StringTools.isEmpty(url) || StringTools.isEmpty(user) || StringTools.isEmpty(pwd)) {
			System.out.println("数据库连接的相关参数不能有为空！程序将退出");
			System.exit(0);
		}
		

		final StringBuilder sb = new StringBuilder();
		try {
			// A missing file gives a null stream, so building the reader throws and the catch
			// below ends the program.
			InputStream in = InitDatabase.class.getResourceAsStream("/initscript.txt");

			BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String str = br.readLine();
			while (str != null) {
				// Lines are rejoined with CRLF into one string so the DOTALL pattern can match
				// blocks that span several lines.
				sb.append(str).append("\r\n");
				str = br.readLine();
			}
			br.close();
		} catch (Exception ex) {
			System.out.println("请在类默认路径下确认有initscript.txt这个文件");
			System.exit(0);
		}

		// 根据正则，得到分割块脚本
		final Matcher m = blockPattern.matcher(sb);
		// Group 1 is the name, groups 2 to 4 are the bracketed fields and group 5 is the body. The
		// back-reference makes ##end repeat the name, and the greedy body runs to the last such
		// ##end.
		while (m.find()) {
			final ScriptBlock scriptBlock = new ScriptBlock(m.group(1), m.group(2),
					m.group(3), m.group(4), m.group(5));

			if (m.group(1).equals(initScriptName)) {
				initScriptBlock = scriptBlock;
			} else {
				scriptBlocks.add(scriptBlock);
			}

		}

		// A next name that matches no block links null, which ends the chain at that block.
		for (final ScriptBlock s : scriptBlocks) {
			if (StringTools.isNotEmpty(s.getNextScriptName()))
				s.setNextBlock(getScriptBlock(s.getNextScriptName()));
		}

		// The head is the block followed by exactly size−1 others: with A→B→C only A counts 2. If
		// no block qualifies, the head stays null and nothing runs.
		for (final ScriptBlock s : scriptBlocks) {
			if (isFirstScriptBlock(s)) {
				firstScriptBlock = s;
				break;
			}
		}

		new InitJndiDataSource(new DefaultDataSourceProvider(url, user,pwd)).init();
		final IFacadeCommon facade = IFacadeCommon.INSTANCE;
		System.out.println("初始化数据库操作完成");

		// A missing Version counts as 0.
		final String currentVersionString = LibConfig.getValue("Version");
		if (StringTools.isEmpty(currentVersionString)){
			currentVersion = 0d;
		}else{
			currentVersion = Double.parseDouble(currentVersionString);
		}
		
		System.out.println("当前数据库版本号："+currentVersion+",需要升级到的版本号："+updateToVersion);
		
		// Equal versions also stop the program: current 1.5 with -uv1.5 exits, as does leaving out
		// -uv when the current version is 0.
		if(currentVersion>=updateToVersion){
			System.out.println("无法降级，程序将退出");
			System.exit(0);
		}
		

		ScriptBlock script = firstScriptBlock;
		
		String scriptString = null;

		while (script != null) {
			if (script.wantRun(task, currentVersion, updateToVersion)) {

				// InitScript statements are drawn only before blocks that pass wantRun, never
				// before skipped ones.
				if (initScriptBlock != null) {
					scriptString = initScriptBlock.getNextSql();
					while (StringTools.isNotEmpty(scriptString)) {
						if (isSqlInfo)
							outConsole(scriptString);

						facade.execUpdSql(scriptString);
						scriptString = initScriptBlock.getNextSql();
					}
				}

				System.out.println("执行脚本段：" + script.getScriptName());
				scriptString = script.getNextSql();
				while (StringTools.isNotEmpty(scriptString)) {
					if (isSqlInfo)
						outConsole(scriptString);

					facade.execUpdSql(scriptString);
					scriptString = script.getNextSql();
				}

			} else {
				System.out.println("不执行脚本段：" + script.getScriptName());
			}
			script = script.getNextBlock();
		}
		System.out.println("数据库表操作完成");
	}

	private static ScriptBlock getScriptBlock(String name) {
		for (final ScriptBlock s : scriptBlocks) {
			if (s.getScriptName().equals(name))
				return s;
		}

		return null;
	}

	/**
	 * 判断是否是第一个脚本段
	 * 
	 * @param s
	 *            脚本段
	 * @return true or false
	 */
	private static boolean isFirstScriptBlock(final ScriptBlock s) {
		ScriptBlock next = s.getNextBlock();
		int nextCount = 0;
		while (next != null) {
			nextCount++;
			next = next.getNextBlock();
		}
		if (nextCount == scriptBlocks.size() - 1)
			return true;
		else
			return false;
	}

	private static void outConsole(final String sql) {
		System.out.println("执行脚本：\r\n" + sql);
	}
}
