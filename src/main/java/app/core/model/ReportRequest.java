package app.core.model;

import org.json.JSONObject;

/**
 * A stored crash report: where it goes, its body, an optional dump file, whether to encrypt it.
 */
public class ReportRequest {
    private String url;
    private JSONObject body;
    private String dumpFile;
    private boolean encrypt;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBody(JSONObject body) {
        this.body = body;
    }

    public void setDumpFile(String dumpFile) {
        this.dumpFile = dumpFile;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
