/*
 * Shows the crash screen from the data CustomActivityOnCrash puts in its launch intent: the
 * restart button relaunches the app with the config read from that intent, the stack trace is
 * written to the log, and colours follow the theme's primary colour. Views are bound before init
 * and setColors because both use the bound fields.
 */
package co.dalmeria.app_template.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.util.ThemeUtil;

import com.joanzapata.iconify.widget.IconTextView;

public class CrashActivity extends BaseActivity {

    @BindView(R.id.content_layout)
    LinearLayoutCompat contentLayout;

    @BindView(R.id.icon)
    IconTextView iconView;

    @BindView(R.id.oops)
    AppCompatTextView oopsView;

    @BindView(R.id.message)
    AppCompatTextView messageView;

    @BindView(R.id.restart)
    AppCompatButton restartView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        ButterKnife.bind(this);
        initBars();
        tintBars();
        init();
        setColors();
    }

    private void init() {
        // The config is read when the button is clicked, from the same intent that started this
        // screen.
        restartView.setOnClickListener(v -> CustomActivityOnCrash.restartApplication(this, CustomActivityOnCrash.getConfigFromIntent(getIntent())));

        final String stackTrace = CustomActivityOnCrash.getStackTraceFromIntent(getIntent());
        // An empty or null trace is skipped, so nothing is logged when the intent carries none.
        if (!TextUtils.isEmpty(stackTrace)) {
            Log.e("EXCEPTION", stackTrace);
        }
    }

    private void setColors() {
        contentLayout.setBackgroundColor(ThemeUtil.getPrimaryColor());

        // Colours are set for contrast: a dark primary colour gets white text and a white button
        // with black text, a light one the reverse.
        if (ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor())) {
            iconView.setTextColor(Color.WHITE);
            oopsView.setTextColor(Color.WHITE);
            messageView.setTextColor(Color.WHITE);
            restartView.setTextColor(Color.BLACK);
            restartView.setBackgroundColor(Color.WHITE);
        } else {
            iconView.setTextColor(Color.BLACK);
            oopsView.setTextColor(Color.BLACK);
            messageView.setTextColor(Color.BLACK);
            restartView.setTextColor(Color.WHITE);
            restartView.setBackgroundColor(Color.BLACK);
        }
    }
}
