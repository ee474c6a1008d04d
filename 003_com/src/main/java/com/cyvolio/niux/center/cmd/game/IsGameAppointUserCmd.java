/*
 * Answers whether a user is on a per-game appointment list read from text files in the directory
 * named by the niux gameappointuser property. The lists are held in one static set of
 * "gameId-userId" strings, loaded on the first lookup and rebuilt whole by the update endpoint.
 * The update swaps in the new set in one assignment, so a lookup sees either the old lists or the
 * new ones.
 */
package com.cyvolio.niux.center.cmd.game;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.Ret;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class IsGameAppointUserCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(IsGameAppointUserCmd.class.getName());

	private static Set<String> gameAppointUserSet = null;

	private static Object lock = new Object();

	private static String dirPath = EnvPropertyUtil.loadProperty("niux", "gameappointuser");

	@CmdMapper("/isGameAppointUser.do")
	public Object isGameAppointUser(XLHttpRequest request, XLHttpResponse response) {
		String userName = request.getParameter("userName", "");
		try {
			if (gameAppointUserSet == null) {
				synchronized (lock) {
					// Checked again inside the lock so that concurrent first requests build the
					// set only once.
					if (gameAppointUserSet == null) {
						gameAppointUserSet = initGameAppointUserSet();
					}
				}
			}
			String gameId = request.getParameter("gameId", "");
			// The user name is turned into a user id first, because the set holds ids, not names.
			String userId = UserUtility.getUserIdByUserName(userName);
			Map<String, Object> map = new HashMap<>();
			map.put("code", "00");
			map.put("isExisted", gameAppointUserSet.contains(gameId + "-" + userId));
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (Exception e) {
			// Any failure, including the first load, is logged and still answered with return code
			// 0, with code 99 inside Ret.
			logger.info("userName[" + userName + "] find isGameAppointUser exception", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, new Ret("99", "未知异常"));
		}

	}

	@CmdMapper("/updateGameAppointUser.do")
	public Object updatGameAppointUser(XLHttpRequest request, XLHttpResponse response) {
		// Rebuilds from disk without taking lock, then replaces the shared reference.
		gameAppointUserSet = initGameAppointUserSet();
		Map<String, Object> map = new HashMap<>();
		map.put("code", "00");
		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
	}

	private Set<String> initGameAppointUserSet() {
		Set<String> set = new HashSet<>();
		File dir = new File(dirPath);
		File[] files = dir.listFiles();
		for (File file : files) {
			// Subdirectories are skipped; every other file, whatever its extension, is read as a
			// list.
			if (file.isDirectory()) {
				continue;
			}
			this.readFile(file, set);
		}
		return set;
	}

	// 文件名(去掉.txt)为游戏ID，每行一个用户ID，以"游戏ID-用户ID"存入集合
	private void readFile(File file, Set<String> set) {
		String fileName = file.getName();
		// replace drops every ".txt" in the name, so "g1.txt" gives game id "g1".
		fileName = fileName.replace(".txt", "");
		BufferedReader bw = null;
		try {
			bw = new BufferedReader(new FileReader(file));
			String line = null;
			while ((line = bw.readLine()) != null) {
				// Lines are trimmed, so surrounding spaces don't break matching; a blank line adds
				// a "gameId-" entry.
				set.add(fileName + "-" + line.trim());
			}
		} catch (Exception e) {
			// A read failure keeps the lines already added and lets the other files load.
			logger.error("file[" + fileName + ".txt]read fail", e);
		} finally {
			try {
				if (bw != null) {
					bw.close();
				}
			} catch (IOException e) {
			}
		}
	}
}
