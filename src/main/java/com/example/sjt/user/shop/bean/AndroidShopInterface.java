/*
 * Receives calls from a shop web page and turns them into native navigation. Each method marked
 * @JavascriptInterface only posts a Runnable to a Handler on the main looper, so the work runs on
 * the UI thread and the call returns to JavaScript at once with nothing to report. Most tasks
 * start an activity from the stored Context and copy the page's string into an Intent extra, but
 * only when CheckStartActivity.checkStartActivity(context) returns true. orderBack instead
 * finishes the stored Activity. All fields are set once in the constructor and read later by the
 * posted tasks.
 */
package com.example.sjt.user.shop.bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.example.sjt.user.shop.activity.IntegralExchangeActivity;
import com.example.sjt.user.shop.activity.MyShopIntegralOrderActivity;
import com.example.sjt.user.shop.activity.MyShopOrderActivity;
import com.example.sjt.user.shop.activity.OrderCommodityPayActivity;
import com.example.sjt.user.ui.avtivity.CommodityOrderActivity;
import com.example.sjt.user.ui.avtivity.LoginActivity;
import com.example.sjt.user.utils.CheckStartActivity;
import com.example.sjt.user.utils.LogCat;
import com.just.library.AgentWeb;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Describe:  HTMLJS 与 android 交互
 */

public class AndroidShopInterface {

    private final IWXAPI api;
    /**
     * Every bridge method goes through this handler, so activity starts and finish() run on the UI
     * thread rather than on the thread the WebView uses for bridge calls.
     */
    private Handler deliver;
    private AgentWeb agent;
    private Context context;
    private Activity activity;

    public AndroidShopInterface(AgentWeb agent, Context context, Activity activity, IWXAPI api) {

        // The handler is bound to the main looper explicitly, so posted work lands on the UI
        // thread even if the constructor runs on another thread.
        this.deliver = new Handler(Looper.getMainLooper());
        this.agent = agent;
        this.context = context;
        this.activity = activity;
        this.api = api;
    }

    /**
     * Opens the payment screen for one item. The page's string goes into the "commodity" extra and
     * isCardPay is set to false, which is the only extra that differs from cartpay.
     */
    @JavascriptInterface
    public void pay(final String msg){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                LogCat.e("msg",  msg);
                // When the check returns false, nothing starts and the page gets no reply, because
                // the bridge method has already returned before this task runs.
                if (CheckStartActivity.checkStartActivity(context)) {
                    context.startActivity(new Intent(context, OrderCommodityPayActivity.class).putExtra("commodity", msg).putExtra("isCardPay", false));
                }
            }
        });
    }

  /**
   * Integral exchange uses the same "commodity" extra as pay, but it opens a different screen and
   * sends no isCardPay extra.
   */
  @JavascriptInterface
  public void integralPay(final String msg){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                LogCat.e("msg",  msg);
                if (CheckStartActivity.checkStartActivity(context)) {
                    context.startActivity(new Intent(context, IntegralExchangeActivity.class).putExtra("commodity",msg));
                }
            }
        });
    }

    /**
     * The page's value is sent under the key "billcode", not "commodity", so the receiving screen
     * must read that key.
     */
    @JavascriptInterface
    public void orderDetail(final String bill){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                LogCat.e("msg",  bill);
                if (CheckStartActivity.checkStartActivity(context)) {
                    context.startActivity(new Intent(context, CommodityOrderActivity.class).putExtra("billcode",bill));
                }
            }
        });
    }

    /**
     * Cart checkout uses the same screen and key as pay, with isCardPay set to true. Unlike pay,
     * it logs nothing.
     */
    @JavascriptInterface
    public void cartpay(final String msg){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                if (CheckStartActivity.checkStartActivity(context)) {
                    context.startActivity(new Intent(context, OrderCommodityPayActivity.class).putExtra("commodity", msg).putExtra("isCardPay", true));
                }
            }
        });
    }

    /**
     * Takes no argument and adds no extras. The login screen starts only when the check passes.
     */
    @JavascriptInterface
    public void login(){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                if (CheckStartActivity.checkStartActivity(context)) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
    }

    /**
     * 我的商城订单
     */
    @JavascriptInterface
    public void shoppingOrder(){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                if (CheckStartActivity.checkStartActivity(context)) {
                    context.startActivity(new Intent(context, MyShopOrderActivity.class));
                }
            }
        });
    }

  /**
   *   我的积分商城订单
   */
  @JavascriptInterface
  public void integralOrder(){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                if (CheckStartActivity.checkStartActivity(context)) {
                    context.startActivity(new Intent(context, MyShopIntegralOrderActivity.class));
                }
            }
        });
    }

    /**
     * Closes the Activity passed to the constructor, not the context, and skips the start check.
     * finish() belongs on the main thread, hence the post.
     */
    @JavascriptInterface
    public void orderBack(){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    /**
     * build transactionId
     */
    private String buildTransaction(final String type) {
        // Appends the current millisecond time to type. For example, type "pay" at time 1234 gives
        // "pay1234", and a null type gives just "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
