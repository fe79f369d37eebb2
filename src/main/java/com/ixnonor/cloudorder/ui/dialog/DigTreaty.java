/*
 * Privacy-consent dialog that the back key or an outside tap cannot close. Exit kills the app's
 * process. Agree dismisses the dialog and then calls agreeTreaty. Tapping the highlighted words in
 * the message calls showTreaty. Both callbacks go through the listener given to the constructor.
 */
package com.ixnonor.cloudorder.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixnonor.cloudorder.R;

public class DigTreaty extends Dialog {

    private TextView tvExit;
    private TextView tvMsg;
    private Button btnAgree;

    private DigTreatyEventListener mEventListener;

    public interface DigTreatyEventListener{
        void agreeTreaty();
        void showTreaty();
    }

    public DigTreaty(Context context,DigTreatyEventListener listener){
        super(context);
        this.mEventListener = listener;
        setContentView(R.layout.dialog_treaty);
        initView();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initView(){
        tvMsg = findViewById(R.id.dig_treaty_tv_msg);
        tvExit = findViewById(R.id.dig_treaty_tv_exit);
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = android.os.Process.myPid();
                // Ends the app's own process at once, without passing through activity lifecycle
                // callbacks.
                android.os.Process.killProcess(id);
            }
        });

        btnAgree = findViewById(R.id.dig_treaty_btn_agree);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dismiss();
                mEventListener.agreeTreaty();
            }
        });

        updateTreaty(getContext(),tvMsg,"        本应尊重并保护所有用户的个人隐私。为了给您提供更准确、更有个性化的服务，本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读隐私政策。"
        ,"https://app.example/agreement.html");
    }

    private void updateTreaty(Context context,TextView textView,String message, String route){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The span offsets below are computed from the message length. A message shorter than five
        // characters would give a negative start, and setSpan would throw.
        builder.append(message);
        // the last four characters before the final full stop are the clickable link
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                mEventListener.showTreaty();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context,R.color.menu_text_blue));
                ds.setUnderlineText(false);
            }
        }, message.length() - 5, message.length() -1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // For a message of length n, both spans cover indices n-5 to n-2. That is four characters,
        // and the last character stays plain. This colour span keeps the text blue apart from the
        // link painting.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.menu_text_blue)), message.length() - 5, message.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
        // showTreaty would never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
