/*
 * Tells the HTTP client whether to resend a request that failed with an I/O exception. It prints
 * every failure, stops once the execution count reaches three, and then checks exception types in
 * order. Timeouts, missing responses, protocol errors, pool timeouts, connect failures and
 * interrupted I/O are retried, while SSL handshake and unknown-host failures are not. Any other
 * exception falls through to a check of whether the request carries a body.
 */
package com.nortetra.client;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.protocol.HttpContext;

/**
 * 自定义异常处理
 * 
 * 
 */
final class RetryHandler2 implements HttpRequestRetryHandler {
	
	final HttpClientManager httpClientManager;

	RetryHandler2(HttpClientManager httpClientManager) {
		this.httpClientManager = httpClientManager;
	}

	@Override
	public final boolean retryRequest(IOException exception, int count, HttpContext context) {
		System.out.println("网络异常,再次尝试------");
		System.out.println("----sendMsg--"+count+"---"+exception.toString());
		// count is the number of executions so far. Counts 1 and 2 can lead to a retry and 3 stops
		// it, so a request runs at most three times.
		if (count >= 3) {
			return false;
		}
		if (exception instanceof ConnectTimeoutException) {
			return true;
		}
		if (exception instanceof NoHttpResponseException) {
			return true;
		}
		if (exception instanceof ClientProtocolException) {
			return true;
		}
		if (exception instanceof ConnectionPoolTimeoutException) {
			return true;
		}
		if (exception instanceof HttpHostConnectException) {
			return true;
		}
		if (exception instanceof SSLHandshakeException) {
			return false;
		}
		if (exception instanceof InterruptedIOException) {
			return true;
		}
		if (exception instanceof UnknownHostException) {
			return false;
		}
		if (exception instanceof ConnectException) {
			return true;
		}

		// Any other exception is retried only for requests without an entity. An HttpPost, such as
		// the one RequestTask sends, encloses an entity and so is not retried on this path.
		final HttpRequest httpRequest = (HttpRequest) context.getAttribute("http.request");
		final boolean idempotent = !(httpRequest instanceof HttpEntityEnclosingRequest);

		return idempotent;
	}
}
