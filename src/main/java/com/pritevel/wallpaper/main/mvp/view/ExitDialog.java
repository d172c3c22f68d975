/*
 * Shows an exit prompt with a title, a cancel button and a confirm button, and, when possible, a
 * feed ad beneath them. The caller supplies both listeners in the constructor and the text through
 * setMessage before show. onCreate then inflates the layout, copies the text into the title and
 * wires the buttons to the listeners. If the network is up and an ad config for
 * "native_exit_dialog" exists, onCreate builds the FeedAdLoader through loadAd and starts loading,
 * and the loader's onAdLoaded callback displays the ad in adContainer.
 */
package com.pritevel.wallpaper.main.mvp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pritevel.adlib.provider.FeedAdLoader;
import com.pritevel.adlib.model.InterstitialAdCallback;
import com.pritevel.adlib.util.AdConfigUtils;
import com.pritevel.adlib.util.NetworkUtils;
import com.pritevel.wallpaper.R;

public class ExitDialog extends Dialog {
    private static final String TAG = ExitDialog.class.getSimpleName();
    /**
     * Neither listener is checked for null; a null one throws when its button is tapped.
     */
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;
    private Context context;
    private String message;
    private TextView titleView;
    private TextView confirmButton;
    private TextView cancelButton;
    private boolean adLoaded;
    private String adId;
    private FrameLayout adContainer;
    private FeedAdLoader feedAdLoader;

    public interface ConfirmListener {
        public void onClick(Dialog dialog);
    }

    public interface CancelListener {
        public void onClick(Dialog dialog);
    }

    public ExitDialog(Context context, ConfirmListener confirmClickListener, CancelListener cancelClickListener) {
        super(context);
        this.context = context;
        this.confirmListener = confirmClickListener;
        this.cancelListener = cancelClickListener;
    }

    public void loadAd() {
        // adContainer must already be looked up.
        feedAdLoader = new FeedAdLoader(context, adContainer, new InterstitialAdCallback() {
            @Override
            public void onAdLoadFailed() {

            }

            @Override
            public void onAdLoaded() {
                // The ad is shown only after it reports loaded; the failure callback does nothing,
                // so the dialog stays without an ad.
                feedAdLoader.showFeedAd();
            }
        });

    }

    /**
     * Returns this so it can be chained before show. The text is copied to titleView only in
     * onCreate, which runs on the first show, so later calls do not change what is displayed.
     */
    public ExitDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_exit_dialog);
        titleView = this.findViewById(R.id.title);
        cancelButton = this.findViewById(R.id.cancel); //取消键
        confirmButton = this.findViewById(R.id.confirm); //确定键
        adContainer = findViewById(R.id.exit_dialog_ad_content);
        titleView.setText(message);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onClick(ExitDialog.this);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onClick(ExitDialog.this);
            }
        });

        if (NetworkUtils.isNetworkAvailable(context)) {
            if (AdConfigUtils.getAdInfo("native_exit_dialog") != null) {
                adId = "YOUR_NATIVE_AD_ID";
                // Must run before loadFeedAd, because it creates feedAdLoader.
                loadAd();
                adLoaded = true;
                feedAdLoader.loadFeedAd(context, adId);
            }
        }
    }

}
