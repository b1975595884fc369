/*
 * Builds a jPCT overlay that starts hidden, with its position and size multiplied by the
 * Radio_X/Radio_Y scale factors.
 */
package com.jallatro.glsurface;

import com.threed.jpct.World;
import com.threed.jpct.util.Overlay;
import com.jallatro.tools.Commons;

public class MyOverLay extends Overlay {
	
	public MyOverLay(World world, int x, int y, int width, int height, int depth, String texter) {
		super(world, x, y, width, height, texter);
		// With Radio_X 1.5, x 100 becomes 150; the int cast truncates fractions.
		super.setNewCoordinates(
				(int)(x * Commons.Radio_X), 
				(int)(y * Commons.Radio_Y), 
				(int)(width * Commons.Radio_X), 
				(int)(height * Commons.Radio_Y));
		super.setVisibility(false);
		super.setTransparency(-1);
		super.setDepth(depth);
	}

}
