/*
 * Splash screen that first shows a privacy-terms dialog; on consent it starts analytics and usage
 * counting and asks the presenter to check the network and request ads, and on refusal it closes.
 * The ad decision comes back through showSplashAd, which either moves on at once or loads a splash
 * ad into the container. The ad callbacks then end the screen. A failure waits until at least
 * minSplashDuration has passed since loading began, while a close goes through tryJump. tryJump
 * shares the readyToJump flag with onPause and onResume, so a close that arrives while the
 * activity is paused is deferred until it resumes.
 */
package com.pritevel.wallpaper.splash.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pritevel.adlib.model.ADModel;
import com.pritevel.adlib.model.ADPlatformEnum;
import com.pritevel.adlib.model.SplashAdCallback;
import com.pritevel.adlib.provider.SplashAdLoader;
import com.pritevel.baseproject.Config;
import com.pritevel.baseproject.mvp.activity.BaseExtendableActivity;
import com.pritevel.policylib.PrivacyRuleDialog;
import com.pritevel.wallpaper.app.DbHelperManager;
import com.pritevel.wallpaper.main.mvp.view.MainActivity;
import com.pritevel.wallpaper.splash.RuleActivity;
import com.pritevel.wallpaper.splash.contract.SplashView;
import com.pritevel.wallpaper.splash.di.component.DaggerSplashComponent;
import com.pritevel.wallpaper.splash.mvp.presenter.SplashPresenter;
import com.jess.arms.di.component.AppComponent;
import com.pritevel.wallpaper.R;

public class SplashActivity extends BaseExtendableActivity<SplashPresenter> implements SplashView, PrivacyRuleDialog.Listener,SplashAdCallback {

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.splash_bottom_view)
    View splashBottomView;

    /**
     * Cleared in onPause and set at the end of every onResume; tryJump either jumps when it is set
     * or sets it so the next onResume performs the jump.
     */
    public boolean readyToJump = false;
    /**
     * Minimum time in milliseconds the splash stays up when the ad fails, counted from startTime.
     */
    private int minSplashDuration = 2000;
    private long startTime = 0;
    /**
     * Bound to the main looper so the delayed goToMain posted by onAdFailed runs on the UI thread;
     * onDestroy empties its queue.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Overwritten in initData from the isFirstStartApp extra, defaulting to true; when false,
     * goToMain only finishes this screen without starting MainActivity.
     */
    private boolean isFirstStart = true;
    SplashAdLoader splashAd;

    /**
     * 第一次调用只做标记,再次调用才跳转主页
     */
    private void tryJump() {
        if (readyToJump) {
            goToMain();
        } else {
            readyToJump = true;
        }
    }

    private void goToMain() {
        if (isFirstStart) {
            MainActivity.start(this);
        }
        killMyself();
    }



    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        SplashView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        SplashView.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        SplashView.super.launchActivity(intent);
    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String message = "欢迎使用" + getString(R.string.app_name)+"APP！我们将通过《用户协议》、《隐私政策》和《个人信息清单》帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n" +
                "\n" +
                "• 存储：用于向您提供壁纸存储等功能服务\n" +
                "• 设备信息：作为账号的唯一标示，用于保存下载的壁纸，我们需要使用您的设备信息。\n" +
                "• 您可以随时在\"设置\"中关闭这些权限。\n" +
                "\n" +
                "您可以通过阅读完整版用户隐私政策，了解个人信息类型与用途的对应关系等更加详尽的个人信息处理规则。\n";
        // The database is opened before the dialog is shown; the dialog reports back to this
        // activity through onAgreeResult and the three link callbacks.
        DbHelperManager.openDb(getApplicationContext());
        PrivacyRuleDialog.getInstance().showRuleDialog(this, "用户协议和隐私政策概要", message, R.color.policy_link, this);
        //获取上一个页面传入的参数
        isFirstStart = getIntent().getBooleanExtra("isFirstStartApp", true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // 沉浸式状态栏,将布局延伸到整个页面即可
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above the layout extends under a transparent status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.activity_splash;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed goToMain from onAdFailed so a destroyed screen cannot start
        // MainActivity, then releases the ad loader if one was created.
        handler.removeCallbacksAndMessages(null);
        if (splashAd != null){
            splashAd.destroySplashAd();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back and home key events so the base class never handles them,
        // and these keys cannot leave the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that an ad close arriving while paused only marks readiness in tryJump
        // instead of jumping.
        readyToJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true value here means tryJump ran while paused, because onPause had cleared the flag,
        // so the jump happens now. Example: the ad is clicked and another page opens, the ad
        // closes and tryJump sets the flag, and on return this branch calls goToMain.
        if (readyToJump) {
            tryJump();
        }
        readyToJump = true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onAgreeResult(boolean isAgree) {
        // On consent the presenter starts analytics, then the use count, then the network check
        // with ad request; refusal closes the screen without opening MainActivity.
        if (isAgree) {
            mPresenter.initAnalytics();
            mPresenter.initUseCount();
            mPresenter.checkNetworkAndRequestAds();
        } else {
            killMyself();
        }

    }

    @Override
    public void onPrivacyClick() {
        // Each link callback opens RuleActivity with a title in the webTitle extra and a Config
        // URL in the url extra.
        String privacyUrl = Config.THIRD_DATA_URL;
        Intent intent = new Intent(this,  RuleActivity.class);
        intent.putExtra("webTitle", "个人信息清单");
        intent.putExtra("url", privacyUrl);
        startActivity(intent);
    }

    @Override
    public void onUserAgreementClick() {
        String agreementUrl = Config.USER_AGREEMENT_URL;
        Intent intent = new Intent(this, RuleActivity.class);
        intent.putExtra("webTitle", "用户协议");
        intent.putExtra("url",  agreementUrl);
        startActivity(intent);
    }

    @Override
    public void onPrivacyPolicyClick() {
        String privacyUrl = Config.PRIVACY_URL;
        Intent intent = new Intent(this, RuleActivity.class);
        intent.putExtra("webTitle", "隐私政策");
        intent.putExtra("url", privacyUrl);
        startActivity(intent);
    }

    @Override
    public void showSplashAd(Boolean show, ADModel model) {
        // With no ad to show, or an empty unit list, the screen moves on at once with no minimum
        // wait.
        if (!show||model.units.isEmpty()){
            goToMain();
            return;
        }
        // Start of the load, measured by onAdFailed against minSplashDuration.
        startTime = System.currentTimeMillis();
        // Kept in the field so onDestroy can release it; the ad renders into container.
        splashAd = new SplashAdLoader(this,"YOUR_SPLASH_CODE_ID", container);
        splashAd.load(getContext());
    }

    @Override
    public void onAdLoaded(ADPlatformEnum platform, long time) {
        splashBottomView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(ADPlatformEnum platform, long time) {

    }

    @Override
    public void onAdFailed(ADPlatformEnum platform) {
        // Example: a failure 500 ms after startTime waits 1500 ms more, and one at 2500 ms waits
        // 0; at exactly 2000 ms the subtraction also gives 0.
        long useTime = System.currentTimeMillis() - startTime;
        //若开屏加载时间不及预值,则需固定等待预值
        long delayTime = useTime>minSplashDuration ? 0 : minSplashDuration - useTime;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToMain();
            }
        }, delayTime);
    }

    @Override
    public void onAdClosed(ADPlatformEnum platform) {
        // Goes through tryJump rather than goToMain so a close while paused is deferred to
        // onResume.
        tryJump();
    }
}
