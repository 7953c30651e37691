/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.util.level.simple;

public class SimpleLevelEntityLoaderData {
}
