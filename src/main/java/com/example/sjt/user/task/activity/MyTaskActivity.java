/*
 * Runs the "my tasks" screen: the user's task list with reward claiming, the profile name and
 * avatar, the points balance with its ranking badge, and a horizontal strip of point-shop goods.
 * It implements four view interfaces, so its presenters call back into it, and many of those
 * callbacks are left empty. initDate creates the presenters and asks for the profile and the
 * sign-in log, and onResume reloads the task list and the shop goods. A claim goes through
 * iGetTaskPresenter, and its success shows the reward dialog and reloads the list. A radio task is
 * claimed on GetPrivilegeListActivity instead, and onActivityResult reloads the list when that
 * screen returns RESULT_OK.
 */
package com.example.sjt.user.task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.base.App;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.model.MenberInfo;
import com.example.sjt.user.model.NotesBean;
import com.example.sjt.user.model.PrivilegeList;
import com.example.sjt.user.model.QueryHasCompleteBean;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IMySelfPresenter;
import com.example.sjt.user.presenter.implPresenter.MySelfPresenterImpl;
import com.example.sjt.user.presenter.implView.IMySelf;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.shop.activity.WebViewX5ShopActivity;
import com.example.sjt.user.shop.adapter.IntegralTaskAdapter;
import com.example.sjt.user.shop.bean.ICOInfoBean;
import com.example.sjt.user.shop.bean.SignLogDataBean;
import com.example.sjt.user.shop.persenter.IPlaceAnOrderPresenter;
import com.example.sjt.user.shop.persenter.implPresenter.PlaceAnOrderPresenterImpl;
import com.example.sjt.user.shop.persenter.implView.IPlaceAnOrderView;
import com.example.sjt.user.sports.bean.SubInfoBean;
import com.example.sjt.user.sports.view.StateButton;
import com.example.sjt.user.sports.widget.TaskSportsDialog;
import com.example.sjt.user.task.adapter.TaskListAdapter;
import com.example.sjt.user.task.bean.TaskList;
import com.example.sjt.user.task.presenter.IGetTaskPresenter;
import com.example.sjt.user.task.presenter.IMyTaskPresenter;
import com.example.sjt.user.task.presenter.implPresenter.GetTaskPresenterImpl;
import com.example.sjt.user.task.presenter.implPresenter.MyTaskPresenterImpl;
import com.example.sjt.user.task.presenter.implView.IGetTaskView;
import com.example.sjt.user.task.presenter.implView.IMyTaskView;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;
import com.example.sjt.user.ui.view.CircleImageView;
import com.example.sjt.user.ui.view.RecycleViewDivider;
import com.example.sjt.user.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MyTaskActivity extends BaseActivity implements IMyTaskView, IGetTaskView, IMySelf ,IPlaceAnOrderView{
    /**
     * Loads the task list and the shop goods. It is created in initDate and then used by onResume,
     * onActivityResult and showGetTaskResult, so it must exist before the first resume.
     */
    private IMyTaskPresenter iMyTaskPresenter;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_head_small)
    CircleImageView iv_head_small;
    @BindView(R.id.tv_exp)
    TextView tv_exp;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.recyclerview1)
    RecyclerView mRecyclerview1;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.sb_info)
    StateButton sb_info;
    @BindView(R.id.iv_isup)
    ImageView iv_isup;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    /**
     * The adapter starts on mTaskList, and later loads replace its contents through setNewData.
     */
    private TaskListAdapter taskListAdapter;
    private List<TaskList.DataBean> mTaskList = new ArrayList<>();
    /**
     * Sends the claim request for a task's reward, and a successful answer arrives in
     * showGetTaskResult.
     */
    private IGetTaskPresenter iGetTaskPresenter;
    private IPlaceAnOrderPresenter iPlaceAnOrderPresenter;  //签到数据展示

    /**
     * Holds the reward list of the task whose child view was tapped last. It stays null until the
     * first such tap, and showGetTaskResult passes it to the reward dialog.
     */
    List<TaskList.DataBean.RewardListBean> mList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytask;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> {
            finish();
        });
        mTitle.setText("我的任务");
        // The help button is hidden on this screen, although its text and its click target are
        // still set up in initDate.
        tv_help.setVisibility(View.GONE);
        tv_help.setText("积分明细");
        mHeadBack.setBackgroundResource(R.mipmap.my_info_bg);
    }

    @Override
    protected void initDate() {
        // Tints the status bar with alpha 100.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorTextYellow3), 100);
        iMyTaskPresenter = new MyTaskPresenterImpl(this);
        iGetTaskPresenter = new GetTaskPresenterImpl(this);
        IMySelfPresenter iMySelfPresenter = new MySelfPresenterImpl(this);
        // The profile answer comes back through showMenberInfo.
        iMySelfPresenter.getUserInfo();
        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyTaskActivity.this, IntegralDetailActivity.class));
            }
        });
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        taskListAdapter = new TaskListAdapter(mTaskList);
        mRecyclerview.setAdapter(taskListAdapter);
        // Turns off nested scrolling so the list does not run a nested scroll of its own.
        mRecyclerview.setNestedScrollingEnabled(false);
        taskListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped row's sub-visibility flag and then redraws every row, so a
                // second tap on the same row hides its sub-area again.
                taskListAdapter.getData().get(position).setIssubVisibility(!taskListAdapter.getData().get(position).isIssubVisibility());
                taskListAdapter.notifyDataSetChanged();
            }
        });
        taskListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The rewards are stored before the branch, so both the radio path and the direct
                // claim leave mList set.
                mList = taskListAdapter.getData().get(position).getRewardList();
                // A radio task rewards one privilege card of the user's choice: it is picked on
                // the privilege list, which answers RESULT_OK once the reward is received.
                if (taskListAdapter.getData().get(position).isIsRadioTask()) {
                    // Request code 1 is sent, but onActivityResult checks only the result code.
                    startActivityForResult(new Intent(MyTaskActivity.this, GetPrivilegeListActivity.class)
                            .putExtra("id", String.valueOf(taskListAdapter.getData().get(position).getId())), 1);
                    return;
                }
                // Claims the reward directly, passing 0 first and then the task id and the member
                // task id.
                iGetTaskPresenter.getGetTask(0, taskListAdapter.getData().get(position).getId(), taskListAdapter.getData().get(position).getMemberTaskId());
            }
        });
        tv_explain.setOnClickListener(v -> {
            startActivity(new Intent(this, WebViewX5Activity.class).putExtra("url","https://shop.host.example/#/intro"));
        });
        // The sign-in log answer arrives in showSignLogData, which fills the points and ranking
        // views.
        iPlaceAnOrderPresenter = new PlaceAnOrderPresenterImpl(this);
        iPlaceAnOrderPresenter.getSignLogData();
    }

    @Override
    public void onFailed(String error) {
        // Any failure reported to this view is shown as a toast.
        UiUtils.showToast(this, error);
    }

    @Override
    public void showTaskResult(TaskList taskList) {
        // Replaces the whole list, so row expand states from before are not carried over by the
        // adapter itself.
        taskListAdapter.setNewData(taskList.getData());
    }

    @Override
    public void showIntegralShop(List<SubInfoBean.DataBeanX.DataBean> subinfoList) {
        // Only the goods of the first group are shown. An empty answer leaves the strip as it was,
        // because no adapter is replaced.
        if (subinfoList.size() != 0) {
            // onResume requests goods on every resume, so each answer builds a new layout manager
            // and adapter.
            mRecyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            IntegralTaskAdapter integralTaskAdapter = new IntegralTaskAdapter(subinfoList.get(0).getGoodsList());
            mRecyclerview1.setAdapter(integralTaskAdapter);
            integralTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // A child tap opens the shop index with the token URL-encoded as UTF-8.
                        // Java always supports UTF-8, so the catch exists only because the checked
                        // exception must be handled.
                        startActivity(new Intent(MyTaskActivity.this, WebViewX5ShopActivity.class).putExtra("url", "https://shop.host.example//#/integralIndex" + "?token=" + URLEncoder.encode(App.token, "utf-8")));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
            mRecyclerview1.setNestedScrollingEnabled(false);
            // Tapping a good opens its detail page by id, and the cast is needed because the
            // adapter hands back items of a raw type.
            integralTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
                try {
                    startActivity(new Intent(MyTaskActivity.this, WebViewX5ShopActivity.class).putExtra("url", "https://shop.host.example//#/detail/"+
                            ((SubInfoBean.DataBeanX.DataBean.GoodsListBean)integralTaskAdapter.getData().get(position)).getId()+ "?token=" + URLEncoder.encode(App.token, "utf-8")));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void showTask(QueryHasCompleteBean queryHasCompleteBean) {

    }

    @Override
    public void showGetTaskResult(BaseModel baseModel) {
        // The dialog is shown first and then given the rewards stored in mList.
        TaskSportsDialog taskSportsDialog = new TaskSportsDialog(this, R.style.Dialog);
        taskSportsDialog.show();
        taskSportsDialog.setType(mList);
        // Posts code 112 with the value 6 on the app's RxBus, for any subscribers listening on
        // that code.
        RxBus.getDefault().post(112, 6);
        // Reloads the list so that the claimed task shows its new state.
        iMyTaskPresenter.getTaskList();
    }


    @Override
    public void showMenberInfo(MenberInfo menberInfo) {
        tv_name.setText(menberInfo.getData().getNickName());
        RequestOptions options = new RequestOptions();
        // DiskCacheStrategy.ALL makes Glide cache both the original image and the resized avatar.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(menberInfo.getData().getHeadImage()).apply(options).into(iv_head_small);
    }

    @Override
    public void UpHeadSucceed(BaseGetTaskMode baseGetTaskMode) {

    }

    @Override
    public void UpHeadError(String error) {

    }

    @Override
    public void EditInfoSucceed() {

    }

    @Override
    public void EditInfoError(String error) {

    }

    @Override
    public void onPrivilege(PrivilegeList privilegeList) {

    }

    @Override
    public void LoginOut() {

    }

    @Override
    public void LoginError() {

    }

    @Override
    public void BillOrder(String s) {

    }


    @Override
    public void showAllNotes(List<NotesBean.DataBean> lists) {

    }

    @Override
    public void CloseNoteSuccess() {

    }

    @Override
    public void showSignLogData(SignLogDataBean signLogDataBean) {
        // The bonus value is appended to an empty string to turn it into text.
        tv_exp.setText(signLogDataBean.getData().getBonusValue()+"");
        // A null or empty ranking hides both the badge and the arrow. Otherwise both are shown
        // with the ranking text.
        if (TextUtils.isEmpty(signLogDataBean.getData().getIntegralRanking())){
            sb_info.setVisibility(View.GONE);
            iv_isup.setVisibility(View.GONE);
        }else {
            sb_info.setVisibility(View.VISIBLE);
            iv_isup.setVisibility(View.VISIBLE);
            // An isUp of 0 selects the decrease icon, and any other value selects the increase
            // icon.
            if (signLogDataBean.getData().getIsUp() == 0){
                iv_isup.setBackgroundResource(R.mipmap.decrease_exp_icon);
            }else {
                iv_isup.setBackgroundResource(R.mipmap.increase_exp_icon);
            }
            sb_info.setText(signLogDataBean.getData().getIntegralRanking());
        }
    }

    @Override
    public void showICOInfo(ICOInfoBean icoInfoBean) {

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, including the first one after initDate and each return
        // from another screen.
        iMyTaskPresenter.getTaskList();
        iMyTaskPresenter.getSubInfogetList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the subscriptions held by the two task presenters.
        iMyTaskPresenter.unsubcrible();
        iGetTaskPresenter.unsubcrible();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen that reports RESULT_OK triggers a reload, whatever the request
        // code.
        if (resultCode == RESULT_OK) {
            iMyTaskPresenter.getTaskList();
        }

    }
}
