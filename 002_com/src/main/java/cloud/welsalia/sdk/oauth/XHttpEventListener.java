/*
 * Collects per-request timing for OkHttp calls. The factory gives each call its own listener, and
 * OkHttp's callbacks stamp wall-clock times for DNS, TCP connect, TLS and the whole call into that
 * listener's XHttpRecord. Every callback logs at info level with a recordId prefix, so lines from
 * concurrent requests can be told apart. Connects or calls taking over 5000 ms, failed connects
 * and failed calls are logged at error level; the slow-call and failed-call lines print the full
 * record. Only the id counter is static; each record belongs to one call.
 */
package cloud.welsalia.sdk.oauth;

import cloud.welsalia.sdk.log.XbaseLogger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class XHttpEventListener extends EventListener {
    /**
     * Shared by all listeners, so ids rise across every call starting at 0. getAndIncrement keeps
     * them distinct under concurrent calls, and after Integer.MAX_VALUE they wrap to negative
     * values.
     */
    private static final AtomicInteger requestId = new AtomicInteger(0);

    private final String TAG = XHttpEventListener.class.getSimpleName();

    private final XHttpRecord record = new XHttpRecord();

    public static EventListener.Factory get() {
        // The call argument is ignored; each call gets a fresh listener and therefore a fresh
        // record.
        return call -> new XHttpEventListener();
    }

    private String prefixTag() {
        // Until callStart assigns the id, this prefix shows the default 0.
        return "x---" + "recordId: " + record.id;
    }

    @Override
    public void callStart(@NotNull Call call) {
        super.callStart(call);
        // OkHttp reports callStart before the other events, so later log lines for this call carry
        // this id.
        record.id = requestId.getAndIncrement();
        record.callStart = System.currentTimeMillis();
        record.url = call.request().url().toString();
        record.method = call.request().method();
        XbaseLogger.i(TAG, prefixTag() + "---callStart, url: " + call.request().url());
    }

    @Override
    public void dnsStart(@NotNull Call call, @NotNull String domainName) {
        super.dnsStart(call, domainName);
        record.dnsStart = System.currentTimeMillis();
        // Phases that do not happen, such as DNS or connect on a reused connection or TLS on plain
        // HTTP, leave their start and end at 0, so toString shows a duration of 0 for them.
        record.domain = domainName;
        XbaseLogger.i(TAG, prefixTag() + "---dnsStart, domain: " + domainName);
    }

    @Override
    public void dnsEnd(@NotNull Call call, @NotNull String domainName, @NotNull List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        record.dnsEnd = System.currentTimeMillis();
        XbaseLogger.i(TAG, prefixTag() + "---dnsEnd, ips: " + inetAddressList);
    }

    /**
     * 建立新连接时调用。当一个请求成功复用一个已存在的连接时，该方法不会被调用
     */
    @Override
    public void connectStart(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        // OkHttp may try several addresses for one call, each with its own connectStart. This
        // stamp is overwritten each time, so the connect cost measures only the latest attempt.
        record.connStart = System.currentTimeMillis();
        XbaseLogger.i(TAG, prefixTag() + "---connectStart, connect ip: " + inetSocketAddress);
    }

    @Override
    public void secureConnectStart(@NotNull Call call) {
        super.secureConnectStart(call);
        record.sslStart = System.currentTimeMillis();
        XbaseLogger.i(TAG, prefixTag() + "---secureConnectStart");
    }

    @Override
    public void secureConnectEnd(@NotNull Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        record.sslEnd = System.currentTimeMillis();
        XbaseLogger.i(TAG, prefixTag() + "---secureConnectEnd");
    }

    @Override
    public void connectEnd(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        record.connEnd = System.currentTimeMillis();
        XbaseLogger.i(TAG, prefixTag() + "---connectEnd, ip: " + inetSocketAddress);
        // Example: connStart 1000 and connEnd 6500 give 5500, which is above 5000, so the error
        // line is also logged; a cost of exactly 5000 is not.
        long cost = record.connEnd - record.connStart;
        if (cost > 5000L) {
            XbaseLogger.e(TAG, prefixTag() + "---connectEnd, ip: " + inetSocketAddress + ", connect耗时：" + cost);
        }
    }

    @Override
    public void connectFailed(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol, @NotNull IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        // Shares connEnd with connectEnd, so if a failed attempt is followed by a successful one,
        // the record keeps the successful attempt's timing.
        record.connEnd = System.currentTimeMillis();
        long cost = record.connEnd - record.connStart;
        XbaseLogger.e(TAG, prefixTag() + "---connectFailed, ip: " + inetSocketAddress + ", connect耗时：" + cost);
    }

    @Override
    public void requestHeadersStart(@NotNull Call call) {
        super.requestHeadersStart(call);
        XbaseLogger.i(TAG, prefixTag() + "---requestHeadersStart");
    }

    @Override
    public void requestHeadersEnd(@NotNull Call call, @NotNull Request request) {
        super.requestHeadersEnd(call, request);
        XbaseLogger.i(TAG, prefixTag() + "---requestHeadersEnd");
    }

    @Override
    public void requestBodyStart(@NotNull Call call) {
        super.requestBodyStart(call);
        XbaseLogger.i(TAG, prefixTag() + "---requestBodyStart");
    }

    @Override
    public void requestBodyEnd(@NotNull Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        XbaseLogger.i(TAG, prefixTag() + "---requestBodyEnd");
    }

    @Override
    public void responseHeadersStart(@NotNull Call call) {
        super.responseHeadersStart(call);
        XbaseLogger.i(TAG, prefixTag() + "---responseHeadersStart");
    }

    @Override
    public void responseHeadersEnd(@NotNull Call call, @NotNull Response response) {
        super.responseHeadersEnd(call, response);
        XbaseLogger.i(TAG, prefixTag() + "---responseHeadersEnd");
    }

    @Override
    public void responseBodyStart(@NotNull Call call) {
        super.responseBodyStart(call);
        XbaseLogger.i(TAG, prefixTag() + "---responseBodyStart");
    }

    @Override
    public void responseBodyEnd(@NotNull Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        XbaseLogger.i(TAG, prefixTag() + "---responseBodyEnd");
    }

    @Override
    public void callEnd(@NotNull Call call) {
        super.callEnd(call);
        record.callFinish = System.currentTimeMillis();
        // callEnd means the exchange finished without an IOException, so an HTTP error status
        // still counts as success here.
        record.isSuccess = true;
        XbaseLogger.i(TAG, prefixTag() + "---callEnd, url: " + call.request().url());
        long cost = record.callFinish - record.callStart;
        if (cost > 5000L) {
            // Only total call time triggers this line, which prints the record together with its
            // derived durations.
            XbaseLogger.e(TAG, "请求耗时超过5秒：" + record);
        }
    }

    @Override
    public void callFailed(@NotNull Call call, @NotNull IOException ioe) {
        super.callFailed(call, ioe);
        record.callFinish = System.currentTimeMillis();
        record.isSuccess = false;
        XbaseLogger.i(TAG, prefixTag() + "---callFailed, url: " + call.request().url());
        // Failures are error-logged with the full record whatever their duration.
        XbaseLogger.e(TAG, record.toString());
    }

    /**
     * An inner, non-static class, so each instance is tied to its listener. The Long fields hold
     * epoch milliseconds from System.currentTimeMillis, with 0 meaning the phase was never
     * reached.
     */
    public class XHttpRecord {
        public int id = 0;
        public String url = "";
        public String domain = "";
        public String method = "";

        public Long dnsStart = 0L;
        public Long dnsEnd = 0L;
        public Long sslStart = 0L;
        public Long sslEnd = 0L;
        public Long connStart = 0L;
        public Long connEnd = 0L;

        public Long callStart = 0L;
        public Long callFinish = 0L;
        public Boolean isSuccess = false;

        @Override
        public String toString() {
            // Each duration is one phase's end minus its start. If a phase started but its end was
            // never stamped, the difference comes out negative.
            return "XHttpRecord{" +
                    "id=" + id +
                    ", dns耗时=" + (dnsEnd - dnsStart) +
                    ", ssl耗时=" + (sslEnd - sslStart) +
                    ", 连接耗时=" + (connEnd - connStart) +
                    ", 请求总耗时=" + (callFinish - callStart) +
                    ", url='" + url + '\'' +
                    ", domain='" + domain + '\'' +
                    ", method='" + method + '\'' +
                    ", dnsStart=" + dnsStart +
                    ", dnsEnd=" + dnsEnd +
                    ", sslStart=" + sslStart +
                    ", sslEnd=" + sslEnd +
                    ", connStart=" + connStart +
                    ", connEnd=" + connEnd +
                    ", callStart=" + callStart +
                    ", callFinish=" + callFinish +
                    ", callSuccess=" + isSuccess +
                    '}';
        }
    }
}
