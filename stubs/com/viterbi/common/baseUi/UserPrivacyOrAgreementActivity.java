// Stand-in for the maker's base library (com.viterbi.common): the privacy policy / user agreement page.
// Extras: type (PRIVACY name), replayCompanyName, replayAppName, channelType, app_privacy, app_terms.
// Shows the local text with the company and app names; a given URL is shown as a line, not fetched.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_text);
        Intent intent = getIntent();
        boolean agreement = PRIVACY.agreement.name().equals(intent.getStringExtra("type"));
        String company = nonNull(intent.getStringExtra("replayCompanyName"));
        String app = nonNull(intent.getStringExtra("replayAppName"));
        StringBuilder text = new StringBuilder(getString(agreement ? R.string.base_agreement_text : R.string.base_privacy_text, company, app));
        String url = intent.getStringExtra(agreement ? "app_terms" : "app_privacy");
        if (!TextUtils.isEmpty(url)) text.append("\n\n").append(getString(R.string.base_full_text_at, url));
        String channel = intent.getStringExtra("channelType");
        if (!agreement && !TextUtils.isEmpty(channel)) text.append("\n\n").append(getString(R.string.base_channel, channel));
        ((TextView) findViewById(R.id.base_tv_title)).setText(agreement ? R.string.base_link_agreement : R.string.base_link_privacy);
        ((TextView) findViewById(R.id.base_tv_content)).setText(text);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
