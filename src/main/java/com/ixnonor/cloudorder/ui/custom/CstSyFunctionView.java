/*
 * Shows a titled block of shortcut icons built from a Menu. The constructor inflates the container
 * layout into this view and hands the menu to updateView, which sets the title and splits the
 * menu's children into rows of up to three. The inner CstChildFunView draws each row. Each row
 * fills three fixed slots, each an icon with a label, and hides any slot without an entry. A tap
 * on an icon passes that child's action to the OnImageViewClick callback. The callback is stored
 * on the outer view before any row is built, because every row reads it.
 */
package com.ixnonor.cloudorder.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.bean.Menu;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;

import java.util.ArrayList;
import java.util.List;

public class CstSyFunctionView extends LinearLayout {

    private TextView tvName;
    private LinearLayout linContainer;
    private OnImageViewClick mOnClick;

    public CstSyFunctionView(Context context, Menu menu, OnImageViewClick click) {
        super(context);
        this.mOnClick = click;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated layout to this view and returns it, so
        // updateView finds the title and container inside this view's own tree.
        View view = inflater.inflate(R.layout.custom_sy_func_container,this);
        updateView(view,menu);
    }

    /**
     * Rows are appended after whatever the container already holds. Each call builds rows from the
     * given menu's children in their list order.
     */
    public void updateView(View view,Menu menu){
        tvName = view.findViewById(R.id.cst_sy_func_con_tv_name);
        linContainer = view.findViewById(R.id.cst_sy_func_con_lin_container);
        tvName.setText(menu.getName());
        List<Menu.MenuChild> mcL = menu.getChildren();
        List<Menu.MenuChild> lm = new ArrayList<Menu.MenuChild>();
        // group the children into rows of three
        for(int i=0;i<mcL.size();i++){
            lm.add(mcL.get(i));
            // With 7 children this adds rows of 3 and 3, and the seventh child is left in lm for
            // the check after the loop.
            if(3 == lm.size()){
                CstChildFunView cv = new CstChildFunView(getContext(),lm);
                linContainer.addView(cv);
                // A new list is needed because the row just built keeps a reference to lm.
                // Clearing lm and reusing it would empty that row's data.
                lm = new ArrayList<Menu.MenuChild>();
            }
        }
        // Flushes a partial last row of one or two entries. With no children at all, no row is
        // added.
        if(0 != lm.size()){
            CstChildFunView cv = new CstChildFunView(getContext(),lm);
            linContainer.addView(cv);
        }
    }

    public interface OnImageViewClick{
        public void onClick(ActionMenu action);
    }


    /**
     * It is an inner, non-static class so that its click handlers can reach the outer view's
     * mOnClick.
     */
    private class CstChildFunView extends RelativeLayout{

        private ImageView ivA;
        private ImageView ivB;
        private ImageView ivC;
        private TextView tvA;
        private TextView tvB;
        private TextView tvC;
        private RelativeLayout relA;
        private RelativeLayout relB;
        private RelativeLayout relC;

        /**
         * Holds one to three entries, as updateView only creates a row for a non-empty list.
         */
        private List<Menu.MenuChild> mMenuChildList;

        public CstChildFunView(Context context,List<Menu.MenuChild> mcL) {
            super(context);
            this.mMenuChildList = mcL;
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.custom_sy_func,this);
            initView(view);
        }

        private void initView(View v){
            relA = v.findViewById(R.id.cst_sy_func_rel_A);
            relB = v.findViewById(R.id.cst_sy_func_rel_B);
            relC = v.findViewById(R.id.cst_sy_func_rel_C);
            ivA = v.findViewById(R.id.cst_sy_func_iv_A);
            ivB = v.findViewById(R.id.cst_sy_func_iv_B);
            ivC = v.findViewById(R.id.cst_sy_func_iv_C);
            ivA.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            tvA = v.findViewById(R.id.cst_sy_func_tv_A);
            tvB = v.findViewById(R.id.cst_sy_func_tv_B);
            tvC = v.findViewById(R.id.cst_sy_func_tv_C);

            // Index 0 needs no size check because every list passed in has at least one entry. A
            // null entry hides slot A.
            if(null != mMenuChildList.get(0)){
                final Menu.MenuChild menuChild = mMenuChildList.get(0);
                tvA.setText(menuChild.getAction().getName());
                ivA.setBackgroundResource(menuChild.getPicID());
                ivA.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnClick.onClick(menuChild.getAction());
                    }
                });
            } else {
                relA.setVisibility(View.INVISIBLE);
            }

            // The size check guards the last row, which may hold fewer than three entries.
            // INVISIBLE keeps the slot's space, so the filled slots keep their column positions.
            // For example, a last row with one child shows only A.
            if(1 < mMenuChildList.size() && null != mMenuChildList.get(1)){
                final Menu.MenuChild menuChild = mMenuChildList.get(1);
                tvB.setText(menuChild.getAction().getName());
                ivB.setBackgroundResource(menuChild.getPicID());
                ivB.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnClick.onClick(menuChild.getAction());
                    }
                });
            } else {
                relB.setVisibility(View.INVISIBLE);
            }

            if(2 < mMenuChildList.size() && null != mMenuChildList.get(2)){
                final Menu.MenuChild menuChild = mMenuChildList.get(2);
                tvC.setText(menuChild.getAction().getName());
                ivC.setBackgroundResource(menuChild.getPicID());
                ivC.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnClick.onClick(menuChild.getAction());
                    }
                });
            } else {
                relC.setVisibility(View.INVISIBLE);
            }
        }
    }

}
