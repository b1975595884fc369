// Stand-in for the jPCT-AE engine class com.threed.jpct.Polyline (no registry serves the engine);
// the game only declares fields of this type.
package com.threed.jpct;

public class Polyline {
}
