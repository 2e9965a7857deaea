package cn.seltetia.jizhangchengshi.utils;

import android.text.TextUtils;

import cn.seltetia.jizhangchengshi.app.AppSettings;
import cn.seltetia.jizhangchengshi.proto.AppRequest;
import cn.seltetia.jizhangchengshi.proto.AppResponse;
import cn.seltetia.jizhangchengshi.proto.ProductType;
import cn.seltetia.jizhangchengshi.proto.RequestItem;
import cn.seltetia.jizhangchengshi.proto.ResponseItem;

import java.util.List;

public final class ProtoUtils {

    /**
     * 请求头带上本机的 guid 和 sid
     */
    public static AppRequest buildRequest(List<RequestItem> items, ProductType productType, int reqType) {
        return new AppRequest(AppSettings.getGuid(), AppSettings.getSid(), productType, reqType, items);
    }

    /**
     * 保存服务器分配的 guid 和 sid
     */
    public static void handleResponse(AppResponse response) {
        if (!TextUtils.isEmpty(response.guid)) {
            AppSettings.setGuid(response.guid);
        }
        if (!TextUtils.isEmpty(response.sid)) {
            AppSettings.setSid(response.sid);
        }
    }

    public static List<ResponseItem> extractItems(AppResponse response) {
        return response.rsps;
    }
}
