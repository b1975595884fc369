// Stand-in for the jPCT-AE engine class com.threed.jpct.TextureManager (no registry serves the engine);
// only the members the game calls. It keeps the name -> Texture registry; GPU work does nothing.
package com.threed.jpct;

import java.util.HashMap;
import java.util.Map;

public class TextureManager {
	private static TextureManager instance = new TextureManager();

	public static TextureManager getInstance() {
		return instance;
	}

	private final Map<String, Texture> textures = new HashMap<String, Texture>();

	public synchronized void addTexture(String name, Texture texture) {
		textures.put(name, texture);
	}

	public synchronized boolean containsTexture(String name) {
		return textures.containsKey(name);
	}

	/** The texture, or null when no texture has that name. */
	public synchronized Texture getTexture(String name) {
		return textures.get(name);
	}

	public synchronized void removeAndUnload(String name, FrameBuffer buffer) {
		textures.remove(name);
	}

	public void setVirtualizer(Virtualizer virtualizer) {
	}

	public void virtualize(Texture texture) {
	}

	public void compress() {
	}
}
