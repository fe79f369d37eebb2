/*
 * Shows a full-screen white popup after something completes, with two ways back, to the list or to
 * the page, reported through a registered listener. Each showAtLocation starts a countdown thread
 * that relabels the list button every second. After five seconds it runs backToList and closes the
 * popup on the handler's thread. A button tap interrupts the countdown before calling the
 * listener, so the automatic return does not fire as well. addEventListener must be called before
 * either path runs.
 */
package com.ixnonor.cloudorder.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.ixnonor.cloudorder.R;

public class PwComplete extends PopupWindow{
    private Context mContext;
    private Button btnList,btnPage;
    private CompleteEventListener mEventListener;
    private TimeThread mTimeThread;     // 定时退大线程
    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates the
     * popup; only post is used, and handleMessage does nothing.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {

        }
    };
    public PwComplete(Context context) {
        mContext=context;
        View mView= LayoutInflater.from(mContext).inflate(R.layout.popup_yd_complte,null);
        initView(mView);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * 添加事件监听器
     * @param listener
     */
    public void addEventListener(CompleteEventListener listener){mEventListener=listener;}

    private void initView(View view){
        btnList=view.findViewById(R.id.pop_yd_com_btn_back_list);
        btnList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Interrupting wakes the sleep with an exception, so the thread ends with second
                // above zero and skips the automatic return.
                mTimeThread.interrupt();
                mEventListener.backToList();
                dismiss();
            }
        });
        btnPage=view.findViewById(R.id.pop_yd_com_btn_back_page);
        btnPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimeThread.interrupt();
                mEventListener.backToPage();
                dismiss();
            }
        });
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // A countdown left from a popup closed by back or an outside tap must not end this one.
        if (mTimeThread != null) mTimeThread.interrupt();
        mTimeThread=new TimeThread();
        mTimeThread.start();
    }

    public interface CompleteEventListener{
        void backToList();
        void backToPage();
    }

    /********************** 定时退大线程 **********************/
    private class TimeThread extends Thread{
        private boolean bStop;
        private int second;

        @Override
        public void run() {
            // Each pass sleeps one second and then decrements, so second runs 4, 3, 2, 1, 0. The
            // loop ends after about five seconds, and a label update is posted after each step.
            second=5;
            bStop=false;
            try {
                while(!bStop){
                    Thread.sleep(1000);
                    bStop=(--second)==0;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            btnList.setText("返回列表("+second+")");
                        }
                    });
                }
            }catch (Exception e){
                // 中断后由finally统一处理
            }finally {
                // The return is triggered only when the countdown reached zero while the popup is
                // still showing; an interrupted countdown leaves second above zero.
                if(isShowing() && second==0) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A button tapped meanwhile has already closed the popup.
                            if (!isShowing()) return;
                            mEventListener.backToList();
                            dismiss();
                        }
                    });
                }
            }
        }

        public void exit(){
            bStop=true;
        }
    }
    /***********************************************************/
}
