/*
 * Round-trips the protocol messages and enums through their Wire adapters: each value is encoded
 * to bytes, decoded, and compared with equals, so a field an adapter drops or misreads fails the
 * test. The first test covers the push, banner and client-id messages. The second covers the
 * request and response envelopes, update, app-info and ad-config messages. No app is needed, so
 * the class does not extend AppTestCase.
 */
package cn.seltetia.jizhangchengshi.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.Collections;

import okio.ByteString;

import org.junit.Test;

public class ProtoTest {

    /**
     * Generic over the message type, so one helper serves both messages and enums, each with its
     * own ADAPTER.
     */
    private static <M> void roundTrip(ProtoAdapter<M> adapter, M message) throws IOException {
        assertEquals(message, adapter.decode(adapter.encode(message)));
    }

    @Test
    public void theFirstMessagesEncodeAndDecodeThroughTheirAdapters() throws IOException {
        // A time_stamp of -1 checks that a negative long survives; protobuf writes a negative
        // int64 as a ten-byte varint.
        roundTrip(PushReq.ADAPTER, new PushReq.Builder().version("1").app_id(7L).pkg_name("com.x").guid("g").time_stamp(-1L).build());
        roundTrip(PushResp.ADAPTER, new PushResp.Builder().version("1").push_id(3).title("t").content("c")
                .style(new PushResp.Style.Builder().builderId(1).iconRes("icon").build())
                .action(new PushResp.ClickAction.Builder().actionType(PushResp.ClickAction.ActionType.TYPE_URL.getValue()).url("u").build())
                .onoff(PushResp.OnOff.ON.getValue()).create_stamp(5L).build());
        // plat -1 checks the same for a negative int field.
        roundTrip(PushResult.ADAPTER, new PushResult.Builder().guid("g").pushId(2).event(1).eventTime("9").plat(-1).build());
        roundTrip(Banner.ADAPTER, new Banner.Builder().id(1).iconUrl("i").startTime(2L).build());
        // Enum values are passed through getValue(), so these fields hold plain ints rather than
        // the enum types.
        roundTrip(PushClientidRequest.ADAPTER, new PushClientidRequest(PushClientidRequest.Plat.HHMT.getValue(), "cid"));
        // Enums have adapters of their own and are round-tripped on their own here.
        roundTrip(PushClientidRequest.Plat.ADAPTER, PushClientidRequest.Plat.Meizu);
        roundTrip(PushResp.OnOff.ADAPTER, PushResp.OnOff.OFF);
        roundTrip(PushResp.ClickAction.ActionType.ADAPTER, PushResp.ClickAction.ActionType.TYPE_INTENT);

        // A PushClientidRequest encoding is decoded as a PushClientidResponse. Whatever the
        // response type does not declare is kept as unknown fields and written out again, so the
        // re-encoded bytes equal the input.
        byte[] other = PushClientidRequest.ADAPTER.encode(new PushClientidRequest(1, "kept"));
        assertArrayEquals("unknown fields are kept", other,
                PushClientidResponse.ADAPTER.encode(PushClientidResponse.ADAPTER.decode(other)));
    }

    @Test
    public void theProtocolMessagesEncodeAndDecodeThroughTheirAdapters() throws IOException {
        // One payload is shared by the request item and the response item.
        ByteString body = ByteString.encodeUtf8("body");
        roundTrip(AppRequest.ADAPTER, new AppRequest("g", "s", ProductType.VAApp, 1,
                Collections.singletonList(new RequestItem(MiscCommand.UpdateVersion + "", 1, body))));
        roundTrip(AppResponse.ADAPTER, new AppResponse("g", "s", Collections.singletonList(new ResponseItem("UpdateVersion", body))));
        roundTrip(PushResultReq.ADAPTER, new PushResultReq(0, "com.x", "0", -1, PushResultReq.EventKey.appStart.getValue(),
                "9", "init", 26, 26, "8.0.0", "8.0.0", 0));
        // One HHAppInfo is reused inside the update request and response, so those adapters are
        // checked with a nested message.
        HHAppInfo app = new HHAppInfo(1L, "n", "com.x", 26, "8.0.0", ProductType.VAApp.getValue(), "https://x/a.apk", 2L, 3L, "",
                26, "t", 1, "[\"a\"]", "m");
        roundTrip(HHAppInfo.ADAPTER, app);
        roundTrip(UpdateVersionReq.ADAPTER, new UpdateVersionReq(app));
        roundTrip(UpdateVersionRsp.ADAPTER, new UpdateVersionRsp(app));
        roundTrip(SplashADCfg.ADAPTER, new SplashADCfg(1, 60, "a", "p"));
        roundTrip(InnerADCfg.ADAPTER, new InnerADCfg(1, 60, "a", "p"));
        roundTrip(BannerADCfg.ADAPTER, new BannerADCfg(0, 60, "a", "p"));
        roundTrip(FloatADCfg.ADAPTER, new FloatADCfg(1, 5, "a", "p"));
        roundTrip(MiscCommand.ADAPTER, MiscCommand.ReportPushResult);
        roundTrip(PushResultReq.EventKey.ADAPTER, PushResultReq.EventKey.processStart);
    }
}
