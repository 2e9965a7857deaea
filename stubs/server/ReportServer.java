/*
 * Stand-in for the report server (misc.report.example), which can't be had here: the JDK's HTTP
 * server on this machine's port 80. It decodes each PushResultReq of an AppRequest, records the
 * event and answers an AppResponse with one item per request item, giving a guid to a request
 * that has none. The helpers below serve the update stand-in too.
 */
package server;

import cn.seltetia.jizhangchengshi.proto.AppRequest;
import cn.seltetia.jizhangchengshi.proto.AppResponse;
import cn.seltetia.jizhangchengshi.proto.PushResultReq;
import cn.seltetia.jizhangchengshi.proto.RequestItem;
import cn.seltetia.jizhangchengshi.proto.ResponseItem;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.ByteString;

public final class ReportServer {
    /** Each event received, as "appId eventKey eventTime". */
    public static final List<String> events = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext("/api/ReportPushResult", exchange -> answer(exchange, item -> {
            PushResultReq req = PushResultReq.ADAPTER.decode(item.binBody);
            String event = req.appId + " " + PushResultReq.EventKey.fromValue(req.event) + " " + req.eventTime;
            System.out.println("report server: event " + event);
            events.add(event);
            return null;
        }));
        server.start();
    }

    interface ItemHandler {
        ByteString handle(RequestItem item) throws IOException;
    }

    static void answer(HttpExchange exchange, ItemHandler handler) throws IOException {
        AppRequest request = AppRequest.ADAPTER.decode(exchange.getRequestBody());
        String guid = request.guid == null || request.guid.isEmpty() ? UUID.randomUUID().toString() : request.guid;
        List<ResponseItem> rsps = new ArrayList<>();
        for (RequestItem item : request.items) {
            rsps.add(new ResponseItem(item.cmd, handler.handle(item)));
        }
        send(exchange, AppResponse.ADAPTER.encode(new AppResponse(guid, null, rsps)));
    }

    static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
