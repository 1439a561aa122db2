/*
 * Stores crash reports as JSON files and reads them back, with small file helpers. writeReport
 * wraps the upload url, the body, an optional dump file path and the encrypt flag in one JSON
 * object and saves it through writeFile. loadReportRequest reads such a file through readFile and
 * maps the same four keys onto a ReportRequest. appendLog adds timestamped lines to the crash log
 * file.
 */
package app.crash.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.model.ReportRequest;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportFileUtils {

    public static String writeReport(File reportDir, String filename, 
                                   String url, JSONObject jsonBody, 
                                   String attachmentPath, boolean encrypted) {
        // 确保目录存在
        if (!reportDir.exists()) {
            reportDir.mkdirs();
        }

        File reportFile = new File(reportDir, filename);
        
        // 创建包含附加数据的JSON对象
        JSONObject reportJson = new JSONObject();
        
        try {
            // 添加字段到JSON对象
            reportJson.put("url", url);
            reportJson.put("body", jsonBody);
            // A null attachment is stored as an empty string, which is also what optString returns
            // for this key on reading.
            reportJson.put("dump_file", attachmentPath == null ? "" : attachmentPath);
            reportJson.put("encrypt", encrypted);
            
            // 写入JSON到文件
            writeFile(reportFile, reportJson.toString(), false);
        } catch (JSONException e) {
            Log.w("npth", e);
        } catch (IOException e) {
            Log.w("npth", e);
        }

        // The path is returned even if building the JSON or writing failed, because those errors
        // are only logged.
        return reportFile.getAbsolutePath();
    }

    public static String readFile(String filename) throws IOException {
        return readLines(filename, null);
    }

    public static ReportRequest loadReportRequest(String reportFilename) {
        // Any failure, such as a missing file or malformed JSON, makes this return null instead of
        // throwing.
        try {
            String fullReportJson = readFile(reportFilename);
            JSONObject fullReport = new JSONObject(fullReportJson);
            ReportRequest reportRequest = new ReportRequest();

            reportRequest.setUrl(fullReport.optString("url"));
            reportRequest.setBody(fullReport.optJSONObject("body"));
            reportRequest.setDumpFile(fullReport.optString("dump_file"));
            // Keys missing from the file give an empty url and dump_file, a null body and encrypt
            // false.
            reportRequest.setEncrypt(fullReport.optBoolean("encrypt", false));

            return reportRequest;
        } catch (Throwable e) {
            return null;
        }
    }

    public static String readLines(String filename, String prefixEachLine) throws IOException {
        // An empty or null name returns null without touching the disk.
        if (TextUtils.isEmpty(filename)) {
            return null;
        }
        
        File file = new File(filename);
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        
        try {
            br = new BufferedReader(new FileReader(file));
            String currentLine;
            while ((currentLine = br.readLine()) != null) {
                sb.append(currentLine);
                // The separator goes after each line, the last included: lines "a" and "b" with
                // "\n" give "a\nb\n". With null, as readFile passes, line breaks are dropped,
                // giving "ab".
                if (prefixEachLine != null) {
                    sb.append(prefixEachLine);
                }
            }
        } finally {
            IoUtils.closeQuietly(br);
        }

        return sb.toString();
    }

    public static String writeReportNoDump(File path, String filename, 
                                         String url, JSONObject jsonBody, 
                                         boolean encrypted) {
        return writeReport(path, filename, url, jsonBody, null, encrypted);
    }

    public static boolean deleteFile(File file) {
        // Returns false when the file is absent or deletion fails.
        return file.exists() && file.delete();
    }
    
    public static boolean deleteFileByPath(String filepath) {
        if (TextUtils.isEmpty(filepath)) {
            return false;
        }
        
        File file = new File(filepath);
        return file.exists() && file.delete();
    }

    public static void writeFile(@NonNull File file, @NonNull String content, 
                               boolean isAppend) throws IOException {
        // Empty content returns early, so no file is created or truncated.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        file.getParentFile().mkdirs();
        FileOutputStream fos = null;
        
        try {
            fos = new FileOutputStream(file, isAppend);
            // The bytes use the platform default charset.
            fos.write(content.getBytes());
            fos.flush();
        } finally {
            IoUtils.closeQuietly(fos);
        }
    }

    // 添加日志到文件
    public static void appendLog(Context context, String tag, String message) {
        try {
            // Each entry is one line of time in milliseconds, tag and message, separated by
            // spaces, with null shown as "null", for example "123 main started".
            String logMessage = System.currentTimeMillis() + " "
                    + (tag == null ? "null" : tag) + " "
                    + (message == null ? "null" : message) + "\n";
            writeFile(CrashPaths.getLogFile(context), logMessage, true);
        } catch (IOException ioe) {
            Log.w("npth", ioe);
        }
    }
}
