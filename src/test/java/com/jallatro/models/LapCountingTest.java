package com.jallatro.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jallatro.glsurface.MyRender;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.moto3d2.sdInfo;
import com.jallatro.tools.RoadInfo;
import com.jallatro.tools.WayPoint;
import com.threed.jpct.Object3D;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Laps counted on the track's waypoints, by the player's and the rivals' movement, and the race clock. */
@RunWith(RobolectricTestRunner.class)
public class LapCountingTest {

	@Test
	public void aLapEndsOnPassingTheLastWaypointForPlayerAndRival() throws Exception {
		RoadInfo road = new RoadInfo(RuntimeEnvironment.getApplication().getAssets().open("wayPoint/wayPoint_0.txt"));
		File log = File.createTempFile("waypoints", ".txt"); // the first waypoint's position, logged
		road.logWP(log.getPath());
		WayPoint first = (WayPoint) road.get(0);
		assertEquals(first.pos.x + "\t" + first.pos.y + "\t" + first.pos.z + "\n", new String(Files.readAllBytes(log.toPath())));
		Render_Game.sdInfo_2 = new sdInfo().getSd(0);
		float lap = 0;
		for (int i = 0; i < road.wpCount; i++) {
			lap += ((WayPoint) road.get(i)).length;
		}
		for (boolean rival : new boolean[] { false, true }) {
			M_object3D car = new M_object3D(new Object3D(0));
			car.roadInfo = road;
			car.reset();
			car.place(lap - 20, 0, 0); // 6 units a waypoint
			assertEquals(996, car.wpIndex);
			for (int frame = 0; frame < 5; frame++) { // 2 units a frame: 10 of the last 20
				move(car, rival);
			}
			assertEquals(0, car.getLaps());
			for (int frame = 0; frame < 6; frame++) {
				move(car, rival);
			}
			assertEquals(1, car.getLaps()); // past the last waypoint (the lap ends one short of it)
			assertTrue(car.wpIndex < 2);
			int frames = 0;
			for (; car.getLaps() < 2 && frames < lap; frames++) {
				move(car, rival);
			}
			assertEquals(2, car.getLaps());
			assertTrue(frames > lap / 2 * 0.9); // only after about a lap's length more
		}
	}

	@Test
	public void theRaceClockLeavesOutThePauses() throws Exception {
		Render_Game.setStates(1);
		ReflectionHelpers.setStaticField(MyRender.class, "gameStartMillis", 0L); // a new race
		MyRender.timeGo();
		Thread.sleep(200);
		MyRender.timeGo();
		long raced = MyRender.gameTime;
		assertTrue(raced >= 200 && raced < 400);
		Render_Game.setStates(5); // paused: the clock stands
		MyRender.timeGo();
		Thread.sleep(300);
		MyRender.timeGo();
		assertEquals(raced, MyRender.gameTime);
		Render_Game.setStates(1);
		MyRender.timeGo();
		Thread.sleep(100);
		MyRender.timeGo();
		assertTrue(MyRender.gameTime >= raced + 100 && MyRender.gameTime < raced + 300);
	}

	private static void move(M_object3D car, boolean rival) {
		if (rival) {
			car.npcUpdate(2f, car.offset);
		} else {
			car.update(2f, 0);
		}
	}
}
