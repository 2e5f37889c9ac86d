/*
 * Shows the user's shipping addresses in a swipeable list. The list is loaded through the
 * presenter, which calls back into the view methods here with results, errors and loading-dialog
 * requests. Tapping a row returns that address as JSON with result code 3. Its change button or
 * the add footer opens AddAddressActivity with request code 1, and a RESULT_OK return reloads the
 * list. A swipe delete asks the presenter to remove the row; the id is kept until
 * delAddressSucceed confirms it, then reported back on exit with result code 4.
 */
package com.example.sjt.user.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.AddressListAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.shop.bean.DefaultAddressBean;
import com.example.sjt.user.shop.bean.ShopAddrListBean;
import com.example.sjt.user.shop.persenter.IAddressListViewPresenter;
import com.example.sjt.user.shop.persenter.implPresenter.AddressListViewPresenterImpl;
import com.example.sjt.user.shop.persenter.implView.IAddressListView;
import com.example.sjt.user.ui.view.RecycleViewDivider;
import com.example.sjt.user.utils.UiUtils;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收货地址
 */
public class AddressListActivity extends BaseActivity implements IAddressListView {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;

    /**
     * The adapter is built on this same list object, which is changed in place before
     * notifyDataSetChanged, so positions from click callbacks index straight into it.
     */
    List<ShopAddrListBean.DataBean.ContentBeanX.ContentBean> mList = new ArrayList<>();
    private IAddressListViewPresenter iAddressListViewPresenter;
    private AddressListAdapter addressListAdapter;
    private Dialog dialog;

    /**
     * Stays -1 until the presenter confirms a delete, so -1 sent back under deladdressid means
     * nothing was deleted; after several deletes only the last confirmed id is kept.
     */
    private int delAddressId = -1; //选中的需要删除的地址ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> onBackPressed());
        mTitle.setText("我的收货地址");
    }


    @Override
    protected void initDate() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        String[] s = {"1", "2", "3", "4", "5"};

        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);

        // The presenter must exist before the first getAddressList call, and the adapter wraps
        // mList so later results appear without setting a new adapter.
        iAddressListViewPresenter = new AddressListViewPresenterImpl(this);
        addressListAdapter = new AddressListAdapter(mList);
        iAddressListViewPresenter.getAddressList(1000, 1);

        // The add-address row is added as a footer after the address rows and has its own click
        // listener that opens the add screen with request code 1.
        View view = View.inflate(this, R.layout.item_add_address, null);
        addressListAdapter.addFooterView(view);
        view.setOnClickListener(v -> startActivityForResult(new Intent(this, AddAddressActivity.class), 1));
        recyclerView.setAdapter(addressListAdapter);

        addressListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows mark their edit button with the tag change; the address goes to
                // AddAddressActivity as JSON under data, and request code 1 makes onActivityResult
                // reload after a successful edit.
                String tag = (String) view.getTag();
                switch (tag) {
                    case "change":
                        startActivityForResult(new Intent(AddressListActivity.this, AddAddressActivity.class).putExtra("data", new Gson().toJson(mList.get(position))), 1);
                        break;
                }
            }
        });
        //选择地址
        addressListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent();
            intent.putExtra("data", new Gson().toJson(mList.get(position)));
            // Result code 3 tells the caller that data holds the chosen address as JSON, and the
            // screen closes at once.
            setResult(3, intent);
            finish();
        });
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    private int delPosition;

    @Override
    public void resultAddress(List<ShopAddrListBean.DataBean.ContentBeanX.ContentBean> bean) {
        // Replaces the whole list; used for the first load and for each reload after an add, edit
        // or delete.
        mList.clear();
        mList.addAll(bean);
        addressListAdapter.notifyDataSetChanged();
    }

    @Override
    public void resultMoerAddress(List<ShopAddrListBean.DataBean.ContentBeanX.ContentBean> bean) {
        // Appends to the current rows without clearing, unlike resultAddress.
        mList.addAll(bean);
        addressListAdapter.notifyDataSetChanged();
    }

    @Override
    public void end() {

    }

    @Override
    public void delAddressSucceed() {

        // The pending id becomes the reported one only here, so a delete that never succeeds
        // leaves delAddressId as it was; the list is then fetched again rather than the row being
        // removed locally.
        delAddressId = tempDelAddress;

        iAddressListViewPresenter.getAddressList(1000, 1);


    }

    @Override
    public void defaultAddress(DefaultAddressBean defaultAddressBean) {

    }

    /**
     * Id of the address whose delete request is in flight, written by the swipe menu listener and
     * read by delAddressSucceed.
     */
    private int tempDelAddress;
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int width = getResources().getDimensionPixelSize(R.dimen._70dp);

            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            SwipeMenuItem deleteItem = new SwipeMenuItem(AddressListActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled add or edit leaves the list unchanged.
        if (requestCode == 1 && resultCode == -1) {
            iAddressListViewPresenter.getAddressList(1000, 1);
        }
    }

    @Override
    public void onBackPressed() {
        // The toolbar arrow also routes here, so both ways out finish with result code 4 and the
        // last confirmed deleted id.
        Intent intent = new Intent();
        intent.putExtra("deladdressid", delAddressId);
        setResult(4, intent);
        finish();
    }

    /**
     * RecyclerView的Item的Menu点击。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Only the right menu holds the delete item; the size check ignores positions past the
            // address rows, such as the footer, where mList.get would throw.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION && adapterPosition < mList.size()) {
                delPosition = adapterPosition;
                tempDelAddress = mList.get(adapterPosition).getId();
                iAddressListViewPresenter.delShopAddr(mList.get(adapterPosition).getId());
            }
        }
    };
}
