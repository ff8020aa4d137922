package org.andengine.audio.music;

/* Stand-in for the AndEngine engine: the engine's music manager; there is no audio device here. */
public class MusicManager {
}
