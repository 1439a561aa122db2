// Stand-in for the maker's base library (com.viterbi.common): "about" page with the app name and version.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_text);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        CharSequence appName = getApplicationInfo().loadLabel(getPackageManager());
        ((TextView) findViewById(R.id.base_tv_title)).setText(R.string.base_about_title);
        ((TextView) findViewById(R.id.base_tv_content)).setText(getString(R.string.base_about_text, appName, version));
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
    }
}
