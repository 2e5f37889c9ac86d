/*
 * Shows a list of privileges that a presenter fetches for the integer "type" passed in the
 * launching intent. initDate creates the presenter and sends the request, hides the empty view and
 * starts the progress spinner. The presenter answers through showData, Empty or onFailed, and each
 * of these switches which of the spinner, list and empty view is visible. The screen also closes
 * itself when RxBus delivers an Integer event under key 113, and onDestroy releases that
 * subscription.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.PrivillegeupgradeAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.Privillegeupgrade;
import com.example.sjt.user.presenter.IPrivillegeupgradePresenter;
import com.example.sjt.user.presenter.implPresenter.PrivillegeupgradePresenterImpl;
import com.example.sjt.user.presenter.implView.IPrivillegeupgrade;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.view.CircleProgressView;
import com.example.sjt.user.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import rx.Subscription;
import rx.functions.Action1;

public class PrivillegeupgradeActivity extends BaseActivity implements IPrivillegeupgrade {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    /**
     * Created in initDate and kept for the activity's whole life; it reports back to this activity
     * through the IPrivillegeupgrade callbacks.
     */
    private IPrivillegeupgradePresenter mIPrivillegeupgradePresenter;
    @BindView(R.id.circle_progress)
    CircleProgressView mProgress;
    /**
     * Held so onDestroy can unsubscribe; until then, any Integer posted to RxBus under 113 closes
     * this screen.
     */
    private Subscription rxSubscription;
    @Override
    protected void initToolBar() {
        mHeadBack.setBackgroundResource(R.mipmap.my_info_bg);
        mBack.setOnClickListener(v -> finish());
        // The title comes from the "title" intent extra; if the launcher omits it, getStringExtra
        // yields null and TextView shows an empty title.
        mTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }
    @Override
    protected void initDate() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorTextYellow3),100);
        mIPrivillegeupgradePresenter = new PrivillegeupgradePresenterImpl(this);
        // The "type" extra defaults to 0 when absent; showData reads it again with the same
        // default, so the adapter sees the value the request used.
        mIPrivillegeupgradePresenter.getPrivillegeupgrade(getIntent().getIntExtra("type", 0));
        mEmptyView.setEmptyImage(R.mipmap.icon_ic_list_client);
        mEmptyView.setEmptyText("没有相关特权");
        mEmptyView.hideReloadButton();
        // The empty view stays hidden until the presenter reports no data through Empty.
        mEmptyView.setVisibility(View.GONE);
        mProgress.spin();
        rxSubscription = RxBus.getDefault()
                .toObservable(113, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer code) {
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privillegeupgrade;
    }

    @Override
    public void onFailed(String error) {
        // Only the spinning stops here; the spinner stays visible and the list and empty view keep
        // their state, so a failure shows just the toast over a stopped spinner.
        if (null != mProgress) {
            mProgress.stopSpinning();
        }
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showData(Privillegeupgrade privillegeupgrade) {
        // A null progress view means the bound views are gone, so the result is dropped rather
        // than touching them.
        if (null == mProgress) {
            return;
        }
        mProgress.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        mProgress.stopSpinning();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 分隔线
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).setDividerId(R.drawable.item_divider)
                .enableDivider(true)
                .create());
        // Besides the rows, the adapter takes display values from the launching intent: "subtitle"
        // (null if absent), "firstPrivilege" (true if absent) and the same "type" used for the
        // request.
        PrivillegeupgradeAdapter mAdapter = new PrivillegeupgradeAdapter(privillegeupgrade.getData(),
                getIntent().getStringExtra("subtitle"), getIntent().getBooleanExtra("firstPrivilege",true),getIntent().getIntExtra("type", 0));
        // The listener body is empty, so tapping a row does nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void Empty() {
        if (null == mProgress) {
            return;
        }
        mProgress.stopSpinning();
        // This mirrors showData: the empty view is shown and the list and spinner are hidden.
        mEmptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        mProgress.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the RxBus handler from calling finish on a destroyed activity and
        // releases the reference the handler holds to it.
        if (null != rxSubscription && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }
}
