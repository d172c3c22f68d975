/*
 * Collects a feedback text and an optional contact string and passes them, with the app's package
 * name, to the injected presenter. The presenter answers through onFeedbackSubmitted or
 * showMessage. setupActivityComponent builds the Dagger component with this activity as the view,
 * which fills mPresenter. initView supplies the layout, and initData then wires the title, the
 * back button and the submit button on the bound views. The loading callbacks do nothing.
 */
package com.pritevel.wallpaper.userCenter.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.userCenter.mvp.contract.FeedbackViewContract;
import com.pritevel.wallpaper.userCenter.di.component.DaggerFeedbackComponent;
import com.pritevel.wallpaper.userCenter.presenter.FeedbackPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackViewContract {

    @BindView(R.id.iv_nav_left)
    ImageView mNavLeftButton;
    @BindView(R.id.tv_nav_title)
    TextView mNavTitleTextView;
    @BindView(R.id.edt_feedback)
    EditText mfeedbackEditText;
    @BindView(R.id.ll_feedback_error)
    ViewGroup mFeedbackErrorView;
    @BindView(R.id.edt_contact)
    EditText mContactEditText;
    @BindView(R.id.btn_submit)
    Button mSubmitButton;
    @BindView(R.id.ll_content_view)
    ViewGroup mContentViewGroup;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter; onSubmitClick relies on it, so this has to run before any
        // click can reach the presenter.
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .feedbackView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mNavTitleTextView.setText(getString(R.string.feedback_title));
        mNavLeftButton.setOnClickListener((this::onNavBackClick));
        // The error group starts hidden and is shown only by a failed submit.
        mFeedbackErrorView.setVisibility(View.GONE);
        mSubmitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onNavBackClick(View v) {
        this.finish();
    }

    /**
     * Only the feedback text is checked. For example, "" has length 0, so the error group shows
     * and the presenter is not called. Whitespace such as "  " has length 2 and passes. The
     * contact may be empty.
     */
    private void onSubmitClick(View v) {
        String feedback = mfeedbackEditText.getText().toString();
        if(feedback == null || feedback.length() <= 0) {
            mFeedbackErrorView.setVisibility(View.VISIBLE);
            return;
        }
        // Hides an error left over from an earlier empty submit.
        mFeedbackErrorView.setVisibility(View.GONE);
        String contact = mContactEditText.getText().toString();
        mPresenter.submitFeedback(getPackageName(), feedback, contact);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing it to Toast.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFeedbackSubmitted() {
        // The toast is shown before finish(), so the confirmation is queued while the screen
        // closes.
        showMessage(getString(R.string.feedback_success));
        finish();
    }
}
