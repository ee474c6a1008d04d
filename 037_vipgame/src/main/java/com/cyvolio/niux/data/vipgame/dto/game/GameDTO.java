package com.cyvolio.niux.data.vipgame.dto.game;

public class GameDTO {
}
