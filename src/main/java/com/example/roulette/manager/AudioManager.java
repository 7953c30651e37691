/*
 * Loads the game's seven sound effects from OGG assets with AndEngine's SoundFactory and exposes
 * them as public fields for other code to play. All of the loading happens in the constructor, so
 * the engine's sound manager must already exist when it runs.
 */
package com.example.roulette.manager;

import com.example.roulette.Roulette;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;

public class AudioManager {
	public Sound buttonClickSound;
	public Sound chipsWonSound;
	public Sound putChipsSound;
	public Sound chipsLossSound;
	public Sound ballPlaceSound;
	public Sound spinWheelSound;
	public Sound reloadChipsSound;
	
	public AudioManager(Roulette roulette) {
		// The base path is static in SoundFactory, so it applies to every later asset load, and
		// each file name below is resolved under "sound/".
		SoundFactory.setAssetBasePath("sound/");
		// All loads share one try block, so the first failing file stops the rest, and that field
		// and every later field stay null.
		try
        {
			buttonClickSound = SoundFactory.createSoundFromAsset(roulette.getEngine().getSoundManager(), roulette, "buttonClicked.ogg");
			chipsWonSound = SoundFactory.createSoundFromAsset(roulette.getEngine().getSoundManager(), roulette, "wonChips.ogg");
			putChipsSound = SoundFactory.createSoundFromAsset(roulette.getEngine().getSoundManager(), roulette, "putChip.ogg");
			chipsLossSound = SoundFactory.createSoundFromAsset(roulette.getEngine().getSoundManager(), roulette, "lossChips.ogg");
			ballPlaceSound = SoundFactory.createSoundFromAsset(roulette.getEngine().getSoundManager(), roulette, "ballPlace.ogg");
			spinWheelSound = SoundFactory.createSoundFromAsset(roulette.getEngine().getSoundManager(), roulette, "spinWheel.ogg");
			reloadChipsSound = SoundFactory.createSoundFromAsset(roulette.getEngine().getSoundManager(), roulette, "reloadChips.ogg");
        }
        catch (final IllegalStateException e)
        {
            e.printStackTrace();
        }catch (final IOException e)
        {
            e.printStackTrace();
        }
	}
}
