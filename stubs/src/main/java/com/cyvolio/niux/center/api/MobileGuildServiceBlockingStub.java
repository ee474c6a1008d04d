/*
 * Stand-in for the center API's mobile-guild service (outside the project). It answers from the guild games it
 * holds: those of the seed file named by the system property "mobileguild.games" (see com.cyvolio.stub.SeedRecords),
 * read at first use, one game a line: gameId=<id>&discount=<the guild's share in percent>.
 */
package com.cyvolio.niux.center.api;

import com.cyvolio.niux.center.api.protobuf.MobileGuildGameDTO;
import com.cyvolio.niux.center.api.protobuf.MobileGuildGameDTOArg;
import com.cyvolio.niux.center.api.protobuf.MobileGuildGameDTOResponse;
import com.cyvolio.stub.SeedRecords;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobileGuildServiceBlockingStub {

	private final List<Map<String, String>> games = SeedRecords.load("mobileguild.games");

	/**
	 * rtn 0 and the guild games with this game id (none when the game is not a guild game).
	 */
	public MobileGuildGameDTOResponse getMobileGuildGameByGameId(MobileGuildGameDTOArg arg) {
		List<MobileGuildGameDTO> found = new ArrayList<MobileGuildGameDTO>();
		for (Map<String, String> game : games) {
			if (arg.getGameId().equals(game.get("gameId"))) {
				found.add(new MobileGuildGameDTO(Double.parseDouble(game.get("discount"))));
			}
		}
		return new MobileGuildGameDTOResponse(0, found);
	}
}
