/*
 * Lets JavaScript in an AgentWeb page trigger native actions: opening a video player, posting
 * refresh events over RxBus, and sharing a page to WeChat. WebView calls these bridge methods off
 * the UI thread, so each one only posts a Runnable to a main-looper Handler. That Runnable then
 * starts the activity, posts the events or builds the share dialog. Each dialog button logs an
 * analytics event, builds a web page message around a share link made from the page's string,
 * sends it through the IWXAPI given to the constructor, and closes the dialog.
 */
package com.example.sjt.user.webviewinterface;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.example.sjt.user.R;
import com.example.sjt.user.movie.activity.PlayMoiveActivity;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.view.dialog.RecommendDialog;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.Utils;
import com.just.library.AgentWeb;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

/**
 * js与java通信类
 */

public class AndroidInterface {


    private Context context;
    private AgentWeb agent;
    private Activity activity;
    private IWXAPI api;
    public AndroidInterface(AgentWeb agent,Context context,Activity activity,IWXAPI api) {
        this.agent = agent;
        this.context=context;
        this.activity=activity;
        this.api=api;
    }
    /**
     * Bound to the main looper, so Runnables posted from JavaScript threads run where views and
     * activities may be touched.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());

    @JavascriptInterface
    public void shareVideoUrl(final String msg) {
        deliver.post(new Runnable() {
            @Override
            public void run() {

                // The page's string is passed unchanged as the "uri" extra for the player
                // activity.
                context.startActivity(new Intent(context, PlayMoiveActivity.class).putExtra("uri", msg));
            }
        });
    }

    /**
     * 刷新用户信息
     */
    @JavascriptInterface
    public void refreshUserInfo() {


        deliver.post(new Runnable() {
            @Override
            public void run() {
                // Four events go out in this order, each with an integer code and value;
                // subscribers elsewhere decide what to refresh.
                RxBus.getDefault().post(113, 0);
                RxBus.getDefault().post(112, 1);
                RxBus.getDefault().post(102, 0);
                RxBus.getDefault().post(101, 0);



            }
        });
    }




    @JavascriptInterface
    public void  shareUrl(final String string){

        deliver.post(new Runnable() {
            @Override
            public void run() {
                Log.e("InfoshareUrl",string);
                // The string becomes the last path segment of the shared link; for example, "abc"
                // gives ".../activity/abc".
                showShareDialog(string);
            }
        });

    }
    private void showShareDialog(final String string) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_share, null);
        final Dialog dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));// 设置布局
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // With x at 0 and y set to the display height, the dialog is pushed toward the bottom of
        // the screen.
        wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        // 设置显示位置
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout ll_circle_of_friends = (LinearLayout) view.findViewById(R.id.ll_circle_of_friends);
        LinearLayout ll_friend = (LinearLayout) view.findViewById(R.id.ll_friend);
        LinearLayout ll_barcode = (LinearLayout) view.findViewById(R.id.ll_barcode);
        ll_barcode.setOnClickListener(v -> {
            MobclickAgent.onEvent(context, "32");
            Dialog dialog1 = new RecommendDialog(context, R.style.transparentFrameWindowStyle);
            // The share dialog is dismissed before the recommend dialog opens, so only one is on
            // screen.
            dialog.dismiss();
            dialog1.show();
        });

        //分享到朋友圈
        ll_circle_of_friends.setOnClickListener(v -> {
            MobclickAgent.onEvent(context, "34");
            String iphone = PrefUtils.getString("tel", "", context);
            String shareiphone = null;
            if (!TextUtils.isEmpty(iphone) && iphone.length() == 11) {
                // An 11-character number keeps its first three and last two characters around six
                // asterisks; for example, "12345678901" becomes "123******01".
                shareiphone = iphone.substring(0, 3) + "******" + iphone.substring(iphone.length() - 2, iphone.length());
            }
            // The timeline share uses the fixed slogan as both its title and its description.
            shareURL("https://share.leshare.example/mobile/index/activity/"+string,
                    "吃喝玩乐，给你“动”力。消费送游泳健身卡！更多惊喜敬请加入乐享汇。",
                    "吃喝玩乐，给你“动”力。消费送游泳健身卡！更多惊喜敬请加入乐享汇。",
                    SendMessageToWX.Req.WXSceneTimeline);
            dialog.dismiss();
        });

        //分享到朋友
        ll_friend.setOnClickListener(v -> {
            MobclickAgent.onEvent(context, "33");
            String iphone = PrefUtils.getString("tel", "", context);
            String shareiphone = "";
            // An empty stored number leaves the name blank; a number of any length other than 11
            // is shown in full.
            if (!TextUtils.isEmpty(iphone)) {
                if (iphone.length() == 11)
                    shareiphone = iphone.substring(0, 3) + "******" + iphone.substring(iphone.length() - 2, iphone.length());
                else
                    shareiphone = iphone;
            }
            shareURL("https://share.leshare.example/mobile/index/activity/"+string,
                    "您的好友" + shareiphone + "邀请您加入乐享汇",
                    "吃喝玩乐，给你“动”力。消费送游泳健身卡！更多惊喜敬请加入乐享汇。 ",
                    SendMessageToWX.Req.WXSceneSession);
            dialog.dismiss();
        });

        // The edited width, height and position are handed to the dialog before show so they take
        // effect.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * i is the WeChat scene constant, timeline or chat session, chosen by the button that was
     * tapped.
     */
    private void shareURL(String url, String title, String description, int i) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The app logo is decoded and turned into bytes to serve as the message thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
        msg.thumbData = Utils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "webpage" followed by the current millisecond count, which keeps
        // successive requests distinct.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = i;
        api.sendReq(req);
    }
    private String buildTransaction(final String type) {
        // A null type yields just the millisecond count as the tag.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
