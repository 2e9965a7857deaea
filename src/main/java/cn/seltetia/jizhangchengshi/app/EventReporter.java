package cn.seltetia.jizhangchengshi.app;

import com.lorrerex.os.helper.utils.VLog;

public final class EventReporter {

    /**
     * 上报应用事件
     *
     * @param event
     */
    public static void reportEvent(String event) {
        VLog.i("Report", "reportEvent, Event : " + event);
        new Thread(new ReportEventTask(event)).start();
    }
}
