// Stand-in for the maker's base library (com.viterbi.common): feedback form. The maker's feedback
// server is not part of this build, so sending only says it could not be reached.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_feedback);
        ((TextView) findViewById(R.id.base_tv_title)).setText(R.string.base_feedback_title);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        EditText input = findViewById(R.id.base_et_feedback);
        findViewById(R.id.base_bt_send).setOnClickListener(v -> {
            boolean empty = TextUtils.isEmpty(input.getText().toString().trim());
            Toast.makeText(this, empty ? R.string.base_feedback_empty : R.string.base_feedback_no_server, Toast.LENGTH_SHORT).show();
        });
    }
}
