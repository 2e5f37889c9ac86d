/*
 * Checks a drawn lock pattern against the stored one and, on a match, sends the user on according
 * to the "type" and "goin" intent extras. initToolBar redirects to CreateGestureActivity when the
 * "isgesture" preference is false. initDate loads the extras and stored password, attaches
 * patternListener and subscribes to RxBus code 1003. A completed pattern is hashed and compared in
 * patternListener, updateStatus shows the outcome, and a CORRECT status runs loginGestureSuccess.
 * onDestroy releases the bus subscription taken in initDate.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.example.baselibrary.base.App;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.movie.activity.MovieMainAcitivty;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.shop.activity.WebViewX5ShopActivity;
import com.example.sjt.user.task.activity.MyTaskActivity;
import com.example.sjt.user.task.activity.VipInfoActivity;
import com.example.sjt.user.ui.view.LockPatternView;
import com.example.sjt.user.ui.view.LockPatternView.Cell;
import com.example.sjt.user.ui.view.LockPatternView.DisplayMode;
import com.example.sjt.user.ui.view.LockPatternView.OnPatternListener;
import com.example.sjt.user.utils.LockPatternUtil;
import com.example.sjt.user.utils.PrefUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class GestureLoginActivity extends BaseActivity {

	@BindView(R.id.lockPatternView)
	LockPatternView lockPatternView;

	@BindView(R.id.linea_back)
	LinearLayout mBack;
	@BindView(R.id.tv_title)
	TextView mTitle;
	@BindView(R.id.messageTv)
	TextView messageTv;
	@BindView(R.id.forgetGestureBtn)
	Button forgetGestureBtn;
	
	/**
	 * mType picks the branch in loginGestureSuccess (0 to 22), and mGoin is read only when mType
	 * is 0. Both are 0 when the extra is absent.
	 */
	private int mType, mGoin;
	
	/**
	 * Kept so onDestroy can unsubscribe the RxBus listener registered in initDate.
	 */
	private Subscription subscription;

	private static final String TAG = "LoginGestureActivity";

	// 手势
	private String gesturePassword;

	/**
	 * 解锁界面显示模式
	 */
	private enum Status {

		/**
		 * Each constant pairs the message string and text color that updateStatus puts on
		 * messageTv. Only ERROR uses the red color; DEFAULT and CORRECT share the grey.
		 */
		DEFAULT(R.string.gesture_default, R.color.grey_a5a5a5), ERROR(
                R.string.gesture_error, R.color.red_f4333c), CORRECT(
                R.string.gesture_correct, R.color.grey_a5a5a5);

		private Status(int strId, int colorId) {
			this.strId = strId;
			this.colorId = colorId;
		}

		private int strId;
		private int colorId;
	}

	// 延迟时间
	private static final long DELAYTIME = 600l;

	@Override
	protected void initToolBar() {
		// A false "isgesture" means no pattern has been created yet, so this screen is replaced by
		// the creation screen. When it is true nothing extra happens, and isStatusBarWhite is set
		// in both cases.
		if (PrefUtils.getBoolean("isgesture", false, this)) {
			
		}else {
			startActivity(new Intent(this,CreateGestureActivity.class));
			finish();
		}
		isStatusBarWhite = true;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		
	}

	@Override
	protected void initDate() {
		// Without extras both values are 0, which leads to the mType 0 branch and its default
		// case.
		mGoin = getIntent().getIntExtra("goin", 0);
		mType = getIntent().getIntExtra("type", 0);
		// The stored password is the hex SHA-1 of the pattern's cells; an empty default never
		// equals a drawn pattern's hash.
		gesturePassword = PrefUtils.getString("GesturePassword", "", this);
		lockPatternView.setOnPatternListener(patternListener);
		updateStatus(Status.DEFAULT);
		// Any event posted on RxBus code 1003 replaces this screen with CreateGestureActivity. The
		// Integer payload is ignored.
		subscription = RxBus.getDefault().toObservable(1003, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        startActivity(new Intent(GestureLoginActivity.this,CreateGestureActivity.class));
                        finish();
                    }
                });
		mBack.setOnClickListener(v -> finish());
		mTitle.setText("手势密码");
	}
	

	@Override
	protected int getLayoutId() {
		return R.layout.activity_gesture_login;
	}

	/**
	 * 手势监听
	 */
	private OnPatternListener patternListener = new OnPatternListener() {

		@Override
		public void onPatternStart() {
			// Cancels a clear still pending from an earlier ERROR, so the new stroke is not wiped
			// while it is being drawn.
			lockPatternView.removePostClearPatternRunnable();
		}

		@Override
		public void onPatternComplete(List<Cell> pattern) {
			if (pattern != null) {
				// The drawn pattern is hashed as CreateGestureActivity stored it. A null pattern
				// leaves the status unchanged and shows no error.
				if (SplashActivity.bytesToHexString(LockPatternUtil.patternToHash(pattern)).equals(gesturePassword)) {
					updateStatus(Status.CORRECT);
				} else {
					updateStatus(Status.ERROR);
				}
			}
		}
	};

	/**
	 * 更新状态
	 *
	 */
	private void updateStatus(Status status) {
		messageTv.setText(status.strId);
		messageTv.setTextColor(getResources().getColor(status.colorId));
		switch (status) {
		case DEFAULT:
			lockPatternView.setPattern(DisplayMode.DEFAULT);
			break;
		// The error display is cleared after DELAYTIME unless a new pattern starts first, since
		// onPatternStart removes the pending clear.
		case ERROR:
			lockPatternView.setPattern(DisplayMode.ERROR);
			lockPatternView.postClearPatternRunnable(DELAYTIME);
			break;
		case CORRECT:
			// The view goes back to normal display before navigation, so nothing is left in error
			// mode when the next screen opens.
			lockPatternView.setPattern(DisplayMode.DEFAULT);
			loginGestureSuccess();
			break;
		}
	}

	/**
	 * 手势密码输入正确时跳转
	 */
	private void loginGestureSuccess() {
		//标志登录
		PrefUtils.putBoolean("gesture",true,this);
		// mGoin 1 opens CaptureActivity with type 0, and 2 does nothing. Any other value,
		// including the default 0, is posted on RxBus code 1004. All three cases then finish this
		// screen.
		if (mType == 0){
			switch (mGoin){
				case 1:
					startActivity(new Intent(this,CaptureActivity.class)
							.putExtra("type",0));
					break;
				case 2:
                    break;
                    default:
                        RxBus.getDefault().post(1004,mGoin);
                        break;
            }
            finish();
		}else if (mType == 1){
			// mType 1 broadcasts 0 on code 1006 instead of opening a screen.
			RxBus.getDefault().post(1006,0);
			finish();
		}else if (mType == 2){
            //更改手势密码
            Intent intent = new Intent(this, SetGestureActivity.class);
			// mType 2 returns RESULT_OK to whichever activity started this one. The intent carries
			// no extras, so only the result code matters.
			setResult(RESULT_OK,intent);
			finish();
        }else if (mType == 3){
			// Types 3 to 21 each start one activity and finish. Types 14 and 18/19 add extras.
			Intent intent = new Intent(this, CreateGestureActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 4){
			Intent intent = new Intent(this, BillListActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 5){
			Intent intent = new Intent(this, GiftCardActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 6){
			Intent intent = new Intent(this, ReBateActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 7){
			Intent intent = new Intent(this, IntegralActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 8){
			Intent intent = new Intent(this, MoneyActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 9){
			Intent intent = new Intent(this, SafeActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 10){
			Intent intent = new Intent(this, MyOrderActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 11){
			Intent intent = new Intent(this, MemberClientFavoriteActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 12){
			Intent intent = new Intent(this, MessageActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 13){
			Intent intent = new Intent(this, MyInfoActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 14){
			Intent intent = new Intent(this, MovieMainAcitivty.class)
			.putExtra("isticket",true);
			startActivity(intent);
			finish();
		}else if (mType == 15){
			Intent intent = new Intent(this, MyTaskActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 16){
			Intent intent = new Intent(this, VipInfoActivity.class);
			startActivity(intent);
			finish();
		}else if (mType == 17){
			startActivity(new Intent(this, MyTicketDiscountActivity.class));
			finish();
		}else if (mType == 18){
			// Types 18 and 19 build the same URL with App.token URL-encoded as UTF-8. If encoding
			// throws, no activity starts but the screen still finishes.
			try {
				startActivity(new Intent(this, WebViewX5ShopActivity.class).
						putExtra("url", "https://eshop.front.provider.example/#/sign?token="+ URLEncoder.encode(App.token, "utf-8")));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			finish();
		}else if (mType == 19){
			try {
				startActivity(new Intent(this, WebViewX5ShopActivity.class).
						putExtra("url", "https://eshop.front.provider.example/#/sign?token="+ URLEncoder.encode(App.token, "utf-8")));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			finish();
		}else if (mType == 20){
			startActivity(new Intent(this, BindingAliWeiChatActivity.class));
			finish();
		}else if (mType == 21){
			startActivity(new Intent(this, VoideoVipListActivity.class));
			finish();
		}else if (mType == 22){
			// mType 22 calls the "userinfo_main" component action "RefundOrderActivity"
			// asynchronously, with an empty callback. Unlike the other branches it does not finish
			// this screen. An mType above 22 matches no branch, so nothing happens and the screen
			// stays open.
			CC.obtainBuilder("userinfo_main")
					.setActionName("RefundOrderActivity")
					.build()
					.callAsyncCallbackOnMainThread(new IComponentCallback() {
						@Override
						public void onResult(CC cc, CCResult result) {

						}
					});
		}
	}
	/**
	 * Opens UserBindingActivity with type 1 so the user can sign in again. This screen stays on
	 * the back stack.
	 */
	@OnClick({R.id.forgetGestureBtn})
	void forgetGesturePasswrod(){
		//忘记手势密码，需要重新登录
		Intent intent = new Intent(this, UserBindingActivity.class)
				.putExtra("type",1);
		startActivity(intent);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Checking isUnsubscribed keeps unsubscribe from running twice on the same subscription.
		if (!subscription.isUnsubscribed()){
			subscription.unsubscribe();
		}
	}
}
