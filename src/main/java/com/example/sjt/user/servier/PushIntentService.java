/*
 * Receives push SDK callbacks and turns each transmitted message into navigation.
 * onReceiveMessageData logs the message and sends a feedback receipt. It then parses the payload
 * as JSON into a Push and switches on its type to open an activity or send a refresh broadcast.
 * onReceiveClientId stores the client id in a static AppApplication field and through PrefUtils,
 * so other code can read it later. The remaining callbacks are empty.
 */
package com.example.sjt.user.servier;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.sjt.user.base.AppApplication;
import com.example.sjt.user.base.Push;
import com.example.sjt.user.ui.avtivity.MessageOrderDetailTPPPActivity;
import com.example.sjt.user.ui.avtivity.MyTicketDiscountActivity;
import com.example.sjt.user.ui.avtivity.NewPayActivity;
import com.example.sjt.user.ui.avtivity.RecyclerViewChatActivity;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;
import com.example.sjt.user.utils.LogCat;
import com.example.sjt.user.utils.PrefUtils;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class PushIntentService extends GTIntentService{


    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

           String appid = msg.getAppid();
           String taskid = msg.getTaskId();
           String messageid = msg.getMessageId();
           byte[] payload = msg.getPayload();
           String pkg = msg.getPkgName();
           String cid = msg.getClientId();

           LogCat.d("GTIntentService",  "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid  + "\npkg = "
                   + pkg + "\ncid = " + cid);


           // 第三方回执调用接口
           boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
           // The boolean result of the feedback call is only logged; a failed receipt does not
           // stop the payload from being handled.
           LogCat.d("GTIntentService",  "call sendFeedbackMessage = " + (result ? "success" : "failed"));

           LogCat.d("GTIntentService",  "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid  + "\npkg = "
                   + pkg + "\ncid = " + cid);
           // With a null payload nothing is parsed or opened; only the error log and the trailing
           // separator log run.
           if (payload == null) {
               LogCat.e("GTIntentService",  "receiver payload = null");
           } else {
               // new String(byte[]) decodes with the platform default charset before Gson parses
               // the text.
               String data = new String(payload);
               LogCat.e("GTIntentService",  data);

             // Every value the switch reads comes from this one Push object, and the type field
             // alone picks the destination.
             Push push = new Gson().fromJson(data,Push.class);

                   // Types that are not listed, such as 0 or 8 to 10, match no case and do
                   // nothing.
                   switch(push.getType()){
                       // Type 1 passes the bill code to the static launcher of the order detail
                       // screen.
                       case 1:
                           //订单详情
                           MessageOrderDetailTPPPActivity.launchAppliation(context,push.getBillcode(),"订单详情");
                           break;
                       // Starting an activity from a non-activity context needs
                       // FLAG_ACTIVITY_NEW_TASK, because there is no calling task to join.
                       case 2:
                           context.startActivity(new Intent(context,RecyclerViewChatActivity.class)
                                   .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                           break;
                       // Types 3 and 4 both open the web view with the push URL, but only type 3
                       // also passes a title.
                       case 3:
                           context.startActivity(new Intent(context,WebViewX5Activity.class)
                                   .putExtra("url",push.getUrl())
                                   .putExtra("title",push.getTitle())
                                   .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                           break;
                       case 4:
                           context.startActivity(new Intent(context, WebViewX5Activity.class)
                                   .putExtra("url",push.getUrl())
                                   .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                           break;
                       // Types 5 and 7 open the same ticket screen; only type 5 adds the int extra
                       // code set to 1.
                       case 5:
                           context.startActivity(new Intent(context, MyTicketDiscountActivity.class)
                                   .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                   .putExtra("code",1));
                           break;
                       // Type 6 opens no screen; it sends an implicit broadcast with action
                       // ticketlistInfo from the service itself rather than from the given
                       // context.
                       case 6:
                           Intent intent = new Intent("ticketlistInfo");
                           sendBroadcast(intent); //刷新优惠券
                           break;
                       case 7:
                           context.startActivity(new Intent(context, MyTicketDiscountActivity.class)
                                   .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                           break;
                       // Type 11 opens the pay screen with the shop id in both code and cid, the
                       // amount as money, and fixed values isScan false and ismoney true. It is
                       // started through the service's own startActivity.
                       case 11:
                           startActivity(new Intent(context, NewPayActivity.class)
                                   .putExtra("isScan",false)
                                   .putExtra("code",push.getShopId())
                                   .putExtra("cid",push.getShopId())
                                   .putExtra("money",push.getAmount())
                                   .putExtra("ismoney",true)
                                   .putExtra("name",push.getShopName())
                                   .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                           break;
                   }


               }

            LogCat.d("GTIntentService",  "----------------------------------------------------------------------------------------------");

        }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
        // The id goes into a static field that in-process code can read at once, and it is also
        // saved through PrefUtils under the key gtid.
        AppApplication.GTDeviceId = clientid;
        PrefUtils.putString("gtid", clientid, this);

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }
}
