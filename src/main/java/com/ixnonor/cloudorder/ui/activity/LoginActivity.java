/*
 * Runs the login screen as the view half of a LoginContract pair: initPresenter creates and
 * attaches LoginPresenter, and the presenter reaches this activity through the getter, update,
 * dialog and navigation methods here. The login button hands off to the presenter and is enabled
 * only while the agreement checkbox is ticked. Both the agreement text and the treaty dialog open
 * the policy page in BrowserActivity. showMenuActivity starts MenuActivity for a result, and
 * result code 2 coming back raises a message dialog.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.base.BaseActivity;
import com.ixnonor.cloudorder.contract.LoginContract;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.presenter.LoginPresenter;
import com.ixnonor.cloudorder.tenX5.BrowserActivity;
import com.ixnonor.cloudorder.ui.custom.CstEditInput;
import com.ixnonor.cloudorder.ui.dialog.DigTreaty;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;

import tech.gujin.toast.ToastUtil;

public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {


    @BindView(R.id.act_login_et_username)
    CstEditInput etUsername;
    @BindView(R.id.act_login_et_password)
    CstEditInput etPassword;
    @BindView(R.id.act_login_btn_login)
    Button btnLogin;
    @BindView(R.id.act_login_tv_version)
    TextView tvVersion;
    @BindView(R.id.act_login_tv_treaty)
    TextView tvTreaty;
    @BindView(R.id.act_login_cb_treaty)
    CheckBox cbTreaty;

    /**
     * Replaced on each showWaitDialog call, so disWaitDialog dismisses only the most recent one.
     */
    private LoadingDailog mLoadingDailog;
    /**
     * Created on the first showDialog call and then kept, so its second line of text is fixed by
     * that first call.
     */
    private MsgDialog mMsgDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPresenter() {
        // The view is attached before updateView runs, so anything the presenter sends to the view
        // during that call can reach this activity.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        mPresenter.updateView();
    }

    @Override
    protected void initView() {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.login();
            }
        });
        cbTreaty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Until the checkbox first changes, the button keeps whatever enabled state the
                // layout gives it.
                btnLogin.setEnabled(isChecked);
            }
        });
        updateTreaty(this, tvTreaty, "登录表示您已同意《隐私政策》", "");
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getUserName() {
        return etUsername.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }



    @Override
    public void updateUsernameAndPassword(String username, String password) {
        etUsername.setText(username);
        etPassword.setText(password);
    }

    @Override
    public void updateVersion(String version) {
        // For example, version "1.2.0" shows as "版本号: V 1.2.0".
        tvVersion.setText("版本号: V " + version);
    }

    @Override
    public void showMenuActivity() {
        Intent intent = new Intent(this, MenuActivity.class);
        // onActivityResult does not check request code 101; it reacts to result code 2 from any
        // activity started for a result.
        startActivityForResult(intent, 101);
    }

    @Override
    public void showTreatyDialog() {
        // showTreaty only opens the policy page, while agreeTreaty passes the decision to the
        // presenter.
        DigTreaty digTreaty = new DigTreaty(this, new DigTreaty.DigTreatyEventListener() {
            @Override
            public void showTreaty() {
                openTreatyPage();
            }

            @Override
            public void agreeTreaty() {
                mPresenter.agreeTreaty();
            }
        });
        digTreaty.show();
    }

    private void openTreatyPage() {
        // The tag is set but not read here, and this always starts BrowserActivity, whereas
        // MenuActivity's EventWeb handler sends tag 1 to PdfActivity.
        EventWeb eventWeb = new EventWeb();
        eventWeb.setTag(1);
        eventWeb.setUrl("https://test.example/agreement.html");

        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("Web", eventWeb);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A normal back from MenuActivity returns result code 0, so no dialog appears.
        if (2 == resultCode) {
            showDialog("12312");
        }
    }

    @Override
    public void toast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showWaitDialog(String msg) {
        LoadingDailog.Builder builder = new LoadingDailog.Builder(this);
        builder.setMessage(msg);
        // Touches outside cannot close the dialog, so it stays until disWaitDialog is called.
        builder.setCancelOutside(false);
        mLoadingDailog = builder.create();
        mLoadingDailog.show();
    }

    @Override
    public void disWaitDialog() {
        // Throws NullPointerException if no showWaitDialog has run yet, because the field is still
        // null.
        mLoadingDailog.dismiss();
    }

    @Override
    public void showDialog(String msg) {
        if (mMsgDialog == null) {
            mMsgDialog = new MsgDialog(this);
            mMsgDialog.setMainMsg("提示");
            mMsgDialog.setSecondMsg(msg);
            mMsgDialog.setSingleButton(true);
        }
        mMsgDialog.show();
    }

    /**
     * Puts the link on the tail of the message; the ForegroundColorSpan repeats the blue color so
     * the text stays colored apart from the ClickableSpan's own drawing.
     */
    private void updateTreaty(Context context, TextView textView, String message, String route) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(message);
        // With the message from initView, length is 14, so both spans cover indices 8 to 14, which
        // is exactly 《隐私政策》; a message shorter than six characters would give a negative start and
        // setSpan would throw.
        int length = message.length();

        // the last six characters are the clickable policy link
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openTreatyPage();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.menu_text_blue));
                // Keeps the link blue and removes the underline a ClickableSpan draws by default.
                ds.setUnderlineText(false);
            }
        }, length - 6, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.menu_text_blue)), length - 6, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        textView.setText(stringBuilder);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void test() {
        ToastUtil.show(isLetterDigit(etPassword.getText().toString()) ? "YES" : "NO");
    }

    /**
     * Returns true only for 6 to 20 ASCII letters or digits with at least one of each: "abc123"
     * passes, "123456" fails for lack of a letter, and "abc12" fails on length.
     */
    private boolean isLetterDigit(String str) {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {   //循环遍历字符串
            if (Character.isDigit(str.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) {  //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        // The regex also rejects non-ASCII letters that Character.isLetter accepted in the loop,
        // so "密码abc123" returns false.
        String regex = "^[a-zA-Z0-9]{6,20}$";
        return isDigit && isLetter && str.matches(regex);
    }

}
