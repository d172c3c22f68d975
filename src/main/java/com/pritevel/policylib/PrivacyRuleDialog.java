/*
 * Shows a one-time consent dialog whose body text turns up to three 《…》 bracketed titles into
 * tappable, coloured links, and records acceptance in SharedPreferences. One lazily created
 * instance is shared; showRuleDialog first calls isRuleAccepted and, if the flag is already set,
 * reports agreement to the Listener without showing anything. Otherwise the dialog cannot be
 * closed by the back key or an outside touch, so only the OK or cancel button ends it, and OK
 * stores acceptance so later calls take the early path. Link taps and the button choice are all
 * routed to the caller's Listener.
 */
package com.pritevel.policylib;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class PrivacyRuleDialog {

    /**
     * volatile so a thread that sees a non-null instance in the unlocked check also sees it fully
     * constructed.
     */
    private static volatile PrivacyRuleDialog instance;
    /**
     * Default rule text exposed through getRuleText; showRuleDialog takes its body text as a
     * parameter instead.
     */
    private String ruleText = "应用需要下列权限才可以正常使用";

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two instances.
     */
    public static PrivacyRuleDialog getInstance(){
        if(instance == null){
            synchronized (PrivacyRuleDialog.class){
                if(instance == null){
                    instance = new PrivacyRuleDialog();
                }
            }
        }
        return instance;
    }

    private PrivacyRuleDialog(){

    }

    public String getRuleText() {
        return ruleText;
    }

    public boolean isRuleAccepted(Context context){
        // Preferences file and key are both "rule"; the default false means a fresh install or
        // cleared app data counts as not accepted.
        SharedPreferences sharedPreferences = context.getSharedPreferences("rule",Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("rule",false);
    }

    public void saveRuleAccepted(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("rule",Context.MODE_PRIVATE);
        // commit() writes synchronously, so any later isRuleAccepted call reads true.
        sharedPreferences.edit().putBoolean("rule",true).commit();
    }

    public void showRuleDialog(final Context context, String title, String text, int color, final Listener listener){

        // Already accepted: the caller still gets onAgreeResult(true), so it can use one code path
        // whether or not the dialog appeared.
        if(isRuleAccepted(context)){
            if(listener != null){
                listener.onAgreeResult(true);
            }
            return;
        }
        final Dialog dialog = new Dialog(context,R.style.POLICY_DIALOG);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_rule);
        dialog.show();
        TextView okButton = dialog.findViewById(R.id.tv_ok);
        TextView cancelButton = dialog.findViewById(R.id.tv_cancel);
        TextView titleView = dialog.findViewById(R.id.tv_title);
        TextView textView = dialog.findViewById(R.id.tv_text);
        titleView.setText(title);
        // Example: for "请阅读《用户协议》和《隐私政策》" this gives p1 = 3, p11 = 9, p2 = 10 and p22 = 16, and p3
        // = -1 because no 《 follows index 16.
        int p1 = text.indexOf("《");
        int p11 = text.indexOf("》") + 1;
        int p2 =  text.indexOf("《",p1+1);
        int p22 = text.indexOf("》",p2+1) + 1;
        // With a single pair, p2 is -1, the p22 search restarts at 0 and finds the first 》, and p3
        // finds no later 《, so only the first link is built.
        int p3 = text.indexOf("《", p22);

        SpannableStringBuilder style= new SpannableStringBuilder();
        style.append(text);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(listener != null){
                    listener.onUserAgreementClick();
                }

            }
        };
        // The first span is set without a check, so text must hold at least one 《…》 pair; ends are
        // exclusive and p11 is one past the 》, so the brackets are part of the link.
        style.setSpan(clickableSpan1, p1, p11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(style);
        // color is a colour resource id resolved through Resources, not an ARGB value; this span
        // replaces the default link colour of the ClickableSpan.
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)),p1,p11,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the spans
        // are drawn but never receive clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(style);

        // A second link exists only when a second 《 was found; tapping it reports
        // onPrivacyPolicyClick.
        if(p2 != -1) {
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if(listener != null){
                        listener.onPrivacyPolicyClick();
                    }

                }
            };
            style.setSpan(clickableSpan2, p2, p22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(style);
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), p2, p22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(style);
        }

        // The third link runs from the third 《 to the last 》 anywhere in the text, so any further
        // bracket pairs fall inside this one link; tapping it reports onPrivacyClick.
        if(p3 != -1) {
            ClickableSpan clickableSpan3 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onPrivacyClick();
                    }
                }
            };
            style.setSpan(clickableSpan3, p3, text.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(style);
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), p3, text.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(style);
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener present, agreement is reported and then persisted, so the next
                // showRuleDialog call returns at once through the early path.
                dialog.dismiss();
                if(listener != null){
                    listener.onAgreeResult(true);
                    saveRuleAccepted(context);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining is not stored, so the next showRuleDialog call shows the dialog again.
                dialog.dismiss();
                if(listener != null){
                    listener.onAgreeResult(false);
                }
            }
        });
    }


    /**
     * onAgreeResult(true) comes from the early path or the OK button and false only from cancel;
     * the three click methods match the first, second and third link in text order.
     */
    public interface Listener{
        void onAgreeResult(boolean agree);

        void onUserAgreementClick();
        void onPrivacyPolicyClick();
        void onPrivacyClick();
    }
}
