package com.dalranor.crazypiano;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Lets MediaPlayer open any sound in Robolectric and records the players made. */
class Sounds {
	final List<ShadowMediaPlayer> players = new ArrayList<>();

	Sounds() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/** The raw resources that were played, in order. */
	List<Integer> played() {
		List<Integer> ids = new ArrayList<>();
		for (ShadowMediaPlayer p : players)
			ids.add(p.getSourceResId());
		return ids;
	}
}
