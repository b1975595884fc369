/*
 * Fetches the player's gold, points and owned car ids from a server, writes them into static
 * Render_Menu fields and derives the second-round compensation values from them. run makes a
 * blocking HTTP request on whatever thread executes it, using the URL in the StringBuffer given to
 * the constructor as it reads when run starts.
 */
package com.jallatro.glsurface;

import com.jallatro.pay.util.HttpConnect;
import com.jallatro.pay.util.PubUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 第N次平衡战斗力加载方法
final class MotoCompensateLoader implements Runnable {
	final StringBuffer requestUrl;

	MotoCompensateLoader(StringBuffer stringBuffer) {
		this.requestUrl = stringBuffer;
	}

	@Override
	public final void run() {
		int maxId = 0;
		int index = 0;
		JSONObject result = PubUtils.parseJson((new HttpConnect(requestUrl.toString()))
				.Connect()); // 到达服务器 取 战斗力等
		try {
			Render_Menu.moto1Gold = result.getInt("gold");
			Render_Menu.moto1Point = result.getInt("point");

			JSONArray ids = result.getJSONArray("car");
			// Keeps the largest numeric id: for car ["3","7","5"] maxId ends at 7; an empty array
			// leaves it 0, and ids that are not above 0 never replace it.
			while (index < ids.length()) {
				if (Integer.parseInt(ids.getString(index)) > maxId) {
					maxId = Integer.parseInt(ids.getString(index));
				}
				index++;
			}
			Render_Menu.hadBestCarId = maxId; // 算出第2次 更新 ,最好的车 金币 点卷 摩息II，摩息III
			// Each call takes as its argument a field assigned just above: gold goes in with mode
			// 1, point with mode 2 and the best car id with mode 0.
			Render_Menu.moto2Dia = Render_Menu.motoConpensate(0,
					Render_Menu.moto1Gold, 0, 1);
			Render_Menu.moto2Gold = Render_Menu.motoConpensate(0, 0,
					Render_Menu.moto1Point, 2);
			Render_Menu.moto2CarId = Render_Menu.motoConpensate(
					Render_Menu.hadBestCarId, 0, 0, 0);

		} catch (JSONException e) {
			// If parsing fails partway, any fields already assigned above keep their new values.
			e.printStackTrace();
		}
	}
}
