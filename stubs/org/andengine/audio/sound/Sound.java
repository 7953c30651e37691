/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.audio.sound;

public class Sound {

	/** Stands in for the speaker: nothing is heard. */
	public void play() {
	}
}
