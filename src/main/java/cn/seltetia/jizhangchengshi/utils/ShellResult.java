package cn.seltetia.jizhangchengshi.utils;

import java.io.DataOutputStream;
import java.io.InputStream;

/**
 * 在 su 或 sh 中执行命令的结果
 */
public final class ShellResult {
    public final int exitCode;

    private ShellResult(int exitCode) {
        this.exitCode = exitCode;
    }

    /**
     * 依次执行 commands；shell 无法启动时 exitCode 为 -1。needResult 为 false 时输出被丢弃。
     */
    public static ShellResult execute(String[] commands, boolean isRoot, boolean needResult) {
        try {
            Process process = new ProcessBuilder(isRoot ? "su" : "sh").redirectErrorStream(true).start();
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                os.writeBytes(command + "\n");
            }
            os.writeBytes("exit\n");
            os.flush();
            os.close();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[1024];
            for (int count; (count = in.read(buffer)) != -1; ) {
                if (needResult) {
                    LogUtils.print("ShellResult", new String(buffer, 0, count));
                }
            }
            return new ShellResult(process.waitFor());
        } catch (Exception e) {
            LogUtils.logException(e);
            return new ShellResult(-1);
        }
    }
}
