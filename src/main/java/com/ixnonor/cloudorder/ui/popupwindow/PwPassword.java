/*
 * Full-screen popup for changing the account password. The confirm button checks the three fields
 * locally, then runs an AsyncTask that sends the old and new passwords through API.PasswordUpdate.
 * The returned text is shown in a shared MsgDialog. That dialog's button acts on the text it is
 * showing: a success message posts a login event on EventBus, and any other message closes the
 * popup.
 */
package com.ixnonor.cloudorder.ui.popupwindow;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.android.tu.loadingdialog.LoadingDailog;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;

import org.greenrobot.eventbus.EventBus;

public class PwPassword extends PopupWindow {
    private Context mContext;
    private EditText etSource,etNew,etConform;
    private Button btnConform;
    private MsgDialog mMsgDialog;
    /**
     * Read by the dialog's click listener at click time, so the button acts on the latest message
     * rather than the one present when the listener was made.
     */
    private String mCurrentMsg;     // 当前对话框显示的消息



    public PwPassword(Context context) {
        mContext=context;
        View mView= LayoutInflater.from(mContext).inflate(R.layout.popup_password,null);
        initView(mView);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setFocusable(true);
    }

    private void initView(View view){
        etSource=view.findViewById(R.id.pop_pwd_et_source);
        etNew=view.findViewById(R.id.pop_pwd_et_new);
        etConform=view.findViewById(R.id.pop_pwd_et_conform);
        btnConform=view.findViewById(R.id.pop_pwd_btn_conform);
        btnConform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });
    }

    private void changePassword(){
        String strSrc=etSource.getText().toString();
        String strNew=etNew.getText().toString();
        String strCon=etConform.getText().toString();
        if(TextUtils.isEmpty(strSrc) || TextUtils.isEmpty(strNew) || TextUtils.isEmpty(strCon)){
            showMsg("密码不能为空");
            return;
        }

        if(!strNew.equals(strCon)){
            showMsg("新密码不一致");
            return;
        }

        // The rule is checked on the confirmation, which at this point already equals the new
        // password.
        if(!isLetterDigit(strCon)){
            showMsg("密码需要包含字母和数字");
            return;
        }

        new ChangePasswordAsyncTask(strSrc,strNew,strCon).execute();
    }

    private void showMsg(String msg){
        mCurrentMsg=msg;
        // The dialog and its listener are made once and reused for every later message.
        if(mMsgDialog==null){
            mMsgDialog=new MsgDialog(mContext);
            mMsgDialog.setPositiveBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // None of the local check messages contain 成功, so only a server reply can take
                    // this branch; on success the popup stays open.
                    if(mCurrentMsg.contains("成功")){
                        EventLogin event=new EventLogin(0);
                        EventBus.getDefault().post(event);
                    }else{
                        dismiss();
                    }
                }
            });
        }
        mMsgDialog.setMainMsg("提示");
        mMsgDialog.setSecondMsg(msg);
        mMsgDialog.setSingleButton(true);
        mMsgDialog.show();
    }

    /**
     * 密码合规性检查（6到20位字母或数字，并包含字母和数字）
     */
    private boolean isLetterDigit(String str){
        boolean isDigit=false;
        boolean isLetter=false;
        for (int i=0;i<str.length();i++){
            if (Character.isDigit(str.charAt(i))) {
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) {
                isLetter = true;
            }
        }
        //正则表达式
        String regex = "^[a-zA-Z0-9]{6,20}$";
        return isDigit && isLetter && str.matches(regex);
    }


    private class ChangePasswordAsyncTask extends AsyncTask<Void,Void,String> {
        private String strSrc,strNew,strCon;
        private LoadingDailog dailog;

        public ChangePasswordAsyncTask(String src,String newPwd,String con){
            strSrc=src;
            strNew=newPwd;
            strCon=con;
        }

        @Override
        protected void onPreExecute() {
            LoadingDailog.Builder load=new LoadingDailog.Builder(mContext)
                    .setMessage("提交中...")
                    .setCancelOutside(false);
            dailog=load.create();
            dailog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs off the main thread; only the old and new passwords are sent, since the
            // confirmation was already checked equal.
            return API.PasswordUpdate(strSrc,strNew);
        }

        @Override
        protected void onPostExecute(String msg) {
            // Back on the main thread, the loading dialog closes before the reply is shown.
            dailog.dismiss();
            showMsg(msg);
        }
    }
}
