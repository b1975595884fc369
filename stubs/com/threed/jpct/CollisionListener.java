// Stand-in for the jPCT-AE engine class com.threed.jpct.CollisionListener (no registry serves the engine);
// the game only passes it through; nothing implements it.
package com.threed.jpct;

public interface CollisionListener {
}
