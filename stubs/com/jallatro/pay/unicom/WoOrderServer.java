// Stand-in for the order server UnicomWoPay asks (the game's own billing server, not to be had): on loopback it
// answers an order request with a new order as UnicomWoPay.queryOrder reads it, and a pay notify with "{}".
package com.jallatro.pay.unicom;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class WoOrderServer {
	private static HttpServer server;
	private static int orders;

	/** Starts the server once and points the settings moto3d.payOrderUrl and moto3d.payNotifyUrl at it. */
	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/aoy_wo/", WoOrderServer::answer);
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/aoy_wo/";
		System.setProperty("moto3d.payOrderUrl", base + "callback_client_create_order.jsp");
		System.setProperty("moto3d.payNotifyUrl", base + "callback_client_notify.jsp");
	}

	private static synchronized void answer(HttpExchange exchange) throws IOException {
		String body = "{}";
		if (exchange.getRequestURI().getPath().endsWith("create_order.jsp")) {
			String serviceId = "";
			for (String param : exchange.getRequestURI().getRawQuery().split("&"))
				if (param.startsWith("serviceid="))
					serviceId = param.substring(10);
			body = "{\"ok\":[\"1\"],\"orderid\":[\"wo" + ++orders + "\"],\"serviceid\":[\"" + serviceId + "\"]}";
		}
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
