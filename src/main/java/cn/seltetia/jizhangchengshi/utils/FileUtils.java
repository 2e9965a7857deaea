package cn.seltetia.jizhangchengshi.utils;

import android.os.Environment;

import java.io.File;

public final class FileUtils {

    /**
     * 创建文件所在的目录，文件本身由调用者写入
     */
    public static void prepareFile(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
