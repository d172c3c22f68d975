/*
 * Screen with a single switch that shows and changes the personalized-ad preference kept by
 * NetworkUtils. start opens it from a Context. onCreate inflates the layout, sets the title and
 * the back button, seeds the switch from NetworkUtils.isPersonalAdEnabled, and only then attaches
 * the change listener.
 */
package com.pritevel.wallpaper.userCenter.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.pritevel.adlib.util.NetworkUtils;
import com.pritevel.wallpaper.R;

public class PersonalAdSettingActivity extends AppCompatActivity {

    private void onNavBackClick(View v) {
        this.finish();
    }

    /**
     * UserCenterFragment calls this with the fragment's context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalAdSettingActivity.class);
        context.startActivity(intent);
    }

    private Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_ad_setting);
        // 初始化标题栏
        TextView titleTextView = findViewById(R.id.tv_nav_title);
        ImageView backView = findViewById(R.id.iv_nav_left);
        titleTextView.setText(getString(R.string.personal_ad_setting_title));
        backView.setOnClickListener(this::onNavBackClick);
        SwitchCompat adSettingView = findViewById(R.id.sw_ad_setting);
        // setChecked runs before the listener is attached, so seeding the initial state neither
        // shows the toast nor writes the value back.
        adSettingView.setChecked(NetworkUtils.isPersonalAdEnabled(getContext()));
        adSettingView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle shows a long toast and then stores the new checked state once.
                ToastUtils.showLong("\u4fee\u6539\u4e2a\u6027\u5316\u5e7f\u544a\u8bbe\u7f6e\u6210\u529f\uff0c\u65b0\u914d\u7f6e\u5c06\u5728\u5e94\u7528\u91cd\u542f\u540e\u751f\u6548");
                NetworkUtils.setPersonalAdEnabled(PersonalAdSettingActivity.this.getContext(),
                        isChecked);
            }
        });

    }
}
