package cn.seltetia.jizhangchengshi.app;

import cn.seltetia.jizhangchengshi.utils.MainThreadUtils;

import com.lorrerex.os.helper.utils.VLog;

public final class EventReporter {

    /**
     * 上报应用事件
     *
     * @param event
     */
    public static void reportEvent(String event) {
        VLog.i("Report", "reportEvent, Event : " + event);
        MainThreadUtils.post(new ReportEventTask(event));
    }
}
