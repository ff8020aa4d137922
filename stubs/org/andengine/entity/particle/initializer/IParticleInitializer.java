package org.andengine.entity.particle.initializer;

/* Stand-in for the AndEngine engine: what a new particle starts with. */
public interface IParticleInitializer {
}
