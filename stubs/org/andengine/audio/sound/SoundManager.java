package org.andengine.audio.sound;

/* Stand-in for the AndEngine engine: the engine's sound manager; there is no audio device here. */
public class SoundManager {
}
