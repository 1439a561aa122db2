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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JSONObject getBody() {
        return body;
    }

    public void setBody(JSONObject body) {
        this.body = body;
    }

    public String getDumpFile() {
        return dumpFile;
    }

    public void setDumpFile(String dumpFile) {
        this.dumpFile = dumpFile;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
