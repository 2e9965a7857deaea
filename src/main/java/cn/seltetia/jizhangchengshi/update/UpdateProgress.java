/*
 * Holds the mutable progress record shared by UpdateHelper.showNotification and ApkDownloadTask.
 * The download thread writes its fields, and each notification build reads them.
 */
package cn.seltetia.jizhangchengshi.update;

import android.content.Intent;

/**
 * 用来描述更新进度
 */
public final class UpdateProgress {
    // 需要更新显示的标题
    public String title = "";

    // 下载的百分比进度值
    public int progress = 0;

    public Intent intent;

    // apk的下载地址
    public String apkUrl;

    // 安装包下载完成的本地路径
    public String filePath;

    public UpdateProgress(String title, int progress, Intent intent, String apkUrl,
                          String filePath) {
        this.title = title;
        this.progress = progress;
        this.intent = intent;
        this.apkUrl = apkUrl;
        this.filePath = filePath;
    }
}
