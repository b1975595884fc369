/*
 * Decides whether HttpClient repeats a request that failed with an IOException. The
 * CopyOfHttpClientManager reference it is built with is stored but never read.
 */
package com.nortetra.client;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

/***
 * 重连机制
 * **/
final class RetryHandler implements HttpRequestRetryHandler
{
    final CopyOfHttpClientManager manager;

    RetryHandler(CopyOfHttpClientManager manager)
    {
        this.manager=manager;
    }

    /**
     * The checks run in order. The third attempt always stops, and interrupted or timed-out I/O,
     * unknown hosts, refused connections and SSL errors are never retried. A server that closed
     * without replying is always retried. Any other failure is retried only when the request
     * carries no body, so a POST with a form entity is not sent again.
     */
    public final boolean retryRequest(IOException exception, int executionCount, HttpContext context)
    {
        /**
         * 判断总尝试连接次数是否超过
         */
        if (executionCount >= 3)
        {
            return false;
        }
        /**
         * 判断失败原因是否InterruptedIOException
         */
        if (exception instanceof InterruptedIOException)
        {
            // SocketTimeoutException extends InterruptedIOException, so read timeouts end up here
            // as well.
            return false;
        }
        /**
         * 判断失败原因是否UnknownHostException
         */
        if (exception instanceof UnknownHostException)
        {
            return false;
        }
        /**
         * 判断失败原因是否ConnectException
         */
        if (exception instanceof ConnectException)
        {
            return false;
        }
        /**
         * 判断失败原因是否SSLException
         */
        if (exception instanceof SSLException)
        {
            return false;
        }
        /**
         * 判断失败原因是否NoHttpResponseException
         */
        if (exception instanceof NoHttpResponseException)
        {
            return true;
        }
        HttpRequest request = (HttpRequest)context.getAttribute(ExecutionContext.HTTP_REQUEST);
        if (!(request instanceof HttpEntityEnclosingRequest))
        {
            return true;
        }
        return false;
    }

}
