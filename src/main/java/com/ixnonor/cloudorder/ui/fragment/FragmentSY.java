/*
 * Builds the home screen: an auto-playing image banner at the top, then a column of function
 * panels chosen by the current user's role. initView fills the banner and adds one
 * CstSyFunctionView per Menu from getMenuFunctions. Each panel reports taps through the single
 * OnImageViewClick created in the constructor. That listener passes the ActionMenu to
 * handleAction, which opens an activity or shows a toast. A banner tap posts an EventWeb on the
 * default EventBus rather than navigating directly.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.base.BaseFragment;
import com.ixnonor.cloudorder.bean.Menu;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.ui.activity.QueryActivity;
import com.ixnonor.cloudorder.ui.activity.QuotaActivity;
import com.ixnonor.cloudorder.ui.custom.CstSyFunctionView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tech.gujin.toast.ToastUtil;

public class FragmentSY extends BaseFragment {
    /**
     * Set by FragmentSY_ViewBinding from R.id.frag_sy_ban_news; initView needs it to be non-null.
     */
    @BindView(R.id.frag_sy_ban_news)
    Banner banner;
    @BindView(R.id.frag_sy_lin_container)
    LinearLayout linContainer;
    /**
     * One listener instance is shared by every function panel, so all taps go through
     * handleAction.
     */
    private CstSyFunctionView.OnImageViewClick onImageViewClick;

    public FragmentSY() {
        // The anonymous class calls FragmentSY.this explicitly, so each tap runs handleAction on
        // this fragment instance.
        onImageViewClick = new CstSyFunctionView.OnImageViewClick() {
            @Override
            public void onClick(ActionMenu actionMenu) {
                FragmentSY.this.handleAction(actionMenu);
            }
        };
    }

    @Override
    protected void initView() {
        // onBindView never reads these strings; the list only fixes the banner at three pages,
        // each showing the same drawable.
        List<String> images = new ArrayList<>();
        images.add("1");
        images.add("2");
        images.add("3");
        // Registering the fragment as a lifecycle observer lets the banner follow the fragment's
        // lifecycle. The circle indicator shows one dot per page, three here.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageAdapter(images))
                .setIndicator(new CircleIndicator(getContext()));
        banner.start();

        // Panels are appended in list order, so role menus come first and the public
        // blockchain-titled menu is always last.
        List<Menu> menus = getMenuFunctions();
        for (Menu menu : menus) {
            linContainer.addView(new CstSyFunctionView(getContext(), menu, onImageViewClick));
        }
    }

    /**
     * Banner adapter whose pages are plain ImageViews built in code, with no layout inflation.
     */
    private class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {

        public ImageAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The view fills the whole page, so the background drawable set in onBindView covers
            // the banner area.
            ImageView view = new ImageView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP); //图片拉伸效果 centerCrop
            return new BannerViewHolder(view);
        }

        @Override
        public void onBindView(BannerViewHolder holder, String data, int position, int size) {
            // The same drawable is applied whatever data or position is, so every page looks
            // identical.
            holder.imageView.setBackground(getResources().getDrawable(R.mipmap.sy_png_group));
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tag 2 and the fixed URL are left for whatever EventBus subscriber handles
                    // EventWeb; nothing happens if no subscriber is registered.
                    EventWeb eventWeb = new EventWeb();
                    eventWeb.setTag(2);
                    eventWeb.setUrl("https://mp.weixin.qq.com/s/G5FqlrWlYbE5FF2aDUVp7A");
                    EventBus.getDefault().post(eventWeb);
                }
            });
        }

        /**
         * Holds the ImageView itself, since the page view is only that single image.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }

    /**
     * Picks the role-specific menus, then appends the shared public menu. If the role matches none
     * of the six cases, the empty list stays and only the public menu shows. A null role type
     * would throw a NullPointerException at the switch.
     */
    private List<Menu> getMenuFunctions() {
        List<Menu> menus = new ArrayList<>();
        switch (CoApp.getCurrentUser().getRoleType()) {
            case FUND_HANDLING:
            case FUND_EXAMINE:
                menus = getZjfMenus();
                break;
            case SUPPLY_HANDLING:
            case SUPPLY_EXAMINE:
                menus = getGysMenus();
                break;
            case CORE_HANDLING:
            case CORE_EXAMINE:
                menus = getHxMenus();
                break;
        }
        // addAll needs a mutable list; every branch yields a fresh ArrayList, so this is fine.
        menus.addAll(getPubMenus());
        return menus;
    }

    /**
     * Three groups with five entries in total. Every entry here is routed by handleAction: four
     * open QueryActivity and HX_ED_WDED opens QuotaActivity.
     */
    private List<Menu> getHxMenus() {
        Menu yd = new Menu("云单管理");
        List<Menu.MenuChild> childs = new ArrayList<>();
        childs.add(new Menu.MenuChild(ActionMenu.HX_YD_YDCX, R.mipmap.icon_ydcx));
        childs.add(new Menu.MenuChild(ActionMenu.HX_YD_KDCX, R.mipmap.icon_kdcx));
        childs.add(new Menu.MenuChild(ActionMenu.HX_YD_YDDFQD, R.mipmap.icon_yddfqd));
        yd.setChildren(childs);

        Menu ed = new Menu("额度管理");
        childs = new ArrayList<>();
        childs.add(new Menu.MenuChild(ActionMenu.HX_ED_WDED, R.mipmap.icon_edgl));
        ed.setChildren(childs);

        Menu gys = new Menu("供应商管理");
        childs = new ArrayList<>();
        childs.add(new Menu.MenuChild(ActionMenu.HX_GYS_GYSGL, R.mipmap.icon_gysgl));
        gys.setChildren(childs);

        List<Menu> res = new ArrayList<>();
        res.add(yd);
        res.add(ed);
        res.add(gys);
        return res;
    }

    /**
     * Three groups with eight entries. Only YDCX, YDQS and RZ_YDRZ are listed in handleAction; the
     * other five reach its default branch and show a toast.
     */
    private List<Menu> getGysMenus() {
        Menu yd = new Menu("云单管理");
        List<Menu.MenuChild> childs = new ArrayList<>();
        childs.add(new Menu.MenuChild(ActionMenu.GYS_YD_YDCX, R.mipmap.icon_ydcx));
        childs.add(new Menu.MenuChild(ActionMenu.GYS_YD_YDQS, R.mipmap.icon_ydqs));
        childs.add(new Menu.MenuChild(ActionMenu.GYS_YD_ZRSQ, R.mipmap.icon_zrsq));
        childs.add(new Menu.MenuChild(ActionMenu.GYS_YD_YDZR, R.mipmap.icon_ydzr));
        childs.add(new Menu.MenuChild(ActionMenu.GYS_YD_SKQR, R.mipmap.icon_skqr));
        yd.setChildren(childs);

        Menu rz = new Menu("融资管理");
        childs = new ArrayList<>();
        childs.add(new Menu.MenuChild(ActionMenu.GYS_RZ_RZSQ, R.mipmap.icon_rzsq));
        childs.add(new Menu.MenuChild(ActionMenu.GYS_RZ_YDRZ, R.mipmap.icon_ydrz));
        rz.setChildren(childs);

        Menu gys = new Menu("供应商管理");
        childs = new ArrayList<>();
        childs.add(new Menu.MenuChild(ActionMenu.GYS_GYS_GYSGL, R.mipmap.icon_gysgl1));
        gys.setChildren(childs);

        List<Menu> res = new ArrayList<>();
        res.add(yd);
        res.add(rz);
        res.add(gys);
        return res;
    }

    /**
     * Four groups with seven entries, all of them opening QueryActivity in handleAction.
     */
    private List<Menu> getZjfMenus() {
        Menu yd = new Menu("云单管理");
        List<Menu.MenuChild> childs = new ArrayList<>();
        childs.add(new Menu.MenuChild(ActionMenu.ZJF_YD_YDCX, R.mipmap.icon_ydcx));
        childs.add(new Menu.MenuChild(ActionMenu.ZJF_YD_KDSP, R.mipmap.icon_kdsp));
        childs.add(new Menu.MenuChild(ActionMenu.ZJF_YD_SKQR, R.mipmap.icon_skqr));
        yd.setChildren(childs);

        Menu rz = new Menu("融资管理");
        childs = new ArrayList<>();
        childs.add(new Menu.MenuChild(ActionMenu.ZJF_RZ_RZSP, R.mipmap.icon_rzsp));
        childs.add(new Menu.MenuChild(ActionMenu.ZJF_RZ_RZFK, R.mipmap.icon_rzfk));
        rz.setChildren(childs);

        Menu ed = new Menu("额度管理");
        childs = new ArrayList<>();
        childs.add(new Menu.MenuChild(ActionMenu.ZJF_ED_EDGL, R.mipmap.icon_edgl));
        ed.setChildren(childs);

        Menu cp = new Menu("产品授信");
        childs = new ArrayList<>();
        childs.add(new Menu.MenuChild(ActionMenu.ZJF_CP_SXGL, R.mipmap.icon_sxgl));
        cp.setChildren(childs);

        List<Menu> res = new ArrayList<>();
        res.add(yd);
        res.add(rz);
        res.add(ed);
        res.add(cp);
        return res;
    }

    /**
     * Shared by every role, including users whose role fell through the switch in
     * getMenuFunctions.
     */
    private List<Menu> getPubMenus() {
        Menu pub = new Menu("区块链");
        List<Menu.MenuChild> childs = new ArrayList<>();
        childs.add(new Menu.MenuChild(ActionMenu.PUB_QKL_CZCX, R.mipmap.icon_czcx));
        childs.add(new Menu.MenuChild(ActionMenu.PUB_QKL_HYCX, R.mipmap.icon_hycx));
        pub.setChildren(childs);

        List<Menu> res = new ArrayList<>();
        res.add(pub);
        return res;
    }

    /**
     * Maps a tapped entry to navigation. Listed entries open QueryActivity, HX_ED_WDED opens
     * QuotaActivity, and anything else shows a toast with no navigation.
     */
    private void handleAction(ActionMenu actionMenu) {
        switch (actionMenu) {
            case HX_YD_YDCX:
            case HX_YD_KDCX:
            case HX_YD_YDDFQD:
            case HX_GYS_GYSGL:
            case ZJF_YD_YDCX:
            case ZJF_YD_KDSP:
            case ZJF_YD_SKQR:
            case ZJF_RZ_RZSP:
            case ZJF_RZ_RZFK:
            case ZJF_ED_EDGL:
            case ZJF_CP_SXGL:
            case GYS_YD_YDCX:
            case GYS_YD_YDQS:
            case GYS_RZ_YDRZ:
            case PUB_QKL_CZCX:
            case PUB_QKL_HYCX:
                // QueryActivity gets no other input, so it must tell the queries apart by the
                // "Action" extra alone.
                Intent intent = new Intent(getActivity(), QueryActivity.class);
                // An enum is Serializable, so it is stored as a serializable extra under the key
                // "Action".
                intent.putExtra("Action", actionMenu);
                startActivity(intent);
                break;
            // This is the only entry that opens QuotaActivity, and it passes no extras.
            case HX_ED_WDED:
                startActivity(new Intent(getActivity(), QuotaActivity.class));
                break;
            // For example, GYS_YD_ZRSQ ends up here and only shows the toast.
            default:
                ToastUtil.show("功能开发中...");
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_sy;
    }
}
